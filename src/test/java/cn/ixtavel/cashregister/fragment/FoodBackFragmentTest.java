/*
 * Robolectric tests that drive returning dishes from an order. setUp logs in, stores two refund
 * reasons, submits an order and pays 3800 for it in cash. openFoodBack then goes from the orders
 * tab through the order detail's more menu to the return-dish page. The first test selects a row,
 * lowers its count, and passes the reason dialog and the refund dialog; it then reads the
 * ReduceDishList rows and the order's reduce price back from the database. The printing test
 * routes a loopback printer through GlobalConnectionService and waits for its bytes, and tearDown
 * releases both only when that test created them.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.service.DbTestSupport;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.shown;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.chooseMore;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.clickRow;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.storedOrder;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J13: 退菜 from the order detail's 更多 menu (FoodBackFragment → RefundDishReasonDialog →
 * RefundCashDialog for a paid order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class FoodBackFragmentTest {

    /**
     * Id of the paid order made in setUp; the first test uses it to query the returns stored for
     * it.
     */
    private String orderId;
    private MainActivity activity;
    /**
     * Set only by the printing test, so tearDown must null-check it and the connection below.
     */
    private PrintTestSupport.LoopbackPrinter printer;
    private ServiceController<GlobalConnectionService> connection;

    @Before
    public void setUp() throws Exception {
        OrderScreensSupport.logIn();
        // Two reasons separated by commas. The reason dialog lists them, and the stored reason
        // later holds both, joined without the trailing comma.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("refund_dish_reasons", "点错了,上菜太慢,");
        orderId = OrderScreensSupport.submitOrder();
        // Amounts are in fen, so 3800 is 38.00 paid. A refund of 50.00 therefore exceeds it and is
        // refused.
        OrderScreensSupport.payCash(orderId, 3800);
    }

    @After
    public void tearDown() throws Exception {
        OrderScreensSupport.closeActivity();
        if (connection != null) {
            connection.destroy();
        }
        if (printer != null) {
            // The printer manager is a singleton that outlives one test, so all its connections
            // are closed before the loopback printer itself.
            QNPrinterManager.getInstance().closeAll();
            printer.close();
        }
    }

    /** Opens the paid order under 已结账 and chooses 退菜; returns the return-dish page. */
    private View openFoodBack() throws Exception {
        activity = OrderScreensSupport.openOrdersTab();
        // layout_02 is the paid-orders list. The unpaid order in the printing test is reached
        // through layout_01 instead.
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_02);
        settle();
        // Opens the detail's 更多 menu and picks the return-dish entry, which shows
        // FoodBackFragment.
        chooseMore(shown(activity, OrderDetailFragment.class), R.id.txt_refund_dish);
        return shown(activity, FoodBackFragment.class).getView();
    }

    /**
     * One of the two 宫保鸡丁 is returned for two reasons: the refund offered is its 18.00, more
     * than was paid is refused, and the confirmed return is stored and shown in the detail.
     */
    @Test
    public void returningADishFromAPaidOrderRefundsIt() throws Exception {
        View foodBack = openFoodBack();
        // Clicking a row selects its whole quantity, so both 宫保鸡丁 are counted and the button reads
        // 退菜(2).
        clickRow(foodBack, R.id.mRecyclerView, 0);
        assertEquals("退菜(2)", text(foodBack, R.id.tv_right));
        // The minus button on the same row takes one off, leaving a single dish to return.
        click(((android.support.v7.widget.RecyclerView) foodBack.findViewById(R.id.mRecyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_sub));
        assertEquals("退菜(1)", text(foodBack, R.id.tv_right));

        click(foodBack, R.id.tv_right);
        Dialog reasons = ShadowDialog.getLatestDialog();
        // Lets the reason list bind before a row in it is clicked.
        settle();
        // The first reason comes chosen; a second one is added to it.
        OrderScreensSupport.clickReason(reasons.findViewById(R.id.reasons_rv), 1);
        click(reasons.findViewById(R.id.right_tv));
        settle();

        // Shown after the reasons because the order is paid; the unpaid order in the printing test
        // closes without it.
        Dialog refund = ShadowDialog.getLatestDialog();
        assertEquals("退菜1道", ((android.widget.TextView) refund.findViewById(R.id.txt_refund_num)).getText().toString());
        assertEquals("合计 ￥18.00", ((android.widget.TextView) refund.findViewById(R.id.txt_total)).getText().toString());
        EditText amount = (EditText) refund.findViewById(R.id.input_reason_et);
        // The refund amount defaults to the returned dish's total, 18.00.
        assertEquals("18.00", amount.getText().toString());

        // 50.00 is more than the 38.00 paid, so a toast refuses it and the dialog stays open for
        // another try.
        amount.setText("50.00");
        click(refund.findViewById(R.id.right_tv));
        assertEquals("退款金额不能超过顾客实付金额", ShadowToast.getTextOfLatestToast());

        amount.setText("18.00");
        click(refund.findViewById(R.id.right_tv));
        settle();

        List<ReduceDishList> returned = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderId.eq(orderId)).list();
        assertEquals(1, returned.size());
        assertEquals("宫保鸡丁", returned.get(0).getDishName());
        // Both chosen reasons are kept in one string, comma-joined.
        assertEquals("点错了,上菜太慢", returned.get(0).getReduceReason());
        // 1800 fen matches the 18.00 refund confirmed above.
        assertEquals(1800, storedOrder(orderId).getReduceDishPrice());
        // After the confirmed return the page is gone and the order detail is back on top.
        assertNull(shown(activity, FoodBackFragment.class));
        assertTrue(text(shown(activity, OrderDetailFragment.class).getView(), R.id.total_and_pay_price_long)
                .endsWith("退款:￥18.00"));
    }

    /** Confirming with nothing chosen is refused. */
    @Test
    public void nothingChosenIsRefused() throws Exception {
        View foodBack = openFoodBack();
        // With no row selected, confirming only shows a toast and opens no dialog.
        click(foodBack, R.id.tv_right);
        assertEquals("请选择退菜", ShadowToast.getTextOfLatestToast());
    }

    /**
     * An unpaid order went to the kitchen, then a 可乐 was added and not yet sent there; returning
     * both 宫保鸡丁 prints a 退菜单 of 宫保鸡丁 2 on the kitchen printer (the unsent 可乐 is no
     * 宫保鸡丁).
     */
    @Test
    public void returningDishesPrintsTheirReduceTicket() throws Exception {
        // A second order, left unpaid. The later detail opens this order, not the paid one from
        // setUp.
        String unpaid = OrderScreensSupport.submitOrder("desk2", "A2");
        // Turns on automatic printing of the reduce ticket, without which no 退菜单 would reach the
        // printer.
        QNPrinterSetting.setKeyAutoPrintReducePaper("1");
        // a PrintHelper left from an earlier test holds loopers that Robolectric has quit
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        // connect registers the loopback under the id printer-1, which the kitchen config below
        // must use.
        printer = new PrintTestSupport.LoopbackPrinter();
        connection = PrintTestSupport.connect("printer-1", printer);
        // Kitchen printer config, one copy, marked as synced, so kitchen tickets go to the
        // loopback printer.
        PrinterConfigData kitchen = new PrinterConfigData();
        kitchen.setPrinterId("printer-1");
        kitchen.setKitchenCount(1);
        kitchen.setPaper(1);
        kitchen.setHasSync("1");
        QNPrinterSetting.savePrinterConfigData(kitchen);
        // its kitchen slip printed, as the print job then marks it
        final boolean[] marked = new boolean[1];
        // Records the order as already printed to the kitchen, and waitFor polls until the
        // callback flips the flag.
        OrderService.updateOrderPrintStatus(Collections.singletonList(unpaid), new CommonListener<BaseInfo>() {
            @Override
            public void response(BaseInfo info) {
                marked[0] = true;
            }
        });
        OrderScreensSupport.waitFor(() -> marked[0]);
        final BaseInfo[] added = new BaseInfo[1];
        // Adds one 可乐 at 500 to the same order, reusing its stored status and source; the result
        // is checked for return code 00.
        OrderServiceTemp.addOrderByDesk(0, Arrays.asList(DbTestSupport.dish("d3", "可乐", 500, 1)),
                storedOrder(unpaid).getOrderStatus(), storedOrder(unpaid).getOrderSource(), unpaid, "",
                new CommonListener<BaseInfo>() {
                    @Override
                    public void response(BaseInfo info) {
                        added[0] = info;
                    }
                }, null);
        OrderScreensSupport.waitFor(() -> added[0] != null);
        assertEquals("00", added[0].getReturnCode());

        activity = OrderScreensSupport.openOrdersTab();
        click(shown(activity, OrderListFragment.class).getView(), R.id.layout_01);
        settle();
        chooseMore(shown(activity, OrderDetailFragment.class), R.id.txt_refund_dish);
        View foodBack = shown(activity, FoodBackFragment.class).getView();
        // Row 0 is the 宫保鸡丁 line with both portions, so the whole line is selected.
        clickRow(foodBack, R.id.mRecyclerView, 0);
        assertEquals("退菜(2)", text(foodBack, R.id.tv_right));
        click(foodBack, R.id.tv_right);
        Dialog reasons = ShadowDialog.getLatestDialog();
        settle();
        // Confirms with the preselected reason; since the order is unpaid the page closes without
        // a refund dialog.
        click(reasons.findViewById(R.id.right_tv));
        settle();
        assertNull(shown(activity, FoodBackFragment.class));

        // The expected ticket line in GBK bytes, as sent to the printer.
        byte[] line = PrintTestSupport.gbk("宫保鸡丁      x2\n");
        byte[] ticket = printer.awaitBytes(line, -1);
        assertTrue(PrintTestSupport.indexOf(ticket, PrintTestSupport.gbk("退菜单")) >= 0);
        // Greater than zero: the dish line is not at the start of the ticket.
        assertTrue(PrintTestSupport.indexOf(ticket, line) > 0);
    }
}
