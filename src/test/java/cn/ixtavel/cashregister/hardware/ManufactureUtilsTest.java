/*
 * Checks that ManufactureUtils reaches the right maker hardware: each test sets ShadowBuild's
 * manufacturer, calls ManufactureUtils, then reads the counters or request list kept by that
 * maker's SDK class. Counts are taken before and after each call because those records build up
 * across calls. The print test connects two EthernetPrinters to loopback servers, prints a
 * pre-order sheet, and checks both the bytes each server receives and the print record stored for
 * each printer. tearDown closes the printer manager's printers and then the loopback servers.
 */
package cn.ixtavel.cashregister.hardware;

import android.app.Application;
import android.os.Looper;
import android.os.Parcel;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.hardware.ld.CashBoxPresenterImpl;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.printer.EthernetPrinter;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.view.IDeviceView;

import com.google.gson.Gson;
import com.landicorp.android.eptapi.device.Digled;
import com.landicorp.android.eptapi.service.MasterController;
import com.posin.device.CashDrawer;
import com.telpo.tps550.api.moneybox.MoneyBox;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J28: opening the cash drawer reaches the drawer of the device's maker: Landi through its device
 * service, POSIN through its CashDrawer, any other maker through the Telpo MoneyBox (opened, then
 * closed again). On Landi the total goes to the device's LED. The pre-order sheet goes to each
 * connected receipt printer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManufactureUtilsTest {

    /**
     * Collects every message the code under test sends through the view, whether as display text
     * or as a toast.
     */
    private final List<String> shown = new ArrayList<>();

    /**
     * Filled by the print test so that tearDown can close each loopback server.
     */
    private final List<PrintTestSupport.LoopbackPrinter> printers = new ArrayList<>();

    private final IDeviceView view = new IDeviceView() {
        @Override
        public void displayInfo(String str) {
            shown.add(str);
        }

        @Override
        public void toast(String msg) {
            shown.add(msg);
        }
    };

    @After
    public void tearDown() throws Exception {
        // The printer connections are closed before the servers they are connected to.
        QNPrinterManager.getInstance().closeAll();
        for (PrintTestSupport.LoopbackPrinter printer : printers) {
            printer.close();
        }
    }

    @Test
    public void cashDrawerOpensOnEachMaker() {
        ShadowBuild.setManufacturer(ManufactureUtils.LD);
        // MasterController's request list is not cleared between calls, so the test checks growth
        // by one and not an absolute count.
        int landiRequests = countCashBoxRequests();
        ManufactureUtils.openCashBox(view);
        // The main looper is run before counting, so work the Landi path posts there has happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(landiRequests + 1, countCashBoxRequests());
        // The Landi path sends exactly one message to the view.
        assertEquals(1, shown.size());

        ShadowBuild.setManufacturer(ManufactureUtils.POSIN);
        int kicks = CashDrawer.getKickCount();
        ManufactureUtils.openCashBox(view);
        assertEquals(kicks + 1, CashDrawer.getKickCount());

        // TELPO is neither LD nor POSIN, so this call takes the MoneyBox path.
        ShadowBuild.setManufacturer("TELPO");
        int openings = MoneyBox.getOpenCount();
        ManufactureUtils.openCashBox(view);
        assertEquals(openings + 1, MoneyBox.getOpenCount());
        // The box is closed again after being opened, so the open count rose by one while isOpen()
        // is false.
        assertFalse(MoneyBox.isOpen());
    }

    @Test
    public void landiLedShowsTheTotal() {
        ShadowBuild.setManufacturer(ManufactureUtils.LD);
        ManufactureUtils.ledDisplayTotal("37.24");

        // The LED call is recorded as the newest MasterController request.
        List<MasterController.Request> requests = MasterController.getInstance().getRequests();
        Parcel shown = Parcel.obtain();
        byte[] data = requests.get(requests.size() - 1).data;
        // The request data is read back as a Parcel; its fields must be read in the order they
        // were written.
        shown.unmarshall(data, 0, data.length);
        shown.setDataPosition(0);
        assertEquals(1, shown.readInt());
        assertEquals(Digled.ALIGN_RIGHT, shown.readInt());
        // Skips a byte-array field that lies between the alignment and the value.
        shown.createByteArray();
        // The delta is 0, so the string 37.24 must turn into the float 37.24f exactly.
        assertEquals(37.24f, shown.readFloat(), 0f);
    }

    /**
     * Two connected network printers that print customer receipts: the pre-order sheet of an order
     * is printed on each of them, from a record of its own that carries the order line's detail id.
     */
    @Test
    public void preOrderSheetPrintsOnEachReceiptPrinter() throws Exception {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        DBManager.init(context);
        // Clears PrintHelper's static instance field, so an instance left by an earlier test is
        // not used here.
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        for (String printerId : new String[]{"printer-1", "printer-2"}) {
            PrintTestSupport.LoopbackPrinter server = new PrintTestSupport.LoopbackPrinter();
            printers.add(server);
            PrintTestSupport.saveNetworkPrinter(printerId, server);
            PrinterConfigData config = new PrinterConfigData();
            config.setPrinterId(printerId);
            // Each printer is given the same print config, saved under its own printer id.
            config.setCustomCount(1);
            config.setPaper(1);
            config.setHasSync("1");
            QNPrinterSetting.savePrinterConfigData(config);
            final EthernetPrinter printer = new EthernetPrinter(context, printerId, "127.0.0.1", server.getPort());
            QNPrinterManager.getInstance().savePrinter(printer);
            printer.connect();
            // connect() does not block, so the status is polled for up to 5 s before the next
            // printer is set up.
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return printer.getConnectStatus() == QNPrinter.STATUS_CONNECTED;
                }
            }, 5000));
        }
        OrderDetailDishList dish = new OrderDetailDishList();
        dish.setDishName("宫保鸡丁");
        dish.setDishListId("dish-list-1");
        dish.setOrderDishListId("order-dish-1");
        // The numbers agree with each other: 2 × 1800 fen = 3600, which matches the line total and
        // the order summary.
        dish.setNum(2);
        dish.setDishPriceByFen(1800);
        dish.setTotalPrice(3600);
        dish.setMainAndCurrentSubPrice(3600);
        OrderInfo order = new OrderInfo();
        order.setOrderId("o1");
        order.setOrderNo("0012");
        order.setDeskType("2");
        order.setDeskNo("8");
        order.setSummaryPriceByFen(3600);
        order.setDishList(new ArrayList<>(Collections.singletonList(dish)));
        // Sub-orders and reduced dishes are set as empty lists, not left unset.
        order.setSubOrderList(new ArrayList<OrderInfo>());
        order.setReduceDishList(new ArrayList<OrderDetailDishList>());

        ManufactureUtils.printPreOrderSheet(order, "", null);

        for (PrintTestSupport.LoopbackPrinter server : printers) {
            // The server must receive the GBK bytes of the dish name at a position after the start
            // of its data.
            assertTrue(PrintTestSupport.indexOf(server.awaitBytes(PrintTestSupport.gbk("宫保鸡丁"), 0),
                    PrintTestSupport.gbk("宫保鸡丁")) > 0);
        }
        PrintRecordInfoDao dao = context.getDaoSession().getPrintRecordInfoDao();
        for (String printerId : new String[]{"printer-1", "printer-2"}) {
            List<PrintRecordInfo> records = dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrinterId.eq(printerId)).list();
            // Exactly one record per printer; its JSON is parsed back as PrintData to check that
            // it carries the detail id order-dish-1.
            assertEquals(1, records.size());
            PrintData data = new Gson().fromJson(records.get(0).getData(), PrintData.class);
            assertEquals("order-dish-1", data.getFirstOrder().getOrderDishList().get(0).getOrderDishListId());
        }
    }

    private int countCashBoxRequests() {
        int count = 0;
        for (MasterController.Request request : MasterController.getInstance().getRequests()) {
            // Only open-cash-box commands are counted, because other calls such as the LED display
            // add requests to the same list.
            if (request.cmd == CashBoxPresenterImpl.CMD_OPEN_CASH_BOX) {
                count++;
            }
        }
        return count;
    }
}
