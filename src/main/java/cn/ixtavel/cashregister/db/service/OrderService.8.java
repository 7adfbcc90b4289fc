package cn.ixtavel.cashregister.db.service;
import android.text.TextUtils;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.QrUrlResult;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.OrderConstants;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PayOrigin;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.WhereCondition;

public class OrderService {

    public static void getOrderListByPhone(final String searchNum, final int page, final boolean useByMealOrder, final CommonListener<OrderListInfo> listener) {

        DBThreadExecutor.getInstance().execute(new DBTask<OrderListInfo>() {

            @Override
            public OrderListInfo runInSubThread() {
                // Desk-order mode queries with the meal flag. The cashier query ignores
                // useByMealOrder.
                String orderType = "";
                if (CommonUtils.isDeskOrderMode()) {
                    orderType = "0";
                } else {
                    orderType = "1";
                }
                // A blank search number returns 02 without querying.
                if (StringUtils.isBlank(searchNum)) {
                    OrderListInfo orderListInfo = new OrderListInfo();
                    orderListInfo.setReturnCode("02");
                    orderListInfo.setReturnMsg("必要参数为空");
                    return orderListInfo;
                }
                new Gson();
                OrderListInfo orderListInfo;
                try {
                    if (TextUtils.equals("0", orderType)) {
                        orderListInfo = queryOrderListByUserPhone(searchNum, page, useByMealOrder);
                    } else {
                        orderListInfo = queryOrderListByUserPhoneForCashier(searchNum, page);
                    }
                } catch (Exception e) {
                    // Query failures are reported as 02 through onResult, not through onError.
                    orderListInfo = new OrderListInfo();
                    orderListInfo.setReturnCode("02");
                    orderListInfo.setReturnMsg("解析错误");
                    return orderListInfo;

                }
                orderListInfo.setReturnCode("00");
                orderListInfo.setReturnMsg("查询成功");

                return orderListInfo;
            }

            @Override
            public void onResult(final OrderListInfo getOrderDetailList) {
                listener.response(getOrderDetailList);
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", "getOrderList(订单详情列表) :接口调用失败 去问服务器啦");
                if (listener != null) {
                    listener.response(null);
                }
            }
        });


    }

    /**
     * 查询就餐中订单
     */
    public static List<DishOrder> getOrderList() throws Exception {
        try {
            // Dining orders: category not 1, status received, desk type 1 or 2.
            List<DishOrder> list = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                    .where(DishOrderDao.Properties.OrderCategory.notEq(1),
                            DishOrderDao.Properties.OrderStatus.eq(OrderStatus.ORDER_RECEIVED.getValue()))
                    .whereOr(DishOrderDao.Properties.DeskType.eq(1),
                            DishOrderDao.Properties.DeskType.eq(2))
                    .list();
            return list;
        } catch (Exception e) {
            throw new Exception("查询就餐中订单失败", e);
        }

    }

    /**
     * 判断支付状态
     */
    public static String returnPayFlag(DishOrder orderInfo) {
        // 01 paid, 02 partly paid, 03 unpaid. The flag stays 03 when isPay is not 1, or when any
        // amount is null, since unboxing then throws and is caught.
        String pay_flag = "03";//未付款

        try {
            Integer total_price = orderInfo.getTotalPrice();//菜单价值
            Integer discount = orderInfo.getDiscount();
            Integer specialAmt = orderInfo.getReduceDishPrice();
            Integer pay_price = orderInfo.getPayPrice();//已支付金额
            Integer offline_pay_price = orderInfo.getOfflinePayPrice();//线下支付金额
            Integer return_price = orderInfo.getReturnPrice();//退款金额

            // Amount still owed. For example 10000 - 1000 - 0 - 8000 - 0 + 0 = 1000, which gives
            // 02 when isPay is 1.
            int noSettledMoney = total_price - discount - specialAmt - pay_price - offline_pay_price + return_price;

            if (orderInfo.getIsPay() == 1) {//已经支付
                if (noSettledMoney <= 0) {//待支付金额，小于等于0表示已付完
                    pay_flag = "01";//已付款
                } else {
                    pay_flag = "02";//部分付款
                }
            }
        } catch (Exception e) {

        }
        return pay_flag;
    }

