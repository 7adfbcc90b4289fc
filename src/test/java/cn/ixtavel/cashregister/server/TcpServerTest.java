/*
 * Tests TcpServer's request handling by sending framed GGPMsg requests over a real loopback socket
 * and decoding the protobuf replies. setUp starts the server on a free port in its own thread,
 * puts it into the GGMOServerManager singleton by reflection, connects a client socket and starts
 * a reader thread that queues every reply frame. request writes one frame and waits for the reply
 * carrying the same identifier, idling the main looper meanwhile because database results return
 * through it. setUp also saves the login values the handlers read, and the App subclass supplies
 * the static application instance and database before any test runs.
 */
package cn.ixtavel.cashregister.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.pb.AddDishMsg;
import cn.ixtavel.cashregister.bean.pb.CommonRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetMenuRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetStoreInfoRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetTableInfoRespMsg;
import cn.ixtavel.cashregister.bean.pb.LoginMsg;
import cn.ixtavel.cashregister.bean.pb.SavePaymentMsg;
import cn.ixtavel.cashregister.bean.pb.SubmitOrderMsg;
import cn.ixtavel.cashregister.bean.pb.SubmitOrderRespMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.server.constant.SocketUtil;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Requests sent over a loopback socket to TcpServer the way a handheld sends them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TcpServerTest.App.class)
public class TcpServerTest {

