/*
 * Wraps the shared "ggsj.preferences" store held by PreferenceUtils with typed getters and setters
 * for the session, merchant, payment and display settings saved at login. Many getters turn an
 * unset or blanked key into a fixed default, and several treat only the string "1" as true. Writes
 * go through saveInfosByMap or the PreferenceUtils save overloads, which all end in a synchronous
 * commit. deleteAllInfos is the logout path: it blanks the login keys, then clears the two red-dot
 * preference files, the stored print records and the printer connections.
 */
package cn.ixtavel.cashregister.utils;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.TimeBucket;
import cn.ixtavel.cashregister.db.greendao.PrintRecordInfoDao;
import cn.ixtavel.cashregister.print.QNPrinterManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *     desc   : 登陆时候保存的内容
 */
public class LoginValueUtils {
    /**
     * Built in the constructor over the application context from GlobalContext; every read and
     * write in this class goes through it.
     */
    private PreferenceUtils preference;

    /**
     * Preference keys: each getter below reads one of these, and callers of saveInfo or
     * saveInfosByMap must use the same strings for the getters to see their values.
     */
    public static final String ENT_ID = "entId";
    public static final String TEMP_ENT_ID = "tempEntId";
    public static final String ENT_SHORT_NAME = "entShortName";
    public static final String TEMP_ENT_SHORT_NAME = "tempEntShortName";
    public static final String TEL = "tel";
    public static final String APP_NODE_URL = "appNodeUrl";
    public static final String MICROWEB_URL = "microwebUrl";
    public static final String NPS_URL = "npsUrl";
    public static final String TOKEN_ID = "tokenId";
    public static final String SESSION_ID = "sessionId";
    public static final String IS_BOSS_LOGIN = "isBossLogin";     // 是不是boss登陆
    public static final String IS_DISTINGUISH_TABLE_NUM = "is_distinguish_table_num";  // 是否区分台号
    public static final String IS_REMIND_ME_NEW_ORDER_ARRIVE = "is_remind_me_new_order_arrive";   // 有新订单到达时是否提醒本人
    public static final String BUSINESS_TIME_BUCKET = "business_time_bucket";   // 营业时间段
    public static final String DEVICE_NAME = "device_name";   // 设备名称
    public static final String MERCHANGE_ADDRESS = "merchantAddress";   // 商家地址
    public static final String MERCHAN_PHONE = "merchantPhone";   // 商家联系电话

    public static final String USER_ID = "user_id";
    public static final String SHOP_MAP = "shop_map";

    public static final String LOGIN_NAME = "login_Name"; //  用户登陆名
    /**
     * Holds the text that getLoginPassword passes through DesUtil.decrypt before returning it.
     */
    public static final String LOGIN_PASSWORD = "login_password"; //  用户登陆密码
    public static final String USER_NAME = "user_name";

    public static final String C_SCAN_B = "c_scan_b";
    public static final String B_SCAN_C = "b_scan_C";
    public static final String SWIPE_CARD = "swipe_card";
    public static final String FREE_DISH = "free_dish";

    public static final String ACCOUNT_TIME = "account_time";    // 营收日开始时间，格式：00:00
    public static final String CASH = "cash";   // 默认备用金，格式：100
    public static final String LAST_ACCOUNT_DATA = "last_account_data";    // 上次结账的时间
    public static final String LAST_GENERATE_ORDER_NO = "last_generate_order_no";  // 上次生成的订单号（用于加1）

    public static final String LEAVE_STORE_TIME = "leave_store_time";    // 每次结账完后 离店所经历的时长

    public static final String BUSINESS_OPEN_TIME = "business_open_time"; // 营业开始时间
    public static final String BUSINESS_CLOSE_TIME = "business_close_time";  // 营业结束时间

    public static final String IS_CHANGE_DESK_NOTICE = "is_change_desk_not_notice"; // 是否为“再次提示且不再提示”类

    public static final String CHECK_OUT_MODEL = "check_out_mode";  // 直结模式.0为正常点餐模式，1为直结模式
    public static final String GET_MONEY_WAY = "get_money_way";  // 收款方式

