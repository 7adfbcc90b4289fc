/*
 * Delivers a success flag with a GetOrderDetailResult.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.GetOrderDetailResult;

public interface OnGetOrderDetailListener {
    void onGet(boolean isSuccess, GetOrderDetailResult data);
}
