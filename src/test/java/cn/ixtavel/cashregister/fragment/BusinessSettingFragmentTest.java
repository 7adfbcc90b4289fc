/*
 * Robolectric tests that drive the business settings screen the way a cashier would: each test
 * starts the fake cloud, logs in, opens the settings through MoreFragment, taps rows and dialog
 * buttons, and then checks four places. These are the values stored through LoginValueUtils or
 * PreferenceUtils, the text on screen, messages read by a socket client standing in for a
 * handheld, and the cloud's merchant-setting query. connectHandheld swaps the server held by the
 * GGMOServerManager singleton for a TcpServer on a free port and hands back a queue of decoded
 * messages. The fields it sets are what tearDown uses to stop that server, restore the swapped
 * field and close the socket.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.bean.pb.PushBusinessModeMsg;
import cn.ixtavel.cashregister.bean.pb.PushDeskStatusMsg;
import cn.ixtavel.cashregister.bean.pb.PushPayModeMsg;
import cn.ixtavel.cashregister.dialog.ChangeDistinguishDeskDialog;
import cn.ixtavel.cashregister.dialog.ChooseGetMoneyWay;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.dialog.EraseZeroModeSettingDialog;
import cn.ixtavel.cashregister.dialog.LeaveStoreSetingDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.dialog.ChooseCashRegisterModeDialog;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.GGPMsg;
import cn.ixtavel.cashregister.server.TcpServer;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.server.constant.SocketUtil;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import java.io.DataInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J21: business settings: eat-first is stored and saved to the cloud; turning desks off is stored,
 * saved to the cloud and pushed to a connected handheld; switching to cashier mode is stored, pushed
 * and shown; the scan mode is offered only with both scan directions and is pushed; the auto-leave
 * time is stored and saved and the erase-zero mode stored; a custom pay way is added once and deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class BusinessSettingFragmentTest {
    /**
     * Shared helper for the cloud, login and navigation; tearDown stops it after every test.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();
    /**
     * Set only by connectHandheld, so a non-null value tells tearDown that the manager's server
     * was swapped.
     */
    private TcpServer server;
    /**
     * The server the GGMOServerManager singleton held before the swap, put back in tearDown.
     */
    private Object appServer;
    /**
     * Client socket playing the handheld; it stays null in tests that never call connectHandheld.
     */
    private Socket handheld;

    @After
    public void tearDown() throws Exception {
        // The manager is a singleton, so without restoring its field a later test in the same JVM
        // would push through this stopped server.
        if (server != null) {
            server.stopServer();
            ReflectionHelpers.setField(GGMOServerManager.getInstance(), "ggmoServer", appServer);
        }
        if (handheld != null) {
            handheld.close();
        }
        s.stop();
    }

    @Test
    public void eatFirstAndNoDesksAreSavedAndPushed() throws Exception {
        s.startCloud();
        s.login();
        // The handheld connects before any setting is changed, so every push caused by the clicks
        // below lands in the queue.
        final BlockingQueue<GGPMsg> pushed = connectHandheld();
        MoreFragment more = s.openSettings();
        final BusinessSettingFragment business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);

        SettingsTestSupport.click(business, R.id.rl_cashRegister_Mode);
        Dialog modes = SettingsTestSupport.dialog(ChooseCashRegisterModeDialog.class);
        SettingsTestSupport.press(modes.findViewById(R.id.ll_eat_first));
        // Idling runs the work posted by the dialog press before the stored mode and the label are
        // read.
        SettingsTestSupport.idle();
        // Eat-first is stored as "1", the same value the cloud query must later report as
        // orderPayMode.
        assertEquals("1", new LoginValueUtils().getCheckOutMode());
        assertEquals(OrderPayMode.EAT_FIRST.getDesc(),
                ((TextView) business.getView().findViewById(R.id.tv_cashRegister_Mode)).getText().toString());
        // The cloud save finishes after the click, so the query result is checked through waitFor
        // rather than asserted once.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return s.askCloud("statistics/queryMerchantSetting.action").contains("\"orderPayMode\":\"1\"");
            }
        });

        final CheckBox desks = (CheckBox) business.getView().findViewById(R.id.cb_distinguish_desk);
        // The desk setting is flipped relative to its starting state, so the test does not depend
        // on what the login stored.
        boolean before = desks.isChecked();
        SettingsTestSupport.click(business, R.id.rl_distinguish_desk);
        SettingsTestSupport.press(SettingsTestSupport.dialog(ChangeDistinguishDeskDialog.class).findViewById(R.id.left_tv));
        SettingsTestSupport.idle();
        // Worked case: if the box was checked before, one confirmed tap leaves "0", and that same
        // "0" must appear in storage, in the pushed body and in the cloud's deskSwitchStatus.
        String now = before ? "0" : "1";
        assertEquals(now, new LoginValueUtils().getIsDistinguishTableStr());
        // poll returns null after 5 seconds with no message, and the next line then fails with a
        // NullPointerException rather than an assertion message.
        GGPMsg push = pushed.poll(5, TimeUnit.SECONDS);
        assertEquals(MsgType.PUSH_DESK_STATUS, push.getType());
        // The message body holds protobuf bytes, decoded here with the generated parseFrom.
        assertEquals(now, PushDeskStatusMsg.PushDeskStatus.parseFrom(push.getBody()).getDeskSwitchStatus());
        // Built once and held in a final local so the anonymous Callable can capture it.
        final String sent = "\"deskSwitchStatus\":\"" + now + "\"";
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return s.askCloud("statistics/queryMerchantSetting.action").contains(sent);
            }
        });
    }

    @Test
    public void switchToCashierModeIsStoredPushedAndShown() throws Exception {
        s.startCloud();
        s.login();
        final BlockingQueue<GGPMsg> pushed = connectHandheld();
        MoreFragment more = s.openSettings();
        BusinessSettingFragment business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);

        SettingsTestSupport.click(business, R.id.switch_cashier_mode);
        // The confirmation dialog is awaited before its button is looked up, because dialog() is
        // only called once the latest shown dialog is a SmallerCommonDialog.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !ShadowDialog.getShownDialogs().isEmpty()
                        && ShadowDialog.getLatestDialog() instanceof SmallerCommonDialog;
            }
        });
        SettingsTestSupport.press(SettingsTestSupport.dialog(SmallerCommonDialog.class).findViewById(R.id.right_tv));
        // Switching to cashier mode stores "1" under cashier_mode and also sets the checkout mode
        // to "0" and turns desks off, which hides the desk order settings.
        assertEquals("1", PreferenceUtils.getInstance(s.activity).get("cashier_mode"));
        assertEquals("0", new LoginValueUtils().getCheckOutMode());
        assertFalse(new LoginValueUtils().getIsDistinguishTable());
        assertEquals(View.GONE, business.getView().findViewById(R.id.desk_order_setting_layout).getVisibility());
        // MoreFragment's own row label must follow the new mode as well.
        assertEquals("收银台点餐模式", ((TextView) more.getView().findViewById(R.id.tv_get_money_way)).getText().toString());
        GGPMsg push = pushed.poll(5, TimeUnit.SECONDS);
        assertEquals(MsgType.PUSH_BUSINESS_MODE, push.getType());
        // The handheld is told the new business mode as "1", the same value the cloud query must
        // report.
        assertEquals("1", PushBusinessModeMsg.PushBusinessMode.parseFrom(push.getBody()).getBusinessMode());
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return s.askCloud("statistics/queryMerchantSetting.action").contains("\"businessMode\":\"1\"");
            }
        });
    }

    @Test
    public void scanModeIsOfferedWithBothScansAndPushed() throws Exception {
        s.startCloud();
        s.login();
        final BlockingQueue<GGPMsg> pushed = connectHandheld();
        MoreFragment more = s.openSettings();
        BusinessSettingFragment business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);
        // With the scan flags left as the login stored them, the pay-way row stays hidden.
        assertEquals(View.GONE, business.getView().findViewById(R.id.rl_get_money_way).getVisibility());
        // The fragment is closed and reopened after the flags are set, since the row's visibility
        // is read when the screen opens.
        SettingsTestSupport.click(business, R.id.tv_back);

        // both scan directions on, as the shop's settings download stores them
        LoginValueUtils values = new LoginValueUtils();
        // Both flags must be "1" for the row to appear.
        values.saveInfo(LoginValueUtils.C_SCAN_B, "1");
        values.saveInfo(LoginValueUtils.B_SCAN_C, "1");
        business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);
        assertEquals(View.VISIBLE, business.getView().findViewById(R.id.rl_get_money_way).getVisibility());
        SettingsTestSupport.click(business, R.id.rl_get_money_way);
        SettingsTestSupport.press(SettingsTestSupport.dialog(ChooseGetMoneyWay.class).findViewById(R.id.ll_b_c));
        // Choosing the ll_b_c option stores "0" as the money way and labels the row with the
        // scan_gun string; the same "0" is pushed to the handheld.
        assertEquals("0", values.getMoneyWay());
        assertEquals(s.activity.getString(R.string.scan_gun),
                ((TextView) business.getView().findViewById(R.id.tv_get_money_way)).getText().toString());
        GGPMsg push = pushed.poll(5, TimeUnit.SECONDS);
        assertEquals(MsgType.PUSH_PAY_MODE, push.getType());
        assertEquals("0", PushPayModeMsg.PushPayMode.parseFrom(push.getBody()).getPayWay());
    }

    @Test
    public void autoLeaveTimeAndEraseZeroAreStored() throws Exception {
        s.startCloud();
        s.login();
        // Starting from 0 makes the worked case exact: one tap on the right arrow must give 5
        // minutes.
        new LoginValueUtils().setLeaveStoreTime(0);
        MoreFragment more = s.openSettings();
        BusinessSettingFragment business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);

        SettingsTestSupport.click(business, R.id.rl_cashRegister_LeaveStoreSeting);
        LeaveStoreSetingDialog leave = SettingsTestSupport.dialog(LeaveStoreSetingDialog.class);
        SettingsTestSupport.press(leave.findViewById(R.id.imv_right));
        // right_tv confirms the dialog; the time is stored only after this press.
        SettingsTestSupport.press(leave.findViewById(R.id.right_tv));
        assertEquals(5, new LoginValueUtils().getLeaveStoreTime());
        assertEquals("结账后5分钟自动离店", ((TextView) business.getView().findViewById(R.id.tv_LeaveStoreSeting)).getText().toString());
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The cloud is expected to report the new time as the string "5".
                return s.askCloud("statistics/queryMerchantSetting.action").contains("\"leaveTime\":\"5\"");
            }
        });

        // erase zero: round to the yuan
        SettingsTestSupport.click(business, R.id.rl_erase_zero_setting_way);
        EraseZeroModeSettingDialog erase = SettingsTestSupport.dialog(EraseZeroModeSettingDialog.class);
        // erase_mode5_tv is the option checked against ERASE_MODE_ROUND_YUAN, read back through
        // the dialog's static getter.
        SettingsTestSupport.press(erase.findViewById(R.id.erase_mode5_tv));
        SettingsTestSupport.press(erase.findViewById(R.id.right_tv));
        assertEquals(EraseZeroModeSettingDialog.ERASE_MODE_ROUND_YUAN, EraseZeroModeSettingDialog.getEraseIntMode());
        assertEquals("四舍五入到元", ((TextView) business.getView().findViewById(R.id.erase_zero_tv)).getText().toString());
    }

    @Test
    public void customPayWayIsAddedOnceAndDeleted() throws Exception {
        s.startCloud();
        s.login();
        MoreFragment more = s.openSettings();
        BusinessSettingFragment business = s.openItem(more, R.id.rl_business_mode, BusinessSettingFragment.class);
        final CustomerPayWayFragment payWays = s.openItem(business, R.id.rl_pay_way, CustomerPayWayFragment.class);
        final RecyclerView list = (RecyclerView) payWays.getView().findViewById(R.id.rv_pay_way);

        // The same name is submitted twice; after each pass the list must hold exactly one row.
        for (int i = 0; i < 2; i++) {
            SettingsTestSupport.click(payWays, R.id.btn_add_pay_way);
            CommonDialog add = SettingsTestSupport.dialog(CommonDialog.class);
            ((EditText) add.findViewById(R.id.tv_desk_area_name)).setText("饭卡");
            SettingsTestSupport.press(add.findViewById(R.id.right_tv));
            // On the second pass the count is already 1, so this wait ends at once, and the
            // refusal is proved by the toast below instead.
            SettingsTestSupport.waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getAdapter().getItemCount() == 1;
                }
            });
        }
        // the second time the same name is refused
        assertEquals("该支付方式已存在", ShadowToast.getTextOfLatestToast());
        // The saved pay way is kept as its name under the customer_pay_way preference.
        assertEquals("饭卡", PreferenceUtils.getInstance(s.activity).get("customer_pay_way"));

        SettingsTestSupport.click(payWays, R.id.tv_back);
        // Back on the business screen, the pay-way row shows the saved name.
        assertEquals("饭卡", ((TextView) business.getView().findViewById(R.id.tv_pay_way)).getText().toString());

        // A fresh CustomerPayWayFragment is opened so the list is rebuilt from what was stored.
        final CustomerPayWayFragment again = s.openItem(business, R.id.rl_pay_way, CustomerPayWayFragment.class);
        final RecyclerView rows = (RecyclerView) again.getView().findViewById(R.id.rv_pay_way);
        // In this delete dialog, left_tv is the button that confirms removal.
        SettingsTestSupport.press(SettingsTestSupport.row(rows, 0).findViewById(R.id.iv_delete));
        SettingsTestSupport.press(SettingsTestSupport.dialog(CommonDialog.class).findViewById(R.id.left_tv));
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getAdapter().getItemCount() == 0;
            }
        });
        // After the delete the preference holds an empty string.
        assertEquals("", PreferenceUtils.getInstance(s.activity).get("customer_pay_way"));
    }

    /** A handheld connected to the register's server (on a free port here instead of 8838). */
    private BlockingQueue<GGPMsg> connectHandheld() throws Exception {
        // Port 0 asks the OS for a free port; the probe socket is closed before TcpServer binds
        // that same port.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        server = new TcpServer(port);
        appServer = ReflectionHelpers.getField(GGMOServerManager.getInstance(), "ggmoServer");
        // From here on, pushes the app sends through the manager go to the test's server.
        ReflectionHelpers.setField(GGMOServerManager.getInstance(), "ggmoServer", server);
        new Thread(server).start();
        // Connection is retried while the server thread binds: at most 52 attempts 50 ms apart,
        // about 2.6 s, after which the last ConnectException is rethrown.
        for (int i = 0; handheld == null; i++) {
            try {
                handheld = new Socket("127.0.0.1", port);
            } catch (java.net.ConnectException e) {
                if (i > 50) {
                    throw e;
                }
                Thread.sleep(50);
            }
        }
        final DataInputStream in = new DataInputStream(handheld.getInputStream());
        final BlockingQueue<GGPMsg> received = new LinkedBlockingQueue<>();
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                GGPMsg msg;
                // The reader ends when readFromStream returns null; every decoded message is
                // queued for the test's poll.
                while ((msg = SocketUtil.readFromStream(in)) != null) {
                    received.offer(msg);
                }
            }
        });
        // A daemon thread does not keep the JVM alive if the socket is never closed.
        reader.setDaemon(true);
        reader.start();
        // the server registers the connection right after accepting it
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A single entry in onLineConnection means the server has registered this socket,
                // so pushes sent after this point can reach it.
                return ((java.util.Map<?, ?>) ReflectionHelpers.getField(server, "onLineConnection")).size() == 1;
            }
        });
        return received;
    }
}
