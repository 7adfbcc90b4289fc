/*
 * Shows the summary of the cashier's current shift and drives the cash deposit and handover flows.
 * The parent JoinFragment pushes data into updataView, which keeps the ChangeShiftsInfo for later,
 * refreshes the header through initData and splits each formatted amount into an integer view and
 * a decimal view. Clicks open the income detail dialog, pop the cash drawer, record a deposit into
 * the stored cash, or start a handover. A handover counts unfinished main orders off the UI
 * thread, asks for confirmation, collects the take and hand-over amounts, writes a HandoverLogInfo
 * row, prints the shift sheet, resets the stored cash to "0", and then either logs out or asks the
 * parent to reload.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.adapter.CurrentJoinAdapter;
import cn.ixtavel.cashregister.bean.ChangeShiftsInfo;
import cn.ixtavel.cashregister.bean.IncomeDetialBean;
import cn.ixtavel.cashregister.bean.JoinInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.entry.user.HandoverLogInfo;
import cn.ixtavel.cashregister.db.greendao.DishOrderDao;
import cn.ixtavel.cashregister.db.greendao.OrderPaymentDao;
import cn.ixtavel.cashregister.db.greendao.RefundRecordDao;
import cn.ixtavel.cashregister.db.service.ChangeShiftsService;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.dialog.HandoverDialog;
import cn.ixtavel.cashregister.dialog.IncomeDetailDialog;
import cn.ixtavel.cashregister.dialog.SaveCashDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.HandoverListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.IDeviceView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.WhereCondition;

public class CurrentJoinFragemnt extends BaseFragment {
    CurrentJoinAdapter currentJoinAdapter;
    @BindView(R.id.tv_float_money)
    TextView tvFloatMoney;
    @BindView(R.id.tv_cash_int)
    TextView tvCashInt;
    @BindView(R.id.tv_this_cash_pay_float)
    TextView tvThisCashPayFloat;
    @BindView(R.id.tv_order_have_pay_float_money)
    TextView tvOrderHavePayFloatMoney;
    @BindView(R.id.tv_order_have_pay_int_count)
    TextView tvOrderHavePayIntCount;
    @BindView(R.id.tv_this_cash_pay)
    TextView tvThisCashPay;
    @BindView(R.id.tv_no_pay_float)
    TextView tvNoPayFloat;
    @BindView(R.id.tv_no_pay_amount)
    TextView tvNoPayAmount;
    @BindView(R.id.tv_begin_change)
    TextView tvBeginChange;
    @BindView(R.id.txt_open_money_box)
    TextView txtOpenMoneyBox;
    @BindView(R.id.txt_no_pay_count)
    TextView txtNoPayCount;
    @BindView(R.id.tv_current_time)
    TextView tvCurrentTime;
    @BindView(R.id.tv_current_long_time)
    TextView tvCurrentLongTime;
    @BindView(R.id.tv_current_account)
    TextView tvCurrentAccount;
    @BindView(R.id.tv_order_have_pay_count)
    TextView tvOrderHavePayCount;
    Unbinder unbinder;
    @BindView(R.id.ll_bottom)
    QNLinearLayout llBottom;
    @BindView(R.id.tv_cash_balance_float)
    TextView tvCashBalanceFloat;
    @BindView(R.id.tv_cash_balance_money)
    TextView tvCashBalanceMoney;
    @BindView(R.id.tv_money_in_box)
    TextView tvMoneyInBox;
    @BindView(R.id.tv_money_in_box_float)
    TextView tvMoneyInBoxFloat;
    @BindView(R.id.img_pay_detail)
    ImageView imgPayDetail;
    @BindView(R.id.ll_pay_detail)
    QNLinearLayout ll_pay_detail;
    /**
     * Starts empty and is replaced by each updataView call that carries data; the detail dialog
     * shows this list, and its size decides whether the detail arrow is visible.
     */
    private List<IncomeDetialBean> incomeDetialBeans = new ArrayList<>();
    @BindView(R.id.tv_save_cash)
    TextView tv_save_cash;
    /**
     * Start of the current shift as a "yyyy-MM-dd HH:mm:ss" string. initData and
     * getLastHandOverDate reassign it, and the payment and refund queries filter on it.
     */
    private String lastHandoverTime;
    /**
     * Null until updataView supplies it. While it is null, the deposit limit and the handover cash
     * use only the stored cash.
     */
    private ChangeShiftsInfo changeShiftsInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_join_current, null);
        // Views are null until this bind runs, so initView and any updataView call must come after
        // it; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, v);

        initView();

        return v;
    }

    /**
     * Fills the header with the user name, the shift start and the time elapsed since that start.
     * It also refreshes lastHandoverTime, which the queries in updataView read afterwards.
     */
    private void initData() {
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        tvCurrentAccount.setText(loginValueUtils.getUserName());
        lastHandoverTime = getLastHandoverTime();
        // The service returns "0" when no handover has been logged, so the shift is taken to start
        // at the first login time.
        if ("0".equals(lastHandoverTime)) {
            lastHandoverTime = getFirstLoginTime();
        }
        tvCurrentTime.setText("接班时间：" + lastHandoverTime);
        Date start = null;
        try {
            start = DateUtils.stringToDate(lastHandoverTime, "yyyy-MM-dd HH:mm:ss");
            String longTime = DateUtils.getDatePoor(new Date(), start);
            tvCurrentLongTime.setText("收银时长：" + longTime);
        } catch (ParseException e) {
            e.printStackTrace();
            tvCurrentLongTime.setText("");
        }
    }

    /**
     * Applies the same "0" to first-login fallback as initData without touching any view, and also
     * stores the result in lastHandoverTime.
     */
    public String getLastHandOverDate() {
        lastHandoverTime = getLastHandoverTime();
        if ("0".equals(lastHandoverTime)) {
            lastHandoverTime = getFirstLoginTime();
        }
        return lastHandoverTime;
    }

    public void updataView(JoinInfo.CurrentJoin currentJoin, ChangeShiftsInfo changeShiftsInfo) {
        // Stored before anything else so that showSaveCash and the handover dialog use the latest
        // shift figures even when currentJoin is null.
        this.changeShiftsInfo = changeShiftsInfo;
        initData();

        if (currentJoin != null) {
            tvOrderHavePayCount.setText(currentJoin.getCountOfPayOrder());
            CommonUtils.formatTotal(Double.valueOf(currentJoin.getMoneyOfRefund()));
            String moneyIncome = CommonUtils.formatTotal(Double.valueOf(currentJoin.getMoneyOfincome()));

            String thisCashPay = CommonUtils.formatTotal(Double.valueOf(currentJoin.getMoneyInCash()));
            String totalNoPay = CommonUtils.formatTotal(Double.valueOf(currentJoin.getOrderMoneyOfNotPay()));
            String cashBalanceMoney = OrderHelpUtils.formatTotal(Double.valueOf(currentJoin.getLastCashBalance()));

            // The cash-box figure is the carried-over balance plus this shift's cash takings plus
            // the stored cash added through deposits.
            String moneyInCashBox = OrderHelpUtils.formatTotal(Double.valueOf(currentJoin.getLastCashBalance()
                    + Double.valueOf(currentJoin.getMoneyInCash()).doubleValue()
                    + Double.valueOf(new LoginValueUtils().getCash()).doubleValue()));

            txtNoPayCount.setText(currentJoin.getOrderCountOfNotPay());
            // Each amount is split at its first dot. The integer view keeps the dot and the other
            // view gets the digits after it, so "12.50" shows as "12." and "50".
            tvNoPayAmount.setText(totalNoPay.substring(0, totalNoPay.indexOf(".") + 1));
            tvNoPayFloat.setText(totalNoPay.substring(totalNoPay.indexOf(".") + 1));
            tvThisCashPay.setText(thisCashPay.substring(0, thisCashPay.indexOf(".") + 1));
            tvThisCashPayFloat.setText(thisCashPay.substring(thisCashPay.indexOf(".") + 1));


            tvOrderHavePayFloatMoney.setText(moneyIncome.substring(moneyIncome.indexOf(".") + 1));
            tvOrderHavePayIntCount.setText(moneyIncome.substring(0, moneyIncome.indexOf(".") + 1));

            // The same cash takings also fill this second pair of views.
            tvFloatMoney.setText(thisCashPay.substring(thisCashPay.indexOf(".") + 1));
            tvCashInt.setText(thisCashPay.substring(0, thisCashPay.indexOf(".") + 1));
            tvCashBalanceMoney.setText(cashBalanceMoney.substring(0, cashBalanceMoney.indexOf(".") + 1));
            tvCashBalanceFloat.setText(cashBalanceMoney.substring(cashBalanceMoney.indexOf(".") + 1));
            tvMoneyInBox.setText(moneyInCashBox.substring(0, moneyInCashBox.indexOf(".") + 1));
            tvMoneyInBoxFloat.setText(moneyInCashBox.substring(moneyInCashBox.indexOf(".") + 1));

            // Replaces the list with the one in currentJoin. When currentJoin is null, the
            // previous list stays and its size still sets the arrow below.
            incomeDetialBeans = currentJoin.getIncomeDetialBeans();
            DBManager.getDaoSession().getOrderPaymentDao().queryBuilder().where(OrderPaymentDao.Properties.PayEndTime.ge(lastHandoverTime),
                    OrderPaymentDao.Properties.PayStatus.eq(1))
                    .list();
            DBManager.getDaoSession().getRefundRecordDao().queryBuilder().where(
                    RefundRecordDao.Properties.CreateTime.ge(lastHandoverTime),
                    RefundRecordDao.Properties.Status.eq(3)
            ).list();
            // The handover button is enabled only once summary data has arrived.
            tvBeginChange.setEnabled(true);
        }
        // A null or empty list hides the detail arrow, and any other list shows it.
        if (incomeDetialBeans == null || incomeDetialBeans.size() == 0) {
            imgPayDetail.setVisibility(View.GONE);
        } else {
            imgPayDetail.setVisibility(View.VISIBLE);
        }


    }


    /**
     * One handler serves four views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.ll_pay_detail, R.id.txt_open_money_box, R.id.tv_save_cash, R.id.tv_begin_change})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_detail:
                IncomeDetailDialog dialog = new IncomeDetailDialog(getActivity(), incomeDetialBeans);
                dialog.show();
                break;
            case R.id.txt_open_money_box:
                // The callbacks do nothing, so messages from the drawer call are not shown to the
                // user.
                ManufactureUtils.openCashBox(new IDeviceView() {
                    @Override
                    public void toast(String msg) {
                    }

                    @Override
                    public void displayInfo(String info) {
                    }
                });
                break;
            case R.id.tv_begin_change:
                handover();
                break;
            case R.id.tv_save_cash:
                showSaveCash();
                break;
        }
    }

    /**
     * The deposit limit is the stored cash plus the shift's cash amount plus the carried-over
     * balance. For example, stored "500" with 2000 and 1000 gives 3500. Integer.valueOf throws if
     * the stored cash is not an integer string.
     */
    private void showSaveCash() {
        int maxCash = Integer.valueOf(new LoginValueUtils().getCash());
        if (changeShiftsInfo != null) {
            int cash = changeShiftsInfo.getCashAmount();
            int fund = changeShiftsInfo.getHandoverCashBalance();
            maxCash = maxCash + cash + fund;
        }
        SaveCashDialog dialog = new SaveCashDialog(mActivity, maxCash, new CommonListener() {
            @Override
            public void response(Object resultObj) {
                // An empty entry, or one that is not a number such as "-", stores nothing. The entry
                // is in yuan and the stored cash is in fen, so "12.34" adds 1234. intValue drops
                // anything below one fen.
                if (!TextUtils.isEmpty(resultObj.toString())) {
                    LoginValueUtils valueUtils = new LoginValueUtils();
                    BigDecimal moneyB;
                    try {
                        moneyB = new BigDecimal(resultObj.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    moneyB = moneyB.multiply(BigDecimal.valueOf(100L));//换成分单位

                    // The new value adds the converted entry to the current stored cash, so stored
                    // "500" plus an entry of "12.34" saves "1734".
                    BigDecimal cashB = new BigDecimal(valueUtils.getCash());
                    Map<String, String> map = new HashMap<>();
                    map.put("cash", moneyB.add(cashB).intValue() + "");
                    valueUtils.saveInfosByMap(map);
                    UITools.Toast("存入成功！");
                    ((JoinFragment) getParentFragment()).initData();
                }
            }
        }, "存入现金", "取消", "确认");
        dialog.show();
    }

    /**
     * Counts orders off the UI thread while a progress message is shown, then uses the count to
     * word the confirmation.
     */
    private void handover() {
        DBThreadExecutor.getInstance().execute(new DBTask<Long>(getHoldingActivity(), "交接中，请稍等...") {
            @Override
            public Long runInSubThread() {
                // 只统计主订单中已下单/已接单（未离店）的订单
                long count = DBManager.getDaoSession().getDishOrderDao().queryBuilder()
                        .where(new WhereCondition.StringCondition("ID = PARENT_ORDER_ID"),
                                DishOrderDao.Properties.OrderStatus.in(OrderStatus.ORDER_PLACED.getValue(), OrderStatus.ORDER_RECEIVED.getValue())).count();
                return count;
            }

            @Override
            public void onResult(Long o) {
                String messageInfo = "是否确认交接当前班？";
                // Any non-zero count puts the number into the warning. With 3, the prompt says 3
                // orders have not left and asks whether to continue.
                if (o != 0) {
                    messageInfo = "当前班次有" + o + "个订单未离店，是否继续交接？";
                }
                showHandoverDialog(messageInfo);
            }

            @Override
            public void onError(Exception e) {
                // A failed count still lets the handover go ahead, using the plain prompt.
                showHandoverDialog("是否确认交接当前班？");
            }
        });

    }

    /**
     * Callers treat a return of "0" as meaning no earlier handover exists.
     */
    @NonNull
    private String getLastHandoverTime() {
        return ChangeShiftsService.getLastHandoverTime();
    }

    private String getFirstLoginTime() {
        return ChangeShiftsService.getFirstLoginTime();
    }

    /**
     * Shows a confirmation with the given text. A result of 0 means cancel, and any other value
     * opens the handover dialog.
     */
    private void showHandoverDialog(String str) {
        new SmallerCommonDialog(mActivity, new SmallerCommonDialog.ButtonClickedListener() {
            @Override
            public void onCancelOrConfirm(int cancelOrConfirm) {
                if (cancelOrConfirm != 0) {
                    // The cash offered is computed the same way as the deposit limit: stored cash
                    // plus the shift's cash amount plus the carried-over balance.
                    int cash = Integer.valueOf(new LoginValueUtils().getCash());
                    if (changeShiftsInfo != null) {

                        int fund = changeShiftsInfo.getHandoverCashBalance();
                        cash = cash + changeShiftsInfo.getCashAmount() + fund;
                    }
                    HandoverDialog dialog = new HandoverDialog(mActivity, 0, cash,
                            new HandoverListener() {
                                //isLogout  true 为交接并且退出
                                @Override
                                public void response(boolean isLogout, Object takeMoneyObj, Object handMoneyObj) {
                                    LoginValueUtils valueUtils = new LoginValueUtils();
                                    HandoverLogInfo handoverLogInfo = new HandoverLogInfo();
                                    handoverLogInfo.setId(UUIDFactory.generateUUID());
                                    handoverLogInfo.setIsSync("0");
                                    // Read again from the service instead of from the field, so
                                    // the logged start does not depend on when updataView last
                                    // ran.
                                    String lastHandoverTime = getLastHandoverTime();
                                    // Amounts are entered in yuan and logged in fen, so "100.5"
                                    // becomes 10050. A null or empty entry is logged as 0, and
                                    // intValue drops anything below one fen.
                                    if (takeMoneyObj != null && !TextUtils.isEmpty(takeMoneyObj.toString())) {
                                        BigDecimal takeMoneyB = new BigDecimal(takeMoneyObj.toString());
                                        int takeMoney = takeMoneyB.multiply(BigDecimal.valueOf(100L)).intValue();
                                        handoverLogInfo.setTakeAmount(takeMoney);
                                    } else {
                                        handoverLogInfo.setTakeAmount(0);
                                    }
                                    if (handMoneyObj != null && !TextUtils.isEmpty(handMoneyObj.toString())) {
                                        BigDecimal handMoneyB = new BigDecimal(handMoneyObj.toString());
                                        int handMoney = handMoneyB.multiply(BigDecimal.valueOf(100L)).intValue();
                                        handoverLogInfo.setCashBalance(handMoney);
                                    } else {
                                        handoverLogInfo.setCashBalance(0);
                                    }
                                    //交接班时间
                                    if ("0".equals(lastHandoverTime)) {
                                        lastHandoverTime = getFirstLoginTime();
                                    }
                                    handoverLogInfo.setHandstartTime(lastHandoverTime);
                                    // Records the stored deposit before it is reset below. Moving
                                    // the reset above this line would log a put amount of 0.
                                    handoverLogInfo.setPutAmount(Integer.parseInt(new LoginValueUtils().getCash()));
                                    handoverLogInfo.setHandoverTime(DateUtils.getCurrentTime());
                                    handoverLogInfo.setLoginName(valueUtils.getLoginName());
                                    handoverLogInfo.setUserName(valueUtils.getUserName());
                                    handoverLogInfo.setUserId(valueUtils.getUserId());
                                    // Each handover gets a fresh UUID, so insertOrReplace adds a
                                    // new row instead of overwriting an earlier log.
                                    DBManager.getDaoSession().getHandoverLogInfoDao().insertOrReplace(handoverLogInfo);
                                    //交接班打印
                                    if (changeShiftsInfo != null) {
                                        // The printed sheet carries the hand-over amount just
                                        // entered, not the balance carried in from the previous
                                        // shift. Printing happens only when shift data was
                                        // supplied.
                                        changeShiftsInfo.setHandoverCashBalance(handoverLogInfo.getCashBalance());
                                        QNPrintManager.printChangeShiftsSheet(getActivity(), changeShiftsInfo);
                                    }

                                    UITools.Toast("交接成功！");
                                    //重置钱箱
                                    Map<String, String> map = new HashMap<>();
                                    // Clears the stored deposit so the next shift's cash total
                                    // does not include this one's.
                                    map.put("cash", "0");
                                    new LoginValueUtils().saveInfosByMap(map);
                                    // Logout happens only when the host is a MainActivity.
                                    // Otherwise the parent JoinFragment reloads, and the cast
                                    // requires this fragment to be hosted inside one.
                                    if (isLogout) {
                                        Activity activity = getActivity();
                                        if (activity != null && activity instanceof MainActivity) {
                                            MainActivity mainActivity = (MainActivity) activity;
                                            mainActivity.logout();
                                        }
                                    } else {
                                        ((JoinFragment) getParentFragment()).initData();
                                    }
                                }
                            }, "钱箱余额", "交接但不退出", "交接并退出");
                    dialog.show();
                }
            }
        }, "提示", str, "取消", "继续").show();
    }

    private void initView() {
        currentJoinAdapter = new CurrentJoinAdapter(getActivity(), null);
    }


    /**
     * After unbind, the bound views are released, so updataView must not be called once the view
     * has been destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
