/*
 * Lets callers push an info string and a toast message to a view.
 */
package cn.ixtavel.cashregister.view;

public interface IDeviceView {
    void displayInfo(String str);
    void toast(String msg);

}
