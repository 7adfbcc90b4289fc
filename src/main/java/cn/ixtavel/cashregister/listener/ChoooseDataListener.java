/*
 * Callback delivering a single selected date as a string.
 */
package cn.ixtavel.cashregister.listener;

public interface ChoooseDataListener {
    void onSelected(String date);
}
