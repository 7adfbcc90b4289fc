/*
 * Closes out paid orders from earlier settlement periods, then recalculates daily statistics for
 * each day from the last recorded statistic date up to yesterday. run applies an optional one-time
 * delay and then calls doLeaveShopAndStaticsHistoryDate. That method fills an empty local
 * statistics_time table from the server and picks a start date from that table or from the oldest
 * order. It then runs leaveShopOrder and calls BossStatisticsService once per day.
 */
package cn.ixtavel.cashregister.db;

import android.database.Cursor;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.RequestCallParams;
import cn.ixtavel.cashregister.bean.StatisticTimeResponse;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.StatisticsTimeDao;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.statistics.BossStatisticsService;
import cn.ixtavel.cashregister.db.utils.SettlementDateUtils;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 离店并且进行数据统计、用于业务逻辑处理
 */
public class LeaveShopAndStaticsTask implements Runnable {

    public static final int STATISTICS_STATUS_FINISH = 0;
    public static final int STATISTICS_STATUS_START = 1;

    /**
     * Milliseconds slept before the first run only; run resets it to zero afterwards so later runs
     * start at once.
     */
    private int delayTime = 0;

    private int statisticsStatus = STATISTICS_STATUS_FINISH;

    public LeaveShopAndStaticsTask() {
    }

