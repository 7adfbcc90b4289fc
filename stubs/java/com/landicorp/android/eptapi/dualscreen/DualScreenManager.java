// Stand-in for the Landi terminal SDK dual-screen API interface
// (com.landicorp.android.eptapi.dualscreen.DualScreenManager), the calls DualScreenProxy forwards.
package com.landicorp.android.eptapi.dualscreen;

import android.content.Intent;
import android.os.IBinder;

import java.util.List;

/**
 * Declares the dual-screen calls as an interface, each answering an int, so this stub carries no
 * behaviour of its own.
 */
public interface DualScreenManager {

    interface DataListener {
        void onReceive(byte[] extra);
    }

    int startOnSubScreen(String packageName, String className, byte[] extra);

    int startActivityOnSubScreen(Intent intent);

    int setSubScreenApp(String packageName);

    int getSubScreenApps(List<String> apps);

    int removeSubScreenApp(String packageName);

    int getCurrentMode();

    int getWindowDisplayScreen(IBinder windowToken);

    int getSubScreenTouchable();

    int setSubScreenTouchable(boolean canTouch);

    int getSubScreenButtonEnable();

    int setSubScreenButtonEnable(boolean isEnable);

    int getSubScreenFocus();

    int setSubScreenFocus(boolean isFocus);

    int getSubScreenBrightness();

    int setSubScreenBrightness(int brightness);

    int getSubScreenKeepScreenOn();

    int setSubScreenKeepScreenOn(boolean isScreenOn);

    int registerDataListener(String action, DataListener listener);

    int unregisterDataListener(String action);

    int sendData(String action, byte[] extra);

    int setMirrorMainScreenByForce(boolean forceMirror);

    int getMirrorMainScreenByForce();
}
