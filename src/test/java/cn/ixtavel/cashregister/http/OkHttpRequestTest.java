/*
 * Checks OkHttpRequest against a real HTTP server on a free loopback port, which records every raw
 * request path and answers with the body stored for that path. setUp points the saved node URL at
 * that server, stores session "OLD" and an account, and hands QNHttp a real OkHttpRequest. Each
 * test fills the replies map before calling QNHttp.executeSync, so the server's answers decide
 * which path the client takes. The tests then check that path through the recorded request order,
 * the saved session id, or the returned object.
 */
package cn.ixtavel.cashregister.http;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Robolectric supplies the Android classes, such as the saved preferences, that QNHttp and
 * LoginValueUtils use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpRequestTest {

    /**
     * Reply for a successful login, with returnCode "00" and user and shop details.
     */
    private static final String LOGIN_OK = "{\"returnCode\":\"00\",\"returnMsg\":\"ok\","
            + "\"userInfo\":{\"id\":\"U1\",\"userName\":\"管理员\",\"loginName\":\"admin\"},"
            + "\"entInfo\":{\"address\":\"人民路1号\",\"linkerTel\":\"021\"}}";

    /**
     * Started fresh in each setUp and stopped in tearDown, so every test gets its own port.
     */
    private HttpServer server;
    /** Raw paths received, jsessionid included. */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /** Reply body per raw path. */
    private final Map<String, String> replies = new HashMap<>();

    /**
     * The server must be running before its port can be written into the saved node URL.
     */
    @Before
    public void setUp() throws Exception {
        HttpTestSupport.installGlobalContext();
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One handler on "/" answers every path, so unexpected requests are still recorded rather
        // than refused.
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) {
                try {
                    // The raw path keeps the ";jsessionid=..." part, so the same action with an
                    // old and a new session maps to different replies.
                    String path = exchange.getRequestURI().getRawPath();
                    paths.add(path);
                    // Paths with no stored reply get a plain success, so requests a test doesn't
                    // care about, such as restoreDevice, still complete.
                    String body = replies.containsKey(path) ? replies.get(path) : "{\"returnCode\":\"00\"}";
                    // Only login replies set a cookie, and they always set JSESSIONID to NEW.
                    if (path.startsWith("/cash/login.action")) {
                        exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=NEW; Path=/");
                    }
                    // The body is sent in GBK, as the header says, so the client has to honour the
                    // charset to read the Chinese text.
                    byte[] bytes = body.getBytes("GBK");
                    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=GBK");
                    // The length is the byte count, not the character count. In GBK each Chinese
                    // character takes 2 bytes.
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing in finally ends the exchange even after an exception, so the client
                    // never waits on a half-written reply.
                    exchange.close();
                }
            }
        });
        server.start();

        // The values are saved the same way the app saves them, so QNHttp reads its URL, shop and
        // session from its usual source.
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.APP_NODE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
        prefs.put(LoginValueUtils.ENT_ID, "E1");
        // With session "OLD", the first request of each test goes to a path ending in
        // ";jsessionid=OLD".
        prefs.put(LoginValueUtils.SESSION_ID, "OLD");
        prefs.put(LoginValueUtils.LOGIN_NAME, "admin");
        prefs.put(LoginValueUtils.LOGIN_PASSWORD, "PW");
        new LoginValueUtils().saveInfosByMap(prefs);
        // Every QNHttp call in this class goes through the real OkHttp client.
        QNHttp.init(new OkHttpRequest());
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** "111" (session expired): log in again with the saved account, then send the request once more with the new session. */
    @Test
    public void executeLogsInAgainAndRetriesOnSessionTimeout() {
        // The three replies drive one pass: an expired-session code on the OLD session, a good
        // login, then success on the NEW session.
        replies.put("/data.action;jsessionid=OLD", "{\"returnCode\":\"111\"}");
        replies.put("/cash/login.action", LOGIN_OK);
        replies.put("/data.action;jsessionid=NEW", "{\"returnCode\":\"00\",\"returnMsg\":\"done\"}");

        // The empty anonymous subclass keeps BaseInfo as a type argument, which a plain new
        // instance would not keep.
        BaseInfo info = QNHttp.executeSync(new RequestCallParams<BaseInfo>("/data.action", null) {
        }, true);

        assertEquals("done", info.getReturnMsg());
        assertEquals("NEW", new LoginValueUtils().getSessionId());
        // Index 0 is the first request on OLD, 1 is the login and 2 is the retry, so the order
        // proves the retry follows the login.
        assertEquals("/cash/login.action", paths.get(1));
        assertEquals("/data.action;jsessionid=NEW", paths.get(2));
    }

    /** A relogin answered "-2" (shop gone) ends the login: the device is restored on the cloud and nothing is returned. */
    @Test
    public void reloginRefusedWithMinus2RestoresDevice() throws Exception {
        // The database is initialized in this test only, before the refused login runs.
        DBManager.init(RuntimeEnvironment.getApplication());
        replies.put("/data.action;jsessionid=OLD", "{\"returnCode\":\"111\"}");
        replies.put("/cash/login.action", "{\"returnCode\":\"-2\",\"returnMsg\":\"商户已停用\"}");

        BaseInfo info = QNHttp.executeSync(new RequestCallParams<BaseInfo>("/data.action", null) {
        }, true);

        // A refused relogin gives null instead of a BaseInfo.
        assertNull(info);
        // The restore request may come in after executeSync has returned, so the path list is
        // polled for up to 5000 ms.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return paths.contains("/cash/restoreDevice.action");
            }
        }, 5000));
    }

    /** A body the server marks as GBK is decoded as GBK. */
    @Test
    public void parseResponseToStringDecodesGbk() throws Exception {
        // A Response built by hand tests decoding alone, with no network. The 3 characters become
        // 6 GBK bytes, and reading them as any other charset would not give them back.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .header("Content-Type", "text/html; charset=GBK")
                .body(ResponseBody.create(MediaType.parse("text/html; charset=GBK"), "小馆子".getBytes(Charset.forName("GBK"))))
                .build();

        assertEquals("小馆子", OkHttpRequest.parseResponseToString(response));
    }
}
