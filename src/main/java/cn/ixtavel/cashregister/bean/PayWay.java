/*
 * Pairs a payment-method index string with its description as a plain holder; both fields stay
 * null until set.
 */
package cn.ixtavel.cashregister.bean;

public class PayWay {
    String index;// 支付方式对应的index
    String payWay;// 支付方式的描述

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }
}
