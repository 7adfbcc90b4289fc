/*
 * Holds the figures of one shift handover: order counts, amounts by payment kind and discount
 * kind, a cash balance, start and handover times, and a list of income details. Every value
 * arrives through a setter and every getter returns the stored field, so no total here is derived
 * from its parts. A caller that changes one amount must also update any related total itself.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every int at 0 and
 * both times and the list at null.
 */
public class ChangeShiftsInfo {

    /**
     * Counts such as cancelOrderCount and reduceDishCount sit beside the matching
     * cancelOrderAmount and reduceDishAmount; the class keeps each pair independent, so setting
     * one does not adjust the other.
     */
    private int        cancelOrderCount;
    private int        totalAmountOrder;
    private int        receivableAmount;
    /**
     * Start and handover times are kept as raw strings; nothing here parses or compares them, so
     * their format is whatever the setter received.
     */
    private String     handstartTime;
    private int        refundAmount;
    private int        couponAmount;
    private int        memberDiscountAmount;
    /**
     * Stored, not summed: it does not change when storeDiscountAmount, couponAmount or
     * memberDiscountAmount are set.
     */
    private int        totalDiscount;
    /**
     * Independent of receivableAmount and receivedAmount; for example, setting receivable to 100
     * and received to 80 leaves this at its earlier value, 0 on a new object.
     */
    private int        unreceiveAmount;
    private String     handoverTime;
    private int        takeAmount;
    private int        storeDiscountAmount;
    private int        saleAmount;
    private int        cashAmount;
    private int        receivedAmount;
    private int        reduceDishAmount;
    /**
     * Also plain stored data; cashAmount and takeAmount do not feed into it here.
     */
    private int        handoverCashBalance;
    private int        freeDishAmount;
    private int        bankCardAmount;
    private int        reduceDishCount;
    private int        cancelOrderAmount;
    private int        ignoreAmount;
    /**
     * Null until setIncomeDetialBeanList is called; the getter returns that same list, so callers
     * should check for null before iterating, and their edits reach this object.
     */
    private List<IncomeDetialBean> incomeDetialBeanList;
    /**
     * Declared apart from the other amounts but handled the same way, as an int defaulting to 0.
     */
    private int receivedOrderAllAmount;

    public int getTakeAmount() {
        return takeAmount;
    }

    public void setTakeAmount(int takeAmount) {
        this.takeAmount = takeAmount;
    }

    public int getTotalAmountOrder() {
        return totalAmountOrder;
    }

    public void setTotalAmountOrder(int totalAmountOrder) {
        this.totalAmountOrder = totalAmountOrder;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public int getReceivableAmount() {
        return receivableAmount;
    }

    public void setReceivableAmount(int receivableAmount) {
        this.receivableAmount = receivableAmount;
    }

    public int  getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(int receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public int getUnreceiveAmount() {
        return unreceiveAmount;
    }

    public void setUnreceiveAmount(int unreceiveAmount) {
        this.unreceiveAmount = unreceiveAmount;
    }

    public int getCashAmount() {
        return cashAmount;
    }

    public void setCashAmount(int cashAmount) {
        this.cashAmount = cashAmount;
    }

    public int getBankCardAmount() {
        return bankCardAmount;
    }

    public void setBankCardAmount(int bankCardAmount) {
        this.bankCardAmount = bankCardAmount;
    }

    public int getStoreDiscountAmount() {
        return storeDiscountAmount;
    }

    public void setStoreDiscountAmount(int storeDiscountAmount) {
        this.storeDiscountAmount = storeDiscountAmount;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public int getMemberDiscountAmount() {
        return memberDiscountAmount;
    }

    public void setMemberDiscountAmount(int memberDiscountAmount) {
        this.memberDiscountAmount = memberDiscountAmount;
    }

    public int getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(int saleAmount) {
        this.saleAmount = saleAmount;
    }

    public int getIgnoreAmount() {
        return ignoreAmount;
    }

    public void setIgnoreAmount(int ignoreAmount) {
        this.ignoreAmount = ignoreAmount;
    }

    public int getFreeDishAmount() {
        return freeDishAmount;
    }

    public void setFreeDishAmount(int freeDishAmount) {
        this.freeDishAmount = freeDishAmount;
    }

    public int getCancelOrderCount() {
        return cancelOrderCount;
    }

    public void setCancelOrderCount(int cancelOrderCount) {
        this.cancelOrderCount = cancelOrderCount;
    }

    public int getCancelOrderAmount() {
        return cancelOrderAmount;
    }

    public void setCancelOrderAmount(int cancelOrderAmount) {
        this.cancelOrderAmount = cancelOrderAmount;
    }

    public int getReduceDishCount() {
        return reduceDishCount;
    }

    public void setReduceDishCount(int reduceDishCount) {
        this.reduceDishCount = reduceDishCount;
    }

    public int getReduceDishAmount() {
        return reduceDishAmount;
    }

    public void setReduceDishAmount(int reduceDishAmount) {
        this.reduceDishAmount = reduceDishAmount;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getHandstartTime() {
        return handstartTime;
    }

    public void setHandstartTime(String handstartTime) {
        this.handstartTime = handstartTime;
    }

    public String getHandoverTime() {
        return handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    public List<IncomeDetialBean> getIncomeDetialBeanList() {
        return incomeDetialBeanList;
    }

    public void setIncomeDetialBeanList(List<IncomeDetialBean> incomeDetialBeanList) {
        this.incomeDetialBeanList = incomeDetialBeanList;
    }

    public int getHandoverCashBalance() {
        return handoverCashBalance;
    }

    public void setHandoverCashBalance(int handoverCashBalance) {
        this.handoverCashBalance = handoverCashBalance;
    }

    public int getReceivedOrderAllAmount() {
        return receivedOrderAllAmount;
    }

    public void setReceivedOrderAllAmount(int receivedOrderAllAmount) {
        this.receivedOrderAllAmount = receivedOrderAllAmount;
    }
}
