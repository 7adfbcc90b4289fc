/*
 * Two parameterless callbacks: one for cancelling, one for sending.
 */
package cn.ixtavel.cashregister.listener;

public interface ReminderListener {
    void cancle();

    void onSend();
}
