/*
 * Shows a refund dialog for an order, used both to cancel a whole order (refundNum 0) and to
 * refund some of its dishes (refundNum above 0). When the dialog is built it fills in the header
 * totals and asks PaymentService for the refundable amount; the reply fills the amount field and
 * the list of refund methods. Confirming checks the amount and moves the dialog into a requesting
 * state. It then either calls OrderService or OrderServiceTemp directly, or, for the online
 * method, checks the network, syncs order data when needed and calls the server. The
 * refundingStauts field is shared by these callbacks to block repeated submissions.
 */
package cn.ixtavel.cashregister.dialog;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.BaseActivity;
import cn.ixtavel.cashregister.adapter.TagAdapter;
import cn.ixtavel.cashregister.bean.CashierOrder;
import cn.ixtavel.cashregister.bean.DisableDiscountBean;
import cn.ixtavel.cashregister.bean.DishInfo;
import cn.ixtavel.cashregister.bean.GetRefundAmountInfo;
import cn.ixtavel.cashregister.bean.GetRefundResultResponse;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.RefundCancelOrderOnlineResponse;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.db.service.PaymentService;
import cn.ixtavel.cashregister.http.httpRequest.DishHttpRequest;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.listener.OnCancelOrderListener;
import cn.ixtavel.cashregister.listener.OnGetRefundResultListener;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.NetUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.FlowLayout;
import cn.ixtavel.cashregister.view.MoneyEditText;
import cn.ixtavel.cashregister.view.TagFlowLayout;
import cn.ixtavel.cashregister.view.TagGroup;

