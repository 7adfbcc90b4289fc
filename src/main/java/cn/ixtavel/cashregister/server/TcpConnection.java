/*
 * Serves one accepted client socket with three threads: the run loop checks heartbeats, a receive
 * thread reads and dispatches frames, and a send thread drains an outgoing queue. sendMsg and
 * heartbeat replies both put messages on dataQueue and wake the send thread through that queue's
 * monitor. Type 1 messages refresh lastResponseTime and are answered at once; other types go to a
 * DealMsgFactory handler on the shared pool. disconnect tears everything down and reports the
 * address to the listener, which removes it from the server's map.
 */
package cn.ixtavel.cashregister.server;

import android.util.Log;

import cn.ixtavel.cashregister.server.callback.BaseDealMsg;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.server.constant.SocketUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TcpConnection implements Runnable {

    private final static String TAG = TcpConnection.class.getSimpleName();

    //最大心跳等待时间:30s
    private static final int MAX_NO_RESPONSE_TIME = 30000;

    //用于IO流的接收与发送
    private ReceiveTask receiveTask;
    private SendTask sendTask;
    //发送队列,此处用来存储需要发送的消息.
    private volatile ConcurrentLinkedQueue<GGPMsg> dataQueue = new ConcurrentLinkedQueue<>();
    //控制接收与发送Task的取消
    private boolean isTaskCancel;
    //客户端的IP地址
    private String userIP;
    //通信用的Socket
    private Socket socket;
    //最近一次响应的时间(包括心跳信息)
    private long lastResponseTime;
    //断开监听
    private ISocketListener socketListener;

    /**
     * @param socket             传入socket
     * @param lastResponseTime   最后一次心跳时间
     * @param socketListener     监听
     */
    public TcpConnection(Socket socket, long lastResponseTime, ISocketListener socketListener) {
        this.socketListener = socketListener;
        // Callers pass the accept time here, which gives a new client a full window before its
        // first heartbeat is due.
        this.lastResponseTime = lastResponseTime;
        this.socket = socket;
        //得到IP地址
        this.userIP = socket.getInetAddress().getHostAddress();
    }

    @Override
    public void run() {
        // Both streams are obtained before their threads start. If either call throws, the
        // exception is printed and the threads not yet started never run.
        try {
            //通过输入输出流分别创建线程
            //接受
            receiveTask = new ReceiveTask();
            receiveTask.inputStream = new DataInputStream(this.socket.getInputStream());
            receiveTask.ip = userIP;
            receiveTask.start();
            //发送
            sendTask = new SendTask();
            sendTask.outputStream = new DataOutputStream(this.socket.getOutputStream());
            sendTask.ip = userIP;
            sendTask.start();
            //每隔一段时间验证一下客户端的心跳包和是否被取消
            while (!isTaskCancel) {
                // The loop notices cancellation only after this sleep, so run may outlive the
                // connection by up to 30 s.
                Thread.sleep(MAX_NO_RESPONSE_TIME);
                if (!isTaskCancel && !checkIsAlive()) {
                    //由于心跳检验触发的断线
                    this.isTaskCancel = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 维护一条连接的存活状态,主要是客户端
     */
    private boolean checkIsAlive() {
        boolean isUnUsualDead = false;
        long currentTime = System.currentTimeMillis();
        // 是否非正常状态的连接
        if ((currentTime - lastResponseTime) > MAX_NO_RESPONSE_TIME) {
            isUnUsualDead = true;
            Log.e(TAG, userIP + " 检测到30S未心跳，关闭连接...");
            disconnect();
        }
        return !isUnUsualDead;
    }

    /**
     * 服务端断开所有与socket相关的内容
     */
    public synchronized void disconnect() {
        Log.e(TAG, "******* " + userIP + " 连接关闭**********");

        if (socketListener != null) {
            socketListener.onSocketDisconnection(userIP);
        }
        //关闭输入流
        if (receiveTask != null) {
            receiveTask.isCancel = true;
            receiveTask.interrupt();
            if (receiveTask.inputStream != null) {
                SocketUtil.closeInputStream(receiveTask.inputStream);
                receiveTask.inputStream = null;
            }
            receiveTask = null;
        }
        //关闭输出流
        if (sendTask != null) {
            sendTask.isCancel = true;
            sendTask.interrupt();
            if (sendTask.outputStream != null) {
                synchronized (sendTask.outputStream) {
                    sendTask.outputStream = null;
                }
            }
            sendTask = null;
        }
        //关闭socket
        if (socket != null) {
            try {
                socket.close();
                socket = null;
            } catch (IOException e) {
            }
        }
        //改变标志
        isTaskCancel = true;
    }

    /**
     * 发送数据
     * @param data 需要发送的数据
     */
    public void sendMsg(GGPMsg data) {
        if(!isConnected()){
            return;
        }
        //将数据存入队列,该队列在发送线程中取出数据并发送
        dataQueue.offer(data);
        toNotifyAll(dataQueue);
    }


    /**
     * 多线程的等待与唤醒发生在dataQueue
     * @param o
     */
    public void toWaitAll(Object o) {
        synchronized (o) {
            try {
                o.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void toNotifyAll(Object o) {
        synchronized (o) {
            o.notifyAll();
        }
    }

    /**
     * Has a side effect: a closed or null socket triggers a full disconnect before false is
     * returned.
     */
    private boolean isConnected() {
        if (socket == null || socket.isClosed() || !socket.isConnected()) {
            disconnect();
            return false;
        } else {
            return true;
        }
    }

    /**
     * 接受来自客户端的数据阻塞并解析
     */
    public class ReceiveTask extends Thread {
        private DataInputStream inputStream;
        private boolean isCancel;
        private String ip;

        @Override
        public void run() {
            while (!isCancel) {
                if (!isConnected()) {
                    isCancel = true;
                    break;
                }
                // A null result ends the loop. The error is logged only when the task was not
                // cancelled, so a read cut off by disconnect stays silent.
                GGPMsg clientData = SocketUtil.readFromStream(inputStream);
                if (clientData != null) {
                    dealMsg(clientData, ip);
                } else {
                    if (!isCancel) {
                        Log.e(TAG, "收到 " + ip + " 错误的信息... ");
                    }
                    break;
                }
            }
            disconnect();
        }
    }

    /**
     * 监听发送队列,若有数据,则发送
     */
    public class SendTask extends Thread {
        private DataOutputStream outputStream;
        private boolean isCancel;
        private String ip;

        @Override
        public void run() {
            while (!isCancel) {
                if (!isConnected()) {
                    isCancel = true;
                    break;
                }
                GGPMsg protocol = dataQueue.poll();
                if (protocol != null) {
                    if (outputStream != null) {
                        synchronized (outputStream) {
                            //发往客户端
                            SocketUtil.write2Stream(protocol, outputStream);
                        }
                    }
                } else {
                    // The emptiness check and the wait hold the same monitor that toNotifyAll
                    // needs. An offer made after the check therefore cannot notify until the wait
                    // has begun, so the wake-up is not lost.
                    synchronized (dataQueue) {
                        if (dataQueue.isEmpty()) {
                            toWaitAll(dataQueue);
                        }
                    }
                }
            }
            // The send thread is the one that closes the output stream, after its loop ends.
            SocketUtil.closeOutputStream(outputStream);
            if (!isCancel) {
                disconnect();
            }
        }
    }


    /**
     * 处理客户端发送过来的内容
     *
     */
    private void dealMsg(final GGPMsg clientData, String ip) {
        // 类型1为心跳请求
        if (clientData.getType() == 1) {
            // The heartbeat time is refreshed only by type 1 messages; other traffic does not keep
            // the connection alive.
            lastResponseTime = System.currentTimeMillis();
            responseHeartBeatMsg();
            Log.e(TAG, "收到心跳，ip = " + ip);
        } else {
            BaseDealMsg dealMsg = DealMsgFactory.creator(clientData.getType());
            if (dealMsg != null) {
                // Handlers run on the shared pool so that this thread goes straight back to
                // reading. As a result, handlers for one client may run concurrently and finish
                // out of order.
                DealMsgThreadPool.newInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        dealMsg.dealMsg(clientData, ip);
                    }
                });
            }
        }
    }

    /**
     * 回复心跳消息
     */
    private void responseHeartBeatMsg() {
        GGPMsg ackProtocol = new GGPMsg();
        ackProtocol.setType(MsgType.HEART_BEAT_RESP);
        // Heartbeat replies always carry identifier 0 rather than a value from the auto-increment
        // counter.
        ackProtocol.setIdentifier(0);

        dataQueue.offer(ackProtocol);
        toNotifyAll(dataQueue);
    }

    public String getUserIP() {
        return userIP;
    }
}
