// Stand-in for the Landi terminal SDK (com.landicorp.android.eptapi) exception UnsupportMultiProcess; no terminal here.
package com.landicorp.android.eptapi.exception;

public class UnsupportMultiProcess extends Exception {
    public UnsupportMultiProcess() {
        super();
    }

    public UnsupportMultiProcess(String message) {
        super(message);
    }
}
