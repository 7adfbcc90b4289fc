/*
 * Robolectric tests of local printing through PrintHelper, its parse thread, and the printer
 * manager and database they share. The first test inserts a print record itself and watches its
 * status change from failed to printed once the printer connects and the connect receiver runs.
 * The other two save a network printer's connection and copy settings, call a QNPrintManager entry
 * point, and read the records the parse thread stores. Each test clears PrintHelper's static
 * instance after setting up the database, and tearDown closes every printer the singleton manager
 * holds.
 */
package cn.ixtavel.cashregister.print.printtask;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.printer.EthernetPrinter;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.receiver.GlobalConnectReceiver;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static cn.ixtavel.cashregister.print.PrintTestSupport.CUT;
import static cn.ixtavel.cashregister.print.PrintTestSupport.gbk;
import static cn.ixtavel.cashregister.print.PrintTestSupport.indexOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J27: a receipt that fails because its network printer is not connected is printed once the
 * printer connects (GlobalConnectReceiver → PrintHelper.takeFailTaskToPrint).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrintHelperTest {

    /**
     * One id ties together the saved printer, the print settings, the record and every DAO query
     * in all three tests.
     */
    private static final String PRINTER_ID = "printer-2";

    /**
     * Only the first test creates the loopback server, so tearDown must skip closing it when it is
     * null.
     */
    private PrintTestSupport.LoopbackPrinter server;

    @After
    public void tearDown() throws Exception {
        // Clearing the manager's printers here keeps a connection from one test out of the next,
        // since QNPrinterManager is a singleton.
        QNPrinterManager.getInstance().closeAll();
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void failedPrintIsRetriedAfterReconnect() throws Exception {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        // The database must be initialised before the DAO session is read below.
        DBManager.init(context);
        // a PrintHelper left from an earlier test holds loopers that Robolectric has quit
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        PrintRecordInfoDao dao = context.getDaoSession().getPrintRecordInfoDao();
        server = new PrintTestSupport.LoopbackPrinter();
        // The printer points at the loopback server's port but is only saved, not connected, so
        // the first print attempt fails.
        EthernetPrinter printer = new EthernetPrinter(context, PRINTER_ID, "127.0.0.1", server.getPort());
        QNPrinterManager.getInstance().savePrinter(printer);

        PrintSetting setting = new PrintSetting();
        setting.setFormat(1);
        // One copy, so exactly one receipt's bytes are expected at the server.
        setting.setCount(1);
        setting.setPrinterId(PRINTER_ID);
        PrintRecordInfo info = new PrintRecordInfo();
        info.setPrinterId(PRINTER_ID);
        info.setPrintOutlineId("outline-1");
        // Status starts at 0; the test then waits for 2 (failed) and later for 1 (printed).
        info.setPrintStatus(0);
        info.setIsLocalPrint(true);
        info.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // The order and the setting list are stored as JSON strings, as the record's fields hold
        // them.
        info.setData(new Gson().toJson(PrintTestSupport.order()));
        info.setPrintSettingList(new Gson().toJson(Collections.singletonList(setting)));
        dao.insert(info);

        // not connected: the job fails and the record is marked failed (2)
        QNPrintManager.printRecordData(info);
        assertEquals(2, awaitStatus(dao, 2));
        // A failed job must send nothing to the server.
        assertEquals(0, server.received().length);

        printer.connect();
        // Polls up to 100 times at 50 ms, about 5 s; there is no assertion here, so a connection
        // that never comes shows up as the status check below failing.
        for (int i = 0; i < 100 && printer.getConnectStatus() != QNPrinter.STATUS_CONNECTED; i++) {
            Thread.sleep(50);
        }
        // what the connection-status broadcast delivers to the receiver GlobalConnectionService registers
        new GlobalConnectReceiver().onReceive(context,
                new Intent("action.printer.connection.default").putExtra("extra_printer_id", PRINTER_ID));

        // Status 1 comes from the retried job once the receiver has handed the failed task back to
        // PrintHelper.
        assertEquals(1, awaitStatus(dao, 1));
        byte[] received = server.received();
        // The order's total line must appear after at least one leading byte.
        assertTrue(indexOf(received, gbk("合计：                   ￥50.00\n")) > 0);
        // The cut command must be the final bytes: for 300 received bytes and a 3-byte CUT, its
        // index must be 297.
        assertEquals(received.length - CUT.length, indexOf(received, CUT));
    }

    @Test
    public void checkoutOfAnOrderSentToTheKitchenQueuesOneReceipt() throws Exception {
        // One customer copy and one kitchen copy per print.
        PrintRecordInfoDao dao = startLocalPrinting(1, 1);
        PrintData order = PrintTestSupport.order();
        // the dishes went to the kitchen when ordered; no add orders since
        order.getFirstOrder().setPrint("1");

        QNPrintManager.printLocalForSmartPosForOfflinePay(order, 1, 1);

        List<PrintRecordInfo> records = parsedRecords(dao);
        assertEquals(1, records.size());
        // The single queued record is the receipt, with format 1 in its stored settings.
        assertEquals(1, new Gson().fromJson(records.get(0).getPrintSettingList(), PrintSetting[].class)[0].getFormat());
    }

    @Test
    public void addDishSlipTakesTheAddOrderPlacedAfterNoon() throws Exception {
        // No customer copy, one kitchen copy, so only a kitchen slip can be queued.
        PrintRecordInfoDao dao = startLocalPrinting(0, 1);
        PrintData order = PrintTestSupport.order();
        order.getFirstOrder().setPrint("1");
        // Two unprinted add orders, at 11:50 and 12:10; the assertions expect only the 12:10 one
        // on the slip.
        order.getAddOrderList().add(addOrder("add-1", "2026-12-17 11:50:00"));
        order.getAddOrderList().add(addOrder("add-2", "2026-12-17 12:10:00"));

        QNPrintManager.printLocalForSmartPos(order, 0, 1, false, true, false);

        List<PrintRecordInfo> records = parsedRecords(dao);
        assertEquals(1, records.size());
        PrintData slip = new Gson().fromJson(records.get(0).getData(), PrintData.class);
        assertEquals(1, slip.getAddOrderList().size());
        assertEquals("add-2", slip.getAddOrderList().get(0).getOrderId());
    }

    /**
     * A network printer saved with the given customer and kitchen copy counts (not connected), as
     * the printer screens save it.
     */
    private PrintRecordInfoDao startLocalPrinting(int customCount, int kitchenCount) {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        DBManager.init(context);
        // Cleared after DBManager.init, as in the first test, so getInstance builds a fresh
        // PrintHelper with live loopers.
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        PrinterConnectData connectData = new PrinterConnectData();
        connectData.setPrinterId(PRINTER_ID);
        connectData.setPrinterType(1);
        connectData.setEthernetIP("127.0.0.1");
        connectData.setEthernetPort(9100);
        QNPrinterManager.getInstance().savePrinterData(connectData);
        PrinterConfigData config = new PrinterConfigData();
        config.setPrinterId(PRINTER_ID);
        config.setCustomCount(customCount);
        config.setKitchenCount(kitchenCount);
        config.setPaper(1);
        // The config is saved as already synced.
        config.setHasSync("1");
        QNPrinterSetting.savePrinterConfigData(config);
        return context.getDaoSession().getPrintRecordInfoDao();
    }

    private SubOrderInfo addOrder(String orderId, String createTime) {
        SubOrderInfo addOrder = new SubOrderInfo();
        addOrder.setOrderId(orderId);
        // "0" marks this add order as not yet printed, unlike the "1" the tests set on the first
        // order.
        addOrder.setPrint("0");
        addOrder.setCreateTime(createTime);
        List<DishDetail> dishes = new ArrayList<>();
        dishes.add(PrintTestSupport.dish("米饭", "主食", 1, 200));
        addOrder.setOrderDishList(dishes);
        return addOrder;
    }

    /**
     * The records the parse thread stored for the printer, once it has handled what was queued.
     */
    private List<PrintRecordInfo> parsedRecords(PrintRecordInfoDao dao) throws InterruptedException {
        // The runnable posted to the parse looper runs only after messages already queued there,
        // so its countdown shows earlier parse work is done; work posted later is not waited for.
        final CountDownLatch parsed = new CountDownLatch(1);
        Looper parseLooper = ReflectionHelpers.getField(PrintHelper.getInstance(), "mParseDataLooper");
        new Handler(parseLooper).post(new Runnable() {
            @Override
            public void run() {
                parsed.countDown();
            }
        });
        // Waits at most 5 s before reading the stored records.
        assertTrue(parsed.await(5, TimeUnit.SECONDS));
        return dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrinterId.eq(PRINTER_ID)).list();
    }

    private int awaitStatus(PrintRecordInfoDao dao, int status) throws InterruptedException {
        int current = -1;
        // Up to 100 reads, 50 ms apart, about 5 s; it stops as soon as the wanted status is read.
        for (int i = 0; i < 100 && current != status; i++) {
            Thread.sleep(50);
            // unique() must find the record with outline-1, or getPrintStatus fails on null.
            current = dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq("outline-1"))
                    .build().unique().getPrintStatus();
        }
        // The last status read is returned, so after a timeout the caller's assertion shows the
        // status actually found.
        return current;
    }
}
