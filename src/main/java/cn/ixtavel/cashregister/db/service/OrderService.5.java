package cn.ixtavel.cashregister.db.service;
import android.text.TextUtils;
import android.util.Log;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.OrderPrivilegeInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.OrderConstants;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.vo.DishListVo;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONObject;

public class OrderService {
	
	private static JSONObject dealDishGroup(List<?> dishList) throws Exception {
	

		int mainFoodCount = 0;
		int dishFoodCount = 0;
		int mealFoodCount = 0;
		int chargeFoodCount = 0;
		JSONObject result = new JSONObject();
		// Elements that are not JSONObject, DishListVo or OrderDetailDishList are ignored.
		for(Object obj:dishList){
			int groupType;
			
			if(obj instanceof JSONObject){
				JSONObject object = (JSONObject)obj;
				groupType = Integer.parseInt(object.getString("groupType"));
				if (OrderConstants.BigFoodClass.MAIN_FOOD.intValue() == groupType) {
					mainFoodCount += object.getInt("num");
				} else if (OrderConstants.BigFoodClass.MEAL_FOOD.intValue() == groupType){
					mealFoodCount += object.getInt("num");
				}else if (OrderConstants.BigFoodClass.CHARGE_TABLEWARE.intValue() == groupType){
					chargeFoodCount += object.getInt("num");
				}else if(StringUtils.isNotBlank((String)object.get("orderDishListId"))){
					continue;
				} else {
					dishFoodCount += object.getInt("num");
				}
				// These parses only throw when the price or discount is not numeric. That aborts
				// the whole grouping.
				Integer.parseInt(object.getString("dishPriceByFen"));
				Integer.parseInt(object.getString("discount"));
				((JSONObject)obj).put("groupType", groupType);
				
			}else if(obj instanceof DishListVo){
				DishListVo object = (DishListVo)obj;
				groupType = object.getGroupType();
				if (OrderConstants.BigFoodClass.MAIN_FOOD.intValue() == groupType) {
					mainFoodCount += object.getNum();
				} else if (OrderConstants.BigFoodClass.MEAL_FOOD.intValue() == groupType){
					mealFoodCount += object.getNum();
				}else if (OrderConstants.BigFoodClass.CHARGE_TABLEWARE.intValue() == groupType){
					chargeFoodCount += object.getNum();
				}else if(StringUtils.isNotBlank(object.getOrderDishListId())){
					continue;
				} else {
					dishFoodCount += object.getNum();
				}
				
				

				((DishListVo)obj).setGroupType(groupType);
			}else if(obj instanceof OrderDetailDishList){

				OrderDetailDishList object = (OrderDetailDishList)obj;
				groupType = object.getGroupType();
				if (OrderConstants.BigFoodClass.MAIN_FOOD.intValue() == groupType) {
					mainFoodCount += object.getNum();
				} else if (OrderConstants.BigFoodClass.MEAL_FOOD.intValue() == groupType){
					mealFoodCount += object.getNum();
				}else if (OrderConstants.BigFoodClass.CHARGE_TABLEWARE.intValue() == groupType){
					chargeFoodCount += object.getNum();
				}else if(StringUtils.isNotBlank(object.getOrderDishListId())){
					continue;
				}else {
					dishFoodCount += object.getNum();
				}
				
				((OrderDetailDishList)obj).setGroupType(groupType);
			}
		
		
		}
		
		result.put("mainFoodCount",mainFoodCount);
		result.put("mealFoodCount",mealFoodCount);
		result.put("dishFoodCount",dishFoodCount);
		result.put("chargeFoodCount",chargeFoodCount);
		
		
		return result;
	}

