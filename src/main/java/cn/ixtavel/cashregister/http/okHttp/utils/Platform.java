package cn.ixtavel.cashregister.http.okHttp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands work to the UI thread: execute posts the runnable to the main looper, so it runs there
 * after what is already queued, even when the caller is on the main thread itself.
 */
public class Platform {

    private static final Platform PLATFORM = new Platform();

    public static Platform get() {
        return PLATFORM;
    }

    public void execute(Runnable runnable) {
        // The handler is made on each call so it always belongs to the current main looper.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
