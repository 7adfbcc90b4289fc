/*
 * Two parameterless callbacks: one for cancelling, one for deleting.
 */
package cn.ixtavel.cashregister.listener;

public interface DeleteAccountListener {
    void onCancle();
    void onDelete();
}
