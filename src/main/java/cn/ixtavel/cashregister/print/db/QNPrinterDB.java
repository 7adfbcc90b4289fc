/*
 * Reads and writes printer settings as strings in a preference store reached through
 * PreferenceUtils with the application-wide context, each value under its own fixed key.
 * Connection data, configuration data, label content and the flag-style settings are stored as raw
 * strings that callers serialize and parse themselves. The deleted printer ids and the dish print
 * settings are converted to and from JSON with Gson here. Several settings have a current key and
 * a separate old key, each with its own accessors; nothing in this class copies values between the
 * two, so any syncing is up to callers.
 */
package cn.ixtavel.cashregister.print.db;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfigResult;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Has only static members and no fields besides key constants, so every call goes straight to the
 * store and nothing is cached here.
 */
public final class QNPrinterDB {

    /**保存当前连接打印机的信息*/
    private static final String KEY_PRINTER_CONNECT = "printer_connect_key";
    /**保存当前配置打印机的信息*/
    private static final String KEY_PRINTER_CONFIG = "printer_config_key";
    /**保存已经删除的打印机Id*/
    private static final String KEY_DELETED_PRINTER_ID = "deleted_printer_id_key";
    /**保存打印标签的数据*/
    private static final String KEY_PRINT_CONTENT = "print_content_key";
    /**保存自动打印厨打的配置*/
    private static final String KEY_AUTO_PRINT_KITCHEN = "auto_print_kitchen_key";
    /**
     * Old keys are independent entries; saving the current value never touches the old one.
     */
    private static final String KEY_AUTO_PRINT_KITCHEN_OLD = "old_auto_print_kitchen_key";
    /**保存自动打印客打的配置*/
    private static final String KEY_AUTO_PRINT_CUSTOM = "auto_print_custom_key";
    private static final String KEY_AUTO_PRINT_CUSTOM_OLD = "old_auto_print_custom_key";
    /**保存厨打打印纸张宽度*/
    private static final String KEY_PRINT_KITCHEN_SIZE = "print_kitchen_size_key";
    private static final String KEY_PRINT_KITCHEN_SIZE_OLD = "old_print_kitchen_size_key";
    /**换台后是否自动厨打*/
    private static final String KEY_AUTO_PRINT_KITCHEN_AFTER_CHANGE_DESK = "key_auto_print_kitchen_after_change_desk";
    private static final String KEY_AUTO_PRINT_KITCHEN_AFTER_CHANGE_DESK_OLD = "key_auto_print_kitchen_after_change_desk_old";
    /**省纸模式(缩减部分打印内容)*/
    private static final String KEY_AUTO_PRINT_REDUCE_PAPER = "key_auto_print_reduce_paper";
    private static final String KEY_AUTO_PRINT_REDUCE_PAPER_OLD = "key_auto_print_reduce_paper_old";
    /**厨打格式*/
    private static final String KEY_PRINT_KITCHEN_FORMAT = "print_kitchen_format_key";
    private static final String KEY_PRINT_KITCHEN_FORMAT_OLd = "old_print_kitchen_format_key";

    /**点菜是否打印配置*/
    public static final String KEY_PRINT_DISH_SETTING_INFO = "print_dish_setting_info_key";

