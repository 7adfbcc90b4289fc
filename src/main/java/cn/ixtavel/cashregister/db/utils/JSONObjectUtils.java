/*
 * Null-tolerant readers for org.json `JSONObject` fields. Each getter checks for a null object or
 * missing key, catches conversion errors and logs them through `LogUtils`, then returns null, 0,
 * false or a caller-supplied default. The String and date readers build on the shared `get`
 * method. The Required variants throw `IllegalArgumentException` instead of returning a fallback.
 * Dates use the fixed `yyyy-MM-dd HH:mm:ss` format or a caller-supplied pattern.
 */
package cn.ixtavel.cashregister.db.utils;

import cn.ixtavel.cashregister.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class JSONObjectUtils {

    /**
     * `get()` is overridden to build a new `SimpleDateFormat` on each call, so no formatter
     * instance is shared between threads or calls.
     */
    private static final ThreadLocal<SimpleDateFormat> sdf = new ThreadLocal<SimpleDateFormat>() {

        @Override
        public SimpleDateFormat get() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * 获取JSONObject元素
     */
    protected static Object get(JSONObject jsonObject, String key) {
        try {
            // A key holding JSON null passes `has()`, so the result is `JSONObject.NULL` rather
            // than Java null.
            if (jsonObject == null || !jsonObject.has(key))
                return null;
            Object answer = jsonObject.get(key);
            return answer;
        } catch (Exception e) {
            LogUtils.e("", e.getMessage());
            return null;
        }
    }

    /**
     * 获取String 类型的值
     */
    public static String getString(JSONObject jsonObject, String key) {
        Object answer = get(jsonObject, key);
        if (answer != null) {
            // `JSONObject.NULL` prints as "null", so a JSON null field returns that text rather
            // than null; numbers come back as text, e.g. 12 as "12".
            return answer.toString();
        }
        return null;
    }

    /**
     * 获取String 类型的值
     */
    public static String getStringRequired(JSONObject jsonObject, String key, String message) {
        Object answer = getString(jsonObject, key);
        if (answer == null) {
            // A blank message is replaced by a fixed default text before throwing.
            message = StringUtils.isBlank(message) ? "有必须值不存在" : message;
            throw new IllegalArgumentException(message);
        }
        return answer.toString();
    }

    /**
     * 获取String 类型的值
     *
     * @param defaultValue 获取不到，，默认返回
     */
    public static String getString(JSONObject jsonObject, String key, String defaultValue) {
        // Only an absent key or null object falls back to `defaultValue`; an empty string is
        // returned as is.
        String answer = getString(jsonObject, key);
        if (answer == null) {
            answer = defaultValue;
        }
        return answer;
    }

    /**
     * 获取Int类型值
     */
    public static int getIntValue(JSONObject jsonObject, String key) {
        try {
            if (jsonObject == null || !jsonObject.has(key))
                return 0;
            // `getInt` converts numbers and numeric strings, dropping any fraction, so 3.9 or
            // "3.9" gives 3. Any other value throws, is logged and gives 0, the same as a missing
            // key.
            int answer = jsonObject.getInt(key);
            return answer;
        } catch (Exception e) {
            LogUtils.e("", e.getMessage());
            return 0;
        }
    }

    /**
     * 获取Int类型值
     *
     * @param defaultValue 获取不到，，默认返回
     */
    public static int getIntValue(JSONObject jsonObject, String key, int defaultValue) {
        try {
            if (jsonObject == null || !jsonObject.has(key))
                return defaultValue;
            // Same conversion as the two-argument version, but both the missing-key case and a
            // failed conversion return `defaultValue`.
            int answer = jsonObject.getInt(key);
            return answer;
        } catch (Exception e) {
            LogUtils.e("", e.getMessage());
            return defaultValue;
        }
    }

    /**
     * 获取Int类型值
     */
    public static int getIntValueRequired(JSONObject jsonObject, String key, String message) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                // Returns only on a successful conversion; a missing key and a conversion error
                // both fall through to the throw below.
                return jsonObject.getInt(key);
            }
        } catch (Exception e) {
            LogUtils.e("", e.getMessage());
        }

        message = StringUtils.isBlank(message) ? "有必须值不存在" : message;
        throw new IllegalArgumentException(message);
    }

    /**
     * 获取时间类型的值
     *
     * @param key        格式yyyy-MM-dd HH:mm:ss
     */
    public static Date getDate(JSONObject jsonObject, String key) {
        String answer = getString(jsonObject, key);
        if (answer != null) {
            try {
                // `parse` reads from the start of the text and ignores anything after a match, and
                // it is lenient by default; text that does not match is logged and yields null.
                return sdf.get().parse(answer);
            } catch (ParseException e) {
                LogUtils.e("获取时间错误，格式不正确:{}", answer);
            }
        }
        return null;
    }


    /**
     * 获取时间类型的值
     *
     * @param key        格式yyyy-MM-dd HH:mm:ss
     */
    public static Date getDate(JSONObject jsonObject, String key, Date defaultValue) {
        // `defaultValue` covers both a missing key and text that does not parse.
        Date answer = getDate(jsonObject, key);
        if (answer == null) {
            answer = defaultValue;
        }
        return answer;
    }

    /**
     * 获取时间类型的值
     *
     * @param pattern    格式,如yyyy-MM-dd HH:mm:ss,EEE, MMM dd,M/d/yyyy,yyyy/M/d也可yyyy-M-d
     */
    public static Date getDate(JSONObject jsonObject, String key, String pattern) {
        String answer = getString(jsonObject, key);
        if (answer != null) {
            try {
                // A formatter is built per call from `pattern`; an invalid pattern makes the
                // constructor throw `IllegalArgumentException`, which this catch does not handle.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
                return simpleDateFormat.parse(answer);
            } catch (ParseException e) {
                LogUtils.e("获取时间错误，格式[{}]不正确:{}", pattern);
            }
        }
        return null;
    }

    /**
     * 获取时间类型的值
     *
     * @param pattern    格式,如yyyy-MM-dd HH:mm:ss,EEE, MMM dd,M/d/yyyy,yyyy/M/d也可yyyy-M-d
     */
    public static Date getDate(JSONObject jsonObject, String key, String pattern, Date defaultValue) {
        Date answer = getDate(jsonObject, key, pattern);
        if (answer == null) {
            answer = defaultValue;
        }
        return answer;
    }

    /**
     * 获取Boolean类型值
     */
    public static boolean getBooleanValue(JSONObject jsonObject, String key, boolean defaultValue) {
        try {
            if (jsonObject != null && jsonObject.has(key)) {
                // `getBoolean` accepts a boolean or the strings "true"/"false" in any case; other
                // values are logged and give `defaultValue`.
                return jsonObject.getBoolean(key);
            }
        } catch (Exception e) {
            LogUtils.e("getBooleanValue", e.getMessage());
        }
        return defaultValue;
    }

}
