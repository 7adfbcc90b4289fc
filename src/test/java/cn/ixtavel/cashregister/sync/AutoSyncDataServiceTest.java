/*
 * Runs AutoSyncDataService and one sync task against a locally launched cloud from
 * CloudTestSupport, with local orders still at version 0. The first test waits until the cloud
 * reports the order stored, then until the local row has a positive version. The second points
 * URLs.IP at a closed port and expects the network-error broadcast with the order left at version
 * 0. The third runs PrintConfigSyncDataTask twice, first against a closed node url and then the
 * cloud's, expecting "error" then "ok". URLs.IP is a static, so tearDown restores it for later
 * tests.
 */
package cn.ixtavel.cashregister.sync;

import android.content.Intent;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.sync.task.PrintConfigSyncDataTask;
import cn.ixtavel.cashregister.sync.task.SyncDataTask;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.URLs;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: passes of the background sync against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoSyncDataServiceTest {

    private CloudTestSupport cloud;
    /**
     * URLs.IP as it was before the test, so tearDown can restore it.
     */
    private String ip;

    @Before
    public void setUp() throws Exception {
        // start launches the cloud and points the app's context, database, entId and node url at
        // it; login then activates the device and stores the admin's session.
        cloud = CloudTestSupport.start();
        cloud.login();
        // The network check reaches the vendor host, here the stand-in
        ip = URLs.IP;
        URLs.IP = cloud.nodeUrl;
    }

    @After
    public void tearDown() {
        URLs.IP = ip;
        // Ends the cloud process this test started.
        cloud.stop();
    }

    /** A paid order taken on this register five minutes ago, not yet uploaded (version 0). */
    private static void unsyncedOrder(String orderId) {
        // Version 0 is the state the tests read as not uploaded; parent id equals own id, and
        // status 2 with a total of 3800 describes the paid order.
        DishOrder order = new DishOrder();
        order.setOrderId(orderId);
        order.setParentOrderId(orderId);
        order.setOrderStatus(2);
        order.setTotalPrice(3800);
        order.setCreateTime(DateUtils.getCurrentTimeBeforeMinute(5));
        order.setVersion(0L);
        DBManager.getDaoSession().getDishOrderDao().insert(order);
    }

    @Test
    public void syncPassUploadsLocalUnsyncedOrder() throws Exception {
        unsyncedOrder("sync-order-1");

        // Creating the service is enough to start its pass; no start command is sent.
        ServiceController<AutoSyncDataService> service = Robolectric.buildService(AutoSyncDataService.class).create();
        try {
            assertTrue("order not uploaded", HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // The cloud's reply contains "total":1 only once it holds this order, so
                    // polling it shows when the upload arrived.
                    return cloud.post("order/sync/downloadOneOrderInfo.action",
                            Collections.singletonMap("orderId", "sync-order-1")).contains("\"total\":1");
                }
            }, 10000));
            // The pass then downloads the stored order back, with the version the cloud gave it
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    DishOrder local = DBManager.getDaoSession().getDishOrderDao().load("sync-order-1");
                    // A version above 0 means the row now carries the cloud's copy; 0 would mean
                    // it is still unsynced.
                    return local.getVersion() > 0;
                }
            }, 10000));
        } finally {
            // Destroyed in finally so the service stops even when a wait fails.
            service.destroy();
        }
    }

    /** When the server cannot be reached the tick shows the network error and uploads nothing. */
    @Test
    public void lostNetworkIsShownAndNothingIsUploaded() throws Exception {
        // A freed port has no listener, so every request to this address is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            URLs.IP = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
        unsyncedOrder("sync-order-2");

        ServiceController<AutoSyncDataService> service = Robolectric.buildService(AutoSyncDataService.class).create();
        try {
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Scans every broadcast sent so far for the network-error action.
                    for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                        if ("com.ixtavel.android.ggsy.show_net_erro".equals(sent.getAction())) {
                            return true;
                        }
                    }
                    return false;
                }
            }, 10000));
            // The order's version is still 0, so nothing was uploaded for it.
            assertEquals(0L, DBManager.getDaoSession().getDishOrderDao().load("sync-order-2").getVersion());
        } finally {
            service.destroy();
        }
    }

    /** A sync task run again once the cloud is back answers success, after one failed pass. */
    @Test
    public void taskRunAgainAfterAFailedPassSucceeds() throws Exception {
        // Records each answer from the task in order, "error" or "ok".
        CloudTestSupport.SyncAnswers listener = new CloudTestSupport.SyncAnswers();
        SyncDataTask task = new PrintConfigSyncDataTask(listener);
        try (ServerSocket socket = new ServerSocket(0)) {
            // The task takes its node url from the saved login values; a freed port here makes the
            // first run fail to connect.
            new LoginValueUtils().saveInfosByMap(Collections.singletonMap(LoginValueUtils.APP_NODE_URL,
                    "http://127.0.0.1:" + socket.getLocalPort() + "/"));
        }
        task.run();
        // Waits for exactly one answer, the failed run's.
        assertTrue(listener.await(1, 10000));

        // Saving the cloud's node url lets the same task object succeed on its second run.
        new LoginValueUtils().saveInfosByMap(Collections.singletonMap(LoginValueUtils.APP_NODE_URL, cloud.nodeUrl));
        task.run();
        assertTrue(listener.await(2, 10000));
        // Exactly one failure then one success, in that order, with no extra answer from the first
        // run.
        assertEquals(Arrays.asList("error", "ok"), listener.answers);
    }
}
