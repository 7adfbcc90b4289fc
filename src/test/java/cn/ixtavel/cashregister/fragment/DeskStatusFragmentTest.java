/*
 * Checks the desk board of the main screen and where a desk tap leads. A free desk opens order
 * entry, a desk with an order opens its detail, and a booked desk starts the booking screen. Tests
 * that need extra state prepare it before starting the activity. One stores an order on V01
 * through the cart path, one starts a separate cloud service whose seed holds a booking, and one
 * turns desk numbering off so the tab itself becomes order entry.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.BookDetailActivity;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOpenOrderControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: the desk board of MainActivity's desk tab (table mode), on the desks a full download stored.
 * Areas are listed by name (包间 first), desks by number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class DeskStatusFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Prepares the shared data and login. The main activity is started inside each test, after
        // any test-specific state.
        OrderEntryTestSupport.setUp();
    }

    @After
    public void tearDown() throws Exception {
        // Closes the main activity started by the test.
        OrderEntryTestSupport.closeMain();
    }

    @Test
    public void boardShowsTheDesksAndAFreeDeskOpensOrderEntryForIt() throws Exception {
        MainActivity activity = OrderEntryTestSupport.startMain();

        // The first area's desks are shown at start; 大厅 must be tapped before its desk A04
        // appears, then A02 is tapped.
        OrderEntryTestSupport.waitForText(activity, "V01");
        assertNotNull(OrderEntryTestSupport.findText(activity.getWindow().getDecorView(), "V02"));
        assertNotNull(OrderEntryTestSupport.findText(activity.getWindow().getDecorView(), "空闲"));
        OrderEntryTestSupport.tapRow(activity, "大厅", R.id.rl_all);
        OrderEntryTestSupport.waitForText(activity, "A04");
        OrderEntryTestSupport.tapRow(activity, "A02", R.id.rl_all);

        OrderEntryTestSupport.waitForShown(activity, DeskOpenOrderControllerFragment.class);
        // The cart's desk label joins area name and desk number with a hyphen.
        DishCartDetailFragment cart = OrderEntryTestSupport.waitForShown(activity, DishCartDetailFragment.class);
        assertEquals("大厅-A02", ((TextView) cart.getView().findViewById(R.id.desk_txt)).getText().toString());
    }

    @Test
    public void deskInUseShowsItsOrderTotalAndOpensTheOrder() throws Exception {
        // The order is stored before the activity starts, so the board loads V01 as in use.
        String orderId = submitOrderOnV01();
        MainActivity activity = OrderEntryTestSupport.startMain();

        // Waiting for the total text also confirms the board has loaded the stored order.
        OrderEntryTestSupport.waitForText(activity, "￥28.00");
        OrderEntryTestSupport.tapRow(activity, "V01", R.id.rl_all);

        DeskOrderDetailControllerFragment detail = OrderEntryTestSupport.waitForShown(activity, DeskOrderDetailControllerFragment.class);
        // The detail controller receives the stored order's id as its orderId argument.
        assertEquals(orderId, detail.getArguments().getString("orderId"));
        View shown = OrderEntryTestSupport.waitForShown(activity, OrderDetailFragment.class).getView();
        // Lets pending layout finish before the on-screen checks.
        OrderScreensSupport.settle();
        OrderScreensSupport.assertOnScreen(shown, R.id.desk_txt, R.id.txt_dish_name_and_props,
                R.id.total_and_pay_price_long, R.id.btn_sure, R.id.img_btn_more);
        // 更多 and 打印 drop their items inside the window
        OrderDetailFragment pane = OrderEntryTestSupport.shown(activity, OrderDetailFragment.class);
        // Each popup, named by the string argument, must open from its button and show both listed
        // items inside the window.
        OrderScreensSupport.assertPopupInWindow(pane, R.id.img_btn_more, "orderDetailMoreBtnPopup",
                R.id.txt_refund_dish, R.id.txt_cancel_order);
        OrderScreensSupport.assertPopupInWindow(pane, R.id.img_btn_print, "orderDetailPrintBtnPopup",
                R.id.txt_refund_dish, R.id.txt_cancel_order);
    }

    /** With bookings on, the cloud's desk states mark a desk booked for today; a tap opens the booking. */
    @Test
    public void bookedDeskOpensTheBooking() throws Exception {
        // This service is started here rather than taken from setUp; the finally block stops it.
        CloudTestSupport cloud = startCloudWithBookingOnV02();
        try {
            // The is_open_book preference is set to 1 before the activity starts and reads its
            // settings.
            PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("is_open_book", "1");
            MainActivity activity = OrderEntryTestSupport.startMain();

            OrderEntryTestSupport.waitForText(activity, "已预订");
            OrderEntryTestSupport.tapRow(activity, "V02", R.id.rl_all);

            // A booked desk starts BookDetailActivity instead of showing a fragment, and the
            // intent carries the booking id B1.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(BookDetailActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("B1", started.getStringExtra("book_id"));
        } finally {
            cloud.stop();
        }
    }

    /** Without tables the tab opens order entry itself; after a submit it stays, emptied, under the detail. */
    @Test
    public void withoutTablesTheTabIsOrderEntry() throws Exception {
        Map<String, String> prefs = new HashMap<>();
        // IS_DISTINGUISH_TABLE_NUM set to 0 is what makes the tab show the cart with 开单 as its
        // label and no desk board.
        prefs.put(LoginValueUtils.IS_DISTINGUISH_TABLE_NUM, "0");
        new LoginValueUtils().saveInfosByMap(prefs);
        MainActivity activity = OrderEntryTestSupport.startMain();

        DishCartDetailFragment cart = OrderEntryTestSupport.waitForShown(activity, DishCartDetailFragment.class);
        assertEquals(null, OrderEntryTestSupport.shown(activity, DeskStatusFragment.class));
        assertEquals("开单", ((TextView) cart.getView().findViewById(R.id.desk_txt)).getText().toString());
        OrderEntryTestSupport.tapRow(activity, "鱼香肉丝", R.id.root_rl);
        // Submits one 鱼香肉丝, so the stored total is 2600.
        cart.getView().findViewById(R.id.btn_sure).performClick();

        OrderEntryTestSupport.waitForShown(activity, DeskOrderDetailControllerFragment.class);
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().loadAll().get(0);
        assertEquals(2600, order.getTotalPrice());
        // After submit the global cart list is emptied, while the cart fragment stays added under
        // the detail.
        assertTrue(GlobalContext.shopping_cart_list.isEmpty());
        assertTrue(cart.isAdded());
    }

    /** An order of one 宫保鸡丁 (28.00) on V01, stored as the cart submits it. */
    private String submitOrderOnV01() throws Exception {
        // R5 and V01 must match a desk of the seeded board, so the board shows this order on V01.
        DeskInfo desk = new DeskInfo();
        desk.setDeskId("R5");
        desk.setDeskNo("V01");
        desk.setDeskType("1");
        return OrderEntryTestSupport.submitOrderOn(desk);
    }

    /** The cloud stand-in, logged in, its seed holding a booking for V02 (R6) today. */
    private CloudTestSupport startCloudWithBookingOnV02() throws Exception {
        // Reads the shared seed relative to the working directory and writes a copy with a
        // bookings array to a temporary file.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/cloud/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject booking = new JsonObject();
        booking.addProperty("id", "B1");
        booking.addProperty("reservedStatus", "0");
        // The arrival time is built from today's date at 18:00, so the desk counts as booked today
        // on whatever day the test runs.
        booking.addProperty("expectedArriveTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 18:00:00");
        booking.addProperty("resourceId", "R6");
        booking.addProperty("linkmanName", "李四");
        booking.addProperty("linkmanTel", "13700000000");
        booking.addProperty("count", 6);
        JsonArray bookings = new JsonArray();
        bookings.add(booking);
        seed.add("bookings", bookings);
        File data = File.createTempFile("seed", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        // Starts and logs in to a service separate from the one setUp used; the caller must stop
        // it.
        CloudTestSupport cloud = CloudTestSupport.start(data.getPath());
        cloud.login();
        return cloud;
    }
}
