package cn.ixtavel.cashregister.db.service;

import android.database.Cursor;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.bean.SpecialDishInOrder;
import cn.ixtavel.cashregister.bean.SpecialDishInOrderInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that read and write orders, order coupons and dish lines through the greenDAO
 * session.
 */
public class OrderService {
    /**
     * Binds each coupon to the payment and stores it. Coupons are marked USED only when the
     * payment succeeded, otherwise NO_USE. The order's discount changes only on success, and only
     * in memory: this method never saves the order, so the caller must persist it.
     */
    public static void doSaveOrderCoupon(OrderPayment op, List<OrderCoupon> couponList, DishOrder order) {
        // A null or empty list returns before the order is touched.
        if (couponList == null || couponList.size() <= 0) return;

        int totalDiscount = 0;
        int actkeyDiscount =0;
        List<String> actkeyIds = new ArrayList<>();
        for (OrderCoupon coupon : couponList) {
            coupon.setPayId(op.getId());
            String couponStatus = ActKeyUseStatus.NO_USE;
            if (op.getPayStatus() == PaymentStatus.PAY_SUCCESS) {
                couponStatus = ActKeyUseStatus.USED;
            }
            coupon.setStatus(Integer.parseInt(couponStatus));

            if (coupon.getPrivilegeType() == 1) {
                actkeyDiscount += coupon.getDiscount();
                actkeyIds.add(coupon.getActKeyId());
            } else {
                totalDiscount += coupon.getDiscount();
            }
            // insertOrReplace means saving a coupon with an existing key overwrites that row
            // instead of failing on the duplicate.
            DBManager.getDaoSession().getOrderCouponDao().insertOrReplace(coupon);
        }

        if (op.getPayStatus() == PaymentStatus.PAY_SUCCESS) {
            // Both buckets end up in the order discount. For example, an existing 100 plus an
            // ordinary coupon of 50 plus an act-key coupon of 30 gives 180.
            int discount = order.getDiscount() + totalDiscount + actkeyDiscount;
            order.setDiscount(discount);
            // The order's privilege type is taken from the first coupon only.
            order.setPrivilegeType(couponList.get(0).getPrivilegeType());
        }

    }

