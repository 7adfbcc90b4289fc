package cn.ixtavel.cashregister.sync;

import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.sync.task.CompanyInfoSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DeskSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DishSoldOutSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DishSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrintConfigSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrinterConfigSyncTask;
import cn.ixtavel.cashregister.sync.task.PrivilegeSyncDataTask;
import cn.ixtavel.cashregister.sync.task.SyncDataTask;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J3 + J4 against the cloud stand-in (stubs/cloud), started here on a free port: the device is
 * activated, the admin logs in, and the full data download of SyncDataActivity fills the local
 * tables from the stand-in's seed data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SyncDataEndToEndTest {

    private CloudTestSupport cloud;

    @Before
    public void setUp() throws Exception {
        // start() also installs the GlobalContext, the local database and the shop's entId and
        // appNodeUrl, so activate and logAdminIn need no further setup.
        cloud = CloudTestSupport.start();
    }

    @After
    public void tearDown() {
        // Null when start() threw in setUp, leaving no process to destroy.
        if (cloud != null) {
            cloud.stop();
        }
    }

    @Test
    public void loginThenFullDownloadFillsLocalTables() throws Exception {
        // activate returns only the HTTP status of the activation post; its body is not read.
        assertEquals(200, cloud.activate());
        UserInfo login = cloud.logAdminIn();
        assertEquals("00", login.getReturnCode());
        assertTrue(new LoginValueUtils().getSessionId().length() > 0);

        CloudTestSupport.SyncAnswers listener = new CloudTestSupport.SyncAnswers();
        // The tasks SyncDataActivity runs for a full download, one after the other here
        List<SyncDataTask> tasks = Arrays.asList(new CompanyInfoSyncDataTask(listener), new DeskSyncDataTask(listener),
                new PrinterConfigSyncTask(listener), new PrintConfigSyncDataTask(listener), new DishSyncDataTask(listener),
                new DishSoldOutSyncDataTask(listener), new PrivilegeSyncDataTask(listener));
        // Each task is started in list order, but its answer is only collected by the await below.
        for (SyncDataTask task : tasks) {
            task.run();
        }
        // await needs exactly 7 answers, one per task; a task that answered twice would push the
        // count past 7 and fail this.
        assertTrue(listener.await(7, 5000));
        // An "error" answer still counts toward the 7, so this check tells tasks that succeeded
        // from tasks that merely finished.
        assertEquals(7, Collections.frequency(listener.answers, "ok"));

        DaoSession session = DBManager.getDaoSession();
        assertEquals(2, session.getLoginInfoDao().count());
        assertEquals(6, session.getResourceDao().count());
        assertEquals(2, session.getResourceGroupDao().count());
        assertEquals(6, session.getDishDao().count());
        assertEquals(5, session.getDishGroupDao().count());
        assertEquals(2, session.getDishAttrDao().count());
        assertEquals(3, session.getComboDishlistDao().count());
        assertEquals(2, session.getPrivilegeDao().count());
        assertEquals("E10001", new LoginValueUtils().getEntId());
    }
}
