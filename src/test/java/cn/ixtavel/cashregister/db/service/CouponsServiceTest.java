package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The coupons a cash checkout writes: the chosen privilege and the erased small change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CouponsServiceTest {

    private static DishOrder order() {
        DishOrder order = new DishOrder();
        order.setOrderId("o1");
        order.setTotalPrice(3880);
        return order;
    }

    /** A store privilege becomes one coupon with its id, type and amount; the type defaults to 4. */
    @Test
    public void privilegeBecomesCoupon() throws Exception {
        List<OrderCoupon> coupons = CouponsService.buildOrderCouponForCash(order(),
                "{\"discountInfo\":\"p1\",\"privilegeType\":\"2\",\"discount\":\"500\"}", null, null);

        assertEquals(1, coupons.size());
        OrderCoupon coupon = coupons.get(0);
        assertEquals("p1", coupon.getPrivilegeId());
        assertEquals(Integer.valueOf(2), coupon.getPrivilegeType());
        assertEquals(Integer.valueOf(500), coupon.getDiscount());
        assertEquals(Integer.valueOf(4), coupon.getDiscountType());
    }

    /** Erasing 0.80 of small change is stored as a type 8 coupon; erasing nothing stores none. */
    @Test
    public void eraseZeroBecomesCouponOnlyWhenPositive() throws Exception {
        List<OrderCoupon> coupons = CouponsService.buildOrderCouponForCash(order(), null, null, "80");

        assertEquals(1, coupons.size());
        assertEquals(Integer.valueOf(8), coupons.get(0).getPrivilegeType());
        assertEquals(Integer.valueOf(80), coupons.get(0).getDiscount());
        assertEquals("o1", coupons.get(0).getOrderId());
        assertTrue(CouponsService.buildOrderCouponForCash(order(), null, null, "0").isEmpty());
    }
}
