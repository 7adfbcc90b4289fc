/*
 * Collects one cashier's shift summary: income and outgoing statistics keyed by label, order and
 * refund counts, shift length as text, and the cashier's log record. It only stores what the
 * setters give it and computes nothing.
 */
package cn.ixtavel.cashregister.bean;

import java.util.LinkedHashMap;

public class CashierData {
    //营业统计
    private LinkedHashMap<String, Integer>
            inStatistics,
                 outStatistics;
    //订单总数
    private int orderCounts,
            //退单总数
            refundCounts;
    //当班时长
    private String
            cashierTimeLength;

    public CashierLogInfo getCashUserInfo() {
        return cashUserInfo;
    }

    public void setCashUserInfo(CashierLogInfo cashUserInfo) {
        this.cashUserInfo = cashUserInfo;
    }

    /**
     * Declared after its accessors; stays null until setCashUserInfo is called.
     */
    private CashierLogInfo cashUserInfo;

    public int getRefundCounts() {
        return refundCounts;
    }

    public void setRefundCounts(int refundCounts) {
        this.refundCounts = refundCounts;
    }

    public int getOrderCounts() {
        return orderCounts;
    }

    public void setOrderCounts(int orderCounts) {
        this.orderCounts = orderCounts;
    }

    /**
     * Returns the stored map itself, so a caller's edits change this object; LinkedHashMap keeps
     * keys in insertion order for display.
     */
    public LinkedHashMap<String, Integer> getInStatistics() {
        return inStatistics;
    }

    public void setInStatistics(
            LinkedHashMap<String, Integer> inStatistics) {
        this.inStatistics = inStatistics;
    }

    public LinkedHashMap<String, Integer> getOutStatistics() {
        return outStatistics;
    }

    public void setOutStatistics(
            LinkedHashMap<String, Integer> outStatistics) {
        this.outStatistics = outStatistics;
    }

    public String getCashierTimeLength() {
        return cashierTimeLength;
    }

    public void setCashierTimeLength(String cashierTimeLength) {
        this.cashierTimeLength = cashierTimeLength;
    }


}
