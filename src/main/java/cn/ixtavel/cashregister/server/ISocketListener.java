/*
 * Callback through which a connection tells its owner that the link with the given client address
 * has closed.
 */
package cn.ixtavel.cashregister.server;

/**
 * 定义SocketListener,当连接断开的时候通知.
 */
public interface ISocketListener {
    void onSocketDisconnection(String userIP);
}
