package cn.ixtavel.cashregister.http;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.BuildAdminActivity;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the activity, dialog and toast code that the last test depends on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QNHttpTest {

    /** Records what QNHttp hands to the client instead of sending it. */
    static class RecordingRequest implements IRequest {
        /**
         * Stays null until post is called, which the last test uses to show nothing was sent.
         */
        String url;
        Map<String, String> params;

        @Override
        public <T> void get(String url, CommonCallBack<T> callBack, Object tag) {
        }

        /**
         * Only post records anything, and a later post overwrites the earlier values.
         */
        @Override
        public <T> void post(String url, Map<String, String> parmas, CommonCallBack<T> callBack, Object tag, String requestUuid, boolean isCallbackMainThread) {
            this.url = url;
            this.params = parmas;
        }

        @Override
        public <T> T execute(RequestCallParams<T> params) {
            // execute, cancel and exist return fixed values, so these tests only exercise the post
            // path.
            return null;
        }

        @Override
        public void cancel(Object tag) {
        }

        @Override
        public boolean exist(Object tag) {
            return false;
        }
    }

    private RecordingRequest request;

    @Before
    public void setUp() throws Exception {
        // The global context is installed before anything reads the saved preferences.
        HttpTestSupport.installGlobalContext();
        Map<String, String> prefs = new HashMap<>();
        // Tests compare full urls built from this prefix and from session "S1".
        prefs.put(LoginValueUtils.APP_NODE_URL, "http://node.example");
        prefs.put(LoginValueUtils.SESSION_ID, "S1");
        new LoginValueUtils().saveInfosByMap(prefs);
        request = new RecordingRequest();
        // From here on, every QNHttp post reaches the recorder instead of the network.
        QNHttp.init(request);
    }

    /** A relative url gets the node prefix and the session id; every post carries versionCode. */
    @Test
    public void postBySessionIdAddsPrefixSessionIdAndVersionCode() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", "o1");

        // A null callback is allowed here because the recorder never calls it.
        QNHttp.postBySessionId("/order/qrCode.action", params, null);

        // The prefix goes in front of the relative path and ";jsessionid=S1" goes after it.
        assertEquals("http://node.example/order/qrCode.action;jsessionid=S1", request.url);
        assertEquals("o1", request.params.get("orderId"));
        // versionCode is added to the caller's map next to orderId.
        assertEquals("10002", request.params.get("versionCode"));
    }

    /** Without the session flag the url stays without jsessionid. */
    @Test
    public void postWithoutSessionLeavesUrlPlain() {
        // A null params map still yields a params map holding versionCode.
        QNHttp.post("/cash/restoreDevice.action", null, null);

        assertEquals("http://node.example/cash/restoreDevice.action", request.url);
        assertEquals("10002", request.params.get("versionCode"));
    }

    /** Activation before the shop's node address is stored: nothing is sent, the loading dialog closes and the failure shows. */
    @Test
    public void requestWithoutNodePrefixReportsTheFailure() {
        Map<String, String> prefs = new HashMap<>();
        // An empty node URL stands for a shop whose node address hasn't been saved yet.
        prefs.put(LoginValueUtils.APP_NODE_URL, "");
        // A temporary shop id is saved alongside the empty node URL before the activation screen
        // is opened.
        prefs.put(LoginValueUtils.TEMP_ENT_ID, "E10001");
        new LoginValueUtils().saveInfosByMap(prefs);
        // setup() takes the activity through create, start and resume so its views can be found
        // and clicked.
        BuildAdminActivity admin = Robolectric.buildActivity(BuildAdminActivity.class).setup().get();
        ((EditText) admin.findViewById(R.id.et_input_pwd)).setText("888888");
        ((EditText) admin.findViewById(R.id.et_input_pwd_again)).setText("888888");

        // Both password fields match, so the click gets past input checks to the activation
        // request.
        admin.findViewById(R.id.txt_next).performClick();
        // Work posted to the main looper, such as closing the dialog and showing the toast, runs
        // here before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // A null url proves post was never called.
        assertNull(request.url);
        // The newest dialog is taken to be the loading dialog shown for the click.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());
        assertEquals("激活设备失败", ShadowToast.getTextOfLatestToast());
    }
}
