/*
 * Cancel notification, or a confirmation carrying a message string.
 */
package cn.ixtavel.cashregister.listener;

public interface RefoundListener {
    void onCancle();

    void onconfirm(String msg);
}
