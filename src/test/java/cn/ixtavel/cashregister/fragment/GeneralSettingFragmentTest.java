package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.SplashActivity;
import cn.ixtavel.cashregister.activity.SyncDataActivity;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.net.InetAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWifiInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25: general settings show the device's IP; a factory reset that uploads first wipes the data
 * once the upload reports success and starts over at the launcher; the new-order reminder is only
 * turned on with the overlay permission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class GeneralSettingFragmentTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own helper, which
     * tearDown stops.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void showsDeviceIpAndResetsAfterUpload() throws Exception {
        s.startCloud();
        s.login();
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is enabled and given connection info with a fixed address; the fragment shows this
        // address as the IP.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifi).setConnectionInfo(info);
        // One row of data, so the wipe shows as a count going from 1 to 0.
        DBManager.getDaoSession().getResourceGroupDao().insert(new ResourceGroup("a1", "大厅", 0, 0, "", "", "", "", 0, 1));

        MoreFragment more = s.openSettings();
        GeneralSettingFragment general = s.openItem(more, R.id.rl_general_setting, GeneralSettingFragment.class);
        assertEquals("192.168.1.23", ((TextView) general.getView().findViewById(R.id.txt_ip)).getText().toString());

        SettingsTestSupport.click(general, R.id.rl_reset);
        // Confirming the reset starts the upload first; the wipe waits for its result.
        SettingsTestSupport.press(SettingsTestSupport.dialog(SmallerCommonDialog.class).findViewById(R.id.right_tv));
        ShadowActivity.IntentForResult upload = shadowOf(s.activity).getNextStartedActivityForResult();
        assertEquals(SyncDataActivity.class.getName(), upload.intent.getComponent().getClassName());
        assertEquals(3, upload.requestCode);
        // Nothing is wiped while the upload is still pending.
        assertEquals(1, DBManager.getDaoSession().getResourceGroupDao().count());

        // A success result from the upload; idle runs the main looper so the wipe and restart
        // finish before the checks.
        shadowOf(s.activity).receiveResult(upload.intent, Activity.RESULT_OK, new Intent().putExtra("isSuccess", true));
        SettingsTestSupport.idle();
        assertEquals(0, DBManager.getDaoSession().getResourceGroupDao().count());
        // The enterprise id is cleared along with the tables.
        assertEquals("", new LoginValueUtils().getEntId());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newOrderReminderNeedsOverlayPermission() throws Exception {
        s.startCloud();
        s.login();
        MoreFragment more = s.openSettings();
        GeneralSettingFragment general = s.openItem(more, R.id.rl_general_setting, GeneralSettingFragment.class);
        NewMessageSettingFragment messages = s.openItem(general, R.id.rl_new_msg_setting, NewMessageSettingFragment.class);
        CheckBox remind = (CheckBox) messages.getView().findViewById(R.id.cb_new_msg);

        // Without the overlay permission the tap leaves the box unchecked and the preference
        // false. It also opens the system overlay-permission screen.
        ShadowSettings.setCanDrawOverlays(false);
        SettingsTestSupport.click(messages, R.id.cb_new_msg);
        assertFalse(remind.isChecked());
        assertFalse(new LoginValueUtils().getIsRemindMeNewOrderArrive());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        // With the permission granted, the same tap saves the reminder as on.
        ShadowSettings.setCanDrawOverlays(true);
        SettingsTestSupport.click(messages, R.id.cb_new_msg);
        assertTrue(new LoginValueUtils().getIsRemindMeNewOrderArrive());

        // Back closes the message settings and shows the general settings layout again.
        SettingsTestSupport.click(messages, R.id.tv_back);
        assertEquals(View.VISIBLE, general.getView().findViewById(R.id.ll_general_setting).getVisibility());
    }
}