	private static void setDefaultSort(List<OrderDetailDishList> mainDishListVo) {
		try {
			if(mainDishListVo==null || mainDishListVo.size() ==0){
				return ;
			}
			int[] sorts = getMaxSorts(mainDishListVo);
			int max_group_sort = sorts[1];//获取最大的菜品分类序号值
			
			List<OrderDetailDishList> list = mainDishListVo;
			int length = list.size();
			for (int index = 0; index < length; index++) {
				OrderDetailDishList item = list.get(index);
				String dishGroupName = item.getDishGroupName();
				// Dishes without a group name get a group sort above every existing one, so they
				// sort after all named groups.
				if(StringUtils.isBlank(dishGroupName)){
					item.setDishGroupSort(max_group_sort);
				}
				
			}		
		} catch (Exception e) {
			Log.e("处理菜品分类排序失败：", e.getMessage().toString());
		}
	}
	
	
	private static int[] getMaxSorts(List<OrderDetailDishList> mainDishListVo) {
		int[] sorts = new int[2];
		try {	
			if(mainDishListVo==null || mainDishListVo.size() ==0){
				// An empty list, null or an exception yields {0, 0}; index 0 is the dish sort and
				// index 1 is the group sort.
				sorts[0] = 0;
				sorts[1] = 0;
				return sorts;
			}
			
			// Starting from the list size makes each result at least size + 1. Example: 3 items
			// with sorts 0 to 2 give 4.
			int max_dish_sort = mainDishListVo.size();
			int max_group_sort = max_dish_sort;
			List<OrderDetailDishList> list = mainDishListVo;
			int length = list.size();
			for (int index = 0; index < length; index++) {
				OrderDetailDishList item = list.get(index);
				max_dish_sort = Math.max(max_dish_sort, item.getSort());
				max_group_sort = Math.max(max_group_sort, item.getDishGroupSort());
			}
			
			sorts[0] = max_dish_sort + 1;
			sorts[1] = max_group_sort + 1;
			return sorts;
		} catch (Exception e) {
			Log.e("获取菜品分类排序最大值失败：", e.getMessage());
			sorts[0] = 0;
			sorts[1] = 0;
			return sorts;
		}
		
		
	}
	
