/*
 * Reports success, two further boolean flags and a list of DisableDiscountBean entries.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.DisableDiscountBean;

import java.util.List;

public interface OnCancelOrderListener {
    void onReturn(boolean isSuccess, boolean isBookRefundable, boolean isMemberNeedRecharge, List<DisableDiscountBean> disableDiscounts);
}
