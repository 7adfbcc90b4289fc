/*
 * Rebuilds the per-dish sales statistics for one statistics date from paid, completed dine-in
 * orders whose leave-shop time falls in the given window. doCreateDishStatistics first deletes
 * that date's rows, then runs three raw SQL queries. getDishStatistics returns one aggregate row
 * per dish name, order type and order source. getDishOrderList and getDishGiveOrderList return one
 * row per order in which that dish was sold, or given free, and not fully refunded. For each
 * aggregate row, the matching rows in those two lists are counted to get the sale-order and
 * give-order counts, and one DishSellStatistic is inserted. All query values come back as strings
 * and are parsed as they are copied into the entity.
 */
package cn.ixtavel.cashregister.db.service.statistics;

import android.database.Cursor;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.statistics.DishSellStatistic;
import cn.ixtavel.cashregister.db.greendao.DishSellStatisticDao;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

/**
 * 商品销售统计
 */

public class DishStatisticsService {
    /**
     * 生成商品销售统计
     */

    public static void doCreateDishStatistics(String startTime,String endTime,String statisticsTime){

        DishSellStatisticDao dishSellStatisticDao = DBManager.getDaoSession().getDishSellStatisticDao();
        // Any rows already stored for this date are deleted one by one first, so a rerun for the
        // same date replaces its data rather than adding to it.
        List<DishSellStatistic> dishSellStatistics = dishSellStatisticDao.queryBuilder().where(DishSellStatisticDao.Properties.StatisticDate.eq(statisticsTime)).list();
        if (dishSellStatistics != null && dishSellStatistics.size()>0){
            for (DishSellStatistic dishSellStatistic :dishSellStatistics){
                dishSellStatisticDao.delete(dishSellStatistic);
            }
        }

        // Each map is one group of (dish name, order type, order source), with its amounts already
        // netted against refunds by the SQL.
        List<Map> listDishes = getDishStatistics(startTime,endTime);
        LogUtils.i("TAG","listDishes============"+listDishes.toString());
        if (listDishes != null && listDishes.size()>0){
            // The order lists are fetched only when there are dishes to report, since they are
            // used only to count orders per dish group.
            List<Map> orders = getDishOrderList(startTime,endTime);
            LogUtils.i("TAG","orders============"+orders.toString());
            List<Map> giveOrders = getDishGiveOrderList(startTime,endTime);
            LogUtils.i("TAG","giveOrders============"+giveOrders.toString());
            for(Map map : listDishes){
                int orderType = Integer.valueOf(map.get("order_type").toString());
                int orderSource = Integer.valueOf(map.get("order_source").toString());
                String dishName = map.get("dish_name").toString();

                // Each row in orders is a distinct (dish, source, order) group, so counting
                // matching rows gives the number of orders that sold this dish. For example, two
                // orders containing it give 2, however many lines each order has.
                int sellOrderNum = 0;
                if(orders != null && orders.size()>0){
                    for(Map order : orders){
                        if(order.get("dish_name").toString().equals(dishName) && orderType == Integer.valueOf(order.get("order_type").toString())
                                && orderSource == Integer.valueOf(order.get("order_source").toString())){
                            sellOrderNum++;
                        }
                    }
                }

                // Built the same way from the give-order list: the number of distinct orders in
                // which this dish was given free and not fully refunded as a gift.
                int giveOrderNum = 0;
                if(giveOrders != null && giveOrders.size()>0){
                    for(Map order : giveOrders){
                        if(order.get("dish_name").toString().equals(dishName) && orderType == Integer.valueOf(order.get("order_type").toString())
                                && orderSource == Integer.valueOf(order.get("order_source").toString())){
                            giveOrderNum++;
                        }
                    }
                }
                DishSellStatistic dishSellStatistic = new DishSellStatistic();
                dishSellStatistic.setVersion(-1);
                dishSellStatistic.setOrderType(orderType);
                dishSellStatistic.setOrderSource(orderSource);
                dishSellStatistic.setDishType(Integer.parseInt(map.get("dish_type").toString()));
                dishSellStatistic.setDishName(dishName);
                dishSellStatistic.setDishGroupName(map.get("dish_group_name").toString());
                dishSellStatistic.setDishUnit(map.get("dish_unit").toString());
                // Amounts are parsed as whole integers, so the SQL sums of price, num and discount
                // have to come out as integral text for parseInt to succeed.
                dishSellStatistic.setTotalPrice(Integer.parseInt(map.get("total_price").toString()));
                dishSellStatistic.setTotalPrivilegePrice(Integer.parseInt(map.get("total_Privilege_price").toString()));
                dishSellStatistic.setSpecialPrivilegePrice(Integer.parseInt(map.get("special_privilege_price").toString()));
                dishSellStatistic.setMemberPrivilegePrice(Integer.parseInt(map.get("member_privilege_price").toString()));
                dishSellStatistic.setSecoundPrivilegePrice(Integer.parseInt(map.get("secound_privilege_price").toString()));
                dishSellStatistic.setSellNum(Integer.parseInt(map.get("sell_num").toString()));
                dishSellStatistic.setRefundNum(Integer.parseInt(map.get("refund_num").toString()));
                dishSellStatistic.setRefundPrice(Integer.parseInt(map.get("refund_price").toString()));
                dishSellStatistic.setRefundPrivilegePrice(Integer.parseInt(map.get("refund_privilege_price").toString()));
                dishSellStatistic.setSellOrderNum(sellOrderNum);
                dishSellStatistic.setRefundOrderNum(Integer.parseInt(map.get("refund_order_num").toString()));
                dishSellStatistic.setStatisticDate(statisticsTime);
                dishSellStatistic.setRefundSpecialPrivilegePrice(Integer.parseInt(map.get("refund_special_privilege_price").toString()));
                // Classification name is the only optional field here; the SQL returns it without
                // IFNULL, so a null is skipped instead of being converted to text.
                if(map.get("classification_name")!= null){
                    dishSellStatistic.setClassificationName(map.get("classification_name").toString());
                }
                // give_num here is already net of refunded gifts. For example, 5 given and 2
                // refunded as fully discounted lines give 3.
                dishSellStatistic.setGive_num(Integer.valueOf(map.get("give_num").toString()));
                dishSellStatistic.setGive_order_num(giveOrderNum);
                dishSellStatistic.setGive_privilege_price(Integer.parseInt(map.get("give_privilege_price").toString()));
                dishSellStatisticDao.insert(dishSellStatistic);
            }
        }
    }

