/*
 * Downloads an installer package from a URL and hands it to the installer. updateApk checks the
 * URL on the calling thread, runs download on a new background thread, then posts back to the
 * activity's UI thread to install or show a failure toast, finishing the activity after either
 * outcome. download streams the HTTP body into a temporary file beside the target and renames it
 * into place only once the whole body is written, so a partial transfer never replaces the target.
 */
package cn.ixtavel.cashregister.downapk;

import android.app.Activity;
import android.text.TextUtils;

import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.UpdateConstant;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载安装包并安装
 */
public class InstallUtils {

    private static final String TAG = "InstallUtils";
    /**
     * Milliseconds, applied separately to connecting and to each read, so a slow but steady
     * download can take longer than 15 seconds in total.
     */
    private static final int TIME_OUT = 15000;

    /**
     * Downloads url on a background thread to UpdateConstant.APK_FILE_LABEL, then opens the
     * installer and closes the activity. A blank url or a failed download shows a toast and closes
     * the activity.
     */
    public static void updateApk(final Activity activity, final String url) {
        if (TextUtils.isEmpty(url)) {
            UITools.Toast("下载地址为空");
            activity.finish();
            return;
        }
        // Network I/O runs off the main thread, where Android rejects it; the thread is named
        // apk_download so it can be recognised in thread dumps.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(url, new File(UpdateConstant.APK_FILE_LABEL));
                // Installing, toasting and finishing touch the UI, so they are posted to the
                // activity's main thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            UpdateUtils.install(UpdateConstant.APK_FILE_LABEL, activity);
                        } else {
                            UITools.Toast("下载失败");
                        }
                        activity.finish();
                    }
                });
            }
        }, "apk_download").start();
    }

    private static boolean download(String url, File target) {
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        // Data goes first to the target path plus ".tmp"; for a target app.apk the bytes land in
        // app.apk.tmp and only a finished file is renamed to app.apk.
        File temp = new File(target.getPath() + ".tmp");
        try {
            File dir = target.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIME_OUT);
            connection.setReadTimeout(TIME_OUT);
            // Any status other than 200 counts as failure, including 206 and redirects the
            // connection did not follow; an I/O error while fetching the status is caught below.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                LogUtils.e(TAG, "download failed, code " + connection.getResponseCode());
                return false;
            }
            in = connection.getInputStream();
            out = new FileOutputStream(temp);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Closed before renaming so all bytes are written out, then nulled so the finally
            // block does not close it a second time.
            out.close();
            out = null;
            // An existing target is deleted first; if that deletion or the rename fails, the
            // result is false and the temp file is removed in finally.
            return (!target.exists() || target.delete()) && temp.renameTo(target);
        } catch (Exception e) {
            LogUtils.e(TAG, "download failed", e);
            return false;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
            if (connection != null) {
                connection.disconnect();
            }
            // After a successful rename the temp file no longer exists, so this only clears
            // partial or unrenamed data.
            if (temp.exists()) {
                temp.delete();
            }
        }
    }
}
