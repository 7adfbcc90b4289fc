/*
 * Extends the BaseInfo response with a person's coupon result: four integer values, including a
 * marketing-activity flag, and a nested CouponListInfo. It only stores values; coupons stays null
 * until setCoupons is called, so readers must check it before use.
 */
package cn.ixtavel.cashregister.bean;

public class PersonCouponList extends BaseInfo {

    /**
     * The int fields default to 0 when never set, which a reader cannot tell apart from a real 0.
     */
    private int specialIsShare;
    private int disCount;
    private int payAmount;
    private int isExistMarketingAct; // 是否存在营销活动

    private CouponListInfo coupons;

    public int getSpecialIsShare() {
        return specialIsShare;
    }

    public void setSpecialIsShare(int specialIsShare) {
        this.specialIsShare = specialIsShare;
    }

    public int getDisCount() {
        return disCount;
    }

    public void setDisCount(int disCount) {
        this.disCount = disCount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public int getIsExistMarketingAct() {
        return isExistMarketingAct;
    }

    public void setIsExistMarketingAct(int isExistMarketingAct) {
        this.isExistMarketingAct = isExistMarketingAct;
    }

    public CouponListInfo getCoupons() {
        return coupons;
    }

    public void setCoupons(CouponListInfo coupons) {
        this.coupons = coupons;
    }
}
