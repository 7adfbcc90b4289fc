/*
 * Gathers seven lists of statistics records (desk, order, payment, privilege, refund reason, dish
 * sales and statistics time) together with a date string. Each list is set and read independently,
 * with no checks or defaults, so any list never set reads as null. Nothing here ties the lists to
 * statisticDate or checks that they cover the same period; whoever fills this object must keep
 * them consistent.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.db.entry.statistics.DeskStatistics;
import cn.ixtavel.cashregister.db.entry.statistics.DishSellStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.OrderStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.PayStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.PrivilegeStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.RefundReasonStatistic;
import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;

import java.util.List;

/**
 * Unlike the other beans in this package, this class does not extend BaseInfo, so it carries only
 * the fields declared below.
 */
public class UploadStatisticsInfo {
    /**
     * Only deskStatistics has a plural name; the other list fields use singular names even though
     * each holds a list.
     */
    private List<DeskStatistics> deskStatistics;
    private List<OrderStatistic> orderStatistic;
    private List<PayStatistic> payStatistic;
    private List<PrivilegeStatistic> privilegeStatistic;
    private List<RefundReasonStatistic> refundReasonStatistic;
    private List<DishSellStatistic> dishSellStatistic;
    private List<StatisticsTime> statisticsTime;
    /**
     * Kept as a plain String with no format check, so the code that sets it and the code that
     * reads it must agree on the date format.
     */
    private String statisticDate;

    public List<DeskStatistics> getDeskStatistics() {
        return deskStatistics;
    }

    public void setDeskStatistics(List<DeskStatistics> deskStatistics) {
        this.deskStatistics = deskStatistics;
    }

    public List<OrderStatistic> getOrderStatistic() {
        return orderStatistic;
    }

    public void setOrderStatistic(List<OrderStatistic> orderStatistic) {
        this.orderStatistic = orderStatistic;
    }

    public List<PayStatistic> getPayStatistic() {
        return payStatistic;
    }

    public void setPayStatistic(List<PayStatistic> payStatistic) {
        this.payStatistic = payStatistic;
    }

    public List<PrivilegeStatistic> getPrivilegeStatistic() {
        return privilegeStatistic;
    }

    public void setPrivilegeStatistic(List<PrivilegeStatistic> privilegeStatistic) {
        this.privilegeStatistic = privilegeStatistic;
    }

    public List<RefundReasonStatistic> getRefundReasonStatistic() {
        return refundReasonStatistic;
    }

    public void setRefundReasonStatistic(List<RefundReasonStatistic> refundReasonStatistic) {
        this.refundReasonStatistic = refundReasonStatistic;
    }

    public List<DishSellStatistic> getDishSellStatistic() {
        return dishSellStatistic;
    }

    public void setDishSellStatistic(List<DishSellStatistic> dishSellStatistic) {
        this.dishSellStatistic = dishSellStatistic;
    }

    public List<StatisticsTime> getStatisticsTime() {
        return statisticsTime;
    }

    public void setStatisticsTime(List<StatisticsTime> statisticsTime) {
        this.statisticsTime = statisticsTime;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }
}
