/*
 * Sends cash-register hardware actions to vendor code chosen by comparing Build.MANUFACTURER with
 * the LD and POSIN constants. Printing, cutting and the LED total go to one of two vendor Utils
 * classes. For other makers, the cash drawer uses the tps550 money-box API and the customer screen
 * uses a presentation on a secondary display. Receipts skip the vendor classes: they match printer
 * configs against connected printers and queue work on PrintHelper. The static cScanOrderDisplay
 * is shared by every customer-display method, and only CustomerDisplayDefault creates it, so it
 * must run before the other display calls have any effect.
 */
package cn.ixtavel.cashregister.hardware;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.customerDisplay.CScanOrderDisplay;
import cn.ixtavel.cashregister.hardware.ld.Utils;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.dataformat.BaseFormat;
import cn.ixtavel.cashregister.print.dataformat.FormatFactory;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.printtask.PrintTask;
import cn.ixtavel.cashregister.utils.CustomerUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.IDeviceView;

import java.util.ArrayList;
import java.util.List;

public class ManufactureUtils {

    public static final String LD = "LANDI";        //兰迪
    public static final String POSIN = "POSIN";     //POSIN

    /**
     * Presentation on the secondary display, shared by all customer-display methods. It is
     * assigned only in initCustomDispaly, so on LD and POSIN devices it stays null and every
     * null-guarded method below does nothing.
     */
    private static CScanOrderDisplay cScanOrderDisplay;


