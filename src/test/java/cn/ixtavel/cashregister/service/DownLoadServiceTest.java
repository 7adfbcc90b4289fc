/*
 * Runs DownLoadService under Robolectric against local ports to check its failure side. A download
 * whose port has no listener ends in a "failed" EventBus message, a toast, and updateApkStatus
 * back at 0. A download held open by a server that never replies stops any second download,
 * whether the repeat start goes to the same service or to a newly built one.
 * GlobalContext.updateApkStatus is the shared flag both tests read: 1 while the download runs, 0
 * once it has ended.
 */
package cn.ixtavel.cashregister.service;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.http.HttpTestSupport;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A download that cannot reach its server is reported, and a new one may start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownLoadServiceTest {

    /**
     * Filled by onMsg and polled by the test thread, hence synchronized.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());

    @Subscribe
    public void onMsg(EventBusMsg msg) {
        events.add(msg.getMsgType());
    }

    @After
    public void tearDown() {
        // The default EventBus outlives the test, so the subscriber is removed after each one.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void failedDownloadIsReported() throws Exception {
        HttpTestSupport.installGlobalContext();
        EventBus.getDefault().register(this);
        int closedPort;
        // Binding port 0 gets a free port; closing it at once leaves a port with no listener, so
        // the download's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        VersionInfo info = new VersionInfo();
        info.setNewVersion("3.1.0");
        info.setDownLoadUrl("http://127.0.0.1:" + closedPort + "/npsV2/apkversion/download");

        // newInstance builds the start intent carrying info; the created service gets one start
        // command with startId 1.
        Robolectric.buildService(DownLoadService.class, DownLoadService.newInstance(RuntimeEnvironment.getApplication(), info, false))
                .create().startCommand(0, 1);

        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return events.contains("failed");
            }
        }, 10000));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // Status back at 0 after the failure is what allows a later download to begin.
        assertEquals(0, GlobalContext.updateApkStatus);
    }

    /** A second start while the download runs starts no second download, on the same service or a new one. */
    @Test
    public void secondStartDuringDownloadStartsNoSecondDownload() throws Exception {
        HttpTestSupport.installGlobalContext();
        EventBus.getDefault().register(this);
        // Each accepted socket is one request the service opened, so the size counts downloads
        // started.
        final List<Socket> requests = Collections.synchronizedList(new ArrayList<Socket>());
        final ServerSocket server = new ServerSocket(0);
        Thread accepter = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends when server.close in finally makes accept throw; that exception is
                // the expected way out and is ignored.
                try {
                    while (true) {
                        // each download is held open and never answered
                        requests.add(server.accept());
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Daemon, so a thread blocked in accept cannot keep the JVM alive.
        accepter.setDaemon(true);
        accepter.start();
        VersionInfo info = new VersionInfo();
        info.setNewVersion("3.1.0");
        info.setDownLoadUrl("http://127.0.0.1:" + server.getLocalPort() + "/npsV2/apkversion/download");
        try {
            ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class,
                    DownLoadService.newInstance(RuntimeEnvironment.getApplication(), info, false)).create().startCommand(0, 1);
            assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Both must hold: the service has set the flag and its single request has
                    // arrived, so a download is in flight before the repeats.
                    return GlobalContext.updateApkStatus == 1 && requests.size() == 1;
                }
            }, 10000));

            // Repeat start on the same service, startId 2, while status is still 1.
            service.startCommand(0, 2);
            // A freshly created instance shows the guard does not depend on state kept in one
            // service object.
            Robolectric.buildService(DownLoadService.class, DownLoadService.newInstance(RuntimeEnvironment.getApplication(), info, false))
                    .create().startCommand(0, 1);
            // The result is ignored; this only gives a second request up to two seconds to appear
            // before the count must still be 1.
            HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return requests.size() > 1;
                }
            }, 2000);
            assertEquals(1, requests.size());
        } finally {
            // Closing the server and every held socket makes the hung download fail, so it can
            // reset the status.
            server.close();
            for (Socket request : requests) {
                request.close();
            }
            // Waits for status 0 so the running download does not carry the flag into a later
            // test; the outcome is not asserted.
            HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return GlobalContext.updateApkStatus == 0;
                }
            }, 10000);
        }
    }
}
