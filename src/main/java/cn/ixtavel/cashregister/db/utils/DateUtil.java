package cn.ixtavel.cashregister.db.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期比较与格式化
 */
public class DateUtil {

    public static String convertDateToString(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Both strings are parsed with the pattern; true when the first is strictly before the second.
     * A string that does not parse gives false.
     */
    public static boolean before(String date1, String date2, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.parse(date1).before(format.parse(date2));
        } catch (ParseException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * True when the first is strictly after the second; a string that does not parse gives false.
     */
    public static boolean after(String date1, String date2, String pattern) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            return format.parse(date1).after(format.parse(date2));
        } catch (ParseException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * 当前是星期几，Calendar 的取值：1 = 星期日，2 = 星期一 … 7 = 星期六
     */
    public static int getCurrentDayOfWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }
}
