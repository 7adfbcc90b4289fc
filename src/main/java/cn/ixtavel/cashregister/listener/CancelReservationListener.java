/*
 * Two parameterless callbacks: one for cancelling, one for continuing.
 */
package cn.ixtavel.cashregister.listener;

public interface CancelReservationListener {
    void onCancle();
    void onContinue();
}
