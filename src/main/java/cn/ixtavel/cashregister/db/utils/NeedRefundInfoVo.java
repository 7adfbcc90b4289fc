/*
 * Builds the refund summary shown to the cashier from an order's payment records and the order
 * itself. Every payment's method name is compared, with blank names filled from PayWay by pay-way
 * code. Only when all names match does it decide between online refund, card refund, or recording
 * the method name for manual refund. The refund amount is paid price minus already-returned price.
 */
package cn.ixtavel.cashregister.db.utils;

import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 展示给收银商家的退款信息
 */

public class NeedRefundInfoVo {

    /** 能否可以在线退款 */
    public boolean canRefundOnline;
    /** 刷卡支付是否可以退款 */
    public boolean canRefundByCard;
    /** 其他支付方式退款 */
    public String refundMethod;
    /** 退款金额 */
    public int refundPrice;

    public NeedRefundInfoVo(List<OrderPayment> prePayWayList, DishOrder dishOrderTmp) {
        if (prePayWayList == null || prePayWayList.size() == 0) {
            // With no payments, every field keeps its default (false, false, null, 0), even when
            // an order is given.
            return ;
        }
        // The first payment sets the reference method name, and only its pay way feeds the online
        // and B-scan-C checks below.
        OrderPayment orderPayment = prePayWayList.get(0);
        String payMethod = orderPayment.getPayMethod();
        int payWay = orderPayment.getPayWay();
        //如果支付方式名称为空,则根据支付方式重置支付方式名称
        if (StringUtils.isBlank(payMethod)) {
            payMethod = PayWay.getPayMethodDesc(payWay, null);
        }
        boolean sameWayPay = true;
        for (OrderPayment payWayTmp : prePayWayList) {
            String tmpMethod = payWayTmp.getPayMethod();
            if (StringUtils.isBlank(tmpMethod)) {
                tmpMethod = PayWay.getPayMethodDesc(payWayTmp.getPayWay(), null);
            }
            if (!payMethod.equals(tmpMethod)) {
                sameWayPay = false;
            }
        }
        if (sameWayPay) {
            //如果在线支付,判断是否可以退款
            this.canRefundOnline = PayWay.payOnline(payWay);
            //判断是否可以刷卡退款
            this.canRefundByCard = PayWay.payByCard(orderPayment);
            //其他非现金支付方式,记录退款方式
            if (!canRefundOnline && !canRefundByCard && !payMethod.equals("现金")  && !PayWay.isBScanCPay(payWay)) {
                // Left null for cash, online, card and B-scan-C payments, and whenever the
                // payments mix methods.
                refundMethod = payMethod;
            }
        }
        if (dishOrderTmp != null) {
            // Example: paid 5000 with 1200 already returned gives 3800, in DishOrder's units.
            refundPrice = dishOrderTmp.getPayPrice() - dishOrderTmp.getReturnPrice();
        }
    }
}
