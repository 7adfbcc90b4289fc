/*
 * Cancel and confirm notifications, with no data passed to either.
 */
package cn.ixtavel.cashregister.listener;

public interface DiscountDialogListener {
    void onCancle();

    void onConfirm();
}
