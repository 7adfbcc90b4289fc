/*
 * Stores one row of daily discount usage for an enterprise. For each order type, discount type and
 * discount name, it holds the amount given and the number of orders the discount applied to, with
 * a version kept alongside.
 */
package cn.ixtavel.cashregister.db.entry.statistics;

/**
 * 订单中使用优惠方案使用指标统计
 *
 */
public class PrivilegeStatistic {
    private Long id;
    //企业id
    private String entId;
    //订单类型：010堂食,020快餐,030团餐,040外卖
    private int orderType;
    //优惠类型： 010折扣优惠、020特价优惠、030套餐优惠(时价)、040会员优惠、050消息工具、060优惠券
    private int privilegeType;
    //优惠名称
    private String privilegeName;
    //优惠金额
    private int privilegePrice;
    //优惠订单数量
    private int orderCount;
    //统计日期
    private String statisticDate;
    //版本号，用作备份关键
    private int version;

    public PrivilegeStatistic() {
    }

    /**
     * The parameters follow a different order from the accessors: privilegeName sits between
     * privilegeType and privilegePrice here, while its getter and setter come last.
     */
    public PrivilegeStatistic(Long id, String entId, int orderType, int privilegeType, String privilegeName, int privilegePrice, int orderCount, String statisticDate, int version) {
        this.id = id;
        this.entId = entId;
        this.orderType = orderType;
        this.privilegeType = privilegeType;
        this.privilegeName = privilegeName;
        this.privilegePrice = privilegePrice;
        this.orderCount = orderCount;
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

    public int getPrivilegeType() {
        return privilegeType;
    }

    /**
     * These type codes are noted as 010 to 060 and held as int 10 to 60. They form a different
     * list from Privilege's 1 to 3 types and from PrivilegeClassify's codes.
     */
    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public int getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(int privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public int getOrderCount() {
        return orderCount;
    }

    /**
     * By its note, orderCount counts orders, not uses. privilegePrice is a separate amount total
     * for the same row.
     */
    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getStatisticDate() {
        return statisticDate;
    }

    /**
     * The date is a string with no format check. Grouping by day depends on every caller writing
     * it the same way.
     */
    public void setStatisticDate(String statisticDate) {
        this.statisticDate = statisticDate;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }
}
