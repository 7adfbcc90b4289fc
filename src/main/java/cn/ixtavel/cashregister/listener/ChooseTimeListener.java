/*
 * Cancel notification, or a confirmation carrying the chosen time as a string.
 */
package cn.ixtavel.cashregister.listener;

public interface ChooseTimeListener {
    void cancle();

    void confirm(String time);
}