	private static List<OrderPayment> getOrderPaymentByMainOrderId(String mainOrderId) throws Exception{
		String sql="from OrderPayment where orderId = '"+mainOrderId+"'  AND payStatus ="+PaymentStatus.PAY_SUCCESS;
		List<OrderPayment> orderPaymentList = new ArrayList<OrderPayment>();
        // Only payments with PAY_SUCCESS are returned. The list is a new list, so callers may
        // modify it.
        orderPaymentList.addAll(DBManager.getDaoSession().getOrderPaymentDao().queryBuilder().where(OrderPaymentDao.Properties.OrderId.eq(mainOrderId), OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS)).list());
        return orderPaymentList;	 
	}
	
	public static  int getVipDiscount(String orderId){
		String sql="select ifnull(sum(discount),0) from t_order_coupon where order_id='"+orderId+"' and discount_type=3";
		int totalDiscount =0;
        // Sums discount type 3 coupons for this order only; rows with a null discount are excluded
        // by the query, and no rows give 0.
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.OrderId.eq(orderId),OrderCouponDao.Properties.DiscountType.eq(3),OrderCouponDao.Properties.Discount.isNotNull()).list();
        if(orderCoupons!=null){
        	for(int i=0;i<orderCoupons.size();i++){
        		totalDiscount +=orderCoupons.get(i).getDiscount();
        	}
        }
		return totalDiscount;
	}
	public static  int getFreeDiscount(String orderId){
		int totalDiscount =0;
        // Same sum as getVipDiscount, but selected by the free-dish privilege type instead of the
        // discount type.
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.OrderId.eq(orderId),OrderCouponDao.Properties.PrivilegeType.eq(OrderCouponConstants.PrivilegeType.FREEDISH),OrderCouponDao.Properties.Discount.isNotNull()).list();
        if(orderCoupons!=null){
        	for(int i=0;i<orderCoupons.size();i++){
        		totalDiscount +=orderCoupons.get(i).getDiscount();
        	}
        }
		return totalDiscount;
	}
	
	//检测整个订单是否含有未称重菜品
	public static boolean checkIsHaveNoWeightDish(String orderId)throws Exception{
		// True means no unweighed dish was found. It turns false when any weighable dish in a
		// non-canceled child order has a null or zero weight.
		boolean isNoWeight = true;
		try {
			String sql = "SELECT * FROM `t_order_dishlist` WHERE order_id in (SELECT id FROM `t_order_info` WHERE order_status != "+ OrderStatus.ORDER_CANCELED.getValue()+" AND parent_order_id ='"+orderId+"' ) AND ((weight IS NULL) or (weight=0) ) AND weighable=1";
			String sqlWhere = "order_id in (SELECT id FROM `t_order_info` WHERE order_status != "+ OrderStatus.ORDER_CANCELED.getValue()+" AND parent_order_id = ? ) AND ((weight IS NULL) or (weight=0) ) AND weighable=1";
			List<DishList> list = DBManager.getDaoSession().getDishListDao().queryBuilder().where(new WhereCondition.StringCondition(sqlWhere, orderId)).list();
			if(list!=null && list.size()>0){
				isNoWeight=false;
			}
		} catch (Exception e) {
			// Any query failure is rethrown with the cause attached, never returned as true or
			// false.
			throw new Exception("检测整个订单是否含有未称重菜品出错",e);
		}
		return isNoWeight;
	}
	 
	public static List<OrderPrivilegeInfo> getUsedPrivileges(DishOrder order) throws Exception {
		String sql = "SELECT sum(DISCOUNT) AS discount,privilege_type AS privilegeType,privilege_name AS privilegeName,discount_type AS discountType FROM t_order_coupon WHERE (order_id='"+order.getOrderId()+"' OR parent_order_id='"+order.getOrderId()+"') AND STATUS = " +OrderCouponConstants.OrderCouponStatus.USED +" and privilege_type !=1 GROUP BY privilege_type";
        QueryBuilder<OrderCoupon> qb = DBManager.getDaoSession().getOrderCouponDao().queryBuilder();
        qb.where(
                qb.or(OrderCouponDao.Properties.OrderId.eq(order.getOrderId()),
                		OrderCouponDao.Properties.ParentOrderId.eq(order.getOrderId())),
                qb.and(
                		OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.USED),
                		OrderCouponDao.Properties.PrivilegeType.notEq(1)
                        )
                );
        List<OrderCoupon> orderCouponList = qb.list();
        int discount = 0 ;
        List<OrderCoupon> orderCouponListTemp = new ArrayList<OrderCoupon>();
        List<OrderPrivilegeInfo> list = new ArrayList<OrderPrivilegeInfo>();
        if(orderCouponList!=null){
        	for( int t=0;t<orderCouponList.size();t++){
        		OrderCoupon coupon = orderCouponList.get(t);
        		// Every used coupon counts toward the total, including discount type 3 and
        		// free-dish ones that are filtered out below.
        		discount += orderCouponList.get(t).getDiscount();
        		// Merges coupons by privilege type. The first coupon seen for each type stays in
        		// the list and has later discounts of the same type added to it in memory.
        		// Example: type 2 coupons of 5 and 3 give one entry of 8.
        		if(t!=0){
        			for(int k=0;k<orderCouponListTemp.size();k++){    
        				if(orderCouponListTemp.get(k).getPrivilegeType() == coupon.getPrivilegeType()){
        					orderCouponListTemp.get(k).setDiscount(orderCouponListTemp.get(k).getDiscount() + coupon.getDiscount());
        					break;
        				}else if(k ==orderCouponListTemp.size()-1){
        					orderCouponListTemp.add(coupon);
        					break;
        				}
        			}
        		}else{
        			orderCouponListTemp.add(coupon);
        		}
        		
        		
        	}
        	
        	for(OrderCoupon orderCoupon:orderCouponListTemp){
        		 OrderPrivilegeInfo orderPrivilegeInfo = new OrderPrivilegeInfo();
        		 orderPrivilegeInfo.setDiscount(orderCoupon.getDiscount());
        		 orderPrivilegeInfo.setPrivilegeType(""+orderCoupon.getPrivilegeType());
        		 orderPrivilegeInfo.setPrivilegeName(orderCoupon.getPrivilegeName());
        		 orderPrivilegeInfo.setDiscountType(""+orderCoupon.getDiscountType());
        		 list.add(orderPrivilegeInfo);
        	}
        }
        
        // Also counts canceled VIP (type 3) and free-dish discounts on the parent order, so they
        // are not shown again as the coupon remainder.
        String vipSql = "select ifnull(sum(discount),0) from t_order_coupon where status="+OrderCouponConstants.OrderCouponStatus.CANCEL_USE+" and order_id='"+order.getParentOrderId()+"' and discount_type=3";
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.CANCEL_USE),OrderCouponDao.Properties.OrderId.eq(order.getParentOrderId()),OrderCouponDao.Properties.DiscountType.eq(3),OrderCouponDao.Properties.Discount.isNotNull()).list();
        int vipDiscount=0;
        if(orderCoupons!=null){
        	for(OrderCoupon coupon:orderCoupons ){
        		vipDiscount += coupon.getDiscount();
        	}
        }
        discount = discount+vipDiscount;
        
        List<OrderCoupon> orderCouponsFree = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.CANCEL_USE),OrderCouponDao.Properties.OrderId.eq(order.getParentOrderId()),OrderCouponDao.Properties.PrivilegeType.eq(OrderCouponConstants.PrivilegeType.FREEDISH),OrderCouponDao.Properties.Discount.isNotNull()).list();
        int freeDiscount=0;
        if(orderCouponsFree!=null){
        	for(OrderCoupon coupon:orderCouponsFree ){
        		freeDiscount += coupon.getDiscount();
        	}
        }
        discount = discount+freeDiscount;
        
        // Whatever part of the order discount is not covered by the rows above is shown as a type
        // "1" coupon entry. Example: order discount 30, covered 22, gives a coupon entry of 8.
        if(order.getDiscount()-discount>0){
        	OrderPrivilegeInfo orderPrivilegeInfo = new OrderPrivilegeInfo();
        	orderPrivilegeInfo.setDiscount(order.getDiscount()-discount);
       		orderPrivilegeInfo.setPrivilegeType("1");
       		orderPrivilegeInfo.setPrivilegeName("优惠券");
       		orderPrivilegeInfo.setDiscountType("");
       		list.add(orderPrivilegeInfo);
        }
        // Discount type 3 and free-dish entries are removed from the result even though they were
        // counted above.
        List<OrderPrivilegeInfo> newList = new ArrayList<OrderPrivilegeInfo>();
        if(list!=null&&list.size()>0){
        	for(OrderPrivilegeInfo orderPrivilegeInfo:list){
        		if(orderPrivilegeInfo.getDiscountType()!=null&& !TextUtils.isEmpty(orderPrivilegeInfo.getDiscountType())&&Integer.parseInt(orderPrivilegeInfo.getDiscountType())==3){
        			continue;
        		}else{
        			newList.add(orderPrivilegeInfo);
        		}
        	}
        }
        List<OrderPrivilegeInfo> resultList = new ArrayList<OrderPrivilegeInfo>();
        if(newList!=null&&newList.size()>0){
        	for(OrderPrivilegeInfo orderPrivilegeInfo:newList){
        		if(orderPrivilegeInfo.getPrivilegeType()!=null&& !TextUtils.isEmpty(orderPrivilegeInfo.getPrivilegeType())&&Integer.parseInt(orderPrivilegeInfo.getPrivilegeType())==OrderCouponConstants.PrivilegeType.FREEDISH){
        			continue;
        		}else{
        			resultList.add(orderPrivilegeInfo);
        		}
        	}
        }
        
        return resultList;
	}
	
	public static void getOrderList(int status,
			int page,
			CommonListener<OrderListInfo> listener,
			BaseDialogCallback callback,
			String tag){
		
		Map<String,String> params = new HashMap<String, String>();
		params.put("statusForGGSY", ""+status);
		params.put("page", ""+page);
		
		 DBThreadExecutor.getInstance().execute(new DBTask<OrderListInfo>(callback) {

	            @Override
				public OrderListInfo runInSubThread() {
	            			            	
	            	// detachAll clears greenDAO's identity scope, so the following queries read
	            	// current rows instead of entities cached by an earlier query.
	            	DBManager.getDaoSession().getReduceDishListDao().detachAll();
	            	DBManager.getDaoSession().getDishOrderDao().detachAll();
	            	DBManager.getDaoSession().getDishListDao().detachAll();
	            	OrderListInfo orderListInfo = new OrderListInfo();
	            	// Rejects only a page below 1 combined with a non-negative status; both checks
	            	// must hold for the "-2" early return.
	            	if(page<1 && status >=0){
	            		orderListInfo.setReturnCode("-2");
	    				orderListInfo.setReturnMsg("参数错误");
	    				return orderListInfo;
	            	}
	            	try{
	            		
	            		orderListInfo = queryOrderListByStatusForGGSY(page, status);
	            		// "00" marks success for the listener.
	            		orderListInfo.setReturnCode("00");
	    				orderListInfo.setReturnMsg("查询成功");
	            	}catch(Exception e){
	            		// Query or parse failures are reported through the result with code "-2"
	            		// rather than through onError.
	            		e.printStackTrace();
	            		orderListInfo.setReturnCode("-2");
	    				orderListInfo.setReturnMsg("解析错误");
	    				return orderListInfo;
	            	}
	            	Log.e("order_list解析完成", ""+System.currentTimeMillis());
	            	return orderListInfo;
	            }
	            @Override
				public void onResult(OrderListInfo getOrderDetailList) {
	            	if(listener != null){
	            		listener.response(getOrderDetailList);
	            	}
	            }
				@Override
				public void onError(Exception e) {
					LogUtils.e("TAG", ""+e.getMessage());
					if(listener != null){
	            		listener.response(null);
	            	}
					e.printStackTrace();
				}
	        });
	}
	
    public static OrderListInfo queryOrderListByStatusForGGSY(int page,int status) throws Exception {
		String sql = "";
		try {

			// Only statuses 1 to 5 set a condition. Every branch keeps only main orders
			// (parent_order_id = id), drops order_category 1 and order_type 1.
			if(1 == status){
				// Status 1 means money still owed: total - discount - reduce_dish - pay -
				// offline_pay + return > 0, or not marked paid. Example: 100 - 10 - 0 - 50 - 0 + 0
				// = 40, so it is listed here.
				sql = " ORDER_CATEGORY != '1'  AND PARENT_ORDER_ID = ID  AND (TOTAL_PRICE-DISCOUNT- REDUCE_DISH_PRICE-PAY_PRICE-OFFLINE_PAY_PRICE+RETURN_PRICE>0 OR IS_PAY=0) AND ORDER_STATUS = '"+OrderStatus.ORDER_RECEIVED.getValue()+"' and order_type!=1 order by UPDATE_TIME desc ";
			}else if(2 == status){
				// Status 2 is the settled case of the same balance: exactly 0 and IS_PAY=1.
				sql = "  order_category != '1'  AND parent_order_id = id  AND total_price-discount- reduce_dish_price-pay_price-offline_pay_price+return_price=0 AND IS_PAY=1  AND order_status = "+OrderStatus.ORDER_RECEIVED.getValue()+" and order_type!=1 order by update_time desc ";
			}else if(3 == status){
				sql = " order_category != 1  AND parent_order_id = id  AND  order_status = "+OrderStatus.ORDER_PLACED.getValue()+" and order_type!=1 order by update_time desc ";
			}else if(4 == status){


				// Completed orders are sorted by update time in desk-order mode, otherwise by
				// leave-shop time.
				if(CommonUtils.isDeskOrderMode()){
					sql = "order_category != 1  AND parent_order_id = id  AND grant_status != 1 AND grant_status != 4  AND order_status = "+OrderStatus.ORDER_COMPLETED.getValue()+" and order_type!=1 order by update_time desc ";
				}else{
					sql = "order_category != 1  AND parent_order_id = id  AND grant_status != 1 AND grant_status != 4  AND order_status = "+OrderStatus.ORDER_COMPLETED.getValue()+" and order_type!=1 order by leave_shop_time desc";
				}
			}else if(5 == status){
				// Status 5 lists canceled orders that were paid, or paid-but-unconfirmed with
				// operator 0.
				sql = "  order_category != 1  AND parent_order_id = id  AND grant_status != 1 AND grant_status != 4  and (order_status = "+OrderStatus.ORDER_CANCELED.getValue()+" and ((is_pay = "+PaymentStatus.PAY_SUCCESS+") or (is_pay="+PaymentStatus.PAYED_NO_CONFIRM+" and  operator=0)))  and order_type!=1 order by update_time desc ";
			}
			OrderListInfo orderListInfo = new OrderListInfo();
			DBManager.getDaoSession().getDishListDao().detachAll();
			// Pages are 1-based with 20 rows each; page 3 gives offset 40 and returns rows 41 to
			// 60.
			List<DishOrder> orderList = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(sql)).offset((page-1)*20).limit(20).list();
			ArrayList<OrderInfo>orders = getOrderListToShow(orderList);
			if(orders.size()>0){
         		orderListInfo.setOrderList(orders);
			}else {
				orderListInfo.setOrderList(new ArrayList<OrderInfo>());
			}
			
			orderListInfo.setPage(page);
			return orderListInfo;
		} catch (Exception e) {
			throw new Exception("查询订单列表失败");
		}
	}

	
	private static ArrayList<OrderInfo> getOrderListToShow(List<DishOrder> orderList) throws Exception {
		ArrayList<OrderInfo> OrderList = new ArrayList<OrderInfo>();
		for(int i = 0; i < orderList.size(); i++ ) {
			DishOrder order = orderList.get(i);
			OrderInfo orderInfo = new OrderInfo();
			// Only categories 0 and 1 are converted; any other category adds an empty OrderInfo,
			// so the list length always matches the query result.
			if(order.getOrderCategory() == 0){
				orderInfo =getOrderToShowForEnt(order);
			}
			else if(1 == order.getOrderCategory()){

				orderInfo = getVirtualOrderToShowForEnt(order);
			}			
			OrderList.add(orderInfo);
		}
		return OrderList;
	}


}
