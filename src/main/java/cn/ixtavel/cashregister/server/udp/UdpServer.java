/*
 * Answers UDP scan requests on a background thread and sends each reply to an IP address taken
 * from the request. listener starts the receive thread only when the server is stopped or has no
 * live thread. That thread binds a fresh socket on each pass, parses a GGPMsg, and for a type-2
 * message with a body decodes a Scan. It then builds a ScanResp carrying this device's Wi-Fi IP
 * and the request's identifier and hands it to send, which uses a separate short-lived socket and
 * thread. close sets the shared stop flag and closes the listening socket, which wakes the blocked
 * receive and ends the loop.
 */
package cn.ixtavel.cashregister.server.udp;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.pb.ScanMsg;
import cn.ixtavel.cashregister.bean.pb.ScanRespMsg;
import cn.ixtavel.cashregister.server.GGPMsg;
import cn.ixtavel.cashregister.server.constant.MsgType;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class UdpServer {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static UdpServer udpServer;
    private DatagramSocket datagramSocket;
    /**
     * Volatile so the receive thread sees the value close writes; it starts true so the first
     * listener call launches the thread.
     */
    private volatile boolean isServerStop = true;
    private Thread waitUDPThread;

    public static UdpServer getInstance() {
        if (udpServer == null) {
            udpServer = new UdpServer();
        }
        return udpServer;
    }

    private UdpServer() {
    }

    public void listener() {
        // A running server with a live thread makes this a no-op, so repeated calls don't start
        // duplicate receive threads.
        if (true == isServerStop || (null == waitUDPThread || !waitUDPThread.isAlive())) {
            // Closing any leftover socket frees the listen port before the new thread binds it.
            if (null != datagramSocket && !datagramSocket.isClosed()) {
                datagramSocket.close();
            }
            isServerStop = false; //trunk服务停止标志
            waitData();
        }
    }

    /**
     * 数据监听
     */
    private void waitData() {
        waitUDPThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // One 4096-byte buffer is reused for every packet; a longer datagram is truncated
                // to this size by receive.
                byte[] data = new byte[4096];
                datagramSocket = null;
                while (!isServerStop) {
                    try {
                        // The socket is created unbound so SO_REUSEADDR can be set before bind;
                        // the finally block closes it after every pass, so each request gets its
                        // own bind-receive-close cycle.
                        datagramSocket = new DatagramSocket(null);
                        datagramSocket.setReuseAddress(true);
                        datagramSocket.bind(new InetSocketAddress(UdpConfig.LISTEN_PORT));
                        DatagramPacket dp = new DatagramPacket(data, data.length);
                        //socket关闭后重启
                        if(datagramSocket.isClosed()) {
                            datagramSocket.bind(new InetSocketAddress(UdpConfig.LISTEN_PORT));
                        }
                        // Blocks until a datagram arrives or close() closes the socket, which
                        // throws here.
                        datagramSocket.receive(dp);//无限等待接受
                        if(null != dp) {
                            GGPMsg ggpMsg = new GGPMsg();
                            // getData returns the whole buffer, so the parser also sees bytes left
                            // over beyond this packet's length.
                            ggpMsg.parseContentALLMsg(dp.getData());
                            // Only type 2 with a non-empty body counts as a scan; anything else is
                            // ignored and the loop binds again.
                            if (ggpMsg.getType() == 2 && null != ggpMsg.getBody() && 0 != ggpMsg.getBody().length) {
                                //构建扫描协议
                                ScanMsg.Scan scan = ScanMsg.Scan.parseFrom(ggpMsg.getBody());
                                if (null != scan) {
                                    String ip = scan.getMoIp();
                                    //构建响应协议
                                    ScanRespMsg.ScanResp.Builder scanResp = ScanRespMsg.ScanResp.newBuilder();
                                    String localIp = WifiUtils.getIpAddress(GlobalContext.getInstance());
                                    scanResp.setCsIp(localIp);
                                    GGPMsg sendData = new GGPMsg();
                                    sendData.setType(MsgType.SCAN_GGSC_RESP);
                                    sendData.setBody(scanResp.build().toByteArray());
                                    // Copying the identifier lets the requester match this reply
                                    // to its request.
                                    sendData.setIdentifier(ggpMsg.getIdentifier());
                                    // The reply goes to the address named inside the Scan payload,
                                    // not to the packet's source address.
                                    send(ip, sendData);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        DatagramSocket failedSocket = datagramSocket;
                        // Waits one second only when the bind failed (no socket or an unbound one)
                        // while the server should still run, so a busy port doesn't cause a tight
                        // retry loop; failures after a bind retry at once.
                        if (!isServerStop && (null == failedSocket || !failedSocket.isBound())) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException ie) {
                                // Restores the interrupt flag and leaves the loop, which ends the
                                // thread.
                                Thread.currentThread().interrupt();
                                break;
                            }
                        }
                    } finally {
                        DatagramSocket currentSocket = datagramSocket;
                        if(null != currentSocket) {
                            currentSocket.close();
                        }
                    }
                }
            }
        });
        if (!waitUDPThread.isAlive()) {
            waitUDPThread.start();
        }
    }


    public void send(final String targetIp, final GGPMsg data) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                DatagramSocket socket = null;
                try {
                    // An unbound datagram socket gets an ephemeral local port for this single
                    // send.
                    socket = new DatagramSocket();
                    /* 设置超时时间 */
                    socket.setSoTimeout(UdpConfig.DEFAULT_UDP_TIMEOUT);
                    byte[] dataByte = data.genContentData();// 把数据转换成字节数组

                    InetAddress ipBroad = InetAddress.getByName(targetIp); // 指定目标ip地址

                    // 创建发往目标计算机的数据包(包的内容是字节数组,包的长度是字节数组的长度)
                    DatagramPacket packet = new DatagramPacket(dataByte, dataByte.length, ipBroad, UdpConfig.GGMO_PORT);
                    packet.setData(dataByte);
                    socket.send(packet);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (socket != null) {
                        socket.close();
                    }
                }
            }
        }).start();
    }

    public void close(){
        try {
            // Setting the flag before closing means the receive thread's catch block skips its
            // sleep and the while condition then ends the loop.
            isServerStop=true;
            if (null != datagramSocket){
                datagramSocket.close();
            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // Clearing both references lets the next listener call start a fresh thread.
            datagramSocket=null;
            waitUDPThread=null;
        }
    }
}
