/*
 * Holds the result of a cancel or dish-return request: the coupons given back and the
 * payment-channel cancel parameters, plus the inherited text return code. toPb builds a
 * CancelOrderResponse and toReturnDishPB builds a ReturnDishResp. Each converts the returned
 * coupons through a different DisableDiscountBean method and maps the text code to a number with
 * its own table. umsCancelDealParams is not carried into either message.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.CancelOrderResp;
import cn.ixtavel.cashregister.bean.pb.ReturnDishRespMsg;

import java.util.ArrayList;
import java.util.List;

public class GetCancelResultResponse extends BaseInfo {
    private List<DisableDiscountBean> backCoupons;
    private List<PrePayInfo> umsCancelDealParams;

    public List<DisableDiscountBean> getBackCoupons() {
        return backCoupons;
    }

    public void setBackCoupons(List<DisableDiscountBean> backCoupons) {
        this.backCoupons = backCoupons;
    }

    public List<PrePayInfo> getUmsCancelDealParams() {
        return umsCancelDealParams;
    }

    public void setUmsCancelDealParams(List<PrePayInfo> umsCancelDealParams) {
        this.umsCancelDealParams = umsCancelDealParams;
    }

    public CancelOrderResp.CancelOrderResponse toPb(){
        List<CancelOrderResp.DisableDiscountBean>discountBeans=new ArrayList<>();
        if(this.getBackCoupons()!=null&&this.getBackCoupons().size()>0){
            for (DisableDiscountBean discount:this.getBackCoupons()) {
                discountBeans.add(discount.toPB());
            }
        }
        // Cancel-order mapping: "00" gives 200, "02" gives 131313, "03" gives 131315, and any
        // other code gives 131316.
        if(this.getReturnCode().equals("00")){
            return CancelOrderResp.CancelOrderResponse.newBuilder().setReturnCode(200).addAllBackCoupons(discountBeans).build();
        }else if(this.getReturnCode().equals("02")){
            return CancelOrderResp.CancelOrderResponse.newBuilder().setReturnCode(131313).addAllBackCoupons(discountBeans).build();
        }else if(this.getReturnCode().equals("03")){
            return CancelOrderResp.CancelOrderResponse.newBuilder().setReturnCode(131315).addAllBackCoupons(discountBeans).build();
        }else{
            return CancelOrderResp.CancelOrderResponse.newBuilder().setReturnCode(131316).addAllBackCoupons(discountBeans).build();
        }
    }

    public ReturnDishRespMsg.ReturnDishResp toReturnDishPB(){
        List<ReturnDishRespMsg.DisableDiscount> backCoupons=new ArrayList<>();
        // A null coupon list yields a response with no coupons.
        if (this.backCoupons!=null) {
            for (DisableDiscountBean bean : this.backCoupons) {
                ReturnDishRespMsg.DisableDiscount disableDiscount = bean.toDiscountPB();
                backCoupons.add(disableDiscount);
            }
        }
        ReturnDishRespMsg.ReturnDishResp returnDishResp=ReturnDishRespMsg.ReturnDishResp.newBuilder().addAllBackCoupons(backCoupons)
                .setReturnCode(returnCodeTOInt()).build();
        return returnDishResp;
    }

    /**
     * Dish-return mapping, kept apart from the one in toPb: for example "02" gives 131297 and "03"
     * gives 131301. "-1" and "-2" share 131302, and "150" yields 131303, the same value used for
     * any unlisted code.
     */
    public int returnCodeTOInt(){
        int code = 131303;
        switch (getReturnCode()){
            case "00":
                code=200;
                break;
            case "02":
                code=131297;
                break;
            case "04":
                code=131298;
                break;
            case "100":
                code=131299;
                break;
            case "101":
                code=131300;
                break;
            case "03":
                code=131301;
                break;
            case "-1":
                code=131302;
                break;
            case "-2":
                code=131302;
                break;
            case "150":
                code=131303;
                break;
        }
        return code;
    }

}
