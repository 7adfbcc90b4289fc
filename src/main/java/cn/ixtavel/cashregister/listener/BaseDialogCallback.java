/*
 * Lets a caller show a dialog with a message and later dismiss it.
 */
package cn.ixtavel.cashregister.listener;

public interface BaseDialogCallback {
    void showBaseDialog(String msg);
    void dismissBaseDialog();
}
