/*
 * Works out the discounts for a cash-register order. buildOrderCouponForCash turns JSON for a
 * chosen privilege, a companyGift amount and member coupons into OrderCoupon entries. For dish and
 * member privileges, the path is fixed: doGetPrivilegeDishList yields the dish rows that count
 * toward a privilege, and getPrivilegeDishTotalPrice sums them. getMaxPrivilege or
 * getFreeGrantDiscount then turns that sum into a discount, and decoratePrivInfo labels the
 * result. Data comes from the greenDAO session in DBManager and from a menu JSON cached in
 * preferences under SAVE_DISH_TAG. queryOrderAvailablePrivileges runs its lookup through
 * DBThreadExecutor and reports back through a listener.
 */
package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.CouponListInfo;
import cn.ixtavel.cashregister.bean.MembersPrivileges;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.bean.OrderAvailablePrivileges;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PersonCouponInfo;
import cn.ixtavel.cashregister.bean.PrivilegesCoupon;
import cn.ixtavel.cashregister.bean.TimeBucket;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PrivilegeConstants;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.ent.HolidayAndFestival;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.privilege.DishGroupPrivilege;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.PrivilegeDao;
import cn.ixtavel.cashregister.db.utils.DateUtil;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONObject;

/**
 * 折扣，优惠券相关功能服务类
 *
 */
public class CouponsService {


    /**
     * Preference key holding the cached menu JSON. doGetPrivilegeDishList and
     * getVipDiscountByOrderId read it and parse it with OrderHelpUtils.parseMenu. When the value
     * is empty or fails to parse, both methods carry on without menu data.
     */
    public static final String SAVE_DISH_TAG = "save_dish_tag";
    /**
     * 构建现金订单优惠信息
     *
     * @param order           订单信息
     * @param orderPrivilege  订单使用的优惠信息
     * @param orderFreeCoupon 订单使用的优惠券信息
     * @param companyGift     抹零金额
     */
    public static List<OrderCoupon> buildOrderCouponForCash(DishOrder order,
                                                            String orderPrivilege, String orderFreeCoupon, String companyGift) throws Exception {

        // Entries are added in a fixed order: the chosen privilege, then the companyGift entry,
        // then one entry per matched member coupon. A blank argument skips its part, so all three
        // blank give an empty list. Amounts are integers in the same unit as the order prices.
        List<OrderCoupon> couponList = new ArrayList<OrderCoupon>();

        // Base for coupon pricing is the order total minus its existing discount. Example: total
        // 10000 with discount 500 gives 9500.
        int total_price = order.getTotalPrice() - order.getDiscount();
        // Running sum of the privilege discount and companyGift, taken off total_price before
        // member coupons are priced.
        int discount = 0;
        order.getPayPrice();
        //优惠处理#start
        if (StringUtils.isNotBlank(orderPrivilege)) {
            // Fields are read with optString, so a missing key gives an empty string and the
            // default below. A present but non-numeric value makes Integer.parseInt throw, and the
            // exception leaves the method.
            JSONObject json_privilege = new JSONObject(orderPrivilege);
            String privilegeId = json_privilege.optString("discountInfo");
            // Defaults to 4 when discountType is absent or empty.
            int discountType = 4;
            if (!TextUtils.isEmpty(json_privilege.optString("discountType"))) {
                discountType = Integer.parseInt(json_privilege.optString("discountType"));
            }
            int privilageType = 0;
            if (!TextUtils.isEmpty(json_privilege.optString("privilegeType"))) {
                privilageType = Integer.parseInt(json_privilege.optString("privilegeType"));
            }
            int privilageDiscount = 0;
            if (!TextUtils.isEmpty(json_privilege.optString("discount"))) {
                privilageDiscount = Integer.parseInt(json_privilege.optString("discount"));
            }
            // The entry carries the order id, the privilege type and the discount amount taken
            // from the JSON.
            OrderCoupon couponPrivilage = new OrderCoupon(order.getOrderId(), privilageType, privilageDiscount);
            // For privilegeType 9 the discountInfo string is kept as the discount rule, and no
            // privilege id or discount type is set. Every other type stores it as the privilege id
            // together with discountType.
            if (privilageType != 9) {
                couponPrivilage.setPrivilegeId(privilegeId);
                couponPrivilage.setDiscountType(discountType);
            } else {
                couponPrivilage.setDiscountRule(privilegeId);
            }
            discount += privilageDiscount;
            couponList.add(couponPrivilage);
        }
        // Only a positive companyGift adds an entry, created as a type 8 entry whose amount also
        // joins the running discount. A non-numeric value throws NumberFormatException out of the
        // method.
        if (StringUtils.isNoneBlank(companyGift) && Integer.parseInt(companyGift) > 0) {

            OrderCoupon oddments = new OrderCoupon(order.getOrderId(), 8, Integer.parseInt(companyGift));
            couponList.add(oddments);
            discount += Integer.parseInt(companyGift);

        }
        if (StringUtils.isNotBlank(orderFreeCoupon)) {
            // Unlike the optString reads above, getString throws JSONException when actkeyIds or
            // actKeys is missing.
            JSONObject jsonCoupon = new JSONObject(orderFreeCoupon);
            String couponIds = jsonCoupon.getString("actkeyIds");
            jsonCoupon.getInt("discount");
            // Example: total_price 9500, privilege discount 1000 and companyGift 50 give
            // calSumMoney 8450, the base for any rate-based coupon.
            int calSumMoney = total_price - discount;//总价 - 优惠 = 可用优惠券总金额
            String str_couponList = jsonCoupon.getString("actKeys");
            List<OrderCoupon> actkeyCoupons = buildOrderCouponByActKeyIds(order.getOrderId(),
                    couponIds, str_couponList, calSumMoney);
            couponList.addAll(actkeyCoupons);
        }
        //优惠处理#end
        return couponList;
    }

