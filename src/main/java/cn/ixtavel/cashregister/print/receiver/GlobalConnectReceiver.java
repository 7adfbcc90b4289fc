/*
 * Turns printer connection broadcasts into status reports sent to the server, and into disconnect
 * watchdogs. onReceive reads the printer's status through QNPrinterManager and maps it to upload
 * status 0, 1 or 2. On a disconnect it also starts a TimerThread, which counts seconds and starts
 * NotificationService when the wait for that printer type runs out. A status that differs from the
 * last one uploaded is posted to mHandler, which checks printerStatusRecord again before calling
 * uploadPrinterStatus. Failed uploads are queued in vector, and each accepted upload tries the
 * next queued entry, so all this state lasts only as long as the same receiver object.
 */
package cn.ixtavel.cashregister.print.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.http.httpRequest.PrintHttpRequest;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrinterDataToShow;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.service.NotificationService;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class GlobalConnectReceiver extends BroadcastReceiver {

    /**
     * Set on every broadcast, so it holds the context of the latest onReceive; TimerThread uses it
     * to start NotificationService.
     */
    private Context mContext;
    private static final String TAG = "GlobalConnectReceiver";
    /**
     * Written only when the server replies "00"; both onReceive and mHandler compare against it to
     * skip statuses already accepted.
     */
    private Map<String, Integer> printerStatusRecord; //记录上次已经连接的打印机状态

    //用于记录打印机是否重连成功，若重连成功，则中断定时
    private Map<String, Boolean> timerFlagMap;

    //用于记录打印机开始中断，即启动定时线程
    private Map<String, Boolean> timerStartFlagMap;
    /**
     * Points only at the newest timer; a running thread is stopped through its timerFlagMap entry,
     * not through this field.
     */
    private TimerThread timerThread;

    private QNPrinterManager printerService;
    /**
     * Each entry is "printerId,status,reportTime"; reading splits on commas, so none of the three
     * parts may contain one.
     */
    private Vector<String> vector = new Vector<>();

    //同步获取上传状态记录
    private synchronized Map<String, Integer> getPrinterStatusRecord() {
        return printerStatusRecord;
    }

    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * receiver. The record is checked again here because an upload may finish between posting and
     * handling.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int uploadStatus = msg.arg1;
            final String printerId = (String) msg.obj;
            // The report time is taken when the message is handled, not when the broadcast
            // arrived.
            String reportTime = DateUtils.getCurrentTime();

            //该打印机状态是否已经连接上传
            if (printerStatusRecord.containsKey(printerId)) {
                if (printerStatusRecord.get(printerId) != uploadStatus) {
                    LogUtils.e(TAG, " 已经连接的打印机状态上报-----状态发生变化，上报");
                    uploadPrinterStatus(printerId, uploadStatus, reportTime);
                }
            } else {
                LogUtils.e(TAG, " 刚刚连接上的打印机状态上报 ");
                uploadPrinterStatus(printerId, uploadStatus, reportTime);
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // Builds the maps and manager lazily on the first broadcast and reuses them afterwards.
        initData();

        String printerId = intent.getStringExtra("extra_printer_id");
        int printStatus = printerService.getPrinterStatusById(printerId);
        // Used only in the status-3 branch, to choose between upload status 0 and 2.
        int printStats = printerService.getPrinterStateById(printerId);

        String action = intent.getAction();
        LogUtils.e(TAG, "action " + action);

        //对象状态变化，处理
        if (printStatus == 3
                || printStatus == 1
                || printStatus == 4) { //状态变化，处理

            //连接状态，0连接,1断开,2已连接但打印机状态异常
            int uploadStatus;
            // Status 3 takes the reconnect branch, while 1 and 4 both upload 1; any other status
            // causes no timer and no upload.
            if (printStatus == 3) {
                synchronized (GlobalContext.getInstance()) {
                    // Reset under the GlobalContext lock, the same lock TimerThread holds while
                    // incrementing it.
                    GlobalContext.getInstance().count_connecting = 0;
                }
                // The false flag ends a running TimerThread at its next one-second check, and
                // clearing the start flag lets the next disconnect start a new timer.
                timerFlagMap.put(printerId, false);
                timerStartFlagMap.put(printerId, false);
                timerThread = null;

                // A state of 0 uploads 0, and any other state uploads 2.
                uploadStatus = (printStats == 0) ? 0 : 2;
                //重连成功，进行失败任务重打
                PrintHelper.getInstance().takeFailTaskToPrint();
            } else {
                uploadStatus = 1;
                LogUtils.e("printerId = ", printerId + "  打印机断开");
                // Null means no timer has started for this printer yet. The start flag stays true
                // after the thread ends by notification or by missing data, so later disconnects
                // start no new timer until a status-3 broadcast clears it.
                if (timerStartFlagMap.get(printerId) == null || !timerStartFlagMap.get(printerId)) {
                    timerThread = new TimerThread();
                    timerThread.setPrinterId(printerId);
                    // run() unboxes this entry in its loop test, so the entry has to exist before
                    // start().
                    timerFlagMap.put(printerId, true);
                    timerStartFlagMap.put(printerId, true);
                    timerThread.start();
                }
            }

            //没有记录，或者记录状态与此次状态不一致，判定为状态变化，上报
            if (!printerStatusRecord.containsKey(printerId) || printerStatusRecord.get(printerId) != uploadStatus) {
                // The name serves only as a filter: a printer with no config or an empty name is
                // never reported.
                PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(printerId);
                String printerName = "";
                if (configData != null) {
                    printerName = configData.getPrinterName();
                }

                if (!TextUtils.isEmpty(printerName)) {
                    Message msg = mHandler.obtainMessage(0);
                    msg.obj = printerId;
                    msg.arg1 = uploadStatus;
                    mHandler.sendMessage(msg);
                }
            }

        }
    }


    /**
     * Creates only the fields that are still null, so records and flags carry over between
     * broadcasts. timerFlagMap is concurrent because TimerThread reads it while onReceive writes
     * it.
     */
    private void initData() {
        if (printerStatusRecord == null) {
            printerStatusRecord = new HashMap<>();
        }

        if (printerService == null) {
            printerService = QNPrinterManager.getInstance();
        }

        if (timerFlagMap == null) {
            timerFlagMap = new ConcurrentHashMap<>();
        }

        if (timerStartFlagMap == null) {
            timerStartFlagMap = new HashMap<>();
        }
    }

    /**
     * A watchdog for one printer. It ends when its timerFlagMap entry turns false, when it starts
     * a notification, or when the printer's display data is gone.
     */
    private class TimerThread extends Thread {
        private String printerId;
        private int time = 0;

        public void setPrinterId(String printerId) {
            this.printerId = printerId;
        }

        @Override
        public void run() {
            while (timerFlagMap.get(printerId)) {
                try {
                    Thread.sleep(1000);
                    // Checked again after the sleep, so a reconnect during the sleep stops the
                    // thread without counting that second.
                    if (!timerFlagMap.get(printerId)) {
                        break;
                    }
                    time++;

                    synchronized (GlobalContext.getInstance()) {
                        // Every running timer adds one per second, so with two printers down the
                        // counter rises by two each second.
                        GlobalContext.getInstance().count_connecting++;
                    }
                    LogUtils.e("printerId = ", printerId + "  打印机断开" + time + "秒");

                    PrinterDataToShow psd = QNPrinterSetting.getPrinterDataToShowById(printerId);
                    if (psd != null) {
                        // Types 0 and 3 notify on the first pass. Type 1 notifies once time
                        // exceeds 30, on the 31st pass. Any other type only counts until a
                        // reconnect.
                        if (psd.getConnectData().getPrinterType() == 0
                                || psd.getConnectData().getPrinterType() == 3) {
                            Intent intent = new Intent(mContext, NotificationService.class);
                            intent.putExtra("action", "print_notification");
                            intent.putExtra("printerId", printerId);
                            mContext.startService(intent);
                            break;
                        } else if (psd.getConnectData().getPrinterType() == 1) {
                            //断开超过30秒仍未重连成功则通知
                            if (time > 30) {
                                LogUtils.e("printerId = ", printerId + "  打印机断开重连失败");
                                Intent intent = new Intent(mContext, NotificationService.class);
                                intent.putExtra("action", "print_notification");
                                intent.putExtra("printerId", printerId);
                                mContext.startService(intent);
                                break;
                            }
                        }

                    } else {
                        //打印机信息不存在，停止计时
                        break;
                    }
                } catch (InterruptedException e) {
                    // An interrupted sleep is only logged and the loop test runs again, so an
                    // interrupt alone does not stop the thread.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Sends at most one entry, the oldest at index 0. Because it runs after each accepted upload,
     * the queue drains one entry per success. An entry whose printer config is gone is dropped
     * unsent, which also ends that chain.
     */
    private void execUpload() {
        if (vector.size() > 0) {
            String[] value = vector.remove(0).split(",");
            PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(value[0]);
            if (configData != null) {
                uploadPrinterStatus(value[0], Integer.valueOf(value[1]), value[2]);
            }
        }
    }

    /**
     * Keeps at most one queued entry per printer. Queued entries for this printer whose
     * compare_date against the new time is zero or less are removed. Any other such entry stays
     * and blocks the add, so a retry never replaces an entry that compare_date ranks after it.
     */
    private void addVector(String printerId, int status, String reportTime) {
        boolean isNeedAdd = true; //队列中同一打印机已有更新的记录时不再添加
        if (vector != null && vector.size() > 0) {
            Iterator<String> it = vector.iterator();
            while (it.hasNext()) {
                String[] value = it.next().split(",");
                if (value[0].equals(printerId)) {
                    if (DateUtils.compare_date(value[2], reportTime) <= 0) {
                        it.remove();
                    } else {
                        isNeedAdd = false;
                    }
                }
            }
        }
        if (isNeedAdd) {
            vector.add(printerId + "," + status + "," + reportTime);
        }
    }

    /**
     * The reply decides whether the status is recorded, discarded or queued for a retry.
     */
    private void uploadPrinterStatus(final String printerId, final int status, final String reportTime) {
        Map<String, String> param = new HashMap<>();
        param.put("printerConfigId", printerId);
        param.put("status", status+"");
        param.put("reportTime", reportTime);

        PrintHttpRequest.upDatePrinterConnectStatus(param, new GetInfoListener<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                // The name is looked up only for the log lines.
                PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(printerId);
                String printerName = "";
                if (configData != null) {
                    printerName = configData.getPrinterName();
                }

                // "00" records the status and drains the queue. "10" neither records nor queues,
                // so the same status is sent again next time. Any other reply, or a null one, is
                // queued just like a network failure.
                if (baseInfo != null && "00".equals(baseInfo.getReturnCode())) {
                    Map<String, Integer> recordMap = getPrinterStatusRecord();
                    recordMap.put(printerId, status);
                    LogUtils.e(TAG, "状态上传成功 " + printerId + "," + status + "," + reportTime + "," + printerName);
                    execUpload();
                } else if (baseInfo != null && "10".equals(baseInfo.getReturnCode())) {
                    LogUtils.e(TAG, "状态上传被丢弃 " + printerId + "," + status + "," + reportTime + "," + printerName);
                } else {
                    LogUtils.e(TAG, "状态上传失败 " + printerId + "," + status + "," + reportTime + "," + printerName);
                    addVector(printerId, status, reportTime);
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtils.e(TAG, "状态上传失败 " + printerId + "," + status + "," + reportTime + "," + "");
                addVector(printerId, status, reportTime);
            }
        });
    }

}
