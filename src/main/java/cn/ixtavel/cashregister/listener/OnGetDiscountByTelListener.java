/*
 * Delivers a success flag with the response data as a string.
 */
package cn.ixtavel.cashregister.listener;

public interface OnGetDiscountByTelListener {
    void onGetDiscountByTel(boolean isSuccess, String data);
}
