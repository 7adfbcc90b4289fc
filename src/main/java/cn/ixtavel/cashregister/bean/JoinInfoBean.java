/*
 * Describes one past join record, with all figures held as strings, as listed in
 * JoinInfo.JoinHistory. Besides its accessors it has an empty constructor and one that fills every
 * field except startTime.
 */
package cn.ixtavel.cashregister.bean;

public class JoinInfoBean {

    /**
     * Not set by the six-argument constructor, so it stays null unless setStartTime() is called.
     */
    String startTime;
    String joinTime;
    String OrderOfCount;
    String moneyOfPay;
    String shouldIncome;
    String actuallyIncome;
    String joinPeople;

    /**
     * All arguments are positional strings, so swapping two of them (for example shouldIncome and
     * actuallyIncome) still compiles without complaint.
     */
    public JoinInfoBean(String joinTime, String orderOfCount, String moneyOfPay, String shouldIncome, String actuallyIncome, String joinPeople) {
        this.joinTime = joinTime;
        // The field OrderOfCount differs from the parameter orderOfCount only in case, which lets
        // the bare name reach the field; the setter relies on the same difference.
        OrderOfCount = orderOfCount;
        this.moneyOfPay = moneyOfPay;
        this.shouldIncome = shouldIncome;
        this.actuallyIncome = actuallyIncome;
        this.joinPeople = joinPeople;
    }

    public JoinInfoBean() {
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getOrderOfCount() {
        return OrderOfCount;
    }

    public void setOrderOfCount(String orderOfCount) {
        OrderOfCount = orderOfCount;
    }

    public String getMoneyOfPay() {
        return moneyOfPay;
    }

    public void setMoneyOfPay(String moneyOfPay) {
        this.moneyOfPay = moneyOfPay;
    }

    public String getShouldIncome() {
        return shouldIncome;
    }

    public void setShouldIncome(String shouldIncome) {
        this.shouldIncome = shouldIncome;
    }

    public String getActuallyIncome() {
        return actuallyIncome;
    }

    public void setActuallyIncome(String actuallyIncome) {
        this.actuallyIncome = actuallyIncome;
    }

    public String getJoinPeople() {
        return joinPeople;
    }

    public void setJoinPeople(String joinPeople) {
        this.joinPeople = joinPeople;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
