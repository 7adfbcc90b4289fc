/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store holding the
 * objects of a JSON file named by the system property leancloud.data (none set: no objects).
 * Written from the callers (application/GlobalContext: AVOSCloud.initialize; activity/SplashActivity:
 * AVQuery.getInBackground with a GetCallback, AVObject.getBoolean/getString).
 */
package com.avos.avoscloud;

public abstract class GetCallback<T extends AVObject> {
    public abstract void done(T object, AVException e);
}
