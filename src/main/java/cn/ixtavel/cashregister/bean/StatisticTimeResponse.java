/*
 * Wraps a list of StatisticsTime entries together with BaseInfo's status fields. The list is
 * stored and returned unchanged, and it may be null.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.db.entry.statistics.StatisticsTime;

import java.util.List;

public class StatisticTimeResponse extends BaseInfo {
    private List<StatisticsTime> data;

    public List<StatisticsTime> getData() {
        return data;
    }

    public void setData(List<StatisticsTime> data) {
        this.data = data;
    }
}
