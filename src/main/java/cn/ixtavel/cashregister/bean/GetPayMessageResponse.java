/*
 * Holds the result of a payment request: the order payment record, the payment id, third-party
 * prepay data and returned coupons. toPB converts it into a GetPayResp protobuf with a numeric
 * return code.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetPayRespMsg;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;

import java.util.List;

public class GetPayMessageResponse extends BaseInfo {
    private OrderPayment orderPayment;
    private String paymentId;
    private PrePayInfo prepayInfo;//第三方支付预支付请求接口返回参数
    private List<PayCoupons> returnCoupons;

    public OrderPayment getOrderPayment() {
        return orderPayment;
    }

    public void setOrderPayment(OrderPayment orderPayment) {
        this.orderPayment = orderPayment;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public PrePayInfo getPrepayInfo() {
        return prepayInfo;
    }

    public void setPrepayInfo(PrePayInfo prepayInfo) {
        this.prepayInfo = prepayInfo;
    }

    public List<PayCoupons> getReturnCoupons() {
        return returnCoupons;
    }

    public void setReturnCoupons(List<PayCoupons> returnCoupons) {
        this.returnCoupons = returnCoupons;
    }

    public GetPayRespMsg.GetPayResp toPB(){
        // paymentId, orderPayment and prepayInfo must all be set, since each value or its toPB
        // result is passed straight to the protobuf builder; returnCoupons is not included in the
        // message.
        GetPayRespMsg.GetPayResp getPay=GetPayRespMsg.GetPayResp.newBuilder().setPaymentId(paymentId)
                .setOrderPayment(orderPayment.toPB()).setPrepayInfo(prepayInfo.toPB())
                .setReturnCode(returnCodeTOInt()).build();
        return getPay;
    }

    /**
     * "00" maps to 200 and any other code maps to 131364.
     */
    public int returnCodeTOInt(){
        int code = 131364;
        switch (getReturnCode()){
            case "00":
                code=200;
                break;

        }
      return code;
    }
}
