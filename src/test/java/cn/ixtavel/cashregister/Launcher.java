package cn.ixtavel.cashregister;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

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
 * <p>
 * It also does the rest of Android's part that Robolectric only records: each service the app starts is created and
 * given onStartCommand, a bound one onBind and the caller's onServiceConnected, a stopped one is destroyed; each alarm
 * fires when due on the app's clock (which runs as the main looper idles), sending its PendingIntent; and external
 * storage is mounted, backed by target/mnt/sdcard: the app's paths "mnt/sdcard/…" are relative to the working
 * directory, which stands for the device's "/", so the launcher links mnt there to target/mnt for the run.
 * -Dlauncher.wait=SECONDS stays that long (on the app's clock) on the main screen at the end, e.g. 60 for the 60 s
 * alarms to come round.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi", shadows = Launcher.HostContext.class)
public class Launcher {
    private static final int SECONDS = Integer.getInteger("launcher.seconds", 120);
    private static final int WAIT = Integer.getInteger("launcher.wait", 0);
    private static final Path MNT = Paths.get("mnt");
    private static final File SDCARD = new File("target/mnt/sdcard").getAbsoluteFile();
    private static boolean linked;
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
    private final Map<ComponentName, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final Set<ComponentName> startedServices = new HashSet<>();
    private final Map<ServiceConnection, Intent> bound = new HashMap<>();
    private final Map<Intent.FilterComparison, IBinder> binders = new HashMap<>();
    private int startId;
    private long waitEnd;
    private Dialog dialog;

    /** External storage is mounted before the app starts. */
    @BeforeClass
    public static void mountStorage() throws Exception {
        SDCARD.mkdirs();
        if (Files.isSymbolicLink(MNT) || Files.notExists(MNT, LinkOption.NOFOLLOW_LINKS)) {
            Files.deleteIfExists(MNT);
            Files.createSymbolicLink(MNT, Paths.get("target", "mnt"));
            linked = true;
        }
        ShadowEnvironment.setExternalStorageDirectory(SDCARD.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        System.out.println("Launcher: external storage mounted: mnt/sdcard is " + SDCARD);
    }

    @AfterClass
    public static void unlinkStorage() throws Exception {
        if (linked) {
            Files.delete(MNT);
        }
    }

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
            fireAlarms();
            runServices();
            if (ShadowToast.getLatestToast() != null && ShadowToast.getTextOfLatestToast() != toast) {
                toast = ShadowToast.getTextOfLatestToast();
                System.out.println("Launcher: toast \"" + toast + "\"");
            }
            if (ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()) {
                dialog = ShadowDialog.getLatestDialog();
                System.out.println("Launcher: dialog " + dialog.getClass().getSimpleName());
                write(dialog.getWindow().getDecorView(), new File(dir, String.format("%02d-%s.png", ++shot, dialog.getClass().getSimpleName())));
            }
            allowPermissions(current.get());
            ShadowActivity.IntentForResult next = shadowOf(current.get()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() == null && !allowing(next.intent)) {
                System.out.println("Launcher: no activity here for " + next.intent);
            }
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
        for (ComponentName name : services.keySet()) {
            System.out.println("Launcher: service " + name.getShortClassName() + " running");
        }
    }

    /** Robolectric's stand-in for the permission dialog, answered by allowPermissions. */
    private static boolean allowing(Intent intent) {
        return "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction());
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
        } else if (activity instanceof MainActivity && starts == 2) {
            if (waitEnd == 0) {
                waitEnd = SystemClock.elapsedRealtime() + WAIT * 1000L;
            }
            return SystemClock.elapsedRealtime() >= waitEnd;
        } else if (activity instanceof MainActivity) {
            // Last, the user asks for a newer version (更多 → 通用设置 → 检查更新) and, if there is one, taps the button
            // that downloads it, then waits for the download
            TextView update = activity.findViewById(R.id.tv_check_download);
            View answer = activity.findViewById(R.id.ll_business_mode);
            if (!done.add(key)) {
                if (done.add(key + "settings")) {
                    click(activity, R.id.rl_general_setting);
                } else if (done.add(key + "check")) {
                    click(activity, R.id.rl_check_update);
                } else if (answer == null || answer.getVisibility() != View.VISIBLE) {
                    return false;
                } else if (done.add(key + "checked")) {
                    screen("MainActivity-check-update");
                    if (update.getVisibility() == View.VISIBLE && "立即更新".equals(update.getText().toString())) {
                        click(activity, R.id.tv_check_download);
                    }
                } else if (!"下载中...".equals(update.getText().toString())) {
                    screen("MainActivity-check-update");
                    secondStart();
                }
                return false;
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
        }
        return false;
    }

    /** A second start of the app: the activities close and the launcher activity opens again. */
    private void secondStart() {
        System.out.println("Launcher: second start");
        destroy(current);
        while (!stack.isEmpty()) {
            destroy(stack.pop());
        }
        requests.clear();
        starts++;
        current = Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /** Each alarm whose time has come on the app's clock fires: its PendingIntent is sent (a repeating one is set again). */
    private void fireAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(alarms.getScheduledAlarms())) {
            boolean wall = alarm.getType() == AlarmManager.RTC || alarm.getType() == AlarmManager.RTC_WAKEUP;
            if (alarm.getTriggerAtMs() <= (wall ? System.currentTimeMillis() : SystemClock.elapsedRealtime())
                    && alarms.getScheduledAlarms().contains(alarm)) {
                if (alarm.operation != null) {
                    ShadowPendingIntent sent = shadowOf(alarm.operation);
                    Intent intent = sent.getSavedIntent();
                    System.out.println("Launcher: alarm fired, sends " + (sent.isServiceIntent() ? "service "
                            : sent.isBroadcastIntent() ? "broadcast " : "activity ")
                            + (intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction()));
                } else {
                    System.out.println("Launcher: alarm fired, calls " + alarm.onAlarmListener);
                }
                alarms.fireAlarm(alarm);
            }
        }
    }

    /**
     * The services the app started, stopped, bound and unbound since the last round: a started one is created when it
     * isn't running and given onStartCommand; a bound one is created when it isn't running, its onBind's binder goes to
     * the caller's onServiceConnected; one stopped (or stopping itself) and bound by none is destroyed, and so is one
     * unbound by its last caller that was never started. ActivityManager lists the running ones.
     */
    private void runServices() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            ServiceController<? extends Service> service = service(intent);
            if (service != null) {
                System.out.println("Launcher: service " + intent.getComponent().getShortClassName()
                        + (startedServices.add(intent.getComponent()) ? " started" : " started again"));
                service.withIntent(intent).startCommand(0, ++startId);
            }
        }
        for (Intent intent; (intent = app.getNextStoppedService()) != null; ) {
            stopped(intent.getComponent());
        }
        for (Map.Entry<ComponentName, ServiceController<? extends Service>> entry : new ArrayList<>(services.entrySet())) {
            if (shadowOf(entry.getValue().get()).isStoppedBySelf()) {
                stopped(entry.getKey());
            }
        }
        for (Object[] call; (call = HostContext.calls.poll()) != null; ) {
            ServiceConnection connection = (ServiceConnection) call[1];
            if (call[0] != null) {
                Intent intent = (Intent) call[0];
                ServiceController<? extends Service> service = service(intent);
                if (service == null) {
                    continue;
                }
                bound.put(connection, intent);
                Intent.FilterComparison key = new Intent.FilterComparison(intent);
                if (!binders.containsKey(key)) {
                    binders.put(key, service.get().onBind(intent));
                }
                System.out.println("Launcher: service " + intent.getComponent().getShortClassName() + " bound");
                if (binders.get(key) != null) {
                    connection.onServiceConnected(intent.getComponent(), binders.get(key));
                } else {
                    connection.onNullBinding(intent.getComponent());
                }
            } else if (bound.containsKey(connection)) {
                Intent intent = bound.remove(connection);
                ComponentName name = intent.getComponent();
                if (!bound.values().stream().anyMatch(i -> i.getComponent().equals(name))) {
                    services.get(name).get().onUnbind(intent);
                    binders.keySet().removeIf(k -> name.equals(k.getIntent().getComponent()));
                    if (!startedServices.contains(name)) {
                        stopped(name);
                    }
                }
            }
        }
        List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
        for (ComponentName name : services.keySet()) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = name;
            info.started = startedServices.contains(name);
            info.pid = Process.myPid();
            info.process = name.getPackageName();
            running.add(info);
        }
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
    }

    /** The running service the intent names, created (onCreate) if it isn't running; null if the app has no such service. */
    private ServiceController<? extends Service> service(Intent intent) {
        ComponentName name = intent.getComponent();
        if (!services.containsKey(name)) {
            if (RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0) == null) {
                System.out.println("Launcher: no service here for " + intent);
                return null;
            }
            try {
                services.put(name, Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent).create());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return services.get(name);
    }

    /** A service stopped by stopService or stopSelf is destroyed, once no caller has it bound. */
    private void stopped(ComponentName name) {
        startedServices.remove(name);
        if (services.containsKey(name) && !bound.values().stream().anyMatch(i -> i.getComponent().equals(name))) {
            services.remove(name).destroy();
            System.out.println("Launcher: service " + name.getShortClassName() + " stopped");
        }
    }

    /** The host's part of bindService/unbindService: the launcher's loop answers them (Robolectric would answer a null binder). */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    public static class HostContext extends ShadowContextImpl {
        static final ConcurrentLinkedQueue<Object[]> calls = new ConcurrentLinkedQueue<>();

        @Implementation
        @Override
        protected boolean bindService(Intent intent, ServiceConnection connection, int flags) {
            validateServiceIntent(intent);
            boolean found = RuntimeEnvironment.getApplication().getPackageManager().resolveService(intent, 0) != null;
            if (found) {
                calls.add(new Object[]{intent, connection});
            }
            return found;
        }

        @Implementation
        @Override
        protected void unbindService(ServiceConnection connection) {
            calls.add(new Object[]{null, connection});
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        System.out.println("Launcher: user taps " + activity.getResources().getResourceEntryName(id));
        activity.findViewById(id).performClick();
    }

    private void screen(String name) throws Exception {
        write(current.get().getWindow().getDecorView(), new File(dir, String.format("%02d-%s.png", ++shot, name)));
    }

    static void write(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher: screen " + file);
    }
}
