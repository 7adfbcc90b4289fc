/*
 * Robolectric tests of the main screen reached through a real login. setUp starts the local cloud
 * server, activates the device, turns booking on, logs in as admin, and builds MainActivity from
 * the intent the login starts. TABS and PAGES are parallel arrays of tab views and fragment tags,
 * and shown looks a page up by its tag. The tests click tabs, post EventBus events and send
 * broadcasts, then poll the main looper until the expected page, dialog or toast appears. The
 * remaining tests run a manual sync and a logout.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.OverLayEvent;
import cn.ixtavel.cashregister.bean.pb.ConnectMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.dialog.NewVersionMsgDialog;
import cn.ixtavel.cashregister.dialog.RequestAuthDialog;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.URLs;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J8: the main screen after a login against the cloud stand-in: its tabs, the events that switch them, and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * TABS[i] pairs with PAGES[i]; both arrays have eight entries and must stay in the same order.
     */
    private static final int[] TABS = {R.id.tv_tab_desk, R.id.tv_tab_order, R.id.tv_tab_delivery, R.id.tv_tab_book,
            R.id.tv_tab_soldout, R.id.tv_tab_summary, R.id.tv_tab_join, R.id.tv_tab_more};
    private static final String[] PAGES = {"DeskControllerFragment", "OrderListControllerFragment",
            "DeliveryControllerFragment", "BookListAndDetailFragment", "SoldoutFragment", "BusinessSummaryFragment",
            "JoinFragment", "MoreFragment"};

    /**
     * Always started in setUp, so tearDown stops it without a null check.
     */
    private CloudTestSupport cloud;
    /**
     * Built from the login's intent, so it receives whatever extras the login put there.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        DBManager.init(RuntimeEnvironment.getApplication());
        cloud = StartupTestSupport.startCloud();
        StartupTestSupport.activated(URLs.IP);
        Map<String, String> params = new HashMap<>();
        params.put("entId", "E10001");
        params.put("deviceNo", CommonUtils.getDeviceId());
        params.put("deviceModel", "test");
        params.put("screenType", "1");
        OkHttpUtils.post().url(URLs.IP + "cash/activateDevice.action").params(params).build().execute().close();
        // With "1" the booking tab is shown, so the tab loop can open the booking page; one test
        // later sets it to "0" to hide the tab.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("is_open_book", "1");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StartupTestSupport.type(login, R.id.user_name_et, "admin");
        StartupTestSupport.type(login, R.id.pass_word_et, "123456");
        login.findViewById(R.id.login_tv).performClick();
        // Fails setUp early if the login never starts the next screen.
        Intent next = StartupTestSupport.nextStarted(login, 10000);
        assertNotNull("no login", next);
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    private boolean shown(String page) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(page);
        // Fragments are found by their tags, and a fragment that is added but hidden counts as not
        // shown.
        return fragment != null && fragment.isVisible();
    }

    @Test
    public void opensEachTab() throws Exception {
        // The desk page is the one open right after login.
        assertTrue(shown(PAGES[0]));
        for (int i = 0; i < TABS.length; i++) {
            main.findViewById(TABS[i]).performClick();
            final String page = PAGES[i];
            // The page tag is the failure message, naming which tab failed to open within 2 s.
            assertTrue(page, StartupTestSupport.waitFor(() -> shown(page), 2000));
            // The clicked tab must also be marked selected.
            assertTrue(main.findViewById(TABS[i]).isSelected());
        }
    }

    @Test
    public void eventsSwitchTabsAndOpenDialogs() throws Exception {
        // A plain event whose message names the order list switches the page without a click.
        EventBus.getDefault().post(new EventBusMsg("turn_to_order_list"));
        assertTrue(StartupTestSupport.waitFor(() -> shown("OrderListControllerFragment"), 2000));

        // The content carries two values joined by "|" and the object is an empty Connect message;
        // the screen answers with the request-auth dialog.
        EventBus.getDefault().post(new OverLayEvent("request_auth").setMsgContent("192.168.1.20|7")
                .setMsgObj(ConnectMsg.Connect.getDefaultInstance()));
        // The dialog is shown from the main looper, so it is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RequestAuthDialog);
        // Dismissed before the next event, so only the update dialog is left showing.
        ShadowDialog.getLatestDialog().dismiss();
        EventBus.getDefault().post(new OverLayEvent("dialog_for_update_app_high", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NewVersionMsgDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The preference changes first, because the broadcast only tells the screen to read it
        // again; with "0" the booking tab becomes GONE.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("is_open_book", "0");
        main.sendBroadcast(new Intent("is_open_book_fun"));
        assertTrue(StartupTestSupport.waitFor(() -> main.findViewById(R.id.tv_tab_book).getVisibility() == View.GONE, 2000));
    }

    @Test
    public void manualSyncIsToldOnTheMainScreen() throws Exception {
        main.findViewById(R.id.tv_tab_more).performClick();
        // Its result is not asserted; the sync row is on the More page and the click below fails
        // if it is missing.
        StartupTestSupport.waitFor(() -> shown("MoreFragment"), 2000);
        main.findViewById(R.id.rl_sync_data).performClick();
        Intent sync = StartupTestSupport.nextStarted(main, 2000);
        assertEquals(SyncDataActivity.class.getName(), sync.getComponent().getClassName());
        // Building the sync screen starts the download from the local server.
        Robolectric.buildActivity(SyncDataActivity.class, sync).setup();
        // every part downloads, then the app starts again from the splash screen, which opens the main screen
        final Intent[] restart = new Intent[1];
        // The restart is looked up on the application's shadow rather than an activity's, with up
        // to 15 s for every part to download.
        assertTrue(StartupTestSupport.waitFor(() -> (restart[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null, 15000));
        assertEquals(SplashActivity.class.getName(), restart[0].getComponent().getClassName());
        ShadowToast.reset();
        // A fresh main screen after the restart shows the sync result toast.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("同步成功", ShadowToast.getTextOfLatestToast());
        // told once
        ShadowToast.reset();
        // A second main screen shows no toast, so the result is reported only once.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        main.findViewById(R.id.tv_tab_more).performClick();
        StartupTestSupport.waitFor(() -> shown("MoreFragment"), 2000);
        main.findViewById(R.id.tv_loginOut).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no logout dialog", dialog);
        // left_tv confirms the logout dialog.
        dialog.findViewById(R.id.left_tv).performClick();

        Intent next = StartupTestSupport.nextStarted(main, 10000);
        assertNotNull("no logout", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The main screen must also finish, not just start the login screen.
        assertTrue(StartupTestSupport.waitFor(main::isFinishing, 2000));
        // Logout clears the session id.
        assertEquals("", new LoginValueUtils().getSessionId());
    }

    @Test
    public void takeOutOrderOpensTheDeliveryTabFirstTime() throws Exception {
        // The broadcast names order O1 with isTakeOut "1", and the screen opens the delivery page
        // for it.
        Intent open = new Intent(Constant.OPNE_ORDER_DETAIL).putExtra("orderId", "O1").putExtra("isTakeOut", "1");
        main.sendBroadcast(open);
        assertTrue(StartupTestSupport.waitFor(() -> shown("DeliveryControllerFragment"), 2000));
    }
}
