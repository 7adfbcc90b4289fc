package cn.ixtavel.cashregister.sync;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.Response;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * The cloud stand-in (stubs/cloud) started on a free port, for one test (start) or one test class
 * (launch, or forClass as a @ClassRule), with the app pointed at it: a GlobalContext over the test
 * Application, the local database, the shop's entId and appNodeUrl. login() activates this device
 * and logs the admin in as the login screen does. What the stand-in prints (one line per request)
 * is kept in log. SyncAnswers records what the data download's tasks answer.
 */
public final class CloudTestSupport {

    public final int port;
    public final String nodeUrl;
    public final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    private final Process process;

    private CloudTestSupport(Process process, int port) {
        this.process = process;
        this.port = port;
        this.nodeUrl = "http://127.0.0.1:" + port + "/";
    }

    /** Starts the stand-in with the given data file (relative to the project root), the app pointed at it. */
    public static CloudTestSupport start(String dataFile) throws Exception {
        CloudTestSupport cloud = launch(dataFile);
        cloud.pointApp();
        return cloud;
    }

    public static CloudTestSupport start() throws Exception {
        return start("stubs/cloud/seed.json");
    }

    /**
     * Starts the stand-in alone (on stubs/cloud/seed.json, or the given data file), handing out its
     * own address as appNodeUrl; it needs no test Application, so it also serves a @BeforeClass (it
     * takes a few seconds).
     */
    public static CloudTestSupport launch() throws Exception {
        return launch("stubs/cloud/seed.json");
    }

    /** The stand-in on stubs/cloud/seed.json for a whole test class, as its @ClassRule: see ForClass. */
    public static ForClass forClass() {
        return forClass(new Callable<String>() {
            @Override
            public String call() {
                return "stubs/cloud/seed.json";
            }
        });
    }

    /** The stand-in for a whole test class on the data file that dataFile writes when the class starts. */
    public static ForClass forClass(Callable<String> dataFile) {
        return new ForClass(dataFile);
    }

    public static CloudTestSupport launch(String dataFile) throws Exception {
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
                "--port", String.valueOf(port), "--tls-port", "0", "--data", dataFile,
                "--node-url", "http://127.0.0.1:" + port + "/")
                .redirectErrorStream(true).start();
        final CloudTestSupport cloud = new CloudTestSupport(process, port);
        final BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        String line;
        while ((line = out.readLine()) != null && !line.startsWith("CLOUD READY")) {
            System.out.println(line);
        }
        assertTrue("cloud stand-in did not start", line != null);
        Thread drain = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String l;
                    while ((l = out.readLine()) != null) {
                        cloud.log.add(l);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        drain.setDaemon(true);
        drain.start();
        return cloud;
    }

    /**
     * Points the app at the stand-in: a GlobalContext over the test Application, the local
     * database, the shop's entId and appNodeUrl.
     */
    public void pointApp() throws Exception {
        HttpTestSupport.installGlobalContext();
        DBManager.init(RuntimeEnvironment.getApplication());
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.APP_NODE_URL, nodeUrl);
        new LoginValueUtils().saveInfosByMap(prefs);
        QNHttp.init(new OkHttpRequest());
    }

    /**
     * Per test, for a stand-in started once per class by launch(): URLs.IP (the host whose
     * reachability the app checks) and the app pointed at it, and the admin logged in.
     */
    public void pointAppAndLogin() throws Exception {
        URLs.IP = nodeUrl;
        pointApp();
        login();
    }

    /** Activates this device and logs the admin in; the session id is then stored. Returns the login's answer. */
    public UserInfo login() throws Exception {
        activate();
        return logAdminIn();
    }

    /** Activates this device for the shop, as the activation screen does; returns the HTTP status. */
    public int activate() throws Exception {
        Map<String, String> activate = new HashMap<>();
        activate.put("entId", "E10001");
        activate.put("deviceNo", CommonUtils.getDeviceId());
        activate.put("deviceModel", "test");
        activate.put("screenType", "1");
        Response activated = OkHttpUtils.post().url(nodeUrl + "cash/activateDevice.action").params(activate).build().execute();
        activated.close();
        return activated.code();
    }

    /** Logs the admin in as the login screen does; returns the answer once the session id is stored. */
    public UserInfo logAdminIn() throws Exception {
        final List<UserInfo> login = new ArrayList<>();
        LoginHttpRequest.employeeLogin(RuntimeEnvironment.getApplication(), "admin",
                EncryptUtils.encryptMD5ToString("#admin#123456"), "0", new CommonListener<Object>() {
                    @Override
                    public void response(Object o) {
                        login.add((UserInfo) o);
                    }
                });
        assertTrue("no login answer", HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !login.isEmpty();
            }
        }, 10000));
        assertTrue("login failed", new LoginValueUtils().getSessionId().length() > 0);
        return login.get(0);
    }

    /** Posts to the stand-in with the stored session and returns the reply's body. */
    public String post(String path, Map<String, String> params) throws Exception {
        Response response = OkHttpUtils.post().url(nodeUrl + path + ";jsessionid=" + new LoginValueUtils().getSessionId())
                .params(params).build().execute();
        try {
            return new String(response.body().bytes(), "GBK");
        } finally {
            response.close();
        }
    }

    /** True once the stand-in has logged a request line containing text. */
    public boolean logged(String text) {
        synchronized (log) {
            for (String l : log) {
                if (l.contains(text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void stop() {
        process.destroy();
    }

    /**
     * The stand-in for a whole test class, as its @ClassRule (Robolectric runs class rules in the
     * test's sandbox, around its @BeforeClass and @AfterClass): launched before the class's first
     * test, stopped after its last. get() is the stand-in; each test points the app at it and logs
     * in with get().pointAppAndLogin().
     */
    public static final class ForClass extends ExternalResource {

        private final Callable<String> dataFile;
        private CloudTestSupport cloud;

        private ForClass(Callable<String> dataFile) {
            this.dataFile = dataFile;
        }

        public CloudTestSupport get() {
            return cloud;
        }

        @Override
        protected void before() throws Throwable {
            cloud = launch(dataFile.call());
        }

        @Override
        protected void after() {
            cloud.stop();
        }
    }

    /**
     * A SyncTaskListener for the data download's tasks (the full download after login) run against
     * the stand-in: keeps each task's answer, "ok" or "error", in the order they come.
     */
    public static final class SyncAnswers implements SyncTaskListener {

        public final List<String> answers = Collections.synchronizedList(new ArrayList<String>());

        @Override
        public void onError() {
            answers.add("error");
        }

        @Override
        public void onSuccess() {
            answers.add("ok");
        }

        /** True once exactly count answers have come (a task answers once), within millis. */
        public boolean await(final int count, long millis) throws Exception {
            return HttpTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return answers.size() == count;
                }
            }, millis);
        }
    }
}