    /**
     * 根据使用的actkeyIds，生成订单优惠券信息
     *
     * @param orderId
     * @param actKeyIds 包含纯粹由字符id组成的，用,隔开的数据
     * @return
     */
    private static List<OrderCoupon> buildOrderCouponByActKeyIds(String orderId, String actKeyIds,
                                                                 String str_couponList, int calSumMoney) {
        // Ids come from a comma split, so "a,b" gives two lookups. An id with no match in either
        // coupon list produces no entry.
        String[] ids = actKeyIds.split(",");
        List<OrderCoupon> couponList = new ArrayList<OrderCoupon>();
        for (int i = 0; i < ids.length; i++) {
            // When str_couponList is empty no id can match and the result is empty. The JSON is
            // parsed again on each pass of the outer loop.
            if (!TextUtils.isEmpty(str_couponList)) {
                Gson gson = new Gson();
                CouponListInfo info = gson.fromJson(str_couponList, CouponListInfo.class);
                // Unshared coupons are searched first, and the search stops at the first matching
                // id. So at most one entry per id comes from this list; a null list is skipped by
                // the loop condition.
                for (int j = 0; info.getUnShareCoupons() != null && j < info.getUnShareCoupons().size(); j++) {
                    if (info.getUnShareCoupons().get(j).getId().equals(ids[i])) {
                        PersonCouponInfo couponInfo = info.getUnShareCoupons().get(j);
                        if (couponInfo != null) {
                            OrderCoupon coupon = creatOrderCoupon(orderId, ids[i], couponInfo, calSumMoney);
                            couponList.add(coupon);
                        }
                        break;
                    }
                }
                // The shared list has no break: every shared coupon with this id adds an entry. An
                // id present in both lists yields entries from both.
                for (int j = 0; info.getShareCoupons() != null && j < info.getShareCoupons().size(); j++) {
                    if (info.getShareCoupons().get(j).getId().equals(ids[i])) {
                        PersonCouponInfo couponInfo = info.getShareCoupons().get(j);
                        if (couponInfo != null) {
                            // Every coupon built here is priced against the same calSumMoney. A
                            // rate coupon's discount is not lowered by coupons added earlier in
                            // the list.
                            OrderCoupon coupon = creatOrderCoupon(orderId, ids[i], couponInfo, calSumMoney);
                            couponList.add(coupon);
                        }
                    }
                }
            }

        }
        return couponList;
    }

    /**
     * Converts one member coupon into a used OrderCoupon of privilege type 1. couponType 1 is a
     * fixed amount: couponDetail "20" gives 2000, the figure times 100. couponType 2 is a rate in
     * tenths: with calSumMoney 8450 and couponDetail "8.5", (84500 - 71825) / 10 = 1267.5, rounded
     * to 1268. Any other couponType leaves the discount 0 and no discount type set.
     */
    private static OrderCoupon creatOrderCoupon(String orderId, String actKeyId, PersonCouponInfo couponInfo, int calSumMoney) {
        int actKeyDiscount = 0;
        String couponName = "";
        if (couponInfo.getCouponType() == 1) {
            actKeyDiscount = Integer.parseInt(couponInfo.getCouponDetail()) * 100;
            couponName = "满" + couponInfo.getConsumeAmountLimit() + "减" + Integer.parseInt(couponInfo.getCouponDetail()) + "元代金券";
        } else if (couponInfo.getCouponType() == 2) {
            // The discount is the part of calSumMoney that the rate removes. Math.round returns a
            // long, which is narrowed to int.
            actKeyDiscount = (int) Math.round((calSumMoney * 10 - calSumMoney * Double.parseDouble(couponInfo.getCouponDetail())) / 10);
            couponName = Double.parseDouble(couponInfo.getCouponDetail()) + "折折扣券";
        }
        OrderCoupon coupon = new OrderCoupon(orderId, 1, actKeyDiscount);
        coupon.setActKeyId(actKeyId);
        if (couponInfo.getCouponType() == 1) {
            // couponType 1 maps to discountType 1 and couponType 2 to discountType 0.
            coupon.setDiscountType(1);
        } else if (couponInfo.getCouponType() == 2) {
            coupon.setDiscountType(0);
        }
        // The limit is stored as text by string concatenation.
        coupon.setConsumeAmountLimit(couponInfo.getConsumeAmountLimit() + "");
        coupon.setDiscountRule(couponInfo.getCouponDetail());//生成规则信息.
        // ActKeyUseStatus.USED is a string constant, parsed here into the integer status.
        coupon.setStatus(Integer.parseInt(ActKeyUseStatus.USED));
        coupon.setDiscount(actKeyDiscount);
        return coupon;
    }

    /**
     * 根据订单获取点菜优惠信息列表
     *
     * @param orderInfo
     * @param listener
     */
    public static void queryOrderAvailablePrivileges(final OrderInfo orderInfo,
                                                     final CommonListener<OrderAvailablePrivileges> listener, final String coupons) {
        // runInSubThread does the database work and its return value is passed to onResult.
        // onError hands the listener null, so callers must handle null as well as a result with
        // return code -1.
        DBThreadExecutor.getInstance().execute(new DBTask<OrderAvailablePrivileges>() {

            @Override
            public OrderAvailablePrivileges runInSubThread() {
                try {
                    new Gson();
                    String orderId = orderInfo.getOrderId();
                    // Special-dish sharing is computed from the in-memory OrderInfo before any
                    // lookup. It is reported as "1"/"0" and decides canUse and the prompt in
                    // buildDishPrivilege.
                    boolean specialOfferDishIsShare = OrderHelpUtils.isShareSpecialInOrder(orderInfo);

                    OrderAvailablePrivileges privileges = new OrderAvailablePrivileges();
                    DishOrder order = OrderService.getDishOrderById(orderId);

                    // A missing order returns code -1 before any privilege is read.
                    if (order == null) {
                        privileges.setReturnCode("-1");
                        privileges.setReturnMsg("订单不存在");
                        return privileges;
                    }

                    // queryDishPrivInfo returns null when dish privileges are switched off, when
                    // none exist or when the query fails. Each of these cases ends with a null
                    // privileges field but still returns code 00.
                    List<Privilege> dishPriList = CouponsService.queryDishPrivInfo();
                    privileges.setSpecialIsShare(specialOfferDishIsShare ? "1" : "0");
                    if (dishPriList != null && dishPriList.size() > 0) {
                        privileges.setPrivileges(buildDishPrivilege(orderId, dishPriList, specialOfferDishIsShare));
                    } else {
                        privileges.setPrivileges(null);
                    }
                    privileges.setReturnCode("00");
                    privileges.setReturnMsg("查询点菜优惠成功");

                    return privileges;
                } catch (Exception e) {
                    LogUtils.e("查询点菜优惠异常：", String.valueOf(e.getMessage()));
                    OrderAvailablePrivileges privileges = new OrderAvailablePrivileges();
                    privileges.setReturnCode("-1");
                    privileges.setReturnMsg("查询点菜优惠异常");
                    return privileges;

                }
            }

            @Override
            public void onResult(OrderAvailablePrivileges result) {
                if (listener != null) {
                    listener.response(result);
                }
            }

            @Override
            public void onError(Exception exception) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        });
    }

