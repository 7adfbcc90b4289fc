/*
 * Stand-in for the handheld ordering device (a separate program that talks to the register's
 * server/ package): it finds the register over UDP (port 2088, reply on 2077), connects to TCP
 * 8838, keeps the heartbeat, sends real requests and prints the decoded replies.
 *
 * Run against a started register (classes of the app build plus protobuf-lite 3.0.1):
 *   java -cp target/classes:$HOME/.m2/repository/com/google/protobuf/protobuf-lite/3.0.1/protobuf-lite-3.0.1.jar \
 *        stubs/handheld/HandheldClient.java [registerHost] [loginName password] [--once]
 * registerHost defaults to 127.0.0.1; --once disconnects after the requests instead of staying
 * connected (heartbeat every 10 s, pushes printed as they come).
 */

import cn.ixtavel.cashregister.bean.pb.CommonRespMsg;
import cn.ixtavel.cashregister.bean.pb.ConnectMsg;
import cn.ixtavel.cashregister.bean.pb.ConnectRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetMenuRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultMsg;
import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetStoreInfoRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetTableInfoRespMsg;
import cn.ixtavel.cashregister.bean.pb.LoginMsg;
import cn.ixtavel.cashregister.bean.pb.PushBusinessModeMsg;
import cn.ixtavel.cashregister.bean.pb.PushDeskStatusMsg;
import cn.ixtavel.cashregister.bean.pb.PushPayModeMsg;
import cn.ixtavel.cashregister.bean.pb.PushPayMsg;
import cn.ixtavel.cashregister.bean.pb.ScanMsg;
import cn.ixtavel.cashregister.bean.pb.ScanRespMsg;
import cn.ixtavel.cashregister.bean.pb.SubmitOrderMsg;
import cn.ixtavel.cashregister.bean.pb.SubmitOrderRespMsg;

