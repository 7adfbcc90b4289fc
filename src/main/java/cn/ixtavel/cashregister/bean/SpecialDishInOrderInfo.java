/*
 * Holds a return code and message, a flag for whether another coupon was used, and lists of dishes
 * and other coupons. toPB builds a GetSpecialdishCouponResp from them: the flag becomes 1 or 0,
 * the code goes through stringToInt, and each dish and coupon adds its own toPB result. returnMsg
 * is not put into the message.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetSpecialdishCouponRespMsg;

import java.util.List;

public class SpecialDishInOrderInfo {

    /**
     * This class keeps its own return code and does not extend BaseInfo.
     */
    private String returnCode;
    private String returnMsg;
    private boolean useOtherCoupon;
    private List<SpecialDishInOrder> dishes;
    private List<OtherCoupon> otherCoupons;

    public boolean isUseOtherCoupon() {
        return useOtherCoupon;
    }

    public void setUseOtherCoupon(boolean useOtherCoupon) {
        this.useOtherCoupon = useOtherCoupon;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public List<SpecialDishInOrder> getDishes() {
        return dishes;
    }

    public void setDishes(List<SpecialDishInOrder> dishes) {
        this.dishes = dishes;
    }

    public List<OtherCoupon> getOtherCoupons() {
        return otherCoupons;
    }

    public void setOtherCoupons(List<OtherCoupon> otherCoupons) {
        this.otherCoupons = otherCoupons;
    }

    public GetSpecialdishCouponRespMsg.GetSpecialdishCouponResp toPB(){
        GetSpecialdishCouponRespMsg.GetSpecialdishCouponResp.Builder resp = GetSpecialdishCouponRespMsg.GetSpecialdishCouponResp.newBuilder();
        // For example, true becomes 1 and false becomes 0.
        resp.setHasUsedOtherCoupon(useOtherCoupon?1:0);
        resp.setReturnCode(stringToInt());
        // A null list and an empty list both leave the repeated field empty. Items are appended in
        // list order.
        if(otherCoupons!=null&&otherCoupons.size()>0){
            for(OtherCoupon otherCoupon :otherCoupons){
                resp.addOtherCouponInfoList(otherCoupon.toPB());
            }
        }
        if(dishes!=null&&dishes.size()>0){
            for(SpecialDishInOrder dishInOrder :dishes){
                resp.addSpecialdishInfoList(dishInOrder.toPB());
            }
        }
        return resp.build();
    }
    /**
     * Only "00" maps to 200; any other text maps to -1, whereas QrUrlResult falls back to 131409.
     * Switching on a null String throws NullPointerException, so returnCode must be set before
     * toPB runs.
     */
    public int stringToInt(){
        String returnCode = getReturnCode();
        int code = -1;
        switch (returnCode) {
            case "00":
                code = 200;
                break;
            default:
                break;
        }
        return code;
    }

}
