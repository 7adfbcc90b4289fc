/*
 * Mutable record of one change to the business-day settlement time, holding the new time, the
 * statistic date it takes effect from, and an end time, all as strings.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 营业日结算时间的变更记录. accountTime is "HH:mm"; it applies from effectedStatisticDate on.
 */
public class SettlementRecord {
    private Long id;
    /**
     * Stored as given; this class does not check the HH:mm form, so a value such as 5:00 passes
     * unchanged.
     */
    private String accountTime;
    private String effectedStatisticDate;
    /**
     * statisticEndTime is a separate string; nothing here derives it from accountTime.
     */
    private String statisticEndTime;

    public SettlementRecord() {
    }

    public SettlementRecord(Long id, String accountTime, String effectedStatisticDate, String statisticEndTime) {
        this.id = id;
        this.accountTime = accountTime;
        this.effectedStatisticDate = effectedStatisticDate;
        this.statisticEndTime = statisticEndTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountTime() {
        return accountTime;
    }

    public void setAccountTime(String accountTime) {
        this.accountTime = accountTime;
    }

    public String getEffectedStatisticDate() {
        return effectedStatisticDate;
    }

    public void setEffectedStatisticDate(String effectedStatisticDate) {
        this.effectedStatisticDate = effectedStatisticDate;
    }

    public String getStatisticEndTime() {
        return statisticEndTime;
    }

    public void setStatisticEndTime(String statisticEndTime) {
        this.statisticEndTime = statisticEndTime;
    }
}
