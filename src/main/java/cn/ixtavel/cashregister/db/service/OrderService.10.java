package cn.ixtavel.cashregister.db.service;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONObject;

/**
 * Order-related database operations.
 */
public class OrderService {

    /**
     * 保存称重菜品重量
     */
    public static Map saveDishWeight(DishList dishList, double weight) {
        // True when the dish already had a non-zero weight, which means this call is a re-weigh.
        boolean isChange = false;
        try {
            JSONObject synData = new JSONObject();
            //1、判断菜品重量是否改变
            if (dishList.getWeight() != null && dishList.getWeight() != 0) {
                isChange = true;
            }
            //2、保存菜品
            BigDecimal unitPriceBd = new BigDecimal(dishList.getUnitPrice());
            // The price is the unit price times the weight, rounded half-up to a whole number. For
            // example, 1250 × 0.37 = 462.5 becomes 463.
            BigDecimal dishPriceBd = unitPriceBd.multiply(new BigDecimal(weight)).setScale(0, BigDecimal.ROUND_HALF_UP);
            int dishPrice = dishPriceBd.intValue();

            // A weighed dish never costs less than 1, even for a tiny weight.
            if (dishPrice < 1) {
                dishPrice = 1;
            }

            //3、保存订单总价
            DishOrder currentOrder = DBManager.getDaoSession().getDishOrderDao().load(dishList.getOrderId());
            // The total is captured before any change so the parent order below can be moved by
            // the same difference. For example, 1000 becomes 1463 and a parent at 5000 becomes
            // 5463.
            int oldOrderPrice = currentOrder.getTotalPrice();
            if (isChange) {
                // A dish that was already weighed is re-weighed. Only the difference goes into the
                // total, using the stored dish price, which is not overwritten until later in this
                // method. Moving the setDishPrice call above this line would make the difference
                // zero.
                currentOrder.setTotalPrice(currentOrder.getTotalPrice() + dishPrice - dishList.getDishPrice());
            } else {
                // On the first weighing, neither this dish nor its side dishes (rows whose
                // OrderDishListId points at it) have been counted yet. All of them are added now,
                // and free side dishes count as zero.
                List<DishList> sideDishes = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderDishListId.eq(dishList.getDishListId())).list();
                int sidePrice = 0;
                for (DishList dish : sideDishes) {
                    int price = dish.getDishPrice();
                    if (dish.getIsFree() == 1) {
                        price = 0;
                    }
                    int num = dish.getNum();
                    sidePrice = sidePrice + price * num;
                }
                currentOrder.setTotalPrice(currentOrder.getTotalPrice() + dishPrice + sidePrice);
            }

            // For a sub-order (own id differs from its parent id), the main order's total is
            // shifted by the same change.
            if (!currentOrder.getOrderId().equals(currentOrder.getParentOrderId())) {
                DishOrder mainOrder = DBManager.getDaoSession().getDishOrderDao().load(currentOrder.getParentOrderId());
                mainOrder.setTotalPrice(mainOrder.getTotalPrice() - oldOrderPrice + currentOrder.getTotalPrice());
                DBManager.getDaoSession().getDishOrderDao().update(mainOrder);
                synData.put("mainOrderId", mainOrder.getOrderId());
                synData.put("mainOrderTotalPrice", mainOrder.getTotalPrice());
            }

            dishList.setWeight(weight);
            dishList.setDishPrice(dishPrice);

            DBManager.getDaoSession().getDishListDao().update(dishList);
            synData.put("dishListId", dishList.getDishListId());
            synData.put("dishPrice", dishList.getDishPrice());
            synData.put("weight", dishList.getWeight());

            //4、执行保存
            currentOrder.setVersion(0L);
            GlobalContext.orderIds.put(currentOrder.getOrderId(), "1");
            DBManager.getDaoSession().getDishOrderDao().update(currentOrder);
            synData.put("orderId", currentOrder.getOrderId());
            synData.put("orderTotalPrice", currentOrder.getTotalPrice());
            String orderId = currentOrder.getOrderId();
            Map result = new HashMap();
            result.put("dishPrice", dishPrice);
            result.put("orderId", orderId);
            result.put("isChange", isChange);
            // Clears the order entities cached by the DAO so that later loads read the rows just
            // written.
            DBManager.getDaoSession().getDishOrderDao().detachAll();
            return result;
        } catch (Exception e) {
            // Any failure gives null instead of the result map. Callers must check for null.
            return null;
        }
    }

    /**
     * 未收款订单数量
     */
    public static int isNotSettleOrder() {
        // Counts main orders (parent id equals own id), not of category 1, received or placed,
        // whose remaining balance is zero or more.
        String sql = " ORDER_CATEGORY != '1' "
                + " AND PARENT_ORDER_ID = ID "
                + " AND TOTAL_PRICE-DISCOUNT- REDUCE_DISH_PRICE-PAY_PRICE-OFFLINE_PAY_PRICE+RETURN_PRICE>=0"
                + " AND ( ORDER_STATUS = '" + OrderStatus.ORDER_RECEIVED.getValue() + "'"
                + "or  ORDER_STATUS = '" + OrderStatus.ORDER_PLACED.getValue() + "') ";
        sql += "order by UPDATE_TIME desc ";

        List<DishOrder> orderList = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(
                new WhereCondition.StringCondition(sql)
        ).list();

        if (orderList != null) {
            return orderList.size();
        } else {
            return 0;
        }
    }

    /**
     * 更新订单打印状态
     */
    public static void updateOrderPrintStatus(final List<String> orderIds, final CommonListener<BaseInfo> listener) {
        // Runs on the database thread. The listener is called only on success, and a failure is
        // dropped without any callback.
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {
            @Override
            public BaseInfo runInSubThread() {
                BaseInfo baseInfo = new BaseInfo();
                List<DishOrder> dishOrders = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.OrderId.in(orderIds)).list();
                for (DishOrder dishOrder : dishOrders) {
                    dishOrder.setPrint(1);
                    dishOrder.setVersion(0L);
                }
                // All matched orders are marked printed in one transaction.
                DBManager.getDaoSession().getDishOrderDao().updateInTx(dishOrders);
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

            }
        });

    }

    /**
     * 点击赠菜保存菜品，添加赠菜抵扣优惠记录
     */
    public static void doFreeDish(final OrderInfo orderInfo, final List<OrderDetailDishList> freeDishes, BaseDialogCallback dialog, final CommonListener<BaseInfo> commonListener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(dialog, "正在处理...") {
            BaseInfo baseInfo = new BaseInfo();

            @Override
            public BaseInfo runInSubThread() {
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderInfo.getOrderId());
                if (order == null) {
                    // Return codes: "100" no order, "101" not a main order, "01" no matching dish
                    // row, "00" success. onError reports "-1".
                    baseInfo.setReturnCode("100");
                    baseInfo.setReturnMsg("该订单不存在！");
                    return baseInfo;
                }
                if (!order.getOrderId().equals(order.getParentOrderId())) {
                    baseInfo.setReturnCode("101");
                    baseInfo.setReturnMsg("该订单不是主订单！");
                    return baseInfo;
                }
                //结构说明,新增的赠菜、组合内品项
                List<DishList> insertDishList = new ArrayList<>();
                //结构说明,赠菜、无子项，子菜，附属菜，所有菜品
                List<DishList> updateDishList = new ArrayList<>();
                int discount = 0;
                int specailDiscount = 0;
                int vipDishDiscount = 0;
                for (OrderDetailDishList orderDetailDishList : freeDishes) {
                    //算出特价、会员优惠
                    if (orderDetailDishList.getSpecialNum() > 0) {
                        // The per-unit special discount is discount / specialNum in integer
                        // division, multiplied by the freed count. For example, discount "600",
                        // specialNum 3 and num 2 give 2 × 200 = 400.
                        specailDiscount = specailDiscount + orderDetailDishList.getNum() * (Integer.parseInt(orderDetailDishList.getDiscount()) / orderDetailDishList.getSpecialNum());
                        if (specailDiscount > Integer.parseInt(orderDetailDishList.getDiscount())) {
                            specailDiscount = Integer.parseInt(orderDetailDishList.getDiscount());
                        }
                    }
                    if (orderDetailDishList.getPrivilageType() == 3) {
                        // num × (discount / num) rounds the VIP discount down to a multiple of
                        // num. For example, 500 and 3 give 3 × 166 = 498.
                        vipDishDiscount = vipDishDiscount + orderDetailDishList.getNum() * (Integer.parseInt(orderDetailDishList.getDiscount()) / orderDetailDishList.getNum());
                        if (vipDishDiscount > Integer.parseInt(orderDetailDishList.getDiscount())) {
                            vipDishDiscount = Integer.parseInt(orderDetailDishList.getDiscount());
                        }
                    }
                    List<DishList> allSubDishList = new ArrayList<>();
                    if (orderDetailDishList.getSubDishList() != null && orderDetailDishList.getSubDishList().size() > 0) {
                        allSubDishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.ParentOrderId.eq(orderInfo.getParentOrderId())
                                , DishListDao.Properties.OrderDishListId.eq(orderDetailDishList.getDishListId())).list();
                    }
                    //算总价
                    discount = (int) (discount + orderDetailDishList.getDishPriceByFen() * orderDetailDishList.getNum());
                    if (orderDetailDishList.getSubDishList() != null && orderDetailDishList.getSubDishList().size() > 0) {
                        for (OrderDetailDishList subOrderDish : orderDetailDishList.getSubDishList()) {
                            discount = (int) (discount + subOrderDish.getDishPriceByFen() * subOrderDish.getNum());
                            vipDishDiscount = vipDishDiscount + subOrderDish.getNum() * (Integer.parseInt(subOrderDish.getDiscount()) / subOrderDish.getNum());
                            if (vipDishDiscount > Integer.parseInt(subOrderDish.getDiscount())) {
                                vipDishDiscount = Integer.parseInt(subOrderDish.getDiscount());
                            }
                        }
                    }
                    // Plain dishes are matched by dish id and attributes, and may be split by
                    // count. Dishes with sub-items and weighable dishes are instead freed whole by
                    // their row id (else branch).
                    if (allSubDishList.size() <= 0 && orderDetailDishList.getWeighable() != 1) {
                        List<DishList> dishListList = new ArrayList<>();
                        if (!TextUtils.isEmpty(orderDetailDishList.getAttrCombo())) {
                            // Stored attribute combinations use '|' where the incoming value has
                            // spaces, so the value is rewritten before matching.
                            String attrCombo = orderDetailDishList.getAttrCombo().replace(" ", "|");
                            dishListList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.ParentOrderId.eq(orderInfo.getParentOrderId())
                                    , DishListDao.Properties.AttrCombo.eq(attrCombo)
                                    , DishListDao.Properties.DishId.eq(orderDetailDishList.getDishId())).list();
                        } else {
                            dishListList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.ParentOrderId.eq(orderInfo.getParentOrderId())
                                    , DishListDao.Properties.DishId.eq(orderDetailDishList.getDishId())).list();
                        }
                        if (dishListList.size() > 0) {
                            boolean isHasFree = false;
                            int reduceDishNum = orderDetailDishList.getNum();
                            int noFreeDishNum = 0;
                            for (DishList dishList : dishListList) {
                                // The first pass consumes the requested count from rows that are
                                // not yet free and have the same special or VIP kind. The request
                                // count on orderDetailDishList is reduced only when a whole row is
                                // used up.
                                if (dishList.getPrivilageType() != 4
                                        && orderDetailDishList.getNum() > 0
                                        && isSameSpecialOrVipDish(orderDetailDishList, dishList)) {
                                    noFreeDishNum = noFreeDishNum + dishList.getNum();
                                    int num = dishList.getNum() - orderDetailDishList.getNum();
                                    // The whole row is freed: it is marked type 4 and its discount
                                    // is its full price.
                                    if (num <= 0) {
                                        dishList.setVersion(0L);
                                        dishList.setPrivilageType(4);
                                        dishList.setDiscount(dishList.getDishPrice() * dishList.getNum());
                                        updateDishList.add(dishList);
                                        orderDetailDishList.setNum(orderDetailDishList.getNum() - dishList.getNum());
                                    } else {
                                        // The row keeps num units. The special discount is
                                        // rescaled to the remaining specialNum, and the VIP
                                        // discount to the remaining count, per unit.
                                        if (dishList.getSpecialNum() > 0) {
                                            dishList.setSpecialNum(dishList.getSpecialNum() - orderDetailDishList.getNum());
                                            dishList.setDiscount(Integer.parseInt(orderDetailDishList.getDiscount()) / orderDetailDishList.getSpecialNum() * dishList.getSpecialNum());
                                        }
                                        if (dishList.getPrivilageType() == 3) {
                                            dishList.setDiscount((dishList.getDiscount() / dishList.getNum()) * num);
                                        }
                                        dishList.setNum(num);
                                        dishList.setVersion(0L);
                                        updateDishList.add(dishList);
                                    }
                                }
                            }
                            for (DishList dishList : dishListList) {
                                if (dishList.getPrivilageType() == 4) {
                                    isHasFree = true;
                                    // Only when a row was split are the freed units moved onto the
                                    // existing free row. Its discount is recomputed in either
                                    // case.
                                    if (reduceDishNum < noFreeDishNum) {
                                        dishList.setNum(dishList.getNum() + orderDetailDishList.getNum());
                                    }
                                    if (dishList.getWeighable() == 1) {
                                        // A weighable dish's discount is unitPrice × weight
                                        // truncated to an int, and never less than 1.
                                        if (dishList.getUnitPrice() * dishList.getWeight() < 1) {
                                            dishList.setDiscount(1);
                                        } else {
                                            dishList.setDiscount((int) (dishList.getUnitPrice() * dishList.getWeight()));
                                        }
                                    } else {
                                        dishList.setDiscount(dishList.getDishPrice() * dishList.getNum());
                                    }

                                    dishList.setVersion(0L);
                                    updateDishList.add(dishList);
                                }
                            }
                            //赠菜算抵扣
                            if (!isHasFree && reduceDishNum < noFreeDishNum) {
                                DishList newFreeDish = dishListList.get(0).copy();
                                newFreeDish.setDishListId(UUIDFactory.generateUUID());
                                newFreeDish.setNum(orderDetailDishList.getNum());
                                newFreeDish.setDiscount(newFreeDish.getNum() * newFreeDish.getDishPrice());
                                newFreeDish.setPrivilageType(4);
                                newFreeDish.setVersion(0L);
                                // For a set meal (dishType 1), its component rows are copied too
                                // and re-pointed at the new free row's id.
                                if (newFreeDish.getDishType() == 1
                                        && orderDetailDishList.getSetMealDishList() != null
                                        && orderDetailDishList.getSetMealDishList().size() > 0) {
                                    List<DishList> dishInMealCombos = DBManager.getDaoSession().getDishListDao().queryBuilder()
                                            .where(DishListDao.Properties.OrderId.eq(orderDetailDishList.getOrderId())
                                                    , DishListDao.Properties.OrderDishListId.eq(orderDetailDishList.getDishListId())).list();
                                    for (DishList mealComboDish : dishInMealCombos) {
                                        DishList newMealComboDish = mealComboDish.copy();
                                        newMealComboDish.setDishListId(UUIDFactory.generateUUID());
                                        newMealComboDish.setOrderDishListId(newFreeDish.getDishListId());
                                        newMealComboDish.setVersion(0L);
                                        insertDishList.add(newMealComboDish);
                                    }
                                }
                                insertDishList.add(newFreeDish);
                            }
                        } else {
                            // No existing row matches the dish, so the whole operation stops
                            // before anything is written.
                            baseInfo.setReturnCode("01");
                            baseInfo.setReturnMsg("参数异常");
                            return baseInfo;
                        }
                    } else {
                        DishList dishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.ParentOrderId.eq(orderInfo.getParentOrderId()),
                                DishListDao.Properties.DishListId.eq(orderDetailDishList.getDishListId())).unique();
                        dishList.setPrivilageType(4);
                        if (dishList.getWeighable() == 1) {
                            if (dishList.getUnitPrice() * dishList.getWeight() < 1) {
                                dishList.setDiscount(1);
                            } else {
                                dishList.setDiscount((int) (dishList.getUnitPrice() * dishList.getWeight()));
                            }
                        } else {
                            dishList.setDiscount(dishList.getDishPrice() * dishList.getNum());
                        }
                        updateDishList.add(dishList);
                        for (DishList subDish : allSubDishList) {
                            subDish.setPrivilageType(4);
                            subDish.setDiscount(subDish.getDishPrice() * subDish.getNum());
                            updateDishList.add(subDish);
                        }
                    }
                }
                // New rows are inserted before the existing rows and the order are updated.
                // Everything is written only after all dishes have been processed.
                DBManager.getDaoSession().getDishListDao().insertInTx(insertDishList);
                DBManager.getDaoSession().getDishListDao().updateInTx(updateDishList);

                order.setUpdateTime(DateUtils.getCurrentTime());
                // The full price of the freed dishes becomes order discount. The special and VIP
                // discounts those units already carried are taken back here, and from the coupon
                // records below, so they are not counted twice.
                order.setDiscount((order.getDiscount()) + discount - specailDiscount - vipDishDiscount);
                order.setVersion(0L);
                DBManager.getDaoSession().getDishOrderDao().update(order);

                // A "freedish" coupon record is kept only when something was actually freed.
                if (discount > 0) {
                    OrderServiceTemp.saveOrderCoupon(Integer.parseInt(ActKeyUseStatus.USED), OrderCouponConstants.PrivilegeType.FREEDISH, "赠菜", discount, order.getOrderId(), order.getParentOrderId());
                }
                if (specailDiscount > 0) {
                    backSpecialOrVipDishDiscount(specailDiscount, 5, order.getOrderId());
                }
                if (vipDishDiscount > 0) {
                    backSpecialOrVipDishDiscount(vipDishDiscount, 3, order.getOrderId());
                }
                baseInfo.setReturnCode("00");
                baseInfo.setReturnMsg("赠菜成功");
                return baseInfo;
            }

            @Override
            public void onResult(BaseInfo baseInfo) {
                commonListener.response(baseInfo);
            }

            @Override
            public void onError(Exception e) {
                baseInfo.setReturnCode("-1");
                baseInfo.setReturnMsg("接口异常");
                commonListener.response(baseInfo);
            }
        });
    }

    /**
     * 判断是否同为特价菜或会员菜
     */
    private static boolean isSameSpecialOrVipDish(OrderDetailDishList orderDetailDishList, DishList dishList) {
        // A special-price request matches only special-price rows. If either side is VIP (type 3),
        // both must be VIP. Any other pair matches.
        if (orderDetailDishList.getSpecialNum() > 0) {
            return dishList.getSpecialNum() > 0;
        }
        if (orderDetailDishList.getPrivilageType() == 3
                || dishList.getPrivilageType() == 3) {
            return orderDetailDishList.getPrivilageType() == dishList.getPrivilageType();
        }
        return true;
    }

    /**
     * 退会员或者特价优惠
     *
     * @param price     退回的优惠金额
     * @param type      优惠类型：3-会员，5-特价
     * @param orderId   主订单id
     */
    public static void backSpecialOrVipDishDiscount(int price, int type, String orderId) {
        // Coupons are found by type on the given main order id through ParentOrderId.
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.PrivilegeType.eq(type), OrderCouponDao.Properties.ParentOrderId.eq(orderId)).list();
        for (OrderCoupon orderCoupon : orderCoupons) {
            // Each matching coupon is reduced by price when it is larger, and cancelled when it is
            // exactly equal. A coupon smaller than price is left unchanged.
            if (orderCoupon.getDiscount() > price) {
                orderCoupon.setDiscount(orderCoupon.getDiscount() - price);
                orderCoupon.setVersion(0L);
                DBManager.getDaoSession().getOrderCouponDao().update(orderCoupon);
            } else if (orderCoupon.getDiscount() == price) {
                orderCoupon.setStatus(Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                orderCoupon.setVersion(0L);
                DBManager.getDaoSession().getOrderCouponDao().update(orderCoupon);
            }
        }
    }

    /**
     * 根据订单分组状态查询订单列表 订单分组 0-未完成 1-已付款 4-已结算
     */
    public static OrderListInfo queryOrderListByGroupStatus(String groupStatus, int page) throws Exception {
        OrderListInfo lastOrderList = new OrderListInfo();
        StringBuilder sb = new StringBuilder();
        try {
            if ("0".equals(groupStatus)) {
                sb.append(" (order_status in (");
                sb.append(OrderStatus.ORDER_RECEIVED.getValue() + "," + OrderStatus.ORDER_PLACED.getValue());
                sb.append(" )");
                // Orders not yet placed are shown only with grant_status 1 or 4.
                sb.append(" OR (order_status =" + OrderStatus.ORDER_NO_PLACE.getValue() + " AND grant_status = 1 )");
                sb.append(" OR (order_status =" + OrderStatus.ORDER_NO_PLACE.getValue() + " AND grant_status = 4 )");
                sb.append(" ) AND order_category!=");
                sb.append(1);
                sb.append(" AND  parent_order_id = id");

                // 排除订单来源 100-103
                sb.append(" AND order_source!=100");
                sb.append(" AND order_source!=101");
                sb.append(" AND order_source!=102");
                sb.append(" AND order_source!=103");
                // Rows with an unpaid balance, or with IS_PAY = 0, sort before settled ones within
                // each status. The balance is total − discount − reduced dish price − paid − paid
                // offline + returned. For example, 5000 − 500 − 0 − 3000 − 0 + 0 = 1500.
                sb.append(" order by order_status ASC, CASE " +
                        "WHEN ( total_price-discount- reduce_dish_price-pay_price-offline_pay_price+return_price  >  0 or IS_PAY=0 )" +
                        " THEN 0 ELSE 1 END  ,update_time DESC ");


            } else if ("1".equals(groupStatus)) {
                sb.append(" orderStatus =");
                sb.append(OrderStatus.ORDER_RECEIVED.getValue());
                sb.append(" AND orderCategory!=");
                sb.append(1);
                sb.append(" AND  parentOrderId = orderId");
                sb.append(" order by  CASE " +
                        "WHEN  totalPrice-discount- reduceDishPrice-payPrice-offlinePayPrice+returnPrice  >  0  " +
                        " THEN 0 ELSE 1 END  ,t.updateTime DESC ");
            } else if ("4".equals(groupStatus)) {
                sb.append("orderStatus = " + OrderStatus.ORDER_COMPLETED.getValue());
                sb.append(" and orderCategory=");
                sb.append(1);
                sb.append(" and parentOrderId = orderId order by updateTime desc ");
            }

            QueryBuilder<DishOrder> builder = DBManager.getDaoSession().getDishOrderDao().queryBuilder();
            // Pages are 1-based with 10 rows each, so page 2 skips 10 rows.
            List<DishOrder> orderList = builder.where(new WhereCondition.StringCondition(sb.toString())).limit(10).offset((page - 1) * 10).list();
            ArrayList<OrderInfo> orderInfos = getOrderListToShow(orderList);
            if (orderInfos.size() > 0) {
                lastOrderList.setOrderList(orderInfos);
            } else {
                lastOrderList.setOrderList(new ArrayList<OrderInfo>());
            }
            if (orderList != null) {
                // A full page is taken to mean more may follow. When exactly 10 rows remain, this
                // still reports 1.
                lastOrderList.setHasMore(orderList.size() == 10 ? 1 : 0);
            } else {
                lastOrderList.setHasMore(0);
            }

            lastOrderList.setPage(page);
        } catch (Exception e) {
            Log.e("orderList", "查询订单列表出错：" + e.getMessage());
            // The original exception is kept as the cause of the rethrown one.
            throw new Exception("queryOrderListByGroupStatus service异常", e);
        }
        return lastOrderList;
    }


}
