/*
 * Turns cart items from the menu into stored orders, adds dishes to an existing order as child
 * orders, and records returned dishes while reworking the order's discounts and coupons, all
 * through the greenDAO session from DBManager. Each public entry point wraps its work in a DBTask
 * on DBThreadExecutor and hands a result object with a string return code to a listener. Order
 * lines are DishList rows linked to a parent row through orderDishListId: garnishes, combo
 * components, weight-split copies and special-price split copies all use this link. Returns are
 * stored as ReduceDishList rows that mirror the same tree. Adding and returning dishes put the
 * parent order id into GlobalContext.orderIds with the value "1", and returns re-read coupon rows
 * after clearing the session so that earlier changes in the same run are seen.
 */
package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.ComboDishVo;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.GetRefundResultResponse;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.SpecialDish;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.ActKeyUseStatus;
import cn.ixtavel.cashregister.db.constant.ClientType;
import cn.ixtavel.cashregister.db.constant.DishConstants;
import cn.ixtavel.cashregister.db.constant.DishType;
import cn.ixtavel.cashregister.db.constant.OrderCouponConstants;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.constant.PayOrigin;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.constant.PaymentStatus;
import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.greendao.ComboDishlistDao;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderCouponDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.ReduceDishListDao;
import cn.ixtavel.cashregister.db.greendao.RefundRecordDao;
import cn.ixtavel.cashregister.db.utils.OrderUtil;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.db.vo.DishPrivilegeDTO;
import cn.ixtavel.cashregister.db.vo.RefundDishInfoVo;
import cn.ixtavel.cashregister.db.vo.RefundStatus;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetRefundResultListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.greendao.DaoException;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提交订单、加菜、退菜
 */
public class OrderServiceTemp {

