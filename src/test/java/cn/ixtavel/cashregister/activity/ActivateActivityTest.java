/*
 * Drives device activation under Robolectric against the cloud server that StartupTestSupport
 * starts, building each next activity from the intent the previous one started. State passes
 * between screens through the LoginValueUtils preferences and the DBManager database, so setUp
 * must start the server and open the database before any screen is built. Network calls finish
 * asynchronously, so the tests poll with waitFor and nextStarted for toasts and started intents,
 * each with a time limit. tearDown stops whichever server is current.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.URLs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2 (and J4's result) against the cloud stand-in: the boss's phone and SMS code activate the device for the shop
 * (the boss picks one when there are several; a shop not yet active first gets its admin password), the success
 * screen logs the admin in, the full download runs, and the main screen opens. The database is open as the launcher
 * screen leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivateActivityTest {

    /**
     * severalShopsTheBossTapsOne swaps this for a server on another data file, so tearDown stops
     * the current one.
     */
    private CloudTestSupport cloud;
    /**
     * Set only by codeAskedFor; a test must call that before touching it.
     */
    private ActivateActivity activate;

    @Before
    public void setUp() throws Exception {
        cloud = StartupTestSupport.startCloud();
        DBManager.init(RuntimeEnvironment.getApplication());
    }

    /** The activation screen with the boss's phone entered and the SMS code asked for. */
    private void codeAskedFor() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist for
        // typing and clicks.
        activate = Robolectric.buildActivity(ActivateActivity.class,
                ActivateActivity.newIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // This is the same bossPhone given to the extra shop in severalShopsTheBossTapsOne, which
        // is why that test sees two shops.
        StartupTestSupport.type(activate, R.id.et_phone_number, "13800000000");
        activate.findViewById(R.id.txt_get_code).performClick();
        // Polls for up to 5000 ms for the toast reporting the code was sent; the test fails if it
        // never shows.
        assertTrue(StartupTestSupport.waitFor(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    @Test
    public void activationByPhoneEndsLoggedIn() throws Exception {
        codeAskedFor();
        StartupTestSupport.type(activate, R.id.et_verification_code, "123456");
        activate.findViewById(R.id.btn_activate).performClick();
        // Waits up to 10 seconds for the activation screen to start another; null means nothing
        // was started.
        Intent success = StartupTestSupport.nextStarted(activate, 10000);
        assertNotNull("activation did not finish", success);
        assertEquals(ActivateSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The shop id is stored only once activation succeeds; wrongCodeShowsTheErrorAndStays
        // checks it stays empty otherwise.
        assertEquals("E10001", new LoginValueUtils().getEntId());

        // Built from the started intent so the success screen gets the extras activation put in
        // it.
        ActivityController<ActivateSuccessActivity> controller = Robolectric.buildActivity(ActivateSuccessActivity.class, success).setup();
        controller.get().findViewById(R.id.btn_next).performClick();
        Intent sync = StartupTestSupport.nextStarted(controller.get(), 10000);
        assertNotNull("no download after login", sync);
        // Checks that the download was started for a result, which is how the success screen later
        // learns its outcome.
        ShadowActivity.IntentForResult forResult = shadowOf(controller.get()).getNextStartedActivityForResult();
        assertEquals(SyncDataActivity.class.getName(), forResult.intent.getComponent().getClassName());

        final Activity download = Robolectric.buildActivity(SyncDataActivity.class, sync).setup().get();
        // The download screen finishes itself when done; this allows it up to 15 seconds.
        assertTrue("download did not end", StartupTestSupport.waitFor(download::isFinishing, 15000));
        assertTrue(shadowOf(download).getResultIntent().getBooleanExtra("isSuccess", false));
        // Robolectric does not link the two activities, so the download's result code and intent
        // are handed back to the success screen here; only then does it open the main screen.
        shadowOf(controller.get()).receiveResult(sync, shadowOf(download).getResultCode(), shadowOf(download).getResultIntent());

        Intent main = StartupTestSupport.nextStarted(controller.get(), 5000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A non-empty session id shows the success screen logged in, as "admin" per the next
        // check.
        assertFalse(new LoginValueUtils().getSessionId().isEmpty());
        assertEquals("admin", new LoginValueUtils().getLoginName());
    }

    @Test
    public void wrongCodeShowsTheErrorAndStays() throws Exception {
        codeAskedFor();
        StartupTestSupport.type(activate, R.id.et_verification_code, "000000");
        activate.findViewById(R.id.btn_activate).performClick();
        assertTrue(StartupTestSupport.waitFor(() -> "验证码错误，请输入正确的验证码".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Null means the wrong code started no screen.
        assertNull(shadowOf(activate).getNextStartedActivity());
        assertEquals("", new LoginValueUtils().getEntId());
    }

    @Test
    public void shopNotYetActiveSetsTheAdminPassword() throws Exception {
        // Seeds a temporary shop id and node URL in the preferences before BuildAdminActivity is
        // built.
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.TEMP_ENT_ID, "E10001");
        prefs.put(LoginValueUtils.APP_NODE_URL, URLs.IP);
        new LoginValueUtils().saveInfosByMap(prefs);
        BuildAdminActivity admin = Robolectric.buildActivity(BuildAdminActivity.class).setup().get();
        StartupTestSupport.type(admin, R.id.et_input_pwd, "888888");
        StartupTestSupport.type(admin, R.id.et_input_pwd_again, "888889");
        admin.findViewById(R.id.txt_next).performClick();
        // Mismatched entries are refused with this toast before any request is made.
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        // Runs pending main-looper tasks so the first attempt is settled before the second.
        shadowOf(Looper.getMainLooper()).idle();

        StartupTestSupport.type(admin, R.id.et_input_pwd_again, "888888");
        admin.findViewById(R.id.txt_next).performClick();
        Intent success = StartupTestSupport.nextStarted(admin, 10000);
        assertNotNull("no activation", success);
        assertEquals(ActivateSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The password extra is the MD5 of "#admin#" followed by the entered password, here
        // "#admin#888888".
        assertEquals(EncryptUtils.encryptMD5ToString("#admin#888888"), success.getStringExtra("passWord"));
        assertEquals("E10001", new LoginValueUtils().getEntId());
    }

    /** A boss phone with two shops: the boss picks one; a shop whose data the cloud does not hold is refused. */
    @Test
    public void severalShopsTheBossTapsOne() throws Exception {
        // Copies the seed data, adds a second shop E10002 for the same boss phone, writes it under
        // target/, then relaunches the server on that file and points the app at the new port.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/cloud/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("shops", new JsonParser().parse("[{\"entId\": \"E10002\", \"shortName\": \"二店\", \"bossPhone\": \"13800000000\","
                + " \"activeStatus\": 1}]"));
        File file = new File("target/cloud-two-shops.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        cloud.stop();
        cloud = CloudTestSupport.launch(file.getPath());
        StartupTestSupport.pointAt(cloud.port);

        codeAskedFor();
        StartupTestSupport.type(activate, R.id.et_verification_code, "123456");
        activate.findViewById(R.id.btn_activate).performClick();
        Intent shops = StartupTestSupport.nextStarted(activate, 10000);
        assertNotNull("no choice of shop", shops);
        assertEquals(ChooseEntActivity.class.getName(), shops.getComponent().getClassName());
        ChooseEntActivity choose = Robolectric.buildActivity(ChooseEntActivity.class, shops).setup().get();
        ListView list = (ListView) choose.findViewById(R.id.ent_listview);
        // Two rows: the seed's own shop and the added one.
        assertEquals(2, list.getCount());

        // Row 1 must fail with the activation-failed toast and start nothing; row 0 then activates
        // E10001, the seed's shop.
        list.getChildAt(1).performClick();
        choose.findViewById(R.id.txt_next).performClick();
        assertTrue(StartupTestSupport.waitFor(() -> "激活设备失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(choose).getNextStartedActivity());

        list.getChildAt(0).performClick();
        choose.findViewById(R.id.txt_next).performClick();
        Intent success = StartupTestSupport.nextStarted(choose, 10000);
        assertNotNull("no activation", success);
        assertEquals(ActivateSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("E10001", new LoginValueUtils().getEntId());
    }
}
