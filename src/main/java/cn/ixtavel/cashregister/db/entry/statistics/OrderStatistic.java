/*
 * Stores one row of daily order figures for an enterprise, split by order type, order source and
 * order status. It keeps counts of orders and dishes, price totals, and refund, service, lunch box
 * and delivery amounts, plus a version. All of these are stored values, with no derived totals and
 * no checks.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 订单指标统计表
 *
 */
public class OrderStatistic {
    private Long id;
    //企业id
    private String entId;
    //订单类型：010堂食,020快餐,030团餐,040外卖
    private int orderType;
    //订单来源：1POS，2微信，3支付宝，4接口
    private int orderSource;
    //订单状态 0待收银,1待支付,2支付中, 3已支付中, 4已支付,5已付款待确认,6已退款
    private int orderStatus;
    //订单数量
    private int orderNum;
    //订单原价
    private int totalPrice;
    //订单时价总计
    private int specialPrice;
    //订单实收
    private int payPrice;
    //订单退款金额
    private int refundPrice;
    //优惠金额
    private int discount;
    //菜品数量
    private int dishNum;
    //退菜数量
    private int refundDishNum;
    //退菜订单量
    private int refundOrderNum;
    //退菜金额
    private int refundDishPrice;
    //服务订单应收服务费
    private int servicePrice;
    //打包盒费用
    private int lunchBoxPrice;
    //订单实收配送费
    private int deliveryPrice;
    //统计日期
    private String statisticDate;
    //版本号，用作备份关键
    private int version;

    /**
     * Takes twenty parameters in field order. Adjacent ints such as totalPrice, specialPrice and
     * payPrice accept each other's values without a compile error, so keep each call matched to
     * the field list.
     */
    public OrderStatistic(Long id, String entId, int orderType, int orderSource, int orderStatus, int orderNum, int totalPrice, int specialPrice, int payPrice, int refundPrice, int discount, int dishNum, int refundDishNum, int refundOrderNum, int refundDishPrice, int servicePrice, int lunchBoxPrice, int deliveryPrice, String statisticDate, int version) {
        this.id = id;
        this.entId = entId;
        this.orderType = orderType;
        this.orderSource = orderSource;
        this.orderStatus = orderStatus;
        this.orderNum = orderNum;
        this.totalPrice = totalPrice;
        this.specialPrice = specialPrice;
        this.payPrice = payPrice;
        this.refundPrice = refundPrice;
        this.discount = discount;
        this.dishNum = dishNum;
        this.refundDishNum = refundDishNum;
        this.refundOrderNum = refundOrderNum;
        this.refundDishPrice = refundDishPrice;
        this.servicePrice = servicePrice;
        this.lunchBoxPrice = lunchBoxPrice;
        this.deliveryPrice = deliveryPrice;
        this.statisticDate = statisticDate;
        this.version = version;
    }

    /**
     * The id starts null and every int starts at 0, so orderStatus reads as 0, the first listed
     * status, until it is set.
     */
    public OrderStatistic() {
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

    /**
     * The order type codes are noted as 010 to 040 but held as int 10 to 40. A Java literal
     * written 010 is octal 8.
     */
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * Each row holds figures for a single status. Summing a day across statuses therefore takes
     * every row whose other keys are equal.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * totalPrice, specialPrice and payPrice are set independently. Nothing here derives payPrice
     * from the others or checks that discount equals their difference.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSpecialPrice() {
        return specialPrice;
    }

    public void setSpecialPrice(int specialPrice) {
        this.specialPrice = specialPrice;
    }

    public int getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(int payPrice) {
        this.payPrice = payPrice;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    /**
     * refundPrice is money refunded on orders, while refundDishPrice and refundDishNum cover
     * returned dishes. The two kinds are kept in separate fields.
     */
    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getDishNum() {
        return dishNum;
    }

    /**
     * By the field notes, dishNum counts dishes and orderNum counts orders, so the two differ
     * whenever an order holds more than one dish.
     */
    public void setDishNum(int dishNum) {
        this.dishNum = dishNum;
    }

    public int getRefundDishNum() {
        return refundDishNum;
    }

    public void setRefundDishNum(int refundDishNum) {
        this.refundDishNum = refundDishNum;
    }

    public int getRefundOrderNum() {
        return refundOrderNum;
    }

    public void setRefundOrderNum(int refundOrderNum) {
        this.refundOrderNum = refundOrderNum;
    }

    public int getRefundDishPrice() {
        return refundDishPrice;
    }

    public void setRefundDishPrice(int refundDishPrice) {
        this.refundDishPrice = refundDishPrice;
    }

    public int getServicePrice() {
        return servicePrice;
    }

    /**
     * The service, lunch box and delivery amounts are held apart from totalPrice. Whether they are
     * already included in it is not decided by this class.
     */
    public void setServicePrice(int servicePrice) {
        this.servicePrice = servicePrice;
    }

    public int getLunchBoxPrice() {
        return lunchBoxPrice;
    }

    public void setLunchBoxPrice(int lunchBoxPrice) {
        this.lunchBoxPrice = lunchBoxPrice;
    }

    public int getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(int deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    /**
     * The date is stored as a string with no format check. Rows for one day only group together if
     * every caller writes the date the same way.
     */
    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }

    public int getVersion() {
        return version;
    }

    /**
     * The version is stored as given. Nothing in this class changes it.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
