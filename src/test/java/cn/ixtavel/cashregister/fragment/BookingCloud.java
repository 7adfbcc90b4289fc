package cn.ixtavel.cashregister.fragment;

import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.http.OkHttpRequest;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.URLs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/**
 * Test set-up for the bookings and take-out screens: the cloud stand-in (stubs/cloud) on a free
 * port, the device activated and the admin logged in there, so the screens' requests carry a
 * session the stand-in knows.
 */
public final class BookingCloud {

    private final Process cloud;
    public final String nodeUrl;

    private BookingCloud(Process cloud, String nodeUrl) {
        this.cloud = cloud;
        this.nodeUrl = nodeUrl;
    }

    /** Starts the stand-in (once per test class: it takes a few seconds). */
    public static BookingCloud start() throws Exception {
        return start("stubs/cloud/seed.json");
    }

    /** Starts the stand-in on the given data file. */
    public static BookingCloud start(String data) throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String gson = null;
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.contains("gson")) {
                gson = entry;
            }
        }
        File java = new File(System.getProperty("java.home"), "bin/java");
        Process process = new ProcessBuilder(java.getPath(), "-cp", gson, "stubs/cloud/CloudStandIn.java",
                "--port", String.valueOf(port), "--tls-port", "0", "--data", data)
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("CLOUD READY")) {
            System.out.println(line);
        }
        if (line == null) {
            process.destroy();
            throw new IllegalStateException("cloud stand-in did not start");
        }
        return new BookingCloud(process, "http://127.0.0.1:" + port + "/");
    }

    /** Per test: the app's preferences point at the stand-in, and the admin logs in there. */
    public void login() throws Exception {
        final BookingCloud cloud = this;
        // the host the app checks its network against (the hosts file points it here in a real run)
        URLs.IP = nodeUrl;
        HttpTestSupport.installGlobalContext();
        DBManager.init(RuntimeEnvironment.getApplication());
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.APP_NODE_URL, cloud.nodeUrl);
        new LoginValueUtils().saveInfosByMap(prefs);
        QNHttp.init(new OkHttpRequest());

        Map<String, String> activate = new HashMap<>();
        activate.put("entId", "E10001");
        activate.put("deviceNo", CommonUtils.getDeviceId());
        activate.put("deviceModel", "test");
        activate.put("screenType", "1");
        Response activated = OkHttpUtils.post().url(cloud.nodeUrl + "cash/activateDevice.action").params(activate).build().execute();
        activated.close();
        final List<UserInfo> login = new ArrayList<>();
        LoginHttpRequest.employeeLogin(RuntimeEnvironment.getApplication(), "admin",
                EncryptUtils.encryptMD5ToString("#admin#123456"), "0", new CommonListener<Object>() {
                    @Override
                    public void response(Object o) {
                        login.add((UserInfo) o);
                    }
                });
        if (!HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !login.isEmpty();
            }
        }, 10000)) {
            throw new IllegalStateException("login failed");
        }
    }

    public void stop() {
        cloud.destroy();
    }
}
