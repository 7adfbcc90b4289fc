// Stand-in for the Landi terminal device service (com.landicorp.android.eptapi.service.MasterController).
// There is no terminal here: every request is answered with status 0 (EM_SUCCESS) and is kept in a list
// (package name, request code, request bytes) so that what reached the "device" can be looked at.
package com.landicorp.android.eptapi.service;

import android.content.Context;
import android.os.Parcel;

import com.landicorp.android.eptapi.exception.RequestException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MasterController {

    private static final MasterController instance = new MasterController();

    private String defaultAppName = "";

    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    public static MasterController getInstance() {
        return instance;
    }

    private MasterController() {
    }

    /**
     * Package name the requests go under when the caller names none; set at login.
     */
    public String getDefaultAppName() {
        return defaultAppName;
    }

    public void setDefaultAppName(Context context) {
        defaultAppName = context.getPackageName();
    }

    /**
     * Answers with status 0; the reply is left at position 0, ready to read.
     */
    public void request(String packageName, int cmd, Parcel data, Parcel reply) throws RequestException {
        requests.add(new Request(packageName, cmd, data.marshall()));
        reply.writeInt(0);
        reply.setDataPosition(0);
    }

    /**
     * The requests received so far, oldest first.
     */
    public List<Request> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static class Request {
        public final String packageName;
        public final int cmd;
        public final byte[] data;

        Request(String packageName, int cmd, byte[] data) {
            this.packageName = packageName;
            this.cmd = cmd;
            this.data = data;
        }
    }
}
