/*
 * Reports a success flag together with an int message value.
 */
package cn.ixtavel.cashregister.listener;

public interface GetCodeListener {
    void onGetCodeListener(boolean isSuccess,int msg);
}