    public static void getWXPayeeUrl(Map<String, String> params, final int money, final CommonListener<QrUrlResult> commonListener) {
        final String orderId = params.get("orderId"), oddments = params.get("oddments"),
                privilegeInfo = params.get("privilegeInfo"), actkeyInfo = params.get("actkeyInfo");
        DBThreadExecutor.getInstance().execute(new DBTask<QrUrlResult>() {
            @Override
            public QrUrlResult runInSubThread() {
                List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                        .where(OrderCouponDao.Properties.OrderId.eq(orderId),
                                OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.NO_USE))
                        .list();
                for (int i = 0; orderCoupons != null && i < orderCoupons.size(); i++) {
                    orderCoupons.get(i).setStatus(OrderCouponConstants.OrderCouponStatus.CANCEL_USE);
                }
                // Unused coupons of this order are cancelled before a QR is issued, so coupons
                // from an earlier attempt don't stay pending.
                DBManager.getDaoSession().getOrderCouponDao().updateInTx(orderCoupons);

                int payWay = 1000;
                List<OrderPayment> orderPayments = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                        .where(OrderPaymentDao.Properties.OrderId.eq(orderId))
                        .list();
                OrderPayment op=null;
                // Reuses an unfinished payment with the same amount and way. Asking again for the
                // same QR then gives the same payment id instead of a new row.
                if (orderPayments != null && orderPayments.size() > 0) {
                    for (OrderPayment orderPayment : orderPayments) {
                        if (orderPayment.getPayStatus() != PaymentStatus.PAY_SUCCESS &&
                                orderPayment.getPayAmount() == money &&
                                orderPayment.getPayWay() == payWay) {
                            op = orderPayment;
                            break;
                        }
                    }
                }
                if (op == null) {
                    op = doCreatePaymentByCSacnB(orderId, money, payWay);
                    DBManager.getDaoSession().getOrderPaymentDao().insert(op);
                }
                //更新订单优惠券状态
                try{
                    DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    // Coupons are rebuilt from the params only while nothing has been paid.
                    // Otherwise the coupons just cancelled above are set back to unused and bound
                    // to this payment.
                    if(dishOrder.getPayPrice()<=0){
                        orderCoupons = CouponsService.buildOrderCouponForCash(dishOrder, privilegeInfo, actkeyInfo, oddments);
                    }
                    if(orderCoupons!=null){
                        for (OrderCoupon orderCoupon:orderCoupons){
                            orderCoupon.setPayId(op.getId());
                            orderCoupon.setStatus(Integer.parseInt(ActKeyUseStatus.NO_USE));
                        }
                        DBManager.getDaoSession().getOrderCouponDao().insertOrReplaceInTx(orderCoupons);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Any failure while binding coupons gives the listener null.
                    return null;
                }

                QrUrlResult qrUrlResult=new QrUrlResult();
                qrUrlResult.setReturnCode("00");
                qrUrlResult.setReturnMsg("获取支付二维码成功");
                qrUrlResult.setMoney(money);
                qrUrlResult.setOrderId(orderId);
                qrUrlResult.setPaymentId(op.getId());


                String webPath = new LoginValueUtils().getMicrowebUrl();
                if (TextUtils.isEmpty(webPath)) {
                    webPath = "http://m.cashier.example/c/";
                }
                // The URL carries the enterprise id, payment id, order id and amount. A reused
                // payment therefore yields the same URL.
                String url = webPath + "pay/wxpay.action" + "?e=" + new LoginValueUtils().getEntId() +
                        "&p=" + op.getId() + "&o=" + orderId + "&m=" + money;
                qrUrlResult.setUrl(url);

                return qrUrlResult;
            }

            @Override
            public void onResult(QrUrlResult qrUrlResult) {
                if(qrUrlResult!=null && commonListener!=null){
                    commonListener.response(qrUrlResult);
                }else if(commonListener!=null){
                    commonListener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if(commonListener!=null){
                    commonListener.response(null);
                }
            }
        });

    }

    private static OrderPayment doCreatePaymentByCSacnB(String orderId, int payMoney, int payWay) {
        // A payment launched from the merchant side with status BUSSINESS_LAUNCH, sponsor 1 and
        // version 0.
        OrderPayment payment = new OrderPayment();
        payment.setId(UUIDFactory.generateUUID());
        payment.setOrderId(orderId);
        payment.setOriginAmount(payMoney);
        payment.setExtraInfo(orderId);
        payment.setPayAmount(payMoney);
        payment.setPayStatus(PaymentStatus.BUSSINESS_LAUNCH);
        payment.setPayWay(payWay);
        payment.setPayStartTime(DateUtils.getCurrentTime());
        payment.setPayDesc("老板发起支付");
        payment.setSponsor(1);
        payment.setPaySource("");
        payment.setPayDest(new LoginValueUtils().getEntId());
        payment.setPayOrigin(PayOrigin.MW);
        payment.setExtraInfo(orderId);
        // The operator is set only when a login name is present.
        if (StringUtils.isNotBlank(new LoginValueUtils().getLoginName())) {
            payment.setOperator(new LoginValueUtils().getLoginName());
        }
        payment.setPayBusinessType(0);
        payment.setVersion(0L);
        return payment;
    }


    /*外卖订单处理：用退菜列表冲减菜品列表*/
    public static List<OrderDetailDishList> getDishListForDeliveryOrder(List<OrderDetailDishList> reduceDishList,
                                                                        List<OrderDetailDishList> dishList) throws Exception {
        // Dishes and returns are removed only after their loops, because removing from a list
        // inside its for-each throws ConcurrentModificationException.
        List<OrderDetailDishList> needToRemoveDish = new ArrayList<>();
        for (OrderDetailDishList dish : dishList) {
            String dishName = dish.getDishName();
            String attrCombo = dish.getAttrCombo();
            String orderDishListId = dish.getOrderDishListId();
            int number = dish.getNum();
            int specialNum = dish.getSpecialNum();

            List<OrderDetailDishList> needToRemoveReduceDish = new ArrayList<>();
            for (OrderDetailDishList reduceDish : reduceDishList) {
                String dishNameToReduce = reduceDish.getDishName();
                String attrComboRe = reduceDish.getAttrCombo();
                String reOrderDishListId = reduceDish.getOrderDishListId();
                int numberToReduce = reduceDish.getNum();

                // A return applies only to a dish with the same unit price, name, attribute combo
                // and parent id, with positive counts on both sides and privilege type 4.
                boolean ifSame = dish.getDishPriceByFen() == reduceDish.getDishPriceByFen()
                        && dishName != null && number > 0 && dishName.equals(dishNameToReduce)
                        && numberToReduce > 0 && isSame(attrCombo, attrComboRe)
                        && isSame(orderDishListId, reOrderDishListId)
                        && (reduceDish.getDishPriceByFen() * reduceDish.getNum() <= reduceDish.getDishPriceByFen())
                        && dish.getPrivilageType() == 4;

                if (!ifSame) {
                    continue;
                }
                // Partial return. The local number and specialNum track what remains, so a later
                // return for this dish starts from there.
                if (number > numberToReduce) {
                    dish.setNum(number - numberToReduce);
                    if (dish.getSpecialNum() > 0) {
                        // Discount scaled to the remaining special count with integer division:
                        // 600 over 3 special with 1 returned gives 600 / 3 * 2 = 400.
                        dish.setDiscount(Integer.valueOf(dish.getDiscount())
                                / dish.getSpecialNum() * (specialNum - reduceDish.getSpecialNum()) + "");
                    }
                    if (Integer.valueOf(dish.getDiscount()) > 0 && dish.getPrivilageType() == 3) {
                        dish.setDiscount(Integer.valueOf(dish.getDiscount()) / number * dish.getNum() + "");
                    }
                    // The discount is then scaled to the remaining quantity: 400 over 4 with 3
                    // left gives 300. Integer division drops any remainder.
                    if (Integer.valueOf(dish.getDiscount()) > 0 && dish.getPrivilageType() == 4) {
                        dish.setDiscount(Integer.valueOf(dish.getDiscount()) / number * dish.getNum() + "");
                    }
                    dish.setSpecialNum(specialNum - reduceDish.getSpecialNum());

                    reduceDish.setNum(0);
                    needToRemoveReduceDish.add(reduceDish);
                    number -= numberToReduce;
                    specialNum -= reduceDish.getSpecialNum();
                } else if (number == numberToReduce) {
                    needToRemoveDish.add(dish);
                    if (dish.getSpecialNum() > 0) {
                        dish.setDiscount(Integer.valueOf(dish.getDiscount())
                                / dish.getSpecialNum() * (specialNum - reduceDish.getSpecialNum()) + "");
                    }
                    dish.setSpecialNum(specialNum - reduceDish.getSpecialNum());
                    needToRemoveReduceDish.add(reduceDish);
                    number -= numberToReduce;
                    specialNum = 0;
                } else {
                    // The return is larger than the dish. The dish goes, and the return entry
                    // keeps the difference for the next matching dish.
                    needToRemoveDish.add(dish);
                    dish.setDiscount("0");
                    dish.setSpecialNum(0);
                    reduceDish.setSpecialNum(reduceDish.getSpecialNum() - specialNum);
                    reduceDish.setNum(numberToReduce - number);
                    number = 0;
                }
                // A dish left without discount loses its privilege type.
                if (Integer.valueOf(dish.getDiscount()) == 0) {
                    dish.setPrivilageType(0);
                }
            }
            // Consumed returns are removed before the next dish so they are not applied twice.
            reduceDishList.removeAll(needToRemoveReduceDish);
        }
        dishList.removeAll(needToRemoveDish);
        return dishList;
    }

    /**
     * 处理菜品列表
     */
    public static List<DishList> dealDishlist(DishOrder orderInfo, List<ReduceDishList> reduceDishList, List<Map> count) throws
            Exception {
        String orderId = orderInfo.getOrderId();
        //需要的菜品列表
        String hql = " order_id" + " = ? ";

        // Orders under the same parent with status 1 or 2, or the parent itself while unpaid. The
        // operator must not be '0' unless the source is ORDER_SOURCE_GGSY.
        String sqlOrder = "parent_order_id=? and (order_status=1 or order_status=2 or (id=parent_order_id and is_pay=0))" +
                " and (operator != '0' or order_source=?)";
        // Clears greenDAO's identity scope so the query below returns dish rows as stored, not
        // cached entities whose counts an earlier call changed through setNum.
        DBManager.getDaoSession().getDishListDao().detachAll();

        List<DishList> dishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(new
                WhereCondition.StringCondition(hql, String.valueOf(orderId))).list();

        List<DishOrder> orderInfoList = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition
                (sqlOrder, String.valueOf(orderInfo.getParentOrderId()),
                        String.valueOf(OrderConstants.OrderSource.ORDER_SOURCE_GGSY))).list();
        if (orderInfoList != null) {
            for (DishOrder orderInfoD : orderInfoList) {
                List<DishList> dishlistTemp = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderId.eq
                        (orderInfoD.getOrderId())).list();
                if (dishlistTemp != null) {
                    // Dishes already in this order's list are skipped so shared rows are not
                    // counted twice.
                    Iterator<DishList> it = dishlistTemp.iterator();
                    while (it.hasNext()) {
                        DishList dishTemp = it.next();
                        for (DishList dish2Temp : dishList) {
                            if (dishTemp.getDishListId().equals(dish2Temp.getDishListId())) {
                                it.remove();
                            }
                        }
                    }
                    dishList.addAll(dishlistTemp);
                }
            }
        }

