/*
 * Reports a request's success flag with a message string.
 */
package cn.ixtavel.cashregister.listener;

public interface OnGetRefundListener {
    void onRequest(boolean isSuccess, String msg);
}
