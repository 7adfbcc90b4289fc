/*
 * Builds the end-of-day statistics for one business day, either the day now in progress or a past
 * day. Both entry points turn their input into a statistics date and a settlement start and end
 * time, then pass them to doStatisticsOneDayData. That method runs the order statistics first and
 * stops if they report false; otherwise it builds the privilege, refund-reason, dish, payment and
 * desk statistics in turn. It ends by saving a StatisticsTime row that records which window was
 * counted. Each builder works on rows keyed by the statistics date, and the desk and dish builders
 * delete that date's old rows before inserting.
 */
package cn.ixtavel.cashregister.db.service.statistics;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.statistics.DeskStatistics;
import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;
import cn.ixtavel.cashregister.db.greendao.DeskStatisticsDao;
import cn.ixtavel.cashregister.db.greendao.StatisticsTimeDao;
import cn.ixtavel.cashregister.db.utils.SettlementDateUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.Date;

import org.greenrobot.greendao.query.WhereCondition;

public class BossStatisticsService {


    /**
     * 实时统计
     * @param now
     */
    public static void doStatisticsRealTime(Date now){

        // The settlement helpers work on strings, so the later substring offsets assume 0-9 is the
        // date part and 11 is the first digit of the hour.
        String time = DateUtils.convertDateTimeToString(now);
        // The window runs from the current settlement day's start up to now, so repeated real-time
        // runs cover a growing window for the same statistics date.
        String startTime = SettlementDateUtils.getSettementStartByTime(time);
        String endTime = time;

        String statisticsDateStr ;

        //如果日结开始时间的小时以0开头,则实时统计的是开始当天的数据
        //否则实时统计的是开始日期第二天的数据
        if(startTime.substring(11, 12).equals("0")){ //统计开始当天的数据
            statisticsDateStr = startTime.substring(0, 10);
        }else{  //统计开始日期第二天的数据
            statisticsDateStr = DateUtils.getSpecifiedDayAfter(startTime.substring(0, 10));
        }

        doStatisticsOneDayData(statisticsDateStr,startTime,endTime,true); //统计统计日期
    }

    /**
     * 历史统计
     * @param historyDate
     */
    public static void doStatisticsHistoryDate(String historyDate){
        String startTime = SettlementDateUtils.getSettlementStartTimeByDay(historyDate); //对应的开始日结时间
        String endTime = SettlementDateUtils.getSettlementEndTimeByDay(historyDate);    //对应的结束时间
        // A historical run always uses the full settlement window of the given day, and that day
        // is used directly as the statistics date.
        doStatisticsOneDayData(historyDate,startTime,endTime,false); //统计统计日期
    }

    /**
     * 统计一天的数据
     * @param statisticsDateStr  统计的日期
     * @param startTime           统计的开始时间
     * @param endTime             统计的结束时间
     * @param isRealTime         是否为实时统计
     */
    public static void doStatisticsOneDayData(String statisticsDateStr, String startTime, String endTime,boolean isRealTime){
        // Order statistics act as the gate: when they return false, no other statistics and no
        // StatisticsTime row are written for this run.
        if(OrderStatisticsService.doCreateOrderStatistics(startTime,endTime,statisticsDateStr)){
            PrivilegeStatisticsService.doCreatePrivilegeStatistics(startTime,endTime,statisticsDateStr);  //优惠统计
            OrderStatisticsService.doCreateRefundReasonStatistics(startTime,endTime,statisticsDateStr);   //退单原因统计
            DishStatisticsService.doCreateDishStatistics(startTime,endTime,statisticsDateStr);            //商品销售统计
            PaymentStatisticsService.doCreatePayStatistics(startTime,endTime,statisticsDateStr,new LoginValueUtils().getEntId());  //支付统计
            doCreateDeskStatistics(new LoginValueUtils().getEntId(),endTime,statisticsDateStr); //桌台统计
            // This runs last, so a StatisticsTime row for the date exists only after every builder
            // above has run.
            doStatisticsTime(statisticsDateStr,startTime,endTime,isRealTime); //统计日期
        }
    }
    /**
     * 记录统计时间
     * */
    public static void doStatisticsTime(String statisticsDateStr,String startTime,String endTime,boolean isRealTime){
        // At most one row is expected per statistics date; reusing the found entity keeps its key,
        // so insertOrReplace overwrites that row instead of adding another.
        StatisticsTime statisticsTime = DBManager.getDaoSession().getStatisticsTimeDao().queryBuilder().where(StatisticsTimeDao.Properties.StatisticDate.eq(statisticsDateStr)).unique();

        if(statisticsTime ==null){
            statisticsTime = new StatisticsTime();
        }
        statisticsTime.setEntId(new LoginValueUtils().getEntId());
        statisticsTime.setStatisticDate(statisticsDateStr);    //统计时间
        statisticsTime.setStartTime(startTime);                //开始时间
        // The data type is 2 for a real-time run and 1 for a historical run, so a later historical
        // run replaces a real-time record for the same date.
        statisticsTime.setDataType(isRealTime?2:1);           //是否是统计历史数据
        statisticsTime.setEndTime(endTime);                    //结束时间
        statisticsTime.setVersion(-1);
        DBManager.getDaoSession().getStatisticsTimeDao().insertOrReplace(statisticsTime);
    }



    /**
     * 创建桌台统计数据
     * @param entId
     * @param endTime
     * @param statisticsTime
     */
    private static void doCreateDeskStatistics(String entId,String endTime,String statisticsTime){
        // The old desk rows for this date are removed first, so rerunning for the same date leaves
        // at most one desk row.
        DBManager.getDaoSession().getDeskStatisticsDao().queryBuilder().where(DeskStatisticsDao.Properties.StatisticDate.eq(statisticsTime))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // Counts resources that are not deleted and were created before the window end, compared
        // as text in the same date-time format. A count of zero skips the insert, so that date has
        // no desk row.
        int deskNum = (int)DBManager.getDaoSession().getResourceDao().queryBuilder().where(new WhereCondition.StringCondition("is_deleted = 0 AND create_time < '"+endTime+"'")).count();
        if(deskNum>0){
            DeskStatistics deskStatistics = new DeskStatistics();
            deskStatistics.setEntId(entId);
            deskStatistics.setDeskNum(deskNum);
            deskStatistics.setStatisticDate(statisticsTime);
            deskStatistics.setVersion(-1);
            DBManager.getDaoSession().getDeskStatisticsDao().insert(deskStatistics);
        }
    }
}
