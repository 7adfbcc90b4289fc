/*
 * Drives the built-in printer, cash drawer and LED customer display through the com.posin.device
 * SDK, and queues order and shift-change print jobs. init must run first: it starts the SDK and
 * reads /system/build.prop into mLedPort, which every LED method opens. Device handles are created
 * per call and closed in finally, and each hardware call catches any Throwable and only logs it.
 * The job methods retarget output to the first connected printer of type 3 in the saved list, then
 * hand records or rendered PrintTasks to PrintHelper.
 */
package cn.ixtavel.cashregister.hardware.posin;

import android.app.Dialog;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.dataformat.BaseFormat;
import cn.ixtavel.cashregister.print.dataformat.FormatFactory;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.db.PrinterConnectDataList;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.printtask.PrintTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;
import cn.ixtavel.cashregister.view.IDeviceView;

import com.google.gson.Gson;
import com.posin.device.CashDrawer;
import com.posin.device.Printer;
import com.posin.device.SDK;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

public class Utils {
    /**
     * Display type from ro.customerdisplay.type, "lcd" when the key is absent; null until
     * loadSystemProperties succeeds.
     */
    public static String mCustDspType = null;
    /**
     * Serial device path for the LED display from ro.customerdisplay.port, defaulting to
     * /dev/ttyACM0; null until loadSystemProperties succeeds, and read by every led method.
     */
    public static String mLedPort = null;

