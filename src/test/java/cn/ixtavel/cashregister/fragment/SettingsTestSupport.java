package cn.ixtavel.cashregister.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up shared by the settings screens' tests: the cloud stand-in (stubs/cloud) on a free port, a
 * device activated there and the admin logged in, then MainActivity with its settings tab open.
 * The tests of MainActivity's other tabs (bookings, take-out), whose stand-in serves the whole
 * class, open their tab with openTab and share the steps below it (toasts, search panes, lists).
 */
public class SettingsTestSupport {

    public CloudTestSupport cloud;
    public String nodeUrl;
    public ActivityController<MainActivity> controller;
    public MainActivity activity;

    public void startCloud() throws Exception {
        cloud = CloudTestSupport.launch();
        nodeUrl = cloud.nodeUrl;
    }

    /** Activates this device at the stand-in and logs the admin in, as activation and LoginActivity do. */
    public void login() throws Exception {
        DBManager.init(RuntimeEnvironment.getApplication());
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.APP_NODE_URL, nodeUrl);
        new LoginValueUtils().saveInfosByMap(prefs);
        Response activated = new OkHttpClient().newCall(new Request.Builder().url(nodeUrl + "cash/activateDevice.action")
                .post(new FormBody.Builder().add("entId", "E10001").add("deviceNo", CommonUtils.getDeviceId())
                        .add("deviceModel", "test").add("screenType", "1").build()).build()).execute();
        activated.close();
        final List<Object> login = new ArrayList<>();
        LoginHttpRequest.employeeLogin(RuntimeEnvironment.getApplication(), "admin",
                EncryptUtils.encryptMD5ToString("#admin#123456"), "0", new CommonListener<Object>() {
                    @Override
                    public void response(Object o) {
                        login.add(o);
                    }
                });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !login.isEmpty();
            }
        });
    }

    /** What the stand-in answers to path for the logged-in session (GBK JSON). */
    public String askCloud(String path) throws Exception {
        Response response = new OkHttpClient().newCall(new Request.Builder().url(nodeUrl + path)
                .header("Cookie", "JSESSIONID=" + new LoginValueUtils().getSessionId())
                .post(new FormBody.Builder().add("entId", "E10001").add("deviceId", CommonUtils.getDeviceId()).build()).build()).execute();
        try {
            return new String(response.body().bytes(), "GBK");
        } finally {
            response.close();
        }
    }

    /** Starts MainActivity and opens the tab of that id; stop() closes it. */
    public MainActivity openTab(int tabId) {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.findViewById(tabId).performClick();
        idle();
        return activity;
    }

    /** Starts MainActivity and opens the settings tab (MoreFragment). */
    public MoreFragment openSettings() throws Exception {
        openTab(R.id.tv_tab_more);
        return (MoreFragment) activity.getSupportFragmentManager().findFragmentByTag(MoreFragment.class.getSimpleName());
    }

    /**
     * Clicks a row of a settings screen (the settings menu, or a settings page with pages of its
     * own) and returns the sub-screen it opened.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T openItem(Fragment host, int rowId, Class<T> type) throws Exception {
        host.getView().findViewById(rowId).performClick();
        idle();
        return (T) host.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    public static void click(Fragment fragment, int id) {
        press(fragment.getView().findViewById(id));
    }

    /** Clicks a view and lets the main looper run (ButterKnife takes one click per frame). */
    public static void press(View view) {
        view.performClick();
        idle();
    }

    /** The row at position of a list, laid out first when a change has not been drawn yet. */
    public static View row(android.support.v7.widget.RecyclerView list, int position) {
        idle();
        if (list.findViewHolderForAdapterPosition(position) == null || list.isLayoutRequested()) {
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 800), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 2000), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The dialog of that class shown last. */
    @SuppressWarnings("unchecked")
    public static <T extends android.app.Dialog> T dialog(Class<T> type) {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return (T) shown.get(i);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** True once the latest toast reads text, within millis. */
    public static boolean waitForToast(final String text, long millis) throws Exception {
        return HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        }, millis);
    }

    /**
     * Types query into a search pane over a list (bookings, take-out orders); true once its result
     * list is shown with exactly one hit, within millis.
     */
    public static boolean searchFindsOne(final Fragment search, String query, long millis) throws Exception {
        ((EditText) search.getView().findViewById(R.id.ed_search_content)).setText(query);
        return HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListView found = (ListView) search.getView().findViewById(R.id.rc_search_dish);
                return found.getVisibility() == View.VISIBLE && found.getAdapter().getCount() == 1;
            }
        }, millis);
    }

    /** The items of that type in a list's adapter, in order (rows of other types, such as headers, left out). */
    public static <T> List<T> items(ListView list, Class<T> type) {
        List<T> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (type.isInstance(item)) {
                items.add(type.cast(item));
            }
        }
        return items;
    }

    /** The shown row of a list whose TextView textId reads text. */
    public static View shownRow(ListView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View textView = row.findViewById(textId);
            if (textView != null && text.equals(((TextView) textView).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        if (!HttpTestSupport.waitFor(condition, 10000)) {
            throw new AssertionError("condition not met in 10 s");
        }
    }

    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        if (cloud != null) {
            cloud.stop();
        }
    }
}
