/*
 * Invisible pass-through screen that opens the splash screen only when no running task has an
 * activity count other than one, then always closes itself.
 */
package cn.ixtavel.cashregister.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 空白透明页面
 */
public class TranslateEmptyActivity extends BaseActivity {

    private boolean isAppRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 100 running tasks; the first one whose activity count is not exactly one
        // marks the app as running, so no second splash is started.
        List<ActivityManager.RunningTaskInfo> list = manager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo info : list) {
            if(info.numActivities != 1) {
                isAppRunning = true;
                break;
            }
        }
        if(!isAppRunning)
            startActivity(new Intent(TranslateEmptyActivity.this, SplashActivity.class));
        finish();
    }
}
