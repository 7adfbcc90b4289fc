package cn.ixtavel.cashregister.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.service.DbTestSupport;
import cn.ixtavel.cashregister.dialog.AddPrinterDialog;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.dialog.PickerDialog;
import cn.ixtavel.cashregister.dialog.PrinterConnectDialog;
import cn.ixtavel.cashregister.fragment.controllerfragment.PrinterControllerFragment;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.print.PrintTestSupport;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.db.PrinterConnectDataList;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.sync.task.CompanyInfoSyncDataTask;
import cn.ixtavel.cashregister.view.spinnerwheel.AbstractWheel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import com.google.gson.Gson;
import com.posin.device.Printer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * J22: print settings: a network printer at 127.0.0.1 is added, its test page reaches it and its
 * settings are saved, a failed receipt is listed and printed again, and the printer is deleted; a
 * kitchen printer needs dish types (the menu's classifications) and prints an order's dishes, and a
 * printer not connected is connected again from its details; on a POSIN device the built-in printer's
 * test page reaches the device's own printer;
 * the general print settings are stored and uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class PrinterSettingsTest {
    /**
     * Per-test helper that starts the cloud side, logs in, opens settings items and queries the
     * cloud; it must be stopped after each test, which tearDown does last.
     */
    private final SettingsTestSupport s = new SettingsTestSupport();
    /**
     * Set only by the tests that connect a network printer; JUnit makes a fresh instance per test,
     * so in the general-settings test it stays null and tearDown skips it.
     */
    private PrintTestSupport.LoopbackPrinter printer;

    /**
     * Runs after every test, passed or failed: it closes the manager's connection to each stored
     * printer, then the loopback socket, then the helper.
     */
    @After
    public void tearDown() throws Exception {
        // the printer manager is process-wide: the printers added here leave it with the test
        PrinterConnectDataList added = QNPrinterSetting.getPrinterConnectData();
        // The stored connection list may be absent or empty when a test added no printer, so both
        // are checked before iterating.
        if (added != null && added.hasData()) {
            for (PrinterConnectData data : added.getConnectDataList()) {
                // Closing by id leaves the settings in place and only drops the connection held by
                // the shared manager.
                QNPrinterManager.getInstance().closePrinter(data.getPrinterId());
            }
        }
        if (printer != null) {
            printer.close();
        }
        // Stopped last, after the printer connections that were talking to it are gone.
        s.stop();
    }

    /**
     * One long flow: add a network printer, print its test page, save it, reprint a failed
     * receipt, delete it, then print the built-in printer's test page.
     */
    @Test
    public void addNetworkPrinterAndPrintTestPage() throws Exception {
        // With this manufacturer the list gains a built-in printer at row 0, and the final test
        // page goes to com.posin.device.Printer.
        ShadowBuild.setManufacturer(ManufactureUtils.POSIN);
        // Opened before the screens so its port can be typed into the new-printer form.
        printer = new PrintTestSupport.LoopbackPrinter();
        s.startCloud();
        s.login();
        MoreFragment more = s.openSettings();
        PrintSettingFragment printSetting = s.openItem(more, R.id.rl_print_setting, PrintSettingFragment.class);
        final PrinterControllerFragment controller = printers(printSetting);
        final MyPrinterFragment myPrinters = (MyPrinterFragment) top(controller);

        // Add printer opens a dialog; choosing network then pushes the new network printer page
        // onto the controller's stack.
        SettingsTestSupport.click(myPrinters, R.id.btn_add_printer);
        SettingsTestSupport.press(SettingsTestSupport.dialog(AddPrinterDialog.class).findViewById(R.id.tv_network));
        SettingsTestSupport.idle();
        NewNetworkPrinterFragment network = (NewNetworkPrinterFragment) top(controller);

        // an empty IP is refused
        ((EditText) network.getView().findViewById(R.id.et_port)).setText(String.valueOf(printer.getPort()));
        // The port is filled but the IP is empty, so connecting is refused with a toast and no
        // page is pushed.
        SettingsTestSupport.click(network, R.id.bt_conn_net);
        assertEquals("IP地址不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) network.getView().findViewById(R.id.et_ip)).setText("127.0.0.1");
        SettingsTestSupport.click(network, R.id.bt_conn_net);
        // Connecting runs off the main thread, so the test polls until the detail page sits on top
        // of the controller's stack.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return top(controller) instanceof PrinterDetailFragment;
            }
        });
        // A successful connection stored the printer under its IP; its id is used for every later
        // settings lookup.
        String printerId = QNPrinterSetting.getPrinterIdByIp("127.0.0.1");
        assertNotNull(printerId);

        PrinterDetailFragment detail = (PrinterDetailFragment) top(controller);
        SettingsTestSupport.click(detail, R.id.bt_print_test);
        // Waits for the cut sequence from offset 0; the checks then need at least 200 bytes and
        // the cut after the first byte, so some content came before it.
        byte[] received = printer.awaitBytes(PrintTestSupport.CUT, 0);
        assertTrue("test page bytes: " + received.length, received.length >= 200);
        assertTrue(PrintTestSupport.indexOf(received, PrintTestSupport.CUT) > 0);

        // saving needs a name and at least one slip count
        SettingsTestSupport.click(detail, R.id.button_save);
        // The first save, with no name, is refused.
        assertEquals("请输入打印机名称", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.getView().findViewById(R.id.et_printer_name)).setText("前台");
        SettingsTestSupport.click(detail, R.id.button_save);
        // With a name but no slip counts set, the save is still refused.
        assertEquals("制作单、小票，至少设置一项打印联数", ShadowToast.getTextOfLatestToast());
        SettingsTestSupport.click(detail, R.id.tv_custom_count);
        PickerDialog picker = SettingsTestSupport.dialog(PickerDialog.class);
        ((AbstractWheel) picker.findViewById(R.id.picker)).setCurrentItem(2);
        SettingsTestSupport.press(picker.findViewById(R.id.right_tv));
        assertEquals("2联", ((TextView) detail.getView().findViewById(R.id.tv_custom_count)).getText().toString());
        SettingsTestSupport.click(detail, R.id.button_save);
        assertEquals("前台", QNPrinterSetting.getPrinterConfigById(printerId).getPrinterName());
        assertEquals(2, QNPrinterSetting.getPrinterConfigById(printerId).getCustomCount());
        // A successful save pops the detail page and returns to the printer list.
        assertTrue(top(controller) instanceof MyPrinterFragment);
        final RecyclerView list = (RecyclerView) myPrinters.getView().findViewById(R.id.rv_printer);
        // this device's built-in printer heads the list, the network printer follows
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is the built-in printer because of the manufacturer set at the start.
        assertEquals("内置打印机", ((TextView) SettingsTestSupport.row(list, 0).findViewById(R.id.printer_connect_type)).getText().toString());
        // The upload is asynchronous; the test polls the cloud's device print config until it
        // contains the saved name.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return s.askCloud("specificPrint/queryDevicePrintConfig.action").contains("前台");
            }
        });

        // a receipt that failed on this printer is listed under failed prints and printed again
        int before = printer.received().length;
        // A failed receipt is written straight to the database, tied to this printer's id and
        // carrying the test order as JSON, so the reprint path can be tested without a real failed
        // print.
        PrintRecordInfo failed = new PrintRecordInfo();
        failed.setPrinterId(printerId);
        failed.setOrderId("o1");
        failed.setOrderNo("0012");
        failed.setDeskType("2");
        failed.setDeskNo("8");
        failed.setPrintStatus(2);
        failed.setPrintOutlineId("p1");
        failed.setOrderCreateTime("2026-12-17 11:30:00");
        failed.setCreateTime("2026-12-17 11:30:05");
        failed.setIsLocalPrint(true);
        failed.setData(new Gson().toJson(PrintTestSupport.order()));
        PrintSetting receipt = new PrintSetting();
        receipt.setFormat(1);
        receipt.setCount(1);
        receipt.setOrderId("o1");
        receipt.setPrinterId(printerId);
        // The record's print settings are stored as JSON: one setting for order o1 on this printer
        // with a count of 1.
        failed.setPrintSettingList(new Gson().toJson(Collections.singletonList(receipt)));
        DBManager.getDaoSession().getPrintRecordInfoDao().insert(failed);
        // Tab 2 is the failed-prints page, and it is child fragment 2 of the print settings.
        printSetting.printSettingTableChange(2);
        SettingsTestSupport.idle();
        PrintFailFragment failures = (PrintFailFragment) printSetting.getChildFragmentManager().getFragments().get(2);
        final RecyclerView failedList = (RecyclerView) failures.getView().findViewById(R.id.lv_print_failed);
        // The list fills asynchronously; once the adapter reports two items, row 1 is the row the
        // test taps to print again.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return failedList.getAdapter().getItemCount() == 2;
            }
        });
        SettingsTestSupport.press(SettingsTestSupport.row(failedList, 1).findViewById(R.id.tv_print));
        byte[] dishName = PrintTestSupport.gbk("宫保鸡丁");
        // Searching from before skips the test-page bytes already received, so only the reprint
        // can match; the dish name is GBK-encoded as the printer receives it.
        byte[] reprinted = printer.awaitBytes(dishName, before);
        assertTrue(PrintTestSupport.indexOf(reprinted, dishName) > before);
        final View noData = failures.getView().findViewById(R.id.ll_no_data);
        // A successful reprint removes the record, and the empty-list view appears once the list
        // reloads.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return noData.getVisibility() == View.VISIBLE;
            }
        });

        // the printer is deleted from its details, here and on the cloud
        printSetting.printSettingTableChange(1);
        // Row 1 of the printer list is the network printer; tapping it opens its saved details.
        SettingsTestSupport.press(SettingsTestSupport.row(list, 1).findViewById(R.id.rl_all));
        PrinterDetailFragment saved = (PrinterDetailFragment) top(controller);
        assertEquals(View.VISIBLE, saved.getView().findViewById(R.id.button_delete).getVisibility());
        SettingsTestSupport.click(saved, R.id.button_delete);
        // The delete confirmation is accepted with the dialog's left button.
        SettingsTestSupport.press(SettingsTestSupport.dialog(CommonDialog.class).findViewById(R.id.left_tv));
        assertTrue(top(controller) instanceof MyPrinterFragment);
        assertEquals(null, QNPrinterSetting.getPrinterConfigById(printerId));
        // Deletion also reaches the cloud, so the test polls until the saved name is gone from its
        // answer.
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return !s.askCloud("specificPrint/queryDevicePrintConfig.action").contains("前台");
            }
        });

        // on a POSIN device the built-in printer's test page goes to the device's own printer
        final int printed = Printer.getPrinted().length;
        // Only bytes printed after the count taken just before are searched, so earlier output on
        // the device printer cannot satisfy the wait.
        SettingsTestSupport.press(SettingsTestSupport.row(list, 0));
        SettingsTestSupport.click(top(controller), R.id.bt_print_test);
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                byte[] all = Printer.getPrinted();
                return PrintTestSupport.indexOf(Arrays.copyOfRange(all, printed, all.length), PrintTestSupport.CUT) > 0;
            }
        });
    }

    /**
     * Toggles auto kitchen printing and picks a kitchen slip format, checking local storage, the
     * cloud and the size field's lock.
     */
    @Test
    public void generalPrintSettingsAreStoredAndUploaded() throws Exception {
        s.startCloud();
        s.login();
        MoreFragment more = s.openSettings();
        PrintSettingFragment printSetting = s.openItem(more, R.id.rl_print_setting, PrintSettingFragment.class);
        GeneralPrintSettingFragment general = (GeneralPrintSettingFragment) printSetting.getChildFragmentManager().getFragments().get(0);
        // The starting value is read rather than assumed, so the test holds whichever default is
        // stored.
        final boolean kitchen = QNPrinterSetting.getAutoPrintKitchen();

        SettingsTestSupport.click(general, R.id.rl_auto_print_kitchen);
        assertEquals(!kitchen, QNPrinterSetting.getAutoPrintKitchen());
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // The cloud stores the new flag as 0 or 1: if kitchen was false, the tap turns it
                // on and the cloud JSON must read "autoPrintKitchenOrder":1.
                return s.askCloud("specificPrint/queryGeneralConfig.action").contains("\"autoPrintKitchenOrder\":" + (kitchen ? 0 : 1));
            }
        });

        // one dish per slip always prints large
        SettingsTestSupport.click(general, R.id.tv_kitchen_format);
        PickerDialog picker = SettingsTestSupport.dialog(PickerDialog.class);
        ((AbstractWheel) picker.findViewById(R.id.picker)).setCurrentItem(1);
        SettingsTestSupport.press(picker.findViewById(R.id.right_tv));
        TextView size = (TextView) general.getView().findViewById(R.id.tv_kitchen_size);
        assertEquals("大", size.getText().toString());
        assertEquals("1", QNPrinterSetting.getPrintTextSize());
        assertEquals("1", QNPrinterSetting.getPrintKitchenFormat());
        // With that format the size can no longer be changed, so its field is not clickable.
        assertTrue(!size.isClickable());
    }

    /**
     * Needs the shop's dish types from the data download before a kitchen printer can be saved.
     */
    @Test
    public void kitchenSlipsNeedDishTypesAndPrinterReconnects() throws Exception {
        printer = new PrintTestSupport.LoopbackPrinter();
        s.startCloud();
        s.login();
        // the shop's dish types come with the data download after login
        CloudTestSupport.SyncAnswers synced = new CloudTestSupport.SyncAnswers();
        new CompanyInfoSyncDataTask(synced).run();
        // Waits up to 10000 ms for one answer from the download task; the message explains a
        // timeout.
        assertTrue("the shop data download did not answer in 10 s", synced.await(1, 10000));
        MoreFragment more = s.openSettings();
        PrintSettingFragment printSetting = s.openItem(more, R.id.rl_print_setting, PrintSettingFragment.class);
        final PrinterControllerFragment controller = printers(printSetting);
        // No separate idle is needed here because top idles the main looper before reading the
        // stack.
        SettingsTestSupport.click(top(controller), R.id.btn_add_printer);
        SettingsTestSupport.press(SettingsTestSupport.dialog(AddPrinterDialog.class).findViewById(R.id.tv_network));
        NewNetworkPrinterFragment network = (NewNetworkPrinterFragment) top(controller);
        ((EditText) network.getView().findViewById(R.id.et_ip)).setText("127.0.0.1");
        ((EditText) network.getView().findViewById(R.id.et_port)).setText(String.valueOf(printer.getPort()));
        SettingsTestSupport.click(network, R.id.bt_conn_net);
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return top(controller) instanceof PrinterDetailFragment;
            }
        });
        PrinterDetailFragment detail = (PrinterDetailFragment) top(controller);
        String printerId = QNPrinterSetting.getPrinterIdByIp("127.0.0.1");

        ((EditText) detail.getView().findViewById(R.id.et_printer_name)).setText("厨房");
        SettingsTestSupport.click(detail, R.id.tv_kitchen_count);
        PickerDialog picker = SettingsTestSupport.dialog(PickerDialog.class);
        ((AbstractWheel) picker.findViewById(R.id.picker)).setCurrentItem(1);
        SettingsTestSupport.press(picker.findViewById(R.id.right_tv));
        SettingsTestSupport.click(detail, R.id.button_save);
        // A kitchen count without dish types is refused on save.
        assertEquals("请设置制作单菜品类型", ShadowToast.getTextOfLatestToast());

        SettingsTestSupport.click(detail, R.id.tv_kitchen_type);
        KitchenPrintTypeSelectFragment types = (KitchenPrintTypeSelectFragment) top(controller);
        // Tapping select selects every type; the button then switches to its deselect-all label.
        SettingsTestSupport.click(types, R.id.tv_select);
        assertEquals("全不选", ((TextView) types.getView().findViewById(R.id.tv_select)).getText().toString());
        SettingsTestSupport.click(types, R.id.tv_back);
        assertEquals("中餐", ((TextView) detail.getView().findViewById(R.id.tv_kitchen_type)).getText().toString());
        SettingsTestSupport.click(detail, R.id.button_save);
        // The stored kitchen types are classification ids, here just "1".
        assertEquals(Arrays.asList("1"), QNPrinterSetting.getPrinterConfigById(printerId).getKitchenType());
        assertEquals(1, QNPrinterSetting.getPrinterConfigById(printerId).getKitchenCount());

        // after a restart the printer is not connected; its details offer to connect it again
        QNPrinterManager.getInstance().closePrinter(printerId);
        // After the save, top is the printer list again; row 1 is the kitchen printer.
        final RecyclerView list = (RecyclerView) top(controller).getView().findViewById(R.id.rv_printer);
        SettingsTestSupport.press(SettingsTestSupport.row(list, 1).findViewById(R.id.rl_all));
        final PrinterDetailFragment saved = (PrinterDetailFragment) top(controller);
        final TextView status = (TextView) saved.getView().findViewById(R.id.tv_printer_status);
        // Closing the connection through the manager leaves the details showing the disconnected
        // status text.
        assertEquals(saved.getString(R.string.printer_disconnected), status.getText().toString());
        SettingsTestSupport.click(saved, R.id.tv_printer_status);
        // Tapping the status opens the connect dialog; its connect-again item reconnects to the
        // loopback port.
        SettingsTestSupport.press(SettingsTestSupport.dialog(PrinterConnectDialog.class).findViewById(R.id.ll_connect_again));
        SettingsTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The connected string contains HTML markup, so it is passed through Html.fromHtml
                // before comparing it with the view's plain text.
                return Html.fromHtml(saved.getString(R.string.printer_connected)).toString().equals(status.getText().toString());
            }
        });
        assertEquals(3, QNPrinterManager.getInstance().getPrinterStatusById(printerId));

        // the kitchen slip an order's detail prints (更多 → 制作单) carries its dish of the menu's 中餐 (1)
        MenuDishBean dish = DbTestSupport.dish("D2", "鱼香肉丝", 2600, 1);
        // Classification "1" matches the kitchen type saved above, so this dish belongs on the
        // printer's kitchen slip.
        dish.setClassificationId("1");
        OrderScreensSupport.submitOrder("R1", "A01", Collections.singletonList(dish));
        int before = printer.received().length;
        // The order is submitted before the screen opens, so the orders tab shows it in its detail
        // pane.
        MainActivity orders = OrderScreensSupport.openOrdersTab();
        // chooseMore opens the detail's more menu, taps the kitchen print item and lets the DB
        // thread and looper settle.
        OrderScreensSupport.chooseMore(OrderEntryTestSupport.shown(orders, OrderDetailFragment.class), R.id.txt_print_kitchen);
        byte[] dishName = PrintTestSupport.gbk("鱼香肉丝");
        // Only bytes after the earlier output are searched, so just the new kitchen slip can match
        // the dish name.
        byte[] slip = printer.awaitBytes(dishName, before);
        // The activity is destroyed before the assertion, so a failure cannot leave its screens
        // registered on the shared EventBus for later tests.
        OrderScreensSupport.closeActivity();
        assertTrue(PrintTestSupport.indexOf(slip, dishName) > before);
    }

    /** The printers tab of the print settings. */
    private static PrinterControllerFragment printers(PrintSettingFragment printSetting) {
        // Tab 1 is the printers tab; idling lets the tab switch commit before the child fragments
        // are read.
        printSetting.printSettingTableChange(1);
        SettingsTestSupport.idle();
        // Relies on the printers controller being child fragment 1 of the print settings.
        return (PrinterControllerFragment) printSetting.getChildFragmentManager().getFragments().get(1);
    }

    /**
     * Returns the controller's most recently added child, which is the page the user sees; each
     * push adds one at the end.
     */
    private static Fragment top(PrinterControllerFragment controller) {
        // Idling first lets pending fragment transactions commit, so the newly pushed page is
        // already in the list.
        SettingsTestSupport.idle();
        List<Fragment> fragments = controller.getChildFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }
}
