// Stand-in for the Landi terminal SDK entry (com.landicorp.android.eptapi.DeviceService): login binds the
// app to the stand-in MasterController; a second login without logout is refused as the real service does.
package com.landicorp.android.eptapi;

import android.content.Context;

import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;
import com.landicorp.android.eptapi.service.MasterController;

public class DeviceService {

    private static boolean isLogin = false;

    public static synchronized void login(Context context) throws RequestException, ServiceOccupiedException,
            ReloginException, UnsupportMultiProcess {
        if (isLogin) {
            throw new ReloginException("already logged in");
        }
        MasterController.getInstance().setDefaultAppName(context);
        isLogin = true;
    }

    public static synchronized void logout() {
        isLogin = false;
    }
}
