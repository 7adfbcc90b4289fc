/*
 * Checks for, records, downloads and installs app updates. A version check sends the installed
 * version, device model, OS release, resolution and MAC to the server and hands back a
 * VersionInfo. saveUpdateMsg copies that info into preferences. The isNeed and isInstanll checks
 * then compare the server version, the stored version and the installed version as dotted strings
 * with the dots removed, and look for the APK at UpdateConstant.APK_FILE_LABEL. gotoDownload
 * starts DownLoadService, and install opens the system installer.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.WindowManager;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.http.httpRequest.CommonHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.service.DownLoadService;

import java.io.File;

public class UpdateUtils {
    /**
     * 得到设备屏幕尺寸比例
     */
    public static String getSolution() {
        WindowManager wm = (WindowManager) GlobalContext.getInstance().getSystemService(GlobalContext.getInstance().WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int hight = wm.getDefaultDisplay().getHeight();
        // The result puts height first, so a 1080-wide, 1920-high display gives "1920*1080".
        return hight + "*" + width;
    }

    /**
     * 获取设备MAC地址
     */
    public static String getMac() {
        WifiManager wifi = (WifiManager) GlobalContext.getInstance().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String mac = info.getMacAddress();
        return mac;
    }

    /**
     * 保存下载状态
     */
    public static void saveDownLoadingId(long downLoadId) {
        PreferenceUtils.getInstance(GlobalContext.getInstance()).save(UpdateConstant.DOWN_LOAD_ID, downLoadId + "");
    }

    /**
     * 获取下载Id
     * -1  没有更新下载
     */
    public static long getDownLoadId() {
        // Gives -1 when no id was saved or the stored text is not a valid long; otherwise it
        // returns the value written by saveDownLoadingId as a decimal string.
        String downloadId = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(UpdateConstant.DOWN_LOAD_ID);
        if (TextUtils.isEmpty(downloadId))
            return -1;
        try {
            return Long.parseLong(downloadId);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 保存更新消息
     */
    public static void saveUpdateMsg(String key, String value) {
        // An empty key is ignored, so nothing is written under a blank preference name.
        if (TextUtils.isEmpty(key)) return;
        PreferenceUtils.getInstance(GlobalContext.getInstance()).save(key, value);
    }

    /**
     * 得到消息内容
     */
    public static String getUpdateMsg(String key) {
        return PreferenceUtils.getInstance(GlobalContext.getInstance()).get(key);
    }

    /**
     * 是否有升级版本
     */
    public static void isHaveUpdate(final CommonListener<VersionInfo> listener) {
        isHaveUpdate(listener, "");
    }

    /**
     * 是否有升级版本
     */
    public static void isHaveUpdate(final CommonListener<VersionInfo> listener, String tag) {
        // A null response, or a null listener, leads to the listener getting null or no call at
        // all; a non-null response is passed on as a VersionInfo.
        CommonHttpRequest.checkVersionAction(new CommonListener() {
            @Override
            public void response(Object obj) {
                if (obj != null) {
                    VersionInfo info = (VersionInfo) obj;
                    if (listener != null) {
                        if (info != null)
                            listener.response(info);
                        else
                            listener.response(null);
                    }
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }
        }, CommonUtils.getVersionName2(GlobalContext.getInstance()), UpdateConstant.PACKAGE_NAME, UpdateConstant.DEVICE_NAME, UpdateConstant.SYSTEM_VERSION, getSolution(), getMac(), tag);
    }


    /**
     * 安装下载好的
     *
     * @param path
     * @param mContext
     */
    public static void install(String path, Context mContext) {
        File apkfile = new File(path);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //判读版本是否在7.0以上
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            Uri contentUri = FileProvider.getUriForFile(mContext, "cn.ixtavel.cashregister.fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }

    /**
     * 保存返回的升级信息
     *
     * @param info
     */
    public static void saveUpdateMsg(VersionInfo info) {
        if (info != null) {
            // Fields are stored under the UpdateConstant keys; PUBLISH_TIME takes the value of
            // getUpdateRemind.
            saveUpdateMsg(UpdateConstant.VERSION_CODE, info.getNewVersion());
            saveUpdateMsg(UpdateConstant.UPDATE_TITLE, info.getUpdateTitle());
            saveUpdateMsg(UpdateConstant.UPDATE_DECRIBLE, info.getUpdatePrompt());
            saveUpdateMsg(UpdateConstant.DOWN_LOAD_URL, info.getDownLoadUrl());
            saveUpdateMsg(UpdateConstant.PUBLISH_TIME, info.getUpdateRemind());
            // Once PRIORITY has been stored as "1", later responses never overwrite it here, so a
            // forced-update flag stays set.
            if (!"1".equals(getUpdateMsg(UpdateConstant.PRIORITY))) {
                saveUpdateMsg(UpdateConstant.PRIORITY, info.getForceUpdate());
            }

        }
    }

    /**
     * 是否需要显示红点
     *
     * @return
     */
    public static boolean isNeedShowRedPoint(VersionInfo info) {
        try {
            // Versions are compared as integers with the dots removed, e.g. "2.1.0" becomes 210.
            // The red point shows if either the server version or the stored version is above the
            // installed one. Any exception, such as non-numeric text, gives false.
            String versioncode = info.getNewVersion().replace(".", "");
            if (TextUtils.isEmpty(versioncode))
                versioncode = "0";
            String downVersioncode = getUpdateMsg(UpdateConstant.VERSION_CODE).replace(".", "");
            if (TextUtils.isEmpty(downVersioncode))
                downVersioncode = "0";
            return Integer.parseInt(versioncode) > Integer.parseInt(CommonUtils.getVersionName2(GlobalContext.getInstance()).replace(".", ""))
                    || Integer.parseInt(CommonUtils.getVersionName2(GlobalContext.getInstance()).replace(".", "")) < Integer.parseInt(downVersioncode);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否需要下载新版本
     *
     * @param info
     * @return
     */

    public static boolean isNeedDown(VersionInfo info) {
        try {
            // Download only when the server version is above the installed one, and either above
            // the stored version, or equal to it with no APK file present. Example: server 210,
            // installed 205, stored 210, file missing gives true, so the APK is fetched again.
            String versioncode = info.getNewVersion().replace(".", "");
            if (TextUtils.isEmpty(versioncode))
                versioncode = "0";
            String downVersioncode = getUpdateMsg(UpdateConstant.VERSION_CODE).replace(".", "");
            if (TextUtils.isEmpty(downVersioncode))
                downVersioncode = "0";
            //服务器版本编号大于已安装版本编号时，执行下载新版本
            if (Integer.parseInt(versioncode) > Integer.parseInt(CommonUtils.getVersionName2(GlobalContext.getInstance()).replace(".", ""))
                    && Integer.parseInt(versioncode) > Integer.parseInt(downVersioncode)) {
                return true;
            } else if (Integer.parseInt(versioncode) > Integer.parseInt(CommonUtils.getVersionName2(GlobalContext.getInstance()).replace(".", ""))
                    && Integer.parseInt(versioncode) == Integer.parseInt(downVersioncode)
                    && !getUninstallApkInfo(UpdateConstant.APK_FILE_LABEL)) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据路径判断是否有安装包
     *
     * @param filePath
     * @return
     */
    public static boolean getUninstallApkInfo(String filePath) {
        // Any exception while checking the file counts as not present.
        boolean result = false;
        try {
            File file = new File(filePath);
            if (file.exists())
                result = true;
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 判断是否可安装
     *
     * @param versionType
     * @return
     */
    public static boolean isInstanll(int versionType, Context context, boolean isHand) {
        try {
            // Installing needs a stored version above the installed one and an existing APK file.
            // A versionType of 1 or a manual request (isHand) then allows it at once. Otherwise it
            // is allowed unless the stored version equals the "NO_UPDATE_VERSION" preference. An
            // empty stored version gives false.
            String versioncode = getUpdateMsg(UpdateConstant.VERSION_CODE).replace(".", "");
            String apkVersioncode = CommonUtils.getVersionName2(GlobalContext.getInstance()).replace(".", "");
            if (TextUtils.isEmpty(versioncode))
                return false;
            if (Integer.parseInt(versioncode) > Integer.parseInt(apkVersioncode)
                    && getUninstallApkInfo(UpdateConstant.APK_FILE_LABEL)) {
                if (versionType == 1) {
                    return true;
                }
                if (isHand) {
                    return true;
                }
                String mLableVersionCode = PreferenceUtils.getInstance(context).get("NO_UPDATE_VERSION");
                if (!TextUtils.equals(mLableVersionCode, getUpdateMsg(UpdateConstant.VERSION_CODE)))
                    return true;
                return false;
            } else
                return false;

        } catch (Exception e) {

            return false;
        }
    }


    /**
     * Same check as the three-argument form, with isHand set to false.
     */
    public static boolean isInstanll(int versionType, Context context) {
        return isInstanll(versionType, context, false);
    }


    /**
     * <p>labelRes</p>
     * 获取应用程序名称
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            // The name comes from the label resource id in the package's ApplicationInfo; if the
            // package lookup fails, the method returns null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 跳转到下载界面
     *
     * @param context
     * @param versionInfo
     * @param autoInstall
     */

    public static Intent gotoDownload(Context context, VersionInfo versionInfo, boolean autoInstall) {
        // The intent is always built and returned. The service starts only when no APK download is
        // marked in progress and the info has a non-empty download URL.
        Intent intent = DownLoadService.newInstance(context, versionInfo, autoInstall);
        if (GlobalContext.updateApkStatus != UpdateConstant.DOWNING_APK)
            if (!TextUtils.isEmpty(versionInfo.getDownLoadUrl())) {
               context.startService(intent);
            }
        return intent;
    }

}
