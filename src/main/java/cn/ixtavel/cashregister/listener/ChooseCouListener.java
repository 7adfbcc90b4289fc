/*
 * Separate cancel and confirm notifications, with no data passed.
 */
package cn.ixtavel.cashregister.listener;

public interface ChooseCouListener {
    void onCancle();

    void onConfirm();

}
