package cn.ixtavel.cashregister.sync;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.URLs;

import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

/** J5: one pass of the background sync against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AutoSyncDataServiceTest {

    private CloudTestSupport cloud;
    private String ip;

    @Before
    public void setUp() throws Exception {
        cloud = CloudTestSupport.start();
        cloud.login();
        // The network check reaches the vendor host, here the stand-in
        ip = URLs.IP;
        URLs.IP = cloud.nodeUrl;
    }

    @After
    public void tearDown() {
        URLs.IP = ip;
        cloud.stop();
    }

    @Test
    public void syncPassUploadsLocalUnsyncedOrder() throws Exception {
        final DishOrder order = new DishOrder();
        order.setOrderId("sync-order-1");
        order.setParentOrderId("sync-order-1");
        order.setOrderStatus(2);
        order.setTotalPrice(3800);
        order.setCreateTime(DateUtils.getCurrentTimeBeforeMinute(5));
        order.setVersion(0L);
        DBManager.getDaoSession().getDishOrderDao().insert(order);

        ServiceController<AutoSyncDataService> service = Robolectric.buildService(AutoSyncDataService.class).create();
        try {
            assertTrue("order not uploaded", HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return cloud.post("order/sync/downloadOneOrderInfo.action",
                            Collections.singletonMap("orderId", "sync-order-1")).contains("\"total\":1");
                }
            }, 10000));
            // The pass then downloads the stored order back, with the version the cloud gave it
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    DishOrder local = DBManager.getDaoSession().getDishOrderDao().load("sync-order-1");
                    return local.getVersion() > 0;
                }
            }, 10000));
        } finally {
            service.destroy();
        }
    }
}
