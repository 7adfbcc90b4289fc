/*
 * Stores one row of daily payment totals for an enterprise, split by business type, order type,
 * payment source, payment method and order category, with a version kept beside them. The values
 * are only set and read.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

public class PayStatistic {
    private Long id;
    //企业id
    private String entId;
    //业务类型：1订单，2充值。
    private int businessType;
    //订单类型：010堂食,020快餐,030团餐,040外卖
    private int orderType;
    //支付来源：1POS，2微信，3支付宝，4接口,5会员卡,6余额,7优惠券
    private int payWay;
    //支付方式：如果是POS，目前就是微信或支付宝。
    private String payMethod;
    //支付金额
    private int payPrice;
    //统计日期
    private String statisticDate;
    //版本号，用作备份关键
    private int version;

    //订单类别
    private String orderCategory;

    public PayStatistic() {
    }

    /**
     * orderCategory comes before version here, unlike the field order. Because their types differ,
     * a swapped pair fails to compile rather than storing wrong data.
     */
    public PayStatistic(Long id, String entId, int businessType, int orderType, int payWay, String payMethod, int payPrice, String statisticDate,String orderCategory, int version) {
        this.id = id;
        this.entId = entId;
        this.businessType = businessType;
        this.orderType = orderType;
        this.payWay = payWay;
        this.payMethod = payMethod;
        this.payPrice = payPrice;
        this.statisticDate = statisticDate;
        this.orderCategory = orderCategory;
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

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * payWay is an int source code from the list on the field, while payMethod is free text. The
     * same source can therefore appear with different method strings.
     */
    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public int getPayPrice() {
        return payPrice;
    }

    /**
     * The amount is an int, capped at 2,147,483,647. Adding past that wraps to a negative value.
     */
    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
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

    public String getOrderCategory() {
        return orderCategory;
    }

    /**
     * orderCategory is a string with no listed values, unlike the numbered type codes beside it.
     */
    public void setOrderCategory(String orderCategory) {
        this.orderCategory = orderCategory;
    }
}
