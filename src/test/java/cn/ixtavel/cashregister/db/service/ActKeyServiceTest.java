/*
 * Robolectric test of ActKeyService.doCancelUseCoupon against the local OrderCoupon table. The
 * test inserts three used coupons for one order and cancels two of them by a comma-separated list
 * of act key ids. It then reloads each coupon from the database to check which status changed.
 */
package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * Cancelling the use of an order's coupons in the local OrderCoupon table.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActKeyServiceTest {

    @Before
    public void setUp() throws Exception {
        // DbTestSupport sets up the database before each test.
        DbTestSupport.setUp();
    }

    private static OrderCoupon usedCoupon(String id, String actKeyId) {
        OrderCoupon coupon = new OrderCoupon("o1", 6, 1000);
        coupon.setId(id);
        coupon.setActKeyId(actKeyId);
        // Status 1 marks a coupon in use; cancelling sets it to 2.
        coupon.setStatus(1);
        DBManager.getDaoSession().getOrderCouponDao().insert(coupon);
        return coupon;
    }

    private static int status(String id) {
        // The session cache is cleared so load reads the row from the database, not the entity
        // still held in memory.
        DBManager.getDaoSession().clear();
        return DBManager.getDaoSession().getOrderCouponDao().load(id).getStatus();
    }

    /** Of an order's three used coupons, only the two whose act key ids are given are cancelled. */
    @Test
    public void onlyTheGivenCouponsAreCancelled() throws Exception {
        usedCoupon("c1", "k1");
        usedCoupon("c2", "k2");
        usedCoupon("c3", "k3");

        // Act key ids are passed as one comma-separated string, for order o1.
        ActKeyService.doCancelUseCoupon("ent1", "k1,k3", "o1");

        assertEquals(2, status("c1"));
        // c2's key is not in the list, so it stays in use.
        assertEquals(1, status("c2"));
        assertEquals(2, status("c3"));
    }
}
