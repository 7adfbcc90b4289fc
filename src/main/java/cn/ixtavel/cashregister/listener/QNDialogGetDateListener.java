/*
 * Confirm callback carrying start date, end date and a takeOutId string.
 */
package cn.ixtavel.cashregister.listener;

public interface QNDialogGetDateListener {
    void onEnsureClick(String startDate, String endDate, String takeOutId);
}
