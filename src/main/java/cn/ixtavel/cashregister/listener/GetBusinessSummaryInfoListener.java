/*
 * Delivers a success flag together with a BusinessSummaryInfo.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.BusinessSummaryInfo;

public interface GetBusinessSummaryInfoListener {
    void response(boolean isSuccess, BusinessSummaryInfo businessSummaryInfo);
}