    /**
     * For lines of the parent order with privilageType 0 and a non-zero price, applies the
     * per-unit VIP discount times the quantity. It marks each such line privilageType 3, updates
     * it, and returns one JSON item per updated line.
     */
    public static JSONArray doSaveDishListVipDiscount(DishOrder order) throws JSONException {
        JSONArray result = new JSONArray();
        String s = "from DishList where parentOrderId='" + order.getParentOrderId() + "'" +
                " and privilageType=0 and price!=0";
        List<DishList> dishLists = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(order.getParentOrderId()), DishListDao.Properties.PrivilageType.eq(0),
                        DishListDao.Properties.DishPrice.notEq(0))
                .list();
        for (DishList dishList : dishLists) {
            // Lines with an attribute combo are priced per option; the rest use the dish-level VIP
            // price from the cached menu.
            if (StringUtils.isNotBlank(dishList.getAttrCombo())) {
                int discount = queryAttrDishVipDiscount(dishList.getDishId(), dishList.getAttrCombo());
                if (discount != 0) {
                    dishList.setDiscount(dishList.getNum() * discount);
                    dishList.setPrivilageType(3);
                    DBManager.getDaoSession().getDishListDao().update(dishList);
                    JSONObject item = new JSONObject();
                    item.put("orderId", dishList.getOrderId());
                    item.put("dishId", dishList.getDishId());
                    item.put("attrCombo", dishList.getAttrCombo());
                    item.put("discount", dishList.getDiscount());
                    result.put(item);
                }
            } else {
                // The menu is parsed again from preferences for every such line. The sold-out rows
                // are handed to OrderHelpUtils before parseMenu runs.
                String dishResult = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("save_dish_tag");
                MenuBean menuBean = null;
                if (!TextUtils.isEmpty(dishResult)) {
                    try {
                        List<DishSoldOut> dishSoldOuts = DBManager.getDaoSession().getDishSoldOutDao().loadAll();
                        JSONObject jsonObject = new JSONObject(dishResult);
                        OrderHelpUtils.setmDishSoldOuts(dishSoldOuts);
                        menuBean = OrderHelpUtils.parseMenu(jsonObject,true);
                    } catch (Exception e) {
                        LogUtils.e("DishService", "本地json解析异常--" + e.getMessage());
                    }
                }

                if (menuBean != null) {
                    // The loop does not stop at the first match, so a dishId listed twice in the
                    // menu is updated and reported twice.
                    for (int i = 0; menuBean.getDishList() != null && i < menuBean.getDishList().size(); i++) {
                        // A VIP price of -1 or 0 means the dish has none, and the line is skipped.
                        if (dishList.getDishId().equals(menuBean.getDishList().get(i).getDishId())
                                && menuBean.getDishList().get(i).getVipPrice() != -1
                                && menuBean.getDishList().get(i).getVipPrice() != 0) {
                            // Price is a string parsed here. For example, price "2000", VIP price
                            // 1800 and quantity 3 give a discount of 600. A non-numeric price
                            // throws out of this method.
                            dishList.setDiscount((Integer.parseInt(menuBean.getDishList().get(i).getPrice()) - menuBean.getDishList().get(i).getVipPrice()) * dishList.getNum());
                            dishList.setPrivilageType(3);
                            DBManager.getDaoSession().getDishListDao().update(dishList);
                            JSONObject item = new JSONObject();
                            item.put("dishId", dishList.getDishId());
                            item.put("orderId", dishList.getOrderId());
                            item.put("discount", dishList.getDiscount());
                            result.put(item);
                        }
                    }
                }
            }

        }
        return result;
    }

    /**
     * Returns the regular price minus the VIP price for the option matching attr, or the
     * dish-level difference when the dish has no option prices. Returns 0 when nothing matches or
     * no menu can be parsed.
     */
    public static int queryAttrDishVipDiscount(String dishId,String attr){
        String s = "From DishOptionPrice where dishId='" + dishId + "'";
        // 规格组合以 "|" 分隔
        String[] attrArray = attr.split("\\|");
        String dishResult = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("save_dish_tag");
        MenuBean menuBean = null;
        if (!TextUtils.isEmpty(dishResult)) {
            try {
                List<DishSoldOut> dishSoldOuts = DBManager.getDaoSession().getDishSoldOutDao().loadAll();
                JSONObject jsonObject = new JSONObject(dishResult);
                OrderHelpUtils.setmDishSoldOuts(dishSoldOuts);
                menuBean = OrderHelpUtils.parseMenu(jsonObject,true);
            } catch (Exception e) {
                LogUtils.e("DishService", "本地json解析异常--" + e.getMessage());
            }
        }
        if(menuBean !=null) {
            for (int i = 0; menuBean.getDishList() != null && i < menuBean.getDishList().size(); i++) {
                if (menuBean.getDishList().get(i).getDishId().equals(dishId)) {
                    MenuDishBean dishBean = menuBean.getDishList().get(i);
                    Map<String,String> map = dishBean.getAttrPriceMap();
                    Map<String,String> vip_map = dishBean.getAttrVipPriceMap();
                    if(map!=null&&map.size()>0) {
                        for (String options : map.keySet()) {
                            int length = 0;
                            // Counts how many attr parts occur as substrings of the option key.
                            // Part order does not matter. For example, attr "辣|大" against key
                            // "大|辣" counts 2.
                            for (int j = 0; j < attrArray.length; j++) {
                                if (options.contains(attrArray[j])) {
                                    length = length + 1;
                                }
                            }
                            int vipPrice = 0;
                            // A missing or -1 VIP option price leaves vipPrice at 0.
                            if(vip_map!=null&&!TextUtils.isEmpty(vip_map.get(options))&&Integer.parseInt(vip_map.get(options))!=-1){
                                vipPrice = Integer.parseInt(vip_map.get(options));
                            }
                            // An option matches when every part of its key was found and it has a
                            // VIP price other than -1. The first such key in the map's iteration
                            // order wins.
                            if (length == options.split("\\|").length&&!TextUtils.isEmpty(vip_map.get(options))&&Integer.parseInt(vip_map.get(options))!=-1) {
                                return Integer.parseInt(map.get(options))-vipPrice;
                            }
                        }
                    }else {
                        // Without option prices, a dish-level VIP price of -1 or 0 means no
                        // discount.
                        if(dishBean.getVipPrice()!=-1&&menuBean.getDishList().get(i).getVipPrice()!=0) {
                            return Integer.parseInt(dishBean.getPrice()) - dishBean.getVipPrice();
                        }
                    }
                }
            }
        }
        return 0;
    }


    /**
     * 查询订单中特殊菜品的份数以及所用优惠券类型
     * @param orderId 子单id
     * @param listener 回调
     */
    public static void getSpecialNumAndPrivileges(final String orderId, final GetInfoListener<SpecialDishInOrderInfo> listener) {
        // Runs the lookup on the DB executor and reports through the listener. Return code "00"
        // means success, "02" a blank orderId, and "-1" any exception during the lookup.
        DBThreadExecutor.getInstance().execute(new DBTask<SpecialDishInOrderInfo>() {

            @Override
            public SpecialDishInOrderInfo runInSubThread() {
                SpecialDishInOrderInfo specialDishInOrderInfo = new SpecialDishInOrderInfo();
                try {
                    if(StringUtils.isBlank(orderId)){
                        specialDishInOrderInfo.setReturnCode("02");
                        specialDishInOrderInfo.setReturnMsg("必要参数为空");
                        return specialDishInOrderInfo;
                    }
                    List<Map> list = querySpecialDishInfoToOrder(orderId,"");
                    List<Map> ocList = queryOrderCouponExSpecialDish(orderId,"");
                    boolean hasUseOrderCoupon ;
                    // The flag is true as soon as at least one used coupon entry is returned.
                    if(ocList != null && ocList.size() > 0){
                        hasUseOrderCoupon = true;
                    }else{
                        hasUseOrderCoupon = false;
                    }
                    if(list != null){
                        List<SpecialDishInOrder> dishes = new ArrayList<>();
                        for (Map item : list) {
                            SpecialDishInOrder od = new SpecialDishInOrder();
                            od.setSpecialId((String) item.get("specialId"));
                            // The cast matches the Integer that querySpecialDishInfoToOrder puts
                            // under "specialNum".
                            od.setSpecialNum((Integer) item.get("specialNum"));
                            dishes.add(od);
                        }
                        specialDishInOrderInfo.setDishes(dishes);
                    }
                    if(ocList != null){
                        List<OtherCoupon> otherCoupons = new ArrayList<>();
                        for (Map item : ocList) {
                            OtherCoupon o = new OtherCoupon();
                            o.setPrivilegeName((String)item.get("privilegeName"));
                            o.setPrivilegeType((Integer)item.get("privilegeType"));
                            otherCoupons.add(o);
                        }
                        specialDishInOrderInfo.setOtherCoupons(otherCoupons);
                    }
                    specialDishInOrderInfo.setUseOtherCoupon(hasUseOrderCoupon);
                    specialDishInOrderInfo.setReturnCode("00");
                    specialDishInOrderInfo.setReturnMsg("同步接口调用成功");
                } catch (Exception e) {
                    specialDishInOrderInfo.setReturnCode("-1");
                    specialDishInOrderInfo.setReturnMsg("服务器异常");
                }
                return specialDishInOrderInfo;
            }


            @Override
            public void onResult(SpecialDishInOrderInfo specialDishInOrderInfo) {
                if(specialDishInOrderInfo != null){
                    if("00".equals(specialDishInOrderInfo.getReturnCode())){
                        listener.onSuccess(specialDishInOrderInfo);
                    }else{
                        listener.onFailure(specialDishInOrderInfo.getReturnMsg());
                    }
                }else{
                    listener.onFailure("specialDishInOrderInfo==null");
                }

            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.onFailure("Exception");
                }
            }
        });
    }

    /**
     * 查询订单中特殊菜品以外的已使用优惠券信息
     */
    public static List<Map> queryOrderCouponExSpecialDish(String orderId,String catalogName) throws Exception{
        DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        String s = "select privilege_type AS privilegeType,privilege_name AS privilegeName from t_order_coupon where status = "+ Integer.parseInt(ActKeyUseStatus.USED)+
                        " and privilege_type <> 5 " +
                        "and order_id in (select " +
                        "id from t_order_info where parent_order_id = ?) " +
                        "group by privilege_type";
        // Gathers every order sharing this order's parent, so coupons used on any sub-order of the
        // same parent count.
        List<DishOrder> list_order = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.ParentOrderId.eq(dishOrder.getParentOrderId())).list();
        List<String> list_id = new ArrayList<>();
        for (int i = 0; i < list_order.size(); i++) {
            list_id.add(list_order.get(i).getOrderId());
        }
        // Only coupons with USED status count, and privilege type 5 is excluded.
        List<OrderCoupon> list = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                .where(OrderCouponDao.Properties.Status.eq(Integer.parseInt(ActKeyUseStatus.USED))
                , OrderCouponDao.Properties.PrivilegeType.notEq(5)
                , OrderCouponDao.Properties.OrderId.in(list_id)).list();
        List<Map> list_map=new ArrayList<Map>();
        if(list!=null && list.size()>0){
            for(OrderCoupon item:list){
                Map<String,Integer> map=new HashMap<String,Integer>();
                // Privilege type 0 is reported as 1.
                if(item.getPrivilegeType()==0){
                    map.put("privilegeType",1);
                }else{
                    map.put("privilegeType",item.getPrivilegeType());
                }
            }
        }
        return  list_map;
    }

    /**
     * 查询订单中特殊菜品的份数（已扣除退菜份数）
     */
    public static List<Map> querySpecialDishInfoToOrder(String orderId,String catalogName) throws Exception{
        // Sums special_num per special_id over the parent order's dish lines and subtracts the
        // reduced quantities, clamping at zero. For example, 3 ordered and 1 reduced gives 2; 1
        // ordered and 2 reduced gives 0. An unknown orderId gives an empty list.
        DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        List<Map> returnList = new ArrayList<>();
        if(dishOrder!=null) {
            String sql = "select sum(special_num) AS specialNum,special_id AS specialId from t_order_dishlist where parent_order_id = '"+dishOrder.getParentOrderId()+"' and (special_id is not null or special_id <>'') group by special_id";
            // Reduced lines are keyed by order_id, which is compared with the parent order id.
            String reduceSql = "select sum(special_num) AS specialNum,special_id AS specialId from t_order_reduce_dishlist where order_id = '"+dishOrder.getParentOrderId()+"' and (special_id is not null or special_id <>'') group by special_id";
            List<DishList> dishList = new ArrayList<>();
            List<ReduceDishList> reduceDishLists = new ArrayList<>();
            Cursor dishCursor = DBManager.getWritableDatabase().rawQuery(sql, null);
            Cursor reduceDishCursor = DBManager.getWritableDatabase().rawQuery(reduceSql, null);
            if (dishCursor != null) {
                if (dishCursor.moveToFirst()) {
                    try {
                        do {
                            // Rows with an empty special_id are dropped, so the null group from
                            // "group by" never reaches the result.
                            if(!TextUtils.isEmpty(dishCursor.getString(1))) {
                                DishList dish = new DishList();
                                dish.setSpecialNum(dishCursor.getInt(0));
                                dish.setSpecialId(dishCursor.getString(1));
                                dishList.add(dish);
                            }
                        } while (dishCursor.moveToNext());

                    } finally {
                        if (dishCursor != null) {
                            dishCursor.close();
                        }
                    }

                }
            }
            if (reduceDishCursor != null) {

                if (reduceDishCursor.moveToFirst()) {
                    try {
                        do {
                            if(!TextUtils.isEmpty(reduceDishCursor.getString(1))) {
                                ReduceDishList dish = new ReduceDishList();
                                dish.setSpecialNum(reduceDishCursor.getInt(0));
                                dish.setSpecialId(reduceDishCursor.getString(1));
                                reduceDishLists.add(dish);
                            }
                        } while (reduceDishCursor.moveToNext());
                    } finally {
                        if (reduceDishCursor != null) {
                            reduceDishCursor.close();
                        }
                    }
                }
            }
            List<Map> list = new ArrayList<Map>();
            if(dishList!=null){
                for(DishList dish:dishList){
                    Map<String,String> map = new HashMap<String,String>();
                    // Counts are kept as strings here and parsed back further down.
                    map.put("specialNum",dish.getSpecialNum()+"");
                    map.put("specialId",dish.getSpecialId());
                    list.add(map);
                }
            }
            List<Map> list1 = new ArrayList<Map>();
            if(reduceDishLists!=null){
                for(ReduceDishList reduceDish:reduceDishLists){
                    Map<String,String> map = new HashMap<String,String>();
                    map.put("specialNum",reduceDish.getSpecialNum()+"");
                    map.put("specialId",reduceDish.getSpecialId());
                    list1.add(map);
                }
            }
            if(list != null && !list.isEmpty()){
                for (Map dishMap:list) {
                    Map item = new HashMap();
                    int num = Integer.parseInt(dishMap.get("specialNum").toString());
                    if(list1 != null && !list1.isEmpty()){
                        for (Map reduceDishMap:list1) {
                            // Because both queries group by special_id, each id appears at most
                            // once in list1, so at most one subtraction applies.
                            if(StringUtils.equals(dishMap.get("specialId").toString(),reduceDishMap.get("specialId").toString())){
                                num = Integer.parseInt(dishMap.get("specialNum").toString()) - Integer.parseInt(reduceDishMap.get("specialNum").toString());
                            }
                        }
                    }
                    num = (num > 0) ? num : 0 ;
                    item.put("specialId",dishMap.get("specialId").toString());
                    // specialNum is stored as an Integer, not a string.
                    item.put("specialNum",num);
                    returnList.add(item);
                }
            }

        }
        return returnList;
    }

    /**
     * Builds the display info from the first payment row of the order. payNum stays empty when the
     * order has no payment.
     */
    private static OrderInfo getVirtualOrderToShowForEnt(DishOrder order) throws Exception {
        DecimalFormat df = new DecimalFormat("#0.00");
        OrderPayment orderPayment = new OrderPayment();

        String payNum = "";

        List<OrderPayment> orderPaymentList = getOrderPaymentByMainOrderId(order.getOrderId());
        if (null != orderPaymentList && !orderPaymentList.isEmpty()) {
            orderPayment = orderPaymentList.get(0);
            payNum = orderPayment.getId();
        }
        // With a payment found, the pay time becomes that payment's start time.
        order.setPayTime(orderPayment == null ? order.getUserClickSeatedTime() : orderPayment.getPayStartTime());
        OrderInfo joOrder = new OrderInfo(order);
        order.getCashUserId();
        joOrder.setPayNum(payNum);
        // The total is formatted to two decimals and parsed back. For example, an integral total
        // of 1234 becomes "1234.00" and then 1234.0.
        joOrder.setSummaryPriceByFen(Double.parseDouble(df.format(order.getTotalPrice())));
        joOrder.setPayDiscount(order.getDiscount());//折扣金额
        joOrder.setPayAmount(order.getPayPrice());
        return joOrder;
    }


    /**
     * Queries four status buckets with five rows each per page and concatenates them. One page can
     * therefore hold up to 20 orders, or 15 when useByMealOrder drops the completed and canceled
     * bucket.
     */
    public static OrderListInfo queryOrderListByUserPhone(
            String searchNum, int page, boolean useByMealOrder)
            throws Exception {
        OrderListInfo result = new OrderListInfo();
        try {
            List<DishOrder> orderList = new ArrayList<DishOrder>();
            // 搜索内容通过参数绑定传入
            String likeValue = "%" + searchNum + "%";
            // Desk and order numbers match anywhere, but the phone only by its ending. For
            // example, "1234" matches a phone ending in 1234.
            String phoneLikeValue = "%" + searchNum;
            String hql = "order_category!=1 AND (desk_no like ? or order_no like ?";
            hql += " or user_phone like ?) ";
            hql += " and order_type!=1";
            // Only main orders, whose parent_order_id equals their own id, are listed.
            hql += " AND parent_order_id = id ";
            String hql1 = hql + " and order_status ="
                    + OrderStatus.ORDER_PLACED.getValue()
                    +
                    " order by update_time desc";//未接单的放到第一
            // page is 1-based: page 1 is offset 0 and page 2 is offset 5.
            List<DishOrder> list1 = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(hql1, likeValue, likeValue, phoneLikeValue)).limit(5).offset((page - 1) * 5)
                            .list();
            // The expression is the amount still owed. Received orders with more than zero owed go
            // to the second bucket and those with exactly zero to the third; a negative amount
            // falls in neither.
            String hql2 = hql + " and total_price-discount-reduce_dish_price-pay_price-offline_pay_price+return_price >0 and order_status ="
                    + OrderStatus.ORDER_RECEIVED.getValue()
                    + " order by update_time desc";//已接单未付款的放到第二
            List<DishOrder> list2 = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(hql2, likeValue, likeValue, phoneLikeValue)).limit(5).offset((page - 1) * 5)
                            .list();
            String hql3 = hql + " and total_price-discount-reduce_dish_price-pay_price-offline_pay_price+return_price =0 and order_status ="
                    + OrderStatus.ORDER_RECEIVED.getValue()
                    + " order by update_time desc";//已接单已付款的放到第三
            List<DishOrder> list3 = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(hql3, likeValue, likeValue, phoneLikeValue)).limit(5).offset((page - 1) * 5)
                            .list();
            String hql4 = hql + " and order_status in("
                    + OrderStatus.ORDER_COMPLETED.getValue() + ","
                    + OrderStatus.ORDER_CANCELED.getValue()
                    + ") order by order_status asc,update_time desc";//已完成和已取消的放到第四
            List<DishOrder> list4 = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(hql4, likeValue, likeValue, phoneLikeValue)).limit(5).offset((page - 1) * 5)
                            .list();

            // 查询合并，useByMealOrder 时不包含已完成和已取消的订单
            orderList.addAll(list1);
            orderList.addAll(list2);
            orderList.addAll(list3);
            if (!useByMealOrder) {
                orderList.addAll(list4);
            }

            ArrayList<OrderInfo> orderInfos = getOrderListToShow(orderList);
            // When nothing matches, the order list of the result is left unset.
            if (orderInfos.size() > 0) {
                result.setOrderList(orderInfos);
            }
        } catch (DaoException e) {
            throw new Exception("根据单号查询订单列表service异常", e);
        }
        return result;
    }


    /**
     * Lists only completed main orders, ten per page, so page 2 starts at offset 10. Unlike the
     * method above, an empty match still sets an empty list.
     */
    public static OrderListInfo queryOrderListByUserPhoneForCashier(
            String searchNum, int page)
            throws Exception {
        OrderListInfo result = new OrderListInfo();
        try {
            List<DishOrder> orderList = new ArrayList<>();
            // 搜索内容通过参数绑定传入
            String likeValue = "%" + searchNum + "%";
            String phoneLikeValue = "%" + searchNum;
            String hql = "order_category!=1 AND (desk_no like ? or order_no like ?";
            hql += " or user_phone like ?) ";
            hql += " and order_type!=1";
            hql += " AND parent_order_id = id ";
            String hql4 = hql + " and order_status in("
                    + OrderStatus.ORDER_COMPLETED.getValue()
                  + ") order by order_status asc,update_time desc";//已完成
            List<DishOrder> list = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(hql4, likeValue, likeValue, phoneLikeValue))
                        .offset((page - 1) * 10)
                        .limit(10)
                        .list();

            // 查询合并
            orderList.addAll(list);

            ArrayList<OrderInfo> orderInfos = getOrderListToShow(orderList);
            if (orderInfos.size() > 0) {
                result.setOrderList(orderInfos);
            } else {
                result.setOrderList(new ArrayList<>());
            }
        } catch (DaoException e) {
            throw new Exception("根据单号查询订单列表service异常", e);
        }
        return result;
    }

}
