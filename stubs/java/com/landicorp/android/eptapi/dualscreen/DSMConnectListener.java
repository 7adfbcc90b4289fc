// Stand-in for the Landi terminal SDK dual-screen connect callback
// (com.landicorp.android.eptapi.dualscreen.DSMConnectListener), as DualScreenService calls it.
package com.landicorp.android.eptapi.dualscreen;

public interface DSMConnectListener {
    void onReady(DualScreenManager manager);

    void onError();

    void onDisconnect();
}
