/*
 * Reports only whether a request succeeded, with no other data.
 */
package cn.ixtavel.cashregister.listener;

public interface OnRequestListener {
    void onRequest(boolean isSuccess);
}
