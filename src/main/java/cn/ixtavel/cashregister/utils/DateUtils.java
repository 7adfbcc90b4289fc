/*
 * Formats and parses the fixed patterns below, creating a new SimpleDateFormat on each call and
 * using the device's default calendar and zone. The current-time and offset helpers shift a
 * Calendar before formatting. String inputs go through parse, which strictly tries full time, then
 * minutes, then date only, or through daysFromToday, which counts calendar days up to a small
 * bound. Unparsable input gets a neutral answer ("", 0, false, true or the input back) instead of
 * an exception, except in stringToDate, which throws ParseException.
 */
package cn.ixtavel.cashregister.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具。Dates are "yyyy-MM-dd", times "yyyy-MM-dd HH:mm:ss", in the default time zone.
 */
public class DateUtils {

    public static final String DATE = "yyyy-MM-dd";
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_MINUTE = "yyyy-MM-dd HH:mm";

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday as 1 through
     * Saturday as 7.
     */
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentTime() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** 当前日期 yyyy-MM-dd */
    public static String getCurrentDate() {
        return new SimpleDateFormat(DATE).format(new Date());
    }

    /** 当前时间 yyyy-MM-dd HH:mm */
    public static String getCurrentDateMinute() {
        return new SimpleDateFormat(DATE_MINUTE).format(new Date());
    }

    /** 当前时间，精确到秒 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentDateSecondSecond() {
        return new SimpleDateFormat(DATE_TIME).format(new Date());
    }

    /** minute 分钟之前的时间 yyyy-MM-dd HH:mm:ss */
    public static String getCurrentTimeBeforeMinute(int minute) {
        Calendar c = Calendar.getInstance();
        // Negating minute moves backwards, and Calendar.add carries across hours and days, so 30
        // minutes before 00:10 gives 23:40 of the previous day.
        c.add(Calendar.MINUTE, -minute);
        return new SimpleDateFormat(DATE_TIME).format(c.getTime());
    }

    /** 明天 yyyy-MM-dd */
    public static String getTomorrow() {
        return getNDaysForward(-1);
    }

    /** 昨天 yyyy-MM-dd */
    public static String getYesterday() {
        return getNDaysForward(1);
    }

    /** n 天之前的日期 yyyy-MM-dd（n 为负数时为之后） */
    public static String getNDaysForward(int n) {
        Calendar c = Calendar.getInstance();
        // The sign is flipped so that a positive n goes into the past: n = 1 subtracts a day and n
        // = -1 adds one.
        c.add(Calendar.DAY_OF_MONTH, -n);
        return new SimpleDateFormat(DATE).format(c.getTime());
    }

    /**
     * 指定日期的前一天；"yyyy-MM-dd" in and out. A date that does not parse gives "".
     */
    public static String getSpecifiedDayBefore(String specifiedDay) {
        return addDays(specifiedDay, -1);
    }