    /**
     * The match is exact and case-sensitive, and any other maker gets no initialisation here.
     */
    public static void init(GlobalContext context) {
        if (Build.MANUFACTURER.equals(ManufactureUtils.LD)) {
            Utils.init(context);
        } else if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            cn.ixtavel.cashregister.hardware.posin.Utils.init(context);
        }
    }

    /**
     * 打印小票
     *
     * @param mOrder
     * @param qrUrl
     * @param mDialog
     */
    public static void printPreOrderSheet(OrderInfo mOrder, String qrUrl, Dialog mDialog) {
        // Builds one record for each printer config that has print type 1 or 3 and whose printer
        // is connected. Null config entries are skipped. If the config list is null, nothing is
        // printed and no message is shown.
        List<PrintRecordInfo> printRecordInfos = new ArrayList<>();
        if (QNPrinterSetting.getPrinterConfigData().getConfigList() != null) {
            for (PrinterConfigData printerConfigData : QNPrinterSetting.getPrinterConfigData().getConfigList()) {
                if (printerConfigData == null) {
                    continue;
                }


                QNPrinter qnPrinter = QNPrinterManager.getInstance().getPrinterById(printerConfigData.getPrinterId());
                if ((printerConfigData.getPrintType() == 3 || printerConfigData.getPrintType() == 1)
                        && qnPrinter != null && qnPrinter.getConnectStatus() == QNPrinter.STATUS_CONNECTED) {
                    // The order is parsed again for each matching printer, so each record is its
                    // own object carrying its own printer id. For example, two connected printers
                    // of types 1 and 3 give two queued records.
                    PrintRecordInfo printRecordInfo = QNPrintManager.parsePrintRecordDataByOrder(mOrder, qrUrl);
                    printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                    printRecordInfos.add(printRecordInfo);
                }
            }
            // Work is enqueued only when at least one printer matched; with no match the call
            // returns silently.
            if (printRecordInfos != null && printRecordInfos.size() > 0) {
                PrintHelper.getInstance().enqueueParseData(printRecordInfos);
            }
        }
    }


    /**
     * 打开钱箱
     *
     * @param iDeviceView
     */
    public static void openCashBox(IDeviceView iDeviceView) {
        if (Build.MANUFACTURER.equals(ManufactureUtils.LD)) {
            Utils.openCashBox(iDeviceView);
        } else if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            cn.ixtavel.cashregister.hardware.posin.Utils.openCashBox(iDeviceView);
        } else {
            //其他的设备
            int result = com.telpo.tps550.api.moneybox.MoneyBox.open();
            // A result of -3 from the money-box open call only shows a toast. Every other result
            // goes on to send the close command after the delay.
            if (result == -3) {
                UITools.makeToast("",
                        GlobalContext.getInstance());

            } else {//开钱箱后延时发送关钱箱指令
                try {
                    // The sleep blocks the calling thread for 500 ms. If the thread is
                    // interrupted, close is skipped and only the stack trace is printed.
                    Thread.sleep(500);
                    com.telpo.tps550.api.moneybox.MoneyBox.close();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    /*打印交接班小票*/
    public static void printChangeShiftsPaper(ChangeShiftsInfo changeShiftsInfo) {
        // Stays false unless a task is queued, so the toast below covers a null config list, no
        // connected printer of type 1 or 3, and a null format.
        boolean isSuccessPrint = false;
        if ((QNPrinterSetting.getPrinterConfigData().getConfigList() != null)) {
            String printId = "";
            // Unlike printPreOrderSheet, only the first connected printer of type 1 or 3 gets the
            // slip, because the loop breaks on the first match.
            for (PrinterConfigData printerConfigData : QNPrinterSetting.getPrinterConfigData().getConfigList()) {
                QNPrinter qnPrinter = QNPrinterManager.getInstance().getPrinterById(printerConfigData.getPrinterId());
                if ((printerConfigData.getPrintType() == 3 || printerConfigData.getPrintType() == 1)
                        && qnPrinter != null && qnPrinter.getConnectStatus() == QNPrinter.STATUS_CONNECTED) {
                    printId = printerConfigData.getPrinterId();
                    break;
                }
            }

            if (!TextUtils.isEmpty(printId)) {
                BaseFormat baseFormat = FormatFactory.creatorChangeShifts(changeShiftsInfo, -1, printId);
                // The current time in milliseconds serves as the job id.
                long printJobId = System.currentTimeMillis();
                PrintTask printTask = new PrintTask(printJobId, printId, true);
                if (baseFormat != null) {
                    // The whole formatted slip goes into the task as a single byte array.
                    List<byte[]> bytes = new ArrayList<>();
                    bytes.add(baseFormat.format());
                    printTask.setPrintBuf(bytes);
                    PrintHelper.getInstance().enqueuePrint(printTask);
                    isSuccessPrint = true;
                }
            }
        }
        if (!isSuccessPrint) {
            UITools.Toast("");
        }
    }

    /**
     * On makers other than LD and POSIN this returns false without printing; otherwise it returns
     * the vendor result unchanged.
     */
    public static boolean print(byte[] message) {

        if (Build.MANUFACTURER.equals(ManufactureUtils.LD)) {
            return Utils.print(message);
        } else if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            return cn.ixtavel.cashregister.hardware.posin.Utils.print(message);
        }
        return false;
    }


    /**
     * As with print, any other maker gets false.
     */
    public static boolean cut() {
        if (Build.MANUFACTURER.equals(ManufactureUtils.LD)) {
            return Utils.cut();
        } else if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            return cn.ixtavel.cashregister.hardware.posin.Utils.cut();
        }
        return false;

    }


    public static void ledDisplayTotal(String total) {

        if (Build.MANUFACTURER.equals(ManufactureUtils.LD)) {
            Utils.ledDisplayTotal(total);
        } else if (Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            cn.ixtavel.cashregister.hardware.posin.Utils.ledDisplayTotal(total);
        }
        //其他设备没有这个功能 不做
    }


    public static void ledDisplayClear() {

        // The condition reduces to the maker being POSIN, so LD devices and all other makers leave
        // the LED unchanged.
        if (!Build.MANUFACTURER.equals(ManufactureUtils.LD) && Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            cn.ixtavel.cashregister.hardware.posin.Utils.ledClear();
        }

    }

    /**
     * This is the only entry point that creates the customer display, so call it before the other
     * display methods.
     */
    public static void CustomerDisplayDefault() {
        initCustomDispaly();
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.showDefaultImg();
        }
    }


    public static void CustomDisplayInfo(List<MenuDishBean> mDataList, int orderType, String tableName, String hostName, boolean showPrice) {

        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.showOrderDishWhileChoose(mDataList, orderType, tableName, hostName, showPrice);
        }
    }

    public static void customDisplayShowOnlyPrice() {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.showOnlyPrice();
        }
    }

    /**
     * Unlike CustomerDisplayDefault, this never creates the display, and it also requires the
     * display to be showing.
     */
    public static void customDisplayShowDefault() {
        if (cScanOrderDisplay != null && cScanOrderDisplay.isShowing()) {
            cScanOrderDisplay.showDefaultImg();
        }
    }

    private static void initCustomDispaly() {
        //兰迪和posin都不需要这个
        if (Build.MANUFACTURER.equals(ManufactureUtils.LD) || Build.MANUFACTURER.equals(ManufactureUtils.POSIN)) {
            return;
        }

        // The presentation is created once. If no secondary display is found, the field stays null
        // and the next call tries again. show() is called only in the call that creates the
        // presentation.
        if (cScanOrderDisplay == null) {
            Display display = CustomerUtils.getDisplay(GlobalContext.getInstance());
            if (display != null) {
                cScanOrderDisplay = new CScanOrderDisplay(GlobalContext.getInstance(), display);
            }

            if (cScanOrderDisplay != null && !cScanOrderDisplay.isShowing()) {
                cScanOrderDisplay.show();
            }
        }
    }

    public static void CustomDisplayShowOrderDetail(OrderInfo mOrder, Context mContext) {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.ShowOrderDetail(mOrder, mContext);
        }
    }

    public static void checkOut() {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.checkOut();
        }
    }

    public static void showPayInfo(String qrUrl, int payType, double money) {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.ShowPayInfo(qrUrl, payType, money);
        }
    }

    /**
     * Ignored while the display is not showing, whereas most other forwarding methods only check
     * for null.
     */
    public static void changePrice(double winningPrice, double totalPrice) {
        if (cScanOrderDisplay != null && cScanOrderDisplay.isShowing()) {
            cScanOrderDisplay.changePrice(winningPrice, totalPrice);
        }
    }

    public static void setIsShowOrderOnCustomer(boolean isShowOrderOnCustomer) {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.setShowOrderInfo(isShowOrderOnCustomer);
        }
    }

    public static void setIsShowPriceOnCustomer(boolean IsShowPriceOnCustomer) {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.setShowDishPrice(IsShowPriceOnCustomer);
        }
    }

    public static void setDishScroll(final int x, final int y) {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.setDishScroll(x, y);
        }
    }

    public static void setOrderDetailScroll(final int x, final int y) {
        if (cScanOrderDisplay != null) {
            cScanOrderDisplay.setOrderDetailScroll(x, y);
        }
    }
}
