/*
 * Syncs printer settings with the server. When the run is not automatic, it downloads the
 * store-wide print configuration for this device ID and saves it through QNPrinterSetting. Then,
 * on every run, it compares six current kitchen and auto-print settings with their stored "old"
 * copies and uploads only those that differ. A failed download or upload clears
 * hasSuccessSyncData.
 */
package cn.ixtavel.cashregister.sync.task;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.GlobalPrintConfig;
import cn.ixtavel.cashregister.print.bean.QueryGeneralConfigResult;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class PrintConfigSyncDataTask extends SyncDataTask {

    public PrintConfigSyncDataTask(int allTimeNeed, int loopTime) {
        super(allTimeNeed, loopTime);
    }

    public PrintConfigSyncDataTask() {
    }

    public PrintConfigSyncDataTask(SyncTaskListener taskListener) {
        super(taskListener);
    }

    @Override
    public void syncDataInBack() {
        // isAutoSync is inherited; automatic runs skip the download and only push changed
        // settings.
        if (!isAutoSync) {
            Map<String, String> map = new HashMap<>();
            map.put("deviceId", CommonUtils.getDeviceId());

            QueryGeneralConfigResult queryGeneralConfigResult = QNHttp.executeSync(
                    new RequestCallParams<QueryGeneralConfigResult>("/specificPrint/queryGeneralConfig.action",
                            map) {
                    }, true);
            if (queryGeneralConfigResult != null && "00".equals(queryGeneralConfigResult.getReturnCode())) {
                GlobalPrintConfig globalPrintConfig = queryGeneralConfigResult.getConfig();
                QNPrinterSetting.saveGlobalConfig(globalPrintConfig);
                LogUtils.e("PrintConfigSyncDataTask", "下载全店通用设置成功");
            } else {
                hasSuccessSyncData = false;
                LogUtils.e("PrintConfigSyncDataTask", "下载全店通用设置失败");
            }
        }
        //同步全部店通用设置
        Map<String, String> map = new HashMap<>();

        // equals is called on each current value, so these current getters must not return null;
        // each differing setting is sent under its server field name.
        if (!QNPrinterDB.getPrintKitchenSize().equals(QNPrinterDB.getOldPrintKitchenSize())) {
            map.put("fontSize", QNPrinterDB.getPrintKitchenSize());
        }

        if (!QNPrinterDB.getKeyPrintKitchenFormat().equals(QNPrinterDB.getOldKeyPrintKitchenFormat())) {
            map.put("kitchenPrintStyle", QNPrinterDB.getKeyPrintKitchenFormat());
        }

        if (!QNPrinterDB.getAutoPrintCustom().equals(QNPrinterDB.getOldAutoPrintCustom())) {
            map.put("autoPrintReceipt", QNPrinterDB.getAutoPrintCustom());
        }

        if (!QNPrinterDB.getAutoPrintKitchen().equals(QNPrinterDB.getOldAutoPrintKitchen())) {
            map.put("autoPrintKitchenOrder", QNPrinterDB.getAutoPrintKitchen());
        }

        if (!QNPrinterDB.getKeyAutoPrintKitchenAfterChangeDesk().equals(QNPrinterDB.getOldKeyAutoPrintKitchenAfterChangeDesk())) {
            map.put("autoPrintChangeDesk", QNPrinterDB.getKeyAutoPrintKitchenAfterChangeDesk());
        }

        if (!QNPrinterDB.getKeyAutoPrintReducePaper().equals(QNPrinterDB.getOldKeyAutoPrintReducePaper())) {
            map.put("autoPrintReduceDish", QNPrinterDB.getKeyAutoPrintReducePaper());
        }

        // An empty map means nothing changed and no request is made. For example, if only the
        // kitchen font size changed, the request carries only fontSize, and on success only the
        // old font size is updated.
        if (map.size() != 0) {
            BaseInfo info = QNHttp.executeSync(new RequestCallParams<BaseInfo>("/order/uploadGeneralConfig.action",
                    map) {
            }, true);
            if (info != null && "00".equals(info.getReturnCode())) {
                // The old values of the sent fields are replaced with the values that were sent,
                // and fields that were not sent already match. On failure the old values stay as
                // they are, so the same differences are sent on the next run.
                if (map.containsKey("kitchenPrintStyle")) QNPrinterDB.saveOldPrintKitchenFormat(map.get("kitchenPrintStyle"));
                if (map.containsKey("fontSize")) QNPrinterDB.saveOldPrintKitchenSize(map.get("fontSize"));
                if (map.containsKey("autoPrintReceipt")) QNPrinterDB.saveOldAutoPrintCustom(map.get("autoPrintReceipt"));
                if (map.containsKey("autoPrintKitchenOrder")) QNPrinterDB.saveOldAutoPrintKitchen(map.get("autoPrintKitchenOrder"));
                if (map.containsKey("autoPrintChangeDesk")) QNPrinterDB.saveOldKeyAutoPrintKitchenAfterChangeDesk(map.get("autoPrintChangeDesk"));
                if (map.containsKey("autoPrintReduceDish")) QNPrinterDB.saveOldKeyAutoPrintReducePaper(map.get("autoPrintReduceDish"));
                LogUtils.e("PrintConfigSyncDataTask", "同步全店通用设置成功");
            } else {
                hasSuccessSyncData = false;
                LogUtils.e("PrintConfigSyncDataTask", "同步全店通用设置失败");
            }
        }
    }

    private static final String TAG = "PrintConfigSyncDataTask";

}
