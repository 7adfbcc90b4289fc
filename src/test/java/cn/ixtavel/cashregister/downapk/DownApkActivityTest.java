package cn.ixtavel.cashregister.downapk;

import android.content.Intent;
import android.os.Environment;

import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.UpdateConstant;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7, the forced update the splash screen opens: the package at the given address is downloaded,
 * the installer opens and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownApkActivityTest {

    /** The download path is relative, as on the device where the working directory is "/". */
    private static final File APK = new File(UpdateConstant.APK_FILE_LABEL);

    private CloudTestSupport cloud;
    private File data;
    private boolean mntExisted;

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
        if (data != null) {
            data.delete();
        }
        APK.delete();
        if (!mntExisted) {
            for (File dir = APK.getParentFile(); dir != null; dir = dir.getParentFile()) {
                dir.delete();
            }
        }
    }

    @Test
    public void packageIsDownloadedAndHandedToTheInstaller() throws Exception {
        mntExisted = new File("mnt").exists();
        String seed = new String(Files.readAllBytes(new File("stubs/cloud/seed.json").toPath()), StandardCharsets.UTF_8);
        data = File.createTempFile("cloud-update", ".json");
        Files.write(data.toPath(), seed.replaceFirst("\\{", "{\"apkVersion\":{\"newVersion\":\"3.1.0\"},")
                .getBytes(StandardCharsets.UTF_8));
        cloud = CloudTestSupport.start(data.getPath());
        // the device's /mnt/sdcard is its external storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(new File("mnt/sdcard").getAbsoluteFile().toPath());

        final ActivityController<DownApkActivity> controller = Robolectric.buildActivity(DownApkActivity.class,
                new Intent().putExtra("url", cloud.nodeUrl + "npsV2/apkversion/download")).setup();
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return controller.get().isFinishing();
            }
        }, 10000));
        assertEquals("stand-in package 3.1.0", new String(Files.readAllBytes(APK.toPath()), StandardCharsets.UTF_8));
        Intent installer = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }
}