    /**
     * 提交订单
     * @param dishLists 要提交的菜品列表(不包括配菜)
     * @param submitOrderBean 订单信息
     * @param listener
     * @param callback
     */
    public static void submitOrderByDesk(final List<MenuDishBean> dishLists, final SubmitOrderBean submitOrderBean,
            final CommonListener<CreateOrderInfo> listener, BaseDialogCallback callback) {
        // The database work runs in runInSubThread. The CreateOrderInfo it builds reaches the
        // listener through onResult, and an exception reaches the listener as a null result
        // through onError. The dialog callback is passed to the DBTask constructor.
        DBThreadExecutor.getInstance().execute(new DBTask<CreateOrderInfo>(callback) {
            @Override
            public CreateOrderInfo runInSubThread() {
                // Rejects a null or empty cart, or a missing SubmitOrderBean, with return code
                // "02" before anything is written, so creatOrder can assume both are present.
                if (dishLists == null || dishLists.size() == 0 || submitOrderBean == null) {
                    CreateOrderInfo info = new CreateOrderInfo();
                    info.setReturnCode("02");
                    info.setReturnMsg("参数为空");
                    return info;
                }
                // Any exception thrown by creatOrder, such as a non-numeric order type or price,
                // escapes runInSubThread and reaches the listener as null rather than as a coded
                // result.
                CreateOrderInfo info = creatOrder(dishLists, submitOrderBean);
                return info;
            }

            @Override
            public void onResult(CreateOrderInfo info) {
                if (listener != null) {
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

    /**
     * 创建订单
     * @param dishLists
     * @param submitOrderBean
     * @return
     */
    private static CreateOrderInfo creatOrder(List<MenuDishBean> dishLists, SubmitOrderBean submitOrderBean) {
        // Builds the DishOrder header, derives the desk fields, and expands the cart into DishList
        // rows through getDishLists, which also inserts combo component rows as it goes. It then
        // stores a special-price coupon when there is a discount and totals the lines. The dish
        // lines are written in one transaction before the order row itself, so the lines and the
        // coupon are in the database before the insert that decides the return code.
        CreateOrderInfo result = new CreateOrderInfo();
        String deskId = "";
        String deskNo = "";
        String deskType = "";

        // Desk fields are filled only when the desk list is non-empty. Each desk's id, number and
        // type is appended with a trailing comma, and the last comma is then cut off, so desks
        // with ids 3 and 7 give "3,7". With no desks, all three strings stay empty, which lets the
        // POS numbering below take over.
        String isSaleSameDish = String.valueOf(submitOrderBean.getIsSaleSameDish());
        if (StringUtils.isNotBlank(isSaleSameDish)) {
            List<DeskInfo> deskInfoList = submitOrderBean.getDeskInfo();
            if (deskInfoList != null && deskInfoList.size() > 0) {
                for (DeskInfo desk : deskInfoList) {
                    deskId = deskId + desk.getDeskId() + ",";
                    deskNo = deskNo + desk.getDeskNo() + ",";
                    deskType = deskType + desk.getDeskType() + ",";
                }
                deskId = deskId.substring(0, deskId.length() - 1);
                deskNo = deskNo.substring(0, deskNo.length() - 1);
                deskType = deskType.substring(0, deskType.length() - 1);
            }
        }

        String orderId = OrderUtil.produceOrderNumber();
        int orderNo = OrderUtil.generateFourLengthOrderNo();
        String createTime = DateUtils.getCurrentTime();

        DishOrder dishOrder = new DishOrder();
        dishOrder.setOrderId(orderId);
        // Desk-order mode stores the new order as already received. Otherwise the order starts in
        // the not-yet-placed status.
        if (CommonUtils.isDeskOrderMode()) {
            dishOrder.setOrderStatus(OrderStatus.ORDER_RECEIVED.intValue());
        } else {
            dishOrder.setOrderStatus(OrderStatus.ORDER_NO_PLACE.intValue());// 订单初始状态为未下单
        }
        dishOrder.setIsPay(0);
        dishOrder.setDeskId(deskId);
        dishOrder.setPayPrice(0);
        dishOrder.setVersion(0L);
        dishOrder.setIsSaleSameDish(
                StringUtils.isNotBlank(isSaleSameDish) ? Integer.valueOf(isSaleSameDish) : 0);
        dishOrder.setOrderNo(String.valueOf(orderNo));
        dishOrder.setOrderCategory(Integer.parseInt(submitOrderBean.getOrderType()));
        dishOrder.setMealNumber(submitOrderBean.getMealsNumber());
        dishOrder.setCreateTime(createTime);
        dishOrder.setUpdateTime(createTime);
        dishOrder.setArrivedTime(createTime);
        dishOrder.setRemark(submitOrderBean.getRemark());
        // A main order is its own parent. reduceDishes relies on this and rejects any order whose
        // id differs from its parentOrderId.
        dishOrder.setParentOrderId(orderId);
        dishOrder.setOperator(0);
        dishOrder.setCashUserId(new LoginValueUtils().getUserId());
        dishOrder.setOrderType(submitOrderBean.getOrderType());
        dishOrder.setPrint(0);
        dishOrder.setOrderSource(submitOrderBean.getOrderSource());
        dishOrder.setGrantStatus(0);
        // 订单服务标识
        dishOrder.setServingId(submitOrderBean.getServingId());
        dishOrder.setOfflinePayPrice(0);
        dishOrder.setReduceDishPrice(0);
        // 终端类型
        dishOrder.setClientType(ClientType.OTHER);

        // 桌位号为空，获取POS订单的计数并自加1，作为桌位号
        if (StringUtils.isBlank(deskNo) && new LoginValueUtils().getIsDistinguishTable()) {
            // With no desk number and table distinction switched on in the login settings, a
            // running POS number is assigned. The query takes today's orders with desk type 5 and
            // an order category other than 1, sorted newest first, and uses the desk number of the
            // single most recent one plus one. If the latest such order today had desk "12", this
            // order gets "13"; with none today it gets "1". The stored deskNo must parse as an
            // integer, or the NumberFormatException ends the task through onError.
            Date now = new Date();
            // 桌位类型(Pos订单DeskType标记为5)
            List<DishOrder> order_list = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                    .where(DishOrderDao.Properties.DeskType.eq(5),
                            DishOrderDao.Properties.OrderCategory.notEq(1),
                            DishOrderDao.Properties.CreateTime
                                    .ge(DateUtils.convertDateToString(now) + " 00:00:00"))
                    .orderDesc(DishOrderDao.Properties.CreateTime, DishOrderDao.Properties.DeskNo)
                    .limit(1)
                    .list();
            int deskNum = 0;
            if (order_list != null && order_list.size() > 0) {
                deskNum = Integer.parseInt(order_list.get(0).getDeskNo());
            }
            deskNum++;// 订单最大的桌位号自加1
            deskNo = String.valueOf(deskNum);// 重新赋值

            deskType = "5";// 桌位类型为5的，表示是POS端订单
        }
        dishOrder.setDeskNo(deskNo);
        dishOrder.setDeskType(deskType);

        // 订单-菜品关联表存储
        Map discountMap = new HashMap();
        // discountMap is an out-parameter. getDishLists replaces the "discount" entry with the
        // summed special-price discount of the main dishes, and the zero put here is read back
        // only if that replacement does not happen.
        discountMap.put("discount", 0);
        List<DishList> dishListList = getDishLists(dishLists, dishOrder.getOrderId(),
                dishOrder.getParentOrderId(), discountMap);

        // The special-price discount is added to the order's discount, so the order carries the
        // same amount that is recorded in the coupon row below.
        int specialOfferDishDiscountTotal = (int) discountMap.get("discount");
        dishOrder.setDiscount(dishOrder.getDiscount() + specialOfferDishDiscountTotal);
        // 如果有特价菜优惠，则保存优惠明细到order_coupon表
        if (specialOfferDishDiscountTotal > 0) {
            // The coupon row is marked as used, with privilege type 5 and the special-dish label.
            // refundCoupon and the special-dish coupon queries used when dishes are returned look
            // for exactly this type and status.
            saveOrderCoupon(Integer.parseInt(ActKeyUseStatus.USED), 5, "特价菜优惠",
                    specialOfferDishDiscountTotal, dishOrder.getOrderId(),
                    dishOrder.getParentOrderId());
        }

        // 订单时设置总金额
        int totalPrice = getOrderTotalPrice(dishListList);
        // The order total comes from the expanded lines, so weight-split copies and garnishes are
        // counted, while free dishes and garnishes of unweighed weighable dishes add nothing.
        dishOrder.setTotalPrice(totalPrice);
        // insertInTx writes every DishList row in a single transaction. Combo component rows were
        // already inserted one by one inside getDishLists.
        DBManager.getDaoSession().getDishListDao().insertInTx(dishListList);

        // A negative row id from insert is treated as failure with code "03". On success,
        // detachAll empties the DishOrder identity scope so later loads read the row from the
        // database, and the result carries the order number, id and creation time.
        if (DBManager.getDaoSession().getDishOrderDao().insert(dishOrder) < 0) {
            result.setReturnCode("03");
            result.setReturnMsg("订单保存失败");
        } else {
            DBManager.getDaoSession().getDishOrderDao().detachAll();
            result.setReturnCode("00");
            result.setReturnMsg("提交成功！");
            result.setOrderNo("" + orderNo);
            result.setOrderId(orderId);
            result.setCreateDate(dishOrder.getCreateTime());
        }

        return result;
    }

    /**
     * Sums dishPrice × num over the given lines, treating free dishes (isFree 1) as price 0. A
     * garnish row is skipped while its parent is weighable and has no weight yet. Weighable mains
     * are stored with dishPrice 0 at creation, so they add nothing either. For example, a main at
     * 1800 × 2 with a 200 × 1 garnish totals 3800.
     */
    private static int getOrderTotalPrice(List<DishList> dishLists) {
        int totalPrice = 0;
        for (DishList dishList : dishLists) {
            // 称重菜的子菜，称重信息还没有获取到的，不计入总金额
            if (!TextUtils.isEmpty(dishList.getOrderDishListId())) {
                boolean isUnWeight = false;
                for (DishList dish : dishLists) {
                    // Finds this garnish's parent by dishListId in the same list. The parent row
                    // must be in the list, or the garnish is counted normally.
                    if (dish.getDishListId().equals(dishList.getOrderDishListId())) {
                        if (dish.getWeighable() == 1) {
                            if (dish.getWeight() == null || dish.getWeight() == 0) {
                                isUnWeight = true;
                                break;
                            }
                        }
                    }
                }
                if (isUnWeight) {
                    continue;
                }
            }
            int dishPrice = dishList.getDishPrice();
            if (dishList.getIsFree() == 1) {//赠送菜
                dishPrice = 0;
            }
            int num = dishList.getNum();
            totalPrice += dishPrice*num;
        }

        return totalPrice;
    }

    /**
     * 获取菜品open_order_dish明细
     * @param dishLists
     * @param orderId
     * @param parentOrderId
     * @param discountMap 返回享有的优惠金额
     * @return
     */
    private static List<DishList> getDishLists(List<MenuDishBean> dishLists, String orderId,
            String parentOrderId, Map discountMap) {
        // Flattens the cart into DishList rows. For each cart item, the split copies come first,
        // then the main row, then a garnish set for every one of those rows. sort is the 1-based
        // cart position, and the summed special-price discount of the main rows is returned
        // through discountMap.
        List<DishList> list = new ArrayList<>();
        int discount = 0;// 享有优惠金额
        DishList dish = null;
        for (int i = 0; i < dishLists.size(); i++) {
            MenuDishBean mainDishBean = dishLists.get(i);
            dish = getDishList(mainDishBean, orderId, parentOrderId, i + 1);
            // The discount is summed before any split, so the special-price part is counted once,
            // on the row that keeps the special quantity.
            discount = discount + dish.getDiscount();
            if (!TextUtils.isEmpty(mainDishBean.getClassificationId())) {//设置分类id
                // classificationId must be numeric when present, or parseInt throws and the whole
                // order fails.
                dish.setClassificationId(Integer.parseInt(mainDishBean.getClassificationId()));
            }
            dish.setClassificationName(mainDishBean.getClassificationName());

            List<DishList> orderdishLists = new ArrayList<>();
            //处理称重的菜拆分
            if (dish.getWeighable() == 1 && dish.getNum() > 1) {
                int weightDishNum = dish.getNum();
                dish.setNum(1);
                for (int k = 0; k < weightDishNum - 1; k++) {
                    DishList copyDishList = dish.copy();
                    String dishListId = UUIDFactory.generateUUID();
                    copyDishList.setDishListId(dishListId);
                    orderdishLists.add(copyDishList);
                }
            }
            //--------------处理拼菜，拆分普通菜与特价菜----------------
            if (dish.getSpecialNum() != 0 && dish.getSpecialNum() < dish.getNum()) {
                DishList copyDishList = dish.copy();
                dish.setNum(dish.getSpecialNum());

                String dishListId = UUIDFactory.generateUUID();
                copyDishList.setDishListId(dishListId);
                copyDishList.setNum(copyDishList.getNum() - copyDishList.getSpecialNum());
                copyDishList.setSort(copyDishList.getSort() + 1);
                // The copy's special fields are cleared, so the returns logic and the totals treat
                // it as an ordinary line with no discount.
                copyDishList.setDiscount(0);// 把特价数量部分置为0。否则会重复计算优惠金额。
                copyDishList.setSpecialId("");
                copyDishList.setSpecialNum(0);// 特价数量置为0。
                copyDishList.setPrivilageType(0);

                orderdishLists.add(copyDishList);
            }

            //--------------处理拼菜完毕----------------

            // 存入主菜
            orderdishLists.add(dish);

            list.addAll(orderdishLists);
            // Every row made from the cart item gets its own set of garnishes, linked by that
            // row's dishListId. A weighable dish of 3 portions with one garnish therefore yields 3
            // main rows and 3 garnish rows.
            for (DishList itemDishList : orderdishLists) {
                String dishListId = itemDishList.getDishListId();
                // 存入子菜
                List<DishList> subDish = getSubDishList(mainDishBean.getGarnish(), orderId,
                        parentOrderId, dishListId);
                if (subDish != null && subDish.size() > 0) {
                    list.addAll(subDish);
                }
            }
        }

        discountMap.put("discount", discount);
        return list;
    }

    /**
     * 获取子菜
     * @param subDishLists
     * @param orderId
     * @param parentOrderId
     * @param dishListId 主菜id
     * @return
     */
    private static List<DishList> getSubDishList(List<MenuDishBean> subDishLists, String orderId,
            String parentOrderId, String dishListId) {
        // Returns null, not an empty list, when there are no garnishes. The caller checks for
        // both.
        if (subDishLists == null || subDishLists.size() < 1) {
            return null;
        }
        List<DishList> list = new ArrayList<>();
        for (int i = 0; i < subDishLists.size(); i++) {
            MenuDishBean subDishList = subDishLists.get(i);
            if (subDishList != null) {
                // Garnishes are built like mains, with their position in the garnish list as sort,
                // and are then linked to their main through orderDishListId.
                DishList subDish = getOrderDishList(subDishList, orderId, parentOrderId, i + 1);
                subDish.setOrderDishListId(dishListId);// 关联主菜
                subDish.setDishId(subDishList.getDishId());
                list.add(subDish);
            }
        }
        return list;
    }

    /**
     * 获取菜品open_order_dish明细信息（组合菜同时存储组合从表）
     * @param menuDishBean
     * @param orderId
     * @param parentOrderId
     * @param defaultSort
     * @return
     */
    private static DishList getDishList(MenuDishBean menuDishBean, String orderId, String parentOrderId,
            int defaultSort) {
        // For a combo dish, the component rows are inserted into the database at once, ahead of
        // the caller's batch insert of the order lines.
        DishList dishListPo = getOrderDishList(menuDishBean, orderId, parentOrderId, defaultSort);
        // 拷贝组合从表
        copyComboDishToOrderDishList(dishListPo, menuDishBean.getDishId(), menuDishBean.getType());
        return dishListPo;
    }

    /**
     * 拷贝组合从表
     * @param dishList 组合主表项
     * @param comboId 组合ID
     * @param groupType
     */
    private static void copyComboDishToOrderDishList(DishList dishList, String comboId, int groupType) {
        // Only combo dishes have component rows. comboId is the menu dish id, which is looked up
        // as ComboId in the combo table.
        if (dishList == null) {
            return;
        }

        if (dishList.getDishType() == DishType.COMBO_DISH.getValue()) {

            List<ComboDishlist> comboDishlists = getComboDishlists(comboId);
            if (comboDishlists != null && comboDishlists.size() > 0) {
                splitDishAndSave(dishList, comboDishlists, groupType);
            }
        }
    }

    /**
     * 拆分组合主从表，并存储
     * @param dishList
     * @param comboDishlists
     */
    private static void splitDishAndSave(DishList dishList, List<ComboDishlist> comboDishlists,
            int groupType) {
        // 拆分主从表
        List<ComboDishVo> comboDishVos = new ArrayList<>();
        // Rows with a blank comboDishListId are top-level components, and every other row points
        // to its parent's id. Each top-level row is paired with its direct children, so only two
        // levels are carried over.
        for (int i = 0; i < comboDishlists.size(); i++) {
            ComboDishlist comboDishlist = comboDishlists.get(i);
            if (StringUtils.isBlank(comboDishlist.getComboDishListId())) {
                ComboDishlist mainComboDish = comboDishlist;
                String parentDishId = mainComboDish.getId();
                List<ComboDishlist> subComboDish = findSubComboDish(parentDishId, comboDishlists);
                ComboDishVo comboDishVo = new ComboDishVo(mainComboDish, subComboDish);
                comboDishVos.add(comboDishVo);
            }
        }
        // 保存从组合主从表
        saveComboDishVo(dishList, comboDishVos, groupType);
    }

    /**
     * 存储从表
     * @param comboDishVos
     */
    private static void saveComboDishVo(DishList dishList, List<ComboDishVo> comboDishVos, int groupType) {
        // With no grouped components, nothing is saved.
        if (comboDishVos == null || comboDishVos.size() == 0) {
            return;
        }
        for (ComboDishVo comboDishVo : comboDishVos) {
            ComboDishlist mainComboDish = comboDishVo.getMainComboDish();
            List<ComboDishlist> subComboDish = comboDishVo.getSubComboDish();

            // The top-level component is saved first so that its new id can be used as the parent
            // link of its children.
            String mainComboDishOrderDishId = saveOrderComboDish_dish(dishList, mainComboDish,
                    null, groupType);
            if (subComboDish != null && subComboDish.size() > 0) {
                for (ComboDishlist comboDishlist : subComboDish) {
                    saveOrderComboDish_dish(dishList, comboDishlist, mainComboDishOrderDishId,
                            groupType);
                }
            }
        }

    }

    /**
     * 存储组合菜的一项
     * @param dishList 组合主表项
     * @param comboDish 组合项
     * @param parentComboDishOrderDishId 上级组合项id，为空时关联组合主表项
     * @param groupType
     * @return 新存储项的id
     */
    private static String saveOrderComboDish_dish(DishList dishList, ComboDishlist comboDish,
            String parentComboDishOrderDishId, int groupType) {
        // Creates one component row with price 0 and SIMPLE_DISH type, copying name, quantity,
        // sort, attributes and classification from the combo definition. The combo's group type is
        // passed in. The row is inserted at once, outside any transaction, and its new id is
        // returned for child components.
        DishList OrderComboDish_dish = new DishList();
        String id = UUIDFactory.generateUUID();
        OrderComboDish_dish.setDishListId(id);
        OrderComboDish_dish.setOrderId(dishList.getOrderId());
        OrderComboDish_dish.setDishName(comboDish.getDishName());
        OrderComboDish_dish.setNum(comboDish.getNum());
        OrderComboDish_dish.setDishPrice(0);
        OrderComboDish_dish.setSort(comboDish.getSort());
        OrderComboDish_dish.setCreateTime(DateUtils.getCurrentTime());
        OrderComboDish_dish.setGroupType(groupType);
        OrderComboDish_dish.setAttrCombo(comboDish.getAttrCombo());
        DishType type = DishType.COMBO_DISH;
        OrderComboDish_dish.setDishType(DishType.SIMPLE_DISH.getValue());
        OrderComboDish_dish.setClassificationId(comboDish.getClassificationId());
        // With no parent component id, the row hangs directly under the combo's own order line.
        // Otherwise it hangs under the component saved before it.
        OrderComboDish_dish.setOrderDishListId(StringUtils.isBlank(parentComboDishOrderDishId)
                ? dishList.getDishListId()
                : parentComboDishOrderDishId);
        DBManager.getDaoSession().getDishListDao().insert(OrderComboDish_dish);
        return id;
    }

    /**
     * 找子组合
     * @param parentDishId
     * @param comboDishlists
     * @return
     */
    private static List<ComboDishlist> findSubComboDish(String parentDishId,
            List<ComboDishlist> comboDishlists) {
        // Linear scan collecting the rows whose comboDishListId equals parentDishId.
        // StringUtils.equals treats two nulls as equal and a null against a value as unequal.
        List<ComboDishlist> subComboDish = new ArrayList<>();
        for (int i = 0; i < comboDishlists.size(); i++) {
            ComboDishlist comboDishlist = comboDishlists.get(i);
            if (StringUtils.equals(comboDishlist.getComboDishListId(), parentDishId)) {
                subComboDish.add(comboDishlist);
            }
        }
        return subComboDish;
    }

    private static List<ComboDishlist> getComboDishlists(String comboId) {
        // Returns every combo definition row for the combo, both top-level rows and child rows,
        // which splitDishAndSave then groups.
        return DBManager.getDaoSession()
                .getComboDishlistDao()
                .queryBuilder()
                .where(ComboDishlistDao.Properties.ComboId.eq(comboId))
                .list();
    }

    /**
     * 获取open_order_dish表对象
     * @param menuDishBean
     * @param orderId
     * @param parentOrderId
     * @param defaultSort
     * @return
     */
    private static DishList getOrderDishList(MenuDishBean menuDishBean, String orderId,
            String parentOrderId, int defaultSort) {
        // Builds one unsaved DishList row from a menu item. The main and extra attribute strings
        // are joined with "|" when both are present, so "spicy" and "large" become "spicy|large".
        // When only one is present it is used alone, and when neither is present the field is
        // null.
        int discount = 0;
        String dishListId = UUIDFactory.generateUUID();
        String attrCombo = menuDishBean.getAttrCombo();
        String extraAttrCombo = menuDishBean.getExtraAttrCombo();

        if (StringUtils.isNotBlank(attrCombo) && StringUtils.isNotBlank(extraAttrCombo)) {
            attrCombo = attrCombo + "|" + extraAttrCombo;
        } else {
            attrCombo = StringUtils.isNotBlank(attrCombo) ? attrCombo
                    : (StringUtils.isNotBlank(extraAttrCombo) ? extraAttrCombo : null);
        }

        // The menu price string must parse as an integer in the same units as every other amount
        // here, or parseInt throws.
        int dishPrice = Integer.parseInt(menuDishBean.getPrice());// 原价
        int num = menuDishBean.getCount_in_cart();
        String dishId = menuDishBean.getDishId();

        DishList orderDishlist = new DishList();
        orderDishlist.setDishListId(dishListId);
        orderDishlist.setOrderId(orderId);
        orderDishlist.setParentOrderId(parentOrderId);
        orderDishlist.setSort(defaultSort);
        orderDishlist.setDishName(menuDishBean.getName());
        orderDishlist.setNum(num);
        orderDishlist.setDishPrice(dishPrice);
        orderDishlist.setCreateTime(DateUtils.getCurrentTime());
        orderDishlist.setGroupType(menuDishBean.getType());
        orderDishlist.setAttrCombo(attrCombo);
        orderDishlist.setDishType(menuDishBean.getDishType());
        orderDishlist.setIsPackaged(menuDishBean.getIsPackaged());
        orderDishlist.setDishUnit(menuDishBean.getUnit());
        // 设置称重相关数值
        if (menuDishBean.getWeighable() == 1) {
            orderDishlist.setWeighable(1);
            orderDishlist.setUnitPrice(dishPrice);
            // 设置实际售价(称重菜的实际售价是在添加订单的时候确定的)
            orderDishlist.setDishPrice(0);
        }

        // 判断特价菜
        if (OrderHelpUtils.isSpecialDish(menuDishBean)) {
            // The special discount is (original − present price) × special quantity. With 2000
            // original, 1500 present and 2 special portions, it is 1000. For a weighable dish,
            // this still uses the menu price, even though the line price has been set to 0.
            int specialNum = menuDishBean.getSpecial_count_in_cart();
            orderDishlist.setSpecialNum(specialNum);
            orderDishlist.setSpecialId(menuDishBean.getSpecialId());
            orderDishlist.setPrivilageType(1);
            discount = (dishPrice - menuDishBean.getPresentPrice()) * specialNum;
        }

        // 设置优惠金额
        orderDishlist.setDiscount(discount);

        // 设置顺序
        setOrderDishSort(orderDishlist, dishId, menuDishBean);
        return orderDishlist;
    }

    /**
     * 设置order_dish的顺序
     * @param orderDish
     * @param dishId
     * @param dish
     */
    private static void setOrderDishSort(DishList orderDish, String dishId,
             MenuDishBean dish) {
        // Only copies the group name, dish number and dish id. The sort value itself is set
        // earlier in getOrderDishList.
        orderDish.setDishGroupName(dish.getDishGroupName());
        orderDish.setDishNo(dish.getDishNo());
        orderDish.setDishId(dish.getDishId());
    }

    /**
     * 点餐时保存订单优惠信息
     * @param status
     */
    public static OrderCoupon saveOrderCoupon(int status, int privilegeType, String privilegeTypeName,
            int specialOfferDishDiscountTotal, String orderId, String parentOrderId) {
        // Inserts a coupon row with a new UUID, an empty privilegeId and version 0, and returns
        // it. The row is written immediately and is not tied to the order insert, so callers
        // create it before or after the order as they choose.
        OrderCoupon orderCoupon = new OrderCoupon();
        orderCoupon.setId(UUIDFactory.generateUUID());
        orderCoupon.setDiscount(specialOfferDishDiscountTotal);
        orderCoupon.setStatus(status);
        orderCoupon.setPrivilegeType(privilegeType);
        orderCoupon.setPrivilegeName(privilegeTypeName);
        orderCoupon.setOrderId(orderId);
        orderCoupon.setParentOrderId(parentOrderId);
        orderCoupon.setPrivilegeId("");
        orderCoupon.setVersion(0L);

        DBManager.getDaoSession().getOrderCouponDao().insert(orderCoupon);
        return orderCoupon;
    }

    /**
     * 加菜
     *
     */
    public static void addOrderByDesk(final int isSaleSameDish, final List<MenuDishBean> dishLists,
            final int orderStatus, int orderSource, final String orderId, final String note,
            final CommonListener<BaseInfo> listener, BaseDialogCallback callback) {
        // Same task pattern as submitOrderByDesk. The baseInfo field holds the result between
        // runInSubThread and onResult, and an empty cart returns code "02" without reading the
        // parent order.
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>(callback) {
            BaseInfo baseInfo = new BaseInfo();

            @Override
            public BaseInfo runInSubThread() {

                if (dishLists == null || dishLists.size() == 0) {
                    baseInfo.setReturnMsg("参数为空");
                    baseInfo.setReturnCode("02");
                    return baseInfo;
                }

                // orderStatus is the status the caller expects the parent to have. doEntAddDishes
                // refuses to add dishes when the stored status differs.
                baseInfo = doEntAddDishes(orderId, orderStatus, dishLists, isSaleSameDish, orderSource,
                        note);

                return baseInfo;
            }

            @Override
            public void onResult(BaseInfo result) {
                if (listener != null) {
                    listener.response(result);
                }
            }

            // Errors reach the listener with a null result.
            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }

        });
    }

    /**
     * 给主订单加菜，生成子订单
     * @param parentOrderId 主订单id
     * @param orderStatus 主订单应处的状态
     * @param dishLists 加菜菜品集合
     * @param isSaleSameDish
     * @param orderSource
     * @param note 备注
     * @return
     */
    private static BaseInfo doEntAddDishes(String parentOrderId, int orderStatus,
            List<MenuDishBean> dishLists, Integer isSaleSameDish, int orderSource, String note) {
        // Loads the parent order and returns code "10" when it is missing, or "03" when its status
        // is not the one the caller expected. This check stops dishes being added to an order
        // whose status has changed since the caller read it.
        BaseInfo baseInfo = new BaseInfo();
        DishOrder pOrder = DBManager.getDaoSession().getDishOrderDao().load(parentOrderId);
        if (pOrder == null) {
            baseInfo.setReturnCode("10");
            baseInfo.setReturnMsg("加菜service异常，主订单不存在，主订单ID：" + parentOrderId);
            return baseInfo;
        }

        if (orderStatus != pOrder.getOrderStatus()) {
            baseInfo.setReturnCode("03");
            baseInfo.setReturnMsg("订单状态不正确!");
            return baseInfo;
        }

        // The parent order id is put into the shared GlobalContext.orderIds map with the value
        // "1", as the returns code also does.
        GlobalContext.orderIds.put(parentOrderId, "1");
        String time = DateUtils.getCurrentTime();
        DishOrder order = new DishOrder();
        // The child order gets its own id but shares the parent's order number and category, and
        // its parentOrderId points at the parent.
        String orderId = OrderUtil.produceOrderNumber();
        order.setOrderId(orderId);
        order.setParentOrderId(parentOrderId);
        order.setOperator(0);
        order.setOrderType("0");    //加菜的子订单设置为普通的订单类型
        order.setPrint(0);
        order.setOrderNo(pOrder.getOrderNo());
        order.setOrderCategory(pOrder.getOrderCategory());
        order.setGrantPrice(0);
        order.setGrantStatus(0);
        order.setIsSaleSameDish(isSaleSameDish);
        order.setIsSaleSameDish(0);
        order.setOrderSource(orderSource);
        order.setPayPrice(0);
        // A non-empty note is appended to the parent's remark with "、" as the separator, so "no
        // ice" followed by "extra rice" becomes "no ice、extra rice". The parent is updated right
        // away, before any lines are built.
        if (!TextUtils.isEmpty(note)) {
            if (TextUtils.isEmpty(pOrder.getRemark())) {
                pOrder.setRemark(note);
            } else {
                pOrder.setRemark(pOrder.getRemark() + "、" + note);
            }
            pOrder.setVersion(0L);
            DBManager.getDaoSession().getDishOrderDao().update(pOrder);
        }

        // The child is marked as received only in desk-order mode. Otherwise its status is left at
        // the entity's default.
        if (CommonUtils.isDeskOrderMode()) {
            order.setOrderStatus(OrderStatus.ORDER_RECEIVED.intValue());
        }
        order.setCreateTime(time);
        order.setUpdateTime(time);
        order.setReceiveOrderTime(null);
        order.setVersion(0L);

        // Lines and the special-price discount are built exactly as for a new order, under the
        // child order id and the parent id.
        Map discountMap = new HashMap();
        discountMap.put("discount", 0);
        List<DishList> dishListList = getDishLists(dishLists, order.getOrderId(),
                order.getParentOrderId(), discountMap);

        int specialOfferDishDiscountTotal = (int) discountMap.get("discount");

        order.setDiscount(order.getDiscount() + specialOfferDishDiscountTotal);
        // 如果有特价菜优惠，则保存优惠明细到order_coupon表
        if (specialOfferDishDiscountTotal > 0) {
            saveOrderCoupon(Integer.parseInt(ActKeyUseStatus.USED), 5, "特价菜优惠",
                    specialOfferDishDiscountTotal, order.getOrderId(), order.getParentOrderId());
        }

        // 订单时设置总金额
        int totalPrice = getOrderTotalPrice(dishListList);
        order.setTotalPrice(totalPrice);

        DBManager.getDaoSession().getDishListDao().insertInTx(dishListList);

        // The parent accumulates the child's total and special discount: a parent at 5000 gaining
        // a 1200 child becomes 6200. The parent is updated before the child row is inserted.
        pOrder.setTotalPrice(pOrder.getTotalPrice() + totalPrice);
        pOrder.setDiscount(pOrder.getDiscount() + specialOfferDishDiscountTotal);
        pOrder.setVersion(0L);
        DBManager.getDaoSession().getDishOrderDao().update(pOrder);
        // The child's discount is reset to exactly the special-price total for this batch of
        // dishes.
        order.setDiscount(specialOfferDishDiscountTotal);

        // A negative row id from the child insert gives code "04". By then the lines, any coupon
        // and the parent's new totals are already stored.
        if (DBManager.getDaoSession().getDishOrderDao().insert(order) < 0) {
            baseInfo.setReturnCode("04");
            baseInfo.setReturnMsg("订单保存失败");
        } else {
            baseInfo.setReturnCode("00");
            baseInfo.setReturnMsg("提交成功!");
        }
        return baseInfo;
    }

    /**
     * 退菜
     * @param params
     * @param dishlists 退的菜品
     * @param onGetRefundResultListener
     */
    public static void reduceDishes(final Map<String, String> params,
            final List<OrderDetailDishList> dishlists,
            final OnGetRefundResultListener onGetRefundResultListener) {
        // params must hold dishData (JSON with orderId and a reduceInfo array), orderStatus,
        // money, reduceReason and payMethod, plus an optional onlineRefund flag. orderStatus and
        // money are parsed outside the try block, so a missing or non-numeric value reaches
        // onError rather than producing code "150".
        DBThreadExecutor.getInstance().execute(new DBTask<GetRefundResultResponse>() {
            @Override
            public GetRefundResultResponse runInSubThread() {
                GetRefundResultResponse result = new GetRefundResultResponse();

                LogUtils.e("TAG", "退菜参数==" + params.toString());
                String temp = params.get("dishData");
                int orderStatus = Integer.parseInt(params.get("orderStatus"));
                int refundMoney = Integer.parseInt(params.get("money"));
                String reduceReason = params.get("reduceReason");
                String payMethod = params.get("payMethod");
                int onlineRefund = 0;
                if (params.get("onlineRefund") != null) {
                    onlineRefund = Integer.parseInt(params.get("onlineRefund"));
                }

                // Any exception inside this block, whether from JSON, parsing or the DAO, becomes
                // return code "150" with the message appended, instead of reaching onError.
                try {
                    JSONObject jsonDishData = new JSONObject(temp);
                    String orderId = jsonDishData.getString("orderId");

                    if (dishlists == null || dishlists.size() == 0) {
                        result.setReturnCode("02");
                        result.setReturnMsg("参数为空");
                        return result;
                    }
                    if (StringUtils.isBlank(orderId)) {
                        result.setReturnCode("04");
                        result.setReturnMsg("订单id不能为空！");
                        return result;
                    }
                    DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    if (order == null) {
                        result.setReturnCode("100");
                        result.setReturnMsg("该订单不存在！");
                        return result;
                    }
                    // Returns are taken only against a main order, whose id equals its
                    // parentOrderId. Child orders created by adding dishes are refused with code
                    // "101".
                    if (!order.getOrderId().equals(order.getParentOrderId())) {
                        result.setReturnCode("101");
                        result.setReturnMsg("该订单不是主订单！");
                        return result;
                    }
                    if (order.getOrderStatus() != orderStatus) {
                        result.setReturnCode("03");
                        result.setReturnMsg("订单状态不正确");
                        return result;
                    }
                    // The refund may not exceed the order total (code "-1"). A non-zero refund
                    // also may not exceed the paid amount net of refunds (code "-2"), and that
                    // second check is skipped when the refund is 0.
                    int totalPrice = PaymentService.getOrderTotalPrice(orderId);
                    if (totalPrice < refundMoney) {
                        result.setReturnCode("-1");
                        result.setReturnMsg("退款金额不能大于订单总金额！");
                        return result;
                    }
                    int payedMoney = PaymentService.getPayedMoney(orderId);
                    if (refundMoney != 0 && refundMoney > payedMoney) {
                        result.setReturnCode("-2");
                        result.setReturnMsg("退款金额不能大于已支付去除已退款的已支付总金额！");
                        return result;
                    }
                    GlobalContext.orderIds.put(orderId, "1");

                    // newDisCount is filled by createReduceDishList with the special-price and
                    // free-dish discount still left after this return. Coupon adjustments are then
                    // added to it.
                    Map discountMap = new HashMap();
                    discountMap.put("newDisCount", 0);
                    // The return records are written and the special and free coupons are reduced
                    // before the paid or unpaid decision below. Because of this, refundCoupon sees
                    // the coupon rows as they are after this return.
                    createReduceDishList(orderId, dishlists, reduceReason, discountMap,
                            jsonDishData);
                    int reducePrice = queryReduceDishPrice(dishlists);
                    List<OrderPayment> orderPaymentList = PaymentService.queryOrderPaymentList(orderId);

                    int newDiscount = (int) discountMap.get("newDisCount");
                    // The presence of payment rows selects the paid path. Only coupons with status
                    // 1 that belong to this order, either as parent or as order id, are
                    // recalculated there.
                    if (orderPaymentList != null && orderPaymentList.size() > 0) {
                        //已支付--》退款
                        List<OrderCoupon> orderCoupons = DBManager.getDaoSession()
                                .getOrderCouponDao()
                                .queryBuilder()
                                .where(OrderCouponDao.Properties.Status.eq(1))
                                .whereOr(OrderCouponDao.Properties.ParentOrderId.eq(orderId),
                                        OrderCouponDao.Properties.OrderId.eq(orderId))
                                .list();
                        if (orderCoupons != null && orderCoupons.size() > 0) {
                            int couponNewDiscount = refundCoupon(orderId, totalPrice, orderCoupons,
                                    jsonDishData.getJSONArray("reduceInfo"));
                            newDiscount += couponNewDiscount;
                        }
                        // A positive refund made offline (onlineRefund 0) adds a successful
                        // offline RefundRecord and raises the order's returnPrice by the refund
                        // amount. For an online refund, no record is written here, but the
                        // discount and returned-dish price are still updated.
                        if (refundMoney > 0) {
                            //如果不是线上退款，则插入退款记录
                            if (onlineRefund==0) {
                                RefundRecord refundRecord = new RefundRecord();
                                refundRecord.setId(UUIDFactory.generateUUID());
                                refundRecord.setPayId("");
                                refundRecord.setStatus(RefundStatus.REFUND_SUCCESS);
                                refundRecord.setAmount(refundMoney);
                                refundRecord.setReason("商家退菜");
                                refundRecord.setOrigin(1);
                                refundRecord.setOperator(new LoginValueUtils().getUserName());
                                refundRecord.setCreateTime(DateUtils.getCurrentTime());
                                refundRecord.setCompleteTime(DateUtils.getCurrentTime());
                                refundRecord.setPayWay(PayWay.OFFLINE_PAY.intValue());
                                refundRecord.setPayMethod(payMethod);
                                refundRecord.setOrderId(orderId);
                                refundRecord.setVersion(0L);

                                DBManager.getDaoSession().getRefundRecordDao().insert(refundRecord);
                                order.setReturnPrice(order.getReturnPrice() + refundMoney);
                            }
                            order.setDiscount(newDiscount);
                            order.setUpdateTime(DateUtils.getCurrentTime());
                            order.setReduceDishPrice(order.getReduceDishPrice() + reducePrice);
                            order.setVersion(0L);
                            DBManager.getDaoSession().getDishOrderDao().update(order);
                        } else {
                            // 退款金额为0时不创建退款记录
                            LogUtils.e("--------", "退款金额为0，退菜价格：" + reducePrice);
                            order.setReduceDishPrice(order.getReduceDishPrice() + reducePrice);
                            order.setDiscount(newDiscount);
                            order.setVersion(0L);
                            DBManager.getDaoSession().getDishOrderDao().update(order);
                        }
                    } else {
                        // With no payments, coupons are recalculated only for a received order
                        // with payPrice 0. This query does not filter on coupon status, unlike the
                        // one on the paid path.
                        if (order.getOrderStatus() == OrderStatus.ORDER_RECEIVED.getValue()
                                && order.getPayPrice() == 0) {
                            //如果是接收订单&未支付--》作废优惠
                            List<OrderCoupon> orderCoupons = DBManager.getDaoSession()
                                    .getOrderCouponDao()
                                    .queryBuilder()
                                    .whereOr(OrderCouponDao.Properties.ParentOrderId.eq(orderId),
                                            OrderCouponDao.Properties.OrderId.eq(orderId))
                                    .list();
                            if (orderCoupons != null && orderCoupons.size() > 0) {
                                int couponNewDiscount = refundCoupon(orderId, totalPrice, orderCoupons,
                                        jsonDishData.getJSONArray("reduceInfo"));
                                newDiscount += couponNewDiscount;
                            }
                        }

                        // Every unpaid return adds the returned-dish price and overwrites the
                        // order discount with newDiscount, whether or not coupons were
                        // recalculated.
                        order.setReduceDishPrice(order.getReduceDishPrice() + reducePrice);
                        order.setDiscount(newDiscount);
                        order.setVersion(0L);
                        DBManager.getDaoSession().getDishOrderDao().update(order);
                    }

                    result.setReturnCode("00");
                    result.setReturnMsg("操作成功！");

                } catch (final Exception e) {
                    result.setReturnCode("150");
                    result.setReturnMsg("退菜菜品解析异常=" + e.getMessage());
                    LogUtils.e("---------", "退菜菜品解析异常---" + e.getMessage());
                }
                return result;
            }

            @Override
            public void onResult(GetRefundResultResponse getRefundResultResponse) {

                // Maps return codes to the listener. "00" reports success. "20" and "30" report
                // failure with a null code. "03" passes its code. "-2" passes the code followed by
                // the message. Every other code, including "02", "04", "100", "101", "-1" and
                // "150", is logged and reported as failure with a null response.
                if ("00".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(true, "00",
                                getRefundResultResponse);
                    }
                } else if ("20".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(false, null,
                                getRefundResultResponse);
                    }
                } else if ("30".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(false, null,
                                getRefundResultResponse);
                    }
                } else if ("03".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(false, "03",
                                getRefundResultResponse);
                    }
                } else if ("-2".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(false,
                                "-2" + getRefundResultResponse.getReturnMsg(),
                                getRefundResultResponse);
                    }
                }

                else {
                    LogUtils.e("接口返回Msg", getRefundResultResponse.getReturnMsg());
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(false, null, null);
                    }
                }
            }

