/*
 * Builds the list of payment methods used for one order from its successful payment records in the
 * database, one entry per record, each with a code and a display label.
 */
package cn.ixtavel.cashregister.db.service;

import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderInfoService {
    public static List<PayWayInfo> getOrderPayWay(String m_order_id) {
        List<PayWayInfo> payWayInfos = new ArrayList<>();
        try {
            // Only records with the given order id and PAY_SUCCESS status are read; failed or
            // pending attempts are left out of the result.
            List<OrderPayment> orderPayments = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                    .where(OrderPaymentDao.Properties.OrderId.eq(m_order_id),
                            OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS))
                    .list();
            if (orderPayments != null && orderPayments.size() > 0) {
                for (OrderPayment orderPayment : orderPayments) {
                    PayWayInfo payWayInfo = new PayWayInfo();
                    payWayInfo.setPayWay(PayWay.getPayWay(orderPayment.getPayWay()).getIndex());
                    // Offline payments show the method text saved with the record, falling back to
                    // "线下支付" when that text is blank.
                    if (orderPayment.getPayWay() == PayWay.OFFLINE_PAY.getIndex()) {
                        if (StringUtils.isNotBlank(orderPayment.getPayMethod())) {
                            payWayInfo.setPayWayDesc(orderPayment.getPayMethod());
                        } else {
                            payWayInfo.setPayWayDesc("线下支付");
                        }
                    } else {
                        payWayInfo.setPayWayDesc(PayWay.getPayMethodDesc(orderPayment.getPayWay(), null));
                    }
                    payWayInfos.add(payWayInfo);
                }
            }
        } catch (Exception e) {
            // Any exception, including a failed pay-way lookup, ends the loop; it is logged and
            // the entries built so far are returned, so the result is never null.
            LogUtils.e("获取主子订单支付方式异常：", e.getMessage());
        }
        return payWayInfos;
    }
}