    public LeaveShopAndStaticsTask(int delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * 先离店,然后从上次统计时间到昨天依次统计数据
     */
    public void doLeaveShopAndStaticsHistoryDate() {
        String staticsDate = "";
        String endTime = "";
        //判断本地数据库是否有区间数据 db没区间 先获取区间 再进行离店和统计操作
        if (DBManager.getDaoSession().getStatisticsTimeDao().count() == 0) {
            StatisticTimeResponse statisticTimeResponse = QNHttp.executeSync(new
                    RequestCallParams<StatisticTimeResponse>("/cash/downLoadStatisticsDataTime.action", null) {
            }, true);
            // The server's ranges are inserted in one transaction, and only when the response
            // carries at least one row.
            if (statisticTimeResponse != null && statisticTimeResponse.getData() != null
                    && statisticTimeResponse.getData().size() > 0) {
                DBManager.getDaoSession().getStatisticsTimeDao().insertInTx(statisticTimeResponse.getData());
            }
        }
        String yesterday = DateUtils.getYesterday();
        // Takes the latest statistic date before today, and SQLite returns END_TIME from that same
        // row. When nothing matches, the row still exists with nulls, so staticsDate becomes null
        // and counts as empty below.
        Cursor cursor = DBManager.getWritableDatabase().rawQuery("SELECT MAX(STATISTIC_DATE), END_TIME FROM " +
                "statistics_time WHERE STATISTIC_DATE < '" + DateUtils.getCurrentDate() + "'", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    staticsDate = cursor.getString(0);
                    endTime = cursor.getString(1);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        //判断是否为空,如果没有记录,就获取数据库中最小创建时间为起始时间
        if (TextUtils.isEmpty(staticsDate)) {
            StatisticsTime statisticsTime = (StatisticsTime) DBManager.getDaoSession().getStatisticsTimeDao()
                    .queryBuilder().where(StatisticsTimeDao.Properties.StatisticDate.eq(DateUtils
                            .getCurrentDate())).unique();
            // Falls back to the oldest order only when today has no statistics_time row or that
            // row's data type is 2.
            if (statisticsTime == null || statisticsTime.getDataType() == 2) {
                Cursor minCreateCursor = DBManager.getWritableDatabase().rawQuery("SELECT MIN(CREATE_TIME) FROM " +
                                "t_order_info",
                        null);
                if (minCreateCursor != null) {
                    try {
                        if (minCreateCursor.moveToFirst()) {
                            String time = minCreateCursor.getString(0);
                            // Keeps the first ten characters, the yyyy-MM-dd part the day loop
                            // parses; values of ten characters or fewer leave no start date.
                            if (!TextUtils.isEmpty(time) && time.length() > 10) {
                                staticsDate = minCreateCursor.getString(0).substring(0, 10);
                            }
                        }
                    } finally {
                        if (minCreateCursor != null) {
                            minCreateCursor.close();
                        }
                    }
                }
            }
        }

        // Without a start date, neither the leave-shop step nor any statistics run.
        if (!TextUtils.isEmpty(staticsDate)) {
            //执行离店操作
            leaveShopOrder();

            //遍历统计
            try {
                Date yesterdayDate = DateUtils.stringToDate(yesterday, "yyyy-MM-dd");
                Date staticDate = DateUtils.stringToDate(staticsDate, "yyyy-MM-dd");
                // Whole days between the start date and yesterday; a start three days before
                // yesterday gives days = 3.
                int days = (int) ((yesterdayDate.getTime() - staticDate.getTime()) / (24 * 60 * 60 * 1000));
                // i counts down from days + 1 to 1 and is subtracted from today, so with days = 3
                // the loop visits today minus 4 (the start date) through today minus 1
                // (yesterday), oldest first.
                for (int i = days + 1; i > 0; i--) {
                    Calendar cal = Calendar.getInstance();
                    cal.add(Calendar.DAY_OF_MONTH, -i);
                    String tempTime = DateUtils.convertDateToString(cal.getTime());
                    //判断是否是最后一次账单是否停业重置、是的话需要重新统计
                    if (staticsDate.equals(tempTime)) {
                        if (TextUtils.isEmpty(endTime) || !endTime.equals(SettlementDateUtils.getSettementEndByTime
                                (endTime))) {
                            BossStatisticsService.doStatisticsHistoryDate(tempTime);
                        }
                    } else {
                        BossStatisticsService.doStatisticsHistoryDate(tempTime);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * 离店昨日结算前已支付但未离店的订单
     */
    private void leaveShopOrder() {
        // One day before now, passed through SettlementDateUtils, gives the cutoff for the orders
        // to close.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        String yesterdayAccount = SettlementDateUtils.getSettementEndByTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(calendar.getTime()));
        // Selects parent orders (ID equals PARENT_ORDER_ID) that are received, paid and created
        // before that cutoff; CreateTime is compared as text, so the stored format must sort the
        // same way as time.
        List<DishOrder> list = DBManager.getDaoSession().getDishOrderDao()
                .queryBuilder()
                .where(new WhereCondition.StringCondition("ID = PARENT_ORDER_ID"),
                        DishOrderDao.Properties.OrderStatus.eq(OrderStatus.ORDER_RECEIVED.getValue()),
                        DishOrderDao.Properties.IsPay.eq(1), DishOrderDao.Properties.CreateTime.lt(yesterdayAccount))
                .list();
        if (list != null && list.size() > 0) {
            for (DishOrder dishOrder : list) {
                // Each order leaves one second before the settlement end computed from its own
                // creation time; an end of 04:00:00 gives 03:59:59.
                String leaveShopTime = SettlementDateUtils.getSettementEndByTime(dishOrder.getCreateTime());
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(DateUtils.getLongTime(leaveShopTime));
                c.add(Calendar.SECOND, -1);
                leaveShopTime = DateUtils.convertDateTimeToString(c.getTime());
                OrderService.doEntRockOver(dishOrder, leaveShopTime);
            }
        }
    }

    @Override
    public synchronized void run() {
        if (delayTime > 0) {
            try {
                Thread.sleep(delayTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            delayTime = 0;
        }
        // The work runs only when the status is FINISH; the status is START for the duration and
        // FINISH again afterwards.
        if (statisticsStatus == STATISTICS_STATUS_FINISH) {
            statisticsStatus = STATISTICS_STATUS_START;
            // Skips the work when DBManager.init has not run yet and there is no session.
            if(DBManager.getDaoSession() != null && DBManager.getDaoSession().getStatisticsTimeDao() != null){
                doLeaveShopAndStaticsHistoryDate();
            }
            statisticsStatus = STATISTICS_STATUS_FINISH;
        }
    }
}
