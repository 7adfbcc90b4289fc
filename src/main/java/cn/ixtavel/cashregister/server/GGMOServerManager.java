/*
 * Single entry point to the TCP server on port 8838. It starts the server on its own thread, stops
 * it, and forwards unicast and broadcast messages to it. It also keeps a cache of session ids,
 * each the MD5 hex string of a login name joined to its password. initAllUserData must fill that
 * cache before isLogin is called, and replaceSessionId swaps one id for another.
 */
package cn.ixtavel.cashregister.server;

import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.utils.EncryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GGMOServerManager {
    private final static String TAG = GGMOServerManager.class.getSimpleName();

    private TcpServer ggmoServer;
    private static GGMOServerManager sInstance = null;

    /**
     * Double-checked locking builds one shared instance. The constructor is public, though, so
     * other instances can still be made directly.
     */
    public static GGMOServerManager getInstance() {
        if (sInstance == null) {
            synchronized (GGMOServerManager.class) {
                if (sInstance == null) {
                    sInstance = new GGMOServerManager();
                }
            }
        }
        return sInstance;
    }

    public GGMOServerManager() {
        ggmoServer = new TcpServer(8838);
    }

    public void startServer() {
        // Starts only while the server reports itself stopped, so a call made while it is running
        // does nothing. The stopped flag is cleared inside TcpServer.run on the new thread.
        if (ggmoServer != null && ggmoServer.isServerStop()) {
            new Thread(ggmoServer).start();
        }
    }

    public synchronized void stopServer() {
        if (ggmoServer != null) {
            ggmoServer.stopServer();
        }
    }

    public void sendMsg(String ip, GGPMsg msg) {
        if (ggmoServer != null) {
            ggmoServer.sendMsg(ip, msg);
        }
    }

    public synchronized void broadcast(GGPMsg msg) {
        if (ggmoServer != null) {
            ggmoServer.broadcast(msg);
        }
    }

    //user login cache
    private List<String> allUserData;

    /**
     * Builds the new list first and replaces the cached contents only when a non-null list is
     * given; a null argument leaves the previous cache untouched. Example: login name "a" with
     * password "b" stores the MD5 of "ab".
     */
    public synchronized void initAllUserData(List<LoginInfo> loginUserData) {
        if (allUserData == null) {
            allUserData = Collections.synchronizedList(new ArrayList<String>());
        }

        List<String> tempAll = new ArrayList<>();
        if (loginUserData != null) {
            for (LoginInfo data : loginUserData) {
                tempAll.add(EncryptUtils.encryptMD5ToString(data.getLoginName() + data.getPassword()));
            }
            if (allUserData != null) {
                allUserData.clear();
                allUserData.addAll(tempAll);
            }
        }
    }

    /**
     * initAllUserData must have run first, because the cache list is created only there.
     */
    public synchronized boolean isLogin(String sessionId) {
        return allUserData.contains(sessionId);
    }

    /**
     * Removes one occurrence of the old id and appends the new one. The new id is added even when
     * the old one was not present.
     */
    public synchronized void replaceSessionId(String oldSessionId, String newSessionId) {
        if (allUserData != null) {
            allUserData.remove(oldSessionId);
            allUserData.add(newSessionId);
        }
    }
}
