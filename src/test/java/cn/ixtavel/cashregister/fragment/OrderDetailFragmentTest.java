/*
 * Drives the order detail screen on the orders tab through cancelling (unpaid and paid), cashier
 * mode, giving dishes away, confirming a customer's order and moving an order to another desk.
 * Each test then checks both the stored order and what the screen shows. setUp logs in and stores
 * one order whose id is kept in orderId. Each test first prepares preferences or stored rows and
 * only then calls openDetail, which fills activity and detail. tearDown closes the screen after
 * every test.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.RefundRecordDao;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.service.DbTestSupport;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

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
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.chooseMore;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.clickRow;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.storedOrder;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * J13 from the order detail (OrderDetailFragment): 撤单 through CancelOrderDialog, 赠菜 through
 * FreeDishFragment and 换桌 through ChangeDeskFragment, each changing the stored order as the user
 * then sees it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class OrderDetailFragmentTest {

    /**
     * Id of the order stored in setUp; tests read its state back from the database through
     * storedOrder after each action.
     */
    private String orderId;
    /**
     * Null until openDetail runs, like detail below; both are read only after it.
     */
    private MainActivity activity;
    private OrderDetailFragment detail;

    @Before
    public void setUp() throws Exception {
        OrderScreensSupport.logIn();
        // The order starts as ORDER_RECEIVED, as the first test asserts before it cancels
        // anything.
        orderId = OrderScreensSupport.submitOrder();
    }

    @After
    public void tearDown() {
        OrderScreensSupport.closeActivity();
    }

    /**
     * Opens the orders tab and takes the OrderDetailFragment visible at any depth of the fragment
     * tree; it is null if no detail is shown.
     */
    private void openDetail() throws Exception {
        activity = OrderScreensSupport.openOrdersTab();
        detail = shown(activity, OrderDetailFragment.class);
    }

    /**
     * The first reason comes chosen; 其他原因 without a text is refused; with a reason the unpaid
     * order is cancelled and shown so.
     */
    @Test
    public void cancellingAnUnpaidOrder() throws Exception {
        // The saved reasons are a comma-separated list, here holding one reason, 客人离开; the dialog
        // lists it at row 0.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("cancel_order_reasons", "客人离开,");
        openDetail();
        OrderScreensSupport.assertOnScreen(detail.getView(), R.id.desk_txt, R.id.txt_dish_name_and_props,
                R.id.total_and_pay_price_long, R.id.btn_sure, R.id.img_btn_more);
        // 更多 and 打印 drop their items inside the window
        OrderScreensSupport.assertPopupInWindow(detail, R.id.img_btn_more, "orderDetailMoreBtnPopup",
                R.id.txt_refund_dish, R.id.txt_cancel_order, R.id.txt_add_order);
        // The print popup is checked for only the refund and cancel items, not for 加菜.
        OrderScreensSupport.assertPopupInWindow(detail, R.id.img_btn_print, "orderDetailPrintBtnPopup",
                R.id.txt_refund_dish, R.id.txt_cancel_order);
        // an order without a cancel reason shows none
        assertFalse(detail.getView().findViewById(R.id.txt_cancel_reason).isShown());
        // The dialog is taken before settle, and settle then lets its reason list lay out so rows
        // can be clicked.
        chooseMore(detail, R.id.txt_cancel_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        settle();
        View reasons = dialog.findViewById(R.id.reasons_rv);

        // Row 1 is the row after the single saved reason; confirming with its text empty gives a
        // toast, and the stored status stays ORDER_RECEIVED.
        OrderScreensSupport.clickReason(reasons, 1);
        click(dialog.findViewById(R.id.left_tv));
        assertEquals("请输入其它原因", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderStatus.ORDER_RECEIVED.getValue(), storedOrder(orderId).getOrderStatus());

        // Row 0 is the saved reason; the stored cancel reason comes out without the list's
        // trailing comma.
        OrderScreensSupport.clickReason(reasons, 0);
        click(dialog.findViewById(R.id.left_tv));
        settle();

        assertEquals("订单撤销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderStatus.ORDER_CANCELED.getValue(), storedOrder(orderId).getOrderStatus());
        assertEquals("客人离开", storedOrder(orderId).getCancelReason());
        // The list reloads 未结账, now empty; under 已取消 the order shows cancelled.
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_05);
        settle();
        // A cancelled order offers only 打印小票, and its reason line is now filled.
        assertEquals("打印小票", text(detail.getView(), R.id.btn_sure));
        assertEquals("客人离开", text(detail.getView(), R.id.txt_cancel_reason));
    }

    /** In cashier mode a cancelled order, shown after an unpaid one, offers only 打印小票. */
    @Test
    public void cashierModeShowsACancelledOrderAsCancelled() throws Exception {
        // A second, unpaid order keeps the 未结账 tab non-empty once the first is cancelled; the
        // first is cancelled straight in the DAO rather than through the dialog.
        OrderScreensSupport.submitOrder("desk2", "A2");
        DishOrder cancelled = storedOrder(orderId);
        cancelled.setOrderStatus(OrderStatus.ORDER_CANCELED.getValue());
        DBManager.getDaoSession().getDishOrderDao().update(cancelled);
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save(Constant.CASHIER_MODE_KEY, Constant.CASHIER_MODE_CASHIDER);
        openDetail();
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_01);
        settle();
        // layout_01 shows the unpaid desk2 order with 结账; layout_05 must then bring the cancelled
        // orderId back into the detail.
        assertEquals("结账", text(detail.getView(), R.id.btn_sure));
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_05);
        settle();
        assertEquals(orderId, detail.getOrderId());
        assertEquals("打印小票", text(detail.getView(), R.id.btn_sure));
    }

    /** A paid order is cancelled with its whole payment given back in cash (RefundCashDialog). */
    @Test
    public void cancellingAPaidOrderRefundsThePayment() throws Exception {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("cancel_order_reasons", "客人离开,");
        // 3800 is the whole 38.00 total, so the order counts as paid and is listed under
        // layout_02.
        OrderScreensSupport.payCash(orderId, 3800);
        openDetail();
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_02);
        settle();
        chooseMore(detail, R.id.txt_cancel_order);
        Dialog reasons = ShadowDialog.getLatestDialog();
        settle();
        // No reason row is clicked: the first saved reason comes chosen, so confirming goes
        // straight on to the refund dialog.
        click(reasons.findViewById(R.id.left_tv));
        settle();

        Dialog refund = ShadowDialog.getLatestDialog();
        // The 3800 paid is shown as ￥38.00; the amount field is filled with it and disabled, so
        // only the full payment can be refunded.
        assertEquals("撤单 合计 ￥38.00", ((TextView) refund.findViewById(R.id.txt_total)).getText().toString());
        EditText amount = (EditText) refund.findViewById(R.id.input_reason_et);
        assertEquals("38.00", amount.getText().toString());
        assertFalse(amount.isEnabled());
        click(refund.findViewById(R.id.right_tv));
        settle();

        DishOrder order = storedOrder(orderId);
        assertEquals(OrderStatus.ORDER_CANCELED.getValue(), order.getOrderStatus());
        java.util.List<RefundRecord> refunds = DBManager.getDaoSession().getRefundRecordDao().queryBuilder()
                .where(RefundRecordDao.Properties.OrderId.eq(orderId)).list();
        // Exactly one refund record is written for the order, for the full 3800 in cash.
        assertEquals(1, refunds.size());
        assertEquals(3800, refunds.get(0).getAmount());
        assertEquals("现金", refunds.get(0).getPayMethod());
        assertFalse(refund.isShowing());
    }

    /** With 赠菜 allowed, giving the 米饭 away takes its 2.00 off what the order owes. */
    @Test
    public void givingADishAway() throws Exception {
        // With FREE_DISH saved as "1", the 更多 popup offers 赠菜.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save(LoginValueUtils.FREE_DISH, "1");
        openDetail();
        chooseMore(detail, R.id.txt_free_dish);
        View freeDish = shown(activity, FreeDishFragment.class).getView();
        RecyclerView rows = (RecyclerView) freeDish.findViewById(R.id.mRecyclerView);
        // Rows are located by name rather than by a fixed position; if row 0 is not 米饭, the rice
        // is taken to be row 1.
        int rice = text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name).equals("米饭") ? 0 : 1;
        clickRow(freeDish, R.id.mRecyclerView, rice);
        // The button counts the rows chosen: one row gives 赠菜(1).
        assertEquals("赠菜(1)", text(freeDish, R.id.tv_right));
        click(freeDish, R.id.tv_right);
        settle();

        assertEquals("赠菜成功", ShadowToast.getTextOfLatestToast());
        assertNull(shown(activity, FreeDishFragment.class));
        // Worked total: 38.00 less the 2.00 rice leaves 36.00 owed, with nothing paid.
        assertEquals("合计:￥36.00 已付:￥0.00", text(detail.getView(), R.id.total_and_pay_price_long));
    }

    /**
     * An order of 可乐 and 可乐 大杯 lists both under 赠菜; giving the 大杯 away frees that line, as
     * 大杯.
     */
    @Test
    public void givingAwayOneAttributeOfADish() throws Exception {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save(LoginValueUtils.FREE_DISH, "1");
        // Both colas share dish id d3 and differ only in price (800 against 500) and the 大杯
        // attribute combo.
        MenuDishBean large = DbTestSupport.dish("d3", "可乐", 800, 1);
        large.setAttrCombo("大杯");
        String colas = OrderScreensSupport.submitOrder("desk2", "A2", java.util.Arrays.asList(DbTestSupport.dish("d3", "可乐", 500, 1), large));
        // Cancelling the setUp order makes openDetail show the cola order, as the next assertion
        // checks.
        DishOrder cancelled = storedOrder(orderId);
        cancelled.setOrderStatus(OrderStatus.ORDER_CANCELED.getValue());
        DBManager.getDaoSession().getDishOrderDao().update(cancelled);
        openDetail();
        assertEquals(colas, detail.getOrderId());
        chooseMore(detail, R.id.txt_free_dish);
        View freeDish = shown(activity, FreeDishFragment.class).getView();
        RecyclerView rows = (RecyclerView) freeDish.findViewById(R.id.mRecyclerView);
        // The two cola lines stay separate rows because their attributes differ.
        assertEquals(2, rows.getAdapter().getItemCount());
        int largeRow = text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name).equals("可乐(大杯)") ? 0 : 1;
        assertEquals("可乐(大杯)", text(rows.findViewHolderForAdapterPosition(largeRow).itemView, R.id.tv_name));
        clickRow(freeDish, R.id.mRecyclerView, largeRow);
        click(freeDish, R.id.tv_right);
        settle();

        assertEquals("赠菜成功", ShadowToast.getTextOfLatestToast());
        // The given-away line is the only line of the cola order stored with PrivilageType 4, and
        // it keeps its 大杯 combo.
        java.util.List<DishList> freed = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(colas), DishListDao.Properties.PrivilageType.eq(4)).list();
        assertEquals(1, freed.size());
        assertEquals("大杯", freed.get(0).getAttrCombo());
    }

    /**
     * An order the customer placed at desk A1 waits under 未用餐; 确认订单 saves its seats with the
     * cloud (the stand-in) and then locally, and the order shows confirmed under 未结账.
     */
    @Test
    public void confirmingAnOrderWithDesks() throws Exception {
        DishOrder placed = storedOrder(orderId);
        // ORDER_PLACED puts the order under layout_03, where the detail offers 确认订单.
        placed.setOrderStatus(OrderStatus.ORDER_PLACED.getValue());
        DBManager.getDaoSession().getDishOrderDao().update(placed);
        // The cloud is stopped in finally, so it shuts down even if the wait for the toast fails.
        CloudTestSupport cloud = CloudTestSupport.launch();
        try {
            cloud.pointAppAndLogin();
            openDetail();
            click(shown(activity, OrderListFragment.class).getView(), R.id.layout_03);
            settle();
            assertEquals("确认订单", text(detail.getView(), R.id.btn_sure));
            click(detail.getView(), R.id.btn_sure);
            // Confirming finishes asynchronously, so the test polls for the success toast instead
            // of settling once.
            OrderScreensSupport.waitFor(() -> "确认订单成功".equals(ShadowToast.getTextOfLatestToast()));
            settle();
        } finally {
            cloud.stop();
        }
        assertEquals(OrderStatus.ORDER_RECEIVED.getValue(), storedOrder(orderId).getOrderStatus());
        // The confirmed order keeps desk A1 as its stored desk number.
        assertEquals("A1", storedOrder(orderId).getDeskNo());
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_01);
        settle();
        assertEquals("结账", text(detail.getView(), R.id.btn_sure));
    }

    /** 换桌 moves the order to the desk picked; picking none is refused. */
    @Test
    public void movingTheOrderToAnotherDesk() throws Exception {
        // One area, g1, holding two desks: A1, which the setUp order uses, and A3, which is free.
        DBManager.getDaoSession().getResourceGroupDao().insert(
                new ResourceGroup("g1", "大厅", 0, 2, "u1", "", "", "", 0, 0));
        DBManager.getDaoSession().getResourceDao().insert(
                new Resource("desk1", "A1", "1", "g1", 4, 0, "", "", "", 0));
        DBManager.getDaoSession().getResourceDao().insert(
                new Resource("desk3", "A3", "1", "g1", 4, 0, "", "", "", 0));
        openDetail();
        click(detail.getView(), R.id.desk_ll);
        settle();
        ChangeDeskFragment changeDesk = shown(activity, ChangeDeskFragment.class);
        assertNotNull(changeDesk);
        View view = changeDesk.getView();
        assertEquals("确定换桌", text(view, R.id.btn_sure_change_desk));

        click(view, R.id.btn_sure_change_desk);
        // Confirming with no desk picked is refused with a toast and changes nothing.
        assertEquals("请选择桌位", ShadowToast.getTextOfLatestToast());

        RecyclerView desks = (RecyclerView) view.findViewById(R.id.rv_desk_status);
        // Row 0 is in use, so the test picks row 1, which the stored order then shows as A3.
        assertEquals("使用中", text(desks.findViewHolderForAdapterPosition(0).itemView, R.id.tv_status));
        click(desks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_all));
        click(view, R.id.btn_sure_change_desk);
        settle();

        assertEquals("更换桌位成功", ShadowToast.getTextOfLatestToast());
        assertEquals("A3", storedOrder(orderId).getDeskNo());
        assertNull(shown(activity, ChangeDeskFragment.class));
        // The detail's desk label is refreshed to the new desk once ChangeDeskFragment has closed.
        assertEquals("包间-A3", text(detail.getView(), R.id.desk_txt));
    }
}
