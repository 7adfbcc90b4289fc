/*
 * Reports network state in two ways. getNetworkState and isNetworkConnected ask the
 * ConnectivityManager about the active network, which says nothing about the server. isNetSuccess
 * opens a TCP connection to the host and port in URLs.IP on a new thread. The result of that probe
 * is posted through a Handler on the main looper, so the listener runs on the UI thread whichever
 * thread made the call.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * 网络状态
 */
public class NetUtils {

    /** 没有网络 */
    public static final int NETWORK_NONE = 0;
    /** WIFI */
    public static final int NETWORK_WIFI = 1;
    /** 移动网络 */
    public static final int NETWORK_MOBILE = 2;
    /** 有线网络及其他 */
    public static final int NETWORK_OTHER = 3;

    private static final int TIME_OUT = 5000;

    /**
     * @return NETWORK_NONE when no network is connected, else the kind of the active network
     */
    public static int getNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated as no network instead of failing.
        if (cm == null) {
            return NETWORK_NONE;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Types other than Wi-Fi and mobile, such as Ethernet, fall through to NETWORK_OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            default:
                return NETWORK_OTHER;
        }
    }

    /**
     * 是否连接了网络（不代表能访问服务器）
     */
    public static boolean isNetworkConnected() {
        return getNetworkState(GlobalContext.getInstance()) != NETWORK_NONE;
    }

    /**
     * Checks on a background thread whether the server (URLs.IP) accepts a connection, and gives
     * the answer on the main thread.
     */
    public static void isNetSuccess(final CommonListener<Boolean> listener) {
        // The Handler is created on the calling thread but bound to the main looper, so the call
        // also works from a background thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The connect blocks for up to TIME_OUT ms, plus any name lookup, which is why it
                // runs off the main thread.
                final boolean ok = canReachServer();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null listener is allowed; the result is then dropped.
                        if (listener != null) {
                            listener.response(ok);
                        }
                    }
                });
            }
        }, "net_check").start();
    }

    private static boolean canReachServer() {
        Socket socket = null;
        try {
            URL url = new URL(URLs.IP);
            int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
            socket = new Socket();
            socket.connect(new InetSocketAddress(url.getHost(), port), TIME_OUT);
            // Success only means that a TCP connection was accepted; nothing is sent.
            return true;
        } catch (Exception e) {
            LogUtils.e("NetUtils", "server not reachable: " + e.getMessage());
            return false;
        } finally {
            // The socket is closed in every case, including after a failed connect.
            if (socket != null) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
