/*
 * Delivers a boxed Boolean success flag along with a JoinInfo.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.JoinInfo;

public interface GetJoinInfoListener {
    void getJoinInfo(Boolean isSuccess,JoinInfo joinInfo);
}
