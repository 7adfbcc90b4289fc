/*
 * A single Robolectric test of the update check reached from the settings. A cloud set up through
 * UpdateTestSupport reports a new version, and the app's version check is pointed at it. Storage
 * permission is granted and the sdcard mounted before the download. The test opens 通用设置 then 检查更新,
 * waits for the button to read 立即更新, and taps it. Because Robolectric only records started
 * services, it then picks the DownLoadService intent from those records and runs the service by
 * hand. It ends by waiting for 安装 and checking the downloaded APK and the installer intent;
 * tearDown stops both helpers.
 */
package cn.ixtavel.cashregister.fragment;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.service.DownLoadService;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.UpdateTestSupport;

import butterknife.internal.DebouncingOnClickListener;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static cn.ixtavel.cashregister.utils.UpdateTestSupport.APK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7 from the settings: 通用设置 → 检查更新 finds 3.1.0 on the cloud, 立即更新 downloads it and opens
 * the installer, and the button then reads 安装.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CheckToUpDateFragmentTest {

    /**
     * Opens the settings screens; stopped in tearDown.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();
    /**
     * Provides the update cloud, the version-check redirect and the APK file checked at the end.
     */
    private final UpdateTestSupport update = new UpdateTestSupport();

    @After
    public void tearDown() {
        s.stop();
        update.stop();
    }

    @Test
    public void updateIsFoundDownloadedAndInstalled() throws Exception {
        // a test that clicked and never idled leaves ButterKnife's clicks off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // no download under way
        GlobalContext.updateApkStatus = 0;
        // The cloud answers the version check with version 3.1.0 and forceUpdate "0".
        CloudTestSupport cloud = update.startCloud("\"newVersion\":\"3.1.0\",\"forceUpdate\":\"0\"");
        cloud.login();
        update.pointVersionCheckAtCloud();
        // The download can only write to external storage once this permission is granted and the
        // sdcard is mounted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UpdateTestSupport.mountSdcard();

        MoreFragment more = s.openSettings();
        GeneralSettingFragment general = s.openItem(more, R.id.rl_general_setting, GeneralSettingFragment.class);
        SettingsTestSupport.click(general, R.id.rl_check_update);
        // GeneralSettingFragment adds the check screen as a child fragment tagged with its simple
        // class name.
        final CheckToUpDateFragment check = (CheckToUpDateFragment) general.getChildFragmentManager()
                .findFragmentByTag(CheckToUpDateFragment.class.getSimpleName());
        final TextView button = (TextView) check.getView().findViewById(R.id.tv_check_download);
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "立即更新".equals(button.getText().toString());
            }
        });
        assertEquals("牛牛收银v3.1.0", ((TextView) check.getView().findViewById(R.id.tv_version_now)).getText().toString());

        SettingsTestSupport.click(check, R.id.tv_check_download);
        assertEquals("下载中...", button.getText().toString());
        Intent download = null;
        Intent started;
        // Every started service is drained and the last DownLoadService intent kept; if none was
        // started, download stays null and the service below gets a null intent.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (DownLoadService.class.getName().equals(started.getComponent().getClassName())) {
                download = started;
            }
        }
        // Robolectric does not run started services on its own, so the service is created and
        // given a start command with flags 0 and start id 1.
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);

        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "安装".equals(button.getText().toString());
            }
        });
        assertTrue(APK.exists());
        Intent installer = null;
        // Every started activity is drained, and the last one is taken as the installer.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            installer = started;
        }
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The installer is opened with ACTION_VIEW and the Android package MIME type.
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }
}