    public static final String IS_SHOW_ORDER_ON_CUSTOMER = "is_show_order_on_customer"; // 是否在副屏上显示订单信息
    public static final String IS_SHOW_DISH_PRICE_ON_CUSTOMER = "is_show_dish_price_on_customer"; // 是否在副屏上显示单品的金额

    public LoginValueUtils() {
        preference = new PreferenceUtils(GlobalContext.getInstance());
    }

    // --------------------------通用方法-----------------------------------------------

    /**
     * 将数据存为bean形式，如果有重复的key，替换
     *
     * @param preferenceSaveMap 需要保存的数据
     */
    public void saveInfosByMap(Map<String, String> preferenceSaveMap) {
        // A null or empty map is ignored and nothing is committed; otherwise each entry overwrites
        // any value already stored under its key.
        if (preferenceSaveMap != null && preferenceSaveMap.size() > 0) {
            if (null != preference) {
                preference.saveByMap(preferenceSaveMap);
            }
        }
    }

    /**
     * Single-key form of saveInfosByMap, so it gets the same handling in
     * PreferenceUtils.saveByMap, where a null value is stored as "".
     */
    public void saveInfo(String key, String value) {
        Map<String, String> preferenceSaveMap = new HashMap<String, String>();
        preferenceSaveMap.put(key, value);
        saveInfosByMap(preferenceSaveMap);
    }

    /**
     * Returns "" both when the key was never saved and when deleteAllInfos has blanked it.
     */
    public String getEntId() {
        if (null != preference) {
            return preference.getPreferences(ENT_ID);
        }
        return "";
    }


    public String getTempEntId() {
        if (null != preference) {
            return preference.getPreferences(TEMP_ENT_ID);
        }
        return "";
    }

    public String getEntShortName() {
        if (null != preference) {
            return preference.getPreferences(ENT_SHORT_NAME);
        }
        return "";
    }

    public String getTempEntShortName() {
        if (null != preference) {
            return preference.getPreferences(TEMP_ENT_SHORT_NAME);
        }
        return "";
    }

    public String getTel() {
        if (null != preference) {
            return preference.getPreferences(TEL);
        }
        return "";
    }

    public String getAppNodeUrl() {
        if (null != preference) {
            return preference.getPreferences(APP_NODE_URL);
        }
        return "";
    }

    public String getMicrowebUrl() {
        if (null != preference) {
            return preference.getPreferences(MICROWEB_URL);
        }
        return "";
    }

    public String getNpsUrl() {
        if (null != preference) {
            return preference.getPreferences(NPS_URL);
        }
        return "";
    }

    public String getSessionId() {
        if (null != preference) {
            return preference.getPreferences(SESSION_ID);
        }
        return "";
    }

    public String getBossLogin() {
        if (null != preference) {
            return preference.getPreferences(IS_BOSS_LOGIN);
        }
        return "";
    }

    /**
     * Only the exact string "1" counts, so an unset or blanked key yields "" and therefore false.
     */
    public boolean isBossLogin() {
        return getBossLogin().equals("1");
    }


    public String getTokenId() {
        if (null != preference) {
            return preference.getPreferences(TOKEN_ID);
        }
        return "";
    }

