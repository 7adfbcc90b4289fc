/*
 * Moves log-file writes off the caller's thread. A lazily created singleton owns one background
 * HandlerThread; enqueue posts a map as a message, and the handler writes that map's "mirkTag" and
 * "content" entries through PrintLogUtils' file writer, in arrival order. quit stops the looper
 * and clears the singleton, so the next getInstance starts a new thread.
 */
package cn.ixtavel.cashregister.print.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import cn.ixtavel.cashregister.print.printtask.PrintTask;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Describe: 异步帮助类，用于记录日志
 */
public class WriteLogHelper {

    /**
     * volatile so double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile WriteLogHelper ourInstance = null;
    /**
     * 打印任务因没有打印成功,返回空闲队列再次排队打印
     */
    private CopyOnWriteArrayList<PrintTask> taskFailList = null;
    private volatile Looper mServiceLooper;
    private volatile ServiceHandler mServiceHandler;

    public static WriteLogHelper getInstance() {
        if (ourInstance == null) {
            synchronized (WriteLogHelper.class) {
                if (ourInstance == null) {
                    ourInstance = new WriteLogHelper();
                }
            }
        }
        return ourInstance;
    }

    private WriteLogHelper() {
        HandlerThread thread = new HandlerThread("printLog_write");
        // The thread must be started first, because getLooper waits until the thread's looper
        // exists.
        thread.start();

        mServiceLooper = thread.getLooper();
        mServiceHandler = new ServiceHandler(mServiceLooper);
    }

    public void enqueue(Map logMap) {
        // After quit, this field is null, so a caller still holding the old instance gets a
        // NullPointerException here.
        Message msg = mServiceHandler.obtainMessage();
        msg.obj = logMap;
        mServiceHandler.sendMessage(msg);
    }

    public void quit() {
        if (mServiceLooper != null) {
            // Looper.quit discards messages not yet handled, so queued logs may never be written.
            mServiceLooper.quit();
        }

        mServiceLooper = null;
        mServiceHandler = null;
        ourInstance = null;
    }

    private final class ServiceHandler extends Handler {

        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            Map<String, String> logMap = (Map<String, String>) msg.obj;
            // Null maps are skipped; keys other than "mirkTag" and "content" are ignored.
            if (logMap != null) {
                PrintLogUtils.FileWriterHelper.getInstance().writeLog(logMap.get("mirkTag"), logMap.get("content"));
            }
        }
    }
}
