/*
 * Reports a success flag together with a message string.
 */
package cn.ixtavel.cashregister.listener;

public interface OnGetQrUrlListener {
    void OnRequest(boolean isSuccess, String msg);
}
