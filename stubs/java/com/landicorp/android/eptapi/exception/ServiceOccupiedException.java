// Stand-in for the Landi terminal SDK (com.landicorp.android.eptapi) exception ServiceOccupiedException; no terminal here.
package com.landicorp.android.eptapi.exception;

public class ServiceOccupiedException extends Exception {
    public ServiceOccupiedException() {
        super();
    }

    public ServiceOccupiedException(String message) {
        super(message);
    }
}
