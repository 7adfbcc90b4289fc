/*
 * Works out how much money to refund when dishes are returned from a cash-register order. It reads
 * orders, payments, coupons, ordered dishes and earlier dish reductions through greenDAO queries
 * and raw SQLite cursors. The two asynchronous entry points run their work on DBThreadExecutor and
 * pass the result, or null on failure, to a CommonListener. The synchronous core, calculateRefund,
 * validates the request JSON and checks the requested quantities against the dishes still on the
 * order. It then applies either a plain formula or a coupon-aware one chosen by the order's
 * privilege type. All methods are static and keep no state between calls, so each call re-reads
 * the database.
 */
package cn.ixtavel.cashregister.db.service;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.GetRefundAmountInfo;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.bean.SpecialDish;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.PayOrigin;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.constant.PrivilegeConstants;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.utils.CurrencyUtils;
import cn.ixtavel.cashregister.db.utils.MoneyFormatUtil;
import cn.ixtavel.cashregister.db.utils.NeedRefundInfoVo;
import cn.ixtavel.cashregister.db.vo.DishPrivilegeDTO;
import cn.ixtavel.cashregister.db.vo.RefundStatus;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static helpers. Every method fetches its own DaoSession from DBManager, so
 * results always reflect the current database contents.
 */
public class PaymentService {

    /**
     * @param orderId  交易编码
     * @param listener 查询退款的一些信息，包括是否可退款和退款金额
     */
    public static void getCancelCashByOrderId(final String orderId, final CommonListener listener) {
        // DBTask splits the work in two. runInSubThread does the database reads off the caller's
        // thread, its return value is handed to onResult, and a thrown exception goes to onError
        // instead.
        DBThreadExecutor.getInstance().execute(new DBTask<GetRefundAmountInfo>() {
            @Override
            public GetRefundAmountInfo runInSubThread() {
                GetRefundAmountInfo info = new GetRefundAmountInfo();
                // A blank order id short-circuits with code 02 and no refund fields set.
                if (StringUtils.isBlank(orderId)) {
                    info.setReturnCode("02");
                    info.setReturnMsg("参数不合法");
                    return info;
                }

                // Only payments with PAY_SUCCESS status whose origin is not PayOrigin.NM are
                // considered, the same filter getPayedMoney uses.
                List<OrderPayment> orderPaymentList = queryOrderPaymentList(orderId);
                DishOrder order = OrderService.getDishOrderById(orderId);
                // If the order cannot be found, the info object is returned with no return code or
                // refund fields set, so callers must not assume code 00 whenever the result is
                // non-null.
                if (orderPaymentList != null && order != null) {

                    // NeedRefundInfoVo derives the card and online refund flags, the refund price
                    // and the refund method from the successful payments together with the order
                    // row.
                    NeedRefundInfoVo refundInfo = new NeedRefundInfoVo(orderPaymentList, order);

                    // The boolean capabilities are converted to 1/0 integer flags because that is
                    // how GetRefundAmountInfo exposes them.
                    if (refundInfo.canRefundByCard) {
                        info.setCanRefundByCard(1);
                    } else {
                        info.setCanRefundByCard(0);
                    }
                    if (refundInfo.canRefundOnline) {
                        info.setCanRefundOnline(1);
                    } else {
                        info.setCanRefundOnline(0);
                    }
                    info.setRefundPrice(refundInfo.refundPrice);
                    info.setRefundMethod(refundInfo.refundMethod);
                    info.setReturnCode("00");
                    info.setReturnMsg("获取成功");
                }
                return info;

            }

            @Override
            public void onResult(GetRefundAmountInfo getCancelCashVo) {
                // The listener is dereferenced without a null check here, so callers of
                // getCancelCashByOrderId must always pass one.
                listener.response(getCancelCashVo);
            }

            @Override
            public void onError(Exception e) {
                // Any exception thrown in the sub-thread reaches the listener as a null response,
                // so consumers must handle null separately from an error code.
                listener.response(null);
            }
        });
    }

