/*
 * Keeps one red-dot flag per takeaway order id in its own private preference file, where the value
 * "1" means the dot is lit. Instance methods go through the context given to the constructor,
 * while the static deletePreferences uses the application context so logout can clear the file
 * without an instance. Single and batch deletes remove ids once their dots are handled. Every
 * write uses apply, so it is queued and written in the background.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ixtavel.cashregister.application.GlobalContext;

import java.util.List;
import java.util.Map;

/**
 * 新消息--信息提醒---红点提醒（收到外卖订单时展示）
 */
public class NewMsgRedDotToOrderUtils {

    /**
     * Separate from the main "ggsj.preferences" file and from the announcement file, so each can
     * be cleared on its own.
     */
    private static final String PREFERENCE_FILE = "ggsy_new_msg_red_dot_to_order.preferences";


    private Context mContext;

    public NewMsgRedDotToOrderUtils(Context context) {
        this.mContext = context;
    }


    public static boolean deletePreferences() {
        boolean isCommit = false;
        try {
            SharedPreferences prefs = GlobalContext.getInstance().getSharedPreferences(
                    PREFERENCE_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            editor.apply();
            // True means only that the clear was queued without an exception; the disk write
            // happens later.
            isCommit = true;
        } catch (Exception e) {
        }
        return isCommit;
    }

    /**
     * 保存红点数据(根据订单id保存)
     *
     * @param orderId 订单id
     */
    public void saveNewMsgRedDot(String orderId) {
        String value = getPreferences(orderId);
        // Skips the write when the order id already holds "1", so repeated notifications for one
        // order store it once.
        if (!"1".equals(value)) {
            save(orderId, "1");
        }
    }

    /**
     * 根据订单id获取点亮数据
     *
     * @return
     */
    public String getValueByOrderId(String orderId) {
        // Returns "" for an order id that was never saved or has been removed.
        String value = getPreferences(orderId);
        return value;
    }

    /**
     * 根据订单id删除    之前的数据
     *
     * @return
     */
    public boolean deletDataByOrderId(String orderId) {
        boolean isCommit = false;
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(
                    PREFERENCE_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(orderId);
            editor.apply();
            isCommit = true;
        } catch (Exception e) {
        }
        return isCommit;
    }

    /**
     * 根据订单id批量删除之前的数据
     *
     * @param listorderIds
     * @return
     */
    public boolean deletDataByOrderIds(List<String> listorderIds) {
        // A null or empty list returns true without touching the file, and only an exception while
        // editing yields false; all removals share one editor and a single apply, so they are
        // written together.
        boolean isCommit = false;
        if (null != listorderIds) {
            try {
                int size = listorderIds.size();
                if (size > 0) {
                    SharedPreferences prefs = mContext.getSharedPreferences(
                            PREFERENCE_FILE, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    for (String orderId : listorderIds) {
                        editor.remove(orderId);
                    }
                    editor.apply();
                }
            } catch (Exception e) {
                return isCommit;
            }
        }


        return true;
    }

    /**
     * 保存数据到preference文件
     *
     * @param key 键
     * @param val 值
     */
    private void save(String key, String val) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, val);
        editor.apply();
    }

    /**
     * 从preference文件取出保存的数据
     *
     * @param key 键
     * @return 对应键的值
     */
    private String getPreferences(String key) {
        SharedPreferences prefs = mContext.getSharedPreferences(
                PREFERENCE_FILE, Context.MODE_PRIVATE);
        return prefs.getString(key, "");
    }

    /**
     * 获取所有新消息
     *
     * @return
     */
    public Map<String, String> getAllData() {
        SharedPreferences preferences = mContext
                .getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        // The unchecked cast holds because save only writes string values into this file.
        return (Map<String, String>) preferences.getAll();
    }

}
