/*
 * Builds the shift-handover summary for the cash register from the local order database. The
 * asynchronous entry point runs getOrderStatistics on the DB executor and passes the filled
 * ChangeShiftsInfo to a listener. getOrderStatistics first reads completed-order totals with raw
 * SQL. It then buckets coupon discounts by privilege type and groups payments by payment-method
 * label. Last, it fills refund, cancellation and dish-return figures from helper queries over the
 * same time window. Other helpers report unfinished orders, recent handovers, login times, and the
 * cash balance and withdrawal stored on the newest handover record.
 */
package cn.ixtavel.cashregister.db.service;

import android.database.Cursor;

import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.IncomeDetialBean;
import cn.ixtavel.cashregister.bean.JoinInfoBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition.StringCondition;

/**
 * Holds only static methods and no fields, so each call works on its own local state; every
 * raw-SQL method closes its cursor in a finally block.
 */
public class ChangeShiftsService {

    /**
     * The statistics are computed on the DB thread executor rather than on the caller's thread.
     * startDate and endDate are bound as string parameters into every BETWEEN range used by the
     * queries below.
     */
    public static void queryChangeShiftsSheetData(String startDate, String endDate, boolean isChangeShifts, final CommonListener listener) {
        // The task's type parameter ties the value built in runInSubThread to the argument type of
        // onResult, which forwards it to the listener.
        DBThreadExecutor.getInstance().execute(new DBTask<ChangeShiftsInfo>() {
            @Override
            public ChangeShiftsInfo runInSubThread() {
                ChangeShiftsInfo changeShiftsInfo = getOrderStatistics(startDate, endDate, isChangeShifts);
                return changeShiftsInfo;
            }

            @Override
            public void onResult(ChangeShiftsInfo result) {
                listener.response(result);
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    /**
     * 获取交班单信息
     *
     * @param startDate
     * @param endDate
     * @param isChangeShifts true 为交班单，false为查询单
     * @return
     */
    public static ChangeShiftsInfo getOrderStatistics(String startDate, String endDate, boolean isChangeShifts) {
        ChangeShiftsInfo changeShiftsInfo = new ChangeShiftsInfo();
        // These hold the raw completed-order totals read from SQL. They are used only after the
        // special-dish coupon total has been subtracted from them further down.
        int totalAmount = 0, disCount = 0;//已完成订单的金额
        changeShiftsInfo.setHandstartTime(startDate);
        changeShiftsInfo.setHandoverTime(endDate);
        // Both the carried-over cash balance and the withdrawal come from the newest row of
        // t_handover_record, independent of startDate and endDate.
        changeShiftsInfo.setHandoverCashBalance(getLastHandoverCashBalance());//上次交班现金结存
        changeShiftsInfo.setTakeAmount(getTakeAmount());// 取款

        // Only top-level orders (id equals parent_order_id) of category 0 and status 3 whose
        // leave_shop_time lies in the window are summed. Returned-dish value is subtracted from
        // the gross price, and return_price from the paid amount. For example, an order with
        // total_price 1000, reduce_dish_price 200, pay_price 800 and return_price 50 adds 800 to
        // totalPrice and 750 to payPrice.
        String sql = "SELECT SUM(total_price-reduce_dish_price) AS totalPrice," +
                "SUM(discount) AS discount,SUM(pay_price-return_price) AS payPrice " +
                "FROM t_order_info WHERE id=parent_order_id " +
                "AND order_category=0 AND order_status=3 AND leave_shop_time BETWEEN ? AND ?";
        //已完成订单的金额
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery(sql, new String[]{startDate, endDate});
        if (c != null) {
            try {
                // An aggregate query without GROUP BY yields a single row, so this loop runs once
                // and its values are the window totals.
                while (c.moveToNext()) {
                    totalAmount = c.getInt(c.getColumnIndex("totalPrice"));
                    disCount = c.getInt(c.getColumnIndex("discount"));
                    // The received amount is set directly from the payPrice sum and is read back
                    // later to derive the unreceived amount.
                    changeShiftsInfo.setReceivedAmount(c.getInt(c.getColumnIndex("payPrice")));
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        //优惠信息
        int sdAmount = 0,//门店折扣
                saleAmount = 0,//特价
                couponAmount = 0,//会员券
                ignoreAmount = 0,//抹零
                memberDiscountAmount = 0,//会员折扣
                specailDishDiscountAmount = 0,//特价菜
                freeDishAmount = 0;//赠送菜品折扣

        // Coupons with status 1 are taken from a completed top-level order in the window or from
        // any order whose parent is such an order. Discounts recorded on child orders therefore
        // count toward their completed parent.
        List<OrderCoupon> orderCoupons = queryOrderCouponList(startDate, endDate);
        if (orderCoupons != null) {
            for (OrderCoupon orderCoupon : orderCoupons) {
                // Each coupon's discount is added to the bucket of its privilege type. DISH,
                // CHANGEPRICE and PAY all feed the store-discount bucket. A privilege type not
                // tested in these checks contributes to no bucket.
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.DISH || orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.CHANGEPRICE || orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.PAY) {
                    sdAmount += orderCoupon.getDiscount();
                }
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.SALE) {
                    saleAmount += orderCoupon.getDiscount();
                }
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.COUPON) {

                    couponAmount += orderCoupon.getDiscount();
                }
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.IGNORE) {

                    ignoreAmount += orderCoupon.getDiscount();
                }
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.MEMBER) {

                    memberDiscountAmount += orderCoupon.getDiscount();
                }
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.SPECIAL) {

                    specailDishDiscountAmount += orderCoupon.getDiscount();
                }
                if (orderCoupon.getPrivilegeType() == OrderCouponConstants.PrivilegeType.FREEDISH) {
                    freeDishAmount += orderCoupon.getDiscount();
                }
            }
        }
        // The special-dish total is subtracted from both the order total and the order discount,
        // so the receivable figure computed below (total minus discount) is not changed by it.
        // With totalAmount 5000, disCount 800 and special 300, the total becomes 4700 and the
        // discount 500, and receivable stays 4200.
        changeShiftsInfo.setTotalAmountOrder(totalAmount - specailDishDiscountAmount);//已完成订单总额
        changeShiftsInfo.setTotalDiscount(disCount - specailDishDiscountAmount);//已完成订单折扣
        //订单支付信息
        int bankCardAmount = 0, cashAmount = 0,
                receivedAmount = 0;//实收总额 = 订单支付金额相加 - 退款 （实收 = 应收-优惠 - 未支付 - 退单）
        // Payments arrive already grouped per method label with refunds netted in. A refund that
        // matched no group shows up as its own negative entry.
        List<OrderPayment> orderPaymentList = queryOrderPaymentList(startDate, endDate);
        List<IncomeDetialBean> incomeDetialBeans = new ArrayList<>();
        if (orderPaymentList != null) {
            // A LinkedHashMap keeps insertion order, so the four preset labels 现金, 银行卡, 微信 and 支付宝
            // (cash, bank card, WeChat, Alipay) head the income list. Each of them is listed even
            // if no payment carries it, and any other label follows in the order it is first met.
            Map<String, OrderPayment> orderPaymentMap = new LinkedHashMap<>();
            OrderPayment op = new OrderPayment();
            op.setPayMethod("现金");
            orderPaymentMap.put("现金", op);
            op = new OrderPayment();
            op.setPayMethod("银行卡");
            orderPaymentMap.put("银行卡", op);
            op = new OrderPayment();
            op.setPayMethod("微信");
            orderPaymentMap.put("微信", op);
            op = new OrderPayment();
            op.setPayMethod("支付宝");
            orderPaymentMap.put("支付宝", op);

            for (OrderPayment orderPayment : orderPaymentList) {

                // Labels come from PayWay.getPayMethodDesc; only an exact match of the 银行卡 or 现金
                // label feeds the bank-card or cash total.
                if (PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()).equals("银行卡")) {
                    bankCardAmount += orderPayment.getPayAmount();
                }

                if (PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()).equals("现金")) {

                    cashAmount += orderPayment.getPayAmount();
                }
                // Every entry, including a negative refund-only one, adds into the shift total, so
                // receivedAmount ends up as payments minus refunds.
                receivedAmount += orderPayment.getPayAmount();//总的金额
                // A label can already be a key because of the presets, or because a refund-only
                // entry shares its label with a payment group that has a different payWay. In
                // either case the amount is added into the existing entry; an unseen label stores
                // the entry object itself.
                if (orderPaymentMap.containsKey(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()))) {
                    orderPaymentMap.get(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod())).setPayAmount(orderPaymentMap.get(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod())).getPayAmount() + orderPayment.getPayAmount());
                } else {
                    orderPaymentMap.put(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()), orderPayment);
                }
            }
            for (String key : orderPaymentMap.keySet()) {
                // Amounts are turned into strings for the display bean by concatenating them with
                // an empty string.
                incomeDetialBeans.add(new IncomeDetialBean(key, "" + orderPaymentMap.get(key).getPayAmount()));
            }
            changeShiftsInfo.setIncomeDetialBeanList(incomeDetialBeans);
        }


        // Only a handover sheet (isChangeShifts true) receives the all-payments total; a query
        // sheet leaves this field as ChangeShiftsInfo holds it.
        if (isChangeShifts) {
            changeShiftsInfo.setReceivedOrderAllAmount(receivedAmount);
        }
        // Receivable is the adjusted total minus the adjusted discount, and unreceived is
        // receivable minus the payPrice sum read earlier. For example, receivable 4200 with 3900
        // received gives 300 unreceived.
        changeShiftsInfo.setReceivableAmount(changeShiftsInfo.getTotalAmountOrder() - changeShiftsInfo.getTotalDiscount());//应收金额
        changeShiftsInfo.setUnreceiveAmount(changeShiftsInfo.getReceivableAmount() - changeShiftsInfo.getReceivedAmount());//未收金额
        changeShiftsInfo.setCashAmount(cashAmount);//现金收款金额
        changeShiftsInfo.setBankCardAmount(bankCardAmount);//银行卡收款金额
        // Each remaining figure runs its own query over the same window. Refunds are filtered by
        // complete_time and cancelled orders by cancel_order_time. Dish returns and the refund
        // amounts of cancelled or completed orders are filtered by the record's create_time.
        changeShiftsInfo.setRefundAmount(getRefundAmount(startDate, endDate));//退款总金额
        changeShiftsInfo.setCancelOrderCount((int) queryCancelOrderCount(startDate, endDate));//退单数量
        changeShiftsInfo.setCancelOrderAmount(queryCancelOrderAmount(startDate, endDate));//退单金额
        changeShiftsInfo.setReduceDishCount((int) queryReduceDishCount(startDate, endDate));//退菜数量
        changeShiftsInfo.setReduceDishAmount(queryReduceDishAmount(startDate, endDate));//退菜金额
        changeShiftsInfo.setStoreDiscountAmount(sdAmount);//门店折扣
        changeShiftsInfo.setSaleAmount(saleAmount);//特价
        changeShiftsInfo.setCouponAmount(couponAmount);//会员券
        changeShiftsInfo.setIgnoreAmount(ignoreAmount);//抹零
        changeShiftsInfo.setMemberDiscountAmount(memberDiscountAmount);//会员折扣
        changeShiftsInfo.setFreeDishAmount(freeDishAmount);//赠送菜品折扣
        return changeShiftsInfo;
    }

    /**
     * 退款记录信息
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static List<RefundRecord> queryRefundInfoList(String startDate, String endDate) {

        // Selects refund records with status 0, 1 or 3 whose complete_time lies in the window; the
        // two dates bind to the two placeholders in order.
        List<RefundRecord> refundRecords = DBManager.getDaoSession().getRefundRecordDao().queryBuilder()
                .where(new StringCondition("(status in (0,1,3)) " +
                        "and complete_time between ? and ?", startDate, endDate))
                .list();
        return refundRecords;
    }


    /**
     * 退款金额
     *
     * @param startDate
     * @param endDate
     * @return
     */
    private static int getRefundAmount(String startDate, String endDate) {
        // Sums getAmount over every record from queryRefundInfoList; an empty list gives 0.
        int amount = 0;
        List<RefundRecord> refundRecords = queryRefundInfoList(startDate, endDate);
        if (refundRecords != null) {
            for (RefundRecord refundRecord : refundRecords) {
                amount += refundRecord.getAmount();
            }
        }
        return amount;
    }

    /**
     * 订单支付记录的信息
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static List<OrderPayment> queryOrderPaymentList(String startDate, String endDate) {
        // Returns one entry per payment-method label holding the summed amount of paid payments
        // (pay_status 1) whose order has category 0 and whose pay_end_time falls in the window.
        // Refund records for the same window are then applied to those entries.
        List<OrderPayment> resultList = new ArrayList<>();
        Map<String, OrderPayment> resultMap = new HashMap<>();
        List<OrderPayment> orderPaymentList = new ArrayList<>();
        List<RefundRecord> refundRecords = new ArrayList<>();
        // The query result replaces the empty list created above. The refund records are loaded
        // right after with the same dates, so both sides cover one window.
        orderPaymentList = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(new StringCondition("order_id in (select id from t_order_info where order_category=0) and pay_status=1 and pay_end_time between ? and ?", startDate, endDate))
                .list();
        refundRecords = ChangeShiftsService.queryRefundInfoList(startDate, endDate);
        if (orderPaymentList != null) {
            for (OrderPayment orderPayment : orderPaymentList) {
                // The empty-map branch and the missing-key branch build the same new entry, so the
                // map in effect groups by label. A new label gets a fresh OrderPayment holding the
                // first payment's amount, payWay and label, and later payments with that label
                // only add their amount. The entry keeps the payWay of the first payment seen,
                // which matters for refund matching below.
                if (resultMap.size() == 0) {
                    OrderPayment result = new OrderPayment();
                    result.setPayAmount(orderPayment.getPayAmount());
                    result.setPayWay(orderPayment.getPayWay());
                    result.setPayMethod(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()));
                    resultMap.put(result.getPayMethod(), result);
                } else {
                    if (resultMap.containsKey(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()))) {
                        resultMap.get(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod())).setPayAmount(resultMap.get(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod())).getPayAmount() + orderPayment.getPayAmount());
                    } else {
                        OrderPayment result = new OrderPayment();
                        result.setPayAmount(orderPayment.getPayAmount());
                        result.setPayWay(orderPayment.getPayWay());
                        result.setPayMethod(PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()));
                        resultMap.put(result.getPayMethod(), result);
                    }
                }

            }


        }
        // HashMap iteration order is unspecified, so the grouped entries come out in no fixed
        // order; getOrderStatistics re-sorts them through its own LinkedHashMap.
        for (String key : resultMap.keySet()) {
            resultList.add(resultMap.get(key));
        }

        if (refundRecords != null) {
            for (RefundRecord refundRecord : refundRecords) {
                // The refund's payMethod is replaced on the loaded object by its label, so it can
                // be compared with the labels held by the grouped entries.
                refundRecord.setPayMethod(PayWay.getPayMethodDesc(refundRecord.getPayWay(), refundRecord.getPayMethod()));
                boolean isCombine = false;
                for (OrderPayment result : resultList) {
                    // A refund is subtracted from the first entry whose payWay and label both
                    // match. For example, a 现金 group of 5000 and a matching refund of 300 leave
                    // 4700.
                    if (result.getPayWay() == refundRecord.getPayWay() && result.getPayMethod().equals(refundRecord.getPayMethod())) {
                        result.setPayAmount(result.getPayAmount() - refundRecord.getAmount());
                        isCombine = true;
                        break;
                    }
                }
                // An unmatched refund becomes its own entry with a negative amount. For example, a
                // refund of 200 on a method with no payments in the window adds an entry of -200.
                if (!isCombine) {//如果不能合并
                    OrderPayment orderPayment = new OrderPayment();
                    orderPayment.setPayWay(refundRecord.getPayWay());
                    orderPayment.setPayMethod(refundRecord.getPayMethod());
                    orderPayment.setPayAmount(-refundRecord.getAmount());
                    resultList.add(orderPayment);
                }
            }
        }
        return resultList;
    }

    /**
     * 查询未完成的订单数量
     *
     * @return
     */
    public static long queryNotPayOverOrderCount() {
        // Counts top-level orders in status 1 or 2 whose outstanding balance is positive. That
        // balance is total price minus discount, returned dishes, online and offline payments,
        // plus returned money. No time window applies.
        return DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                .where(new StringCondition("ID = PARENT_ORDER_ID"), new StringCondition("(ORDER_STATUS = 2 OR ORDER_STATUS = 1)"),
                        new StringCondition("(TOTAL_PRICE - DISCOUNT - REDUCE_DISH_PRICE - PAY_PRICE - OFFLINE_PAY_PRICE + RETURN_PRICE > 0)")).count();
    }

    /**
     * 查询未完成的订单金额
     *
     * @return
     */
    public static long queryNotPayOverOrderAmount() {
        int amount = 0;
        List<DishOrder> dishOrders = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                .where(new StringCondition("ID = PARENT_ORDER_ID"), new StringCondition("(ORDER_STATUS = 2 OR ORDER_STATUS = 1)"),
                        new StringCondition("(TOTAL_PRICE - DISCOUNT - REDUCE_DISH_PRICE - PAY_PRICE - OFFLINE_PAY_PRICE + RETURN_PRICE > 0)")).list();
        if (dishOrders != null) {
            for (DishOrder dishOrder : dishOrders) {
                // Repeats the SQL balance in Java for each matching order. Total 1000, discount
                // 100, reduce 0, paid 500, offline 0 and return 0 add 400 outstanding.
                amount += dishOrder.getTotalPrice() - dishOrder.getDiscount() - dishOrder.getReduceDishPrice() - dishOrder.getPayPrice() - dishOrder.getOfflinePayPrice() + dishOrder.getReturnPrice();
            }
        }
        return amount;
    }

    /**
     * 退单数量
     *
     * @param startDate
     * @param endDate
     * @return
     */
    private static long queryCancelOrderCount(String startDate, String endDate) {
        // Counts top-level orders with is_pay 1 whose cancel_order_time lies in the window;
        // order_status is not tested here.
        return DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                .where(new StringCondition("id=parent_order_id AND is_pay=1 AND cancel_order_time BETWEEN ? AND ?", startDate, endDate)).count();
    }

    /**
     * 退单金额
     *
     * @param startDate
     * @param endDate
     * @return
     */
    private static int queryCancelOrderAmount(String startDate, String endDate) {
        int amount = 0;
        // Sums refund amounts with status 0, 1 or 3, created in the window, whose order has
        // order_status 4. The single aggregate row is read by column index 0.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery("SELECT SUM(rr.amount) AS amount FROM t_refund_record as rr left join t_order_info as o on rr.order_id = o.id WHERE rr.status IN (0, 1, 3) and o.order_status = 4 and rr.create_time BETWEEN ? AND ?", new String[]{startDate, endDate});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    amount += c.getInt(0);
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return amount;
    }

    /**
     * 退菜数量
     *
     * @param startDate
     * @param endDate
     * @return
     */
    private static long queryReduceDishCount(String startDate, String endDate) {
        int count = 0;
        // Adds up num over dish-return rows with an empty or NULL order_dishlist_id that belong to
        // paid (is_pay 1), completed (status 3) orders and were created in the window. The sum is
        // built row by row in Java.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery("select r.num from t_order_reduce_dishlist as r left join t_order_info as o on r.order_id=o.id where (r.order_dishlist_id='' OR r.order_dishlist_id IS NULL) AND o.is_pay=1 AND o.order_status=3 AND r.create_time BETWEEN ? AND ?", new String[]{startDate, endDate});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    // The do-while starts after moveToFirst so the first row is counted before the
                    // cursor advances.
                    do {
                        count += c.getInt(0);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return count;
    }

    /**
     * 退菜金额
     *
     * @param startDate
     * @param endDate
     * @return
     */
    private static int queryReduceDishAmount(String startDate, String endDate) {
        int amount = 0;
        // This is the same refund sum as the cancelled-order amount but for orders with
        // order_status 3. Refunds on completed orders are therefore reported as the dish-return
        // amount.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery("SELECT SUM(rr.amount) AS amount FROM t_refund_record as rr left join t_order_info as o on rr.order_id = o.id WHERE rr.status IN (0, 1, 3) and o.order_status = 3 and rr.create_time BETWEEN ? AND ?", new String[]{startDate, endDate});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    amount += c.getInt(0);
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return amount;
    }

    /**
     * 已完成订单数量
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static long queryCompleteOrderCount(String startDate, String endDate) {
        // Uses the same conditions as the totals query in getOrderStatistics, so the count matches
        // the orders summed there.
        return DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                .where(new StringCondition("ID = PARENT_ORDER_ID And order_category=0 AND ORDER_STATUS = 3 AND leave_shop_time BETWEEN ? AND ?", startDate, endDate)).count();
    }

    /**
     * 支付订单数量
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static long queryPayOrderCount(String startDate, String endDate) {
        int count = 0;
        // DISTINCT order_id counts orders rather than payments; three paid payments spread over
        // two orders give 2. getCount is read only after moveToFirst succeeds, so an empty result
        // leaves 0.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery("select distinct op.order_id from t_order_payment as op left join t_order_info as o on op.order_id=o.id where o.order_category=0 and op.pay_status=1 and op.pay_end_time BETWEEN ? AND ?", new String[]{startDate, endDate});
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    count = c.getCount();
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return count;
    }

    /**
     * 订单优惠信息
     *
     * @param startDate
     * @param endDate
     * @return
     */
    public static List<OrderCoupon> queryOrderCouponList(String startDate, String endDate) {
        List<OrderCoupon> orderCoupons = new ArrayList<>();
        // The window is bound twice because each sub-select has its own pair of placeholders,
        // filled in the order start, end, start, end.
        orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                .where(new StringCondition("(order_id in (select id from t_order_info where id=parent_order_id AND order_status=3 AND leave_shop_time BETWEEN ? AND ?)" +
                        "or parent_order_id in (select id from t_order_info where id=parent_order_id AND order_status=3 AND leave_shop_time BETWEEN ? AND ?)" +
                        ") and status=1", startDate, endDate, startDate, endDate))
                .list();
        return orderCoupons;
    }

    /**
     * 交接班人员信息
     *
     * @return
     */
    public static List<JoinInfoBean> getJoinInfoList() {
        List<JoinInfoBean> joinInfoBeans = new ArrayList<>();
        // The window runs from the date given by DateUtils.getNDaysForward(7) at 00:00:00 up to
        // DateUtils.getCurrentTime(). The ORDER BY inside the condition string sorts by
        // handover_time, newest first.
        String dateBefore7Day = DateUtils.getNDaysForward(7) + " 00:00:00";
        List<HandoverLogInfo> handoverLogInfos = DBManager.getDaoSession().getHandoverLogInfoDao().queryBuilder()
                .where(new StringCondition("handover_time BETWEEN ? AND ? ORDER BY handover_time DESC", dateBefore7Day, DateUtils.getCurrentTime())).list();

        if (handoverLogInfos != null) {

            // Each logged handover is recalculated over its own start and end times, so its
            // figures reflect the database as it is now rather than stored totals.
            for (HandoverLogInfo handoverLogInfo : handoverLogInfos) {
                String startDate = handoverLogInfo.getHandstartTime();
                String endDate = handoverLogInfo.getHandoverTime();
                JoinInfoBean joinInfoBean = new JoinInfoBean();
                joinInfoBean.setStartTime(startDate);
                joinInfoBean.setJoinTime(handoverLogInfo.getHandoverTime());
                joinInfoBean.setOrderOfCount("" + queryPayOrderCount(startDate, endDate));
                List<OrderPayment> orderPaymentList = new ArrayList<>();
                int receivedAmount = 0,
                        cashAmount = 0;//实收总额 = 订单支付金额相加 - 退款 （实收 = 应收-优惠 - 未支付 - 退单）
                orderPaymentList = queryOrderPaymentList(startDate, endDate);
                if (orderPaymentList != null) {
                    for (OrderPayment orderPayment : orderPaymentList) {
                        // receivedAmount is already net of refunds because queryOrderPaymentList
                        // subtracted them; cashAmount takes only entries whose label is 现金.
                        receivedAmount += orderPayment.getPayAmount();//总的金额
                        if (PayWay.getPayMethodDesc(orderPayment.getPayWay(), orderPayment.getPayMethod()).equals("现金")) {
                            cashAmount += orderPayment.getPayAmount();
                        }
                    }
                }
                // setMoneyOfPay gets the net total, setShouldIncome the cash part, and
                // setActuallyIncome the refund total from getRefundAmount, each as a string.
                joinInfoBean.setMoneyOfPay("" + receivedAmount);//支付金额
                joinInfoBean.setShouldIncome("" + cashAmount);//应收金额
                joinInfoBean.setActuallyIncome("" + getRefundAmount(startDate, endDate));//实收（退款）
                joinInfoBean.setJoinPeople(handoverLogInfo.getUserName());//交班人员
                joinInfoBeans.add(joinInfoBean);
            }
        }
        return joinInfoBeans;
    }


    /**
     * 获取登入的最早时间
     *
     * @return
     */
    public static String getFirstLoginTime() {
        // Reads the earliest LOGIN_TIME from t_cash_user_log. When no value is read, the method
        // returns the string "0" instead of null.
        String lastLoginTime = null;
        Cursor cursor = DBManager.getWritableDatabase().rawQuery("SELECT MIN(LOGIN_TIME) FROM t_cash_user_log", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    lastLoginTime = cursor.getString(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (lastLoginTime == null) {
            lastLoginTime = "0";
        }
        return lastLoginTime;
    }

    /**
     * 获取登入的时间
     *
     * @return
     */
    public static String getNewLoginTime() {
        String lastLoginTime = null;
        // Reads the latest LOGIN_TIME with MAX, with the same "0" fallback as the earliest-login
        // lookup.
        Cursor cursor = DBManager.getWritableDatabase().rawQuery("SELECT MAX(LOGIN_TIME) FROM t_cash_user_log", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    lastLoginTime = cursor.getString(0);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (lastLoginTime == null) {
            lastLoginTime = "0";
        }
        return lastLoginTime;
    }

    /**
     * 获取上次交班时间
     *
     * @return
     */
    public static String getLastHandoverTime() {
        String lastHandoverTime = null;
        // Reads the most recent HANDOVER_TIME in t_handover_record, falling back to "0" when none
        // is read.
        Cursor cursor = DBManager.getWritableDatabase().rawQuery("SELECT MAX(HANDOVER_TIME) FROM t_handover_record", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                        lastHandoverTime = cursor.getString(0);
                    }
			} finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
		}
        if (lastHandoverTime == null) {
            lastHandoverTime = "0";
            }

        return lastHandoverTime;
    }

    /**
     * 上次交班现金结存
     *
     * @return
     */
    public static int getLastHandoverCashBalance() {
        int balance = 0;
        // Reads the row whose handover_time equals the maximum. If several rows share that time,
        // only the first the cursor returns is used; with no rows the balance stays 0.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery("select * from t_handover_record where handover_time=(SELECT MAX(HANDOVER_TIME) FROM t_handover_record)", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    balance = c.getInt(c.getColumnIndex("CASH_BALANCE"));
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return balance;
    }

    /**
     * 取款
     *
     * @return
     */
    public static int getTakeAmount() {
        int balance = 0;
        // Same newest-row lookup as the cash-balance method, reading TAKE_AMOUNT instead;
        // getOrderStatistics calls both, so the sub-select runs twice per summary.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery("select * from t_handover_record where handover_time=(SELECT MAX(HANDOVER_TIME) FROM t_handover_record)", null);
        if (c != null) {
            try {
                if (c.moveToFirst()) {
                    balance = c.getInt(c.getColumnIndex("TAKE_AMOUNT"));
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return balance;
    }
}