    /**
     * 获取订单(order_type=0)
     * @param startTime
     * @param endTime
     * @return
     */
    private static List<Map> getDishStatistics(String startTime,String endTime){
        // The outer select combines sale aggregates a with refund aggregates b. IFNULL turns
        // missing refund data into 0 for dishes that have no refunds.
        StringBuffer sb = new StringBuffer("SELECT ifnull(a.order_type,0) AS order_type,a.order_source AS order_source , a.dish_type AS dish_type,");
        sb.append("a.dish_name AS dish_name ,a.classification_id as classification_id,a.classification_name AS classification_name , ifnull(a.dish_group_name,'') AS dish_group_name , ifnull(a.dish_unit,'份') AS dish_unit ,IFNULL((a.total_price),0) AS total_price ,ifnull((a.total_Privilege_price),0) AS total_Privilege_price ,");
        sb.append("IFNULL(a.special_privilege_price,0) AS special_privilege_price ,  ");//指定优免
        sb.append("IFNULL((a.member_privilege_price),0) AS member_privilege_price ,");//会员
        sb.append("IFNULL((a.secound_privilege_price),0) AS secound_privilege_price ,");
        sb.append("IFNULL((b.refund_special_privilege_price ), 0) AS refund_special_privilege_price ,");
        sb.append("(a.sell_num) AS sell_num , IFNULL((b.refund_num),0) AS  refund_num, IFNULL((b.refund_price),0)  AS refund_price,");
        sb.append("IFNULL((b.refund_privilege_price),0) AS refund_privilege_price ,");
        sb.append("IFNULL(b.refund_order_num,0) AS refund_order_num ,");
        //赠送数量与赠送优惠扣除退掉的赠菜
        sb.append("IFNULL(a.give_num , 0)- IFNULL(b.refund_give_num,0) AS give_num ,");
        sb.append("IFNULL(a.give_privilege_price , 0)- IFNULL(b.give_privilege_price,0) AS give_privilege_price ");
        sb.append(" from ");
        // Subquery a reads only top-level dish lines, where order_dishlist_id is empty or null.
        // Child lines are not counted separately.
        sb.append(" (SELECT IFNULL(o.order_type,0) AS order_type,o.order_source AS order_source , d.dish_type AS dish_type,d.dish_name AS dish_name ,d.classification_name AS classification_name ,d.classification_id AS classification_id, IFNULL(d.dish_group_name,'') AS dish_group_name ,  ");
        sb.append("IFNULL(d.dish_unit,'份') AS dish_unit ,IFNULL(SUM(d.price * d.num),0) AS total_price ,IFNULL(SUM(d.discount),0) AS total_Privilege_price ,");//优惠总额
        // privilage_type splits the discount: 1 goes to special_privilege_price, 2 to
        // secound_privilege_price, 3 to member_privilege_price and 4 to the gift totals.
        sb.append("IFNULL(SUM(CASE WHEN d.privilage_type = 1 THEN d.discount ELSE 0 END),0) AS special_privilege_price , ");
        sb.append("IFNULL(SUM(CASE WHEN d.privilage_type = 3 THEN d.discount ELSE 0 END),0) AS member_privilege_price ,");//会员
        sb.append("IFNULL(SUM(CASE WHEN d.privilage_type = 2 THEN d.discount ELSE 0 END),0) AS secound_privilege_price ,");
        sb.append("SUM(CASE WHEN d.privilage_type = 4 THEN d.discount ELSE 0 END) AS give_privilege_price,");//赠菜优惠
        sb.append("SUM(d.num) AS sell_num ,  SUM(CASE WHEN d.privilage_type = 4 THEN d.num ELSE 0 END) AS give_num ");//售出份数、赠送份数
        // Only orders with order_status 3, is_pay 1 and order_type 0 are included. Because the
        // WHERE tests columns of o, the LEFT JOIN behaves like an inner join.
        sb.append("FROM `t_order_dishlist` d LEFT JOIN t_order_info o ON d.parent_order_id = o.id  WHERE o.order_status=3 AND o.is_pay=1 AND o.order_type=0  AND (d.order_dishlist_id='' OR d.order_dishlist_id IS NULL)  ");
        // BETWEEN on the time strings includes both ends of the window and relies on both sides
        // using the same date-time text format.
        sb.append("AND o.leave_shop_time BETWEEN '"+startTime+"' AND '"+endTime+"' ");
        sb.append("GROUP BY d.dish_name,o.order_type,o.order_source ) a ");
        sb.append(" LEFT JOIN  ");
        // Subquery b uses the same order filters on the refund table. It counts a refund line's
        // discount as a special privilege only when the line has a special_id and was not fully
        // discounted.
        sb.append("(SELECT IFNULL(o.order_type,0) AS order_type,o.order_source AS order_source ,r.dish_name AS dish_name,IFNULL(SUM(CASE WHEN r.special_id IS NULL OR r.special_id='' OR (r.price * r.num) = r.discount THEN 0 ELSE r.discount END ), 0) AS refund_special_privilege_price ,");
        // COUNT(DISTINCT order_id) gives the number of orders in which this dish had any refund,
        // regardless of how many refund lines each order had.
        sb.append("IFNULL(SUM(r.num),0) AS  refund_num,IFNULL(SUM(r.price * r.num),0)  AS refund_price,IFNULL(SUM(r.discount),0) AS refund_privilege_price ,IFNULL(COUNT(DISTINCT(r.order_id)),0) AS refund_order_num ,");
        sb.append("SUM(CASE WHEN r.price * r.num = r.discount THEN r.discount ELSE 0 END) AS give_privilege_price,");//赠菜优惠
        sb.append("SUM(CASE WHEN r.price * r.num = r.discount THEN r.num ELSE 0 END) AS refund_give_num ");//赠菜份数
        sb.append(" FROM `t_order_reduce_dishlist` r LEFT JOIN t_order_info o ON r.order_id = o.id  ");
        sb.append("WHERE o.order_status=3 AND o.is_pay=1 AND o.order_type=0  AND (r.order_dishlist_id='' OR r.order_dishlist_id IS NULL)  ");
        sb.append("AND o.leave_shop_time BETWEEN '"+startTime+"' AND '"+endTime+"' ");
        sb.append("GROUP BY r.dish_name,o.order_type,o.order_source ) b ");
        // The join keys match the grouping of both subqueries, so each sale group picks up at most
        // one refund group.
        sb.append(" ON a.dish_name = b.dish_name AND a.order_type=b.order_type AND a.order_source = b.order_source");
        LogUtils.i("TAG","listDishes-sql="+sb.toString());

        List<Map> list = new ArrayList<>();
        try {
            Database database = DBManager.getDaoSession().getDatabase();
            // try-with-resources closes the cursor even when the loop throws. Any exception is
            // logged, and whatever rows were already added are returned, possibly none.
            try (Cursor c = database.rawQuery(sb.toString(),null)){
                if (c!=null){
                    if(c.moveToFirst()){
                        do{
                            Map item = new HashMap();
                            // Every column is read with getString, so numbers come back as text
                            // and are parsed by the caller.
                            item.put("order_type",c.getString(c.getColumnIndex("order_type")));
                            item.put("order_source",c.getString(c.getColumnIndex("order_source")));
                            item.put("dish_name",c.getString(c.getColumnIndex("dish_name")));  //商品名称
                            item.put("dish_type",c.getString(c.getColumnIndex("dish_type"))); //商品类型
                            item.put("dish_group_name",c.getString(c.getColumnIndex("dish_group_name")));  //组名
                            item.put("dish_unit",c.getString(c.getColumnIndex("dish_unit")));  //份
                            item.put("total_price",c.getString(c.getColumnIndex("total_price")));  //total_price
                            item.put("total_Privilege_price",c.getString(c.getColumnIndex("total_Privilege_price")));  // 优惠总额
                            item.put("special_privilege_price",c.getString(c.getColumnIndex("special_privilege_price")));  // 指定优免
                            item.put("member_privilege_price",c.getString(c.getColumnIndex("member_privilege_price")));// 会员优惠
                            item.put("secound_privilege_price",c.getString(c.getColumnIndex("secound_privilege_price")));// 二次购买
                            item.put("sell_num",c.getString(c.getColumnIndex("sell_num")));// 售出
                            item.put("refund_num",c.getString(c.getColumnIndex("refund_num")));// 退出
                            item.put("refund_price",c.getString(c.getColumnIndex("refund_price")));//退款金额
                            item.put("refund_privilege_price",c.getString(c.getColumnIndex("refund_privilege_price")));//退菜优惠总和
                            item.put("refund_order_num",c.getString(c.getColumnIndex("refund_order_num")));
                            item.put("refund_special_privilege_price",c.getString(c.getColumnIndex("refund_special_privilege_price")));
                            item.put("classification_name",c.getString(c.getColumnIndex("classification_name")));

                            item.put("give_num",c.getString(c.getColumnIndex("give_num")));
                            item.put("give_privilege_price",c.getString(c.getColumnIndex("give_privilege_price")));
                            list.add(item);

                        }while (c.moveToNext());
                    }
                }
            }
        }catch (Exception e){
            LogUtils.e("DishStatisticsService--getDishStatistics--Exception",e.getMessage());
        }

        return list;
    }

