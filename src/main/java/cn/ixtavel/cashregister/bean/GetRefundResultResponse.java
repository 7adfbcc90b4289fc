/*
 * Holds the outcome of a dish return: the coupon cards taken back and a list of prepay records.
 * toPB() turns each DisableDiscountBean into a DisableDiscount through toDiscountPB(), then builds
 * a ReturnDishResp from that list and the mapped return code. umsRefundParams is not written to
 * the message.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.ReturnDishRespMsg;

import java.util.ArrayList;
import java.util.List;

public class GetRefundResultResponse extends BaseInfo{

    private List<DisableDiscountBean> backCoupons;//被退优惠卡券信息列表
    private List<PrePayInfo> umsRefundParams;

    public List<DisableDiscountBean> getBackCoupons() {
        return backCoupons;
    }

    public void setBackCoupons(List<DisableDiscountBean> backCoupons) {
        this.backCoupons = backCoupons;
    }

    public List<PrePayInfo> getUmsRefundParams() {
        return umsRefundParams;
    }

    public void setUmsRefundParams(List<PrePayInfo> umsRefundParams) {
        this.umsRefundParams = umsRefundParams;
    }

    public ReturnDishRespMsg.ReturnDishResp toPB(){
        List<ReturnDishRespMsg.DisableDiscount> backCoupons_pb = new ArrayList<>();
        // A null coupon list yields an empty repeated field rather than an error.
        if (backCoupons!=null){
            for (DisableDiscountBean bean : backCoupons){
                ReturnDishRespMsg.DisableDiscount disableDiscount = bean.toDiscountPB();
                backCoupons_pb.add(disableDiscount);
            }
        }
        // addAllBackCoupons receives the fully built list, so the coupons keep the order they have
        // in backCoupons.
        ReturnDishRespMsg.ReturnDishResp returnDishResp = ReturnDishRespMsg.ReturnDishResp.newBuilder()
                .addAllBackCoupons(backCoupons_pb)
                .setReturnCode(returnCodeTOInt())
                .build();
        return returnDishResp;
    }

    /**
     * Success is "00". Both "-1" and "-2" give 131302. "150" gives 131303, the same code as any
     * unlisted value, so "05", for example, also yields 131303.
     */
    public int returnCodeTOInt(){
        int pbReturnCode;
        switch (getReturnCode()){
            case "00"://success
                pbReturnCode = 200;
                break;
            case "02":
                pbReturnCode = 131297;
                break;
            case "04":
                pbReturnCode = 131298;
                break;
            case "100":
                pbReturnCode = 131299;
                break;
            case "101":
                pbReturnCode = 131300;
                break;
            case "03":
                pbReturnCode = 131301;
                break;
            case "-1":
                pbReturnCode = 131302;
                break;
            case "-2":
                pbReturnCode = 131302;
                break;
            case "150":
                pbReturnCode = 131303;
                break;
            default:
                pbReturnCode = 131303;
                break;
        }
        return pbReturnCode;
    }

}
