/*
 * Downloads the update APK with OkHttpUtils to a fixed path on external storage and drives the
 * install flow through a handler. run posts START, marking the global status busy, and
 * FileCallBack then reports progress, success or error. Success posts COMPLETE, which clears the
 * status, builds a view intent, saves the version info, posts an EventBus "finish" and installs if
 * asked. Error posts FAIL, deletes the file and shows a toast, and callBack gets -1. The handler
 * is created with the task, which DownLoadService builds in onStartCommand, so its messages run on
 * the main thread.
 */
package cn.ixtavel.cashregister.service;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.http.okHttp.callback.FileCallBack;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import java.io.File;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("HandlerLeak")
public class DownLoadTask implements Runnable{

    private static final String TAG = "DownLoadTask";
    private VersionInfo versionInfo;
    private int versionCode;
    private Context context;
    /**
     * app下载URL
     */
    private String apkUrl;
    /**
     * 定语转换后的PendingIntent对象
     */
    private PendingIntent updatePendingIntent = null;
    /**
     * app下载之后更新途中
     */
    private File appAPKFile = null;
    /**
     * app名称
     */
    private String appName;
    private static final int DOWNLOAD_START = 0;
    private static final int DOWNLOAD_COMPLETE = 1;
    private static final int DOWNLOAD_FAIL = 2;
    private boolean isAutoInstall;
    // downloadSpeed单位KB/s
    private int downloadSpeed = 0;
    private long time1;
    private int downloadCount = 0;
    private CommonListener<Integer> callBack;

    public DownLoadTask(Context context, VersionInfo versionInfo, boolean isAutoInstall) {
        this.context = context;
        this.versionInfo = versionInfo;
        // The dots are removed before parsing, so "1.2.3" gives 123 and an empty version gives 0.
        String str = versionInfo.getNewVersion().replace(".", "");
        versionCode = !TextUtils.isEmpty(str) ? Integer.parseInt(str) : 0;
        apkUrl = versionInfo.getDownLoadUrl();
        this.isAutoInstall = isAutoInstall;
        // When external storage is not mounted, appAPKFile stays null.
        if (Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState())) {
            appAPKFile = new File("mnt/sdcard/ggsy/download/ggsy.apk");
        }
        appName = UpdateUtils.getAppName(context);
    }

    private Handler updateHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_START:
                    // While the status is 1, DownLoadService ignores new download requests.
                    GlobalContext.updateApkStatus = 1;
                    break;
                case DOWNLOAD_COMPLETE:
                    GlobalContext.updateApkStatus = 0;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // From API 24 on, the file is exposed through the FileProvider authority as a
                    // content URI; older versions use a plain file URI.
                    if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri contentUri = FileProvider.getUriForFile(context,
                                "cn.ixtavel.cashregister.fileprovider", appAPKFile);
                        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(appAPKFile),
                                "application/vnd.android.package-archive");
                    }
                    updatePendingIntent = PendingIntent.getActivity(context, 0,
                            intent, 0);

                    // Records the version that has just finished downloading.
                    UpdateUtils.saveUpdateMsg(versionInfo);
                    EventBus.getDefault().post(new EventBusMsg("finish"));
                    // Only downloads started with auto-install enabled go straight to the
                    // installer.
                    if (isAutoInstall) {
                        UpdateUtils.install("mnt/sdcard/ggsy/download/ggsy.apk", context);
                    }

                    break;
                case DOWNLOAD_FAIL:
                    GlobalContext.updateApkStatus = 0;
                    // Deletes the partly written file so a failed download leaves no APK behind.
                    if (appAPKFile != null) {
                        appAPKFile.delete();
                    }
                    UITools.Toast("下载失败");

                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void run() {
        // Posted before the request starts, so the busy status is set as early as possible.
        updateHandler.sendEmptyMessage(DOWNLOAD_START);
        // Counters are reset so each run measures its own progress and speed.
        downloadCount = 0;
        downloadSpeed = 0;
        time1 = System.currentTimeMillis();
        // 下载文件
        OkHttpUtils
                .get()
                .url(apkUrl)
                .build()
                .execute(
                        new FileCallBack("mnt/sdcard/ggsy/download/ggsy.apk".substring(0, "mnt/sdcard/ggsy/download/ggsy.apk"
                                .lastIndexOf("/")), "ggsy.apk") {

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                updateHandler
                                        .sendEmptyMessage(DOWNLOAD_FAIL);
                                EventBus.getDefault().post(new EventBusMsg("failed"));
                                if (callBack != null) {
                                    callBack.response(-1);
                                }
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                updateHandler
                                        .sendEmptyMessage(DOWNLOAD_COMPLETE);
                            }

                            @Override
                            public void inProgress(float progress, long total, int id) {
                                // Speed is recomputed on the first call and then only when the
                                // percent minus 1 exceeds downloadCount, which grows by one each
                                // time, so at most about once per percent; for example, at
                                // progress 0.5 the value 49 is compared with the count.
                                if ((downloadCount == 0)
                                        || ((int) (100.0F * progress)-1 > downloadCount)) {
                                    downloadCount++;
                                    long time = System.currentTimeMillis() - time1;
                                    if (time != 0) {
                                        // Bytes done times 1000 over 1024 times elapsed ms gives
                                        // KB/s; for example, 2,048,000 bytes after 1000 ms gives
                                        // 2000.
                                        downloadSpeed = (int) (total * progress * 1000F / (1024 * time));
                                    } else {
                                        downloadSpeed = 0;
                                    }
                                }
                                if (callBack != null) {
                                    // The listener gets a whole percent from 0 to 100 on every
                                    // progress call, not only when the speed is recomputed.
                                    callBack.response((int) (100.0F * progress));
                                }
                            }
                        }, true);

    }

    /**
     * 注册监听进度
     * @param callBack
     */
    public void setCallBack(CommonListener<Integer> callBack){
        // May be set after run has started; later callbacks then report to the new listener.
        this.callBack = callBack;
    }
}
