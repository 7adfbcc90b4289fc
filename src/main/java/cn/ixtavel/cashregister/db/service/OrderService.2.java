package cn.ixtavel.cashregister.db.service;
import android.text.TextUtils;
import android.util.Log;
import cn.ixtavel.cashregister.bean.OrderBlock;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.DishConstants;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.utils.OrderUtil;
import cn.ixtavel.cashregister.db.vo.DeskInfo;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONObject;

/**
 * Builds display objects for orders from the local greenDAO database. Prices are handled in fen.
 */
public class OrderService {

	/**
	 * 根据order获取order对象封装类
	 * 
	 * @param mainOrder
	 *            主单
	 */
	private synchronized static OrderInfo getOrderToShowForEnt(DishOrder mainOrder)
			throws Exception {
		// Clears greenDAO's identity scope so the reduce-dish queries below read rows from the
		// database instead of returning cached entity instances.
		DBManager.getDaoSession().getReduceDishListDao().detachAll();
		// Formats to two decimals and is parsed back to a double, e.g. 8000 becomes "8000.00" and
		// then 8000.0.
		DecimalFormat df = new DecimalFormat("#0.00");

		String orderId = mainOrder.getOrderId();
		String tradeId = "10";
		String servingInfo = "";

		int mainFoodCount = 0;// 主食个数
		int dishFoodCount = 0;// 菜品个数
		int mealFoodCount = 0;// 餐位个数
		int chargeFoodCount = 0;// 收费个数
		int specialDiscount = 0;

		Gson gson = new Gson();

		List<OrderDetailDishList> reduceDishListArray = new ArrayList<OrderDetailDishList>();
		

		int reduceDishTotalPrice = mainOrder.getReduceDishPrice();
		int summaryPrice = mainOrder.getTotalPrice();

		// 1、获取子菜单
		String querySubOrderListHql = "";

		// For a canceled main order, only sub orders with operator 0, or paid ones with operator
		// 1, are kept. Grant statuses 1 and 4 are always excluded.
		if (mainOrder.getOrderStatus() == OrderStatus.ORDER_CANCELED
				.getValue()) {
			querySubOrderListHql = "order_category!=1 "
					+ " AND (grant_status<>1 AND grant_status<>4) "
					+ " AND (operator =0 OR (is_pay = 1 AND operator =1))"
					+ " AND order_status =" + mainOrder.getOrderStatus()
					+ " AND id != parent_order_id "
					+ " AND parent_order_id=? "
					+ " order by id asc";
		} else {
			String payMode = new LoginValueUtils().getCheckOutMode();

			// parseInt throws NumberFormatException on a non-numeric checkout mode, and it
			// propagates since the method throws Exception. In eat-first mode, sub orders still in
			// ORDER_PLACED are included, and grant_status 1 is not excluded.
			if (Integer.parseInt(payMode) == OrderPayMode.EAT_FIRST
					.getValue()) {

				querySubOrderListHql = " order_category!=1 "
						+ " AND  grant_status<>4 " + " AND (order_status ="
						+ mainOrder.getOrderStatus() + " or order_status ="
						+ OrderStatus.ORDER_PLACED.getValue()
						+ ") AND id != parent_order_id "
						+ " and parent_order_id=? "
						+ " order by id asc";
			} else {

				querySubOrderListHql = "ORDER_CATEGORY!=1 "
						+ " AND (GRANT_STATUS<>1 AND GRANT_STATUS<>4) "
						+ " AND ORDER_STATUS ='" + mainOrder.getOrderStatus()
						+ "' AND ID != PARENT_ORDER_ID "
						+ " AND PARENT_ORDER_ID=? "
						+ " order by id asc";
			}
		}
		// The single ? is bound to orderId. The condition id != parent_order_id keeps the main
		// order itself out of its sub order list.
		List<DishOrder> orgSubOrderList = DBManager.getDaoSession()
				.getDishOrderDao().queryBuilder()
				.where(new WhereCondition.StringCondition(querySubOrderListHql, orderId)).list();

		// 退菜
		String querySql3 = "select dish_unit,IFNULL(unit_price,0) AS unit_price, IFNULL(weight,0) AS weight,weighable,id,dish_name,num num,price*num dishPrice,group_type AS groupType,attr_combo,order_dishlist_id,dish_type,reduce_reason,special_num,discount,IFNULL(special_id,'') AS special_id"
				+ " from t_order_reduce_dishlist"
				+ " where (attr_combo IS NOT NULL AND attr_combo <>'' )"
				+ " AND order_id='"
				+ orderId
				+ "' "
				+ " ORDER BY create_time desc ";
		String reducewhere3 = "(attr_combo IS NOT NULL AND attr_combo <>'' )"
				+ " AND order_id=? " + " ORDER BY create_time desc ";

		/** 点菜退掉的套餐明细 **/
		List<ReduceDishList> orgReduceDishListWhere = DBManager.getDaoSession()
				.getReduceDishListDao().queryBuilder()
				.where(new WhereCondition.StringCondition(reducewhere3, orderId)).list();
		OrderUtil.calculationDishPrice(orgReduceDishListWhere);
		// 查询点菜退的普通菜品
		String querySql2 = "select dish_unit,IFNULL(unit_price,0) AS unit_price, IFNULL(weight,0) AS weight,weighable,id,dish_name,sum(num) num,sum(price*num) dishPrice,group_type AS groupType,attr_combo,order_dishlist_id,dish_type,reduce_reason,sum(special_num) special_num,sum(discount)  discount ,IFNULL(special_id,'') AS special_id "
				+ " from t_order_reduce_dishlist"
				+ " where (attr_combo IS NULL OR attr_combo='') AND order_id='"
				+ orderId
				+ "' "
				+ "AND dish_type=0 "
				+ " group by CASE WHEN price*num=DISCOUNT THEN 0 ELSE 1 END,dish_name,order_dishlist_id,reduce_reason "
				+ " ORDER BY create_time desc ";
		String reducewhere2 = "(attr_combo IS NULL OR attr_combo='') "
				+ "AND order_id=? " + "AND dish_type=0 "
				+ "ORDER BY create_time desc ";
		List<ReduceDishList> orgReduceDishListWhere2 = DBManager.getDaoSession()
				.getReduceDishListDao().queryBuilder()
				.where(new WhereCondition.StringCondition(reducewhere2, orderId)).list();
		OrderUtil.calculationDishPrice(orgReduceDishListWhere2);
		// 近期沽清退的菜品
		String querySql4 = "select dish_unit,IFNULL(unit_price,0) AS unit_price, IFNULL(weight,0) AS weight,weighable,id,dish_name,num num,price*num dishPrice,group_type AS groupType,attr_combo,order_dishlist_id,dish_type,reduce_reason,special_num,discount ,IFNULL(special_id,'') AS special_id"
				+ " from t_order_reduce_dishlist"
				+ " where (attr_combo IS NULL OR attr_combo='') AND order_id='"
				+ orderId + "' " + "AND dish_type=1 "
				+ " ORDER BY create_time desc ";
		String reducewhere4 = "(attr_combo IS NULL OR attr_combo='') " + "AND order_id=? "
				+ "AND dish_type=1 " + " ORDER BY create_time desc ";

		List<ReduceDishList> orgReduceDishListWhere4 = DBManager.getDaoSession()
				.getReduceDishListDao().queryBuilder()
				.where(new WhereCondition.StringCondition(reducewhere4, orderId)).list();
		// Detaching again after the three loads means the reason rewrites below change only these
		// instances, so the later reloads at 253 and 268 build fresh entities instead of getting
		// these edited ones back from the session cache.
		DBManager.getDaoSession().getReduceDishListDao().detachAll();
		OrderUtil.calculationDishPrice(orgReduceDishListWhere4);

		// Combo and clearance returns get their "&&" separators rewritten here, while plain
		// returns go through PaymentService. The merged list then runs combo, plain, clearance.
		dealDishComboReduceReason(orgReduceDishListWhere);
		PaymentService.dealDishReduceReason(orgReduceDishListWhere2);
		orgReduceDishListWhere.addAll(orgReduceDishListWhere2);
		dealDishComboReduceReason(orgReduceDishListWhere4);
		orgReduceDishListWhere.addAll(orgReduceDishListWhere4);
		for (int i = 0; i < orgReduceDishListWhere.size(); i++) {
			OrderDetailDishList reduceDishList = new OrderDetailDishList();
			reduceDishList
					.setDishUnit(TextUtils.isEmpty(orgReduceDishListWhere.get(i).getDishUnit()) ? ""
							: orgReduceDishListWhere.get(i).getDishUnit());
			reduceDishList
					.setUnitPrice(orgReduceDishListWhere.get(i).getUnitPrice() == null ? 0
							: orgReduceDishListWhere.get(i).getUnitPrice());
			reduceDishList
					.setWeighable(orgReduceDishListWhere.get(i).getWeighable() == null ? 0
							: orgReduceDishListWhere.get(i).getWeighable());
			reduceDishList
					.setWeight(orgReduceDishListWhere.get(i).getWeight() == null ? 0
							: orgReduceDishListWhere.get(i).getWeight());
			reduceDishList.setDishListId(TextUtils.isEmpty(orgReduceDishListWhere.get(i)
					.getReduceId()) ? "" : orgReduceDishListWhere.get(i)
					.getReduceId());
			reduceDishList.setDishName(TextUtils.isEmpty(orgReduceDishListWhere.get(i)
					.getDishName()) ? "" : orgReduceDishListWhere.get(i)
					.getDishName());
			reduceDishList.setDishPriceByFen(orgReduceDishListWhere.get(i)
					.getDishPrice());
			reduceDishList.setNum(orgReduceDishListWhere.get(i).getNum());
			reduceDishList.setGroupType(orgReduceDishListWhere.get(i)
					.getGroupType());
			reduceDishList.setDishType(orgReduceDishListWhere.get(i)
					.getDishType());
			reduceDishList.setReduceReason(TextUtils.isEmpty(orgReduceDishListWhere.get(i)
					.getReduceReason()) ? "" : orgReduceDishListWhere
					.get(i).getReduceReason());
			reduceDishList.setSpecialNum(orgReduceDishListWhere.get(i)
					.getSpecialNum());
			reduceDishList.setIsSpecial(orgReduceDishListWhere.get(i)
					.getSpecialNum() > 0 ? 1 : 0);
			reduceDishList.setDiscount("" + orgReduceDishListWhere.get(i).getDiscount());
			// specialNum above zero requires a non-null special id, since toString is called on
			// it. A blank id gives privilege type 2, a non-blank id gives 1, and no special gives
			// 0.
			if (orgReduceDishListWhere.get(i).getSpecialNum() > 0
					&& StringUtils.isBlank(orgReduceDishListWhere.get(i)
					.getSpecialId().toString())) {
				reduceDishList.setPrivilageType(2);

			} else if (orgReduceDishListWhere.get(i).getSpecialNum() > 0
					&& StringUtils.isNotBlank(orgReduceDishListWhere.get(i)
					.getSpecialId().toString())) {
				reduceDishList.setPrivilageType(1);
			} else {
				reduceDishList.setPrivilageType(0);
			}

			String attrCombo = "";
			if (orgReduceDishListWhere.get(i).getAttrCombo() != null
					&& StringUtils.isNotBlank(orgReduceDishListWhere.get(i)
					.getAttrCombo().toString())) {
				// Attribute separators become spaces, e.g. "辣|大份" becomes "辣 大份".
				attrCombo = orgReduceDishListWhere.get(i).getAttrCombo()
						.toString().replace("|", " ");
			}

			reduceDishList.setAttrCombo(attrCombo);
			// 统计单品点单个数、总价合计

			int dishPrice = Integer.parseInt(""
					+ orgReduceDishListWhere.get(i).getDishPrice());
			dishPrice = dishPrice - orgReduceDishListWhere.get(i).getDiscount();
			// The reduce id must be non-null here, because toString is called on it.
			List<ReduceDishList> subReduceDishList = getReduceDishListForMainDish(orgReduceDishListWhere
					.get(i).getReduceId().toString());
			reduceDishList.setMainAndCurrentSubPrice(orgReduceDishListWhere
					.get(i).getDishType() == DishConstants.DishType.DISH_SETMEAL.intValue() ? dishPrice
					: getCurrentDishPrice(dishPrice, null, subReduceDishList));

			reduceDishList.setOrderDishListId(orgReduceDishListWhere.get(i)
					.getOrderDishListId() == null ? "" : orgReduceDishListWhere
					.get(i).getOrderDishListId());

			reduceDishListArray.add(reduceDishList);
		}

		List<OrderDetailDishList> joReduceDishList = getSideReduceDishList(reduceDishListArray);

		/**
		 * 2 查询退菜信息
		 */

		String querySql = "select order_dishlist_id AS id from t_order_reduce_dishlist"
				+ " where order_id = '"
				+ orderId
				+ "'"
				+ " group by order_dishlist_id"
				+ " having (order_dishlist_id <> '' AND order_dishlist_id IS NOT NULL) ";

		// Grouping yields one row per returned dish line. Rows with a blank or null
		// order_dishlist_id are left out of orderDishListIds.
		String sqlWhere = "order_id = ?"
				+ " group by order_dishlist_id"
				+ " having (order_dishlist_id <> '' AND order_dishlist_id IS NOT NULL) ";

		List<Map> orderDishListIds = new ArrayList<Map>();

		/** 退菜*/
		List<ReduceDishList> reduceDishListTemp = new ArrayList<ReduceDishList>();
		DBManager.getDaoSession().getReduceDishListDao().detachAll();
		reduceDishListTemp.addAll(DBManager.getDaoSession().getReduceDishListDao()
				.queryBuilder().where(new WhereCondition.StringCondition(sqlWhere, orderId)).list());
		for (ReduceDishList r : reduceDishListTemp) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("id", r.getOrderDishListId());
			orderDishListIds.add(map);
		}
		
		
		String simpleSql = "from ReduceDishList where orderId = '"+ orderId +"' order by createTime desc";


