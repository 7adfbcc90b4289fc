package cn.ixtavel.cashregister.activity;

import android.content.Intent;

import cn.ixtavel.cashregister.downapk.DownApkActivity;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import com.avos.avoscloud.AVQuery;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * J1: the launcher activity sets up the database, asks for its permissions and routes the device: a new one to
 * activation, one with a session straight to the main screen; the LeanCloud switch can send it to the app's
 * download.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private CloudTestSupport cloud;

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
    }

    /** A first start against the stand-in: Splash, its permission request allowed; returns what it starts next. */
    private Intent firstStart() throws Exception {
        cloud = StartupTestSupport.startCloud();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartupTestSupport.waitFor(() -> splash.findViewById(cn.ixtavel.cashregister.R.id.ll_loading).getVisibility() != 0, 5000);
        StartupTestSupport.allowPermissions(splash);

        Intent next = StartupTestSupport.nextStarted(splash, 10000);
        assertNotNull("nothing started", next);
        return next;
    }

    @Test
    public void firstStartRoutesToActivation() throws Exception {
        Intent next = firstStart();
        assertEquals(ActivateActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The LeanCloud store's switch object (a data file named by -Dleancloud.data) sends the start to the app's download. */
    @Test
    public void leanCloudSwitchOpensTheDownload() throws Exception {
        File data = new File("target/leancloud-switch.json");
        Files.write(data.toPath(), ("{\"switch\": {\"5c9dba0117b54d0074cf5360\": {\"openUrl\": false, \"openUp\": true,"
                + " \"urlUp\": \"http://www.cashier.example/npsV2/apkversion/download\"}}}").getBytes(StandardCharsets.UTF_8));
        System.setProperty(AVQuery.DATA_PROPERTY, data.getPath());
        try {
            Intent next = firstStart();
            assertEquals(DownApkActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("http://www.cashier.example/npsV2/apkversion/download", next.getStringExtra("url"));
        } finally {
            System.clearProperty(AVQuery.DATA_PROPERTY);
        }
    }

    /** A new device that cannot reach the cloud shows the no-network row and waits there. */
    @Test
    public void firstStartWithoutNetworkShowsTheNoNetworkRow() throws Exception {
        int closed;
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        StartupTestSupport.pointAt(closed);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartupTestSupport.waitFor(() -> splash.findViewById(cn.ixtavel.cashregister.R.id.ll_loading).getVisibility() != 0, 5000);
        StartupTestSupport.allowPermissions(splash);

        assertTrue(StartupTestSupport.waitFor(() -> splash.findViewById(cn.ixtavel.cashregister.R.id.ll_no_net).getVisibility() == 0, 10000));
        assertNull(StartupTestSupport.nextStarted(splash, 3000));
    }

    @Test
    public void startWithSessionGoesToMainScreen() throws Exception {
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put("sessionId", "S1");
        new LoginValueUtils().saveInfosByMap(prefs);
        StartupTestSupport.pointAt(1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartupTestSupport.waitFor(() -> splash.findViewById(cn.ixtavel.cashregister.R.id.ll_loading).getVisibility() != 0, 5000);
        StartupTestSupport.allowPermissions(splash);

        Intent next = StartupTestSupport.nextStarted(splash, 10000);
        assertNotNull("nothing started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
