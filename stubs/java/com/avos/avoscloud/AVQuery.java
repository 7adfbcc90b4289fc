/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store with no objects.
 * Written from the callers (application/GlobalContext: AVOSCloud.initialize; activity/SplashActivity:
 * AVQuery.getInBackground with a GetCallback, AVObject.getBoolean/getString).
 * The store holds no objects, so every get answers "object not found" (null object, AVException 101),
 * on the main thread, as the SDK's callbacks are.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

public class AVQuery<T extends AVObject> {

    private final String className;

    public AVQuery(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void getInBackground(final String objectId, final GetCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.done(null, new AVException(AVException.OBJECT_NOT_FOUND,
                            "Could not find object " + className + " " + objectId));
                }
            }
        });
    }
}
