/*
 * Delivers a chosen CouponListInfo plus amount, ids, name, integral, begin and end times, and a
 * flag.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.CouponListInfo;

public interface ChoosePersonCouponListener {
    void onChooseCoupon(CouponListInfo couponListInfo,double payAmount,String detailid,String name,int integral,String endtime,String beginTime,boolean isbook);
}
