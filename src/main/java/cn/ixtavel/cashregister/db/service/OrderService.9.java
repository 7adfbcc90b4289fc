package cn.ixtavel.cashregister.db.service;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import cn.ixtavel.cashregister.bean.AvailableMembersPrivileges;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.OverLayEvent;
import cn.ixtavel.cashregister.bean.EventBusBean.PaySuccessEvent;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.IsHavePrivileges;
import cn.ixtavel.cashregister.bean.MemberInfo;
import cn.ixtavel.cashregister.bean.MembersPrivileges;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.SaveDishWeightInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.LeaveShopAndStaticsTask;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.HandoverLogInfoDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeClassifyDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeDao;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.sync.SyncThreadExecutor;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

public class OrderService {

    public static void queryOrderAvailableMembersPrivileges(OrderInfo orderInfo, String phone,
                                                            CommonListener<AvailableMembersPrivileges> listener, String tag) {
        // The listener is answered from inside the phone lookup callback, never from onResult, so
        // onResult stays empty. The object returned below is the same instance that callback fills
        // in later.
        DBThreadExecutor.getInstance().execute(new DBTask<AvailableMembersPrivileges>() {
            @Override
            public AvailableMembersPrivileges runInSubThread() {
                AvailableMembersPrivileges info = new AvailableMembersPrivileges();
                if (StringUtils.isBlank(orderInfo.getOrderId())
                        || StringUtils.isBlank(phone)){
                    info.setReturnCode("-1");
                    info.setReturnMsg("必要参数为空");
                }
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderInfo.getOrderId());
                if (order == null){
                    info.setReturnCode("-1");
                    info.setReturnMsg("订单不存在");
                }
                OrderHttpRequest.findContactsByPhone(phone, new CommonListener<MemberInfo>() {
                    @Override
                    public void response(final MemberInfo memberInfo) {
                        if (memberInfo != null && memberInfo.getContactDetail() != null
                                && memberInfo.getContactDetail().size() > 0) {

                            final MemberInfo.ContactDetailBean contact = memberInfo.getContactDetail().get(0);

                            if (contact != null && StringUtils.isNotBlank(contact.getLevelId())) {

                                /**是会员*/
                                info.setIsMember("1");

                                // Amount still payable before member privileges. For example,
                                // total 10000, reduced 500, discount 1000, paid 3000 and returned
                                // 0 gives 5500.
                                int sumMoney = order.getTotalPrice()-order.getReduceDishPrice() - order.getDiscount()
                                        - (order.getPayPrice() - order.getReturnPrice());
                                List<MembersPrivileges> members = new ArrayList<>();

                                try{
                                    members = CouponsService.getMemberPrivilege(contact.getLevelId(),
                                            orderInfo.getOrderId(),sumMoney);
                                    info.setMembers(members);

                                    // Whether specials are shared is decided from the OrderInfo
                                    // passed in, not from the stored order.
                                    boolean specialOfferDishIsShare = OrderHelpUtils.isShareSpecialInOrder(orderInfo);

                                    info.setSpecialIsShare(specialOfferDishIsShare ? "1" : "0");
                                    info.setReturnCode("00");
                                    info.setReturnMsg("查询会员优惠成功");

                                    if (listener != null) {
                                        listener.response(info);
                                    }
                                }catch (Exception e){
                                    LogUtils.e("查询会员优惠失败",e.getMessage().toString());
                                    info.setReturnCode("-1");
                                    info.setReturnMsg("查询会员优惠失败");

                                    if (listener != null) {
                                        listener.response(info);
                                    }

                                }
                            }else{
                                /**不是会员*/
                                info.setIsMember("0");
                                info.setMembers(new ArrayList<MembersPrivileges>());
                                info.setReturnCode("00");
                                info.setReturnMsg("查询会员优惠成功");
                                if (listener != null) {
                                    listener.response(info);
                                }
                            }
                        }else{
                            info.setReturnCode("00");
                            /**不是会员*/
                            info.setIsMember("0");

                            /**优惠菜都共享*/
                            info.setSpecialIsShare("1");

                            if (listener != null) {
                                listener.response(info);
                            }
                        }
                    }
                },tag);
                return info;
            }

            @Override
            public void onResult(AvailableMembersPrivileges info) {

            }
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        });
    }
    public static void handleCSanBHasGetMoney(final String orderId, final String paymentId, final String payWay,
                                              final String payMethod, final CommonListener listener, final Context context) {
        DBThreadExecutor.getInstance().execute(new DBTask() {
            @Override
            public Object runInSubThread() {
                // Returning null makes onResult skip every event and print, so a missing id is
                // silent to the caller.
                if (orderId == null || paymentId == null){
                    return null;
                }
                OrderPayment orderPayment = DBManager.getDaoSession().getOrderPaymentDao().load(paymentId);
                // A payment already marked successful is not applied twice; it only retries the
                // leave-shop check and still returns "1", so the events and printing in onResult
                // still run.
                if (orderPayment != null && orderPayment.getPayStatus() == PaymentStatus.PAY_SUCCESS){
                    LeaveShop(orderId);
                    return "1";
                }
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                int payPrice = orderPayment.getPayAmount();
                order.setPayPrice(order.getPayPrice()+payPrice);
                order.setIsPay(1);
                order.setPayTime(DateUtils.getCurrentTime());
                // Only coupons bound to this payment that are still unused are applied. Their
                // discounts are added to the order's, e.g. order discount 200 with coupons of 100
                // and 50 gives 350, and each coupon is marked used so a repeat call cannot add it
                // again.
                List<OrderCoupon> couponList = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                        .where(OrderCouponDao.Properties.PayId.eq(paymentId)
                                ,OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.NO_USE))
                        .list();
                if (couponList != null && couponList.size() > 0){
                    int discount = order.getDiscount();
                    for (OrderCoupon coupon : couponList){
                        discount += coupon.getDiscount().intValue();
                        coupon.setStatus(OrderCouponConstants.OrderCouponStatus.USED);
                    }
                    order.setDiscount(discount);
                }
                // Version 0 is what queryIsHaveNotSyncData counts as an order not yet uploaded, so
                // resetting it here marks the paid order for upload again.
                order.setVersion(0L);
                // payWay must be an integer string; if it is not, the parse throws before anything
                // is written, and onError answers null.
                orderPayment.setPayWay(Integer.parseInt(payWay));
                orderPayment.setPayMethod(payMethod);
                orderPayment.setPayStatus(PaymentStatus.PAY_SUCCESS);

                DBManager.getDaoSession().getDishOrderDao().update(order);
                DBManager.getDaoSession().getOrderPaymentDao().update(orderPayment);
                DBManager.getDaoSession().getOrderCouponDao().updateInTx(couponList);

                // LeaveShop clears the DAO session and reloads the order from the database, so it
                // must run after the updates above have been written, or it would see the unpaid
                // amounts.
                LeaveShop(order.getOrderId());

                return "1";
            }

            @Override
            public void onResult(Object o) {
                if (o != null){
                    EventBus.getDefault().post(new PaySuccessEvent(paymentId));
                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                    EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                    EventBus.getDefault().post(new EventBusMsg("updateList"));
                    /**打印小票*/
                    int customCount = 0;
                    int kitchenCount = 0;

                    /**是否自动打印顾客小票*/
                    if (QNPrinterSetting.getAutoPrintCustom()){
                        customCount = 1;
                    }
                    /**是否自动打印后厨*/
                    if (QNPrinterSetting.getAutoPrintKitchen()
                            && new LoginValueUtils().getCheckOutMode().equals(OrderPayMode.PAY_FIRST.getValue() + "")){
                        kitchenCount = 1;
                    }
                    orderDishSuccessPrint(orderId,customCount,kitchenCount,true,false,context);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null){
                    listener.response(null);
                }
            }
        });
    }


    /**
     * 下单成功，自动打印(线下支付单)
     */
    private static void orderDishSuccessPrint(String orderId, final int customCount, final int kitchenCount,
                                              boolean isPrintAll, final boolean isAddDishPrint,
                                              final Context context) {
        getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {

            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                if (flag){
                    if (result != null) {
                        // Only orders whose pay flag is "01" are printed; for other orders nothing
                        // is printed and nothing is logged.
                        if (result.getOrderInfo() != null
                                && TextUtils.equals("01", result.getOrderInfo().getPayFlag())) {
                            PrintData printData = QNPrintManager.parsePrintDataByOrder(result.getOrderInfo(),null,"");
                            printData.setOrderPayWay(result.getOrderPayWay());
                            printData.setAction(3);
                            QNPrintManager.printLocalForSmartPosForOfflinePay(printData,customCount,kitchenCount);
                        }
                    }else{
                        LogUtils.e("下单后自动打印","获取订单详情失败");
                    }
                }else{
                    LogUtils.e("下单后自动打印","获取订单详情错误");
                }
            }
        },null);
    }

    private static void doSavePrint(final String orderId) {
        DBThreadExecutor.getInstance().execute(new DBTask<String>() {
            @Override
            public String runInSubThread() {
                // Every order sharing this parent order id is marked printed, one update per row.
                List<DishOrder> orders = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                                        .where(DishOrderDao.Properties.ParentOrderId.eq(orderId)).list();

                for (DishOrder order:orders){
                    order.setPrint(1);
                    DBManager.getDaoSession().getDishOrderDao().update(order);
                }
                return null;
            }

            @Override
            public void onResult(String o) {

            }
            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 查询是否有优惠
     */
    public static void queryIsHavePrivileges(CommonListener<IsHavePrivileges> listener,String tag) {

        DBThreadExecutor.getInstance().execute(new DBTask<IsHavePrivileges>() {
            @Override
            public IsHavePrivileges runInSubThread() {
                IsHavePrivileges isHavePrivileges = new IsHavePrivileges();
                List<Privilege> privilege = DBManager.getDaoSession().getPrivilegeDao().queryBuilder()
                        .where(PrivilegeDao.Properties.IsMember.eq(0),
                                PrivilegeDao.Properties.Status.eq(1),
                                PrivilegeDao.Properties.DiscountType.eq(0))
                        .list();
                if (privilege != null && privilege.size() > 0) {
                    for (int i = 0; i< privilege.size(); i++) {
                        PrivilegeClassify privilegeClassify = DBManager.getDaoSession().getPrivilegeClassifyDao().queryBuilder()
                                .where(PrivilegeClassifyDao.Properties.ClassifyType.eq(privilege.get(i).getDiscountType())).unique();
                        // The first privilege with a matching classify row decides the flag; the
                        // rest are not looked at.
                        if (privilegeClassify != null) {
                            isHavePrivileges.setIsHaveprivileges(privilegeClassify.getPrivilegeStatus());
                            break;
                        }
                    }
                } else {
                    isHavePrivileges.setIsHaveprivileges(0);
                }
                List<Privilege> memberPrivilege = DBManager.getDaoSession().getPrivilegeDao().queryBuilder()
                        .where(PrivilegeDao.Properties.IsMember.eq(1),
                                PrivilegeDao.Properties.Status.eq(1))
                        .list();
                if (memberPrivilege != null && memberPrivilege.size() > 0) {
                    for (int i = 0; i< memberPrivilege.size(); i++) {
                        PrivilegeClassify privilegeClassify = DBManager
                                .getDaoSession().getPrivilegeClassifyDao().queryBuilder()
                                .where(PrivilegeClassifyDao.Properties.ClassifyType.eq(2)).unique();
                        if (privilegeClassify != null) {
                            isHavePrivileges.setIsHaveMembers(privilegeClassify.getPrivilegeStatus());
                            break;
                        }
                    }
                } else {
                    isHavePrivileges.setIsHaveMembers(0);
                }

                isHavePrivileges.setReturnCode("00");
                isHavePrivileges.setReturnMsg("查询成功");
                return isHavePrivileges;
            }

            @Override
            public void onResult(IsHavePrivileges isHavePrivileges) {
                if (listener != null) {
                    listener.response(isHavePrivileges);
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
     * 实时离店
     */
    public static void LeaveShop(final String orderId){
        if (new LoginValueUtils().getLeaveStoreTime() == 0) {
            // Clearing the session drops cached entities, so the reload below reads the stored row
            // rather than a stale in-memory order.
            DBManager.getDaoSession().clear();
            DishOrder order = getDishOrderById(orderId);
            // The order leaves the shop only when nothing is outstanding. For example, total
            // 10000, discount 1000, reduced 500, offline 2000, paid 6500 and returned 0 gives 0.
            if (order.getTotalPrice()-order.getDiscount()-order.getReduceDishPrice()-order.getOfflinePayPrice()
                    -order.getPayPrice()+order.getReturnPrice() == 0){
                doEntRockOver(order);
            }
        }
    }

    /**
     * 自动离店
     */
    public static void autoLeaveShop(){

        final int leaveTime =  new LoginValueUtils().getLeaveStoreTime();
        // A leave time of -1 turns automatic leaving off. 0 is handled at payment time by
        // LeaveShop, and here any positive elapsed time qualifies.
        if (leaveTime == -1){
            return;
        }
        DBThreadExecutor.getInstance().execute(new DBTask() {

            @Override
            public Object runInSubThread() {
                // Candidates are parent orders (ID equals PARENT_ORDER_ID) that are received, paid
                // and fully settled by the same balance as LeaveShop uses.
                List<DishOrder> notLeaveShop = DBManager.getDaoSession()
                        .getDishOrderDao().queryBuilder()
                        .where(new WhereCondition.StringCondition("ID = PARENT_ORDER_ID")
                                ,DishOrderDao.Properties.OrderStatus.eq(OrderStatus.ORDER_RECEIVED.getValue())
                                ,DishOrderDao.Properties.IsPay.eq(1)
                                ,new WhereCondition.StringCondition("TOTAL_PRICE-DISCOUNT-"
                                +" REDUCE_DISH_PRICE-PAY_PRICE-OFFLINE_PAY_PRICE+RETURN_PRICE=0"))
                        .list();
                if (notLeaveShop != null && notLeaveShop.size() > 0){
                    Date nowDate = new Date();
                    for (int i = 0; i < notLeaveShop.size();i++){
                        DishOrder order = notLeaveShop.get(i);
                        String time = null;
                        // The latest payment end time for the order is the start of its leave
                        // countdown.
                        String sql = "SELECT MAX(PAY_END_TIME) FROM t_order_payment WHERE ORDER_ID = ?";
                        Cursor cursor = DBManager.getWritableDatabase().rawQuery(sql,
                                new String[]{String.valueOf(order.getOrderId())});
                        try{
                            if (cursor != null && cursor.moveToFirst()){
                                time = cursor.getString(0);
                            }
                            /*最后一次支付时间为空时，去下一个订单进行查询*/
                            if (TextUtils.isEmpty(time)){
                                // continue still runs the finally block, so the cursor is closed
                                // for skipped orders too.
                                continue;
                            }
                            /*表中最新支付时间*/
                            Date startTime = DateUtils.stringToDate(time,"yyyy-MM-dd HH:mm:ss");
                            /*时间差*/
                            long deltaTime = nowDate.getTime()
                                    - startTime.getTime();
                            // leaveTime is in minutes, e.g. 30 gives 30 * 60 * 1000 = 1800000 ms
                            // since the last payment.
                            if (deltaTime > leaveTime  * 60 * 1000){
                                doEntRockOver(notLeaveShop.get(i));
                            }
                        }catch (ParseException e){
                            e.printStackTrace();
                        }finally {
                            if (cursor != null){
                                cursor.close();
                            }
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
                e.printStackTrace();
            }
        });
    }

    /**
     * 查询本地是否有未同步数据
     */
    public static void queryIsHaveNotSyncData(final BaseDialogCallback callback,
                                              final CommonListener<Boolean> listener){
        DBThreadExecutor.getInstance().execute(new DBTask<Integer>(callback,"更换企业中，请稍等..."){
            @Override
            public Integer runInSubThread() {
                /*是否有订单没有上传*/
                long orderNotSync = DBManager.getDaoSession().getDishOrderDao()
                        .queryBuilder()
                        .where(DishOrderDao.Properties.Version.eq(0),
                                new WhereCondition.StringCondition("ID = PARENT_ORDER_ID AND ORDER_CATEGORY != 1"))
                        .count();
                /*是否有交接班记录没有上传*/
                long handoverNotSync = DBManager.getDaoSession().getHandoverLogInfoDao()
                        .queryBuilder()
                        .where(HandoverLogInfoDao.Properties.IsSync.eq("0"))
                        .count();

                return (int)orderNotSync+(int)handoverNotSync;
            }

            @Override
            public void onResult(Integer count) {
                if (listener != null){
                    // Any unsynced order or handover log gives true.
                    listener.response(count == 0 ? false : true);
                }
            }
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                if (listener != null){
                    // A failed query reports false, the same as having nothing to sync.
                    listener.response(false);
                }
            }
        });
    }

    /**
     * 判断是否到了营业时间，如果到了提示用户结账和交班
     */
    public static void checkIsArriveAccountTime(){
        DBThreadExecutor.getInstance().execute(new DBTask<Integer>() {
            @Override
            public Integer runInSubThread() {
                Date now = new Date();
                String accountTime = new LoginValueUtils().getAccountTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                /*提前20分钟提示*/
                String showDialogTime = dateFormat.format((now.getTime() + 1200000L));
                String leaveShopTime = dateFormat.format(now.getTime());
                if (accountTime.equals(showDialogTime)){
                    long orderPlcedAndReceived = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                            .where(new WhereCondition.StringCondition("ID = PARENT_ORDER_ID")
                                    , DishOrderDao.Properties.OrderStatus.in(OrderStatus.ORDER_PLACED.getValue()
                                            ,OrderStatus.ORDER_RECEIVED.getValue()))
                            .count();
                    // A count of 0 falls through to return 0, and onResult then shows no dialog.
                    if(orderPlcedAndReceived > 0){
                        return (int)orderPlcedAndReceived;
                    }
                }else if(accountTime.equals(leaveShopTime)){
                    /*到达结账时间，执行离店和统计*/
                    SyncThreadExecutor.getInstance().execute(new LeaveShopAndStaticsTask(60*1000));
                }
                return 0;
            }
            @Override
            public void onResult(Integer orderSize) {
                if (orderSize != 0){
                    EventBus.getDefault()
                            .post(new OverLayEvent("dialog_for_notice_arrive_account_time"
                                    ,orderSize+""));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 保存菜品重量
     */
    public static void saveDishWeight(final Map<String,String> params, final CommonListener<SaveDishWeightInfo> listener){
        DBThreadExecutor.getInstance().execute(new DBTask<SaveDishWeightInfo>() {
            @Override
            public SaveDishWeightInfo runInSubThread() {
                SaveDishWeightInfo info = new SaveDishWeightInfo();
                try {
                    String dishListId = params.get("dishListId");
                    String weightStr = params.get("weight");

                    // Blank dish id or empty weight is rejected with -1 before any lookup.
                    if (StringUtils.isBlank(dishListId)
                            || (TextUtils.isEmpty(weightStr))) {
                        info.setReturnMsg("必要参数为空");
                        info.setReturnCode("-1");
                        return info;
                    }
                    DishList dishList = DBManager.getDaoSession().getDishListDao().load(dishListId);
                    // A weight that is not a number throws and is caught below, returning -2.
                    double weight = Double.parseDouble(weightStr);

                    Map result = saveDishWeight(dishList,weight);

                    // The result map must hold an Integer under "dishPrice"; any other type throws
                    // and is reported as -2.
                    int dishPrice = ((Integer) result.get("dishPrice")).intValue();

                    info.setReturnCode("00");
                    info.setReturnMsg("设置菜品重量成功");
                    info.setDishPrice(dishPrice);
                    return info;
                }catch (Exception e){
                    info.setReturnMsg("服务器异常");
                    info.setReturnCode("-2");
                    e.printStackTrace();
                    return info;
                }
            }

            @Override
            public void onResult(SaveDishWeightInfo saveDishWeightInfo) {
                if (listener != null){
                    listener.response(saveDishWeightInfo);
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }


}