    /**
     * 查询点菜优惠信息
     *
     * @return
     */
    public static List<Privilege> queryDishPrivInfo() {
        // resultList stays null unless privileges are found, so callers get null rather than an
        // empty list for every early exit and for errors.
        List<Privilege> resultList = null;
        List<Privilege> list = null;
        try {
            // 是否开启商户的点菜优惠
            String query = "classify_Type = 0 and privilege_status = 1";
            // The classify row with classify_Type 0 acts as the merchant switch, and only rows
            // already having privilege_status 1 are fetched. No such row means dish privileges are
            // off.
            List<PrivilegeClassify> pcL = DBManager.getDaoSession().getPrivilegeClassifyDao().
                    queryBuilder().where(new WhereCondition.StringCondition(query)).list();
            if (pcL == null || pcL.size() == 0) {

                return list;
            }
            if (pcL.get(0).getPrivilegeStatus() == 0) {

                return list;
            }

            // Selects active non-member privileges with discount_type 0; the built clause is "
            // status = 1 and is_member = 0 and discount_type = 0".
            String queryHql = buildPrivilegeQuery(0, 0, null);
            list = DBManager.getDaoSession().getPrivilegeDao().
                    queryBuilder().where(new WhereCondition.StringCondition(queryHql)).list();

            if (list != null && list.size() > 0) {
                // A null date makes the filters use the current time.
                resultList = dealPrivilegeListDP(list, null);
            }
        } catch (Exception e) {
            LogUtils.e("查询优惠异常：", e.getMessage());
        }
        return resultList;
    }

    /**
     * Builds a raw SQL where-clause by concatenation. The integers are inserted as they are, and
     * privilegeId is quoted and appended only when not blank.
     */
    private static String buildPrivilegeQuery(int isMember, int disCountType, String privilegeId) {
        StringBuffer hql = new StringBuffer();
        hql.append(" status = 1");
        hql.append(" and is_member = "+isMember);
        hql.append(" and discount_type = "+disCountType);
        if (StringUtils.isNotBlank(privilegeId)) {
            hql.append(" and id = '"+privilegeId+"'");
        }
        return hql.toString();
    }

