/*
 * Rebuilds the payment statistics for one statistics date. It first deletes every existing
 * pay_statistic row for that date. It then sums successful payments and refund records in the time
 * window, grouped by pay way, pay method and order category, and inserts one PayStatistic per
 * group. Payment groups get business type 1 and refund groups get business type 2. Only orders
 * with order_type 0 are counted. A failing query is logged and yields an empty list, so the date
 * can end up with no rows.
 */
package cn.ixtavel.cashregister.db.service.statistics;

import android.database.Cursor;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.statistics.PayStatistic;
import cn.ixtavel.cashregister.db.greendao.PayStatisticDao;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统计
 */
public class PaymentStatisticsService {

    public static void doCreatePayStatistics(String startTime,String endTime,String statisticsTime,String entId) {
        PayStatisticDao payStatisticDao = DBManager.getDaoSession().getPayStatisticDao();
        // Existing rows are loaded and deleted one by one before any query runs, so the date is
        // cleared even when the window turns out to be empty.
        List<PayStatistic> payStatistics = payStatisticDao.queryBuilder().where(PayStatisticDao.Properties.StatisticDate.eq(statisticsTime)).list();
        if (payStatistics != null && payStatistics.size() > 0) {
            for (PayStatistic payStatistic : payStatistics) {
                payStatisticDao.delete(payStatistic);
            }
        }
        List<Map> listPays = getPaymentStatistics(startTime, endTime);
        List<Map> listRefunds = getRefundStatistics(startTime, endTime);
        // Both getters return a new list, never null, so toString here cannot fail on a null list.
        LogUtils.i("TAG", "listPays============" + listPays.toString());
        LogUtils.i("TAG", "listRefunds============" + listRefunds.toString());
        if (listPays != null && listPays.size() > 0) {
            for (Map map : listPays) {
                // Payment groups whose summed amount is 0 are skipped, while refund groups are
                // saved regardless of amount.
                if (Integer.valueOf(map.get("pay_amount").toString()) > 0) {
                    savePayStatistic(payStatisticDao,entId, 1, statisticsTime, map);
                }
            }
        }

        if (listRefunds != null && listRefunds.size() > 0) {
            for (Map map : listRefunds) {
                savePayStatistic(payStatisticDao,entId, 2, statisticsTime, map);
            }
        }
    }

    /**
     * All values come from the grouped query map as strings and are parsed here; pay_method is ''
     * rather than null because of IFNULL.
     */
    private static void savePayStatistic(PayStatisticDao payStatisticDao,String entId, int business_type, String statisticsTime, Map map) {
        PayStatistic payStatistic = new PayStatistic();
        payStatistic.setVersion(-1);
        payStatistic.setEntId(entId);
        payStatistic.setBusinessType(business_type);
        payStatistic.setOrderType(Integer.parseInt(map.get("order_type").toString()));
        payStatistic.setPayWay(Integer.parseInt(map.get("pay_way").toString()));
        payStatistic.setPayPrice(Integer.parseInt(map.get("pay_amount").toString()));
        payStatistic.setStatisticDate(statisticsTime);
        payStatistic.setPayMethod(map.get("pay_method").toString());
        payStatistic.setOrderCategory(map.get("order_category").toString());
        payStatisticDao.insert(payStatistic);
    }

    private static List<Map> getPaymentStatistics(String startTime, String endTime) {
        StringBuffer sb = new StringBuffer("SELECT ifnull(o.order_type,0) AS order_type,o.order_category AS order_category,p.pay_way AS pay_way,IFNULL(SUM(p.pay_amount),0) AS pay_amount,ifnull(p.pay_method,'') as pay_method ");
        sb.append(" FROM t_order_payment p , t_order_info o  ");
        // Only payments with pay_status 1 count, windowed on pay_end_time with both ends included.
        sb.append(" WHERE p.order_id = o.id and o.order_type=0  AND p.pay_status=1 AND p.pay_end_time BETWEEN '" + startTime + "' AND '" + endTime + "'  ");
        // order_type is not a group key because the filter already fixes it at 0.
        sb.append(" GROUP BY p.pay_way,p.pay_method,order_category");
        LogUtils.i("TAG", "listPays-sql=" + sb.toString());
        List<Map> list = new ArrayList<>();
        try {
            // The inner finally closes the cursor before the outer catch logs an error, so a
            // failure mid-read still releases it.
            Cursor c = DBManager.getDaoSession().getDatabase().rawQuery(sb.toString(), null);
            try {
                if (c != null && c.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("order_type", c.getString(c.getColumnIndex("order_type")));
                        map.put("pay_way", c.getString(c.getColumnIndex("pay_way")));
                        map.put("pay_amount", c.getString(c.getColumnIndex("pay_amount")));
                        map.put("pay_method", c.getString(c.getColumnIndex("pay_method")));
                        map.put("order_category", c.getString(c.getColumnIndex("order_category")));
                        list.add(map);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        } catch (Exception e) {
            LogUtils.e("PaymentStatisticsService--Exception",e.getMessage());
        }
        return list;
    }


    private static List<Map> getRefundStatistics(String startTime, String endTime) {
        StringBuffer sb = new StringBuffer("SELECT ifnull(o.order_type,0) AS order_type, o.order_category AS order_category,p.pay_way AS pay_way,IFNULL(SUM(p.amount),0) AS pay_amount,ifnull(p.pay_method,'') as pay_method ");
        sb.append(" FROM t_refund_record p , t_order_info o  ");
        // Refund records with status 0, 1 or 3 count, windowed on their create_time; the amount
        // column is summed under the same pay_amount alias so savePayStatistic can read both lists
        // alike.
        sb.append(" WHERE p.order_id = o.id and o.order_type=0  AND p.status IN (0,1,3) AND p.create_time BETWEEN '" + startTime + "' AND '" + endTime + "'  ");
        sb.append(" GROUP BY p.pay_way,p.pay_method,order_category ");
        LogUtils.i("TAG", "listRefunds-sql=" + sb.toString());
        List<Map> list = new ArrayList<>();
        try {
            Cursor c = DBManager.getDaoSession().getDatabase().rawQuery(sb.toString(), null);
            try {
                if (c != null && c.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("order_type", c.getString(c.getColumnIndex("order_type")));
                        map.put("pay_way", c.getString(c.getColumnIndex("pay_way")));
                        map.put("pay_amount", c.getString(c.getColumnIndex("pay_amount")));
                        map.put("pay_method", c.getString(c.getColumnIndex("pay_method")));
                        map.put("order_category", c.getString(c.getColumnIndex("order_category")));
                        list.add(map);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        } catch (Exception e) {
            LogUtils.e("PaymentStatisticsService--Exception",e.getMessage());
        }
        return list;
    }
}
