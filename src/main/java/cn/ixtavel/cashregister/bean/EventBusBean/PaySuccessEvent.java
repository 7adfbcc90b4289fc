/*
 * Event object holding one payment id string, set at construction and replaceable later. Nothing
 * checks it for null or empty.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

public class PaySuccessEvent {
    String paymentId;

    public PaySuccessEvent(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
}
