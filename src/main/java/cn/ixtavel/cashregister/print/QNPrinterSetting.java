/*
 * Stores the cash register's printer setup through QNPrinterDB. It keeps two Gson-encoded lists,
 * connection records and configuration records, matched by printer id, plus a set of global print
 * flags held as strings. Each list operation decodes the whole stored string, changes the list in
 * memory, then re-encodes it and overwrites the stored string. savePrinterConfig replaces both
 * lists from a server-supplied list. saveGlobalConfig copies server flag values only where the
 * local value still equals the last synced copy kept under an "old" key; the getters seed both
 * keys with a default on first read.
 */
package cn.ixtavel.cashregister.print;

import android.text.TextUtils;

import cn.ixtavel.cashregister.print.bean.ConnectParam;
import cn.ixtavel.cashregister.print.bean.GlobalPrintConfig;
import cn.ixtavel.cashregister.print.bean.PrinterConfig;
import cn.ixtavel.cashregister.print.bean.PrinterDataToShow;
import cn.ixtavel.cashregister.print.db.PrinterConfigData;
import cn.ixtavel.cashregister.print.db.PrinterConfigDataList;
import cn.ixtavel.cashregister.print.db.PrinterConnectData;
import cn.ixtavel.cashregister.print.db.PrinterConnectDataList;
import cn.ixtavel.cashregister.print.db.QNPrinterDB;
import cn.ixtavel.cashregister.utils.CommonUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 连接配置管理
 */
public class QNPrinterSetting {

    /**
     * 获取需要展示的打印机数据
     *
     * @return
     */
    public static List<PrinterDataToShow> getPrinterDataToShow() {
        // Returns null rather than an empty list when nothing is stored, so callers must check for
        // null.
        PrinterConnectDataList Data = getPrinterConnectData();
        boolean hasData = Data.hasData();
        if (!hasData) {
            return null;
        }
        List<PrinterDataToShow> printerDataToShow = new ArrayList<>();
        List<PrinterConnectData> printerConnectData = Data.getConnectDataList();

        for (PrinterConnectData tempData : printerConnectData) {
            PrinterDataToShow showData = new PrinterDataToShow();
            // Each pass decodes the stored config list again to look up this id. The config is
            // null when no config record matches, so a shown entry can have a connection but no
            // config.
            PrinterConfigData config = getPrinterConfigById(tempData.getPrinterId());
            showData.setConnectData(tempData);
            showData.setConfig(config);
            printerDataToShow.add(showData);
        }
        return printerDataToShow;
    }