    public static List<OrderPayment> queryOrderPaymentList(String orderId) {
        // The where conditions are ANDed by greenDAO, which restricts the result to successful,
        // non-NM payments of exactly this order id; rows of parent or child orders are not
        // included.
        List<OrderPayment> orderPaymentList = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                .where(OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS),
                        OrderPaymentDao.Properties.PayOrigin.notEq(PayOrigin.NM),
                        OrderPaymentDao.Properties.OrderId.eq(orderId))
                .list();
        return orderPaymentList;
    }

    /**
     * 处理退菜原因  一个菜 对应多个原因
     *
     * @param reduceDishList
     */
    public static List<ReduceDishList> dealDishReduceReason(List<ReduceDishList> reduceDishList) {
        // Merges runs of consecutive rows for the same dish and the same free/non-free state into
        // the last row of the run, accumulating quantities, prices, discounts and reasons, and
        // deletes the earlier rows. The list must be mutable because rows are removed in place.
        // Any exception is only logged, and the list is returned in whatever partially merged
        // state it reached.
        try {
            if (reduceDishList != null && !reduceDishList.isEmpty()) {
                // i is the index of the current row, last is the index of the previous non-skipped
                // row, and dishId, isFree, num, dishPrice, discount and reduceReason carry the
                // running totals of the current run.
                int i = 0;
                int last = 0;
                String dishId = "";
                String reduceReason = "";
                int num = 0;
                int dishPrice = 0;
                int discount = 0;
                int isFree = -1;
                List<Integer> intList = new ArrayList<Integer>();
                for (ReduceDishList temp : reduceDishList) {
                    // Rows that hang off another dish row (non-blank orderDishListId) only advance
                    // the index. They neither start nor break a run, so a parent dish with
                    // children between its entries can still merge.
                    if (temp.getOrderDishListId() != null && StringUtils.isNotBlank(temp.getOrderDishListId().toString())) {
                        i++;
                        continue;
                    }
                    // A row joins the current run only when its dishId matches and its "price
                    // equals discount" state matches the run's isFree flag. For example, a fully
                    // discounted copy of a dish starts a new run instead of merging with a paid
                    // one.
                    if (StringUtils.equals(dishId, temp.getDishId().toString()) && isFree == (temp.getDishPrice() == temp
                            .getDiscount() ? 1 : 0)) {
                        if (temp.getReduceReason() != null) {
                            // Reasons may arrive joined by "&&". Each part is appended with a
                            // comma only when the accumulated text does not already contain it as
                            // a substring, so repeated reasons appear once.
                            if (temp.getReduceReason().toString().contains("&&")) {
                                String[] arrayStr = temp.getReduceReason().toString().split("&&");
                                for (String str : arrayStr) {
                                    if (StringUtils.isNotBlank(reduceReason)) {
                                        if (!reduceReason.contains(str))
                                            reduceReason = reduceReason + "," + str;
                                    } else {
                                        reduceReason = reduceReason + str;
                                    }
                                }
                            } else {
                                if (StringUtils.isNotBlank(reduceReason)) {
                                    if (!reduceReason.contains(temp.getReduceReason().toString()))
                                        reduceReason = reduceReason + "," + temp.getReduceReason().toString();
                                } else {
                                    reduceReason = reduceReason + temp.getReduceReason().toString();
                                }
                            }
                        }
                        // The previous row of the run is marked for deletion, and the current row
                        // takes over the cumulative num, price, discount and reasons, so the last
                        // row of each run ends up holding the totals.
                        intList.add(last);
                        num = num + temp.getNum();
                        dishPrice = dishPrice + temp.getDishPrice();
                        discount = discount + temp.getDiscount();
                        temp.setNum(num);
                        temp.setDishPrice(dishPrice);
                        temp.setReduceReason(reduceReason);
                        temp.setDiscount(discount);
                        last = i;
                        i++;
                    } else {
                        // Starting a new run resets the reason text and seeds the running totals
                        // from this row alone.
                        reduceReason = "";
                        if (temp.getReduceReason() != null) {
                            if (temp.getReduceReason().toString().contains("&&")) {
                                String[] arrayStr = temp.getReduceReason().toString().split("&&");
                                for (String str : arrayStr) {
                                    if (StringUtils.isNotBlank(reduceReason)) {
                                        if (!reduceReason.contains(str))
                                            reduceReason = reduceReason + "," + str;
                                    } else {
                                        reduceReason = reduceReason + str;
                                    }
                                }
                            } else {
                                reduceReason = temp.getReduceReason().toString();
                            }
                        }
                        num = temp.getNum();
                        dishPrice = temp.getDishPrice();
                        discount = temp.getDiscount();
                        dishId = temp.getDishId();
                        // The run's free flag is computed from the row's own price minus discount.
                        // Later rows of the run are compared against it using price == discount.
                        isFree = (dishPrice - discount) == 0 ? 1 : 0;
                        temp.setNum(num);
                        temp.setDishPrice(dishPrice);
                        temp.setReduceReason(reduceReason);
                        last = i;
                        i++;
                    }
                }
                // The marked indices are in ascending order, and each removal shifts later
                // elements left by one, so subtracting the number already removed keeps each index
                // correct. For example, with marks [0, 1], index 0 is removed and then 1 - 1 = 0
                // is removed.
                int n = 0;
                for (Integer temp : intList) {
                    // temp - n is int arithmetic, so this calls remove(int index) and not
                    // remove(Object).
                    reduceDishList.remove(temp - n);
                    n++;
                }
            }

        } catch (Exception e) {
            Log.e("处理退菜原因异常", e.toString());
        }

        return reduceDishList;
    }

    /**
     * \ 传入退菜参数 计算返回订单费用详情（退款，抹零）
     *
     * @param dishData
     */
    public static void calculateRefundMoney(final Context context, final String dishData, final
    CommonListener listener) {
        // Unlike getCancelCashByOrderId, this wrapper tolerates a null listener in both callbacks.
        DBThreadExecutor.getInstance().execute(new DBTask<GetRefundAmountInfo>() {
            @Override
            public GetRefundAmountInfo runInSubThread() {
                LogUtils.e("", "calculateRefundMoney start...........");
                GetRefundAmountInfo getRefundAmountInfo = new GetRefundAmountInfo();
                // An empty request gets code 02 without touching the database.
                if (StringUtils.isBlank(dishData)) {
                    getRefundAmountInfo.setReturnCode("02");
                    getRefundAmountInfo.setReturnMsg("参数为空");

                } else {
                    JSONObject jsonDishData = null;
                    String orderId = null;
                    try {
                        jsonDishData = new JSONObject(dishData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonDishData.has("orderId")) {
                        orderId = jsonDishData.optString("orderId");
                    }
                    DishOrder dishOrder = OrderService.getDishOrderById(orderId);
                    // Orders whose order source is 100 are rejected with code 10 before any
                    // calculation is attempted.
                    if (dishOrder != null && dishOrder.getOrderSource() == 100) {
                        getRefundAmountInfo.setReturnCode("10");
                        getRefundAmountInfo.setReturnMsg("糯米订单暂不能退菜");
                        return getRefundAmountInfo;
                    }
                    try {
                        // calculateRefund does the real work synchronously on this worker thread.
                        // Its "-1" code covers a blank id, a zero order total, invalid dish data
                        // and coupon calculation failures, and all of these are reported to the
                        // caller as code 20.
                        GetRefundAmountInfo jo = calculateRefund(context, dishData);
                        LogUtils.e("查询退款退菜金额返回值为：", jo.toString());
                        String orderRanking = jo.getReturnCode();
                        if ("-1".equals(orderRanking)) {
                            getRefundAmountInfo.setReturnCode("20");
                            getRefundAmountInfo.setReturnMsg("订单ID不合法");
                            return getRefundAmountInfo;
                        }
                        getRefundAmountInfo = jo;
                        // On success, calculateRefund's own result object is returned, enriched
                        // with OrderService.calculationCSanBMoney for the same order.
                        getRefundAmountInfo.setcSanBMoney(OrderService.calculationCSanBMoney(orderId));

                    } catch (Exception e) {
                        // Here "-1" means an exception escaped calculateRefund, which is distinct
                        // from the "20" mapping above.
                        getRefundAmountInfo.setReturnCode("-1");
                        getRefundAmountInfo.setReturnMsg("网络异常");
                        LogUtils.e("网络异常", e + "");
                        e.printStackTrace();
                    }
                }
                return getRefundAmountInfo;
            }

            @Override
            public void onResult(GetRefundAmountInfo getRefundAmountInfo) {
                if (listener != null) {
                    listener.response(getRefundAmountInfo);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        });
    }

    /**
     * \ 传入退菜参数 计算返回订单费用详情（退款，抹零）
     *
     * @param data
     */
    public static GetRefundAmountInfo calculateRefund(Context context, String data) {
        // Expects JSON with "orderId" and a "reduceInfo" array of items carrying dishName,
        // reduceNum and optionally dishListId, orderDishListId, attrCombo, specialNum, price and
        // num. On success the result has code 00 and the refund amount. A malformed JSON string is
        // only logged, and the object comes back without a return code.
        GetRefundAmountInfo info = new GetRefundAmountInfo();
        try {
            JSONObject json = new JSONObject(data);
            //订单ID
            String orderId = null;
            if (json.has("orderId")) {
                orderId = json.optString("orderId");

            }
            //退掉的菜
            JSONArray reduceArray = null;
            if (json.has("reduceInfo")) {
                reduceArray = json.optJSONArray("reduceInfo");

            }

            // A blank order id yields "-1", which calculateRefundMoney turns into code 20.
            if (StringUtils.isBlank(orderId)) {
                info.setReturnCode("-1");
                return info;
            }

            // An empty reduction list is a valid request that needs no refund, so it returns 00
            // with no refund amount set.
            if (ObjectUtils.equals(reduceArray, null) || reduceArray.length() <= 0) {
                info.setReturnCode("00");
                return info;
            }

            //计算出该订单原来应缴费
            int totalPrice = getOrderTotalPrice(orderId);

            // getOrderTotalPrice returns 0 for a missing order and for a non-positive remaining
            // total, and both cases are treated as an invalid order.
            if (totalPrice == 0) {

                info.setReturnCode("-1");
                return info;
            }

            try {
                // checkDishData returns true when any requested dish is unknown or its reduceNum
                // exceeds the quantity still on the order, and such requests are refused before
                // any money is calculated.
                if (checkDishData(orderId, reduceArray)) {
                    info.setReturnCode("-1");
                    return info;
                }
            } catch (Exception e) {
                e.printStackTrace();
                info.setReturnCode("-1");
                return info;
            }


            // 计算金额
            int refundMoney = 0;

            // 查询该订单支付方式
            List<OrderPayment> oplist = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                    .where(OrderPaymentDao.Properties.OrderId.eq(orderId), OrderPaymentDao.Properties.PayStatus.eq(1)).list();
            // Unlike queryOrderPaymentList, this payment query filters only on pay status 1 and
            // does not exclude any pay origin. The refund flags are derived without the order row.
            NeedRefundInfoVo refundInfoVo = new NeedRefundInfoVo(oplist, null);
            info.setCanRefundOnline(refundInfoVo.canRefundOnline ? 1 : 0);
            info.setCanRefundByCard(refundInfoVo.canRefundByCard ? 1 : 0);
            info.setRefundMethod(refundInfoVo.refundMethod);

            // With no successful payment there is nothing to give back, so the refund stays 0.
            if (oplist != null && oplist.size() > 0) {
                // 获取已支付金额
                int payedMoney = getPayedMoney(orderId);
                // 获取订单可用优惠
                StringBuilder sql = new StringBuilder();
                sql.append("select * from t_order_coupon where (order_id = '");
                sql.append(orderId);
                sql.append("' or parent_order_id = '" + orderId + "') and status = 1");

                QueryBuilder<OrderCoupon> qb = DBManager.getDaoSession().getOrderCouponDao().queryBuilder();

                // Coupons count when their status is 1 and they belong either to this order or to
                // an order whose parent is this order.
                List<OrderCoupon> orderCoupons = qb.where(OrderCouponDao.Properties.Status.eq(1),
                                qb.or(OrderCouponDao.Properties.OrderId.eq(orderId),
                                        OrderCouponDao.Properties.ParentOrderId.eq(orderId)))
                        .list();


                if (orderCoupons != null && orderCoupons.size() > 0) {
                    try {
                        // Any coupon present switches to the privilege-aware calculation. Its
                        // exceptions are reported as "-1" with an error message, not propagated.
                        refundMoney = calculateRefundMoneyWithCoupon(context, orderId, json.getJSONArray
                                ("reduceInfo"), orderCoupons, totalPrice, payedMoney);
                    } catch (Exception e) {
                        e.printStackTrace();
                        info.setReturnCode("-1");
                        info.setReturnMsg("取消异常");
                        return info;

                    }
                } else {
                    // Without coupons the refund is the reduced dish value minus whatever part of
                    // the bill was still unpaid. For example, total 10000, reduced dishes 3000 and
                    // paid 8000 give 8000 - 10000 + 3000 = 1000.
                    refundMoney = calculateRefundMoneyWithoutCoupon(totalPrice, getReduceDishTotalMoney(orderId,
                            json.getJSONArray("reduceInfo")), payedMoney);
                }


                // 退款金额不能大于原来实际金额
                if (refundMoney > payedMoney) {
                    // Whichever formula ran, the refund is capped at the net amount actually paid.
                    refundMoney = payedMoney;
                }
            } else {
                refundMoney = 0;
            }


            LogUtils.e("", "退款金额为：" + refundMoney);
            info.setReturnCode("00");
            info.setReturnMsg("获取退款成功");
            info.setRefund(refundMoney);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return info;
    }

    /**
     * 获取订单已支付金额（扣除已退款金额）
     *
     * @param orderId
     * @return 已支付金额
     */
    protected static int getPayedMoney(String orderId) {

        // Returns the successful non-NM payment total minus refunds that are applied, agreed or
        // succeeded, floored at 0. For example, payments 5000 + 3000 and one refund of 2000 give
        // 6000. A blank id or any exception yields 0.
        try {
            if (StringUtils.isBlank(orderId)) {
                return 0;
            }
            StringBuilder payInfoSQL = new StringBuilder();
            payInfoSQL.append("select sum(pay_amount) from t_order_payment where order_id = '" + orderId + "'");
            payInfoSQL.append(" and pay_status = '" + PaymentStatus.PAY_SUCCESS + "'");
            payInfoSQL.append(" and pay_origin !=" + PayOrigin.NM);
            StringBuilder refundInfoSQL = new StringBuilder();
            refundInfoSQL.append("select sum(amount) from t_refund_record where status in ");
            refundInfoSQL.append("(" + RefundStatus.REFUND_APPLY + "," + RefundStatus
                    .ENT_AGREE + "," + RefundStatus.REFUND_SUCCESS + ") and  order_id = '" + orderId + "' ");

            List<OrderPayment> orderPaymentList = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                    .where(OrderPaymentDao.Properties.OrderId.eq(orderId),
                            OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS),
                            OrderPaymentDao.Properties.PayOrigin.notEq(PayOrigin.NM))
                    .list();
            int status[] = {RefundStatus.REFUND_APPLY, RefundStatus
                    .ENT_AGREE, RefundStatus.REFUND_SUCCESS};
            // The raw condition binds orderId through the ? placeholder, while the three status
            // values are inlined from RefundStatus constants.
            List<RefundRecord> refundRecordList = DBManager.getDaoSession().getRefundRecordDao().queryBuilder()
                    .where(new WhereCondition.StringCondition(
                            "status in (" + RefundStatus.REFUND_APPLY + "," + RefundStatus
                                    .ENT_AGREE + "," + RefundStatus.REFUND_SUCCESS + ")" + " and order_id = ? ",
                            orderId))
                    .list();

            int sumPayAmount = 0;
            for (OrderPayment temp : orderPaymentList) {
                sumPayAmount = sumPayAmount + temp.getPayAmount();
            }
            int sumRefundAmount = 0;
            for (RefundRecord temp : refundRecordList) {
                sumRefundAmount = sumRefundAmount + temp.getAmount();
            }
            int paidMoney = sumPayAmount - sumRefundAmount;
            // Refund records exceeding the payments clamp to 0, so callers never receive a
            // negative paid amount.
            if (paidMoney < 0) {
                paidMoney = 0;
            }
            return paidMoney;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * 通过实际金额 退款金额计算 实质退款金额
     *
     * @param orderTotalPrice 订单实际总金额
     * @param refundMoney     退款金额
     * @param payedMoney      实际已支付金额
     * @return
     */
    private static int calculateRefundMoneyWithoutCoupon(int orderTotalPrice, int refundMoney, int payedMoney) {
        // The refund equals the paid amount minus the price still owed after the reduction. If the
        // reduced value exceeds the order total, the result is 0. For example, total 10000,
        // reduction 3000 and paid 10000 give 10000 - 7000 = 3000. A negative result also becomes
        // 0.
        if (orderTotalPrice < refundMoney) {
            return 0;
        }
        // 实际退款逻辑
        // 该订单总共实际支付了payedMoney， 现在剩余的实际费用为orderTotalPrice - refundMoney, 那么应退款的金额自然就是payedMoney - （orderTotalPrice - refundMoney）
        int shouldRefund = payedMoney - orderTotalPrice + refundMoney;
        LogUtils.e("实际应退款 : ", "" + shouldRefund);
        if (shouldRefund > 0) {
            return shouldRefund;
        } else {
            return 0;
        }
    }

    /**
     * 计算退菜总金额
     *
     * @return
     */

    protected static int getReduceDishTotalMoney(String orderId, JSONArray reduceDishes) {

        // Sums price × reduceNum for each requested reduction and returns 0 for a blank id, an
        // empty array or a non-positive total. Items with a dishListId are priced from that exact
        // DishList row. Other items are priced by dish name from the dishes still on the order,
        // and names no longer there add nothing.
        LogUtils.e("", "getReduceDishTotalMoney ******** start");
        if (StringUtils.isBlank(orderId) || ObjectUtils.equals(reduceDishes, null) || reduceDishes.length() <= 0) {
            return 0;
        }

        int refundMoney = 0;
        int subTotalPrice = 0;
        // 原始购买的菜品名与菜品价格的键值对
        List<Map> dishListItem = getAllDishList(orderId);
        Map<String, Integer> dishListMap = new HashMap<String, Integer>();
        // The name-to-price map comes from getAllDishList, which has already subtracted earlier
        // reductions, so a dish fully reduced before cannot be priced by name again.
        for (Map dishInfo : dishListItem) {
            String dishName = (String) dishInfo.get("dishName");
            Number dishPrice = (Number) dishInfo.get("price");
            if (StringUtils.isBlank(dishName)) {
                continue;
            }
            dishListMap.put(dishName, dishPrice.intValue());
        }

        for (int i = 0; i < reduceDishes.length(); i++) {
            JSONObject item = reduceDishes.optJSONObject(i);
            if (ObjectUtils.equals(item, null)) {
                continue;
            }

            int price = 0, num = 0;
            String dishListId = "";
            if (item.has("dishListId")) {
                dishListId = item.optString("dishListId");

            }
            if (StringUtils.isNotBlank(dishListId)) {
                num = item.optInt("reduceNum");
                // greenDAO's unique() returns null when no row has this id, and such items are
                // skipped without contributing.
                DishList dishList = (DishList) DBManager.getDaoSession().getDishListDao().queryBuilder()
                        .where(DishListDao.Properties.DishListId.eq(dishListId)).unique();
                if (dishList == null) {
                    continue;
                }
                price = dishList.getDishPrice();
                // For example, a row priced 2500 with reduceNum 2 adds 5000 to the running
                // refundMoney.
                refundMoney = refundMoney + (price * num);
                LogUtils.e("", "退菜 ： " + dishList.getDishName() + ", 数量:" + num + "，金额:" + refundMoney);

            } else {
                LogUtils.e("", ".................2.....................dishListId=" + dishListId);
                String key = item.optString("dishName");
                if (StringUtils.isBlank(key)) {
                    continue;
                }
                num = item.optInt("reduceNum");
                if (dishListMap.containsKey(key)) {
                    price = dishListMap.get(key);
                    refundMoney = refundMoney + (price * num);
                    LogUtils.e("", "退菜 ： " + key + ", 数量:" + num + "，金额:" + refundMoney);
                }
            }
            // When a top-level dish (dishListId set, orderDishListId present but blank) is
            // reduced, every DishList row attached to it by orderDishListId adds its full num ×
            // price to subTotalPrice, independent of reduceNum. For example, a child row of 2 ×
            // 300 adds 600.
            if (item.has("dishListId") && StringUtils.isNotBlank(item.optString("dishListId")) &&
                    item.has("orderDishListId") && StringUtils.isBlank(item.optString("orderDishListId"))) {
                StringBuilder sql = new StringBuilder();
                sql.append("from DishList where orderDishListId = '");
                sql.append(dishListId);
                sql.append("'");
                List<DishList> disList = DBManager.getDaoSession().getDishListDao().queryBuilder()
                        .where(DishListDao.Properties.OrderDishListId.eq(dishListId)).list();
                for (DishList temp : disList) {
                    subTotalPrice = subTotalPrice + temp.getNum() * temp.getDishPrice();
                }
            }
        }
        // Child-row totals are added only after all items are processed, and a non-positive sum is
        // reported as 0.
        refundMoney = refundMoney + subTotalPrice;
        LogUtils.e("", "减菜总金额 : " + refundMoney);
        LogUtils.e("", "getReduceDishTotalMoney ******** end");
        if (refundMoney > 0) {
            return refundMoney;
        } else {
            return 0;
        }
    }

    /**
     * 计算退掉部分饭菜后的钱. 有优惠的
     *
     * @param orderId         订单
     * @param orderCoupons    订单用的优惠信息array
     * @param orderTotalPrice 订单实际总金额
     * @param payedMoney      实际已支付金额
     * @return
     */
    private static int calculateRefundMoneyWithCoupon(Context context, String orderId, JSONArray reduceDishes,
                                                      List<OrderCoupon> orderCoupons, int orderTotalPrice, int payedMoney) throws Exception {
        // Computes remainPrice, the order total minus reduced dishes, remaining special-dish
        // discounts and remaining free-dish discounts. It then branches on the order's privilege
        // type to turn that into a refund against payedMoney. Returns 0 for a blank id or no
        // coupons. Failures in the type 2–4 branch are rethrown wrapped.
        LogUtils.e("", "calculateRefundMoneyWithCoupon ******** start");
        if (StringUtils.isBlank(orderId) || orderCoupons == null || orderCoupons.size() <= 0) {
            return 0;
        }


        int reduceDishPrice = getReduceDishTotalMoney(orderId, reduceDishes);
        boolean hasSpecialDis = false;
        int specialPrice = 0;
        // Coupons of privilege type 5 contribute their discounts to specialPrice, the discount
        // still owed to special-price dishes.
        for (OrderCoupon coupon : orderCoupons) {
            if (coupon.getPrivilegeType() == 5) {
                hasSpecialDis = true;
                specialPrice = specialPrice + coupon.getDiscount();
            }
        }
        //返回退了特价菜的Map key:菜名，value:退了多少份特价菜
        HashMap<String, Integer> specialReduceMap = new HashMap<String, Integer>();
        if (hasSpecialDis) {
            int budu = 0;

            // For each reduced item, getReduceSpecialDishListNum reports how many special-price
            // units are being returned. Each returned unit gives back (originalPrice −
            // presentPrice) of the special discount. For example, a discount of 1000 with one unit
            // at 3000/2500 leaves specialPrice 500.
            for (int i = 0; i < reduceDishes.length(); i++) {
                JSONObject item = reduceDishes.optJSONObject(i);
                Map<String, String> map = getReduceSpecialDishListNum(item, orderId);
                if (StringUtils.equals(map.get("code").toString(), "00")) {
                    int reduceSpecialNum = Integer.parseInt(map.get("reduceSpecialNum").toString());
                    String specialId = map.get("specialId").toString();
                    // specialReduceMap records returned special units per dish name, so
                    // queryVipDiscountByReduceDish can leave those units out of the member
                    // discount.
                    specialReduceMap.put(item.optString("dishName"), reduceSpecialNum);
                    if (reduceSpecialNum > 0) {
                        SpecialDish specialOfferDish = SpecialOfferDishService.getSpecialOfferDishById(context,
                                specialId);
                        budu = budu + ((specialOfferDish.getOriginalPrice() - specialOfferDish.getPresentPrice())
                                * reduceSpecialNum);
                        specialPrice = specialPrice - ((specialOfferDish.getOriginalPrice() - specialOfferDish
                                .getPresentPrice()) * reduceSpecialNum);
                    }

                }
            }

        }

        boolean hasFreeDish = false;
        int freePrice = 0;
        // Coupons of privilege type 10 contribute their discounts to freePrice.
        for (OrderCoupon coupon : orderCoupons) {
            if (coupon.getPrivilegeType() == 10) {
                hasFreeDish = true;
                freePrice = freePrice + coupon.getDiscount();
            }
        }

        if (hasFreeDish) {
            for (int i = 0; i < reduceDishes.length(); i++) {
                JSONObject item = reduceDishes.optJSONObject(i);
                DishList dishList = (DishList) DBManager.getDaoSession().getDishListDao().queryBuilder()
                        .where(DishListDao.Properties.DishListId.eq(item.optString("dishListId")))
                        .unique();
                // Returning a dish whose row has privilage type 4 removes item price × item num
                // from freePrice, with num capped at the row's own quantity. These items need
                // numeric "price" and "num" strings, because Integer.parseInt throws on missing
                // ones.
                if (dishList != null && dishList.getPrivilageType() == 4) {
                    int price = Integer.parseInt(item.optString("price"));
                    int num = Integer.parseInt(item.optString("num"));
                    if (num > dishList.getNum()) {
                        num = dishList.getNum();
                    }
                    freePrice = freePrice - price * num;
                }
            }

        }

        // For example, total 10000, reduced 3000, specialPrice 500 and freePrice 0 give
        // remainPrice 6500.
        int remainPrice = orderTotalPrice - reduceDishPrice - specialPrice - freePrice;
        int cashCouponCan = 0;
        double minDiscountCan = 10;
        int orderPrivilegeType = getOrderPrivilegeType(orderId);
        // Privilege type 1 re-evaluates every activity coupon against the reduced price. Cash
        // coupons are summed, and only the smallest percentage rule is kept.
        if (orderPrivilegeType == 1) {
            // 计算是否可用
            for (OrderCoupon item : orderCoupons) {
                String actkeyId = item.getActKeyId();
                if (!StringUtils.isBlank(actkeyId)) {
                    // The coupon is reloaded by actKeyId restricted to this order id and status 1.
                    // unique() yields null when there is none, and that coupon is then ignored.
                    OrderCoupon actKey = (OrderCoupon) DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                            .where(OrderCouponDao.Properties.ActKeyId.eq(actkeyId),
                                    OrderCouponDao.Properties.OrderId.eq(orderId),
                                    OrderCouponDao.Properties.Status.eq(1))
                            .unique();
                    if (actKey != null) {
                        String couponDetail = actKey.getDiscountRule();
                        if (!StringUtils.isBlank(couponDetail)) {

                            // A coupon still applies only if its rule is numeric and remainPrice
                            // reaches its consumption limit multiplied by 100.
                            if (NumberUtils.isNumber(couponDetail) && (actKey.getConsumeAmountLimit().equals(0) ||
                                    remainPrice >= (Integer.parseInt(actKey.getConsumeAmountLimit()) * 100))) {
                                if (actKey.getDiscountType() == 0) {
                                    // minDiscountCan starts at 10, so a rule of 10 or more never
                                    // lowers it, and with no percentage coupon the multiplier
                                    // stays 1.
                                    minDiscountCan = getMinDiscount(minDiscountCan, couponDetail);
                                }

                                if (actKey.getDiscountType() == 1) {
                                    // The compound assignment truncates each parsed cash rule to
                                    // an int before adding it to cashCouponCan.
                                    cashCouponCan += Double.parseDouble(couponDetail);

                                }
                            }
                        }

                    }
                }

            }


            Double afterReduceMoney = 0.0;

            // The summed cash value goes through MoneyFormatUtil.formatYuan2fen before
            // subtraction, and the remainder is scaled by minDiscountCan / 10. For example,
            // remainPrice 6500, a converted cash value of 1000 and a best rule of 8.5 give (6500 −
            // 1000) × 0.85 = 4675.
            afterReduceMoney = remainPrice - Double.valueOf(MoneyFormatUtil.formatYuan2fen(Double.valueOf(cashCouponCan)));
            Double disCount = minDiscountCan / 10;

            afterReduceMoney = CurrencyUtils.multiplication(afterReduceMoney.toString(), disCount.toString());
            LogUtils.e("", "减菜后经过优惠的总金额 : " + afterReduceMoney + ", 已支付金额:" + payedMoney);
            LogUtils.e("", "calculateRefundMoneyWithCoupon ******** end");

            // Passing 0 as the reduction turns the helper into max(payedMoney − afterReduceMoney,
            // 0). With 6000 paid, the 4675 above yields 1325.
            return calculateRefundMoneyWithoutCoupon(afterReduceMoney.intValue(), 0, payedMoney);
        } else if (orderPrivilegeType >= 2 && orderPrivilegeType <= 4) {
            Privilege privilege = null;
            String privilegeId = "";
            int discount = 0;
            // Only the first coupon carrying a privilegeId is used. When none exists, its discount
            // is not positive, or the Privilege row is missing, the full reduced dish value is
            // refunded.
            for (OrderCoupon orderCoupon : orderCoupons) {
                if (StringUtils.isNotBlank(orderCoupon.getPrivilegeId())) {
                    privilegeId = orderCoupon.getPrivilegeId();
                    discount = orderCoupon.getDiscount();
                    break;
                }
            }
            if (StringUtils.isBlank(privilegeId) || discount <= 0) {
                return reduceDishPrice;
            } else {
                privilege = (Privilege) DBManager.getDaoSession().getPrivilegeDao().queryBuilder()
                        .where(PrivilegeDao.Properties.Id.eq(privilegeId))
                        .unique();
                if (ObjectUtils.equals(privilege, null)) {
                    return reduceDishPrice;
                }
            }
            int newDiscount = 0;
            try {

                int shouldDiscountPrice = 0;
                // For a type 3 privilege the base is the member discount still owed, computed as
                // the order's total member discount minus the part belonging to the returned,
                // non-special units. Other types use the price of still-eligible dishes minus
                // specialPrice.
                if (privilege.getPrivilegeType() == 3) {

                    int useCouponDishPrice = queryVipDiscount(orderId) - queryVipDiscountByReduceDish(orderId,
                            reduceDishes, specialReduceMap);
                    shouldDiscountPrice = useCouponDishPrice;
                } else {

                    int privilegeDishPrice = getPrivilegeDishTotalPrice(doGetPrivilegeDishList(orderId, reduceDishes));
                    int useCouponDishPrice = privilegeDishPrice - specialPrice;
                    shouldDiscountPrice = useCouponDishPrice;
                }
                DishOrder order = OrderService.getDishOrderById(orderId);
                // getDiscount re-applies the privilege to the new base, using the order's create
                // time to filter time-limited activities.
                DishPrivilegeDTO dpd = getDiscount(privilege, shouldDiscountPrice, order
                        .getCreateTime());
                newDiscount = dpd.getNewDiscount();

            } catch (Exception e) {
                throw new Exception("计算退款金额异常", e);
            }

            // The customer should now pay remainPrice − newDiscount, and anything paid above that
            // is refunded. For example, paid 9000, remainPrice 6500 and newDiscount 500 give 3000.
            int refundMoney = payedMoney - (remainPrice - newDiscount);
            if (refundMoney < 0) {
                refundMoney = 0;
            }

            return refundMoney;
        } else if (orderPrivilegeType == 0) {
            // Privilege type 0, which is also what a null type maps to, refunds whatever was paid
            // beyond remainPrice, floored at 0.
            int refundMoney = payedMoney - remainPrice;
            if (refundMoney < 0) {
                refundMoney = 0;
            }

            return refundMoney;
        } else if (orderPrivilegeType == 9 || orderPrivilegeType == 6 || orderPrivilegeType == 8) {
            int discount = 0;
            // For types 9, 6 and 8, the discounts of coupons with those same types stay with the
            // order, and the refund is clamped to the range 0 to payedMoney.
            for (OrderCoupon orderCoupon : orderCoupons) {
                if (orderCoupon.getPrivilegeType() == 9 || orderCoupon.getPrivilegeType() == 6
                        || orderCoupon.getPrivilegeType() == 8) {
                    discount = discount + orderCoupon.getDiscount();
                }
            }
            int refundMoney = payedMoney - (remainPrice - discount);
            if (refundMoney < 0) {
                refundMoney = 0;
            } else if(refundMoney > payedMoney){
            	refundMoney = payedMoney;
            }
            return refundMoney;
        } else {
            // Any other privilege type refunds the full paid amount.
            return payedMoney;
        }


    }

    /**
     * @param minDiscount
     * @param couponDetail
     */
    protected static double getMinDiscount(double minDiscount, String couponDetail) {
        // Returns the smaller of the current minimum and the parsed rule. Double.parseDouble
        // throws on non-numeric text, which is why the caller checks NumberUtils.isNumber first.
        if (minDiscount > Double.parseDouble(couponDetail)) {
            return Double.parseDouble(couponDetail);
        } else {
            return minDiscount;
        }
    }

    // 获取该订单享受的会员优惠金额
    protected static int queryVipDiscount(String orderId) {
        // Sums discounts of coupons with discount_type 3 tied directly to this order id. Unlike
        // calculateRefund's coupon query, rows matched only through parent_order_id are not
        // included.
        String sql = "order_id=? and discount_type=3";
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                .where(new WhereCondition.StringCondition(sql, String.valueOf(orderId))).list();
        int discount = 0;
        for (OrderCoupon orderCoupon : orderCoupons) {
            discount = discount + orderCoupon.getDiscount();
        }
        return discount;
    }

    // 计算该订单享受的会员优惠，需要扣除减菜后的价格
    protected static int queryVipDiscountByReduceDish(String orderId, JSONArray reduceDishes,
                                                      HashMap<String, Integer> map) {
        // Returns the member discount attached to the units being returned, which is later
        // subtracted from the order's total member discount.
        int totalDiscount = 0;


        int vipDiscount = 0;
        int hongbaoPrice = 0;
        // Ascending order_dishlist_id puts parent rows first, because SQLite sorts NULL before
        // text and '' before other strings. dealDishList relies on this, since it attaches a child
        // only when its parent has already been seen.
        String hql = "parent_order_id=? order by order_dishlist_id asc";

        List<DishList> dishLists = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(new WhereCondition.StringCondition(hql, String.valueOf(orderId))).list();
        dishLists = dealDishList(dishLists);
        for (int i = 0; i < reduceDishes.length(); i++) {
            JSONObject reduceDish = reduceDishes.optJSONObject(i);

            // Special-price units recorded in the map are removed from the count. For example,
            // reduceNum 3 with 1 special unit gives 2 units that carry member discount.
            int dishNum = reduceDish.optInt("reduceNum") - (map.get(reduceDish.optString("dishName")) == null ? 0 :
                    map.get(reduceDish.optString("dishName")));

            if (dishNum <= 0) {
                continue;
            }
            boolean isSideDish = false;
            // A dish counts as a side-dish carrier if any parent row with its name has children,
            // which switches to the branch that also adds the children's discounts.
            for (DishList item : dishLists) {
                if (StringUtils.equals(item.getDishName(), reduceDish.optString("dishName"))) {
                    if (item.getSubDishList() != null && item.getSubDishList().size() != 0) {
                        isSideDish = true;
                    }
                }
            }
            if (isSideDish) {
                for (DishList item : dishLists) {
                    if (StringUtils.equals(item.getDishListId(), reduceDish.optString("dishListId"))) {
                        if (item.getPrivilageType() == 3) {
                            // The per-unit member discount comes from integer division of the
                            // row's discount by its quantity. For example, 900 over 3 units is 300
                            // per unit, and 2 returned units add 600.
                            vipDiscount = item.getDiscount() / item.getNum();
                            totalDiscount = totalDiscount + (vipDiscount * dishNum);
                        }
                        if (item.getSubDishList() != null && item.getSubDishList().size() > 0) {
                            for (DishList subDishList : item.getSubDishList()) {
                                // Each child's discount is multiplied by the returned unit count.
                                // A child discount of 100 with 2 units adds 200.
                                hongbaoPrice = subDishList.getDiscount();
                                totalDiscount = totalDiscount + (hongbaoPrice * dishNum);
                            }
                        }
                        break;
                    }

                }
            } else {

                for (DishList item : dishLists) {
                    if (StringUtils.equals(item.getDishListId(), reduceDish.optString("dishListId"))
                            && item.getPrivilageType() == 3) {
                        vipDiscount = item.getDiscount() / item.getNum();
                        totalDiscount = totalDiscount + (vipDiscount * dishNum);
                        break;
                    }

                }
            }
        }
        return totalDiscount;
    }

    /**
     * 获取可优惠菜品总价
     *
     * @param list
     * @return
     * @throws Exception
     */
    protected static int getPrivilegeDishTotalPrice(List<DishList> list) throws Exception {
        // Type 3 rows count their price net of discount per unit, and other rows count full price.
        // For example, a type 3 row at price 2000, discount 300 and num 2 adds 3400, while a plain
        // row of 1500 × 2 adds 3000.
        int totalPrice = 0;
        for (DishList item : list) {
            if (item.getPrivilageType() == 3) {
                totalPrice = totalPrice + ((item.getDishPrice() - item.getDiscount()) * item.getNum());
            } else {
                totalPrice = totalPrice + (item.getDishPrice() * item.getNum());
            }
        }
        return totalPrice;
    }

    /**
     * Builds the list of dishes still eligible for the order-level privilege after earlier and
     * current reductions. It drops dishes whose menu group takes part in a group privilege, and it
     * appends the side items of each remaining dish.
     */
    protected static List<DishList> doGetPrivilegeDishList(String orderId, JSONArray reduceDishes) throws Exception {
        // 查询订单中各菜品的数量、价格与优惠
        String sql = "select od.dish_name,sum(od" +
                ".num) num ,od" +
                ".price,od" +
                ".privilage_type,od" +
                ".discount from t_order_dishlist od left join t_order_info o on od" +
                ".order_id=o" +
                ".id  where ((o" +
                ".parent_order_id=? ) or o" +
                ".id=?" +
                ") AND (od" +
                ".order_dishlist_id IS NULL OR od" +
                ".order_dishlist_id='') and (o" +
                ".order_status=2" +
                " or o" +
                ".order_status=3" +
                ") and o" +
                ".operator != '0' group by od" +
                ".dish_name";
        List<Map> list = new ArrayList<Map>();

        // Groups top-level dish rows of this order and of orders whose parent is this order,
        // restricted to status 2 or 3 and a non-'0' operator, summing num per dish name. Price,
        // privilege type and discount are not aggregated, so SQLite takes them from one row of
        // each group.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery(sql,
                new String[]{String.valueOf(orderId), String.valueOf(orderId)});
        if (c != null) {
            try {

                if (c.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("dish_name", c.getString(c.getColumnIndex
                                ("DISH_NAME")));
                        map.put("num", c.getInt(c.getColumnIndex("num")));
                        map.put("privilege_type", c.getInt(c
                                .getColumnIndex("PRIVILAGE_TYPE")));
                        map.put("price", c.getInt(c
                                .getColumnIndex("price")));
                        map.put("discount", c.getInt(c
                                .getColumnIndex("DISCOUNT")));
                        list.add(map);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        if (c != null) {
            c.close();
        }
        List<Map> excluedeList = new ArrayList<Map>();
        MenuBean menuBean = null;
        // The cached menu JSON under "save_dish_tag" maps dish names to menu groups. The sold-out
        // list is set before parseMenu is called. If there is no cache or parsing fails, menuBean
        // stays null and no dish is excluded.
        String result = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("save_dish_tag");
        if (!TextUtils.isEmpty(result)) {
            try {
                List<DishSoldOut> dishSoldOuts = DBManager.getDaoSession().getDishSoldOutDao().loadAll();
                JSONObject jsonObject = new JSONObject(result);
                OrderHelpUtils.setmDishSoldOuts(dishSoldOuts);
                menuBean = OrderHelpUtils.parseMenu(jsonObject, true);
            } catch (Exception e) {
                LogUtils.e("DishService", "本地json解析异常--" + e.getMessage());
            }
        }
        for (Map map : list) {
            if (map.get("dish_name") == null) {
                continue;
            }
            String disName = map.get("dish_name").toString();
            String s = "select tr.dish_group_id from t_dish d,t_dish_relation_group tr where d" +
                    ".dish_id=tr" +
                    ".dish_id and d.dish_name='" + disName + "'";
            String dishGroupId = "";

            if (menuBean != null) {
                List<Map> groupList = new ArrayList<>();
                // When several menu dishes share the name, their groups are collected and only the
                // first group id is checked.
                for (MenuDishBean menuDishBean : menuBean.getDishList()) {
                    if (menuDishBean.getName().equals(disName)) {
                        for (MenuGroupBean menuGroupBean : menuDishBean.getGroupList()) {
                            Map mapGroup = new HashMap<>();
                            mapGroup.put("dish_group_id", menuGroupBean.getId());
                            groupList.add(mapGroup);
                        }
                    }
                }
                if (groupList != null && groupList.size() > 0) {
                    dishGroupId = "" + groupList.get(0).get("dish_group_id");
                }

                if (!StringUtils.isEmpty(dishGroupId)) {
                    String sql1 = "select count(*) from DISH_GROUP_PRIVILEGE where dish_group_id=?";
                    // A positive count in DISH_GROUP_PRIVILEGE for that group marks the dish for
                    // exclusion.
                    Cursor c1 = DBManager.getDaoSession().getDatabase().rawQuery(sql1, new String[]{dishGroupId});

                    // 该菜品分组参与了优惠，则排除
                    if (c1.moveToFirst() && c1.getInt(0) > 0) {
                        excluedeList.add(map);
                    }
                    c1.close();
                }

            }
        }
        list.removeAll(excluedeList);

        LogUtils.e("", "去掉退菜钱查询的菜品数量为：" + list.size());

        List<DishList> resultList = new ArrayList<DishList>();

        // Earlier reductions of top-level rows recorded for this order id are summed per dish
        // name.
        String reduceSql = "select dish_name,sum(num) num from t_order_reduce_dishlist where order_id=?"
                + " and (order_dishlist_id is null or order_dishlist_id='')  group by dish_name";
        List<Map> reduceList = new ArrayList<Map>();
        Cursor cursor = DBManager.getDaoSession().getDatabase().rawQuery(reduceSql,
                new String[]{String.valueOf(orderId)});
        if (cursor != null) {
            try {

                if (cursor.moveToFirst()) {
                    do {
                        Map map = new HashMap();
                        map.put("dish_name", cursor.getString(cursor.getColumnIndex("dish_name")));
                        map.put("num", cursor.getInt(cursor.getColumnIndex("num")));
                        reduceList.add(map);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // The remaining eligible quantity is the grouped num minus earlier reductions minus this
        // request's reduceNum for the same name, floored at 0. For example, 5 ordered, 1 reduced
        // before and 2 now leave 2.
        for (Map item : list) {
            DishList dishLsit = new DishList();
            dishLsit.setPrivilageType(Integer.parseInt(item.get("privilege_type").toString()));
            dishLsit.setDiscount(Integer.parseInt(item.get("discount").toString()));
            if (item.get("dish_name") == null || item.get("num") == null || item.get("price") == null)
                continue;
            String disName = item.get("dish_name").toString();
            int disCount = Integer.parseInt(item.get("num").toString());
            int price = Integer.parseInt(item.get("price").toString());
            for (Map reduce : reduceList) {
                String dishName = reduce.get("dish_name").toString();
                int num = Integer.parseInt(reduce.get("num").toString());
                if (StringUtils.equals(disName, dishName)) {
                    disCount = disCount - num;
                }
            }
            if (reduceDishes != null) {
                for (int i = 0; i < reduceDishes.length(); i++) {
                    // getJSONObject, getString and getInt throw JSONException when an item lacks
                    // dishName or reduceNum, so this step is stricter than the lookups elsewhere.
                    JSONObject reduceDish = reduceDishes.getJSONObject(i);
                    String dishName = reduceDish.getString("dishName");
                    int num = reduceDish.getInt("reduceNum");
                    if (StringUtils.equals(disName, dishName)) {
                        disCount = disCount - num;
                    }
                }
            }
            dishLsit.setDishName(disName);
            dishLsit.setDishPrice(price);
            if (disCount <= 0) {
                dishLsit.setNum(0);
            } else {
                dishLsit.setNum(disCount);
            }
            resultList.add(dishLsit);
        }
        LogUtils.e("", "查询的菜品数量为：" + resultList.size());
        List<DishList> newResultList = new ArrayList<DishList>();
        if (resultList.size() > 0) {
            for (DishList dishList : resultList) {
                // Dishes with no remaining units are dropped. For each dish kept without a
                // dishListId, the side items of its earliest-created row in this order are
                // appended, at their stored quantities and without reduction adjustments.
                if (dishList.getNum() > 0) {
                    LogUtils.e("", "当前菜品为" + dishList.getDishName() + ",数量为" + dishList.getNum() + "，金额为" +
                            dishList.getDishPrice());
                    newResultList.add(dishList);
                    if (StringUtils.isBlank(dishList.getDishListId())) {
                        List<Map> maps = new ArrayList<Map>();
                        Cursor cursor1 = DBManager.getDaoSession().getDatabase().rawQuery("SELECT dish_name,num,price FROM " +
                                        "t_order_dishlist " +
                                        "WHERE order_dishlist_id = " +
                                        "(SELECT id FROM t_order_dishlist WHERE dish_name=?" +
                                        " AND " +
                                        "order_id=? ORDER BY create_time LIMIT 1)",
                                new String[]{String.valueOf(dishList.getDishName()), String.valueOf(orderId)});
                        if (cursor1 != null) {
                            try {

                                if (cursor1.moveToFirst()) {
                                    do {
                                        Map map = new HashMap();
                                        map.put("dish_name", cursor1.getString(cursor1.getColumnIndex("DISH_NAME")));
                                        map.put("num", cursor1.getInt(cursor1.getColumnIndex("NUM")));
                                        map.put("price", cursor1.getInt(cursor1.getColumnIndex("price")));
                                        maps.add(map);
                                    } while (cursor1.moveToNext());
                                }
                            } finally {
                                if (cursor1 != null) {
                                    cursor1.close();
                                }
                            }
                        }
                        if (cursor1 != null) {
                            cursor1.close();
                        }
                        if (maps != null && maps.size() > 0) {
                            for (Map dl : maps) {
                                DishList dishLsit = new DishList();
                                dishLsit.setDishName(dl.get("dish_name").toString());
                                dishLsit.setDishPrice(Integer.valueOf(dl.get("price").toString()));
                                dishLsit.setNum(Integer.valueOf(dl.get("num").toString()));
                                newResultList.add(dishLsit);
                            }
                        }
                    }
                }
            }
        }

        return newResultList;
    }

    /**
     * Returns the discount the privilege grants on useCouponPrice, together with the privilege
     * that produced it. change starts true, and an unavailable privilege yields a discount of 0.
     */
    protected static DishPrivilegeDTO getDiscount(Privilege privilege, int useCouponPrice, String payTime) {
        int totalDiscount = 0;
        String pName = privilege.getPrivilegeName();
        LogUtils.e("", "优惠id为" + privilege.getId());
        DishPrivilegeDTO dpd = new DishPrivilegeDTO();
        dpd.setChange(true);
        dpd.setNewPrivilege(privilege);
        if (privilege != null && privilege.getStatus() == PrivilegeConstants.PrivilegeStatus.AVAILABLE) {
            //折扣满减
            if (privilege.getPrivilegeType() == 0) {
                LogUtils.e("", "使用折扣优惠");
                // Type 0 applies a rate read against a base of 1000 once the condition is met.
                // Multiplying before dividing keeps integer precision. For example, price 10000
                // and discount 850 give 10000 − 8500 = 1500.
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    LogUtils.e("", "折扣金额" + privilege.getDiscount() * useCouponPrice / 1000);
                    totalDiscount = useCouponPrice -
                            privilege.getDiscount() * useCouponPrice / 1000;
                }
                //优惠券
            } else if (privilege.getPrivilegeType() == 1) {
                //活动
                if (privilege.getIsMember() == 1) {
                    // A member activity is all-or-nothing: its fixed discount applies only when
                    // the threshold is met.
                    if (privilege.getPrivilegeCondition() <= useCouponPrice && privilege
                            .getDiscount() > totalDiscount) {

                        totalDiscount = privilege.getDiscount();
                        pName = privilege.getPrivilegeName();
                    }
                } else {
                    // Non-member activities pick, among all available type 1 non-member privileges
                    // with the same discount type, those still valid at the pay time according to
                    // CouponsService.dealPrivilegeListDP. The largest discount whose condition is
                    // met wins.
                    String privilegeHql = "discount_type='" + privilege.getDiscountType() + "' and " +
                            "privilege_type=1 and " +
                            "is_member='0' and status='" +
                            PrivilegeConstants.PrivilegeStatus.AVAILABLE +
                            "' order by privilege_condition";
                    List<Privilege> privileges = DBManager.getDaoSession().getPrivilegeDao().queryBuilder()
                            .where(new WhereCondition.StringCondition(privilegeHql)).list();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date time = new Date();
                    try {
                        // An unparseable pay time leaves the time at the current moment, so
                        // validity is then checked against now.
                        time = sdf.parse(payTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    privileges = CouponsService.dealPrivilegeListDP(privileges, time);
                    for (Privilege pri : privileges) {
                        // The strict comparison keeps the earlier candidate on ties, and the list
                        // is ordered by condition. change is cleared once the scan picks the
                        // privilege that was passed in.
                        if (pri.getPrivilegeCondition() <= useCouponPrice && pri.getDiscount() > totalDiscount) {
                            totalDiscount = pri.getDiscount();
                            pName = pri.getPrivilegeName();
                            dpd.setNewPrivilege(pri);
                            if (pri.getId().equals(privilege.getId())) {
                                dpd.setChange(false);
                            }
                        }
                    }
                }


                LogUtils.e("", "计算的总优惠价格为：" + totalDiscount);
            } else if (privilege.getPrivilegeType() == 3) {
                // Type 3 grants exactly the base amount, because for this type the caller passes
                // the member discount still owed.
                totalDiscount = useCouponPrice;
            } else {
                // Other types repeat the discount once per whole multiple of the condition. For
                // example, price 25000, condition 10000 and discount 1500 give 2 × 1500 = 3000.
                int useCouponTimes = useCouponPrice / privilege.getPrivilegeCondition();
                totalDiscount = useCouponTimes * privilege.getDiscount();
            }
        }
        dpd.setNewDiscount(totalDiscount);
        return dpd;
    }

    /**
     * Returns only parent rows, meaning those with a blank orderDishListId, each given a fresh
     * subDishList of its children. A child appears only if its parent occurred earlier in the
     * input, and the input items themselves are modified.
     */
    private static List<DishList> dealDishList(List<DishList> dishLists) {
        List<DishList> result = new ArrayList<DishList>();
        Map<String, DishList> map = new HashMap<String, DishList>();
        for (DishList item : dishLists) {
            if (StringUtils.isBlank(item.getOrderDishListId())) {
                item.setSubDishList(new ArrayList<DishList>());
                result.add(item);
                map.put(item.getDishListId(), item);
            } else {
                DishList list = map.get(item.getOrderDishListId());
                if (list != null) {
                    list.getSubDishList().add(item);
                }
            }
        }
        return result;
    }

    /**
     * Returns one map per dish name with the quantity still on the order, covering every dish row
     * of orders whose parent is orderId with earlier reductions subtracted. checkDishData and
     * getReduceDishTotalMoney both use this as the authoritative remaining stock.
     */
    private static List<Map> getAllDishList(String orderId) {
        String getOrderDishListSQL = "SELECT tod.id id,tod.dish_name dishName,tod.dish_id as dishId ,tod" +
                ".privilage_type as privilageType, " +
                "tod.order_id AS orderId, " +
                "tod.num AS num, " +
                "tod.price AS price, " +
                "toi.parent_order_id AS parentOrderId " +
                "FROM t_order_dishlist AS tod " +
                "LEFT JOIN t_order_info AS toi " +
                "ON toi.id = tod.order_id WHERE toi.parent_order_id = ?";
        String s = "select * from t_order_reduce_dishlist where order_id = '" + orderId + "'";

        // The join keeps rows whose order's parent_order_id equals orderId. Child-order rows and
        // side-item rows are included because there is no order_dishlist_id filter.
        Cursor c = DBManager.getDaoSession().getDatabase().rawQuery(getOrderDishListSQL,
                new String[]{String.valueOf(orderId)});
        List<DishList> orderDishList = new ArrayList<DishList>();
        if (c != null) {
            try {

                if (c.moveToFirst()) {
                    do {
                        DishList dishList = new DishList();
                        dishList.setDishName(c.getString(c.getColumnIndex("dishName")));
                        dishList.setDishId(c.getString(c.getColumnIndex("dishId")));
                        dishList.setPrivilageType(c.getInt(c.getColumnIndex("privilageType")));
                        dishList.setOrderId(c.getString(c.getColumnIndex("orderId")));
                        dishList.setNum(c.getInt(c.getColumnIndex("num")));
                        dishList.setDishPrice(c.getInt(c.getColumnIndex("price")));
                        dishList.setParentOrderId(c.getString(c.getColumnIndex("parentOrderId")));
                        orderDishList.add(dishList);
                    } while (c.moveToNext());
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        if (c != null) {
            c.close();
        }
        // Earlier reductions are matched by the reduce row's own order_id and by dish name, not by
        // dish row id.
        List<ReduceDishList> reducedDishList = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderId.eq(orderId))
                .list();
        Map<String, Map> orderDishMap = getOrderDishMap(orderDishList);
        for (ReduceDishList item : reducedDishList) {
            if (item == null) {
                continue;
            }
            String dishName = item.getDishName();
            if (StringUtils.isBlank(dishName)) {
                continue;
            }
            int dishNum = item.getNum();
            Map orderDishNumTemp = null;
            if (orderDishMap.containsKey(dishName)) {
                orderDishNumTemp = orderDishMap.get(dishName);
            }
            // A dish keeps a reduced count only while more remain than this record removes. For
            // example, 3 ordered with records of 1 and 2 leave 2 after the first, and the second
            // removes the name entirely.
            if (!ObjectUtils.equals(orderDishNumTemp, null) && (Integer) orderDishNumTemp.get("num") > dishNum) {
                orderDishNumTemp.put("num", (Integer) orderDishNumTemp.get("num") - dishNum);
                orderDishMap.put(dishName, orderDishNumTemp);
            } else {
                orderDishMap.remove(dishName);
            }
        }

        List<Map> result = new ArrayList<Map>();
        for (String dishName : orderDishMap.keySet()) {
            result.add(orderDishMap.get(dishName));
        }

        LogUtils.e("", "getAllDishList -- end 该订单现共有 " + result.size() + "种菜");
        return result;
    }

    /**
     * Groups rows by dish name, summing num. Price, ids and the remaining fields come from the
     * first row with that name. Blank names are skipped, and a null list gives an empty map.
     */
    private static Map<String, Map> getOrderDishMap(List<DishList> dishLists) {
        Map<String, Map> dishNumMap = new HashMap<String, Map>();
        if (ObjectUtils.equals(dishLists, null)) {
            return dishNumMap;
        }
        for (DishList dishList : dishLists) {
            String dishName = dishList.getDishName();
            if (StringUtils.isBlank(dishName)) {
                continue;
            }
            int num = dishList.getNum();
            if (dishNumMap.containsKey(dishName)) {
                Map dishInfoTemp = dishNumMap.get(dishName);
                int tempNum = 0;
                if (dishInfoTemp.containsKey("num")) {
                    tempNum = (Integer) dishInfoTemp.get("num");
                }
                dishInfoTemp.put("num", tempNum + num);
                dishNumMap.put(dishName, dishInfoTemp);

            } else {
                Map dishInfo = new HashMap();
                dishInfo.put("dishName", dishList.getDishName());
                dishInfo.put("num", dishList.getNum());
                dishInfo.put("price", dishList.getDishPrice());
                dishInfo.put("dishListId", dishList.getDishListId());
                dishInfo.put("orderDishListId", dishList.getOrderDishListId());
                dishInfo.put("orderId", dishList.getOrderId());
                dishInfo.put("dishId", dishList.getDishId());
                dishNumMap.put(dishName, dishInfo);
            }
        }
        return dishNumMap;
    }


    /**
     * A child order is resolved to its parent, so the total covers the whole group. The result is
     * total price minus the already reduced dish price, floored at 0. For example, 12000 − 2000
     * gives 10000. A blank id or a missing order gives 0.
     */
    protected static int getOrderTotalPrice(String orderId) {
        int totalPrice = 0;
        if (StringUtils.isBlank(orderId)) {
            return totalPrice;
        }
        DishOrder dishOrder = OrderService.getDishOrderById(orderId);

        if (dishOrder != null) {
            if (!dishOrder.getOrderId().equals(dishOrder.getParentOrderId())) {
                dishOrder = OrderService.getDishOrderById(dishOrder.getParentOrderId());
            }

            totalPrice = dishOrder.getTotalPrice() -
                    dishOrder.getReduceDishPrice();
            LogUtils.e("", "订单" + orderId + "获取到的订单总金额为" + totalPrice);
        } else {
            return 0;
        }
        if (totalPrice >= 0) {
            return totalPrice;
        }
        return 0;
    }

    /**
     * Throws for a blank id or a missing order, which makes calculateRefundMoneyWithCoupon fail
     * instead of guessing a type. A null privilege type is treated as 0.
     */
    protected static int getOrderPrivilegeType(String orderId) throws Exception {
        if (StringUtils.isBlank(orderId)) {
            throw new Exception("订单不存在");
        }

        DishOrder dishOrder = OrderService.getDishOrderById(orderId);

        if (dishOrder == null) {
            throw new Exception("订单不存在");
        }
        return dishOrder.getPrivilegeType() == null ? 0 : dishOrder.getPrivilegeType();
    }


    /**
     * 检测要退的菜是否合法
     *
     * @param orderId        订单ID
     * @param reduceDishArr  退掉的菜的信息
     * @return true 表示不合法
     */
    private static boolean checkDishData(String orderId, JSONArray reduceDishArr) throws Exception {
        // Returns true when the request is invalid: blank id, empty array, nothing left on the
        // order, an unknown dish name, or a reduceNum above the remaining quantity. For example, 2
        // remaining and reduceNum 3 is rejected. Items with a blank name are ignored.
        try {
            if (StringUtils.isBlank(orderId) || ObjectUtils.equals(reduceDishArr, null) || reduceDishArr.length() <= 0) {
                return true;
            }
            List<Map> orderDishList = getAllDishList(orderId);
            Map<String, Integer> dishNumMap = getDishNumberMap(orderDishList);
            if (dishNumMap.isEmpty()) {
                return true;
            }
            for (int i = 0; i < reduceDishArr.length(); i++) {
                JSONObject item = reduceDishArr.getJSONObject(i);
                if (ObjectUtils.equals(item, null)) {
                    continue;
                }
                // getString throws when dishName is absent, and that error is rethrown wrapped,
                // which calculateRefund treats the same as invalid data.
                String dishName = item.getString("dishName");
                if (StringUtils.isBlank(dishName)) {
                    continue;

                }
                if (dishNumMap.containsKey(dishName)) {
                    int dishNum = 0;
                    if (item.has("reduceNum")) {
                        dishNum = item.optInt("reduceNum");

                    }
                    if (dishNumMap.get(dishName) < dishNum) {
                        return true;

                    }
                } else {
                    return true;
                }
            }
            return false;

        } catch (Exception e) {
            throw new Exception("检测要退的菜是否合法  checkDishData 异常", e);
        }
    }

    /**
     * @param dishList 该订单原有的点菜列表
     * @return 返回菜名与数量的 map
     */
    private static Map<String, Integer> getDishNumberMap(List<Map> dishList) {
        // Sums num per dish name. Names are already unique in getAllDishList output, so this
        // mainly converts the values to Integer.
        Map<String, Integer> dishNumMap = new HashMap<String, Integer>();
        if (ObjectUtils.equals(dishList, null)) {
            return dishNumMap;
        }
        for (Map dishInfo : dishList) {
            String dishName = (String) dishInfo.get("dishName");
            if (StringUtils.isBlank(dishName)) {
                continue;
            }
            Number num = (Number) dishInfo.get("num");
            if (dishNumMap.containsKey(dishName)) {
                dishNumMap.put(dishName, dishNumMap.get(dishName) + num.intValue());

            } else {
                dishNumMap.put(dishName, num.intValue());
            }
        }
        return dishNumMap;
    }

    /**
     * 需要退的特价菜数量
     *
     * @param item
     */
    protected static Map<String, String> getReduceSpecialDishListNum(JSONObject item, String orderId) throws
            Exception {
        // Reports how many of the returned units of a dish are special-price units, plus the
        // special id and the per-unit special discount. The code stays "01" unless a non-free
        // special row exists, and a null item returns null instead of a map.
        Map<String, String> result = new HashMap<String, String>();
        result.put("code", "01");
        try {
            if (ObjectUtils.equals(item, null)) {
                return null;
            }
            String dishName = item.optString("dishName");

            // Spaces in attrCombo become "|" so they match the stored form. A non-blank combo
            // narrows both the dish and the reduction queries to that variant.
            String attrCombo = item.optString("attrCombo").replace(" ", "|");
            String hql = "from DishList where dishName = '" + dishName + "' and parentOrderId='" + orderId + "'";
            if (StringUtils.isNotBlank(attrCombo)) {
                hql = hql + " and attrCombo = '" + attrCombo + "'";
            }

            QueryBuilder<DishList> qb = DBManager.getDaoSession().getDishListDao().queryBuilder();

            List<DishList> list;
            if (StringUtils.isNotBlank(attrCombo)) {
                list = qb.where(DishListDao.Properties.ParentOrderId.eq(orderId),
                        DishListDao.Properties.AttrCombo.eq(attrCombo),
                        DishListDao.Properties.DishName.eq(dishName))
                        .list();
            } else {
                list = qb.where(DishListDao.Properties.ParentOrderId.eq(orderId),
                        DishListDao.Properties.DishName.eq(dishName))
                        .list();

            }
            DishList dishList = new DishList();
            if (list != null && !list.isEmpty()) {
                boolean hasSpecial = false;
                for (DishList dish : list) {
                    // Only rows that have a specialId and isFree 0 count as special. The first
                    // such row supplies the specialId, and all of them add their num, specialNum
                    // and discount.
                    if (StringUtils.isNotBlank(dish.getSpecialId()) && dish.getIsFree() == 0) {
                        hasSpecial = true;
                        break;
                    }
                }
                if (hasSpecial) {
                    String specialId = "";
                    for (DishList temp : list) {
                        if (StringUtils.isNotBlank(temp.getSpecialId()) && temp.getIsFree() == 0) {
                            specialId = temp.getSpecialId();
                            dishList.setSpecialId(specialId);
                            break;
                        }
                    }
                    for (DishList temp : list) {
                        if (StringUtils.isNotBlank(temp.getSpecialId()) && temp.getIsFree() == 0) {
                            dishList.setNum(dishList.getNum() + temp.getNum());
                            dishList.setSpecialNum(dishList.getSpecialNum() + temp.getSpecialNum());
                            dishList.setDiscount(dishList.getDiscount() + temp.getDiscount());
                        }
                    }

                    //找到退菜表里面此订单菜的数量
                    ReduceDishList reduceDishList = new ReduceDishList();
                    reduceDishList.setSpecialNum(0);
                    reduceDishList.setNum(0);

                    String reduceHql = "from ReduceDishList where dishName = '" + dishName + "' and orderId='" +
                            orderId + "'";
                    if (StringUtils.isNotBlank(attrCombo)) {
                        reduceHql = reduceHql + " and attrCombo = '" + attrCombo + "'";
                    }
                    QueryBuilder<ReduceDishList> queryBuilder = DBManager.getDaoSession().getReduceDishListDao().queryBuilder();

                    List<ReduceDishList> reduceList;
                    if (StringUtils.isNotBlank(attrCombo)) {
                        reduceList = queryBuilder.where(ReduceDishListDao.Properties.OrderId.eq(orderId),
                                ReduceDishListDao.Properties.AttrCombo.eq(attrCombo),
                                ReduceDishListDao.Properties.DishName.eq(dishName)).list();
                    } else {
                        reduceList = queryBuilder.where(ReduceDishListDao.Properties.OrderId.eq(orderId),
                                ReduceDishListDao.Properties.DishName.eq(dishName))
                                .list();
                    }

                    if (reduceList != null && !reduceList.isEmpty()) {
                        for (ReduceDishList temp : reduceList) {
                            // Earlier reductions count only when price × num differs from
                            // discount, which leaves out fully discounted reductions.
                            if (temp.getDishPrice() * temp.getNum() != temp.getDiscount()) {
                                reduceDishList.setNum(reduceDishList.getNum() + temp.getNum());
                                reduceDishList.setSpecialNum(reduceDishList.getSpecialNum() + temp.getSpecialNum());
                            }
                        }
                    }

                    //减去退菜后原本数量
                    int activiteNum = dishList.getNum() - reduceDishList.getNum();
                    int activiteSpecialNum = dishList.getSpecialNum() - reduceDishList.getSpecialNum();

                    //算出需退特价菜数量
                    int reduceSpecialNum;
                    // An explicit specialNum is capped at reduceNum. Otherwise units beyond the
                    // remaining regular ones are taken as special. For example, 5 remaining with 2
                    // special leaves 3 regular, so reduceNum 4 means 1 special.
                    if (item.optInt("specialNum") > 0) {
                        if (item.optInt("specialNum") > item.optInt("reduceNum")) {
                            reduceSpecialNum = item.optInt("reduceNum");
                        } else {
                            reduceSpecialNum = item.optInt("specialNum");
                        }

                    } else {
                        reduceSpecialNum = item.optInt("reduceNum") - (activiteNum - activiteSpecialNum);
                    }
                    DishList thisDish = DBManager.getDaoSession().getDishListDao().queryBuilder()
                            .where(DishListDao.Properties.DishListId.eq(item.optString("dishListId")))
                            .unique();
                    // Returning a free row never returns special units. Negative results are
                    // clamped to 0 below.
                    if (thisDish != null && thisDish.getIsFree() == 1) {
                        reduceSpecialNum = 0;
                    }

                    LogUtils.e("", "activiteNum" + activiteNum + "activiteSpecialNum" + activiteSpecialNum + "reduceSpecialNum" + reduceSpecialNum);
                    if (reduceSpecialNum < 0) {
                        reduceSpecialNum = 0;
                    }

                    int oneDiscount = 0;
                    if (dishList.getSpecialNum() > 0) {
                        // The per-unit special discount uses integer division and is 0 when no
                        // special units were recorded.
                        oneDiscount = dishList.getDiscount() / dishList.getSpecialNum();
                    }
                    result.put("reduceSpecialNum", "" + reduceSpecialNum);
                    result.put("specialId", specialId);
                    result.put("oneDiscount", "" + oneDiscount);
                    result.put("code", "00");
                }

            }
        } catch (DaoException e) {
            LogUtils.e("获取需退特价菜数量异常", "" + e);
            // DAO failures are rethrown as DaoException and everything else as a generic
            // Exception, both wrapping the cause after it is logged.
            throw new DaoException("获取需退特价菜数量异常", e);
        } catch (Exception e) {
            LogUtils.e("获取需退特价菜数量异常", "" + e);
            throw new Exception("获取需退特价菜数量异常", e);
        }
        LogUtils.e("", "getReduceSpecialDishListNum-result:" + result);
        return result;
    }

    /**
     * Loads a payment by primary key. A blank id returns null without querying.
     */
    public static OrderPayment queryOrderPaymentById(String paymentId) {
        if (StringUtils.isNotBlank(paymentId)) {
            OrderPayment op = DBManager.getDaoSession().getOrderPaymentDao().load(paymentId);
            return op;
        }
        return null;
    }
}
