/*
 * Runs print jobs and print-record parsing on two background threads owned by one shared instance.
 * A task passed to enqueuePrint is handled on the print thread: the printer is resolved, the task
 * is checked for expiry and connection, each page is sent, and the task ends in printSuccess or
 * printFail. Those two methods update the local print record's status, broadcast
 * "action.print.done", and report the result to the server for tasks that are not local.
 * takeFailTaskToPrint resets recently failed records and submits them again through
 * QNPrintManager. After quit, callers must go back through getInstance to get working threads.
 */
package cn.ixtavel.cashregister.print.printtask;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.http.httpRequest.PrintHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.printer.UsbPrinter;
import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrintHelper {
    /**
     * Volatile so that the double-checked read in getInstance never sees a partly built instance.
     */
    private static volatile PrintHelper ourInstance = null;

    /**
     * The loopers are kept so that quit can stop both threads. Each handler is bound to one of
     * them, so its handleMessage runs on that thread.
     */
    private volatile Looper mPrintLooper;
    private volatile PrintHandler mPrintHandler;

    private volatile Looper mParseDataLooper;
    private volatile ParseDataHandler mParseDataHandler;

    /**
     * HandlerThread.getLooper waits until the thread's looper is ready, so each handler can be
     * created right after start.
     */
    private PrintHelper() {
        PrintLogUtils.write2SDcard("PrintHelper init");
        HandlerThread thread = new HandlerThread("print_helper");
        thread.start();
        mPrintLooper = thread.getLooper();
        mPrintHandler = new PrintHandler(mPrintLooper);

        HandlerThread thread2 = new HandlerThread("parse_data_helper");
        thread2.start();
        mParseDataLooper = thread2.getLooper();
        mParseDataHandler = new ParseDataHandler(mParseDataLooper);

    }

    /**
     * The outer check skips the lock once an instance exists. The inner check stops two racing
     * threads from each building an instance, which would start two extra thread pairs.
     */
    public static PrintHelper getInstance() {
        if (ourInstance == null) {
            synchronized (PrintHelper.class) {
                if (ourInstance == null) {
                    ourInstance = new PrintHelper();
                }
            }
        }
        return ourInstance;
    }


    /**
     * One looper thread runs tasks one at a time in the order they were enqueued, so a slow
     * printPage delays every task queued behind it.
     */
    private final class PrintHandler extends Handler {
        public PrintHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            PrintTask printTask = (PrintTask) msg.obj;
            PrintLogUtils.write2SDcard(printTask.getPrintOutlineId() + "任务出队，开始执行打印任务...");
            if (printTask != null) {
                // A printer registered with QNPrinterManager is used first. Only when none matches
                // and the task targets this device's own id is a UsbPrinter built for that task
                // and marked connected.
                QNPrinter qnPrinter = QNPrinterManager.getInstance().getPrinterById(printTask.getPrinterId());
                if (qnPrinter == null && printTask.getPrinterId().equals(CommonUtils.getDeviceId())) {
                    qnPrinter = new UsbPrinter(GlobalContext.getInstance(), printTask.getPrinterId(), "内置打印机");
                    qnPrinter.connectSuccess();
                }
                if (qnPrinter == null) {
                    PrintLogUtils.e(printTask.getPrintOutlineId(), "打印失败", "没有打印机printerID=" + printTask.getPrinterId());
                    PrintHelper.this.printFail(printTask);
                    return;
                }
                // The expiry check comes before printing, so a task that waited longer than its
                // usefulTime fails without touching the printer.
                if (!printTask.isExpired()) {
                    // Any status other than STATUS_CONNECTED fails the task, and both the
                    // connection state and the printer state are logged.
                    if (qnPrinter.getConnectStatus() == QNPrinter.STATUS_CONNECTED) {//开始打印
                        PrintLogUtils.write2SDcard(printTask.getPrintOutlineId() + "开始打印");
                        boolean isSuccess = false;
                        // Any failed page stops the task and marks it failed. An empty buffer
                        // leaves isSuccess false, so the task is marked failed.
                        for (int i = 0; i < printTask.getPrintBuf().size(); i++) {
                            byte[] bt = printTask.getPrintBuf().get(i);
                            isSuccess = qnPrinter.printPage(bt);
                            if (!isSuccess) {
                                break;
                            }
                        }
                        if (isSuccess) {
                            PrintHelper.this.printSuccess(printTask);
                            PrintLogUtils.write2SDcard(printTask.getPrintOutlineId() + "打印成功");
                        } else {
                            PrintLogUtils.write2SDcard(printTask.getPrintOutlineId() + "打印失败");
                            PrintHelper.this.printFail(printTask);
                            PrintLogUtils.e(printTask.getPrintOutlineId(), "打印失败", "");
                        }
                    } else {
                        PrintLogUtils.e(printTask.getPrintOutlineId(), "打印失败", "打印机异常=" + "qnPrinterId = " + " " + qnPrinter.getPrinterId() + "  连接状态 mConnectStatus = " + qnPrinter.getConnectStatus() + "  打印机状态 mPrinterState = " + qnPrinter.getPrinterState());
                        PrintHelper.this.printFail(printTask);
                    }
                } else {
                    PrintLogUtils.e(printTask.getPrintOutlineId(), "打印失败", "任务过期");
                    PrintHelper.this.printFail(printTask);
                }
            } else {
                PrintLogUtils.e(printTask.getPrintOutlineId(), "打印失败", "printTask=null");
                PrintHelper.this.printFail(printTask);
            }
        }
    }

    /**
     * Parsing runs on its own thread so record batches are not held up behind slow print jobs.
     * msg.obj is cast without a check, so only enqueueParseData should post to this handler.
     */
    private final class ParseDataHandler extends Handler {
        public ParseDataHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            List<PrintRecordInfo> printRecordInfos = (List<PrintRecordInfo>) msg.obj;
            QNPrintManager.HandlePrintData(printRecordInfos);
        }
    }

    //status 0 未打印  1打印成功  2打印失败
    public static void noticeServerPrintStatus(final int status, final String printOutlineId) {
        // Both values are sent as strings. The server's answer is only logged, and a failed
        // request is not retried.
        Map<String, String> map = new HashMap<>();
        map.put("printOutlineId", printOutlineId);
        map.put("status", String.valueOf(status));
        PrintLogUtils.e(printOutlineId, "开始提交状态", "status" + status);
        PrintHttpRequest.savePrintResult(map, new OnRequestListener() {
            @Override
            public void onRequest(boolean isRequestOk) {
                if (isRequestOk) {
                    PrintLogUtils.write2SDcard("PrintLog", printOutlineId + " 提交结果", status + "提交打印结果成功");
                } else {
                    PrintLogUtils.e(printOutlineId, " 提交结果", status + "提交打印结果失败");
                }
            }
        });
    }

    /**
     * Sends the same request as noticeServerPrintStatus but returns at once for a null or empty
     * id, and its log text differs.
     */
    public static void noticeServerHasSuccess(final int status, final String printOutlineId) {
        if (TextUtils.isEmpty(printOutlineId)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("printOutlineId", printOutlineId);
        map.put("status", String.valueOf(status));
        PrintLogUtils.e(printOutlineId, "提交本地已完成打印的记录状态", "status" + status);
        PrintHttpRequest.savePrintResult(map, new OnRequestListener() {
            @Override
            public void onRequest(boolean isRequestOk) {
                if (isRequestOk) {
                    PrintLogUtils.write2SDcard("PrintLog", printOutlineId + " 提交结果", status + "提交本地已完成打印的记录成功");
                } else {
                    PrintLogUtils.e(printOutlineId, " 提交结果", status + "提交本地已完成打印的记录状态失败");
                }
            }
        });
    }

    /**
     * Returns at once; the task runs later on the print thread. This needs the handler that quit
     * sets to null, so it must run before quit.
     */
    public void enqueuePrint(final PrintTask task) {
        Message msg = mPrintHandler.obtainMessage();
        msg.obj = task;
        mPrintHandler.sendMessage(msg);
    }

    /**
     * The list is passed as is, with no copy, and is read later on the parse thread.
     */
    public void enqueueParseData(List<PrintRecordInfo> printRecordInfos) {
        Message msg = mParseDataHandler.obtainMessage();
        msg.obj = printRecordInfos;
        mParseDataHandler.sendMessage(msg);
    }

    /**
     * Picks only failed records (status 2) whose CreateTime is no more than ten minutes old. For
     * example, at 12:30:00 the cutoff is 12:20:00, so a failure created at 12:19:59 is left alone.
     */
    public void takeFailTaskToPrint() {
        PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MINUTE, -10);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // CreateTime is compared as text against the formatted cutoff, so this filter relies on
        // CreateTime being stored in the same "yyyy-MM-dd HH:mm:ss" form.
        List<PrintRecordInfo> infoList = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintStatus.eq(2), PrintRecordInfoDao.Properties.CreateTime.ge(format.format(calendar.getTime()))).list();
        if (infoList != null) {
            StringBuffer ids = new StringBuffer();
            for (PrintRecordInfo info : infoList) {
                ids.append(info.getPrintOutlineId() + "  ");
            }
            PrintLogUtils.e("准备打印失败的任务", "失败任务个数：" + infoList.size() + "  ids :" + ids);
            // Status is reset to 0 and saved before resubmission, so a second call does not pick
            // the same record again while it is still pending. The print outcome later sets it to
            // 1 or 2.
            for (PrintRecordInfo info : infoList) {
                info.setPrintStatus(0);
                printDao.update(info);
                QNPrintManager.printRecordData(info);
            }
        }
    }

    /**
     * Finds the local record by printOutlineId and marks it 1. It then broadcasts, reports to the
     * server for tasks that are not local, and marks the task's orders as printed. The broadcast
     * is sent even when no record matches.
     */
    protected void printSuccess(PrintTask printTask) {
        PrintLogUtils.e(printTask.getPrintOutlineId(), "打印成功", "任务完成");
        PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
        PrintRecordInfo info = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq(printTask.getPrintOutlineId())).build().unique();
        if (info != null) {
            info.setPrintStatus(1);
            printDao.update(info);
            PrintLogUtils.e(printTask.getPrintOutlineId(), "打印成功", "更新本地记录数据为打印成功...");
        }
        sendPrintBroadCast();
        //不是本地任务的提交打印状态记录
        if (!printTask.isLocalTask()) {
            noticeServerPrintStatus(1, printTask.getPrintOutlineId());
        }
        //更新成已经打印的订单号
        if (!TextUtils.isEmpty(printTask.getOrderIds())) {
            List<String> orderIdList = new ArrayList<>();
            // A list such as "a,b" yields two ids. split drops trailing empty pieces, but an inner
            // empty piece like the middle of "a,,b" is kept as an empty id.
            String[] ss = printTask.getOrderIds().split(",");
            for (String orderId : ss) {
                orderIdList.add(orderId);
            }
            // The callback ignores its result, so a failed order update is neither logged nor
            // retried.
            OrderService.updateOrderPrintStatus(orderIdList, new CommonListener<BaseInfo>() {
                @Override
                public void response(BaseInfo baseInfo) {
                }
            });
        }
    }


    /**
     * A record already marked 1 is never downgraded to 2. The server is told of the failure only
     * when the status really changes and the task is not local. The broadcast goes out in every
     * case.
     */
    protected void printFail(PrintTask printTask) {
        PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
        PrintRecordInfo info = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq(printTask.getPrintOutlineId())).build().unique();
        if (info != null) {
            if (info.getPrintStatus() != 1) {
                info.setPrintStatus(2);
                printDao.update(info);
                if (!printTask.isLocalTask()) {
                    noticeServerPrintStatus(2, printTask.getPrintOutlineId());
                }
            }
        }
        sendPrintBroadCast();
    }

    /**
     * Each success and each failure raises this broadcast, so any listener sees both outcomes the
     * same way.
     */
    private void sendPrintBroadCast() {
        //发送打印完成广播
        Intent intent = new Intent("action.print.done");
        PrinterUtils.sendBroadcast(intent);
    }

    /**
     * Both the print and parse-data loopers are stopped. Clearing ourInstance makes the next getInstance build a
     * new instance with new threads.
     */
    public void quit() {
        if (mPrintLooper != null) {
            mPrintLooper.quit();
        }
        mPrintLooper = null;
        mPrintHandler = null;
        if (mParseDataLooper != null) {
            mParseDataLooper.quit();
        }
        mParseDataLooper = null;
        mParseDataHandler = null;
        ourInstance = null;
    }

}
