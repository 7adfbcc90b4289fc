/*
 * Runs a background loop that, once a minute while a database session exists, checks the network
 * and keeps the app's data syncing. A successful check hides the network-error notice and restarts
 * the servers if the previous check failed. When a session ID is stored, it also starts the order,
 * print-config, dish sold-out and record sync tasks. A failed check records the failure and shows
 * the notice instead. Statistics sync, auto leave-shop and account-time checks run on every tick
 * whatever the network result, and the receiver and timer made in onCreate are released in
 * onDestroy.
 */
package cn.ixtavel.cashregister.sync;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.receiver.NetBroadcastReceiver;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.udp.UdpServer;
import cn.ixtavel.cashregister.sync.task.DishSoldOutSyncDataTask;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrintConfigSyncDataTask;
import cn.ixtavel.cashregister.sync.task.PrinterConfigSyncTask;
import cn.ixtavel.cashregister.sync.task.RealTimeStatisticsSyncDataTask;
import cn.ixtavel.cashregister.sync.task.RecordInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 轮询同步的服务
 */
public class AutoSyncDataService extends Service {
    private static final String TAG = "AutoSyncDataService";

    /**
     * Timer period in milliseconds: 1000 * 60 = 60000, one minute; it is also passed to every sync
     * task as its second constructor argument.
     */
    public static final int waitTime = 1000 * 60;

    /**
     * Intervals in milliseconds, passed as each task's first constructor argument: one minute for
     * orders and statistics, 1000 * 60 * 10 = 600000 (ten minutes) for the rest.
     */
    public static final int ORDER_SYNC_TIME = 1000 * 60;//同步订单间隔
    public static final int REAL_TIME_STATISTICS_SYNC_TIME = 1000 * 60;//同步实时统计数据间隔
    public static final int PRINT_CONFIG_SYNC_TIME = 1000 * 60 * 10;//同步打印配置间隔
    public static final int DISH_SOLD_OUT_SYNC_TIME = 1000 * 60 * 10;//同步菜品沽清间隔
    public static final int RECORD_INFO_SYNC_TIME = 1000 * 60 * 10;//同步记录信息间隔

    private PrinterConfigSyncTask printerConfigSyncTask;
    /**
     * Registered in onCreate for connectivity broadcasts and unregistered in onDestroy; the null
     * check keeps it from being registered twice.
     */
    private NetBroadcastReceiver netBroadcastReceiver = null;

    /**
     * Each sync task is created on first use and then reused, so later ticks call startAutoSync on
     * the same instance.
     */
    private OrderInfoSyncDataTask orderInfoSyncDataTask;
    private RealTimeStatisticsSyncDataTask realTimeStatisticsSyncDataTask;
    private PrintConfigSyncDataTask printConfigSyncDataTask;
    private DishSoldOutSyncDataTask dishSoldOutSyncDataTask;
    private RecordInfoSyncDataTask recordInfoSyncDataTask;

    public AutoSyncDataService() {
    }

    private Timer timer;
    private TimerTask timerTask;
    /**
     * Starts true so the first successful check does not restart the servers; only a failed check
     * sets it false.
     */
    private boolean lastNetStatusIsOK = true;

