/*
 * Runs the offline checkout screen for one order. It loads the order's shop, member and discount
 * privileges, lets the cashier apply one privilege plus coupons and erase-zero rounding, splits
 * the payment across cash, WeChat/Alipay, bank card and custom methods, and submits the result.
 * All amounts are doubles in fen, derived from initialComeInMoney minus privilegeMoney,
 * couponsPreferential and eraseZeroMoney; changePrice and the shared text watcher keep totals and
 * per-method inputs in step. initData fires three requests that meet in initPrivilegeView, and
 * checkOut either submits offline methods directly or runs a scan-based online flow, with
 * checkOutListener finishing, printing and resetting the displays.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.AvailableMembersPrivileges;
import cn.ixtavel.cashregister.bean.CouponListInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.PaySuccessEvent;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.GetPayMessageResponse;
import cn.ixtavel.cashregister.bean.GetQueryMessageResponse;
import cn.ixtavel.cashregister.bean.IsHavePrivileges;
import cn.ixtavel.cashregister.bean.MembersPrivileges;
import cn.ixtavel.cashregister.bean.OrderAvailablePrivileges;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderPrivilegeInfo;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.PrivilegesCoupon;
import cn.ixtavel.cashregister.bean.QrUrlResult;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.service.CouponsService;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.dialog.BScanCDialog;
import cn.ixtavel.cashregister.dialog.CScanBGetMoneyDialog;
import cn.ixtavel.cashregister.dialog.ChooseCouponsDialog;
import cn.ixtavel.cashregister.dialog.CommonDialog;
import cn.ixtavel.cashregister.dialog.DiscountDialog;
import cn.ixtavel.cashregister.dialog.EraseZeroModeSettingDialog;
import cn.ixtavel.cashregister.dialog.OtherPayWayDialog;
import cn.ixtavel.cashregister.dialog.QueryMembershipDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.hardware.QRCodeScreenUtil;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.ChoosePersonCouponListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.onChoiceMemberPrivilegeListener;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.print.QNPrinterSetting;
import cn.ixtavel.cashregister.print.bean.PrintData;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DoubleUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.UnionPaymentUtils;
import cn.ixtavel.cashregister.view.IDeviceView;
import cn.ixtavel.cashregister.view.MoneyEditText;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import com.chinaums.mpos.aar.IUmsPayListener;
import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 线下结账页面。inputCashList 中的金额以分为单位储存。
 */

public class OfflineCheckOutFragment extends BaseFragment implements IDeviceView {

    //结账状态；0：准备结账；1：结账中；2：结账完成;
    public static final int CHECK_OUT_PREPPING = 0;
    public static final int CHECK_OUT_BEGAIN = 1;
    public static final int CHECK_OUT_FINISH = 2;

    //结账优惠的四种方式；商家优惠、会员优惠、打折优惠、特色菜会员优惠
    public static final int PRIVILEGE_IN_SHOP = 0;
    public static final int PRIVILEGE_MEMBER = 1;
    public static final int PRIVILEGE_DISCOUNT = 2;
    public static final int MEMBER_PRIVILEGE_OF_DISH = 3;

    //四种支付方式：现金、微信支付宝、银行卡、其他支付
    public static final int PAY_BY_CRASH = 0;
    public static final int PAY_BY_ZW = 1;
    public static final int PAY_BY_BLANK = 2;
    public static final int PAY_BY_OTHER = 3;

    /**
     * Static, so it is shared by every instance and lets the static intercept tell whether an
     * order is the one on this screen; set by initData and refreshData and cleared in
     * onDestroyView.
     */
    private static String mOrderId;

    @BindView(R.id.keyboard_layout)
    QNLinearLayout keyboard_layout;
    @BindView(R.id.tv_check_out)
    TextView tv_check_out;
    @BindView(R.id.sale_detail_tv)
    TextView sale_detail_tv;
    @BindView(R.id.coupon_count_tv)
    TextView coupon_count_tv;
    @BindView(R.id.coupon_preferential_cash_tv)
    TextView coupon_preferential_cash_tv;
    @BindView(R.id.preferential_shop_detail_tv)
    TextView preferential_shop_detail_tv;
    @BindView(R.id.actual_receive_tv)
    TextView actual_receive_tv;
    @BindView(R.id.need_come_in_tv)
    TextView need_come_in_tv;
    @BindView(R.id.come_in_detail_tv)
    TextView come_in_detail_tv;
    @BindView(R.id.go_on_check_out_layout)
    LinearLayout go_on_check_out_layout;
    @BindView(R.id.line_01)
    TextView line01;
    @BindView(R.id.line_07)
    TextView line07;
    @BindView(R.id.line_08)
    TextView line08;
    @BindView(R.id.line_09)
    TextView line09;
    @BindView(R.id.line_10)
    TextView line10;
    @BindView(R.id.line_11)
    TextView line11;
    @BindView(R.id.still_need_pay_tv)
    TextView still_need_pay_tv;


    @BindView(R.id.print_pre_order_tv)
    TextView print_pre_order_tv;//打印预结单
    //微信支付宝支付
    @BindView(R.id.wx_zfb_layout)
    RelativeLayout wx_zfb_layout;

