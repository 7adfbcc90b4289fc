/*
 * Marks an order's matching used coupon records with status 2. It selects them by order id and by
 * a comma-separated list of act key ids. It then writes each changed row back through the shared
 * DAO session.
 */
package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;

import java.util.List;

public class ActKeyService {

    public static void doCancelUseCoupon(String entId, String couponId, String orderId) {
        // couponId must not be null. For example, "a,b," yields two ids for the IN filter, because
        // String.split drops trailing empty strings.
        String[] actKeyIds = couponId.split(",");

        OrderService.getDishOrderById(orderId);

        String sql = "from OrderCoupon where orderId = '" + orderId + "' and status = " + ActKeyUseStatus.USED + "and privilegeType != 5";
        // Selects this order's coupons with the given comma-joined act key ids, in the USED state
        // and whose privilegeType is not 5.
        List<OrderCoupon> ocList = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(
                OrderCouponDao.Properties.OrderId.eq(orderId),
                OrderCouponDao.Properties.ActKeyId.in((Object[]) actKeyIds),
                OrderCouponDao.Properties.Status.eq(ActKeyUseStatus.USED),
                OrderCouponDao.Properties.PrivilegeType.notEq(5)).list();
        // Rows are updated one at a time with no transaction, so a failure partway leaves the
        // earlier rows already at status 2.
        for (OrderCoupon oc : ocList) {
            oc.setStatus(2);
            DBManager.getDaoSession().getOrderCouponDao().update(oc);
        }

    }
}
