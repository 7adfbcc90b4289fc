/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store holding the
 * objects of a JSON file named by the system property leancloud.data (none set: no objects).
 * Written from the callers (application/GlobalContext: AVOSCloud.initialize; activity/SplashActivity:
 * AVQuery.getInBackground with a GetCallback, AVObject.getBoolean/getString).
 */
package com.avos.avoscloud;

public class AVException extends Exception {

    public static final int OBJECT_NOT_FOUND = 101;

    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
