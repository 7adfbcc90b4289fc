package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.find;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.storedOrder;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J12: the order detail's 结账 opens the checkout screen (DeskOrderDetailControllerFragment →
 * OfflineCheckOutFragment), where the cashier picks privileges, erase zero and pay ways; a part-paid
 * order continues on StillPayFragment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class OfflineCheckOutFragmentTest {

    private MainActivity activity;
    private String orderId;

    @Before
    public void setUp() throws Exception {
        OrderScreensSupport.logIn();
        orderId = OrderScreensSupport.submitOrder();
    }

    /** Opens the orders tab and taps 结账 on the order shown in the detail pane. */
    private View openCheckOut() throws Exception {
        activity = OrderScreensSupport.openOrdersTab();
        OrderDetailFragment detail = find(activity, OrderDetailFragment.class);
        assertEquals("结账", text(detail.getView(), R.id.btn_sure));
        click(detail.getView(), R.id.btn_sure);
        settle();
        OfflineCheckOutFragment checkOut = find(activity, OfflineCheckOutFragment.class);
        assertNotNull(checkOut);
        return checkOut.getView();
    }

    private static String due(View checkOut) {
        return text(checkOut, R.id.need_income_tv) + text(checkOut, R.id.need_income_decimal_tv);
    }

    private List<OrderPayment> payments() {
        return DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(OrderPaymentDao.Properties.OrderId.eq(orderId)).list();
    }

    /** 9.8折 on 38.00 leaves 37.24; paying it in cash settles the order and shows it cleared. */
    @Test
    public void cashWithDiscountSettlesTheOrder() throws Exception {
        View checkOut = openCheckOut();
        assertEquals("38.00", due(checkOut));

        click(checkOut, R.id.sale_layout);
        assertEquals("37.24", due(checkOut));
        click(checkOut, R.id.money_layout);
        settle();
        assertEquals("37.24", text(checkOut, R.id.input_cash_et));
        click(checkOut, R.id.sure_layout);
        settle();

        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());
        DishOrder order = storedOrder(orderId);
        assertEquals(3724, order.getPayPrice());
        List<OrderPayment> payments = payments();
        assertEquals(1, payments.size());
        assertEquals(3724, payments.get(0).getPayAmount());
        View cleared = find(activity, CancelOrClearedOrderFragment.class).getView();
        assertEquals("已结清", text(cleared, R.id.order_status_tv));
    }

    /** Mode 1 erases the fen, mode 2 the jiao; a second tap restores the amount. */
    @Test
    public void eraseZeroFollowsTheChosenMode() throws Exception {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("ERASE_MODE_SETTING", "1");
        View checkOut = openCheckOut();
        click(checkOut, R.id.sale_layout);

        View erase = checkOut.findViewById(R.id.erase_zero_tv);
        click(erase);
        assertEquals("37.20", due(checkOut));
        assertEquals("恢复", text(checkOut, R.id.erase_zero_tv));
        click(erase);
        assertEquals("37.24", due(checkOut));

        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("ERASE_MODE_SETTING", "2");
        checkOut = openCheckOut();
        click(checkOut, R.id.sale_layout);
        click(checkOut, R.id.erase_zero_tv);
        assertEquals("37.00", due(checkOut));
        click(checkOut, R.id.money_layout);
        settle();
        click(checkOut, R.id.sure_layout);
        settle();
        assertEquals(3700, payments().get(0).getPayAmount());
    }

    /**
     * 20.00 of 38.00 in cash leaves the order part-paid; StillPayFragment then takes 50.00 for the
     * 18.00 left, shows the change and records only what was owed.
     */
    @Test
    public void partPaidOrderPaysTheRestWithChange() throws Exception {
        View checkOut = openCheckOut();
        click(checkOut, R.id.money_layout);
        settle();
        click(checkOut, R.id.num_two_tv);
        click(checkOut, R.id.num_zero_tv);
        assertEquals("20", text(checkOut, R.id.input_cash_et));
        assertEquals("仍需支付  ¥18.00", text(checkOut, R.id.still_need_pay_tv));
        click(checkOut, R.id.sure_layout);
        settle();
        assertEquals(2000, storedOrder(orderId).getPayPrice());

        StillPayFragment stillPay = find(activity, StillPayFragment.class);
        assertNotNull(stillPay);
        click(stillPay.getView(), R.id.sure_layout);
        Dialog input = ShadowDialog.getLatestDialog();
        click(input.findViewById(R.id.delete_tv));
        // The field holds 18.00; the cashier types 50 instead.
        ((android.widget.EditText) input.findViewById(R.id.input_cash_et)).setText("50");
        assertEquals("找零32.00", ((android.widget.TextView) input.findViewById(R.id.add_msg_tv)).getText().toString());
        click(input.findViewById(R.id.sure_tv));
        settle();

        List<OrderPayment> payments = payments();
        assertEquals(2, payments.size());
        assertEquals(3800, payments.get(0).getPayAmount() + payments.get(1).getPayAmount());
        assertEquals(3800, storedOrder(orderId).getPayPrice());
    }

    /** No pay way, or a pay way with 0, is refused and nothing is paid. */
    @Test
    public void checkoutWithoutWayOrAmountIsRefused() throws Exception {
        View checkOut = openCheckOut();
        click(checkOut, R.id.sure_layout);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        click(checkOut, R.id.money_layout);
        settle();
        click(checkOut, R.id.num_zero_tv);
        click(checkOut, R.id.sure_layout);
        settle();
        assertEquals("支付金额不能为0", ShadowToast.getTextOfLatestToast());
        assertTrue(payments().isEmpty());
        assertEquals(0, storedOrder(orderId).getPayPrice());
    }
}