import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class HandheldClient {
    static final int UDP_REGISTER_PORT = 2088;
    static final int UDP_REPLY_PORT = 2077;
    static final int TCP_PORT = 8838;
    static final int MAX_LENGTH = 0x100000;

    /** One frame: [len = 8 + body][type][identifier][body], big-endian. */
    static final class Frame {
        final int type;
        final int identifier;
        final byte[] body;

        Frame(int type, int identifier, byte[] body) {
            this.type = type;
            this.identifier = identifier;
            this.body = body == null ? new byte[0] : body;
        }

        byte[] toBytes() {
            ByteBuffer b = ByteBuffer.allocate(12 + body.length);
            b.putInt(8 + body.length).putInt(type).putInt(identifier).put(body);
            return b.array();
        }

        static Frame read(DataInputStream in) throws IOException {
            int len = in.readInt();
            if (len < 8 || len > MAX_LENGTH) {
                throw new IOException("bad frame length " + len);
            }
            int type = in.readInt();
            int id = in.readInt();
            byte[] body = new byte[len - 8];
            in.readFully(body);
            return new Frame(type, id, body);
        }

        static Frame fromDatagram(byte[] data, int length) {
            ByteBuffer b = ByteBuffer.wrap(data, 0, length);
            int len = b.getInt();
            int type = b.getInt();
            int id = b.getInt();
            byte[] body = new byte[Math.max(0, Math.min(len - 8, length - 12))];
            b.get(body);
            return new Frame(type, id, body);
        }
    }

    private final String host;
    private Socket socket;
    private DataOutputStream out;
    private final AtomicInteger nextId = new AtomicInteger(0x3fffffff);
    private final Map<Integer, BlockingQueue<Frame>> waiting = new ConcurrentHashMap<>();
    private volatile boolean closed;

    HandheldClient(String host) {
        this.host = host;
    }

    public static void main(String[] args) throws Exception {
        String host = "127.0.0.1";
        String user = null;
        String password = null;
        boolean once = false;
        java.util.List<String> rest = new java.util.ArrayList<>();
        for (String a : args) {
            if ("--once".equals(a)) {
                once = true;
            } else {
                rest.add(a);
            }
        }
        if (rest.size() > 0) host = rest.get(0);
        if (rest.size() > 2) {
            user = rest.get(1);
            password = rest.get(2);
        }
        HandheldClient client = new HandheldClient(host);
        String registerIp = client.discover();
        client.connect(registerIp);
        client.run(user, password);
        if (once) {
            client.close();
        } else {
            System.out.println("== connected; heartbeat every 10 s, pushes are printed (Ctrl-C to quit)");
            while (!client.closed) {
                Thread.sleep(1000);
            }
        }
    }

    /** UDP discovery: Scan (type 2) to port 2088, the register answers ScanResp on port 2077. */
    String discover() throws IOException {
        InetAddress target = InetAddress.getByName(host);
        String myIp = localAddressFor(target);
        System.out.println("== discovery: Scan{moIp=" + myIp + "} -> " + host + ":" + UDP_REGISTER_PORT);
        try (DatagramSocket listen = new DatagramSocket(null); DatagramSocket send = new DatagramSocket()) {
            listen.setReuseAddress(true);
            listen.bind(new InetSocketAddress(UDP_REPLY_PORT));
            listen.setSoTimeout(2000);
            byte[] scan = new Frame(2, nextId.incrementAndGet(),
                    ScanMsg.Scan.newBuilder().setMoIp(myIp).build().toByteArray()).toBytes();
            for (int attempt = 0; attempt < 3; attempt++) {
                send.send(new DatagramPacket(scan, scan.length, target, UDP_REGISTER_PORT));
                byte[] buf = new byte[4096];
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                try {
                    listen.receive(p);
                } catch (SocketTimeoutException e) {
                    continue;
                }
                Frame f = Frame.fromDatagram(p.getData(), p.getLength());
                if (f.type == 0x80000002) {
                    ScanRespMsg.ScanResp resp = ScanRespMsg.ScanResp.parseFrom(f.body);
                    System.out.println("<- ScanResp from " + p.getAddress().getHostAddress() + ": csIp=" + resp.getCsIp());
                    return resp.getCsIp().isEmpty() ? host : resp.getCsIp();
                }
            }
        }
        System.out.println("!! no discovery reply; using " + host);
        return host;
    }

    private static String localAddressFor(InetAddress target) {
        if (target.isLoopbackAddress()) {
            return "127.0.0.1";
        }
        try (DatagramSocket s = new DatagramSocket()) {
            s.connect(target, UDP_REGISTER_PORT);
            return s.getLocalAddress().getHostAddress();
        } catch (IOException e) {
            return "127.0.0.1";
        }
    }

    void connect(String registerIp) throws IOException {
        try {
            socket = new Socket(registerIp, TCP_PORT);
        } catch (IOException e) {
            if (registerIp.equals(host)) throw e;
            System.out.println("!! " + registerIp + ":" + TCP_PORT + " unreachable, trying " + host);
            socket = new Socket(host, TCP_PORT);
        }
        System.out.println("== TCP connected to " + socket.getInetAddress().getHostAddress() + ":" + TCP_PORT);
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        Thread reader = new Thread(() -> {
            try {
                while (!closed) {
                    Frame f = Frame.read(in);
                    BlockingQueue<Frame> q = waiting.get(f.identifier);
                    if (q != null) {
                        q.offer(f);
                    } else if (f.type == 0x80000001) {
                        System.out.println("<- heartbeat reply");
                    } else {
                        printPush(f);
                    }
                }
            } catch (IOException e) {
                if (!closed) System.out.println("!! connection closed: " + e.getMessage());
                closed = true;
            }
        }, "handheld-reader");
        reader.setDaemon(true);
        reader.start();
        Thread heartbeat = new Thread(() -> {
            while (!closed) {
                try {
                    send(new Frame(1, 0, null));
                    Thread.sleep(10000);
                } catch (Exception e) {
                    return;
                }
            }
        }, "handheld-heartbeat");
        heartbeat.setDaemon(true);
        heartbeat.start();
    }

    synchronized void send(Frame f) throws IOException {
        out.write(f.toBytes());
        out.flush();
    }

    /** Sends a request and waits for the frame that echoes its identifier. */
    Frame request(int type, MessageLite body, long timeoutMs) throws Exception {
        int id = nextId.incrementAndGet();
        BlockingQueue<Frame> q = new ArrayBlockingQueue<>(1);
        waiting.put(id, q);
        try {
            send(new Frame(type, id, body == null ? null : body.toByteArray()));
            Frame f = q.poll(timeoutMs, TimeUnit.MILLISECONDS);
            if (f == null) {
                System.out.println("!! no reply to type 0x" + Integer.toHexString(type));
            }
            return f;
        } finally {
            waiting.remove(id);
        }
    }

    void run(String user, String password) throws Exception {
        String deviceId = "handheld-" + InetAddress.getLocalHost().getHostName();
        Frame f = request(0x1002, ConnectMsg.Connect.newBuilder().setMoDeviceId(deviceId)
                .setSoType(ConnectMsg.SoType.SO_ANDROID).setAutoConnect(true).build(), 10000);
        ConnectRespMsg.ConnectResp connectResp = f == null ? null : ConnectRespMsg.ConnectResp.parseFrom(f.body);
        print("Connect (reconnect)", connectResp);
        if (connectResp != null && connectResp.getReturnCode() == 65553) {
            System.out.println("== device " + deviceId + " unknown: asking the register to accept it (confirm on the register screen)");
            f = request(0x1002, ConnectMsg.Connect.newBuilder().setMoDeviceId(deviceId)
                    .setSoType(ConnectMsg.SoType.SO_ANDROID).setAutoConnect(false).build(), 120000);
            print("Connect", f == null ? null : ConnectRespMsg.ConnectResp.parseFrom(f.body));
        }
        if (user != null) {
            String encoded = md5Hex("#" + user + "#" + password);
            f = request(0x1004, LoginMsg.Login.newBuilder().setUserName(user).setPassword(encoded).build(), 10000);
            print("Login", f == null ? null : CommonRespMsg.CommonResp.parseFrom(f.body));
        }

        f = request(0x2001, null, 10000);
        print("Store info", f == null ? null : GetStoreInfoRespMsg.GetStoreInfoResp.parseFrom(f.body));

        f = request(0x2002, null, 10000);
        GetTableInfoRespMsg.GetTableInfoResp tables = f == null ? null : GetTableInfoRespMsg.GetTableInfoResp.parseFrom(f.body);
        print("Tables", tables);

        f = request(0x2003, null, 20000);
        GetMenuRespMsg.GetMenuResp menu = f == null ? null : GetMenuRespMsg.GetMenuResp.parseFrom(f.body);
        print("Menu", menu);

        GetMenuRespMsg.Dish dish = null;
        if (menu != null) {
            for (GetMenuRespMsg.Dish d : menu.getAllDishList()) {
                if (d.getIsSoldOut() == 0 && d.getWeighable() == 0) {
                    dish = d;
                    break;
                }
            }
        }
        if (dish == null) {
            System.out.println("!! no dish to order on the menu; order not submitted");
            return;
        }
        SubmitOrderMsg.SubmitOrderInfo.Builder info = SubmitOrderMsg.SubmitOrderInfo.newBuilder()
                .setOrderSource(23).setOrderType(0).setRemark("handheld stand-in");
        if (tables != null && tables.getTableGroupListCount() > 0
                && tables.getTableGroupList(0).getTableInfoListCount() > 0) {
            GetOrderDetailResultRespMsg.DeskInfo desk = tables.getTableGroupList(0).getTableInfoList(0);
            info.setDeskName(desk.getDeskNo()).setDeskType(desk.getDeskType()).addDeskInfos(desk);
        }
        GetMenuRespMsg.Dish ordered = GetMenuRespMsg.Dish.newBuilder().setDishId(dish.getDishId())
                .setDishName(dish.getDishName()).setDishPrice(dish.getDishPrice()).setDishUnit(dish.getDishUnit())
                .setDishType(dish.getDishType()).setGroupType(dish.getGroupType())
                .setClassificationId(dish.getClassificationId()).setClassificationName(dish.getClassificationName())
                .setOrderDishNum(1).build();
        System.out.println("== ordering 1 x " + dish.getDishName() + " (" + dish.getDishId() + ")");
        f = request(0x2004, SubmitOrderMsg.SubmitOrder.newBuilder().addDishList(ordered)
                .setSubmitOrderInfo(info).build(), 20000);
        SubmitOrderRespMsg.SubmitOrderResp submitted = f == null ? null : SubmitOrderRespMsg.SubmitOrderResp.parseFrom(f.body);
        print("Submit order", submitted);
        if (submitted == null || submitted.getOrderId().isEmpty()) {
            return;
        }

        f = request(0x2005, GetOrderDetailResultMsg.GetOrderDetailResult.newBuilder()
                .setOrderId(submitted.getOrderId()).build(), 20000);
        print("Order detail", f == null ? null : GetOrderDetailResultRespMsg.GetOrderDetailResultResp.parseFrom(f.body));
    }

    private static void printPush(Frame f) {
        try {
            switch (f.type) {
                case 0x3000:
                    print("Push: payment", PushPayMsg.PushPay.parseFrom(f.body));
                    break;
                case 0x3001:
                    print("Push: desk status", PushDeskStatusMsg.PushDeskStatus.parseFrom(f.body));
                    break;
                case 0x3002:
                    print("Push: pay mode", PushPayModeMsg.PushPayMode.parseFrom(f.body));
                    break;
                case 0x3003:
                    print("Push: business mode", PushBusinessModeMsg.PushBusinessMode.parseFrom(f.body));
                    break;
                default:
                    print("Frame 0x" + Integer.toHexString(f.type), CommonRespMsg.CommonResp.parseFrom(f.body));
            }
        } catch (IOException e) {
            System.out.println("<- frame 0x" + Integer.toHexString(f.type) + " (" + f.body.length + " bytes, undecodable)");
        }
    }

    private static void print(String what, MessageLite msg) {
        if (msg == null) {
            return;
        }
        // toString of a lite message starts with a "# class@hash" line, then the fields
        String text = msg.toString();
        int nl = text.indexOf('\n');
        System.out.println("<- " + what + ":\n" + unescape(nl >= 0 ? text.substring(nl + 1) : text));
    }

    /** The text form escapes non-ASCII bytes as \ooo; turn those runs back into UTF-8 text. */
    private static String unescape(String text) {
        StringBuilder sb = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int i = 0;
        while (i < text.length()) {
            if (text.charAt(i) == '\\' && i + 3 < text.length()
                    && text.substring(i + 1, i + 4).matches("[0-7]{3}")) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 4), 8));
                i += 4;
                continue;
            }
            if (bytes.size() > 0) {
                sb.append(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
                bytes.reset();
            }
            sb.append(text.charAt(i++));
        }
        if (bytes.size() > 0) {
            sb.append(new String(bytes.toByteArray(), java.nio.charset.StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static String md5Hex(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02X", b));
        return sb.toString();
    }

    void close() {
        closed = true;
        try {
            socket.close();
        } catch (IOException e) {
        }
    }
}
