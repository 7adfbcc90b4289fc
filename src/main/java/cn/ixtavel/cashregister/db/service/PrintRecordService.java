/*
 * Loads print records whose status is 2 on the database thread and turns them into a flat list of
 * sections for a failed-print screen. getDishList queries the records, createData groups them by
 * order id, and getPrintFailedRecordData expands each record's JSON print settings into typed
 * rows. Those rows are then grouped by printOutLineId, giving one row per group under an order
 * header. getShowData builds each row's caption, getItem picks groups by position, and getRecords
 * collects a group's ids. The listener receives the list from onResult or null from onError.
 */
package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.FailedRecordSection;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.bean.PrintFailedRecord;
import cn.ixtavel.cashregister.print.bean.PrintFailedRecordData;
import cn.ixtavel.cashregister.print.bean.PrintSetting;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.utils.UITools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PrintRecordService {

    /**
     * Singleton printer manager fetched once when the class loads; used here only to read each
     * row's printer status.
     */
    private static QNPrinterManager mService = QNPrinterManager.getInstance();

    public static void getDishList(final BaseDialogCallback callback, final CommonListener<List<FailedRecordSection>> listener) {
        // The query and grouping sit in runInSubThread; onResult and onError are where the
        // listener gets the list or null.
        DBThreadExecutor.getInstance().execute(new DBTask<List<FailedRecordSection>>(callback, "") {
            @Override
            public List<FailedRecordSection> runInSubThread() {
                List<FailedRecordSection> lists = new ArrayList<>();
                PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
                List<PrintRecordInfo> info = printDao.queryBuilder().where(PrintRecordInfoDao.Properties.PrintStatus.eq(2)).list();
                // No matching rows gives the listener an empty list, not null, because this check
                // runs before the helpers that return null on empty input.
                if (info == null || info.size() == 0) {
                    return lists;
                }

                Map<String, List<PrintRecordInfo>> printRecordInfoMap = createData(info);

                return getPrintFailedRecordData(printRecordInfoMap);
            }

            @Override
            public void onResult(List<FailedRecordSection> sections) {
                if (listener != null) {
                    listener.response(sections);
                }
            }

            @Override
            public void onError(Exception e) {
                // On failure a toast is shown and the listener is still called, with null, so
                // callers must handle null as well as an empty list.
                UITools.Toast("菜品信息加载失败");
                if (listener != null) {
                    listener.response(null);
                }
            }
        });
    }

    /**
     * Groups records by order id, keeping each group in query order; returns null for null or
     * empty input. E.g. orders X, Y, X give {X: [1st, 3rd], Y: [2nd]}.
     */
    private static Map<String, List<PrintRecordInfo>> createData(List<PrintRecordInfo> recordInfos) {
        if (recordInfos == null || recordInfos.size() == 0) {
            return null;
        }
        Map<String, List<PrintRecordInfo>> printRecordInfoMap = new HashMap<>();
        List<PrintRecordInfo> rInfo;
        for (PrintRecordInfo info : recordInfos) {
            String orderId = info.getOrderId();
            if (printRecordInfoMap.containsKey(orderId)) {
                rInfo = printRecordInfoMap.get(orderId);
                rInfo.add(info);
            } else {
                rInfo = new ArrayList<>();
                rInfo.add(info);
                printRecordInfoMap.put(orderId, rInfo);
            }
        }
        return printRecordInfoMap;
    }

    /**
     * Builds a flat list: a header section per order, followed by one row per printOutLineId group.
     * Orders come out in HashMap iteration order, so they are not sorted. Returns null for a null
     * or empty map.
     */
    private static List<FailedRecordSection> getPrintFailedRecordData(Map<String, List<PrintRecordInfo>> recordInfos) {
        if (recordInfos == null || recordInfos.size() <= 0) {
            return null;
        }
        List<PrintFailedRecordData> recordDatas = new ArrayList<>();
        PrintFailedRecordData data;
        Set<String> orderSet = recordInfos.keySet();
        for (String id : orderSet) {
            data = new PrintFailedRecordData();
            List<PrintRecordInfo> rInfo = recordInfos.get(id);

            // Order-level fields come from the group's first record; createData never creates an
            // empty group, so get(0) has an element.
            PrintRecordInfo printRecordInfo = rInfo.get(0);
            data.setOrderId(printRecordInfo.getOrderId());
            data.setDeskNo(printRecordInfo.getDeskNo());
            data.setDeskType(printRecordInfo.getDeskType());
            data.setOrderTime(printRecordInfo.getOrderCreateTime());
            data.setOrderNo(printRecordInfo.getOrderNo());

            List<PrintFailedRecord> records = new ArrayList<>();
            PrintFailedRecord printFailedRecord;
            Gson gson = new Gson();
            for (PrintRecordInfo info : rInfo) {
                // Each stored record keeps its print settings as a JSON array; every setting
                // becomes its own PrintFailedRecord sharing the record's data, printer id and
                // printOutLineId.
                List<PrintSetting> printSettingList = gson.fromJson(info.getPrintSettingList(), new TypeToken<List<PrintSetting>>() {
                }.getType());
                for (PrintSetting printSetting : printSettingList) {
                    printFailedRecord = new PrintFailedRecord();
                    printFailedRecord.setData(info.getData());
                    // Format maps to a row type: 1 or 10 give type 1, 2 through 9 give type 2,
                    // anything else gives type 3; getShowData picks its caption by this type. E.g.
                    // format 5 yields type 2.
                    if (printSetting.getFormat() == 10 || printSetting.getFormat() == 1) {
                        printFailedRecord.setType(1);
                    } else if (printSetting.getFormat() == 2 || printSetting.getFormat() == 3
                            || printSetting.getFormat() == 4 || printSetting.getFormat() == 5
                            || printSetting.getFormat() == 6 || printSetting.getFormat() == 7
                            || printSetting.getFormat() == 8 || printSetting.getFormat() == 9) {
                        printFailedRecord.setType(2);
                    } else {
                        printFailedRecord.setType(3);
                    }
                    printFailedRecord.setPrinterId(info.getPrinterId());
                    printFailedRecord.setPrintOutLineId(info.getPrintOutlineId());
                    printFailedRecord.setPrintSetting(printSetting);
                    records.add(printFailedRecord);
                }
            }
            data.setRecords(records);
            recordDatas.add(data);
        }

        List<FailedRecordSection> lists = new ArrayList<>();
        for (PrintFailedRecordData printFailedRecordData : recordDatas) {
            FailedRecordSection section = new FailedRecordSection(true, null, printFailedRecordData.getDeskType(), printFailedRecordData.getDeskNo(), printFailedRecordData.getOrderId(),
                    printFailedRecordData.getOrderNo(), printFailedRecordData.getOrderTime());
            lists.add(section);
            List<PrintFailedRecord> printFailedRecords = printFailedRecordData.getRecords();
            // The loop bound is the record count, but rows are emitted per printOutLineId group:
            // getItem returns null once i passes the group count and the loop breaks. E.g. records
            // with ids A, A, B give rows for i = 0 and 1, then stop at i = 2.
            for (int i = 0; i < printFailedRecords.size(); i++) {
                // The i-th flat record is reused as the carrier for group i's row; its caption,
                // ids, connection flag and last flag are set below from that group.
                PrintFailedRecord printFailedRecord = printFailedRecords.get(i);
                // The grouping is recomputed on each pass from the same list; getItem indexes into
                // its key iteration order.
                Map<String, List<PrintFailedRecord>> printerRecord = createPrinterRecord(printFailedRecords);
                List<PrintFailedRecord> recordData = getItem(i, printerRecord);
                if (recordData == null) {
                    break;
                }
                // The group's first record supplies the printer id used for the name prefix and
                // the status check.
                String printerId = recordData.get(0).getPrinterId();
                String showData = getShowData(recordData);
                PrinterConfigData configData = QNPrinterSetting.getPrinterConfigById(printerId);
                if (configData != null) {
                    // When a printer config is found the caption becomes "name:caption"; otherwise
                    // the bare caption is kept.
                    showData = configData.getPrinterName() + ":" + showData;
                }
                printFailedRecord.setShowInfoData(showData);
                List<String> recordIds = getRecords(recordData);
                printFailedRecord.setRecordIds(recordIds);
                // A row counts as connected only when the manager reports status 3 for its
                // printer.
                printFailedRecord.setConnected(mService.getPrinterStatusById(printerId) == 3);
                // The last flag goes on the row for the order's final group.
                if (i == printerRecord.size() - 1) {
                    printFailedRecord.setLast(true);
                }

                FailedRecordSection recordSection = new FailedRecordSection(printFailedRecord);
                lists.add(recordSection);
            }
        }
        return lists;
    }

    /**
     * Groups rows by printOutLineId, keeping input order within each group; returns null for null
     * or empty input, which the caller never passes because it only calls this inside a loop over
     * a non-empty list.
     */
    private static Map<String, List<PrintFailedRecord>> createPrinterRecord(List<PrintFailedRecord> mRecords) {
        if (mRecords == null || mRecords.size() == 0) {
            return null;
        }
        Map<String, List<PrintFailedRecord>> printerRecord = new HashMap<>();
        List<PrintFailedRecord> list;
        for (PrintFailedRecord record : mRecords) {
            String printOutLineId = record.getPrintOutLineId();
            if (printerRecord.containsKey(printOutLineId)) {
                list = printerRecord.get(printOutLineId);
                list.add(record);
            } else {
                list = new ArrayList<>();
                list.add(record);
                printerRecord.put(printOutLineId, list);
            }
        }
        return printerRecord;
    }

    /**
     * Builds a caption from one group's rows: a type-1 row sets the receipt text, while type 2 and
     * 3 rows set the kitchen text, parsed through QNPrintManager with the row's setting to append
     * dish data when parsing yields a result. Later rows overwrite earlier ones, so only the last
     * kitchen-type row's text survives.
     */
    private static String getShowData(List<PrintFailedRecord> recordData) {
        if (recordData == null) {
            return "";
        }
        String customShow = "";
        String kitchenShow = "";
        PrintData customInfo;
        Gson gson = new Gson();
        for (PrintFailedRecord record : recordData) {
            if (record.getType() == 1) {
                customShow = "小票";
            } else if (record.getType() == 2) {
                customInfo = QNPrintManager.parsePrintDataNew(gson.fromJson(record.getData(), PrintData.class), record.getPrintSetting());
                if (customInfo != null) {
                    kitchenShow = "制作单(" + customInfo.getShowDishData() + ")";
                } else {
                    kitchenShow = "制作单";
                }
            } else if (record.getType() == 3) {
                customInfo = QNPrintManager.parsePrintDataNew(gson.fromJson(record.getData(), PrintData.class), record.getPrintSetting());
                if (customInfo != null) {
                    kitchenShow = "标签制作单(" + customInfo.getShowDishData() + ")";
                } else {
                    kitchenShow = "标签制作单";
                }
            }
        }
        // Both parts are joined with a comma, receipt first; with only one set it is returned
        // alone, and with neither the result is the empty string.
        if (!TextUtils.isEmpty(customShow) && !TextUtils.isEmpty(kitchenShow)) {
            return customShow + "," + kitchenShow;
        } else if (!TextUtils.isEmpty(kitchenShow)) {
            return kitchenShow;
        } else if (!TextUtils.isEmpty(customShow)) {
            return customShow;
        } else {
            return "";
        }
    }

    /**
     * Returns the group at position i in the map's key iteration order, or null when i is at or
     * past the number of groups; the keys are walked from the start on each call.
     */
    private static List<PrintFailedRecord> getItem(int i, Map<String, List<PrintFailedRecord>> printerRecord) {
        int index = 0;
        Set<String> stringSet = printerRecord.keySet();
        for (String next : stringSet) {
            if (i == index) {
                return printerRecord.get(next);
            }
            index++;
        }
        return null;
    }

    /**
     * Collects distinct printOutLineIds in first-seen order; since each group from the caller
     * shares one printOutLineId, the result there holds a single id.
     */
    private static List<String> getRecords(List<PrintFailedRecord> recordList) {
        List<String> records = new ArrayList<>();
        for (PrintFailedRecord record : recordList) {
            String recordId = record.getPrintOutLineId();
            if (!records.contains(recordId)) {
                records.add(recordId);
            }
        }
        return records;
    }
}
