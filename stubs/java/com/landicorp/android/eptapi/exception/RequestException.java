// Stand-in for the Landi terminal SDK (com.landicorp.android.eptapi) exception RequestException; no terminal here.
package com.landicorp.android.eptapi.exception;

public class RequestException extends Exception {
    public RequestException() {
        super();
    }

    public RequestException(String message) {
        super(message);
    }
}