    /**
     * Returns the stored string as is and leaves parsing into connection records to the caller.
     */
    public static String getPrinterConnectData(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINTER_CONNECT);
    }

    /**
     * Replaces the whole stored value, so callers pass the complete serialized set rather than one
     * printer.
     */
    public static void savePrinterConnectData(String connectData){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINTER_CONNECT, connectData);
    }

    public static String getPrinterConfigData(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINTER_CONFIG);
    }

    /**
     * Replaces the whole stored configuration value in the same way.
     */
    public static void savePrinterConfigData(String configData){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINTER_CONFIG, configData);
    }

    /**
     * Returns null when nothing or an empty string is stored, so callers must handle null as well
     * as an empty list.
     */
    public static List<String> getDeletedPrinterId(){
        List<String> printerIds = null;
        PreferenceUtils utils = getReference();
        String result = utils.get(KEY_DELETED_PRINTER_ID);
        if(!TextUtils.isEmpty(result)) {
            Gson gson = new Gson();
            // The TypeToken keeps the List<String> element type, which a plain Class argument
            // cannot carry because of erasure.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            // Text that is not valid JSON for a string list makes Gson throw instead of returning
            // null.
            printerIds = gson.fromJson(result, type);
        }
        return printerIds;
    }

    /**
     * Overwrites the stored id list as a JSON array, for example ["p1","p2"]. A null list is
     * written as the text null, which getDeletedPrinterId reads back as null.
     */
    public static void saveDeletedPrinterId(List<String> printerIds){
        PreferenceUtils utils = getReference();
        Gson gson = new Gson();
        String allId = gson.toJson(printerIds);
        utils.save(KEY_DELETED_PRINTER_ID, allId);
    }

    public static String getPrintContent(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINT_CONTENT);
    }

    /**
     * Stores the label print content under its own key, replacing any previous content.
     */
    public static void setPrintContent(String printContent){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINT_CONTENT, printContent);
    }

    /**
     * Flags are kept as strings and not checked, so whatever text the caller passes is what
     * getAutoPrintKitchen returns.
     */
    public static void saveAutoPrintKitchen(String isAuto){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_KITCHEN, isAuto);
    }

    public static String getAutoPrintKitchen(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_KITCHEN);
    }

    public static void saveOldAutoPrintKitchen(String isAuto){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_KITCHEN_OLD, isAuto);
    }

    public static String getOldAutoPrintKitchen(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_KITCHEN_OLD);
    }

    public static void saveAutoPrintCustom(String isAuto){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_CUSTOM, isAuto);
    }

    public static String getAutoPrintCustom(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_CUSTOM);
    }

    public static void saveOldAutoPrintCustom(String isAuto){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_CUSTOM_OLD, isAuto);
    }

    public static String getOldAutoPrintCustom(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_CUSTOM_OLD);
    }


    /**
     * Prefixing with an empty string turns a null argument into the text "null", so the getter
     * then returns "null" rather than null. The same holds for every saver below that uses this
     * concatenation.
     */
    public static void savePrintKitchenSize(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINT_KITCHEN_SIZE, ""+size);
    }

    public static String getPrintKitchenSize(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINT_KITCHEN_SIZE);
    }

    public static void saveOldPrintKitchenSize(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINT_KITCHEN_SIZE_OLD, ""+size);
    }

    public static String getOldPrintKitchenSize(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINT_KITCHEN_SIZE_OLD);
    }

    public static void saveKeyAutoPrintKitchenAfterChangeDesk(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_KITCHEN_AFTER_CHANGE_DESK, ""+size);
    }

    public static String getKeyAutoPrintKitchenAfterChangeDesk(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_KITCHEN_AFTER_CHANGE_DESK);
    }

    public static void saveOldKeyAutoPrintKitchenAfterChangeDesk(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_KITCHEN_AFTER_CHANGE_DESK_OLD, ""+size);
    }

    public static String getOldKeyAutoPrintKitchenAfterChangeDesk(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_KITCHEN_AFTER_CHANGE_DESK_OLD);
    }

    public static void saveKeyAutoPrintReducePaper(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_REDUCE_PAPER, ""+size);
    }

    public static String getKeyAutoPrintReducePaper(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_REDUCE_PAPER);
    }

    public static void saveOldKeyAutoPrintReducePaper(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_AUTO_PRINT_REDUCE_PAPER_OLD, ""+size);
    }

    public static String getOldKeyAutoPrintReducePaper(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_AUTO_PRINT_REDUCE_PAPER_OLD);
    }

    public static void savePrintKitchenFormat(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINT_KITCHEN_FORMAT, ""+size);
    }

    public static String getKeyPrintKitchenFormat(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINT_KITCHEN_FORMAT);
    }

    public static void saveOldPrintKitchenFormat(String size){
        PreferenceUtils utils = getReference();
        utils.save(KEY_PRINT_KITCHEN_FORMAT_OLd, ""+size);
    }

    public static String getOldKeyPrintKitchenFormat(){
        PreferenceUtils utils = getReference();
        return utils.get(KEY_PRINT_KITCHEN_FORMAT_OLd);
    }


    /**
     * Returns null when the key is absent or empty; otherwise Gson maps the JSON onto
     * DishTypePrintConfigResult.
     */
    public static DishTypePrintConfigResult getPrintDishSettingInfo(){
        PreferenceUtils utils = getReference();
        String data = utils.get(KEY_PRINT_DISH_SETTING_INFO);
        DishTypePrintConfigResult result = null;
        if(!TextUtils.isEmpty(data)){
            Gson gson = new Gson();
            result = gson.fromJson(data, DishTypePrintConfigResult.class);
        }
        return result;
    }

    /**
     * The whole object is serialized into one value, and its key is public, so other code can read
     * or write the same entry directly.
     */
    public static void savePrintDishSettingInfo(DishTypePrintConfigResult result){
        PreferenceUtils utils = getReference();
        Gson gson = new Gson();
        String value = gson.toJson(result);
        utils.save(KEY_PRINT_DISH_SETTING_INFO, value);
    }

    /**
     * Every accessor resolves the store through here on each call, using the application-wide
     * context from GlobalContext.
     */
    private static PreferenceUtils getReference(){
        return PreferenceUtils.getInstance(GlobalContext.getInstance());
    }
}
