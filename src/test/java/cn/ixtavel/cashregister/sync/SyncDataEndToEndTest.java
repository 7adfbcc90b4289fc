package cn.ixtavel.cashregister.sync;

import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.http.OkHttpRequest;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.sync.task.CompanyInfoSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DeskSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DishSoldOutSyncDataTask;
import cn.ixtavel.cashregister.sync.task.DishSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrintConfigSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrinterConfigSyncTask;
import cn.ixtavel.cashregister.sync.task.PrivilegeSyncDataTask;
import cn.ixtavel.cashregister.sync.task.SyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    private Process cloud;
    private String nodeUrl;

    @Before
    public void setUp() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String gson = null;
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.contains("gson")) {
                gson = entry;
            }
        }
        File java = new File(System.getProperty("java.home"), "bin/java");
        cloud = new ProcessBuilder(java.getPath(), "-cp", gson, "stubs/cloud/CloudStandIn.java",
                "--port", String.valueOf(port), "--tls-port", "0", "--data", "stubs/cloud/seed.json")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(cloud.getInputStream(), "UTF-8"));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("CLOUD READY")) {
            System.out.println(line);
        }
        assertTrue("cloud stand-in did not start", line != null);
        nodeUrl = "http://127.0.0.1:" + port + "/";

        HttpTestSupport.installGlobalContext();
        DBManager.init(RuntimeEnvironment.getApplication());
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.APP_NODE_URL, nodeUrl);
        new LoginValueUtils().saveInfosByMap(prefs);
        QNHttp.init(new OkHttpRequest());
    }

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.destroy();
        }
    }

    @Test
    public void loginThenFullDownloadFillsLocalTables() throws Exception {
        Map<String, String> activate = new HashMap<>();
        activate.put("entId", "E10001");
        activate.put("deviceNo", CommonUtils.getDeviceId());
        activate.put("deviceModel", "test");
        activate.put("screenType", "1");
        Response activated = OkHttpUtils.post().url(nodeUrl + "cash/activateDevice.action").params(activate).build().execute();
        assertEquals(200, activated.code());
        activated.close();

        final List<UserInfo> login = new ArrayList<>();
        LoginHttpRequest.employeeLogin(RuntimeEnvironment.getApplication(), "admin",
                EncryptUtils.encryptMD5ToString("#admin#123456"), "0", new CommonListener<Object>() {
                    @Override
                    public void response(Object o) {
                        login.add((UserInfo) o);
                    }
                });
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !login.isEmpty();
            }
        }, 10000));
        assertEquals("00", login.get(0).getReturnCode());
        assertTrue(new LoginValueUtils().getSessionId().length() > 0);

        final List<String> results = new ArrayList<>();
        SyncTaskListener listener = new SyncTaskListener() {
            @Override
            public void onError() {
                results.add("error");
            }

            @Override
            public void onSuccess() {
                results.add("ok");
            }
        };
        // The tasks SyncDataActivity runs for a full download, one after the other here
        List<SyncDataTask> tasks = Arrays.asList(new CompanyInfoSyncDataTask(listener), new DeskSyncDataTask(listener),
                new PrinterConfigSyncTask(listener), new PrintConfigSyncDataTask(listener), new DishSyncDataTask(listener),
                new DishSoldOutSyncDataTask(listener), new PrivilegeSyncDataTask(listener));
        for (SyncDataTask task : tasks) {
            task.run();
        }
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return results.size() == 7;
            }
        }, 5000));
        assertEquals(7, Collections.frequency(results, "ok"));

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