    /**
     * 获取有商品子订单的订单（仅计售菜订单）
     * @param startTime
     * @param endTime
     * @return
     */
    private static List<Map> getDishOrderList(String startTime,String endTime){
        StringBuffer sql = new StringBuffer("select o.id as order_id,d.dish_name as dish_name,ifnull(o.order_type,0) as order_type,o.order_source as order_source ");
        // The refund table is pre-summed per (order, dish), so the join adds at most one refund
        // row per sale line. MAX(r.num) in the HAVING clause is then simply that order's refunded
        // quantity.
        sql.append("FROM (`t_order_dishlist` d LEFT JOIN t_order_info o ON d.parent_order_id = o.id )  LEFT JOIN (SELECT order_id, dish_name, SUM(num) AS num FROM `t_order_reduce_dishlist` GROUP BY order_id, dish_name) r ON d.dish_name = r.dish_name AND d.parent_order_id = r.order_id ");
        sql.append("WHERE o.order_status=3  AND o.is_pay = 1 AND o.order_type=0 AND (d.order_dishlist_id='' OR d.order_dishlist_id IS NULL)  ");
        sql.append("AND o.leave_shop_time BETWEEN '"+startTime+"' AND '"+endTime+"' ");
        // Keeps an order only when it sold more of the dish than was refunded, or had no refund
        // for it. For example, 3 sold with 1 refunded is kept, while 2 sold with 2 refunded is
        // dropped.
        sql.append("GROUP BY d.dish_name,o.order_source,o.id HAVING (SUM(d.num) > MAX(r.num) OR MAX(r.num) IS NULL)");
        LogUtils.i("TAG","orders-sql="+sql.toString());

        List<Map> list = new ArrayList<>();
        try {
            Database database = DBManager.getDaoSession().getDatabase();
            try (Cursor c = database.rawQuery(sql.toString(),null)){
                if (c!=null){
                    if(c.moveToFirst()){
                        do{
                            Map item = new HashMap();
                            item.put("order_type",c.getString(c.getColumnIndex("order_type")));
                            item.put("order_source",c.getString(c.getColumnIndex("order_source")));
                            item.put("dish_name",c.getString(c.getColumnIndex("dish_name")));  //商品名称
                            list.add(item);
                        }while (c.moveToNext());
                    }
                }
            }
        }catch (Exception e){
            LogUtils.e("DishStatisticsService--getDishOrderList--Exception",e.getMessage());
        }
        return list;
    }

