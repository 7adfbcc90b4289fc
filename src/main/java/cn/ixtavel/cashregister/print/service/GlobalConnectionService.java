/*
 * Keeps a foreground service running that drives printer auto-connection and hosts the connection
 * receivers. onCreate shows the persistent notification, registers two receivers and starts a
 * Timer that calls QNPrinterManager.autoConnect every ten seconds once a DaoSession exists.
 * AutoConnectDoneReceiver starts and stops that timer on two actions, while GlobalConnectReceiver
 * handles five printer connection actions until onDestroy. Each start command also restarts
 * AutoSyncDataService polling when that service is not running and a session id is present.
 * onDestroy unregisters both receivers and cancels the timer.
 */
package cn.ixtavel.cashregister.print.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.TranslateEmptyActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.receiver.GlobalConnectReceiver;
import cn.ixtavel.cashregister.sync.AutoSyncDataService;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.Timer;
import java.util.TimerTask;

public class GlobalConnectionService extends Service {
    private final int Notify_ID = 9998;
    private Timer timer;
    private TimerTask timerTask;
    private AutoConnectDoneReceiver mReceiver = null;
    /**
     * 10*1000 ms, so autoConnect runs at 0 s, 10 s, 20 s and so on after scheduling.
     */
    private long waitTime = 10*1000;
    private static final String TAG = "GlobalConnectionService";
    /**
     * Only one instance is registered, so its maps and retry queue persist across broadcasts until
     * onDestroy.
     */
    private GlobalConnectReceiver globalConnectionReceiver = null;

    @Override
    public void onCreate() {
        super.onCreate();
        openForegroundService();
        register();
        startTask();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, including when the system recreates the service, which
        // START_STICKY asks it to do.
        checkAutoSyncTaskAlive();
        return START_STICKY;
    }

    public void checkAutoSyncTaskAlive(){
        // The string must match the service's fully qualified class name, or the running check
        // never finds it.
        boolean isServiceRunint= CommonUtils.isServiceRunning(GlobalContext.getInstance(),"cn.ixtavel.cashregister.sync.AutoSyncDataService");
        if (!isServiceRunint){
            String sessionId = new LoginValueUtils().getSessionId();
            if (!TextUtils.isEmpty(sessionId)){
                GlobalContext.getInstance().startPollingService(getApplicationContext(), GlobalContext.pollingTime, AutoSyncDataService.class);
            }
        }
    }


    private void startTask() {
        // The null check keeps a repeated start action from scheduling a second timer. After
        // stopTask a fresh Timer is built, because a cancelled Timer cannot take new tasks.
        if (timer == null) {
            timer = new Timer();

            timerTask = new TimerTask() {
                @Override
                public void run() {
                    //判断是否完成登录则进行初始化打印机数据
                    if (GlobalContext.getInstance().getDaoSession() != null) {
                        QNPrinterManager.getInstance().autoConnect();
                    }
                }
            };

            timer.schedule(timerTask, 0, waitTime);
            LogUtils.e(TAG,"startTask().schedule方法   -- 调用");
        }
    }

    private void stopTask() {
        // Nulling both fields lets startTask's null check allow a later restart.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.e(TAG,"service结束运行"+"============================== "+this);
        // Unregistering first keeps a late start action from rescheduling the timer after
        // stopTask.
        unRegister();
        stopTask();
        // true also removes the notification.
        stopForeground(true);
        super.onDestroy();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so no binder is returned.
        return null;
    }

    public void openForegroundService() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        // On API 21 and up the small icon is the notification icon tinted with the app color;
        // older versions use the launcher icon.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setSmallIcon(R.mipmap.ic_notify_icon).setColor(getResources().getColor(R.color.color_blue));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        Intent intent = new Intent(this, TranslateEmptyActivity.class);
        // NEW_TASK is needed because the activity is launched from a notification, outside any
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        Notification notification = builder.setContentTitle("牛牛收银")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentText("正在后台运行中...")
                .setContentIntent(pendingIntent)
                .build();

        // Keeps the notification shown for as long as the service runs in the foreground.
        startForeground(Notify_ID, notification);
    }


    private void register(){
        // The null checks register each receiver only once per service instance.
        if (mReceiver == null) {
            mReceiver = new AutoConnectDoneReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.printer.connection.start");
            filter.addAction("action.printer.connection.stop");

            registerReceiver(mReceiver, filter);
        }

        if (globalConnectionReceiver == null) {
            globalConnectionReceiver = new GlobalConnectReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("action.printer.connection.default");
            filter.addAction("action.printer.connection.user");
            filter.addAction("action.printer.connection.reconn");
            filter.addAction("action.printer.connection.auto");
            filter.addAction("action.printer.connection.check");

            registerReceiver(globalConnectionReceiver, filter);
        }
    }

    private void unRegister() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        if (globalConnectionReceiver != null) {
            unregisterReceiver(globalConnectionReceiver);
        }
    }

    /**
     * Only starts or stops the autoConnect timer; any other action is ignored.
     */
    private class AutoConnectDoneReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("action.printer.connection.start".equals(action)) {
                startTask();
            } else if ("action.printer.connection.stop".equals(action)) {
                stopTask();
            }
        }
    }
}
