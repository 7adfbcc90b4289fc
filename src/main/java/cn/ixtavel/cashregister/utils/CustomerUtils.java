package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/**
 * Customer工具类
 */

public class CustomerUtils {
    public static Display getDisplay(Context context) {

        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(context.DISPLAY_SERVICE);

        Display[] displays = mDisplayManager.getDisplays();

        // Returns the last display only when there is more than one. A single-display device gets
        // null, so callers must handle it.
        if (displays.length > 1) {
            // displays[0] is main device, the last one is the secondary display.

            return displays[displays.length - 1];
        }
        return null;
    }
}
