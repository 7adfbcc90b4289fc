/*
 * Collects the refund figures the server returns when dishes are removed, and converts part of
 * them into the GetAmountByReduceDishResp protobuf message. toPB() copies refund, canRefundOnline
 * and cSanBMoney as they are and adds a code from returnCodeTOInt(). refundPrice, refundMethod and
 * canRefundByCard are kept on the bean but are not written to the message.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetAmountByReduceDishRespMsg;

public class GetRefundAmountInfo extends BaseInfo {

    private int cSanBMoney;//返还餐三宝的总现金金额
    private int refund;//可退款金额
    private int refundPrice;//退菜金额
    private String refundMethod;//退款方式
    private int canRefundOnline;//可退在线支付金额
    private int canRefundByCard;

    public int getcSanBMoney() {
        return cSanBMoney;
    }

    public void setcSanBMoney(int cSanBMoney) {
        this.cSanBMoney = cSanBMoney;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(int refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundMethod() {
        return refundMethod;
    }

    public void setRefundMethod(String refundMethod) {
        this.refundMethod = refundMethod;
    }

    public int getCanRefundOnline() {
        return canRefundOnline;
    }

    public void setCanRefundOnline(int canRefundOnline) {
        this.canRefundOnline = canRefundOnline;
    }

    public int getCanRefundByCard() {
        return canRefundByCard;
    }

    public void setCanRefundByCard(int canRefundByCard) {
        this.canRefundByCard = canRefundByCard;
    }

    @Override
    public String toString() {
        // Lists every field except cSanBMoney.
        return "GetRefundAmountInfo{" +
                "refund=" + refund +
                ", refundPrice=" + refundPrice +
                ", refundMethod='" + refundMethod + '\'' +
                ", canRefundOnline=" + canRefundOnline +
                ", canRefundByCard=" + canRefundByCard +
                '}';
    }

    /**
     * The builder receives the int amounts unchanged.
     */
    public GetAmountByReduceDishRespMsg.GetAmountByReduceDishResp toPB() {
        GetAmountByReduceDishRespMsg.GetAmountByReduceDishResp getQueryResp =
                GetAmountByReduceDishRespMsg.GetAmountByReduceDishResp.newBuilder()
                        .setRefund(refund)
                        .setCanRefundOnline(canRefundOnline)
                        .setCSanBMoney(cSanBMoney)
                        .setReturnCode(returnCodeTOInt())
                        .build();
        return getQueryResp;
    }

    /**
     * Maps the string return code to a protobuf code. Success here is "00", not the "0" used by
     * GetQueryMessageResponse, so "0" falls to the default 131303. For example, "20" gives 131458
     * and "10" gives 131457.
     */
    public int returnCodeTOInt(){
        int pbReturnCode;
        // A null return code makes this String switch throw NullPointerException.
        switch (getReturnCode()){
            case "00":// 交易成功
                pbReturnCode = 200;
                break;
            case "02":
                pbReturnCode = 131297;
                break;
            case "-1":
                pbReturnCode = 131459;
                break;
            case "10":
                pbReturnCode = 131457;
                break;
            case "20":
                pbReturnCode = 131458;
                break;
            default:
                pbReturnCode = 131303;
                break;
        }
        return pbReturnCode;
    }

}