		// 根据order id查询菜品列表数据
		DBManager.getDaoSession().getReduceDishListDao().detachAll();
		List<ReduceDishList> reduceDishList = DBManager
				.getDaoSession()
				.getReduceDishListDao()
				.queryBuilder()

				.where(ReduceDishListDao.Properties.OrderId.eq(orderId))
				.orderAsc(ReduceDishListDao.Properties.CreateTime).list();

		List<OrderInfo> joSubOrders = new ArrayList<OrderInfo>();

		// 判断主单中是否包含子单，将主单及其子单原始菜品查询出来
		// 子单列表
		if (orgSubOrderList != null && !orgSubOrderList.isEmpty()) {
			List<DishOrder> subOrdersToRemove = new ArrayList<DishOrder>();
			// Walks sub orders from last to first. The reversal after the loop restores ascending
			// id order in joSubOrders, and emptied sub orders are collected and removed only after
			// the loop.
			for (int i = orgSubOrderList.size() - 1; i >= 0; i--) {
				DishOrder subOrder = orgSubOrderList.get(i);
				// 需要获取子单原始菜品列表的参数
				List<DishList> subDishList = getTargetDishListForOrder(subOrder, 
						reduceDishList, dealReduceDishlist(subOrder, reduceDishList,	orderDishListIds));
				// 子单原始菜品合计
				int totalPrice = 0;
				for (DishList dish : subDishList) {
					totalPrice += dish.getDishPrice() * dish.getNum();
				}

				// 子单若没包含菜品，子单剔除
				if (subDishList.isEmpty()) {
					subOrdersToRemove.add(subOrder);
					continue;
				} else {
					OrderInfo joSubOrder = new OrderInfo(subOrder);
					JSONObject specialJson = new JSONObject();
					List<OrderDetailDishList> subDishListVo = getDishListVo(
							subDishList, specialJson);
					// getDishListVo must put "specialDiscount" into specialJson, or getInt throws
					// JSONException.
					specialDiscount += specialJson.getInt("specialDiscount");

					// 获取菜品数量,并重新计算菜品个数
					JSONObject json = dealDishGroup(subDishListVo);
					mainFoodCount += json.getInt("mainFoodCount");
					dishFoodCount += json.getInt("dishFoodCount");
					mealFoodCount += json.getInt("mealFoodCount");
					chargeFoodCount += json.getInt("chargeFoodCount");

					setDefaultSort(subDishListVo);

					joSubOrder.setDishList(subDishListVo);

					joSubOrders.add(joSubOrder);
				}

			}
			orgSubOrderList.removeAll(subOrdersToRemove);
		}

