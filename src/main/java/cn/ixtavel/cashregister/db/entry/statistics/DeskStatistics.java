/*
 * Stores one daily count of real table turnovers for one enterprise, with a version number kept
 * alongside.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 餐桌订单真实过台数统计表
 *
 */
public class DeskStatistics {
    /**
     * The id is a Long wrapper, so an object from the no-arg constructor has a null id while the
     * int fields start at 0.
     */
    private Long id;
    //企业id
    private String entId;
    //真实过台数
    private int deskNum;
    //统计日期
    private String statisticDate;
    //版本号，用作备份关键
    private int version;

    /**
     * Arguments follow field order. The date is kept as a string with no format check.
     */
    public DeskStatistics(Long id,String entId, int deskNum, String statisticDate,int version) {
        this.id = id;
        this.entId = entId;
        this.deskNum = deskNum;
        this.statisticDate = statisticDate;
        this.version = version;
    }

    public DeskStatistics() {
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

    public int getDeskNum() {
        return deskNum;
    }

    public void setDeskNum(int deskNum) {
        this.deskNum = deskNum;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }

    public int getVersion() {
        return version;
    }

    /**
     * The version is stored as given. Nothing in this class increments it.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
