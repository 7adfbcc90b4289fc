/*
 * Mutable record for one aggregated refund row: the grouping values (enterprise, order type and
 * status, reason, statistic date) plus order and dish counts and two price totals. It is filled by
 * the eleven-argument constructor or field by field through setters, and computes nothing itself.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 退菜原因统计, one row per reason and order status for a statistic date.
 */
public class RefundReasonStatistic {
    /**
     * A boxed Long, so the id can be null, unlike the primitive fields, which default to 0.
     */
    private Long id;
    private String entId;
    private int orderType;
    private int orderStatus;
    private String reason;
    private int orderCount;
    private int dishCount;
    /**
     * Prices are plain ints with no unit conversion here; dishPrice and refundPrice are stored
     * independently, so neither is derived from the other or from dishCount.
     */
    private int dishPrice;
    private int refundPrice;
    /**
     * The date is kept as a string as given; nothing here parses it.
     */
    private String statisticDate;
    /**
     * An int here, while the resource entities use a long version.
     */
    private int version;

    public RefundReasonStatistic() {
    }

    /**
     * Arguments follow field order; swapping two int arguments such as orderCount and dishCount
     * compiles but stores them in the wrong fields.
     */
    public RefundReasonStatistic(Long id, String entId, int orderType, int orderStatus, String reason, int orderCount, int dishCount, int dishPrice, int refundPrice, String statisticDate, int version) {
        this.id = id;
        this.entId = entId;
        this.orderType = orderType;
        this.orderStatus = orderStatus;
        this.reason = reason;
        this.orderCount = orderCount;
        this.dishCount = dishCount;
        this.dishPrice = dishPrice;
        this.refundPrice = refundPrice;
        this.statisticDate = statisticDate;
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

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getDishCount() {
        return dishCount;
    }

    public void setDishCount(int dishCount) {
        this.dishCount = dishCount;
    }

    public int getDishPrice() {
        return dishPrice;
    }

    public void setDishPrice(int dishPrice) {
        this.dishPrice = dishPrice;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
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

    public void setVersion(int version) {
        this.version = version;
    }
}