    @BindView(R.id.rmb_unit_label)
    TextView rmb_unit_label;//¥
    @BindView(R.id.need_income_decimal_tv)
    TextView need_income_decimal_tv;
    @BindView(R.id.total_amount_decimal_tv)
    TextView total_amount_decimal_tv;
    @BindView(R.id.total_cost_tv)
    TextView total_cost_tv;
    @BindView(R.id.total_amount_tv)
    TextView total_amount_tv;
    @BindView(R.id.coupons_label_tv)
    TextView coupons_label_tv;
    @BindView(R.id.shop_preferential_tv)
    TextView shop_preferential_tv;
    @BindView(R.id.shop_preferential_cash_tv)
    TextView shop_preferential_cash_tv;
    @BindView(R.id.member_preferential_layout)
    LinearLayout member_preferential_layout;
    @BindView(R.id.member_tv)
    TextView member_tv;
    @BindView(R.id.preferential_shop_layout)
    LinearLayout preferential_shop_layout;
    @BindView(R.id.need_income_tv)
    TextView need_income_tv;
    @BindView(R.id.need_receive_tv)
    TextView need_receive_tv;
    @BindView(R.id.total_need_income_decimal_tv)
    TextView total_need_income_decimal_tv;
    @BindView(R.id.total_need_income_tv)
    TextView total_need_income_tv;
    @BindView(R.id.member_preferential_detail_tv)
    TextView member_preferential_detail_tv;
    @BindView(R.id.member_preferential_money_tv)
    TextView member_preferential_money_tv;
    @BindView(R.id.sale_layout)
    LinearLayout sale_layout;
    @BindView(R.id.sale_tv)
    TextView sale_tv;
    @BindView(R.id.coupons_name_tv)
    TextView coupons_name_tv;
    @BindView(R.id.choose_coupons_iv)
    ImageView choose_coupons_iv;
    @BindView(R.id.preferential_count_tv)
    TextView preferential_count_tv;
    //抹零的优惠金额展示
    @BindView(R.id.zero_privileges_tv)
    TextView zero_privileges_tv;
    //优惠金额展示
    @BindView(R.id.privilege_count_tv)
    TextView privilege_count_tv;
    //手动输入金额：支付方式对应的文本框（现金、微信支付宝、银行卡、其他支付）
    @BindView(R.id.blank_pay_et)
    MoneyEditText blank_pay_et;
    @BindView(R.id.zw_pay_et)
    MoneyEditText zw_pay_et;
    @BindView(R.id.input_cash_et)
    MoneyEditText input_cash_et;
    @BindView(R.id.other_pay_et)
    MoneyEditText other_pay_et;
    @BindView(R.id.erase_zero_privilege_layout)
    QNLinearLayout erase_zero_layout;
    @BindView(R.id.erase_zero_tv)
    TextView erase_zero_tv;
    @BindView(R.id.erase_zero_cash_tv)
    TextView erase_zero_cash_tv;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.sure_layout)
    QNLinearLayout sure_layout;
    @BindView(R.id.privilege_name_tv)
    TextView privilege_name_tv;
    @BindView(R.id.line_2)
    TextView line2;
    @BindView(R.id.line_3)
    TextView line3;
    @BindView(R.id.line_4)
    TextView line4;
    @BindView(R.id.line_5)
    TextView line5;
    @BindView(R.id.line_6)
    TextView line6;
    @BindView(R.id.line_0)
    TextView line0;
    @BindView(R.id.ll_count)
    QNLinearLayout lldivideCount;
    @BindView(R.id.ll_discount)
    QNRelativeLayout llDiscount;
    @BindView(R.id.privilege_layout)
    QNLinearLayout privilege_layout;
    @BindView(R.id.show_coupons_layout)
    QNLinearLayout show_coupons_layout;
    @BindView(R.id.no_pay_way_tv)
    TextView no_pay_way_tv;
    @BindView(R.id.cash_pay_layout)
    QNRelativeLayout cash_pay_layout;
    @BindView(R.id.zw_pay_layout)
    QNRelativeLayout zw_pay_layout;
    @BindView(R.id.blank_pay_layout)
    QNRelativeLayout blank_pay_layout;
    @BindView(R.id.other_pay_layout)
    QNRelativeLayout other_pay_layout;
    //其他支付
    @BindView(R.id.other_payway_layout)
    RelativeLayout other_pay_way_layout;//其他支付Layout
    @BindView(R.id.other_pay_way_tv)
    TextView other_pay_way_tv;//其他支付title
    @BindView(R.id.money_layout)
    RelativeLayout money_layout;
    @BindView(R.id.bank_card_layout)
    RelativeLayout bank_card_layout;
    @BindView(R.id.other_pay_way_detail_tv)
    TextView other_pay_way_detail_tv;//被选择后的其他支付名称
    @BindView(R.id.iv_01)
    ImageView iv01;
    /**
     * Coupon selection last returned by the coupon dialog; createCheckOutParams serializes it with
     * Gson into actkeyInfo, and the view-coupons dialog is prefilled with it.
     */
    private CouponListInfo couponList;
    /**
     * Each of the three startup requests sets its own flag; initPrivilegeView acts only when all
     * three are true and then clears them, so a later initData again waits for all three answers.
     */
    private boolean isSuccessGetShopCoupons;
    private boolean isSuccessGetMemberCoupons;
    private boolean isSuccessHavePrivileges;
    private IsHavePrivileges isHavePrivileges;
    private OrderInfo mOrder;
    private PrivilegesCoupon shopCoupon;
    /*会员优惠*/
    private MembersPrivileges membersPrivileges;
    private String paymentId;
    private Dialog loadDialog;
    /**
     * Discount rate in the "折" form shown on screen; replaced by the stored preference in initData
     * and by DiscountDialog, and applied by resetDataOnTouchPrivileges only when greater than
     * zero.
     */
    private double discount = 9.8;
    /**
     * Entered amounts in fen, indexed by PAY_BY_CRASH, PAY_BY_ZW, PAY_BY_BLANK and PAY_BY_OTHER;
     * setInputCashListValue refills all four from their fields after every text change.
     */
    private double[] inputCashList = new double[4];
    /**
     * Set from either privilege response's specialIsShare ("0" gives false, "1" true, empty leaves
     * it); when false initPrivilegeView disables the shop and member options.
     */
    private boolean isShareSpecailDish = true;
    private GetOrderDetailResult getOrderDetailResult;
    private CheckOutListener<PaySuccessInfo> checkOutListener;
    private CommonListener<OrderAvailablePrivileges> getCouponInShopListener;
    private CommonListener<AvailableMembersPrivileges> getMemberCouponListener;
    private CommonListener<Double> onDiscountListener;
    private onChoiceMemberPrivilegeListener onMemberPrivilegeListener;
    private ChoosePersonCouponListener choosePersonCouponListener;
    private CommonListener<IsHavePrivileges> getIsHavePrivileges;
    private CommonListener<String> chooseOtherPayWayListener;
    /**
     * True once the partly-paid view has been drawn; createCheckOutParams then leaves out
     * erase-zero, privilege and coupon data.
     */
    private boolean isGoOnCheckOut;
    /**
     * Amount due before this screen's reductions: the order's summary price when the order is
     * pending, or its unpaid remainder when partly paid.
     */
    private double initialComeInMoney;
    /**
     * Outstanding amount after entered payments, written by the text watcher and by changePrice;
     * changePrice compares it with the total reductions to decide whether the current payment
     * split is kept.
     */
    private double needPayTemp;
    /**
     * Turned off by changePrice while it rewrites all four amount fields, so the watcher does not
     * treat intermediate values as an overpayment and clear them.
     */
    private boolean NeedPayTempToast = true;
    private TextWatcher inputCashTextWatcher;
    /**
     * Payment arguments built by receiveMoney from the prepay info and handed to the UnionPay call
     * in checkPay.
     */
    private Bundle baseArgs = new Bundle();
    /**
     * Index-aligned with the PAY_BY constants; initInputEditText stores each layout's original
     * background in its tag so it can be restored when the method is unchosen.
     */
    private RelativeLayout[] payWayLayouts = new RelativeLayout[4];
    private QNRelativeLayout[] inputCashLayouts = new QNRelativeLayout[4];
    private String otherPayMethodName;
    private String[] otherPayWays;
    /**
     * Which payment methods are currently chosen, indexed like inputCashList.
     */
    private boolean[] choosePayWays = new boolean[4];
    private EditText[] inputCashEts = new EditText[4];
    /**
     * The amount field that last gained focus; the on-screen keyboard sends keys to it and the
     * shared text watcher reads and rewrites it.
     */
    private MoneyEditText inputtingEditText;
    /**
     * 0 for a pending order and 1 for continuing a partly paid one; only the confirm button's
     * label depends on it.
     */
    private int checkOutType;
    private Dialog checkOutDialog;
    private Dialog updateDialog;
    private Dialog yuejiePrintDialog;
    private ChooseCouponsDialog couponsDialog;
    private QueryMembershipDialog queryMembershipDialog;
    private CScanBGetMoneyDialog cScanBGetMoneyDialog;
    //是否选择优惠--店铺优惠0；会员优惠1；打折优惠2；特色菜会员优惠3，-1重置
    private int choosePreferential = -1;
    private String privilegeId;
    private String couponActivityIds;
    /**
     * Erase-zero setting read at view creation: 0 hides the button, 1 to 7 choose the rounding
     * used by isHaveEraseZero and onClickEraseZero.
     */
    private int eraseZeroMode;
    /**
     * Reduction in fen from erase-zero; zero means not applied, and the button then reads "抹零"
     * instead of "恢复".
     */
    private double eraseZeroMoney;
    private double priceEraseZero;
    private double couponsPreferential;
    /**
     * One of the CHECK_OUT constants; the confirm button only acts in CHECK_OUT_PREPPING, and
     * every failure path in the payment flows sets it back to 0.
     */
    private int checkOutProgress;
    /**
     * Reduction from the single chosen privilege, recomputed from choosePreferential by
     * resetDataOnTouchPrivileges.
     */
    private double privilegeMoney;
    private boolean isSelectCoupons;
    /**
     * Shared request map rebuilt by createCheckOutParams; constructorParam adds payWay and money
     * to it in place for the first offline submission and for the online submission.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * isOpenBox and isShowToast make the cash drawer open and the success handling run once per
     * round even though each offline method gets its own callback; both are reset only by a full
     * reinitialization.
     */
    private boolean isOpenBox;
    private boolean isShowToast;
    /**
     * Click counters for the shop, member and discount options; a second click on the same option
     * deselects it, and clicking one option resets the other two counters.
     */
    private int touchShop;
    private int touchMember;
    private int touchDiscount;
    /**
     * Key codes sent by the on-screen keyboard: indices 0 to 9 are the digits, 10 deletes and 11
     * types a dot.
     */
    private int[] keyNum = {KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_PERIOD};

    /**
     * 判断是否为当前正在结账的订单
     *
     * @param orderId 传送进来需要判断的orderId
     * @return 返回true则处理，false则不处理
     */
    public static boolean intercept(String orderId) {
        // A null orderId, or no order currently on this screen, gives false.
        return orderId != null && orderId.equals(mOrderId);
    }

    /***
     * 支付通道转换
     *
     * @param payWay
     * @return 1005、1000：1；  3（现金）：0
     */
    public static int intToStringWay(String payWay) {
        // Codes other than the three listed also give 0; switching on a null String throws
        // NullPointerException, so callers must pass a non-null code.
        int index = 0;
        switch (payWay) {
            case "1005":
            case "1000":
                index = 1;
                break;
            case "3":
                index = 0;
                break;
        }
        return index;
    }

    public static OfflineCheckOutFragment newInstance() {
        OfflineCheckOutFragment fragment = new OfflineCheckOutFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_check_out, null);

        ButterKnife.bind(this, view);
        // Guarded because EventBus throws when the same subscriber registers twice, which can
        // happen if the view is rebuilt while this fragment object survives.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        /*抹零模式*/
        eraseZeroMode = EraseZeroModeSettingDialog.getEraseIntMode();
        // initListener must run before initInputEditText, which attaches inputCashTextWatcher to
        // the four amount fields; the erase-zero mode read above only changes when the view is
        // rebuilt.
        initListener();
        initZW();
        initInputEditText();
        return view;
    }

    private void initZW() {
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        // The WeChat/Alipay option is disabled unless at least one of the two scan modes is set to
        // "1".
        if (!"1".equals(loginValueUtils.getcScanB()) && !"1".equals(loginValueUtils.getbScanC())) {
            iv01.setImageResource(R.mipmap.ico_wx_pay_way_unclick);
            wx_zfb_layout.setBackgroundResource(R.drawable.un_click_other);
            wx_zfb_layout.setEnabled(false);
        } else {
            iv01.setImageResource(R.mipmap.ico_wx_pay_way);
            wx_zfb_layout.setBackgroundResource(R.drawable.bg_frame_payway);
            wx_zfb_layout.setEnabled(true);
        }
    }


    public void initData(GetOrderDetailResult result, boolean isShow) {

        // Skips everything when the fragment has no Context, since the dialogs below need one.
        if (getContext() == null)
            return;
        getOrderDetailResult = result;
        mOrder = getOrderDetailResult.getOrderInfo();
        mOrderId = mOrder.getOrderId();
        // Sets initialComeInMoney and resets the form, so it has to come before the membership
        // dialog below, which is built with that amount.
        betweenCheckOutStatus();
        setEraseView();

        /*折扣*/
        discount = Double.parseDouble(TextUtils.isEmpty(PreferenceUtils.getInstance(GlobalContext.getInstance()).get("privilege_discount")) ? "9.8" : PreferenceUtils.getInstance(GlobalContext.getInstance()).get("privilege_discount"));
        // Shows the rate just read, which falls back to 9.8 when the preference is empty; any
        // other non-numeric value makes Double.parseDouble throw.
        sale_detail_tv.setText(discount + "折");
        /*券*/
        couponsDialog = new ChooseCouponsDialog(getContext());
        /*会员*/
        queryMembershipDialog = new QueryMembershipDialog(getContext(), mOrder, initialComeInMoney);
        loadDialog = UITools.createLoadingDialog(getContext(), "正在加载，请稍候...", false);
        checkOutDialog = UITools.createLoadingDialog(getContext(), "正在结账中...", false);
        updateDialog = UITools.createLoadingDialog(getContext(), "同步订单信息...", false);
        yuejiePrintDialog = UITools.createLoadingDialog(getContext(), "正在打印预结单，请稍候...", false);
        // The loading dialog stays up until initPrivilegeView has seen all three responses.
        if (loadDialog != null)
            loadDialog.show();

        // 店内优惠
        CouponsService.queryOrderAvailablePrivileges(mOrder, getCouponInShopListener, getTagCanCancelRequest());
        // 会员优惠券
        if (!TextUtils.isEmpty(mOrder.getUserPhone())) {
            // With a phone on the order the member privileges are requested; their callback sets
            // the member flag.
            HashMap<String, String> params = new HashMap<>();
            params.put("orderId", mOrder.getOrderId());
            params.put("userPhone", mOrder.getUserPhone());
            /*请求获取会员优惠券*/
            OrderService.queryOrderAvailableMembersPrivileges(mOrder, mOrder.getUserPhone(), getMemberCouponListener, null);
        } else {
            // Without a phone the member request is skipped and its flag is preset, so
            // initPrivilegeView waits only on the shop and availability responses.
            isSuccessGetMemberCoupons = true;
        }
        /*3 判断是否含有优惠*/
        OrderService.queryIsHavePrivileges(getIsHavePrivileges, getTagCanCancelRequest());
        // 客显示消费明细
        ManufactureUtils.CustomDisplayShowOrderDetail(mOrder, getActivity());
        // The customer display shows the order and its full total before any reduction is applied.
        ManufactureUtils.ledDisplayTotal(OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));

    }

    public void initCheckOutView() {
        // Shows initialComeInMoney both as the order total and as the amount due, each split into
        // integer and decimal parts.
        setNumberAndDecimal(total_amount_tv, total_amount_decimal_tv, initialComeInMoney);
        setNumberAndDecimal(need_income_tv, need_income_decimal_tv, initialComeInMoney);
    }

    public void initListener() {
        checkOutListener = new CheckOutListener<PaySuccessInfo>() {

            @Override
            public void response(PaySuccessInfo info, int payWay) {
                // Called once per submitted payment request; the checkout loading dialog is closed
                // on every response.
                if (checkOutDialog != null && checkOutDialog.isShowing()) {
                    checkOutDialog.dismiss();
                }
                if (info == null) {
                    UITools.Toast("网络异常");
                    // A null response counts as a failed request, so the round is reopened for
                    // another attempt.
                    checkOutProgress = CHECK_OUT_PREPPING;
                    return;
                }
                if ("00".equals(info.getReturnCode())) {
                    //是不是只选了微信支付宝一个支付方式
                    boolean isOnlyOnlinePay = !choosePayWays[0] && !choosePayWays[2] && !choosePayWays[3] && choosePayWays[1];
                    /**
                     * 是否同时有微信支付宝和其他支付方式
                     */
                    boolean isHaveOnlinePay = choosePayWays[1] && (choosePayWays[0] || choosePayWays[2] || choosePayWays[3]);
                    // Only WeChat/Alipay chosen: the order is finished as soon as the online
                    // submission succeeds.
                    if (isOnlyOnlinePay && payWay == 1) {
                        UITools.Toast("结账成功");
                        checkOutFinished();
                        doAfterCheckOut();
                    } else if (isHaveOnlinePay && payWay == 1 && "0".equals(new LoginValueUtils().getMoneyWay())) {
                        // Scanning the customer's code ("0") together with other methods: the
                        // online submission already carried the privilege and coupon data, so the
                        // remaining methods are submitted now with isSaveCoupon false.
                        UITools.Toast("结账成功");
                        checkOutFinished();
                        doAfterCheckOut();
                        multiPayWayExceptOnlinePay(false);
                    } else {
                        // Offline callbacks: the cash drawer opens once per round, and only when
                        // cash is among the chosen methods.
                        if (choosePayWays[0] && !isOpenBox) {
                            openCashBox();
                            isOpenBox = true;
                        }
                        // Only the first successful offline callback of a round finishes the
                        // order; callbacks for the other methods are ignored until
                        // resetDataOnTouchPrivileges(true) clears the flag.
                        if (!isShowToast) {
                            checkOutFinished();
                            // In customer-scans-code mode ("1") with an online part, printing and
                            // clearing the displays are skipped here; that part completes through
                            // the QR dialog.
                            if (!isHaveOnlinePay || !"1".equals(new LoginValueUtils().getMoneyWay())) {
                                doAfterCheckOut();
                            }
                            UITools.Toast("结账成功");
                            isShowToast = true;
                        }
                    }
                } else {
                    // Any code other than "00" reopens the round and shows the server message, or
                    // a network error text when the message is empty.
                    checkOutProgress = CHECK_OUT_PREPPING;
                    UITools.Toast(TextUtils.isEmpty(info.getReturnMsg()) ? "网络异常" : info.getReturnMsg());
                }
            }
        };

        //响应店内优惠
        getCouponInShopListener = new CommonListener<OrderAvailablePrivileges>() {
            @Override
            public void response(OrderAvailablePrivileges orderAvailablePrivileges) {

                // Set before the result is checked, so a failed request still counts as answered
                // for initPrivilegeView.
                isSuccessGetShopCoupons = true;

                // 请求回调成功
                if (orderAvailablePrivileges != null && "00".equals(orderAvailablePrivileges.getReturnCode())) {
                    preferential_shop_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
                    preferential_shop_layout.setEnabled(true);

                    // Either privilege response can set isShareSpecailDish, so whichever arrives
                    // last decides; an empty value leaves the earlier setting.
                    if (!TextUtils.isEmpty(orderAvailablePrivileges.getSpecialIsShare())) {
                        if ("0".equals(orderAvailablePrivileges.getSpecialIsShare()))
                            isShareSpecailDish = false;
                        else if ("1".equals(orderAvailablePrivileges.getSpecialIsShare()))
                            isShareSpecailDish = true;
                    }

                    //判断是否有优惠
                    if (orderAvailablePrivileges.getPrivileges() != null && isShareSpecailDish) {

                        // The shop privilege is stored and shown only when special dishes may
                        // share privileges.
                        shopCoupon = orderAvailablePrivileges.getPrivileges();

                        if (shopCoupon != null && !TextUtils.isEmpty(shopCoupon.getPrivilegeName())) {
                            preferential_shop_detail_tv.setText(shopCoupon.getPrivilegeName() + " -¥" + OrderHelpUtils.formatTotal(shopCoupon.getDiscount()));
                            preferential_shop_detail_tv.setVisibility(View.VISIBLE);
                            preferential_shop_detail_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bg_56));

                        } else {
                            // A shop privilege without a name leaves the option disabled.
                            preferential_shop_layout.setBackgroundResource(R.drawable.bg_erase_can_not_touch);
                            preferential_shop_layout.setEnabled(false);
                        }
                    }

                } else {
                    // A failed or rejected request clears the shop privilege, so choosing the shop
                    // option gives no reduction.
                    shopCoupon = null;
                    //不可用
                    preferential_shop_layout.setBackgroundResource(R.drawable.bg_erase_can_not_touch);
                    preferential_shop_layout.setEnabled(false);
                }

                // 判断是否初始化数据完毕
                initPrivilegeView();
            }
        };


        /*刷新会员优惠*/
        getMemberCouponListener = new CommonListener<AvailableMembersPrivileges>() {
            @Override
            public void response(AvailableMembersPrivileges availableMembersPrivileges) {

                // Set before the result is checked, so a failed member request still lets
                // initPrivilegeView proceed.
                isSuccessGetMemberCoupons = true;

                // 请求回调成功
                if (availableMembersPrivileges != null && "00".equals(availableMembersPrivileges.getReturnCode())) {
                    if (!TextUtils.isEmpty(availableMembersPrivileges.getSpecialIsShare())) {
                        if ("0".equals(availableMembersPrivileges.getSpecialIsShare()))
                            isShareSpecailDish = false;
                        else if ("1".equals(availableMembersPrivileges.getSpecialIsShare()))
                            isShareSpecailDish = true;
                    }
                    //判断是否有优惠
                    if (availableMembersPrivileges.getMembers() != null && availableMembersPrivileges.getMembers().size() > 0) {

                        // Only the first member privilege in the list is used here and by every
                        // later calculation.
                        membersPrivileges = availableMembersPrivileges.getMembers().get(0);
                        // Details are shown only for confirmed members ("1") when special dishes
                        // may share; privilege type 3 is shown as dish-specific member pricing
                        // without an amount.
                        if ("1".equals(availableMembersPrivileges.getIsMember()) && isShareSpecailDish) {
                            if (membersPrivileges.getPrivilegeType() == 3) {
                                member_preferential_detail_tv.setText("菜品专属会员价");
                            } else if (!TextUtils.isEmpty(membersPrivileges.getPrivilegeName())) {
                                member_preferential_detail_tv.setVisibility(View.VISIBLE);
                                member_preferential_detail_tv.setText(membersPrivileges.getPrivilegeName());
                                member_preferential_money_tv.setText("-¥" + OrderHelpUtils.formatTotal(membersPrivileges.getDiscount()));
                                member_preferential_money_tv.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // With no usable privileges the text tells a member without a matching
                        // privilege apart from a non-member.
                        if ("1".equals(availableMembersPrivileges.getIsMember())) {
                            member_preferential_detail_tv.setVisibility(View.VISIBLE);
                            member_preferential_money_tv.setVisibility(View.GONE);
                            member_preferential_detail_tv.setText("该会员未有符合条件的优惠");
                        } else {
                            member_preferential_detail_tv.setVisibility(View.VISIBLE);
                            member_preferential_money_tv.setVisibility(View.GONE);
                            member_preferential_detail_tv.setText("非会员，不能享受优惠");
                        }

                    }

                }

                // 判断是否初始化数据完毕
                initPrivilegeView();
            }
        };

        chooseOtherPayWayListener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                // An empty choice leaves the custom method unselected.
                if (!TextUtils.isEmpty(s)) {
                    other_pay_way_detail_tv.setText("(" + s + ")");
                    otherPayMethodName = s;
                    // choosePayWayView toggles, and the dialog is only opened while PAY_BY_OTHER
                    // is unchosen, so this call selects it and prefills the remainder.
                    choosePayWayView(PAY_BY_OTHER);
                }
            }
        };

        choosePersonCouponListener = new ChoosePersonCouponListener() {
            @Override
            public void onChooseCoupon(CouponListInfo couponListInfo, double preferentialMoney, String activityId, String couponName, int couponTypes, String consumeAmountLimits, String couponDetails, boolean select) {
                // Zero or negative coupon amounts are ignored, leaving the previous coupon state
                // untouched.
                if (preferentialMoney > 0) {
                    couponList = couponListInfo;
                    couponsPreferential = preferentialMoney;
                    // The totals are redrawn with the new coupon amount; erase-zero is then zeroed
                    // because it was based on the old amount due.
                    changePrice();

                    preferential_count_tv.setText("-¥ " + OrderHelpUtils.formatTotal(couponsPreferential));
                    eraseZeroMoney = 0.00;
                    couponActivityIds = activityId;
                    coupons_name_tv.setText(couponName);
                    // When select is false the coupon icon's state flips; when true it is kept as
                    // it is.
                    if (!select)
                        isSelectCoupons = !isSelectCoupons;

                    choose_coupons_iv.setImageResource(isSelectCoupons ? R.mipmap.check_in : R.mipmap.ico_check_out_unselect);
                    initShowPrivilegeLayout();
                }
            }
        };

        /*刷新会员*/
        onMemberPrivilegeListener = new onChoiceMemberPrivilegeListener() {
            @Override
            public void onClick(boolean isSure, AvailableMembersPrivileges availableMembersPrivileges) {
                // Confirming with at least one privilege applies the first and selects the member
                // option; confirming with none clears the member text and deselects; cancelling
                // only deselects.
                if (isSure) {
                    if (availableMembersPrivileges != null && availableMembersPrivileges.getMembers() != null && availableMembersPrivileges.getMembers().size() > 0) {
                        membersPrivileges = availableMembersPrivileges.getMembers().get(0);
                        member_preferential_detail_tv.setVisibility(View.VISIBLE);
                        if (membersPrivileges.getPrivilegeType() == 3) {
                            member_preferential_detail_tv.setText("菜品专属会员价");
                        } else if (!TextUtils.isEmpty(membersPrivileges.getPrivilegeName())) {
                            member_preferential_detail_tv.setText(membersPrivileges.getPrivilegeName());
                        }

                        member_preferential_money_tv.setText("-¥" + OrderHelpUtils.formatTotal(membersPrivileges.getDiscount()));
                        member_preferential_money_tv.setVisibility(View.VISIBLE);
                        choosePreferential = PRIVILEGE_MEMBER;

                    } else {
                        member_preferential_money_tv.setText("");
                        member_preferential_detail_tv.setText("");
                        member_preferential_money_tv.setVisibility(View.GONE);
                        member_preferential_detail_tv.setVisibility(View.GONE);
                        choosePreferential = -1;
                        touchMember = 0;
                    }
                } else {
                    //取消
                    choosePreferential = -1;
                    touchMember = 0;
                }
                // privilegeMoney is recomputed from the new choice before the totals are redrawn.
                resetDataOnTouchPrivileges(false);
                changePrice();
            }
        };

        onDiscountListener = new CommonListener<Double>() {
            @Override
            public void response(Double aDouble) {
                // A value stores the new rate and reapplies privileges; null hides the rate and
                // deselects the discount option without redrawing prices.
                if (aDouble != null) {
                    discount = aDouble;
                    sale_detail_tv.setVisibility(View.VISIBLE);
                    sale_detail_tv.setText(discount + "折");
                    resetDataOnTouchPrivileges(false);
                    changePrice();
                } else {
                    sale_detail_tv.setVisibility(View.GONE);
                    choosePreferential = -1;
                    touchDiscount = 0;
                }
            }
        };

        getIsHavePrivileges = new CommonListener<IsHavePrivileges>() {
            @Override
            public void response(IsHavePrivileges isHavePrivileges) {
                // A null response is stored as well; initPrivilegeView then falls back to showing
                // only the discount option.
                isSuccessHavePrivileges = true;
                OfflineCheckOutFragment.this.isHavePrivileges = isHavePrivileges;
                initPrivilegeView();
            }
        };

        // One watcher shared by all four amount fields; it reads and rewrites inputtingEditText,
        // the field that last took focus, rather than whichever field fired.
        inputCashTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The listener is removed while this method edits the text, so its own setText
                // calls do not re-enter it.
                inputtingEditText.removeTextChangedListener(this);
                // More than two digits after the dot cuts the text to two decimals, for example
                // "12.345" becomes "12.34"; text containing a minus sign is left as is.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    // 控制小数点位置
                    if (!s.toString().contains("-")) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        inputtingEditText.setText(s);
                        inputtingEditText.setSelection(inputtingEditText.getText().length());
                    }
                }
                // A second dot is dropped by removing the last character, so "1.2." becomes "1.2".
                if (s.toString().contains(".")) {
                    String temp = s.toString();
                    int countPoint = 0;
                    for (int i = 0; i < temp.length(); i++) {
                        if (".".equals(temp.substring(i, i + 1)))
                            countPoint++;
                    }
                    if (countPoint >= 2) {
                        inputtingEditText.setText(temp.substring(0, temp.length() - 1));
                        inputtingEditText.setSelection(inputtingEditText.getText().length());
                    }
                }
                inputtingEditText.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removed for the same reason: clearing the field on overpayment below would
                // otherwise call back into this method.
                inputtingEditText.removeTextChangedListener(this);

                // The remaining amount uses all four fields, not only the one being edited.
                setInputCashListValue();
                double total_input_cash = inputCashList[PAY_BY_CRASH] + inputCashList[PAY_BY_ZW] + inputCashList[PAY_BY_BLANK] + inputCashList[PAY_BY_OTHER];
                // Example: 10000 due, a 500 privilege, 4000 in cash and 3000 by card leave 2500,
                // shown as still to pay.
                needPayTemp = initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential - total_input_cash;

                if (needPayTemp > 0) {
                    still_need_pay_tv.setVisibility(View.VISIBLE);
                    still_need_pay_tv.setText("仍需支付  ¥" + OrderHelpUtils.formatTotal(needPayTemp));
                } else if (needPayTemp < 0 && NeedPayTempToast) {
                    // Overpaying clears the edited field and rereads the amounts; while
                    // changePrice has NeedPayTempToast off, an overpayment only hides the label.
                    still_need_pay_tv.setVisibility(View.INVISIBLE);
                    UITools.Toast("输入金额大于结账金额");
                    inputtingEditText.setText("");
                    setInputCashListValue();
                } else {
                    still_need_pay_tv.setVisibility(View.INVISIBLE);
                }

                setCheckMoneyView();
                inputtingEditText.addTextChangedListener(this);
            }
        };
    }

    private void checkOutFinished() {
        // Marks the round done and asks other screens to refresh the order detail, the order list
        // and the desk view.
        checkOutProgress = CHECK_OUT_FINISH;
        EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(mOrder.getOrderId()));//更新订单详情
        EventBus.getDefault().post(new EventBusMsg("updateList"));
        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
    }


    public void choosePreferentialView() {
        // Each option is first drawn unselected (disabled shop and member options keep their
        // background), then the chosen one is highlighted.
        if (preferential_shop_layout.isEnabled()) {
            preferential_shop_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
            shop_preferential_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bg_86));
        }
        if (member_preferential_layout.isEnabled()) {
            member_preferential_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
            member_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bg_86));
        }
        sale_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
        sale_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bg_86));
        // MEMBER_PRIVILEGE_OF_DISH and -1 highlight nothing.
        switch (choosePreferential) {
            case PRIVILEGE_IN_SHOP://店内优惠
                if (preferential_shop_layout.isEnabled()) {
                    preferential_shop_layout.setBackgroundResource(R.drawable.bg_choose_preferential);
                    shop_preferential_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.green_txt));
                }
                break;
            case PRIVILEGE_MEMBER://会员优惠
                if (member_preferential_layout.isEnabled()) {
                    member_preferential_layout.setBackgroundResource(R.drawable.bg_choose_preferential);
                    member_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.green_txt));
                }
                break;
            case PRIVILEGE_DISCOUNT://打折优惠
                sale_layout.setBackgroundResource(R.drawable.bg_choose_preferential);
                sale_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.green_txt));
                break;
        }
    }

    /**
     * @param way 选择0：现金 1：微信支付宝支付 2：银行卡 3：其他支付
     */
    public void choosePayWayView(int way) {

        // way -1 skips all toggling and only redraws, which zeroes the fields of unchosen methods.
        if (way >= 0) {
            // Tapping a chosen method unchooses it; the loop below then sets its field to "0".
            if (choosePayWays[way]) {
                choosePayWays[way] = !choosePayWays[way];
            } else {
                double total_input_cash = inputCashList[PAY_BY_CRASH] + inputCashList[PAY_BY_ZW] + inputCashList[PAY_BY_BLANK] + inputCashList[PAY_BY_OTHER];
                // What is due after privilege, coupons and erase-zero, in fen.
                double totalComeIn = initialComeInMoney - privilegeMoney - couponsPreferential - eraseZeroMoney;

                // Nothing due: the tapped method replaces every other choice.
                if (totalComeIn == 0) {
                    for (int i = 0; i < 4; i++) {
                        choosePayWays[i] = false;
                    }
                    choosePayWays[way] = !choosePayWays[way];
                } else if (inputCashList[PAY_BY_CRASH] == totalComeIn) {
                    // When one method already covers the whole amount, tapping another swaps it
                    // out: the old method is unchosen and zeroed, so the new one receives the full
                    // amount; for example 10000 fully in cash, then tapping card, moves 10000 to
                    // card.
                    choosePayWays[PAY_BY_CRASH] = !choosePayWays[PAY_BY_CRASH];
                    choosePayWays[way] = !choosePayWays[way];
                    inputCashEts[PAY_BY_CRASH].setText("0");
                } else if (inputCashList[PAY_BY_ZW] == totalComeIn) {
                    choosePayWays[PAY_BY_ZW] = !choosePayWays[PAY_BY_ZW];
                    choosePayWays[way] = !choosePayWays[way];
                    inputCashEts[PAY_BY_ZW].setText("0");
                } else if (inputCashList[PAY_BY_BLANK] == totalComeIn) {
                    choosePayWays[PAY_BY_BLANK] = !choosePayWays[PAY_BY_BLANK];
                    choosePayWays[way] = !choosePayWays[way];
                    inputCashEts[PAY_BY_BLANK].setText("0");
                } else if (inputCashList[PAY_BY_OTHER] == totalComeIn) {
                    choosePayWays[PAY_BY_OTHER] = !choosePayWays[PAY_BY_OTHER];
                    choosePayWays[way] = !choosePayWays[way];
                    inputCashEts[PAY_BY_OTHER].setText("0");
                } else if (total_input_cash < totalComeIn) {
                    // A new method is added only while the entered amounts fall short; if several
                    // methods together already cover the total, the tap changes nothing.
                    choosePayWays[way] = !choosePayWays[way];
                }
            }
        }
        setPayWayFrame();
        for (int i = 0; i < 4; i++) {
            payWayLayouts[i].setBackground(choosePayWays[i] ? getActivity().getResources().getDrawable(R.drawable.bg_choose_pay_way) : (Drawable) payWayLayouts[i].getTag());
            inputCashLayouts[i].setVisibility(choosePayWays[i] ? View.VISIBLE : View.GONE);
            // Unchosen fields are set to "0", and the watcher then refreshes inputCashList.
            if (!choosePayWays[i]) {
                inputCashEts[i].setText("0");
            } else if (way >= 0 && choosePayWays[way]) {
                // The newly chosen method is prefilled with what is still missing, for example
                // 10000 due with 6000 in cash gives 4000; once that is written the next pass finds
                // nothing missing.
                double total_input_cash = inputCashList[0] + inputCashList[1] + inputCashList[2] + inputCashList[3];
                double tempInputCash = initialComeInMoney - privilegeMoney - couponsPreferential - eraseZeroMoney - total_input_cash;
                if (tempInputCash > 0) {
                    inputCashEts[way].setText(OrderHelpUtils.formatTotal(tempInputCash));
                }
                still_need_pay_tv.setVisibility(View.INVISIBLE);
            }
        }

        if (way >= 0) {
            // Focus moves to the chosen field after 100 ms, with its text selected so the next
            // keyboard press replaces it through firstTouchKeyboard.
            still_need_pay_tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (choosePayWays[way]) {
                        inputCashEts[way].requestFocus();
                        inputCashEts[way].selectAll();
                    }
                }
            }, 100);
        }
        // With no method chosen a hint is shown and the custom keyboard slides out; otherwise the
        // keyboard slides in if hidden.
        if (!choosePayWays[PAY_BY_CRASH] && !choosePayWays[PAY_BY_ZW] && !choosePayWays[PAY_BY_BLANK] && !choosePayWays[PAY_BY_OTHER]) {
            no_pay_way_tv.setVisibility(View.VISIBLE);
            still_need_pay_tv.setVisibility(View.INVISIBLE);
            if (keyboard_layout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(GlobalContext.getInstance(), R.anim.push_bottom_out);
                keyboard_layout.startAnimation(animation);
                keyboard_layout.setVisibility(View.GONE);
            }
        } else {
            if (keyboard_layout.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                keyboard_layout.startAnimation(animation);
                keyboard_layout.setVisibility(View.VISIBLE);
            }
            no_pay_way_tv.setVisibility(View.GONE);
        }
        // Scrolls to the bottom after 10 ms so newly shown input rows come into view.
        scroll_view.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll_view.fullScroll(View.FOCUS_DOWN);
            }
        }, 10);
    }

    @OnClick({R.id.bank_card_layout, R.id.choose_coupons_iv, R.id.erase_zero_tv, R.id.member_preferential_layout, R.id.money_layout,
            R.id.other_payway_layout, R.id.preferential_shop_layout, R.id.print_pre_order_tv,
            R.id.sale_layout, R.id.sure_layout, R.id.wx_zfb_layout, R.id.coupons_label_tv, R.id.discount_setting_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.money_layout:
                choosePayWayView(PAY_BY_CRASH);
                break;
            case R.id.wx_zfb_layout:
                // Scanning the customer's code ("0") needs a network connection; other modes are
                // allowed offline.
                if (NetUtils.isNetworkConnected() || !"0".equals(new LoginValueUtils().getMoneyWay())) {
                    choosePayWayView(PAY_BY_ZW);
                } else {
                    UITools.Toast("网络不可用，请选择其它支付方式");
                }
                break;
            case R.id.bank_card_layout:
                choosePayWayView(PAY_BY_BLANK);
                break;
            case R.id.other_payway_layout:
                if (choosePayWays[PAY_BY_OTHER])
                    choosePayWayView(PAY_BY_OTHER);
                else {
                    // Custom methods come from a comma-separated preference; an empty preference
                    // splits into one empty element, which the third test catches.
                    otherPayWays = PreferenceUtils.getInstance(getActivity()).get("customer_pay_way").split(",");
                    if (otherPayWays == null || otherPayWays.length == 0 || TextUtils.isEmpty(otherPayWays[0])) {
                        UITools.Toast("没有其它支付方式");
                        return;
                    }
                    new OtherPayWayDialog(getContext(), otherPayWays).setChooseOtherPayWayListener(chooseOtherPayWayListener).show();
                }
                break;
            case R.id.preferential_shop_layout://店内优惠
                touchShop++;
                touchMember = 0;
                touchDiscount = 0;
                // First click selects the shop privilege; a second click deselects it and restarts
                // the count.
                if (touchShop == 1) {
                    choosePreferential = PRIVILEGE_IN_SHOP;
                } else if (touchShop == 2) {
                    //取消
                    choosePreferential = -1;
                    touchShop = 0;
                }
                resetDataOnTouchPrivileges(false);
                changePrice();
                break;
            case R.id.member_preferential_layout://会员优惠
                touchMember++;
                touchShop = 0;
                touchDiscount = 0;

                if (touchMember == 1) {
                    // Without a phone on the order the member must be looked up first; the
                    // dialog's listener applies the result, so this path returns before
                    // recalculating, and cancelling the dialog resets the click count.
                    if (TextUtils.isEmpty(mOrder.getUserPhone())) {
                        if (queryMembershipDialog != null && !queryMembershipDialog.isShowing()) {
                            queryMembershipDialog.setOnMemberPrivilegeListener(onMemberPrivilegeListener);
                            queryMembershipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    touchMember = 0;
                                }
                            });
                            queryMembershipDialog.show();
                            return;
                        }
                    } else {
                        member_preferential_detail_tv.setVisibility(View.VISIBLE);
                        member_preferential_money_tv.setVisibility(View.VISIBLE);
                        choosePreferential = PRIVILEGE_MEMBER;
                    }
                } else if (touchMember == 2) {
                    // A second click deselects the member privilege but keeps its details visible.
                    choosePreferential = -1;
                    touchMember = 0;
                    member_preferential_detail_tv.setVisibility(View.VISIBLE);
                    member_preferential_money_tv.setVisibility(View.VISIBLE);
                }

                resetDataOnTouchPrivileges(false);
                changePrice();
                break;

            case R.id.sale_layout:
                touchDiscount++;
                touchShop = 0;
                touchMember = 0;

                if (touchDiscount == 1) {
                    choosePreferential = PRIVILEGE_DISCOUNT;
                } else if (touchDiscount == 2) {
                    //取消
                    choosePreferential = -1;
                    touchDiscount = 0;
                }
                resetDataOnTouchPrivileges(false);
                changePrice();
                break;
            case R.id.print_pre_order_tv:
                // Prints a pre-settlement slip carrying a payment QR code for the amount currently
                // due.
                CheckByCScanB(true, initialComeInMoney - privilegeMoney - couponsPreferential - eraseZeroMoney);
                break;
            case R.id.erase_zero_tv://抹零
                // Toggles erase-zero; changePrice then refreshes the button label and the totals.
                onClickEraseZero();
                changePrice();
                initShowPrivilegeLayout();
                break;


            case R.id.choose_coupons_iv:    //选择优惠券
                // With a coupon selected, tapping clears it and re-enables erase-zero; otherwise
                // the coupon chooser opens.
                if (isSelectCoupons) {
                    isSelectCoupons = !isSelectCoupons;
                    choose_coupons_iv.setImageResource(isSelectCoupons ? R.mipmap.check_in : R.mipmap.ico_check_out_unselect);

                    preferential_count_tv.setText("");
                    coupons_name_tv.setText("");
                    couponsPreferential = 0;
                    setEraseZeroView(true);
                    changePrice();
                } else if (couponsDialog != null && !couponsDialog.isShowing()) {
                    // The chooser gets priceEraseZero when positive, otherwise initialComeInMoney,
                    // and is told whether a privilege is already applied.
                    couponsDialog.setComeinMoney(priceEraseZero <= 0 ? initialComeInMoney : priceEraseZero);
                    couponsDialog.setOrderId(mOrder.getOrderId());
                    couponsDialog.setChoosePersonCouponListener(choosePersonCouponListener);

                    if (privilegeMoney > 0)
                        couponsDialog.setPrivileges(true);
                    else
                        couponsDialog.setPrivileges(false);
                    couponsDialog.show();

                }
                break;
            case R.id.discount_setting_iv:
                // The dialog starts from the current rate only when the discount option is chosen,
                // otherwise from 0.0.
                new DiscountDialog(getContext(), choosePreferential == PRIVILEGE_DISCOUNT ? discount : 0.0).setOnDiscountListener(onDiscountListener).show();
                break;
            case R.id.coupons_label_tv:    //查看已选优惠券

                // A new dialog is opened prefilled with the current coupon selection and amount so
                // it can be changed.
                if (isSelectCoupons) {
                    ChooseCouponsDialog couponsDialog = new ChooseCouponsDialog(getContext());
                    couponsDialog.setOrderId(mOrder.getOrderId());
                    couponsDialog.setListInfo(couponList, true);
                    couponsDialog.setComeinMoney(priceEraseZero <= 0 ? initialComeInMoney : priceEraseZero);
                    couponsDialog.setChoosePersonCouponListener(choosePersonCouponListener);
                    couponsDialog.setPreferentialMoney(couponsPreferential);
                    couponsDialog.show();
                }

                break;
            case R.id.sure_layout:
                // Repeated taps are ignored while a round is in progress or finished.
                if (checkOutProgress != CHECK_OUT_PREPPING)
                    return;

                if (!choosePayWays[PAY_BY_CRASH] && !choosePayWays[PAY_BY_ZW] && !choosePayWays[PAY_BY_BLANK] && !choosePayWays[PAY_BY_OTHER]) {
                    UITools.Toast("请选择支付方式");
                } else {
                    // Orders with unweighed dishes need confirmation, since checkout returns those
                    // dishes; any nonzero answer from the dialog confirms.
                    if (mOrder.isNoWeightDish()) {
                        String content = "当前订单包含未称重菜品，结账将会使未称重菜品自动退菜，确认结账？";
                        new SmallerCommonDialog(getContext(), new SmallerCommonDialog.ButtonClickedListener() {
                            @Override
                            public void onCancelOrConfirm(int cancelOrConfirm) {
                                if (cancelOrConfirm != 0) {
                                    checkOut();
                                }
                            }
                        }, "确认结账", content, "取消", "结账", true, false, true, false, false, R.drawable.button_rect_blue_selector).show();
                    } else
                        checkOut();
                }
                break;
        }
    }

    /**
     * 计算并绘制合计需支付
     */
    private void changePrice() {
        // Redraws privilege highlighting and erase-zero availability before the totals that depend
        // on them.
        choosePreferentialView();
        setEraseView();
        setCheckMoneyView();
        // Example: 10000 initial, 200 privilege, 30 erase-zero and 500 coupons show 9270 as due,
        // on screen and on the customer displays.
        setNumberAndDecimal(need_income_tv, need_income_decimal_tv, initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential);
        //更新客显显示的价格
        ManufactureUtils.changePrice(initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential, initialComeInMoney);
        ManufactureUtils.ledDisplayTotal(OrderHelpUtils.formatTotal(initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential));
        double totalNeedIncomeMoney = initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential;
        double total_input_cash = inputCashList[PAY_BY_CRASH] + inputCashList[PAY_BY_ZW] + inputCashList[PAY_BY_BLANK] + inputCashList[PAY_BY_OTHER];
        // While total reductions are smaller than the outstanding amount, the split is kept and
        // only the remaining label is updated.
        if (privilegeMoney + eraseZeroMoney + couponsPreferential < needPayTemp) {
            if (choosePayWays[PAY_BY_CRASH] || choosePayWays[PAY_BY_ZW] || choosePayWays[PAY_BY_BLANK] || choosePayWays[PAY_BY_OTHER]) {
                needPayTemp = totalNeedIncomeMoney - total_input_cash;
                if (needPayTemp > 0) {
                    still_need_pay_tv.setVisibility(View.VISIBLE);
                    still_need_pay_tv.setText("仍需支付  ¥" + OrderHelpUtils.formatTotal(needPayTemp));
                } else
                    still_need_pay_tv.setVisibility(View.INVISIBLE);
            }
        } else {
            // Otherwise the split collapses to the first chosen method in the order cash, online,
            // card, other, which receives the whole new total; with none chosen every field is
            // zeroed. A fully paid order (needPayTemp 0) always lands here.
            int way = -1;
            if (choosePayWays[PAY_BY_CRASH]) {
                way = PAY_BY_CRASH;
                choosePayWays[PAY_BY_ZW] = false;
                choosePayWays[PAY_BY_BLANK] = false;
                choosePayWays[PAY_BY_OTHER] = false;
            } else if (choosePayWays[PAY_BY_ZW]) {
                way = PAY_BY_ZW;
                choosePayWays[PAY_BY_CRASH] = false;
                choosePayWays[PAY_BY_BLANK] = false;
                choosePayWays[PAY_BY_OTHER] = false;
            } else if (choosePayWays[PAY_BY_BLANK]) {
                way = PAY_BY_BLANK;
                choosePayWays[PAY_BY_CRASH] = false;
                choosePayWays[PAY_BY_ZW] = false;
                choosePayWays[PAY_BY_OTHER] = false;
            } else if (choosePayWays[PAY_BY_OTHER]) {
                way = PAY_BY_OTHER;
                choosePayWays[PAY_BY_CRASH] = false;
                choosePayWays[PAY_BY_ZW] = false;
                choosePayWays[PAY_BY_BLANK] = false;
            }
            setPayWayFrame();
            // Overpayment handling is suppressed while all four fields are rewritten, then
            // restored below.
            NeedPayTempToast = false;
            for (int i = 0; i < 4; i++) {
                inputCashEts[i].setText("0");
                payWayLayouts[i].setBackground(choosePayWays[i] ? getActivity().getResources().getDrawable(R.drawable.bg_choose_pay_way) : (Drawable) payWayLayouts[i].getTag());
                inputCashLayouts[i].setVisibility(choosePayWays[i] ? View.VISIBLE : View.GONE);
            }
            if (way >= 0) {
                inputCashEts[way].setText(OrderHelpUtils.formatTotal(totalNeedIncomeMoney));
                inputCashEts[way].requestFocus();
                inputCashEts[way].selectAll();
            }
            NeedPayTempToast = true;

        }
    }

    /**
     * 显示本次输入的合计金额和结账按钮文字
     */
    public void setCheckMoneyView() {
        //本次输入的金额
        double totalMoney = 0;
        // Total entered across all methods, in fen.
        for (double temp : inputCashList) {
            totalMoney += temp;
        }
        setNumberAndDecimal(total_need_income_tv, total_need_income_decimal_tv, totalMoney);
        if (checkOutType == 0) {
            tv_check_out.setText("结账");
        } else {
            tv_check_out.setText("继续结账");
        }
    }

    public void setEraseView() {
        // The erase-zero button is enabled when rounding is possible or already applied.
        setEraseZeroView(isHaveEraseZero());
    }


    /**
     * 校验输入金额后提交结账
     */
    public void checkOut() {

        // Amount that must be covered, in fen.
        double totalComeIn = initialComeInMoney - privilegeMoney - couponsPreferential - eraseZeroMoney;
        // In desk order mode underpayment is allowed; otherwise the entered amounts must reach
        // what is due.
        if (!CommonUtils.isDeskOrderMode()) {
            double totalInput = inputCashList[0] + inputCashList[1] + inputCashList[2] + inputCashList[3];
            if (totalInput < totalComeIn) {
                UITools.Toast("支付金额不能小于餐费");
                return;
            }
        }
        for (int i = 0; i < choosePayWays.length; i++) {
            // Every chosen method needs a positive amount unless nothing is due.
            if (choosePayWays[i] && inputCashList[i] <= 0 && totalComeIn != 0) {
                UITools.Toast("支付金额不能为0");
                return;
            }
        }

        // Marks the round busy before any request, so a second tap on confirm is ignored.
        checkOutProgress = CHECK_OUT_BEGAIN;
        inputtingEditText.clearFocus();
        sure_layout.requestFocus();
        // Must precede both submission branches, which read the shared params it fills.
        createCheckOutParams();

        if (choosePayWays[PAY_BY_ZW]) {
            multiPayWayIncludingOnlinePay();
        } else {
            multiPayWayExceptOnlinePay(true);
        }
    }

    //现金支付
    public void openCashBox() {
        // The drawer opens only when cash is among the chosen methods.
        if (choosePayWays[PAY_BY_CRASH]) {
            ManufactureUtils.openCashBox(this);
        }
    }

    /**
     * @param isInitialization 参数代表，是否重新初始化
     *                         恢复默认未选定状态
     */
    public void resetDataOnTouchPrivileges(boolean isInitialization) {
        // Any privilege change cancels erase-zero and the old privilege amount, since both depend
        // on the amount due.
        setEraseZeroView(true);
        eraseZeroMoney = 0.0;
        priceEraseZero = 0.0;//抹零
        privilegeMoney = 0;
        // A full reset also reopens the round and clears coupons, the once-per-round flags,
        // payment choices and entered amounts; betweenCheckOutStatus uses it when an order is
        // loaded.
        if (isInitialization) {

            checkOutProgress = CHECK_OUT_PREPPING;

            isShowToast = false;
            isOpenBox = false;
            coupons_name_tv.setText("");//券
            preferential_count_tv.setText("");


            sale_layout.setEnabled(true);
            isSelectCoupons = false;//选券
            choose_coupons_iv.setImageResource(R.mipmap.ico_check_out_unselect);
            couponsPreferential = 0;

            if (inputtingEditText != null) //清除键盘输入的内容
                inputtingEditText.setText("");
            choosePayWays[PAY_BY_CRASH] = false;
            choosePayWays[PAY_BY_ZW] = false;
            choosePayWays[PAY_BY_BLANK] = false;
            choosePayWays[PAY_BY_OTHER] = false;
            inputCashList[PAY_BY_CRASH] = 0;
            inputCashList[PAY_BY_ZW] = 0;
            inputCashList[PAY_BY_BLANK] = 0;
            inputCashList[PAY_BY_OTHER] = 0;
        }

        //抹零
        setEraseView();
        // Recomputes the reduction for the current choice; -1 and MEMBER_PRIVILEGE_OF_DISH leave
        // it at zero.
        switch (choosePreferential) {
            case PRIVILEGE_IN_SHOP:

                if (shopCoupon != null)
                    privilegeMoney = shopCoupon.getDiscount();

                break;
            case PRIVILEGE_MEMBER:
                if (membersPrivileges != null)
                    privilegeMoney = membersPrivileges.getDiscount();

                break;

            // The discounted amount is truncated to whole fen by intValue, and the reduction is
            // its difference from initialComeInMoney.
            case PRIVILEGE_DISCOUNT:
                // 折扣
                if (discount > 0)
                    privilegeMoney = initialComeInMoney - DoubleUtils.computeDiscount(initialComeInMoney, discount).intValue();
                break;
        }
        initShowPrivilegeLayout();
    }


    /**
     * 绘制继续结账（部分已支付）时的金额和已用优惠
     */
    public void initGoOnCheckOutView() {

        isGoOnCheckOut = true;
        go_on_check_out_layout.setVisibility(View.VISIBLE);
        shop_preferential_cash_tv.setVisibility(View.GONE);
        coupon_preferential_cash_tv.setVisibility(View.GONE);
        erase_zero_cash_tv.setVisibility(View.GONE);
        // Preselects cash, which also prefills it with the remainder.
        choosePayWayView(PAY_BY_CRASH);

        String tempNeedCheckOut = OrderHelpUtils.formatTotal(mOrder.getUnPayAmount());//2位小数

        // The unpaid amount is shown split at the dot: the integer part with the dot, then the
        // decimals.
        if (tempNeedCheckOut.contains(".")) {
            need_come_in_tv.setText("仍需支付¥ " + tempNeedCheckOut.substring(0, tempNeedCheckOut.indexOf(".") + 1));
            come_in_detail_tv.setText("" + tempNeedCheckOut.subSequence(tempNeedCheckOut.indexOf(".") + 1, tempNeedCheckOut.length()));
        } else {
            come_in_detail_tv.setText(tempNeedCheckOut);
        }
        total_cost_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));


        List<OrderPrivilegeInfo> privilegeInfos = getOrderDetailResult.getPrivilegesInfo();


        double preferentialAll = 0;
        if (privilegeInfos != null && privilegeInfos.size() > 0) {
            // Earlier reductions are summed by type "2", "1", "9", "8" and "3"; types "2", "9" and
            // "3" share one text view, so the last of them in the list is shown, and other types
            // are not counted.
            for (OrderPrivilegeInfo info : privilegeInfos) {
                switch (info.getPrivilegeType()) {
                    case "2":
                        if (info.getDiscount() > 0) {
                            shop_preferential_cash_tv.setText("店铺优惠-¥ " + OrderHelpUtils.formatTotal(info.getDiscount()));
                            shop_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            shop_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAll = preferentialAll + info.getDiscount();
                        break;
                    case "1":
                        if (info.getDiscount() > 0) {
                            coupon_preferential_cash_tv.setText("优惠券-¥ " + OrderHelpUtils.formatTotal(info.getDiscount()));
                            coupon_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            coupon_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAll = preferentialAll + info.getDiscount();
                        break;
                    case "9":
                        if (info.getDiscount() > 0) {
                            shop_preferential_cash_tv.setText("折扣优惠-¥ " + OrderHelpUtils.formatTotal(info.getDiscount()));
                            shop_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            shop_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAll = preferentialAll + info.getDiscount();
                        break;
                    case "8":
                        if (info.getDiscount() > 0) {
                            erase_zero_cash_tv.setText("抹零-¥ " + OrderHelpUtils.formatTotal(info.getDiscount()));
                            erase_zero_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            erase_zero_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAll = preferentialAll + info.getDiscount();
                        break;
                    case "3":
                        if (info.getDiscount() > 0) {
                            shop_preferential_cash_tv.setText("会员优惠-¥ " + OrderHelpUtils.formatTotal(info.getDiscount()));
                            shop_preferential_cash_tv.setVisibility(View.VISIBLE);
                        } else {
                            shop_preferential_cash_tv.setVisibility(View.GONE);
                        }
                        preferentialAll = preferentialAll + info.getDiscount();
                        break;
                }
            }
        }
        // Amount due after earlier reductions, and amount already received as that minus what is
        // still unpaid.
        need_receive_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen() - preferentialAll));
        actual_receive_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen() - preferentialAll - mOrder.getUnPayAmount()));

    }

    /**
     * 验证收款是否成功
     *
     * @param payment
     */
    public void checkReceiveMoney(OrderPayment payment) {
        Map<String, String> params = new HashMap<>();
        // Queries by the paymentId stored in receiveMoney; the payment argument is only passed on
        // to checkPaySuccess.
        params.put("paymentId", paymentId);
        OrderHttpRequest.getQueryMessage(params, new CommonListener() {
            @Override
            public void response(Object o) {
                // Builds the query request from the four query parameters in the response and
                // hands its JSON to checkPaySuccess.
                if (o != null && ((GetQueryMessageResponse) o).getQueryParams() != null) {
                    GetQueryMessageResponse getQueryMessageResponse = (GetQueryMessageResponse) o;
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("business_id", "ums.trade.query.order.x4o1jmkb");
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("billsMID", getQueryMessageResponse.getQueryParams().getBillsMID());
                        jsonObject1.put("billsTID", getQueryMessageResponse.getQueryParams().getBillsTID());
                        jsonObject1.put("orderId", getQueryMessageResponse.getQueryParams().getOrderId());
                        jsonObject1.put("merOrderId", getQueryMessageResponse.getQueryParams().getMerOrderId());
                        jsonObject.put("data", jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    checkPaySuccess(payment, jsonObject.toString());
                } else {
                    // Missing query data aborts the round and closes the loading dialog.
                    UITools.Toast("获取签名失败");
                    checkOutProgress = 0;
                    if (checkOutDialog != null && checkOutDialog.isShowing())
                        checkOutDialog.dismiss();
                }
            }
        }, getTagCanCancelRequest());
    }

    /**
     * 调起银联支付并处理返回
     *
     * @param payment
     */
    private void checkPay(OrderPayment payment) {
        if (checkOutDialog != null && !checkOutDialog.isShowing())
            checkOutDialog.show();
        UnionPaymentUtils.umsPay(getHoldingActivity(), baseArgs, new IUmsPayListener() {
            @Override
            public void onReturnResult(Bundle result) {
                // A payStatus of "success" goes on to verify the payment whether or not the
                // signature upload succeeded; the two branches differ only in their log text.
                String receive = CommonUtils.printBundle(result);
                String resultInfo = result.getString("resultInfo");
                result.getString("printStatus");
                String payStatus = result.getString("payStatus");
                String signatureStatus = result.getString("signatureStatus");
                if ("success".equals(payStatus)) {
                    if ("success".equals(payStatus) && !"success".equals(signatureStatus)) {

                        LogUtils.e("UnionPay:", "支付成功，上送签名失败" + receive);
                        checkReceiveMoney(payment);
                    } else if ("success".equals(payStatus)) {
                        LogUtils.e("UnionPay:", "支付成功" + receive);
                        checkReceiveMoney(payment);
                    }
                } else {

                    // Any other status is logged to storage, reported, and the round reopened.
                    PrintLogUtils.write2SDcard("UnionPay支付失败--" + resultInfo + "--" + receive);
                    UITools.Toast("支付失败");
                    checkOutProgress = 0;
                    if (checkOutDialog != null && checkOutDialog.isShowing())
                        checkOutDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取收款信息后发起支付
     *
     * @param serialNum
     */
    private void receiveMoney(String serialNum) {
        Map<String, String> map = new HashMap<>();
        // The online amount is sent as whole fen, truncated from the field value.
        map.put("money", "" + (int) inputCashList[1]);
        map.put("payWay", "POSMPAY");
        map.put("serialNum", serialNum);
        map.put("orderId", mOrder.getOrderId());
        OrderHttpRequest.getPayMessage(map, new CommonListener() {
            @Override
            public void response(Object o) {
                // The loading dialog closes here; checkPay shows it again while payment runs.
                if (checkOutDialog != null && checkOutDialog.isShowing())
                    checkOutDialog.dismiss();
                if (o != null && ((GetPayMessageResponse) o).getPrepayInfo() != null) {
                    GetPayMessageResponse getPayMessageResponse = (GetPayMessageResponse) o;
                    /*unipay*/
                    baseArgs = UnionPaymentUtils.receiveMoneyParam(getPayMessageResponse.getPrepayInfo());

                    // paymentId and baseArgs must be stored before checkPay, which launches
                    // payment with baseArgs, and checkReceiveMoney, which queries by paymentId.
                    paymentId = getPayMessageResponse.getPaymentId();

                    OrderPayment payment = getPayMessageResponse.getOrderPayment();
                    /*支付*/
                    checkPay(payment);

                } else {
                    UITools.Toast("获取签名失败");
                    checkOutProgress = 0;
                }
            }
        }, getTagCanCancelRequest());
    }



    public void initPrivilegeView() {

        // Runs only after all three startup responses have arrived.
        if (isSuccessGetMemberCoupons && isSuccessGetShopCoupons && isSuccessHavePrivileges) {
            if (isHavePrivileges != null) {
                //1是有优惠，0没有
                int sum = 1;
                // Weight counts the visible options: one for discount plus one each for shop and
                // member, at least 2; shop and member both present give 3.
                if (1 == (isHavePrivileges.getIsHaveprivileges())) {
                    sum++;
                    preferential_shop_layout.setVisibility(View.VISIBLE);
                }
                if (1 == (isHavePrivileges.getIsHaveMembers())) {
                    sum++;
                    member_preferential_layout.setVisibility(View.VISIBLE);
                }
                if (sum == 1)
                    sum++;
                llDiscount.setVisibility(View.VISIBLE);
                lldivideCount.setWeightSum(sum);//更新优惠应用展示
                // The member option is disabled when the order has a phone but no member privilege
                // loaded, or when the availability flag is not 1; it is hidden only when that flag
                // is 0.
                if ((membersPrivileges == null && !TextUtils.isEmpty(mOrder.getUserPhone())) || 1 != isHavePrivileges.getIsHaveMembers()) {
                    if (isHavePrivileges.getIsHaveMembers() == 0)
                        member_preferential_layout.setVisibility(View.GONE);
                    else
                        member_preferential_layout.setVisibility(View.VISIBLE);

                    member_preferential_layout.setEnabled(false);
                    member_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bebebe));
                } else {
                    member_preferential_layout.setVisibility(View.VISIBLE);
                    member_preferential_layout.setEnabled(true);
                    member_preferential_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
                    // Reaching this branch with a phone means membersPrivileges is non-null, by
                    // the condition above.
                    if (TextUtils.isEmpty(mOrder.getUserPhone())) {
                        member_preferential_detail_tv.setVisibility(View.GONE);
                    } else {
                        member_preferential_detail_tv.setVisibility(View.VISIBLE);
                        // Dish-specific member pricing (type 3) locks every option and draws the
                        // member option as chosen.
                        if (membersPrivileges.getPrivilegeType() == 3) {
                            preferential_shop_layout.setEnabled(false);
                            sale_layout.setEnabled(false);
                            member_preferential_layout.setEnabled(false);
                            member_preferential_layout.setBackgroundResource(R.drawable.bg_choose_preferential);
                            member_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.green_txt));
                            initShowPrivilegeLayout();
                            changePrice();
                        }
                    }
                }

                // The shop option is enabled only when a privilege was loaded, the shop has
                // privileges, it is marked usable ("1") and no dish-specific member pricing
                // applies.
                if (shopCoupon != null && isHavePrivileges.getIsHaveprivileges() == 1 && "1".equals(shopCoupon.getCanUse())
                        && (membersPrivileges == null || membersPrivileges.getPrivilegeType() != 3)) {
                    preferential_shop_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
                    preferential_shop_layout.setEnabled(true);
                } else {
                    preferential_shop_layout.setBackgroundResource(R.drawable.bg_frame_1dp_e6);
                    shop_preferential_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bebebe));
                    preferential_shop_detail_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bebebe));
                    preferential_shop_layout.setEnabled(false);
                }
            } else {
                // Without an availability answer only the discount option stays usable.
                lldivideCount.setWeightSum(2f);//更新优惠应用展示
                llDiscount.setVisibility(View.VISIBLE);
                shop_preferential_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bebebe));
                preferential_shop_layout.setEnabled(false);
                preferential_shop_detail_tv.setVisibility(View.GONE);
                member_preferential_layout.setVisibility(View.GONE);
            }

            // Flags are cleared so the next initData waits for three fresh responses.
            isSuccessGetShopCoupons = false;
            isSuccessGetMemberCoupons = false;
            isSuccessHavePrivileges = false;
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }

            // Non-shareable special dishes override everything above for the shop and member
            // options.
            if (!isShareSpecailDish) {
                preferential_shop_layout.setEnabled(false);
                member_preferential_layout.setEnabled(false);
                shop_preferential_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bebebe));
                member_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bebebe));
                member_preferential_detail_tv.setVisibility(View.GONE);
                member_preferential_money_tv.setVisibility(View.GONE);
            }


        }

    }

    public void refreshData(GetOrderDetailResult getOrderDetailResult) {

        // initData repeats these assignments and sends all three requests again.
        this.getOrderDetailResult = getOrderDetailResult;
        this.mOrder = getOrderDetailResult.getOrderInfo();
        mOrderId = mOrder.getOrderId();
        this.initData(getOrderDetailResult, false);

    }

    public void betweenCheckOutStatus() {
        choosePreferential = -1;
        // Pending order ("03"): the full summary price is due; other pay flags besides "02" change
        // only choosePreferential.
        if (TextUtils.equals(mOrder.getPayFlag(), "03")) {//待付款
            initialComeInMoney = mOrder.getSummaryPriceByFen();
            go_on_check_out_layout.setVisibility(View.GONE);
            checkOutType = 0;
            initCheckOutView();
            setCheckMoneyView();
            resetDataOnTouchPrivileges(true);
            choosePayWayView(-1);
        } else if (TextUtils.equals(mOrder.getPayFlag(), "02")) {//未支付完成
            // Partly paid order ("02"): only the unpaid remainder is due and earlier reductions
            // are cleared; createCheckOutParams will not send new ones.
            initialComeInMoney = mOrder.getUnPayAmount();
            go_on_check_out_layout.setVisibility(View.VISIBLE);
            priceEraseZero = 0;
            privilegeMoney = 0;
            couponsPreferential = 0;
            checkOutType = 1;
            initGoOnCheckOutView();
            setCheckMoneyView();
            // The full reset clears the cash choice made inside initGoOnCheckOutView, so cash is
            // chosen again and prefilled with the remainder.
            resetDataOnTouchPrivileges(true);
            choosePayWayView(PAY_BY_CRASH);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the QR dialog, stops pay events, resets both customer displays and clears the
        // static order id so intercept returns false.
        if (cScanBGetMoneyDialog != null && cScanBGetMoneyDialog.isShowing()) {
            cScanBGetMoneyDialog.dismiss();
        }

        EventBus.getDefault().unregister(this);
        ManufactureUtils.customDisplayShowDefault();
        ManufactureUtils.ledDisplayClear();
        mOrderId = null;
    }

    @Override
    public void displayInfo(String info) {
    }

    @Override
    public void toast(String msg) {

    }

    /**
     * 结账后重新查询订单详情并打印小票
     *
     * @param orderId
     */
    private void orderDishSuccessPrint(final String orderId, final int costomCount, final int kitchenCount, final boolean isPrintAll, final boolean isAddDishPrint) {
        // Reloads the order so the slip reflects server state; it prints only when the pay flag is
        // "01", using the copy counts from printCostomerAfterCheckOut.
        OrderService.getOrderDetailById(null, orderId, new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                if (flag) {
                    if (result == null) {
                        LogUtils.e("下单后自动打印", "获取订单详情失败");
                    } else {
                        // The reloaded order is printed as action 2 together with its pay way.
                        if (result.getOrderInfo() != null && TextUtils.equals(result.getOrderInfo().getPayFlag(), "01")) {
                            PrintData printData = QNPrintManager.parsePrintDataByOrder(result.getOrderInfo(), null, "");
                            printData.setOrderPayWay(result.getOrderPayWay());
                            printData.setAction(2);
                            QNPrintManager.printLocalForSmartPosForOfflinePay(printData, costomCount, kitchenCount);
                        }
                    }
                } else {
                    LogUtils.e("下单后自动打印", "获取订单详情错误");
                }
            }
        }, null);

    }


    private void setNumberAndDecimal(TextView integerView, TextView decimalView, double money) {
        // Negative amounts are shown as 0.
        money = money < 0 ? 0 : money;
        String moneyString = OrderHelpUtils.formatTotal(money);
        // The integer view keeps the dot; with no dot the decimal view keeps its previous text.
        if (moneyString.contains(".")) {
            integerView.setText("" + moneyString.substring(0, moneyString.indexOf(".") + 1));
            decimalView.setText("" + moneyString.subSequence(moneyString.indexOf(".") + 1, moneyString.length()));
        } else {
            integerView.setText("" + moneyString);
        }
    }


    private void initShowPrivilegeLayout() {
        // Each reduction row shows only when its amount is positive, labelled by the chosen
        // privilege.
        if (privilegeMoney <= 0) {
            privilege_layout.setVisibility(View.GONE);
        } else {
            privilege_layout.setVisibility(View.VISIBLE);
            switch (choosePreferential) {
                case PRIVILEGE_IN_SHOP:
                    privilege_name_tv.setText("店内优惠:");
                    break;
                case PRIVILEGE_MEMBER:
                    privilege_name_tv.setText("会员优惠:");
                    break;
                case PRIVILEGE_DISCOUNT:
                    privilege_name_tv.setText("折扣优惠:");
                    break;
            }
            privilege_count_tv.setText("-¥" + OrderHelpUtils.formatTotal(privilegeMoney));
        }
        if (couponsPreferential <= 0) {
            show_coupons_layout.setVisibility(View.GONE);
        } else {
            show_coupons_layout.setVisibility(View.GONE);
            coupon_count_tv.setText("-¥" + OrderHelpUtils.formatTotal(couponsPreferential));
        }
        if (eraseZeroMoney <= 0) {
            erase_zero_layout.setVisibility(View.GONE);
        } else {
            erase_zero_layout.setVisibility(View.VISIBLE);
            zero_privileges_tv.setText("-¥" + OrderHelpUtils.formatTotal(eraseZeroMoney));
        }
    }


    @OnClick({R.id.num_zero_tv, R.id.num_one_tv, R.id.num_two_tv, R.id.num_three_tv
            , R.id.num_four_tv, R.id.num_five_tv, R.id.num_six_tv, R.id.num_seven_tv
            , R.id.num_eight_tv, R.id.num_nine_tv, R.id.delete_tv, R.id.dot_tv})
    public void onKeyBoardClick(View view) {
        KeyEvent event;
        // Fully selected text is cleared first, so the key replaces a prefilled amount.
        firstTouchKeyboard();
        switch (view.getId()) {
            case R.id.num_zero_tv:
                // Key events go to the focused amount field, where the text watcher then checks
                // them.
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[0]);
                inputtingEditText.onKeyDown(keyNum[0], event);
                break;
            case R.id.num_one_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[1]);
                inputtingEditText.onKeyDown(keyNum[1], event);
                break;
            case R.id.num_two_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[2]);
                inputtingEditText.onKeyDown(keyNum[2], event);
                break;
            case R.id.num_three_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[3]);
                inputtingEditText.onKeyDown(keyNum[3], event);
                break;
            case R.id.num_four_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[4]);
                inputtingEditText.onKeyDown(keyNum[4], event);
                break;
            case R.id.num_five_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[5]);
                inputtingEditText.onKeyDown(keyNum[5], event);
                break;
            case R.id.num_six_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[6]);
                inputtingEditText.onKeyDown(keyNum[6], event);
                break;
            case R.id.num_seven_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[7]);
                inputtingEditText.onKeyDown(keyNum[7], event);
                break;
            case R.id.num_eight_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[8]);
                inputtingEditText.onKeyDown(keyNum[8], event);
                break;
            case R.id.num_nine_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[9]);
                inputtingEditText.onKeyDown(keyNum[9], event);
                break;
            case R.id.delete_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[10]);
                inputtingEditText.onKeyDown(keyNum[10], event);
                break;
            case R.id.dot_tv:
                event = new KeyEvent(KeyEvent.ACTION_DOWN, keyNum[11]);
                inputtingEditText.onKeyDown(keyNum[11], event);
                break;
        }
    }


    public void initKeyInput() {
        //不弹出系统软键盘，使用自定义键盘输入
        if (Build.VERSION.SDK_INT <= 10) {
            // Up to API 10 only the current field gets no input type; later versions hide the soft
            // keyboard for the window and turn off its show-on-focus for all four fields.
            inputtingEditText.setInputType(InputType.TYPE_NULL);
        } else {
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // setShowSoftInputOnFocus is called by reflection; a failure is only printed, so the
            // system keyboard may still appear.
            try {
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(input_cash_et, false);
                setShowSoftInputOnFocus.invoke(zw_pay_et, false);
                setShowSoftInputOnFocus.invoke(blank_pay_et, false);
                setShowSoftInputOnFocus.invoke(other_pay_et, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initInputEditText() {
        // Cash is the default target until another field takes focus.
        inputtingEditText = input_cash_et;
        // Each field's focus listener redirects inputtingEditText to it, routing keyboard input
        // and watcher checks there.
        input_cash_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputtingEditText = input_cash_et;
                }
            }
        });
        input_cash_et.addTextChangedListener(inputCashTextWatcher);

        zw_pay_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputtingEditText = zw_pay_et;
                }
            }
        });
        zw_pay_et.addTextChangedListener(inputCashTextWatcher);

        blank_pay_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputtingEditText = blank_pay_et;
                }
            }
        });
        blank_pay_et.addTextChangedListener(inputCashTextWatcher);

        other_pay_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    inputtingEditText = other_pay_et;
                }
            }
        });
        other_pay_et.addTextChangedListener(inputCashTextWatcher);

        initKeyInput();

        // Original backgrounds are saved in the tags and restored when a method is unchosen.
        payWayLayouts[0] = money_layout;
        payWayLayouts[0].setTag(money_layout.getBackground());
        payWayLayouts[1] = wx_zfb_layout;
        payWayLayouts[1].setTag(wx_zfb_layout.getBackground());
        payWayLayouts[2] = bank_card_layout;
        payWayLayouts[2].setTag(bank_card_layout.getBackground());
        payWayLayouts[3] = other_pay_way_layout;
        payWayLayouts[3].setTag(other_pay_way_layout.getBackground());

        inputCashLayouts[0] = cash_pay_layout;
        inputCashLayouts[1] = zw_pay_layout;
        inputCashLayouts[2] = blank_pay_layout;
        inputCashLayouts[3] = other_pay_layout;

        // Order matches the PAY_BY constants, so index i always means the same method across all
        // arrays.
        inputCashEts[0] = input_cash_et;
        inputCashEts[1] = zw_pay_et;
        inputCashEts[2] = blank_pay_et;
        inputCashEts[3] = other_pay_et;
    }

    @OnClick({R.id.cash_delete_iv, R.id.zw_delete_iv, R.id.blank_delete_iv, R.id.other_pay_delete_iv})
    void deleteIvOnclick(View view) {
        switch (view.getId()) {
            case R.id.cash_delete_iv:
                choosePayWays[PAY_BY_CRASH] = false;
                break;
            case R.id.zw_delete_iv:
                choosePayWays[PAY_BY_ZW] = false;
                break;
            case R.id.blank_delete_iv:
                choosePayWays[PAY_BY_BLANK] = false;
                break;
            case R.id.other_pay_delete_iv:
                choosePayWays[PAY_BY_OTHER] = false;
                break;
        }
        // -1 redraws without toggling, which zeroes the field of the method just removed.
        choosePayWayView(-1);
    }

    /**
     * 显示抹零
     */
    private void setEraseZeroView(boolean isEnable) {
        if (isEnable) {
            erase_zero_tv.setEnabled(true);
            erase_zero_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.blue));
        } else {
            erase_zero_tv.setEnabled(false);
            erase_zero_tv.setTextColor(GlobalContext.getInstance().getResources().getColor(R.color.bg_56));
        }

        // The label offers "恢复" while an erase-zero amount is applied.
        if (eraseZeroMoney > 0) {
            erase_zero_tv.setText("恢复");
        } else {
            erase_zero_tv.setText("抹零");
        }
    }

    public boolean isHaveEraseZero() {
        boolean isHaveEraseZero = false;

        // The erase-zero amount is subtracted too, though callers reach the mode checks with it at
        // zero.
        double totalNeedIncomeMoney = initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential;
        erase_zero_tv.setVisibility(View.VISIBLE);
        // Mode 0 hides the button; modes 1, 3 and 6 need a nonzero last fen digit and at least 10
        // fen; 2, 4 and 5 need a nonzero remainder below 100 and at least 100; 7 needs one below
        // 1000 and at least 1000.
        switch (eraseZeroMode) {
            case 0:
                erase_zero_tv.setVisibility(View.GONE);
                break;
            case 1:
                // The cast applies before division; 12345 in mode 1 gives 12345 % 10 = 5 and 1234
                // > 0, so erase-zero is offered.
                isHaveEraseZero = totalNeedIncomeMoney % 10 > 0 && ((int) totalNeedIncomeMoney / 10) > 0;
                break;
            case 2:
                isHaveEraseZero = totalNeedIncomeMoney % 100 > 0 && ((int) totalNeedIncomeMoney / 100) > 0;
                break;
            case 3:
                isHaveEraseZero = totalNeedIncomeMoney % 10 > 0 && ((int) totalNeedIncomeMoney / 10) > 0;
                break;
            case 4:
                isHaveEraseZero = totalNeedIncomeMoney % 100 > 0 && ((int) totalNeedIncomeMoney / 100) > 0;
                break;
            case 5:
                isHaveEraseZero = totalNeedIncomeMoney % 100 > 0 && ((int) totalNeedIncomeMoney / 100) > 0;
                break;
            case 6:
                isHaveEraseZero = totalNeedIncomeMoney % 10 > 0 && ((int) totalNeedIncomeMoney / 10) > 0;
                break;
            case 7:
                isHaveEraseZero = totalNeedIncomeMoney % 1000 > 0 && ((int) totalNeedIncomeMoney / 1000) > 0;
                break;
        }

        // An applied erase-zero keeps the button usable so it can be restored.
        if (isHaveEraseZero || eraseZeroMoney != 0) {
            return true;
        }

        return false;
    }

    public void onClickEraseZero() {
        if (eraseZeroMoney == 0) {
            // Works in units of 1000 fen: the amount due is divided by 1000, rounded to the mode's
            // scale, multiplied back, and the difference becomes the reduction.
            double totalNeedIncomeMoney = initialComeInMoney - privilegeMoney - eraseZeroMoney - couponsPreferential;
            double preferentialMoney = 0;
            // Example: 12345 is 12.345 here; mode 1 rounds down to 12.34, giving 12340 and erasing
            // 5; mode 2 gives 12.3 and erases 45; mode 7 gives 12 and erases 345.
            BigDecimal totalBigDecimal = new BigDecimal(totalNeedIncomeMoney).divide(new BigDecimal(1000));

            switch (eraseZeroMode) {
                case 1:
                    preferentialMoney = totalBigDecimal.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    break;
                case 2:
                    preferentialMoney = totalBigDecimal.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
                    break;
                case 3:
                    // Rounding up or half up can exceed the amount due, so the difference is
                    // negative; mode 3 turns 12345 into 12350 and eraseZeroMoney into -5, and the
                    // label then stays "抹零".
                    preferentialMoney = totalBigDecimal.setScale(2, BigDecimal.ROUND_UP).doubleValue();
                    break;
                case 4:
                    preferentialMoney = totalBigDecimal.setScale(1, BigDecimal.ROUND_UP).doubleValue();
                    break;
                case 5:
                    preferentialMoney = totalBigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    break;
                case 6:
                    preferentialMoney = totalBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    break;
                case 7:
                    preferentialMoney = totalBigDecimal.setScale(0, BigDecimal.ROUND_DOWN).doubleValue();
                    break;
            }

            eraseZeroMoney = totalNeedIncomeMoney - new BigDecimal(preferentialMoney).multiply(new BigDecimal(1000)).doubleValue();
            if (eraseZeroMoney > 0) {
                erase_zero_tv.setText("恢复");
            }
        } else {
            // A second tap removes the reduction.
            eraseZeroMoney = 0;
            erase_zero_tv.setText("抹零");
        }

    }

    public double stringToDouble(String s) {
        // Converts yuan text into fen; empty text or a lone dot counts as 0.
        if (TextUtils.isEmpty(s))
            return 0;

        if (".".equals(s.toString()))
            return 0;

        BigDecimal bigDecimal;
        // Digits beyond two decimals are truncated, so "12.345" gives 1234.0 and "5" gives 500.0;
        // other non-numeric text makes BigDecimal throw NumberFormatException.
        if (s.toString().contains(".") && s.toString().substring(s.toString().indexOf("."), s.toString().length()).length() > 3) {
            bigDecimal = new BigDecimal(s.toString().substring(0, s.toString().indexOf(".") + 3));
        } else {
            bigDecimal = new BigDecimal(s.toString());
        }

        return bigDecimal.multiply(new BigDecimal(100)).doubleValue();
    }

    /**
     * 提交除微信支付宝外的各支付方式，第一个提交的支付方式携带优惠参数
     */
    public void multiPayWayExceptOnlinePay(boolean isSaveCoupon) {
        boolean isAppear = false;
        // One request per chosen offline method; the first carries the shared params with
        // reductions when isSaveCoupon is true, the rest start from order id and phone only.
        for (int i = 0; i < 4; i++) {
            if (choosePayWays[i] && i != PAY_BY_ZW) {
                if (!isAppear && isSaveCoupon) {
                    OrderService.checkOutByOffLine(null, constructorParam(params, i), checkOutListener);
                } else {
                    OrderService.checkOutByOffLine(null, constructorParam(null, i), checkOutListener);
                }
                isAppear = true;
            }
        }
    }

    /**
     * 包含微信支付宝支付（扫码枪扫客户、客户扫码）的结账
     */
    public void multiPayWayIncludingOnlinePay() {
        if (choosePayWays[PAY_BY_ZW]) {
            // Scanning the customer's code ("0"): the order is synced in the background first,
            // then the scan dialog opens; a scanned code runs receiveMoney, checkPay,
            // checkReceiveMoney and checkPaySuccess in turn.
            if ("0".equals(new LoginValueUtils().getMoneyWay())) {//扫客户付款码
                //更新当前订单的数据
                updateDialog.show();
                new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... strings) {
                        // The sync runs off the main thread; onPostExecute continues on the main
                        // thread.
                        new OrderInfoSyncDataTask().syncOrderData(mOrder.getOrderId());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(String s) {
                        super.onPostExecute(s);

                        updateDialog.dismiss();
                        BScanCDialog bScanCDialog = new BScanCDialog(getHoldingActivity(), inputCashList[PAY_BY_ZW]).setListener(new CommonListener<String>() {
                            @Override
                            public void response(String s) {
                                if (!TextUtils.isEmpty(s)) {
                                    receiveMoney(s);
                                }
                            }
                        });
                        bScanCDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling the scan dialog reopens the round and returns the
                                // customer display to price only.
                                checkOutProgress = CHECK_OUT_PREPPING;
                                ManufactureUtils.customDisplayShowOnlyPrice();
                            }
                        });
                        // The dialog is only shown while the activity is still alive.
                        if (!getHoldingActivity().isFinishing()) {
                            bScanCDialog.show();
                        }
                        ManufactureUtils.showPayInfo("", 3, inputCashList[PAY_BY_ZW]);
                    }
                }.execute();
            } else {
                // Customer scans a QR code: the loading dialog covers the submission that follows.
                if (checkOutDialog != null && !checkOutDialog.isShowing())
                    checkOutDialog.show();
                //客户扫码：如果还有现金等支付，先把现金等提交订单到服务器，再支付。
                boolean isHaveOtherPay = choosePayWays[PAY_BY_CRASH] || choosePayWays[PAY_BY_BLANK] || choosePayWays[PAY_BY_OTHER];
                // With other methods too, they are submitted first with the reductions, and the QR
                // request then uses a fresh map with only order id, payWay and phone.
                if (isHaveOtherPay) {
                    multiPayWayExceptOnlinePay(true);
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("orderId", mOrder.getOrderId());
                    params.put("payWay", "1000");
                    params.put("userPhone", mOrder.getUserPhone());
                    CheckByCScanB(false, inputCashList[PAY_BY_ZW], params);
                } else {
                    // Online only: the shared params, including reductions, go with the QR
                    // request.
                    params.put("payWay", "1000");
                    CheckByCScanB(false, inputCashList[PAY_BY_ZW]);
                }
            }
        }
    }

    /**
     * 构造参数
     *
     * @param params
     * @param payWay
     * @return params
     */
    private HashMap<String, String> constructorParam(HashMap<String, String> params, int payWay) {
        // A null map starts fresh with order id and phone; otherwise the given map is filled in
        // place and returned.
        if (params == null) {
            params = new HashMap<>();
            params.put("orderId", mOrder.getOrderId());
            params.put("userPhone", mOrder.getUserPhone());
        }
        // Offline methods all use pay way "3" and are told apart by payMethod; online uses "1005";
        // a custom method without a chosen name sends no payMethod.
        switch (payWay) {
            case PAY_BY_CRASH:
                params.put("payWay", "3");
                // Amounts are sent as whole fen, truncated by intValue.
                params.put("money", new BigDecimal(inputCashList[PAY_BY_CRASH]).intValue() + "");
                params.put("payMethod", "现金");
                break;
            case PAY_BY_ZW:
                params.put("payWay", "1005");
                params.put("money", new BigDecimal(inputCashList[PAY_BY_ZW]).intValue() + "");
                break;
            case PAY_BY_BLANK:
                params.put("payWay", "3");
                params.put("money", new BigDecimal(inputCashList[PAY_BY_BLANK]).intValue() + "");
                params.put("payMethod", "银行卡");
                break;
            case PAY_BY_OTHER:
                params.put("payWay", "3");
                if (!TextUtils.isEmpty(otherPayMethodName)) {
                    params.put("payMethod", otherPayMethodName);
                }
                params.put("money", new BigDecimal(inputCashList[PAY_BY_OTHER]).intValue() + "");
                break;
        }
        return params;
    }


    private void createCheckOutParams() {
        JSONObject privilegeInfo = new JSONObject();
        JSONObject actkeyInfo = new JSONObject();

        try {
            String tempPrivilegeWay = "";
            String discountType = "";

            // The chosen shop or member privilege must be loaded, or reading its id throws
            // NullPointerException.
            if (choosePreferential == PRIVILEGE_IN_SHOP) {
                tempPrivilegeWay = "2";
                privilegeId = shopCoupon.getPrivilegeId();
                discountType = shopCoupon.getPrivilegeType() + "";
            } else if (choosePreferential == PRIVILEGE_MEMBER) {
                tempPrivilegeWay = "3";
                privilegeId = membersPrivileges.getPrivilegeId();
                discountType = membersPrivileges.getPrivilegeType() + "";
            } else if (choosePreferential == PRIVILEGE_DISCOUNT) {
                // For the discount option the privilege id is ten times the rate, written in
                // Double's string form.
                tempPrivilegeWay = "9";
                //折扣
                privilegeId = discount * 10 + "";
            }
            privilegeInfo.put("privilegeType", tempPrivilegeWay);
            privilegeInfo.put("discountType", discountType);
            privilegeInfo.put("discountInfo", privilegeId);
            // Privilege and coupon amounts are sent as truncated whole fen.
            privilegeInfo.put("discount", "" + (int) privilegeMoney);

            actkeyInfo.put("actkeyIds", couponActivityIds);
            actkeyInfo.put("discount", "" + (int) couponsPreferential);//优惠券优惠金额
            Gson gson = new Gson();
            // Gson writes "null" when no coupon list has been chosen.
            String str_couponList = gson.toJson(couponList);
            actkeyInfo.put("actKeys", str_couponList);//couponList
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Cleared first, so payWay and money from an earlier round do not carry over.
        params.clear();
        params.put("orderId", mOrder.getOrderId());
        if (!TextUtils.isEmpty(mOrder.getUserPhone())) {
            params.put("phone", mOrder.getUserPhone());
        }
        // Each reduction is sent only when positive and not when continuing a partly paid order.
        if (eraseZeroMoney > 0 && !isGoOnCheckOut) {
            params.put("oddments", "" + (int) eraseZeroMoney);
        }

        if (privilegeMoney > 0 && !isGoOnCheckOut) {
            params.put("privilegeInfo", privilegeInfo.toString());
        }
        if (couponsPreferential > 0 && !isGoOnCheckOut) {
            params.put("actkeyInfo", actkeyInfo.toString());
        }
    }

    /*客户扫码*/
    private void CheckByCScanB(boolean isPreformCheckOut, double needPayMoney, HashMap<String, String> params) {
        // For a pre-settlement slip the params are rebuilt; the two-argument overload passes
        // this.params, so the rebuilt map is the one sent.
        if (isPreformCheckOut) {
            if (yuejiePrintDialog != null)
                yuejiePrintDialog.show();
            createCheckOutParams();
        }
        // A negative amount is sent as 0; the amount goes out as truncated whole fen.
        if (needPayMoney < 0) {
            needPayMoney = 0;
        }
        final double finalNeedPayMoney = needPayMoney;
        OrderService.getWXPayeeUrl(params, new BigDecimal(needPayMoney).intValue(), new CommonListener<QrUrlResult>() {
            @Override
            public void response(QrUrlResult qrUrlResult) {
                if (qrUrlResult != null) {
                    //打印预结单
                    if (isPreformCheckOut) {

                        // A Bluetooth prompt view is wrapped in a dialog and handed to the print
                        // routine along with the QR url; its "LEFT" button dismisses it.
                        TextView textView = new TextView(mActivity);
                        textView.setText("蓝牙未开启，请在系统设置中开启蓝牙");
                        textView.setTextColor(-14737633);
                        textView.setTextSize(AutoUtils.getPercentHeightSize(24));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        textView.setLayoutParams(layoutParams);
                        textView.setGravity(Gravity.CENTER);

                        final CommonDialog dialog = new CommonDialog(mActivity, "提示",
                                "知道了", -1, mActivity.getResources().getDrawable(R.drawable.selector_btn_blue), textView);

                        dialog.setClickListener(new CommonListener() {
                            @Override
                            public void response(Object o) {
                                String str = (String) o;
                                if ("LEFT".equals(str)) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        // The slip uses a copy of the order whose pay discount is the full price
                        // minus the amount due, for example 10000 minus 9270 gives 730.
                        OrderInfo newOrder = mOrder.copyBean();
                        newOrder.setPayDiscount(mOrder.getSummaryPriceByFen() - finalNeedPayMoney);

                        PrintLogUtils.write2SDcard("打印预结单...");

                        ManufactureUtils.printPreOrderSheet(newOrder, qrUrlResult.getUrl(), dialog);
                        if (yuejiePrintDialog != null)
                            yuejiePrintDialog.dismiss();
                    } else {

                        if (checkOutDialog != null && checkOutDialog.isShowing())
                            checkOutDialog.dismiss();
                        // Checkout: the QR dialog tracks this payment id, the code is shown on the
                        // QR screen and customer display, and completion arrives later as a
                        // PaySuccessEvent.
                        cScanBGetMoneyDialog = new CScanBGetMoneyDialog(mActivity, qrUrlResult.getOrderId(), qrUrlResult.getPaymentId(), qrUrlResult.getMoney());
                        QRCodeScreenUtil.turnOnQRCodeScreen();
                        QRCodeScreenUtil.updateQRMSG(qrUrlResult.getUrl(), "请使用微信、支付宝扫码支付");
                        cScanBGetMoneyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                ManufactureUtils.customDisplayShowOnlyPrice();
                                checkOutProgress = CHECK_OUT_PREPPING;
                            }
                        });

                        cScanBGetMoneyDialog.show();
                        ManufactureUtils.showPayInfo(qrUrlResult.getUrl(), 2, finalNeedPayMoney);
                    }
                } else {
                    // A null result closes whichever loading dialog is up; only the checkout path
                    // reopens the round.
                    if (isPreformCheckOut) {
                        if (yuejiePrintDialog != null && yuejiePrintDialog.isShowing())
                            yuejiePrintDialog.dismiss();
                    } else {
                        if (checkOutDialog != null && checkOutDialog.isShowing())
                            checkOutDialog.dismiss();
                        checkOutProgress = CHECK_OUT_PREPPING;
                    }
                    UITools.Toast("网络异常");
                }
            }
        });
    }

    private void CheckByCScanB(boolean isPreformCheckOut, double needPayMoney) {
        CheckByCScanB(isPreformCheckOut, needPayMoney, this.params);
    }


    private void checkPaySuccess(OrderPayment payment, String jsonString) {
        UnionPaymentUtils.umsPaySuccess(getHoldingActivity(), jsonString, new IUmsPayListener() {
            @Override
            public void onReturnResult(Bundle result) {
                // Only a response with the expected main code and a payStatus of "1" is submitted;
                // JSON errors and any other status fall through to the failure handling below.
                if (result != null) {
                    try {
                        org.json.JSONObject response = new org.json.JSONObject((String) result.get("ums_response"));
                        if ("MC_110001".equals(response.getString("main_code"))) {
                            org.json.JSONObject data = response.getJSONObject("data");
                            if ("1".equals(data.getString("payStatus"))) {// 支付成功
                                /*上报服务器*/
                                createCheckOutParams();
                                // The pay way is derived from the issNo value and written into the
                                // payment before it is submitted.
                                int payWay = PayWay.getOnlinePayWayFromUms(data.getString("issNo"));
                                if (payment != null) {
                                    payment.setPayWay(payWay);
                                    payment.setPayMethod(PayWay.getPayMethodDesc(payWay, null));
                                }
                                // The online submission carries the reductions in the rebuilt
                                // shared params.
                                OrderService.checkOutByOffLine(payment, constructorParam(params, PAY_BY_ZW), checkOutListener);
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Every path that does not submit ends here: the round reopens with a failure
                // message.
                if (checkOutDialog != null && checkOutDialog.isShowing())
                    checkOutDialog.dismiss();
                UITools.Toast("支付失败");
                checkOutProgress = 0;
            }
        });
    }

    /*支付完成后操作*/
    private void doAfterCheckOut() {
        // Prints the receipt, then resets the customer display and LED total.
        printCostomerAfterCheckOut();
        ManufactureUtils.checkOut();
        ManufactureUtils.ledDisplayClear();
    }


    private void printCostomerAfterCheckOut() {
        int costomCount = 0;
        int kitchenCount = 0;
        if (QNPrinterSetting.getAutoPrintCustom())
            costomCount = 1;

        // A kitchen copy prints only with auto kitchen printing in pay-first mode; a customer copy
        // follows the auto customer setting.
        if (QNPrinterSetting.getAutoPrintKitchen() && new LoginValueUtils().getCheckOutMode().equals(OrderPayMode.PAY_FIRST.getValue() + ""))
            kitchenCount = 1;
        orderDishSuccessPrint(mOrder.getOrderId(), costomCount, kitchenCount, true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceivePaySuccessMessage(PaySuccessEvent event) {
        // Delivered on the main thread; only the QR dialog with the matching payment id reacts,
        // and unlike checkOutListener no receipt is printed here.
        if (cScanBGetMoneyDialog != null && cScanBGetMoneyDialog.getPaymentId().equals(event.getPaymentId())) {
            cScanBGetMoneyDialog.checkOutSuccess();
            checkOutProgress = CHECK_OUT_FINISH;
            ManufactureUtils.checkOut();
            ManufactureUtils.ledDisplayClear();
        }
    }

    public void firstTouchKeyboard() {
        //输入框内容全选时触摸键盘，先清空内容
        if (inputtingEditText != null && !TextUtils.isEmpty(inputtingEditText.getText().toString()) && inputtingEditText.getSelectionEnd() - inputtingEditText.getSelectionStart() == inputtingEditText.getText().length()) {
            inputtingEditText.setText("");
            inputtingEditText.requestFocus();
        }
    }

    public void setPayWayFrame() {

        // Each chosen method shows its own two border lines; each shared line shows when either
        // neighbour is chosen: line2 for cash or online, line3 cash or card, line6 online or
        // other, line09 card or other.
        if (choosePayWays[0]) {//money
            line0.setVisibility(View.VISIBLE);
            line01.setVisibility(View.VISIBLE);

        } else {
            line0.setVisibility(View.GONE);
            line01.setVisibility(View.GONE);
        }
        if (choosePayWays[1]) {//zw
            line4.setVisibility(View.VISIBLE);
            line5.setVisibility(View.VISIBLE);
        } else {
            line4.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
        }

        if (choosePayWays[2]) {//blank
            line07.setVisibility(View.VISIBLE);
            line08.setVisibility(View.VISIBLE);
        } else {
            line07.setVisibility(View.GONE);
            line08.setVisibility(View.GONE);
        }

        if (choosePayWays[3]) {//other
            line10.setVisibility(View.VISIBLE);
            line11.setVisibility(View.VISIBLE);
        } else {
            line11.setVisibility(View.GONE);
            line10.setVisibility(View.GONE);
        }

        //筛选横线
        if (!choosePayWays[0] && !choosePayWays[1])
            line2.setVisibility(View.GONE);
        else
            line2.setVisibility(View.VISIBLE);

        if (!choosePayWays[0] && !choosePayWays[2])
            line3.setVisibility(View.GONE);
        else
            line3.setVisibility(View.VISIBLE);

        if (!choosePayWays[1] && !choosePayWays[3])
            line6.setVisibility(View.GONE);
        else
            line6.setVisibility(View.VISIBLE);

        if (!choosePayWays[2] && !choosePayWays[3])
            line09.setVisibility(View.GONE);
        else
            line09.setVisibility(View.VISIBLE);
    }

    //是否已有优惠、抹零或已选择支付方式
    public boolean isOperateOrder() {
        // True once any reduction is applied or any payment method is chosen.
        if (privilegeMoney > 0 || eraseZeroMoney > 0 || couponsPreferential > 0 || choosePayWays[PAY_BY_CRASH] || choosePayWays[PAY_BY_ZW] || choosePayWays[PAY_BY_BLANK] || choosePayWays[PAY_BY_OTHER])
            return true;
        return false;
    }

    @Override
    public boolean backToHomeWhenChangeTable() {
        return false;
    }

    private void setInputCashListValue() {
        // Each field's getMoney text is converted to fen; all four are reread so the array never
        // holds stale values.
        inputCashList[PAY_BY_CRASH] = stringToDouble(input_cash_et.getMoney());
        inputCashList[PAY_BY_ZW] = stringToDouble(zw_pay_et.getMoney());
        inputCashList[PAY_BY_BLANK] = stringToDouble(blank_pay_et.getMoney());
        inputCashList[PAY_BY_OTHER] = stringToDouble(other_pay_et.getMoney());
    }
}
