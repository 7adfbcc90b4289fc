package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.GetCancelResultResponse;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.PrePayInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.DishConstants;
import cn.ixtavel.cashregister.db.constant.OrderConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.utils.OrderStatusAdapter;
import cn.ixtavel.cashregister.db.vo.RefundStatus;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnCancelOrderListener;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class OrderService {

    /**
     * Splits the list into main dishes (blank orderDishListId) and sub dishes, and hangs each
     * first-level sub dish on its main dish. Items that are sub dishes of other sub dishes are
     * dropped from the result. Removes the sub dishes from the caller's list.
     */
    private static List<OrderDetailDishList> getSideReduceDishList(List<OrderDetailDishList> reduceDishList) {
        List<OrderDetailDishList> arrayFinnal = new ArrayList<>();

        List<OrderDetailDishList> arraySubFinnal = new ArrayList<>();
        List<OrderDetailDishList> subDishList = new ArrayList<>();
        for (int i = 0; i < reduceDishList.size(); i++) {
            OrderDetailDishList item = reduceDishList.get(i);
            if (StringUtils.isNotBlank(item.getOrderDishListId())) {
                subDishList.add(item);
            }
        }

        reduceDishList.removeAll(subDishList);

        // Same list object as subDishList, not a copy.
        List<OrderDetailDishList> subDishListTemp = subDishList;
        List<OrderDetailDishList> subDishListRemove = new ArrayList<>();

        for (int i = 0; i < subDishList.size(); i++) {
            List<OrderDetailDishList> subDishList2 = new ArrayList<>();

            OrderDetailDishList item = subDishList.get(i);
            for (int j = 0; j < subDishListTemp.size(); j++) {
                OrderDetailDishList temp = subDishListTemp.get(j);
                if (StringUtils.equals(item.getDishListId(), temp.getOrderDishListId())) {
                    subDishList2.add(temp);
                }
            }

            subDishListRemove.addAll(subDishList2);

            item.setSubDishList(subDishList2);
            arraySubFinnal.add(item);
        }
        // Keeps only sub dishes whose parent is not itself a sub dish.
        arraySubFinnal.removeAll(subDishListRemove);

        //给主菜品封装子菜品
        for (int i = 0; i < reduceDishList.size(); i++) {
            List<OrderDetailDishList> subDishListItem = new ArrayList<>();
            OrderDetailDishList item = reduceDishList.get(i);

            for (int j = 0; j < arraySubFinnal.size(); j++) {
                OrderDetailDishList temp = arraySubFinnal.get(j);
                if (StringUtils.equals(item.getDishListId(), temp.getOrderDishListId())) {
                    subDishListItem.add(temp);
                }
            }
            // Only set meals and normal dishes get their sub dishes attached; other types get
            // neither.
            if (item.getDishType() == DishConstants.DishType.DISH_SETMEAL.intValue()) {

                item.setSetMealDishList(subDishListItem);
                item.setMainAndCurrentSubPrice(item.getMainAndCurrentSubPrice());
            } else if (item.getDishType() == DishConstants.DishType.DISH_NORMAL.intValue()) {
                item.setSubDishList(subDishListItem);
            }

            arrayFinnal.add(item);
        }

        //相同套餐菜品，合并
        List<OrderDetailDishList> arrayFinnal2 = new ArrayList<>();
        Map<String, OrderDetailDishList> setMeal = new HashMap<>();

        for (int i = 0; i < arrayFinnal.size(); i++) {
            OrderDetailDishList item = arrayFinnal.get(i);

            if (item.getDishType() == DishConstants.DishType.DISH_SETMEAL.intValue()) {
                // Set meals with the same name collapse into the first one seen, which is changed
                // in place: two entries of num 1 at price 3000 become num 2 at 6000.
                if (setMeal.containsKey(item.getDishName())) {
                    OrderDetailDishList jsonObject = setMeal.get(item.getDishName());
                    int num = jsonObject.getNum();
                    int duplicateNum = item.getNum();
                    int price = jsonObject.getMainAndCurrentSubPrice();
                    int duplicatePrice = item.getMainAndCurrentSubPrice();

                    jsonObject.setNum(num + duplicateNum);
                    jsonObject.setMainAndCurrentSubPrice(price + duplicatePrice);

                    setMeal.put(item.getDishName(), jsonObject);
                } else {
                    setMeal.put(item.getDishName(), item);
                }
            } else {
                arrayFinnal2.add(item);
            }

        }

        // Merged set meals come after all other dishes, in HashMap order, which is not the input
        // order.
        for (String key : setMeal.keySet()) {
            arrayFinnal2.add(setMeal.get(key));
        }

        return arrayFinnal2;
    }


    /***
     * 根据主菜品ID获取杂件菜品
     */
    public static List<ReduceDishList> getReduceDishListForMainDish(String dishListId) {
        // Returns the sub dishes whose orderDishListId is the given main dish id.
        List<ReduceDishList> reduceList = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        return reduceList;
    }

    /**
     * Adds either every DishList line at num * price, or, only when that list is null or empty,
     * every ReduceDishList line at num * price minus discount. E.g. 1000 plus two lines of 2 x 300
     * gives 2200.
     */
    private static int getCurrentDishPrice(int mainDsihPrice, List<DishList> listDish, List<ReduceDishList> listRe)
            throws Exception {
        int totalPrice = mainDsihPrice;
        if (listDish != null && !listDish.isEmpty()) {
            for (DishList item : listDish) {
                totalPrice += item.getNum() * item.getDishPrice();
            }
        } else if (listRe != null && !listRe.isEmpty()) {
            for (ReduceDishList item : listRe) {
                totalPrice += item.getNum() * item.getDishPrice() - item.getDiscount();
            }
        }
        return totalPrice;
    }

    /***
     * 订单翻台接口
     * @param orderId 翻台的订单Id
     * @param orderStatus 翻台的订单状态,传页面最初状态
     */
    public static void entRockOver(final String orderId, final String orderStatus
            , BaseDialogCallback callback, final CommonListener listener) {

        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(callback, "正在提交，请稍候...") {
            @Override
            public BaseInfo runInSubThread() {
                BaseInfo baseInfo = new BaseInfo();

                if (StringUtils.isBlank(orderId)) {
                    baseInfo.setReturnCode("02");
                    baseInfo.setReturnMsg("参数为空");
                    return baseInfo;

                }

                int orderStatusDB = -1;
                DishOrder order = getDishOrderById(orderId);
                if (order != null) {
                    orderStatusDB = order.getOrderStatus();
                }
                LogUtils.e("orderStatusDB =", "" + orderStatusDB);
                // A missing order leaves orderStatusDB at -1, so it also fails here with "03".
                if (orderStatusDB != OrderStatus.ORDER_PLACED.getValue()//等待接单
                        && orderStatusDB != OrderStatus.ORDER_RECEIVED.getValue()
                        ) {
                    baseInfo.setReturnCode("03");
                    baseInfo.setReturnMsg("订单状态不正确");
                    return baseInfo;

                }
                // Rejects the turnover when the stored status no longer matches the status the
                // page started from, so a page showing stale data cannot complete an order that
                // changed meanwhile.
                if (orderStatusDB == OrderStatusAdapter.getOrderStatusIntValue(orderStatus)) {
                    // Locks on the interned order id, the same lock the cancel path takes, so a
                    // table turnover and a cancel of one order never run at the same time.
                    synchronized (orderId.intern()) {
                        doEntRockOver(order);
                        baseInfo.setReturnCode("00");
                        baseInfo.setReturnMsg("翻台成功");
                    }
                } else {
                    baseInfo.setReturnCode("03");
                    baseInfo.setReturnMsg("订单状态不正确");
                    return baseInfo;
                }

                return baseInfo;
            }

            @Override
            public void onResult(BaseInfo baseInfo) {
                if (listener != null) {
                    listener.response(baseInfo);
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


    private static void doEntRockOver(DishOrder order) {
        String time = DateUtils.getCurrentTime();
        doEntRockOver(order, time);
    }

    /**
     * No-op for a null, cancelled or completed order.
     */
    public static void doEntRockOver(DishOrder order, String time) {


        String orderId = order != null ? order.getOrderId() : null;

        if (order != null) {
            if (OrderStatus.ORDER_CANCELED.getValue() == order.getOrderStatus()
                    || OrderStatus.ORDER_COMPLETED.getValue() == order.getOrderStatus())
                return;

            //没有到店时间时以翻台时间作为到店时间
            if (order.getArrivedTime() == null) {
                order.setArrivedTime(time);
            }

            GlobalContext.orderIds.put(orderId, "1");
            // Only child orders (same parent, not the order itself) still in ORDER_RECEIVED are
            // completed; children in other states keep their status.
            List<DishOrder> subOrders = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.ParentOrderId.eq(orderId),
                    DishOrderDao.Properties.OrderId.notEq(orderId),
                    DishOrderDao.Properties.OrderStatus.eq(OrderStatus.ORDER_RECEIVED.getValue())).list();

            if (subOrders != null) {

                for (DishOrder subOrder : subOrders) {
                    subOrder.setOrderStatus(OrderStatus.ORDER_COMPLETED.getValue());
                    // Version is reset to 0 on every row changed here and on cancel.
                    subOrder.setVersion(0L);
                    DBManager.getDaoSession().getDishOrderDao().update(subOrder);
                }

            }

            order.setOrderStatus(OrderStatus.ORDER_COMPLETED.getValue());
            order.setUpdateTime(time);
            order.setLeaveShopTime(time);
            order.setOrderCompleteOperator(1);

            // Runs before the update below, so the order is written once after it.
            doReduceUnWeight(orderId, order, "离店时未称重");
            DBManager.getDaoSession().getDishOrderDao().update(order);
        }

    }

    // 堂食订单取消
    //payMethod支付方式
    public static void doEntCancelOrder(final String batchId, final String orderId, final String orderStatus,
                                        final String cancelReason, final boolean hasPay, final String ggsjClientType, final String payMethod, final int onlineRefund, BaseDialogCallback baseDialogCallback, final OnCancelOrderListener listener) {

        entCancelOrder(batchId, orderId, orderStatus, cancelReason, ggsjClientType, payMethod, onlineRefund, baseDialogCallback, new CommonListener<GetCancelResultResponse>() {
            @Override
            public void response(GetCancelResultResponse baseInfo) {
                // "03" still reports the first flag true with the third flag true. Any other code,
                // or a null response, reports false.
                if (baseInfo != null && "00".equals(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.onReturn(true, hasPay, false, baseInfo.getBackCoupons());
                } else if (baseInfo != null && "03".equals(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.onReturn(true, hasPay, true, null);
                } else {
                    if (listener != null)
                        listener.onReturn(false, hasPay, false, null);
                }
            }
        });

    }


    // 堂食订单取消
    private static void entCancelOrder(final String batchId, final String orderId, final String orderStatus,
                                       final String cancelReason, final String ggsjClientType, final String payMethod, final int onlineRefund, BaseDialogCallback baseDialogCallback, final CommonListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<GetCancelResultResponse>(baseDialogCallback, "正在取消...") {
            @Override
            public GetCancelResultResponse runInSubThread() {
                //声明返回信息
                GetCancelResultResponse getCancelResultResponse = new GetCancelResultResponse();

                // At least one of orderId and batchId must be given, else code "10".
                if (StringUtils.isBlank(orderId) && StringUtils.isBlank(batchId)) {
                    getCancelResultResponse.setReturnCode("10");
                    getCancelResultResponse.setReturnMsg("参数非法");
                    return getCancelResultResponse;
                }

                List<String> orderIds = new ArrayList<>();

                // Only a blank batchId puts orderId in the list to process.
                if (!StringUtils.isNotBlank(batchId)) {
                    orderIds.add(orderId);

                    DishOrder order = getDishOrderById(orderId);

                    // A pre-order may only be cancelled while it is still ORDER_PLACED.
                    if ((OrderConstants.OrderType.预订单.ordinal() + "").equals(order.getOrderType())
                            && order.getOrderStatus() != OrderStatus.ORDER_PLACED.getValue()) {
                        LogUtils.e("", "订单取消失败:预订单状态不正确");
                        getCancelResultResponse.setReturnCode("03");
                        getCancelResultResponse.setReturnMsg("预订单状态不正确");
                        return getCancelResultResponse;
                    }
                }


                for (String orderIdLocal : orderIds) {
                    if (StringUtils.isBlank(orderIdLocal)) {
                        LogUtils.e("", "orderId为空");
                        continue;
                    }

                    DishOrder orderLocal = getDishOrderById(orderIdLocal);
                    // Orders with source 100 are skipped without setting a return code.
                    if (orderLocal.getOrderSource() == 100) {
                        LogUtils.e("", "糯米订单暂不能取消订单");
                        continue;
                    }

                    try {
                        String orderStatusDB ;
                        orderStatusDB = OrderStatusAdapter.getShowStatus(orderLocal.getOrderStatus());
                        // orderStatus is compared with the display form of the stored status. When
                        // it is blank, the order is skipped and no return code is set.
                        if (StringUtils.isNotBlank(orderStatus)) {
                            if (StringUtils.isNotBlank(orderStatusDB)) {
                                if (orderStatusDB.equals(orderStatus)) {
                                    String s = "";
                                    s = orderIdLocal.intern();
                                    synchronized (s) {
                                        new LoginValueUtils().getEntId();
                                        List<PrePayInfo> umsCancelDealParams = doCancelOrder(new LoginValueUtils().getEntId(), orderIdLocal, cancelReason, ggsjClientType, payMethod, onlineRefund);

                                        getCancelResultResponse.setReturnCode("00");
                                        getCancelResultResponse.setReturnMsg("操作成功");
                                        getCancelResultResponse.setUmsCancelDealParams(umsCancelDealParams);
                                    }
                                } else {
                                    getCancelResultResponse.setReturnCode("03");
                                    getCancelResultResponse.setReturnMsg("订单状态不正确");
                                }
                            } else {
                                getCancelResultResponse.setReturnCode("03");
                                getCancelResultResponse.setReturnMsg("订单状态不正确");
                            }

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

            @Override
            public void onResult(GetCancelResultResponse getCancelResultResponse) {
                if (listener != null) {
                    listener.response(getCancelResultResponse);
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
     * Does nothing and returns an empty list when the order is missing, cancelled or completed.
     * Nothing is added to the returned list here.
     */
    private static List<PrePayInfo> doCancelOrder(String entId, String orderId, String cancelReason, String ggsjClientType, String payMethod, int onlineRefund) {
        LogUtils.e("", "进入PaymentService doCancelOrder.......entId:" + entId + ",orderId:" + orderId + ",canCelReason:" + cancelReason + ",ggsjClientType:" + ggsjClientType);

        List<PrePayInfo> prePayInfoList = new ArrayList<PrePayInfo>();
        new ArrayList<>();


        DishOrder order = getDishOrderById(orderId);

        if (order == null || order.getOrderStatus() == OrderStatus.ORDER_CANCELED.getValue() || order.getOrderStatus() == OrderStatus.ORDER_COMPLETED.getValue()) {
            return prePayInfoList;
        }

        GlobalContext.orderIds.put(orderId, "1");

        /***先写入退款记录************/
        if (onlineRefund != 1 && onlineRefund == 0) {
            int refundStatus = RefundStatus.REFUND_SUCCESS;
            RefundRecord refundRecord = new RefundRecord("", refundStatus, order.getPayPrice() - order.getReturnPrice(), "商家退款", 1);
            String loginName = new LoginValueUtils().getLoginName();
            if (!TextUtils.isEmpty(loginName)) {
                refundRecord.setOperator(loginName);
            }
            refundRecord.setPayWay(PayWay.OFFLINE_PAY.intValue());
            refundRecord.setPayMethod(payMethod);
            refundRecord.setOrderId(orderId);
            refundRecord.setCompleteTime(DateUtils.getCurrentTime());
            if (order != null) {
                order.setReturnPrice(order.getPayPrice());
            }
            // The refund record is inserted before the order is marked cancelled.
            DBManager.getDaoSession().getRefundRecordDao().insert(refundRecord);
        }

        String time = DateUtils.getCurrentTime();

        order.setOrderCompleteOperator(1);
        order.setOrderStatus(OrderStatus.ORDER_CANCELED.getValue());
        order.setCancelOrderTime(time);
        order.setUpdateTime(time);
        order.setVersion(0L);
        if (StringUtils.isNotBlank(cancelReason)) {
            order.setCancelReason(cancelReason);
        }
        DBManager.getDaoSession().getDishOrderDao().update(order);

        // Unlike turnover, this cancels every child order whatever its status; the id check keeps
        // the parent row out of the update.
        String sql = "UPDATE t_order_info SET order_status = " + OrderStatus.ORDER_CANCELED.getValue() + ", version=0 WHERE parent_order_id <> id and parent_order_id = ?;";
        DBManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{orderId});

        //优惠券返还
        doBackCoupon(entId, orderId);

        return prePayInfoList;
    }

    /**
     * Returns the number of coupons found with status 1, even when a later step fails; exceptions
     * are logged and swallowed.
     */
    public static int doBackCoupon(String entId, String orderId) {
        int count = 0;

        try {

            String s = "select oc.act_key_id from t_order_coupon oc where oc.order_id='" + orderId + "' and oc.status=1";
            List<OrderCoupon> actKeyIdList = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.OrderId.eq(orderId), OrderCouponDao.Properties.Status.eq(1)).list();
            StringBuffer sb = new StringBuffer();
            for (OrderCoupon orderCoupon : actKeyIdList) {
                if (orderCoupon != null) {
                    String actKeyId = orderCoupon.getActKeyId();
                    sb.append(actKeyId);
                    sb.append(",");
                    count++;
                }
            }
            String actKeyIds = sb.toString();
            // Strips the trailing comma, e.g. "a,b," becomes "a,b".
            if (StringUtils.isNotBlank(actKeyIds)) {
                actKeyIds = actKeyIds.substring(0, actKeyIds.length() - 1);
                ActKeyService.doCancelUseCoupon(entId, actKeyIds, orderId);
            }

            // Coupons with privilege_type 5 keep their used status.
            String updateOrderCoupon = "update t_order_coupon set status=" + ActKeyUseStatus.CANCLE_USE + "  where order_id = ? and status=" + ActKeyUseStatus.USED + " and privilege_type != 5";
            DBManager.getDaoSession().getDatabase().execSQL(updateOrderCoupon, new Object[]{orderId});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

}