    //获取赠菜的订单
    private static List<Map> getDishGiveOrderList(String startTime,String endTime){
        StringBuffer sql = new StringBuffer("select o.id as order_id,d.dish_name as dish_name,ifnull(o.order_type,0) as order_type,o.order_source as order_source ");
        // Here the refund side is limited to fully discounted refund lines, so only returned gifts
        // offset the given quantity.
        sql.append("FROM (`t_order_dishlist` d LEFT JOIN t_order_info o ON d.parent_order_id = o.id )  LEFT JOIN (SELECT order_id, dish_name, SUM(num) AS num FROM `t_order_reduce_dishlist` WHERE (num * price) = discount GROUP BY order_id, dish_name) r ON d.dish_name = r.dish_name AND d.parent_order_id =r.order_id ");
        sql.append("WHERE o.order_status=3 AND o.order_type=0 AND (d.order_dishlist_id='' OR d.order_dishlist_id IS NULL)  ");
        sql.append("AND o.leave_shop_time BETWEEN '"+startTime+"' AND '"+endTime+"' and o.is_pay=1 ");
        // Only fully discounted sale lines count. Only fully discounted refund lines are joined.
        sql.append(" AND (d.num * d.price) = d.discount ");
        // Unlike the sale-order query, this one also groups by order_type. The filter fixes
        // order_type at 0, so both lists line up with the same dish groups.
        sql.append("GROUP BY d.dish_name,o.order_type,o.order_source,o.id HAVING (SUM(d.num) > MAX(r.num) OR MAX(r.num) IS NULL)");
        LogUtils.i("TAG","giveOrders-sql="+sql.toString());

        List<Map> list = new ArrayList<>();
        try {
            Database database = DBManager.getDaoSession().getDatabase();
            try (Cursor c = database.rawQuery(sql.toString(),null)){
                if (c!=null){
                    if(c.moveToFirst()){
                        do{
                            Map item = new HashMap();
                            item.put("order_type",c.getString(c.getColumnIndex("order_type")));
                            item.put("order_source",c.getString(c.getColumnIndex("order_source")));
                            item.put("dish_name",c.getString(c.getColumnIndex("dish_name")));  //商品名称
                            list.add(item);

                        }while (c.moveToNext());
                    }
                }
            }
        }catch (Exception e){
            LogUtils.e("DishStatisticsService--getDishGiveOrderList--Exception",e.getMessage());
        }

        // The result has the same shape as getDishOrderList, with one map per qualifying (dish,
        // type, source, order) group, so the caller counts it the same way.
        return list;
    }
}
