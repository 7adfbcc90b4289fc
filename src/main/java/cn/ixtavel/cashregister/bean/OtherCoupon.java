/*
 * Names another privilege already applied to an order, with its numeric type. It converts to
 * GetSpecialdishCouponRespMsg.OtherCouponInfoObject.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetSpecialdishCouponRespMsg;

/**
 * 订单已用的其他优惠：privilegeType 1 优惠券，2 立减，3 会员
 */
public class OtherCoupon {

    private String privilegeName;
    /**
     * A new instance starts at 0, which matches none of the listed types 1 to 3.
     */
    private int privilegeType;

    public OtherCoupon() {
    }

    /**
     * A null name is sent as "".
     */
    public GetSpecialdishCouponRespMsg.OtherCouponInfoObject toPB() {
        return GetSpecialdishCouponRespMsg.OtherCouponInfoObject.newBuilder()
                .setPrivilegeName(privilegeName == null ? "" : privilegeName)
                .setPrivilegeType(privilegeType)
                .build();
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }
}