		Collections.reverse(joSubOrders);

		// 需要获取主单原始菜品列表的参数
		List<DishList> mainDishList = getTargetDishListForOrder(mainOrder, reduceDishList,
				dealReduceDishlist(mainOrder, reduceDishList, orderDishListIds));
		// 主单原始菜品合计
		int totalPrice = 0;
		for (DishList dish : mainDishList) {
			totalPrice += dish.getDishPrice() * dish.getNum();
		}

		/**判断是否选择了口味*/
		String servingId = mainOrder.getServingId();
		if (!StringUtils.isBlank(servingId)) {
			// A non-blank serving id requires the cached remark JSON to parse to a RemarkInfo with
			// a serving list. If several entries match, the last one wins.
			String json = EntInfomationPreferenceUtils.getOrderRemarkfromLocal("order_remark");
			RemarkInfo remarkInfo =  gson.fromJson(json, RemarkInfo.class);
			List<RemarkInfo.RemarkLabelInfo> infos = remarkInfo.getServingList();
			for (RemarkInfo.RemarkLabelInfo info : infos) {
				if(TextUtils.equals(servingId, info.getId())){
					servingInfo = info.getServingInfo();
				}
			}
		}

		/**           更新口味信息                     */
		mainOrder.setServingInfo(servingInfo);

