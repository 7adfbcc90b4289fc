/*
 * Reports success, a message string and a payload of type T.
 */
package cn.ixtavel.cashregister.listener;

public interface OnGetRefundResultListener<T>  {
    void onRequest(boolean isSuccess, String msg, T data);
}
