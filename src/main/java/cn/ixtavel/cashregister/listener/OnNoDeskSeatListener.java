/*
 * Delivers a success flag with an OnNoDeskSeatResult.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;

public interface OnNoDeskSeatListener {
    void onSeat(boolean isSuccess, OnNoDeskSeatResult onNoDeskSeatResult);
}
