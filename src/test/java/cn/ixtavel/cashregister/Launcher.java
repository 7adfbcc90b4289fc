package cn.ixtavel.cashregister;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import cn.ixtavel.cashregister.activity.ActivateActivity;
import cn.ixtavel.cashregister.activity.ActivateSuccessActivity;
import cn.ixtavel.cashregister.activity.LoginActivity;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.activity.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric's part of the host: starts the launcher activity, runs the main looper, follows each activity the app
 * starts (results of startActivityForResult go back to the caller, finished activities are destroyed) and writes a
 * PNG of each screen to target/screens/. Run: mvn test -Dtest=Launcher (see README).
 * <p>
 * The host also stands in for the user where the app waits for one: a permission request is answered "allow"
 * (the requested permissions are granted); unless -Dlauncher.user=false, the user activates with the boss phone
 * and SMS code (-Dlauncher.phone, -Dlauncher.code), taps "next" after activation, logs in on the login screen
 * (-Dlauncher.login, -Dlauncher.password), opens each tab of the main screen, and then starts the app a second time
 * (with the session kept, it goes straight to the main screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class Launcher {
    private static final int SECONDS = Integer.getInteger("launcher.seconds", 120);
    private static final boolean USER = !"false".equals(System.getProperty("launcher.user"));
    private static final String PHONE = System.getProperty("launcher.phone", "13800000000");
    private static final String CODE = System.getProperty("launcher.code", "123456");
    private static final String LOGIN = System.getProperty("launcher.login", "admin");
    private static final String PASSWORD = System.getProperty("launcher.password", "123456");

    private final File dir = new File("target/screens");
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> requests = new ArrayDeque<>();
    private final Set<String> done = new HashSet<>();
    private ActivityController<? extends Activity> current;
    private int shot;
    private int starts = 1;
    private Object answered;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        current = Robolectric.buildActivity(SplashActivity.class).setup();
        String shown = null;
        CharSequence toast = null;
        long end = System.currentTimeMillis() + SECONDS * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(200);
            if (ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != toast) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("Launcher: toast \"" + toast + "\"");
            }
            allowPermissions(current.get());
            ShadowActivity.IntentForResult next = shadowOf(current.get()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("Launcher: started " + cls.getSimpleName());
                if (current.get().isFinishing()) {
                    destroy(current);
                } else {
                    current.pause().stop();
                    stack.push(current);
                    requests.push(next.requestCode >= 0 ? next.intent : null);
                }
                current = Robolectric.buildActivity(cls, next.intent).setup();
                shown = null;
            } else if (current.get().isFinishing()) {
                finished();
                if (current == null) {
                    System.out.println("Launcher: no activity left");
                    break;
                }
                shown = null;
            }
            if (!current.get().getClass().getSimpleName().equals(shown)) {
                shown = current.get().getClass().getSimpleName();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                screen(shown);
            }
            if (USER && actAsUser(current.get())) {
                break;
            }
        }
    }

    /** The activity finished: it is destroyed and the one below it comes back, with its result if it asked for one. */
    private void finished() {
        Activity activity = current.get();
        int resultCode = shadowOf(activity).getResultCode();
        Intent data = shadowOf(activity).getResultIntent();
        destroy(current);
        current = stack.poll();
        Intent request = requests.poll();
        if (current != null) {
            if (request != null) {
                shadowOf(current.get()).receiveResult(request, resultCode, data);
            }
            current.restart().resume();
        }
    }

    private static void destroy(ActivityController<? extends Activity> controller) {
        controller.pause().stop().destroy();
    }

    /** A permission request is answered as the user tapping "allow". */
    private void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        System.out.println("Launcher: allow " + Arrays.toString(request.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Does the user's next step on this screen, once each; true when the whole walk is over. */
    private boolean actAsUser(Activity activity) throws Exception {
        String key = starts + activity.getClass().getSimpleName();
        if (activity instanceof ActivateActivity) {
            if (activity.findViewById(R.id.ll_top).getVisibility() == View.VISIBLE && done.add(key + "phone")) {
                click(activity, R.id.txt_phone);
            } else if (done.add(key + "code")) {
                type(activity, R.id.et_phone_number, PHONE);
                click(activity, R.id.txt_get_code);
            } else if (done.add(key + "activate")) {
                type(activity, R.id.et_verification_code, CODE);
                click(activity, R.id.btn_activate);
            }
        } else if (activity instanceof ActivateSuccessActivity) {
            if (done.add(key)) {
                click(activity, R.id.btn_next);
            }
        } else if (activity instanceof LoginActivity) {
            if (done.add(key)) {
                type(activity, R.id.user_name_et, LOGIN);
                type(activity, R.id.pass_word_et, PASSWORD);
                click(activity, R.id.login_tv);
            }
        } else if (activity instanceof MainActivity && done.add(key)) {
            if (starts == 2) {
                return true;
            }
            int[] tabs = {R.id.tv_tab_desk, R.id.tv_tab_order, R.id.tv_tab_delivery, R.id.tv_tab_book,
                    R.id.tv_tab_soldout, R.id.tv_tab_summary, R.id.tv_tab_join, R.id.tv_tab_more};
            for (int tab : tabs) {
                View view = activity.findViewById(tab);
                if (view.getVisibility() == View.VISIBLE) {
                    view.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    screen("MainActivity-" + activity.getResources().getResourceEntryName(tab));
                }
            }
            // A second start of the app: the activities close and the launcher activity opens again
            System.out.println("Launcher: second start");
            destroy(current);
            while (!stack.isEmpty()) {
                destroy(stack.pop());
            }
            requests.clear();
            starts++;
            current = Robolectric.buildActivity(SplashActivity.class).setup();
        }
        return false;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        System.out.println("Launcher: user taps " + activity.getResources().getResourceEntryName(id));
        activity.findViewById(id).performClick();
    }

    private void screen(String name) throws Exception {
        write(current.get(), new File(dir, String.format("%02d-%s.png", ++shot, name)));
    }

    static void write(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher: screen " + file);
    }
}
