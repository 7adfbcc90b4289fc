package cn.ixtavel.cashregister.db.service;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.AvailableMembersPrivileges;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.CashierOrder;
import cn.ixtavel.cashregister.bean.DisableDiscountBean;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.OverLayEvent;
import cn.ixtavel.cashregister.bean.EventBusBean.PaySuccessEvent;
import cn.ixtavel.cashregister.bean.GetCancelResultResponse;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.IsHavePrivileges;
import cn.ixtavel.cashregister.bean.MemberInfo;
import cn.ixtavel.cashregister.bean.MembersPrivileges;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;
import cn.ixtavel.cashregister.bean.OrderBlock;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.OrderPrivilegeInfo;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.bean.PrePayInfo;
import cn.ixtavel.cashregister.bean.QrUrlResult;
import cn.ixtavel.cashregister.bean.RefundCancelOrderOnlineResponse;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.bean.SaveDishWeightInfo;
import cn.ixtavel.cashregister.bean.SpecialDishInOrder;
import cn.ixtavel.cashregister.bean.SpecialDishInOrderInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.LeaveShopAndStaticsTask;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.DishConstants;
import cn.ixtavel.cashregister.db.constant.OrderConstants;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PayOrigin;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.dish.ClassificationIndustry;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.greendao.ClassificationIndustryDao;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.HandoverLogInfoDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeClassifyDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.greendao.RefundRecordDao;
import cn.ixtavel.cashregister.db.greendao.ResourceDao;
import cn.ixtavel.cashregister.db.utils.OrderStatusAdapter;
import cn.ixtavel.cashregister.db.utils.OrderUtil;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.db.vo.DeskInfo;
import cn.ixtavel.cashregister.db.vo.DishListVo;
import cn.ixtavel.cashregister.db.vo.RefundStatus;
import cn.ixtavel.cashregister.fragment.OfflineCheckOutFragment;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.listener.OnCancelOrderListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.OnNoDeskSeatListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.sync.SyncThreadExecutor;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import com.google.gson.Gson;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only static members; the state it works on lives in DBManager's shared DAO session,
 * GlobalContext.orderIds and the LoginValueUtils settings, so callers never need an instance.
 */
public class OrderService {

    /**
     * Preference key under which the cached menu JSON is stored; doSaveDishListVipDiscount and
     * queryAttrDishVipDiscount read the same literal to rebuild the menu and look up VIP prices.
     */
    public static final String SAVE_DISH_TAG = "save_dish_tag";

