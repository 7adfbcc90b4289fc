/*
 * Runs DownApkActivity end to end against a local cloud server started through UpdateTestSupport.
 * The activity receives a download address in its url extra and writes the package to the APK
 * file. It then starts an installer intent and finishes. The test waits up to ten seconds for
 * finishing, then checks the file's text and the MIME type of the next started intent. tearDown
 * stops the server after each test.
 */
package cn.ixtavel.cashregister.downapk;

import android.content.Intent;

import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.UpdateTestSupport;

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

import static cn.ixtavel.cashregister.utils.UpdateTestSupport.APK;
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

    /**
     * One instance per test. tearDown calls stop so the server started inside the test does not
     * outlive it.
     */
    private final UpdateTestSupport update = new UpdateTestSupport();

    @After
    public void tearDown() {
        update.stop();
    }

    @Test
    public void packageIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The version given here, 3.1.0, is the same one expected in the downloaded file's text
        // below.
        CloudTestSupport cloud = update.startCloud("\"newVersion\":\"3.1.0\"");
        UpdateTestSupport.mountSdcard();

        final ActivityController<DownApkActivity> controller = Robolectric.buildActivity(DownApkActivity.class,
                new Intent().putExtra("url", cloud.nodeUrl + "npsV2/apkversion/download")).setup();
        // isFinishing is used as the sign that the download and hand-off are done. Polling it,
        // with a ten-second limit, avoids a fixed sleep.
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
