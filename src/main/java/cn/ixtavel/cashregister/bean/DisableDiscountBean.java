/*
 * Holds one group of voided coupons (how many, and the amount of each in cents). It can be
 * converted into either of two protobuf message types.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.CancelOrderResp;
import cn.ixtavel.cashregister.bean.pb.ReturnDishRespMsg;

/**
 * 退单/退菜后失效的优惠券：同一张券的张数和每张金额（分）
 */
public class DisableDiscountBean {

    private int num;
    private int amount;

    public DisableDiscountBean() {
    }

    public CancelOrderResp.DisableDiscountBean toPB() {
        return CancelOrderResp.DisableDiscountBean.newBuilder().setNum(num).setAmount(amount).build();
    }

    /**
     * Same two values as toPB, but in the return-dish message type instead of the order-cancel
     * one; for example, num 2 and amount 500 appear unchanged in both.
     */
    public ReturnDishRespMsg.DisableDiscount toDiscountPB() {
        return ReturnDishRespMsg.DisableDiscount.newBuilder().setNum(num).setAmount(amount).build();
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