        // Each entry's "id" names a return record or a parent dish list id.
        for (Map item : count) {
            // Nothing left to take returns from.
            if (dishList.isEmpty()) {
                break;
            }
            //定义退菜项
            String dishId = item.get("id").toString();
            String dishName = "";
            String attrCombo = "";
            String orderDishListId = "";
            List<ReduceDishList> reduceList = new ArrayList<>();
            //如果退菜选项是空,也就是说没有退菜
            if (StringUtils.isNotBlank(dishId)) {
                ReduceDishList redc = null;
                for (ReduceDishList item1 : reduceDishList) {
                    if (dishId.equals(item1.getReduceId())) {
                        redc = item1;
                        break;
                    }
                }
                if (redc != null) {
                    long orderCreateTime = DateUtils.stringToDate(orderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime();
                    long reduceCreateTime = DateUtils.stringToDate(redc.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime();
                    // A return recorded before this order was created is ignored.
                    if (orderCreateTime > reduceCreateTime) {
                        continue;
                    }
                }

                // Collects the return group: the entry itself, its children and grandchildren, and
                // entries sharing its parent.
                for (ReduceDishList item1 : reduceDishList) {
                    if (dishId.equals(item1.getReduceId())) {
                        dishName = item1.getDishName();
                        attrCombo = item1.getAttrCombo();
                        orderDishListId = item1.getOrderDishListId();
                        reduceList.add(item1);
                    } else if (dishId.equals(item1.getOrderDishListId())) {
                        reduceList.add(item1);
                        for (ReduceDishList item2 : reduceDishList) {
                            if (StringUtils.equals(item1.getReduceId(), item2.getOrderDishListId())) {
                                reduceList.add(item2);
                            }
                        }
                    } else if (redc != null) {
                        if (StringUtils.equals(redc.getOrderDishListId(), item1.getReduceId())) {
                            reduceList.add(item1);
                        } else if (StringUtils.isNotBlank(redc.getOrderDishListId()) &&
                                StringUtils.equals(redc.getOrderDishListId(), item1.getOrderDishListId())) {
                            reduceList.add(item1);
                        }
                    }
                }
                //根据退菜名称查找出对应的菜品列表
                if (reduceList.isEmpty()) {
                    continue;
                }
                List<DishList> dishs = new ArrayList<>();
                // Candidate dishes match the return's name, attribute combo and parent id.
                for (DishList item1 : dishList) {
                    if (StringUtils.equals(dishName, item1.getDishName())) {
                        if (isSame(attrCombo, item1.getAttrCombo()) && orderDishListIdIsSame(orderDishListId, item1.getOrderDishListId())) {
                            dishs.add(item1);
                        }
                    }
                }
                //关联其子项目
                for (DishList dish : dishs) {
                    List<DishList> childrenDish = new ArrayList<>();
                    childrenDish.add(dish);
                    // Builds the dish group: the dish, its children and grandchildren, its parent,
                    // and its siblings.
                    for (DishList item1 : dishList) {
                        if (StringUtils.equals(dish.getDishListId(), item1.getOrderDishListId())) {
                            childrenDish.add(item1);
                            for (DishList item2 : dishList) {
                                if (StringUtils.equals(item1.getDishListId(), item2.getOrderDishListId())) {
                                    childrenDish.add(item2);
                                }
                            }
                        } else if (StringUtils.equals(dish.getOrderDishListId(), item1.getDishListId())) {
                            childrenDish.add(item1);
                        } else if (StringUtils.isNotBlank(dish.getOrderDishListId()) &&
                                StringUtils.equals(dish.getOrderDishListId(), item1.getOrderDishListId())) {
                            childrenDish.add(item1);
                        }
                    }
                    // A group is taken only when it has as many entries as the return group.
                    if (reduceList.size() != childrenDish.size()) {
                        continue;
                    }
                    int reduceSize = reduceList.size();
                    int dishSize = 0;
                    boolean onlySame = false;
                    for (ReduceDishList item1 : reduceList) {
                        for (DishList item2 : childrenDish) {
                            if (StringUtils.equals(item1.getDishName(), item2.getDishName())) {
                                onlySame = true;
                            }
                        }
                        if (onlySame)
                            dishSize++;
                    }

                    if (reduceSize == 0 || reduceSize != dishSize) {
                        continue;
                    }
                    //计算出当前主菜，需要退的主菜想减后的个数
                    int mainDishNum = 0;
                    int reduceMainDishNum = 0;
                    String mainRedId = "";
                    String mainDishId = "";
                    for (DishList child : childrenDish) {
                        // The main entry is the one with a blank parent id. If there are several,
                        // the last one wins.
                        if (StringUtils.isBlank(child.getOrderDishListId())) {
                            mainDishNum = child.getNum();
                            mainRedId = child.getDishListId();
                        }
                    }
                    for (ReduceDishList child : reduceList) {
                        if (StringUtils.isBlank(child.getOrderDishListId())) {
                            reduceMainDishNum = child.getNum();
                            mainDishId = child.getReduceId();
                        }
                    }
                    // Main dish count left after the return. For example, 3 ordered and 1 returned
                    // gives 2, and 3 ordered and 5 returned gives -2.
                    int minuseValue = mainDishNum - reduceMainDishNum;
                    boolean isBreak = false;
                    if (minuseValue == 0 && mainDishNum > 0) {//全部退掉
                        // The return exactly covers the group, so both sides are removed. The
                        // break stops trying the other candidate dishes.
                        dishList.removeAll(childrenDish);
                        reduceDishList.removeAll(reduceList);
                        break;
                    } else if (minuseValue > 0 && mainDishNum > 0 && reduceMainDishNum > 0) {//去掉部分
                        // Partial return. Only the main dish's count drops, and its children keep
                        // their counts.
                        for (DishList item1 : childrenDish) {
                            if (StringUtils.equals(mainRedId, item1.getDishListId())) {
                                item1.setNum(minuseValue);
                                reduceDishList.removeAll(reduceList);
                                isBreak = true;
                            }
                        }
                        if (isBreak) {
                            break;
                        }
                    } else if (minuseValue < 0 && mainDishNum > 0 && reduceMainDishNum > 0) {//减过的菜继续减
                        // The return is larger than this dish, so the whole group is dropped and
                        // the return entry keeps the excess: 3 ordered and 5 returned leaves 2.
                        // There is no break here, so the next matching dish takes the rest.
                        for (ReduceDishList item2 : reduceList) {
                            if (StringUtils.equals(mainDishId, item2.getReduceId())) {
                                item2.setNum(Math.abs(minuseValue));
                                dishList.removeAll(childrenDish);
                            }
                        }
                    }
                }
            }
        }
        return dishList;
    }

}
