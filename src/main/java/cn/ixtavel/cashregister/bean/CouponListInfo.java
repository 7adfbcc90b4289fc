/*
 * Splits coupons into two lists, shareCoupons and unShareCoupons, each set and read as given; both
 * stay null until their setters run.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class CouponListInfo {
    private List<PersonCouponInfo> shareCoupons;

    public List<PersonCouponInfo> getShareCoupons() {
        return shareCoupons;
    }

    public void setShareCoupons(List<PersonCouponInfo> shareCoupons) {
        this.shareCoupons = shareCoupons;
    }

    public List<PersonCouponInfo> getUnShareCoupons() {
        return unShareCoupons;
    }

    public void setUnShareCoupons(List<PersonCouponInfo> unShareCoupons) {
        this.unShareCoupons = unShareCoupons;
    }

    private List<PersonCouponInfo> unShareCoupons;
}
