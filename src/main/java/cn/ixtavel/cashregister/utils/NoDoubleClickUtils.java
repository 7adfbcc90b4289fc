/*
 * Process-wide guard: isDoubleClick returns true when called within 1000 ms of the previous call;
 * for example, calls at T, T+500 and T+1400 ms give false, true and true.
 */
package cn.ixtavel.cashregister.utils;

/**
 * @description :不能连续快速点击工具
 */
public class NoDoubleClickUtils {

	private static long lastClickTime = 0;
	private final static int SPACE_TIME = 1000;

	public static void initLastClickTime() {
		lastClickTime = 0;
	}

	public static synchronized boolean isDoubleClick() {
		long currentTime = System.currentTimeMillis();
		boolean isClick = true;
		if (currentTime - lastClickTime > SPACE_TIME) {
			isClick = false;
		}
		// Rejected calls also reset the timestamp, so steady tapping keeps being rejected until a
		// gap longer than SPACE_TIME occurs.
		lastClickTime = currentTime;
		return isClick;
	}

}
