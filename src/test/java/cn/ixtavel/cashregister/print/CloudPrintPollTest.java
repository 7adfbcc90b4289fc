/*
 * Runs the cloud print queue from end to end. It seeds a stub cloud with one queued receipt,
 * connects a loopback network printer through GlobalConnectionService, and advances the main
 * looper 10 s so the scheduled poll fires. The test then waits for three results, in order: a
 * local print record with status 1, the printed bytes ending in the cut, and a savePrintResult
 * request seen by the stub cloud. The fields hold resources that tearDown releases even when an
 * assert fails.
 */
package cn.ixtavel.cashregister.print;

import android.os.Looper;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.sync.CloudTestSupport;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import static cn.ixtavel.cashregister.print.PrintTestSupport.CUT;
import static cn.ixtavel.cashregister.print.PrintTestSupport.gbk;
import static cn.ixtavel.cashregister.print.PrintTestSupport.indexOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J27: with the app's own start (GlobalContext polls the cloud's print queue every 10 s, the
 * connection service connects the saved printers), a receipt queued on the cloud for this
 * register's network printer is printed on it and reported back.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudPrintPollTest {

    /**
     * The same id goes into the queued job's setting and the saved printer, so the job is sent to
     * this printer.
     */
    private static final String PRINTER_ID = "cloud-printer-1";

    /**
     * These fields stay null until set in the test, which is why tearDown checks each one.
     */
    private CloudTestSupport cloud;
    private File data;
    private PrintTestSupport.LoopbackPrinter printer;
    /**
     * Kept so tearDown can destroy the service that holds the printer connection.
     */
    private ServiceController<GlobalConnectionService> connection;

    /**
     * Each release is guarded, because the test can fail before any given field is set.
     */
    @After
    public void tearDown() throws Exception {
        if (connection != null) {
            connection.destroy();
        }
        QNPrinterManager.getInstance().closeAll();
        if (printer != null) {
            printer.close();
        }
        if (cloud != null) {
            cloud.stop();
        }
        if (data != null) {
            data.delete();
        }
    }

    @Test
    public void queuedCloudReceiptIsPrintedByThePoll() throws Exception {
        // the queue on the cloud: one receipt for this register's printer
        PrintSetting setting = new PrintSetting();
        // Format 1 and count 1 ask for a single copy of a receipt.
        setting.setFormat(1);
        setting.setCount(1);
        setting.setPrinterId(PRINTER_ID);
        // The outline id is what the test later looks up in the local print records.
        setting.setPrintOutline("cloud-outline-1");
        Map<String, Object> job = new HashMap<>();
        job.put("printData", PrintTestSupport.order());
        job.put("printSetting", Collections.singletonList(setting));
        // The seed is read from a path relative to the working directory, so the test must run
        // from the project root.
        String seed = new String(Files.readAllBytes(new File("stubs/cloud/seed.json").toPath()), StandardCharsets.UTF_8);
        data = File.createTempFile("cloud-print", ".json");
        Files.write(data.toPath(), seed.replaceFirst("\"printDatas\"\\s*:\\s*\\[\\s*\\]",
                "\"printDatas\":[" + new Gson().toJson(job).replace("\\", "\\\\").replace("$", "\\$") + "]").getBytes(StandardCharsets.UTF_8));
        // The cloud serves the temporary file, so the seed on disk is never changed.
        cloud = CloudTestSupport.start(data.getPath());
        // Login comes before any printing because the poll needs the session it creates.
        cloud.login();
        // a PrintHelper left from an earlier test holds loopers that Robolectric has quit
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);

        // the network printer as the add-printer screen saves it, connected by the service started at log-in
        printer = new PrintTestSupport.LoopbackPrinter();
        // Returns only once the printer reports it is connected, so the poll finds a live printer.
        connection = PrintTestSupport.connect(PRINTER_ID, printer);

        // the poll GlobalContext.onCreate posted runs 10 s on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The DAO is fetched once and reused inside each poll of the wait loop.
        final PrintRecordInfoDao dao = DBManager.getDaoSession().getPrintRecordInfoDao();
        // Exactly one record for this outline with status 1 must appear within 10000 ms.
        assertTrue("not printed", HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq("cloud-outline-1"),
                        PrintRecordInfoDao.Properties.PrintStatus.eq(1)).count() == 1;
            }
        }, 10000));
        // The cut marks the end of the page, so the received bytes are only read once it has
        // arrived.
        assertTrue("no cut", HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return indexOf(printer.received(), CUT) >= 0;
            }
        }, 10000));
        // indexOf returns the first match, so finding CUT at length minus 3 means exactly one cut
        // arrived, and it came last.
        byte[] received = printer.received();
        // Greater than 0 because the total line comes after the header, never at byte 0.
        assertTrue(indexOf(received, gbk("合计：                   ￥50.00\n")) > 0);
        assertEquals(received.length - CUT.length, indexOf(received, CUT));
        // The print result sent back to the cloud is checked last, with its own 5000 ms limit.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cloud.logged("/specificPrint/savePrintResult.action");
            }
        }, 5000));
    }
}