    /**
     * 根据订单编号获取订单
     */
    public static DishOrder getDishOrderById(String orderId) {
        // Matches on the order id column; greenDAO's unique() yields null when no row matches and
        // throws DaoException when more than one row does.
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.OrderId.eq(orderId)).unique();
        return order;
    }

    /**
     * 根据订单ID 查询订单信息
     */
    public static synchronized void getOrderDetailById(BaseDialogCallback callback, final String orderId, final OnGetOrderDetailListener listener, String tag) {
        // The synchronized modifier covers only queuing the task; the query itself runs later on
        // the DBThreadExecutor thread and reaches the caller through listener, not a return value.
        LogUtils.e("TAG", "根据订单号查询订单详情——参数 <orderId> ： " + orderId);
        DBThreadExecutor.getInstance().execute(new DBTask<GetOrderDetailResult>(callback) {
            @Override
            public GetOrderDetailResult runInSubThread() {
                // Clearing the session drops every cached entity, so the order, its dishes and its
                // refunds are read back from the database instead of from instances other tasks
                // may have edited in memory.
                DBManager.getDaoSession().clear();
                // A blank id short-circuits with code "02"; onResult then reports failure because
                // only "00" counts as success.
                if (StringUtils.isBlank(orderId)) {
                    GetOrderDetailResult baseInfo = new GetOrderDetailResult();
                    baseInfo.setReturnCode("02");
                    baseInfo.setReturnMsg("必要参数为空");
                    return baseInfo;
                }

                GetOrderDetailResult result = new GetOrderDetailResult();
                // Any exception while building the detail, a missing order included, becomes code
                // "01" instead of reaching onError, so the listener still receives (false, null).
                try {
                    result = queryOrderInfoToEnt(orderId);
                } catch (Exception e) {
                    GetOrderDetailResult baseInfo = new GetOrderDetailResult();
                    baseInfo.setReturnCode("01");
                    baseInfo.setReturnMsg("解析错误");
                    return baseInfo;
                }
                // Pay ways are attached only after the detail was built; orderDishSuccessPrint
                // later copies them into the print data.
                List<PayWayInfo> orderPayWay = OrderInfoService.getOrderPayWay(orderId);
                result.setOrderPayWay(orderPayWay);
                result.setReturnCode("00");
                return result;
            }

            @Override
            public void onResult(GetOrderDetailResult getOrderDetailResult) {
                // Success hands the full result to the listener; every other code is reduced to
                // (false, null), so callers never see the message text.
                if ("00".equals(getOrderDetailResult.getReturnCode())) {
                    listener.onGet(true, getOrderDetailResult);
                } else {
                    listener.onGet(false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", e.getMessage());
                e.printStackTrace();
                listener.onGet(false, null);
            }
        });
    }

    /**
     * Picks the builder by orderCategory: 0 gets the full dish-level detail plus the list of used
     * privileges, 1 gets the short virtual-order view, and any other value returns a result whose
     * orderInfo was never set. A missing order throws on the category read, which callers turn
     * into an error code.
     */
    public static synchronized GetOrderDetailResult queryOrderInfoToEnt(String orderId) throws Exception {
        //获取一个订单的详情

        GetOrderDetailResult result = new GetOrderDetailResult();
        DishOrder order = getDishOrderById(orderId);
        if (order.getOrderCategory() == 0) {
            result.setOrderInfo(getOrderToShowForEnt(order));
            JSONArray allOrderMainIds = new JSONArray();
            // Privileges cover coupons on this order and on orders whose parent is this order;
            // getUsedPrivileges explains how they are merged and filtered.
            List<OrderPrivilegeInfo> orderPrivilegeInfos = getUsedPrivileges(order);
            result.setPrivilegesInfo(orderPrivilegeInfos);
        } else if (1 == order.getOrderCategory()) {
            result.setOrderInfo(getVirtualOrderToShowForEnt(order));
        }
        return result;
    }


	/**
	 * 根据order获取order对象封装类
	 * 
	 * @param mainOrder
	 *            主单
	 */
	private synchronized static OrderInfo getOrderToShowForEnt(DishOrder mainOrder)
			throws Exception {
		// Detaching the cached refund rows makes each query below build new ReduceDishList
		// objects; the netting further down edits their num and reason in memory, and without a
		// fresh load those edits from an earlier build would show up in the next one.
		DBManager.getDaoSession().getReduceDishListDao().detachAll();
		DecimalFormat df = new DecimalFormat("#0.00");

		String orderId = mainOrder.getOrderId();
		// tradeId is fixed at "10", so the dish block further down is always named 菜品 rather than
		// 商品.
		String tradeId = "10";
		String servingInfo = "";

		int mainFoodCount = 0;// 主食个数
		int dishFoodCount = 0;// 菜品个数
		int mealFoodCount = 0;// 餐位个数
		int chargeFoodCount = 0;// 收费个数
		// Running total of special-price discounts over the main order and every kept sub-order,
		// filled from the "specialDiscount" value each getDishListVo call writes into its JSON
		// argument.
		int specialDiscount = 0;

		Gson gson = new Gson();

		List<OrderDetailDishList> reduceDishListArray = new ArrayList<OrderDetailDishList>();
		

		// Both values are in fen and read before any netting; reduceDishTotalPrice is later
		// subtracted from the order total when the summary price is set.
		int reduceDishTotalPrice = mainOrder.getReduceDishPrice();
		int summaryPrice = mainOrder.getTotalPrice();

		// 1、获取子菜单
		String querySubOrderListHql = "";

		// The sub-order filter depends on state. A cancelled main order shows cancelled sub-orders
		// that are not grant status 1 or 4 and either have operator 0 or were paid with operator
		// 1. Otherwise the checkout mode decides: eat-first shows sub-orders in the main order's
		// status or still placed, grant status 4 excluded; the other mode shows only sub-orders in
		// the same status, grant status 1 and 4 excluded. Every branch drops category 1 and the
		// main order itself and sorts by id.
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
			// The checkout mode is stored as text; a non-numeric value makes parseInt throw, which
			// aborts the whole detail build.
			String payMode = new LoginValueUtils().getCheckOutMode();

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
		// StringCondition binds orderId to the single "?" placeholder of whichever filter was
		// chosen above.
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
		// First refund query: rows with a non-empty attribute combination, newest first.
		String reducewhere3 = "(attr_combo IS NOT NULL AND attr_combo <>'' )"
				+ " AND order_id=? " + " ORDER BY create_time desc ";

		/** 点菜退掉的套餐明细 **/
		List<ReduceDishList> orgReduceDishListWhere = DBManager.getDaoSession()
				.getReduceDishListDao().queryBuilder()
				.where(new WhereCondition.StringCondition(reducewhere3, orderId)).list();
		// calculationDishPrice runs on each refund list right after it is loaded, before any row
		// is converted or summed below.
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
		// Second refund query: rows of dish type 0 without an attribute combination, newest first.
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
		// Third refund query: rows of dish type 1 without an attribute combination, newest first.
		String reducewhere4 = "(attr_combo IS NULL OR attr_combo='') " + "AND order_id=? "
				+ "AND dish_type=1 " + " ORDER BY create_time desc ";

		List<ReduceDishList> orgReduceDishListWhere4 = DBManager.getDaoSession()
				.getReduceDishListDao().queryBuilder()
				.where(new WhereCondition.StringCondition(reducewhere4, orderId)).list();
		// Detaching again keeps these three lists as objects separate from the ones the later
		// refund queries build.
		DBManager.getDaoSession().getReduceDishListDao().detachAll();
		OrderUtil.calculationDishPrice(orgReduceDishListWhere4);

		// Reason text is normalised per list ("&&" becomes "," for the attribute-combo and type-1
		// lists, PaymentService's rule for the type-0 list); the lists are then joined in the
		// order attribute combo, type 0, type 1, which is the order the conversion loop below sees
		// them in.
		dealDishComboReduceReason(orgReduceDishListWhere);
		PaymentService.dealDishReduceReason(orgReduceDishListWhere2);
		orgReduceDishListWhere.addAll(orgReduceDishListWhere2);
		dealDishComboReduceReason(orgReduceDishListWhere4);
		orgReduceDishListWhere.addAll(orgReduceDishListWhere4);
		// Each refund row becomes an OrderDetailDishList; null unit price, weighable and weight
		// become 0 and null text fields become "", so the view carries no nulls for those fields.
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
			// isSpecial is derived from the special count alone, not from the discount.
			reduceDishList.setIsSpecial(orgReduceDishListWhere.get(i)
					.getSpecialNum() > 0 ? 1 : 0);
			reduceDishList.setDiscount("" + orgReduceDishListWhere.get(i).getDiscount());
			// Privilege type: 2 when the row has special units but no special id, 1 when it has
			// both, 0 when it has no special units. Example: specialNum 1 with specialId "" gives
			// 2.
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
			// Stored combinations separate attributes with "|"; the view shows them with spaces,
			// so "large|spicy" is shown as "large spicy".
			if (orgReduceDishListWhere.get(i).getAttrCombo() != null
					&& StringUtils.isNotBlank(orgReduceDishListWhere.get(i)
					.getAttrCombo().toString())) {
				attrCombo = orgReduceDishListWhere.get(i).getAttrCombo()
						.toString().replace("|", " ");
			}

			reduceDishList.setAttrCombo(attrCombo);
			// 统计单品点单个数、总价合计

			int dishPrice = Integer.parseInt(""
					+ orgReduceDishListWhere.get(i).getDishPrice());
			dishPrice = dishPrice - orgReduceDishListWhere.get(i).getDiscount();
			List<ReduceDishList> subReduceDishList = getReduceDishListForMainDish(orgReduceDishListWhere
					.get(i).getReduceId().toString());
			reduceDishList.setMainAndCurrentSubPrice(orgReduceDishListWhere
					.get(i).getDishType() == DishConstants.DishType.DISH_SETMEAL.intValue() ? dishPrice
					: getCurrentDishPrice(dishPrice, null, subReduceDishList));

			// orderDishListId links a side or combo refund row to its parent refund;
			// getSideReduceDishList uses this link to nest rows.
			reduceDishList.setOrderDishListId(orgReduceDishListWhere.get(i)
					.getOrderDishListId() == null ? "" : orgReduceDishListWhere
					.get(i).getOrderDishListId());

			reduceDishListArray.add(reduceDishList);
		}

		// Turns the flat refund views into a tree: side rows under their main row, combo rows
		// under their set meal, and set meals of the same name merged into one.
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

		// The grouping appended to the where clause yields one ReduceDishList per distinct
		// non-empty order_dishlist_id; each id is wrapped as a map {"id": …} because
		// dealReduceDishlist reads its group keys that way.
		String sqlWhere = "order_id = ?"
				+ " group by order_dishlist_id"
				+ " having (order_dishlist_id <> '' AND order_dishlist_id IS NOT NULL) ";

		List<Map> orderDishListIds = new ArrayList<Map>();

		/** 退菜*/
		List<ReduceDishList> reduceDishListTemp = new ArrayList<ReduceDishList>();
		// Detached again so these rows are new objects, apart from the refund views converted
		// above.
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
		// All refund rows of the order, oldest first. This single list is shared by the netting of
		// every sub-order and then the main order: matched rows are removed or have their num cut,
		// so what one order consumes is no longer there for the next.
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
			// Sub-orders are walked in reverse of the query's id order, so refund rows are
			// consumed starting from the last sub-order; the views are put back into id order
			// after the loop.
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
					// getDishListVo also writes the sub-order's special-price discount into
					// specialJson under "specialDiscount".
					List<OrderDetailDishList> subDishListVo = getDishListVo(
							subDishList, specialJson);
					specialDiscount += specialJson.getInt("specialDiscount");

					// 获取菜品数量,并重新计算菜品个数
					JSONObject json = dealDishGroup(subDishListVo);
					mainFoodCount += json.getInt("mainFoodCount");
					dishFoodCount += json.getInt("dishFoodCount");
					mealFoodCount += json.getInt("mealFoodCount");
					chargeFoodCount += json.getInt("chargeFoodCount");

					// Items without a group name get a group sort past the largest one, placing
					// them after the named groups.
					setDefaultSort(subDishListVo);

					joSubOrder.setDishList(subDishListVo);

					joSubOrders.add(joSubOrder);
				}

			}
			orgSubOrderList.removeAll(subOrdersToRemove);
		}

		// Puts the sub-order views back into the query's ascending id order after the reverse
		// walk.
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
		// The serving choice is resolved from the remark JSON cached in preferences under
		// "order_remark"; if several entries share the id the last one wins, and an unknown id
		// leaves servingInfo empty.
		if (!StringUtils.isBlank(servingId)) {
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
		OrderPayment orderPayment = null;
		// Only successful payments are read and the first row returned supplies the pay time; the
		// query has no ordering, so "first" is whatever order the database returns.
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
  		// Desk id, number and type can each hold several comma-joined values, as doSaveSeatInfo
  		// writes them for multi-desk seating; DeskInfo.formatDeskInfo receives the three strings
  		// and its result is copied into the bean DeskInfo type the view uses.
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
		
		// The main order's counts are added to those already collected from the kept sub-orders.
		JSONObject localjson = dealDishGroup(mainDishListVo);
		mainFoodCount += localjson.getInt("mainFoodCount");
		dishFoodCount += localjson.getInt("dishFoodCount");
		mealFoodCount += localjson.getInt("mealFoodCount");
		chargeFoodCount += localjson.getInt("chargeFoodCount");

		localjson = dealDishGroup(joReduceDishList);
		
		
		//需要返回的区块
		List<OrderBlock> blockList = new ArrayList<>();
		OrderBlock orderBlock ;

		// A block is added only for a non-zero count, in the fixed order staple food, seats,
		// dishes, tableware; for example counts 0, 2, 5, 0 give two blocks, 餐位 2 and 菜品 5.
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

		// Summary price = total − refunded price − special discount − VIP discount − free-dish
		// discount. Example: 5000 − 500 = 4500, then − 300 special − 200 VIP − 0 free gives 4000,
		// stored as 4000.0 after the "#0.00" format and parse.
		summaryPrice = summaryPrice - reduceDishTotalPrice;

		// The VIP discount sums coupons of discount type 3 and the free-dish discount sums
		// FREEDISH coupons, both over the order's coupon rows of any status.
		int vipDiscount = getVipDiscount(mainOrder.getOrderId());
		int freeDishDiscount = getFreeDiscount(mainOrder.getOrderId());
		
		joOrder.setSummaryPriceByFen(Double.parseDouble(df.format(summaryPrice
				- specialDiscount - vipDiscount - freeDishDiscount)));

		int discount = mainOrder.getDiscount();

		joOrder.setPayAmount(mainOrder.getPayPrice());

		joOrder.setMealNumber(mainOrder.getMealNumber());
		joOrder.setIsSaleSameDish(mainOrder.getIsSaleSameDish());
		// The discount shown leaves out the three parts already taken from the summary price.
		// Example: order discount 800 with special 300, VIP 200 and free 0 shows 300.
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

		int xiaxian_tuidan = orderTotalPriceByFen - temoPayPrice
				- orderTuidanOffPrice + temoReturnPrice;

		joOrder.setUnPayAmount(xiaxian_tuidan);

		// Flags: "01" fully paid, "02" partly paid, and "03" whenever isPay is not 1, whatever the
		// balance.
		String payFlag = "03";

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

		// Applies only when a third-party id is present; orders from source 100 keep their own
		// source value.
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
		// Changes the reason of each row in place and returns the same list object. Null or empty
		// lists pass through; an exception stops the loop, is logged, and the partly processed
		// list is still returned.
		try {
			if(reduceDishList!=null&&!reduceDishList.isEmpty()){
				for(ReduceDishList temp :reduceDishList){
					if(temp.getReduceReason()!=null&&temp.getReduceReason().toString().contains("&&")){
						temp.setReduceReason(temp.getReduceReason().toString().replace("&&", ","));
					}
				}
			}
		} catch (Exception e) {
			Log.e("处理退菜原因异常", e.getMessage().toString());
		}
		
		return reduceDishList;
	}


    /**
     * Builds the refund tree from flat views. Rows with a parent id are pulled out of the caller's
     * list, which is modified. Each such row first collects its own children as subDishList; those
     * grandchildren are then dropped so only first-level children remain. Next each top-level row
     * gathers its first-level children: into setMealDishList for set meals, subDishList for normal
     * dishes, nothing for other types. Last, set meals with equal names are merged.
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

        // subDishListTemp is the same list object as subDishList, so the inner loop scans every
        // child row.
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
        // Dropping the grandchildren here keeps them from also being attached straight to a
        // top-level row below.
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
        // Set meals are merged by name into the first occurrence, adding counts and
        // mainAndCurrentSubPrice. Example: two "A" entries with num 1, price 3000 and num 2, price
        // 6000 become one entry with num 3, price 9000. The merged entry keeps only the first
        // occurrence's child list.
        Map<String, OrderDetailDishList> setMeal = new HashMap<>();

        for (int i = 0; i < arrayFinnal.size(); i++) {
            OrderDetailDishList item = arrayFinnal.get(i);

            if (item.getDishType() == DishConstants.DishType.DISH_SETMEAL.intValue()) {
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

        // Merged set meals are appended after all other rows in HashMap iteration order, so their
        // order among themselves is not stable.
        for (String key : setMeal.keySet()) {
            arrayFinnal2.add(setMeal.get(key));
        }

        return arrayFinnal2;
    }


    /***
     * 根据主菜品ID获取杂件菜品
     */
    public static List<ReduceDishList> getReduceDishListForMainDish(String dishListId) {
        // Returns refund rows whose orderDishListId equals the given refund id, i.e. side or combo
        // rows refunded together with that main row; an empty list when there are none.
        List<ReduceDishList> reduceList = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(ReduceDishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        return reduceList;
    }

    private static int getCurrentDishPrice(int mainDsihPrice, List<DishList> listDish, List<ReduceDishList> listRe)
            throws Exception {
        // Starts from the main price and adds each child's num × price. Dish rows take precedence;
        // refund rows are used only when listDish is null or empty, and each also subtracts its
        // discount once.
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

        // Turns the table over by completing the order through doEntRockOver. Codes: "02" blank
        // id, "03" when the order is missing, not placed or received, or no longer in the status
        // the screen showed, "00" on success.
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(callback, "正在提交，请稍候...") {
            @Override
            public BaseInfo runInSubThread() {
                BaseInfo baseInfo = new BaseInfo();

                if (StringUtils.isBlank(orderId)) {
                    baseInfo.setReturnCode("02");
                    baseInfo.setReturnMsg("参数为空");
                    return baseInfo;

                }

                // -1 stands for a missing order and fails the status check below, so a missing
                // order ends as "03".
                int orderStatusDB = -1;
                DishOrder order = getDishOrderById(orderId);
                if (order != null) {
                    orderStatusDB = order.getOrderStatus();
                }
                LogUtils.e("orderStatusDB =", "" + orderStatusDB);
                if (orderStatusDB != OrderStatus.ORDER_PLACED.getValue()//等待接单
                        && orderStatusDB != OrderStatus.ORDER_RECEIVED.getValue()
                        ) {
                    baseInfo.setReturnCode("03");
                    baseInfo.setReturnMsg("订单状态不正确");
                    return baseInfo;

                }
                // orderStatus is the screen's initial status; converting it with
                // OrderStatusAdapter and comparing it to the stored value stops a turnover based
                // on a stale screen.
                if (orderStatusDB == OrderStatusAdapter.getOrderStatusIntValue(orderStatus)) {
                    // Locking on the interned id string serialises this with the cancel paths,
                    // which lock the same interned string for the same order.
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
        // The current time serves as arrival fallback, update time and leave time.
        String time = DateUtils.getCurrentTime();
        doEntRockOver(order, time);
    }

    public static void doEntRockOver(DishOrder order, String time) {


        // A null order does nothing, and completed or cancelled orders are left unchanged, so a
        // second call on the same order changes nothing.
        String orderId = order != null ? order.getOrderId() : null;

        if (order != null) {
            if (OrderStatus.ORDER_CANCELED.getValue() == order.getOrderStatus()
                    || OrderStatus.ORDER_COMPLETED.getValue() == order.getOrderStatus())
                return;

            //没有到店时间时以翻台时间作为到店时间
            if (order.getArrivedTime() == null) {
                order.setArrivedTime(time);
            }

            // The order id is recorded in GlobalContext.orderIds before any row changes, like the
            // other write paths here.
            GlobalContext.orderIds.put(orderId, "1");
            // Sub-orders still in received status are completed as well and flagged version 0;
            // sub-orders in other statuses are left as they are.
            List<DishOrder> subOrders = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.ParentOrderId.eq(orderId),
                    DishOrderDao.Properties.OrderId.notEq(orderId),
                    DishOrderDao.Properties.OrderStatus.eq(OrderStatus.ORDER_RECEIVED.getValue())).list();

            if (subOrders != null) {

                for (DishOrder subOrder : subOrders) {
                    subOrder.setOrderStatus(OrderStatus.ORDER_COMPLETED.getValue());
                    subOrder.setVersion(0L);
                    DBManager.getDaoSession().getDishOrderDao().update(subOrder);
                }

            }

            // Completing the main order stamps the leave time and operator 1. doReduceUnWeight
            // then records still-unweighed weighable dishes as refunds with the leave reason and
            // sets version 0 on this entity, so the update below saves that too.
            order.setOrderStatus(OrderStatus.ORDER_COMPLETED.getValue());
            order.setUpdateTime(time);
            order.setLeaveShopTime(time);
            order.setOrderCompleteOperator(1);

            doReduceUnWeight(orderId, order, "离店时未称重");
            DBManager.getDaoSession().getDishOrderDao().update(order);
        }

    }

    // 堂食订单取消
    //payMethod支付方式
    public static void doEntCancelOrder(final String batchId, final String orderId, final String orderStatus,
                                        final String cancelReason, final boolean hasPay, final String ggsjClientType, final String payMethod, final int onlineRefund, BaseDialogCallback baseDialogCallback, final OnCancelOrderListener listener) {

        // Maps the internal result for the listener: "00" reports true with the returned coupons,
        // "03" reports true with the third argument true, anything else, a null result included,
        // reports false. hasPay is passed through unchanged.
        entCancelOrder(batchId, orderId, orderStatus, cancelReason, ggsjClientType, payMethod, onlineRefund, baseDialogCallback, new CommonListener<GetCancelResultResponse>() {
            @Override
            public void response(GetCancelResultResponse baseInfo) {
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
        // Validates, then cancels each id in orderIds under a per-id lock. Codes: "10" when both
        // ids are blank, "03" for a preorder not in placed status or a status mismatch, "00" after
        // doCancelOrder, "-1" when doCancelOrder throws.
        DBThreadExecutor.getInstance().execute(new DBTask<GetCancelResultResponse>(baseDialogCallback, "正在取消...") {
            @Override
            public GetCancelResultResponse runInSubThread() {
                //声明返回信息
                GetCancelResultResponse getCancelResultResponse = new GetCancelResultResponse();

                if (StringUtils.isBlank(orderId) && StringUtils.isBlank(batchId)) {
                    getCancelResultResponse.setReturnCode("10");
                    getCancelResultResponse.setReturnMsg("参数非法");
                    return getCancelResultResponse;
                }

                List<String> orderIds = new ArrayList<>();

                // Without a batch id the single orderId is cancelled, and a preorder (type equal
                // to 预订单's ordinal) may only be cancelled while it is still placed.
                if (!StringUtils.isNotBlank(batchId)) {
                    orderIds.add(orderId);

                    DishOrder order = getDishOrderById(orderId);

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
                    // Orders with source 100 are skipped without touching the response.
                    if (orderLocal.getOrderSource() == 100) {
                        LogUtils.e("", "糯米订单暂不能取消订单");
                        continue;
                    }

                    try {
                        String orderStatusDB ;
                        // The stored int status is converted to the same display form callers pass
                        // in orderStatus, so the two compare as strings; a mismatch means the
                        // screen is stale and yields "03".
                        orderStatusDB = OrderStatusAdapter.getShowStatus(orderLocal.getOrderStatus());
                        if (StringUtils.isNotBlank(orderStatus)) {
                            if (StringUtils.isNotBlank(orderStatusDB)) {
                                if (orderStatusDB.equals(orderStatus)) {
                                    String s = "";
                                    s = orderIdLocal.intern();
                                    // Same interned-string lock as entRockOver, so a turnover and
                                    // a cancel of one order don't run at the same time.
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

    private static List<PrePayInfo> doCancelOrder(String entId, String orderId, String cancelReason, String ggsjClientType, String payMethod, int onlineRefund) {
        LogUtils.e("", "进入PaymentService doCancelOrder.......entId:" + entId + ",orderId:" + orderId + ",canCelReason:" + cancelReason + ",ggsjClientType:" + ggsjClientType);

        List<PrePayInfo> prePayInfoList = new ArrayList<PrePayInfo>();
        new ArrayList<>();


        // Missing, cancelled and completed orders return the empty list without any change.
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
            DBManager.getDaoSession().getRefundRecordDao().insert(refundRecord);
        }

        String time = DateUtils.getCurrentTime();

        // The main order is cancelled with operator 1 and version 0; the reason is written only
        // when non-blank, so an existing reason survives a blank one.
        order.setOrderCompleteOperator(1);
        order.setOrderStatus(OrderStatus.ORDER_CANCELED.getValue());
        order.setCancelOrderTime(time);
        order.setUpdateTime(time);
        order.setVersion(0L);
        if (StringUtils.isNotBlank(cancelReason)) {
            order.setCancelReason(cancelReason);
        }
        DBManager.getDaoSession().getDishOrderDao().update(order);

        // Sub-orders are cancelled with raw SQL, which bypasses greenDAO's entity cache: DishOrder
        // objects already cached for them keep their old status until the session is cleared or
        // they are reloaded.
        String sql = "UPDATE t_order_info SET order_status = " + OrderStatus.ORDER_CANCELED.getValue() + ", version=0 WHERE parent_order_id <> id and parent_order_id = ?;";
        DBManager.getDaoSession().getDatabase().execSQL(sql, new Object[]{orderId});

        //优惠券返还
        doBackCoupon(entId, orderId);

        return prePayInfoList;
    }

    public static int doBackCoupon(String entId, String orderId) {
        // Returns how many used coupons were found. Their act key ids are joined as "a,b" and
        // passed to ActKeyService.doCancelUseCoupon, then the order's used coupons other than
        // privilege type 5 are set to CANCLE_USE. Any exception is printed and swallowed, and the
        // count reached so far is still returned.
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
            if (StringUtils.isNotBlank(actKeyIds)) {
                // substring cuts the trailing comma; the isNotBlank check guarantees at least one
                // id, so length − 1 is not negative.
                actKeyIds = actKeyIds.substring(0, actKeyIds.length() - 1);
                ActKeyService.doCancelUseCoupon(entId, actKeyIds, orderId);
            }

            String updateOrderCoupon = "update t_order_coupon set status=" + ActKeyUseStatus.CANCLE_USE + "  where order_id = ? and status=" + ActKeyUseStatus.USED + " and privilege_type != 5";
            DBManager.getDaoSession().getDatabase().execSQL(updateOrderCoupon, new Object[]{orderId});
        } catch (Exception e) {
            e.printStackTrace();
        }

        return count;
    }

    /**
     * Group-level netting for one order. Each map's "id" is a refund id other refund rows point to
     * (a refunded main item with sides or combo items). For each, the refund group is gathered,
     * dish groups of the same shape in this order are found, and the top-level counts compared:
     * equal removes both groups, more dishes shrink the main dish row, more refunds shrink the
     * main refund row. Returns this order's dish rows after netting; the refund list argument is
     * consumed in place.
     */
    private static List<DishList> dealReduceDishlist(DishOrder dishOrder, List<ReduceDishList> reducedishList, List<Map> reduceDishList)throws Exception{
        String orderId = dishOrder.getOrderId();
        String sql = "from DishList where orderId = '" + orderId + "'";
        // Detaching first gives new dish objects, so the num and discount changes made here stay
        // local to this build.
        DBManager.getDaoSession().getDishListDao().detachAll();
        List<DishList> dishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderId.eq(orderId)).list();
        String reduceName;
        double reduceWeight;
        String reduceAttrCombo;
        String orderDishListId;
        String reduceId;
        int weighable;
        int specialnum;
        for(Map map: reduceDishList){
            // Nothing left to net once every dish row is gone.
            if (dishList.isEmpty()){
                break;
            }
            reduceId = map.get("id").toString();
            reduceName = "";
            reduceAttrCombo = "";
            orderDishListId = "";
            weighable = 0;
            reduceWeight = 0;
            specialnum = 0;

            //获取当前退菜id满足的排列组合
            List<ReduceDishList> rdlList = new ArrayList();
            if(StringUtils.isNotBlank(reduceId)) {
                ReduceDishList dish = null;
                for(ReduceDishList reduceDishList1: reducedishList){
                    if(reduceId.equals(reduceDishList1.getReduceId())){
                        dish = reduceDishList1;
                        break;
                    }
                }
                // A refund created before this order can't belong to it, so that group is skipped;
                // both times are parsed as "yyyy-MM-dd HH:mm:ss".
                if(dish != null && DateUtils.stringToDate(dishOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime() > DateUtils.stringToDate(dish.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime()){
                    continue;
                }

                // Collects the refund group: the head row, whose fields become the match key, rows
                // pointing to it together with their own children, and, when the head itself has a
                // parent, that parent and the head's siblings.
                for(ReduceDishList d: reducedishList){
                    if(reduceId.equals(d.getReduceId())){
                        reduceName = d.getDishName();
                        weighable = d.getWeighable();
                        reduceWeight = d.getWeight() == null ? 0 : d.getWeight().doubleValue();
                        reduceAttrCombo = d.getAttrCombo();
                        specialnum = d.getSpecialNum();
                        orderDishListId = d.getOrderDishListId();
                        rdlList.add(d);
                    } else if(reduceId.equals(d.getOrderDishListId())){
                        rdlList.add(d);
                        for(ReduceDishList d2: reducedishList){
                            if(StringUtils.equals(d.getReduceId(), d2.getOrderDishListId())){
                                rdlList.add(d2);
                            }
                        }
                    } else if(dish != null) {
                        if(StringUtils.equals(dish.getOrderDishListId(), d.getReduceId())){
                            rdlList.add(d);
                        } else if(StringUtils.isNotBlank(dish.getOrderDishListId()) && StringUtils.equals(dish.getOrderDishListId(), d.getOrderDishListId())){
                            rdlList.add(d);
                        }
                    }
                }

                if(rdlList.isEmpty())
                    continue;
                //获取当前对应的正确菜品组合
                List<DishList> dlist = new ArrayList();
                for(DishList dish1: dishList){
                    // Candidate dish rows: same name and attribute combination, parent id blank on
                    // both or set on both (the ids are not compared), special count not above the
                    // refund's, and for weighed items an exactly equal weight.
                    if(StringUtils.equals(reduceName, dish1.getDishName()) && isSame(reduceAttrCombo, dish1.getAttrCombo()) && orderDishListIdIsSame(orderDishListId,dish1.getOrderDishListId()) && dish1.getSpecialNum() <= specialnum){
                        if(weighable == 1){
                            if((dish1.getWeight() == null ? 0 : dish1.getWeight()) == reduceWeight)
                                dlist.add(dish1);
                        } else {
                            dlist.add(dish1);
                        }
                    }
                }

                //获取先得的同类的菜品组合
                for(DishList dish2: dlist){
                    // Builds the candidate's group by the same shape rules as the refund group:
                    // the row, its children and grandchildren, its parent, and its siblings.
                    List<DishList> disheList = new ArrayList();
                    disheList.add(dish2);
                    for(DishList dish3: dishList){
                        if(StringUtils.equals(dish2.getDishListId(), dish3.getOrderDishListId())){
                            disheList.add(dish3);
                            for(DishList dish4: dishList){
                                if(StringUtils.equals(dish3.getDishListId(), dish4.getOrderDishListId())){
                                    disheList.add(dish4);
                                }
                            }
                        } else if(StringUtils.equals(dish2.getOrderDishListId(), dish3.getDishListId())){
                            disheList.add(dish3);
                        } else if(StringUtils.isNotBlank(dish2.getOrderDishListId()) && StringUtils.equals(dish2.getOrderDishListId(), dish3.getOrderDishListId())){
                            disheList.add(dish3);
                        }
                    }

                    // Groups must be the same size and every refund row's name must appear in the
                    // dish group; otherwise the next candidate is tried.
                    if(rdlList.size() != disheList.size()){
                        continue;
                    }

                    int num1 = rdlList.size();
                    int num2 = 0;
                    boolean isSame = false;
                    for(ReduceDishList rd12: rdlList){
                        isSame = false;
                        for(DishList dh2: disheList){
                            if(StringUtils.equals(rd12.getDishName(), dh2.getDishName())){
                                isSame = true;
                            }
                        }
                        if(isSame){
                            ++num2;
                        }
                    }

                    if(num1 == 0 || num1 != num2){
                        continue;
                    }

                    //扣减
                    String dishId = "";//主单品的id
                    String reduceDishListId = "";//主扣菜品的id
                    int sourcePrice = 0;//主单品的数量
                    int reduceSourcePrice = 0; //主扣菜品的数量
                    int sourceSpecialNum = 0; //主单品的特价数量
                    int reduceSpecialNum = 0; //主扣菜品的特价数量
                    //找到主单项
                    for(DishList dish4: disheList){
                        if(StringUtils.isBlank(dish4.getOrderDishListId())){
                            sourcePrice = dish4.getNum();
                            sourceSpecialNum = dish4.getSpecialNum();
                            dishId = dish4.getDishListId();
                        }
                    }
                    //获取主扣菜品
                    for(ReduceDishList rd13: rdlList){
                        if(StringUtils.isBlank(rd13.getOrderDishListId())){
                            reduceSourcePrice = rd13.getNum();
                            reduceSpecialNum = rd13.getSpecialNum();
                            reduceDishListId = rd13.getReduceId();
                        }
                    }
                    //得到扣除后的菜品总量
                    int hasNum = sourcePrice - reduceSourcePrice;
                    int hasSpecailNum = sourceSpecialNum - reduceSpecialNum;
                    boolean lastRemoved = false;
                    // Full match: both groups are removed and the candidate loop ends for this
                    // key.
                    if(hasNum == 0 && sourcePrice > 0){
                        dishList.removeAll(disheList);
                        reducedishList.removeAll(rdlList);
                        break;
                    } else if(hasNum > 0 && sourcePrice > 0 && reduceSourcePrice > 0){
                        for(DishList dish5: disheList){
                            if(StringUtils.equals(dishId, dish5.getDishListId())){
                                dish5.setNum(hasNum);
                                dish5.setSpecialNum(hasSpecailNum);
                                //更新优惠
                                if(sourceSpecialNum > 0){
                                    // Discounts are rescaled with integer division. Special: 600
                                    // over 3 special units with 1 refunded gives 600 / 3 × 2 =
                                    // 400. Types 3 and 4 are scaled by count: 900 for 3 units with
                                    // 2 left gives 600.
                                    dish5.setDiscount(dish5.getDiscount() / sourceSpecialNum * hasSpecailNum);
                                }
                                if(dish5.getDiscount()>0 && dish5.getPrivilageType()==3){
                                    dish5.setDiscount(dish5.getDiscount()/sourcePrice*hasNum);
                                }
                                if(dish5.getDiscount()>0 && dish5.getPrivilageType() == 4){
                                    dish5.setDiscount(dish5.getDiscount()/sourcePrice*hasNum);
                                }
                                reducedishList.removeAll(rdlList);
                                lastRemoved = true;
                            }
                        }
                        if(lastRemoved){
                            break;
                        }
                    } else if(hasNum < 0 && sourcePrice > 0 && reduceSourcePrice > 0){
                        // More refunded than ordered: the refund main row keeps the excess, the
                        // dish group is dropped, and the loop goes on to the next candidate, which
                        // may absorb the rest.
                        for(ReduceDishList rf: rdlList){
                            if(StringUtils.equals(reduceDishListId, rf.getReduceId())){
                                rf.setNum(Math.abs(hasNum));
                                rf.setSpecialNum(Math.abs(hasSpecailNum));
                                dishList.removeAll(disheList);
                            }
                        }
                    }
                }
            }
        }
        return dishList;
    }

    /**
     * Line-level netting of the refund rows left after group netting. Every dish row is checked
     * against every refund row; both lists change in place and the dish list is returned. Rows to
     * remove are collected and removed after the loops, because removing from a list while
     * iterating it with for-each throws ConcurrentModificationException.
     */
    public static List<DishList> getTargetDishListForOrder(DishOrder dishOrder, List<ReduceDishList> reducedishList, List<DishList> dishList)throws Exception{
        List<DishList> removeDish = new ArrayList<DishList>();
        for (DishList dish : dishList) {
            String dishName = dish.getDishName();
            String attrCombo = dish.getAttrCombo();
            String orderDishListId = dish.getOrderDishListId();
            int number = dish.getNum();
            int specialNum = dish.getSpecialNum();
            List<ReduceDishList> removeReduceDish = new ArrayList<ReduceDishList>();
            for (ReduceDishList reduceDish : reducedishList) {
                // Refunds created before this order are never matched against it.
                if(DateUtils.stringToDate(dishOrder.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime() > DateUtils.stringToDate(reduceDish.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime()){
                    continue;
                }
                String dishNameToReduce = reduceDish.getDishName();
                String attrComboRe = reduceDish.getAttrCombo();
                String reOrderDishListId = reduceDish.getOrderDishListId();
                int numberToReduce = reduceDish.getNum();
                // A match needs equal price, name, attribute combination and parent id (null and
                // "" count as equal), positive counts on both sides, identical side dishes and
                // compatible privileges.
                if(dish.getDishPrice() != reduceDish.getDishPrice()){
                    continue;
                }
                if (dishName == null || number <= 0
                        || !dishName.equals(dishNameToReduce)
                        || numberToReduce <= 0 || !isSame(attrCombo, attrComboRe)
                        || !isSame(orderDishListId, reOrderDishListId)) {
                    continue;
                }
                if(!isSameSubDish(dish,reduceDish)){
                    continue;
                }
                if(!isSamePrivilegeDish(dish,reduceDish)){
                    continue;
                }
                // Three outcomes, for a dish of num 5: a refund of 2 leaves the dish at 3 and uses
                // the refund up; a refund of 5 removes both; a refund of 7 removes the dish and
                // leaves the refund at 2 for later dish rows.
                if (number > numberToReduce) {
                    dish.setNum(number - numberToReduce);
                    if(dish.getSpecialNum()>0){
                        // The special discount is kept per remaining special unit: 600 for 3 units
                        // with 1 refunded becomes 600 / 3 × 2 = 400.
                        dish.setDiscount(dish.getDiscount()/dish.getSpecialNum()*(specialNum-reduceDish.getSpecialNum()));
                    }
                    //处理比例优惠
                    if(dish.getDiscount()>0 && dish.getPrivilageType() == 3){
                        // Types 3 and 4 scale by count using the count before this refund: 900 for
                        // 3 units with 2 left becomes 600.
                        dish.setDiscount(dish.getDiscount()/number*dish.getNum());
                    }
                    if(dish.getDiscount()>0 && dish.getPrivilageType() == 4){
                        dish.setDiscount(dish.getDiscount()/number*dish.getNum());
                    }
                    dish.setSpecialNum(specialNum - reduceDish.getSpecialNum());
                    removeReduceDish.add(reduceDish);
                    reduceDish.setNum(0);
                    // number and specialNum track what remains of this dish, so later refund rows
                    // in the loop see only the rest.
                    number = number - numberToReduce;
                    specialNum = specialNum - reduceDish.getSpecialNum();
                } else if (number == numberToReduce) {
                    removeDish.add(dish);
                    if(dish.getSpecialNum()>0){
                        dish.setDiscount(dish.getDiscount()/dish.getSpecialNum()*(specialNum-reduceDish.getSpecialNum()));
                    }
                    dish.setSpecialNum(specialNum - reduceDish.getSpecialNum());

                    removeReduceDish.add(reduceDish);
                    number = number - numberToReduce;
                    // The dish is used up; with number at 0 no later refund row can match it.
                    specialNum = 0;
                } else {
                    removeDish.add(dish);
                    dish.setDiscount(0);
                    dish.setSpecialNum(0);
                    // Refund larger than the dish: the dish loses its discount and special units,
                    // and the refund keeps the remainder for the following dish rows.
                    reduceDish.setNum(numberToReduce - number);
                    reduceDish.setSpecialNum(reduceDish.getSpecialNum()-specialNum);
                    number = 0;
                }
                //当主单项没优惠时，修改优惠类型
                if(dish.getDiscount() == 0){
                    dish.setPrivilageType(0);
                }
            }
            reducedishList.removeAll(removeReduceDish);
        }
        dishList.removeAll(removeDish);
        return dishList;
    }


    private static boolean isSameSubDish(DishList dishList,ReduceDishList reduceDishList){
        // A refunded side or combo row, one with a parent id, always counts as matching and is not
        // compared further.
        if(!TextUtils.isEmpty(reduceDishList.getOrderDishListId())){
            return true;
        }
        List<DishList> subDishList = new ArrayList<>();
        List<ReduceDishList> reduceSubDishList = new ArrayList<>();
        // Side rows are read from the database: the dish's by its dishListId, the refund's by its
        // reduceId. Both empty match; different counts don't; otherwise each pair with equal
        // dishId must have equal num and every dish side row must find such a pair. Example: sides
        // {A×1, B×2} against refunded {A×1, B×1} fail at B.
        subDishList = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderDishListId.eq(dishList.getDishListId())).list();
        reduceSubDishList = DBManager.getDaoSession().getReduceDishListDao().queryBuilder().where(ReduceDishListDao.Properties.OrderDishListId.eq(reduceDishList.getReduceId())).list();
        if(reduceSubDishList.size()==0 && subDishList.size()==0){
            return true;
        }
        if(reduceSubDishList.size()!=subDishList.size()){
            return false;
        }
        int count =0;
        for (DishList dish : subDishList){
            for (ReduceDishList reduceDish : reduceSubDishList){
                if(dish.getDishId().equals(reduceDish.getDishId())){
                    if(dish.getNum()!=reduceDish.getNum()){
                        return false;
                    }else {
                        ++count;
                    }
                }
            }
        }
        if(count!=subDishList.size()){
            return false;
        }
        return true;
    }

    /**
     * 判断菜品与退菜的优惠是否一致：有特价数量时要求退菜也有特价数量，比例优惠比较单份优惠金额，其余要求退菜无优惠。
     * @param dishList
     * @param reduceDishList
     * @return
     */
    private static boolean isSamePrivilegeDish(DishList dishList,ReduceDishList reduceDishList){
        // The only caller gets here with positive num on both sides, so the per-unit divisions
        // below don't divide by zero. Example for types 3 and 4: dish discount 900 over 3 and
        // refund discount 300 over 1 are both 300 per unit and match.
        if(dishList.getSpecialNum()>0){
            if(reduceDishList.getSpecialNum()<=0){
                return false;
            }
        }else if(dishList.getPrivilageType() == 3 || dishList.getPrivilageType() == 4){
            if(reduceDishList.getDiscount() / reduceDishList.getNum() != dishList.getDiscount() / dishList.getNum()){
                return false;
            }
        }else {
            if(reduceDishList.getDiscount()!=0){
                return false;
            }
        }
        return true;
    }


    private static List<OrderDetailDishList> getDishListVo(List<DishList> dishList,JSONObject additional)throws Exception{
        // Converts netted dish rows into views and nests them through dealSetMealDishList.
        // totalPrice is the row's own price plus its side rows' net price from
        // getSideDishTotalPrice. Special-price discounts (type 1) of rows that aren't free are
        // added up and reported through additional under "specialDiscount".
        List<OrderDetailDishList> dishListVo = new ArrayList<>();
        DecimalFormat df = new DecimalFormat("#0.00");
        int discount  = 0;//特价优惠
        for (DishList dish : dishList) {
            OrderDetailDishList dlVo = new OrderDetailDishList();
            dlVo.setTotalPrice(dish.getDishPrice() + getSideDishTotalPrice(dish.getDishListId()));;
            dlVo.setDishListId(dish.getDishListId());
            dlVo.setDishId(dish.getDishId());
            dlVo.setDishName(dish.getDishName());
            dlVo.setDishPriceByFen(dish.getDishPrice());
            dlVo.setDiscount(dish.getDiscount() + "");
            if (dish.getIsFree() != 1 && dish.getPrivilageType() == 1) {
                //特价不算赠送
                discount += dish.getDiscount();
            }
            // A row whose discount was netted down to 0 is shown without a privilege type, and
            // isSpecial needs both a positive discount and type 1.
            if (dish.getDiscount() == 0) {
                dlVo.setPrivilageType(0);
            }else{
                dlVo.setPrivilageType(dish.getPrivilageType());
            }
            dlVo.setIsSpecial(dish.getDiscount() > 0 && dish.getPrivilageType() == 1 ? 1 : 0);
            dlVo.setDishPriceByFen(dish.getDishPrice());
            dlVo.setNum(dish.getNum());
            dlVo.setOrderId(dish.getOrderId());
            dlVo.setSort(dish.getSort());
            dlVo.setGroupType(dish.getGroupType());
            dlVo.setSpecialNum(dish.getSpecialNum());
            dlVo.setDishGroupName(dish.getDishGroupName());
            dlVo.setDishGroupSort(dish.getDishGroupSort());
            dlVo.setDishNo(dish.getDishNo());
            dlVo.setIsPackaged(dish.getIsPackaged());
            dlVo.setIsFree(dish.getIsFree());
            if(StringUtils.isNotBlank(dish.getAttrCombo())) {
                dlVo.setAttrCombo(dish.getAttrCombo().replace("|", " "));
            }
            dlVo.setDishType(dish.getDishType());
            dlVo.setOrderDishListId(dish.getOrderDishListId());
            dlVo.setClassificationId(dish.getClassificationId());
            dlVo.setClassificationName(TextUtils.isEmpty(dish.getClassificationName())?"":dish.getClassificationName());
            // The classification record, when found, overrides both name and sort; when missing,
            // the dish row's own name (or "") stays and the sort is left unset.
            ClassificationIndustry classificationIndustry = DBManager.getDaoSession().getClassificationIndustryDao().queryBuilder()
                    .where(ClassificationIndustryDao.Properties.Id.eq(dish.getClassificationId())).unique();
            if(classificationIndustry != null){
                dlVo.setClassificationName(classificationIndustry == null ? "" : classificationIndustry.getClassificationName());
                dlVo.setClassificationSort(classificationIndustry == null ? "" : classificationIndustry == null ? "" : classificationIndustry.getClassificationSort()+"");
            }
            dlVo.setWeighable(dish.getWeighable());
            dlVo.setWeight(dish.getWeight() == null ? 0 : dish.getWeight());
            dlVo
            .setUnitPrice(dish.getUnitPrice() == null ? 0 : dish.getUnitPrice());
            dlVo.setDishUnit(dish.getDishUnit());
            dishListVo.add(dlVo);
        }

        additional.put("specialDiscount", discount);

        return dealSetMealDishList(dishListVo);
    }

    public static int getSideDishTotalPrice(String dishListId)throws Exception{
        // Sums dishPrice of the side rows pointing to dishListId and subtracts dishPrice of
        // refunded side rows pointing to the same id; counts are not multiplied in. Example: sides
        // 300 and 200 with the 200 one refunded give 300.
        String sideDishTotalPriceSql = "select sum(price) from t_order_dishlist where order_dishlist_id ='"+dishListId+"'";
        List<DishList> list1 = DBManager.getDaoSession().getDishListDao().queryBuilder().where(DishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        int totalPrice = 0;
        for (int i = 0;list1 != null && i < list1.size();i++){
            totalPrice += list1.get(i).getDishPrice();
        }
        String sideDishRefundTotalPriceSql = "select sum(price) from t_order_reduce_dishlist where order_dishlist_id ='"+dishListId+"'";
        List<ReduceDishList> list2 = DBManager.getDaoSession().getReduceDishListDao().queryBuilder().where(ReduceDishListDao.Properties.OrderDishListId.eq(dishListId)).list();
        int sideDishRefundTotalPrice = 0;
        for (int i = 0;list2 != null && i < list2.size();i++){
            sideDishRefundTotalPrice += list2.get(i).getDishPrice();
        }
        return totalPrice - sideDishRefundTotalPrice;
    }


    private static List<OrderDetailDishList> dealSetMealDishList(List<OrderDetailDishList> dishList) throws Exception{
        // Takes child rows (non-blank parent id) out of dishList through the iterator, which
        // allows removal mid-iteration, and keeps clones of them in temp.
        List<OrderDetailDishList> temp = new ArrayList<>();
        {
            Iterator<OrderDetailDishList> iterator = dishList.iterator();
            while (iterator.hasNext()){
                OrderDetailDishList orderDetailDishList = iterator.next();
                if(StringUtils.isNotBlank(orderDetailDishList.getOrderDishListId())){
                    iterator.remove();
                    temp.add(orderDetailDishList.clone());
                }
            }
        }

        List<OrderDetailDishList> temp2 = new ArrayList<>();
        //处理子项
        for (OrderDetailDishList d: temp){
            List<OrderDetailDishList> list = new ArrayList<>();
            for(OrderDetailDishList d2: temp){
                if(StringUtils.equals(d.getDishListId(), d2.getOrderDishListId())){
                    list.add(d2);
                }
            }
            temp2.addAll(list);
            d.setSubDishList(list);
            if(d.getPrivilageType() == 4){
                d.setMainAndCurrentSubPrice(0);
            } else {
                d.setMainAndCurrentSubPrice(getMainAndSideDishListPrice((int)d.getDishPriceByFen() * d.getNum() - Integer.parseInt(d.getDiscount()), list));
            }
        }

        temp.removeAll(temp2);

        // Each top-level row gets its first-level children: set meals keep them in setMealDishList
        // and price only themselves; other rows keep them in subDishList and add each child's
        // (price − discount) × num. Example: a normal dish 1000 × 2 with one child 300 × 2, no
        // discounts, gives 2600. Free rows get 0.
        for(OrderDetailDishList d: dishList) {
            List<OrderDetailDishList> nlist = null;
            List<OrderDetailDishList> slist = null;
            //处理设置套餐和子项
            for(OrderDetailDishList d2: temp){
                if(StringUtils.equals(d.getDishListId(), d2.getOrderDishListId())){
                    if(d.getDishType() == DishConstants.DishType.DISH_SETMEAL){
                        if(nlist == null){
                            nlist = new ArrayList<>();
                        }
                        nlist.add(d2);
                    } else if(d.getDishType() == DishConstants.DishType.DISH_NORMAL){
                        if(slist == null){
                            slist = new ArrayList<>();
                        }
                        slist.add(d2);
                    }
                }
            }

            if(d.getDishType() == DishConstants.DishType.DISH_SETMEAL){
                if(d.getPrivilageType() == 4){
                    d.setMainAndCurrentSubPrice(0);
                } else {
                    d.setMainAndCurrentSubPrice((int)d.getDishPriceByFen() * d.getNum() - Integer.parseInt(d.getDiscount()));
                }
                d.setSetMealDishList(nlist);
            } else{
                if(d.getPrivilageType() == 4){
                    d.setMainAndCurrentSubPrice(0);
                } else {
                    d.setMainAndCurrentSubPrice(getMainAndSideDishListPrice((int) d.getDishPriceByFen() * d.getNum() - Integer.parseInt(d.getDiscount()), slist));
                }
                d.setSubDishList(slist);
            }
        }

        return dishList;
    }

    private static int getMainAndSideDishListPrice(int sum, List<OrderDetailDishList> sideDishList)throws Exception{
        // Adds each side row's (price − discount) × num to sum; null or empty lists return sum
        // unchanged. Discounts are parsed from text here, so a non-numeric value throws.
        if(sideDishList == null || sideDishList.isEmpty()){
            return sum;
        }
        for (OrderDetailDishList sd: sideDishList){
            sum += (sd.getDishPriceByFen() - Integer.parseInt(sd.getDiscount())) * sd.getNum();
        }
        return sum;
    }

    private static boolean isSame(String id1, String id2) {
        // Null and "" are treated as the same missing value; anything else needs plain equality.
        if (("".equals(id1) || id1 == null) && ("".equals(id2) || id2 == null))
            return true;
        if (StringUtils.equals(id1, id2))
            return true;
        return false;
    }

    private static boolean orderDishListIdIsSame(String id1, String id2) throws Exception {
        // Only checks that both ids are missing or both present; two different non-blank ids also
        // count as the same. Example: ("a", "b") is true, ("", "a") is false. A whitespace-only id
        // falls in neither case and matches nothing.
        boolean flag = false;
        if (("".equals(id1) || id1 == null) && ("".equals(id2) || id2 == null)) {
            flag = true;
        } else {
            if (StringUtils.isNotBlank(id1) && StringUtils.isNotBlank(id2)) {
                flag = true;
            }
        }
        return flag;
    }

	
	private static JSONObject dealDishGroup(List<?> dishList) throws Exception {
	

		int mainFoodCount = 0;
		int dishFoodCount = 0;
		int mealFoodCount = 0;
		int chargeFoodCount = 0;
		JSONObject result = new JSONObject();
		for(Object obj:dishList){
			int groupType;
			
			if(obj instanceof JSONObject){
				JSONObject object = (JSONObject)obj;
				// For JSON items groupType is read as text and written back as an int, and
				// dishPriceByFen and discount must parse as ints or the whole count throws.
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
		// Rows without a group name get the group sort from getMaxSorts, so they list after every
		// named group. Errors are logged and ignored, leaving the rows changed so far.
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
				if(StringUtils.isBlank(dishGroupName)){
					item.setDishGroupSort(max_group_sort);
				}
				
			}		
		} catch (Exception e) {
			Log.e("处理菜品分类排序失败：", e.getMessage().toString());
		}
	}
	
	
	private static int[] getMaxSorts(List<OrderDetailDishList> mainDishListVo) {
		// Returns {largest dish sort + 1, largest group sort + 1}, where both maxima start at the
		// list size. Example: 4 rows with group sorts 0 to 3 give 4 + 1 = 5. Empty lists and
		// errors give {0, 0}.
		int[] sorts = new int[2];
		try {	
			if(mainDishListVo==null || mainDishListVo.size() ==0){
				sorts[0] = 0;
				sorts[1] = 0;
				return sorts;
			}
			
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
		// Returns every successful payment of the order in no particular order; an empty list when
		// there is none.
		String sql="from OrderPayment where orderId = '"+mainOrderId+"'  AND payStatus ="+PaymentStatus.PAY_SUCCESS;
		List<OrderPayment> orderPaymentList = new ArrayList<OrderPayment>();
        orderPaymentList.addAll(DBManager.getDaoSession().getOrderPaymentDao().queryBuilder().where(OrderPaymentDao.Properties.OrderId.eq(mainOrderId), OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS)).list());
        return orderPaymentList;	 
	}
	
	public static  int getVipDiscount(String orderId){
		// Sums the discount of the order's coupons with discount type 3 and a non-null discount,
		// whatever their status.
		String sql="select ifnull(sum(discount),0) from t_order_coupon where order_id='"+orderId+"' and discount_type=3";
		int totalDiscount =0;
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.OrderId.eq(orderId),OrderCouponDao.Properties.DiscountType.eq(3),OrderCouponDao.Properties.Discount.isNotNull()).list();
        if(orderCoupons!=null){
        	for(int i=0;i<orderCoupons.size();i++){
        		totalDiscount +=orderCoupons.get(i).getDiscount();
        	}
        }
		return totalDiscount;
	}
	public static  int getFreeDiscount(String orderId){
		// Sums the discount of the order's FREEDISH coupons with a non-null discount, whatever
		// their status.
		int totalDiscount =0;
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
		// Returns false when any weighable row with null or 0 weight exists in a non-cancelled
		// order whose parent is orderId, true otherwise; errors are rethrown wrapped.
		boolean isNoWeight = true;
		try {
			String sql = "SELECT * FROM `t_order_dishlist` WHERE order_id in (SELECT id FROM `t_order_info` WHERE order_status != "+ OrderStatus.ORDER_CANCELED.getValue()+" AND parent_order_id ='"+orderId+"' ) AND ((weight IS NULL) or (weight=0) ) AND weighable=1";
			String sqlWhere = "order_id in (SELECT id FROM `t_order_info` WHERE order_status != "+ OrderStatus.ORDER_CANCELED.getValue()+" AND parent_order_id = ? ) AND ((weight IS NULL) or (weight=0) ) AND weighable=1";
			List<DishList> list = DBManager.getDaoSession().getDishListDao().queryBuilder().where(new WhereCondition.StringCondition(sqlWhere, orderId)).list();
			if(list!=null && list.size()>0){
				isNoWeight=false;
			}
		} catch (Exception e) {
			throw new Exception("检测整个订单是否含有未称重菜品出错",e);
		}
		return isNoWeight;
	}
	 
	public static List<OrderPrivilegeInfo> getUsedPrivileges(DishOrder order) throws Exception {
		String sql = "SELECT sum(DISCOUNT) AS discount,privilege_type AS privilegeType,privilege_name AS privilegeName,discount_type AS discountType FROM t_order_coupon WHERE (order_id='"+order.getOrderId()+"' OR parent_order_id='"+order.getOrderId()+"') AND STATUS = " +OrderCouponConstants.OrderCouponStatus.USED +" and privilege_type !=1 GROUP BY privilege_type";
        // Used coupons of this order or of its children, privilege type 1 excluded.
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
        	// Merges by privilege type: the first coupon of each type is kept and later ones of
        	// that type add their discount to it. This edits the discount of the cached
        	// OrderCoupon entities in memory; nothing is saved. discount keeps the grand total
        	// alongside.
        	for( int t=0;t<orderCouponList.size();t++){
        		OrderCoupon coupon = orderCouponList.get(t);
        		discount += orderCouponList.get(t).getDiscount();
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
        
        // Cancelled VIP (discount type 3) and free-dish coupons on the parent order are added to
        // the grand total as well.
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
        
        // Whatever part of the order discount isn't explained by those coupons is shown as a type
        // "1" entry named 优惠券. Example: order discount 1000, used coupons 300 + 200 and a
        // cancelled VIP coupon of 100 explain 600, so 400 is shown.
        if(order.getDiscount()-discount>0){
        	OrderPrivilegeInfo orderPrivilegeInfo = new OrderPrivilegeInfo();
        	orderPrivilegeInfo.setDiscount(order.getDiscount()-discount);
       		orderPrivilegeInfo.setPrivilegeType("1");
       		orderPrivilegeInfo.setPrivilegeName("优惠券");
       		orderPrivilegeInfo.setDiscountType("");
       		list.add(orderPrivilegeInfo);
        }
        // VIP (discount type 3) and free-dish entries are dropped from the result;
        // getOrderToShowForEnt takes those amounts out of the summary price instead.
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
	            			            	
	            	// Detaching the three DAOs makes the list read current rows instead of cached
	            	// entities.
	            	DBManager.getDaoSession().getReduceDishListDao().detachAll();
	            	DBManager.getDaoSession().getDishOrderDao().detachAll();
	            	DBManager.getDaoSession().getDishListDao().detachAll();
	            	OrderListInfo orderListInfo = new OrderListInfo();
	            	// A page below 1 is rejected only when status is non-negative.
	            	if(page<1 && status >=0){
	            		orderListInfo.setReturnCode("-2");
	    				orderListInfo.setReturnMsg("参数错误");
	    				return orderListInfo;
	            	}
	            	try{
	            		
	            		// A failed query is reported as code "-2" through onResult, not through
	            		// onError.
	            		orderListInfo = queryOrderListByStatusForGGSY(page, status);
	            		orderListInfo.setReturnCode("00");
	    				orderListInfo.setReturnMsg("查询成功");
	            	}catch(Exception e){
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

			// Status picks the list: 1 received with a balance or unpaid, 2 received and fully
			// paid, 3 placed, 4 completed with grant status 1 and 4 excluded (newest update first
			// in desk mode, newest leave time otherwise), 5 cancelled and either paid or
			// paid-unconfirmed with operator 0. All exclude category 1, sub-orders and order type
			// 1; any other status leaves the condition empty.
			if(1 == status){
				sql = " ORDER_CATEGORY != '1'  AND PARENT_ORDER_ID = ID  AND (TOTAL_PRICE-DISCOUNT- REDUCE_DISH_PRICE-PAY_PRICE-OFFLINE_PAY_PRICE+RETURN_PRICE>0 OR IS_PAY=0) AND ORDER_STATUS = '"+OrderStatus.ORDER_RECEIVED.getValue()+"' and order_type!=1 order by UPDATE_TIME desc ";
			}else if(2 == status){
				sql = "  order_category != '1'  AND parent_order_id = id  AND total_price-discount- reduce_dish_price-pay_price-offline_pay_price+return_price=0 AND IS_PAY=1  AND order_status = "+OrderStatus.ORDER_RECEIVED.getValue()+" and order_type!=1 order by update_time desc ";
			}else if(3 == status){
				sql = " order_category != 1  AND parent_order_id = id  AND  order_status = "+OrderStatus.ORDER_PLACED.getValue()+" and order_type!=1 order by update_time desc ";
			}else if(4 == status){


				if(CommonUtils.isDeskOrderMode()){
					sql = "order_category != 1  AND parent_order_id = id  AND grant_status != 1 AND grant_status != 4  AND order_status = "+OrderStatus.ORDER_COMPLETED.getValue()+" and order_type!=1 order by update_time desc ";
				}else{
					sql = "order_category != 1  AND parent_order_id = id  AND grant_status != 1 AND grant_status != 4  AND order_status = "+OrderStatus.ORDER_COMPLETED.getValue()+" and order_type!=1 order by leave_shop_time desc";
				}
			}else if(5 == status){
				sql = "  order_category != 1  AND parent_order_id = id  AND grant_status != 1 AND grant_status != 4  and (order_status = "+OrderStatus.ORDER_CANCELED.getValue()+" and ((is_pay = "+PaymentStatus.PAY_SUCCESS+") or (is_pay="+PaymentStatus.PAYED_NO_CONFIRM+" and  operator=0)))  and order_type!=1 order by update_time desc ";
			}
			OrderListInfo orderListInfo = new OrderListInfo();
			DBManager.getDaoSession().getDishListDao().detachAll();
			// Pages of 20: page 3 reads from offset 40, rows 41 to 60.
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
			// Any failure becomes a generic exception and the cause is not kept.
			throw new Exception("查询订单列表失败");
		}
	}

	
	private static ArrayList<OrderInfo> getOrderListToShow(List<DishOrder> orderList) throws Exception {
		// Keeps input order with one view per order: category 0 gets the full detail, 1 the
		// virtual view, any other category an empty OrderInfo.
		ArrayList<OrderInfo> OrderList = new ArrayList<OrderInfo>();
		for(int i = 0; i < orderList.size(); i++ ) {
			DishOrder order = orderList.get(i);
			OrderInfo orderInfo = new OrderInfo();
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

    /**
     * Assigns a seat to an order that has no desk, as the walk-in desk type "5". If the order has no
     * desk number, it gets the next queue number for today.
     *
     *@param orderId 订单id
     * @param orderStatus 期望的订单状态
     * @param listener 接口回调
     */
    public static void noDeskSeat(final String orderId, final String orderStatus, final OnNoDeskSeatListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<OnNoDeskSeatResult>() {

            @Override
            public OnNoDeskSeatResult runInSubThread() {
                OnNoDeskSeatResult result = new OnNoDeskSeatResult();
                // Codes: "02" null id, "03" status mismatch, "00" seated, with the queue or desk
                // number returned in num.
                if (orderId == null) {
                    result.setReturnCode("02");
                    result.setReturnMsg("参数为空");
                    return result;
                }
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                int dbOrderStatus = order.getOrderStatus();
                // The expected status is an int string; only an exact match seats the order, so a
                // stale screen can't seat it again.
                if (!TextUtils.isEmpty(orderStatus) && dbOrderStatus == Integer.parseInt(orderStatus)) {
                    GlobalContext.orderIds.put(orderId, "1");
                    String time = DateUtils.getCurrentTime();
                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String deskNo = sdf.format(date);
                    // An order without a desk number gets today's next queue number: the newest
                    // walk-in (desk type 5) order created since midnight is read and its number
                    // plus one used, or 1 when there is none. Example: last number "7" gives "8".
                    // Stored numbers must be numeric or parseInt throws.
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
                        num+=1;
                        deskNo = num+"";
                        order.setDeskNo(deskNo);
                    }

                    order.setUpdateTime(time);
                    // Only desk mode moves the order to received; the other fields change the same
                    // way in both modes.
                    if (CommonUtils.isDeskOrderMode()) {
                        order.setOrderStatus(OrderStatus.ORDER_RECEIVED.intValue());
                    }
                    order.setDeskType("5");
                    order.setArrivedTime(time);
                    order.setReceiveOrderTime(null);
                    order.setVersion(0L);
                    // insertOrReplace writes the whole loaded entity back with the new fields.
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
                // A status mismatch ("03") is also reported with true and the result, so the
                // listener must check the code; other failures give (false, null).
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
                // A blank id, or no desk number, desk type or desk list at all, gives "02";
                // deskInfoList itself must not be null.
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
                        // After saving, the detail is reloaded asynchronously to decide on a
                        // kitchen print: a first seating always prints, while a desk change prints
                        // only when auto kitchen print after a desk change is on and the order's
                        // print flag is "1".
                        getOrderDetailById(null, orderId, new
                                OnGetOrderDetailListener() {
                                    @Override
                                    public void onGet(boolean isSucess, GetOrderDetailResult result) {
                                        if (!isChangeDesk || (QNPrinterSetting.getAutoKitchenAfterChangeDesk()
                                                && isChangeDesk && result != null && "1".equals(result.getOrderInfo().getPrint())))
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

    private static void doSaveSeatInfo(String orderId, String deskNo,
                                       String deskType,
                                       List<cn.ixtavel.cashregister.bean.DeskInfo> deskInfoList) {
        DishOrder order = DBManager.getDaoSession().getDishOrderDao()
                .load(orderId);
        // Seating stamps the seated, update and arrival times with one shared time value.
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



            // Several desks are stored comma-joined in list order across three fields. Example:
            // desks A1 and A2 of type 1 give deskNo "A1,A2" and deskType "1,1".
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
                            num = Integer.parseInt(order_list.get(0).getDeskNo());
                        }
                        num += 1;
                        deskNo = num + "";

                        order.setDeskNo(deskNo);
                        order.setDeskType("5");
                    }
                } else {
                    // Otherwise the first non-deleted Resource with that number and category
                    // supplies deskId; if none exists, deskId is left as it was.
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
            DBManager.getDaoSession().getDishOrderDao().update(order);
        }
    }

    /**
     * @title 离线收钱
     */
    public static void checkOutByOffLine(final OrderPayment op, final Map<String, String> params,
                                         final CheckOutListener<PaySuccessInfo> listener) {
        // Params carry strings: orderId, money and payWay must be set, and money and payWay must
        // parse as ints; oddments, privilegeInfo and actkeyInfo feed coupon building, and
        // payMethod is free text.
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
                if (StringUtils.isBlank(money) || StringUtils.isBlank(payWay)
                        || StringUtils.isBlank(orderId)) {
                    // Codes: "20" missing params, "-3" unknown order, "-4" already fully paid,
                    // "00" collected, "-2" for any exception on the way.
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
                    // The order is loaded again and set to status 2 before the checkout writes.
                    DishOrder orderTemp = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    orderTemp.setOrderStatus(2);
                    DBManager.getDaoSession().getDishOrderDao().update(orderTemp);
                    List<OrderCoupon> couponList = null;
                    // Discount coupons are built only while nothing has been paid yet, so
                    // privileges apply with the first payment only.
                    if (order.getPayPrice() <= 0) {
                        couponList = CouponsService.buildOrderCouponForCash(order, privilegeInfo, actkeyInfo, oddments);
                    }
                    String entId = new LoginValueUtils().getEntId();
                    OrderService.doCheckDishOrder(op, entId, order.getOrderId(), Integer.parseInt(money),
                            Integer.parseInt(payWay), payMethod, couponList, privilegeInfo, actkeyInfo, oddments);
                    // LeaveShop completes the order straight away when the leave delay setting is
                    // 0 and the balance is now exactly zero.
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
                    // The pay way text is converted for the listener by
                    // OfflineCheckOutFragment.intToStringWay.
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
        // Detaching and then loading gives a fresh order entity for this checkout.
        DBManager.getDaoSession().getDishOrderDao().detachAll();
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        GlobalContext.orderIds.put(orderId, "1");
        int payStatus;
        // Offline payments count as confirmed at once; other pay ways are recorded as paid but not
        // confirmed.
        boolean isOfflinePay = (payWay == PayWay.OFFLINE_PAY.intValue());

        if (isOfflinePay) {
            payStatus = PaymentStatus.PAY_SUCCESS;
        } else {
            payStatus = PaymentStatus.PAYED_NO_CONFIRM;
        }
        OrderPayment op = null;
        // With a payment passed in, it is marked successful. If the stored copy was not yet
        // successful, the amount is added to payPrice and the order marked paid; if it already
        // was, only the coupons are rebuilt from the privilege params, so the amount isn't counted
        // twice.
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
                coupons = CouponsService.buildOrderCouponForCash(order, privilegeInfo, actkeyInfo, oddments);
            }
        } else {
            // Without one, a new payment is created for the amount. Offline payments end at their
            // start time and are added to payPrice now; other ways only get their method text, and
            // payPrice stays unchanged.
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
        // Order of the steps matters: unweighed dishes are refunded and the coupons change the
        // order's discount in memory before the order is saved, so the single update below writes
        // all of it.
        DBManager.getDaoSession().getOrderPaymentDao().insertOrReplace(op);
        DBManager.getDaoSession().getDishOrderDao().update(order);

        // Any VIP coupon (discount type 3) triggers one recomputation of per-dish VIP discounts
        // across the parent order.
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
        // Weighable rows of this parent order whose weight is null or 0.
        QueryBuilder<DishList> queryBuilder = DBManager.getDaoSession().getDishListDao().queryBuilder();
        List<DishList> unWeighDishList = queryBuilder.where(DishListDao.Properties.ParentOrderId.eq(orderId), DishListDao.Properties.Weighable.eq(1),
                queryBuilder.or(DishListDao.Properties.Weight.isNull(), DishListDao.Properties.Weight.eq(0))).list();
        // Top-level refund rows of the order (no parent id), used to skip dishes that were already
        // refunded.
        QueryBuilder<ReduceDishList> builder = DBManager.getDaoSession().getReduceDishListDao().queryBuilder();
        List<ReduceDishList> list = builder.where(ReduceDishListDao.Properties.OrderId.eq(orderId),
                builder.or(ReduceDishListDao.Properties.OrderDishListId.isNull(), ReduceDishListDao.Properties.OrderDishListId.eq(""))).list();
        // A dish is refunded unless a refund row matches it by price, name, attribute combination,
        // positive counts, and a dishId equal to the dish's dishListId, which is how reduceDish
        // records its source row. With no refund rows every unweighed dish is refunded.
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
        // The order total is left as it is; the order only gets version 0 here and is saved by the
        // caller.
        order.setTotalPrice(order.getTotalPrice());
        order.setVersion(0l);
    }
    /**
     * 为商品及其配菜生成退菜记录
     */
    private static void reduceDish(DishList dishList, String reason, String orderId) {
        // Creates the main refund row with a new UUID and a copy of the dish fields; dishId holds
        // the source dishListId, and spaces in the attribute combination become "|".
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
            rdl.setAttrCombo(dishList.getAttrCombo().replace(" ", "|"));
        }
        rdl.setOrderDishListId(dishList.getOrderDishListId());
        rdl.setSort(dishList.getSort());
        rdl.setReduceId(reduceId);
        rdl.setOrderId(orderId);
        DBManager.getDaoSession().getReduceDishListDao().insert(rdl);
        String dishListId = dishList.getDishListId();

        // Each side row of the dish gets its own refund row whose orderDishListId is the main
        // refund's reduceId, the same parent link the readers above follow.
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
            reduceSideDish.setOrderDishListId(rdl.getReduceId());
            reduceSideDish.setSort(dishList1.getSort());
            reduceSideDish.setReduceId(reduceId1);
            reduceSideDish.setOrderId(orderId);
            DBManager.getDaoSession().getReduceDishListDao().insert(reduceSideDish);
        }

    }

    public static void doSaveOrderCoupon(OrderPayment op, List<OrderCoupon> couponList, DishOrder order) {
        // Null or empty lists change nothing. Each coupon is linked to the payment and saved as
        // USED when the payment succeeded, NO_USE otherwise; the status constants are strings
        // parsed as ints.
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
            DBManager.getDaoSession().getOrderCouponDao().insertOrReplace(coupon);
        }

        // Only a successful payment adds the coupons to the order discount and sets the order's
        // privilege type to the first coupon's. Example: discount 200 with coupons 100 and 50
        // becomes 350. The order itself is saved by the caller.
        if (op.getPayStatus() == PaymentStatus.PAY_SUCCESS) {
            int discount = order.getDiscount() + totalDiscount + actkeyDiscount;
            order.setDiscount(discount);
            order.setPrivilegeType(couponList.get(0).getPrivilegeType());
        }

    }

    public static JSONArray doSaveDishListVipDiscount(DishOrder order) throws JSONException {
        // Applies VIP prices to every dish of the parent order that has no privilege and a
        // non-zero price, sets type 3, saves the row and returns one JSON item per changed row.
        // Rows with an attribute combination use queryAttrDishVipDiscount × num; others use the
        // cached menu.
        JSONArray result = new JSONArray();
        String s = "from DishList where parentOrderId='" + order.getParentOrderId() + "'" +
                " and privilageType=0 and price!=0";
        List<DishList> dishLists = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(order.getParentOrderId()), DishListDao.Properties.PrivilageType.eq(0),
                        DishListDao.Properties.DishPrice.notEq(0))
                .list();
        for (DishList dishList : dishLists) {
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
                // The menu JSON from preferences is parsed again for each row without attributes;
                // a parse failure is logged and the row keeps its price.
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
                    for (int i = 0; menuBean.getDishList() != null && i < menuBean.getDishList().size(); i++) {
                        // Menu entries whose VIP price is −1 or 0 are skipped. Example: menu price
                        // "1500" with VIP price 1200 and num 2 gives a discount of 600.
                        if (dishList.getDishId().equals(menuBean.getDishList().get(i).getDishId())
                                && menuBean.getDishList().get(i).getVipPrice() != -1
                                && menuBean.getDishList().get(i).getVipPrice() != 0) {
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

    public static int queryAttrDishVipDiscount(String dishId,String attr){
        String s = "From DishOptionPrice where dishId='" + dishId + "'";
        // 规格组合以 "|" 分隔
        String[] attrArray = attr.split("\\|");
        // The menu is parsed from the cached JSON; a parse failure leaves it null and the method
        // returns 0.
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
                    // With attribute prices, an option key matches when the number of the dish's
                    // attributes found as substrings of the key equals the key's "|" part count
                    // and it has a VIP price other than −1; the saving is key price − VIP price.
                    // Example: "L|hot" against key "L|hot" priced "2000" with VIP "1800" gives
                    // 200. Map iteration order decides which key wins when several match.
                    if(map!=null&&map.size()>0) {
                        for (String options : map.keySet()) {
                            int length = 0;
                            for (int j = 0; j < attrArray.length; j++) {
                                if (options.contains(attrArray[j])) {
                                    length = length + 1;
                                }
                            }
                            int vipPrice = 0;
                            if(vip_map!=null&&!TextUtils.isEmpty(vip_map.get(options))&&Integer.parseInt(vip_map.get(options))!=-1){
                                vipPrice = Integer.parseInt(vip_map.get(options));
                            }
                            if (length == options.split("\\|").length&&!TextUtils.isEmpty(vip_map.get(options))&&Integer.parseInt(vip_map.get(options))!=-1) {
                                return Integer.parseInt(map.get(options))-vipPrice;
                            }
                        }
                    }else {
                        // Without attribute prices, the dish-level price minus the VIP price is
                        // used, unless the VIP price is −1 or 0.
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
        // Combines the special dish counts with the list of other used coupons; useOtherCoupon is
        // true when there is at least one coupon. Any exception gives "-1".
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
                    if(ocList != null && ocList.size() > 0){
                        hasUseOrderCoupon = true;
                    }else{
                        hasUseOrderCoupon = false;
                    }
                    if(list != null){
                        List<SpecialDishInOrder> dishes = new ArrayList<>();
                        for (Map item : list) {
                            SpecialDishInOrder od = new SpecialDishInOrder();
                            // querySpecialDishInfoToOrder stores specialNum as an Integer,
                            // matching this cast; the coupon maps carry only privilegeType, so
                            // privilegeName comes back null.
                            od.setSpecialId((String) item.get("specialId"));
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
        // The order's parent id selects the main order and all its sub-orders; their used coupons
        // other than privilege type 5 come back one map per coupon, not grouped, with type 0
        // reported as 1.
        DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        String s = "select privilege_type AS privilegeType,privilege_name AS privilegeName from t_order_coupon where status = "+ Integer.parseInt(ActKeyUseStatus.USED)+
                        " and privilege_type <> 5 " +
                        "and order_id in (select " +
                        "id from t_order_info where parent_order_id = ?) " +
                        "group by privilege_type";
        List<DishOrder> list_order = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.ParentOrderId.eq(dishOrder.getParentOrderId())).list();
        List<String> list_id = new ArrayList<>();
        for (int i = 0; i < list_order.size(); i++) {
            list_id.add(list_order.get(i).getOrderId());
        }
        List<OrderCoupon> list = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                .where(OrderCouponDao.Properties.Status.eq(Integer.parseInt(ActKeyUseStatus.USED))
                , OrderCouponDao.Properties.PrivilegeType.notEq(5)
                , OrderCouponDao.Properties.OrderId.in(list_id)).list();
        List<Map> list_map=new ArrayList<Map>();
        if(list!=null && list.size()>0){
            for(OrderCoupon item:list){
                Map<String,Integer> map=new HashMap<String,Integer>();
                if(item.getPrivilegeType()==0){
                    map.put("privilegeType",1);
                }else{
                    map.put("privilegeType",item.getPrivilegeType());
                }
                list_map.add(map);
            }
        }
        return  list_map;
    }

    /**
     * 查询订单中特殊菜品的份数（已扣除退菜份数）
     */
    public static List<Map> querySpecialDishInfoToOrder(String orderId,String catalogName) throws Exception{
        // Per special id: special units ordered in the parent order minus special units refunded,
        // floored at 0. Example: 3 ordered and 1 refunded give 2; 1 ordered and 2 refunded give 0.
        // A missing order gives an empty list.
        DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        List<Map> returnList = new ArrayList<>();
        if(dishOrder!=null) {
            // The sums come from raw SQL; the where clause also lets empty ids through, so rows
            // with an empty special_id are dropped while reading the cursors.
            String sql = "select sum(special_num) AS specialNum,special_id AS specialId from t_order_dishlist where parent_order_id = '"+dishOrder.getParentOrderId()+"' and (special_id is not null or special_id <>'') group by special_id";
            String reduceSql = "select sum(special_num) AS specialNum,special_id AS specialId from t_order_reduce_dishlist where order_id = '"+dishOrder.getParentOrderId()+"' and (special_id is not null or special_id <>'') group by special_id";
            List<DishList> dishList = new ArrayList<>();
            List<ReduceDishList> reduceDishLists = new ArrayList<>();
            Cursor dishCursor = DBManager.getWritableDatabase().rawQuery(sql, null);
            Cursor reduceDishCursor = DBManager.getWritableDatabase().rawQuery(reduceSql, null);
            // Each cursor is closed on both paths: in finally after reading, or directly when it
            // has no rows.
            if (dishCursor != null) {
                if (dishCursor.moveToFirst()) {
                    try {
                        do {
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

                } else {
                    dishCursor.close();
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
                } else {
                    reduceDishCursor.close();
                }
            }
            List<Map> list = new ArrayList<Map>();
            if(dishList!=null){
                for(DishList dish:dishList){
                    Map<String,String> map = new HashMap<String,String>();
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
                            // Refund sums are matched to ordered sums by special id; ids that were
                            // only refunded are not reported.
                            if(StringUtils.equals(dishMap.get("specialId").toString(),reduceDishMap.get("specialId").toString())){
                                num = Integer.parseInt(dishMap.get("specialNum").toString()) - Integer.parseInt(reduceDishMap.get("specialNum").toString());
                            }
                        }
                    }
                    num = (num > 0) ? num : 0 ;
                    item.put("specialId",dishMap.get("specialId").toString());
                    item.put("specialNum",num);
                    returnList.add(item);
                }
            }

        }
        return returnList;
    }

    private static OrderInfo getVirtualOrderToShowForEnt(DishOrder order) throws Exception {
        // Short view for category 1 orders: the first successful payment's id becomes the pay
        // number, and the summary is the raw total with no netting, alongside the discount and
        // paid amount.
        DecimalFormat df = new DecimalFormat("#0.00");
        OrderPayment orderPayment = null;

        String payNum = "";

        List<OrderPayment> orderPaymentList = getOrderPaymentByMainOrderId(order.getOrderId());
        if (null != orderPaymentList && !orderPaymentList.isEmpty()) {
            orderPayment = orderPaymentList.get(0);
            payNum = orderPayment.getId();
        }
        // With a payment found, the pay time becomes that payment's start time, else the seated
        // time.
        order.setPayTime(orderPayment == null ? order.getUserClickSeatedTime() : orderPayment.getPayStartTime());
        OrderInfo joOrder = new OrderInfo(order);
        order.getCashUserId();
        joOrder.setPayNum(payNum);
        joOrder.setSummaryPriceByFen(Double.parseDouble(df.format(order.getTotalPrice())));
        joOrder.setPayDiscount(order.getDiscount());//折扣金额
        joOrder.setPayAmount(order.getPayPrice());
        return joOrder;
    }


    public static OrderListInfo queryOrderListByUserPhone(
            String searchNum, int page, boolean useByMealOrder)
            throws Exception {
        OrderListInfo result = new OrderListInfo();
        try {
            List<DishOrder> orderList = new ArrayList<DishOrder>();
            // 搜索内容通过参数绑定传入
            String likeValue = "%" + searchNum + "%";
            String phoneLikeValue = "%" + searchNum;
            String hql = "order_category!=1 AND (desk_no like ? or order_no like ?";
            hql += " or user_phone like ?) ";
            hql += " and order_type!=1";
            hql += " AND parent_order_id = id ";
            // Four buckets, each paged separately by 5: placed, received with a balance, received
            // and settled, then completed and cancelled. Page 2 reads from offset 5 in each
            // bucket, so one page holds up to 20 orders in that fixed order.
            String hql1 = hql + " and order_status ="
                    + OrderStatus.ORDER_PLACED.getValue()
                    +
                    " order by update_time desc";//未接单的放到第一
            List<DishOrder> list1 = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(new WhereCondition.StringCondition(hql1, likeValue, likeValue, phoneLikeValue)).limit(5).offset((page - 1) * 5)
                            .list();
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
            // useByMealOrder leaves out the completed and cancelled bucket.
            if (!useByMealOrder) {
                orderList.addAll(list4);
            }

            ArrayList<OrderInfo> orderInfos = getOrderListToShow(orderList);
            if (orderInfos.size() > 0) {
                result.setOrderList(orderInfos);
            }
        } catch (DaoException e) {
            throw new Exception("根据单号查询订单列表service异常", e);
        }
        return result;
    }


    public static OrderListInfo queryOrderListByUserPhoneForCashier(
            String searchNum, int page)
            throws Exception {
        // Cashier search: completed orders only, in pages of 10.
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


    public static void getOrderListByPhone(final String searchNum, final int page, final boolean useByMealOrder, final CommonListener<OrderListInfo> listener) {

        DBThreadExecutor.getInstance().execute(new DBTask<OrderListInfo>() {

            @Override
            public OrderListInfo runInSubThread() {
                String orderType = "";
                // Desk-order mode uses the four-bucket search, other modes the completed-only
                // cashier search.
                if (CommonUtils.isDeskOrderMode()) {
                    orderType = "0";
                } else {
                    orderType = "1";
                }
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
                // The listener is called without a null check on this path.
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
            // Orders in received status outside category 1 with desk type 1 or 2; whereOr adds its
            // two alternatives as one more AND-ed condition.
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
        // Same rule as getPayFlagByDishOrder on boxed values; any exception, such as a null
        // amount, leaves "03". Example: total 3000, discount 500, reduced 0 and paid 2500 leave 0
        // unpaid, and isPay 1 gives "01".
        String pay_flag = "03";//未付款

        try {
            Integer total_price = orderInfo.getTotalPrice();//菜单价值
            Integer discount = orderInfo.getDiscount();
            Integer specialAmt = orderInfo.getReduceDishPrice();
            Integer pay_price = orderInfo.getPayPrice();//已支付金额
            Integer offline_pay_price = orderInfo.getOfflinePayPrice();//线下支付金额
            Integer return_price = orderInfo.getReturnPrice();//退款金额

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
                // Pending (NO_USE) coupons left from earlier QR requests on this order are
                // cancelled first.
                List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder()
                        .where(OrderCouponDao.Properties.OrderId.eq(orderId),
                                OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.NO_USE))
                        .list();
                for (int i = 0; orderCoupons != null && i < orderCoupons.size(); i++) {
                    orderCoupons.get(i).setStatus(OrderCouponConstants.OrderCouponStatus.CANCEL_USE);
                }
                DBManager.getDaoSession().getOrderCouponDao().updateInTx(orderCoupons);

                // Pay way 1000 is used for these payments; an unfinished payment with the same
                // amount and way is reused, so repeating the request keeps one payment id.
                int payWay = 1000;
                List<OrderPayment> orderPayments = DBManager.getDaoSession().getOrderPaymentDao().queryBuilder()
                        .where(OrderPaymentDao.Properties.OrderId.eq(orderId))
                        .list();
                OrderPayment op=null;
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
                    // While nothing is paid, fresh coupons are built from the privilege params,
                    // linked to the payment and saved as NO_USE; handleCSanBHasGetMoney marks them
                    // USED when the money arrives. Any failure here returns null, which reaches
                    // the listener as null.
                    DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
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
                    return null;
                }

                QrUrlResult qrUrlResult=new QrUrlResult();
                qrUrlResult.setReturnCode("00");
                qrUrlResult.setReturnMsg("获取支付二维码成功");
                qrUrlResult.setMoney(money);
                qrUrlResult.setOrderId(orderId);
                qrUrlResult.setPaymentId(op.getId());


                // The QR link carries enterprise id, payment id, order id and amount as query
                // parameters on the configured micro-web base, with a built-in base when none is
                // configured.
                String webPath = new LoginValueUtils().getMicrowebUrl();
                if (TextUtils.isEmpty(webPath)) {
                    webPath = "http://m.cashier.example/c/";
                }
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
        // New payment in launched state with a fresh UUID, start time now, sponsor 1 and origin
        // PayOrigin.MW; the operator is set only when a login name exists.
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
        // Same three-outcome netting as getTargetDishListForOrder, on view objects whose discounts
        // are text. A pair matches only when the dish is free (type 4) and the refund's price ×
        // num is at most its price, i.e. num 1 or less for a priced item. Example: price 500 with
        // refund num 1 matches; num 2 gives 1000 and doesn't.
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

                boolean ifSame = dish.getDishPriceByFen() == reduceDish.getDishPriceByFen()
                        && dishName != null && number > 0 && dishName.equals(dishNameToReduce)
                        && numberToReduce > 0 && isSame(attrCombo, attrComboRe)
                        && isSame(orderDishListId, reOrderDishListId)
                        && (reduceDish.getDishPriceByFen() * reduceDish.getNum() <= reduceDish.getDishPriceByFen())
                        && dish.getPrivilageType() == 4;

                if (!ifSame) {
                    continue;
                }
                if (number > numberToReduce) {
                    dish.setNum(number - numberToReduce);
                    if (dish.getSpecialNum() > 0) {
                        dish.setDiscount(Integer.valueOf(dish.getDiscount())
                                / dish.getSpecialNum() * (specialNum - reduceDish.getSpecialNum()) + "");
                    }
                    if (Integer.valueOf(dish.getDiscount()) > 0 && dish.getPrivilageType() == 3) {
                        dish.setDiscount(Integer.valueOf(dish.getDiscount()) / number * dish.getNum() + "");
                    }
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
                    needToRemoveDish.add(dish);
                    dish.setDiscount("0");
                    dish.setSpecialNum(0);
                    reduceDish.setSpecialNum(reduceDish.getSpecialNum() - specialNum);
                    reduceDish.setNum(numberToReduce - number);
                    number = 0;
                }
                if (Integer.valueOf(dish.getDiscount()) == 0) {
                    dish.setPrivilageType(0);
                }
            }
            // Used refunds are removed after each dish and used-up dishes after all dishes, so
            // neither list changes while it is being iterated.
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
        // Group-level netting like dealReduceDishlist on a wider dish list: this order's rows plus
        // rows of related orders under the same parent (status 1 or 2, or the unpaid main order,
        // with operator not '0' or source ORDER_SOURCE_GGSY), skipping dish ids already present.
        // Weight and special counts are not compared here.
        String orderId = orderInfo.getOrderId();
        //需要的菜品列表
        String hql = " order_id" + " = ? ";

        String sqlOrder = "parent_order_id=? and (order_status=1 or order_status=2 or (id=parent_order_id and is_pay=0))" +
                " and (operator != '0' or order_source=?)";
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
                    Iterator<DishList> it = dishlistTemp.iterator();
                    while (it.hasNext()) {
                        DishList dishTemp = it.next();
                        for (DishList dish2Temp : dishList) {
                            // Rows already present by dishListId are removed through the iterator,
                            // so no row is added twice.
                            if (dishTemp.getDishListId().equals(dish2Temp.getDishListId())) {
                                it.remove();
                            }
                        }
                    }
                    dishList.addAll(dishlistTemp);
                }
            }
        }

        for (Map item : count) {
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
                // As in dealReduceDishlist, refunds created before the order are skipped.
                if (redc != null) {
                    long orderCreateTime = DateUtils.stringToDate(orderInfo.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime();
                    long reduceCreateTime = DateUtils.stringToDate(redc.getCreateTime(), "yyyy-MM-dd HH:mm:ss").getTime();
                    if (orderCreateTime > reduceCreateTime) {
                        continue;
                    }
                }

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
                    if (reduceList.size() != childrenDish.size()) {
                        continue;
                    }
                    int reduceSize = reduceList.size();
                    int dishSize = 0;
                    boolean onlySame = false;
                    for (ReduceDishList item1 : reduceList) {
                        onlySame = false;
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
                    // Example: main dish 3 with refund 1 leaves 2; 3 with 3 removes both groups; 2
                    // with 3 leaves the refund main row at 1.
                    int minuseValue = mainDishNum - reduceMainDishNum;
                    boolean isBreak = false;
                    if (minuseValue == 0 && mainDishNum > 0) {//全部退掉
                        dishList.removeAll(childrenDish);
                        reduceDishList.removeAll(reduceList);
                        break;
                    } else if (minuseValue > 0 && mainDishNum > 0 && reduceMainDishNum > 0) {//去掉部分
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


    public static void queryOrderAvailableMembersPrivileges(OrderInfo orderInfo, String phone,
                                                            CommonListener<AvailableMembersPrivileges> listener, String tag) {
        // Once the phone lookup starts, the listener is answered from inside its callback, and
        // onResult answers only when the lookup is never started. The object returned below is the
        // same instance that callback fills in later.
        DBThreadExecutor.getInstance().execute(new DBTask<AvailableMembersPrivileges>() {
            // Read by onResult after runInSubThread returns; it is set only on the two
            // early-return paths.
            private boolean answerInResult = false;

            @Override
            public AvailableMembersPrivileges runInSubThread() {
                AvailableMembersPrivileges info = new AvailableMembersPrivileges();
                if (StringUtils.isBlank(orderInfo.getOrderId())
                        || StringUtils.isBlank(phone)){
                    info.setReturnCode("-1");
                    info.setReturnMsg("必要参数为空");
                    answerInResult = true;
                    return info;
                }
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderInfo.getOrderId());
                if (order == null){
                    info.setReturnCode("-1");
                    info.setReturnMsg("订单不存在");
                    answerInResult = true;
                    return info;
                }
                OrderHttpRequest.findContactsByPhone(phone, new CommonListener<MemberInfo>() {
                    @Override
                    public void response(final MemberInfo memberInfo) {
                        if (memberInfo != null && memberInfo.getContactDetail() != null
                                && memberInfo.getContactDetail().size() > 0) {

                            final MemberInfo.ContactDetailBean contact = memberInfo.getContactDetail().get(0);

                            // Only the first contact is checked; a non-blank level id marks a
                            // member.
                            if (contact != null && StringUtils.isNotBlank(contact.getLevelId())) {

                                /**是会员*/
                                info.setIsMember("1");

                                // Amount still due for the privilege check: total − reduced −
                                // discount − (paid − returned). Example: 5000 − 500 − 800 − (1000
                                // − 0) = 2700.
                                int sumMoney = order.getTotalPrice()-order.getReduceDishPrice() - order.getDiscount()
                                        - (order.getPayPrice() - order.getReturnPrice());
                                List<MembersPrivileges> members = new ArrayList<>();

                                try{
                                    members = CouponsService.getMemberPrivilege(contact.getLevelId(),
                                            orderInfo.getOrderId(),sumMoney);
                                    info.setMembers(members);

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
                            // No contact found: not a member, special dishes counted as shareable,
                            // and the members list left unset.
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
                if (answerInResult && listener != null) {
                    listener.response(info);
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
    public static void handleCSanBHasGetMoney(final String orderId, final String paymentId, final String payWay,
                                              final String payMethod, final CommonListener listener, final Context context) {
        DBThreadExecutor.getInstance().execute(new DBTask() {
            @Override
            public Object runInSubThread() {
                // Missing ids return null, so onResult does nothing and the listener is not
                // called.
                if (orderId == null || paymentId == null){
                    return null;
                }
                OrderPayment orderPayment = DBManager.getDaoSession().getOrderPaymentDao().load(paymentId);
                // A payment that already succeeded is not counted again; only LeaveShop runs, and
                // "1" still triggers the events and prints.
                if (orderPayment != null && orderPayment.getPayStatus() == PaymentStatus.PAY_SUCCESS){
                    LeaveShop(orderId);
                    return "1";
                }
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                // The payment amount is added to the order's paid total, and NO_USE coupons linked
                // to this payment are added to the discount and marked USED. Example: paid 0,
                // payment 2700 and a 300 coupon on discount 500 give paid 2700 and discount 800.
                int payPrice = orderPayment.getPayAmount();
                order.setPayPrice(order.getPayPrice()+payPrice);
                order.setIsPay(1);
                order.setPayTime(DateUtils.getCurrentTime());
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
                order.setVersion(0L);
                orderPayment.setPayWay(Integer.parseInt(payWay));
                orderPayment.setPayMethod(payMethod);
                orderPayment.setPayStatus(PaymentStatus.PAY_SUCCESS);

                // Order, payment and coupons are saved before LeaveShop, which reloads the order
                // and so sees the new totals.
                DBManager.getDaoSession().getDishOrderDao().update(order);
                DBManager.getDaoSession().getOrderPaymentDao().update(orderPayment);
                DBManager.getDaoSession().getOrderCouponDao().updateInTx(couponList);

                LeaveShop(order.getOrderId());

                return "1";
            }

            @Override
            public void onResult(Object o) {
                // The events refresh order detail, the desk view and lists; the listener is called
                // only on error.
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
        // Prints only when the reloaded detail shows the order fully paid ("01"); the detail's pay
        // ways are added to the print data.
        getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {

            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                if (flag){
                    if (result != null) {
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
                // Sets the print flag on the main order and all its sub-orders, without changing
                // version.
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
                // Non-member privileges with status 1 and discount type 0: the status of the
                // classify of that type sets isHaveprivileges; if no classify is found the field
                // keeps its default.
                List<Privilege> privilege = DBManager.getDaoSession().getPrivilegeDao().queryBuilder()
                        .where(PrivilegeDao.Properties.IsMember.eq(0),
                                PrivilegeDao.Properties.Status.eq(1),
                                PrivilegeDao.Properties.DiscountType.eq(0))
                        .list();
                if (privilege != null && privilege.size() > 0) {
                    for (int i = 0; i< privilege.size(); i++) {
                        PrivilegeClassify privilegeClassify = DBManager.getDaoSession().getPrivilegeClassifyDao().queryBuilder()
                                .where(PrivilegeClassifyDao.Properties.ClassifyType.eq(privilege.get(i).getDiscountType())).unique();
                        if (privilegeClassify != null) {
                            isHavePrivileges.setIsHaveprivileges(privilegeClassify.getPrivilegeStatus());
                            break;
                        }
                    }
                } else {
                    isHavePrivileges.setIsHaveprivileges(0);
                }
                // Any active member privilege makes the status of classify type 2 set
                // isHaveMembers; unique() throws if that type appears more than once.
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
        // Runs only when the leave delay setting is 0. The session is cleared so the order is read
        // fresh, and only a balance of exactly 0 completes it; overpaid or outstanding orders stay
        // open.
        if (new LoginValueUtils().getLeaveStoreTime() == 0) {
            DBManager.getDaoSession().clear();
            DishOrder order = getDishOrderById(orderId);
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
        // −1 turns automatic leaving off.
        if (leaveTime == -1){
            return;
        }
        DBThreadExecutor.getInstance().execute(new DBTask() {

            @Override
            public Object runInSubThread() {
                // Candidates: main orders in received status, paid, with a zero balance.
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
                        // Each order's latest payment end time starts its wait; orders without one
                        // are skipped, and the finally block still closes the cursor on that path.
                        String sql = "SELECT MAX(PAY_END_TIME) FROM t_order_payment WHERE ORDER_ID = ?";
                        Cursor cursor = DBManager.getWritableDatabase().rawQuery(sql,
                                new String[]{String.valueOf(order.getOrderId())});
                        try{
                            if (cursor != null && cursor.moveToFirst()){
                                time = cursor.getString(0);
                            }
                            /*最后一次支付时间为空时，去下一个订单进行查询*/
                            if (TextUtils.isEmpty(time)){
                                continue;
                            }
                            /*表中最新支付时间*/
                            Date startTime = DateUtils.stringToDate(time,"yyyy-MM-dd HH:mm:ss");
                            /*时间差*/
                            long deltaTime = nowDate.getTime()
                                    - startTime.getTime();
                            // leaveTime is in minutes. Example: 30 gives 1,800,000 ms, so an order
                            // paid 31 minutes ago is turned over.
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
                    // Failure reports false, the same as nothing pending.
                    listener.response(count == 0 ? false : true);
                }
            }
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                if (listener != null){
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
                // Account time is compared as "HH:mm" text, so each check acts only within the
                // matching minute. Example: account time 23:00 warns at 22:40 (1,200,000 ms ahead)
                // and starts the leave-and-statistics task at 23:00.
                Date now = new Date();
                String accountTime = new LoginValueUtils().getAccountTime();
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                /*提前20分钟提示*/
                String showDialogTime = dateFormat.format((now.getTime() + 1200000L));
                String leaveShopTime = dateFormat.format(now.getTime());
                if (accountTime.equals(showDialogTime)){
                    // The warning carries the count of main orders still placed or received; with
                    // none, 0 is returned and no event is posted.
                    long orderPlcedAndReceived = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                            .where(new WhereCondition.StringCondition("ID = PARENT_ORDER_ID")
                                    , DishOrderDao.Properties.OrderStatus.in(OrderStatus.ORDER_PLACED.getValue()
                                            ,OrderStatus.ORDER_RECEIVED.getValue()))
                            .count();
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

                    // A blank id or weight gives "-1"; a non-numeric weight throws and is reported
                    // as "-2".
                    if (StringUtils.isBlank(dishListId)
                            || (TextUtils.isEmpty(weightStr))) {
                        info.setReturnMsg("必要参数为空");
                        info.setReturnCode("-1");
                        return info;
                    }
                    DishList dishList = DBManager.getDaoSession().getDishListDao().load(dishListId);
                    double weight = Double.parseDouble(weightStr);

                    // saveDishWeight returns null when it fails; reading dishPrice from that null
                    // then throws and ends as "-2".
                    Map result = saveDishWeight(dishList,weight);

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


    /**
     * 保存称重菜品重量
     */
    public static Map saveDishWeight(DishList dishList, double weight) {
        boolean isChange = false;
        try {
            JSONObject synData = new JSONObject();
            //1、判断菜品重量是否改变
            if (dishList.getWeight() != null && dishList.getWeight() != 0) {
                isChange = true;
            }
            //2、保存菜品
            BigDecimal unitPriceBd = new BigDecimal(dishList.getUnitPrice());
            // Price = unit price × weight, rounded half up to whole fen, at least 1. Example: 3500
            // × 0.45 = 1575.
            BigDecimal dishPriceBd = unitPriceBd.multiply(BigDecimal.valueOf(weight)).setScale(0, BigDecimal.ROUND_HALF_UP);
            int dishPrice = dishPriceBd.intValue();

            if (dishPrice < 1) {
                dishPrice = 1;
            }

            //3、保存订单总价
            DishOrder currentOrder = DBManager.getDaoSession().getDishOrderDao().load(dishList.getOrderId());
            int oldOrderPrice = currentOrder.getTotalPrice();
            // A re-weighing moves the order total by the price difference. A first weighing adds
            // the new price plus the dish's non-free side rows at price × num. Example: total
            // 4000, dish 1575 and one side 200 × 1 give 5775.
            if (isChange) {
                currentOrder.setTotalPrice(currentOrder.getTotalPrice() + dishPrice - dishList.getDishPrice());
            } else {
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

            // For a sub-order, the main order's total moves by the same amount as the sub-order's.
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
            // Cached orders are detached after saving, so later loads read the saved rows.
            DBManager.getDaoSession().getDishOrderDao().detachAll();
            return result;
        } catch (Exception e) {
            // Any failure returns null; rows already saved before it keep their changes.
            return null;
        }
    }

    /**
     * 未收款订单数量
     */
    public static int isNotSettleOrder() {
        // Counts main orders (category not 1) in received or placed status whose balance is not
        // negative, 0 included.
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
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {
            @Override
            public BaseInfo runInSubThread() {
                BaseInfo baseInfo = new BaseInfo();
                // Sets the print flag and version 0 on the listed orders and saves them in one
                // transaction.
                List<DishOrder> dishOrders = DBManager.getDaoSession().getDishOrderDao().queryBuilder().where(DishOrderDao.Properties.OrderId.in(orderIds)).list();
                for (DishOrder dishOrder : dishOrders) {
                    dishOrder.setPrint(1);
                    dishOrder.setVersion(0L);
                }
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
        // Marks dishes free (privilege type 4) on a main order. The free amount is the full price
        // × num of each dish and its children; special and VIP discounts already on those units
        // are taken back out of the order discount and returned to their coupons, so no unit is
        // discounted twice. Codes: "100" missing order, "101" not a main order, "01" no matching
        // rows, "00" done.
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(dialog, "正在处理...") {
            BaseInfo baseInfo = new BaseInfo();

            @Override
            public BaseInfo runInSubThread() {
                DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderInfo.getOrderId());
                if (order == null) {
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
                        int dishSpecialDiscount = orderDetailDishList.getNum() * (Integer.parseInt(orderDetailDishList.getDiscount()) / orderDetailDishList.getSpecialNum());
                        if (dishSpecialDiscount > Integer.parseInt(orderDetailDishList.getDiscount())) {
                            dishSpecialDiscount = Integer.parseInt(orderDetailDishList.getDiscount());
                        }
                        specailDiscount = specailDiscount + dishSpecialDiscount;
                    }
                    // VIP part for the given units: num × (discount / num), capped at the
                    // discount.
                    if (orderDetailDishList.getPrivilageType() == 3) {
                        int dishVipDiscount = orderDetailDishList.getNum() * (Integer.parseInt(orderDetailDishList.getDiscount()) / orderDetailDishList.getNum());
                        if (dishVipDiscount > Integer.parseInt(orderDetailDishList.getDiscount())) {
                            dishVipDiscount = Integer.parseInt(orderDetailDishList.getDiscount());
                        }
                        vipDishDiscount = vipDishDiscount + dishVipDiscount;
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
                            int subVipDiscount = subOrderDish.getNum() * (Integer.parseInt(subOrderDish.getDiscount()) / subOrderDish.getNum());
                            if (subVipDiscount > Integer.parseInt(subOrderDish.getDiscount())) {
                                subVipDiscount = Integer.parseInt(subOrderDish.getDiscount());
                            }
                            vipDishDiscount = vipDishDiscount + subVipDiscount;
                        }
                    }
                    // Dishes without child rows that aren't weighed are matched by dish id, and
                    // attribute combination when set, across the whole parent order; non-free rows
                    // with compatible special and VIP state are consumed in turn.
                    if (allSubDishList.size() <= 0 && orderDetailDishList.getWeighable() != 1) {
                        List<DishList> dishListList = new ArrayList<>();
                        if (!TextUtils.isEmpty(orderDetailDishList.getAttrCombo())) {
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
                                if (dishList.getPrivilageType() != 4
                                        && orderDetailDishList.getNum() > 0
                                        && isSameSpecialOrVipDish(orderDetailDishList, dishList)) {
                                    noFreeDishNum = noFreeDishNum + dishList.getNum();
                                    int num = dishList.getNum() - orderDetailDishList.getNum();
                                    // A row with no more units than are still requested becomes
                                    // free whole, and the request shrinks by its num. Example: a
                                    // request of 3 against rows of 2 and 4 frees the first row and
                                    // takes 1 from the second.
                                    if (num <= 0) {
                                        dishList.setVersion(0L);
                                        dishList.setPrivilageType(4);
                                        dishList.setDiscount(dishList.getDishPrice() * dishList.getNum());
                                        updateDishList.add(dishList);
                                        orderDetailDishList.setNum(orderDetailDishList.getNum() - dishList.getNum());
                                    } else {
                                        // A larger row keeps its extra units: num drops by the
                                        // request and special or VIP discounts are rescaled to
                                        // what remains.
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
                            // Afterwards every free row among the matches, rows freed just above
                            // included, takes the requested units when the request was smaller
                            // than the non-free units found, and its discount is recomputed: unit
                            // price × weight (at least 1) for weighed items, else price × num.
                            for (DishList dishList : dishListList) {
                                if (dishList.getPrivilageType() == 4) {
                                    isHasFree = true;
                                    if (reduceDishNum < noFreeDishNum) {
                                        dishList.setNum(dishList.getNum() + orderDetailDishList.getNum());
                                    }
                                    if (dishList.getWeighable() == 1) {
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
                            baseInfo.setReturnCode("01");
                            baseInfo.setReturnMsg("参数异常");
                            return baseInfo;
                        }
                    } else {
                        // Dishes with children, and weighed items, are freed by their exact row
                        // together with all their child rows.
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
                // New rows are inserted and changed rows updated, each list in one transaction,
                // before the order discount changes.
                DBManager.getDaoSession().getDishListDao().insertInTx(insertDishList);
                DBManager.getDaoSession().getDishListDao().updateInTx(updateDishList);

                order.setUpdateTime(DateUtils.getCurrentTime());
                // The order discount grows by the free amount minus the special and VIP parts
                // taken back. Example: free 1000 with 200 special gives +800.
                order.setDiscount((order.getDiscount()) + discount - specailDiscount - vipDishDiscount);
                order.setVersion(0L);
                DBManager.getDaoSession().getDishOrderDao().update(order);

                // A used FREEDISH coupon records the free amount; the special (type 5) and VIP
                // (type 3) coupons of the order give back their parts.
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
                // The listener is called without a null check; onError reuses the same BaseInfo
                // with "-1".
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
        // A special request needs a special row; if either side is VIP (type 3) both must be;
        // otherwise any row fits.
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
        // Each coupon of the type on the main order is handled on its own: larger ones shrink by
        // price, equal ones are cancelled, smaller ones are left untouched. Example: a 500 coupon
        // with price 200 becomes 300; with price 500 it is cancelled.
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession().getOrderCouponDao().queryBuilder().where(OrderCouponDao.Properties.PrivilegeType.eq(type), OrderCouponDao.Properties.ParentOrderId.eq(orderId)).list();
        for (OrderCoupon orderCoupon : orderCoupons) {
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
            // Group "0": received or placed orders plus not-placed orders with grant status 1 or
            // 4, sources 100 to 103 left out, sorted by status, unsettled first, then newest.
            // Group "1": received orders, unsettled first. Group "4": completed category 1 orders.
            // Other values leave the condition empty.
            if ("0".equals(groupStatus)) {
                sb.append(" (order_status in (");
                sb.append(OrderStatus.ORDER_RECEIVED.getValue() + "," + OrderStatus.ORDER_PLACED.getValue());
                sb.append(" )");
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
                sb.append(" order by order_status ASC, CASE " +
                        "WHEN ( total_price-discount- reduce_dish_price-pay_price-offline_pay_price+return_price  >  0 or IS_PAY=0 )" +
                        " THEN 0 ELSE 1 END  ,update_time DESC ");


            } else if ("1".equals(groupStatus)) {
                sb.append(" order_status =");
                sb.append(OrderStatus.ORDER_RECEIVED.getValue());
                sb.append(" AND order_category!=");
                sb.append(1);
                sb.append(" AND  parent_order_id = id");
                sb.append(" order by  CASE " +
                        "WHEN  total_price-discount- reduce_dish_price-pay_price-offline_pay_price+return_price  >  0  " +
                        " THEN 0 ELSE 1 END  ,update_time DESC ");
            } else if ("4".equals(groupStatus)) {
                sb.append("order_status = " + OrderStatus.ORDER_COMPLETED.getValue());
                sb.append(" and order_category=");
                sb.append(1);
                sb.append(" and parent_order_id = id order by update_time desc ");
            }

            QueryBuilder<DishOrder> builder = DBManager.getDaoSession().getDishOrderDao().queryBuilder();
            // Pages of 10; hasMore is 1 whenever a page is full, even if no rows follow it.
            List<DishOrder> orderList = builder.where(new WhereCondition.StringCondition(sb.toString())).limit(10).offset((page - 1) * 10).list();
            ArrayList<OrderInfo> orderInfos = getOrderListToShow(orderList);
            if (orderInfos.size() > 0) {
                lastOrderList.setOrderList(orderInfos);
            } else {
                lastOrderList.setOrderList(new ArrayList<OrderInfo>());
            }
            if (orderList != null) {
                lastOrderList.setHasMore(orderList.size() == 10 ? 1 : 0);
            } else {
                lastOrderList.setHasMore(0);
            }

            lastOrderList.setPage(page);
        } catch (Exception e) {
            Log.e("orderList", "查询订单列表出错：" + e.getMessage());
            throw new Exception("queryOrderListByGroupStatus service异常", e);
        }
        return lastOrderList;
    }


    /**
     * 查询订单列表
     *
     */
    public static void getOrderListForDCB(final int page, final CommonListener<OrderListInfo> listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<OrderListInfo>() {

            @Override
            public OrderListInfo runInSubThread() {
                DBManager.getDaoSession().getReduceDishListDao().detachAll();
                DBManager.getDaoSession().getDishOrderDao().detachAll();
                DBManager.getDaoSession().getDishListDao().detachAll();
                OrderListInfo orderListInfo = new OrderListInfo();
                Gson gson = new Gson();
                if (page < 1) {
                    orderListInfo.setReturnCode("-2");
                    orderListInfo.setReturnMsg("参数错误");
                    return orderListInfo;
                } else {
                    try {
                        // Desk mode lists group "0"; other modes list completed orders (status 4).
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
                // The session is cleared so the detail is built from stored rows.
                DBManager.getDaoSession().clear();
                GetCancelResultResponse cancelDealParamsResults = null;
                boolean needCancel = true;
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
                    // A fully paid order can be cancelled only when it was paid through a single
                    // pay way that PayWayFromService.isCScanBPay accepts, which takes the online
                    // refund path; other fully paid orders get "04". Unpaid (isPay 0) and partly
                    // paid orders are cancelled offline with the status converted to its old
                    // string form.
                    if (result != null && result.getOrderInfo() != null) {
                        String offlineRefund = "";
                        int orderStatus = result.getOrderInfo().getOrderStatus();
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
                // A null result means the online path: onResult then calls cancelOrderOnline
                // instead of answering directly.
                return cancelDealParamsResults;
            }

            @Override
            public void onResult(GetCancelResultResponse cancelDealParamsResults) {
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
        // Offline cancel of one order: a preorder must still be placed, source 100 is skipped, and
        // the stored status must equal orderStatus. doCancelOrder runs with onlineRefund −1, so no
        // refund record is written.
        GetCancelResultResponse getCancelResultResponse = new GetCancelResultResponse();
        List<String> orderIds = new ArrayList<>();
        orderIds.add(orderId);
        DishOrder order = getDishOrderById(orderId);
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
            if (orderLocal.getOrderSource() == 100) {
                LogUtils.e("", "糯米订单暂不能取消订单");
                continue;
            }

            try {
                String orderStatusDB = OrderStatusAdapter.getShowStatus(orderLocal.getOrderStatus());
                if (StringUtils.isBlank(orderStatus)) {
                    continue;
                }
                if (StringUtils.isNotBlank(orderStatusDB)) {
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
        // Without network only a toast is shown and the listener is not called.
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
                                // The refund request starts in onPostExecute, after the sync in
                                // doInBackground has finished.
                                refundCancelOrderOnline(orderId, reason, listener);

                            }
                        }.execute();
                    } else {
                        refundCancelOrderOnline(orderId, reason, listener);
                    }
                } else {
                    UITools.Toast("网络异常");
                }
            }
        });
    }

    private static void refundCancelOrderOnline(String orderId, String cancelOrderReasons, final CommonListener<GetCancelResultResponse> listener) {
        // Online cancel request: the refund method text, onlineRefund "1", the order id, status 2
        // converted to the old string form, and the reason.
        Map<String, String> params = new HashMap<>();
        params.put("payMethod", "线上退款");
        params.put("onlineRefund", "1");
        params.put("orderId", orderId);
        params.put("orderStatus", OrderHelpUtils.convertToOldStatu(2));
        params.put("cancelReason", cancelOrderReasons);
        OrderHttpRequest.cancelOrderOnline(params, new CommonListener<RefundCancelOrderOnlineResponse>() {
            @Override
            public void response(RefundCancelOrderOnlineResponse baseInfo) {
                if (baseInfo == null) {
                    listener.response(null);
                } else {
                    GetCancelResultResponse response = new GetCancelResultResponse();
                    List<DisableDiscountBean> backCoupons = new ArrayList<>();
                    HashMap<String, DisableDiscountBean> couponMap = new HashMap<>();
                    // On "00" the returned order data is saved locally in the background and SALE
                    // coupons are tallied by act key id: num counts them and amount holds the last
                    // discount seen. Example: two coupons of one key at 500 each give num 2,
                    // amount 500.
                    if (TextUtils.equals(baseInfo.getReturnCode(), "00")) {
                        //线上退款完成后，更新订单相关信息到本地数据库
                        saveOrUpdateOrderInfo(baseInfo.getCashierOrder(), 1);
                        //按活动统计退回的优惠券
                        if (baseInfo.getCashierOrder().getOrderCoupons() != null) {
                            for (OrderCoupon orderCoupon1 : baseInfo.getCashierOrder().getOrderCoupons()) {
                                if (orderCoupon1.getPrivilegeType().intValue() == OrderCouponConstants.PrivilegeType.SALE) {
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
        // Saves each returned collection with insertOrReplace on the DB thread; failures are only
        // logged.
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
        // Net money of pay ways 1000 to 1003: payments with status 1 minus refund records with
        // status 3 for the same ways. Example: 3000 paid and 1000 refunded give 2000.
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
            money = paymentM - refundM;
        }
        return money;
    }

    /**
     * 根据dishOrder的数据，判断支付标识
     */
    public static String getPayFlagByDishOrder(DishOrder dishOrder) {
        // Example: total 4000, discount 500 and reduced 0 make 3500 payable; with 3500 paid, 0
        // offline and 0 returned nothing is left, so an order with isPay 1 gets "01", and
        // returning 500 later would leave 500 and "02".
        int prePaid = dishOrder.getPayPrice(); // 已付款总金额
        int refundAmount = dishOrder.getReturnPrice(); // 已退款金额
        int payablePrice = dishOrder.getTotalPrice() - dishOrder.getDiscount() - dishOrder.getReduceDishPrice(); // 应支付金额
        int offlinePayPrice = dishOrder.getOfflinePayPrice(); // 线下支付金额
        int unPayAmount = payablePrice - prePaid - offlinePayPrice + refundAmount;
        String payFlag;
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
        // Runs on the calling thread; unlike the DBTask overload, it stamps each refund record's
        // completion time with the current time before saving.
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
                    refundRecord.setCompleteTime(DateUtils.getCurrentTime());
                    DBManager.getDaoSession().getRefundRecordDao().insertOrReplace(refundRecord);
                }
            }
        }
    }

}
