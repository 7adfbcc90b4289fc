/*
 * Provides control of a numbered-line LED display, with one cached instance per package name. Each
 * call packs its arguments into a Parcel and sends it through MasterController.request with a
 * fixed request code, and every reply starts with an int status compared against EM_SUCCESS. The
 * line-count, light-count and per-line-maximum queries all use request code 3592 and differ only
 * in the ITEM_* selector written first. getLightType calls getLightNumber before its own request
 * so it has a count to send. Failures come back as false, -1 or null rather than as exceptions,
 * because RequestException is caught and printed.
 */
package com.landicorp.android.eptapi.device;

import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.log.Logger;
import com.landicorp.android.eptapi.service.MasterController;
import com.landicorp.android.eptapi.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class Digled {
	/**
	 * 灯灭
	 */
	public static final int LIGHT_OFF = 0;
	/**
	 * 灯亮
	 */
	public static final int LIGHT_ON = 1;

	/**
	 * LED灯类型：金额
	 */
	public static final int LIGHT_AMOUT = 1;

	/**
	 * LED灯类型：余额
	 */
	public static final int LIGHT_BALANCE = 2;

	/**
	 * dig led执行成功
	 */
	public static final int EM_SUCCESS = 0;
	/**
	 * dig led执行失败
	 */
	public static final int EM_ERROR = 1;
	/**
	 * 错误参数
	 */
	public static final int EM_ERRPARAM = 0x8b;
	/**
	 * 设备不可用
	 */
	public static final int EM_DEVICE_DISABLE = 0x8d;

	/**
	 * dig led无设备
	 */
	public static final int EM_digled_NO_DEVICE = 16;

	/**
	 * dig led缓冲区满
	 */
	public static final int EM_digled_OVERFLOW = 17;

	/**
	 * dig led错误数据
	 */
	public static final int EM_digled_ERRDATA = 18;

	/**
	 * 左对齐
	 */
	public static final int ALIGN_LEFT = 49;

	/**
	 * 右对齐
	 */
	public static final int ALIGN_RIGHT = 50;

	/**
	 * 左对齐（POSITIVE）
	 */
	public static final int ALIGN_LEFT_POSITIVE = 177;

	/**
	 * 右对齐（POSITIVE）
	 */
	public static final int ALIGN_RIGHT_POSITIVE = 178;

	/**
	 * 数码灯模块默认打开模式
	 */
	public static final int OPEN_MODE_DEFAULT = 0x00;
	/**
	 * Selector values written as the first int of a 3592 request; they decide which property the
	 * reply carries.
	 */
	final int ITEM_LINE_NUMBER = 0x01;
	private final int ITEM_LIGHT_NUMBER = 0x02;
	private final int ITEM_LINE_MAX = 0x03;
	private final int ITEM_LIGHT_TYPE = 0x04;

	/**
	 * Package name sent with every request; in the shown code it is assigned only in getInstance,
	 * when the instance is created.
	 */
	private String packageName;

	static final String TAG = Digled.class.getSimpleName();

	/**
	 * Cache of instances keyed by package name. getInstance reads and writes it only while holding
	 * its lock, and as a HashMap it also accepts a null key.
	 */
	private static Map<String, Digled> sInstances = new HashMap<String, Digled>();

	/**
	 * 获得Digled实例，使用默认的package name。
	 * 
	 * @return Digled实例
	 */
	public static Digled getInstance() {
		// Keys the cache by MasterController's default app name, so it returns the same object as
		// getInstance called with that name.
		return getInstance(MasterController.getInstance()
				.getDefaultAppName());
	}

	/**
	 * 获得Digled实例
	 * 
	 * @return Digled实例
	 */
	public static Digled getInstance(String mPackageName) {
		// The lookup and the insert happen under the same lock, so two threads passing the same
		// name cannot create two instances.
		synchronized (sInstances) {
			if (sInstances.containsKey(mPackageName)) {
				return sInstances.get(mPackageName);
			}
			Digled digled = new Digled();
			digled.packageName = mPackageName;
			sInstances.put(mPackageName, digled);
			return digled;
		}
	}

	/**
	 * Private, so instances come only from getInstance and stay shared per package name.
	 */
	private Digled() {
	}

	/**
	 * 
	 * 按指定格式在对应行显示数字。
	 * 
	 * @param line
	 *            LED行号，从1开始。
	 * @param align
	 *            对齐格式：左对齐，右对齐。
	 * @param format
	 *            显示格式
	 * @param number
	 *            要显示的数字
	 * @return true：操作成功 \n false：操作失败
	 */
	public boolean dispaly(int line, int align, String format, float number) {
		// Line numbers start at 1; a value of 0 or below is rejected here and no request is sent.
		if (line < 1) {
			Logger.info(TAG, "line number must >= 1");
			return false;
		}

		// Both parcels are taken from the pool and recycled in finally, so they are released on
		// success, on a failing status and on RequestException.
		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInt(line);
			_data.writeInt(align);
			// The field order line, align, format, number must match what the receiver reads.
			// format goes out as its GBK bytes, and writeByteArray puts the length before them.
			_data.writeByteArray(StringUtil.getGBK(format));
			_data.writeFloat(number);

			MasterController.getInstance().request(packageName,
					3587, _data, _reply);

			// The first reply int is the status, and any value other than EM_SUCCESS (0) gives
			// false.
			int retCode = _reply.readInt();
			return retCode == EM_SUCCESS;
		} catch (RequestException e) {
			e.printStackTrace();
			return false;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 
	 * 灯按段显示。
	 * 
	 * @param line
	 *            LED行号，从1开始。
	 * @param align
	 *            对齐格式：左对齐，右对齐。
	 * @param seg
	 *            要显示的段数据
	 * @return true：操作成功 \n false：操作失败
	 */
	public boolean displaySeg(int line, int align, int[] seg) {
		if (line < 1) {
			Logger.info(TAG, "line number must >= 1");
			return false;
		}

		// A null or empty seg is rejected before any parcel is obtained.
		if (seg == null || seg.length == 0) {
			Logger.info(TAG, "seg is empty");
			return false;
		}
		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInt(line);
			_data.writeInt(align);
			int len = seg.length;
			// The count goes before the elements so the receiver knows how many ints follow; for
			// example, seg {3, 5} is sent as line, align, 2, 3, 5.
			_data.writeInt(seg.length);
			for (int i = 0; i < len; i++)
				_data.writeInt(seg[i]);

			MasterController.getInstance().request(packageName,
					3588, _data, _reply);

			int retCode = _reply.readInt();
			return retCode == EM_SUCCESS;
		} catch (RequestException e) {
			e.printStackTrace();
			return false;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 清除指定行的显示。
	 * 
	 * @param line
	 *            LED行号，从1开始。
	 * @return true：操作成功 \n false：操作失败
	 */
	public boolean clearLine(int line) {
		if (line < 1) {
			Logger.info(TAG, "line number must >= 1");
			return false;
		}

		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInt(line);
			MasterController.getInstance().request(packageName,
					3589, _data, _reply);

			int retCode = _reply.readInt();
			return retCode == EM_SUCCESS;
		} catch (RequestException e) {
			e.printStackTrace();
			return false;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 获取LED行数
	 * 
	 * @return LED行数，失败返回-1
	 */
	public int getLineNumber() {
		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			// The body is the selector, OPEN_MODE_DEFAULT and a third int of 1; getLightType sends
			// its element count in this third slot.
			_data.writeInt(ITEM_LINE_NUMBER);
			_data.writeInt(OPEN_MODE_DEFAULT);
			_data.writeInt(1);

			MasterController.getInstance().request(packageName,
					3592, _data, _reply);

			int retCode = _reply.readInt();
			if (retCode == EM_SUCCESS) {
				// On success a length int follows the status and is skipped, and the int after it
				// is the value returned.
				_reply.readInt(); // length
				int ret = _reply.readInt();
				return ret;
			}

			Logger.info(TAG, "fail to get line number, ret:" + retCode);

			// -1 covers both a failing status and, below, a RequestException.
			return -1;
		} catch (RequestException e) {
			e.printStackTrace();
			return -1;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 查询数码管LED总个数
	 * 
	 * @return LED灯个数，失败返回-1
	 */
	public int getLightNumber() {
		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			// Same layout as getLineNumber; only the selector differs.
			_data.writeInt(ITEM_LIGHT_NUMBER);
			_data.writeInt(OPEN_MODE_DEFAULT);
			_data.writeInt(1);

			MasterController.getInstance().request(packageName,
					3592, _data, _reply);

			int retCode = _reply.readInt();
			if (retCode == EM_SUCCESS) {
				_reply.readInt(); // length
				int ret = _reply.readInt();
				return ret;
			}

			Logger.info(TAG, "fail to get light number, ret:" + retCode);

			return -1;
		} catch (RequestException e) {
			e.printStackTrace();
			return -1;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 获取指定行的LED的最大个数
	 * 
	 * @param line
	 *            LED行号，从1开始。
	 * @return 指定行LED的个数，失败返回-1
	 */
	public int getLineMax(int line) {
		if (line < 1) {
			Logger.info(TAG, "line number must >= 1");
			return -1;
		}

		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInt(ITEM_LINE_MAX);
			// Unlike the other 3592 queries, the line number takes the second slot where they send
			// OPEN_MODE_DEFAULT.
			_data.writeInt(line);
			_data.writeInt(1);

			MasterController.getInstance().request(packageName,
					3592, _data, _reply);

			int retCode = _reply.readInt();
			if (retCode == EM_SUCCESS) {
				_reply.readInt(); // length
				int ret = _reply.readInt();
				return ret;
			}

			Logger.info(TAG, "fail to get line max light number, ret:" + retCode);

			return -1;
		} catch (RequestException e) {
			e.printStackTrace();
			return -1;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 获取各个灯的种类。
	 * 
	 * @return 灯类型数组：LIGHT_AMOUT or LIGHT_BALANCE，失败返回null
	 **/
	public int[] getLightType() {
		// Costs an extra round trip. A count of 0, or the -1 that getLightNumber returns on
		// failure, yields null before the type request is made.
		int length = getLightNumber();
		if (length <= 0) {
			Logger.info(TAG, "light number must > 0");
			return null;
		}

		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInt(ITEM_LIGHT_TYPE);
			_data.writeInt(OPEN_MODE_DEFAULT);
			_data.writeInt(length);

			MasterController.getInstance().request(packageName,
					3592, _data, _reply);

			int retCode = _reply.readInt();
			if (retCode == EM_SUCCESS) {
				// The array is sized from the length field in the reply, not from the count that
				// was sent; a reply length of 4 means four ints are read.
				int len = _reply.readInt();
				int[] ret = new int[len];
				for (int i = 0; i < len; i++)
					ret[i] = _reply.readInt();
				return ret;
			}

			Logger.info(TAG, "fail to get light type, ret:" + retCode);

			return null;
		} catch (RequestException e) {
			e.printStackTrace();
			return null;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 取得指定灯状态
	 * 
	 * @param lightName
	 *            指定灯
	 * @return 0：关闭<br>
	 *         1：开启<br>
	 *         失败返回-1
	 */
	public int getLightStatus(int lightName) {

		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			// The light identifier is sent unchecked, and on success the int after the status is
			// returned as is.
			_data.writeInt(lightName);

			MasterController.getInstance().request(packageName,
					3591, _data, _reply);

			int retCode = _reply.readInt();
			if (retCode == EM_SUCCESS) {
				return _reply.readInt();
			}

			Logger.info(TAG, "fail to get light status, ret:" + retCode);

			return -1;
		} catch (RequestException e) {
			e.printStackTrace();
			return -1;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

	/**
	 * 设置指定灯状态
	 * 
	 * @param lightName
	 *            指定灯
	 * @param status
	 *            0：关闭<br>
	 *            1：开启
	 * @return true 成功<br>
	 *         false 失败
	 */
	public boolean setLightStatus(int lightName, int status) {

		Parcel _reply = Parcel.obtain();
		Parcel _data = Parcel.obtain();
		try {
			_data.writeInt(lightName);
			// status is passed through unchecked; LIGHT_OFF and LIGHT_ON are the values the
			// Javadoc describes.
			_data.writeInt(status);

			MasterController.getInstance().request(packageName,
					3590, _data, _reply);

			int retCode = _reply.readInt();
			return retCode == EM_SUCCESS;
		} catch (RequestException e) {
			e.printStackTrace();
			return false;
		} finally {
			_data.recycle();
			_reply.recycle();
		}
	}

}