    /**
     * 指定日期的后一天；"yyyy-MM-dd" in and out. A date that does not parse gives "".
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        return addDays(specifiedDay, 1);
    }

    private static String addDays(String day, int days) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE);
            Calendar c = Calendar.getInstance();
            // This format stays lenient, so an out-of-range day such as 32 rolls into the next
            // month instead of failing; text that does not match the pattern throws, and the catch
            // turns it into "".
            c.setTime(format.parse(day));
            c.add(Calendar.DAY_OF_MONTH, days);
            return format.format(c.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 某月最后一天 yyyy-MM-dd；month 为 1 到 12。
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        // clear() resets every field, so the day defaults to 1 and the time to midnight before the
        // maximum is read; getActualMaximum then gives the length of the set month, for example 29
        // for month 2 of a leap year.
        c.clear();
        c.set(Calendar.YEAR, year);
        // Calendar months count from 0, so the 1 to 12 input becomes 0 to 11.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat(DATE).format(c.getTime());
    }

    /**
     * 结账时间是否在中午 12 点之后（含 12 点）。结账时间在 12 点之后，某天的营业日从前一天的结账时间
     * 到当天的结账时间；在 12 点之前，从当天的结账时间到后一天的结账时间。
     *
     * @param settlementTime "HH:mm" or "HH:mm:ss"
     */
    public static boolean isExceedMidTime(String settlementTime) {
        try {
            // Only the first two characters are read, so "09:30" gives 9 and false and "12:00"
            // gives true; "9:30" reads "9:", fails to parse and gives false, as does a shorter
            // string or null.
            return Integer.parseInt(settlementTime.substring(0, 2)) >= 12;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike parse, this uses the caller's pattern with the default lenient setting and passes
     * ParseException on to the caller.
     */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        return new SimpleDateFormat(formatType).parse(strTime);
    }

    /** yyyy-MM-dd */
    public static String convertDateToString(Date date) {
        return new SimpleDateFormat(DATE).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String convertDateTimeToString(Date date) {
        return new SimpleDateFormat(DATE_TIME).format(date);
    }

    /**
     * Milliseconds of "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm"); 0 when it does not parse.
     */
    public static long getLongTime(String time) {
        Date date = parse(time);
        // A date-only string also parses here, to midnight of that day.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 显示用的时间 "MM-dd HH:mm"；不能解析时原样返回（null 为 ""）。
     */
    public static String getMealTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return new SimpleDateFormat("MM-dd HH:mm").format(date);
    }

    /**
     * 从 time 到现在的时长，如 "1小时20分钟"、"5分钟"；不能解析或在将来时为 ""。
     */
    public static String getDistanceTime(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        // A time in the future gives a negative difference, which is answered with "" instead of a
        // negative duration.
        if (diff < 0) {
            return "";
        }
        return formatDuration(diff);
    }

    /**
     * 两个时间之间的时长，如 "1天2小时3分钟"。
     */
    public static String getDatePoor(Date endDate, Date nowDate) {
        // Math.abs makes the order of the two arguments irrelevant.
        return formatDuration(Math.abs(endDate.getTime() - nowDate.getTime()));
    }

    private static String formatDuration(long millis) {
        // Seconds are dropped before splitting: 93 minutes give day 0, hour 1, min 33 ("1小时33分钟"),
        // and 1500 minutes give 1 day, 1 hour, 0 min.
        long minutes = millis / (60 * 1000);
        long day = minutes / (24 * 60);
        long hour = minutes % (24 * 60) / 60;
        long min = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) {
            sb.append(day).append("天");
        }
        // Hours are written whenever days are, even when zero, so 1441 minutes reads "1天0小时1分钟";
        // minutes are always written, so anything under a minute is "0分钟".
        if (day > 0 || hour > 0) {
            sb.append(hour).append("小时");
        }
        sb.append(min).append("分钟");
        return sb.toString();
    }

    /** 星期几，如 "星期四" */
    public static String getWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 预订日期的称呼："昨天"、"今天"、"明天"、"后天"，其他日期为 ""。
     */
    public static String getDayByDay(String date) {
        // daysFromToday stops counting at -4 or 4, and these fall to the default just as
        // Integer.MIN_VALUE for bad input does.
        int days = daysFromToday(date);
        switch (days) {
            case -1:
                return "昨天";
            case 0:
                return "今天";
            case 1:
                return "明天";
            case 2:
                return "后天";
            default:
                return "";
        }
    }

    /**
     * 营业统计日期的称呼："今天"、"昨天"、"前天"，其他日期为 ""。
     */
    public static String getDayByDayForCash(String date) {
        int days = daysFromToday(date);
        switch (days) {
            case 0:
                return "今天";
            case -1:
                return "昨天";
            case -2:
                return "前天";
            default:
                return "";
        }
    }

    /**
     * Compares two "yyyy-MM-dd HH:mm:ss" times: 1 when the first is later, -1 when earlier, 0 when
     * equal or either does not parse.
     */
    public static int compare_date(String date1, String date2) {
        Date d1 = parse(date1);
        Date d2 = parse(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        if (d1.getTime() > d2.getTime()) {
            return 1;
        } else if (d1.getTime() < d2.getTime()) {
            return -1;
        }
        return 0;
    }

    /**
     * Whether time is more than spaceSeconds before now (an unparsable time counts as expired).
     */
    public static boolean isYesterday(String time, long spaceSeconds) {
        Date date = parse(time);
        if (date == null) {
            return true;
        }
        // With spaceSeconds 86400 this becomes true once the time is more than one day old.
        return System.currentTimeMillis() - date.getTime() > spaceSeconds * 1000L;
    }

    /** Whole days from today to date ("yyyy-MM-dd..."); Integer.MIN_VALUE when it does not parse. */
    private static int daysFromToday(String date) {
        // Only the first 10 characters, the "yyyy-MM-dd" part, are used, so a full date-time
        // string works too.
        if (TextUtils.isEmpty(date) || date.length() < 10) {
            return Integer.MIN_VALUE;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE);
            Date day = format.parse(date.substring(0, 10));
            // Formatting and reparsing now cuts the current time to midnight, so both calendars
            // start at the beginning of their day and the loops count whole days.
            Date today = format.parse(format.format(new Date()));
            Calendar c1 = Calendar.getInstance();
            c1.setTime(today);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(day);
            // count through the calendar so daylight-saving days still count as one
            int days = 0;
            // The loop steps one day at a time, so a date two days ago takes two steps and gives
            // -2; it stops at -4 or 4, the first values beyond the ones the callers name, so
            // far-off dates do not step through every day.
            if (c2.before(c1)) {
                while (c2.before(c1)) {
                    c2.add(Calendar.DAY_OF_MONTH, 1);
                    days--;
                    if (days < -3) {
                        return days;
                    }
                }
            } else {
                while (c1.before(c2)) {
                    c1.add(Calendar.DAY_OF_MONTH, 1);
                    days++;
                    if (days > 3) {
                        return days;
                    }
                }
            }
            return days;
        } catch (ParseException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // Patterns are tried longest first with lenient parsing off; parse need not consume the
        // whole string, so "yyyy-MM-dd HH:mm" fails the pattern with seconds and matches the
        // minute pattern before the date-only one would match its prefix.
        String[] patterns = {DATE_TIME, DATE_MINUTE, DATE};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
