package cn.ixtavel.cashregister.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.URLs;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host side of the start-up screens' tests (the Application is the manifest's GlobalContext): the cloud stand-in
 * (stubs/cloud) on a free port, with the cloud hosts the code names sent to it (what stubs/cloud/hosts does for the
 * launcher's JVM), the user's "allow" on the permission request, and a bounded wait that turns the main looper.
 */
final class StartupTestSupport {

    /** The hosts of stubs/cloud/hosts. */
    private static final List<String> CLOUD_HOSTS = Arrays.asList("www.vendor.example", "www.cashier.example",
            "cashier.example", "www.shop-cloud.example");

    private StartupTestSupport() {
    }

    /** Starts the stand-in; returns it. nodeUrl: its address, which it also hands out as appNodeUrl. */
    static CloudTestSupport startCloud() throws Exception {
        CloudTestSupport cloud = CloudTestSupport.launch();
        pointAt(cloud.port);
        return cloud;
    }

    static String nodeUrl(int port) {
        return "http://127.0.0.1:" + port + "/";
    }

    /** The app's cloud hosts (and URLs.IP, which the reachability check dials) lead to 127.0.0.1:port. */
    static void pointAt(final int port) {
        URLs.IP = nodeUrl(port);
        OkHttpClient.Builder client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder();
        // the interceptor of an earlier call would still lead the cloud hosts to its port
        client.interceptors().clear();
        OkHttpUtils.initClient(client
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        HttpUrl url = chain.request().url();
                        if (CLOUD_HOSTS.contains(url.host())) {
                            url = url.newBuilder().scheme("http").host("127.0.0.1").port(port).build();
                        }
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    }
                }).build());
    }

    /** A shop this device was activated for, as activation leaves it. */
    static void activated(String nodeUrl) {
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.APP_NODE_URL, nodeUrl);
        new LoginValueUtils().saveInfosByMap(prefs);
    }

    /** Answers a pending permission request as the user tapping "allow". */
    static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Turns the main looper (its clock too) until the condition holds, for at most timeoutMillis of real time. */
    static boolean waitFor(Callable<Boolean> condition, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** Waits for the next activity the app starts; null if none starts in time. */
    static Intent nextStarted(final Activity activity, long timeoutMillis) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                if (next[0] != null && next[0].getComponent() == null) {
                    System.out.println("not an activity of the app: " + next[0]);
                    next[0] = null;
                }
                return next[0] != null;
            }
        }, timeoutMillis);
        return next[0];
    }
}
