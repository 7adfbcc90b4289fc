/*
 * Builds the daily order and refund-reason statistics from the local order tables for one time
 * window and stores them under a statistics date. doCreateOrderStatistics reads per-status/source
 * totals from getOrderBasicData. For each group it queries the gift discount, the dish count and
 * the returned-dish figures using the same type, source, status and time window, then inserts one
 * OrderStatistic. doCreateRefundReasonStatistics groups returned dishes by reason and status and
 * inserts one RefundReasonStatistic per group. Both methods delete the date's existing rows only
 * when there is new data to write. getDBColumn is the shared helper for single-value aggregate
 * queries.
 */
package cn.ixtavel.cashregister.db.service.statistics;

import android.database.Cursor;
import android.util.Log;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.statistics.OrderStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.RefundReasonStatistic;
import cn.ixtavel.cashregister.db.greendao.OrderStatisticDao;
import cn.ixtavel.cashregister.db.greendao.RefundReasonStatisticDao;
import cn.ixtavel.cashregister.db.vo.RefundDishInfoVoTemp;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单记录
 */
public class OrderStatisticsService {
    /**
     * 统计订单数据
     *
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param statisticsTime 统计日期
     * @return true有订单需要统计 false没有需要统计的订单
     */
    public static boolean doCreateOrderStatistics(String startTime, String endTime, String statisticsTime) {
        // Stays false when the window has no qualifying orders, so the caller can tell that
        // nothing was written and that the date's old rows were left in place.
        boolean isHaveOrder = false;
        List<Map> lists = getOrderBasicData(startTime, endTime);
        if (lists != null && lists.size() > 0) {
            OrderStatisticDao osd = DBManager.getDaoSession().getOrderStatisticDao();
            // 先删除要插入的订单数据
            osd.queryBuilder().where(OrderStatisticDao.Properties.StatisticDate.eq(statisticsTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            // The delete just above runs before any insert, so rerunning the same date replaces
            // its rows instead of duplicating them.
            isHaveOrder = true;
            StringBuffer insertSql = new StringBuffer(" INSERT INTO order_statistic (ent_id,order_type,order_source,order_status,order_num,total_price,special_price,pay_price,refund_price,discount,dish_num,refund_dish_num,refund_order_num,service_price,lunch_box_price,delivery_price,statistic_date,refund_dish_price,version) values ");
            for (Map map : lists) {
                // getOrderBasicData stores order_type as a String and the other keys as Integers;
                // going through toString lets the same parse work for both.
                Integer order_type = Integer.valueOf(map.get("order_type").toString());
                Integer order_status = Integer.valueOf(map.get("order_status").toString());
                Integer order_source = Integer.valueOf(map.get("order_source").toString());
                // 查询订单赠送
                int specialPrice = getSpecialPrice(order_type, order_source, order_status, startTime, endTime);
                //查询菜品总数
                StringBuffer sb = new StringBuffer("SELECT  IFNULL(SUM(num),0) AS dishNum ");
                // Only top-level orders (id equal to parent_order_id) of category 0 are counted,
                // and only dish lines whose order_dishlist_id is null or empty.
                sb.append("FROM t_order_dishlist d,t_order_info o  WHERE d.parent_order_id = o.id AND o.id=o.parent_order_id AND o.order_category=0 AND (d.order_dishlist_id IS NULL OR d.order_dishlist_id='') ");
                sb.append(" AND o.order_type = '" + order_type + "' AND o.order_source='" + order_source + "' AND o.order_status='" + order_status + "'");
                // Paid cancellations (status 4 with is_pay 1) are windowed on cancel_order_time
                // and every other status on leave_shop_time, matching the filters that produced
                // the group.
                sb.append((order_status == 4 ? " and o.is_pay = 1 and o.cancel_order_time" : " and o.leave_shop_time") + " BETWEEN '" + startTime + "' AND '" + endTime + "'  ");
                // getDBColumn returns 0 when the query yields no row, and IFNULL turns an empty
                // sum into 0 as well.
                int dishNum = OrderStatisticsService.getDBColumn(sb.toString(), "dishNum");

                // Returned-dish figures come from the same group keys and window, so they line up
                // with this group's totals.
                RefundDishInfoVoTemp refundDishInfoVo = getRefundDishInfo(order_type, order_source, order_status, startTime, endTime);

                 insertSql.append("('" + new LoginValueUtils().getEntId() + "'," + order_type + "," + order_source + "," + (Integer.valueOf(map.get("order_status").toString()) - 2) + "," + map.get("order_num").toString() + "," + map.get("total_price").toString() + "," + specialPrice + "," + map.get("pay_price").toString() + "," + map.get("refund_price").toString() + "," + map.get("discount").toString() + "," + dishNum + "," + refundDishInfoVo.getRefundDishNum() + "," + refundDishInfoVo.getRefundDishOrderNum() + ",0,0,0,'" + statisticsTime + "'," + (Integer.valueOf(map.get("reduce_dish_price").toString()) - refundDishInfoVo.getRefundDishPrivilegePrice()) + ", '-1'" + "),");

                // This entity is what actually gets persisted, one row per status/source group,
                // through the DAO opened above.
                OrderStatistic order = new OrderStatistic();
                order.setEntId(new LoginValueUtils().getEntId());
                order.setOrderType(order_type);//订单类型
                order.setOrderSource(order_source);//订单来源
                // The stored status is the raw status minus 2, so completed orders (3) become 1
                // and paid cancellations (4) become 2.
                order.setOrderStatus(Integer.valueOf(map.get("order_status").toString()) - 2);
                order.setOrderNum(Integer.parseInt(map.get("order_num").toString()) );
                order.setTotalPrice(Integer.parseInt(map.get("total_price").toString()));//订单总价
                order.setSpecialPrice(specialPrice);//赠菜金额
                order.setPayPrice(Integer.parseInt(map.get("pay_price").toString()));//实收金额
                order.setRefundPrice(Integer.parseInt(map.get("refund_price").toString()));//退款金额
                order.setDiscount(Integer.parseInt(map.get("discount").toString()));
                order.setDishNum(dishNum);
                order.setRefundDishNum(refundDishInfoVo.getRefundDishNum());
                order.setRefundOrderNum(refundDishInfoVo.getRefundDishOrderNum());
                order.setStatisticDate(statisticsTime);
                // The summed reduce_dish_price for the whole group, as returned by
                // getOrderBasicData.
                order.setRefundDishPrice(Integer.valueOf(map.get("reduce_dish_price").toString()));
                // Every row this class writes carries version -1.
                order.setVersion(-1);
                osd.insert(order);
            }
        }
        return isHaveOrder;
    }

    /**
     * 按订单状态来订单(小条目)
     *
     * @param start 开始时间
     * @param end   结束时间
     * @return
     */
    private static List<Map> getOrderBasicData(String start, String end) {
        // Groups by status and source only; the WHERE clause fixes order_type at 0, so each row is
        // one status/source pair.
        StringBuffer sb = new StringBuffer("SELECT o.order_type AS order_type,order_status AS order_status,order_source AS order_source,COUNT(o.id) AS order_num,SUM(o.total_price) AS total_price, ");
        sb.append("SUM(o.pay_price) AS pay_price , SUM(o.return_price) AS refund_price,SUM(o.discount) AS discount , ");
        sb.append(" sum(o.reduce_dish_price) as reduce_dish_price ");
        // Two branches select completed orders (status 3) by leave time and paid cancellations
        // (status 4) by cancel time. BETWEEN includes both ends and compares the time values as
        // text, so startTime and endTime must use the stored time format.
        sb.append(" FROM t_order_info o WHERE o.id=o.parent_order_id and o.order_category=0 and ((o.order_status = 3 and o.leave_shop_time BETWEEN '" + start + "' AND '" + end + "' AND o.order_type= 0) or (o.order_status = 4 and o.is_pay = 1 and o.cancel_order_time between '" + start + "' AND '" + end + "' AND o.order_type= 0)  ) ");

        sb.append(" GROUP BY  o.order_status , o.order_source  ");

        // Any exception while reading is logged and swallowed, so the rows read so far are
        // returned, or an empty list. The caller then treats an empty list as "no orders".
        Cursor c = DBManager.getReadableDatabase().rawQuery(sb.toString(), null);
        List<Map> mapList = new ArrayList<>();
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Map map = new HashMap();
                    // order_type is read as text, while the other columns are read as ints.
                    map.put("order_type", c.getString(c.getColumnIndex("order_type")));
                    map.put("order_status", c.getInt(c.getColumnIndex("order_status")));
                    map.put("order_source", c.getInt(c.getColumnIndex("order_source")));
                    map.put("total_price", c.getInt(c.getColumnIndex("total_price")));

                    map.put("order_num", c.getInt(c.getColumnIndex("order_num")));
                    map.put("pay_price", c.getInt(c.getColumnIndex("pay_price")));
                    map.put("refund_price", c.getInt(c.getColumnIndex("refund_price")));
                    map.put("discount", c.getInt(c.getColumnIndex("discount")));
                    map.put("reduce_dish_price", c.getInt(c.getColumnIndex("reduce_dish_price")));
                    mapList.add(map);
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Log.e("查询订单", "error");
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return mapList;
    }

    /**
     * 赠菜金额
     *
     * @param orderType   订单类型
     * @param orderSource 订单来源
     * @param orderStatus 订单状态
     * @param startTime   开始时间
     * @param endTime     结束时间
     * @return
     */
    public static int getSpecialPrice(int orderType, int orderSource, int orderStatus, String startTime, String endTime) {
        // Sums coupon discounts with status 1 and privilege_type 5 on the group's orders; IFNULL
        // yields 0 when there are no such coupons.
        StringBuffer sb = new StringBuffer("SELECT IFNULL(SUM(c.discount),0) AS discount FROM `t_order_info` o , `t_order_coupon` c WHERE o.id=c.parent_order_id AND c.`status` = 1 AND c.privilege_type = 5 ");
        sb.append(" AND o.order_type = '" + orderType + "' ");
        sb.append(" AND o.order_source='" + orderSource + "' ");
        sb.append("   AND o.order_status='" + orderStatus + "'");
        // The window is on cancel_order_time for status 4 and on leave_shop_time otherwise.
        sb.append(" and o." + (orderStatus == 4 ? "cancel_order_time" : "leave_shop_time") + " BETWEEN '" + startTime + "' AND '" + endTime + "'  ");
        return OrderStatisticsService.getDBColumn(sb.toString(), "discount");
    }

    /**
     * 退菜信息（订单数、数量、金额、打折金额）
     */
    private static RefundDishInfoVoTemp getRefundDishInfo(int orderType, int orderSource, int orderStatus, String startTime, String endTime) {

        RefundDishInfoVoTemp refundDishInfoVo = new RefundDishInfoVoTemp();
        // An aggregate without GROUP BY always returns exactly one row. orderNum counts distinct
        // orders that have returned dishes, and dishPrice multiplies per line, for example 2 ×
        // 1200 = 2400.
        StringBuffer sb = new StringBuffer("SELECT  IFNULL(COUNT(DISTINCT(d.order_id)),0) AS orderNum , ifnull(sum(d.discount),0) as refund_dish_privilege ,IFNULL(SUM(num),0) AS dishNum,ifnull(sum(d.num * d.price),0) as dishPrice ");
        sb.append("FROM t_order_reduce_dishlist d,t_order_info o  WHERE d.order_id = o.id AND (d.order_dishlist_id IS NULL OR d.order_dishlist_id='')  ");
        sb.append(" AND o.order_type = '" + orderType + "' ");
        sb.append(" AND o.order_source='" + orderSource + "' ");
        sb.append("   AND o.order_status='" + orderStatus + "'");
        sb.append("and is_pay=1");
        sb.append(" and o." + (orderStatus == 4 ? "cancel_order_time" : "leave_shop_time") + " BETWEEN '" + startTime + "' AND '" + endTime + "'  ");
        List<Map> refundMaps = new ArrayList<Map>();
        Cursor c = DBManager.getReadableDatabase().rawQuery(sb.toString(), null);
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Map map = new HashMap();
                    map.put("orderNum", c.getInt(c.getColumnIndex("orderNum")));
                    map.put("refund_dish_privilege", c.getInt(c.getColumnIndex("refund_dish_privilege")));
                    map.put("dishPrice", c.getInt(c.getColumnIndex("dishPrice")));
                    map.put("dishNum", c.getInt(c.getColumnIndex("dishNum")));
                    refundMaps.add(map);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        // If no row is read, the returned object keeps its default field values.
        if (refundMaps != null && refundMaps.size() > 0) {
            refundDishInfoVo.setRefundDishOrderNum(Integer.valueOf(refundMaps.get(0).get("orderNum").toString()));//退菜订单数
            refundDishInfoVo.setRefundDishPrivilegePrice(Integer.valueOf(refundMaps.get(0).get("refund_dish_privilege").toString()));//退菜相应打折金额
            refundDishInfoVo.setRefundDishNum(Integer.valueOf(refundMaps.get(0).get("dishNum").toString()));//退菜数量
            refundDishInfoVo.setRefundDishPrice(Integer.valueOf(refundMaps.get(0).get("dishPrice").toString()));//退菜金额
        }

        return refundDishInfoVo;
    }
    /**
     * 退菜数据
     */
    public static void doCreateRefundReasonStatistics(String startTime, String endTime, String statisticsTime) {
        // One result row per reduce_reason and raw order_status pair, limited to paid,
        // category-free order_type 0 orders with status 3 or 4.
        StringBuffer sb = new StringBuffer("SELECT r.reduce_reason AS reduce_reason,o.order_status AS order_status,o.order_type AS order_type,IFNULL(SUM(num),0) AS dish_count ");
        // dish price is price * num - discount per line, e.g. 1200 * 2 - 300 = 2100. An order's
        // return_price is added once per group, however many matching reduce lines it has.
        sb.append(" ,IFNULL(COUNT(DISTINCT(r.order_id)),0) AS order_count,SUM(r.price * r.num - r.discount) AS reduce_dish_price ");
        // Using IS instead of = lets the subquery also match lines whose reduce_reason is null, so
        // a null-reason group still gets its return_price.
        sb.append(" ,(SELECT IFNULL(SUM(o2.return_price),0) FROM `t_order_info` o2 WHERE o2.order_status=o.order_status AND o2.is_pay=1 AND o2.order_type=0 AND o2.id IN (SELECT r2.order_id FROM `t_order_reduce_dishlist` r2 WHERE r2.reduce_reason IS r.reduce_reason AND (r2.order_dishlist_id='' OR r2.order_dishlist_id IS NULL) AND r2.create_time BETWEEN '" + startTime + "' AND '" + endTime + "')) AS return_price  ");
        sb.append(" FROM `t_order_reduce_dishlist` r,`t_order_info` o  ");
        sb.append(" WHERE r.order_id=o.id AND (r.order_dishlist_id='' OR r.order_dishlist_id IS NULL) AND (o.order_status=3 OR o.order_status=4) ");
        // Unlike doCreateOrderStatistics, the window is on the reduce line's create_time, not on
        // the order's leave or cancel time.
        sb.append(" AND r.create_time BETWEEN '" + startTime + "' AND '" + endTime + "'  and  o.is_pay=1");
        sb.append(" and  o.order_type=0 GROUP BY r.reduce_reason,o.order_status ");
        Cursor c = DBManager.getWritableDatabase().rawQuery(sb.toString(), null);
        List<Map> listRefunds = new ArrayList<Map>();
        try {
            if (c != null && c.moveToFirst()) {
                do {
                    Map map = new HashMap();
                    map.put("reduce_reason", c.getString(c.getColumnIndex("reduce_reason")));
                    map.put("order_status", c.getInt(c.getColumnIndex("order_status")));
                    map.put("order_type", c.getString(c.getColumnIndex("order_type")));
                    map.put("dish_count", c.getInt(c.getColumnIndex("dish_count")));
                    map.put("order_count", c.getInt(c.getColumnIndex("order_count")));
                    map.put("reduce_dish_price", c.getInt(c.getColumnIndex("reduce_dish_price")));
                    map.put("return_price", c.getInt(c.getColumnIndex("return_price")));
                    listRefunds.add(map);
                } while (c.moveToNext());
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        // Old rows for the date are deleted only when the window produced at least one group, so
        // an empty window leaves the previous results in place.
        if (listRefunds != null && listRefunds.size() > 0) {
            RefundReasonStatisticDao rrs = DBManager.getDaoSession().getRefundReasonStatisticDao();
            // 先删除要插入的订单数据
            rrs.queryBuilder().where(RefundReasonStatisticDao.Properties.StatisticDate.eq(statisticsTime)).buildDelete().executeDeleteWithoutDetachingEntities();
            StringBuffer insertSql = new StringBuffer(" INSERT INTO `refund_reason_statistic` (ent_id,order_type,order_status,reason,order_count,dish_count,dish_price,refund_price,statistic_date,version) values ");
            for (Map map : listRefunds) {
                insertSql.append(" ('" + new LoginValueUtils().getEntId() + "'," + map.get("order_type").toString() + "," + (Integer.valueOf(map.get("order_status").toString()) - 2) + ",'" + map.get("reduce_reason").toString() + "'," + map.get("order_count").toString() + "," + map.get("dish_count").toString() + "," + map.get("reduce_dish_price").toString() + "," + map.get("return_price").toString() + ",'" + statisticsTime + "',-1 " + "),");
                RefundReasonStatistic reasonStatistic = new RefundReasonStatistic();
                reasonStatistic.setEntId(new LoginValueUtils().getEntId());
                reasonStatistic.setOrderType(Integer.parseInt(map.get("order_type").toString()));
                // Stored the same way as in doCreateOrderStatistics: 3 becomes 1 and 4 becomes 2.
                reasonStatistic.setOrderStatus(Integer.valueOf(map.get("order_status").toString()) - 2);
                reasonStatistic.setReason(map.get("reduce_reason").toString());
                reasonStatistic.setOrderCount(Integer.parseInt(map.get("order_count").toString()));
                reasonStatistic.setDishCount(Integer.parseInt(map.get("dish_count").toString()));
                reasonStatistic.setDishPrice(Integer.parseInt(map.get("reduce_dish_price").toString()));
                reasonStatistic.setRefundPrice(Integer.parseInt(map.get("return_price").toString()));
                reasonStatistic.setStatisticDate(statisticsTime);
                reasonStatistic.setVersion(-1);
                rrs.insert(reasonStatistic);
            }
        }
    }

    /**
     * Walks every row and keeps the last one's value, returning 0 when there are no rows. For the
     * single-row aggregate queries in this class, that is simply the aggregate.
     */
    public static int getDBColumn(String sql, String columnName) {
        int price = 0;
        Cursor c = DBManager.getReadableDatabase().rawQuery(sql.toString(), null);
        try {
            while (c.moveToNext()) {
                price = c.getInt(c.getColumnIndex(columnName));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return price;
    }
}
