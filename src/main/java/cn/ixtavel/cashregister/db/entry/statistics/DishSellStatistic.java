/*
 * Stores one row of daily dish sales figures for an enterprise, split by order type, order source
 * and dish type, and naming the dish, its category, its classification and its unit. Sold,
 * refunded and given-away quantities and amounts sit in separate fields. The class only stores
 * them: it computes no net figure and checks no totals, so any sum such as sales minus refunds is
 * left to the code that reads the row.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 商品销售统计表
 *
 */
public class DishSellStatistic {
    /**
     * The id is a Long wrapper, so it stays null until assigned, unlike the int fields, which
     * default to 0.
     */
    private Long id;
    //企业id
    private String entId;
    //订单类型：010堂食,020快餐,030团餐,040外卖
    private int orderType;
    //订单来源：1POS，2微信，3支付宝，4接口
    private int orderSource;
    //商品类型：1菜品，2套餐
    private int dishType;
    //商品名
    private String dishName;
    //商品类别名
    private String dishGroupName;
    //分类名
    private String classificationName;
    //单位
    private String dishUnit;
    //销售额
    private int totalPrice;
    //商品总优惠价
    private int totalPrivilegePrice;
    //特价优惠
    private int specialPrivilegePrice;
    //会员优惠
    private int memberPrivilegePrice;
    //第二份优惠
    private int secoundPrivilegePrice;
    //销量
    private int sellNum;
    //退菜数量
    private int refundNum;
    //商品退菜金额
    private int refundPrice;
    //退菜优惠金额
    private int refundPrivilegePrice;
    //退菜特价优惠金额
    private int refundSpecialPrivilegePrice;
    //销售单量
    private int sellOrderNum;
    //退菜订单量
    private int refundOrderNum;
    //统计日期
    private String statisticDate;
    //版本号，用作备份关键
    private int version;
    //赠送数量
    private int give_num;
    //赠送订单量
    private int give_order_num;
    //赠送优惠金额
    private int give_privilege_price;

    /**
     * Takes twenty-six parameters in field order, with the three give-away values last. Most are
     * ints side by side, so a swapped pair compiles and stores figures in the wrong columns.
     */
    public DishSellStatistic(Long id, String entId, int orderType, int orderSource, int dishType, String dishName, String dishGroupName, String classificationName, String dishUnit, int totalPrice, int totalPrivilegePrice, int specialPrivilegePrice, int memberPrivilegePrice, int secoundPrivilegePrice, int sellNum, int refundNum, int refundPrice, int refundPrivilegePrice, int refundSpecialPrivilegePrice, int sellOrderNum, int refundOrderNum, String statisticDate, int version,int give_num,int give_order_num,int give_privilege_price) {
        this.id = id;
        this.entId = entId;
        this.orderType = orderType;
        this.orderSource = orderSource;
        this.dishType = dishType;
        this.dishName = dishName;
        this.dishGroupName = dishGroupName;
        this.classificationName = classificationName;
        this.dishUnit = dishUnit;
        this.totalPrice = totalPrice;
        this.totalPrivilegePrice = totalPrivilegePrice;
        this.specialPrivilegePrice = specialPrivilegePrice;
        this.memberPrivilegePrice = memberPrivilegePrice;
        this.secoundPrivilegePrice = secoundPrivilegePrice;
        this.sellNum = sellNum;
        this.refundNum = refundNum;
        this.refundPrice = refundPrice;
        this.refundPrivilegePrice = refundPrivilegePrice;
        this.refundSpecialPrivilegePrice = refundSpecialPrivilegePrice;
        this.sellOrderNum = sellOrderNum;
        this.refundOrderNum = refundOrderNum;
        this.statisticDate = statisticDate;
        this.version = version;
        this.give_num = give_num;
        this.give_order_num = give_order_num;
        this.give_privilege_price = give_privilege_price;
    }

