/*
 * Application subclass that does its setup only in the app's main process. That setup creates the
 * cache folder, registers the push clients, routes SDK logging, sets up sound, HTTP and layout
 * scaling, starts crash reporting in release builds, and starts a repeating print poll on a
 * main-thread Handler. Its static fields hold app-wide state such as the cart, the pre-sold-out
 * list, order ids and sync flags, which every caller shares through the class. getInstance returns
 * the instance saved in onCreate, so it is null before that and in any process where shouldInit
 * fails. startPollingService and stopPollingService pair a service start and a repeating alarm
 * with the cancel of that same alarm.
 */
package cn.ixtavel.cashregister.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.BuildConfig;
import cn.ixtavel.cashregister.activity.SplashActivity;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.hardware.QRCodeScreenUtil;
import cn.ixtavel.cashregister.http.OkHttpRequest;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.utils.ActivityUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UpdateConstant;
import cn.ixtavel.cashregister.voice.SoundManager;

import com.avos.avoscloud.AVOSCloud;
import com.tencent.bugly.Bugly;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zhy.autolayout.config.AutoLayoutConifg;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalContext extends Application {
    private static final String TAG = "CashRegister_App";
    public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    public static final String CHANNEL_ID = "GGSJ_CHANNEL";
    public static int updateApkStatus = 0;        //下载更新APK状态
    public static int pollingTime = 60;         //轮询订单间隔时间
    public static List<MenuDishBean> shopping_cart_list = new ArrayList<>();     //购物车
    public static List<MenuDishBean> prepare_soldout_list = new ArrayList<>();   //预备沽清信息
    /**
     * ConcurrentHashMap lets several threads read and write without outside locking; unlike
     * HashMap it throws NullPointerException on a null key or value.
     */
    public static Map<String, String> orderIds = new ConcurrentHashMap<>();
    public static boolean enableNoNetTip = true;
    public static boolean isDownLoadOrderComplete = true;       //下载全部订单是否完毕

    public int count_connecting;

    /**
     * The sync flags are static, so they live for the whole process and start false only in a
     * fresh process; they are read and written through the static accessors below.
     */
    private static boolean isSync = false;

    private static boolean isSyncSucceed = false;

    private Handler printHandler = null;
    private Runnable printRunnable = null;

    /**
     * Seconds between print polls; the default of 10 gives a 10000 ms delay. A value set through
     * setPollingIntervalTime takes effect at the next reschedule, not for a delay already posted.
     */
    private int pollingIntervalTime = 10;

    /*
   * 判断服务是否开启
   */
    public static boolean isServiceRunning(Context mContext, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager)
                mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningServices(30) returns at most 30 entries, so a service beyond that cap is not
        // found.
        List<ActivityManager.RunningServiceInfo> serviceList
                = activityManager.getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        Log.e("OnlineService：", className);
        for (int i = 0; i < serviceList.size(); i++) {
            Log.e("serviceName：", serviceList.get(i).service.getClassName());
            // Matching is by substring of the full class name, so passing "SyncDataService" also
            // matches a running "...AutoSyncDataService". Every scanned name is logged at error
            // level.
            if (serviceList.get(i).service.getClassName().contains(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    private static GlobalContext globalContext;

    /**
     * Null until onCreate saves the instance, and it stays null in any process where shouldInit
     * returned false.
     */
    public static GlobalContext getInstance() {
        return globalContext;
    }

    /**
     * Registers MiPush and initializes LeanCloud using getInstance as the context, so it must run
     * after globalContext is set; onCreate calls it only after that assignment.
     */
    public static void registerPush() {
        //注册小米推送服务
        MiPushClient.registerPush(getInstance(), APP_ID, APP_KEY);
        AVOSCloud.initialize(getInstance(),
                "YOUR_LEANCLOUD_APP_ID",
                "YOUR_LEANCLOUD_APP_KEY");       //初始化leancloud推送
    }

    public static boolean isIsSync() {
        return isSync;
    }

    public static void setIsSync(boolean isSync) {
        GlobalContext.isSync = isSync;
    }

    public static boolean isIsSyncSucceed() {
        return isSyncSucceed;
    }

    public static void setIsSyncSucceed(boolean isSyncSucceed) {
        GlobalContext.isSyncSucceed = isSyncSucceed;
    }

    public void setPollingIntervalTime(int pollingIntervalTime) {
        this.pollingIntervalTime = pollingIntervalTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Other processes of the same app also create this Application object but skip all of the
        // setup, which leaves globalContext null there.
        if (shouldInit()) {
            globalContext = this;
            /* 创建空的程序缓存文件夹 */
            File path;
            // The external cache dir is used only when external storage is mounted; otherwise the
            // folder becomes <internal cache dir>/cache, and mkdirs also creates any missing
            // parents.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                path = getInstance().getExternalCacheDir();
            } else {
                path = getInstance().getCacheDir();
            }
            File file = new File(path + "/cache");
            if (!file.exists()) {
                file.mkdirs();
            }
            registerPush();
            //初始化厂家相关信息
            ManufactureUtils.init(this);
            //日志纪录
            LoggerInterface Newlogger = new LoggerInterface() {

                @Override
                public void setTag(String tag) {
                    // ignore
                }

                @Override
                public void log(String content, Throwable t) {
                    Log.d(TAG, content, t);
                }

                @Override
                public void log(String content) {
                    Log.d(TAG, content);
                }
            };
            Logger.setLogger(this, Newlogger);

            boolean isUseSysAudio = true;
            String temp = new PreferenceUtils(this).get("ringtone");
            // A stored ringtone of "1" or an empty value writes "1" back and passes false to
            // SoundManager; any other stored value, such as "0", keeps isUseSysAudio true.
            if (temp.equals("") || temp == null || temp == "" || temp.equals("1")) {
                new PreferenceUtils(this).save("ringtone", "1");
                isUseSysAudio = false;
            }
            //初始化声音管理
            SoundManager.init(this, isUseSysAudio);
            QNHttp.init(new OkHttpRequest());
            AutoLayoutConifg.getInstance().useDeviceSize().init(this);
            //腾讯bugly
            if (BuildConfig.DEBUG == false) {
                Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
            }

            // Handler() binds to the calling thread's looper, here the main thread because
            // onCreate runs there, so each poll runs on the main thread.
            printHandler = new Handler();
            printRunnable = new Runnable() {
                @Override
                public void run() {
                    // When getDaoSession returns null, the runnable does not post itself again, so
                    // the polling chain ends at that run.
                    if (getDaoSession() != null) {
                        LoginValueUtils loginValueUtils = new LoginValueUtils();
                        // A print call goes out only when a node URL and a session id are stored
                        // and at least one printer config exists; any pending request for the
                        // queryPrintDatas path is cancelled before printControl is called.
                        if (!TextUtils.isEmpty(loginValueUtils.getAppNodeUrl()) && !TextUtils.isEmpty(loginValueUtils.getSessionId())) {
                            if(QNPrinterSetting.getPrinterConfigData().getConfigList() != null && QNPrinterSetting.getPrinterConfigData().getConfigList().size() > 0){
                                QNHttp.cancelHttp("/specificPrint/queryPrintDatas.action");
                                QNPrintManager.printControl("");
                            }
                        }
                        // removeCallbacks drops any queued copy before posting, so only one poll
                        // stays scheduled; with the default 10 s interval, the next run comes
                        // 10000 ms later.
                        printHandler.removeCallbacks(this);
                        printHandler.postDelayed(this, pollingIntervalTime * 1000);
                    }
                }
            };
            // The first poll runs one interval after startup, not at once.
            printHandler.postDelayed(printRunnable, pollingIntervalTime * 1000);

            //关闭二维码
            QRCodeScreenUtil.turnOffQRCodeScreen();
            //副屏默认显示
            ManufactureUtils.CustomerDisplayDefault();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate and before any class from a secondary
        // dex file is needed.
        MultiDex.install(this);
    }

    /**
     * 检测是否下载了新版本，如果没有，那么才弹出提示
     */
    private boolean checkHaveDownloadNewVersion() {
        // Returns false when the stored NO_UPDATE_VERSION text contains DEVICE_NAME, and true
        // otherwise.
        String no_show = PreferenceUtils.getInstance(getApplicationContext()).get("NO_UPDATE_VERSION");
        return !no_show.contains(UpdateConstant.DEVICE_NAME);
    }

    /**
     * Compares this process's pid and name with the running process list; the result is true only
     * for the process whose name equals the package name, which is the default main process.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void startPollingService(Context context, int seconds, Class<?> service) {
        // Starts the service now, and an alarm sends the start again every `seconds` so a killed
        // service comes back (onStartCommand of a running one only re-checks its work).
        Intent intent = new Intent(context, service);
        context.startService(intent);
        android.app.AlarmManager manager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getService(context, 0, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        if (manager != null) {
            // ELAPSED_REALTIME counts time since boot and does not wake the device. seconds *
            // 1000L multiplies in long, so 3,000,000 seconds gives 3,000,000,000 ms instead of
            // overflowing int.
            manager.setRepeating(android.app.AlarmManager.ELAPSED_REALTIME,
                    android.os.SystemClock.elapsedRealtime() + seconds * 1000L, seconds * 1000L, pendingIntent);
        }
        // The version check runs beside the data sync, unless the user asked not to be told again.
        if (service == cn.ixtavel.cashregister.sync.AutoSyncDataService.class && checkHaveDownloadNewVersion()) {
            context.startService(new Intent(context, cn.ixtavel.cashregister.service.CheckIsHaveDownloadLastestVersionService.class));
        }
    }

    public void stopPollingService(Context context, Class<?> service) {
        // Removes the alarm; callers stop the running service itself with stopService. The version
        // check started beside the data sync stops with it.
        Intent intent = new Intent(context, service);
        android.app.AlarmManager manager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // This PendingIntent matches the one built in startPollingService, with the same
        // component, request code 0 and flags, so cancel removes that alarm.
        android.app.PendingIntent pendingIntent = android.app.PendingIntent.getService(context, 0, intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        if (manager != null) {
            manager.cancel(pendingIntent);
        }
        if (service == cn.ixtavel.cashregister.sync.AutoSyncDataService.class) {
            context.stopService(new Intent(context, cn.ixtavel.cashregister.service.CheckIsHaveDownloadLastestVersionService.class));
        }
    }

    public void exit() {
        // Ends the whole process at once, and no activity or service lifecycle callbacks run.
        System.exit(0);
    }

    public DaoSession getDaoSession() {
        // Delegates to DBManager; the print poll checks this result for null before doing any
        // work.
        return DBManager.getDaoSession();
    }

    public void reset() {
        // Closes the tracked activities first. SplashActivity is then started from the application
        // context, which needs FLAG_ACTIVITY_NEW_TASK because there is no calling activity task.
        ActivityUtils.getInstance().exit();
        Intent intent = new Intent();
        intent.setClass(globalContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        globalContext.startActivity(intent);
    }
}
