package cn.ixtavel.cashregister.activity;

import android.content.Intent;

import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * J1: the launcher activity sets up the database, asks for its permissions and routes the device: a new one to
 * activation, one with a session straight to the main screen.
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

    @Test
    public void firstStartRoutesToActivation() throws Exception {
        cloud = StartupTestSupport.startCloud();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StartupTestSupport.waitFor(() -> splash.findViewById(cn.ixtavel.cashregister.R.id.ll_loading).getVisibility() != 0, 5000);
        StartupTestSupport.allowPermissions(splash);

        Intent next = StartupTestSupport.nextStarted(splash, 10000);
        assertNotNull("nothing started", next);
        assertEquals(ActivateActivity.class.getName(), next.getComponent().getClassName());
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
