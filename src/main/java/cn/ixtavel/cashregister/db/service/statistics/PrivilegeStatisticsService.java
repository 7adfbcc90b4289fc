/*
 * Builds the daily privilege (discount) statistics. Two SQL queries read `t_order_coupon` joined
 * to `t_order_info` for orders whose `leave_shop_time` lies between `startTime` and `endTime`. The
 * first sums discounts and counts distinct orders for every `privilege_type` other than 1, grouped
 * by type. The second does the same for `privilege_type` 1, grouped by `privilege_name`. Each
 * result row is copied into a Map keyed by column alias, and `savePrivilegeDao` turns each map
 * into one `PrivilegeStatistic` insert tagged with `statisticsTime`. Existing rows for that
 * statistic date are deleted first, but only when at least one query returned rows.
 */
package cn.ixtavel.cashregister.db.service.statistics;

import android.database.Cursor;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.statistics.PrivilegeStatistic;
import cn.ixtavel.cashregister.db.greendao.PrivilegeStatisticDao;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeStatisticsService {

    /**
     * 生成优惠统计
     */
    public static void doCreatePrivilegeStatistics(String startTime, String endTime, String statisticsTime) {


        // 优惠信息 是除去 优惠券之外的种类统计
        StringBuffer sb = new StringBuffer("SELECT  o.order_type AS order_type,c.privilege_type AS privilege_type ,c.privilege_name AS privilege_name, SUM(c.discount) AS discount ,IFNULL(COUNT(DISTINCT(c.parent_order_id)),0) AS privilege_num ");
        // Only rows with `order_category` 0, `order_status` 3, coupon `status` 1 and `order_type`
        // 0 are counted. `COUNT(DISTINCT parent_order_id)` counts orders, so an order with two
        // coupon lines of the same type adds 1 to `privilege_num` but both discounts to the sum.
        sb.append(" FROM `t_order_coupon` c , `t_order_info` o WHERE c.parent_order_id = o.id and o.order_category=0 AND o.order_status=3 AND c.privilege_type != 1    ");
        // Grouping by `privilege_type` means `privilege_name` is taken from one row of each group,
        // which SQLite permits for bare columns.
        sb.append(" AND c.status = 1 AND o.leave_shop_time BETWEEN ? AND ?  and o.order_type=0  GROUP BY c.privilege_type;");
        // `startTime` and `endTime` are bound as parameters, and `BETWEEN` includes both ends.
        Cursor cPrivilege = DBManager.getWritableDatabase().rawQuery(sb.toString(),
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        List<Map> lPrivileges = new ArrayList<>();
        if (cPrivilege != null) {
            try {
                if (cPrivilege.moveToFirst()) {
                    do {
                        // Keys match the column aliases, and `savePrivilegeDao` reads these same
                        // five keys back; `discount` and `privilege_num` are stored as Integer,
                        // the other three as String.
                        Map map = new HashMap();
                        map.put("order_type", cPrivilege.getString(cPrivilege.getColumnIndex("order_type")));
                        map.put("privilege_type", cPrivilege.getString(cPrivilege.getColumnIndex("privilege_type")));
                        map.put("privilege_name", cPrivilege.getString(cPrivilege.getColumnIndex("privilege_name")));
                        map.put("discount", cPrivilege.getInt(cPrivilege.getColumnIndex("discount")));
                        map.put("privilege_num", cPrivilege.getInt(cPrivilege.getColumnIndex("privilege_num")));
                        lPrivileges.add(map);
                    } while (cPrivilege.moveToNext());
                }
            } finally {
                // Closing in `finally` releases the cursor even when reading a row throws.
                if (cPrivilege != null) {
                    cPrivilege.close();
                }
            }
        }

        // 获取优惠券的种类信息
        sb = new StringBuffer("SELECT  o.order_type AS order_type,c.privilege_type AS privilege_type ,c.privilege_name AS privilege_name, SUM(c.discount) AS discount ,IFNULL(COUNT(DISTINCT(c.parent_order_id)),0) AS privilege_num ");
        sb.append(" FROM `t_order_coupon` c , `t_order_info` o WHERE c.parent_order_id = o.id and o.order_category=0 AND o.order_status=3 AND c.privilege_type = 1    ");
        // Coupons are grouped by `privilege_name` instead, so each named coupon gets its own
        // statistic row even though all share `privilege_type` 1.
        sb.append(" AND c.status = 1 AND o.leave_shop_time BETWEEN ? AND ? and o.order_type=0 GROUP BY c.privilege_name;");

        Cursor cCoupon = DBManager.getWritableDatabase().rawQuery(sb.toString(),
                new String[]{String.valueOf(startTime), String.valueOf(endTime)});
        List<Map> lCoupons = new ArrayList<>();
        if (cCoupon != null) {
            try {
                if (cCoupon.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("order_type", cCoupon.getString(cCoupon.getColumnIndex("order_type")));
                        map.put("privilege_type", cCoupon.getString(cCoupon.getColumnIndex("privilege_type")));
                        map.put("privilege_name", cCoupon.getString(cCoupon.getColumnIndex("privilege_name")));
                        map.put("discount", cCoupon.getInt(cCoupon.getColumnIndex("discount")));
                        map.put("privilege_num", cCoupon.getInt(cCoupon.getColumnIndex("privilege_num")));
                        lCoupons.add(map);
                    } while (cCoupon.moveToNext());
                }
            } finally {
                if (cCoupon != null) {
                    cCoupon.close();
                }
            }
        }

        sb = new StringBuffer(" INSERT INTO `privilege_statistic` (ent_id,order_type,privilege_type,privilege_name,privilege_price,order_count,statistic_date,version) values ");
        boolean isHaveData = false;


        if (lPrivileges != null && lPrivileges.size() > 0 ) {
            isHaveData = true;
        }

        if (lCoupons != null && lCoupons.size() > 0) {
            isHaveData = true;
        }

        // Deleting only when there is new data leaves an earlier result for `statisticsTime` in
        // place when both queries are empty. Otherwise, rerunning for the same date replaces rows
        // rather than duplicating them.
        if (isHaveData) {
            //当前日期的数据，如果已生成，就删除后重新生成
            DBManager.getDaoSession().getPrivilegeStatisticDao().queryBuilder().where(
                    PrivilegeStatisticDao.Properties.StatisticDate.eq(statisticsTime)).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }

        // 入库非优惠券类型信息
        if (lPrivileges != null && lPrivileges.size() > 0) {
            // Non-coupon rows are inserted before coupon rows, one insert per map.
            for (Map map : lPrivileges) {
                savePrivilegeDao(map,statisticsTime);
            }
        }

        // 入库优惠券类型信息
        if (lCoupons != null && lCoupons.size() > 0) {
            for (Map map : lCoupons) {
                savePrivilegeDao(map,statisticsTime);
            }
        }
    }

    /**
     * Converts one query map into a `PrivilegeStatistic` and inserts it. Each value is turned back
     * into text and parsed with `Integer.parseInt`, so a discount sum of 1250 becomes
     * `privilege_price` 1250, and `privilege_num` becomes `order_count`.
     */
    public static void savePrivilegeDao(Map map,String statisticsTime) {
        PrivilegeStatistic privilegeStatistic = new PrivilegeStatistic();
        // `ent_id` comes from the current login values, not from the orders.
        privilegeStatistic.setEntId(new LoginValueUtils().getEntId());
        privilegeStatistic.setOrderType(Integer.parseInt(map.get("order_type").toString()));
        privilegeStatistic.setPrivilegeType(Integer.parseInt(map.get("privilege_type").toString()));
        privilegeStatistic.setPrivilegeName(map.get("privilege_name").toString());
        privilegeStatistic.setPrivilegePrice(Integer.parseInt(map.get("discount").toString()));
        privilegeStatistic.setOrderCount(Integer.parseInt(map.get("privilege_num").toString()));
        privilegeStatistic.setStatisticDate(statisticsTime);
        // Every generated row gets version -1.
        privilegeStatistic.setVersion(-1);
        DBManager.getDaoSession().getPrivilegeStatisticDao().insert(privilegeStatistic);
    }
}