    /**
     * 是否区分台号
     *
     * @return <li>1--区分</li> <li>0--不区分</li>
     */
    public String getIsDistinguishTableStr() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.IS_DISTINGUISH_TABLE_NUM);
        }
        // An unset or blanked key, which is what deleteAllInfos leaves behind, means tables are
        // distinguished, so this returns "1"; any other stored value is returned unchanged.
        if (TextUtils.isEmpty(result)) {
            return "1";
        }
        return result;
    }

    /**
     * Same default as getIsDistinguishTableStr: empty gives true, otherwise only "1" is true, so
     * "0" or any other text gives false.
     */
    public boolean getIsDistinguishTable() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.IS_DISTINGUISH_TABLE_NUM);
        }
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        return result.equals("1");
    }

    /**
     * 是否有新订单到达时本人也提醒
     *
     * @return <li>true--提醒</li> <li>false--不提醒</li>
     */
    public boolean getIsRemindMeNewOrderArrive() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.IS_REMIND_ME_NEW_ORDER_ARRIVE);
        }
        // Unlike the table-number flag, an unset key here means no reminder.
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        return result.equals("1");
    }

    /**
     * 获取营业时间段
     *
     * @return
     */
    public List<TimeBucket> getBusinessTimeBucket() {
        if (null != preference) {
            try {
                String s = preference.getPreferences(BUSINESS_TIME_BUCKET);
                // An unset or blanked key reads as "", which Gson parses to null, so callers get
                // null both when there is no data and when the stored JSON does not parse into a
                // TimeBucket list.
                return new Gson().fromJson(s, new TypeToken<List<TimeBucket>>() {
                }.getType());
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 获取 设备名称
     *
     * @return
     */
    public String getDeviceName() {
        if (null != preference) {
            return preference.getPreferences(DEVICE_NAME);
        }
        return "";
    }


    /**
     * 获取 商家联系电话
     *
     * @return
     */
    public String getMerchantPhone() {
        if (null != preference) {
            return preference.getPreferences(MERCHAN_PHONE);
        }
        return "";
    }

    /**
     * 获取 商家地址
     *
     * @return
     */
    public String getMerchantAddress() {
        if (null != preference) {
            return preference.getPreferences(MERCHANGE_ADDRESS);
        }
        return "";
    }

    public String getUserId() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.USER_ID);
        }
        return result;
    }


    public String getShopMap() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.SHOP_MAP);
        }
        return result;
    }

    public String getLoginName() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LOGIN_NAME);
        }
        return result;
    }

    public String getLoginPassword() {
        String result = "";
        if (null != preference) {
            // The stored value goes through DesUtil.decrypt; if decryption throws, the stack trace
            // is printed and the raw stored text is returned in place of a decrypted one.
            DesUtil desUtil = new DesUtil("ixtavelCashRegister");
            result = preference.getPreferences(LOGIN_PASSWORD);
            try {
                result = desUtil.decrypt(result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public String getUserName() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(USER_NAME);
        }
        return result;
    }

    /**
     * Stores "1" for true and "0" for false; isNotNoticeChangeDesk reads back only "1" as true, so
     * an unset key reads as false.
     */
    public void saveIsNotNoticeChangeDesk(boolean isNotNotice) {
        if (null != preference) {
            Map<String, String> preferenceMAp = new HashMap<>();
            preferenceMAp.put(IS_CHANGE_DESK_NOTICE,
                    isNotNotice ? "1" : "0");
            saveInfosByMap(preferenceMAp);
        }
    }

    public boolean isNotNoticeChangeDesk() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(IS_CHANGE_DESK_NOTICE);
        }
        return result.equals("1");
    }

    /**
     * 直结模式.0为正常点餐模式，1为直结模式
     *
     * @return
     */
    public String getCheckOutMode() {
        if (null != preference) {
            // get and getPreferences read the same file with the same "" default; an unset or
            // blanked key gives "0", the normal ordering mode.
            if (TextUtils.isEmpty(preference.get(CHECK_OUT_MODEL))) {
                return "0";
            } else {
                return preference.get(CHECK_OUT_MODEL);
            }
        }
        return "0";
    }

    /**
     * 收款方式，未设置时为"0"
     *
     * @return
     */
    public String getMoneyWay() {
        if (null != preference) {
            // The stored value is read twice: any non-empty text is returned unchanged, and empty
            // gives "0".
            if (TextUtils.isEmpty(preference.get(GET_MONEY_WAY))) {
                return "0";
            } else {
                return preference.get(GET_MONEY_WAY);
            }
        }
        return "0";
    }

    /**
     * @return 每次结账完后 离店所经历的时长（分钟），      -1为手动离店，0为点击结账后 立即退出，其他 正数为 x 分钟后退出
     */
    public int getLeaveStoreTime() {
        if (null != preference) {
            // Stored as an int by setLeaveStoreTime, not as a string, so it must be read with
            // getInt; -1, manual leaving, is returned when it was never set.
            return preference.getInt(LEAVE_STORE_TIME, -1);
        }
        return -1;
    }

    public void setLeaveStoreTime(int value) {
        if (null != preference) {
            preference.save(LEAVE_STORE_TIME, value);
        }
    }

    /**
     * 获取要显示的内容
     *
     * @return
     */
    public String getLeaveStoreTimeStr() {
        int time = getLeaveStoreTime();
        String leaveStore;
        if (time == -1) {
            leaveStore = "手动离店";
        } else {
            // Examples: -1 gives "手动离店", 0 gives "结账后自动离店" with no minutes part, and 15 gives
            // "结账后15分钟自动离店".
            leaveStore = "结账后" + (time == 0 ? "" : (time + "分钟")) + "自动离店";
        }
        return leaveStore;
    }

    public String getAccountTime() {
        // Falls back to "00:00" when the key is unset or empty.
        if (null != preference && !TextUtils.isEmpty(preference.get(ACCOUNT_TIME))) {
            return preference.get(ACCOUNT_TIME);
        }
        return "00:00";
    }

    public String getCash() {
        // Falls back to "0" when no reserve amount has been saved.
        if (null != preference && !TextUtils.isEmpty(preference.get(CASH))) {
            return preference.get(CASH);
        }
        return "0";
    }

    // 上次结账的时间
    public String getLastAccountDate() {
        if (null != preference && !TextUtils.isEmpty(preference.get(LAST_ACCOUNT_DATA))) {
            return preference.get(LAST_ACCOUNT_DATA);
        }
        return "";
    }

    public void saveLastGenerateOrderNo(int lastGenerateOrderNo) {
        if (null != preference) {
            // Stored as an int and read back by getLastGenerateOrderNo, which returns 0 when
            // nothing was saved.
            preference.save(LAST_GENERATE_ORDER_NO, lastGenerateOrderNo);
        }
    }

    public int getLastGenerateOrderNo() {
        if (null != preference) {
            return preference.getInt(LAST_GENERATE_ORDER_NO, 0);
        }
        return 0;
    }

    /**
     * 是否在副屏上显示订单信息
     *
     * @return <li>true--显示</li> <li>false--不显示</li>
     */
    public boolean isShowOrderOnCustomer() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.IS_SHOW_ORDER_ON_CUSTOMER);
        }
        // An unset key means the order is shown; setIsShowOrderOnCustomer stores the caller's
        // string as is, and only "1" reads back as true, so "0" or any other text hides it.
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        return result.equals("1");
    }

    /**
     * 设置是否在副屏上显示订单信息
     */
    public void setIsShowOrderOnCustomer(String flag) {
        if (null != preference) {
            preference.save(IS_SHOW_ORDER_ON_CUSTOMER, flag);
        }
    }

    /**
     * 是否在副屏上显示单品的金额
     *
     * @return <li>true--显示</li> <li>false--不显示</li>
     */
    public boolean isShowDishPriceOnCustomer() {
        String result = "";
        if (null != preference) {
            result = preference.getPreferences(LoginValueUtils.IS_SHOW_DISH_PRICE_ON_CUSTOMER);
        }
        // Same rule as isShowOrderOnCustomer: empty means shown, and only "1" keeps it shown once
        // a value is stored.
        if (TextUtils.isEmpty(result)) {
            return true;
        }
        return result.equals("1");
    }

    /**
     * 设置 单品的金额
     */
    public void setIsShowDishPriceOnCustomer(String flag) {
        if (null != preference) {
            preference.save(IS_SHOW_DISH_PRICE_ON_CUSTOMER, flag);
        }
    }

    public void savebScanC(String bScanC) {
        if (null != preference) {
            preference.save(B_SCAN_C, bScanC);
        }
    }

    public String getbScanC() {
        if (null != preference) {
            return preference.getPreferences(B_SCAN_C);
        }
        return "";
    }

    public void savecScanB(String cScanb) {
        if (null != preference) {
            preference.save(C_SCAN_B, cScanb);
        }
    }

    public String getcScanB() {
        if (null != preference) {
            return preference.getPreferences(C_SCAN_B);
        }
        return "";
    }

    public void saveSwipeCard(String swipeCard) {
        if (null != preference) {
            preference.save(SWIPE_CARD, swipeCard);
        }
    }

    public String getSwipeCard() {
        if (null != preference) {
            return preference.getPreferences(SWIPE_CARD);
        }
        return "";
    }

    public String getFreeDish() {
        if (null != preference) {
            return preference.getPreferences(FREE_DISH);
        }
        // The "0" fallback applies only when there is no preference object; an unset key returns
        // "" like the other getters.
        return "0";
    }

    // 营业开始时间
    public String getBusinessOpenTime() {
        if (null != preference) {
            return preference.getPreferences(BUSINESS_OPEN_TIME);
        }
        return "";
    }

    // 营业结束时间
    public String getBusinessCloseTime() {
        if (null != preference) {
            return preference.getPreferences(BUSINESS_CLOSE_TIME);
        }
        return "";
    }

    /**
     * 删除所有登陆信息
     *
     * @param isDeleteAccountInfo 是否彻底删除账户信息，true--是  false--否
     */
    public void deleteAllInfos(boolean isDeleteAccountInfo) {
        Map<String, String> preferenceMap = new HashMap<String, String>();
        // The enterprise id, node URL, short name, NPS URL and microweb URL survive unless a full
        // account wipe is requested.
        if (isDeleteAccountInfo) {
            preferenceMap.put(ENT_ID, "");
            preferenceMap.put(APP_NODE_URL, "");
            preferenceMap.put(ENT_SHORT_NAME, "");

            preferenceMap.put(NPS_URL, "");
            preferenceMap.put(MICROWEB_URL, "");
        }
        // Keys are overwritten with "" rather than removed, so the getters fall back to their
        // defaults afterwards; for example, table distinguishing reads true again and check-out
        // mode reads "0".
        preferenceMap.put(TEL, "");
        preferenceMap.put(LOGIN_NAME, "");
        preferenceMap.put(LOGIN_PASSWORD, "");
        preferenceMap.put(SESSION_ID, "");
        preferenceMap.put(IS_BOSS_LOGIN, "");
        preferenceMap.put(DEVICE_NAME, "");//  设备名称
        preferenceMap.put(MERCHANGE_ADDRESS, "");//  商家地址
        preferenceMap.put(MERCHAN_PHONE, "");//  商家联系电话
        preferenceMap.put(IS_DISTINGUISH_TABLE_NUM, "");  // 是否区分台号
        preferenceMap.put(BUSINESS_OPEN_TIME, "");  // 营业开始时间
        preferenceMap.put(BUSINESS_CLOSE_TIME, ""); // 营业结束时间
        preferenceMap.put(BUSINESS_TIME_BUCKET, "");   // 营业时间段
        preferenceMap.put(CHECK_OUT_MODEL, "");  // 直结模式.0为正常点餐模式，1为直结模式

        // One synchronous commit writes all the blanked keys before the other stores are touched.
        saveInfosByMap(preferenceMap);

        // The red-dot flags live in their own preference files, so blanking keys in the main file
        // does not reach them.
        NewMsgRedDotToOrderUtils.deletePreferences();
        NewAnnouncementRedDotUtils.deletePreferences();

        // 退出时删除全部的打印数据包括连接状态
        PrintRecordInfoDao printDao = GlobalContext.getInstance().getDaoSession().getPrintRecordInfoDao();
        // Every stored print record is deleted, whether or not isDeleteAccountInfo is set.
        printDao.deleteAll();
        QNPrinterSetting.clearPrinterConnectData();

        // 关闭所有连接
        QNPrinterManager service = QNPrinterManager.getInstance();
        service.closeAll();
    }

}
