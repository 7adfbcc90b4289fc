package cn.ixtavel.cashregister.receiver;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.LoginEvent;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.service.NotificationService;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.voice.SoundManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J6: pass-through pushes, delivered as the push service delivers them (a broadcast to the
 * manifest's MiPushMsgReceiver), reach their effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MiPushMsgReceiverTest {

    private static final String PRINTER_ID = "push-printer";

    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private CloudTestSupport cloud;
    private PrintTestSupport.LoopbackPrinter printer;
    private ServiceController<GlobalConnectionService> connection;

    @Subscribe
    public void onLogin(LoginEvent event) {
        events.add("login:" + event.getType());
    }

    @Subscribe
    public void onMsg(EventBusMsg msg) {
        events.add(msg.getMsgType());
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        if (connection != null) {
            connection.destroy();
        }
        if (printer != null) {
            QNPrinterManager.getInstance().closeAll();
            printer.close();
        }
        if (cloud != null) {
            cloud.stop();
        }
    }

    private static void push(String content) {
        MiPushMessage message = new MiPushMessage();
        message.setContent(content);
        message.setPassThrough(1);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(PushMessageReceiver.RECEIVE_MESSAGE_ACTION).setPackage(app.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_TYPE, PushMessageReceiver.TYPE_MESSAGE);
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, message);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 1401 activation, 1405 table mode and 1411 print settings are stored and announced. */
    @Test
    public void settingPushesAreStoredAndAnnounced() throws Exception {
        HttpTestSupport.installGlobalContext();
        EventBus.getDefault().register(this);

        push("{\"bizType\":\"1401\",\"entId\":\"E20002\",\"entName\":\"二店\",\"appNodeUrl\":\"http://node.example/\",\"tokenId\":\"tk\"}");
        LoginValueUtils values = new LoginValueUtils();
        assertEquals("E20002", values.getTempEntId());
        assertEquals("http://node.example/", values.getAppNodeUrl());
        assertTrue(events.contains("login:0"));

        push("{\"bizType\":\"1405\",\"deskSwitchStatus\":\"0\"}");
        assertEquals("0", values.getIsDistinguishTableStr());
        assertTrue(events.contains("update_first_table_and_dialog"));

        push("{\"bizType\":\"1411\",\"fontSize\":\"2\",\"autoPrintKitchenOrder\":\"0\"}");
        assertEquals("2", QNPrinterSetting.getPrintTextSize());
        assertFalse(QNPrinterSetting.getAutoPrintKitchen());
        boolean told = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "com.channelsoft.android.ggsj.PrintFontSizeChange".equals(sent.getAction());
        }
        assertTrue(told);
    }

    /** Unreadable pushes are dropped, and a table mode push that changes nothing is not passed on. */
    @Test
    public void pushesWithoutEffectAreDropped() throws Exception {
        HttpTestSupport.installGlobalContext();
        EventBus.getDefault().register(this);

        push("not json");
        push("{\"orderId\":\"o1\"}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // tables are told apart until the shop says otherwise
        push("{\"bizType\":\"1405\",\"deskSwitchStatus\":\"1\"}");
        assertTrue(events.isEmpty());
        assertEquals("1", new LoginValueUtils().getIsDistinguishTableStr());
    }

    /**
     * 1406 (new order; 1407 and 1419 take the same path) fetches the order from the cloud and
     * prompts with a dialog and voice; 1420 (take-out) prompts; 1409 (payment) prompts "收到餐费" and
     * marks the order paid.
     */
    @Test
    public void orderAndPaymentPushesSyncTheOrderAndPrompt() throws Exception {
        cloud = CloudTestSupport.start();
        cloud.login();
        new LoginValueUtils().saveInfosByMap(Collections.singletonMap(LoginValueUtils.IS_REMIND_ME_NEW_ORDER_ARRIVE, "1"));
        ShadowSettings.setCanDrawOverlays(true);
        ReflectionHelpers.setStaticField(SoundManager.class, "instance", null);
        SoundManager.init(RuntimeEnvironment.getApplication(), false);
        // an order placed on the cloud side (as by the shop's mini program)
        String order = "{\"orderId\":\"push-order-1\",\"parentOrderId\":\"push-order-1\","
                + "\"orderStatus\":1,\"totalPrice\":3800,\"deskType\":\"5\",\"createTime\":\"2026-12-17 11:00:00\"}";
        cloud.post("order/sync/uploadOrderInfos.action", Collections.singletonMap("data",
                "{\"orderList\":[{\"orderInfo\":[" + order + "]}]}"));

        push("{\"bizType\":\"1406\",\"orderId\":\"push-order-1\",\"soundConfig\":{\"isPlay\":1,"
                + "\"soundList\":[{\"resourceName\":\"s_order_msg\",\"interruptable\":\"0\"}]}}");
        Intent prompt = awaitPrompt("有新订单");
        assertNotNull(DBManager.getDaoSession().getDishOrderDao().load("push-order-1"));

        Robolectric.buildService(NotificationService.class, prompt).create().startCommand(0, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您有未处理的新订单！", ((TextView) dialog.findViewById(R.id.content_tv)).getText().toString());
        assertTrue(SoundManager.getInstance().hasWaitTask());

        // the customer pays it: the payment is recorded on the cloud, then pushed; the register
        // uploads its copy of the order (without that payment) before it downloads the order
        cloud.post("order/sync/uploadOrderInfos.action", Collections.singletonMap("data",
                "{\"orderList\":[{\"orderInfo\":[" + order + "],"
                        + "\"orderPayments\":[{\"id\":\"pay-1\",\"orderId\":\"push-order-1\",\"payStatus\":0,\"payWay\":1,\"payAmount\":3800}]}]}"));
        push("{\"bizType\":\"1409\",\"orderId\":\"push-order-1\",\"payWay\":\"1\",\"payType\":\"0\","
                + "\"paymentId\":\"pay-1\",\"dialogContent\":\"收款38元\"}");
        Intent paid = awaitPrompt("收到餐费");
        assertEquals("收款38元", paid.getStringExtra("content"));
        assertEquals("查看", paid.getStringExtra("rightbtn"));
        // a take-out order is only announced; its confirm button opens the take-out detail
        push("{\"bizType\":\"1420\",\"orderId\":\"takeout-1\",\"dialogContent\":\"新外卖订单\","
                + "\"soundConfig\":{\"isPlay\":1,\"soundList\":[{\"resourceName\":\"s_take_out_order_msg\",\"interruptable\":\"0\"}]}}");
        assertEquals("新外卖订单", awaitPrompt("外卖订单").getStringExtra("content"));

        // the payment the cloud holds for the order is taken as received
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DBManager.getDaoSession().getDishOrderDao().load("push-order-1").getIsPay() == 1;
            }
        }, 5000));
    }

    /** 1417 (print; 1418 reprint the same way) prints the print jobs it names, fetched from the cloud. */
    @Test
    public void printPushPrintsTheJobItNames() throws Exception {
        HttpTestSupport.installGlobalContext();
        // the cloud holds two receipts for this register's network printer
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/cloud/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (String outline : new String[]{"outline-1", "outline-2"}) {
            PrintSetting setting = new PrintSetting();
            setting.setFormat(1);
            setting.setCount(1);
            setting.setPrinterId(PRINTER_ID);
            setting.setPrintOutline(outline);
            JsonObject job = new JsonObject();
            job.add("printData", new Gson().toJsonTree(PrintTestSupport.order()));
            job.add("printSetting", new Gson().toJsonTree(Collections.singletonList(setting)));
            data.getAsJsonArray("printDatas").add(job);
        }
        // the printer's kitchen slips and receipts of orders printed on other devices are queued for it
        data.getAsJsonArray("printerConfigs").add(new JsonParser().parse("{\"id\":\"" + PRINTER_ID + "\",\"printerId\":\"" + PRINTER_ID + "\",\"kitchenCouplet\":1,\"receiptCouplet\":1}"));
        // and a take-out order (美团) the cloud holds for delivery
        data.getAsJsonArray("deliveryOrders").add(new JsonParser().parse("{\"orderId\":\"takeout-order-1\",\"orderNo\":\"1001\",\"orderSource\":\"103\","
                + "\"deliveryInfo\":{\"name\":\"周\",\"phone\":\"13955556661\",\"address\":\"人民路2号\",\"createTime\":\"2026-12-17 12:30:00\"}}"));
        File file = new File("target/cloud-print-push.json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        cloud = CloudTestSupport.start(file.getPath());
        cloud.login();
        // a PrintHelper left from an earlier test holds loopers that Robolectric has quit
        ReflectionHelpers.setStaticField(PrintHelper.class, "ourInstance", null);
        // the network printer as the add-printer screen saves it, connected by the service started at log-in
        printer = new PrintTestSupport.LoopbackPrinter();
        connection = PrintTestSupport.connect(PRINTER_ID, printer);

        push("{\"bizType\":\"1417\",\"printOutlineIds\":[\"outline-2\"]}");

        final PrintRecordInfoDao dao = DBManager.getDaoSession().getPrintRecordInfoDao();
        assertTrue("not printed", HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq("outline-2"),
                        PrintRecordInfoDao.Properties.PrintStatus.eq(1)).count() == 1;
            }
        }, 10000));
        assertEquals(0, dao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq("outline-1")).count());
        byte[] dishName = PrintTestSupport.gbk("宫保鸡丁");
        assertTrue(PrintTestSupport.indexOf(printer.awaitBytes(dishName, 0), dishName) > 0);

        // another device prints a desk order's kitchen slip, twice in a row: each job the push names prints
        for (String[] order : new String[][]{{"desk-order-1", "鱼香肉丝"}, {"desk-order-2", "麻婆豆腐"}}) {
            upload(order[0], "{\"dishListId\":\"" + order[0] + "\",\"orderId\":\"" + order[0] + "\",\"dishName\":\"" + order[1]
                    + "\",\"num\":1,\"dishPrice\":2600}");
            assertTrue(order[1], printed(printOnOtherDevice(order[0], "0"), order[1]).length > 0);
        }
        // its receipt of two dishes prints each line's amount and the shop's address and phone
        upload("desk-order-3", "{\"dishListId\":\"d3-1\",\"orderId\":\"desk-order-3\",\"dishName\":\"鱼香肉丝\",\"num\":1,\"dishPrice\":2600},"
                + "{\"dishListId\":\"d3-2\",\"orderId\":\"desk-order-3\",\"dishName\":\"米饭\",\"num\":2,\"dishPrice\":200}");
        byte[] receipt = printed(printOnOtherDevice("desk-order-3", "1"), "电话号码：02100000000");
        for (String line : new String[]{"鱼香肉丝               1   26.00\n", "米饭                   2    4.00\n", "本店地址：人民路1号 "}) {
            assertTrue(line, PrintTestSupport.indexOf(receipt, PrintTestSupport.gbk(line)) >= 0);
        }
        // a take-out order's receipt prints its delivery info (double size, wrapped), and the next job still prints
        upload("takeout-order-1", "{\"dishListId\":\"t1-1\",\"orderId\":\"takeout-order-1\",\"dishName\":\"宫保鸡丁\",\"num\":1,\"dishPrice\":1800}");
        receipt = printed(printOnOtherDevice("takeout-order-1", "1"), "姓名：周");
        for (String line : new String[]{"#1001", "美团外卖", "配送地址：人民路\n2号", "电话：1395555666\n1"}) {
            assertTrue(line, PrintTestSupport.indexOf(receipt, PrintTestSupport.gbk(line)) >= 0);
        }
        upload("desk-order-4", "{\"dishListId\":\"d4-1\",\"orderId\":\"desk-order-4\",\"dishName\":\"回锅肉\",\"num\":1,\"dishPrice\":3200}");
        assertTrue("after take-out", printed(printOnOtherDevice("desk-order-4", "0"), "回锅肉").length > 0);
    }

    /** The bytes the printer received after from, once text has come (empty if it doesn't). */
    private byte[] printed(int from, String text) throws Exception {
        byte[] part = PrintTestSupport.gbk(text);
        byte[] all = printer.awaitBytes(part, from);
        return PrintTestSupport.indexOf(all, part) > from ? Arrays.copyOfRange(all, from, all.length) : new byte[0];
    }

    /** Uploads an order at desk 9 (as another device does) with these dish rows. */
    private void upload(String orderId, String dishRows) throws Exception {
        cloud.post("order/sync/uploadOrderInfos.action", Collections.singletonMap("data", "{\"orderList\":[{\"orderInfo\":[{\"orderId\":\""
                + orderId + "\",\"parentOrderId\":\"" + orderId + "\",\"orderNo\":\"0013\",\"deskType\":\"2\",\"deskNo\":\"9\",\"createTime\":\"2026-12-17 12:00:00\"}],"
                + "\"orderDishLists\":[" + dishRows + "]}]}"));
    }

    /**
     * Another device asks the cloud to print the order on the other printers (printWhich 0 kitchen
     * slip, 1 receipt), and the push names the job; returns the bytes the printer had before.
     */
    private int printOnOtherDevice(String orderId, String printWhich) throws Exception {
        int from = printer.received().length;
        Map<String, String> print = new HashMap<>();
        print.put("orderId", orderId);
        print.put("placeDeviceId", "other-device");
        print.put("printWhich", printWhich);
        print.put("isFullPrint", "1");
        cloud.post("specificPrint/orderDetailPrint.action", print);
        JsonArray jobs = new JsonParser().parse(cloud.post("specificPrint/queryPrintDatas.action", print))
                .getAsJsonObject().getAsJsonArray("printDatas");
        push("{\"bizType\":\"1417\",\"printOutlineIds\":[\"" + jobs.get(jobs.size() - 1).getAsJsonObject()
                .getAsJsonArray("printSetting").get(0).getAsJsonObject().get("printOutline").getAsString() + "\"]}");
        return from;
    }

    /** Waits for the NotificationService start that carries a dialog with this title. */
    private Intent awaitPrompt(final String title) throws Exception {
        final Intent[] found = new Intent[1];
        assertTrue("no prompt " + title, HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent started;
                while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                    if (NotificationService.class.getName().equals(started.getComponent().getClassName())
                            && title.equals(started.getStringExtra("title"))) {
                        found[0] = started;
                    }
                }
                return found[0] != null;
            }
        }, 10000));
        return found[0];
    }
}
