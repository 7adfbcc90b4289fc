/*
 * Success delivers info of type T; failure delivers a message string.
 */
package cn.ixtavel.cashregister.listener;

public interface GetInfoListener<T> {
    void onSuccess(T info);

    void onFailure(String msg);
}