    /**
     * 处理分时段优惠
     *
     * @param ps
     * @param date
     * @return 返回已过滤分时段优惠的优惠列表信息
     */
    public static List<Privilege> dealPrivilegeListDP(List<Privilege> ps, Date date) {
        // timetypes collects the distinct timeType values of privileges that pass the filters; it
        // decides the exclusivity rule at the end.
        List<Integer> timetypes = new ArrayList<Integer>();
        List<Privilege> psList = new ArrayList<Privilege>();
        List<Privilege> returnList = new ArrayList<Privilege>();
        try {
            // A null date means now, but only the time-of-day check uses this date. The weekend
            // and holiday checks below always use the current day.
            if (date == null) {
                date = new Date();
            }
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String srcDate = sdf.format(date);
            for (Privilege p : ps) {
                // timeType 0 skips the window check. For other types, the time is compared as an
                // HH:mm string through DateUtil against the bucket from queryTimeBucket, and
                // falling before the start or after the end drops the privilege.
                if (p.getTimeType() != 0) {
                    String startTime;
                    String entTime;
                    Map<String, String> useTimeType = queryTimeBucket(p.getTimeType());
                    startTime = useTimeType.get("availableStartTime");
                    entTime = useTimeType.get("availableEndTime");
                    if (DateUtil.before(srcDate, startTime, "HH:mm")) {
                        continue;
                    } else if (DateUtil.after(srcDate, entTime, "HH:mm")) {
                        continue;
                    }
                }
                // 周末判断
                if (p.getIsWeekendUse() == 0) {
                    // 不能在周六，周日使用
                    int dayOfWeek = DateUtil.getCurrentDayOfWeek();
                    if (dayOfWeek == 1 || dayOfWeek == 7) {
                        continue;
                    }
                }
                // 判断是否是节假日
                if (p.getIsHolidayUse() == 0) {

                    // Today as yyyyMMdd is compared with each stored holidayDate string. The
                    // holiday table is queried once for each privilege that excludes holidays.
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
                    String nowTime = sdf1.format(new Date());
                    String queryHFs = "holidayName is not null and holidayDate is not null";
                    List<HolidayAndFestival> hfs = DBManager.getDaoSession().
                            getHolidayAndFestivalDao().queryBuilder().where(new WhereCondition.StringCondition(queryHFs)).list();
                    boolean isHoliday = false;
                    if (hfs != null && hfs.size() > 0) {
                        for (HolidayAndFestival hf : hfs) {
                            if (nowTime.equals(hf.getHolidayDate())) {
                                isHoliday = true;
                                break;
                            }
                        }
                    }
                    if (isHoliday) {
                        continue;
                    }

                }
                if (!timetypes.contains(p.getTimeType())) {
                    timetypes.add(p.getTimeType());

                }
                psList.add(p);
            }
            // 优惠互斥处理： 只能选择分时段优惠，全时段优惠不可用
            if (timetypes.size() > 1) {
                for (Privilege privilege : psList) {
                    if (privilege.getTimeType() != 0) {
                        returnList.add(privilege);
                    }
                }
            } else {
                returnList.addAll(psList);
            }

        } catch (DaoException e) {
            throw new DaoException("分时段优惠检测service异常：" + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnList;
    }

    /**
     * 根据时间段类型查询时间段具体时间
     *
     * @param timeType
     * @return
     */
    public static Map<String, String> queryTimeBucket(int timeType) {

        // Configured buckets come from LoginValueUtils. When several buckets share the id the last
        // one wins, since each match overwrites both keys.
        Map<String, String> returnMap = new HashMap<String, String>();
        List<TimeBucket> timeBucketList = new LoginValueUtils().getBusinessTimeBucket();
        for (TimeBucket timeBucket : timeBucketList) {
            if (timeBucket.getId().equals(timeType)) {
                returnMap.put("availableStartTime", timeBucket.getBeginTime());
                returnMap.put("availableEndTime", timeBucket.getEndTime());
            }
        }
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            // When no configured bucket matched, defaults fill in: 0 gives 00:00–24:00, 1 gives
            // 10:00–15:00 and any other value 15:15–22:00. The map always holds both keys on
            // return.
            if (timeType == 0) {
                if (!returnMap.containsKey("availableStartTime")) {
                    returnMap.put("availableStartTime", "00:00");
                    returnMap.put("availableEndTime", "24:00");
                }
            } else if (timeType == 1) {
                param.put("name", "午餐");
                if (!returnMap.containsKey("availableStartTime")) {
                    returnMap.put("availableStartTime", "10:00");
                    returnMap.put("availableEndTime", "15:00");
                }

            } else {
                param.put("name", "晚餐");
                if (!returnMap.containsKey("availableStartTime")) {
                    returnMap.put("availableStartTime", "15:15");
                    returnMap.put("availableEndTime", "22:00");
                }
            }

        } catch (DaoException e) {
            LogUtils.e("查询商家用餐时间段时间异常..", e.getMessage());
        }
        return returnMap;
    }

    /**
     * 构建点菜优惠信息
     *
     * @param parentOrderId 订单号
     * @param dishPriList   点菜优惠列表
     * @param isSpecial     特价菜是否共享优惠
     * @return
     */
    public static PrivilegesCoupon buildDishPrivilege(String parentOrderId, List<Privilege> dishPriList, boolean isSpecial) {
        // The result stays an empty PrivilegesCoupon when dishPriList is null or empty. Any
        // exception is logged, and the coupon is returned with whatever fields were set so far.
        PrivilegesCoupon coupon = new PrivilegesCoupon();
        try {
            // The order is loaded by the given id; its parentOrderId identifies the main order,
            // whose dishes are always counted.
            DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(parentOrderId);
            if (dishPriList != null && !dishPriList.isEmpty()) {
		        /*
		          计算逻辑：
		          1、得到点菜优惠最大优惠
		          2、得到最大优惠后，获得最大优惠下使用的金额
		          3、获得不参与优惠的金额 = （总金额-减免菜金额）- 最大优惠使用的金额
		         */
                Privilege pri = null;
                int totalDiscount = 0;
                for (Privilege privilege : dishPriList) {
                    // 查询所有参与该优惠的菜，统计金额
                    int useCouponPrice = getPrivilegeDishTotalPrice(doGetPrivilegeDishList(order.getParentOrderId(), privilege.getId()));
                    if (!StringUtils.equals(parentOrderId, order.getParentOrderId())) {
                        useCouponPrice += getPrivilegeDishTotalPrice(doGetPrivilegeDishList(parentOrderId, privilege.getId()));
                    }
                    int tempDiscount = getMaxPrivilege(privilege.getId(), useCouponPrice);
                    // The strict comparison keeps the first privilege among equal discounts. It
                    // leaves pri null when every discount is 0, which sends control to the
                    // nearest-miss branch.
                    if (tempDiscount > totalDiscount) {
                        totalDiscount = tempDiscount;
                        pri = privilege;
                    }
                }
                LogUtils.e("pri:", (pri != null) + "");
                LogUtils.e("isSpecialShare:", isSpecial + "");
                if (pri != null) {
                    coupon.setDiscount(totalDiscount);
                    // Example: total 20000, reduced dishes 1000, special-price discount 500 and
                    // 15000 of qualifying dishes give uncountMoney 3500. Only the given order's
                    // own qualifying dishes are subtracted here.
                    coupon.setUncountMoney(
                            order.getTotalPrice()
                                    - order.getReduceDishPrice()
                                    - queryOrderSpecialDiscount(parentOrderId)
                                    - getPrivilegeDishTotalPrice(doGetPrivilegeDishList(parentOrderId, pri.getId()))
                    );
                    coupon.setPrivilegeName(decoratePrivInfo(pri));
                    coupon.setPrivilegeType(pri.getPrivilegeType());
                    coupon.setPrivilegeId(pri.getId());
                    coupon.setPrivilegePrompt("");
                    // canUse is "1" only when special dishes share privileges, even though a
                    // discount was found.
                    if (isSpecial) {
                        coupon.setCanUse("1");
                    } else {
                        coupon.setCanUse("0");
                    }

                } else {
                    // 没有可用优惠时，找出离满足条件最近的优惠
                    int minDiscount = 100000000;
                    for (Privilege privilege : dishPriList) {
                        // 查询所有参与该优惠的菜，统计金额
                        int useCouponPrice = getPrivilegeDishTotalPrice(doGetPrivilegeDishList(order.getParentOrderId(), privilege.getId()));
                        if (!StringUtils.equals(parentOrderId, order.getParentOrderId())) {
                            useCouponPrice += getPrivilegeDishTotalPrice(doGetPrivilegeDishList(parentOrderId, privilege.getId()));
                        }
                        // The privilege with the smallest gap between its threshold and the
                        // qualifying amount is chosen, and ties keep the first. Example:
                        // thresholds 10000 and 20000 with 8000 qualifying give gaps 2000 and
                        // 12000, so the first is picked.
                        int tempDiscount = privilege.getPrivilegeCondition() - useCouponPrice;
                        if (tempDiscount < minDiscount) {
                            minDiscount = tempDiscount;
                            pri = privilege;
                        }
                    }
                    // Unlike the branch above, the special-price discount is not subtracted here.
                    int uncountMoney = (
                            order.getTotalPrice()
                                    - order.getReduceDishPrice()
                                    - getPrivilegeDishTotalPrice(doGetPrivilegeDishList(parentOrderId, pri.getId()))
                    );
                    // totalDiscount is still 0 in this branch.
                    coupon.setDiscount(totalDiscount);
                    coupon.setUncountMoney(uncountMoney);
                    coupon.setPrivilegeName(decoratePrivInfo(pri));
                    coupon.setPrivilegeType(pri.getPrivilegeType());
                    coupon.setPrivilegeId(pri.getId());
                    if (isSpecial) {
                        // The prompt states the gap and, when positive, the non-participating
                        // amount. Example: uncountMoney 1500 and gap 350 are shown as 15.00 and
                        // 3.50.
                        coupon.setPrivilegePrompt(createPrompt(uncountMoney, minDiscount));
                    } else {
                        coupon.setPrivilegePrompt("");
                    }
                    coupon.setCanUse("0");
                }
            }
        } catch (Exception e) {
            Log.e("构建点菜优惠异常", e.getMessage());
        }
        return coupon;
    }

    /**
     * Returns the dish rows of the given order that count toward privilegeId. Being static
     * synchronized, calls from different threads run one at a time. Each step detaches the whole
     * DAO identity scope before loading, so entities are read fresh from the database.
     */
    public static synchronized  List<DishList> doGetPrivilegeDishList(String orderId, String privilegeId) throws Exception {
        DishOrder mainOrder;
        DishOrder order;

        DBManager.getDaoSession().getDishOrderDao().detachAll();
        order = (DishOrder) DBManager.getDaoSession().getDishOrderDao().load(orderId);
        // An order whose id equals its parentOrderId is itself the main order; otherwise the main
        // order is loaded by parentOrderId.
        if (StringUtils.equals(order.getOrderId(), order.getParentOrderId())) {
            mainOrder = order;
        } else {
            DBManager.getDaoSession().getDishOrderDao().detachAll();
            mainOrder = (DishOrder) DBManager.getDaoSession().getDishOrderDao().load(order.getParentOrderId());
        }
        // 减菜列表
        DBManager.getDaoSession().getReduceDishListDao().detachAll();
        String reduceDishListHql = "from " + ReduceDishList.class.getSimpleName() + " where orderId = '" + mainOrder.getParentOrderId() +
                "' order by createTime desc";
        String reduceDishListWhere = "order_id = ? order by create_time desc";
        // Reduced-dish rows for the main order, newest first, go to OrderService together with the
        // order's rows.
        List<ReduceDishList> reduceDishList = DBManager.getDaoSession().getReduceDishListDao().queryBuilder()
                .where(new WhereCondition.StringCondition(reduceDishListWhere, mainOrder.getParentOrderId())).list();
        String dishListIdSql = "select order_dishlist_id AS id from t_order_reduce_dishlist where order_id = '" + mainOrder.getParentOrderId() +
                "' " +
                "group by order_dishlist_id " +
                "having (order_dishlist_id <> '' AND order_dishlist_id IS NOT NULL) ";
        String sqlWhere = "order_id = ? " +
                "group by order_dishlist_id " +
                "having (order_dishlist_id <> '' AND order_dishlist_id IS NOT NULL) ";
        // Grouping by order_dishlist_id gives one row per non-empty parent reference. Those ids
        // are wrapped in maps keyed "id" before being passed to OrderService.dealDishlist.
        List<DishList> listData = DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(new WhereCondition.StringCondition(sqlWhere, mainOrder.getParentOrderId())).list();
        List<Map> orderDishIds = new ArrayList<>();
        if (listData != null) {
            for (DishList list : listData) {
                Map map = new HashMap();
                map.put("id", list.getOrderDishListId());
                orderDishIds.add(map);
            }
        }
        // 主订单菜品列表
        List<DishList> dishList = OrderService.dealDishlist(order, reduceDishList, orderDishIds);
        List<DishList> dishList2 = OrderService.getTargetDishListForOrder(mainOrder, reduceDishList, dishList);
        List<DishList> excluedeList = new ArrayList<DishList>();

        DBManager.getDaoSession().getPrivilegeDao().detachAll();
        Privilege privilege = (Privilege) DBManager.getDaoSession().getPrivilegeDao().load(privilegeId);

        // The cached menu JSON supplies the dish-to-group mapping, and sold-out rows are handed to
        // OrderHelpUtils before parsing. Without a cached menu, or if parsing fails, menuBean
        // stays null and no dish is excluded.
        String result = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(SAVE_DISH_TAG);
        MenuBean menuBean = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                List<DishSoldOut> dishSoldOuts = DBManager.getDaoSession()
                        .getDishSoldOutDao().loadAll();
                JSONObject jsonObject = new JSONObject(result);
                OrderHelpUtils.setmDishSoldOuts(dishSoldOuts);

                menuBean = OrderHelpUtils.parseMenu(jsonObject, true);
            } catch (Exception e) {
                LogUtils.e("DishService", "本地json解析异常--" + e.getMessage());
            }
        }
        for (DishList dish : dishList2) {

            // Only rows with a blank orderDishListId are checked. A row whose orderDishListId
            // holds a checked row's dishListId is removed together with that row.
            if (StringUtils.isBlank(dish.getOrderDishListId())) {
                String dishName = dish.getDishName();
                String disId = dish.getDishListId();
                String groupQuerySql = "select tr.dish_group_id from t_dish d,t_dish_relation_group tr where d.dish_id=tr.dish_id and d.dish_name='" + dishName + "'";
                // 收集该菜所在的菜品分组
                List<Map> groupList = new ArrayList<>();
                if (menuBean != null) {
                    List<MenuGroupBean> groupListBean = menuBean.getGroupList();
                    // Special groups are removed from the parsed menu before matching, so
                    // membership in them never causes exclusion.
                    OrderHelpUtils.removeSpecialGroup(groupListBean);
                    for (int i = 0; groupListBean != null && i < groupListBean.size(); i++) {
                        List<MenuDishBean> dishList1 = groupListBean.get(i).getDishList();
                        for (int j = 0; dishList1 != null && j < dishList1.size(); j++) {
                            // Dishes are matched by name. Each group id is recorded once, even if
                            // the name appears several times in that group.
                            if (dishList1.get(j).getName().equals(dishName)) {
                                if (groupList.size() == 0) {
                                    Map map = new HashMap();
                                    map.put("dish_group_id", groupListBean.get(i).getId());
                                    groupList.add(map);

                                } else {
                                    boolean contained = false;
                                    for (Map groupmap : groupList) {
                                        if (TextUtils.equals((CharSequence) groupmap.get("dish_group_id"), groupListBean.get(i).getId())) {
                                            contained = true;
                                            break;
                                        }
                                    }
                                    if (!contained) {
                                        Map map = new HashMap();
                                        map.put("dish_group_id", groupListBean.get(i).getId());
                                        groupList.add(map);
                                    }
                                }
                            }
                        }
                    }
                }

                for (Map groupMap : groupList) {
                    String dishGroupId = groupMap.get("dish_group_id").toString();
                    // For a non-member privilege the group must be linked to this privilege id.
                    // For a member privilege, any group row with privilege_type 3 counts.
                    WhereCondition groupCondition = new WhereCondition.StringCondition(
                            "dish_group_id=? and dish_privilege_id=?", dishGroupId, privilegeId);
                    if (privilege.getIsMember() == 1) {
                        groupCondition = new WhereCondition.StringCondition(
                                "dish_group_id=? and privilege_type=3", dishGroupId);
                    }
                    List<DishGroupPrivilege> listee = DBManager.getDaoSession().getDishGroupPrivilegeDao()
                            .queryBuilder().where(groupCondition).list();
                    // The first linked group is enough: the dish and every row pointing to it
                    // through orderDishListId are queued for removal, and the group loop stops.
                    if (listee.size() > 0) {
                        String sql1 = "from " + DishList.class.getSimpleName() + " where orderDishListId='" + disId + "'";
                        List<DishList> sideDishList = DBManager.getDaoSession().getDishListDao().queryBuilder()
                                .where(DishListDao.Properties.OrderDishListId.eq(disId)).list();
                        if (sideDishList != null && sideDishList.size() > 0) {
                            excluedeList.addAll(sideDishList);
                        }
                        excluedeList.add(dish);
                        break;
                    }

                }
            }


        }
        // removeAll relies on DishList equality. The pruned list is returned and may be empty.
        dishList2.removeAll(excluedeList);
        return dishList2;
    }


    /**
     * 根据优惠ID，计算最大优惠
     *
     * @param privilegeId
     * @return
     */
    private static synchronized int getMaxPrivilege(String privilegeId, int useCouponPrice) {

        // Detaching first makes load return the stored row rather than a cached entity.
        DBManager.getDaoSession().getPrivilegeDao().detachAll();
        Privilege privilege = DBManager.getDaoSession().getPrivilegeDao().load(privilegeId);

        int totalDiscount = 0;

        // Only an AVAILABLE privilege whose threshold is reached gives a non-zero result; every
        // other case returns 0.
        if (privilege != null && privilege.getStatus() == PrivilegeConstants.PrivilegeStatus.AVAILABLE) {
            if (privilege.getPrivilegeType() == 0) {
                // Type 0 treats the discount as parts per thousand of the price kept. Example:
                // 20000 qualifying with discount 880 gives 880 × 20000 / 1000 = 17600, so the
                // discount is 2400.
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    // 自动优惠折后价格 = 使用优惠的总价（去除不参与优惠的价格以及特价菜等） - （使用优惠的总价 * 优惠百分比）
                    totalDiscount = useCouponPrice - (privilege.getDiscount() * useCouponPrice) / 1000;
                }
            } else if (privilege.getPrivilegeType() == 1) {
                // Type 1 grants its fixed discount once the threshold is met.
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    totalDiscount = (int) privilege.getDiscount();
                }
            } else {
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    // Every other type grants the discount once per full threshold. Example: 12000
                    // qualifying, threshold 5000 and discount 500 give 2 × 500 = 1000.
                    int useCouponTimes = useCouponPrice / privilege.getPrivilegeCondition();
                    totalDiscount = useCouponTimes * privilege.getDiscount();
                }
            }
        }
        return totalDiscount;

    }

    /**
     * 根据优惠类型，描述优惠
     *
     * @param
     */
    private static String decoratePrivInfo(Privilege priv) {
        // Member privileges use their stored name, and non-member ones get a text built from type,
        // threshold and discount. Any other isMember value, a null argument or a formatting
        // failure yields an empty string.
        StringBuffer priInfo = new StringBuffer();
        if (priv != null) {
            if (priv.getIsMember() == 1) {
                priInfo.append(priv.getPrivilegeName());
            } else if (priv.getIsMember() == 0) {
                try {
                    NumberFormat nf = new DecimalFormat("#0.00");
                    // Amounts are divided by 100 and formatted with two decimals, then trailing
                    // zeros and a bare point are stripped. Example: 10000 becomes "100.00" and
                    // then "100", and 1250 becomes "12.5".
                    String moneyStr = nf.format(priv.getPrivilegeCondition() / 100.0);
                    if (moneyStr.indexOf(".") > 0) {
                        moneyStr = moneyStr.replaceAll("0+?$", "");//去掉多余的0
                        moneyStr = moneyStr.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                    // The discount is scaled the same way, so 880 becomes "8.8", which type 0
                    // shows as a rate in tenths.
                    String discountStr = nf.format(priv.getDiscount() / 100.0);
                    if (discountStr.indexOf(".") > 0) {
                        discountStr = discountStr.replaceAll("0+?$", "");//去掉多余的0
                        discountStr = discountStr.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                    String privInfoText = "";
                    // Example: type 0 with threshold 10000 and discount 880 gives 满100元打8.8折. Type
                    // 2 uses the per-threshold wording, and unknown types fall back to the type 1
                    // wording.
                    switch (priv.getPrivilegeType()) {
                        case 0:
                            privInfoText = new StringBuffer().append("满").append(moneyStr).append("元打").append(discountStr).append("折").toString();
                            break;
                        case 1:
                            privInfoText = new StringBuffer().append("满").append(moneyStr).append("元减").append(discountStr).append("元").toString();
                            break;
                        case 2:
                            privInfoText = new StringBuffer().append("每满").append(moneyStr).append("元减").append(discountStr).append("元").toString();
                            break;
                        default:
                            privInfoText = new StringBuffer().append("满").append(moneyStr).append("元减").append(discountStr).append("元").toString();
                            break;
                    }
                    return privInfoText;
                } catch (Exception e) {
                    LogUtils.e("货币单位转化异常：", e.getMessage());
                }
            }
        }
        return priInfo.toString();
    }

    /**
     * 创建提示语
     *
     * @param uncountMoney 不参与优惠金额
     * @param minDistance  还差金额
     * @return
     */
    public static String createPrompt(int uncountMoney, int minDistance) {
        // Amounts are in hundredths and shown with two decimals. The non-participating amount is
        // mentioned only when positive.
        double minValue = minDistance;
        double uncountMoneyValue = uncountMoney;
        try {
            if (uncountMoney > 0) {
                return "不参与优惠金额：" + new DecimalFormat("#0.00").format(uncountMoneyValue / 100.0) + "，还差" + new DecimalFormat("#0.00").format(minValue / 100.0) + "元，可享受此优惠";
            } else {
                return "还差" + new DecimalFormat("#0.00").format(minValue / 100.0) + "元，可享受此优惠";
            }
        } catch (Exception e) {
            LogUtils.e("构建提示语出错", e.getMessage().toString());
        }
        return "";

    }

    // 获取订单内全部特价产生的优惠
    public static int queryOrderSpecialDiscount(String orderId) {
        String couponHql = "select ifnull(sum(discount),0) from t_order_coupon where parent_order_id='"
                + orderId + "' and privilege_type=5 and status="
                + OrderCouponConstants.OrderCouponStatus.USED;
        // Sums the discount of USED coupons of privilege type 5 whose parentOrderId is orderId; no
        // rows give 0.
        int discount = 0;
        List<OrderCoupon> orderCoupons = DBManager.getDaoSession()
                .getOrderCouponDao().queryBuilder()
                .where(OrderCouponDao.Properties.ParentOrderId.eq(orderId),
                        OrderCouponDao.Properties.PrivilegeType.eq(5),
                        OrderCouponDao.Properties.Status.eq(OrderCouponConstants.OrderCouponStatus.USED)).list();

        if (orderCoupons != null) {
            for (OrderCoupon coupon : orderCoupons) {
                discount += coupon.getDiscount();
            }
        }
        return discount;

    }

    /**
     * 查询会员优惠
     *
     * @param memberLevelId 会员等级ID
     * @param orderId       订单号
     * @param sumMoney      订单金额
     * @return
     */
    public static List<MembersPrivileges> getMemberPrivilege(String memberLevelId, String orderId, int sumMoney) throws Exception {
        // At most one entry is ever added. An empty list means no applicable member privilege or a
        // zero discount.
        List<MembersPrivileges> members = new ArrayList<MembersPrivileges>();
        try {
            // Privileges for the member level that are AVAILABLE, ordered highest threshold first.
            List<Privilege> privileges = DBManager.getDaoSession().getPrivilegeDao().queryBuilder().where(PrivilegeDao.Properties.MemberLevelId.eq(memberLevelId), PrivilegeDao.Properties.Status.eq(PrivilegeConstants.PrivilegeStatus.AVAILABLE)).orderDesc(PrivilegeDao.Properties.PrivilegeCondition).list();
            Privilege privilege = null;
            if (privileges != null && privileges.size() > 0) {
                privilege = privileges.get(0);
                // When the top privilege is type 1, thresholds are walked from highest down and
                // the first one met by that privilege's qualifying amount is used. If none is met,
                // the top privilege remains. Example: thresholds 30000, 20000 and 10000, each with
                // 25000 qualifying, pick 20000.
                if (privilege.getPrivilegeType() == 1) {
                    for (Privilege pri : privileges) {
                        // 查询所有参与优惠的菜，统计金额
                        int useCouponPrice = 0;
                        if (StringUtils.isNotBlank(orderId)) {
                            DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                            useCouponPrice = getPrivilegeDishTotalPrice(doGetPrivilegeDishList(order.getParentOrderId(), pri.getId()));
                        }

                        if (pri.getPrivilegeCondition() <= useCouponPrice) {
                            privilege = pri;
                            break;
                        }
                    }
                }
                // The chosen privilege is dropped when its threshold exceeds sumMoney, whether or
                // not the loop found a met threshold.
                if (privilege.getPrivilegeCondition() > sumMoney) {
                    privilege = null;
                }
            } else {

                // With no level-specific privilege, the first active member privilege of type 3 is
                // used instead. This fallback skips the sumMoney threshold check.
                List<Privilege> vip_privilege = DBManager.getDaoSession().getPrivilegeDao().queryBuilder().where(PrivilegeDao.Properties.IsMember.eq(1), PrivilegeDao.Properties.PrivilegeType.eq(3), PrivilegeDao.Properties.Status.eq(1)).list();
                if (vip_privilege != null && vip_privilege.size() > 0) {
                    privilege = vip_privilege.get(0);
                }
            }
            if (privilege != null && privilege.getStatus() == PrivilegeConstants.PrivilegeStatus.AVAILABLE) {
                MembersPrivileges member = new MembersPrivileges();
                int useCouponPrice = 0;
                int totalDiscount = 0;

                // Type 3 takes the VIP price difference over the order, and with no orderId or a
                // zero difference the list stays empty. useCouponPrice is set to sumMoney, so
                // uncountMoney comes out 0.
                if (privilege.getPrivilegeType() == 3) {
                    useCouponPrice = sumMoney;
                    if (StringUtils.isNotBlank(orderId)) {
                        totalDiscount = getVipDiscountByOrderId(orderId);
                    }
                    if (totalDiscount == 0) {
                        return members;
                    }
                } else {

                    if (StringUtils.isNotBlank(orderId)) {
                        DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                        useCouponPrice = getPrivilegeDishTotalPrice(doGetPrivilegeDishList(order.getParentOrderId(), privilege.getId()));
                    }

                    // Other types price the privilege against the qualifying dishes; without an
                    // orderId the qualifying amount stays 0.
                    totalDiscount = getFreeGrantDiscount(privilege.getId(), useCouponPrice);
                    if (totalDiscount <= 0) {
                        return members;
                    }
                }
                member.setDiscount(totalDiscount);
                member.setUncountMoney(sumMoney - useCouponPrice);
                member.setPrivilegeName(decoratePrivInfo(privilege));
                member.setPrivilegeType(privilege.getPrivilegeType());
                member.setPrivilegeId(privilege.getId());
                member.setPrivilegeCondition(privilege.getPrivilegeCondition());
                member.setPrivilegeDiscount(privilege.getDiscount());
                members.add(member);
            }
        } catch (Exception e) {
            // Every failure is rethrown wrapped with the same message, keeping the cause.
            throw new Exception("查询会员优惠异常", e);
        }
        return members;
    }

    /**
     * Sums price × quantity minus each row's discount. Example: 1800 × 2 − 300 gives 3300, and an
     * empty list gives 0.
     */
    public static int getPrivilegeDishTotalPrice(List<DishList> list) throws Exception {
        int totalPrice = 0;
        for (DishList item : list) {
            totalPrice += item.getDishPrice() * item.getNum() - item.getDiscount();
        }
        return totalPrice;
    }

    public static int getVipDiscountByOrderId(String orderId) {
        int totalDiscount = 0;
        String orderHql = "from DishOrder where orderId='" + orderId + "'";
        List<DishOrder> orderList = DBManager
                .getDaoSession()
                .getDishOrderDao()
                .queryBuilder().where(DishOrderDao.Properties.OrderId.eq(orderId)).list();
        if (orderList != null && orderList.size() > 0) {
            DishOrder order = orderList.get(0);
            String hql;
            Object[] hqlArgs;
            // For a main order the newest sub-order is always included. Older sub-orders are
            // included only when their status is not ORDER_NO_PLACE.
            if (order.isMainOrder()) {
                String subOrderHql = "from DishOrder where parentOrderId='" + orderId + "' order by createTime desc";
                List<DishOrder> subOrderList = DBManager
                        .getDaoSession()
                        .getDishOrderDao()
                        .queryBuilder().where(DishOrderDao.Properties.ParentOrderId.eq(orderId)).orderDesc(DishOrderDao.Properties.CreateTime).list();
                List<String> orderLists = new ArrayList<>();
                orderLists.add(subOrderList.get(0).getOrderId());
                for (int i = 1; i < subOrderList.size(); i++) {
                    if (subOrderList.get(i).getOrderStatus() != OrderStatus.ORDER_NO_PLACE.getValue()) {
                        orderLists.add(subOrderList.get(i).getOrderId());
                    }
                }
                // Produces one placeholder per id joined by commas, bound from orderLists.
                // Example: three ids give "?,?,?".
                String orderIds = StringUtils.repeat("?", ",", orderLists.size());
                // Only dish rows with privilage_Type 0 or 3 and a non-zero price count.
                hql = "order_Id in (" + orderIds + ") and privilage_Type in (0,3) and price!=0";
                hqlArgs = orderLists.toArray();
            } else {
                hql = "order_Id=? and privilage_Type in(0,3) and price!=0";
                hqlArgs = new Object[]{order.getOrderId()};
            }

            List<DishList> dishLists = DBManager.getDaoSession().getDishListDao().queryBuilder().where(new WhereCondition.StringCondition(hql, hqlArgs)).list();
            if (dishLists != null) {
                for (DishList dishlist : dishLists) {


                    // Dishes with an attribute combination take a per-unit VIP discount from
                    // OrderService, multiplied by quantity.
                    if (StringUtils.isNotBlank(dishlist.getAttrCombo())) {
                        int vipDiscount = OrderService.queryAttrDishVipDiscount(dishlist.getDishId(), dishlist.getAttrCombo());
                        totalDiscount += dishlist.getNum() * vipDiscount;

                    } else {
                        MenuBean menuBean = null;
                        // Other dishes use the cached menu, which is parsed again for every such
                        // row; without it they add nothing.
                        String result = PreferenceUtils.getInstance(GlobalContext.getInstance()).get(SAVE_DISH_TAG);
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                List<DishSoldOut> dishSoldOuts = DBManager.getDaoSession()
                                        .getDishSoldOutDao().loadAll();
                                JSONObject jsonObject = new JSONObject(result);
                                OrderHelpUtils.setmDishSoldOuts(dishSoldOuts);
                                menuBean = OrderHelpUtils.parseMenu(jsonObject, true);
                            } catch (Exception e) {
                                LogUtils.e("DishService", "本地json解析异常--" + e.getMessage());
                            }
                        }
                        for (int i = 0; menuBean != null && menuBean.getDishList() != null && i < menuBean.getDishList().size(); i++) {
                            // A menu dish with the same dishId counts only when its vipPrice is
                            // neither -1 nor 0. The gap from its string price is multiplied by
                            // quantity, and every matching menu entry adds. Example: price "3800",
                            // vipPrice 3200 and 2 units add 1200.
                            if (menuBean.getDishList().get(i).getDishId().equals(dishlist.getDishId()) && menuBean.getDishList().get(i).getVipPrice() != -1 && menuBean.getDishList().get(i).getVipPrice() != 0) {
                                if (!TextUtils.isEmpty(menuBean.getDishList().get(i).getPrice()))
                                    totalDiscount += (Integer.parseInt(menuBean.getDishList().get(i).getPrice()) - (menuBean.getDishList().get(i).getVipPrice())) * dishlist.getNum();
                            }
                        }
                    }
                }
            }
        }
        return totalDiscount;
    }

    /**
     * 根据优惠ID，计算优惠金额
     *
     * @param privilegeId
     * @return
     */
    private static int getFreeGrantDiscount(String privilegeId, int useCouponPrice) {
        // Same arithmetic as getMaxPrivilege, but this method loads without detaching first, is
        // not synchronized and grants nothing for type 5.
        Privilege privilege = DBManager.getDaoSession().getPrivilegeDao().load(privilegeId);
        int totalDiscount = 0;
        if (privilege != null && privilege.getStatus() == PrivilegeConstants.PrivilegeStatus.AVAILABLE
                && privilege.getPrivilegeType() != 5) {
            if (privilege.getPrivilegeType() == 0) {
                //全单优惠
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    //自动优惠折后价格 = 使用优惠的总价（去除不参与优惠的价格以及特价菜等） - （使用优惠的总价 * 优惠百分比）
                    totalDiscount = useCouponPrice - (privilege.getDiscount() * useCouponPrice) / 1000;
                }
            } else if (privilege.getPrivilegeType() == 1) {
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    // 满减
                    totalDiscount = (int) privilege.getDiscount();
                }
            } else {
                if (useCouponPrice >= privilege.getPrivilegeCondition()) {
                    // 每满减
                    int useCouponTimes = useCouponPrice / privilege.getPrivilegeCondition();
                    totalDiscount = useCouponTimes * privilege.getDiscount();
                }
            }
        }
        LogUtils.e("计算的总优惠价格为：", totalDiscount + "");
        return totalDiscount;
    }

}
