/*
 * Works out settlement-period boundaries as yyyy-MM-dd HH:mm:ss strings from settlement records in
 * the local database. Day-based methods take the latest record effective on or before a day and
 * read the HH:mm of its end time. Time-based methods take the latest record ending by a 02:00
 * cutoff and use its account time. A missing time falls back to 00:00, and failures return an
 * empty string.
 */
package cn.ixtavel.cashregister.db.utils;

import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.statistics.SettlementRecord;
import cn.ixtavel.cashregister.db.greendao.SettlementRecordDao;
import cn.ixtavel.cashregister.utils.DateUtils;

import java.util.List;

public class SettlementDateUtils {

    /**
     * 根据传入的日期获取结账时间
     *
     * @return
     */
    public static String getSettlementByDay(String data) {
        String accountTime = "";
        List<SettlementRecord> settlementRecords = DBManager.getDaoSession().getSettlementRecordDao()
                .queryBuilder().where(SettlementRecordDao.Properties.EffectedStatisticDate.le(data))
                .orderDesc(SettlementRecordDao.Properties.EffectedStatisticDate).limit(1).list();
        if (settlementRecords != null && settlementRecords.size() > 0) {
            try {
                // substring(11, 16) takes HH:mm from a yyyy-MM-dd HH:mm:ss end time; a shorter or
                // null value is caught and logged, leaving the 00:00 fallback.
                accountTime = settlementRecords.get(0).getStatisticEndTime().substring(11, 16);
            } catch (Exception e) {
                Log.e("date_error", String.valueOf(e.getMessage()));
            }
        }
        if (TextUtils.isEmpty(accountTime)) {
            accountTime = "00:00";
        }
        //结账时间在中午12点之前则为下一天
        try {
            // A settlement before noon closes on the next calendar day. Example: day D with 02:00
            // gives D+1 02:00:00, with 14:00 gives D 14:00:00.
            if (Integer.parseInt(accountTime.substring(0, 2)) < 12) {
                data = DateUtils.getSpecifiedDayAfter(data) + " " + accountTime + ":00";//下一天
            } else {
                data = data + " " + accountTime + ":00";
            }
            return data;
        } catch (Exception e) {
            Log.e("date format", "error");
        }
        return "";
    }

    /**
     * 获取结账结束时间
     *
     * @return
     */
    public static String getSettementEndByTime(String data) {
        String compareData = "";
        String accountTime = "";
        String compareData2 = "";
        // data must begin with yyyy-MM-dd; the 02:00 cutoff decides which settlement record
        // applies.
        compareData = data.substring(0, 10) + " 02:00:00";
        try {
            //2点之后获取下一天的结束时间
            if (DateUtil.before(compareData, data, "yyyy-MM-dd HH:mm:ss")) {
                compareData = DateUtils.getSpecifiedDayAfter(data.substring(0, 10)) + " 02:00:00";
            }
            List<SettlementRecord> settlementRecords = DBManager.getDaoSession().getSettlementRecordDao()
                    .queryBuilder().where(SettlementRecordDao.Properties.StatisticEndTime.le(compareData))
                    .where(SettlementRecordDao.Properties.StatisticEndTime.isNotNull())
                    .orderDesc(SettlementRecordDao.Properties.StatisticEndTime).limit(1).list();
            if (settlementRecords != null && settlementRecords.size() > 0) {
                accountTime = settlementRecords.get(0).getAccountTime();
            }
            if (TextUtils.isEmpty(accountTime)) {
                accountTime = "00:00";
            }
            compareData = data.substring(0, 10) + " " + accountTime + ":00";//当天
            // When DateUtil.before reports today's settlement moment earlier than data, the period
            // ends at that time tomorrow. Example: data 23:30 with account time 02:00 gives
            // tomorrow 02:00:00; data 01:30 gives today 02:00:00.
            if (DateUtil.before(compareData, data, "yyyy-MM-dd HH:mm:ss")) {
                compareData2 = DateUtils.getSpecifiedDayAfter(data.substring(0, 10)) + " " + accountTime + ":00";//下一天
                return compareData2;
            } else {
                return compareData;
            }
        } catch (Exception e) {
            return "";
        }

    }


    /**
     * 获取结账开始时间
     *
     * @return
     */
    public static String getSettementStartByTime(String data) {
        String compareData = "";
        String compareData2 = "";
        String accountTime = "";
        compareData = data.substring(0, 10) + " 02:00:00";
        try {
            //2点之前获取前一天的开始时间
            if (!DateUtil.before(compareData, data, "yyyy-MM-dd HH:mm:ss")) {
                compareData = DateUtils.getSpecifiedDayBefore(data.substring(0, 10)) + " 02:00:00";
            }
            List<SettlementRecord> settlementRecords = DBManager.getDaoSession().getSettlementRecordDao()
                    .queryBuilder().where(SettlementRecordDao.Properties.StatisticEndTime.lt(compareData))
                    .where(SettlementRecordDao.Properties.StatisticEndTime.isNotNull())
                    .orderDesc(SettlementRecordDao.Properties.StatisticEndTime).limit(1).list();
            if (settlementRecords != null && settlementRecords.size() > 0) {
                accountTime = settlementRecords.get(0).getAccountTime();
            }
            if (TextUtils.isEmpty(accountTime)) {
                accountTime = "00:00";
            }
            compareData = data.substring(0, 10) + " " + accountTime + ":00";//当天
            // Mirror of the end case: today's moment if data is already past it, otherwise the
            // previous day's. Example: data 01:30 with account time 02:00 gives previous day
            // 02:00:00.
            if (DateUtil.before(compareData, data, "yyyy-MM-dd HH:mm:ss")) {
                return compareData;
            } else {
                compareData2 = DateUtils.getSpecifiedDayBefore(data.substring(0, 10)) + " " + accountTime + ":00";//前一天
                return compareData2;
            }
        } catch (Exception e) {
            return "";
        }

    }

    /**
     * 获取结账开始时间
     *
     * @return
     */
    public static String getSettlementStartTimeByDay(String data) {
        // The start is the settlement moment computed for the previous day, which is where that
        // day's period ends.
        String preDay = DateUtils.getSpecifiedDayBefore(data);//前一天
        return getSettlementByDay(preDay);
    }

    /**
     * 获取结账结束时间
     *
     * @return
     */
    public static String getSettlementEndTimeByDay(String data) {
        return getSettlementByDay(data);
    }


}
