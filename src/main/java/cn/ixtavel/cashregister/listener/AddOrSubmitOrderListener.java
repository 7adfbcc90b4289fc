/*
 * Reports success with an order id, or failure with a code and message.
 */
package cn.ixtavel.cashregister.listener;

public interface AddOrSubmitOrderListener {
    void onSucceed(String orderId);
    void onFailure(String code,String message);
}
