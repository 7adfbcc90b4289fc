/*
 * Drives the update path under Robolectric. A local cloud answers the version check with 3.1.0,
 * the check service's timer task announces it through a HaveNewVersionReceiver broadcast, and the
 * check asks for DownLoadService to be started; the test then runs that service itself. EventBus
 * messages are collected so the test can wait for the download's "finish" before checking the
 * stored file and version. The hourly cloud request is forced through the service's private
 * pollCount and timerTask fields by reflection, so those field names tie this test to the service.
 */
package cn.ixtavel.cashregister.service;

import android.content.Intent;
import android.content.IntentFilter;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.receiver.HaveNewVersionReceiver;
import cn.ixtavel.cashregister.utils.UpdateConstant;
import cn.ixtavel.cashregister.utils.UpdateTestSupport;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static cn.ixtavel.cashregister.utils.UpdateTestSupport.APK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J7: the hourly version check finds a newer package on the cloud, announces it (the badge's
 * receiver hears 1) and starts the download, which stores the package where the installer reads it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CheckIsHaveDownloadLastestVersionServiceTest {

    /**
     * Filled by onMsg and polled from the test thread, so it is synchronized for whichever thread
     * EventBus posts on.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private final UpdateTestSupport update = new UpdateTestSupport();

    /**
     * Keeps only each message's type, for example "finish" once the download completes.
     */
    @Subscribe
    public void onMsg(EventBusMsg msg) {
        events.add(msg.getMsgType());
    }

    @Before
    public void setUp() throws Exception {
        // Fields spliced into the cloud's version answer; newVersion 3.1.0 is what the final
        // assertions expect in the stored file and in UpdateUtils.
        update.startCloud("\"newVersion\":\"3.1.0\",\"forceUpdate\":\"0\","
                + "\"updateTitle\":\"新版本\",\"updatePrompt\":\"修复问题\"");
        update.pointVersionCheckAtCloud();
        UpdateTestSupport.mountSdcard();
        // Registered before any service runs so no message posted by the download is missed.
        EventBus.getDefault().register(this);
        // no download under way
        GlobalContext.updateApkStatus = 0;
    }

    @After
    public void tearDown() {
        // EventBus.getDefault is process-wide, so this instance is removed and later tests do not
        // feed its list.
        EventBus.getDefault().unregister(this);
        update.stop();
    }

    @Test
    public void foundUpdateIsAnnouncedAndDownloaded() throws Exception {
        final List<Integer> badge = new ArrayList<>();
        HaveNewVersionReceiver receiver = new HaveNewVersionReceiver();
        receiver.setListener(new HaveNewVersionReceiver.HaveNewVersionListener() {
            @Override
            public void onHaveNewVersion(int have) {
                badge.add(have);
            }
        });
        // Registered on the application before the service exists, so the broadcast sent when the
        // newer version is found reaches the listener that fills badge.
        RuntimeEnvironment.getApplication().registerReceiver(receiver, new IntentFilter(HaveNewVersionReceiver.TYPE_HAVE_NEW_VERSION));

        ServiceController<CheckIsHaveDownloadLastestVersionService> controller =
                Robolectric.buildService(CheckIsHaveDownloadLastestVersionService.class).create();
        final CheckIsHaveDownloadLastestVersionService service = controller.get();
        try {
            // the first tick runs at once; the sixth (an hour on) asks the cloud: run that one here
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Waiting for the immediate first tick keeps it from racing with the count
                    // written next.
                    return (Integer) ReflectionHelpers.getField(service, "pollCount") == 1;
                }
            }, 5000));
            ReflectionHelpers.setField(service, "pollCount", 5);
            ((Runnable) ReflectionHelpers.getField(service, "timerTask")).run();

            // The check answers asynchronously; badge gets the receiver's value, and 1 is what a
            // found newer version must give.
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !badge.isEmpty();
                }
            }, 10000));
            assertEquals(Integer.valueOf(1), badge.get(0));
        } finally {
            // In finally so the check service is destroyed even when an assertion above fails.
            controller.destroy();
        }

        // Robolectric only records started services, so the test takes the recorded intent and
        // builds DownLoadService from it to run the download.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(DownLoadService.class, download).create().startCommand(0, 1);
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("finish");
            }
        }, 10000));
        // The file at APK must hold exactly the bytes served for 3.1.0, decoded as UTF-8.
        assertEquals("stand-in package 3.1.0", new String(Files.readAllBytes(APK.toPath()), StandardCharsets.UTF_8));
        // The downloaded version must also be recorded under VERSION_CODE, where UpdateUtils reads
        // it.
        assertEquals("3.1.0", UpdateUtils.getUpdateMsg(UpdateConstant.VERSION_CODE));
    }
}
