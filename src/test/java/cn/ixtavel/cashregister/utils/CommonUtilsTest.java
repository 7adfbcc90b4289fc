package cn.ixtavel.cashregister.utils;

import android.app.Application;

import cn.ixtavel.cashregister.print.bean.DishDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J18/J27: money shown from fen, set meals split for the kitchen ticket, phone numbers checked at
 * activation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    public void fenAreShownAsYuanWithTwoDecimals() {
        assertEquals("12.34", CommonUtils.formatTotal(1234d));
        assertEquals("0.05", CommonUtils.formatTotal(5d));
        assertEquals("0.00", CommonUtils.formatTotal(null));
    }

    /** 582 fen over 100 stays 5.82; 1 over 3 or over 0.1 gives a rounded quotient, not an exception. */
    @Test
    public void dividingGivesTheQuotientEvenWhenItDoesNotTerminate() {
        assertEquals(new BigDecimal("5.82"), DoubleUtils.divider(582d, 100d));
        assertEquals(1d / 3, DoubleUtils.divider(1d, 3d).doubleValue(), 0d);
        assertEquals(10d, DoubleUtils.divider(1d, 0.1d).doubleValue(), 1e-15);
    }

    @Test
    public void setMealIsSplitIntoItsDishesForTheKitchen() {
        DishDetail cola = dish("cola", "可乐", 1);
        DishDetail fries = dish("fries", "薯条", 2);
        DishDetail setMeal = dish("meal", "套餐", 2);
        setMeal.setDishType(1);
        setMeal.setSetMealDishList(Arrays.asList(cola, fries));
        List<DishDetail> order = new ArrayList<>(Arrays.asList(setMeal, dish("cola", "可乐", 1)));

        List<DishDetail> kitchen = CommonUtils.splitMealCombo(order);

        // two set meals give 2 colas and 4 fries; the cola ordered alone joins the colas
        assertEquals(2, kitchen.size());
        assertEquals("可乐", kitchen.get(0).getDishName());
        assertEquals(3, kitchen.get(0).getNum());
        assertEquals(4, kitchen.get(1).getNum());
        // one ticket per dish keeps the split items apart
        assertEquals(3, CommonUtils.splitMealComboOneByOne(order).size());
        // the order itself is left as it was
        assertEquals(1, cola.getNum());
        assertEquals(2, order.size());
    }

    @Test
    public void mobileNumbersNeedElevenDigitsStartingWithOne() {
        assertTrue(CommonUtils.phonenumberCheck("13800138000"));
        assertTrue(CommonUtils.phonenumberCheck("+8613800138000"));
        assertFalse(CommonUtils.phonenumberCheck("1380013800"));
        assertTrue(CommonUtils.checkNumberIsLegal("12800138000"));
        assertEquals("138****8000", CommonUtils.phoneNumFormat("13800138000"));
    }

    private static DishDetail dish(String id, String name, int num) {
        DishDetail dish = new DishDetail();
        dish.setDishId(id);
        dish.setDishName(name);
        dish.setNum(num);
        dish.setDiscount("0");
        return dish;
    }
}