    @Override
    public void onCreate() {
        super.onCreate();
        PrintLogUtils.write2SDcard("AutoSyncDataService onCreate");
        // Cancels any timer and task still held in the fields before new ones are made; when they
        // are null it does nothing.
        stopTask();
        if (netBroadcastReceiver == null) {
            netBroadcastReceiver = new NetBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            this.registerReceiver(netBroadcastReceiver, filter);
        }
        // The Timer runs the task on its own background thread, not the main thread.
        timer = new Timer();
        timerTask = new TimerTask() {

            @Override
            public void run() {
                // Skips the whole tick, network check included, while no database session is
                // available.
                if (DBManager.getDaoSession() != null) {
                    NetUtils.isNetSuccess(new CommonListener<Boolean>() {

                        @Override
                        public void response(Boolean isOK) {
                            if (isOK) {
                                checkServerIsOpen();
                                GlobalContext.enableNoNetTip = true;
                                AutoSyncDataService.this.sendBroadcast(new Intent("com.ixtavel.android.ggsy.hide_net_erro"));
                                LoginValueUtils login = new LoginValueUtils();
                                // Data sync starts only once a session ID is stored; an empty one
                                // skips autoSync for this tick, and the check repeats next minute.
                                if (!TextUtils.isEmpty(login.getSessionId())) {
                                    autoSync();
                                }
                            } else {
                                // Remembered so the next successful check restarts the servers in
                                // checkServerIsOpen.
                                lastNetStatusIsOK = false;
                                //无网络,显示
                                AutoSyncDataService.this.sendBroadcast(new Intent("com.ixtavel.android.ggsy.show_net_erro"));
                            }
                        }
                    });
                    // These run on every tick regardless of the network result or login state.
                    dealStatisticsData();
                    OrderService.autoLeaveShop();
                    OrderService.checkIsArriveAccountTime();
                }

            }
        };
        // A delay of 0 runs the first tick at once; each later run is scheduled 60000 ms after the
        // previous one, with fixed-delay timing.
        timer.schedule(timerTask, 0L, waitTime);
    }

    /**
     * 上一次网络异常时,网络恢复后重新开启服务
     */
    private void checkServerIsOpen() {
        // Acts only on a failure-to-success change: checks that fail, fail, then succeed restart
        // the servers once, at the third; success followed by success does nothing.
        if (!lastNetStatusIsOK) {
            //重新开启服务
            LoginValueUtils loginValueUtils = new LoginValueUtils();
            // Servers restart only when an enterprise ID is stored; the flag is still reset below
            // either way, so no restart is tried again until another failure.
            if (!TextUtils.isEmpty(loginValueUtils.getEntId())) {
                GGMOServerManager.getInstance().startServer();
                UdpServer.getInstance().listener();
            }
        }
        lastNetStatusIsOK = true;
    }

    private void dealStatisticsData() {
        // Statistics sync needs no session check and starts on every tick, unlike the tasks in
        // autoSync.
        if (realTimeStatisticsSyncDataTask == null) {
            realTimeStatisticsSyncDataTask = new RealTimeStatisticsSyncDataTask(REAL_TIME_STATISTICS_SYNC_TIME, waitTime);
        }
        realTimeStatisticsSyncDataTask.startAutoSync();
    }

    /**
     * Called from the timer callback after a successful check with a session; starts four tasks in
     * fixed order, each built on the first call with its own interval and waitTime.
     */
    public void autoSync() {
        if (orderInfoSyncDataTask == null) {
            orderInfoSyncDataTask = new OrderInfoSyncDataTask(ORDER_SYNC_TIME, waitTime);
        }
        orderInfoSyncDataTask.startAutoSync();

        if (printConfigSyncDataTask == null) {
            printConfigSyncDataTask = new PrintConfigSyncDataTask(PRINT_CONFIG_SYNC_TIME, waitTime);
        }
        printConfigSyncDataTask.startAutoSync();

        if (dishSoldOutSyncDataTask == null) {
            dishSoldOutSyncDataTask = new DishSoldOutSyncDataTask(DISH_SOLD_OUT_SYNC_TIME, waitTime);
        }
        dishSoldOutSyncDataTask.startAutoSync();

        if (recordInfoSyncDataTask == null) {
            recordInfoSyncDataTask = new RecordInfoSyncDataTask(RECORD_INFO_SYNC_TIME, waitTime);
        }
        recordInfoSyncDataTask.startAutoSync();
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate again and restarts the loop.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        PrintLogUtils.write2SDcard("AutoSyncDataService onDestroy");
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        // The timer is stopped after the receiver is unregistered and before super.onDestroy, so
        // no new tick is scheduled on a destroyed service.
        stopTask();
        super.onDestroy();
    }

    private void stopTask() {
        // The task is cancelled before the timer; purge then drops cancelled tasks from the queue,
        // and the nulled fields let the method run again without effect.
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
}
