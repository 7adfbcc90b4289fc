/*
 * Tests checkout, cancellation and dish weighing through OrderService against a fresh database.
 * Each test first submits an order via OrderServiceTemp: either the two-dish 38.00 order or a
 * single weighed dish. It then calls the service with the parameters a screen would send and waits
 * on the listener through DbTestSupport.await. Finally it clears the DAO session and reloads the
 * rows, so the checks see what was actually written.
 */
package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DisableDiscountBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.SaveDishWeightInfo;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnCancelOrderListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderServiceTest {

    @Before
    public void setUp() throws Exception {
        DbTestSupport.setUp();
    }

    /** J12: paying 38.00 in cash records the payment and, with nothing left owing, completes the order. */
    @Test
    public void checkOutByOffLinePaysAndCompletesOrder() throws Exception {
        String orderId = DbTestSupport.submitTwoDishOrder();

        // 3800 fen equals the order total, so nothing is left owing after this payment.
        PaySuccessInfo info = DbTestSupport.payCash(orderId, 3800, null);

        assertEquals("00", info.getReturnCode());
        // Clearing the session makes the reload read the stored row rather than any cached
        // DishOrder.
        DBManager.getDaoSession().clear();
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        assertEquals(3800, order.getPayPrice());
        // With the leave-store time set to 0 in setUp, the paid order is expected to be completed
        // right away, not left open.
        assertEquals(OrderStatus.ORDER_COMPLETED.getValue(), order.getOrderStatus());
        List<OrderPayment> payments = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(OrderPaymentDao.Properties.OrderId.eq(orderId)).list();
        assertEquals(1, payments.size());
        assertEquals(3800, payments.get(0).getPayAmount());
        assertEquals(PaymentStatus.PAY_SUCCESS, payments.get(0).getPayStatus());
    }

    /** A settled order cannot be paid again: "-4" and no second payment. */
    @Test
    public void checkOutByOffLineRefusesSettledOrder() throws Exception {
        String orderId = DbTestSupport.submitTwoDishOrder();
        DbTestSupport.payCash(orderId, 3800, null);

        // A second, identical cash payment is attempted on the order that is already settled.
        PaySuccessInfo again = DbTestSupport.payCash(orderId, 3800, null);

        assertEquals("-4", again.getReturnCode());
        // Only the first payment row exists, so the refused checkout wrote nothing.
        assertEquals(1, DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(OrderPaymentDao.Properties.OrderId.eq(orderId)).count());
    }

    /** J13: an unpaid order is cancelled from the order detail screen. */
    @Test
    public void doEntCancelOrderCancelsUnpaidOrder() throws Exception {
        String orderId = DbTestSupport.submitTwoDishOrder();
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);

        final DbTestSupport.Answer<Boolean> answer = new DbTestSupport.Answer<>();
        // The order's current status is passed after conversion by
        // OrderHelpUtils.convertToOldStatu, with 客人离开 as the reason. The listener keeps only the
        // success flag.
        OrderService.doEntCancelOrder("", orderId, OrderHelpUtils.convertToOldStatu(order.getOrderStatus()),
                "客人离开", false, "1", "", -1, null, new OnCancelOrderListener() {
                    @Override
                    public void onReturn(boolean isSuccess, boolean isBookRefundable, boolean isMemberNeedRecharge,
                                         List<DisableDiscountBean> disableDiscounts) {
                        answer.set(isSuccess);
                    }
                });

        assertTrue(DbTestSupport.await(answer));
        DBManager.getDaoSession().clear();
        assertEquals(OrderStatus.ORDER_CANCELED.getValue(),
                DBManager.getDaoSession().getDishOrderDao().load(orderId).getOrderStatus());
    }

    /** J11: 0.37 of a 12.50 weighed dish costs 4.625, rounded half-up to 4.63, not 4.62. */
    @Test
    public void saveDishWeightRoundsHalfUp() throws Exception {
        // 1250 fen is the price per unit of weight; setWeighable(1) marks the dish as priced by
        // weight.
        MenuDishBean fish = DbTestSupport.dish("d3", "鲈鱼", 1250, 1);
        fish.setWeighable(1);
        final DbTestSupport.Answer<CreateOrderInfo> created = new DbTestSupport.Answer<>();
        OrderServiceTemp.submitOrderByDesk(Collections.singletonList(fish), DbTestSupport.deskOrder("desk1", "A1"),
                new CommonListener<CreateOrderInfo>() {
                    @Override
                    public void response(CreateOrderInfo data) {
                        created.set(data);
                    }
                }, null);
        String orderId = DbTestSupport.await(created).getOrderId();
        // The order has a single dish, so unique returns its only line.
        DishList line = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(orderId)).unique();

        Map<String, String> params = new HashMap<>();
        params.put("dishListId", line.getDishListId());
        // The weight is sent as a string, in the same unit the price is quoted per.
        params.put("weight", "0.37");
        final DbTestSupport.Answer<SaveDishWeightInfo> saved = new DbTestSupport.Answer<>();
        OrderService.saveDishWeight(params, new CommonListener<SaveDishWeightInfo>() {
            @Override
            public void response(SaveDishWeightInfo info) {
                saved.set(info);
            }
        });

        assertEquals("00", DbTestSupport.await(saved).getReturnCode());
        DBManager.getDaoSession().clear();
        // The line price is 1250 × 0.37 = 462.5 fen. Rounding half-up gives 463, while truncating
        // or rounding down would give 462.
        assertEquals(463, DBManager.getDaoSession().getDishListDao().load(line.getDishListId()).getDishPrice());
    }
}
