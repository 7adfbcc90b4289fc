/*
 * Static helpers that mostly hand work to DBThreadExecutor as a DBTask. runInSubThread does the
 * database or preference work and returns a result object, onResult turns return code "00" into
 * success for the caller's listener, and onError reports failure the same way. The tasks cover an
 * order's note and serving id, the comma-separated "customer_pay_way" preference, sold-out dish
 * records, and business-summary and shift-handover reports assembled from ChangeShiftsService.
 * getSoldOutDish is the one method that runs synchronously, on the caller's thread. addPayWay and
 * deletePayWay share the preference value, and SetValue also writes into the shared
 * GlobalContext.orderIds map.
 */
package cn.ixtavel.cashregister.db.service;

import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.BusinessSummaryInfo;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.IncomeDetialBean;
import cn.ixtavel.cashregister.bean.JoinInfo;
import cn.ixtavel.cashregister.bean.JoinInfoBean;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.DishSoldOutDao;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetBusinessSummaryInfoListener;
import cn.ixtavel.cashregister.listener.GetJoinInfoListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DishOrderService {

    /** 保存订单备注，就餐方式*/
    public static void SetValue(final String orderId, final String noteAll,
                                final String servingId, final OnRequestListener requestListener) {

        // The query and update run on the executor thread. The listener learns only success or
        // failure, through onRequest(true) or onRequest(false).
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {

            @Override
            public BaseInfo runInSubThread() {
                // A null or empty orderId returns code "-1" without touching the database, so the
                // listener receives false.
                if (TextUtils.isEmpty(orderId)) {
                    return new BaseInfo("-1", "");
                }

                List<DishOrder> dishOrders = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                        .where(DishOrderDao.Properties.OrderId.eq(orderId)).list();
                // If several rows share the order id, only the first is changed. When nothing
                // matches, code "-2" is returned and reported as false.
                if (dishOrders != null && dishOrders.size() > 0) {
                    DishOrder dishOrder = dishOrders.get(0);
                    dishOrder.setNote(noteAll);
                    dishOrder.setServingId(servingId);
                    // The version reset and the GlobalContext.orderIds entry happen before update.
                    // If update throws, the map already holds the order id while onError reports
                    // false.
                    dishOrder.setVersion(0L);
                    GlobalContext.orderIds.put(dishOrder.getOrderId(), "1");
                    DBManager.getDaoSession().getDishOrderDao().update(dishOrder);
                    return BaseInfo.DB_SUCCESS();
                } else {
                    return new BaseInfo("-2", "数据未找到");
                }
            }

            @Override
            public void onResult(BaseInfo baseInfo) {
                // Any code other than "00", including "-1" and "-2", collapses into a plain false
                // for the listener.
                if ("00".equals(baseInfo.getReturnCode())) {
                    if (requestListener != null) {
                        requestListener.onRequest(true);
                    }
                } else {
                    if (requestListener != null) {
                        requestListener.onRequest(false);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Exceptions thrown in runInSubThread arrive here instead of onResult, so the
                // listener is told false either way.
                if (requestListener != null) {
                    requestListener.onRequest(false);
                }
            }
        });
    }


    /**
     * Appends one pay way to the comma-separated list stored under the "customer_pay_way"
     * preference key.
     */
    public static void addPayWay(final String checkoutWay, final CommonListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {
            @Override
            public BaseInfo runInSubThread() {
                if (TextUtils.isEmpty(checkoutWay)) {
                    return new BaseInfo("-1", "参数为空");
                }
                StringBuffer stringBuffer = new StringBuffer();
                String payWays = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("customer_pay_way");
                // If the stored value were null, trim would throw here, and onError would respond
                // with null.
                payWays = payWays.trim();
                // With "cash" stored, adding "card" saves "cash,card". With nothing stored, it
                // saves "card". Nothing checks for duplicates, so adding "cash" again saves
                // "cash,cash".
                if (TextUtils.isEmpty(payWays)) {
                    stringBuffer.append(checkoutWay);
                } else {
                    stringBuffer.append(payWays);
                    stringBuffer.append(",");
                    stringBuffer.append(checkoutWay);
                }
                PreferenceUtils.getInstance(GlobalContext.getInstance()).save("customer_pay_way", stringBuffer.toString());
                return BaseInfo.DB_SUCCESS();
            }

            @Override
            public void onResult(BaseInfo o) {
                // On success the listener receives the BaseInfo itself. On any failure it receives
                // null.
                if ("00".equals(o.getReturnCode())) {
                    if (listener != null) {
                        listener.response(o);
                    }
                } else {
                    if (listener != null) {
                        listener.response(null);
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
     * Removes one pay way from the comma-separated "customer_pay_way" preference and saves the
     * rest back.
     */
    public static void deletePayWay(final String checkoutWay, final CommonListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {
            @Override
            public BaseInfo runInSubThread() {
                if (TextUtils.isEmpty(checkoutWay)) {
                    return new BaseInfo("-1", "参数为空");
                }
                String payWays = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("customer_pay_way");
                // An empty stored list returns DB_ERROR, which the listener sees as a null
                // response.
                if (TextUtils.isEmpty(payWays)) {
                    return BaseInfo.DB_ERROR();
                } else {
                    List<String> lists = new ArrayList<>();
                    // The values are copied into an ArrayList because the list from Arrays.asList
                    // is fixed-size and would reject remove.
                    lists.addAll(Arrays.asList(payWays.split(",")));
                    if (lists != null && lists.size() > 0) {
                        // Only the first equal entry is removed. For example, "cash,card,cash"
                        // minus "cash" becomes "card,cash". If no entry matches, the list is saved
                        // back unchanged and success is still returned.
                        for (int i = 0; i < lists.size(); i++) {
                            if (checkoutWay.equals(lists.get(i))) {
                                lists.remove(i);
                                break;
                            }
                        }

                        // Removing the only entry leaves an empty list, so an empty string is
                        // stored.
                        if (lists.size() <= 0) {
                            PreferenceUtils.getInstance(GlobalContext.getInstance()).save("customer_pay_way", "");
                        } else {
                            StringBuffer stringBuffer = new StringBuffer();
                            // Rejoins the remaining entries with commas, with no comma after the
                            // last. For example, ["card", "cash"] becomes "card,cash".
                            for (int i = 0; i < lists.size(); i++) {
                                if (i == lists.size() - 1) {
                                    stringBuffer.append(lists.get(i));
                                } else {
                                    stringBuffer.append(lists.get(i) + ",");
                                }
                            }
                            PreferenceUtils.getInstance(GlobalContext.getInstance()).save("customer_pay_way", stringBuffer.toString());
                        }
                        return BaseInfo.DB_SUCCESS();

                    } else {
                        // A stored value made only of commas splits into no elements, so it ends
                        // here with DB_ERROR.
                        return BaseInfo.DB_ERROR();
                    }
                }
            }

            @Override
            public void onResult(BaseInfo o) {
                if ("00".equals(o.getReturnCode())) {
                    if (listener != null) {
                        listener.response(o);
                    }
                } else {
                    if (listener != null) {
                        listener.response(null);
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
     * Records each given menu dish as sold out by writing a DishSoldOut row built from the dish's
     * id and name.
     */
    public static void soldOutDishs(final List<MenuDishBean> dishs, final OnRequestListener requestListener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {

            @Override
            public BaseInfo runInSubThread() {
                // A null or empty list returns "-1", and the listener receives false.
                if (dishs != null && dishs.size() > 0) {
                    for (MenuDishBean dish : dishs) {
                        DishSoldOut dishSoldOut = new DishSoldOut(
                                dish.getDishId(),
                                "1",
                                dish.getName(),
                                "0",
                                1L,
                                "",
                                "",
                                "",
                                "",
                                ""
                        );
                        // Rows are written one by one without a transaction. An exception partway
                        // leaves the earlier dishes saved, while onError reports false.
                        DBManager.getDaoSession().getDishSoldOutDao().insertOrReplace(dishSoldOut);
                    }
                    return BaseInfo.DB_SUCCESS();
                } else {
                    return new BaseInfo("-1", "");
                }
            }

            @Override
            public void onResult(BaseInfo baseInfo) {
                if ("00".equals(baseInfo.getReturnCode())) {
                    if (requestListener != null) {
                        requestListener.onRequest(true);
                    }
                } else {
                    if (requestListener != null) {
                        requestListener.onRequest(false);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestListener != null) {
                    requestListener.onRequest(false);
                }
            }
        });

    }

    /** 菜品恢复销售*/
    public static void dishRecovery(final List<DishSoldOut> dishs, final OnRequestListener requestListener) {
        // Puts sold-out dishes back on sale by editing the given records and writing them back.
        DBThreadExecutor.getInstance().execute(new DBTask<BaseInfo>() {

            @Override
            public BaseInfo runInSubThread() {
                // A null or empty list returns "-1", which the listener sees as false.
                if (dishs == null || dishs.size() == 0) {
                    return new BaseInfo("-1", "");
                } else {

                    // The caller's own objects are changed in place. SoldOutStatus "0" means they
                    // no longer match the "1" filter in getSoldOutDish.
                    for (DishSoldOut dishSoldOut : dishs) {
                        dishSoldOut.setIsSync("0");
                        dishSoldOut.setSoldOutStatus("0");
                    }
                    // insertOrReplaceInTx writes the whole list in one transaction, so a failure
                    // saves none of the records.
                    DBManager.getDaoSession().getDishSoldOutDao().insertOrReplaceInTx(dishs);

                    return BaseInfo.DB_SUCCESS();
                }
            }

            @Override
            public void onResult(BaseInfo baseInfo) {
                if ("00".equals(baseInfo.getReturnCode())) {
                    if (requestListener != null) {
                        requestListener.onRequest(true);
                    }
                } else {
                    if (requestListener != null) {
                        requestListener.onRequest(false);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestListener != null) {
                    requestListener.onRequest(false);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, not the executor. It returns null when the session or the DAO
     * is missing, and otherwise returns every row whose SoldOutStatus is "1".
     */
    public static List<cn.ixtavel.cashregister.db.entry.dish.DishSoldOut> getSoldOutDish() {
        List<DishSoldOut> data = null;
        if (DBManager.getDaoSession() != null && DBManager.getDaoSession().getDishSoldOutDao() != null) {
            data = DBManager.getDaoSession().getDishSoldOutDao().queryBuilder()
                    .where(DishSoldOutDao.Properties.SoldOutStatus.eq("1")).list();
        }
        return data;
    }




    /**
     * Builds the business summary for the range from startTime to endTime. It fills four lists of
     * label and amount rows: totals, income by pay method, discounts, and cancellations or
     * returns.
     */
    public static void getBusinessSummaryInfo (final String startTime, final String endTime, BaseDialogCallback dialogCallback, final GetBusinessSummaryInfoListener listener) {
        DBThreadExecutor.getInstance().execute(new DBTask<BusinessSummaryInfo>(dialogCallback, "正在获取营业汇总信息") {

            @Override
            public BusinessSummaryInfo runInSubThread() {
                // Clearing the DaoSession empties its entity cache, so the statistics below read
                // current rows from the database rather than cached objects.
                DBManager.getDaoSession().clear();
                Log.e("汇总", "开始");
                BusinessSummaryInfo businessSummaryInfo = new BusinessSummaryInfo();
                // getOrderStatistics is called here with false, while getJoinInfo calls it with
                // true.
                long countofOrder = ChangeShiftsService.queryCompleteOrderCount(startTime, endTime);
                ChangeShiftsInfo changeShiftsInfo = ChangeShiftsService.getOrderStatistics(startTime, endTime, false);
                businessSummaryInfo.setCountofOrder(countofOrder + "");
                businessSummaryInfo.setMoneyOfIncome(OrderHelpUtils.formatTotal(changeShiftsInfo.getReceivedAmount()));


                List<BusinessSummaryInfo.CommonBean> listIncomes = new ArrayList<>();
                List<BusinessSummaryInfo.CommonBean> listSummarys = new ArrayList<>();
                List<BusinessSummaryInfo.CommonBean> listPrivages = new ArrayList<>();
                List<BusinessSummaryInfo.CommonBean> listRefounds = new ArrayList<>();

                BusinessSummaryInfo.CommonBean summary = new BusinessSummaryInfo.CommonBean("订单总额", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getTotalAmountOrder()));
                listSummarys.add(summary);
                summary = new BusinessSummaryInfo.CommonBean("优惠金额", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getTotalDiscount()));
                listSummarys.add(summary);
                summary = new BusinessSummaryInfo.CommonBean("应收", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getReceivableAmount()));
                listSummarys.add(summary);
                summary = new BusinessSummaryInfo.CommonBean("实收", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getReceivedAmount()));
                listSummarys.add(summary);
                // The unreceived row is added only when the unreceived amount is not zero, so the
                // summary list has six or seven rows.
                if (changeShiftsInfo.getUnreceiveAmount() != 0) {
                    summary = new BusinessSummaryInfo.CommonBean("未收", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getUnreceiveAmount()));
                    listSummarys.add(summary);
                }
                summary = new BusinessSummaryInfo.CommonBean("订单数", "", countofOrder + "");
                listSummarys.add(summary);
                // The average is the received amount divided by the completed order count. For
                // example, 300.0 over 4 orders gives 75.0. With zero orders it stays 0 instead of
                // dividing by zero.
                double avg  = 0;
                if (countofOrder != 0) {
                    avg = changeShiftsInfo.getReceivedAmount() / countofOrder;
                }
                BusinessSummaryInfo.CommonBean summary1 = new BusinessSummaryInfo.CommonBean("单均消费", "", "￥" + OrderHelpUtils.formatTotal(avg));
                listSummarys.add(summary1);
                businessSummaryInfo.setSummarys(listSummarys);

                // Each money string is parsed as a double. A non-numeric value throws
                // NumberFormatException, and the listener then gets response(false, null) through
                // onError.
                for (IncomeDetialBean incomeDetialBean : changeShiftsInfo.getIncomeDetialBeanList()) {
                    BusinessSummaryInfo.CommonBean income = new BusinessSummaryInfo.CommonBean(incomeDetialBean.getIncomeWay(), "", "￥" + OrderHelpUtils.formatTotal(Double.parseDouble(incomeDetialBean.getMoney())));
                    listIncomes.add(income);
                }
                businessSummaryInfo.setIncomes(listIncomes);


                BusinessSummaryInfo.CommonBean privage = new BusinessSummaryInfo.CommonBean("店铺优惠", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getStoreDiscountAmount()));
                listPrivages.add(privage);
                privage = new BusinessSummaryInfo.CommonBean("优惠券", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getCouponAmount()));
                listPrivages.add(privage);
                privage = new BusinessSummaryInfo.CommonBean("会员优惠", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getMemberDiscountAmount()));
                listPrivages.add(privage);
                privage = new BusinessSummaryInfo.CommonBean("折扣", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getSaleAmount()));
                listPrivages.add(privage);
                privage = new BusinessSummaryInfo.CommonBean("抹零", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getIgnoreAmount()));
                listPrivages.add(privage);
                privage = new BusinessSummaryInfo.CommonBean("赠菜", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getFreeDishAmount()));
                listPrivages.add(privage);
                businessSummaryInfo.setPrivages(listPrivages);

                // Each cancellation row carries its count with a unit suffix, such as "3笔" for
                // three cancelled orders.
                BusinessSummaryInfo.CommonBean refund = new BusinessSummaryInfo.CommonBean("撤单", changeShiftsInfo.getCancelOrderCount() + "笔", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getCancelOrderAmount()));
                listRefounds.add(refund);
                refund = new BusinessSummaryInfo.CommonBean("退菜", changeShiftsInfo.getReduceDishCount() + "道", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getReduceDishAmount()));
                listRefounds.add(refund);
                // The total adds the returned-dish amount and the cancelled-order amount. For
                // example, 12.5 and 30.0 give 42.5 before formatting.
                refund = new BusinessSummaryInfo.CommonBean("合计", "", "￥" + OrderHelpUtils.formatTotal(changeShiftsInfo.getReduceDishAmount() + changeShiftsInfo.getCancelOrderAmount()));
                listRefounds.add(refund);
                businessSummaryInfo.setRefounds(listRefounds);

                // The code is set only after every list is filled. Any exception before this point
                // reaches onError instead, so a returned summary always carries "00".
                businessSummaryInfo.setReturnCode("00");
                Log.e("汇总", "结束");
                return businessSummaryInfo;
            }

            @Override
            public void onResult(BusinessSummaryInfo businessSummaryInfo) {
                // A null result or any code other than "00" reports response(false, null).
                if (businessSummaryInfo != null && "00".equals(businessSummaryInfo.getReturnCode())) {
                    if (listener != null) {
                        listener.response(true, businessSummaryInfo);
                    }
                } else {
                    if (listener != null) {
                        listener.response(false, null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(false, null);
                }
            }
        });
    }


    /**
     * 展开的数据
     */
    public static void getJoinHistoryList(final String dailyServiceHistoryDate, final String dailyServiceDate, BaseDialogCallback bcd, final GetJoinInfoListener listener) {
        // Loads the list of past handovers and reports how many there are, along with the list
        // itself.
        DBThreadExecutor.getInstance().execute(new DBTask<JoinInfo>(bcd, "正在获取交接历史") {

            @Override
            public JoinInfo runInSubThread() {
                JoinInfo joinInfo = new JoinInfo();

                JoinInfo.JoinHistory joinHistory = new JoinInfo.JoinHistory();
                List<JoinInfoBean> joinInfoList = ChangeShiftsService.getJoinInfoList();
                joinHistory.setJoinInfoBeans(joinInfoList);
                // The count is the list size. It is 0 for a null or empty list, and in that case
                // the beans field keeps whatever was returned, possibly null.
                if (joinInfoList == null || joinInfoList.size() == 0) {
                    joinHistory.setJoinTimes(0);
                } else {
                    joinHistory.setJoinTimes(joinInfoList.size());
                }
                joinInfo.setJoinHistory(joinHistory);
                joinInfo.setReturnCode("00");
                return joinInfo;
            }

            @Override
            public void onResult(JoinInfo joinInfo) {
                // A missing result or a code other than "00" is reported as getJoinInfo(false,
                // null).
                if (joinInfo == null || !"00".equals(joinInfo.getReturnCode())) {
                    if (listener != null) {
                        listener.getJoinInfo(false, null);
                    }
                } else {
                    if (listener != null) {
                        listener.getJoinInfo(true, joinInfo);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.getJoinInfo(false, null);
                }
            }
        });
    }


    /**
     * 当前交接数据
     */
    public static void getJoinInfo(final String dailyServiceHistoryDate, final String dailyServiceDate, BaseDialogCallback bcd, final GetJoinInfoListener listener) {
        // Builds the current handover view: per-method payment lines, order and refund counts,
        // income, cash, the last cash balance, and unpaid orders.
        DBThreadExecutor.getInstance().execute(new DBTask<JoinInfo>(bcd, "正在获取交接信息") {

            @Override
            public JoinInfo runInSubThread() {
                JoinInfo joinInfo = new JoinInfo();

                JoinInfo.CurrentJoin currentJoin = new JoinInfo.CurrentJoin();
                List<IncomeDetialBean> incomeDetialBeans = new ArrayList<>();
                // Only payments with a non-zero amount become income lines. The label comes from
                // PayWay.getPayMethodDesc, and the amount is the double as a string, so 25 becomes
                // "25.0".
                List<OrderPayment> orderPaymentList = ChangeShiftsService.queryOrderPaymentList(dailyServiceHistoryDate, dailyServiceDate);
                if (orderPaymentList != null) {
                    for (OrderPayment orderPayment : orderPaymentList) {
                        if (orderPayment.getPayAmount() != 0) {
                            incomeDetialBeans.add(new IncomeDetialBean(PayWay.getPayMethodDesc(orderPayment.getPayWay(),
                                    orderPayment.getPayMethod()), orderPayment.getPayAmount() + ""));
                        }

                    }
                }

                // This call passes true as the third argument, where the business summary passes
                // false.
                ChangeShiftsInfo changeShiftsInfo = ChangeShiftsService.getOrderStatistics(dailyServiceHistoryDate, dailyServiceDate, true);
                currentJoin.setIncomeDetialBeans(incomeDetialBeans);
                currentJoin.setCountOfPayOrder(ChangeShiftsService.queryPayOrderCount(dailyServiceHistoryDate, dailyServiceDate) + "");
                List<RefundRecord> list = ChangeShiftsService.queryRefundInfoList(dailyServiceHistoryDate, dailyServiceDate);
                // The refund count is the size of the refund record list, or "0" when the list is
                // null.
                currentJoin.setCountOfRefund((list != null ? list.size() : 0) + "");
                currentJoin.setMoneyOfRefund(changeShiftsInfo.getRefundAmount() + "");
                currentJoin.setMoneyOfincome(changeShiftsInfo.getReceivedOrderAllAmount() + "");
                // The cash balance is stored as returned, while the other amounts are turned into
                // strings by concatenation.
                currentJoin.setLastCashBalance(changeShiftsInfo.getHandoverCashBalance());
                currentJoin.setMoneyInCash(changeShiftsInfo.getCashAmount() + "");
                // The unpaid order count and amount take no date range, unlike the other queries
                // in this task.
                currentJoin.setOrderCountOfNotPay(ChangeShiftsService.queryNotPayOverOrderCount() + "");
                currentJoin.setOrderMoneyOfNotPay(ChangeShiftsService.queryNotPayOverOrderAmount() + "");
                joinInfo.setCurrentJoin(currentJoin);
                joinInfo.setReturnCode("00");
                return joinInfo;
            }

            @Override
            public void onResult(JoinInfo joinInfo) {
                // Any result other than a non-null JoinInfo with code "00" is reported as
                // getJoinInfo(false, null).
                if (joinInfo == null || !"00".equals(joinInfo.getReturnCode())) {
                    if (listener != null) {
                        listener.getJoinInfo(false, null);
                    }
                } else {
                    if (listener != null) {
                        listener.getJoinInfo(true, joinInfo);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.getJoinInfo(false, null);
                }
            }
        });
    }

}
