/*
 * Drives the settings menu end to end under Robolectric on a landscape tablet-sized screen. A
 * SettingsTestSupport instance starts the cloud, logs in and opens the menu, and is stopped after
 * each test. The logout test places and pays one cash order through OrderScreensSupport and
 * uploads it. It then reads the shift summary in LogoutDialog before confirming and landing on
 * LoginActivity. The second test checks the new-version badge against a saved version and a
 * broadcast, closing a settings page both ways, and the sync entry.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.LoginActivity;
import cn.ixtavel.cashregister.activity.SyncDataActivity;
import cn.ixtavel.cashregister.dialog.LogoutDialog;
import cn.ixtavel.cashregister.receiver.HaveNewVersionReceiver;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19: the settings menu: logout through the shift summary (this login's figures) back to login, the new-version badge,
 * closing a settings page, and data sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class MoreFragmentTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own helper and
     * activity.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();

    @After
    public void tearDown() {
        // Runs after every test, failing ones included, so the cloud started in each test is shut
        // down.
        s.stop();
    }

    @Test
    public void logoutShowsShiftSummaryThenReturnsToLogin() throws Exception {
        s.startCloud();
        s.login();
        // this login takes an order of 38.00 in cash, uploaded as the checkout's order sync does
        String orderId = OrderScreensSupport.submitOrder();
        // Amounts are in fen: 3800 is the 38.00 the summary shows below.
        OrderScreensSupport.payCash(orderId, 3800);
        new OrderInfoSyncDataTask().syncOrderData(orderId);
        MoreFragment more = s.openSettings();
        assertEquals("管理员", ((TextView) more.getView().findViewById(R.id.tv_userName)).getText().toString());

        SettingsTestSupport.click(more, R.id.tv_loginOut);
        final Dialog dialog = SettingsTestSupport.dialog(LogoutDialog.class);
        // The summary may fill in after the dialog shows, so the other fields are read only once
        // the cashier line carries its prefix.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) dialog.findViewById(R.id.txt_cashier)).getText().toString().startsWith("收银员:");
            }
        });
        assertEquals("1", ((TextView) dialog.findViewById(R.id.txt_cashier_num)).getText().toString());
        assertEquals("38.00", ((TextView) dialog.findViewById(R.id.txt_cashier_amount)).getText().toString());
        assertEquals("0", ((TextView) dialog.findViewById(R.id.txt_refund_cash_num)).getText().toString());
        // The login has just happened, so the elapsed shift time reads 0 minutes.
        assertEquals("收银时长:0分钟", ((TextView) dialog.findViewById(R.id.txt_cashier_length)).getText().toString());
        // 继续收银 reads: its text stands out from its background (contrast at least 4.5:1)
        TextView keepOn = (TextView) dialog.findViewById(R.id.right_tv);
        float text = Color.luminance(keepOn.getCurrentTextColor());
        float back = Color.luminance(((ColorDrawable) keepOn.getBackground().getCurrent()).getColor());
        // This is the relative-luminance contrast ratio: white on black gives
        // (1.0+0.05)/(0.0+0.05) = 21, while equal colours give 1.
        assertTrue((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 4.5);
        SettingsTestSupport.press(dialog.findViewById(R.id.left_tv));
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return s.activity.isFinishing();
            }
        });
        // getNextStartedActivity returns the earliest started intent not yet consumed.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Logout leaves the stored session id empty.
        assertEquals("", new LoginValueUtils().getSessionId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void badgeFollowsVersionsPagesCloseAndSyncStartsDownload() throws Exception {
        s.startCloud();
        s.login();
        // a downloaded package newer than the built-in 3.0.2
        UpdateUtils.saveUpdateMsg("version_code", "3.1.0");
        MoreFragment more = s.openSettings();
        View badge = more.getView().findViewById(R.id.iv_have_new_version);
        assertEquals(View.VISIBLE, badge.getVisibility());

        s.activity.sendBroadcast(new Intent(HaveNewVersionReceiver.TYPE_HAVE_NEW_VERSION)
                .putExtra(HaveNewVersionReceiver.IS_HAVE_NEW_VERSION, 0));
        // Idling delivers the broadcast, whose flag 0 means no new version, so the badge goes.
        SettingsTestSupport.idle();
        assertEquals(View.GONE, badge.getVisibility());

        // a settings page closes with its back button or the back key, and the menu shows again
        BusinessSettingFragment business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);
        assertEquals(View.GONE, more.getView().findViewById(R.id.ll_more).getVisibility());
        SettingsTestSupport.click(business, R.id.tv_back);
        assertEquals(View.VISIBLE, more.getView().findViewById(R.id.ll_more).getVisibility());
        // A back stack count of 0 shows the page was popped, not merely hidden.
        assertEquals(0, more.getChildFragmentManager().getBackStackEntryCount());
        s.openItem(more, R.id.rl_desk_setting, DeskSettingFragment.class);
        s.activity.onBackPressed();
        SettingsTestSupport.idle();
        assertEquals(View.VISIBLE, more.getView().findViewById(R.id.ll_more).getVisibility());
        assertEquals(0, more.getChildFragmentManager().getBackStackEntryCount());
        // The back key closed only the settings page; the activity stays alive.
        assertFalse(s.activity.isFinishing());

        SettingsTestSupport.click(more, R.id.rl_sync_data);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SyncDataActivity.class.getName(), next.getComponent().getClassName());
        // Starting sync launches SyncDataActivity without hiding the menu.
        assertTrue(more.getView().findViewById(R.id.ll_more).getVisibility() == View.VISIBLE);
    }
}
