package cn.ixtavel.cashregister.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理所有已打开的 activity，exit 时全部关闭。
 */
public class ActivityUtils {

    private static ActivityUtils instance;
    private final List<Activity> activityList = new ArrayList<>();

    private ActivityUtils() {
    }

    public static synchronized ActivityUtils getInstance() {
        if (instance == null) {
            instance = new ActivityUtils();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every registered activity that is still open and forgets them all.
     */
    public synchronized void exit() {
        List<Activity> copy = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : copy) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
