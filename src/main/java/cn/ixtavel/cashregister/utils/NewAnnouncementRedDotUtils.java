/*
 * Keeps one flag per announcement id in its own private preference file, where the value "1" means
 * the red dot is lit. Instance methods read and write through the context given to the
 * constructor, while the static deletePreferences uses the application context, so logout can
 * clear the file without an instance. All writes use apply, so they are queued and written in the
 * background.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ixtavel.cashregister.application.GlobalContext;

import java.util.Map;

/**
 * 新消息-信息公告---红点提醒
 */
public class NewAnnouncementRedDotUtils {

    /**
     * Separate from the main "ggsj.preferences" file, so clearing either one leaves the other
     * intact.
     */
    private static final String PREFERENCE_FILE = "ggsj_new_announcement_red_dot.preferences";


    private Context mContext;

    public NewAnnouncementRedDotUtils(Context context) {
        this.mContext = context;
    }


    public static boolean deletePreferences() {
        boolean isCommit = false;
        try {
            SharedPreferences prefs = GlobalContext.getInstance().getSharedPreferences(
                    PREFERENCE_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.clear();
            // The method returns true once the clear has been queued by apply; it does not wait
            // for the disk write.
            editor.apply();
            isCommit = true;
        } catch (Exception e) {
        }
        return isCommit;
    }

    /**
     * 保存红点数据(根据公告id保存)
     *
     * @param announcementId 公告id
     */
    public void saveNewAnnouncementRedDot(String announcementId) {
        String value = getPreferences(announcementId);
        // Skips the write when the id already holds "1", so saving the same id again changes
        // nothing.
        if (!"1".equals(value)) {
            save(announcementId, "1");
        }
    }

    /**
     * 根据公告id获取点亮数据
     *
     * @return
     */
    public String getValueByAnnouncementId(String announcementId) {
        // Returns "" for an id that was never saved or has already been removed.
        String value = getPreferences(announcementId);
        return value;
    }

    /**
     * 根据公告id删除    之前的数据
     *
     * @return
     */
    public boolean deletDataByannouncementIdId(String announcementId) {
        boolean isCommit = false;
        try {
            SharedPreferences prefs = mContext.getSharedPreferences(
                    PREFERENCE_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(announcementId);
            // Returns true once the removal has been queued; removing an id that is not present
            // still returns true.
            editor.apply();
            isCommit = true;
        } catch (Exception e) {
        }
        return isCommit;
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
        // getAll can hold any value type, but save only writes strings, so the unchecked cast
        // holds for data written through this class.
        return (Map<String, String>) preferences.getAll();
    }

}
