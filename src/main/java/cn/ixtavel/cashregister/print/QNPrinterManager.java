/*
 * Keeps one process-wide registry of printer objects keyed by printer id and ties it to the
 * connection and configuration data saved through QNPrinterSetting and QNPrinterDB. Connect
 * requests build printers with PrinterFactory, register them in the map and connect them when
 * isCanConnect allows. autoConnect walks the saved connection list: it connects printers not yet
 * registered and self-checks or reconnects registered ones. Status lookups read from registered
 * printers and return -1 for unknown ids. Deleting a printer records its id as deleted, closes and
 * unregisters it, then removes its saved data and print records.
 */
package cn.ixtavel.cashregister.print;

import android.content.Intent;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.PrintRecordInfo;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.db.PrinterConnectDataList;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.print.printer.PrinterFactory;
import cn.ixtavel.cashregister.print.printer.QNPrinter;
import cn.ixtavel.cashregister.print.utils.PrinterUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QNPrinterManager {

	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static QNPrinterManager instance = new QNPrinterManager();

	private static final String TAG = "QNPrinterManager";

	/**
	 * getAllConnectedPrinter returns this map itself, not a copy, so callers see and can change
	 * the live registry. An entry here does not mean the printer is currently connected.
	 */
	private Map<String, QNPrinter> printerList = new HashMap<String, QNPrinter>();
	
	private QNPrinterManager(){}
	
	public static QNPrinterManager getInstance() {
		return instance;
	}
	
	public Map<String, QNPrinter> getAllConnectedPrinter(){
		return printerList;
	}
	
	/**
	 * Only registration is checked here, so a printer that is registered but disconnected still
	 * makes this true.
	 */
	public boolean hasConnectedPrinter(){
		return printerList != null && printerList.size() > 0;
	}

	/**
	 * Counts the saved printers that are not connected or not in the ready state.
	 * 
	 * @return
	 */
	public int getDisConnectedPrinter() {
		if (printerList == null) {
			return 0;
		}
		PrinterConnectDataList connectDatas = QNPrinterSetting.getPrinterConnectData();
		if (connectDatas == null || !connectDatas.hasData()) {
			return 0;
		}
		int count = 0;
		// Every saved printer is counted, registered or not. A printer
		// counts as ready only with connect status 3 and printer state 0.
		for (PrinterConnectData tempData : connectDatas.getConnectDataList()) {
			// A saved id with no registered printer gets -1 from both lookups and is counted. For
			// example, three saved printers with one ready give 2.
			String printerId = tempData.getPrinterId();
			if (getPrinterStatusById(printerId) != 3
					|| getPrinterStateById(printerId) != 0) {
				count++;
			}
		}
		return count;
	}
	
	public QNPrinter pairedDevice(PrinterConnectData param){
//		这个函数 只返回，不保存，自己去保存。  类似  connectPrinter(param)  只是称之为配对
		QNPrinter printer = PrinterFactory.creator(param);
		if (printer == null) {
			return null;
		}
		printer.setConnectType(1);
		if (printer.isCanConnect()) {
			printer.connect();
		}
		return printer;
	}

	public void connectPrinter(PrinterConnectData param) {
		// Uses connect type 1, manual connection.
		connectPrinter(param, 1);
	}

	/**
	 * Creates and registers the printer if it is not known yet, then connects it.
	 * 
	 * @param connectType
	 *            1 manual connection, 2 automatic connection, 3 reconnection
	 */
	public void connectPrinter(PrinterConnectData param, int connectType) {
		String printerId = param.getPrinterId();
		// An already registered printer is reused and keeps its earlier connect type. The
		// connectType argument applies only to printers created here.
		QNPrinter printer = getPrinterById(printerId);
		if (printer == null) {
			printer = PrinterFactory.creator(param);
			if (printer == null) {
				return;
			}
			printer.setConnectType(connectType);
			if (!printerList.containsKey(printerId)) {
				printerList.put(printerId, printer);
			}
		}
		if (printer.isCanConnect()) {
			printer.connect();
		}
	}

	public void savePrinterData(PrinterConnectData param) {
		QNPrinterSetting.savePrinterConnectData(param);
	}

	/**
	 * New configuration starts with all three counts at zero and the sync flag "1". Printer type 1
	 * gets paper 1001; any other type gets 1.
	 */
	public void savePrinterConfig(String printerId, int printerType) {
		PrinterConfigData configData = new PrinterConfigData();
		configData.setPrinterId(printerId);
		configData.setCustomCount(0);
		configData.setKitchenCount(0);
		configData.setTakeoutCustomCount(0);
		configData.setHasSync("1");
		configData.setPrinterType(printerType);
		if (printerType == 1) {
			configData.setPaper(1001);
		} else {
			configData.setPaper(1);
		}
		QNPrinterSetting.savePrinterConfigData(configData);
	}

	public void savePrinter(QNPrinter printer) {
		String printerId = printer.getPrinterId();
		// An existing entry for the same id is closed and removed before the new printer takes its
		// place, so the old instance is not left open.
		if (printerList.containsKey(printerId)) {
			closePrinter(printerId);
		}
		printerList.put(printerId, printer);
	}

	public void closePrinter(String printerId) {
		QNPrinter printer = getPrinterById(printerId);
		if (printer != null) {
			printer.close();
		}
		if (printerList.containsKey(printerId)) {
			printerList.remove(printerId);
		}
	}

	public void deletePrinterById(String printerId) {
		List<String> deletedPrinterIds = QNPrinterDB
				.getDeletedPrinterId();
		if(deletedPrinterIds == null){
			deletedPrinterIds = new ArrayList<>();
		}
		// The id is appended even if the list already holds it, so repeated deletes store it more
		// than once.
		deletedPrinterIds.add(printerId);
		QNPrinterDB.saveDeletedPrinterId(deletedPrinterIds);
		closePrinter(printerId);
		// remove the connection data
		QNPrinterSetting.deletePrinterConnectDataById(printerId);
		// remove the printer configuration
		QNPrinterSetting.deletePrinterConfigById(printerId);
		// remove the print records of this printer
		PrintRecordInfoDao printDao = GlobalContext.getInstance()
				.getDaoSession().getPrintRecordInfoDao();
		// Print records are queried through greenDAO by printer id and then deleted one at a time.
		List<PrintRecordInfo> info = printDao.queryBuilder()
				.where(PrintRecordInfoDao.Properties.PrinterId.eq(printerId))
				.list();
		for(PrintRecordInfo in : info){
			printDao.delete(in);
		}
	}

	public void closeAll() {
		if (printerList == null || printerList.size() == 0) {
			return;
		}
		Set<String> printerIdSet = printerList.keySet();
		for (String printerId : printerIdSet) {
			QNPrinter printer = getPrinterById(printerId);
			if (printer != null) {
				printer.close();
			}
		}
		// The map is cleared after the loop instead of removing entries inside it. Removing
		// through the map while iterating its key set would throw ConcurrentModificationException.
		printerList.clear();
	}

	public int getPrinterStatusById(String printerId) {
		// -1 marks an unregistered id.
		int result = -1;
		QNPrinter printer = getPrinterById(printerId);
		if (printer != null) {
			result = printer.getConnectStatus();
		}
		return result;
	}

	public int getPrinterStateById(String printerId) {
		int result = -1;
		QNPrinter printer = getPrinterById(printerId);
		if (printer != null) {
			result = printer.getPrinterState();
		}
		return result;
	}

	/**
	 * Returns null for an unknown id.
	 */
	public QNPrinter getPrinterById(String printerId) {
		QNPrinter printer = null;
		if (printerList.containsKey(printerId)) {
			printer = printerList.get(printerId);
		}
		return printer;
	}

	// Connects saved printers that are not registered yet and checks the registered ones
	public void autoConnect() {
		PrinterConnectDataList dataList = QNPrinterSetting
				.getPrinterConnectData();
		// With no saved printers, a stop broadcast ends automatic connection. Otherwise a start
		// broadcast is sent before the loop.
		if (dataList == null || !dataList.hasData()) {
			LogUtils.e(TAG, "\u65e0\u6253\u5370\u673a\uff0c\u5173\u95ed\u81ea\u52a8\u8fde\u63a5...");
			Intent intent = new Intent("action.printer.connection.stop");
			PrinterUtils.sendBroadcast(intent);
			return;
		}
		Intent intent = new Intent("action.printer.connection.start");
		PrinterUtils.sendBroadcast(intent);
		for (PrinterConnectData tempData : dataList.getConnectDataList()) {
			if (!printerList.containsKey(tempData.getPrinterId())) {
				LogUtils.e(TAG,
						"\u5f00\u59cb\u81ea\u52a8\u8fde\u63a5...printerId = " + tempData.getPrinterId());
				// Connect type 2 marks this as an automatic connection. Printers created here are
				// registered, so the next autoConnect pass checks them instead of creating them
				// again.
				connectPrinter(tempData, 2);
			} else {
				checkConnected(tempData.getPrinterId());
			}
		}
	}
	
	public void checkConnected(String mPrinterId){
		if(printerList.size() > 0){
			QNPrinter qnPrinter = printerList.get(mPrinterId);
			if(qnPrinter != null){
				// A connected printer runs a self-check. Any other printer is marked with connect
				// type 3, reconnection, and connected again if it allows it.
				if(qnPrinter.getConnectStatus() == QNPrinter.STATUS_CONNECTED){
					LogUtils.e(TAG,
							"\u6253\u5370\u673a\u81ea\u68c0\uff0c mPrinterId = " + mPrinterId);
					qnPrinter.checkSelfState();
				}else{
					if (!qnPrinter.isCanConnect()) {
						return;
					}
					qnPrinter.setConnectType(3);
					// Both branches call connect; printer type 3 only skips the log line.
					if (QNPrinterSetting.getPrinterTypeById(mPrinterId) == 3) {
						qnPrinter.connect();
					} else {
						LogUtils.e(TAG,
								"\u91cd\u8fde\u6253\u5370\u673a\uff0c mPrinterId = " + mPrinterId);
						qnPrinter.connect();
					}
				}
			}
		}
	}

}
