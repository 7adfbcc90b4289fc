/*
 * Holds the preference keys under which update details are stored, and fixed values for the update
 * flow: the package flag sent with version checks, device model and OS release read once at class
 * load, the downloaded APK path and download status values.
 */
package cn.ixtavel.cashregister.utils;

/**
 * 
 * 直接存放每个常量的内容
 */

public class UpdateConstant {

	// 升级相关字段
	public static final String DOWN_LOAD_URL = "down_load_url";// 升级下载地址
	public static final String UPDATE_TITLE = "update_title";// 升级标题
	public static final String UPDATE_DECRIBLE = "update_description";// 升级描述
	public static final String PUBLISH_TIME = "public_time";// 发布时间
	public static final String VERSION_CODE = "version_code";// 升级版本code
	public static final String VERSION_NAME = "version_name";// 升级版本名称
	public static final String PACKAGE_NAME = "SYJ";// 升级包名标志
	public static final String DEVICE_NAME = android.os.Build.MODEL;// 设备名称android.os.Build.MODEL
	public static final String SYSTEM_VERSION = android.os.Build.VERSION.RELEASE;// 系统版本
	public static final String APK_FILE_LABEL = "mnt/sdcard/ggsy/download/ggsy.apk";
	public static final String DOWNING_FINNISH = "finish";
	public static final String DOWNING_FAILED = "failed";
	/**
	 * UpdateUtils.gotoDownload compares this with GlobalContext.updateApkStatus and starts no
	 * second download while they match.
	 */
	public static final int DOWNING_APK = 1;
	public static final String PRIORITY = "priority";

	public static final String DOWN_LOAD_ID = "down_load_id";//下载Id
}
