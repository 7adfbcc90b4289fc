/*
 * Pairs a special-dish id with a count and turns them into a SpecialdishInfoObject protobuf. toPB
 * sends an empty string in place of a null id, because protobuf setters refuse null.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetSpecialdishCouponRespMsg;

public class SpecialDishInOrder {
    private String specialId;
    /**
     * Copied into the protobuf unchanged, including 0 or negative values.
     */
    private int specialNum;

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }

    public GetSpecialdishCouponRespMsg.SpecialdishInfoObject toPB(){
        return GetSpecialdishCouponRespMsg.SpecialdishInfoObject.newBuilder()
                .setSpecialId(specialId ==null?"":specialId)
                .setSpecialNum(specialNum)
                .build();
    }

}