            // A failure here is logged and reaches the listener with a null response.
            @Override
            public void onError(Exception e) {
                LogUtils.e("线下退菜异常", e.getMessage());
                if (onGetRefundResultListener != null) {
                    onGetRefundResultListener.onRequest(false, null, null);
                }
            }
        });
    }

    /**
     * 查询已支付金额
     * @param orderId
     * @return
     */
    private static int getPayedMoney(String orderId) {
        // Adds up the successful payments for the order, excluding the NM pay origin, then
        // subtracts refunds in the apply, agreed or success status, with a floor of 0. Payments of
        // 5000 against refunds of 1200 give 3800, and refunds of 6000 give 0. In greenDAO, the
        // whereOr group is ANDed with the where condition, so only this order's refunds count.
        int totalMoney = 0;

        List<OrderPayment> orderPayments = DBManager.getDaoSession()
                .getOrderPaymentDao()
                .queryBuilder()
                .where(OrderPaymentDao.Properties.PayOrigin.notEq(PayOrigin.NM),
                        OrderPaymentDao.Properties.PayStatus.eq(PaymentStatus.PAY_SUCCESS),
                        OrderPaymentDao.Properties.OrderId.eq(orderId))
                .list();
        if (orderPayments != null) {
            for (OrderPayment orderPayment : orderPayments) {
                totalMoney += orderPayment.getPayAmount();
            }
        }

        int reMoney = 0;
        List<RefundRecord> refundRecords = DBManager.getDaoSession()
                .getRefundRecordDao()
                .queryBuilder()
                .where(RefundRecordDao.Properties.OrderId.eq(orderId))
                .whereOr(RefundRecordDao.Properties.Status.eq(RefundStatus.REFUND_APPLY),
                        RefundRecordDao.Properties.Status.eq(RefundStatus.ENT_AGREE),
                        RefundRecordDao.Properties.Status.eq(RefundStatus.REFUND_SUCCESS))
                .list();
        if (refundRecords != null) {
            for (RefundRecord refundRecord : refundRecords) {
                reMoney += refundRecord.getAmount();
            }
        }
        int payedMoney = totalMoney - reMoney;
        return payedMoney >= 0 ? payedMoney : 0;
    }

    /**
     * 添加退菜记录(对于有配菜的菜品，父子菜品都要添加退菜记录，对于拼菜，拼菜和普通菜也都添加菜品记录)
     * @param orderId
     * @param dishData
     * @param reduceReason
     * @param discountMap
     * @param jsonDishData
     * @throws Exception
     */
    private static void createReduceDishList(String orderId, List<OrderDetailDishList> dishData,
            String reduceReason, Map discountMap, JSONObject jsonDishData)
            throws Exception {
        // Reads the order's special-price and free-dish coupon totals before any coupon is
        // changed. At the end, newDisCount is these starting totals minus what this return
        // removed: special 1000 and free 600, with 500 of special returned, leaves 1100.
        int initSpecialDishDiscount = querySpecialDishDiscountByOrderId(orderId);
        int initFreeDishDiscount = queryFreeDishDiscountByOrderId(orderId);
        int reduceSpecialDishDiscount = 0;
        int reduceFreeDishDiscount = 0;

        List<RefundDishInfoVo> rdis = getRefundDishUsedPrivilagePrice(orderId, dishData);

        // reduceInfo is read by the same index as dishData, so the JSON array must list the
        // returned dishes in the same order and number as the dish list.
        JSONArray jsonaDishData = jsonDishData.getJSONArray("reduceInfo");
        for (int i = 0; i < dishData.size(); i++) {
            // sideArray collects the return records made for garnishes of a normal dish, so that
            // their VIP discount can be set below.
            List<ReduceDishList> sideArray = new ArrayList<>();
            OrderDetailDishList dishJson = dishData.get(i);
            ReduceDishList rdl = new ReduceDishList();
            rdl.setCreateTime(DateUtils.getCurrentTime());
            rdl.setDishName(dishJson.getDishName());
            rdl.setNum(dishJson.getNum());
            rdl.setDishPrice((int) dishJson.getDishPriceByFen());
            rdl.setDishId(dishJson.getDishListId());
            rdl.setDishUnit(dishJson.getDishUnit());
            rdl.setDishType(dishJson.getDishType());
            rdl.setGroupType(dishJson.getGroupType());

            // The record id is made before the child records, because reduceSetMealDishList links
            // each child record to this id.
            String reduceId = UUIDFactory.generateUUID();
            // 如果退的是主菜（有子菜），就把子菜相关信息也抽出来存入
            if (!TextUtils.isEmpty(dishJson.getDishListId())) {
                String dishListId = dishJson.getDishListId();
                int privilageType = dishJson.getPrivilageType();
                reduceSetMealDishList(rdl, reduceId, dishListId, orderId, sideArray, privilageType);
            }
            rdl.setDishType(dishJson.getDishType());

            if (dishJson.getAttrCombo() != null) {
                // Spaces in the attribute text become "|", the separator used when lines are
                // created, so "spicy large" is stored as "spicy|large".
                rdl.setAttrCombo(dishJson.getAttrCombo().replace(" ", "|"));
            }

            rdl.setOrderDishListId(dishJson.getOrderDishListId());
            if (!TextUtils.isEmpty(reduceReason)) {
                // Reassigning the parameter means later iterations see the already-converted
                // reason. Replacing "&&" again finds nothing, so the result stays the same.
                reduceReason = reduceReason.replace("&&", ",");
            }
            rdl.setReduceReason(reduceReason);
            // Return records are sorted by their 0-based position in the request, unlike order
            // lines, which start at 1.
            rdl.setSort(i);
            rdl.setReduceId(reduceId);
            rdl.setOrderId(orderId);
            // For a free dish (privilege type 4), the whole value is given back as discount: the
            // main's price × num plus each garnish's price × num. A 1800 × 1 main with a 200 × 2
            // garnish gives 2200.
            if (dishJson.getPrivilageType() == 4) {//如果是赠送菜
                int subDishDiscount = 0;
                if (dishJson.getSubDishList() != null && dishJson.getSubDishList().size() > 0) {
                    for (OrderDetailDishList subDish : dishJson.getSubDishList()) {
                        subDishDiscount += (int) subDish.getDishPriceByFen() * subDish.getNum();
                    }
                }
                rdl.setDiscount((int) dishJson.getDishPriceByFen() * dishJson.getNum());//父退优惠金额
                int freeDiscount = rdl.getDiscount() + subDishDiscount;//赠送菜退的优惠金额
                reduceFreeDishDiscount += freeDiscount;
                //查询赠送菜优惠部分
                List<OrderCoupon> ocList = queryOrderCouponForFreeDish(orderId);
                if (ocList != null && !ocList.isEmpty()) {
                    //判断有没有优惠金额大于要退的优惠金额，如果有，那么只从优惠金额大于此的优惠中扣除
                    boolean flag = false;
                    for (OrderCoupon orderCoupon : ocList) {
                        if (orderCoupon.getDiscount() >= freeDiscount) {
                            flag = true;
                            break;
                        }
                    }
                    int remainSpecialDisCount = freeDiscount;
                    for (OrderCoupon orderCoupon : ocList) {
                        if (flag) {
                            if (orderCoupon.getDiscount() >= remainSpecialDisCount) {
                                int newSpecialDisCount =
                                        orderCoupon.getDiscount() - remainSpecialDisCount;
                                orderCoupon.setDiscount(newSpecialDisCount);
                                if (newSpecialDisCount == 0) {
                                    orderCoupon
                                            .setStatus(Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                                }
                                orderCoupon.setVersion(0L);
                                DBManager.getDaoSession().getOrderCouponDao().update(orderCoupon);
                                break;
                            }
                        } else {
                            int newSpecialDisCount = orderCoupon.getDiscount() - remainSpecialDisCount;
                            remainSpecialDisCount -= orderCoupon.getDiscount();
                            if (newSpecialDisCount > 0) {
                                orderCoupon.setDiscount(newSpecialDisCount);
                                orderCoupon.setVersion(0L);
                                DBManager.getDaoSession().getOrderCouponDao().update(orderCoupon);
                                break;
                            } else {
                                orderCoupon.setStatus(Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                                orderCoupon.setDiscount(0);
                                orderCoupon.setVersion(0L);
                                DBManager.getDaoSession().getOrderCouponDao().update(orderCoupon);
                                if (newSpecialDisCount == 0) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {//非赠送菜的退菜
                // PaymentService reports, for the matching reduceInfo item, how many special-price
                // portions are being returned, along with the per-portion discount and the special
                // id. Only a "00" code adjusts the special-price data.
                Map<String, String> map = PaymentService
                        .getReduceSpecialDishListNum(jsonaDishData.getJSONObject(i), orderId);
                // 如果有退特价菜的数量，则特价数量要扣除
                if (StringUtils.equals(map.get("code").toString(), "00")) {
                    int reduceSpecialNum = Integer.parseInt(map.get("reduceSpecialNum").toString());
                    int oneDiscount = Integer.parseInt(map.get("oneDiscount").toString());
                    String specialId = map.get("specialId").toString();

                    // A negative count is treated as 0. A positive count is capped at the line's
                    // own special quantity, so returning 3 special portions from a line holding 2
                    // counts as 2, with a record discount of oneDiscount × 2.
                    if (reduceSpecialNum <= 0) {
                        reduceSpecialNum = 0;
                    } else {
                        rdl.setSpecialId(specialId);
                        if (dishJson.getSpecialNum() < reduceSpecialNum) {
                            reduceSpecialNum = dishJson.getSpecialNum();
                        }
                        rdl.setSpecialNum(reduceSpecialNum);
                        rdl.setDiscount(oneDiscount * reduceSpecialNum);
                    }
                    if (reduceSpecialNum > 0) {
                        SpecialDish specialOfferDish = null;
                        // If loading the special offer fails, the error is printed and the
                        // per-portion discount from PaymentService is used instead. When the offer
                        // loads, its own original and present prices decide the amount.
                        try {
                            specialOfferDish = SpecialOfferDishService.getSpecialOfferDishById(
                                    GlobalContext.getInstance(), specialId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // With the offer at 2000 original and 1500 present and 2 portions
                        // returned, 1000 is removed from the special-price coupons by the same
                        // single-coupon-first rule used for free dishes.
                        int specialDisCount =
                                specialOfferDish != null ? (specialOfferDish.getOriginalPrice() - specialOfferDish
                                        .getPresentPrice()) * reduceSpecialNum
                                        : reduceSpecialNum * oneDiscount;
                        reduceSpecialDishDiscount += specialDisCount;
                        //查询特价菜优惠部分
                        List<OrderCoupon> ocList = queryOrderCouponForSpecialDish(orderId);
                        if (ocList != null && !ocList.isEmpty()) {
                            //判断有没有优惠金额大于要退款的特价优惠金额，如果有，那么只从优惠金额大于此的优惠中扣除
                            boolean flag = false;
                            for (OrderCoupon orderCoupon : ocList) {
                                if (orderCoupon.getDiscount() >= specialDisCount) {
                                    flag = true;
                                    break;
                                }
                            }
                            int remainSpecialDisCount = specialDisCount;
                            for (OrderCoupon orderCoupon : ocList) {
                                if (flag) {
                                    if (orderCoupon.getDiscount() >= remainSpecialDisCount) {
                                        int newSpecialDisCount = orderCoupon.getDiscount()
                                                - remainSpecialDisCount;
                                        orderCoupon.setDiscount(newSpecialDisCount);
                                        if (newSpecialDisCount == 0) {
                                            orderCoupon.setStatus(
                                                    Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                                        }
                                        orderCoupon.setVersion(0L);
                                        DBManager.getDaoSession()
                                                .getOrderCouponDao()
                                                .update(orderCoupon);
                                        break;
                                    }
                                } else {
                                    int newSpecialDisCount = orderCoupon.getDiscount()
                                            - remainSpecialDisCount;
                                    remainSpecialDisCount -= orderCoupon.getDiscount();
                                    if (newSpecialDisCount > 0) {
                                        orderCoupon.setDiscount(newSpecialDisCount);
                                        orderCoupon.setVersion(0L);
                                        DBManager.getDaoSession()
                                                .getOrderCouponDao()
                                                .update(orderCoupon);
                                        break;
                                    } else {
                                        orderCoupon.setStatus(
                                                Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                                        orderCoupon.setDiscount(0);
                                        orderCoupon.setVersion(0L);
                                        DBManager.getDaoSession()
                                                .getOrderCouponDao()
                                                .update(orderCoupon);
                                        if (newSpecialDisCount == 0) {
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                //算出VIP优惠金额
                if (rdl.getNum() > rdl.getSpecialNum() && Integer.parseInt(dishJson.getDiscount()) > 0) {
                    int vipDishNum = rdl.getNum() - rdl.getSpecialNum();
                    List<DishList> vipDishLists = DBManager.getDaoSession()
                            .getDishListDao()
                            .queryBuilder()
                            .where(DishListDao.Properties.PrivilageType.eq(3),
                                    DishListDao.Properties.DishName.eq(rdl.getDishName()),
                                    DishListDao.Properties.ParentOrderId.eq(orderId))
                            .list();
                    if (vipDishLists != null && vipDishLists.size() > 0) {
                        rdl.setDiscount(rdl.getDiscount()
                                + vipDishLists.get(0).getDiscount() / vipDishLists.get(0).getNum()
                                        * vipDishNum);
                    }
                    // 查询以前相应菜品是否享有优惠
                    if (sideArray.size() != 0) {
                        List<DishList> subDishLists = DBManager.getDaoSession()
                                .getDishListDao()
                                .queryBuilder()
                                .where(DishListDao.Properties.OrderDishListId
                                        .eq(dishJson.getDishListId()),
                                        DishListDao.Properties.PrivilageType.eq(3),
                                        DishListDao.Properties.ParentOrderId.eq(orderId))
                                .list();
                        if (subDishLists != null && subDishLists.size() > 0) {
                            for (int n = 0; n < subDishLists.size(); n++) {
                                int subDiscount = subDishLists.get(n).getDiscount();
                                List<ReduceDishList> reduceSubList = DBManager.getDaoSession()
                                        .getReduceDishListDao()
                                        .queryBuilder()
                                        .where(ReduceDishListDao.Properties.DishName
                                                .eq(subDishLists.get(n).getDishName()),
                                                ReduceDishListDao.Properties.OrderDishListId.eq(
                                                        subDishLists.get(n).getOrderDishListId()))
                                        .list();
                                if (reduceSubList != null && reduceSubList.size() > 0) {
                                    reduceSubList.get(0).setDiscount(subDiscount);
                                    reduceSubList.get(0).setVersion(0L);
                                    DBManager.getDaoSession()
                                            .getReduceDishListDao()
                                            .insertOrReplace(reduceSubList.get(0));
                                }
                                for (int m = 0; m < sideArray.size(); m++) {
                                    if (sideArray.get(m)
                                            .getDishName()
                                            .equals(subDishLists.get(n).getDishName())) {
                                        sideArray.get(m).setDiscount(subDiscount);
                                    }
                                }
                            }
                        }

                    }
                }

                // A matching entry from rdis overrides the record's discount with the discount per
                // special unit times the returned privileged count, so 900 over 3 units with 1
                // returned gives 300. When either count is 0, the discount is 0.
                for (RefundDishInfoVo rdi : rdis) {
                    if (rdi.getDishListId().equals(dishJson.getDishListId())) {
                        int dis = 0;
                        if (rdi.getSpecialNum() * rdi.getRefundPrivilageNum() > 0) {
                            dis = rdi.getDiscount() / rdi.getSpecialNum()
                                    * rdi.getRefundPrivilageNum();
                        }
                        rdl.setDiscount(dis);
                        rdl.setSpecialNum(rdi.getRefundPrivilageNum());
                    }
                }

                // 设置称重相关信息
                rdl.setWeighable(dishJson.getWeighable());
                if (dishJson.getWeighable() == 1) {
                    int unitPrice = dishJson.getUnitPrice();
                    Double weight = dishJson.getWeight();
                    rdl.setUnitPrice(unitPrice);
                    rdl.setWeight(weight);
                }
            }
            // Each main record is inserted only after its discount, special count and weight
            // fields are settled. Its child records were inserted earlier.
            DBManager.getDaoSession().getReduceDishListDao().insert(rdl);
        }
        discountMap.put("newDisCount", initSpecialDishDiscount + initFreeDishDiscount
                - reduceSpecialDishDiscount - reduceFreeDishDiscount);
    }

    /**
     * 获取退的菜使用的优惠价格，目前返回空列表
     * @param orderId
     * @param refundDishList
     * @return
     */
    private static List<RefundDishInfoVo> getRefundDishUsedPrivilagePrice(String orderId,
            List<OrderDetailDishList> refundDishList) {
        List<RefundDishInfoVo> rdis = new ArrayList<>();
        return rdis;
    }

    /**
     * 计算退菜金额（普通菜包括其子菜）
     * @param dishlists
     * @return
     */
    private static int queryReduceDishPrice(List<OrderDetailDishList> dishlists) {
        // Adds price × num for every named returned dish. For a normal dish that has a dishListId
        // and is either not weighable or already weighed, it also adds the stored price × num of
        // every row linked under that line. A 1800 × 2 main with garnishes at 200 × 1 and 300 × 1
        // gives 3600 + 500 = 4100, and the garnishes are counted at their full stored quantity.
        int reduceDishPrice = 0;
        for (int i = 0; i < dishlists.size(); i++) {
            // 如果退主菜，则需要从子菜中重新查询退菜信息
            OrderDetailDishList dishJson = dishlists.get(i);
            if (dishJson.getDishName() != null && StringUtils.isNotBlank(dishJson.getDishName())) {
                reduceDishPrice += (dishJson.getDishPriceByFen() * dishJson.getNum());
                if (dishJson.getDishListId() != null
                        && StringUtils.isNotBlank(dishJson.getDishListId())) {
                    String dishListId = dishJson.getDishListId();
                    int dishType = dishJson.getDishType();
                    if (DishConstants.DishType.DISH_NORMAL.intValue() == dishType
                            && (dishJson.getWeighable() != 1 || (dishJson.getWeighable() == 1
                                    && dishJson.getWeight() != 0))) {
                        List<DishList> list = DBManager.getDaoSession()
                                .getDishListDao()
                                .queryBuilder()
                                .where(DishListDao.Properties.OrderDishListId.eq(dishListId))
                                .list();
                        for (DishList item : list) {
                            reduceDishPrice += item.getDishPrice() * item.getNum();
                        }
                    }
                }
            }
        }
        return reduceDishPrice;
    }

    /**
     * 退组合菜及配菜，为其子项添加退菜记录
     * @param rdl 退的主菜
     * @param reduceId 主菜退菜记录id
     * @param dishListId
     * @param orderId
     * @param returnArray 普通菜时收集添加的子项记录
     * @param priviliegeType
     */
    private static void reduceSetMealDishList(ReduceDishList rdl, String reduceId, String dishListId,
            String orderId, List<ReduceDishList> returnArray, int priviliegeType) {
        // Copies two levels of the order-line tree into return records: the rows directly under
        // the returned line, and the rows under each of those. A child record links to the main
        // record's reduceId, and a grandchild links to its child record's reduceId. Prices are
        // kept only when the returned dish is a normal dish, otherwise they are 0. A free dish
        // (type 4) gets price × num as its discount.
        List<DishList> list = DBManager.getDaoSession()
                .getDishListDao()
                .queryBuilder()
                .where(DishListDao.Properties.OrderDishListId.eq(dishListId))
                .list();
        for (DishList item : list) {
            ReduceDishList rdlItem = new ReduceDishList();
            String mainReduceId = UUIDFactory.generateUUID();
            rdlItem.setReduceId(mainReduceId);
            rdlItem.setOrderId(orderId);
            rdlItem.setDishId(item.getDishId());
            rdlItem.setDishUnit(item.getDishUnit());
            rdlItem.setCreateTime(DateUtils.getCurrentTime());
            rdlItem.setGroupType(item.getGroupType());
            rdlItem.setDishName(item.getDishName());
            if (rdl.getDishType() == DishConstants.DishType.DISH_NORMAL.intValue()) {
                rdlItem.setDishPrice(item.getDishPrice());
            } else {
                rdlItem.setDishPrice(0);
            }
            rdlItem.setAttrCombo(item.getAttrCombo());
            rdlItem.setNum(item.getNum());
            rdlItem.setDishType(item.getDishType());
            rdlItem.setOrderDishListId(reduceId);
            if (priviliegeType == 4) {
                rdlItem.setDiscount(rdlItem.getDishPrice() * rdlItem.getNum());
            }
            DBManager.getDaoSession().getReduceDishListDao().insert(rdlItem);

            List<DishList> subList = DBManager.getDaoSession()
                    .getDishListDao()
                    .queryBuilder()
                    .where(DishListDao.Properties.OrderDishListId.eq(item.getDishListId()))
                    .list();
            for (DishList temp : subList) {
                ReduceDishList subRdlItem = new ReduceDishList();
                String subReduceId = UUIDFactory.generateUUID();
                subRdlItem.setReduceId(subReduceId);
                subRdlItem.setOrderId(orderId);
                subRdlItem.setDishId(temp.getDishId());
                subRdlItem.setDishUnit(temp.getDishUnit());
                subRdlItem.setCreateTime(DateUtils.getCurrentTime());
                subRdlItem.setGroupType(temp.getGroupType());
                subRdlItem.setDishName(temp.getDishName());
                if (rdl.getDishType() == DishConstants.DishType.DISH_NORMAL.intValue()) {
                    subRdlItem.setDishPrice(temp.getDishPrice());
                } else {
                    subRdlItem.setDishPrice(0);
                }
                subRdlItem.setAttrCombo(temp.getAttrCombo());
                subRdlItem.setNum(temp.getNum());
                subRdlItem.setDishType(temp.getDishType());
                subRdlItem.setOrderDishListId(rdlItem.getReduceId());
                if (priviliegeType == 4) {
                    subRdlItem.setDiscount(subRdlItem.getDishPrice() * subRdlItem.getNum());
                }
                DBManager.getDaoSession().getReduceDishListDao().insert(subRdlItem);
                // Only records under a normal dish are collected for the caller's VIP garnish
                // pass, each grandchild being added before its parent.
                if (rdl.getDishType() == DishConstants.DishType.DISH_NORMAL.intValue()) {
                    returnArray.add(subRdlItem);
                }
            }
            if (rdl.getDishType() == DishConstants.DishType.DISH_NORMAL.intValue()) {
                returnArray.add(rdlItem);
            }
        }
    }

    /**
     * 查询某订单关于特价菜的优惠金额
     * @param orderId
     * @return
     */
    private static int querySpecialDishDiscountByOrderId(String orderId) {
        // Sums the discount of the order's used special-price coupons, matched by parentOrderId,
        // so child-order coupons are included.
        int specialDiscount = 0;
        List<OrderCoupon> ocList = queryOrderCouponForSpecialDish(orderId);
        if (ocList != null && !ocList.isEmpty()) {
            for (OrderCoupon oc : ocList) {
                specialDiscount += oc.getDiscount();
            }
        }
        return specialDiscount;
    }

    /**
     * 查询某订单关于赠送菜的优惠金额
     * @param orderId
     * @return
     */
    private static int queryFreeDishDiscountByOrderId(String orderId) {
        // Same sum as for special-price coupons, over the used free-dish coupons.
        int freeDiscount = 0;
        List<OrderCoupon> ocList = queryOrderCouponForFreeDish(orderId);
        if (ocList != null && !ocList.isEmpty()) {
            for (OrderCoupon oc : ocList) {
                freeDiscount += oc.getDiscount();
            }
        }
        return freeDiscount;
    }

    /**
     * 查询某订单已使用的特价菜优惠记录
     * @param mainOrderId
     * @return
     */
    private static List<OrderCoupon> queryOrderCouponForSpecialDish(String mainOrderId) {
        // Clearing the session empties every identity scope, so this query returns coupon rows as
        // stored, including updates made earlier in this return. Entities loaded before the clear
        // are no longer the cached instances.
        DBManager.getDaoSession().clear();
        List<OrderCoupon> list = DBManager.getDaoSession()
                .getOrderCouponDao()
                .queryBuilder()
                .where(OrderCouponDao.Properties.PrivilegeType.eq(5),
                        OrderCouponDao.Properties.Status.eq(ActKeyUseStatus.USED),
                        OrderCouponDao.Properties.ParentOrderId.eq(mainOrderId))
                .list();
        return list;
    }

    /**
     * 查询某订单已使用的赠送菜优惠记录
     * @param mainOrderId
     * @return
     */
    private static List<OrderCoupon> queryOrderCouponForFreeDish(String mainOrderId) {
        DBManager.getDaoSession().clear();
        List<OrderCoupon> list = DBManager.getDaoSession()
                .getOrderCouponDao()
                .queryBuilder()
                .where(OrderCouponDao.Properties.PrivilegeType.eq(OrderCouponConstants.PrivilegeType.FREEDISH),
                        OrderCouponDao.Properties.Status.eq(ActKeyUseStatus.USED),
                        OrderCouponDao.Properties.ParentOrderId.eq(mainOrderId))
                .list();
        return list;
    }

    /**
     * 订单使用的优惠金额退款处理
     * @param orderId
     * @param orderTotalPrice
     * @param orderCoupons
     * @param reduceDishes
     * @return 重新计算后的优惠金额
     * @throws Exception
     */
    private static int refundCoupon(String orderId, int orderTotalPrice,
            List<OrderCoupon> orderCoupons, JSONArray reduceDishes) throws Exception {
        // remainPrice is what the order is worth after the return, for example a 10000 total minus
        // 2000 returned leaves 8000. Coupon thresholds and the discount-coupon amount are measured
        // against it.
        int reduceDishTotalMoney = PaymentService.getReduceDishTotalMoney(orderId, reduceDishes);
        int remainPrice = orderTotalPrice - reduceDishTotalMoney;
        // 查询当前上了多少的优惠
        DishOrder dishOrder = DBManager.getDaoSession().getDishOrderDao().load(orderId);
        List<String> returnCoupon = new ArrayList<>();// 需要回退为未使用状态的优惠券列表
        // 判断订单使用特价菜该优惠时，特价菜被退了几个，非特价菜该优惠的优惠金额需要减去退的特价菜需要减去的部分
        boolean hasSpecialDis = false;//判断优惠项里面有没有特价菜优惠
        int specialPrice = 0;//获取特价菜优惠部分的总金额
        // specialPrice starts as the total of the special-price coupons passed in, and
        // hasSpecialDis records whether there are any.
        for (OrderCoupon coupon : orderCoupons) {
            int privilegeType = coupon.getPrivilegeType();
            if (privilegeType==5) {
                hasSpecialDis = true;
                specialPrice +=coupon.getDiscount();
            }
        }

        // specialReduceMap records, by dish name, how many special-price portions are returned,
        // and the VIP recalculation below uses it. specialPrice drops by the special discount of
        // those portions: 1000 minus one portion at 2000 − 1500 leaves 500.
        HashMap<String, Integer> specialReduceMap = new HashMap<>();
        if (hasSpecialDis) {//优惠项里有特价菜优惠
            int disCountTotal = 0;
            for (int i = 0; i < reduceDishes.length(); i++) {
                JSONObject item = reduceDishes.getJSONObject(i);
                Map<String, String> map = PaymentService.getReduceSpecialDishListNum(item, orderId);
                if (StringUtils.equals(map.get("code").toString(), "00")) {
                    int reduceSpecialNum =
                            Integer.parseInt(map.get("reduceSpecialNum").toString());
                    String specialId = map.get("specialId")
                            .toString();
                    specialReduceMap.put(item.getString("dishName"), reduceSpecialNum);
                    if (reduceSpecialNum > 0) {
                        SpecialDish specialOfferDish =
                                SpecialOfferDishService.getSpecialOfferDishById(
                                        GlobalContext.getInstance(), specialId);
                        disCountTotal += (specialOfferDish.getOriginalPrice()
                                - specialOfferDish.getPresentPrice()) * reduceSpecialNum;
                        specialPrice -= (specialOfferDish.getOriginalPrice()
                                - specialOfferDish.getPresentPrice()) * reduceSpecialNum;
                    }
                }
            }
        }

        // maxDiscountCan is on a scale of 10, where 10 means no discount. It is later divided by
        // 10, so 8.5 becomes 0.85 and a value of 1 means no discount coupon was usable.
        int cashCouponCan = 0;// 目前可以使用的现金券总和
        int cashCouponCanot = 0;// 不满足消费门槛的现金券总和
        Double maxDiscountCan = 10d; // 目前可以使用的最低折扣
        // 根据折扣类型获取享受类型
        int orderPrivilegeType = PaymentService.getOrderPrivilegeType(orderId);
        // 优惠券
        if (orderPrivilegeType == 1) {
            GlobalContext.orderIds.put(orderId, "1");
            String discountCouponKey = "";// 折扣券id
            for (OrderCoupon item : orderCoupons) {
                String actkeyId = item.getActKeyId();
                if (StringUtils.isBlank(actkeyId)) {
                    continue;
                }
                // Each coupon is reloaded by its actKeyId among this order's used coupons.
                // unique() returns null when nothing matches, and greenDAO throws if more than one
                // row matches.
                OrderCoupon actKey =
                        (OrderCoupon) DBManager.getDaoSession()
                                .getOrderCouponDao()
                                .queryBuilder()
                                .where(OrderCouponDao.Properties.Status.eq(ActKeyUseStatus.USED),
                                        OrderCouponDao.Properties.ActKeyId.eq(actkeyId),
                                        OrderCouponDao.Properties.OrderId.eq(orderId))
                                .unique();
                if (actKey == null) {
                    continue;
                }
                // The coupon rule must be a number, which is multiplied by 100 to reach the
                // order's integer amounts, as the consumption limit also is. Coupons without a
                // numeric rule are ignored.
                String couponDetail = actKey.getDiscountRule();
                if (StringUtils.isBlank(couponDetail) || !NumberUtils.isNumber(couponDetail)) {
                    continue;
                }

                // A coupon whose threshold is no longer met is queued for cancelling. With a limit
                // of "50" (5000) and 4800 remaining, it is returned, and a cash coupon's value
                // moves into cashCouponCanot.
                if (!actKey.getConsumeAmountLimit().equals(0)
                        && remainPrice < Integer.parseInt(actKey.getConsumeAmountLimit()) * 100) {
                    // 不满足消费门槛的优惠券需要回退
                    returnCoupon.add(actkeyId);
                    if (actKey.getDiscountType() == 1) {
                        // The compound assignment narrows the double back to int, so "20" adds
                        // 2000.
                        cashCouponCanot += NumberUtils.toDouble(couponDetail) * 100;
                    }
                } else {// 满足门槛的优惠券：折扣券取最低折扣，现金券金额累加
                    if (actKey.getDiscountType() == 2) {
                        discountCouponKey = actkeyId;
                        // Among usable discount coupons, the lowest rate is kept and the last
                        // coupon seen is remembered as the one whose amount is rewritten.
                        maxDiscountCan = PaymentService.getMinDiscount(maxDiscountCan, couponDetail);
                    }
                    if (actKey.getDiscountType() == 1) {
                        cashCouponCan += NumberUtils.toDouble(couponDetail) * 100;
                    }
                }
            }
            // 获取需要回退的优惠券并更新该优惠
            if (returnCoupon.size() > 0) {
                // The quoted id string is built only for the log line. The cancel query uses the
                // id list directly.
                String ackId = "";
                for (String id : returnCoupon) {
                    ackId += "'" + id + "'" + ",";
                }
                LogUtils.e("-------", "回退的优惠券id : " + ackId);
                List<OrderCoupon> ocList =
                        DBManager.getDaoSession()
                                .getOrderCouponDao()
                                .queryBuilder()
                                .where(OrderCouponDao.Properties.Status.eq(ActKeyUseStatus.USED),
                                        OrderCouponDao.Properties.ActKeyId.in(returnCoupon),
                                        OrderCouponDao.Properties.OrderId.eq(orderId))
                                .list();
                if (ocList != null) {
                    for (OrderCoupon oc : ocList) {
                        oc.setStatus(Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                        oc.setVersion(0L);
                        DBManager.getDaoSession().getOrderCouponDao().update(oc);
                    }
                }
            }

            int newPrivilege = 0; // 优惠
            // Converts the rate to a multiplier, so 8.5 becomes 0.85.
            maxDiscountCan = maxDiscountCan / 10;
            if (maxDiscountCan == 1) {// 没有可用的折扣券
                newPrivilege = cashCouponCan;
            } else {
                LogUtils.e("--------", "refundCoupon  discount : " + dishOrder.getDiscount());
                // With no discount stored on the order, the new discount is remainPrice × (1 −
                // rate) + usable cash × rate: 8000, 0.85 and 1000 give 1200 + 850 = 2050.
                // Otherwise the stored discount is reduced: 2500 − (0 × 0.85 + 2000 × 0.15) gives
                // 2200.
                if (dishOrder.getDiscount() == 0) {
                    newPrivilege = (int) (remainPrice * (1 - maxDiscountCan)
                            + cashCouponCan * maxDiscountCan);
                } else {
                    newPrivilege = (int) (dishOrder.getDiscount() - (cashCouponCanot * maxDiscountCan
                            + reduceDishTotalMoney * (1 - maxDiscountCan)));
                }
                // The discount coupon's share is the new discount minus the usable cash coupons.
                // It is written only when a discount coupon was seen and the share is positive.
                int discountCouponPrice = (newPrivilege - cashCouponCan);
                if (StringUtils.isNotBlank(discountCouponKey) && discountCouponPrice > 0) {
                    OrderCoupon orderCoupon =
                            (OrderCoupon) DBManager.getDaoSession()
                                    .getOrderCouponDao()
                                    .queryBuilder()
                                    .where(OrderCouponDao.Properties.Status.eq(1),
                                            OrderCouponDao.Properties.ActKeyId.eq(discountCouponKey))
                                    .unique();
                    // 修改折扣券对应的优惠金额
                    orderCoupon.setDiscount(discountCouponPrice);
                    DBManager.getDaoSession().getOrderCouponDao().update(orderCoupon);
                }
            }
            LogUtils.e("-------", "退菜退款后优惠金额为:" + newPrivilege);
            // The order discount written here is overwritten by reduceDishes, which adds this
            // return value to the remaining special and free discount and stores that sum.
            DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
            order.setDiscount(newPrivilege);
            order.setVersion(0L);
            DBManager.getDaoSession().getDishOrderDao().update(order);

            return newPrivilege;
        }
        else if (orderPrivilegeType >= 2
                && orderPrivilegeType <= 4) {
            GlobalContext.orderIds.put(orderId, "1");
            String privilegeId = "";
            int discount = 0;
            // When several coupons carry a privilege id, the last one in the list supplies both
            // the id and the discount.
            for (OrderCoupon orderCoupon : orderCoupons) {
                if (StringUtils.isNotBlank(orderCoupon.getPrivilegeId())) {
                    privilegeId = orderCoupon.getPrivilegeId();
                    discount = orderCoupon.getDiscount();
                }
            }
            // Returns 0 when no privilege coupon with a positive discount exists or the
            // privilege row is missing.
            if (StringUtils.isBlank(privilegeId) || discount <= 0) {
                return 0;
            }

            // A privilege id whose row is missing leaves everything unchanged and returns 0.
            Privilege privilege = DBManager.getDaoSession().getPrivilegeDao().load(privilegeId);
            if (privilege == null) {
                return 0;// 没有该优惠
            }
            try {
                // 退款后重新计算折扣金额
                int useCouponDishPrice = 0;
                // 获取该优惠使用的范围：全部/指定菜品
                if (privilege.getPrivilegeType() == 3) {
                    useCouponDishPrice = PaymentService.queryVipDiscount(orderId)
                            - PaymentService.queryVipDiscountByReduceDish(orderId,
                                    reduceDishes,specialReduceMap);
                } else {
                    // 先获取原来的优惠菜品
                    List<DishList> privilegeDishList =
                            PaymentService.doGetPrivilegeDishList(orderId, reduceDishes);
                    // 再计算原享受优惠的菜品的菜品金额
                    useCouponDishPrice =
                            PaymentService.getPrivilegeDishTotalPrice(privilegeDishList);
                }
                //减去特价菜优惠部分
                useCouponDishPrice =useCouponDishPrice -specialPrice;
                // PaymentService recomputes the privilege against the new base and the order's
                // creation time. The result carries the new discount, whether the privilege
                // changed, and the privilege to use.
                DishPrivilegeDTO dpd =PaymentService.getDiscount(privilege, useCouponDishPrice, dishOrder.getCreateTime());
                LogUtils.e("--------", "退菜后重新计算折扣为：" + dpd.getNewDiscount());
                // 判断新计算的优惠金额是否有金额，如果小于等于0，则该所有优惠记录失效；否则更新所有优惠记录对应的优惠金额
                if (dpd.getNewDiscount() <= 0) {
                    // 把相关优惠都清空
                    List<OrderCoupon> ocps =
                            DBManager.getDaoSession()
                                    .getOrderCouponDao()
                                    .queryBuilder()
                                    .where(OrderCouponDao.Properties.PrivilegeType.notEq(5),
                                            OrderCouponDao.Properties.OrderId.eq(orderId))
                                    .list();
                    if (ocps != null) {
                        for (OrderCoupon ocp : ocps) {
                            ocp.setStatus(Integer.parseInt(ActKeyUseStatus.CANCLE_USE));
                            ocp.setDiscount(0);
                            ocp.setVersion(0L);
                            DBManager.getDaoSession().getOrderCouponDao().update(ocp);
                        }
                    }

                    DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    order.setDiscount(dpd.getNewDiscount());
                    order.setPrivilegeType(0);
                    order.setVersion(0L);
                    DBManager.getDaoSession().getDishOrderDao().update(order);
                } else {
                    // 说明需要把相关优惠更新
                    if (dpd.isChange()) {
                        List<OrderCoupon> ocps =
                                DBManager.getDaoSession()
                                        .getOrderCouponDao()
                                        .queryBuilder()
                                        .where(OrderCouponDao.Properties.PrivilegeType.notEq(5),
                                                OrderCouponDao.Properties.OrderId.eq(orderId))
                                        .list();
                        if (ocps != null) {
                            for (OrderCoupon ocp : ocps) {
                                ocp.setPrivilegeId(dpd.getNewPrivilege().getId());
                                ocp.setDiscount(dpd.getNewDiscount());
                                ocp.setVersion(0L);
                                DBManager.getDaoSession().getOrderCouponDao().update(ocp);
                            }
                        }

                    }
                    DishOrder order = DBManager.getDaoSession().getDishOrderDao().load(orderId);
                    // The order discount is rewritten only when the order is found and its
                    // privilege type is not 5.
                    if (order != null
                            && order.getPrivilegeType() != 5) {
                        order.setDiscount(dpd.getNewDiscount());
                        order.setVersion(0L);
                        DBManager.getDaoSession().getDishOrderDao().update(order);
                    }
                }
                return dpd.getNewDiscount();
            } catch (Exception e) {
                throw new DaoException("计算退款金额异常", e);
            }
        }
        return 0;
    }

}
