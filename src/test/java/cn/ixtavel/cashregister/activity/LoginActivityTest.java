/*
 * Robolectric tests of the login screen on a device whose database is already open.
 * activatedDevice starts the local cloud server, stores the shop's activation preferences and
 * registers this device with the server. login then builds LoginActivity, types the name and
 * password, and taps the login button. Each test waits for the next started activity or for a
 * toast, and checks the session preferences and the local tables. The offline cases point every
 * cloud call at a closed port and insert the account row themselves, so the password is checked
 * only against the stored hash.
 */
package cn.ixtavel.cashregister.activity;

import android.content.Intent;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J3: an employee logs in on an activated device (database open as the launcher screen leaves it): against the
 * cloud stand-in, and offline against the account the full download stored.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Set only by activatedDevice; tests that never start the server leave it null, so tearDown
     * checks for null before stopping.
     */
    private CloudTestSupport cloud;

    @Before
    public void setUp() {
        // Every test reads or writes local tables, and the offline path needs the stored LoginInfo
        // rows, so the database is opened before anything else.
        DBManager.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (cloud != null) {
            cloud.stop();
        }
    }

    /** The stand-in, with this device activated for the shop. */
    private void activatedDevice() throws Exception {
        // startCloud also rewrites the HTTP client so the app's cloud hosts and URLs.IP lead to
        // the server's port.
        cloud = StartupTestSupport.startCloud();
        // URLs.IP now holds the server address set by startCloud, so the activation preferences
        // name that server as the node URL.
        StartupTestSupport.activated(cn.ixtavel.cashregister.utils.URLs.IP);
        Map<String, String> params = new HashMap<>();
        params.put("entId", "E10001");
        params.put("deviceNo", CommonUtils.getDeviceId());
        params.put("deviceModel", "test");
        params.put("screenType", "1");
        // The device is registered directly through the rewired client, and synchronously, before
        // any screen is built; the response is closed only to release the connection.
        OkHttpUtils.post().url(cn.ixtavel.cashregister.utils.URLs.IP + "cash/activateDevice.action").params(params).build().execute().close();
    }

    private LoginActivity login(String name, String password) {
        // setup() runs create, start and resume, so the fields exist before the text is typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartupTestSupport.type(login, R.id.user_name_et, name);
        StartupTestSupport.type(login, R.id.pass_word_et, password);
        // The click starts the login without waiting for it; callers poll through
        // StartupTestSupport for its result.
        login.findViewById(R.id.login_tv).performClick();
        return login;
    }

    @Test
    public void loginOpensTheMainScreen() throws Exception {
        activatedDevice();
        LoginActivity login = login("admin", "123456");
        // nextStarted turns the main looper for up to 10 s of real time and gives null if no app
        // activity starts.
        Intent main = StartupTestSupport.nextStarted(login, 10000);
        assertNotNull("no login", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A session id longer than one character comes from the server; the offline login stores
        // "1", as the offline test shows.
        assertTrue(new LoginValueUtils().getSessionId().length() > 1);
        // A successful online login writes exactly one login log row.
        assertEquals(1, DBManager.getDaoSession().getLoginLogInfoDao().count());
    }

    /** The name field is filled with the account that logged in last, not the first one ever. */
    @Test
    public void nameFieldOffersTheLatestLogin() throws Exception {
        // Two stored accounts; the last value in each row is a timestamp, and the cashier row has
        // the later one.
        DBManager.getDaoSession().getLoginInfoDao().insert(new LoginInfo("U1", "admin",
                EncryptUtils.encryptMD5ToString("#admin#123456"), "管理员", 1, "2026-01-01 10:00:00"));
        DBManager.getDaoSession().getLoginInfoDao().insert(new LoginInfo("U2", "cashier",
                EncryptUtils.encryptMD5ToString("#cashier#123456"), "收银员", 2, "2026-03-01 09:00:00"));
        // No server is started here, so the name can only come from the local LoginInfo table read
        // when the screen is created.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("cashier", ((android.widget.TextView) login.findViewById(R.id.user_name_et)).getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        activatedDevice();
        LoginActivity login = login("admin", "654321");
        // The toast text is matched exactly; it is the online error, which differs from the
        // offline one checked further down.
        assertTrue(StartupTestSupport.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
        // After a refused login the session id stays empty.
        assertEquals("", new LoginValueUtils().getSessionId());
    }

    @Test
    public void cloudUnreachableLogsInOfflineAgainstTheStoredAccount() throws Exception {
        offlineAccount("123456");

        // The wrong password is checked against the stored hash with the cloud unreachable, so the
        // offline error toast appears and no activity starts.
        LoginActivity wrong = login("admin", "000000");
        assertTrue(StartupTestSupport.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(wrong).getNextStartedActivity());

        LoginActivity login = login("admin", "123456");
        Intent main = StartupTestSupport.nextStarted(login, 10000);
        assertNotNull("no offline login", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The offline login stores the session id "1" and the user id of the stored row.
        assertEquals("1", new LoginValueUtils().getSessionId());
        assertEquals("U1", new LoginValueUtils().getUserId());
    }

    /** The password hash the login stores (plain, not DES) is read back as stored for the relogin, whatever the password. */
    @Test
    public void storedPasswordReadsBackForTheRelogin() throws Exception {
        // The stored hash is MD5 of "#admin#100808".
        String hash = offlineAccount("100808");

        assertNotNull("no offline login", StartupTestSupport.nextStarted(login("admin", "100808"), 10000));
        // The password preference must equal the stored hash exactly.
        assertEquals(hash, new LoginValueUtils().getLoginPassword());
    }

    /**
     * An activated device whose cloud is unreachable, with the account admin as the full download stores it
     * (password MD5("#name#password")); returns that hash.
     */
    private static String offlineAccount(String password) throws Exception {
        // A free port is found by binding port 0, and the socket is closed at once, so connections
        // to that port are refused.
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // URLs.IP and the cloud hosts now lead to the closed port.
        StartupTestSupport.pointAt(closed);
        // The node URL saved for the shop also names the closed port, so every cloud call fails
        // and the login goes offline.
        StartupTestSupport.activated(StartupTestSupport.nodeUrl(closed));
        String hash = EncryptUtils.encryptMD5ToString("#admin#" + password);
        // Same user id and name as the server's admin account, with the hash built the way the
        // full download stores it.
        DBManager.getDaoSession().getLoginInfoDao().insert(new LoginInfo("U1", "admin", hash, "管理员", 1, "2026-01-01 10:00:00"));
        return hash;
    }
}
