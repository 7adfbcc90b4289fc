/*
 * Holds one customer coupon: type, detail value, spending threshold and use limit, plus a boolean
 * choose flag that starts false. The detail is a string whose meaning depends on couponType, so it
 * must be interpreted according to that type.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 顾客的优惠券：couponType 1 代金券（couponDetail 为元），2 折扣券（couponDetail 为折扣，如 8.5）
 */
public class PersonCouponInfo {

    private String id;
    private int couponType;
    /**
     * Example: couponType 1 with "10" means ten yuan, while couponType 2 with "8.5" is a rate.
     * Parse it as a decimal, since "8.5" is not an integer.
     */
    private String couponDetail;
    /**
     * In whole yuan, unlike the cent amounts elsewhere: a threshold of 100 equals 10000 when
     * compared with a cent total.
     */
    private int consumeAmountLimit;//满多少元可用
    private int useLimit;//1 同类只能用一张
    private boolean choose;

    public PersonCouponInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponDetail() {
        return couponDetail;
    }

    public void setCouponDetail(String couponDetail) {
        this.couponDetail = couponDetail;
    }

    public int getConsumeAmountLimit() {
        return consumeAmountLimit;
    }

    public void setConsumeAmountLimit(int consumeAmountLimit) {
        this.consumeAmountLimit = consumeAmountLimit;
    }

    public int getUseLimit() {
        return useLimit;
    }

    public void setUseLimit(int useLimit) {
        this.useLimit = useLimit;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
