/*
 * Plain holder for one business time slot: an id, a name, and begin and end times kept as strings.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 营业时间段：id 1 午餐，2 晚餐；时间为 HH:mm
 */
public class TimeBucket {

    /**
     * An Integer rather than an int, so an id that was never set reads null instead of 0.
     */
    private Integer id;
    private String name;
    private String beginTime;
    private String endTime;

    public TimeBucket() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
