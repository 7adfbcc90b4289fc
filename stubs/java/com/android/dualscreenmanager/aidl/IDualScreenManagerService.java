// Stand-in for the dual-screen manager system service's AIDL interface
// (com.android.dualscreenmanager.aidl.IDualScreenManagerService). No such service exists here, so the Stub
// works in-process only (no transact/Proxy): asInterface of any other binder is null, which DualScreenProxy
// treats as "service down".
package com.android.dualscreenmanager.aidl;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IDualScreenManagerService extends IInterface {

    int startOnSubScreen(String packageName, String className, byte[] extra) throws RemoteException;

    int startActivityOnSubScreen(Intent intent) throws RemoteException;

    int setSubScreenApp(String packageName) throws RemoteException;

    int getSubScreenApps(List<String> apps) throws RemoteException;

    int removeSubScreenApp(String packageName) throws RemoteException;

    int getCurrentMode() throws RemoteException;

    int getWindowDisplayScreen(IBinder windowToken) throws RemoteException;

    int getSubScreenTouchable() throws RemoteException;

    int setSubScreenTouchable(boolean canTouch) throws RemoteException;

    int getSubScreenButtonEnable() throws RemoteException;

    int setSubScreenButtonEnable(boolean isEnable) throws RemoteException;

    int getSubScreenFocus() throws RemoteException;

    int setSubScreenFocus(boolean isFocus) throws RemoteException;

    int getSubScreenBrightness() throws RemoteException;

    int setSubScreenBrightness(int brightness) throws RemoteException;

    int getSubScreenKeepScreenOn() throws RemoteException;

    int setSubScreenKeepScreenOn(boolean isScreenOn) throws RemoteException;

    int registerDataListener(String action, IDataListener listener) throws RemoteException;

    int unregisterDataListener(String action) throws RemoteException;

    int sendData(String action, byte[] extra) throws RemoteException;

    int setMirrorMainScreenByForce(boolean forceMirror) throws RemoteException;

    int getMirrorMainScreenByForce() throws RemoteException;

    /**
     * Unlike a Stub made by the AIDL tool, this class does not override onTransact, so calls that
     * arrive as Binder transactions never reach these methods, and asInterface gives null for a
     * binder from another process where the generated code wraps it in a Proxy.
     */
    abstract class Stub extends Binder implements IDualScreenManagerService {
        private static final String DESCRIPTOR = "com.android.dualscreenmanager.aidl.IDualScreenManagerService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives the local object for a binder made in this process, null for any other binder.
         */
        public static IDualScreenManagerService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDualScreenManagerService) {
                return (IDualScreenManagerService) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
