/*
 * Wraps android.util.Log so that every call is dropped while isDebug is false.
 */
package cn.ixtavel.cashregister.utils;

import android.util.Log;

/**
 * 日志工具。A null message is logged as "null" (android.util.Log rejects a null message).
 */
public class LogUtils {

    /**
     * This flag is public and mutable; setting it to false at runtime silences all five methods at
     * once, including the two error methods.
     */
    public static boolean isDebug = true;

    private static String msg(String msg) {
        return msg == null ? "null" : msg;
    }

    public static void v(String tag, String msg) {
        if (isDebug) {
            Log.v(tag, msg(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (isDebug) {
            Log.e(tag, msg(msg), tr);
        }
    }
}
