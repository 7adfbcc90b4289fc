/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store with no objects.
 * Written from the callers (application/GlobalContext: AVOSCloud.initialize; activity/SplashActivity:
 * AVQuery.getInBackground with a GetCallback, AVObject.getBoolean/getString).
 */
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    private static Context applicationContext;

    public static void initialize(Context context, String applicationId, String clientKey) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
