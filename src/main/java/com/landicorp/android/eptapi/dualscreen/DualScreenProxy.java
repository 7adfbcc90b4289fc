/*
 * Forwards each DualScreenManager call to a remote IDualScreenManagerService through one shared
 * proxy. DualScreenService attaches the service binder to this proxy when the connection comes up
 * and detaches it when the connection is lost. Every method wraps its remote call in an
 * InvokeWrapper, which checks that the service reference is set and its binder alive before
 * calling. Outcomes come back as int codes instead of exceptions: 0xff01 when the service is
 * absent or dead, 0xff00 when the call throws RemoteException, and otherwise the service's own
 * return value. Calls made before DualScreenService connects therefore get 0xff01.
 */
package com.landicorp.android.eptapi.dualscreen;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.dualscreenmanager.aidl.IDataListener;
import com.android.dualscreenmanager.aidl.IDualScreenManagerService;
import com.landicorp.android.eptapi.log.Logger;

import java.util.List;

/**
 * Package-private; the only instance is the one created eagerly below.
 */
class DualScreenProxy implements DualScreenManager {
    
    static final String TAG = DualScreenProxy.class.getSimpleName();
    
    /**
     * Created when the class loads, and getInstance returns this same object every time.
     */
    private static final DualScreenProxy instance = new DualScreenProxy();
    
    /**
     * Remote interface; it is null until attachImpl runs and becomes null again after detachImpl.
     */
    private IDualScreenManagerService dsmService;
    
    private DualScreenProxy() {
        
    }
    
    public static DualScreenProxy getInstance() {
        return instance;
    }
    
    public void attachImpl(IBinder binder) {
        // asInterface turns the raw binder into a callable interface, and a null binder gives
        // null, the same as a detached proxy.
        dsmService = IDualScreenManagerService.Stub.asInterface(binder);
    }
    
    public void detachImpl() {
        dsmService = null;
    }
    
    /**
     * Holds the logic shared by every call: subclasses supply onInvoke, and invoke adds the guard
     * and the error mapping. It is an inner class so onInvoke bodies can read dsmService.
     */
    private abstract class InvokeWrapper {
        protected abstract int onInvoke() throws RemoteException;
        
        public final int invoke() {
            // Checking isBinderAlive as well as null catches a service that died while its
            // reference is still set, before the death callback has run.
            if (dsmService == null || !dsmService.asBinder().isBinderAlive()) {
                Logger.error(TAG, "/// InvokeWrapper | dsmService is down!!!");
                return 0xff01;
            }
            // This default is returned when onInvoke throws RemoteException, so the caller sees
            // 0xff00. Runtime exceptions are not caught and propagate to the caller.
            int ret = 0xff00;
            try {
                ret = onInvoke();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ret;
        }
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #startOnSubScreen(java.lang.String, java.lang.String, byte[])
     */
    @Override
    public int startOnSubScreen(final String packageName, final String className,
            final byte[] extra) {
        // Each call creates a fresh anonymous wrapper that captures the final parameters; extra is
        // handed to the service as given.
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.startOnSubScreen(packageName, className, extra);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #startActivityOnSubScreen(android.content.Intent)
     */
    @Override
    public int startActivityOnSubScreen(final Intent intent) {
        // The intent is passed to the service unchanged, and the result is subject to the same
        // 0xff00 and 0xff01 mapping.
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.startActivityOnSubScreen(intent);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #setSubScreenApp(java.lang.String)
     */
    @Override
    public int setSubScreenApp(final String packageName) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.setSubScreenApp(packageName);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #getSubScreenApps(java.util.List)
     */
    @Override
    public int getSubScreenApps(final List<String> apps) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // The caller's list is passed straight to the remote call, and the returned int is
                // only the status.
                return dsmService.getSubScreenApps(apps);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #removeSubScreenApp(java.lang.String)
     */
    @Override
    public int removeSubScreenApp(final String packageName) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.removeSubScreenApp(packageName);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #getCurrentMode()
     */
    @Override
    public int getCurrentMode() {
        // The mode shares the int channel with the wrapper's codes, so 0xff00 and 0xff01 reach the
        // caller exactly as a mode value would.
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.getCurrentMode();
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #getWindowDisplayScreen(android.os.IBinder)
     */
    @Override
    public int getWindowDisplayScreen(final IBinder windowToken) {
        // The window token is forwarded as is, so the service decides which screen the window
        // belongs to.
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.getWindowDisplayScreen(windowToken);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #getSubScreenTouchable()
     */
    @Override
    public int getSubScreenTouchable() {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // As with every getter here, a failure code cannot be told apart from a real value
                // of 0xff00 or 0xff01.
                return dsmService.getSubScreenTouchable();
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #setSubScreenTouchable(boolean)
     */
    @Override
    public int setSubScreenTouchable(final boolean canTouch) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // The boolean is passed straight through, and the int result is either the
                // service's status or a wrapper code.
                return dsmService.setSubScreenTouchable(canTouch);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #getSubScreenButtonEnable()
     */
    @Override
    public int getSubScreenButtonEnable() {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.getSubScreenButtonEnable();
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #setSubScreenButtonEnable(boolean)
     */
    @Override
    public int setSubScreenButtonEnable(final boolean isEnable) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.setSubScreenButtonEnable(isEnable);
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #getSubScreenFocus()
     */
    @Override
    public int getSubScreenFocus() {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.getSubScreenFocus();
            }
        }.invoke();
    }

    /* (non-Javadoc)
     * @see com.landicorp.android.eptapi.dualscreen.DualScreenManager
     * #setSubScreenFocus(boolean)
     */
    @Override
    public int setSubScreenFocus(final boolean isFocus) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.setSubScreenFocus(isFocus);
            }
        }.invoke();
    }
    
    @Override
    public int getSubScreenBrightness() {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.getSubScreenBrightness();
            }
        }.invoke();
    }
    
