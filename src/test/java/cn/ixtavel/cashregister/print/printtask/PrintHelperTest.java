package cn.ixtavel.cashregister.print.printtask;

import android.app.Application;
import android.content.Intent;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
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
import java.util.Collections;
import java.util.Date;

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

    private static final String PRINTER_ID = "printer-2";

    private PrintTestSupport.LoopbackPrinter server;

    @After
    public void tearDown() throws Exception {
        QNPrinterManager.getInstance().closeAll();
        server.close();
    }

    @Test
    public void failedPrintIsRetriedAfterReconnect() throws Exception {
        GlobalContext context = PrintTestSupport.installGlobalContext();
        DBManager.init(context);
        // a PrintHelper left from an earlier test holds loopers that Robolectric has quit
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        PrintRecordInfoDao dao = context.getDaoSession().getPrintRecordInfoDao();
        server = new PrintTestSupport.LoopbackPrinter();
        EthernetPrinter printer = new EthernetPrinter(context, PRINTER_ID, "127.0.0.1", server.getPort());
        QNPrinterManager.getInstance().savePrinter(printer);

        PrintSetting setting = new PrintSetting();
        setting.setFormat(1);
        setting.setCount(1);
        setting.setPrinterId(PRINTER_ID);
        PrintRecordInfo info = new PrintRecordInfo();
        info.setPrinterId(PRINTER_ID);
        info.setPrintOutlineId("outline-1");
        info.setPrintStatus(0);
        info.setIsLocalPrint(true);
        info.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        info.setData(new Gson().toJson(PrintTestSupport.order()));
        info.setPrintSettingList(new Gson().toJson(Collections.singletonList(setting)));
        dao.insert(info);

        // not connected: the job fails and the record is marked failed (2)
        QNPrintManager.printRecordData(info);
        assertEquals(2, awaitStatus(dao, 2));
        assertEquals(0, server.received().length);

        printer.connect();
        for (int i = 0; i < 100 && printer.getConnectStatus() != QNPrinter.STATUS_CONNECTED; i++) {
            Thread.sleep(50);
        }
        // what the connection-status broadcast delivers to the receiver GlobalConnectionService registers
        new GlobalConnectReceiver().onReceive(context,
                new Intent("action.printer.connection.default").putExtra("extra_printer_id", PRINTER_ID));

        assertEquals(1, awaitStatus(dao, 1));
        byte[] received = server.received();
        assertTrue(indexOf(received, gbk("合计：                   ￥50.00\n")) > 0);
        assertEquals(received.length - CUT.length, indexOf(received, CUT));
    }

    private int awaitStatus(PrintRecordInfoDao dao, int status) throws InterruptedException {
        int current = -1;
        for (int i = 0; i < 100 && current != status; i++) {
            Thread.sleep(50);
            current = dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq("outline-1"))
                    .build().unique().getPrintStatus();
        }
        return current;
    }
}