		// 获累计支付信息
		OrderPayment orderPayment = new OrderPayment();
		// The first payment record supplies the pay time.
		List<OrderPayment> orderPaymentList = getOrderPaymentByMainOrderId(orderId);
		if (orderPaymentList != null && !orderPaymentList.isEmpty()) {
			orderPayment = orderPaymentList.get(0);

			for (int i = 0; i < orderPaymentList.size(); i++) {
				if (orderPaymentList.get(i).getSponsor() == 1) {
					break;
				}
			}

		}

		// 获取支付时间
		mainOrder.setPayTime(orderPayment == null ? mainOrder
				.getUserClickSeatedTime() : orderPayment.getPayStartTime());

		JSONObject specialJson = new JSONObject();
		List<OrderDetailDishList> mainDishListVo = getDishListVo(mainDishList, specialJson);
		specialDiscount += specialJson.getInt("specialDiscount");
		OrderInfo joOrder = new OrderInfo(mainOrder);
		String deskType = joOrder.getDeskType() == null ? "" : joOrder
				.getDeskType();
		String deskNo = joOrder.getDeskNo() == null ? "" : joOrder.getDeskNo();
		String deskId = joOrder.getDeskId() == null ? "" : joOrder.getDeskId();
  		List<DeskInfo> deskInfoList = DeskInfo.formatDeskInfo(deskId,deskNo,deskType);
  		List<cn.ixtavel.cashregister.bean.DeskInfo> deskInfos = new ArrayList<>();
  		if(deskInfoList!=null){
  			for(DeskInfo deskInfo : deskInfoList){
  				cn.ixtavel.cashregister.bean.DeskInfo desk = new cn.ixtavel.cashregister.bean.DeskInfo();
  				desk.setDeskId(deskInfo.getDeskId());
  				desk.setDeskNo(deskInfo.getDeskNo());
  				desk.setDeskType(deskInfo.getDeskType());
  				deskInfos.add(desk);
  			}
  		}
  		joOrder.setDeskInfo(deskInfos);
		
