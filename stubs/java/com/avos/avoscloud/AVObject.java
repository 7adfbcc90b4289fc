/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store holding the
 * objects of a JSON file named by the system property leancloud.data (none set: no objects).
 * Written from the callers (application/GlobalContext: AVOSCloud.initialize; activity/SplashActivity:
 * AVQuery.getInBackground with a GetCallback, AVObject.getBoolean/getString).
 * An object's fields by key; absent keys give false / null.
 */
package com.avos.avoscloud;

import java.util.HashMap;
import java.util.Map;

public class AVObject {

    private final String className;
    private final Map<String, Object> serverData = new HashMap<>();

    public AVObject(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void put(String key, Object value) {
        serverData.put(key, value);
    }

    public boolean getBoolean(String key) {
        Object value = serverData.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public String getString(String key) {
        Object value = serverData.get(key);
        return value == null ? null : value.toString();
    }
}
