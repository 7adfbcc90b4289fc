/*
 * Stand-in for AutoLayout (com.zhy.autolayout.utils.AutoUtils), which cannot be had here. Written from the
 * callers (45 files: adapters, fragments, dialogs): design px values are scaled by the screen size against
 * the design size of AutoLayoutConifg (width values by width, height values by height). Before
 * AutoLayoutConifg.init() has run, values are returned unscaled.
 */
package com.zhy.autolayout.utils;

import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.config.AutoLayoutConifg;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class AutoUtils {

    /** Views whose layout params were already scaled, so a second autoSize() does not scale again. */
    private static final Map<View, Boolean> sSized = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    /** Scales the view's own layout width and height (those above 0, taken as design px) once. */
    public static void autoSize(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        if (sSized.containsKey(view)) {
            return;
        }
        sSized.put(view, Boolean.TRUE);
        if (lp.width > 0) {
            lp.width = getPercentWidthSizeBigger(lp.width);
        }
        if (lp.height > 0) {
            lp.height = getPercentHeightSizeBigger(lp.height);
        }
        view.setLayoutParams(lp);
    }

    public static int getPercentWidthSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (!config.isInit()) {
            return val;
        }
        return (int) (val * 1.0f / config.getDesignWidth() * config.getScreenWidth());
    }

    public static int getPercentWidthSizeBigger(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (!config.isInit()) {
            return val;
        }
        int res = val * config.getScreenWidth();
        if (res % config.getDesignWidth() == 0) {
            return res / config.getDesignWidth();
        } else {
            return res / config.getDesignWidth() + 1;
        }
    }

    public static int getPercentHeightSize(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (!config.isInit()) {
            return val;
        }
        return (int) (val * 1.0f / config.getDesignHeight() * config.getScreenHeight());
    }

    public static int getPercentHeightSizeBigger(int val) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        if (!config.isInit()) {
            return val;
        }
        int res = val * config.getScreenHeight();
        if (res % config.getDesignHeight() == 0) {
            return res / config.getDesignHeight();
        } else {
            return res / config.getDesignHeight() + 1;
        }
    }
}
