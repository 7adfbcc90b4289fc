/*
 * Drives the take-out tab of the main screen end to end under Robolectric. The class rule starts
 * the cloud service from a seed that dataWithOrders extends with three take-out orders of
 * orderStatus 1. setUp logs in, connects a loopback network printer and opens the tab. The single
 * test walks the new-orders list, accepts the order shown in the detail and checks the printed
 * bytes, confirms the two-hour-old order cannot be taken, switches to the next status tab and
 * reprints, then searches by phone. The helpers resolve fragments by tag on each call, so they
 * read whichever status tab is chosen at that moment.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.sync.CloudTestSupport;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J15 through MainActivity's take-out tab against the cloud stand-in, which holds three new
 * take-out orders: the "new" tab lists them, accepting one prints its slips and moves it to the next
 * status tab, one too old can no longer be taken, and the search finds an order by phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1366dp-h768dp-land-mdpi")
public class DeliveryJobTest {

    /**
     * Shared by the whole class: it gets the seed file path from dataWithOrders through a method
     * reference, and setUp reaches the running service through cloud.get().
     */
    @ClassRule
    public static final CloudTestSupport.ForClass cloud = CloudTestSupport.forClass(DeliveryJobTest::dataWithOrders);
    /**
     * Settings helper that holds the started activity as s.activity and opens tabs; tearDown stops
     * it.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();
    /**
     * Created anew in setUp and closed in tearDown; its received bytes are what the print
     * assertions scan.
     */
    private PrintTestSupport.LoopbackPrinter printer;

    /** The stand-in's seed with three new take-out orders, written to a data file; returns its path. */
    private static String dataWithOrders() throws Exception {
        // Reads the shared seed relative to the working directory and adds orders to an in-memory
        // copy, so the seed file on disk is never written.
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/cloud/seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // D1001 and D1002 are stamped with the current second, so they are still acceptable while
        // the test runs.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonArray orders = new JsonArray();
        orders.add(order("D1001", "1001", "13955556661", now));
        orders.add(order("D1002", "1002", "13955556662", now));
        // one that came in two hours ago and was never taken
        orders.add(order("D1000", "1000", "13955556660",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 7200000L))));
        // JsonObject.add replaces any deliveryOrders member the seed already has, so the list
        // holds exactly these three orders.
        seed.add("deliveryOrders", orders);
        // Each run writes its own temporary seed, removed when the JVM exits.
        File data = File.createTempFile("cloud-delivery", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        return data.getPath();
    }

    /** A dish row of count at price (fen): its line amount is price × count. */
    private static JsonObject dish(String id, String name, int count, int price) {
        JsonObject dish = new JsonObject();
        dish.addProperty("dishId", id);
        dish.addProperty("dishName", name);
        dish.addProperty("num", count);
        dish.addProperty("dishPriceByFen", price);
        // For 米饭, 200 × 2 gives 400; with 宫保鸡丁 at 1800 × 1 the dish lines add up to the 2200 that
        // order sets as its totals.
        dish.addProperty("totalPrice", price * count);
        dish.addProperty("mainAndCurrentSubPrice", price * count);
        dish.addProperty("discount", "0");
        return dish;
    }

    private static JsonObject order(String id, String no, String phone, String now) {
        // All three orders share the same two dishes and the same 2200 total. Only id, number,
        // phone and time differ, so the #number text and the phone search are what tell them
        // apart.
        JsonArray dishes = new JsonArray();
        dishes.add(dish("d1", "宫保鸡丁", 1, 1800));
        dishes.add(dish("d2", "米饭", 2, 200));
        JsonObject delivery = new JsonObject();
        delivery.addProperty("name", "周");
        delivery.addProperty("sex", 1);
        delivery.addProperty("phone", phone);
        delivery.addProperty("address", "人民路2号");
        delivery.addProperty("createTime", now);
        delivery.addProperty("prepDeliveryTime", "");
        delivery.addProperty("deliverName", "");
        delivery.addProperty("deliverPhone", "");
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderNo", no);
        // All three orders carry the same status, so they start together in one tab; this is why
        // the test first waits for three rows.
        o.addProperty("orderStatus", 1);
        o.addProperty("orderSource", "103");
        o.addProperty("userPhone", phone);
        o.addProperty("createTime", now);
        o.addProperty("totalPrice", 2200);
        o.addProperty("payPrice", 2200);
        o.addProperty("summaryPriceByFen", 2200);
        o.add("deliveryInfo", delivery);
        o.add("dishList", dishes);
        // The same array is added under both keys and is serialised twice when the seed is
        // written.
        o.add("mainDishList", dishes);
        o.add("subOrderList", new JsonArray());
        o.add("reduceDishList", new JsonArray());
        return o;
    }

    @Before
    public void setUp() throws Exception {
        // Points the app at the running cloud service and logs in before any printer or tab setup.
        cloud.get().pointAppAndLogin();
        // a network printer for take-out customer and kitchen slips
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        printer = new PrintTestSupport.LoopbackPrinter();
        PrinterConnectData connect = new PrinterConnectData();
        connect.setPrinterId("printer-1");
        connect.setPrinterType(1);
        connect.setEthernetIP("127.0.0.1");
        // The loopback printer listens on a local port, and the connection targets that port on
        // 127.0.0.1.
        connect.setEthernetPort(printer.getPort());
        QNPrinterManager.getInstance().savePrinterData(connect);
        PrinterConfigData config = new PrinterConfigData();
        config.setPrinterId("printer-1");
        // A copy count of 1 per slip kind is what the later assertions rely on: two cuts on
        // acceptance and a third on reprint.
        config.setCustomCount(1);
        config.setKitchenCount(1);
        config.setTakeoutCustomCount(1);
        QNPrinterSetting.savePrinterConfigData(config);
        QNPrinterManager.getInstance().connectPrinter(connect);
        // Polls up to 100 times at 50 ms, about five seconds. If the printer never connects, the
        // loop simply ends, and the print assertions fail later rather than here.
        for (int i = 0; i < 100 && QNPrinterManager.getInstance().getPrinterById("printer-1").getConnectStatus() != QNPrinter.STATUS_CONNECTED; i++) {
            Thread.sleep(50);
        }
        s.openTab(R.id.tv_tab_delivery);
    }

    @Test
    public void newOrdersAreListedAndAcceptingOneMovesItToTheNextTab() throws Exception {
        // The waitFor result is asserted, so a 5000 ms timeout without all three orders fails
        // here.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return orders().size() == 3;
            }
        }, 5000));
        // The detail pane shows the order at index 0 of the list, so its logo is # plus that
        // order's number.
        Fragment detail = child(DeliveryDetailFragment.class);
        assertEquals("#" + orders().get(0).getOrderNo(), text(detail.getView(), R.id.tv_order_logo));
        // its countdown, totals and take-order button lie in the window, and its second dish shows by scrolling
        OrderScreensSupport.assertOnScreen(detail.getView(), R.id.tv_time_remaining, R.id.tv_cover_charge, R.id.ll_take_order);
        // getChildAt(1) is the second dish row; requestRectangleOnScreen scrolls it into the
        // window before its cells are checked.
        View rice = ((ListView) detail.getView().findViewById(R.id.lv_dish_list)).getChildAt(1);
        rice.requestRectangleOnScreen(new Rect(0, 0, rice.getWidth(), rice.getHeight()), true);
        assertEquals("米饭", text(rice, R.id.txt_dish_name_and_props));
        OrderScreensSupport.assertOnScreen(rice, R.id.txt_dish_name_and_props, R.id.txt_num, R.id.txt_price);

        // accept the one the detail shows
        final String accepted = orders().get(0).getOrderId();
        final String acceptedNo = orders().get(0).getOrderNo();
        click(detail.getView().findViewById(R.id.ll_take_order));
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return orders().size() == 2;
            }
        }, 5000));
        assertEquals(s.activity.getString(R.string.take_order_success), ShadowToast.getTextOfLatestToast());
        // its customer and kitchen slips reach the printer, each with the order number
        HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count(printer.received(), PrintTestSupport.CUT) >= 2;
            }
        }, 5000);
        assertEquals(2, count(printer.received(), PrintTestSupport.CUT));
        // The number is matched in its GBK bytes, as the printer receives it; two matches mean
        // both slips name the accepted order.
        assertEquals(2, count(printer.received(), PrintTestSupport.gbk("#" + acceptedNo)));
        assertTrue(!accepted.equals(orders().get(0).getOrderId()));

        // the old one can no longer be taken
        click(row("#1000").findViewById(R.id.item_lay));
        assertEquals("#1000", text(detail.getView(), R.id.tv_order_logo));
        assertEquals(s.activity.getString(R.string.take_order_time_out), text(detail.getView(), R.id.tv_take_odrer_text));
        assertTrue(!detail.getView().findViewById(R.id.ll_take_order).isClickable());

        // layout_02 switches the list to the next status tab, where the accepted order must be the
        // only row.
        click(child(DeliveryListFragment.class).getView().findViewById(R.id.layout_02));
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return orders().size() == 1 && accepted.equals(orders().get(0).getOrderId());
            }
        }, 5000));
        // The seed gave every order status 1, so a status of 2 here shows the acceptance reached
        // the stored order.
        assertEquals(2, orders().get(0).getOrderStatus());
        // its customer slip printed again from the detail
        click(child(DeliveryDetailFragment.class).getView().findViewById(R.id.btn_print_receipts_two));
        HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count(printer.received(), PrintTestSupport.CUT) >= 3;
            }
        }, 5000);
        assertEquals(3, count(printer.received(), PrintTestSupport.gbk("#" + acceptedNo)));

        // found by the customer's phone in the search pane
        click(child(DeliveryListFragment.class).getView().findViewById(R.id.search_iv));
        assertTrue(SettingsTestSupport.searchFindsOne(child(SearchDeliveryOrderFragment.class), "13955556662", 5000));
        assertEquals("#1002", text(child(DeliveryDetailFragment.class).getView(), R.id.tv_order_logo));
    }

    @After
    public void tearDown() throws Exception {
        // The printer manager's connections are closed before the loopback server they point at.
        s.stop();
        QNPrinterManager.getInstance().closeAll();
        printer.close();
    }

    /**
     * Counts the occurrences of part in data by trying every start index, overlaps included. The
     * bound i + part.length <= data.length keeps a match from running past the end. Example: data
     * {1,1,1} and part {1,1} match at i = 0 and i = 1, giving 2. An empty part matches at every
     * index, giving data.length + 1.
     */
    private static int count(byte[] data, byte[] part) {
        int n = 0;
        for (int i = 0; i + part.length <= data.length; i++) {
            boolean same = true;
            for (int j = 0; j < part.length && same; j++) {
                same = data[i + j] == part[j];
            }
            if (same) {
                n++;
            }
        }
        return n;
    }

    /**
     * Returns the shown row of the current tab whose tv_order_num text equals number.
     */
    private View row(String number) {
        return SettingsTestSupport.shownRow(orderList(), R.id.tv_order_num, number);
    }

    /**
     * Reads the adapter items afresh on each call, so the polling lambdas above see the list
     * change.
     */
    private List<DeliveryOrderInfo> orders() {
        return SettingsTestSupport.items(orderList(), DeliveryOrderInfo.class);
    }

    /** The list of the chosen status tab's orders. */
    private ListView orderList() {
        return ((PullToRefreshListView) child(DeliveryListFragment.class).getView()
                .findViewById(R.id.order_list_lv)).getRefreshableView();
    }

    /**
     * Walks the fragment tree by tag: the take-out tab, its list-and-detail host, then the child
     * tagged with the class's simple name. The last lookup gives null when that fragment is not
     * added.
     */
    private Fragment child(Class<?> type) {
        Fragment tab = s.activity.getSupportFragmentManager().findFragmentByTag("DeliveryControllerFragment");
        Fragment host = tab.getChildFragmentManager().findFragmentByTag("DeliveryListAndDetailControllerFragment");
        return host.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }
}
