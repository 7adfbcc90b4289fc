/*
 * Shared UDP settings: the reply port, the listen port, and a five-minute socket timeout.
 */
package cn.ixtavel.cashregister.server.udp;

public class UdpConfig {
    public static int GGMO_PORT = 2077;// 服务端
    public static int LISTEN_PORT = 2088;// 开始默认本机用户端，udp扫描端口
    public static int DEFAULT_UDP_TIMEOUT = 1000 * 60 * 5;
}
