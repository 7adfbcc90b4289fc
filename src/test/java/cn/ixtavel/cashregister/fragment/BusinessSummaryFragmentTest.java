/*
 * Robolectric tests of MainActivity's business summary tab, run over orders submitted and paid
 * through OrderScreensSupport before the activity is built. setUp initialises the database, stores
 * a login and sets the leave time to 0. Each test taps the summary tab, then waits through WAIT
 * until the order count text matches before it checks the figures. After that it changes the
 * period with the day picker or with the week and month tabs and their month popup. row idles the
 * main looper before taking a RecyclerView row, and findText finds a view by its exact text.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.Wait;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.view.spinnerwheel.CalendarDialogForBussiness;

import java.time.Duration;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17 through MainActivity's business summary tab, over orders made and paid through the app's
 * own services: today's figures, then a picked day with no orders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class BusinessSummaryFragmentTest {

    /** 20 ms of the looper's clock per turn, at most about 4 s. */
    private static final Wait WAIT = new Wait(400, 20, 10);

    @Before
    public void setUp() {
        // The database is initialised with the Robolectric application before any order is written
        // in the tests.
        DBManager.init(RuntimeEnvironment.getApplication());
        // The enterprise, user id and user name are stored together as one login.
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.USER_ID, "U1");
        prefs.put(LoginValueUtils.USER_NAME, "收银员");
        new LoginValueUtils().saveInfosByMap(prefs);
        // Paid orders leave the shop at once, as with the "leave after checkout" setting.
        new LoginValueUtils().setLeaveStoreTime(0);
    }

    @Test
    public void todayShowsPaidOrdersAndAnEarlierDayShowsNone() throws Exception {
        // Worked figures: A1 is 1800 × 2 = 3600 paid, and A2 is 1250 × 1 = 1250 paid, giving 4850
        // in total, shown as "48" and ".50". A3 (900) is never paid, so the count is 2 and not 3.
        payCash(submitOrder("A1", 1800, 2), 3600);
        payCash(submitOrder("A2", 1250, 1), 1250);
        submitOrder("A3", 900, 1); // not paid: no income, not counted

        // The activity is built only after the orders exist, so its first load of the summary
        // includes them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_tab_summary));
        // Idling runs the tab switch before the view tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        final View root = activity.getWindow().getDecorView();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "2".equals(text(root, R.id.txt_order_count));
            }
        });
        // The integer and the fraction of the income are shown in separate views.
        assertEquals("48", text(root, R.id.tv_in_money));
        assertEquals(".50", text(root, R.id.tv_float_money));
        RecyclerView incomes = (RecyclerView) root.findViewById(R.id.rv_income_detail);
        // One row per pay way, cash first.
        assertEquals(4, incomes.getAdapter().getItemCount());
        View cash = row(incomes, 0);
        assertEquals("现金", text(cash, R.id.tv_type));
        assertEquals("￥48.50", text(cash, R.id.tv_money));

        // The day picker: an earlier day holds none of these orders.
        click(root.findViewById(R.id.tv_time_summary));
        CalendarDialogForBussiness picker = (CalendarDialogForBussiness) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        Calendar before = Calendar.getInstance();
        // Three days before today is a day on which none of the orders were made.
        before.add(Calendar.DAY_OF_MONTH, -3);
        picker.selectDate(before.getTime());
        // The picker's confirm button is found by its text "确定", not by an id.
        click(findText(picker.getWindow().getDecorView(), "确定"));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0".equals(text(root, R.id.txt_order_count));
            }
        });
        assertEquals("0", text(root, R.id.tv_in_money));
        // For an empty day the income rows are still there, with the cash row at ￥0.00.
        assertEquals("￥0.00", text(row((RecyclerView) root.findViewById(R.id.rv_income_detail), 0), R.id.tv_money));
    }

    @Test
    public void weekAndMonthTabsAndTheMonthPicker() throws Exception {
        payCash(submitOrder("A1", 1800, 2), 3600);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.tv_tab_summary));
        shadowOf(Looper.getMainLooper()).idle();
        final View root = activity.getWindow().getDecorView();
        // This week runs from its Monday to today.
        click(root.findViewById(R.id.layout_business_summary_week));
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        // The week label reads start date, a dash, then today, all in yyyy/MM/dd form.
        assertTrue(text(root, R.id.tv_time_summary).matches("\\d{4}/\\d\\d/\\d\\d-" + today));
        click(root.findViewById(R.id.tv_time_summary));
        // In week mode, tapping the time label opens a popup window rather than a dialog.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        click(root.findViewById(R.id.layout_business_summary_mounth));
        // Switching to the month tab must close the popup left open by the week tab.
        assertTrue(!shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        Calendar now = Calendar.getInstance();
        final int year = now.get(Calendar.YEAR);
        // The month label is not zero-padded: Calendar.MONTH counts from 0, so the sixth month
        // shows as year + "/6".
        assertEquals(year + "/" + (now.get(Calendar.MONTH) + 1), text(root, R.id.tv_time_summary));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // This month includes the one paid order.
                return "1".equals(text(root, R.id.txt_order_count));
            }
        });

        click(root.findViewById(R.id.tv_time_summary));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        // June of next year has not ended: the tap is ignored and the popup stays.
        click(content.findViewById(R.id.imgbtn_next));
        RecyclerView months = (RecyclerView) content.findViewById(R.id.mRecyclerView);
        // Row 5 is the sixth month of the year the popup shows.
        click(row(months, 5));
        assertTrue(pop.isShowing());
        assertEquals(year + "/" + (now.get(Calendar.MONTH) + 1), text(root, R.id.tv_time_summary));

        // June of last year holds none of the orders.
        click(content.findViewById(R.id.imgbtn_pre));
        click(content.findViewById(R.id.imgbtn_pre));
        click(row(months, 5));
        // A month that has ended is accepted: the popup closes and the label changes.
        assertTrue(!pop.isShowing());
        assertEquals((year - 1) + "/6", text(root, R.id.tv_time_summary));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "0".equals(text(root, R.id.txt_order_count));
            }
        });
    }

    /** An order of one dish on the desk, answered "00"; returns its id. */
    private static String submitOrder(String deskNo, int price, int count) throws Exception {
        // Fails the test unless the service answered "00", then returns the new order's id.
        CreateOrderInfo info = OrderScreensSupport.submitOneDishOrder(WAIT, deskNo, price, count);
        assertEquals("00", info.getReturnCode());
        return info.getOrderId();
    }

    private static void payCash(String orderId, int money) throws Exception {
        OrderScreensSupport.payCash(WAIT, orderId, money);
    }

    private static View row(RecyclerView list, int position) {
        // Idling 100 ms lets the list lay out; before that findViewHolderForAdapterPosition can
        // return null and the next call would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View findText(View view, String text) {
        // Depth-first: the first TextView whose whole text matches is returned, and null if none
        // does.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        WAIT.until(condition);
    }
}
