/*
 * Starts APK downloads from intents and hands itself out through a binder so a caller can attach a
 * progress listener. newInstance packs the VersionInfo and the auto-install flag. onStartCommand
 * reads them and, unless a download is already marked running, queues a DownLoadTask on a
 * one-thread pool, so downloads run one after another. setListener passes the listener to the task
 * created most recently.
 */
package cn.ixtavel.cashregister.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownLoadService extends Service {

    private String downLoadUrl;
    private int versionCode;
    /**
     * Static, so all service instances share one worker thread and queued tasks run in submission
     * order.
     */
    public static ExecutorService singleThread = Executors.newFixedThreadPool(1);
    private Context context;
    private CommonListener<Integer> listener;
    private boolean isInstall;
    private VersionInfo versionInfo;
    private DownLoadTask downLoadTask;

    /**
     * 构建方法，向下载service传递数据
     */
    public static Intent newInstance(Context context, VersionInfo versionInfo, boolean isInstall) {
        // The extra keys set here are the ones onStartCommand reads back.
        Intent intent = new Intent(context, DownLoadService.class);
        intent.putExtra("autoInstall", isInstall);
        intent.putExtra("versionInfo", versionInfo);
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    String testUrl = "http://imtt.dd.qq.com/16891/B32C1FAA4A4DA88D921F0113F5068D06.apk?fsname=com.tencent.mm_6.6.5_1280.apk&csr=1bbd";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Fields change only when the extra is present, so an intent without versionInfo reuses
        // the previous one.
        if (intent != null && intent.hasExtra("versionInfo")) {
            versionInfo = intent.getParcelableExtra("versionInfo");
        }
        if (intent != null && intent.hasExtra("autoInstall")) {
            isInstall = intent.getBooleanExtra("autoInstall", false);
        }
        if (versionInfo != null) {
            // DownLoadTask sets updateApkStatus to 1 when it starts; while it is 1 a new request
            // is dropped, not queued.
            if (GlobalContext.updateApkStatus != 1) {
                downLoadTask = new DownLoadTask(context, versionInfo, isInstall);
                singleThread.execute(downLoadTask);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a binder whose getBinder gives callers direct access to this service.
        return new DownBinder();
    }

    public void setListener(CommonListener<Integer> listener) {
        this.listener = listener;
        // With no task yet, the listener is only stored in the field.
        if (downLoadTask != null) {
            downLoadTask.setCallBack(listener);
        }
    }

    public class DownBinder extends Binder {
        public DownLoadService getBinder() {
            return DownLoadService.this;
        }
    }
}
