// Stand-in for the Landi terminal SDK (com.landicorp.android.eptapi) exception ReloginException; no terminal here.
package com.landicorp.android.eptapi.exception;

public class ReloginException extends Exception {
    public ReloginException() {
        super();
    }

    public ReloginException(String message) {
        super(message);
    }
}