import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RefundCashDialog extends BaseDialog {
    /**
     * Idle state: the confirm button is accepted only while refundingStauts holds this value.
     */
    private static final int REFUND_PREPARE = 1;
    /**
     * Set just before a cancel or refund request starts; the request callbacks, show() and
     * dismiss() put it back to REFUND_PREPARE.
     */
    private static final int REFUND_REQUEST_SERVER = 2;
    private int refundingStauts = REFUND_PREPARE;
    /**
     * Label for the card refund method; it is appended to payMethodList when the server reports
     * that card refunds are allowed.
     */
    private static final String REFUND_BY_CARD = "银行卡";
    /**
     * Label for the online method; it is inserted at the front of payMethodList, and selecting it
     * sets onlinePay to 1 and sends confirmation down the network paths.
     */
    private static final String REFUND_ON_LINE = "线上退款";
    private BaseActivity context;
    /**
     * Called with update() after a dish refund finishes or ends in one of the recognised failure
     * codes.
     */
    private CommonUpdateListener closeFragment;

    /**
     * Notified with true after a successful dish refund, or after the order resync in
     * saveOrUpdateOrderInfo.
     */
    private CommonListener printReduceDishListener;
    /**
     * Receives the refundable-amount reply for both the whole-order and the dish-refund request
     * started in initView.
     */
    private CommonListener commonListener;
    private OnCancelOrderListener onCancelOrderListener;
    /**
     * Zero means the whole order is being cancelled; a positive value is the number of dishes
     * being refunded and selects the dish-refund paths.
     */
    private int refundNum;
    /**
     * Shown as the total in the header only when refundNum is positive.
     */
    private double refundTotal;

    private OrderInfo orderInfo;
    /**
     * Sent as reduceReason for dish refunds and passed to the online whole-order cancel request.
     */
    private String reason;
    /**
     * Currently selected refund method label. It is set to the first list entry when the amount
     * reply arrives, and then to each tag the user taps.
     */
    private String payMethod;
    /**
     * 1 when payMethod is the online label and 0 otherwise. It is recomputed on each confirm and
     * sent as onlineRefund.
     */
    private int onlinePay;
    /**
     * Dishes taken from orderInfo.getReduceDishList(); getJsonMap serialises them for the amount
     * calculation and the refund requests.
     */
    private List<OrderDetailDishList> orderDetailDishLists;
    TagGroup tagGroup;
    TextView txtRefundNum;
    TextView txtTotal;
    MoneyEditText inputReasonEt;
    TextView txtPayed;
    ImageView imgDelete;
    ScrollView scrollView;
    TagFlowLayout tagFlowLayout;
    /**
     * Built in initView only when orderInfo is non-null, starting with a single entry; the amount
     * reply then adds the other methods.
     */
    private List<String> payMethodList;

    private TagGroup.OnTagClickListener onTagClickListener;

    public RefundCashDialog(BaseActivity context, OrderInfo orderInfo, int refundNum, double refundTotal
            , String reason, CommonUpdateListener closeFragment, OnCancelOrderListener onCancelOrderListener, CommonListener printReduceDishListener) {
        super(context);
        // The height is set before the content layout is attached.
        setLayoutHeight(AutoUtils.getPercentHeightSizeBigger(526));
        this.context = context;
        this.orderInfo = orderInfo;
        this.refundNum = refundNum;
        this.refundTotal = refundTotal;
        this.reason = reason;
        this.closeFragment = closeFragment;
        this.onCancelOrderListener = onCancelOrderListener;
        this.printReduceDishListener = printReduceDishListener;
        // The layout must be attached before initView, because initView looks up its views with
        // findViewById.
        setContentLayout(R.layout.item_dialog_refund_cash);
        // initListener must run before initView: initView registers onTagClickListener and passes
        // commonListener to PaymentService, so reversing the order would hand them null.
        initListener();
        initView();
    }

    private void initListener() {
        onTagClickListener = new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(TagGroup view, String tag) {
                // Only the tapped tag's text is stored; it is compared to REFUND_ON_LINE when the
                // user confirms.
                payMethod = tag;
            }
        };
        commonListener = new CommonListener() {
            @Override
            public void response(Object o) {
                if (o != null) {
                    // Both PaymentService calls in initView deliver a GetRefundAmountInfo here. A
                    // null reply leaves the field empty and the method list unfilled.
                    GetRefundAmountInfo getRefundAmountInfo = (GetRefundAmountInfo) o;
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);

                    String showPrice;
                    // For a whole-order cancel the amount is fixed: the field and its clear button
                    // are disabled and the refund price is shown. For a dish refund the field
                    // stays editable and is prefilled with the calculated refund.
                    if (refundNum == 0) {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        inputReasonEt.setFocusable(false);
                        imgDelete.setVisibility(View.INVISIBLE);
                        inputReasonEt.setEnabled(false);
                        showPrice = OrderHelpUtils.formatTotal(getRefundAmountInfo.getRefundPrice());
                    } else {
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        inputReasonEt.setFocusable(true);
                        imgDelete.setVisibility(View.VISIBLE);
                        inputReasonEt.setEnabled(true);
                        showPrice = OrderHelpUtils.formatTotal(getRefundAmountInfo.getRefund());
                    }
                    inputReasonEt.setText(showPrice);
                    // Puts the cursor after the prefilled amount so that editing continues at the
                    // end.
                    inputReasonEt.setSelection(showPrice.length());
                    // Example: the list starts with the entry added in initView. With
                    // canRefundOnline 1, canRefundByCard 1 and refundMethod "A,B" it becomes
                    // [online, that entry, card, A, B].
                    if (getRefundAmountInfo.getCanRefundOnline() == 1) {
                        payMethodList.add(0, REFUND_ON_LINE);
                    }
                    if (getRefundAmountInfo.getCanRefundByCard() == 1) {
                        payMethodList.add(REFUND_BY_CARD);
                    }
                    if (!TextUtils.isEmpty(getRefundAmountInfo.getRefundMethod())) {
                        // Extra methods arrive as one comma-separated string, and each piece is
                        // appended in order.
                        String[] split = getRefundAmountInfo.getRefundMethod().split(",");
                        for (String str : split) {
                            payMethodList.add(str);
                        }
                    }
                    if (payMethodList == null || payMethodList.size() == 0) {

                    } else {
                        tagGroup.setTags(payMethodList);
                        // The first tag is checked, matching the payMethod default set on the next
                        // line.
                        tagGroup.setCheckTag(0);
                    }
                    // This default is needed because onTagClickListener only fires when a tag is
                    // tapped; without it payMethod would stay null if the user confirms at once.
                    payMethod = payMethodList.get(0);
                    // The flow layout shows the same method labels, each inflated from its own
                    // item layout.
                    tagFlowLayout.setAdapter(new TagAdapter<String>(payMethodList) {
                        @Override
                        public View getView(FlowLayout parent, int position, String str) {
                            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_txt_pay_method, tagFlowLayout, false);
                            tv.setText(str);
                            return tv;
                        }
                    });

                    tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            scrollView.setVisibility(View.GONE);
                            return true;
                        }
                    });
                }

            }
        };
    }

    public void initView() {
        tagGroup = (TagGroup) findViewById(R.id.tag_refund_method);
        txtRefundNum = (TextView) findViewById(R.id.txt_refund_num);
        txtTotal = (TextView) findViewById(R.id.txt_total);
        inputReasonEt = (MoneyEditText) findViewById(R.id.input_reason_et);
        txtPayed = (TextView) findViewById(R.id.txt_payed);
        imgDelete = (ImageView) findViewById(R.id.img_clear);
        scrollView = (ScrollView) findViewById(R.id.sc_buttom);
        tagFlowLayout = (TagFlowLayout) findViewById(R.id.id_flowlayout);
        tagGroup.setMultiselect(false);
        tagGroup.setOnTagClickListener(onTagClickListener);
        // The field has no upper bound of its own; the pay-amount check in onClick limits the
        // value instead.
        inputReasonEt.setMAX_VALUE(Integer.MAX_VALUE);
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputReasonEt.setText("");
            }
        });
        if (orderInfo != null) {
            payMethodList = new ArrayList<>();
            payMethodList.add("现金");

            orderDetailDishLists = orderInfo.getReduceDishList();
            // For a whole-order cancel the total shown is the paid amount minus earlier refunds,
            // and the dish count line is hidden.
            if (refundNum == 0) {
                txtRefundNum.setVisibility(View.GONE);
                txtTotal.setText("撤单 合计 ￥" + OrderHelpUtils.formatTotal(orderInfo.getPayAmount() - orderInfo.getRefundAmount()));
            } else {
                txtRefundNum.setVisibility(View.VISIBLE);
                txtRefundNum.setText("退菜" + refundNum + "道");
                txtTotal.setText("合计 ￥" + OrderHelpUtils.formatTotal(refundTotal));
            }
            // The customer-paid line always shows the paid amount minus earlier refunds, the same
            // base the confirm check compares against.
            txtPayed.setText("顾客实付：￥" + (OrderHelpUtils.formatTotal(orderInfo.getPayAmount() - orderInfo.getRefundAmount())));
            Gson gson = new Gson();
            // A dish refund posts the reduced dishes as JSON so the service can work out the
            // amount; a whole-order cancel is looked up by order id alone. Both replies go to
            // commonListener.
            if (refundNum > 0) {
                String jsonString = gson.toJson(getJsonMap());
                PaymentService.calculateRefundMoney(context, jsonString, commonListener);
            } else {
                PaymentService.getCancelCashByOrderId(orderInfo.getOrderId(), commonListener);
            }
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_tv:
                this.dismiss();
                break;
            case R.id.right_tv:
                // Ignores repeated taps while a request is in flight, so only one cancel or refund
                // is sent at a time.
                if (refundingStauts != REFUND_PREPARE) {
                    return;
                }

                if (TextUtils.isEmpty(inputReasonEt.getText())) {
                    UITools.Toast("退款金额不能为空");
                    return;
                }
                // Only the online label counts as an online refund; cash, card and the
                // server-listed methods all give 0.
                if (REFUND_ON_LINE.equals(payMethod)) {
                    this.onlinePay = 1;
                } else {
                    this.onlinePay = 0;
                }

                // A lone "." would make Double.parseDouble fail, so it is rejected here in the
                // same way as an empty amount.
                if (!TextUtils.isEmpty(inputReasonEt.getText().toString().trim()) && !".".equals(inputReasonEt.getText().toString().trim())) {
                    // The entered amount is capped by the order's pay amount less earlier refunds. The
                    // input itself is allowed up to Integer.MAX_VALUE, so this is the only upper bound.
                    // The input is in yuan and the pay amount in fen.
                    if (Double.parseDouble(inputReasonEt.getText().toString().trim()) * 100 > this.orderInfo.getPayAmount() - this.orderInfo.getRefundAmount()) {
                        UITools.Toast("退款金额不能超过顾客实付金额");
                        return;
                    }
                } else {
                    UITools.Toast("退款金额不能为空");
                    return;
                }
                // The dialog is locked before either path starts. Each network path resets it on
                // failure, and dismiss() resets it when the dialog closes.
                refundingStauts = REFUND_REQUEST_SERVER;
                if (refundNum > 0) {
                    merchantReduceDishes();
                } else {
                    merchantCancelOrderId();
                }
                break;
        }
    }

    @Override
    public void initBaseView() {
        // Sets the title and the texts and styles of the cancel (left) and confirm (right) buttons
        // inherited from BaseDialog.
        title_tv.setText("请退款");
        left_tv.setText("取消");
        left_tv.setBackground(getContext().getResources().getDrawable(R.drawable.selector_btn_white));
        right_tv.setText("确定");
        right_tv.setTextColor(Color.parseColor("#ffffff"));
        right_tv.setBackground(getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector));
    }

    /**
     * Builds the request body: orderId plus reduceInfo, which holds one DishInfo per reduced dish.
     * The dish price is cast from fen to int, and a null attrCombo or orderDishListId becomes "".
     * It expects orderDetailDishLists to have been set in initView.
     */
    public Map<String, Object> getJsonMap() {
        List<DishInfo> dishInfos = new ArrayList<>();
        for (OrderDetailDishList dish : orderDetailDishLists) {
            DishInfo dishInfo = new DishInfo();
            dishInfo.setReduceNum(dish.getCancellNum());
            dishInfo.setPrice((int) dish.getDishPriceByFen());
            dishInfo.setDishName(dish.getDishName());
            dishInfo.setDishType(dish.getDishType());
            dishInfo.setGroupType(dish.getGroupType());
            dishInfo.setAttrCombo(dish.getAttrCombo() == null ? "" : dish.getAttrCombo());
            dishInfo.setDishListId(dish.getDishListId());
            dishInfo.setOrderDishListId(dish.getOrderDishListId() == null ? "" : dish.getOrderDishListId());
            dishInfo.setSpecialNum(dish.getSpecialNum());
            dishInfos.add(dishInfo);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderInfo.getOrderId());
        map.put("reduceInfo", dishInfos);
        return map;
    }


    /**
     * 商家整单取消
     */
    private void merchantCancelOrderId() {
        // Used only by the online branch through refundCancelOrderOnline, which builds its own
        // copy, so this map is not sent anywhere.
        Map<String, String> params = new HashMap<>();
        params.put("payMethod", payMethod);
        params.put("onlineRefund", onlinePay + "");
        // Without an online refund, the cancel goes to OrderService.doEntCancelOrder with the
        // order's status converted by convertToOldStatu and the chosen payMethod; the result
        // reaches onCancelOrderListener.
        if (onlinePay == 0) {
            OrderService.doEntCancelOrder("",
                    orderInfo.getOrderId(),
                    OrderHelpUtils.convertToOldStatu(orderInfo.getOrderStatus()),
                    orderInfo.getCancelReason(), true, "1", payMethod, 0, context, onCancelOrderListener);
        } else {
            NetUtils.isNetSuccess(new CommonListener<Boolean>() {
                @Override
                public void response(Boolean aBoolean) {
                    if (aBoolean) {

                        DishOrder dishOrder = OrderService.getDishOrderById(orderInfo.getOrderId());
                        // When the stored order's version is 0, the order's data is synced on a
                        // background thread and the online cancel is sent from onPostExecute, so
                        // it runs only after the sync. Otherwise it is sent at once.
                        if (dishOrder.getVersion() == 0) {
                            new AsyncTask<String, Void, String>() {
                                @Override
                                protected String doInBackground(String... strings) {
                                    OrderInfoSyncDataTask orderInfoSyncDataTask = new OrderInfoSyncDataTask();
                                    orderInfoSyncDataTask.syncOrderData(orderInfo.getOrderId());
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(String s) {
                                    super.onPostExecute(s);
                                    refundCancelOrderOnline();
                                }
                            }.execute();
                        } else {
                            refundCancelOrderOnline();
                        }
                    } else {
                        UITools.Toast("网络异常");
                        // With no network nothing is sent, so the dialog is unlocked and the user
                        // can confirm again.
                        refundingStauts = REFUND_PREPARE;
                    }
                }
            });
        }
    }

    /**
     * 商家退菜
     */
    private void merchantReduceDishes() {
        // Non-online dish refunds go through OrderServiceTemp.reduceDishes with the same
        // parameters the online path sends.
        if (onlinePay == 0) {
            OrderServiceTemp.reduceDishes(getParams(), orderDetailDishLists, new OnGetRefundResultListener<GetRefundResultResponse>() {
                @Override
                public void onRequest(boolean isRequestOk, String returnCode, GetRefundResultResponse getRefundResultResponse) {
                    if (isRequestOk) {

                        StringBuffer s = new StringBuffer();
                        s.append("退菜成功");
                        if (printReduceDishListener != null)
                            printReduceDishListener.response(true);
                        // When the server returns coupons, their count and amount are appended to
                        // the success toast, joined by a separator, with none after the last.
                        if (getRefundResultResponse.getBackCoupons() != null && getRefundResultResponse.getBackCoupons().size() > 0) {
                            s.append("，顾客领取的");
                            for (int i = 0; i < getRefundResultResponse.getBackCoupons().size(); i++) {
                                s.append(((DisableDiscountBean) getRefundResultResponse.getBackCoupons().get(i)).getNum() +
                                        "张" + ((DisableDiscountBean) getRefundResultResponse.getBackCoupons().get(i)).getAmount() + "元代金券");
                                if (i != getRefundResultResponse.getBackCoupons().size() - 1) {
                                    s.append("、");
                                }
                            }
                            s.append("已失效");
                        }
                        UITools.Toast(s.toString());
                        RefundCashDialog.this.dismiss();
                        if (closeFragment != null)
                            closeFragment.update();
                    } else {
                        // These codes, a code starting with "-2", and "30" each show a message,
                        // close the dialog and refresh through closeFragment. Any other failure
                        // only shows a message and leaves the dialog open for another try.
                        if ("03".equals(returnCode) || "20".equals(returnCode)) {
                            UITools.Toast("退菜失败，订单状态已失效");
                            RefundCashDialog.this.dismiss();
                            if (closeFragment != null)
                                closeFragment.update();
                        } else {
                            if (!TextUtils.isEmpty(returnCode) && returnCode.startsWith("-2")) {
                                UITools.Toast("账户余额不足，无法退款");
                                RefundCashDialog.this.dismiss();
                                if (closeFragment != null)
                                    closeFragment.update();
                            } else {
                                if ("30".equals(returnCode)) {
                                    UITools.Toast("退款金额不合法");
                                    RefundCashDialog.this.dismiss();
                                    if (closeFragment != null)
                                        closeFragment.update();
                                } else {
                                    UITools.Toast("退款失败");
                                }
                            }
                        }
                    }
                    // Runs after every outcome, so a failed attempt that keeps the dialog open
                    // accepts the next confirm.
                    refundingStauts = REFUND_PREPARE;
                }
            });
        } else {
            NetUtils.isNetSuccess(new CommonListener<Boolean>() {
                @Override
                public void response(Boolean aBoolean) {
                    if (aBoolean) {

                        DishOrder dishOrder = OrderService.getDishOrderById(orderInfo.getOrderId());
                        // Same sync-then-send rule as the whole-order path: a version-0 order is
                        // synced in the background before refundCancelDishOnline runs.
                        if (dishOrder.getVersion() == 0) {
                            new AsyncTask<String, Void, String>() {
                                @Override
                                protected String doInBackground(String... strings) {
                                    OrderInfoSyncDataTask orderInfoSyncDataTask = new OrderInfoSyncDataTask();
                                    orderInfoSyncDataTask.syncOrderData(orderInfo.getOrderId());
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(String s) {
                                    super.onPostExecute(s);
                                    refundCancelDishOnline();
                                }
                            }.execute();
                        } else {
                            refundCancelDishOnline();
                        }
                    } else {
                        UITools.Toast("网络异常");
                        refundingStauts = REFUND_PREPARE;
                    }
                }
            });
        }
    }

    /**
     * Sends the online whole-order cancel. On "00" with a returned order and a listener present,
     * saveOrUpdateOrderInfo(1) resyncs the order and then reports success. "03" reports
     * onReturn(true, true, true, null); any other code or a null reply reports onReturn(false,
     * true, false, null).
     */
    private void refundCancelOrderOnline() {
        Map<String, String> params = new HashMap<>();
        params.put("payMethod", payMethod);
        params.put("onlineRefund", onlinePay + "");
        OrderHttpRequest.cancelOrderOnline(context, orderInfo, params, context, new CommonListener<RefundCancelOrderOnlineResponse>() {
            @Override
            public void response(RefundCancelOrderOnlineResponse baseInfo) {
                if (baseInfo != null) {
                    if ("00".equals(baseInfo.getReturnCode())) {
                        if (onCancelOrderListener != null) {
                            if (baseInfo.getCashierOrder() != null) {
                                saveOrUpdateOrderInfo(1);
                            }
                        }
                    } else if ("03".equals(baseInfo.getReturnCode())) {
                        UITools.Toast("取消失败，订单状态已失效");
                        if (onCancelOrderListener != null) {
                            onCancelOrderListener.onReturn(true, true, true, null);
                        }
                    } else {
                        UITools.Toast("取消失败");
                        if (onCancelOrderListener != null) {
                            onCancelOrderListener.onReturn(false, true, false, null);
                        }
                    }
                } else {
                    UITools.Toast("取消失败");
                    if (onCancelOrderListener != null) {
                        onCancelOrderListener.onReturn(false, true, false, null);
                    }
                }
            }
        }, true, reason, getTagCanCancelRequest());
    }

    /**
     * Builds the form sent by both dish-refund paths: dishData is the JSON from getJsonMap, and
     * money is the entered yuan amount in fen. For example "12.34" gives 1234, and intValue drops
     * any fraction beyond that, so "12.345" gives 1234. The field is left out when the input is
     * empty.
     */
    private Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        Gson gson = new Gson();
        Map<String, Object> map = getJsonMap();
        params.put("dishData", gson.toJson(map));
        if (!TextUtils.isEmpty(inputReasonEt.getText().toString())) {
            BigDecimal priceBigDecimal = new BigDecimal(inputReasonEt.getText().toString());
            int money = priceBigDecimal.multiply(new BigDecimal(100)).intValue();
            params.put("money", money + "");
        }
        params.put("orderStatus", String.valueOf(orderInfo.getOrderStatus()));
        params.put("reduceReason", reason);
        params.put("ggsjClientType", "1");
        params.put("payMethod", payMethod);
        params.put("onlineRefund", onlinePay + "");
        LogUtils.i("setReduceNum", "<>" + gson.toJson(map));
        return params;
    }


    /**
     * 退菜 商家线上退款
     */
    private void refundCancelDishOnline() {
        // Only a non-null reply counts as success and leads to the resync in
        // saveOrUpdateOrderInfo(0). The dialog is unlocked in every case, while the dialog itself
        // closes only on success.
        DishHttpRequest.merchantReduceDishesOnline(getParams(), context, new CommonListener() {
            @Override
            public void response(Object o) {
                if (o != null) {
                    CashierOrder cashierOrder = (CashierOrder) o;
                    saveOrUpdateOrderInfo(0);
                }
                refundingStauts = REFUND_PREPARE;
            }
        }, getTagCanCancelRequest());
    }

    /**
     * The type selects who is notified: 0 (online dish refund) refreshes through closeFragment; 1
     * (online whole-order cancel) shows a toast; any value other than 0 calls
     * onCancelOrderListener. The order data is resynced on a background thread first, so the
     * listeners and print callback run on the UI thread after the sync.
     */
    private void saveOrUpdateOrderInfo(int type) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                OrderInfoSyncDataTask orderInfoSyncDataTask = new OrderInfoSyncDataTask();
                orderInfoSyncDataTask.syncOrderData(orderInfo.getOrderId());
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (printReduceDishListener != null)
                    printReduceDishListener.response(true);

                if (type == 0) {
                    if (closeFragment != null)
                        closeFragment.update();
                } else {
                    if (type == 1) {
                        UITools.Toast("取消成功");
                    }
                    onCancelOrderListener.onReturn(true, true, false, null);
                }
                // Closing here also resets refundingStauts through the dismiss override.
                RefundCashDialog.this.dismiss();
            }
        }.execute();

    }

    @Override
    public void show() {
        super.show();
        // Reset on each showing, so a reused dialog accepts the confirm tap even if an earlier
        // request left it locked.
        refundingStauts = REFUND_PREPARE;
    }

    @Override
    public void dismiss() {
        // Reset on close, because some success paths finish without resetting the state
        // themselves.
        super.dismiss();
        refundingStauts = REFUND_PREPARE;
    }

}