    /**
     * 根据打印机Id获取Id相等的打印机数据展示实体
     *
     * @param id
     * @return
     */
    public static PrinterDataToShow getPrinterDataToShowById(String id) {

        // Builds the full joined list and then scans it in order. The first connection whose
        // printer id equals the argument is returned; a null id matches nothing and yields null.
        List<PrinterDataToShow> list = getPrinterDataToShow();
        if (list == null || list.size() == 0) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            PrinterConnectData data = list.get(i).getConnectData();
            String printerId = data.getPrinterId();
            if (printerId.equals(id)) {
                return list.get(i);
            }
        }
        return null;
    }


    /**
     * 保存打印机数据
     *
     * @param data
     */
    public static void savePrinterData(PrinterDataToShow data) {
        // Writes the connection list first and then the config list, as two separate writes. A
        // null half is skipped by the called save method, so only the other half is written.
        savePrinterConnectData(data.getConnectData());
        savePrinterConfigData(data.getConfig());
    }

    /**
     * 判断是否打印机数据
     *
     * @param printerId
     * @return
     */
    public static boolean hasPrinterConnectDataById(String printerId) {
        //Id为本机设备Id时视为存在
        if (printerId.equals(CommonUtils.getDeviceId())) {
            return true;
        }
        // Only reached for ids other than the local device id; those must have a stored connection
        // record to count.
        PrinterConnectDataList printers = QNPrinterSetting.getPrinterConnectData();
        if (!printers.hasData()) {
            return false;
        }
        return printers.hasPrinterDataById(printerId);
    }


    /**
     * 保存打印连接配置信息
     *
     * @param connectData
     */
    public static void savePrinterConnectData(PrinterConnectData connectData) {
        if (connectData == null) {
            return;
        }
        // Replaces by id: the old record is removed and the new one appended, so an updated
        // printer moves to the end of the stored order.
        PrinterConnectDataList printers = getPrinterConnectData();
        if (printers.hasPrinterDataById(connectData.getPrinterId())) {
            printers.remove(connectData.getPrinterId());
        }
        printers.add(connectData);
        Gson gson = new Gson();
        // The whole list, not just the changed record, is serialized and overwrites the stored
        // string.
        String saveData = gson.toJson(printers);
        QNPrinterDB.savePrinterConnectData(saveData);

    }

    /**
     * 获取所有打印机
     *
     * @return
     */
    public static PrinterConnectDataList getPrinterConnectData() {
        String printerData = QNPrinterDB.getPrinterConnectData();
        PrinterConnectDataList result;

        // Nothing stored decodes to a new empty list. A non-empty string is parsed by Gson, which
        // throws JsonSyntaxException on malformed JSON.
        if (TextUtils.isEmpty(printerData)) {
            result = new PrinterConnectDataList();
        } else {
            Gson gson = new Gson();
            result = gson.fromJson(printerData, PrinterConnectDataList.class);
        }
        return result;
    }


    /**
     * 清除打印机数据
     */
    public static void clearPrinterConnectData() {
        // An empty string reads back as an empty list in getPrinterConnectData. The config list is
        // cleared too, so neither list keeps records for printers the other no longer holds.
        QNPrinterDB.savePrinterConnectData("");
        clearPrinterConfigData();
    }

    /**
     * 根据ID删除打印机数据
     *
     * @param printerId
     */
    public static void deletePrinterConnectDataById(String printerId) {
        PrinterConnectDataList printers = getPrinterConnectData();
        // The list is written back only when remove reports that a record was actually dropped.
        // The matching config record is not touched here; deletePrinterConfigById removes it
        // separately.
        boolean isDelete = printers.remove(printerId);
        if (isDelete) {
            Gson gson = new Gson();
            String saveData = gson.toJson(printers);
            QNPrinterDB.savePrinterConnectData(saveData);
        }
    }


    /**
     * 根据ID获取打印机连接数据
     */
    public static PrinterConnectData getPrinterConnectDataById(String printerId) {
        PrinterConnectDataList printers = getPrinterConnectData();
        return printers.getPrinterConnectDataById(printerId);
    }

    /**
     * 通过信息ID获取连接类型
     *
     * @param printerId
     * @return
     */
    public static int getPrinterTypeById(String printerId) {
        // Returns -1 when no connection is stored for the id; otherwise it returns the stored
        // connection type.
        PrinterConnectData connectData = getPrinterConnectDataById(printerId);
        if (connectData == null) {
            return -1;
        } else {
            return connectData.getPrinterType();
        }

    }


    /**
     * 更新ID对应的USB连接数据
     *
     * @param printerId
     * @param usbDeviceName
     */
    public static void modifyUsbConnectData(String printerId, String usbDeviceName) {
        // Changes only an existing record and never creates one. The edit is made on the object
        // inside the decoded list, so serializing that same list stores the new USB name.
        PrinterConnectDataList result = QNPrinterSetting.getPrinterConnectData();
        if (result != null && result.hasData()) {
            PrinterConnectData connectData = result.getPrinterConnectDataById(printerId);
            if (connectData != null) {
                connectData.setUsbDeviceName(usbDeviceName);
                Gson gson = new Gson();
                String saveData = gson.toJson(result);
                QNPrinterDB.savePrinterConnectData(saveData);
            }

        }
    }

    /**
     * 通过打印机地址获取打印机Id
     *
     * @param address
     * @return
     */
    public static String getPrinterIdByAddress(String address) {
        // Returns null for an empty store or when no record matches the address; otherwise it
        // returns the matched record's id.
        PrinterConnectDataList dataList = QNPrinterSetting.getPrinterConnectData();
        if (dataList == null || !dataList.hasData()) {
            return null;
        }
        PrinterConnectData data = dataList.getPrinterConnectDataByAddress(address);
        if (data == null) {
            return null;
        }
        return data.getPrinterId();
    }

    /**
     * 通过Ip获取打印机Id
     *
     * @return
     */
    public static String getPrinterIdByIp(String ip) {
        // Follows the same pattern as the address lookup, matching on the stored Ethernet IP.
        PrinterConnectDataList dataList = QNPrinterSetting.getPrinterConnectData();
        if (dataList == null || !dataList.hasData()) {
            return null;
        }
        PrinterConnectData data = dataList.getPrinterConnectDataByIp(ip);
        if (data == null) {
            return null;
        }
        return data.getPrinterId();
    }

    /**
     * 通过USB名称获取打印机Id
     *
     * @param usbName
     * @return
     */
    public static String getPrinterIdByUsbName(String usbName) {
        // Follows the same pattern again, matching on the stored USB device name.
        PrinterConnectDataList dataList = QNPrinterSetting.getPrinterConnectData();
        if (dataList == null || !dataList.hasData()) {
            return null;
        }
        PrinterConnectData data = dataList.getPrinterConnectDataByUsbName(usbName);
        if (data == null) {
            return null;
        }
        return data.getPrinterId();
    }

    /**
     * 获取USB打印机数量
     *
     * @return
     */
    public static int getUsbPrinterCount() {
        // The count is left to the list object; nothing stored gives an empty list here, not null.
        PrinterConnectDataList dataList = getPrinterConnectData();
        if (dataList == null) {
            return 0;
        }
        return dataList.getUsbPrinterCount();
    }

    /**
     * 设置用户主动关闭
     *
     * @param printerId
     */
    public static void setPrinterCloseByUser(String printerId) {
        PrinterConnectDataList dataList = getPrinterConnectData();
        if (dataList == null || !dataList.hasData()) {
            return;
        }
        // An unknown id leaves storage untouched.
        PrinterConnectData data = dataList.getPrinterConnectDataById(printerId);
        if (data == null) {
            return;
        }
        // Nothing in this class sets the flag back to false. A later savePrinterConnectData
        // replaces the whole record, so the flag then takes whatever value the new object carries.
        data.setActiveClose(true);

        Gson gson = new Gson();
        String saveData = gson.toJson(dataList);
        QNPrinterDB.savePrinterConnectData(saveData);
    }


    /**
     * Reports whether the user closed this printer; both an empty store and an unknown id give
     * false.
     */
    public static boolean isActiveCloseById(String printerId) {
        PrinterConnectDataList dataList = getPrinterConnectData();
        if (dataList == null || !dataList.hasData()) {
            return false;
        }
        PrinterConnectData data = dataList.getPrinterConnectDataById(printerId);
        if (data == null) {
            return false;
        }
        return data.isActiveClose();
    }



    /************************** 打印机信息 *******************************/

    /**
     * 保存打印机信息
     *
     * @param config
     */
    public static void savePrinterConfigData(PrinterConfigData config) {
        if (config == null) {
            return;
        }
        // Uses the same remove-then-append replacement as the connection list, so an updated
        // config moves to the end.
        PrinterConfigDataList configs = getPrinterConfigData();
        if (configs.hasPrinterConfigById(config.getPrinterId())) {
            configs.remove(config.getPrinterId());
        }
        configs.add(config);
        Gson gson = new Gson();
        String saveData = gson.toJson(configs);
        QNPrinterDB.savePrinterConfigData(saveData);
    }

    /**
     * 获取所有打印机信息
     *
     * @return
     */
    public static PrinterConfigDataList getPrinterConfigData() {
        String printerData = QNPrinterDB.getPrinterConfigData();
        PrinterConfigDataList result;
        // Decodes exactly as getPrinterConnectData does: an empty string gives a new empty list.
        if (TextUtils.isEmpty(printerData)) {
            result = new PrinterConfigDataList();
        } else {
            Gson gson = new Gson();
            result = gson.fromJson(printerData, PrinterConfigDataList.class);
        }
        return result;
    }


    /**
     * 根据打印机id获取打印机信息
     *
     * @return
     */
    public static PrinterConfigData getPrinterConfigById(String printerId) {
        PrinterConfigDataList configs = getPrinterConfigData();
        // Returns whatever the list's id lookup gives, so callers should expect null for an
        // unknown id.
        return configs.getPrinterConfigDataById(printerId);
    }

    /**
     * 根据Id号删除打印机配置信息
     *
     * @param printerId
     */
    public static void deletePrinterConfigById(String printerId) {
        PrinterConfigDataList configs = getPrinterConfigData();
        // Rewrites storage only when a record was removed. The connection record for the same id
        // is left in place.
        boolean isDelete = configs.remove(printerId);
        if (isDelete) {
            Gson gson = new Gson();
            String saveData = gson.toJson(configs);
            QNPrinterDB.savePrinterConfigData(saveData);
        }
    }

    /**
     * 清除所有打印配置
     */
    private static void clearPrinterConfigData() {
        // Only called from clearPrinterConnectData, which keeps the two lists cleared together.
        QNPrinterDB.savePrinterConfigData("");
    }

    /**
     * 修改同一个Id的打印机信息
     *
     * @param modifyConfig
     */
    public static void modifyPrinterConfigData(PrinterConfigData modifyConfig) {
        if (modifyConfig == null) {
            return;
        }
        String printerId = modifyConfig.getPrinterId();
        PrinterConfigDataList configs = getPrinterConfigData();
        // Inserts or updates. An existing record is updated through the list's modifyConfig
        // instead of the remove-and-append used by savePrinterConfigData.
        boolean hasSameConfig = configs.hasPrinterConfigById(printerId);
        if (!hasSameConfig) {
            configs.add(modifyConfig);
        } else {
            configs.modifyConfig(modifyConfig);
        }

        //保存
        Gson gson = new Gson();
        // The list is written back in both branches.
        String saveData = gson.toJson(configs);
        QNPrinterDB.savePrinterConfigData(saveData);

    }

    /**
     * 判断打印机是否已经存在
     *
     * @param printerId
     * @param name      打印机名称
     * @return true   存在 ， false  不存在
     */
    public static boolean hasPrinterName(String printerId, String name) {

        PrinterConfigDataList list = getPrinterConfigData();


        // Looks for a name clash among the other printers only. For example, with configs A named
        // "Bar" and B named "Kitchen", hasPrinterName("A", "Bar") is false because A's own record
        // is skipped, while hasPrinterName("B", "Bar") is true. The comparison is exact and
        // case-sensitive.
        if (list != null && list.getConfigList() != null && list.getConfigList().size() != 0) {
            for (PrinterConfigData data : list.getConfigList()) {
                //排除Id号
                if (!data.getPrinterId().equals(printerId)) {

                    if (name.equals(data.getPrinterName())) {
                        return true;
                    }

                }
            }
        }

        return false;
    }

    /**
     * 设置打印机配置
     */
    public static void setPrinterConfig(PrinterConfigData config) {
        // The config must be non-null, because its id is read before any check. Both branches end
        // with the record stored.
        String printerId = config.getPrinterId();
        PrinterConfigData currentConfig = getPrinterConfigById(printerId);
        if (currentConfig == null) {
            savePrinterConfigData(config);
        } else {
            modifyPrinterConfigData(config);
        }

    }


    /**
     * 保存POS 打印机配置
     */
    public static void savePrinterConfig(List<PrinterConfig> printerConfigs) {

        //清除之前同步的数据
        clearPrinterConnectData();

        // The clear above runs before this check, so a null or empty server list still wipes every
        // local printer and its config.
        if (printerConfigs == null || printerConfigs.size() == 0) {
            return;
        }


        for (int i = 0; i < printerConfigs.size(); i++) {

            PrinterConfig printerConfig = printerConfigs.get(i);
            // Each server entry becomes one config record and one connection record that share
            // this id.
            String printerId = printerConfig.getId();

            //保存打印机配置
            PrinterDataToShow dataToShow = new PrinterDataToShow();
            PrinterConfigData configData = new PrinterConfigData();
            configData.setPrinterId(printerId);
            configData.setPrinterName(printerConfig.getName());
            configData.setCustomCount(printerConfig.getReceiptCouplet());
            configData.setTakeoutCustomCount(printerConfig.getTakeoutCouplet());
            configData.setKitchenCount(printerConfig.getKitchenCouplet());
            configData.setCreateTime(printerConfig.getCreateTime());
            configData.setKitchenType(printerConfig.getKitchenType());
            configData.setPaper(printerConfig.getPrinterPaper());

            configData.setDishGroups(printerConfig.getDishGroups());

            // The config's printer type comes from getPrinterType, while the connection's type
            // below comes from getConnectType; these are two separate source fields.
            configData.setPrinterType(printerConfig.getPrinterType());


            //保存打印机连接信息
            PrinterConnectData connectData = new PrinterConnectData();
            ConnectParam connectParam = printerConfig.getConnectParams();
            connectData.setPrinterId(printerId);
            connectData.setPrinterType(printerConfig.getConnectType());
            // The Bluetooth address is taken from the connect params' id field.
            connectData.setBluetoothAddr(connectParam.getId());
            connectData.setBluetoothName(connectParam.getName());
            connectData.setEthernetIP(connectParam.getIp());
            // An empty port is left unset. A non-empty port must be a decimal integer string.
            // Otherwise Integer.valueOf throws, and the printers after this one in the list are
            // not saved, since the old data was already cleared.
            if (!TextUtils.isEmpty(connectParam.getPort())) {
                connectData.setEthernetPort(Integer.valueOf(connectParam.getPort()));
            }

            // The USB device name is taken from the connect params' path.
            connectData.setUsbDeviceName(connectParam.getPath());


            dataToShow.setConfig(configData);
            dataToShow.setConnectData(connectData);

            // Each printer is saved on its own, so every iteration reads and rewrites both stored
            // lists. For three printers that is six reads and six writes.
            QNPrinterSetting.savePrinterData(dataToShow);
        }
    }

    /**
     * 保存全局配置
     */
    public static void saveGlobalConfig(GlobalPrintConfig config) {

        //保存自动打印后厨
        if (QNPrinterDB.getAutoPrintKitchen().equals(QNPrinterDB.getOldAutoPrintKitchen())) {
            // The server value is applied only when the current local value still equals the last
            // synced value, meaning nobody changed it on this device since. For example, old "1",
            // current "1" and server 0 sets both to "0". If old is "1" but current is "0", the
            // server value is ignored.
            int autoPrintKitchenOrder = config.getAutoPrintKitchenOrder();
            // The int is stored as its decimal string, so the getters compare against "1".
            QNPrinterSetting.setAutoPrintKitchen(autoPrintKitchenOrder + "");
            // The old copy is set to the same value, so the next sync again sees the two as equal
            // unless a setter changes the current value in between.
            QNPrinterDB.saveOldAutoPrintKitchen(autoPrintKitchenOrder+"");
        }
        //保存自动打印小票
        if (QNPrinterDB.getAutoPrintCustom().equals(QNPrinterDB.getOldAutoPrintCustom())) {
            // Receipt auto-print follows the same rule: it is overwritten only while it still
            // matches its last synced copy.
            int autoPrintReceipt = config.getAutoPrintReceipt();
            QNPrinterSetting.setAutoPrintCustom(autoPrintReceipt + "");
            QNPrinterDB.saveOldAutoPrintCustom(autoPrintReceipt+"");
        }
        //保存后厨打印字体大小
        if (QNPrinterDB.getPrintKitchenSize().equals(QNPrinterDB.getOldPrintKitchenSize())) {
            // The kitchen font size is stored as a string and checked against its last synced copy
            // in the same way.
            int fontSize = config.getFontSize();
            QNPrinterSetting.setPrintTextSize(fontSize + "");
            QNPrinterDB.saveOldPrintKitchenSize(fontSize+"");
        }
        //打印方案。单、总单打印
        if (QNPrinterDB.getKeyPrintKitchenFormat().equals(QNPrinterDB.getOldKeyPrintKitchenFormat())) {
            // The kitchen print format flag follows the same compare-then-copy rule.
            int kitchenPrintStyle = config.getKitchenPrintStyle();
            QNPrinterSetting.setPrintKitchenFormat(kitchenPrintStyle + "");
            QNPrinterDB.saveOldPrintKitchenFormat(kitchenPrintStyle+"");
        }
        //换台后是否自动打印后厨
        if (QNPrinterDB.getKeyAutoPrintKitchenAfterChangeDesk().equals(QNPrinterDB.getOldKeyAutoPrintKitchenAfterChangeDesk())) {
            // The auto kitchen print after a table change is synced under the same condition.
            int autoPrintChangeDesk = config.getAutoPrintChangeDesk();
            QNPrinterSetting.setAutoKitchenAfterChangeDesk(autoPrintChangeDesk + "");
            QNPrinterDB.saveOldKeyAutoPrintKitchenAfterChangeDesk(autoPrintChangeDesk+"");
        }
        //减菜后是否自动打印
        if (QNPrinterDB.getKeyAutoPrintReducePaper().equals(QNPrinterDB.getOldKeyAutoPrintReducePaper())) {
            // Auto-print after removing a dish is the last flag synced this way.
            int autoPrintReduceDish = config.getAutoPrintReduceDish();
            QNPrinterSetting.setKeyAutoPrintReducePaper(autoPrintReduceDish + "");
            QNPrinterDB.saveOldKeyAutoPrintReducePaper(autoPrintReduceDish+"");
        }
    }


    //默认为自动开启打印厨房

    /**
     * 是否自动打印后厨
     *
     * @return 返回为 1 ，则自动打印
     */
    public static boolean getAutoPrintKitchen() {
        // On the first read, both the current and old keys are seeded with "1". They then compare
        // equal, so the next saveGlobalConfig can apply the server value.
        String auto = QNPrinterDB.getAutoPrintKitchen();
        if (TextUtils.isEmpty(auto)) {
            QNPrinterDB.saveAutoPrintKitchen("1");
            QNPrinterDB.saveOldAutoPrintKitchen("1");
            auto = "1";
        }
        // Any stored value other than "1", such as "0" or "2", reads as false.
        return "1".equals(auto);
    }
    /**
     * Writes only the current key and never the old one. After a local change the two differ,
     * which stops saveGlobalConfig from overwriting the user's choice.
     */
    public static void setAutoPrintKitchen(String auto) {
        QNPrinterDB.saveAutoPrintKitchen(auto);
    }


    /*默认为自动打印小票*/

    /**
     * 是否自动打印小票
     *
     * @return 返回为 1 ，则自动打印
     */
    public static boolean getAutoPrintCustom() {
        // Seeds both keys with "1" on the first read, as getAutoPrintKitchen does, so receipts
        // print automatically until changed.
        String auto = QNPrinterDB.getAutoPrintCustom();
        if (TextUtils.isEmpty(auto)) {
            QNPrinterDB.saveAutoPrintCustom("1");
            QNPrinterDB.saveOldAutoPrintCustom("1");
            auto = "1";
        }
        return "1".equals(auto);
    }

    /**
     * A local change here makes the current value differ from its synced copy, so later server
     * values are ignored.
     */
    public static void setAutoPrintCustom(String auto) {
        QNPrinterDB.saveAutoPrintCustom(auto);
    }


    /**
     * 后厨打印字体大小
     *
     * @return
     */
    public static String getPrintTextSize() {
        // Defaults to "0" and seeds both keys. The raw string is returned without being checked or
        // parsed.
        String size = QNPrinterDB.getPrintKitchenSize();
        if (TextUtils.isEmpty(size)) {
            QNPrinterDB.savePrintKitchenSize("0");
            QNPrinterDB.saveOldPrintKitchenSize("0");
            size = "0";
        }
        return size;
    }

    /**
     * Writes only the current key, so a local font size change blocks later server syncs of this
     * value.
     */
    public static void setPrintTextSize(String size) {
        QNPrinterDB.savePrintKitchenSize(size);
    }


    /**
     * 后厨打印模式
     *
     * @return
     */
    public static String getPrintKitchenFormat() {
        // Defaults to "0" and seeds both keys so the first sync applies. The string is returned as
        // stored.
        String format = QNPrinterDB.getKeyPrintKitchenFormat();
        if (TextUtils.isEmpty(format)) {
            QNPrinterDB.savePrintKitchenFormat("0");
            QNPrinterDB.saveOldPrintKitchenFormat("0");
            format = "0";
        }
        return format;

    }

    /**
     * A local change here blocks later server syncs of the format.
     */
    public static void setPrintKitchenFormat(String format) {
        QNPrinterDB.savePrintKitchenFormat(format);
    }


    //换台自动打印后厨


    public static void setAutoKitchenAfterChangeDesk(String auto) {
        // Writes only the current key; the matching old key is written by saveGlobalConfig and the
        // getter below.
        QNPrinterDB.saveKeyAutoPrintKitchenAfterChangeDesk(auto);
    }

    /**
     * 获取换台后自动打印后厨
     *
     * @return true 为1, false 为0
     */

    public static boolean getAutoKitchenAfterChangeDesk() {

        // This setting defaults to "0" (off), unlike the two auto-print defaults above, which seed
        // "1".
        String auto = QNPrinterDB.getKeyAutoPrintKitchenAfterChangeDesk();
        if (TextUtils.isEmpty(auto)) {
            QNPrinterDB.saveKeyAutoPrintKitchenAfterChangeDesk("0");
            QNPrinterDB.saveOldKeyAutoPrintKitchenAfterChangeDesk("0");
            auto = "0";
        }

        // Only the exact string "1" enables it.
        return auto.equals("1");

    }


    //减菜后是否自动打印，默认为0
    public static void setKeyAutoPrintReducePaper(String auto) {
        // Writes only the current key, so a local change blocks later server syncs of this flag.
        QNPrinterDB.saveKeyAutoPrintReducePaper(auto);
    }

    /**
     * Defaults to "0" and seeds both keys. Only the exact string "1" returns true.
     */
    public static boolean getKeyAutoPrintReducePaper() {
        String auto = QNPrinterDB.getKeyAutoPrintReducePaper();
        if (TextUtils.isEmpty(auto)) {
            QNPrinterDB.saveKeyAutoPrintReducePaper("0");
            QNPrinterDB.saveOldKeyAutoPrintReducePaper("0");
            auto = "0";
        }
        return auto.equals("1");
    }

}