		// Main order counts are added to the counts already summed from sub orders.
		JSONObject localjson = dealDishGroup(mainDishListVo);
		mainFoodCount += localjson.getInt("mainFoodCount");
		dishFoodCount += localjson.getInt("dishFoodCount");
		mealFoodCount += localjson.getInt("mealFoodCount");
		chargeFoodCount += localjson.getInt("chargeFoodCount");

		localjson = dealDishGroup(joReduceDishList);
		
		
		//需要返回的区块
		List<OrderBlock> blockList = new ArrayList<>();
		OrderBlock orderBlock ;

		// A block is added only for a non-zero count. Blocks appear in the order main food, seats,
		// dishes, tableware.
		if (mainFoodCount > 0) {
			orderBlock = new OrderBlock();
			orderBlock.setBlockName("主食");
			orderBlock.setBlockCount(mainFoodCount);
			blockList.add(orderBlock);

		}

		if (mealFoodCount > 0) {
			orderBlock = new OrderBlock();
			orderBlock.setBlockName("餐位");
			orderBlock.setBlockCount(mealFoodCount);
			blockList.add(orderBlock);
		}

		if (dishFoodCount > 0) {
			// Trade id "15" labels the dish block 商品, and any other id labels it 菜品.
			if (StringUtils.equals(tradeId, "15")) {
				orderBlock = new OrderBlock();
				orderBlock.setBlockName("商品");
				orderBlock.setBlockCount(dishFoodCount);
			} else {
				orderBlock = new OrderBlock();
				orderBlock.setBlockName("菜品");
				orderBlock.setBlockCount(dishFoodCount);
			}
			
			blockList.add(orderBlock);

		}

		if (chargeFoodCount > 0) {
			orderBlock = new OrderBlock();
			orderBlock.setBlockName("餐具");
			orderBlock.setBlockCount(chargeFoodCount);
			blockList.add(orderBlock);
		}
		
