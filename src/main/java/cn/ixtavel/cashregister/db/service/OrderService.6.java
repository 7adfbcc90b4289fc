package cn.ixtavel.cashregister.db.service;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PayOrigin;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.greendao.ResourceDao;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.fragment.OfflineCheckOutFragment;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.OnNoDeskSeatListener;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Assigns a seat to an order that has no desk, as the walk-in desk type "5". If the order has no
 * desk number, it gets the next queue number for today.
 */
public class OrderService {
    /**
     *@param orderId 订单id
     * @param orderStatus 期望的订单状态
     * @param listener 接口回调
     */
    public static void noDeskSeat(final String orderId, final String orderStatus, final OnNoDeskSeatListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<OnNoDeskSeatResult>() {

            @Override
            public OnNoDeskSeatResult runInSubThread() {
                OnNoDeskSeatResult result = new OnNoDeskSeatResult();
                if (orderId == null) {
                    result.setReturnCode("02");
                    result.setReturnMsg("参数为空");
                    return result;
                }
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                int dbOrderStatus = order.getOrderStatus();
                // Goes ahead only when the caller's expected status matches the stored status. A
                // blank expected status always gives "03". A non-numeric one throws and reaches
                // onError.
                if (!TextUtils.isEmpty(orderStatus) && dbOrderStatus == Integer.parseInt(orderStatus)) {
                    GlobalContext.orderIds.put(orderId, "1");
                    String time = DateUtils.getCurrentTime();
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String deskNo = sdf.format(date);
                    if (TextUtils.isEmpty(order.getDeskNo())){
                        Date now = new Date();
                        //一天的开始
                        List<DishOrder> order_list = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                                .where(DishOrderDao.Properties.DeskType.eq(5),
                                        DishOrderDao.Properties.OrderCategory.notEq(1),
                                        DishOrderDao.Properties.CreateTime.ge(DateUtils
                                                .convertDateToString(now)+" 00:00:00")).orderDesc(DishOrderDao.Properties.CreateTime,DishOrderDao.Properties.DeskNo).limit(1).list();
                        int num = 0;
                        if (order_list!=null&&order_list.size()>0){
                            num = Integer.parseInt(order_list.get(0).getDeskNo());
                        }
                        // With no walk-in order today the number starts at 1. If the latest one
                        // holds "7", this order gets "8".
                        num+=1;
                        deskNo = num+"";
                        order.setDeskNo(deskNo);
                    }

                    order.setUpdateTime(time);
                    if (CommonUtils.isDeskOrderMode()) {
                        order.setOrderStatus(OrderStatus.ORDER_RECEIVED.intValue());
                    }
                    order.setDeskType("5");
                    order.setArrivedTime(time);
                    order.setReceiveOrderTime(null);
                    order.setVersion(0L);
                    DBManager.getDaoSession().getDishOrderDao().insertOrReplace(order);
                    result.setReturnCode("00");
                    result.setReturnMsg("查询成功");
                    result.setNum(order.getDeskNo());
                } else {
                    result.setReturnCode("03");
                    result.setReturnMsg("订单状态不正确");
                }
                return result;
            }

            @Override
            public void onResult(OnNoDeskSeatResult result) {
                // "03" (wrong status) is still passed on as true together with the result. Only
                // "00" and "03" reach the listener with a result; "02" gives false and null.
                if ("00".equals(result.getReturnCode())) {
                    listener.onSeat(true, result);
                } else if ("03".equals(result.getReturnCode())) {
                    listener.onSeat(true, result);
                } else {
                    listener.onSeat(false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onSeat(false, null);
                }
            }
        });
    }
    public static void saveSeatInfo(final String orderId, final String deskNo, final String deskType,
                                    final List<cn.ixtavel.cashregister.bean.DeskInfo> deskInfoList,
                                    final BaseDialogCallback callback, final boolean isChangeDesk,
                                    final CommonListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(callback, "正在提交数据") {
            final BaseInfo baseInfo = new BaseInfo();

            @Override
            public BaseInfo runInSubThread() {
                // Rejects a blank orderId, or a call where deskNo, deskType and deskInfoList are
                // all empty. deskInfoList must not be null, because its size is read in both
                // places.
                if (StringUtils.isBlank(orderId) || (StringUtils.isBlank(deskNo)
                        && StringUtils.isBlank(deskType) && deskInfoList.size() < 1)) {
                    baseInfo.setReturnCode("02");
                    baseInfo.setReturnMsg("参数为空");
                    return baseInfo;
                }

                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                int orderStatusDB = order.getOrderStatus();

                //不是用户主动退单的情况
                if (orderStatusDB != -1
                        && orderStatusDB != OrderStatus.ORDER_CANCELED.getValue()) {
                    if (OrderStatus.ORDER_RECEIVED.getValue() == orderStatusDB
                            || OrderStatus.ORDER_NO_PLACE.getValue() == orderStatusDB
                            || OrderStatus.ORDER_PLACED.getValue() == orderStatusDB) {
                        doSaveSeatInfo(orderId, deskNo, deskType, deskInfoList);
                        baseInfo.setReturnCode("00");
                        baseInfo.setReturnMsg("入座成功");
                        // Printing runs in the detail callback. A plain seating always prints. A
                        // desk change prints only when auto-kitchen-after-change is on and the
                        // order's print flag is "1".
                        getOrderDetailById(null, orderId, new
                                OnGetOrderDetailListener() {
                                    @Override
                                    public void onGet(boolean isSucess, GetOrderDetailResult result) {
                                        if (!isChangeDesk || (QNPrinterSetting.getAutoKitchenAfterChangeDesk()
                                                && isChangeDesk && "1".equals(result.getOrderInfo().getPrint())))
                                            ControlPrintUtils.printWhenPayAfterEatingMode(orderId, true, isChangeDesk);

                                    }
                                }, null);
                    } else {
                        baseInfo.setReturnCode("03");
                        baseInfo.setReturnMsg("订单状态不正确");
                    }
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

    /**
     * Reloads the order and does nothing when it is missing. A non-empty deskInfoList takes
     * precedence over the single deskNo/deskType pair.
     */
    private static void doSaveSeatInfo(String orderId, String deskNo,
                                       String deskType,
                                       List<cn.ixtavel.cashregister.bean.DeskInfo> deskInfoList) {
        DishOrder order = DBManager.getDaoSession().getDishOrderDao()
                .load(orderId);
        String time = DateUtils.getCurrentTime();
        if (null != order) {
            GlobalContext.orderIds.put(orderId, "1");

            if (CommonUtils.isDeskOrderMode()) {
                order.setOrderStatus(OrderStatus.ORDER_RECEIVED.getValue());
            }

            order.setUserClickSeatedTime(time);
            order.setUpdateTime(time);
            order.setArrivedTime(time);
            order.setReceiveOrderTime(null);
            if (StringUtils.equals(order.getOrderType(), "3")) {
                //订单类型为3时，入座即视为已受理
                order.setReceiveOrderTime(time);
            }



            if (deskInfoList.size() > 0) {
                // 拼接多桌台信息
                String desk_No = "";
                String desk_Type = "";
                String deskId = "";
                for (cn.ixtavel.cashregister.bean.DeskInfo desk : deskInfoList) {
                    deskId += desk.getDeskId() + ",";
                    desk_No += desk.getDeskNo() + ",";
                    desk_Type += desk.getDeskType() + ",";
                }
                // Drops the trailing comma. Desks with ids 11 and 12 give "11,12". The list is
                // non-empty here, so the strings are never empty.
                deskId = deskId.substring(0, deskId.length() - 1);
                desk_No = desk_No.substring(0, desk_No.length() - 1);
                desk_Type = desk_Type.substring(0, desk_Type.length() - 1);

                order.setDeskId(deskId);
                order.setDeskNo(desk_No);
                order.setDeskType(desk_Type);
            } else {
                //单个桌台信息

                if (StringUtils.isBlank(order.getDeskNo()) && StringUtils.isBlank(deskNo)) {
                    LoginValueUtils loginValueUtils = new LoginValueUtils();

                    if (loginValueUtils.getIsDistinguishTable()) {
                        Date now = new Date();
                        //一天的开始
                        List<DishOrder> order_list = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                                .where(DishOrderDao.Properties.DeskType.eq(5),
                                        DishOrderDao.Properties.OrderCategory.notEq(1),
                                        DishOrderDao.Properties.CreateTime.ge(DateUtils
                                                .convertDateToString(now)+" 00:00:00")).orderDesc(DishOrderDao.Properties.CreateTime,DishOrderDao.Properties.DeskNo).limit(1).list();
                        int num = 0;
                        if (order_list!=null&&order_list.size()>0){
                            // Same numbering as in noDeskSeat: the latest walk-in today with desk
                            // "7" yields "8", and none today yields "1".
                            num = Integer.parseInt(order_list.get(0).getDeskNo());
                        }
                        num += 1;
                        deskNo = num + "";

                        order.setDeskNo(deskNo);
                        order.setDeskType("5");
                    }
                } else {
                    // Resolves the desk id from a resource with this number and category that is
                    // not deleted. When several match, the first is used; with no match, deskId is
                    // left unchanged.
                    List<Resource> resourceList = DBManager.getDaoSession()
                            .getResourceDao().queryBuilder()
                            .where(ResourceDao.Properties.No.eq(deskNo),
                                    ResourceDao.Properties.CategoryId
                                            .eq(deskType),
                                    ResourceDao.Properties.IsDeleted
                                            .notEq(1)).list();
                    if (resourceList != null && resourceList.size() > 0) {
                        order.setDeskId(resourceList.get(0).getId().toString());
                    }
                }
            }
            order.setVersion(0l);
            // Uses update rather than insertOrReplace, so the row must already exist, which the
            // null check above ensures.
            DBManager.getDaoSession().getDishOrderDao().update(order);
        }
    }

    /**
     * @title 离线收钱
     */
    public static void checkOutByOffLine(final OrderPayment op, final Map<String, String> params,
                                         final CheckOutListener<PaySuccessInfo> listener) {
        final String orderId = params.get("orderId");//订单id
        final String oddments = params.get("oddments");//零头
        final String privilegeInfo = params.get("privilegeInfo");//优惠信息
        final String actkeyInfo = params.get("actkeyInfo");//活动优惠
        final String money = params.get("money");//支付金额
        final String payWay = params.get("payWay");//支付方式
        final String payMethod = params.get("payMethod");//支付方式描述
        final DBTask<PaySuccessInfo> task;
        task = new DBTask<PaySuccessInfo>() {

            @Override
            public PaySuccessInfo runInSubThread() {
                PaySuccessInfo successInfo = new PaySuccessInfo();
                // Return codes: "20" bad parameters, "-3" unknown order, "-4" already settled (pay
                // flag "01"), "-2" any exception, "00" success.
                if (StringUtils.isBlank(money) || StringUtils.isBlank(payWay)
                        || StringUtils.isBlank(orderId)) {
                    successInfo.setReturnCode("20");
                    successInfo.setReturnMsg("参数不合法");
                    return successInfo;
                }
                try {
                    DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    if (order == null) {
                        successInfo.setReturnCode("-3");
                        successInfo.setReturnMsg("订单不合法");
                        return successInfo;
                    }
                    if (TextUtils.equals("01", OrderService.getPayFlagByDishOrder(order))) {
                        successInfo.setReturnCode("-4");
                        successInfo.setReturnMsg("订单已结清");
                        return successInfo;
                    }
                    DishOrder orderTemp = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    // Status 2 is written before the payment is recorded. The catch below does not
                    // undo it, so a later failure leaves the order in status 2.
                    orderTemp.setOrderStatus(2);
                    DBManager.getDaoSession().getDishOrderDao().update(orderTemp);
                    List<OrderCoupon> couponList = null;
                    // Cash coupons are built only while nothing has been paid on the order yet.
                    if (order.getPayPrice() <= 0) {
                        couponList = CouponsService.buildOrderCouponForCash(order, privilegeInfo, actkeyInfo, oddments);
                    }
                    String entId = new LoginValueUtils().getEntId();
                    // money and payWay must be integer strings. Otherwise parseInt throws and the
                    // result is "-2".
                    OrderService.doCheckDishOrder(op, entId, order.getOrderId(), Integer.parseInt(money),
                            Integer.parseInt(payWay), payMethod, couponList, privilegeInfo, actkeyInfo, oddments);
                    OrderService.LeaveShop(order.getOrderId());
                    successInfo.setReturnCode("00");
                    successInfo.setReturnMsg("收银成功");
                } catch (Exception e) {
                    successInfo.setReturnCode("-2");
                    successInfo.setReturnMsg("服务器错误");
                }
                return successInfo;
            }

            @Override
            public void onResult(PaySuccessInfo info) {
                if (listener != null) {
                    listener.response(info, OfflineCheckOutFragment.intToStringWay(payWay));
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null, 0);
                }
            }
        };
        DBThreadExecutor.getInstance().execute(task);
    }
    /**
     * @title 更新数据库订单状态，订单结算
     */
    public static void doCheckDishOrder(OrderPayment orderPayment, String entId,
                                        String orderId, int payMoney, int payWay,
                                        String payMethod, List<OrderCoupon> coupons,
                                        String privilegeInfo, String actkeyInfo, String oddments)
            throws Exception {
        // Clears greenDAO's identity scope so that load reads the row from the database instead of
        // returning a cached entity modified elsewhere.
        DBManager.getDaoSession().getDishOrderDao().detachAll();
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        GlobalContext.orderIds.put(orderId, "1");
        int payStatus;
        boolean isOfflinePay = (payWay == PayWay.OFFLINE_PAY.intValue());

        // Only offline pay is final right away. Other ways are recorded as paid but not yet
        // confirmed.
        if (isOfflinePay) {
            payStatus = PaymentStatus.PAY_SUCCESS;
        } else {
            payStatus = PaymentStatus.PAYED_NO_CONFIRM;
        }
        OrderPayment op = null;
        // A payment passed in is always marked successful. Its amount is added to payPrice only if
        // no successful record with that id exists yet, so repeating the call does not count it
        // twice. Example: payPrice 1000 plus payMoney 500 gives 1500.
        if (orderPayment != null) {
            op = orderPayment;
            op.setPayStatus(PaymentStatus.PAY_SUCCESS);
            OrderPayment payment1 = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                    .where(OrderPaymentDao.Properties.Id.eq(orderPayment.getId()),
                            OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS)).unique();
            if (payment1 == null) {
                order.setPayPrice(order.getPayPrice() + payMoney);
                order.setIsPay(PaymentStatus.PAY_SUCCESS);
            } else {
                // When the payment was already successful, the coupons are rebuilt from the order,
                // replacing the list passed in.
                coupons = CouponsService.buildOrderCouponForCash(order, privilegeInfo, actkeyInfo, oddments);
            }
        } else {
            op = new OrderPayment(orderId, payMoney, PayOrigin.OTHER,
                    payStatus, payWay, payMethod);
            op.setPayDesc("收银结账");
            op.setPayDest(entId);
            op.setVersion(0l);
            op.setSponsor(1);
            String userName = new LoginValueUtils().getLoginName();
            if (userName != null) {
                op.setOperator(userName);
            }
            op.setPaySource(order.getUserPhone());
            // On a new payment, payPrice and isPay change only for offline pay. Other ways just
            // get their method description from PayWay.
            if (isOfflinePay) {
                op.setPayEndTime(op.getPayStartTime());
                order.setPayPrice(order.getPayPrice() + payMoney);
                order.setIsPay(PaymentStatus.PAY_SUCCESS);
            } else {
                String method = PayWay.getPayMethodDesc(payWay, null);
                op.setPayMethod(method);
            }
        }
        /** 更新reduceDishList **/
        doReduceUnWeight(orderId, order, "结账时未称重");
        /** 更新OrderCouponList **/
        doSaveOrderCoupon(op, coupons, order);
        DBManager.getDaoSession().getOrderPaymentDao().insertOrReplace(op);
        DBManager.getDaoSession().getDishOrderDao().update(order);

        // Any coupon with discount type 3 applies the VIP dish discount once, however many such
        // coupons there are.
        if (coupons != null && coupons.size() > 0) {
            for (OrderCoupon coupon : coupons) {
                if (coupon.getDiscountType() != null &&
                        coupon.getDiscountType() == 3) {
                    doSaveDishListVipDiscount(order);
                    break;
                }
            }
        }

    }

    /**
     * 结账时，将尚未称重的称重商品记为退菜（已有对应退菜记录的跳过）
     */
    private static void doReduceUnWeight(String orderId, DishOrder order, String reason) {
        QueryBuilder<DishList> queryBuilder = DBManager.getDaoSession().getDishListDao().queryBuilder();
        List<DishList> unWeighDishList = queryBuilder.where(DishListDao.Properties.ParentOrderId.eq(orderId), DishListDao.Properties.Weighable.eq(1),
                queryBuilder.or(DishListDao.Properties.Weight.isNull(), DishListDao.Properties.Weight.eq(0))).list();
        QueryBuilder<ReduceDishList> builder = DBManager.getDaoSession().getReduceDishListDao().queryBuilder();
        List<ReduceDishList> list = builder.where(ReduceDishListDao.Properties.OrderId.eq(orderId),
                builder.or(ReduceDishListDao.Properties.OrderDishListId.isNull(), ReduceDishListDao.Properties.OrderDishListId.eq(""))).list();
        for (DishList dishList : unWeighDishList) {
            boolean isReduce;
            if (list != null && list.size() > 0) {
                String dishName = dishList.getDishName();
                String attrCombo = dishList.getAttrCombo();
                String orderDishListId = dishList.getDishListId();
                int number = dishList.getNum();
                isReduce = false;
                for (ReduceDishList reduceDish : list) {
                    String dishNameToReduce = reduceDish.getDishName();
                    String attrComboRe = reduceDish.getAttrCombo();
                    String reOrderDishId = reduceDish.getDishId();
                    int numberToReduce = reduceDish.getNum();
                    // A reduce record covers a dish when price, name and attribute combo match,
                    // both counts are positive, and the record's dishId equals the dish's
                    // dishListId. Records written by reduceDish fill dishId this way, so running
                    // checkout again does not duplicate them.
                    if ((dishList.getDishPrice()) == reduceDish.getDishPrice() &&
                            dishName != null && number > 0 && dishName.equals(dishNameToReduce) &&
                            numberToReduce > 0 && isSame(attrCombo, attrComboRe)
                            && isSame(orderDishListId, reOrderDishId)) {
                        isReduce = false;
                        break;
                    } else {
                        isReduce = true;
                    }
                }
            } else {
                isReduce = true;
            }
            if (isReduce) {
                reduceDish(dishList, reason, orderId);
            }
        }
        order.setTotalPrice(order.getTotalPrice());
        order.setVersion(0l);
    }
    /**
     * 为商品及其配菜生成退菜记录
     */
    private static void reduceDish(DishList dishList, String reason, String orderId) {
        ReduceDishList rdl = new ReduceDishList();
        rdl.setCreateTime(DateUtils.getCurrentTime());
        rdl.setDishName(dishList.getDishName());
        rdl.setNum(dishList.getNum());
        rdl.setDishPrice(dishList.getDishPrice());
        rdl.setDishId(dishList.getDishListId());
        rdl.setDishUnit(dishList.getDishUnit());
        rdl.setDishType(dishList.getDishType());
        rdl.setGroupType(dishList.getGroupType());
        String reduceId = UUIDFactory.generateUUID();
        rdl.setWeighable(dishList.getWeighable());
        rdl.setDishType(dishList.getDishType());
        rdl.setReduceReason(reason);
        rdl.setUnitPrice(dishList.getUnitPrice());
        rdl.setWeight(dishList.getWeight());
        if (dishList.getAttrCombo() != null) {
            // Attribute combos are stored with "|" in place of spaces, e.g. "large hot" becomes
            // "large|hot".
            rdl.setAttrCombo(dishList.getAttrCombo().replace(" ", "|"));
        }
        rdl.setOrderDishListId(dishList.getOrderDishListId());
        rdl.setSort(dishList.getSort());
        rdl.setReduceId(reduceId);
        rdl.setOrderId(orderId);
        DBManager.getDaoSession().getReduceDishListDao().insert(rdl);
        String dishListId = dishList.getDishListId();

        // Side dishes are the rows whose orderDishListId equals this dish's dishListId.
        List<DishList> dishLists = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        for (DishList dishList1 : dishLists) {
            ReduceDishList reduceSideDish = new ReduceDishList();
            reduceSideDish.setCreateTime(DateUtils.getCurrentTime());
            reduceSideDish.setDishName(dishList1.getDishName());
            reduceSideDish.setNum(dishList1.getNum());
            reduceSideDish.setDishPrice(dishList1.getDishPrice());
            reduceSideDish.setDishId(dishList1.getDishListId());
            reduceSideDish.setDishUnit(dishList1.getDishUnit());
            reduceSideDish.setDishType(dishList1.getDishType());
            reduceSideDish.setGroupType(dishList1.getGroupType());
            String reduceId1 = UUIDFactory.generateUUID();
            reduceSideDish.setWeighable(dishList1.getWeighable());
            reduceSideDish.setDishType(dishList1.getDishType());
            reduceSideDish.setUnitPrice(dishList1.getUnitPrice());
            reduceSideDish.setWeight(dishList1.getWeight());
            if (dishList1.getAttrCombo() != null) {
                reduceSideDish.setAttrCombo(dishList1.getAttrCombo().replace(" ", "|"));
            }
            // Each side-dish record points to the parent's reduceId, which keeps it out of the
            // parent-level query in doReduceUnWeight.
            reduceSideDish.setOrderDishListId(rdl.getReduceId());
            reduceSideDish.setSort(dishList1.getSort());
            reduceSideDish.setReduceId(reduceId1);
            reduceSideDish.setOrderId(orderId);
            DBManager.getDaoSession().getReduceDishListDao().insert(reduceSideDish);
        }

    }

}
