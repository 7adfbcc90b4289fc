/*
 * Parameterless cancel and confirm notifications, with no data passed.
 */
package cn.ixtavel.cashregister.listener;

public interface SMSContentListener {
    void onCancle();
    void onConfirm();
}