		joOrder.setBlock(blockList);

		setDefaultSort(mainDishListVo);

		joOrder.setDishList(mainDishListVo);
		joOrder.setSubOrderList(joSubOrders);
		joOrder.setReduceDishList(joReduceDishList);

		// Amounts are in fen. Returned dishes come off the total first, then special, VIP and
		// free-dish discounts, e.g. 10000 - 1000 - 500 - 300 - 200 = 8000, stored as 8000.0.
		summaryPrice = summaryPrice - reduceDishTotalPrice;

		int vipDiscount = getVipDiscount(mainOrder.getOrderId());
		int freeDishDiscount = getFreeDiscount(mainOrder.getOrderId());
		
		joOrder.setSummaryPriceByFen(Double.parseDouble(df.format(summaryPrice
				- specialDiscount - vipDiscount - freeDishDiscount)));

		int discount = mainOrder.getDiscount();

		joOrder.setPayAmount(mainOrder.getPayPrice());

		joOrder.setMealNumber(mainOrder.getMealNumber());
		joOrder.setIsSaleSameDish(mainOrder.getIsSaleSameDish());
		joOrder.setPayDiscount(mainOrder.getDiscount() - specialDiscount
				- vipDiscount - freeDishDiscount);
		joOrder.setRefundAmount(mainOrder.getReturnPrice());

		int temoPayPrice = mainOrder.getPayPrice();

		// 返回金额
		int temoReturnPrice = mainOrder.getReturnPrice();

		// 待支付 pay_flag 01 全部支付 02 有可能存在部分支付 03 一项都没有支付

		// 判断全部支付和部分支付
		int orderTotalPriceByFen = mainOrder.getTotalPrice()
				- mainOrder.getDiscount() - mainOrder.getReduceDishPrice(); // 总价

		// 线下付款总金额

		int orderTuidanOffPrice = mainOrder.getOfflinePayPrice();

		// Unpaid amount in fen is total minus online paid minus offline paid plus refunded, e.g.
		// 8000 - 5000 - 2000 + 500 = 1500, which gives pay flag "02".
		int xiaxian_tuidan = orderTotalPriceByFen - temoPayPrice
				- orderTuidanOffPrice + temoReturnPrice;

		joOrder.setUnPayAmount(xiaxian_tuidan);

		String payFlag = "03";

		// Flag stays "03" unless isPay is 1. Then an unpaid amount of zero or less gives "01", and
		// anything above zero gives "02".
		if (mainOrder.getIsPay() == 1) {
			if (xiaxian_tuidan <= 0) {
				// 全部支付
				payFlag = "01";

			} else {
				// 部分支付
				payFlag = "02";

			}

		}
		joOrder.setPayFlag(payFlag);

		double summaryYuan = summaryPrice / 100.0;

		// 返回金额
		double reduceDishPrice = reduceDishTotalPrice / 100.0;

		if (checkIsHaveNoWeightDish(mainOrder.getOrderId())) {
			joOrder.setWeighable(0);
		} else {
			joOrder.setWeighable(0);
		}

		// A cloud order that carries a third-party id is reported as source "101" unless its
		// source is already 100.
		if (StringUtils.isNotBlank(mainOrder.getThirdOrderId())) {// 订单是云端的
																	// 但是又有三方id就是聚合一体的

			if (mainOrder.getOrderSource() != 100) {
				joOrder.setOrderSource("101");// 表示是聚合模式的云订单
			}

		}
		return joOrder;
	}
	
	/**
	 * 将退菜原因中的"&&"替换为逗号
	 * @param reduceDishList
	 * @return 处理后的同一列表
	 */
	public static List<ReduceDishList> dealDishComboReduceReason(List<ReduceDishList> reduceDishList){
		try {
			if(reduceDishList!=null&&!reduceDishList.isEmpty()){
				for(ReduceDishList temp :reduceDishList){
					// For example, "太咸&&上错" becomes "太咸,上错".
					if(temp.getReduceReason()!=null&&temp.getReduceReason().toString().contains("&&")){
						temp.setReduceReason(temp.getReduceReason().toString().replace("&&", ","));
					}
				}
			}
		} catch (Exception e) {
			Log.e("处理退菜原因异常", e.getMessage().toString());
		}
		
		// Returns the same list, edited in place. A null input comes back as null.
		return reduceDishList;
	}
	
	

}
