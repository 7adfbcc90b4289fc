/*
 * Turns order data into print jobs for the register's printers and feeds them to PrintHelper's
 * queues. Server jobs are fetched by printControl or printControlInsureSuc, grouped by print
 * outline id in parsePrintRecordDataNew and handed to PrintHelper's parse queue. HandlePrintData
 * dedupes records against the greenDAO PrintRecordInfo table, stores new ones and prints them
 * through printRecordData. The printLocal* methods build local records directly: one record per
 * printer and copy kind, each with a fresh outline id and a JSON settings list holding one
 * PrintSetting. printRecordData decodes a record, filters its PrintData per setting, renders bytes
 * through FormatFactory and enqueues one PrintTask per setting, or marks the record with status 2
 * when nothing renders.
 */
package cn.ixtavel.cashregister.print;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.PrintHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.print.bean.DishDetail;
import cn.ixtavel.cashregister.print.bean.GetPrintDataList;
import cn.ixtavel.cashregister.print.bean.GetPrintDataResult;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
import cn.ixtavel.cashregister.print.bean.SubOrderInfo;
import cn.ixtavel.cashregister.print.command.QNPrintCommand;
import cn.ixtavel.cashregister.print.dataformat.BaseFormat;
import cn.ixtavel.cashregister.print.dataformat.Format;
import cn.ixtavel.cashregister.print.dataformat.FormatFactory;
import cn.ixtavel.cashregister.print.dataformat.FormatLabelTest;
import cn.ixtavel.cashregister.print.dataformat.FormatTest58;
import cn.ixtavel.cashregister.print.dataformat.FormatTest80;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.printtask.PrintHelper;
import cn.ixtavel.cashregister.print.printtask.PrintTask;
import cn.ixtavel.cashregister.print.utils.PrintUtils;
import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 打印相关入口
 */
public class QNPrintManager {


    /**
     * 主动调用接口
     */
    public static void printControl(final String printIds) {
        // Builds the pending-job query. printOutlineIds is sent as an empty string when printIds
        // is null, so the key is always present, and deviceId ties the request to this register.
        Map<String, String> param = new HashMap<>();
        param.put("printOutlineIds", printIds == null ? "" : printIds);
        param.put("deviceId", CommonUtils.getDeviceId());
        PrintHttpRequest.queryPendingPrintData(param, null, new GetInfoListener<GetPrintDataList>() {
            @Override
            public void onSuccess(GetPrintDataList getPrintDataList) {
                // Success is logged only for calls that asked for specific outline ids, so routine
                // polling with empty ids writes nothing here.
                if (!TextUtils.isEmpty(printIds)) {
                    PrintLogUtils.e("成功获取打印信息", printIds);
                }
                // The server's polling interval is stored globally on every successful reply,
                // before parsing, even when the reply holds no jobs.
                GlobalContext.getInstance().setPollingIntervalTime(getPrintDataList.getPollingIntervalTime());
                dealGetPrintData(printIds, getPrintDataList);
            }

            @Override
            public void onFailure(String returnCode) {
                // Failure is only logged. Nothing retries on this path, unlike
                // printControlInsureSuc.
                PrintLogUtils.e("获取打印信息失败", "printOutlineIds : " + printIds + " returnCode：" + returnCode);
            }
        });
    }

    /**
     * 保险定时任务接口
     */
    public static void printControlInsureSuc() {
        // Same query as printControl, but outline ids are always empty and the request is posted
        // directly through QNHttp. This path does not update the global polling interval.
        Map<String, String> param = new HashMap<>();
        param.put("printOutlineIds", "");
        param.put("deviceId", CommonUtils.getDeviceId());
        QNHttp.postBySessionIdUnCallbackMainThread("/specificPrint/queryPrintDatas.action", param, "", new CommonCallBack<GetPrintDataList>() {
            @Override
            public void onSuccess(GetPrintDataList getPrintDataList) {
                // Data is parsed only when the body's return code is "00". Any other code ends the
                // call silently and does not retry.
                if ("00".equals(getPrintDataList.getReturnCode())) {
                    dealGetPrintData("", getPrintDataList);
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("queryPrintContentInsureSuc", "接口调用失败");
                // On a transport error the method calls itself again straight away, so requests
                // keep repeating until one gets a response. This code adds no delay and no limit.
                printControlInsureSuc();
            }
        });
    }

    private static void dealGetPrintData(String printIds, GetPrintDataList getPrintDataList) {
        // Settings that share an outline id come back merged into one record, so the loop below
        // lists outline ids, not individual settings.
        List<PrintRecordInfo> printRecordInfos = parsePrintRecordDataNew(getPrintDataList);
        // A null or empty list stops the flow before anything is queued. The log entry is written
        // only when specific ids were requested.
        if (printRecordInfos == null || printRecordInfos.size() == 0) {
            if (!TextUtils.isEmpty(printIds)) {
                PrintLogUtils.e("parse打印信息失败", "printRecordInfos == null" + (printRecordInfos == null));
            }
            return;
        }
        // Collects every outline id into a comma-terminated string for the SD card log. For
        // example, records X and Y give "X,Y,".
        String tempStr = "";
        for (PrintRecordInfo temp : printRecordInfos) {
            tempStr = tempStr + temp.getPrintOutlineId() + ",";
        }
        PrintLogUtils.write2SDcard("parse打印信息成功" + tempStr);
        // All records from one reply are passed to PrintHelper's parse queue together, as a single
        // list.
        PrintHelper.getInstance().enqueueParseData(printRecordInfos);
    }

    /**
     * 处理服务器返回的打印消息
     *
     * @param printRecordInfos
     */
    public static void HandlePrintData(List<PrintRecordInfo> printRecordInfos) {
        // Each incoming record passes a local dedupe before it prints. Stale rows are pruned
        // first. Records for printers unknown on this device are skipped. An outline id already in
        // the table is skipped whatever its status.
        PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();

        //删除过期打印记录,最多保存24个小时的打印记录
        PrintUtils.deleteOverDuePrintRecord(printDao, 24 * 60 * 60);
        for (PrintRecordInfo info : printRecordInfos) {
            // A record whose printer has no local connection data is dropped without being stored.
            // A later delivery of the same outline id is therefore not blocked by the dedupe
            // below.
            if (!QNPrinterSetting.hasPrinterConnectDataById(info.getPrinterId())) {
                //本地不存在该打印机
                PrintLogUtils.e("本地无此打印机", info.getPrinterId());
                continue;
            }
            boolean repeatPrint = false;
            //查询数据里是否有PrintOutLine相同的数据
            PrintRecordInfo temp = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq(info.getPrintOutlineId())).build().unique();
            if (temp != null) {
                PrintLogUtils.e("打印任务在DB中的状态", "OutLineId = " + temp.getPrintOutlineId() + " Status = " + temp.getPrintStatus());
                // A repeated delivery of a job already at status 1 re-sends the success notice for
                // server records and is then skipped. Jobs in any other stored status are skipped
                // without any notice.
                if (temp.getPrintStatus() == 1) {
                    //已打印，状态处理
                    if (!temp.getIsLocalPrint()) {
                        //服务器单据，上报打印状态给服务器
                        PrintHelper.noticeServerHasSuccess(temp.getPrintStatus(), temp.getPrintOutlineId());
                    }
                }
                repeatPrint = true;
            }
            if (repeatPrint) {
                continue;
            }

            // The record is stored with its incoming status before printing, so the failure path
            // in printRecordData and later reprints can find it by outline id.
            printDao.insert(info);
            //收到打印任务，直接打印
            printRecordData(info);
        }
    }

