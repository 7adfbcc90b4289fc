/*
 * Abstract base whose constructor binds uiHandler to the main looper; subclasses supply info
 * display, service-crash handling and toast behaviour.
 */
package cn.ixtavel.cashregister.hardware.ld;

import android.os.Handler;
import android.os.Looper;

public abstract class BaseDevice {
    protected Handler uiHandler;

    public BaseDevice() {
        uiHandler = new Handler(Looper.getMainLooper());
    }

    protected abstract void displayInfo(String info);

    protected abstract void onDeviceServiceCrash();

    protected abstract void toast(String text);
}
