/*
 * Reads and writes string and int values in the private "ggsj.preferences" file, fetching the
 * SharedPreferences from the stored context on every call rather than caching it. Every write ends
 * in commit, so the data is on disk when the method returns. String reads default to "", and int
 * reads default to 0 or a value the caller supplies. getInstance builds a new wrapper on each
 * call, and all wrappers share the same file.
 */
package cn.ixtavel.cashregister.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;

public class PreferenceUtils {
	private static final String PREFERENCE_FILE = "ggsj.preferences";
	private Context context;

	public PreferenceUtils(Context context) {
		this.context = context;
	}

	public static PreferenceUtils getInstance(Context context) {
		return new PreferenceUtils(context);
	}

	/**
	 * 将数据存为bean形式
	 * 
	 * @param preferenceSaveMap 需要保存的数据
	 */
	public void saveByMap(Map<String, String> preferenceSaveMap) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		if (preferenceSaveMap != null && preferenceSaveMap.size() > 0) {
			for (Map.Entry<String, String> entry : preferenceSaveMap.entrySet()) {
				String key = entry.getKey().toString();
				// A null or empty value is stored as "" and entries with an empty key are skipped;
				// commit still runs even when nothing was put.
				String value = TextUtils.isEmpty(entry.getValue()) ? "" : entry.getValue();
				if (!TextUtils.isEmpty(key)) {
					editor.putString(key, value);
				}
			}
		}
		editor.commit();
	}

	/**
	 * 保存数据到preference文件
	 * 
	 * @param key 键
	 * @param val 值
	 */
	public void save(String key, String val) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, val);
		editor.commit();
	}

	/**
	 * 保存数据到preference文件
	 * 
	 * @param key 键
	 * @param val 值
	 */
	public void save(String key, int val) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// putInt and putString under the same key replace each other, and reading a key with the
		// other type's getter throws ClassCastException, so each key must keep one type.
		editor.putInt(key, val);
		editor.commit();
	}
	
	/**
	 * 从preference文件取出保存的数据
	 * 
	 * @param key 键
	 * @return 对应键的值
	 */
	public String getPreferences(String key) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}
	
	public int getIntPreferences(String key) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		// Fixed default of 0, whereas getInt lets the caller choose the fallback.
		return prefs.getInt(key, 0);
	}

	public int getInt(String key, int defaultValue) {
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		return prefs.getInt(key, defaultValue);
	}

	/**
	 * 删除preference文件全部内容
	 * 
	 * @return 是否删除成功
	 */
	public boolean deletePreferences() {
		boolean isCommit = false;
		try {
			SharedPreferences prefs = context.getSharedPreferences(
					PREFERENCE_FILE, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = prefs.edit();
			editor.clear();
			editor.commit();
			// commit runs synchronously; the boolean reports only that no exception was thrown,
			// not commit's own result.
			isCommit = true;
		} catch (Exception e) {
		}
		return isCommit;
	}

	/**
	 * 从preference文件取出保存的数据
	 * 
	 * @param key 键
	 * @return 对应键的值
	 */
	public String get(String key) {
		// Same lookup and "" default as getPreferences.
		SharedPreferences prefs = context.getSharedPreferences(
				PREFERENCE_FILE, Context.MODE_PRIVATE);
		return prefs.getString(key, "");
	}
}
