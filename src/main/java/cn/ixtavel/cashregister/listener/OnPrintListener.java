/*
 * Print callback receiving data of type T plus fixed header and footer text.
 */
package cn.ixtavel.cashregister.listener;

public interface OnPrintListener<T> {
    void OnPrint(T data,String fixedHeader,String fixedFooter);
}
