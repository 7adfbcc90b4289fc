/*
 * Keeps this device's printer configurations in step with the server. On a run that is not
 * automatic and finds no stored printer configuration, it downloads this device's configurations,
 * saves them and broadcasts an intent to start printer connections. On any other run it first
 * sends one delete request per queued deleted printer id, then uploads each stored configuration
 * not yet marked "1" as JSON built by getUploadData. Queued deletions and marks change only on
 * success, so failures are retried on a later run, and each failure clears hasSuccessSyncData.
 */
package cn.ixtavel.cashregister.sync.task;

import android.content.Intent;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintControlDevice;
import cn.ixtavel.cashregister.print.bean.PrinterConfig;
import cn.ixtavel.cashregister.print.bean.QueryGeneralConfigResult;
import cn.ixtavel.cashregister.print.bean.SaveUpdatePrintConfig;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.sync.SyncTaskListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 上传打印机新建或编辑保存 联网，删除
 */

public class PrinterConfigSyncTask extends SyncDataTask {
	private static final String TAG = "PrinterConfigSyncTask";

	public PrinterConfigSyncTask(int allTimeNeed, int loopTime) {
		super(allTimeNeed, loopTime);
	}

	public PrinterConfigSyncTask(SyncTaskListener taskListener) {
		super(taskListener);
	}

	public PrinterConfigSyncTask() {
	}

	@Override
    public void syncDataInBack() {
		// 非自动同步且本地没有打印机配置时，从服务端查询本设备的打印机配置
		if(!isAutoSync && TextUtils.isEmpty(QNPrinterDB.getPrinterConfigData())){
			
			// The query is keyed only by this device's id.
			Map<String, String> map = new HashMap<>();
			map.put("deviceId", CommonUtils.getDeviceId());
			QueryGeneralConfigResult queRes = QNHttp.executeSync(new RequestCallParams<QueryGeneralConfigResult>(
				"/specificPrint/queryDevicePrintConfig.action", map){}, true);
			
			// "00" is the success code checked by every request in this task; on any other reply
			// nothing is saved or broadcast.
			if(queRes != null && "00".equals(queRes.getReturnCode())){
				List<PrinterConfig> list = queRes.getResult();
				QNPrinterSetting.savePrinterConfig(list);
				// The broadcast is sent only after the downloaded list has been saved.
				GlobalContext.getInstance().sendBroadcast(new Intent("action.printer.connection.start"));
			}
			
		} else {
			// 先处理删除打印机的 
			List<String> list = QNPrinterDB.getDeletedPrinterId();
			if (list != null && list.size() > 0) {
				Iterator<String> it = list.iterator();
				String printerId;

				// An explicit Iterator is used so that deleted ids can be removed while walking
				// the list; removing inside a for-each loop would throw
				// ConcurrentModificationException.
				while (it.hasNext()) {
					printerId = it.next();

					Map<String, String> map = new HashMap<>();
					map.put("printerConfigId", printerId);
					BaseInfo bi = QNHttp.executeSync(new RequestCallParams<BaseInfo>(
							"/specificPrint/deleteSpecificPrinterConfig.action", map){}, true);

					if (bi != null && "00".equals(bi.getReturnCode())) {
						it.remove();
						LogUtils.e(TAG, "打印机删除成功 printerId: " + printerId);
					} else {
						// A failed id stays in the list and is therefore kept in the queue.
						hasSuccessSyncData = false;
						LogUtils.e(TAG, "打印机删除失败 printerId: " + printerId + "  returnMsg : " + (bi == null ? "null" : bi.getReturnMsg()));
					}
				}

				// Writes back only the ids whose delete failed; if every delete succeeded, an
				// empty list is saved.
				QNPrinterDB.saveDeletedPrinterId(list);
			}

			// 再处理新增和编辑的 PrinterConfigData 上传
			List<PrinterConfigData> configList = QNPrinterSetting.getPrinterConfigData().getConfigList();
			if(configList != null) {
				for(PrinterConfigData printerConfig : configList) {
					// 已同步的标记为 "1"
					if(!"1".equals(printerConfig.getHasSync())) {
						Map<String, String> map_ = new HashMap<>();
						String data = getUploadData(printerConfig);
						map_.put("data", data);
						BaseInfo bi = QNHttp.executeSync(new RequestCallParams<BaseInfo>(
								"/specificPrint/saveOrUpdateSpecificPrinterConfig.action", map_){}, true);

						// Only a success reply sets the mark to "1" and persists it; a failed
						// configuration keeps its old mark and is uploaded again next run.
						if (bi != null && "00".equals(bi.getReturnCode())) {
							printerConfig.setHasSync("1");
							QNPrinterSetting.savePrinterConfigData(printerConfig);
							LogUtils.e(TAG, "打印机配置同步成功 printerId: " + printerConfig.getPrinterId());
						} else {
							hasSuccessSyncData = false;
							LogUtils.e(TAG, "打印机配置同步失败 printerId: " + printerConfig.getPrinterId() + " returnMsg :  " + (bi == null ? "null" : bi.getReturnMsg()));
						}
					}
				}
			}

		}
	}

	/**
	 * Builds the JSON sent as the "data" field. The uploaded status comes from two readings of the
	 * printer: connection status 3 with state 0 gives 0, status 3 with any other state gives 2,
	 * and any status other than 3 gives 1; for example status 3 and state 1 upload 2.
	 */
	private String getUploadData(PrinterConfigData printerConfig) {
		int status = QNPrinterManager.getInstance().getPrinterStatusById(printerConfig.getPrinterId());
		int isNormal = QNPrinterManager.getInstance().getPrinterStateById(printerConfig.getPrinterId());  // 打印机是否可用
		int c_status;

		// 根据连接状态和可用状态得出上传的状态值
		if(status == 3) {
			if(isNormal == 0) {
				c_status = 0;
			} else {
				c_status = 2;
			}
		} else {c_status = 1;}

		SaveUpdatePrintConfig bean = new SaveUpdatePrintConfig();
		PrinterConfig pc = new PrinterConfig();
		// The display data for this id is dereferenced without a null check; only its connect data
		// may be null, in which case the connect parameter and type are left unset.
		PrinterConnectData connectData = QNPrinterSetting.getPrinterDataToShowById(printerConfig.getPrinterId()).getConnectData();

		pc.setId(printerConfig.getPrinterId());
		pc.setStatus(c_status);
		if(connectData != null) {
			pc.setConnectParam(connectData.getConnectParam());
			pc.setConnectType(connectData.getPrinterType());
		}
		pc.setName(printerConfig.getPrinterName());
		pc.setCreateTime(printerConfig.getCreateTime());
		pc.setPrinterPaper(printerConfig.getPaper());
		pc.setPrinterType(printerConfig.getPrinterType());
		pc.setDeviceId(CommonUtils.getDeviceId());
		// Kitchen copy count and dish types are sent only when the kitchen count is above zero.
		if(printerConfig.getKitchenCount() > 0) {
			pc.setKitchenCouplet(printerConfig.getKitchenCount());
			pc.setPrintKitchenDishType(printerConfig.getStringKitchenType());
		}
		pc.setReceiptCouplet(printerConfig.getCustomCount());
		pc.setTakeoutCouplet(printerConfig.getTakeoutCustomCount());

		// The control-device part is sent as a freshly created object with no fields set.
		PrintControlDevice pcd = new PrintControlDevice();
		bean.setPrinterConfig(pc);
		bean.setPrintControlDevice(pcd);

		Gson gson = new Gson();
		return gson.toJson(bean);
	}
}
