package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.LoginActivity;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;
import cn.ixtavel.cashregister.dialog.HandoverDialog;
import cn.ixtavel.cashregister.dialog.IncomeDetailDialog;
import cn.ixtavel.cashregister.dialog.SaveCashDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.LONG_WAIT;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J18 through MainActivity's handover tab: the shift's income, a cash deposit, the handover itself
 * (recorded and listed in the history), and "hand over and log out", which logs out at the cloud
 * stand-in (started here on a free port) and ends at the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class JoinFragmentTest {

    /**
     * Started only by logInAtCloud, so tearDown stops it only when it is set.
     */
    private CloudTestSupport cloud;
    private MainActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        DBManager.init(RuntimeEnvironment.getApplication());
        OrderEntryTestSupport.logInAdmin();
        // Paid orders leave the shop at once, as with the "leave after checkout" setting.
        new LoginValueUtils().setLeaveStoreTime(0);
        // 2 × 1900 = 3800 fen, paid in full in cash.
        payCash(submitOrder("A1", 1900, 2), 3800);
    }

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
    }

    @Test
    public void depositThenHandOverIsRecordedAndListed() throws Exception {
        openJoinTab();
        // The cash total is shown in two views: the integer part with its point, 38., and the
        // decimals, 00.
        assertEquals("1", text(R.id.tv_order_have_pay_count));
        assertEquals("38.", text(R.id.tv_cash_int));
        assertEquals("00", text(R.id.tv_float_money));
        click(root.findViewById(R.id.ll_pay_detail));
        IncomeDetailDialog detail = shown(IncomeDetailDialog.class);
        RecyclerView payWays = (RecyclerView) detail.findViewById(R.id.rc_pay_detail);
        // Lets the dialog's list lay out its rows before a view holder is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // One payment way, since only cash was paid.
        assertEquals(1, payWays.getAdapter().getItemCount());
        View payWay = payWays.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("现金", ((TextView) payWay.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("38.00", ((TextView) payWay.findViewById(R.id.tv_money)).getText().toString());
        click(detail.findViewById(R.id.img_close));

        // Deposit 10.55 into the cash box (a third decimal is cut): the expected cash grows by it.
        click(root.findViewById(R.id.tv_save_cash));
        SaveCashDialog save = shown(SaveCashDialog.class);
        EditText deposit = (EditText) save.findViewById(R.id.ed_cash_balance);
        deposit.setText("10.555");
        // The field keeps two decimals, so 10.555 is cut to 10.55.
        assertEquals("10.55", deposit.getText().toString());
        click(save.findViewById(R.id.right_tv));
        // 38.00 paid in plus the 10.55 deposit gives 48.55 in the box, shown as 48. and 55.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "48.".equals(text(R.id.tv_money_in_box)) && "55".equals(text(R.id.tv_money_in_box_float));
            }
        });
        // The deposit is stored in fen: 10.55 becomes 1055.
        assertEquals("1055", new LoginValueUtils().getCash());

        // Hand over: more than the box holds is cut to all of it; then 40.00 is taken, 8.55 left.
        click(root.findViewById(R.id.tv_begin_change));
        HandoverDialog handover = confirmHandover("是否确认交接当前班？");
        EditText take = (EditText) handover.findViewById(R.id.ed_cash_balance);
        // 100 exceeds the 48.55 in the box, so the field is cut to 48.55 and the balance is 0.00.
        take.setText("100");
        assertEquals("48.55", take.getText().toString());
        assertEquals("0.00", ((TextView) handover.findViewById(R.id.money_balance)).getText().toString());
        // 48.55 − 40.00 leaves 8.55.
        take.setText("40");
        assertEquals("8.55", ((TextView) handover.findViewById(R.id.money_balance)).getText().toString());
        // Shift times are kept to the second and the new shift starts at the handover time, inclusive: hand over in
        // a later second than the payments, as a cashier does.
        Thread.sleep(1100);
        // left_tv hands over without logging out, so MainActivity stays open. The second test uses
        // right_tv, which also logs out.
        click(handover.findViewById(R.id.left_tv));
        // The paid count drops to 0 once the new shift begins.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0".equals(text(R.id.tv_order_have_pay_count));
            }
        });
        List<HandoverLogInfo> logs = DBManager.getDaoSession().getHandoverLogInfoDao().loadAll();
        assertEquals(1, logs.size());
        // The log stores, in fen, 40.00 taken, 8.55 left and 10.55 put in.
        assertEquals(4000, logs.get(0).getTakeAmount());
        assertEquals(855, logs.get(0).getCashBalance());
        assertEquals(1055, logs.get(0).getPutAmount());
        // The deposited cash resets to zero for the new shift.
        assertEquals("0", new LoginValueUtils().getCash());
        assertTrue(activity.getClass() == MainActivity.class && !activity.isFinishing());

        click(root.findViewById(R.id.layout_join_history));
        // The history loads asynchronously; its header counts one handover.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "共1次交班".equals(text(R.id.tv_join_times));
            }
        });
        RecyclerView history = (RecyclerView) root.findViewById(R.id.recycle_join_history);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = history.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_count_order)).getText().toString());
        // The past shift's row carries its one order and its 38.00.
        assertEquals("￥38.00", ((TextView) row.findViewById(R.id.tv_money_consume)).getText().toString());
        assertEquals("管理员", ((TextView) row.findViewById(R.id.tv_join_people)).getText().toString());
        // Reprint of that shift's sheet.
        click(row.findViewById(R.id.tv_print));
        // Only the toast is checked, not printed bytes.
        assertTrue(ShadowToast.showedToast("打印"));
    }

    @Test
    public void handOverAndLogOutEndsAtLogin() throws Exception {
        logInAtCloud();
        // Left unpaid, this order keeps the table, so the prompt warns that one order has not
        // left.
        submitOrder("A2", 900, 1); // still at its table
        openJoinTab();
        click(root.findViewById(R.id.tv_begin_change));
        // right_tv on the handover dialog hands over and logs out, which finishes MainActivity.
        click(confirmHandover("当前班次有1个订单未离店，是否继续交接？").findViewById(R.id.right_tv));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        // The handover is still recorded before the logout.
        assertEquals(1, DBManager.getDaoSession().getHandoverLogInfoDao().count());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The session id is emptied by the logout.
        assertEquals("", new LoginValueUtils().getSessionId());
    }

    private void openJoinTab() throws Exception {
        // setup runs the activity through create, start and resume before the tab is clicked.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_tab_join));
        shadowOf(Looper.getMainLooper()).idle();
        root = activity.getWindow().getDecorView();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The view can be absent while the tab is still loading, so it is null-checked
                // before its text is read.
                return root.findViewById(R.id.tv_current_time) != null && text(R.id.tv_current_time).startsWith("接班时间");
            }
        });
    }

    /** Checks the prompt, confirms it and returns the handover dialog it opens. */
    private HandoverDialog confirmHandover(String prompt) throws Exception {
        // The prompt dialog appears asynchronously, so the test waits for it before reading its
        // text.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(SmallerCommonDialog.class) != null;
            }
        });
        SmallerCommonDialog dialog = shown(SmallerCommonDialog.class);
        assertEquals(prompt, ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        click(dialog.findViewById(R.id.right_tv));
        // Returns null if the handover dialog is not showing yet.
        return shown(HandoverDialog.class);
    }

    private void logInAtCloud() throws Exception {
        cloud = CloudTestSupport.launch();
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.APP_NODE_URL, cloud.nodeUrl);
        new LoginValueUtils().saveInfosByMap(prefs);
        assertEquals("00", cloud.login().getReturnCode());
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The newest dialog of this type on screen, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // getShownDialogs keeps every dialog shown so far, so the loop runs from newest to oldest
        // and skips those no longer showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        return null;
    }

    /** An order of one dish on the desk; returns its id. */
    private static String submitOrder(String deskNo, int price, int count) throws Exception {
        // Submits one dish at price × count on the desk and returns the new order's id.
        return OrderScreensSupport.submitOneDishOrder(LONG_WAIT, deskNo, price, count).getOrderId();
    }

    private static void payCash(String orderId, int money) throws Exception {
        OrderScreensSupport.payCash(LONG_WAIT, orderId, money);
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        LONG_WAIT.until(condition);
    }
}
