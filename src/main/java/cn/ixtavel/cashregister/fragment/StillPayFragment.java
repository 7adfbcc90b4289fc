/*
 * Collects the amount still unpaid on an existing order, letting the cashier pick cash, the wallet
 * scan flow, bank card or a configured custom method, and then settles the order. onCreateView
 * binds the views, registers with EventBus and builds the listeners. initData must come next,
 * because it loads the order, fills the amount and discount views, and creates the cash dialog
 * that checkOut uses. checkOut fills the shared params map and then branches. Cash, bank card and
 * custom methods end in OrderService.checkOutByOffLine, and so can the scan flow, after a
 * BScanCDialog string, a UMS payment, a query and a confirmation; the other scan branch only shows
 * a QR code. A settled checkout reaches checkOutListener, which refreshes other screens, prints
 * and resets the external displays.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.PaySuccessEvent;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.GetPayMessageResponse;
import cn.ixtavel.cashregister.bean.GetQueryMessageResponse;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderPrivilegeInfo;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.QrUrlResult;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.dialog.BScanCDialog;
import cn.ixtavel.cashregister.dialog.CScanBGetMoneyDialog;
import cn.ixtavel.cashregister.dialog.InputCashDialog;
import cn.ixtavel.cashregister.dialog.OtherPayWayDialog;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.hardware.QRCodeScreenUtil;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.UnionPaymentUtils;
import cn.ixtavel.cashregister.view.IDeviceView;

import com.chinaums.mpos.aar.IUmsPayListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class StillPayFragment extends BaseFragment implements IDeviceView {
    /**
     * Values stored in choosePayWay; each one selects one highlighted layout in choosePayWayView
     * and one branch in checkOut and checkOutListener. openCashBox compares against the literal 0,
     * which is PAY_BY_CRASH.
     */
    public static final int PAY_BY_CRASH = 0;
    public static final int PAY_BY_ZW = 1;
    public static final int PAY_BY_BLANK = 2;
    public static final int PAY_BY_OTHER = 3;

    @BindView(R.id.money_layout)
    LinearLayout money_layout;
    @BindView(R.id.wx_zfb_layout)
    LinearLayout wx_zfb_layout;
    @BindView(R.id.bank_card_layout)
    LinearLayout bank_card_layout;
    @BindView(R.id.total_cost_tv)
    TextView total_cost_tv;
    @BindView(R.id.need_receive_tv)
    TextView need_receive_tv;
    @BindView(R.id.actual_receive_tv)
    TextView actual_receive_tv;
    @BindView(R.id.come_in_detail_tv)
    TextView come_in_detail_tv;
    @BindView(R.id.need_come_in_tv)
    TextView need_come_in_tv;
    @BindView(R.id.total_need_income_tv)
    TextView total_need_income_tv;
    @BindView(R.id.total_need_income_decimal_tv)
    TextView total_need_income_decimal_tv;
    @BindView(R.id.erase_zero_cash_tv)
    TextView erase_zero_cash_tv;
    @BindView(R.id.shop_preferential_cash_tv)
    TextView shop_preferential_cash_tv;
    @BindView(R.id.coupon_preferential_cash_tv)
    TextView coupon_preferential_cash_tv;
    @BindView(R.id.tv_check_out)
    TextView tv_check_out;
    @BindView(R.id.other_payway_layout)
    LinearLayout other_pay_way_layout;
    @BindView(R.id.other_pay_way_tv)
    TextView other_pay_way_tv;
    @BindView(R.id.iv_01)
    ImageView iv01;
    @BindView(R.id.go_on_check_out_layout)
    LinearLayout go_on_check_out_layout;

    /**
     * Amount charged by the current attempt. Non-cash paths copy initialComeInMoney into it and
     * the cash dialog replaces it with the typed amount; it is clamped at 0 before being sent.
     */
    private double totalIncomeByCash;

    /**
     * Both loading dialogs are created in onCreateView and are null before it runs, which is why
     * most uses check for null first.
     */
    private Dialog checkOutDialog;
    private Dialog updateDialog;
    private OrderInfo mOrder;

    /**
     * Kept so onReceivePaySuccessMessage can match an incoming payment id against the QR dialog
     * currently open, and so onDestroyView can dismiss it.
     */
    private CScanBGetMoneyDialog cScanBGetMoneyDialog;

    /**
     * Items of the comma-separated "customer_pay_way" preference. It stays null when that
     * preference is empty, and the click handler checks for that.
     */
    private String[] otherPayWays;
    private CommonListener<String> chooseOtherPayWayListener;

    private CommonListener<Double> checkOutOffLineListener;

    private CheckOutListener<PaySuccessInfo> checkOutListener;

    /**
     * Request parameters shared by every checkout attempt of this fragment. Keys from an earlier
     * attempt, such as payMethod, stay in the map unless a later path overwrites them.
     * checkPaySuccess sends this same map after a UMS payment.
     */
    private HashMap<String, String> params = new HashMap<>();

    /**
     * Unpaid amount captured in initData; every non-cash path and the cash dialog's expected
     * amount start from it.
     */
    private double initialComeInMoney;
    /**
     * Static, so it is shared by all instances. It holds the id of the order loaded by initData
     * until onDestroyView clears it, and intercept reads it.
     */
    private static String mOrderId = null;

    private GetOrderDetailResult getOrderDetailResult;

    private InputCashDialog inputCashDialog;

    private boolean isGoOnCheckOut;

    /**
     * Payment arguments produced by UnionPaymentUtils.receiveMoneyParam in receiveMoney and
     * consumed by checkPay.
     */
    private Bundle baseArgs = new Bundle();
    /**
     * Payment id returned with the prepay info; checkReceiveMoney needs it to query the payment,
     * so receiveMoney must have succeeded first.
     */
    private String paymentId;

    /**
     * Returns true only when orderId is non-null and equals the order currently loaded here. After
     * onDestroyView resets mOrderId it returns false for every id.
     */
    public static boolean intercept(String orderId) {
        if (orderId != null && orderId.equals(mOrderId)) {
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding, EventBus registration, the loading dialogs and the listeners all have to exist
        // before initData and checkOut run. The isRegistered check prevents a second registration
        // if the view is created again before onDestroyView unregisters.
        View view = inflater.inflate(R.layout.fragment_still_pay, null);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        checkOutDialog = UITools.createLoadingDialog(getContext(), "正在结账中...", false);
        updateDialog = UITools.createLoadingDialog(getContext(), "同步订单信息...", false);
        initListener();

        return view;
    }

    @Override
    public void displayInfo(String info) {

    }

    @Override
    public void toast(String msg) {

    }

    public void initView() {
        // The wallet layout is enabled when either cScanB or bScanC is "1". The background
        // resource is also stored as the view's tag, because choosePayWayView restores the
        // background from that tag. The int cast there fails if initView has not run.
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        if (!("1".equals(loginValueUtils.getcScanB()) || "1".equals(loginValueUtils.getbScanC()))) {
            iv01.setImageResource(R.mipmap.ico_wx_pay_way_unclick);
            wx_zfb_layout.setBackgroundResource(R.drawable.un_click_other);
            wx_zfb_layout.setTag(R.drawable.un_click_other);
            wx_zfb_layout.setEnabled(false);
        } else {
            iv01.setImageResource(R.mipmap.ico_wx_pay_way);
            wx_zfb_layout.setBackgroundResource(R.drawable.bg_frame_payway);
            wx_zfb_layout.setTag(R.drawable.bg_frame_payway);
            wx_zfb_layout.setEnabled(true);
        }

        String paywayString = PreferenceUtils.getInstance(getActivity()).get("customer_pay_way");
        if (!TextUtils.isEmpty(paywayString)) {
            // For example, "A,B" becomes {"A","B"} and enables the layout. An empty preference
            // leaves the layout disabled and otherPayWays null.
            otherPayWays = paywayString.split(",");
            other_pay_way_layout.setBackgroundResource(R.drawable.bg_frame_payway);
            other_pay_way_layout.setEnabled(true);
        } else {
            other_pay_way_layout.setBackground(getActivity().getResources().getDrawable(R.drawable.un_click_other));
            other_pay_way_layout.setEnabled(false);
        }
    }

    public void initListener() {
        // Called by OtherPayWayDialog with the chosen name. Only a non-empty choice is shown and
        // selected; checkOut later sends that text as payMethod.
        chooseOtherPayWayListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                if (!TextUtils.isEmpty(s)) {
                    other_pay_way_tv.setText(s);
                    choosePayWayView(PAY_BY_OTHER);
                }
            }
        };

        // Receives the amount typed in InputCashDialog. The view shows it through
        // setCheckMoneyView, which clamps negatives to 0 by itself. It is then clamped here and
        // truncated to a whole number, so 1250.7 is sent as "1250", before the offline checkout
        // starts and the loading dialog appears.
        checkOutOffLineListener = new CommonListener<Double>() {
            @Override
            public void response(Double aDouble) {
                if (aDouble != null) {
                    totalIncomeByCash = aDouble;
                    setCheckMoneyView(totalIncomeByCash);
                    if (totalIncomeByCash < 0) {
                        totalIncomeByCash = 0;
                    }
                    params.put("money", new BigDecimal(totalIncomeByCash).intValue() + "");
                    OrderService.checkOutByOffLine(null, params, checkOutListener);
                    if (checkOutDialog != null && !checkOutDialog.isShowing()) {
                        checkOutDialog.show();
                    }
                }

            }
        };

        // Shared end point of every offline checkout. It always hides the loading dialog first. A
        // null result means the request failed. Return code "00" counts as success: only cash
        // opens the cash box, and every method then refreshes other screens and prints. Any other
        // code shows the server's message, or a network error message when that message is empty.
        checkOutListener = new CheckOutListener<PaySuccessInfo>() {
            @Override
            public void response(PaySuccessInfo entry, int payWay) {
                if (checkOutDialog != null && checkOutDialog.isShowing()) {
                    checkOutDialog.dismiss();
                }
                if(entry==null){
                    UITools.Toast("网络异常");
                    return;
                }
                if ("00".equals(entry.getReturnCode())) {
                    switch (choosePayWay) {
                        case PAY_BY_CRASH:
                            openCashBox();
                            UITools.Toast("结账成功");
                            break;
                        case PAY_BY_ZW:
                        case PAY_BY_BLANK:
                        case PAY_BY_OTHER:
                            UITools.Toast("结账成功");
                            break;
                    }
                    checkOutFinished();
                    doAfterCheckOut();
                } else {
                    UITools.Toast(TextUtils.isEmpty(entry.getReturnMsg()) ? "网络异常" : entry.getReturnMsg());
                }
            }
        };
    }

    /**
     * Must be called after onCreateView, since it writes to bound views. It also sets the static
     * mOrderId that intercept checks, and it creates the cash dialog that the cash branch of
     * checkOut requires. The unpaid amount is sent to the customer display and the LED as both
     * price values and as the total.
     */
    public void initData(GetOrderDetailResult orderDetailResult) {
        this.getOrderDetailResult = orderDetailResult;
        mOrder = getOrderDetailResult.getOrderInfo();
        mOrderId = mOrder.getOrderId();
        inputCashDialog = new InputCashDialog(getContext());
        initialComeInMoney = mOrder.getUnPayAmount();
        initGoOnCheckOutView();

        ManufactureUtils.CustomDisplayShowOrderDetail(mOrder, getActivity());
        ManufactureUtils.changePrice(mOrder.getUnPayAmount(), mOrder.getUnPayAmount());
        ManufactureUtils.ledDisplayTotal(OrderHelpUtils.formatTotal(mOrder.getUnPayAmount()));
    }

    /**
     * Hides the three discount lines first; the privilege loop below makes each one visible again
     * only for a positive discount.
     */
    public void initGoOnCheckOutView() {
        isGoOnCheckOut = true;
        go_on_check_out_layout.setVisibility(View.VISIBLE);
        shop_preferential_cash_tv.setVisibility(View.GONE);
        coupon_preferential_cash_tv.setVisibility(View.GONE);
        erase_zero_cash_tv.setVisibility(View.GONE);


        choosePayWayView(PAY_BY_CRASH);
        // The formatted unpaid amount is split at the dot. If formatTotal returned "12.50",
        // need_come_in_tv would get the prefix plus "12." and come_in_detail_tv would get "50".
        // Without a dot, need_come_in_tv keeps its earlier text.
        String tempNeedCheckOut = OrderHelpUtils.formatTotal(mOrder.getUnPayAmount());
        if (tempNeedCheckOut.contains(".")) {
            need_come_in_tv.setText("仍需支付¥ " + tempNeedCheckOut.substring(0, tempNeedCheckOut.indexOf(".") + 1));
            come_in_detail_tv.setText(tempNeedCheckOut.subSequence(tempNeedCheckOut.indexOf(".") + 1, tempNeedCheckOut.length()) + "");
        } else {
            come_in_detail_tv.setText(tempNeedCheckOut);
        }
        total_cost_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));
        // Sums the discounts of privilege types "8", "1", "9", "2" and "3"; other types are
        // neither shown nor counted. Types "9", "2" and "3" write to the same shop TextView, so
        // the last such entry in the list sets its text and visibility, and a later zero discount
        // hides it again.
        double preferentialAllByFen = 0;
        List<OrderPrivilegeInfo> privilegesInfo = getOrderDetailResult.getPrivilegesInfo();
        if (privilegesInfo != null && privilegesInfo.size() > 0) {
            for (OrderPrivilegeInfo entry : privilegesInfo) {
                switch (entry.getPrivilegeType()) {
                    case "8":// 抹零
                        if (entry.getDiscount() > 0) {
                            erase_zero_cash_tv.setText("抹零-¥ " + OrderHelpUtils.formatTotal(entry.getDiscount()));
                            erase_zero_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            erase_zero_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAllByFen += entry.getDiscount();
                        break;
                    case "1":// 优惠券
                        if (entry.getDiscount() > 0) {
                            coupon_preferential_cash_tv.setText("优惠券-¥ " + OrderHelpUtils.formatTotal(entry.getDiscount()));
                            coupon_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            coupon_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAllByFen += entry.getDiscount();
                        break;
                    case "9":// 折扣
                        if (entry.getDiscount() > 0) {
                            shop_preferential_cash_tv.setText("折扣优惠-¥ " + OrderHelpUtils.formatTotal(entry.getDiscount()));
                            shop_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            shop_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAllByFen += entry.getDiscount();
                        break;
                    case "2":// 店铺优惠
                        if (entry.getDiscount() > 0) {
                            shop_preferential_cash_tv.setText("店铺优惠-¥ " + OrderHelpUtils.formatTotal(entry.getDiscount()));
                            shop_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            shop_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAllByFen += entry.getDiscount();
                        break;
                    case "3":// 会员优惠
                        if (entry.getDiscount() > 0) {
                            shop_preferential_cash_tv.setText("会员优惠-¥ " + OrderHelpUtils.formatTotal(entry.getDiscount()));
                            shop_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            shop_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAllByFen += entry.getDiscount();
                        break;
                }
            }
        }
        // Amount due is the order total minus the summed discounts. Amount already received is
        // that figure minus the unpaid amount. For example, a total of 10000, discounts of 1000
        // and an unpaid amount of 3000 show 9000 due and 6000 received, both passed through
        // formatTotal.
        need_receive_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrder
                .getSummaryPriceByFen() - preferentialAllByFen));
        actual_receive_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrder
                .getSummaryPriceByFen() - preferentialAllByFen - mOrder.getUnPayAmount()));
        setCheckMoneyView(initialComeInMoney);
    }

    @OnClick({R.id.money_layout, R.id.wx_zfb_layout, R.id.bank_card_layout,
            R.id.sure_layout, R.id.other_payway_layout})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.money_layout:
                choosePayWayView(PAY_BY_CRASH);
                break;
            case R.id.wx_zfb_layout:
                choosePayWayView(PAY_BY_ZW);
                break;
            case R.id.bank_card_layout:
                choosePayWayView(PAY_BY_BLANK);
                break;
            case R.id.other_payway_layout:
                // Also rejects a list whose first item is empty; only then is the chooser dialog
                // opened.
                if (otherPayWays == null || otherPayWays.length == 0 || TextUtils.isEmpty(otherPayWays[0])) {
                    UITools.Toast("没有其它支付方式");
                    return;
                }
                new OtherPayWayDialog(getContext(), otherPayWays).setChooseOtherPayWayListener(chooseOtherPayWayListener).show();
                break;
            case R.id.sure_layout:
                // choosePayWay starts as PAY_BY_CRASH, and the click handlers only set it to the
                // four constants.
                if (choosePayWay < 0) {
                    UITools.Toast("请选择支付方式");
                    return;
                }
                checkOut();
                break;
        }
    }

    private int choosePayWay = PAY_BY_CRASH;

    /**
     * Resets all four layouts to their normal background and then highlights the chosen one. The
     * wallet layout goes back to its tagged resource and the custom layout to its enabled or
     * disabled look, so a disabled option never looks selectable.
     */
    public void choosePayWayView(int payWay) {

        choosePayWay = payWay;
        money_layout.setBackgroundResource(R.drawable.bg_frame_payway);
        wx_zfb_layout.setBackgroundResource((int) wx_zfb_layout.getTag());
        bank_card_layout.setBackgroundResource(R.drawable.bg_frame_payway);
        if (other_pay_way_layout.isEnabled())
            other_pay_way_layout.setBackgroundResource(R.drawable.bg_frame_payway);
        else
            other_pay_way_layout.setBackgroundResource(R.drawable.un_click_other);
        switch (choosePayWay) {
            case PAY_BY_CRASH:
                money_layout.setBackgroundResource(R.drawable.bg_choose_pay_way);
                break;
            case PAY_BY_ZW:
                wx_zfb_layout.setBackgroundResource(R.drawable.bg_choose_pay_way);
                break;
            case PAY_BY_BLANK:
                bank_card_layout.setBackgroundResource(R.drawable.bg_choose_pay_way);
                break;
            case PAY_BY_OTHER:
                other_pay_way_layout.setBackgroundResource(R.drawable.bg_choose_pay_way);
                break;
        }
    }

    /**
     * createCheckOutParams runs first so that every branch sends orderId, plus phone when the
     * order has one. mOrder must already be loaded by initData.
     */
    public void checkOut() {
        createCheckOutParams();
        switch (choosePayWay) {

            case PAY_BY_CRASH:
                params.put("payWay", "3");
                params.put("payMethod", "现金");

                // The cash branch only opens the input dialog; the actual checkout happens in
                // checkOutOffLineListener once an amount is entered.
                inputCashDialog.setNeedComeInCash(initialComeInMoney);
                inputCashDialog.setCheckOutOffLineListener(checkOutOffLineListener);

                inputCashDialog.show();
                break;
            case PAY_BY_ZW:
                LoginValueUtils loginValueUtils = new LoginValueUtils();
                // MoneyWay "0" selects the BScanCDialog path. The order is synced off the main
                // thread first, then the dialog opens with the clamped amount, and any non-empty
                // string it returns goes to receiveMoney. Other values send payWay "1000" and
                // request a QR code in CheckByCScanB.
                if ("0".equals(loginValueUtils.getMoneyWay())) {
                    totalIncomeByCash = initialComeInMoney;
                    if (totalIncomeByCash < 0) {
                        totalIncomeByCash = 0;
                    }
                    params.put("money", new BigDecimal(totalIncomeByCash).intValue() + "");
                    params.put("payWay", "1005");
                    updateDialog.show();
                    // The sync runs in doInBackground. onPostExecute runs on the main thread, so
                    // that is where the update dialog is dismissed and the payment dialog is
                    // created.
                    new AsyncTask<String, Void, String>() {

                        @Override
                        protected String doInBackground(String... strings) {
                            // 同步订单数据
                            OrderInfoSyncDataTask task = new OrderInfoSyncDataTask();
                            task.syncOrderData(mOrder.getOrderId());
                            return null;
                        }

                        @Override
                        protected void onPostExecute(String s) {
                            super.onPostExecute(s);
                            updateDialog.dismiss();
                            BScanCDialog getPayBalanceDialog = new BScanCDialog(getContext(), totalIncomeByCash).setListener(new CommonListener<String>() {
                                @Override
                                public void response(String s) {
                                    if (!TextUtils.isEmpty(s)) {
                                        receiveMoney(s);
                                    }
                                }
                            });
                            // Cancelling the dialog switches the customer display back to showing
                            // only the price.
                            getPayBalanceDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    // 只显示价格
                                    ManufactureUtils.customDisplayShowOnlyPrice();
                                }
                            });
                            getPayBalanceDialog.show();
                            ManufactureUtils.showPayInfo("", 3, totalIncomeByCash);
                        }
                    }.execute();

                } else {
                    if (checkOutDialog != null && !checkOutDialog.isShowing()) {
                        checkOutDialog.show();
                    }
                    params.put("payWay", "1000");
                    CheckByCScanB();
                }
                break;
            case PAY_BY_BLANK:
                // Bank card and custom methods charge the whole unpaid amount, clamped at 0 and
                // truncated to an integer, straight through the offline checkout. They differ only
                // in payMethod; the custom branch uses the text chosen in OtherPayWayDialog.
                totalIncomeByCash = initialComeInMoney;
                if (totalIncomeByCash < 0) {
                    totalIncomeByCash = 0;
                }
                params.put("payWay", "3");
                params.put("money", new BigDecimal(totalIncomeByCash).intValue() + "");
                params.put("payMethod", "银行卡");

                OrderService.checkOutByOffLine(null, params, checkOutListener);
                if (checkOutDialog != null && !checkOutDialog.isShowing()) {
                    checkOutDialog.show();
                }
                break;
            case PAY_BY_OTHER:

                totalIncomeByCash = initialComeInMoney;
                if (totalIncomeByCash < 0) {
                    totalIncomeByCash = 0;
                }

                params.put("payWay", "3");
                params.put("money", new BigDecimal(totalIncomeByCash).intValue() + "");
                params.put("payMethod", other_pay_way_tv.getText().toString().trim());

                OrderService.checkOutByOffLine(null, params, checkOutListener);
                if (checkOutDialog != null && !checkOutDialog.isShowing()) {
                    checkOutDialog.show();
                }
                break;
        }
    }

    /**
     * 创建结账的网络参数
     */
    private void createCheckOutParams() {
        // Puts orderId and phone into the shared map without clearing it. A phone from an earlier
        // order would remain if this order has none.
        params.put("orderId", mOrder.getOrderId());
        if (!TextUtils.isEmpty(mOrder.getUserPhone())) {
            params.put("phone", mOrder.getUserPhone());
        }
    }

    /**
     * Negative amounts are shown as 0. The formatted text is split at the dot into an integer
     * part, ending with the dot, and a decimal part, as in initGoOnCheckOutView. When there is no
     * dot, the decimal view keeps its old text.
     */
    public void setCheckMoneyView(double totalIncomeByCash) {
        String needIncomeTemp = OrderHelpUtils.formatTotal(totalIncomeByCash < 0 ? 0 : totalIncomeByCash);
        if (needIncomeTemp.contains(".")) {
            total_need_income_tv.setText(needIncomeTemp.substring(0, needIncomeTemp.indexOf(".") + 1) + "");
            total_need_income_decimal_tv.setText(needIncomeTemp.subSequence(needIncomeTemp.indexOf(".") + 1, needIncomeTemp.length()) + "");
        } else {
            total_need_income_tv.setText(needIncomeTemp + "");
        }

        tv_check_out.setText("继续结账");
    }

    // 打开钱箱
    public void openCashBox() {
        // The extra check repeats the branch condition of checkOutListener, so the drawer opens
        // only for PAY_BY_CRASH (value 0).
        if (choosePayWay == 0) {
            ManufactureUtils.openCashBox(this);
        }
    }

    private void checkOutFinished() {
        // Three events tell other subscribers to reload this order's detail, the order list and
        // the desk data. Only checkOutListener's success branch posts them.
        EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(mOrder.getOrderId()));
        EventBus.getDefault().post(new EventBusMsg("updateList"));
        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
    }

    /**
     * Requests prepay information for the string taken from BScanCDialog. The amount is cast to
     * int, which truncates like the BigDecimal conversion elsewhere. On success, the returned
     * prepay info, payment id and OrderPayment are kept and passed on to checkPay.
     */
    private void receiveMoney(String authMsg) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("money", (int) totalIncomeByCash + "");
        map.put("payWay", "POSMPAY");
        map.put("serialNum", authMsg);
        map.put("orderId", mOrder.getOrderId());
        OrderHttpRequest.getPayMessage(map, new CommonListener() {
            @Override
            public void response(Object o) {
                if (checkOutDialog != null && checkOutDialog.isShowing()) {
                    checkOutDialog.dismiss();
                }
                if (o != null && ((GetPayMessageResponse) o).getPrepayInfo() != null) {
                    baseArgs = UnionPaymentUtils.receiveMoneyParam(((GetPayMessageResponse) o).getPrepayInfo());
                    paymentId = ((GetPayMessageResponse) o).getPaymentId();
                    OrderPayment payment = ((GetPayMessageResponse) o).getOrderPayment();
                    checkPay(payment);
                } else {
                    UITools.Toast("获取签名失败");
                }

            }
        }, getTagCanCancelRequest());
    }


    private void doAfterCheckOut() {
        // Printing is requested first, and the external hardware displays are then reset.
        printCostomerAfterCheckOut();
        ManufactureUtils.checkOut();
        ManufactureUtils.ledDisplayClear();
    }

    private void printCostomerAfterCheckOut() {
        // A customer receipt is printed when auto-print for customers is on. A kitchen ticket is
        // printed only when kitchen auto-print is on and the checkout mode equals
        // OrderPayMode.PAY_FIRST. Each enabled print is logged to the SD card first. The detail
        // fetch runs even when both counts are 0.
        int customCount = 0;
        int kitchenCount = 0;
        if (QNPrinterSetting.getAutoPrintCustom()) {
            customCount = 1;
            PrintLogUtils.write2SDcard("结账后打印小票... orderId = " + mOrder.getOrderId());
        }
        if (QNPrinterSetting.getAutoPrintKitchen() && new LoginValueUtils().getCheckOutMode().equals(OrderPayMode.PAY_FIRST.getValue() + "")) {
            kitchenCount = 1;
            PrintLogUtils.write2SDcard("结账后打印厨房单... orderId = " + mOrder.getOrderId());
        }
        orderDishSuccessPrint(mOrder.getOrderId(), customCount, kitchenCount, true, false);
    }

    private void CheckByCScanB() {

        // Requests a QR payee URL for the clamped integer amount. On success, a dialog tracks the
        // returned order id, payment id and money, and the URL is also shown on the separate QR
        // screen and the customer display. Settlement is then reported through PaySuccessEvent,
        // handled by onReceivePaySuccessMessage.
        totalIncomeByCash = initialComeInMoney;
        if (totalIncomeByCash < 0) {
            totalIncomeByCash = 0;
        }
        OrderService.getWXPayeeUrl(params, new BigDecimal(totalIncomeByCash).intValue(), new CommonListener<QrUrlResult>() {

            @Override
            public void response(QrUrlResult res) {

                if (checkOutDialog != null && checkOutDialog.isShowing()) {
                    checkOutDialog.dismiss();
                }
                if (res != null) {
                    cScanBGetMoneyDialog = new CScanBGetMoneyDialog(getActivity(), res.getOrderId(), res.getPaymentId(), res.getMoney());

                    QRCodeScreenUtil.turnOnQRCodeScreen();

                    QRCodeScreenUtil.updateQRMSG(res.getUrl(), "请使用微信、支付宝扫码支付");

                    cScanBGetMoneyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // 只显示价格
                            ManufactureUtils.customDisplayShowOnlyPrice();
                        }
                    });
                    cScanBGetMoneyDialog.show();
                    ManufactureUtils.showPayInfo(res.getUrl(), 2, totalIncomeByCash);
                } else {
                    UITools.Toast("网络异常");
                }
            }
        });
    }

    /**
     * 结账后获取订单详情并自动打印
     */
    private void orderDishSuccessPrint(final String orderId, final int customCount, final int kitchenCount, final boolean isPrintAll, final boolean isAddDishPrint) {

        // Reloads the order after checkout and prints only when its payFlag is "01". The print
        // data carries the order's pay way and action 4. A failed request and an empty result are
        // logged separately and print nothing.
        OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean success, GetOrderDetailResult entry) {
                if (success) {
                    if (entry != null) {
                        if (entry.getOrderInfo() != null && TextUtils.equals(entry.getOrderInfo().getPayFlag(), "01")) {
                            PrintData printData = QNPrintManager.parsePrintDataByOrder(entry.getOrderInfo(), null, "");
                            printData.setOrderPayWay(entry.getOrderPayWay());
                            printData.setAction(4);
                            QNPrintManager.printLocalForSmartPosForOfflinePay(printData, customCount, kitchenCount);
                        }
                    } else {
                        LogUtils.e("下单后自动打印", "获取订单详情失败");
                    }
                } else {
                    LogUtils.e("下单后自动打印", "获取订单详情错误");
                }
            }
        }, null);
    }

    /**
     * Shows the loading dialog and starts the UMS payment with baseArgs. A payStatus of "success"
     * moves on to checkReceiveMoney, whether or not the signature upload succeeded; only the log
     * text differs. Any other status logs the result to the SD card and ends with a failure toast.
     */
    private void checkPay(final OrderPayment orderPayment) {
        if (checkOutDialog != null && !checkOutDialog.isShowing()) {
            checkOutDialog.show();
        }
        UnionPaymentUtils.umsPay(getHoldingActivity(), baseArgs, new IUmsPayListener() {
            @Override
            public void onReturnResult(Bundle bundle) {
                String receive = CommonUtils.printBundle(bundle);
                String resultInfo = bundle.getString("resultInfo");
                String printStatus = bundle.getString("printStatus");//签购单打印状态/
                String payStatus = bundle.getString("payStatus");//支付状态
                String signatureStatus = bundle.getString("signatureStatus");//上送签名状态
                if ("success".equals(payStatus)) {
                    if ("success".equals(payStatus) && !("success".equals(signatureStatus))) {
                        LogUtils.e("UnionPay:", "支付成功，上送签名失败" + receive);
                        checkReceiveMoney(orderPayment);
                        return;
                    }
                    if ("success".equals(payStatus)) {
                        LogUtils.e("UnionPay:", "支付成功" + receive);
                        checkReceiveMoney(orderPayment);
                        return;
                    }
                } else {
                    PrintLogUtils.write2SDcard("UnionPay支付失败--" + resultInfo + "--" + receive);
                    UITools.Toast("支付失败");
                    if (checkOutDialog != null && checkOutDialog.isShowing()) {
                        checkOutDialog.dismiss();
                    }
                }
            }
        });
    }

    public void checkReceiveMoney(final OrderPayment orderPayment) {
        // This local map hides the params field. Only paymentId is sent here, while
        // checkPaySuccess later uses the field built in checkOut.
        Map<String, String> params = new HashMap<>();
        params.put("paymentId", paymentId);
        OrderHttpRequest.getQueryMessage(params, new CommonListener() {
            @Override
            public void response(Object o) {
                if (o != null && ((GetQueryMessageResponse) o).getQueryParams() != null) {
                    GetQueryMessageResponse response = ((GetQueryMessageResponse) o);
                    // Builds the request body for the UMS query: a fixed business_id plus the four
                    // bill and order identifiers returned by the server. A JSONException is only
                    // printed, and the partly built object is still passed on.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("business_id", "ums.trade.query.order.x4o1jmkb");
                        JSONObject jsonBody = new JSONObject();
                        jsonBody.put("billsMID", response.getQueryParams().getBillsMID());
                        jsonBody.put("billsTID", response.getQueryParams().getBillsTID());
                        jsonBody.put("orderId", response.getQueryParams().getOrderId());
                        jsonBody.put("merOrderId", response.getQueryParams().getMerOrderId());
                        jsonObject.put("data", jsonBody);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    checkPaySuccess(orderPayment, jsonObject.toString());
                } else {
                    if (checkOutDialog != null && checkOutDialog.isShowing()) {
                        checkOutDialog.dismiss();
                    }
                    UITools.Toast("获取签名失败");
                }

            }
        }, getTagCanCancelRequest());
    }

    /**
     * Confirms the payment through UMS. Success requires main_code "MC_110001" and payStatus "1".
     * The issNo is then mapped to a pay way and method on the OrderPayment when one exists, and
     * the offline checkout runs with the shared params; that returns early. Every other outcome,
     * including a null bundle or a JSON error, falls through to dismiss the dialog and report
     * failure.
     */
    private void checkPaySuccess(final OrderPayment orderPayment, String body) {
        UnionPaymentUtils.umsPaySuccess(getHoldingActivity(), body, new IUmsPayListener() {
            @Override
            public void onReturnResult(Bundle bundle) {
                if (bundle != null) {
                    try {
                        JSONObject resultJson = new JSONObject((String) bundle.get("ums_response"));
                        if ("MC_110001".equals(resultJson.getString("main_code"))) {
                            JSONObject payJson = resultJson.getJSONObject("data");
                            if ("1".equals(payJson.getString("payStatus"))) {
                                int payWay = PayWay.getOnlinePayWayFromUms(payJson.getString("issNo"));
                                if (orderPayment != null) {
                                    orderPayment.setPayWay(payWay);
                                    orderPayment.setPayMethod(PayWay.getPayMethodDesc(payWay, null));
                                }
                                OrderService.checkOutByOffLine(orderPayment, params, checkOutListener);
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (checkOutDialog != null && checkOutDialog.isShowing()) {
                    checkOutDialog.dismiss();
                }
                UITools.Toast("支付失败");
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePaySuccessMessage(PaySuccessEvent event) {
        // Matches on payment id, so events for other payments are ignored. Here only the dialog's
        // own success handling runs and the hardware displays are reset.
        if (cScanBGetMoneyDialog != null && cScanBGetMoneyDialog.getPaymentId().equals(event.getPaymentId())) {
            cScanBGetMoneyDialog.checkOutSuccess();
            ManufactureUtils.checkOut();
            ManufactureUtils.ledDisplayClear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from EventBus, closes a QR dialog still open, clears the LED, and resets
        // mOrderId so that intercept no longer matches this order.
        EventBus.getDefault().unregister(this);
        if (cScanBGetMoneyDialog != null && cScanBGetMoneyDialog.isShowing()) {
            cScanBGetMoneyDialog.dismiss();
        }
        ManufactureUtils.ledDisplayClear();
        mOrderId = null;
    }
}
