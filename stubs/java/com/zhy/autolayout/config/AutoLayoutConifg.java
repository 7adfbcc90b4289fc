/*
 * Stand-in for AutoLayout (com.zhy.autolayout.config.AutoLayoutConifg), which cannot be had here. Written
 * from its caller (application/GlobalContext: getInstance().useDeviceSize().init(this)). init() reads the
 * design size from the manifest's <meta-data android:name="design_width"/"design_height"> and the screen
 * size from the display (the real size, nav bar included, with useDeviceSize()). Where the manifest
 * names no design size (the library would throw), it logs that and takes the screen size as the design
 * size, so nothing is scaled.
 */
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class AutoLayoutConifg {

    private static AutoLayoutConifg sIntance = new AutoLayoutConifg();

    private static final String KEY_DESIGN_WIDTH = "design_width";
    private static final String KEY_DESIGN_HEIGHT = "design_height";

    private int mScreenWidth;
    private int mScreenHeight;

    private int mDesignWidth;
    private int mDesignHeight;

    private boolean useDeviceSize;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        return sIntance;
    }

    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        return this;
    }

    public void init(Context context) {
        getMetaData(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (useDeviceSize) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
        } else {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        mScreenWidth = outMetrics.widthPixels;
        mScreenHeight = outMetrics.heightPixels;
        if (mDesignWidth <= 0 || mDesignHeight <= 0) {
            Log.e("AutoLayoutConifg", "you must set " + KEY_DESIGN_WIDTH + " and " + KEY_DESIGN_HEIGHT
                    + "  in your manifest file; the screen size is used, nothing is scaled.");
            mDesignWidth = mScreenWidth;
            mDesignHeight = mScreenHeight;
        }
    }

    private void getMetaData(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo;
        try {
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                mDesignWidth = applicationInfo.metaData.getInt(KEY_DESIGN_WIDTH);
                mDesignHeight = applicationInfo.metaData.getInt(KEY_DESIGN_HEIGHT);
            }
        } catch (PackageManager.NameNotFoundException e) {
            mDesignWidth = 0;
            mDesignHeight = 0;
        }
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getDesignWidth() {
        return mDesignWidth;
    }

    public int getDesignHeight() {
        return mDesignHeight;
    }

    /** True once init() has read a design size. */
    public boolean isInit() {
        return mDesignWidth > 0 && mDesignHeight > 0 && mScreenWidth > 0 && mScreenHeight > 0;
    }
}