    /**
     * Leaves every count and amount at 0 and every string and the id null, as a starting point for
     * filling fields by setter.
     */
    public DishSellStatistic() {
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
     * The orderType codes are noted with a leading zero but stored as int 10 to 40. A Java literal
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

    public int getDishType() {
        return dishType;
    }

    public void setDishType(int dishType) {
        this.dishType = dishType;
    }

    /**
     * Dish, category and classification are held by name rather than by id. Nothing here links
     * back to a dish record.
     */
    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public String getDishGroupName() {
        return dishGroupName;
    }

    public void setDishGroupName(String dishGroupName) {
        this.dishGroupName = dishGroupName;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public String getDishUnit() {
        return dishUnit;
    }

    public void setDishUnit(String dishUnit) {
        this.dishUnit = dishUnit;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    /**
     * The money fields here are plain ints. An int holds at most 2,147,483,647, so adding into one
     * past that wraps to a negative value.
     */
    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalPrivilegePrice() {
        return totalPrivilegePrice;
    }

    /**
     * The total discount and its special, member and second-item parts are stored independently.
     * No code here makes the parts add up to the total.
     */
    public void setTotalPrivilegePrice(int totalPrivilegePrice) {
        this.totalPrivilegePrice = totalPrivilegePrice;
    }

    public int getSpecialPrivilegePrice() {
        return specialPrivilegePrice;
    }

    public void setSpecialPrivilegePrice(int specialPrivilegePrice) {
        this.specialPrivilegePrice = specialPrivilegePrice;
    }

    public int getMemberPrivilegePrice() {
        return memberPrivilegePrice;
    }

    public void setMemberPrivilegePrice(int memberPrivilegePrice) {
        this.memberPrivilegePrice = memberPrivilegePrice;
    }

    public int getSecoundPrivilegePrice() {
        return secoundPrivilegePrice;
    }

    public void setSecoundPrivilegePrice(int secoundPrivilegePrice) {
        this.secoundPrivilegePrice = secoundPrivilegePrice;
    }

    public int getSellNum() {
        return sellNum;
    }

    /**
     * By the field notes, sellNum counts items while sellOrderNum counts orders. For example, one
     * order of three of a dish gives 3 and 1.
     */
    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    /**
     * The refund count, the refund amount and the refund discount amounts sit beside the sale
     * figures rather than being subtracted from them.
     */
    public void setRefundNum(int refundNum) {
        this.refundNum = refundNum;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
    }

    public int getRefundPrivilegePrice() {
        return refundPrivilegePrice;
    }

    public void setRefundPrivilegePrice(int refundPrivilegePrice) {
        this.refundPrivilegePrice = refundPrivilegePrice;
    }

    public int getRefundSpecialPrivilegePrice() {
        return refundSpecialPrivilegePrice;
    }

    public void setRefundSpecialPrivilegePrice(int refundSpecialPrivilegePrice) {
        this.refundSpecialPrivilegePrice = refundSpecialPrivilegePrice;
    }

    public int getSellOrderNum() {
        return sellOrderNum;
    }

    public void setSellOrderNum(int sellOrderNum) {
        this.sellOrderNum = sellOrderNum;
    }

    public int getRefundOrderNum() {
        return refundOrderNum;
    }

    public void setRefundOrderNum(int refundOrderNum) {
        this.refundOrderNum = refundOrderNum;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    /**
     * The date is a string in whatever form the caller sets. Rows for the same day only match if
     * every caller uses one format.
     */
    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }

    public int getVersion() {
        return version;
    }

    /**
     * The version is stored as given. Nothing here increments it.
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * The accessor names keep the underscore field names, so JavaBeans-style property naming sees
     * give_num rather than giveNum.
     */
    public int getGive_num() {
        return give_num;
    }

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public int getGive_order_num() {
        return give_order_num;
    }

    public void setGive_order_num(int give_order_num) {
        this.give_order_num = give_order_num;
    }

    /**
     * Like the other give-away fields, this amount is kept apart from totalPrivilegePrice and is
     * not added into it here.
     */
    public int getGive_privilege_price() {
        return give_privilege_price;
    }

    public void setGive_privilege_price(int give_privilege_price) {
        this.give_privilege_price = give_privilege_price;
    }
}