    /** The app's Application with only what the handlers need: the instance and the database. */
    public static class App extends GlobalContext {
        /**
         * Sets mBase directly and skips super; a missing field becomes a RuntimeException, so the
         * test run fails at application creation rather than later.
         */
        @Override
        protected void attachBaseContext(Context base) {
            // the plain base context; the app's MultiDex.install has no dex files to open here
            try {
                Field f = ContextWrapper.class.getDeclaredField("mBase");
                f.setAccessible(true);
                f.set(this, base);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onCreate() {
            try {
                // The static globalContext field is set to this app before DBManager.init, so code
                // that reads the static instance gets this app.
                Field f = GlobalContext.class.getDeclaredField("globalContext");
                f.setAccessible(true);
                f.set(null, this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Every test inserts through DBManager's session, so the database must be ready when
            // onCreate returns.
            DBManager.init(this);
        }
    }

    private TcpServer server;
    private Socket socket;
    private DataOutputStream out;
    /**
     * Filled by the reader thread and drained by request; replies that request does not match are
     * dropped.
     */
    private final BlockingQueue<GGPMsg> replies = new LinkedBlockingQueue<>();
    /**
     * Each request other than type 1 takes the next value, so the first gets 0x40000001, and no
     * reply to an earlier request can match a later one.
     */
    private int identifier = 0x40000000;

    @Before
    public void setUp() throws Exception {
        int port;
        // Port 0 lets the system choose a free port; the probe socket is closed so TcpServer can
        // bind the same port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new TcpServer(port);
        // The manager's ggmoServer field is replaced so that handlers reaching the server through
        // GGMOServerManager get this instance.
        Field f = GGMOServerManager.class.getDeclaredField("ggmoServer");
        f.setAccessible(true);
        f.set(GGMOServerManager.getInstance(), server);
        new Thread(server).start();
        // The server thread may not be listening yet: connecting is retried every 50 ms, and the
        // ConnectException is rethrown on the attempt where i is 51, after 51 sleeps, about 2.55
        // s.
        for (int i = 0; socket == null; i++) {
            try {
                socket = new Socket("127.0.0.1", port);
            } catch (java.net.ConnectException e) {
                if (i > 50) throw e;
                Thread.sleep(50);
            }
        }
        out = new DataOutputStream(socket.getOutputStream());
        final DataInputStream in = new DataInputStream(socket.getInputStream());
        // Reads frames until readFromStream returns null; the thread is a daemon, so it never
        // keeps the JVM alive after the socket closes.
        Thread reader = new Thread(() -> {
            GGPMsg msg;
            while ((msg = SocketUtil.readFromStream(in)) != null) {
                replies.offer(msg);
            }
        });
        reader.setDaemon(true);
        reader.start();

        LoginValueUtils values = new LoginValueUtils();
        values.saveInfo(LoginValueUtils.SESSION_ID, "session-1");
        // The shop name that storeInfo expects in its reply.
        values.saveInfo(LoginValueUtils.ENT_SHORT_NAME, "小馆");
        // The remaining values are saved so the handlers find every login value they read.
        values.saveInfo(LoginValueUtils.FREE_DISH, "0");
        values.saveInfo(LoginValueUtils.BUSINESS_OPEN_TIME, "09:00");
        values.saveInfo(LoginValueUtils.BUSINESS_CLOSE_TIME, "22:00");
        values.saveInfo(LoginValueUtils.APP_NODE_URL, "http://cashier.example/");
        values.saveInfo(LoginValueUtils.NPS_URL, "http://cashier.example/nps");
    }

    @After
    public void tearDown() throws Exception {
        // server first: a client closing while stopServer runs can leave both waiting on each other
        server.stopServer();
        socket.close();
    }

    private GGPMsg request(int type, byte[] body) throws Exception {
        GGPMsg msg = new GGPMsg();
        msg.setType(type);
        // Type 1 is always sent with identifier 0; heartbeatIsAnswered expects the reply to carry
        // 0 as well.
        msg.setIdentifier(type == 1 ? 0 : ++identifier);
        msg.setBody(body);
        SocketUtil.write2Stream(msg, out);
        // Gives a reply up to 10 s, polling the queue every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            GGPMsg reply = replies.poll(20, TimeUnit.MILLISECONDS);
            // Only the identifier decides a match; a reply with another identifier is discarded.
            if (reply != null && reply.getIdentifier() == msg.getIdentifier()) {
                return reply;
            }
            // database results come back through the main thread
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("no reply to type " + type);
    }

    private void addDish() {
        // The group, the relation from dish d1 to group g1, and the dish itself at price 2800,
        // which menu and submitOrder rely on.
        DBManager.getDaoSession().getDishGroupDao().insert(new DishGroup("g1", "热菜", "", "", 1, 1, ""));
        DBManager.getDaoSession().getDishRelationGroupDao().insert(new DishRelationGroup("r1", "d1", "g1", 1));
        DBManager.getDaoSession().getDishDao().insert(new Dish("d1", "001", "宫保鸡丁", "", 2800, "", "1", "", "",
                1, "", "份", 0, 0, 1, "", 0, "", 0, -1));
    }

    @Test
    public void heartbeatIsAnswered() throws Exception {
        GGPMsg reply = request(MsgType.HEART_BEAT, null);

        assertEquals(MsgType.HEART_BEAT_RESP, reply.getType());
        // The heartbeat reply keeps identifier 0 rather than taking a new one.
        assertEquals(0, reply.getIdentifier());
    }

    @Test
    public void storeInfo() throws Exception {
        GGPMsg reply = request(MsgType.GET_STORE_INFO, null);

        assertEquals(MsgType.GET_STORE_INFO_RESP, reply.getType());
        GetStoreInfoRespMsg.GetStoreInfoResp resp = GetStoreInfoRespMsg.GetStoreInfoResp.parseFrom(reply.getBody());
        // 200 is the return code every successful reply here carries.
        assertEquals(200, resp.getReturnCode());
        assertEquals("小馆", resp.getShopName());
    }

    @Test
    public void tableInfo() throws Exception {
        // The table's group id a1 places table A01 in this area, where tableInfo expects it as the
        // first table of the first group.
        DBManager.getDaoSession().getResourceGroupDao().insert(new ResourceGroup("a1", "大厅", 1, 4, "", "", "", "", 0, 1));
        DBManager.getDaoSession().getResourceDao().insert(new Resource("t1", "A01", "1", "a1", 4, 0, "", "", "", 1));

        GGPMsg reply = request(MsgType.GET_TABLE_INFO, null);

        assertEquals(MsgType.GET_TABLE_INFO_RESP, reply.getType());
        GetTableInfoRespMsg.GetTableInfoResp resp = GetTableInfoRespMsg.GetTableInfoResp.parseFrom(reply.getBody());
        assertEquals(200, resp.getReturnCode());
        assertEquals("A01", resp.getTableGroupList(0).getTableInfoList(0).getDeskNo());
    }

    @Test
    public void menu() throws Exception {
        addDish();

        GGPMsg reply = request(MsgType.GET_MENU, null);

        assertEquals(MsgType.GET_MENU_RESP, reply.getType());
        GetMenuRespMsg.GetMenuResp resp = GetMenuRespMsg.GetMenuResp.parseFrom(reply.getBody());
        assertEquals(200, resp.getReturnCode());
        assertEquals("宫保鸡丁", resp.getAllDish(0).getDishName());
        assertEquals(2800, resp.getAllDish(0).getDishPrice());
    }

    @Test
    public void submitOrder() throws Exception {
        addDish();
        // Two portions of dish d1, which addDish must insert first.
        SubmitOrderMsg.SubmitOrder order = SubmitOrderMsg.SubmitOrder.newBuilder()
                .addDishList(GetMenuRespMsg.Dish.newBuilder().setDishId("d1").setDishName("宫保鸡丁")
                        .setDishPrice(2800).setDishUnit("份").setDishType(1).setGroupType(1).setOrderDishNum(2))
                .setSubmitOrderInfo(SubmitOrderMsg.SubmitOrderInfo.newBuilder().setOrderSource(23).setOrderType(0))
                .build();

        GGPMsg reply = request(MsgType.SUBMIT_ORDER, order.toByteArray());

        assertEquals(MsgType.SUBMIT_ORDER_RESP, reply.getType());
        SubmitOrderRespMsg.SubmitOrderResp resp = SubmitOrderRespMsg.SubmitOrderResp.parseFrom(reply.getBody());
        assertEquals(200, resp.getReturnCode());
        assertFalse(resp.getOrderId().isEmpty());
        // The returned order id must also exist as a stored order, not only in the reply.
        assertNotNull(DBManager.getDaoSession().getDishOrderDao().load(resp.getOrderId()));
    }

    @Test
    public void loginWithWrongPasswordIsRefused() throws Exception {
        // The stored hash comes from a different password than the one the login request hashes,
        // so the passwords cannot match.
        DBManager.getDaoSession().getLoginInfoDao().insert(new LoginInfo("u1", "cashier",
                EncryptUtils.encryptMD5ToString("#cashier#123456"), "收银员", 1, ""));
        LoginMsg.Login login = LoginMsg.Login.newBuilder().setUserName("cashier")
                .setPassword(EncryptUtils.encryptMD5ToString("#cashier#654321")).build();

        GGPMsg reply = request(MsgType.LOGIN, login.toByteArray());

        assertEquals(MsgType.LOGIN_RESP, reply.getType());
        assertEquals(65586, CommonRespMsg.CommonResp.parseFrom(reply.getBody()).getReturnCode());
    }

    @Test
    public void loginWithEmptyFieldsGetsTheLoginError() throws Exception {
        // all fields at their defaults: the frame carries no body bytes
        GGPMsg reply = request(MsgType.LOGIN, LoginMsg.Login.newBuilder().build().toByteArray());

        assertEquals(MsgType.LOGIN_RESP, reply.getType());
        // Empty fields get code 2, not the wrong-password code seen above.
        assertEquals(2, CommonRespMsg.CommonResp.parseFrom(reply.getBody()).getReturnCode());
    }

    @Test
    public void addingNoDishesIsAnsweredOnce() throws Exception {
        AddDishMsg.AddDish add = AddDishMsg.AddDish.newBuilder().setOrderId("o1").build();

        GGPMsg reply = request(MsgType.ADD_DISH, add.toByteArray());

        assertEquals(MsgType.ADD_DISH_RESP, reply.getType());
        assertEquals(131202, CommonRespMsg.CommonResp.parseFrom(reply.getBody()).getReturnCode());
        // For 2 s after the first reply, the main looper is idled and every poll must find
        // nothing, so a second reply to the same request fails the test.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(replies.poll(20, TimeUnit.MILLISECONDS));
        }
    }

    /** A handheld card payment that did not succeed is answered as not saved, whatever its main code or pay status. */
    @Test
    public void unsuccessfulCardPaymentIsAnsweredAsNotSaved() throws Exception {
        // A failed card payment; the second request changes both the main code and the pay status,
        // and both must get the same not-saved code.
        SavePaymentMsg.SavePayment.Builder failed = SavePaymentMsg.SavePayment.newBuilder()
                .setOrderId("o1").setIssNo("01020000").setMainCode("MC_110002").setPayStatus(1);

        GGPMsg reply = request(MsgType.SAVE_PAYMENT_B_C, failed.build().toByteArray());
        assertEquals(MsgType.SAVE_PAYMENT_B_C_RESP, reply.getType());
        assertEquals(131393, CommonRespMsg.CommonResp.parseFrom(reply.getBody()).getReturnCode());

        reply = request(MsgType.SAVE_PAYMENT_B_C, failed.setMainCode("MC_110001").setPayStatus(2).build().toByteArray());
        assertEquals(MsgType.SAVE_PAYMENT_B_C_RESP, reply.getType());
        assertEquals(131393, CommonRespMsg.CommonResp.parseFrom(reply.getBody()).getReturnCode());
    }
}
