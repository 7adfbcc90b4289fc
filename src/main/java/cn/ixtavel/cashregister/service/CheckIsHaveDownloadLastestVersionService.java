/*
 * Background service that checks for app updates on a ten-minute timer and asks the foreground UI
 * to show upgrade dialogs. Each tick reads the stored priority. Every sixth tick (about hourly) it
 * queries the server, starts a download if one is needed and broadcasts whether a red point should
 * show; on other even ticks it may request the low-priority dialog. Separately, every tick
 * requests the forced dialog when the priority is 1. Dialog requests go through the main-thread
 * handler, which posts an EventBus overlay event only while the app is in the foreground.
 */
package cn.ixtavel.cashregister.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.OverLayEvent;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 检测是否有新版本service
 */

public class CheckIsHaveDownloadLastestVersionService extends Service {
    private Timer timer;
    private TimerTask timerTask;

    /**
     * 不再提示
     */
    public final static String VERSION_NOT_NOTIF_KEY = "NO_UPDATE_VERSION";

    public static final int PRIORITY_HIGHT = 1;
    public static final int PRIORITY_LOW = 0;
    /**
     * Static, so the value parsed on the timer thread is visible to other classes that read it.
     */
    public static int priority = 0;// 0 静默更新  1强制升级

    private Context context;

    /**
     * 处理handler
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A request that arrives while the app is in the background is dropped, not queued;
            // the next qualifying tick asks again.
            if(CommonUtils.isForeground(GlobalContext.getInstance())){
                // what 1 is the low-priority dialog and any other value the forced one.
                if(msg.what==1){
                    EventBus.getDefault().post(new OverLayEvent("dialog_for_update_app_low",""));
                }else{
                    //立马升级的
                    EventBus.getDefault().post(new OverLayEvent("dialog_for_update_app_high",""));
                }
            }
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Re-read on every tick, so a stored priority change takes effect within ten
                // minutes.
                String priority_str = UpdateUtils.getUpdateMsg("priority");
                if(!TextUtils.isEmpty(priority_str)) {
                    priority = Integer.parseInt(priority_str);
                }else{
                    //没有优先级信息，就默认静默更新
                    priority = 0;
                }
                pollCount++;
                // Trace: ticks 1 to 5 take the else branch, ticks 2 and 4 are even and may show
                // the low dialog, and tick 6 resets the count to 0 and checks the server, giving
                // one server check per hour.
                if(pollCount==6){//每小时去检查一次是否有新版本存在
                    pollCount = 0;
                    UpdateUtils.isHaveUpdate(new CommonListener<VersionInfo>() {
                        @Override
                        public void response(VersionInfo versionInfo) {
                            // Only a non-null result with returnCode "01" leads to a download or a
                            // broadcast.
                            if (versionInfo != null && "01".equals(versionInfo.getReturnCode())) {
                                Intent intent = new Intent("have.new.version");

                                // The download started here passes false, so it does not install
                                // automatically once finished.
                                if(UpdateUtils.isNeedDown(versionInfo)){
                                    //之前没下载好
                                    UpdateUtils.gotoDownload(context, versionInfo,false);
                                }
                                if(UpdateUtils.isNeedShowRedPoint(versionInfo)){
                                    intent.putExtra("IS_HAVE_NEW_VERSION", 1);
                                }else{
                                    intent.putExtra("IS_HAVE_NEW_VERSION", 0);
                                }
                                // Receivers of "have.new.version" read IS_HAVE_NEW_VERSION as 1 to
                                // show the red point and 0 to hide it.
                                sendBroadcast(intent);
                            }
                        }
                    });

                }else{


                    if(pollCount%2==0){//每20分钟左右会出现dialog

                        // The low dialog needs all three: priority 0, isInstanll(0, ...) true and
                        // a non-empty entId.
                        if(priority==0&&UpdateUtils.isInstanll(0,CheckIsHaveDownloadLastestVersionService.this)
                                && !TextUtils.isEmpty(new LoginValueUtils().getEntId())){
                            //显示升级弹框
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            handler.sendMessage(message);
                        }
                    }

                }
                // Checked on every tick, so while these conditions hold the forced dialog is
                // requested every ten minutes.
                if(priority==1&&UpdateUtils.isInstanll(1,CheckIsHaveDownloadLastestVersionService.this) && !TextUtils.isEmpty(new LoginValueUtils().getEntId())){//立即升级
                    //显示升级弹框
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    handler.sendMessage(message);
                }


            }
        };
        // First run after 10 ms, then every 600,000 ms (ten minutes).
        timer.schedule(timerTask, 10L,1000*60*10L);
    }

    /**
     * Only touched on the timer thread; it is initialized at construction, before onCreate
     * schedules any tick.
     */
    private int pollCount = 0;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and the timer stops future ticks; purge drops cancelled tasks from
        // the queue.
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
