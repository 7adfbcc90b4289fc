/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store holding the
 * objects of a JSON file named by the system property leancloud.data (none set: no objects).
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
