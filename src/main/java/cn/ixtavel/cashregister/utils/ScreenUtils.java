/*
 * Converts dp to px and px to sp using the display metrics, rounding to the nearest whole value.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 9 dp at density 1.5 is 13.5, and adding 0.5 before truncating gives 14.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
