package cn.ixtavel.cashregister.db.service;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import cn.ixtavel.cashregister.bean.CashierOrder;
import cn.ixtavel.cashregister.bean.DisableDiscountBean;
import cn.ixtavel.cashregister.bean.GetCancelResultResponse;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.bean.PrePayInfo;
import cn.ixtavel.cashregister.bean.RefundCancelOrderOnlineResponse;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.OrderConstants;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.RefundRecordDao;
import cn.ixtavel.cashregister.db.utils.OrderStatusAdapter;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class OrderService {

    /**
     * 查询订单列表
     *
     */
    public static void getOrderListForDCB(final int page, final CommonListener<OrderListInfo> listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<OrderListInfo>() {

            @Override
            public OrderListInfo runInSubThread() {
                // Detaching these DAOs drops cached entities, so the list query reloads rows from
                // the database instead of returning stale objects.
                DBManager.getDaoSession().getReduceDishListDao().detachAll();
                DBManager.getDaoSession().getDishOrderDao().detachAll();
                DBManager.getDaoSession().getDishListDao().detachAll();
                OrderListInfo orderListInfo = new OrderListInfo();
                Gson gson = new Gson();
                // Pages are numbered from 1. A smaller value returns "-2" without querying.
                if (page < 1) {
                    orderListInfo.setReturnCode("-2");
                    orderListInfo.setReturnMsg("参数错误");
                    return orderListInfo;
                } else {
                    try {
                        // Desk-order mode lists orders by group status "0". Other modes list by
                        // status instead.
                        if (CommonUtils.isDeskOrderMode()) {
                            orderListInfo = queryOrderListByGroupStatus("0", page);
                        } else {
                            orderListInfo = queryOrderListByStatusForGGSY(page, 4);
                        }
                        orderListInfo.setReturnCode("00");
                        orderListInfo.setReturnMsg("查询成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        orderListInfo.setReturnCode("-2");
                        orderListInfo.setReturnMsg("解析错误");
                        return orderListInfo;
                    }
                }
                Log.e("order_list解析完成", System.currentTimeMillis() + "");
                return orderListInfo;
            }

            @Override
            public void onResult(OrderListInfo getOrderDetailList) {
                if (listener != null) {
                    listener.response(getOrderDetailList);
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", "" + e.getMessage());
                if (listener != null) {
                    listener.response(null);
                }
                e.printStackTrace();

            }
        });

    }

    /**
     * 取消订单
     */
    public static void cancelOrderForDCB(final String orderId, final String cancelReason, final CommonListener<GetCancelResultResponse> listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<GetCancelResultResponse>() {

            @Override
            public GetCancelResultResponse runInSubThread() {
                // Clearing the session forces the order and payment reads below to come from the
                // database, not from cached entities.
                DBManager.getDaoSession().clear();
                GetCancelResultResponse cancelDealParamsResults = null;
                boolean needCancel = true;
                // A blank order id is refused with "02" without touching the database.
                if (StringUtils.isBlank(orderId)) {
                    needCancel = false;
                    cancelDealParamsResults = new GetCancelResultResponse();
                    cancelDealParamsResults.setReturnCode("02");
                    cancelDealParamsResults.setReturnMsg("必要参数为空");
                } else {

                    GetOrderDetailResult result = new GetOrderDetailResult();
                    Gson gson = new Gson();
                    try {
                        result = queryOrderInfoToEnt(orderId);
                    } catch (Exception e) {
                        needCancel = false;
                        cancelDealParamsResults = new GetCancelResultResponse();
                        cancelDealParamsResults.setReturnCode("02");
                        cancelDealParamsResults.setReturnMsg("解析错误");
                        return cancelDealParamsResults;
                    }
                    List<PayWayInfo> orderPayWay = OrderInfoService.getOrderPayWay(orderId);
                    result.setOrderPayWay(orderPayWay);
                    result.setReturnCode("00");
                    if (result != null && result.getOrderInfo() != null) {
                        String offlineRefund = "";
                        int orderStatus = result.getOrderInfo().getOrderStatus();
                        // Only a fully paid order made with exactly one C-scan-B payment goes
                        // online. Any other fully paid order is rejected with "04".
                        if (TextUtils.equals(result.getOrderInfo().getPayFlag(), "01")) {
                            // 判断是否是反扫支付
                            if (result.getOrderPayWay() != null && result.getOrderPayWay().size() == 1 && PayWayFromService.isCScanBPay(result.getOrderPayWay().get(0).getPayWay())) {
                                //反扫支付走线上退款
                                offlineRefund = "线上退款";
                            } else {
                                needCancel = false;
                                cancelDealParamsResults = new GetCancelResultResponse();
                                cancelDealParamsResults.setReturnCode("04");
                                cancelDealParamsResults.setReturnMsg("该订单不支持取消");
                            }
                        }

                        // An unpaid order never needs a refund, so it always takes the offline
                        // cancel path, even if it was flagged for online refund above.
                        if (result.getOrderInfo().getIsPay() == 0) {
                            offlineRefund = "";
                        }
                        if (needCancel) {
                            if (TextUtils.isEmpty(offlineRefund)) {
                                cancelDealParamsResults = cancelOrderByOffline(orderId, OrderHelpUtils.convertToOldStatu(orderStatus), cancelReason);
                            }
                        }
                    } else {
                        //返回结果为空
                        cancelDealParamsResults = new GetCancelResultResponse();
                        cancelDealParamsResults.setReturnCode("03");
                        cancelDealParamsResults.setReturnMsg("订单不存在");

                    }
                }
                return cancelDealParamsResults;
            }

            @Override
            public void onResult(GetCancelResultResponse cancelDealParamsResults) {
                // A null result is the signal to refund online: the background step leaves the
                // response null only when the order is paid in full through a single C-scan-B
                // payment and still marked as paid. Every other path sets a response, which goes
                // straight to the listener.
                if (cancelDealParamsResults == null) {
                    cancelOrderOnline(orderId, cancelReason, listener);
                } else {
                    if (listener != null) {
                        listener.response(cancelDealParamsResults);
                    }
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
     * 线下取消订单
     *
     * @param orderId       订单id
     * @param orderStatus   订单状态
     * @param cancelReasons 退单原因
     */
    public static GetCancelResultResponse cancelOrderByOffline(String orderId, String orderStatus, String cancelReasons) {
        GetCancelResultResponse getCancelResultResponse = new GetCancelResultResponse();
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        DishOrder order = getDishOrderById(orderId);
        // A reservation order can be cancelled only while it is still in the ORDER_PLACED state.
        if (("" + OrderConstants.OrderType.预订单.ordinal()).equals(order.getOrderType()) && order.getOrderStatus() != OrderStatus.ORDER_PLACED.getValue()) {
            LogUtils.e("", "订单取消失败:预订单状态不正确");
            getCancelResultResponse.setReturnCode("03");
            getCancelResultResponse.setReturnMsg("预订单状态不正确");
            return getCancelResultResponse;
        }
        for (String orderIdLocal : orderIds) {
            if (StringUtils.isBlank(orderIdLocal)) {
                LogUtils.e("", "orderId为空");
                continue;
            }

            DishOrder orderLocal = getDishOrderById(orderIdLocal);
            // Orders with source 100 are skipped and cannot be cancelled here.
            if (orderLocal.getOrderSource() == 100) {
                LogUtils.e("", "糯米订单暂不能取消订单");
                continue;
            }

            try {
                String orderStatusDB = OrderStatusAdapter.getShowStatus(orderLocal.getOrderStatus());
                // A blank expected status skips the order. The response is then returned with no
                // return code set.
                if (StringUtils.isBlank(orderStatus)) {
                    continue;
                }
                if (StringUtils.isNotBlank(orderStatusDB)) {
                    // The caller passes the old-style status (see convertToOldStatu). It must
                    // equal the display status derived from the stored status, otherwise the
                    // cancel is refused with "03".
                    if (orderStatusDB.equals(orderStatus)) {
                        // 订单取消操作加锁处理
                        synchronized (orderIdLocal.intern()) {
                            //正常取消
                            LoginValueUtils loginValueUtils = new LoginValueUtils();
                            String entId = loginValueUtils.getEntId();
                            List<PrePayInfo> prePayInfoJson = doCancelOrder(new LoginValueUtils().getEntId(), orderIdLocal, cancelReasons, "1", "", -1);
                            getCancelResultResponse.setReturnCode("00");
                            getCancelResultResponse.setReturnMsg("操作成功");
                            getCancelResultResponse.setUmsCancelDealParams(prePayInfoJson);
                        }
                    } else {
                        //本地状态与传过来的状态不一致
                        getCancelResultResponse.setReturnCode("03");
                        getCancelResultResponse.setReturnMsg("订单状态不正确");
                    }
                } else {
                    //本地状态为空
                    getCancelResultResponse.setReturnCode("03");
                    getCancelResultResponse.setReturnMsg("订单状态不正确");
                }
            } catch (Exception e) {
                getCancelResultResponse.setReturnCode("-1");
                getCancelResultResponse.setReturnMsg("网络异常");
                LogUtils.e("网络异常", "" + e);
                e.printStackTrace();
            }
        }

        LogUtils.e("PaymentAction.entCancleOrder运行结束.....返回值：", getCancelResultResponse.toString());
        return getCancelResultResponse;
    }

    /**
     * 线上退款
     *
     * @param orderId 订单id
     * @param reason  退单原因
     */
    public static void cancelOrderOnline(final String orderId, final String reason, final CommonListener<GetCancelResultResponse> listener) {
        NetUtils.isNetSuccess(new CommonListener<Boolean>() {
            @Override
            public void response(Boolean aBoolean) {
                if (aBoolean) {
                    DishOrder order = getDishOrderById(orderId);
                    // 订单尚未同步到服务端时，先同步再退款
                    if (order.getVersion() == 0L) {
                        new AsyncTask<String, Void, String>() {

                            @Override
                            protected String doInBackground(String... strings) {
                                OrderInfoSyncDataTask orderInfoSyncDataTask = new OrderInfoSyncDataTask();
                                orderInfoSyncDataTask.syncOrderData(orderId);
                                return null;
                            }

                            @Override
                            protected void onPostExecute(String s) {
                                super.onPostExecute(s);
                                refundCancelOrderOnline(orderId, reason, listener);

                            }
                        }.execute();
                    } else {
                        refundCancelOrderOnline(orderId, reason, listener);
                    }
                } else {
                    // Without a network connection only a toast is shown, and the listener is
                    // never called.
                    UITools.Toast("网络异常");
                }
            }
        });
    }

    private static void refundCancelOrderOnline(String orderId, String cancelOrderReasons, final CommonListener<GetCancelResultResponse> listener) {
        Map<String, String> params = new HashMap<>();
        params.put("payMethod", "线上退款");
        params.put("onlineRefund", "1");
        params.put("orderId", orderId);
        // The status sent to the server is always the old-style form of status 2, regardless of
        // the order's local status.
        params.put("orderStatus", OrderHelpUtils.convertToOldStatu(2));
        params.put("cancelReason", cancelOrderReasons);
        OrderHttpRequest.cancelOrderOnline(params, new CommonListener<RefundCancelOrderOnlineResponse>() {
            @Override
            public void response(RefundCancelOrderOnlineResponse baseInfo) {
                // A null server response is passed on as null. Any non-"00" code is forwarded with
                // an empty coupon list left unset.
                if (baseInfo == null) {
                    listener.response(null);
                } else {
                    GetCancelResultResponse response = new GetCancelResultResponse();
                    List<DisableDiscountBean> backCoupons = new ArrayList<>();
                    HashMap<String, DisableDiscountBean> couponMap = new HashMap<>();
                    if (TextUtils.equals(baseInfo.getReturnCode(), "00")) {
                        //线上退款完成后，更新订单相关信息到本地数据库
                        saveOrUpdateOrderInfo(baseInfo.getCashierOrder(), 1);
                        //按活动统计退回的优惠券
                        if (baseInfo.getCashierOrder().getOrderCoupons() != null) {
                            for (OrderCoupon orderCoupon1 : baseInfo.getCashierOrder().getOrderCoupons()) {
                                if (orderCoupon1.getPrivilegeType().intValue() == OrderCouponConstants.PrivilegeType.SALE) {
                                    // Coupons are grouped by activity key. The count goes up once
                                    // per coupon, but the amount is overwritten with the latest
                                    // coupon's discount rather than summed. For example, three
                                    // coupons of 500 under one key give num 3 and amount 500.
                                    if (couponMap.containsKey(orderCoupon1.getActKeyId())) {
                                        DisableDiscountBean discountBean = couponMap.get(orderCoupon1.getActKeyId());
                                        discountBean.setAmount(orderCoupon1.getDiscount());
                                        discountBean.setNum(discountBean.getNum() + 1);
                                    } else {
                                        DisableDiscountBean disableDiscountBean = new DisableDiscountBean();
                                        disableDiscountBean.setNum(1);
                                        disableDiscountBean.setAmount(orderCoupon1.getDiscount());
                                        couponMap.put(orderCoupon1.getActKeyId(), disableDiscountBean);
                                    }
                                }
                            }
                            for (String couponId : couponMap.keySet()) {
                                backCoupons.add(couponMap.get(couponId));
                            }
                        }
                        response.setBackCoupons(backCoupons);
                    }
                    response.setReturnCode(baseInfo.getReturnCode());
                    response.setReturnMsg(baseInfo.getReturnMsg());
                    listener.response(response);
                }
            }
        });
    }

    /**
     * 保存或更新订单相关信息
     */
    public static void saveOrUpdateOrderInfo(final CashierOrder cashierOrder, final int type) {
        DBThreadExecutor.getInstance().execute(new DBTask() {
            @Override
            public Object runInSubThread() {
                if (cashierOrder != null) {
                    if (cashierOrder.getOrderCoupons() != null) {
                        for (OrderCoupon orderCoupon : cashierOrder.getOrderCoupons()) {
                            DBManager.getDaoSession().getOrderCouponDao().insertOrReplace(orderCoupon);
                        }
                    }

                    if (cashierOrder.getOrderDishLists() != null) {
                        for (DishList dishList : cashierOrder.getOrderDishLists()) {
                            DBManager.getDaoSession().getDishListDao().insertOrReplace(dishList);
                        }
                    }

                    if (cashierOrder.getOrderInfo() != null) {
                        for (DishOrder order : cashierOrder.getOrderInfo()) {
                            DBManager.getDaoSession().getDishOrderDao().insertOrReplace(order);
                        }
                    }

                    if (cashierOrder.getOrderPayments() != null) {
                        for (OrderPayment orderPayment : cashierOrder.getOrderPayments()) {
                            DBManager.getDaoSession().getOrderPaymentDao().insertOrReplace(orderPayment);
                        }
                    }

                    if (cashierOrder.getReduceDishLists() != null) {
                        for (ReduceDishList reduceDishList : cashierOrder.getReduceDishLists()) {
                            DBManager.getDaoSession().getReduceDishListDao().insertOrReplace(reduceDishList);
                        }
                    }

                    if (cashierOrder.getRefundRecords() != null) {
                        for (RefundRecord refundRecord : cashierOrder.getRefundRecords()) {
                            DBManager.getDaoSession().getRefundRecordDao().insertOrReplace(refundRecord);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onResult(Object o) {
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("退款后更新订单相关数据失败", e + "");
            }
        });
    }

    /**
     * 计算C扫B支付的净金额（已支付金额减去已退款金额）
     */
    public static int calculationCSanBMoney(String orderId) {
        int money = 0;
        // greenDAO ANDs the whereOr group with the where conditions. This selects payments of this
        // order with PayStatus 1 whose pay way is one of 1000–1003.
        List<OrderPayment> list = DBManager.getDaoSession().getOrderPaymentDao().
                queryBuilder().
                where(
                        OrderPaymentDao.Properties.OrderId.eq(orderId),
                        OrderPaymentDao.Properties.PayStatus.eq(1)
                )
                .whereOr(OrderPaymentDao.Properties.PayWay.eq(1001),
                        OrderPaymentDao.Properties.PayWay.eq(1000),
                        OrderPaymentDao.Properties.PayWay.eq(1002),
                        OrderPaymentDao.Properties.PayWay.eq(1003))
                .list();
        if (list != null) {
            // Refunds are matched the same way but with Status 3, so only those records are
            // subtracted.
            List<RefundRecord> recordList = DBManager.getDaoSession().getRefundRecordDao().queryBuilder().where(RefundRecordDao.Properties.OrderId.eq(orderId), RefundRecordDao.Properties.Status.eq(3))
                    .whereOr(RefundRecordDao.Properties.PayWay.eq(1001),
                            RefundRecordDao.Properties.PayWay.eq(1000),
                            RefundRecordDao.Properties.PayWay.eq(1002),
                            RefundRecordDao.Properties.PayWay.eq(1003))
                    .list();
            int paymentM = 0;
            for (OrderPayment orderPayment : list) {
                paymentM += orderPayment.getPayAmount();
            }
            int refundM = 0;
            if (list != null) {
                for (RefundRecord refundRecord : recordList) {
                    refundM += refundRecord.getAmount();
                }
            }
            // Net = paid minus refunded. For example, payments of 1000 and 500 with a 300 refund
            // give 1200. The result is not clamped at zero.
            money = paymentM - refundM;
        }
        return money;
    }

    /**
     * 根据dishOrder的数据，判断支付标识
     */
    public static String getPayFlagByDishOrder(DishOrder dishOrder) {
        int prePaid = dishOrder.getPayPrice(); // 已付款总金额
        int refundAmount = dishOrder.getReturnPrice(); // 已退款金额
        int payablePrice = dishOrder.getTotalPrice() - dishOrder.getDiscount() - dishOrder.getReduceDishPrice(); // 应支付金额
        int offlinePayPrice = dishOrder.getOfflinePayPrice(); // 线下支付金额
        // The unpaid amount is the payable amount minus online and offline payments, plus refunds.
        // For example, total 10000, discount 1000 and reduced dishes 500 give 8500 payable. With
        // 8000 paid, 500 offline and no refund, the unpaid amount is 0, giving "01". A refund of
        // 200 makes it 200, giving "02".
        int unPayAmount = payablePrice - prePaid - offlinePayPrice + refundAmount;
        String payFlag;
        // The flag is "03" whenever isPay is not 1, whatever the amounts are.
        if (dishOrder.getIsPay() == 1) {
            if (unPayAmount <= 0) {//全额结账
                payFlag = "01";
            } else {//未结账完全
                payFlag = "02";
            }
        } else {//未支付
            payFlag = "03";
        }
        return payFlag;
    }

    /**
     * 保存或更新订单相关信息
     */
    public static void saveOrUpdateOrderInfo(final CashierOrder cashierOrder) {
        if (cashierOrder != null) {
            if (cashierOrder.getOrderCoupons() != null) {
                for (OrderCoupon orderCoupon : cashierOrder.getOrderCoupons()) {
                    DBManager.getDaoSession().getOrderCouponDao().insertOrReplace(orderCoupon);
                }
            }

            if (cashierOrder.getOrderDishLists() != null) {
                for (DishList dishList : cashierOrder.getOrderDishLists()) {
                    DBManager.getDaoSession().getDishListDao().insertOrReplace(dishList);
                }
            }

            if (cashierOrder.getOrderInfo() != null) {
                for (DishOrder order : cashierOrder.getOrderInfo()) {
                    DBManager.getDaoSession().getDishOrderDao().insertOrReplace(order);
                }
            }

            if (cashierOrder.getOrderPayments() != null) {
                for (OrderPayment orderPayment : cashierOrder.getOrderPayments()) {
                    DBManager.getDaoSession().getOrderPaymentDao().insertOrReplace(orderPayment);
                }
            }

            if (cashierOrder.getReduceDishLists() != null) {
                for (ReduceDishList reduceDishList : cashierOrder.getReduceDishLists()) {
                    DBManager.getDaoSession().getReduceDishListDao().insertOrReplace(reduceDishList);
                }
            }

            if (cashierOrder.getRefundRecords() != null) {
                for (RefundRecord refundRecord : cashierOrder.getRefundRecords()) {
                    // The completion time from the incoming record is replaced, so it reflects
                    // when the record was stored locally.
                    refundRecord.setCompleteTime(DateUtils.getCurrentTime());
                    DBManager.getDaoSession().getRefundRecordDao().insertOrReplace(refundRecord);
                }
            }
        }
    }

}
