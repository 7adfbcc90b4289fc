/*
 * Manages the binding to the dual-screen manager service and keeps DualScreenProxy's binder in
 * step with it. connect either binds or, when already bound, reports ready at once, and the
 * connection callback attaches the binder to the proxy, registers a death recipient and notifies
 * the listener. A disconnect or a binder death detaches the proxy and schedules a reconnect on the
 * main looper after RETRY_DELAY milliseconds. The listener fires only once: whichever of onReady,
 * onError or onDisconnect runs first clears it. init must supply a Context before connect is
 * called.
 */
package com.landicorp.android.eptapi.dualscreen;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.landicorp.android.eptapi.log.Logger;

class DualScreenService {
    
    static final String TAG = DualScreenService.class.getSimpleName();
    
    private static final DualScreenService instance = new DualScreenService();
    
    private static final int RETRY_DELAY = 100;
    
    private IBinder serviceBinder;
    
    private IBinder.DeathRecipient deathRecipient;
    
    private Context mContext;
    
    /**
     * Bound to the main looper, so retries run there whichever thread triggered them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    
    private DualScreenService() {
        
    }
    
    public static DualScreenService me() {
        return instance;
    }
    
    public void init(Context context) {
        mContext = context;
    }
    
    private DSMConnectListener listener;
    
    /**
     * Replaces any pending listener. If already bound, it calls onReady immediately without
     * binding again.
     */
    public void connect(DSMConnectListener cl) {
        listener = cl;
        if (isConnected()) {
            notifyReady();
            return;
        }
        
        boolean result = false;
        
        Intent intent = new Intent();
        intent.setClassName("com.android.dualscreenmanager",
                "com.android.dualscreenmanager.DualScreenManagerService");
        // BIND_AUTO_CREATE starts the service if needed. A true result only means the bind was
        // accepted, and readiness is reported later from onServiceConnected.
        result = mContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Logger.warn(TAG, "----------------- bind service[com.android.dualscreenmanager] "
                + (result ? "success" : "fail") + "---------------------");
        // On refusal the listener gets onError and is cleared before the retry is scheduled. The
        // retry then calls connect with the now-null field, so a later success notifies no
        // listener.
        if (!result) {
            notifyError();
            bindService();
        }
    }
    
    public void disconnect() {
        if (isConnected()) {
            Logger.warn(TAG,
                    "----------------- unbind service[com.android.dualscreenmanager] ---------------------");
            mContext.unbindService(serviceConnection);
            if (deathRecipient != null) {
                // The death recipient is unlinked before the binder reference is dropped, because
                // after that it cannot be reached.
                serviceBinder.unlinkToDeath(deathRecipient, 0);
                deathRecipient = null;
            }
            DualScreenProxy.getInstance().detachImpl();
            
            serviceBinder = null;
            listener = null;
        }
    }
    
    public IBinder getService() {
        return serviceBinder;
    }
    
    public boolean isConnected() {
        return serviceBinder != null;
    }
    
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName cmpName, IBinder service) {
            Logger.debug(TAG,
                    "------------- service [com.android.dualscreenmanager] connected! -------------");
            // The binder must be stored before attachImpl and linkToDeath, since isConnected and
            // disconnect depend on it.
            serviceBinder = service;
            DualScreenProxy.getInstance().attachImpl(serviceBinder);
            linkToDeath(serviceBinder);
            notifyReady();
        }
        
        @Override
        public void onServiceDisconnected(ComponentName cmpName) {
            Logger.error(TAG,
                    "------------- service [com.android.dualscreenmanager] disconnected! -------------");
            notifyDisconnect();
            // The listener is notified first, then serviceBinder is cleared so that isConnected is
            // false and the scheduled connect really binds again.
            serviceBinder = null;
            bindService();
        }
        
    };
    
    private void linkToDeath(IBinder binder) {
        try {
            // The recipient is stored as it is registered so that disconnect can unlink it later;
            // if linking throws, it is reset to null and nothing is unlinked.
            binder.linkToDeath(deathRecipient = new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    Logger.error(TAG,
                            "------------- service [com.android.dualscreenmanager] binder died!!!"
                                    + "-------------");
                    notifyDisconnect();
                    serviceBinder = null;
                    bindService();
                }
            }, 0);
        } catch (RemoteException e) {
            deathRecipient = null;
            e.printStackTrace();
        }
    }
    
    private void bindService() {
        // The proxy is detached first so that calls during the retry gap return 0xff01 instead of
        // reaching a stale binder.
        DualScreenProxy.getInstance().detachImpl();
        // retry the service bind after a short delay
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                connect(listener);
            }
        }, RETRY_DELAY);
    }
    
    private void notifyReady() {
        if (listener != null) {
            // onReady receives null, and the listener is cleared so it is notified at most once.
            listener.onReady(null);
            listener = null;
        }
    }
    
    private void notifyError() {
        if (listener != null) {
            listener.onError();
            listener = null;
        }
    }
    
    private void notifyDisconnect() {
        if (listener != null) {
            listener.onDisconnect();
            listener = null;
        }
    }
    
}
