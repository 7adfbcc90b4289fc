/*
 * Declares one method, open, which takes no arguments and returns nothing.
 */
package cn.ixtavel.cashregister.hardware.ld;

public interface ICashBoxPresenter {
    void open();
}
