/*
 * Mutable record of the time span that one statistic date covers for an enterprise, with a type
 * flag saying whether the span is history or real time. Values go in through the seven-argument
 * constructor or the setters and come out unchanged.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 统计区间: the start and end time a statistic date covers. dataType 1 is history, 2 real time.
 */
public class StatisticsTime {
    private Long id;
    private String entId;
    private String statisticDate;
    /**
     * Start and end are independent strings; nothing here checks that startTime comes before
     * endTime.
     */
    private String startTime;
    private String endTime;
    /**
     * Only 1 and 2 have a stated meaning, but the int field accepts any other value, and the
     * default constructor leaves it 0.
     */
    private int dataType;
    private int version;

    public StatisticsTime() {
    }

    public StatisticsTime(Long id, String entId, String statisticDate, String startTime, String endTime, int dataType, int version) {
        this.id = id;
        this.entId = entId;
        this.statisticDate = statisticDate;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dataType = dataType;
        this.version = version;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntId() {
        return entId;
    }

    public void setEntId(String entId) {
        this.entId = entId;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
