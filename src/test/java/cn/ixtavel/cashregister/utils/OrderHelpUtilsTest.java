package cn.ixtavel.cashregister.utils;

import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderHelpUtilsTest {

    /** A special dish ordered twice in the order and once more in an added order counts all three. */
    @Test
    public void specialDishCountAddsTheAddedOrder() {
        OrderInfo added = new OrderInfo();
        added.setDishList(Collections.singletonList(specialRow("L2", 1)));
        OrderInfo order = new OrderInfo();
        order.setDishList(Collections.singletonList(specialRow("L1", 2)));
        order.setSubOrderList(Collections.singletonList(added));

        Map<String, Integer> counts = OrderHelpUtils.getDishCountMap(order);

        assertEquals(1, counts.size());
        assertEquals(Integer.valueOf(3), counts.get("鱼香肉丝"));
    }

    private static OrderDetailDishList specialRow(String dishListId, int num) {
        OrderDetailDishList row = new OrderDetailDishList();
        row.setDishListId(dishListId);
        row.setDishId("D2");
        row.setDishName("鱼香肉丝");
        row.setNum(num);
        row.setIsSpecial(1);
        return row;
    }
}
