/*
 * Stand-in for the LeanCloud SDK (com.avos.avoscloud), which cannot be had here: a store holding the
 * objects of a JSON file named by the system property leancloud.data (none set: no objects).
 * Written from the callers (application/GlobalContext: AVOSCloud.initialize; activity/SplashActivity:
 * AVQuery.getInBackground with a GetCallback, AVObject.getBoolean/getString).
 * The file maps class names to objects by id, {"switch": {"<objectId>": {"openUp": true, ...}}}; it
 * is read at each query. A get answers the object of that class and id, or "object not found"
 * (null object, AVException 101), on the main thread, as the SDK's callbacks are.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

public class AVQuery<T extends AVObject> {

    /** The system property naming the JSON file of the store's objects. */
    public static final String DATA_PROPERTY = "leancloud.data";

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
                T object = find(objectId);
                if (callback != null) {
                    callback.done(object, object != null ? null : new AVException(AVException.OBJECT_NOT_FOUND,
                            "Could not find object " + className + " " + objectId));
                }
            }
        });
    }

    /** The object of this class and id in the data file, or null (no file, no such object, unreadable file). */
    @SuppressWarnings("unchecked")
    private T find(String objectId) {
        String data = System.getProperty(DATA_PROPERTY);
        if (data == null || data.isEmpty()) {
            return null;
        }
        try {
            JSONObject objects = new JSONObject(new String(Files.readAllBytes(new File(data).toPath()), StandardCharsets.UTF_8));
            JSONObject fields = objects.optJSONObject(className) == null ? null : objects.optJSONObject(className).optJSONObject(objectId);
            if (fields == null) {
                return null;
            }
            AVObject object = new AVObject(className);
            for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
                String key = keys.next();
                object.put(key, fields.get(key));
            }
            return (T) object;
        } catch (Exception e) {
            return null;
        }
    }
}
