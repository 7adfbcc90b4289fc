/*
 * Stores and reads string and int settings in one private Android SharedPreferences file, and runs
 * the value under the key "pw" through the DES helper: it is encrypted in save and decrypted in
 * getPreferences. Each method opens the preferences by file name, so every instance returned by
 * getInstance sees the same data. Writes use commit, so they finish synchronously before the
 * method returns.
 */
package cn.ixtavel.cashregister.print.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 获得打印机设置
 */
public class PreferenceUtils {

    private final static String PREFERENCE_FILE = "ggsj.print";  //配置文件保存名称
    private Context context;
    /**
     * Built once per instance; only save and getPreferences use it, and only for the "pw" key.
     */
    private DesUtil des;  //des加密算法

    public PreferenceUtils(Context context){
        this.context = context;
        this.des = new DesUtil("channelsoftggsj");  //获得des实例
    }

    /**
     * 返回当前实例
     * @param context
     * @return
     */
    public static PreferenceUtils getInstance(Context context){
        // Returns a new object on each call, with no shared instance; all state lives in the
        // preferences file.
        return new PreferenceUtils(context);
    }

    /**
     * 保存信息
     * @param key
     * @param val
     */
    public void save(String key,String val){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE,Context.MODE_PRIVATE);  //获得SP
        SharedPreferences.Editor editor = preferences.edit();	//获得Editor.
        // compareTo returning 0 means the key is exactly "pw"; a null key makes compareTo throw
        // NullPointerException.
        if("pw".compareTo(key) == 0){
            try {
                val = des.encrypt(val);
            } catch (Exception e) {
                // If encryption throws, the unencrypted value is stored.
                e.printStackTrace();
            }
        }
        editor.putString(key, val);                     //添加记录
        // commit blocks until the write is on disk; its boolean result is not checked here.
        editor.commit();                                        //提交数据
    }

    /**
     * 获得保存的信息
     * @param key
     * @return
     */
    public  String getPreferences(String key){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE,Context.MODE_PRIVATE);  //获得SP

        if("pw".compareTo(key) == 0){
            try {
                // If decryption throws, execution falls through to the return below and hands back
                // the stored text as is.
                return des.decrypt(preferences.getString(key, ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Returns "" when the key is absent.
        return preferences.getString(key, "");
    }

    /**
     * 返回int类型的值
     * @param key
     * @return
     */
    public int getIntPreferences(String key){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE,Context.MODE_PRIVATE);  //获得SP
        // Returns 0 when the key is absent; getInt throws ClassCastException if the key holds a
        // string, such as one written by save.
        return preferences.getInt(key, 0);
    }

    /**
     * 删除所有的数据
     * @return
     */
    public boolean deletePreferences(){
        boolean isCommit = false;
        try{
            SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            editor.commit();
            // Set right after commit is called, whatever commit returns; the result is false only
            // if an exception is thrown before this line.
            isCommit = true;
        }catch (Exception e){
        }
        return isCommit;
    }

    /**
     * Same read as getPreferences, but it never decrypts, even for "pw".
     */
    public String get( String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_FILE, Context.MODE_PRIVATE);
        return sp.getString(key,"");
    }

    /**
     * 删除
     * @param key
     * @return
     */
    public boolean remove(String key){
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_FILE,Context.MODE_PRIVATE);
        // Returns commit's result, so false means the removal was not written.
        return preferences.edit().remove(key).commit();
    }
}