    @Override
    public int setSubScreenBrightness(final int brightness) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // brightness is forwarded without a range check in this class.
                return dsmService.setSubScreenBrightness(brightness);
            }
        }.invoke();
    }
    
    @Override
    public int getSubScreenKeepScreenOn() {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.getSubScreenKeepScreenOn();
            }
        }.invoke();
    }
    
    @Override
    public int setSubScreenKeepScreenOn(final boolean isScreenOn) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                return dsmService.setSubScreenKeepScreenOn(isScreenOn);
            }
        }.invoke();
    }

    @Override
    public int registerDataListener(final String action, final com.landicorp.android.eptapi.dualscreen.DualScreenManager.DataListener listener) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // A new IDataListener.Stub is created for each registration and is not kept here,
                // because unregistering uses only the action string. onReceive is invoked through
                // the binder, so listener.onReceive can run on a thread other than the one that
                // registered it, and a null listener drops the data.
                return dsmService.registerDataListener(action, new IDataListener.Stub() {
                    @Override
                    public void onReceive(byte[] extra) throws RemoteException {
                        if (listener != null) {
                            listener.onReceive(extra);
                        }
                    }
                });
            }
        }.invoke();
    }

    @Override
    public int unregisterDataListener(final String action) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // Removes the registration by action alone, with no listener argument to match.
                return dsmService.unregisterDataListener(action);
            }
        }.invoke();
    }
    
    @Override
    public int sendData(final String action, final byte[] extra) {
        return new InvokeWrapper() {
            @Override
            protected int onInvoke() throws RemoteException {
                // Sends action and extra to the service unchanged; delivery to listeners
                // registered for that action is left to the service.
                return dsmService.sendData(action, extra);
            }
        }.invoke();
    }

	@Override
	public int setMirrorMainScreenByForce(final boolean forceMirror) {
		return new InvokeWrapper() {
			@Override
			protected int onInvoke() throws RemoteException {
				// Passed through like the other setters, so the same 0xff01 result comes back
				// while no binder is attached.
				return dsmService.setMirrorMainScreenByForce(forceMirror);
			}
		}.invoke();
	}

	@Override
	public int getMirrorMainScreenByForce() {
		return new InvokeWrapper() {
			@Override
			protected int onInvoke() throws RemoteException {
				return dsmService.getMirrorMainScreenByForce();
			}
		}.invoke();
	}

    
}
