/*
 * Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), which cannot be had here. Written from the
 * callers (application/GlobalContext, receiver/MiPushMsgReceiver, fragment/ScanQRcodeActivateFragment and
 * the other MiPushClient users).
 * The SDK's log lines go to the LoggerInterface set here.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {

    private static LoggerInterface sLogger;

    public static void setLogger(Context context, LoggerInterface logger) {
        sLogger = logger;
    }

    static void log(String content) {
        LoggerInterface logger = sLogger;
        if (logger != null) {
            logger.log(content);
        }
    }
}
