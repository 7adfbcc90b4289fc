/*
 * Reports a success flag together with a BaseInfo result.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.BaseInfo;

public interface OnHttpRequestListener {
    void onReturn(boolean isSuccess,BaseInfo baseInfo);
}