    public static void init(GlobalContext app) {
        // SDK.init runs before the properties are read; if it throws, loadSystemProperties is
        // skipped and both fields stay null.
        try {
            SDK.init(app);
            Utils.loadSystemProperties();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void openCashBox(final IDeviceView mView) {
        CashDrawer cashDrawer;
        try {
            // A new drawer handle per call; a Throwable from creating it or from kickOutPin2 is
            // only logged.
            cashDrawer = CashDrawer.newInstance();
            cashDrawer.kickOutPin2(100);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the parsed record itself to enqueueParseData rather than building a format and
     * PrintTask here.
     */
    public static void printPreOrderSheet(OrderInfo mOrder, String qrUrl, Dialog ensureDialog) {
        List<PrintRecordInfo> printRecordInfos = new ArrayList<>();
        PrintRecordInfo printRecordInfo = QNPrintManager.parsePrintRecordDataByOrder(mOrder, qrUrl);

        // Walks the saved connections in order and retargets the record to the first type-3
        // printer QNPrinterManager reports as STATUS_CONNECTED; a null list or no connected match
        // keeps the parser's printer id. Example: (type 1), (type 3, disconnected), (type 3,
        // connected) picks the third.
        PrinterConnectDataList list = QNPrinterSetting.getPrinterConnectData();
        if(null != list){
            List<PrinterConnectData> connectDataList = list.getConnectDataList();
            if(null != connectDataList){
                for(PrinterConnectData connectData:connectDataList){
                    if(connectData.getPrinterType() == 3){

                        QNPrinter printer = QNPrinterManager.getInstance().getPrinterById(connectData.getPrinterId());
                        if(null != printer && printer.getConnectStatus() == QNPrinter.STATUS_CONNECTED){
                            printRecordInfo.setPrinterId(connectData.getPrinterId());
                            break;
                        }
                    }
                }
            }
        }
        // A one-element list, since enqueueParseData takes a list of records.
        printRecordInfos.add(printRecordInfo);
        //提交打印任务
        PrintHelper.getInstance()
                .enqueueParseData(printRecordInfos);
    }

    public static void printChangeShiftsPaper(ChangeShiftsInfo info, Dialog ensureDialog) {

        String mPrinterId = CommonUtils.getDeviceId();
        // Same connected type-3 search as printPreOrderSheet; with no match, the device id from
        // above stays the target.
        PrinterConnectDataList localList = QNPrinterSetting.getPrinterConnectData();
        if(null != localList){
            List<PrinterConnectData> connectDataList = localList.getConnectDataList();
            if(null != connectDataList){
                for(PrinterConnectData connectData:connectDataList){
                    if(connectData.getPrinterType() == 3){
                        QNPrinter printer = QNPrinterManager.getInstance().getPrinterById(connectData.getPrinterId());
                        if(null != printer && printer.getConnectStatus() == QNPrinter.STATUS_CONNECTED){
                            mPrinterId = connectData.getPrinterId();
                            break;
                        }
                    }
                }
            }
        }
        //交接班
        BaseFormat changeShifts = FormatFactory.creatorChangeShifts(info, -1,
                mPrinterId);
        long taskId = System.currentTimeMillis();
        PrintTask changeShiftsTask = new PrintTask(taskId,
                mPrinterId, true);
        // A null format from creatorChangeShifts means nothing is enqueued.
        if (changeShifts != null) {
            List<byte[]> changeShiftsBuffer = new ArrayList<>();
            changeShiftsBuffer.add(changeShifts.format());
            changeShiftsTask.setPrintBuf(changeShiftsBuffer);
            PrintHelper.getInstance()
                    .enqueuePrint(changeShiftsTask);
        }


    }

    /**
     * 打印
     */
    public static boolean print(byte[] data) {
        // Opens a fresh Printer and closes it in finally, so no handle outlives the call; false
        // means not ready or any Throwable, true only after print returns.
        Printer printer = null;
        try {
            printer = Printer.newInstance();
            if (!printer.ready()) {
                return false;
            }
            printer.print(data);
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            if (printer != null) {
                printer.close();
            }
        }
    }

    /**
     * 切纸
     */
    public static boolean cut() {
        // Same open, check, close pattern as print, calling cut instead.
        Printer printer = null;

        try {
            printer = Printer.newInstance();

            if (!printer.ready()) {
                return false;
            }

            printer.cut();

            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        } finally {
            if (printer != null) {
                printer.close();
            }
        }
    }

    /**
     * 读取系统属性
     */
    public static Properties loadSystemProperties() {
        // If opening or loading the file fails, the fields keep their earlier values and the
        // possibly empty set is still returned.
        final Properties props = new Properties();

        FileInputStream fs = null;
        try {
            fs = new FileInputStream("/system/build.prop");
            props.load(fs);

            mCustDspType = props.getProperty(
                    "ro.customerdisplay.type", "lcd");

            mLedPort = props.getProperty(
                    "ro.customerdisplay.port", "/dev/ttyACM0");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // fs stays null when the file could not be opened, hence the check before close.
                if (null != fs)
                    fs.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return props;
    }

    public static void ledDisplayTotal(String total) {
        // Opens the display on mLedPort for this one call and closes it in finally whenever
        // construction succeeded.
        LedCustomerDisplay disp = null;

        try {

            disp = new LedCustomerDisplay(mLedPort);

            disp.displayTotal(total);

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (disp != null) {
                disp.close();
            }
        }
    }

    /**
     * Same open, show, close cycle as ledDisplayTotal, for the change amount.
     */
    public static void ledDisplayChange(String change) {
        LedCustomerDisplay disp = null;

        try {
            disp = new LedCustomerDisplay(mLedPort);

            disp.displayChange(change);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (disp != null) {
                disp.close();
            }
        }
    }

    /**
     * Same cycle again, clearing the display.
     */
    public static void ledClear() {
        LedCustomerDisplay disp = null;

        try {
            disp = new LedCustomerDisplay(mLedPort);

            disp.clear();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (disp != null) {
                disp.close();
            }
        }
    }

    /**
     * Same parsing, add-list trimming and format-code table as the ld printLocal, but without the
     * Bluetooth check and without the width argument to FormatFactory.creator.
     */
    public static void printLocal(OrderInfo mOrder, boolean isPrintAll, boolean isKitchen, Dialog ensureDialog, boolean isAddDishPrint) {
        PrintRecordInfo printRecordInfo = QNPrintManager.parsePrintRecordDataByOrder(mOrder, "");
        Gson gson = new Gson();
        String printRecordData = printRecordInfo.getData();
        String printerId = printRecordInfo.getPrinterId();
        PrintData printData = gson.fromJson(printRecordData, PrintData.class);
        // Sorts additions by createTime ascending at minute precision and keeps only the last, so
        // the list must not be empty; equal or unparseable times compare as 0 and keep their
        // original order.
        if(isAddDishPrint){
            List<SubOrderInfo> addOrderList = printData.getAddOrderList();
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

        // Code 1 for a receipt; kitchen tickets use 5 or 8 when kitchen format is "1", else 2 or 6
        // for text size "0" and 3 or 7 otherwise, the first of each pair when isPrintAll is set.
        BaseFormat printFormat = null;
        if (isKitchen) {
            if ("1".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                if (isPrintAll) {
                    printFormat = FormatFactory.creator(printData, 5, printerId);
                } else {
                    printFormat = FormatFactory.creator(printData, 8, printerId);
                }
            } else {
                if (isPrintAll) {
                    if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                        printFormat = FormatFactory.creator(printData, 2, printerId);
                    } else {
                        printFormat = FormatFactory.creator(printData, 3, printerId);
                    }
                } else {

                    if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                        printFormat = FormatFactory.creator(printData, 6, printerId);

                    } else {
                        printFormat = FormatFactory.creator(printData, 7, printerId);
                    }
                }
            }
        } else {
            printFormat = FormatFactory.creator(printData, 1, printerId);
        }


        //构造打印任务
        PrintTask printTask = new PrintTask(System.currentTimeMillis(), printerId
                , printRecordInfo.getPrintOutlineId(), printRecordInfo.getIsLocalPrint());
        // The rendered ticket goes into a single-buffer task, keyed by the timestamp, queued on
        // PrintHelper.
        List<byte[]> kitchenBuffer = new ArrayList<>();
        kitchenBuffer.add(printFormat.format());
        printTask.setPrintBuf(kitchenBuffer);
        //提交打印任务
        PrintLogUtils.write2SDcard("本地打印...");
        PrintHelper.getInstance().enqueuePrint(printTask);

    }
}
