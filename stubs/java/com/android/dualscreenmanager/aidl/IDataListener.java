// Stand-in for the dual-screen manager service's AIDL callback (com.android.dualscreenmanager.aidl.IDataListener).
// No such system service exists here, so the Stub works in-process only (no transact/Proxy).
package com.android.dualscreenmanager.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDataListener extends IInterface {

    void onReceive(byte[] extra) throws RemoteException;

    abstract class Stub extends Binder implements IDataListener {
        private static final String DESCRIPTOR = "com.android.dualscreenmanager.aidl.IDataListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives the local object for a binder made in this process, null for any other binder.
         */
        public static IDataListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDataListener) {
                return (IDataListener) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
