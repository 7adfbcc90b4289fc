package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.CouponListInfo;
import cn.ixtavel.cashregister.bean.PersonCouponInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.dialog.BScanCDialog;
import cn.ixtavel.cashregister.dialog.CScanBGetMoneyDialog;
import cn.ixtavel.cashregister.dialog.ChooseCouponsDialog;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskControllerFragment;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import com.telpo.tps550.api.moneybox.MoneyBox;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.shown;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.assertOnScreen;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.storedOrder;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J12: the order detail's 结账 opens the checkout screen (DeskOrderDetailControllerFragment →
 * OfflineCheckOutFragment), where the cashier picks privileges, erase zero and pay ways; a part-paid
 * order continues on StillPayFragment. A cash payment opens the cash drawer (the device stand-in).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class OfflineCheckOutFragmentTest {

    /** The keypad's keys, on the checkout and in its dialogs. */
    private static final int[] KEYPAD = {R.id.num_zero_tv, R.id.num_one_tv, R.id.num_two_tv, R.id.num_three_tv, R.id.num_four_tv,
            R.id.num_five_tv, R.id.num_six_tv, R.id.num_seven_tv, R.id.num_eight_tv, R.id.num_nine_tv, R.id.dot_tv, R.id.delete_tv};

    private MainActivity activity;
    private String orderId;

    @Before
    public void setUp() throws Exception {
        OrderScreensSupport.logIn();
        orderId = OrderScreensSupport.submitOrder();
    }

    @After
    public void tearDown() {
        OrderScreensSupport.closeActivity();
    }

    /** Opens the orders tab and taps 结账 on the order shown in the detail pane. */
    private View openCheckOut() throws Exception {
        activity = OrderScreensSupport.openOrdersTab();
        OrderDetailFragment detail = shown(activity, OrderDetailFragment.class);
        assertEquals("结账", text(detail.getView(), R.id.btn_sure));
        click(detail.getView(), R.id.btn_sure);
        settle();
        OfflineCheckOutFragment checkOut = shown(activity, OfflineCheckOutFragment.class);
        assertNotNull(checkOut);
        assertOnScreen(checkOut.getView(), R.id.sale_layout, R.id.discount_setting_iv, R.id.money_layout, R.id.wx_zfb_layout,
                R.id.bank_card_layout, R.id.other_payway_layout, R.id.sure_layout);
        return checkOut.getView();
    }

    /** The latest dialog is showing, its keys and these views at a size inside its window, where the user taps them. */
    private static Dialog dialogShowing(int... ids) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertOnScreen(dialog.getWindow().getDecorView(), KEYPAD);
        assertOnScreen(dialog.getWindow().getDecorView(), ids);
        return dialog;
    }

    /** Opens the checkout, picks cash and types 20 on its keypad. */
    private View openCheckOutWith20InCash() throws Exception {
        View checkOut = openCheckOut();
        click(checkOut, R.id.money_layout);
        settle();
        assertOnScreen(checkOut, KEYPAD);
        assertOnScreen(checkOut, R.id.input_cash_et, R.id.cash_delete_iv);
        click(checkOut, R.id.num_two_tv);
        click(checkOut, R.id.num_zero_tv);
        return checkOut;
    }

    private static String due(View checkOut) {
        return text(checkOut, R.id.need_income_tv) + text(checkOut, R.id.need_income_decimal_tv);
    }

    private List<OrderPayment> payments() {
        return DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(OrderPaymentDao.Properties.OrderId.eq(orderId)).list();
    }

    /** The order's 38.00 is paid, in two payments. */
    private void assertPaidInFullInTwoPayments() {
        List<OrderPayment> payments = payments();
        assertEquals(2, payments.size());
        assertEquals(3800, payments.get(0).getPayAmount() + payments.get(1).getPayAmount());
        assertEquals(3800, storedOrder(orderId).getPayPrice());
    }

    /**
     * 9.8折 on 38.00 leaves 37.24; paying it in cash opens the drawer, settles the order and shows
     * it cleared with the discount.
     */
    @Test
    public void cashWithDiscountSettlesTheOrder() throws Exception {
        View checkOut = openCheckOut();
        assertEquals("38.00", due(checkOut));
        // the desk tab opens at once mid-checkout; back on the orders tab the checkout is still there
        switchTab(R.id.tv_tab_desk);
        assertNotNull(shown(activity, DeskControllerFragment.class));
        switchTab(R.id.tv_tab_order);
        assertEquals(checkOut, shown(activity, OfflineCheckOutFragment.class).getView());

        click(checkOut, R.id.sale_layout);
        assertEquals("37.24", due(checkOut));
        click(checkOut, R.id.money_layout);
        settle();
        assertEquals("37.24", text(checkOut, R.id.input_cash_et));
        int drawer = MoneyBox.getOpenCount();
        click(checkOut, R.id.sure_layout);
        settle();

        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());
        assertEquals(drawer + 1, MoneyBox.getOpenCount());
        DishOrder order = storedOrder(orderId);
        assertEquals(3724, order.getPayPrice());
        List<OrderPayment> payments = payments();
        assertEquals(1, payments.size());
        assertEquals(3724, payments.get(0).getPayAmount());
        View cleared = shown(activity, CancelOrClearedOrderFragment.class).getView();
        assertEquals("已结清", text(cleared, R.id.order_status_tv));
        assertEquals("折扣优惠", text(cleared, R.id.privilege_type_tv));
        assertEquals("-¥0.76", text(cleared, R.id.ok_shop_privilege_tv));
        // the settled order's page may go: leaving the tab takes it back to the list and detail
        switchTab(R.id.tv_tab_desk);
        switchTab(R.id.tv_tab_order);
        assertNull(shown(activity, CancelOrClearedOrderFragment.class));
        assertNotNull(shown(activity, OrderDetailFragment.class));
    }

    private void switchTab(int tab) throws Exception {
        click(activity.findViewById(tab));
        settle();
        assertTrue(activity.findViewById(tab).isSelected());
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
        assertOnScreen(checkOut, R.id.erase_zero_tv, R.id.zero_privileges_tv, R.id.input_cash_et, R.id.sure_layout);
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
        View checkOut = openCheckOutWith20InCash();
        assertEquals("20", text(checkOut, R.id.input_cash_et));
        assertEquals("仍需支付  ¥18.00", text(checkOut, R.id.still_need_pay_tv));
        assertOnScreen(checkOut, R.id.still_need_pay_tv);
        click(checkOut, R.id.sure_layout);
        settle();
        assertEquals(2000, storedOrder(orderId).getPayPrice());

        StillPayFragment stillPay = shown(activity, StillPayFragment.class);
        assertNotNull(stillPay);
        click(stillPay.getView(), R.id.sure_layout);
        Dialog input = dialogShowing(R.id.input_cash_et, R.id.add_msg_tv, R.id.sure_tv);
        click(input.findViewById(R.id.delete_tv));
        // The field holds 18.00; the cashier types 50 instead.
        ((android.widget.EditText) input.findViewById(R.id.input_cash_et)).setText("50");
        assertEquals("找零32.00", ((android.widget.TextView) input.findViewById(R.id.add_msg_tv)).getText().toString());
        click(input.findViewById(R.id.sure_tv));
        settle();

        assertPaidInFullInTwoPayments();
    }

    /**
     * The discount dialog keeps the rate at most 10 with one decimal; 8.5折 on 38.00 leaves 32.30
     * and the rate is kept for the next checkout.
     */
    @Test
    public void discountRateIsBoundedAndApplied() throws Exception {
        View checkOut = openCheckOut();
        click(checkOut, R.id.sale_layout);
        click(checkOut, R.id.discount_setting_iv);
        Dialog dialog = dialogShowing(R.id.input_discount_et, R.id.discount_count_tv, R.id.left_tv, R.id.right_tv, R.id.sure_tv);
        EditText rate = (EditText) dialog.findViewById(R.id.input_discount_et);
        rate.setText("85");
        assertEquals("8", rate.getText().toString());
        rate.setText("8.55");
        assertEquals("8.5", rate.getText().toString());
        click(dialog.findViewById(R.id.right_tv));

        assertEquals("8.5折", text(checkOut, R.id.sale_detail_tv));
        assertEquals("32.30", due(checkOut));
        assertEquals("8.5", PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).get("privilege_discount"));
    }

    /**
     * 20.00 in cash and the 18.00 left by card are two payments that settle the order; the cash
     * drawer opens once.
     */
    @Test
    public void cashAndCardSplitTheBill() throws Exception {
        View checkOut = openCheckOutWith20InCash();
        click(checkOut, R.id.bank_card_layout);
        settle();
        assertEquals("18.00", text(checkOut, R.id.blank_pay_et));
        assertOnScreen(checkOut, R.id.input_cash_et, R.id.blank_pay_et, R.id.blank_delete_iv, R.id.sure_layout);
        int drawer = MoneyBox.getOpenCount();
        click(checkOut, R.id.sure_layout);
        settle();

        assertPaidInFullInTwoPayments();
        assertEquals(drawer + 1, MoneyBox.getOpenCount());
        assertEquals("已结清", text(shown(activity, CancelOrClearedOrderFragment.class).getView(), R.id.order_status_tv));
    }

    /**
     * 微信/支付宝 with the customer scanning: the QR dialog waits for the customer; the payment is
     * recorded as not yet paid and the order stays unpaid.
     */
    @Test
    public void onlinePaymentWaitsForTheCustomer() throws Exception {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save(LoginValueUtils.C_SCAN_B, "1");
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save(LoginValueUtils.GET_MONEY_WAY, "1");
        View checkOut = openCheckOut();
        click(checkOut, R.id.wx_zfb_layout);
        settle();
        assertEquals("38.00", text(checkOut, R.id.zw_pay_et));
        assertOnScreen(checkOut, R.id.zw_pay_et, R.id.zw_delete_iv);
        click(checkOut, R.id.sure_layout);
        settle();

        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof CScanBGetMoneyDialog);
        assertTrue(qr.isShowing());
        List<OrderPayment> payments = payments();
        assertEquals(1, payments.size());
        assertEquals(3800, payments.get(0).getPayAmount());
        assertFalse(payments.get(0).getPayStatus() == PaymentStatus.PAY_SUCCESS);
        assertEquals(0, storedOrder(orderId).getPayPrice());
    }

    /**
     * 微信/支付宝 with the cashier scanning the customer's code: the cloud (the stand-in) hands out
     * the signing data, the payment terminal is reached and answers unpaid; nothing is paid.
     */
    @Test
    public void cashierScanningTheCustomerReachesTheTerminal() throws Exception {
        CloudTestSupport cloud = CloudTestSupport.launch();
        try {
            cloud.pointAppAndLogin();
            View checkOut = openCheckOut();
            click(checkOut, R.id.wx_zfb_layout);
            settle();
            click(checkOut, R.id.sure_layout);
            OrderScreensSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BScanCDialog);
            Dialog scan = ShadowDialog.getLatestDialog();
            assertTrue(scan.isShowing());
            ((EditText) scan.findViewById(R.id.et_auth_code)).setText("134567890123456789");
            click(scan.findViewById(R.id.btn_ensure));
            OrderScreensSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())
                    || "获取签名失败".equals(ShadowToast.getTextOfLatestToast()));
            settle();
        } finally {
            cloud.stop();
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        for (OrderPayment payment : payments()) {
            assertFalse(payment.getPayStatus() == PaymentStatus.PAY_SUCCESS);
        }
        assertEquals(0, storedOrder(orderId).getPayPrice());
    }

    /** With a member privilege on, 会员 opens the member lookup and 券 the coupon chooser, each with its field, keys and buttons. */
    @Test
    public void memberAndCouponDialogsShowTheirFieldsAndKeys() throws Exception {
        DBManager.getDaoSession().getPrivilegeDao().insert(new Privilege("P1", "会员价", 1, 1, 0, 0, 0, 1, 0, "", "", 1, 1, 1, ""));
        DBManager.getDaoSession().getPrivilegeClassifyDao().insert(new PrivilegeClassify("C2", 2, 1));
        View checkOut = openCheckOut();
        assertOnScreen(checkOut, R.id.member_preferential_layout, R.id.choose_coupons_iv);
        click(checkOut, R.id.member_preferential_layout);
        dialogShowing(R.id.phone_et, R.id.left_tv, R.id.right_tv, R.id.sure_tv).dismiss();
        click(checkOut, R.id.choose_coupons_iv);
        dialogShowing(R.id.coupons_code_et, R.id.entry_coupons_tv, R.id.left_tv, R.id.sure_tv);
    }

    private static PersonCouponInfo coupon(String id, int type, String detail, int useLimit) {
        PersonCouponInfo coupon = new PersonCouponInfo();
        coupon.setId(id);
        coupon.setCouponType(type);
        coupon.setCouponDetail(detail);
        coupon.setUseLimit(useLimit);
        return coupon;
    }

    private static void tapCoupon(Dialog dialog, int position) {
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.share_rv);
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.coupons_layout));
    }

    /**
     * In the coupon chooser, an 8.5折 coupon is chosen and then a 10元 voucher that combines only
     * with its own kind is tapped: the voucher alone stays chosen, and the checkout takes 10.00 off.
     */
    @Test
    public void voucherTappedAfterDiscountCouponIsChosenAlone() throws Exception {
        View checkOut = openCheckOut();
        click(checkOut, R.id.choose_coupons_iv);
        ChooseCouponsDialog dialog = (ChooseCouponsDialog) ShadowDialog.getLatestDialog();
        PersonCouponInfo discount = coupon("d1", 2, "8.5", 0);
        PersonCouponInfo voucher = coupon("v1", 1, "10", 1);
        CouponListInfo coupons = new CouponListInfo();
        coupons.setShareCoupons(Arrays.asList(discount, voucher));
        dialog.setListInfo(coupons, true);
        dialog.show();
        settle();

        tapCoupon(dialog, 0);
        assertTrue(discount.isChoose());
        tapCoupon(dialog, 1);
        assertFalse(discount.isChoose());
        assertTrue(voucher.isChoose());
        click(dialog.findViewById(R.id.right_tv));

        assertEquals("10元代金券", text(checkOut, R.id.coupons_name_tv));
        assertEquals("-¥ 10.00", text(checkOut, R.id.preferential_count_tv));
        assertEquals("28.00", due(checkOut));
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
