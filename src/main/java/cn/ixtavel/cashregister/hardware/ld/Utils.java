/*
 * Builds receipt and kitchen print jobs for a Bluetooth printer and drives eptapi peripherals.
 * Each print method checks that Bluetooth is on, lazily creates and connects the shared
 * localPrinter, then turns the order or shift data into a BaseFormat. It renders that format to
 * one byte array and queues a PrintTask on PrintHelper. print and cut write straight to
 * localPrinter, so a print method must have run first. init logs in to DeviceService.
 */
package cn.ixtavel.cashregister.hardware.ld;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.print.dataformat.BaseFormat;
import cn.ixtavel.cashregister.print.dataformat.FormatA;
import cn.ixtavel.cashregister.print.dataformat.FormatFactory;
import cn.ixtavel.cashregister.print.printer.BluetoothPrinter;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.printtask.PrintTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;
import cn.ixtavel.cashregister.view.IDeviceView;

import com.google.gson.Gson;
import com.landicorp.android.eptapi.DeviceService;
import com.landicorp.android.eptapi.device.Digled;
import com.landicorp.android.eptapi.exception.ReloginException;
import com.landicorp.android.eptapi.exception.RequestException;
import com.landicorp.android.eptapi.exception.ServiceOccupiedException;
import com.landicorp.android.eptapi.exception.UnsupportMultiProcess;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Utils {
    /**
     * Fixed Bluetooth address given to every BluetoothPrinter this class creates, alongside the
     * device id.
     */
    public final static String LOCAL_PRINTER_MAC = "00:01:02:03:0A:0B";
    /**
     * Shared printer, null until the first print method that passes the Bluetooth check creates
     * and connects it; it is then reused and never replaced here.
     */
    public static BluetoothPrinter localPrinter = null;
    public static void printPreOrderSheet(OrderInfo mOrder, String qrUrl, Dialog ensureDialog) {
        //蓝牙没有打开
        if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter
                .getDefaultAdapter().isEnabled()) {
            //提示蓝牙没有打开
            ensureDialog.show();
            return;
        }
        if (localPrinter == null) {
            localPrinter = new BluetoothPrinter(GlobalContext.getInstance(),
                    CommonUtils.getDeviceId(), LOCAL_PRINTER_MAC);
            localPrinter.connect();
        }
        // The record holds the order as a JSON string in getData(), which Gson turns back into
        // PrintData for formatting.
        PrintRecordInfo printRecordInfo = QNPrintManager.parsePrintRecordDataByOrder(mOrder, qrUrl);
        Gson gson = new Gson();
        String printRecordData = printRecordInfo.getData();
        String printerId = printRecordInfo.getPrinterId();
        PrintData printData = gson.fromJson(printRecordData, PrintData.class);
        //构造数据
        BaseFormat printFormat = new FormatA(3, 48, printData);
        //构造打印任务
        PrintTask printTask = new PrintTask(System.currentTimeMillis(), printerId
                , printRecordInfo.getPrintOutlineId(), printRecordInfo.getIsLocalPrint());
        // The task's timestamp id and the record's printer and outline ids travel with one byte
        // buffer holding the whole rendered sheet.
        List<byte[]> strings = new ArrayList<>();
        strings.add(printFormat.format());
        printTask.setPrintBuf(strings);
        PrintLogUtils.write2SDcard(printRecordInfo.getPrintOutlineId() + "本地打印预结单...");
        //提交打印任务
        PrintHelper.getInstance()
                .enqueuePrint(printTask);
    }
    /**
     * Queues a shift-change summary addressed to this device's own id, using the three-argument
     * PrintTask constructor.
     */
    public static void printChangeShiftsPaper(ChangeShiftsInfo info, Dialog ensureDialog) {
        //蓝牙没有打开
        if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter
                .getDefaultAdapter().isEnabled()) {
            //提示蓝牙没有打开
            ensureDialog.show();
            return;
        }
        if (localPrinter == null) {
            localPrinter = new BluetoothPrinter(GlobalContext.getInstance(),
                    CommonUtils.getDeviceId(), LOCAL_PRINTER_MAC);
            localPrinter.connect();
        }
        //交接班
        BaseFormat changeShifts = FormatFactory.creatorChangeShifts(info, 48,
                CommonUtils.getDeviceId());
        // The millisecond timestamp serves as the task id, so two calls in the same millisecond
        // get equal ids.
        long taskId = System.currentTimeMillis();
        PrintTask changeShiftsTask = new PrintTask(taskId,
                CommonUtils.getDeviceId(), true);
        // creatorChangeShifts may return null; the task is then built but never enqueued and
        // nothing prints.
        if (changeShifts != null) {
            List<byte[]> changeShiftsBuffer = new ArrayList<>();
            changeShiftsBuffer.add(changeShifts.format());
            changeShiftsTask.setPrintBuf(changeShiftsBuffer);
            PrintHelper.getInstance()
                    .enqueuePrint(changeShiftsTask);
        }
    }
    public static void printLocal(OrderInfo mOrder, boolean isPrintAll, boolean isKitchen, Dialog ensureDialog, boolean isAddDishPrint) {
        //蓝牙没有打开
        if (BluetoothAdapter.getDefaultAdapter() != null && !BluetoothAdapter
                .getDefaultAdapter().isEnabled()) {
            //提示蓝牙没有打开
            if (ensureDialog != null) {
                ensureDialog.show();
            }
            return;
        }
        if (localPrinter == null) {
            localPrinter = new BluetoothPrinter(GlobalContext.getInstance(),
                    CommonUtils.getDeviceId(), LOCAL_PRINTER_MAC);
            localPrinter.connect();
        }

        PrintRecordInfo printRecordInfo = QNPrintManager.parsePrintRecordDataByOrder(mOrder, "");
        Gson gson = new Gson();
        String printRecordData = printRecordInfo.getData();
        String printerId = printRecordInfo.getPrinterId();
        PrintData printData = gson.fromJson(printRecordData, PrintData.class);
        // The add list is sorted by createTime ascending and cut to its last element, so only the
        // newest addition prints; the list must hold at least one entry. Example: entries at 10:20
        // and 10:05 sort to 10:05, 10:20 and only 10:20 is kept.
        if(isAddDishPrint){
            List<SubOrderInfo> addOrderList = printData.getAddOrderList();
            // Minute precision: entries in the same minute, or with an unparseable time, compare
            // as 0, and because Collections.sort is stable the later one in the original list
            // stays last.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Collections.sort(addOrderList, new Comparator<SubOrderInfo>() {
                @Override
                public int compare(SubOrderInfo o1, SubOrderInfo o2) {
                    try {
                        if(sdf.parse(o1.getCreateTime()).getTime() < sdf.parse(o2.getCreateTime()).getTime()){
                            return -1;
                        }else if(sdf.parse(o1.getCreateTime()).getTime() > sdf.parse(o2.getCreateTime()).getTime()){
                            return 1;
                        }else{
                            return 0;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        return 0;
                    }
                }
            });
            List<SubOrderInfo> list = new ArrayList<>();
            list.add(addOrderList.get(addOrderList.size()-1));
            printData.setAddOrderList(list);
        }

        // Format codes: receipt 1; kitchen with kitchen format "1" uses 5 when isPrintAll, else 8;
        // otherwise text size "0" gives 2 or 6 and any other size 3 or 7. Example: kitchen, format
        // "0", not all, size "1" gives 7.
        BaseFormat printFormat = null;
        if (isKitchen) {
            if ("1".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                if (isPrintAll) {
                    printFormat = FormatFactory.creator(printData, 5, printerId, 48);
                } else {
                    printFormat = FormatFactory.creator(printData, 8, printerId, 48);
                }
            } else {
                if (isPrintAll) {
                    if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                        printFormat = FormatFactory.creator(printData, 2, printerId, 48);
                    } else {
                        printFormat = FormatFactory.creator(printData, 3, printerId, 48);
                    }
                } else {

                    if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                        printFormat = FormatFactory.creator(printData, 6, printerId, 48);

                    } else {
                        printFormat = FormatFactory.creator(printData, 7, printerId, 48);
                    }
                }
            }
        } else {
            printFormat = FormatFactory.creator(printData, 1, printerId, 48);
        }

        //构造打印任务
        PrintTask printTask = new PrintTask(System.currentTimeMillis(), printerId
                , printRecordInfo.getPrintOutlineId(), printRecordInfo.getIsLocalPrint());
        List<byte[]> kitchenBuffer = new ArrayList<>();
        kitchenBuffer.add(printFormat.format());
        printTask.setPrintBuf(kitchenBuffer);
        //提交打印任务
        PrintLogUtils.write2SDcard("本地打印...");
        // The job goes through the PrintHelper queue; this method never writes to localPrinter
        // itself.
        PrintHelper.getInstance().enqueuePrint(printTask);
    }

    /**
     * Writes raw bytes straight to the shared printer, bypassing the queue; localPrinter must
     * already exist, and the result is whatever BluetoothPrinter.print returns.
     */
    public static boolean print(byte[] data) {
        return localPrinter.print(data);
    }

    /**
     * Sends control command 1 through print, so it has the same precondition and result.
     */
    public static boolean cut() {
        return print(QNPrintCommand.getControlCommand(1));
    }

    /**
     * Builds a new presenter on every call and opens through it; nothing is cached.
     */
    public static void openCashBox(IDeviceView mView) {
        new CashBoxPresenterImpl(mView).open();
    }

    /**
     * Lights the amount indicator and shows the value right-aligned with two decimals, e.g. "12.5"
     * as 12.50. Float.parseFloat throws on null or non-numeric text, and nothing here catches it.
     */
    public static void ledDisplayTotal(String original_price) {
        Digled.getInstance().setLightStatus(Digled.LIGHT_AMOUT, Digled.LIGHT_ON);
        Digled.getInstance().dispaly(1, Digled.ALIGN_RIGHT, "%.2f", Float.parseFloat(original_price));
    }

    /**
     * Each of the four listed login exceptions is only printed, so callers get no signal that
     * login failed.
     */
    public static void init(GlobalContext globalContext){
        //注册设备服务
        try {
            DeviceService.login(globalContext);
        } catch (RequestException e) {
            e.printStackTrace();
        } catch (ServiceOccupiedException e) {
            e.printStackTrace();
        } catch (ReloginException e) {
            e.printStackTrace();
        } catch (UnsupportMultiProcess unsupportMultiProcess) {
            unsupportMultiProcess.printStackTrace();
        }

    }
}