    /**
     * 本地打印-智能pos-购买套餐结账
     *
     * @param printData 套餐订单对象
     * @param kitchenCount 厨房打印联数
     * @param customCount  客户联打印联数
     */
    public static void printLocalForSmartPosForOfflinePay(PrintData printData, int customCount, int kitchenCount) {
        // For each configured printer this may add a customer record (print types 1 and 3) and a
        // kitchen record (types 2 and 3, or type 5 through a separate block). Everything is
        // enqueued at once at the end. A null config list still enqueues an empty list.
        List<PrintRecordInfo> printRecordInfos = new ArrayList<>();
        // The filtering below works on copies obtained through copyBean, not on the caller's
        // object. Each printer then gets further copies of this one.
        PrintData copyData = printData.copyBean();
        //客户联打印每个打印机都建一条，单独建立打印数据
        if (QNPrinterSetting.getPrinterConfigData().getConfigList() != null) {
            for (PrinterConfigData printerConfigData : QNPrinterSetting.getPrinterConfigData().getConfigList()) {
                // Fresh copies per printer keep one printer's filtered add-order list from
                // carrying over into the next printer's record.
                PrintData kitchenCopyData = copyData.copyBean();
                //客户联
                PrintData customCopyData = copyData.copyBean();
                int format = -1;
                // A customer record needs both the caller's customCount and the printer's customer
                // count to be positive. The printed copy number comes from the printer config;
                // customCount only switches the record on.
                if (customCount > 0 && printerConfigData.getCustomCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 1) {
                        format = 1;
                    }
                    // format differs from -1 here only for print types 1 and 3.
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        //打印内容
                        printRecordInfo.setData(new Gson().toJson(customCopyData));
                        //打印机
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        //order id
                        printRecordInfo.setOrderId(customCopyData.getOrderId());
                        //order no
                        printRecordInfo.setOrderNo(customCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(customCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(customCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        //打印配置(json)
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getCustomCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(customCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        // The settings JSON holds exactly one setting, the list shape that
                        // printRecordData decodes with a TypeToken.
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }

                // format is reset to -1 so the customer value 1 cannot be reused for the kitchen
                // record.
                format = -1;
                if (kitchenCount > 0 && printerConfigData.getKitchenCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 2) {
                        //主单不存在或已打印时只打印加菜
                        boolean isOnlyPrintAddOrder = kitchenCopyData.getFirstOrder() == null ||
                                "1".equals(kitchenCopyData.getFirstOrder().getPrint());
                        //只打印加菜时，只保留addOrderList中未打印的子单
                        List<SubOrderInfo> subOrderInfos = new ArrayList<>();
                        // In add-only mode, only add orders with print flag "0" are kept. For
                        // example, flags "1", "0", "0" leave two add orders. A null or empty add
                        // list is left as it is, and the add-only branch below then creates no
                        // kitchen record.
                        if (isOnlyPrintAddOrder && kitchenCopyData.getAddOrderList() != null &&
                                kitchenCopyData.getAddOrderList().size() > 0) {
                            for (SubOrderInfo subOrderInfo : kitchenCopyData.getAddOrderList()) {
                                if ("0".equals(subOrderInfo.getPrint())) {
                                    subOrderInfos.add(subOrderInfo);
                                }
                            }
                            kitchenCopyData.setAddOrderList(subOrderInfos);
                        }

                        // Full printing maps to the text-size and kitchen-format grid. Size "0"
                        // gives 2 or 4 and any other size gives 3 or 5, taking the first of each
                        // pair when the kitchen format is "0". For example, size "1" with kitchen
                        // format "0" gives 3.
                        if (!isOnlyPrintAddOrder) {
                            //全部打印的情况
                            if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 2;
                                } else {
                                    format = 4;
                                }
                            } else {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 3;
                                } else {
                                    format = 5;
                                }
                            }
                        } else {
                            //只打印添加菜的情况
                            if (kitchenCopyData.getAddOrderList() != null &&
                                    kitchenCopyData.getAddOrderList().size() > 0) {
                                // Reached only when at least one unprinted add order remains. The
                                // same grid then yields 6 or 8 for size "0" and 7 or 9 otherwise.
                                // With no add orders left, format stays -1 and this printer gets
                                // no kitchen record.
                                if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                                    if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                        format = 6;
                                    } else {
                                        format = 8;
                                    }
                                } else {
                                    if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                        format = 7;
                                    } else {
                                        format = 9;
                                    }
                                }
                            }
                        }
                    }
                    // The kitchen record stores the possibly filtered kitchenCopyData. Its copy
                    // number comes from the printer's kitchen count.
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        //打印内容
                        printRecordInfo.setData(new Gson().toJson(kitchenCopyData));
                        //打印机
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        //order id
                        printRecordInfo.setOrderId(kitchenCopyData.getOrderId());
                        //order no
                        printRecordInfo.setOrderNo(kitchenCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(kitchenCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(kitchenCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getKitchenCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(kitchenCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }

                // Type 5 printers skip the print-flag filtering. Any present first order means
                // full printing, whatever its print flag, and only a missing first order falls
                // back to the add-only formats. format is still -1 here for a type 5 printer,
                // because neither earlier block sets it for that type.
                if (kitchenCount > 0 && printerConfigData.getKitchenCount() > 0
                        && printerConfigData.getPrintType() == 5) {
                    if (kitchenCopyData.getFirstOrder() != null) {
                        //全部打印
                        if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 2;
                            } else {
                                format = 4;
                            }
                        } else {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 3;
                            } else {
                                format = 5;
                            }
                        }
                    } else {
                        //只打印加菜
                        if (kitchenCopyData.getAddOrderList() != null && kitchenCopyData.getAddOrderList().size() > 0) {
                            if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 6;
                                } else {
                                    format = 8;
                                }
                            } else {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 7;
                                } else {
                                    format = 9;
                                }
                            }
                        }
                    }
                    // The type 5 record uses the unfiltered kitchen copy, because the add-order
                    // trimming above runs only for types 2 and 3.
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        printRecordInfo.setData(new Gson().toJson(kitchenCopyData));
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        printRecordInfo.setOrderId(kitchenCopyData.getOrderId());
                        printRecordInfo.setOrderNo(kitchenCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(kitchenCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(kitchenCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getKitchenCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(kitchenCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }
            }
        }
        //发送本地数据
        PrintHelper.getInstance().enqueueParseData(printRecordInfos);
    }


    /**
     * 本地打印-智能pos-换客换台/减菜
     *
     * @param printData 打印对象
     * @param changeDeskCount 大于0时打印换台单
     * @param reduceDishPaperCount  大于0时打印减菜单
     */
    public static void printLocalChangeDeskAndReduceDish(PrintData printData, int changeDeskCount, int reduceDishPaperCount) {
        // Only printers with a positive kitchen count and print type 2 or 3 receive records.
        // changeDeskCount and reduceDishPaperCount act only as switches; each record prints one
        // copy.
        List<PrintRecordInfo> printRecordInfos = new ArrayList<>();
        PrintData copyData = printData.copyBean();
        if (QNPrinterSetting.getPrinterConfigData().getConfigList() != null
                && QNPrinterSetting.getPrinterConfigData().getConfigList() != null) {
            for (PrinterConfigData printerConfigData : QNPrinterSetting.getPrinterConfigData().getConfigList()) {
                if (printerConfigData.getKitchenCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 2) {
                        // The reduce-dish record uses format 14 and the change-desk record uses
                        // format 15. For example, both counts at 2 on two matching printers give
                        // four records, one copy each.
                        if (reduceDishPaperCount > 0) {
                            PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                            //打印内容
                            printRecordInfo.setData(new Gson().toJson(copyData));
                            //打印机
                            printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                            //order id
                            printRecordInfo.setOrderId(copyData.getOrderId());
                            //order no
                            printRecordInfo.setOrderNo(copyData.getOrderNo());
                            //打印状态,待打印
                            printRecordInfo.setPrintStatus(0);
                            //订单创建时间,取当前时间
                            printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                            //桌台类型
                            printRecordInfo.setDeskType(copyData.getDeskType());
                            //桌台号
                            printRecordInfo.setDeskNo(copyData.getDeskNo());
                            //生成打印流水(UUID并去除"-")
                            printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                            //本地打印任务
                            printRecordInfo.setIsLocalPrint(true);
                            //创建时间
                            printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                            //打印配置(json)
                            PrintSetting printSetting = new PrintSetting();
                            printSetting.setCount(1);
                            printSetting.setFormat(14);
                            printSetting.setOrderId(copyData.getOrderId());
                            printSetting.setPrinterId(printerConfigData.getPrinterId());
                            List<PrintSetting> printSettingList = new ArrayList<>();
                            printSettingList.add(printSetting);
                            printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                            printRecordInfos.add(printRecordInfo);
                        }

                        // Both records serialize the same copyData but get separate outline ids,
                        // so they are tracked and printed as independent jobs.
                        if (changeDeskCount > 0) {
                            PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                            //打印内容
                            printRecordInfo.setData(new Gson().toJson(copyData));
                            //打印机
                            printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                            //order id
                            printRecordInfo.setOrderId(copyData.getOrderId());
                            //order no
                            printRecordInfo.setOrderNo(copyData.getOrderNo());
                            //打印状态,待打印
                            printRecordInfo.setPrintStatus(0);
                            //订单创建时间,取当前时间
                            printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                            //桌台类型
                            printRecordInfo.setDeskType(copyData.getDeskType());
                            //桌台号
                            printRecordInfo.setDeskNo(copyData.getDeskNo());
                            //生成打印流水(UUID并去除"-")
                            printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                            //本地打印任务
                            printRecordInfo.setIsLocalPrint(true);
                            //创建时间
                            printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                            //打印配置(json)
                            PrintSetting printSetting = new PrintSetting();
                            printSetting.setCount(1);
                            printSetting.setFormat(15);
                            printSetting.setOrderId(copyData.getOrderId());
                            printSetting.setPrinterId(printerConfigData.getPrinterId());
                            List<PrintSetting> printSettingList = new ArrayList<>();
                            printSettingList.add(printSetting);
                            printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                            printRecordInfos.add(printRecordInfo);
                        }
                    }
                }
            }
        }

        //发送本地数据
        PrintHelper.getInstance().enqueueParseData(printRecordInfos);
    }


    /**
     * 本地打印-智能pos
     *
     * @param printData 打印对象
     * @param customCount 收据打印联数
     * @param kitchenCount  厨房打印联数
     * @param isPrintAll  是否全量厨打
     * @param isAddDishPrint  是否新添加菜品后打印
     * @param isChangeDesk  是否换台
     */
    public static void printLocalForSmartPos(PrintData printData, int customCount, int kitchenCount, boolean isPrintAll, boolean isAddDishPrint, boolean isChangeDesk) {
        // Unlike the offline-pay variant, the caller's flags choose the kitchen content.
        // isPrintAll selects full formats, isAddDishPrint trims the add orders to the newest one,
        // and isChangeDesk keeps type 5 printers out.
        List<PrintRecordInfo> printRecordInfos = new ArrayList<>();
        PrintData copyData = printData.copyBean();
        //首先提前处理，AddOrderList只留一个最新的
        if (isAddDishPrint && copyData.getAddOrderList() != null && copyData.getAddOrderList().size() > 0) {
            //最新一次加菜打印
            List<SubOrderInfo> subOrderInfos = copyData.getAddOrderList();
            // 按照下单时间进行排序
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Sorts the add-order list held by copyData in place, ascending by create time at
            // minute precision. Entries in the same minute, or any that fail to parse, compare as
            // 0. Collections.sort is stable, so they keep their relative order.
            Collections.sort(subOrderInfos,new Comparator<SubOrderInfo>() {
                @Override
                public int compare(SubOrderInfo o1, SubOrderInfo o2) {
                    try {
                        if (sdf.parse(o1.getCreateTime()).getTime() < sdf.parse(o2.getCreateTime()).getTime()) {
                            return -1;
                        } else if(sdf.parse(o1.getCreateTime()).getTime() > sdf.parse(o2.getCreateTime()).getTime()){
                            return 1;
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            });

            List<SubOrderInfo> newInfos = new ArrayList<>();
            // After the ascending sort, only the last element, the newest add order, is kept. For
            // example, add orders at 12:05 and 12:30 leave just the 12:30 one.
            newInfos.add(subOrderInfos.get(subOrderInfos.size() - 1));
            copyData.setAddOrderList(newInfos);
        }

        //客户联打印每个打印机都建一条，单独建立打印数据
        if (QNPrinterSetting.getPrinterConfigData().getConfigList() != null) {
            for (PrinterConfigData printerConfigData : QNPrinterSetting.getPrinterConfigData().getConfigList()) {
                // The kitchen copy starts from copyData, so it carries the add-order trimming done
                // above. The customer copy below starts from the original printData instead.
                PrintData kitchenCopyData = copyData.copyBean();
                //客户联
                PrintData customCopyData = printData.copyBean();
                int format = -1;
                // Customer records follow the same rule as in the offline-pay method: both counts
                // must be positive, the print type must be 1 or 3, and format is 1.
                if (customCount > 0 && printerConfigData.getCustomCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 1) {
                        format = 1;
                    }
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        //打印内容，客户联使用未截取加菜的数据
                        printRecordInfo.setData(new Gson().toJson(customCopyData));
                        //打印机
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        //order id
                        printRecordInfo.setOrderId(customCopyData.getOrderId());
                        //order no
                        printRecordInfo.setOrderNo(customCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(customCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(customCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        //打印配置(json)
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getCustomCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(customCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }

                // The kitchen format comes from isPrintAll alone. Print flags and whether any add
                // order exists are not checked. The grid gives 2 to 5 for full printing and 6 to 9
                // for add-only.
                if (kitchenCount > 0 && printerConfigData.getKitchenCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 2) {
                        if (isPrintAll) {
                            if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 2;
                                } else {
                                    format = 4;
                                }
                            } else {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 3;
                                } else {
                                    format = 5;
                                }
                            }
                        } else {
                            //只打印加菜
                            if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 6;
                                } else {
                                    format = 8;
                                }
                            } else {
                                if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                    format = 7;
                                } else {
                                    format = 9;
                                }
                            }
                        }
                    }
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        printRecordInfo.setData(new Gson().toJson(kitchenCopyData));
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        printRecordInfo.setOrderId(kitchenCopyData.getOrderId());
                        printRecordInfo.setOrderNo(kitchenCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(kitchenCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(kitchenCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getKitchenCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(kitchenCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }

                // Type 5 printers use the same grid but are skipped entirely when isChangeDesk is
                // true.
                if (kitchenCount > 0 && printerConfigData.getKitchenCount() > 0 && !isChangeDesk
                        && printerConfigData.getPrintType() == 5) {
                    if (isPrintAll) {
                        //全部打印
                        if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 2;
                            } else {
                                format = 4;
                            }
                        } else {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 3;
                            } else {
                                format = 5;
                            }
                        }
                    } else {
                        //只打印加菜
                        if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 6;
                            } else {
                                format = 8;
                            }
                        } else {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 7;
                            } else {
                                format = 9;
                            }
                        }
                    }
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        printRecordInfo.setData(new Gson().toJson(kitchenCopyData));
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        printRecordInfo.setOrderId(kitchenCopyData.getOrderId());
                        printRecordInfo.setOrderNo(kitchenCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(kitchenCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(kitchenCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getKitchenCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(kitchenCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }
            }
        }

        //发送本地数据
        PrintHelper.getInstance().enqueueParseData(printRecordInfos);
    }


    /**
     * 本地打印-智能pos-外卖订单
     *
     * @param printData 外卖订单对象
     * @param takeoutCustomCount 打印客户联
     * @param kitchenCount  打印厨房联
     */
    public static void printLocalForTakeoutOrder(PrintData printData, int takeoutCustomCount, int kitchenCount) {
        // Mirrors the dine-in layout with takeout formats. Customer records use format 17 with the
        // printer's takeout customer count. Kitchen records use 16 or 19 for text size "0" and 18
        // or 20 otherwise, taking the first of each pair when the kitchen format is "0". No add
        // orders are trimmed, and type 5 printers get nothing.
        List<PrintRecordInfo> printRecordInfos = new ArrayList<>();
        PrintData copyData = printData.copyBean();
        //客户联打印每个打印机都建一条，单独建立打印数据
        if (QNPrinterSetting.getPrinterConfigData().getConfigList() != null) {
            for (PrinterConfigData printerConfigData : QNPrinterSetting.getPrinterConfigData().getConfigList()) {
                PrintData kitchenCopyData = copyData.copyBean();
                //客户联
                PrintData customCopyData = printData.copyBean();
                int format = -1;
                // Gated by the printer's takeout customer count, not by its dine-in customer
                // count.
                if (takeoutCustomCount > 0 && printerConfigData.getTakeoutCustomCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 1) {
                        format = 17;
                    }
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        //打印内容
                        printRecordInfo.setData(new Gson().toJson(customCopyData));
                        //打印机
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        //order id
                        printRecordInfo.setOrderId(customCopyData.getOrderId());
                        //order no
                        printRecordInfo.setOrderNo(customCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(customCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(customCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        //打印配置(json)
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getTakeoutCustomCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(customCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }

                if (kitchenCount > 0 && printerConfigData.getKitchenCount() > 0) {
                    if (printerConfigData.getPrintType() == 3
                            || printerConfigData.getPrintType() == 2) {
                        //外卖厨房联
                        if ("0".equals(QNPrinterSetting.getPrintTextSize())) {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 16;
                            } else {
                                format = 19;
                            }
                        } else {
                            if ("0".equals(QNPrinterSetting.getPrintKitchenFormat())) {
                                format = 18;
                            } else {
                                format = 20;
                            }
                        }
                    }
                    if (format != -1) {
                        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                        // Takeout kitchen records keep the full copied data, with no filtering by
                        // print flags.
                        printRecordInfo.setData(new Gson().toJson(kitchenCopyData));
                        printRecordInfo.setPrinterId(printerConfigData.getPrinterId());
                        printRecordInfo.setOrderId(kitchenCopyData.getOrderId());
                        printRecordInfo.setOrderNo(kitchenCopyData.getOrderNo());
                        //打印状态,待打印
                        printRecordInfo.setPrintStatus(0);
                        //订单创建时间,取当前时间
                        printRecordInfo.setOrderCreateTime(DateUtils.getCurrentTime());
                        //桌台类型
                        printRecordInfo.setDeskType(kitchenCopyData.getDeskType());
                        //桌台号
                        printRecordInfo.setDeskNo(kitchenCopyData.getDeskNo());
                        //生成打印流水(UUID并去除"-")
                        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
                        //本地打印任务
                        printRecordInfo.setIsLocalPrint(true);
                        //创建时间
                        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                        PrintSetting printSetting = new PrintSetting();
                        printSetting.setCount(printerConfigData.getKitchenCount());
                        printSetting.setFormat(format);
                        printSetting.setOrderId(kitchenCopyData.getOrderId());
                        printSetting.setPrinterId(printerConfigData.getPrinterId());
                        List<PrintSetting> printSettingList = new ArrayList<>();
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));
                        printRecordInfos.add(printRecordInfo);
                    }
                }
            }
        }
        //发送本地数据
        PrintHelper.getInstance().enqueueParseData(printRecordInfos);
    }

    /**
     * 打印交接单
     *
     * @param changeShiftsinfo 交接单数据
     */
    public static void printChangeShiftsSheet(final Context context, ChangeShiftsInfo changeShiftsinfo) {
        // Sets up a notice dialog with a centred message whose LEFT response dismisses it. The
        // shift sheet itself is printed through ManufactureUtils with the shift data, not through
        // PrintHelper's queues.
        TextView textView = new TextView(context);
        textView.setText("蓝牙未开启，请在系统设置中开启蓝牙");
        textView.setTextColor(0xff1f1f1f);
        // The text size is scaled through AutoUtils from the design value 24, so it follows the
        // screen's proportions.
        textView.setTextSize(AutoUtils.getPercentHeightSize(24));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        final CommonDialog dialog = new CommonDialog(context, "提示", "知道了", -1, context.getResources().getDrawable(R.drawable.selector_btn_blue), textView);
        dialog.setClickListener(new CommonListener() {
            @Override
            public void response(Object o) {
                String s = (String) o;
                if ("LEFT".equals(s)) {
                    dialog.dismiss();
                }
            }
        });
        PrintLogUtils.write2SDcard("打印交接单");
        ManufactureUtils.printChangeShiftsPaper(changeShiftsinfo);
    }


    /**
     * Serializes a copy of printData for one setting. For add-only formats 6 to 9 with a sub-order
     * id list, the copy keeps only the add orders whose ids are listed, in list order. Its first
     * order is set from the original when that order's id is listed. An id listed twice adds its
     * sub order twice.
     */
    private static String parsePrintData(PrintData printData, PrintSetting printSetting) {
        Gson gson = new Gson();
        PrintData tempData = printData.copyBean();

        //拆单情况下处理
        if (printSetting.getFormat() == 6 || printSetting.getFormat() == 7 || printSetting.getFormat() == 8 || printSetting.getFormat() == 9) {
            if (printSetting.getSubOrderIdList() != null && printSetting.getSubOrderIdList().size() > 0) {
                List<SubOrderInfo> subOrderInfos = new ArrayList<>();

                List<SubOrderInfo> tempOrderInfos = printData.getAddOrderList();
                for (String orderId : printSetting.getSubOrderIdList()) {
                    if (tempOrderInfos != null && tempOrderInfos.size() > 0) {
                        for (SubOrderInfo subOrderInfo : tempOrderInfos) {
                            if (orderId.equals(subOrderInfo.getOrderId())) {
                                subOrderInfos.add(subOrderInfo);
                            }
                        }
                    }
                    if (orderId.equals(printData.getFirstOrder().getOrderId())) {
                        tempData.setFirstOrder(printData.getFirstOrder());
                    }
                }
                tempData.setAddOrderList(subOrderInfos);
            }
        }
        return gson.toJson(tempData);
    }

    /**
     * 按打印配置筛选打印数据
     *
     * @param printData
     * @param printSetting
     * @return
     */
    public static PrintData parsePrintDataNew(PrintData printData, PrintSetting printSetting) {
        // Same selection as parsePrintData, but each kept sub order and the first order are copied
        // with copySubOrderInfo, and a null first order is tolerated. For example, ids ["B","A"]
        // with add orders A, B, C yield [B, A]. An unlisted first order stays as copyBean produced
        // it.
        PrintData tempData = printData.copyBean();
        //拆单情况下处理
        if (printSetting.getFormat() == 6
                || printSetting.getFormat() == 7
                || printSetting.getFormat() == 8
                || printSetting.getFormat() == 9
        ) {

            if (printSetting.getSubOrderIdList() != null && printSetting.getSubOrderIdList().size() > 0) {
                List<SubOrderInfo> subOrderInfos = new ArrayList<>();
                List<SubOrderInfo> tempOrderInfos = printData.getAddOrderList();
                for (String orderId : printSetting.getSubOrderIdList()) {
                    if (tempOrderInfos != null && tempOrderInfos.size() > 0) {
                        for (SubOrderInfo subOrderInfo : tempOrderInfos) {
                            if (orderId.equals(subOrderInfo.getOrderId())) {
                                subOrderInfos.add(subOrderInfo.copySubOrderInfo());
                            }
                        }
                    }
                    if (printData.getFirstOrder() != null
                            && orderId.equals(printData.getFirstOrder().getOrderId())) {
                        tempData.setFirstOrder(printData.getFirstOrder().copySubOrderInfo());
                    }
                }
                tempData.setAddOrderList(subOrderInfos);
            }
        }

        // Every kitchen format, full or add-only, then drops dishes by the comma-separated
        // printDishListIds and runs the weight-dish filter. Both filters work on tempData in
        // place. For example, "d1,d3" splits into two ids. Formats outside 2 to 9, such as
        // receipts, skip both filters.
        if (printSetting.getFormat() == 2
                || printSetting.getFormat() == 3
                || printSetting.getFormat() == 4
                || printSetting.getFormat() == 5
                || printSetting.getFormat() == 6
                || printSetting.getFormat() == 7
                || printSetting.getFormat() == 8
                || printSetting.getFormat() == 9
        ) {
            if (!TextUtils.isEmpty(printSetting.getPrintDishListIds())) {
                String[] printDishListId = printSetting.getPrintDishListIds().split(",");
                if (printDishListId != null) {
                    ControlPrintUtils.filterNotPrintDishPrintData(tempData, printDishListId);
                }
            }

            ControlPrintUtils.filterNotWeightDishPrintData(tempData);
        }
        return tempData;
    }

    /**
     * 在重新打印的时候调用
     *
     * @param printOutLineId
     */
    public static void printRecordData(String printOutLineId) {
        // Reprint entry point. A null id does nothing, and so does an outline id no longer in the
        // table, which HandlePrintData prunes after 24 hours.
        if (printOutLineId == null) {
            return;
        }

        PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();

        PrintRecordInfo info = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq(printOutLineId)).build().unique();
        //DB中没有记录，打印数据已被删除
        if (info == null) {
            return;
        }
        //重置为待打印状态
        info.setPrintStatus(0);
        // The reset status is saved before printing starts, so the row shows as pending while the
        // new attempt runs. The failure path in printRecordData can then set it to 2.
        printDao.update(info);
        printRecordData(info);
    }

    /**
     * 执行打印任务-收到服务器打印信息或者重新打印 解析数据入口
     */
    public static void printRecordData(PrintRecordInfo info) {
        //DB中没有记录，打印数据已被删除
        if (info == null) {
            return;
        }

        // A record without a settings JSON cannot be rendered and is skipped without any status
        // change.
        if (info.getPrintSettingList() == null) {
            return;
        }

        Gson gson = new Gson();
        String data = info.getData();
        String printerId = info.getPrinterId();
        List<byte[]> bytes = null;

        // data holds the full, unfiltered PrintData JSON. Filtering per setting happens later
        // through parsePrintDataNew, so this one decoded object serves every setting.
        PrintData printData = gson.fromJson(data, PrintData.class);
        PrintLogUtils.write2SDcard(info.getPrintOutlineId() + "开始打印PrintData ： " + printData.toString());
        // The TypeToken makes Gson build a List of PrintSetting objects rather than a list of
        // generic maps.
        List<PrintSetting> printSettingList = gson.fromJson(info.getPrintSettingList(), new TypeToken<List<PrintSetting>>() {
        }.getType());

        // Each setting becomes its own PrintTask with its own byte list. All of them share this
        // record's outline id and printer id.
        for (PrintSetting printSetting : printSettingList) {
            int printIndex = 0;
            byte[] printeBuf = null;
            byte[] tempByte = null;
            // bytes is rebuilt for each setting, so a failing setting does not undo tasks already
            // enqueued for earlier settings.
            bytes = new ArrayList<>();
            // For kitchen formats 2 to 9, orderIds collects the unprinted orders (print flag "0"),
            // first order first, comma-separated with no trailing comma. The list is built from
            // the unfiltered printData. For example, an unprinted first order F with add orders A
            // printed and B unprinted gives "F,B". Other formats leave it empty.
            StringBuffer orderIds = new StringBuffer();
            //加菜打印只需要打印未打的
            if (printSetting.getFormat() == 2 || printSetting.getFormat() == 3 ||
                    printSetting.getFormat() == 4 || printSetting.getFormat() == 5 ||
                    printSetting.getFormat() == 6 || printSetting.getFormat() == 7 ||
                    printSetting.getFormat() == 8 || printSetting.getFormat() == 9) {
                //记录需要打印的orderId
                if (printData.getFirstOrder() != null && "0".equals(printData.getFirstOrder().getPrint())) {
                    orderIds.append(printData.getFirstOrder().getOrderId());
                }

                if (printData.getAddOrderList() != null && printData.getAddOrderList().size() > 0) {
                    for (SubOrderInfo subOrderInfo : printData.getAddOrderList()) {
                        if ("0".equals(subOrderInfo.getPrint())) {
                            // The comma is added only when the buffer already holds an id, which
                            // avoids a leading comma when the first order was skipped.
                            if (!TextUtils.isEmpty(orderIds)) {
                                orderIds.append(",");
                            }
                            orderIds.append(subOrderInfo.getOrderId());
                        }
                    }
                }

            }

            // FormatFactory picks a renderer from the filtered data, the format number and the
            // printer. A null result leads to the failure path below.
            BaseFormat printFormat = FormatFactory.creator(parsePrintDataNew(printData, printSetting), printSetting.getFormat(), printerId);
            PrinterConfigData printerConfigData = QNPrinterSetting.getPrinterConfigById(printerId);
            // Printers whose config has printerType 1 take the label path, where formatLabel
            // returns a list of byte arrays. Printers with any other type, or with no config, get
            // one merged byte buffer.
            if (printerConfigData != null && printerConfigData.getPrinterType() == 1) {
                if (printFormat != null) {
                    bytes = printFormat.formatLabel();
                } else {
                    printeBuf = null;
                    String printOutlineId = info.getPrintOutlineId();
                    PrintLogUtils.write2SDcard(printOutlineId + " printFormat是否为空" + " printSetting = " + printSetting.toString());
                }

            } else {
                if (printFormat != null) {
                    tempByte = printFormat.format();

                    // Copies are joined in one buffer with control command 1 between them. For
                    // example, count 3 gives format, command, format, command, format, calling
                    // format() once per copy.
                    if (printSetting.getCount() > 1) {
                        //多份时用走纸命令拼接
                        for (int copyIndex = 0; copyIndex < printSetting.getCount() - 1; copyIndex++) {
                            tempByte = Format.byteMerger(tempByte, QNPrintCommand.getControlCommand(1));
                            tempByte = Format.byteMerger(tempByte, printFormat.format());
                        }
                    }
                    if (printIndex == 0) {
                        printeBuf = tempByte;
                    } else {
                        printeBuf = Format.byteMerger(printeBuf, QNPrintCommand.getControlCommand(1));
                        printeBuf = Format.byteMerger(printeBuf, tempByte);
                    }
                } else {
                    printeBuf = null;
                    String printOutlineId = info.getPrintOutlineId();
                    PrintLogUtils.write2SDcard(printOutlineId + " printFormat是否为空" + " printSetting = " + printSetting.toString());
                }

                if (printeBuf != null) {
                    bytes.add(printeBuf);
                }
            }

            // An empty byte list covers both a missing renderer and empty label output. The stored
            // record is set to status 2, server records report status 2, the action.print.done
            // broadcast is sent, and the loop moves on to the next setting.
            if (bytes == null || bytes.size() == 0) {
                String printOutlineId = info.getPrintOutlineId();
                PrintLogUtils.e(printOutlineId, " printeBuf是否为空 " + (printeBuf == null));
                //记录打印错误任务到表里
                PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
                PrintRecordInfo recordInfo = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintOutlineId.eq(info.getPrintOutlineId())).build().unique();
                // Only a row that exists in the table is updated. A record that was never stored
                // only triggers the broadcast.
                if (recordInfo != null) {
                    recordInfo.setPrintStatus(2);
                    printDao.update(recordInfo);
                    if (!recordInfo.getIsLocalPrint()) {
                        //打印错误，回复给服务器
                        PrintHelper.noticeServerPrintStatus(2, recordInfo.getPrintOutlineId());
                    }
                }
                PrinterUtils.sendBroadcast(new Intent("action.print.done"));
                continue;
            }

            // The task carries the creation time, printer id, outline id, local flag and the
            // unprinted order-id string built above.
            PrintTask printTask = new PrintTask(System.currentTimeMillis(), printerId, info.getPrintOutlineId(), info.getIsLocalPrint());
            printTask.setOrderIds(orderIds.toString());
            printTask.setPrintBuf(bytes);
            PrintLogUtils.write2SDcard(info.getPrintOutlineId() + "打印任务入队..." + ", format = " + printSetting.getFormat() + " 份数：" + printSetting.getCount());
            // enqueuePrint hands the task off. This method neither waits for the printing result
            // nor sees it.
            PrintHelper.getInstance().enqueuePrint(printTask);

        }
    }

    /**
     * 服务器协议，一个打印流水包含多种打印机以及对应的多种format
     * 客户端此处将一个打印流水拆分，对应一个打印机一种格式
     *
     * @param serverPrintDataList
     * @return
     */
    private static List<PrintRecordInfo> parsePrintRecordData(GetPrintDataList serverPrintDataList) {
        // Makes one record per setting, with data already filtered by parsePrintData. Unlike
        // parsePrintRecordDataNew, it leaves printSettingList unset, and printRecordData returns
        // early for records in that state.
        List<PrintRecordInfo> recordInfos = new ArrayList<>();
        for (GetPrintDataResult serverPrintData : serverPrintDataList.getPrintDatas()) {
            PrintData printData = serverPrintData.getPrintData();
            List<PrintSetting> printSettings = serverPrintData.getPrintSetting();
            for (PrintSetting printSetting : printSettings) {
                String data = parsePrintData(printData, printSetting);
                PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                printRecordInfo.setOrderId(printData.getOrderId());
                printRecordInfo.setOrderNo(printData.getOrderNo());
                //来自服务器的数据默认打印状态为未打印
                printRecordInfo.setPrintStatus(0);
                printRecordInfo.setPrintOutlineId(printSetting.getPrintOutline());
                printRecordInfo.setPrinterId(printSetting.getPrinterId());
                printRecordInfo.setData(data);
                printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                if (printData.getFirstOrder() != null) {
                    printRecordInfo.setOrderCreateTime(printData.getFirstOrder().getCreateTime());
                }
                printRecordInfo.setDeskType(printData.getDeskType());
                printRecordInfo.setDeskNo(printData.getDeskNo());
                recordInfos.add(printRecordInfo);
            }
        }
        return recordInfos;
    }

    /**
     * 本地订单打印
     *
     * @param orderInfo 订单对象
     * @param qrcodeString 二维码
     * @return
     */
    public static PrintRecordInfo parsePrintRecordDataByOrder(OrderInfo orderInfo, String qrcodeString) {
        //客户联
        PrintRecordInfo printRecordInfo = new PrintRecordInfo();
        // Builds a complete local receipt record from an OrderInfo. Merchant details come from
        // LoginValueUtils, the main order becomes the first order, each sub order becomes an add
        // order, and reduced dishes are converted together with their nested dishes.
        PrintData printData = new PrintData();
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        printData.setEntAddress(loginValueUtils.getMerchantAddress());
        printData.setEntName(loginValueUtils.getEntShortName());
        printData.setEntPhone(loginValueUtils.getTel());
        printData.setUserPhone(orderInfo.getUserPhone());
        //获取orderId
        printData.setOrderId(orderInfo.getOrderId());
        //order no
        printData.setOrderNo(orderInfo.getOrderNo());

        printData.setSummaryPriceByFen(orderInfo.getSummaryPriceByFen());
        printData.setPayAmount(orderInfo.getPayAmount());
        printData.setRefundAmount(orderInfo.getRefundAmount());
        //支付优惠
        printData.setPayDiscount(orderInfo.getPayDiscount());

        printData.setDeskType(orderInfo.getDeskType());
        printData.setDeskNo(orderInfo.getDeskNo());
        printData.setPayFlag(orderInfo.getPayFlag());
        printData.setArrivedTime(orderInfo.getArrivedTime());
        printData.setOrderSource(orderInfo.getOrderSource());
        printData.setPrintDevice("本地打印机");
        //赋值二维码
        printData.setQRCodeString(qrcodeString);

        printData.setFirstOrder(new SubOrderInfo(orderInfo));
        List<String> subOrderIdList = new ArrayList<>();
        List<SubOrderInfo> addOrderList = new ArrayList<>();
        // getSubOrderList and getReduceDishList are iterated directly, so the order must supply
        // non-null lists.
        for (OrderInfo subOrder : orderInfo.getSubOrderList()) {
            addOrderList.add(new SubOrderInfo(subOrder));
            subOrderIdList.add(subOrder.getOrderId());
        }
        printData.setAddOrderList(addOrderList);

        List<DishDetail> reduceDishList = new ArrayList<>();
        //OrderDetailDishList-->DishDetail
        for (OrderDetailDishList dish : orderInfo.getReduceDishList()) {
            // Dish trees are copied two levels deep: a dish's sub dishes, and its set-meal dishes,
            // each with its own sub dishes. Every set-meal dish must therefore have a non-null sub
            // dish list.
            DishDetail dishDetail = new DishDetail(dish);
            if (dish.getSubDishList() != null) {
                List<DishDetail> subDishList = new ArrayList<>();
                for (OrderDetailDishList subDish : dish.getSubDishList()) {
                    subDishList.add(new DishDetail(subDish));
                }
                dishDetail.setSubDishList(subDishList);
            }

            if (dish.getSetMealDishList() != null) {
                List<DishDetail> mealDishList = new ArrayList<>();
                for (OrderDetailDishList mealDish : dish.getSetMealDishList()) {
                    DishDetail meal = new DishDetail(mealDish);
                    List<DishDetail> sub = new ArrayList<>();
                    for (OrderDetailDishList subDish : mealDish.getSubDishList()) {
                        sub.add(new DishDetail(subDish));
                    }
                    meal.setSubDishList(sub);
                    mealDishList.add(meal);
                }
                dishDetail.setSetMealDishList(mealDishList);
            }
            reduceDishList.add(dishDetail);
        }
        printData.setReduceDishList(reduceDishList);

        printRecordInfo.setData(new Gson().toJson(printData));
        // The printer id is the device id, so the record targets this register itself rather than
        // a configured printer.
        printRecordInfo.setPrinterId(CommonUtils.getDeviceId());
        printRecordInfo.setOrderId(printData.getOrderId());
        printRecordInfo.setOrderNo(printData.getOrderNo());
        //打印状态,待打印
        printRecordInfo.setPrintStatus(0);
        printRecordInfo.setOrderCreateTime(orderInfo.getCreateTime());
        printRecordInfo.setDeskType(printData.getDeskType());
        printRecordInfo.setDeskNo(printData.getDeskNo());
        //生成打印流水
        printRecordInfo.setPrintOutlineId(UUID.randomUUID().toString().replace("-", ""));
        //本地打印任务
        printRecordInfo.setIsLocalPrint(true);
        //创建时间
        printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
        // Format 12 lies outside 2 to 9, so parsePrintDataNew leaves this record's sub orders and
        // dishes unfiltered. The setting still lists every sub-order id.
        PrintSetting printSetting = new PrintSetting();
        printSetting.setCount(1);
        printSetting.setFormat(12);
        printSetting.setOrderId(printData.getOrderId());
        printSetting.setPrinterId(CommonUtils.getDeviceId());
        printSetting.setSubOrderIdList(subOrderIdList);
        List<PrintSetting> printSettingList = new ArrayList<>();
        printSettingList.add(printSetting);
        printRecordInfo.setPrintSettingList(new Gson().toJson(printSettingList));

        return printRecordInfo;
    }

    /**
     * 本地订单打印
     *
     * @param orderInfo 订单对象
     * @param reduceDishes 减菜数组
     * @param qrcodeString 二维码
     * @return
     */
    public static PrintData parsePrintDataByOrder(OrderInfo orderInfo, List<OrderDetailDishList> reduceDishes, String qrcodeString) {
        //客户联
        PrintData printData = new PrintData();
        // Builds the same PrintData as parsePrintRecordDataByOrder without wrapping it in a
        // record, for callers that attach their own printer settings.
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        printData.setEntAddress(loginValueUtils.getMerchantAddress());
        printData.setEntName(loginValueUtils.getEntShortName());
        printData.setEntPhone(loginValueUtils.getTel());
        printData.setUserPhone(orderInfo.getUserPhone());
        //获取orderId
        printData.setOrderId(orderInfo.getOrderId());
        //order no
        printData.setOrderNo(orderInfo.getOrderNo());

        printData.setSummaryPriceByFen(orderInfo.getSummaryPriceByFen());
        printData.setPayAmount(orderInfo.getPayAmount());
        printData.setRefundAmount(orderInfo.getRefundAmount());
        //支付优惠
        printData.setPayDiscount(orderInfo.getPayDiscount());

        printData.setDeskType(orderInfo.getDeskType());
        printData.setDeskNo(orderInfo.getDeskNo());
        printData.setPayFlag(orderInfo.getPayFlag());
        printData.setArrivedTime(orderInfo.getArrivedTime());
        printData.setOrderSource(orderInfo.getOrderSource());
        printData.setPrintDevice("本地打印机");
        printData.setQRCodeString(qrcodeString);

        printData.setFirstOrder(new SubOrderInfo(orderInfo));
        List<String> subOrderIdList = new ArrayList<>();
        List<SubOrderInfo> addOrderList = new ArrayList<>();
        for (OrderInfo subOrder : orderInfo.getSubOrderList()) {
            addOrderList.add(new SubOrderInfo(subOrder));
            subOrderIdList.add(subOrder.getOrderId());
        }
        printData.setAddOrderList(addOrderList);

        List<OrderDetailDishList> reduceDishesInPrintData = new ArrayList<>();
        //如果reduceDishes为空，取orderInfo的减菜列表
        if (reduceDishes == null) {
            // A null reduceDishes falls back to the order's own reduce list. An empty, non-null
            // list means no reduced dishes are printed.
            reduceDishesInPrintData = orderInfo.getReduceDishList();
        } else {
            reduceDishesInPrintData = reduceDishes;
        }
        List<DishDetail> reduceDishList = new ArrayList<>();
        //OrderDetailDishList-->DishDetail
        for (OrderDetailDishList dish : reduceDishesInPrintData) {
            DishDetail dishDetail = new DishDetail(dish);
            if (dish.getSubDishList() != null) {
                List<DishDetail> subDishList = new ArrayList<>();
                for (OrderDetailDishList subDish : dish.getSubDishList()) {
                    subDishList.add(new DishDetail(subDish));
                }
                dishDetail.setSubDishList(subDishList);
            }

            if (dish.getSetMealDishList() != null) {
                List<DishDetail> mealDishList = new ArrayList<>();
                for (OrderDetailDishList mealDish : dish.getSetMealDishList()) {
                    DishDetail meal = new DishDetail(mealDish);
                    List<DishDetail> sub = new ArrayList<>();
                    for (OrderDetailDishList subDish : mealDish.getSubDishList()) {
                        sub.add(new DishDetail(subDish));
                    }
                    meal.setSubDishList(sub);
                    mealDishList.add(meal);
                }
                dishDetail.setSetMealDishList(mealDishList);
            }
            reduceDishList.add(dishDetail);
        }
        printData.setReduceDishList(reduceDishList);

        return printData;
    }

    /**
     * 本地外卖订单打印
     *
     * @param orderInfo 订单对象
     * @return
     */
    public static PrintData parsePrintDataByDeliveryOrder(DeliveryOrderInfo orderInfo) {
        //客户联
        PrintData printData = new PrintData();
        // Builds takeout PrintData the same way from a DeliveryOrderInfo. No QR code string is set
        // here, and reduced dishes always come from the order itself.
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        printData.setEntAddress(loginValueUtils.getMerchantAddress());
        printData.setEntName(loginValueUtils.getEntShortName());
        printData.setEntPhone(loginValueUtils.getTel());
        printData.setUserPhone(orderInfo.getUserPhone());
        //获取orderId
        printData.setOrderId(orderInfo.getOrderId());
        //order no
        printData.setOrderNo(orderInfo.getOrderNo());

        printData.setSummaryPriceByFen(orderInfo.getSummaryPriceByFen());
        printData.setPayAmount(orderInfo.getPayAmount());
        printData.setRefundAmount(orderInfo.getRefundAmount());
        //支付优惠
        printData.setPayDiscount(orderInfo.getPayDiscount());

        printData.setDeskType(orderInfo.getDeskType());
        printData.setDeskNo(orderInfo.getDeskNo());
        printData.setPayFlag(orderInfo.getPayFlag());
        printData.setArrivedTime(orderInfo.getArrivedTime());
        printData.setOrderSource(orderInfo.getOrderSource());
        printData.setPrintDevice("本地打印机");
        printData.setFirstOrder(new SubOrderInfo(orderInfo));
        List<String> subOrderIdList = new ArrayList<>();
        List<SubOrderInfo> addOrderList = new ArrayList<>();
        // Sub orders are read as OrderInfo from getSubOrderList, as in the dine-in builders, and
        // need a non-null list.
        for (OrderInfo subOrder : orderInfo.getSubOrderList()) {
            addOrderList.add(new SubOrderInfo(subOrder));
            subOrderIdList.add(subOrder.getOrderId());
        }
        printData.setAddOrderList(addOrderList);

        List<DishDetail> reduceDishList = new ArrayList<>();
        //OrderDetailDishList-->DishDetail
        for (OrderDetailDishList dish : orderInfo.getReduceDishList()) {
            DishDetail dishDetail = new DishDetail(dish);
            if (dish.getSubDishList() != null) {
                List<DishDetail> subDishList = new ArrayList<>();
                for (OrderDetailDishList subDish : dish.getSubDishList()) {
                    subDishList.add(new DishDetail(subDish));
                }
                dishDetail.setSubDishList(subDishList);
            }

            if (dish.getSetMealDishList() != null) {
                List<DishDetail> mealDishList = new ArrayList<>();
                for (OrderDetailDishList mealDish : dish.getSetMealDishList()) {
                    DishDetail meal = new DishDetail(mealDish);
                    List<DishDetail> sub = new ArrayList<>();
                    for (OrderDetailDishList subDish : mealDish.getSubDishList()) {
                        sub.add(new DishDetail(subDish));
                    }
                    meal.setSubDishList(sub);
                    mealDishList.add(meal);
                }
                dishDetail.setSetMealDishList(mealDishList);
            }
            reduceDishList.add(dishDetail);
        }
        printData.setReduceDishList(reduceDishList);

        return printData;
    }

    /**
     * Groups every setting in the reply by its print outline id. The first setting for an id
     * creates a record from its PrintData; later settings with that id, even from another result,
     * are appended to the record's settings JSON. For example, settings A(X), B(X), C(Y) give
     * records X with [A, B] and Y with [C].
     */
    private static List<PrintRecordInfo> parsePrintRecordDataNew(GetPrintDataList serverPrintDataList) {
        Gson gson = new Gson();
        List<PrintRecordInfo> recordInfos = new ArrayList<>();
        for (GetPrintDataResult serverPrintData : serverPrintDataList.getPrintDatas()) {
            PrintData printData = serverPrintData.getPrintData();
            List<PrintSetting> printSettings = serverPrintData.getPrintSetting();
            for (PrintSetting printSetting : printSettings) {
                //同一打印流水的打印配置合并到一条记录中
                boolean isSame = false;
                // The search is linear over the records built so far. The matching record's
                // settings JSON is decoded, extended and re-encoded on each append.
                for (PrintRecordInfo printRecordInfo : recordInfos) {
                    if (printRecordInfo.getPrintOutlineId().equals(printSetting.getPrintOutline())) {
                        isSame = true;
                        List<PrintSetting> printSettingList = gson.fromJson(printRecordInfo.getPrintSettingList(), new TypeToken<List<PrintSetting>>() {
                        }.getType());
                        printSettingList.add(printSetting);
                        printRecordInfo.setPrintSettingList(gson.toJson(printSettingList));
                        break;
                    }
                }

                if (!isSame) {
                    PrintRecordInfo printRecordInfo = new PrintRecordInfo();
                    printRecordInfo.setOrderId(printData.getOrderId());
                    printRecordInfo.setOrderNo(printData.getOrderNo());
                    //来自服务器的数据默认打印状态为未打印
                    printRecordInfo.setPrintStatus(0);
                    // The outline id and printer id come from the first setting of the group.
                    // printRecordData later renders every setting of a record for this single
                    // printer id.
                    printRecordInfo.setPrintOutlineId(printSetting.getPrintOutline());
                    printRecordInfo.setPrinterId(printSetting.getPrinterId());
                    // The unfiltered PrintData is stored. Filtering per setting is deferred to
                    // printRecordData through parsePrintDataNew.
                    printRecordInfo.setData(gson.toJson(printData));
                    printRecordInfo.setCreateTime(DateUtils.getCurrentTime());
                    // The order create time is taken from the first order when there is one;
                    // otherwise it is left unset.
                    if (printData.getFirstOrder() != null) {
                        printRecordInfo.setOrderCreateTime(printData.getFirstOrder().getCreateTime());
                    }
                    printRecordInfo.setDeskType(printData.getDeskType());
                    printRecordInfo.setDeskNo(printData.getDeskNo());
                    List<PrintSetting> temp = new ArrayList<>();
                    temp.add(printSetting);
                    printRecordInfo.setPrintSettingList(gson.toJson(temp));
                    recordInfos.add(printRecordInfo);
                }
            }
        }
        return recordInfos;
    }

    /**
     * Enqueues a test page straight to PrintHelper, with no database record. Label printers
     * (printerType 1) get FormatLabelTest for the paper type. Other printers get FormatTest80 when
     * paperType is 2 and FormatTest58 otherwise.
     */
    public static void printTest(String printerId, int paperType,  int printerType) {
        List<byte[]> bytes = new ArrayList<>();
        if (printerType == 1) {
            bytes = new FormatLabelTest(paperType).formatLabel();
        } else {
            byte[] printeBuf;
            if (paperType == 2) {
                printeBuf = new FormatTest80().format();
            } else {
                printeBuf = new FormatTest58().format();
            }
            bytes.add(printeBuf);
        }
        long createTime = System.currentTimeMillis();
        // Unlike the tasks built in printRecordData, this one is created without an outline id or
        // order ids.
        PrintTask customPrintTask = new PrintTask(createTime, printerId, true);
        customPrintTask.setPrintBuf(bytes);
        PrintHelper.getInstance().enqueuePrint(customPrintTask);
    }
}
