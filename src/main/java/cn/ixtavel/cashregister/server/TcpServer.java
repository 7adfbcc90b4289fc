/*
 * Accepts client sockets on a fixed port and keeps one TcpConnection per client IP address in
 * onLineConnection. run marks the server as running and blocks in the accept loop, and each
 * accepted socket gets a connection that runs on a cached pool. A new socket from an address
 * already in the map disconnects the earlier connection. Connections report closing through
 * onSocketDisconnection, which removes their address. sendMsg and broadcast look connections up in
 * the map, and stopServer closes the listening socket and every connection.
 */
package cn.ixtavel.cashregister.server;

import android.util.Log;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 这个类是用当前类的ip地址与socket生成一个连接,以实现Socket异步通信.
 */
public class TcpServer implements Runnable, ISocketListener {
    private final static String TAG = TcpServer.class.getSimpleName();
    //指定端口
    private int serverPort;
    //服务器是否关闭的标志
    private boolean isServerStop;
    //线程池
    private ExecutorService executorService = null;
    //使用Socket
    private ServerSocket serverSocket = null;
    //存在外界Map的生命周期内,不会出现ConcurrentModificationException
    private ConcurrentHashMap<String, TcpConnection> onLineConnection;

    public TcpServer(int port) {
        this.serverPort = port;
        // The server starts out stopped; the flag is cleared only when run executes.
        this.isServerStop = true;
        this.executorService = Executors.newCachedThreadPool();
        onLineConnection = new ConcurrentHashMap<>();
    }

    /**
     * 开启ServerSocket
     */
    private void openServer() {
        try {
            Log.e(TAG, "***** 启动服务器 *****");
            // If the port cannot be bound, the IOException goes to the catch block and the finally
            // block then stops the server.
            serverSocket = new ServerSocket(serverPort);
            //判断是否关闭
            while (!isServerStop) {
                //线程会阻塞，直到有客户端的Socket连接请求进来
                Socket client = serverSocket.accept();
                //创建TcpConnect
                TcpConnection tcpConnection = new TcpConnection(client, System.currentTimeMillis(), this);
                //再判断一次
                if (client.isConnected() && executorService != null) {
                    //显示IP
                    Log.e(TAG, "新增一个client,ip为 " + client.getInetAddress().getHostAddress());
                    //元素唯一性判断
                    onNewConnection(client.getInetAddress().getHostAddress(), tcpConnection);
                    //启动线程
                    executorService.execute(tcpConnection);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "连接出错");
        } finally {
            stopServer();
        }
    }

    @Override
    public void run() {
        // The flag is cleared on the server thread itself, just before the accept loop starts.
        this.isServerStop = false;
        openServer();
    }

    /**
     * 发送消息
     *
     * @param ip  用户ip
     * @param msg 需要发送的数据
     */
    public void sendMsg(String ip, GGPMsg msg) {
        TcpConnection tcpConnection = getConnectionByIp(ip);
        if (tcpConnection != null) {
            tcpConnection.sendMsg(msg);
        } else {
            Log.e(TAG, "发送失败，" + ip + "已断开连接");
        }
    }


    /**
     * The ConcurrentHashMap iterator tolerates connections being removed while it runs. Each send
     * only queues the message on that connection's send thread.
     */
    public synchronized void broadcast(GGPMsg ggpMsg) {
        if (onLineConnection != null && onLineConnection.size() > 0) {
            Collection<TcpConnection> connections = onLineConnection.values();
            Iterator<TcpConnection> connectionIterator = connections.iterator();
            while (connectionIterator.hasNext()) {
                connectionIterator.next().sendMsg(ggpMsg);
            }
        }
    }

    /**
     * 关闭server
     */
    public synchronized void stopServer() {
        if (!isServerStop && serverSocket != null) {
            try {
                Log.e(TAG, "***** 关闭服务器 *****");
                this.isServerStop = true;
                serverSocket.close();
                closeAllConnection();
                serverSocket = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.isServerStop = true;
    }

    /**
     * 登记新连接,同一ip已有的连接先断开
     * @param ip
     * @param task
     */
    private synchronized void onNewConnection(String ip, TcpConnection task) {
        if (onLineConnection != null) {
            if (onLineConnection.get(ip) != null) {
                Log.e(TAG, "停止队列总存在的任务 ip：" + ip);
                onLineConnection.get(ip).disconnect();
            }
            onLineConnection.put(ip, task);
        }
    }

    /**
     * 关闭所有连接
     */
    private void closeAllConnection() {
        // Each disconnect removes its own entry through the callback; the clear afterwards removes
        // anything left over.
        if (onLineConnection != null) {
            for (String ip : onLineConnection.keySet()) {
                onLineConnection.get(ip).disconnect();
            }
            if (onLineConnection != null) {
                onLineConnection.clear();
            }
        }
    }

    /**
     * 通过ip地址获取互动的Socket
     *
     * @param ip
     * @return 该ip地址的通信socket
     */
    public synchronized TcpConnection getConnectionByIp(String ip) {
        if (onLineConnection != null && onLineConnection.size() > 0) {
            return onLineConnection.get(ip);
        } else {
            return null;
        }
    }

    /**
     * 根据ip地址移除互动的Socket
     *
     * @param ip
     */
    public synchronized void closeConnectionByIp(String ip) {
        if (onLineConnection != null && onLineConnection.size() > 0) {
            onLineConnection.remove(ip);
        }
    }

    public boolean isServerStop() {
        return isServerStop;
    }

    @Override
    public void onSocketDisconnection(String ip) {
        closeConnectionByIp(ip);
    }


}
