/*
 * Shows the detail pane for one takeout delivery order. changeData takes an order, or null, and
 * stores its id and status. changeView then shows or hides the header, print, customer, deliverer,
 * cancel and payment sections by status, and fills the dish lists and the remark. initListener
 * wires the countdown view so that, when a timer ends for the order still shown and its status is
 * 1, the take-order button is greyed out. Printing goes through a popup or direct buttons to
 * ControlPrintUtils. Taking an order calls DeliveryHttpRequest and posts an EventBus message so
 * the list and the detail can reload; views must be bound before initListener runs.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DeliveryDishAdapter;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.http.httpRequest.DeliveryHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnPrintListener;
import cn.ixtavel.cashregister.popupWindow.OrderDetailPrintBtnPopup;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.DeliveryCountDownView;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.OnePXHeightView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class DeliveryDetailFragment extends BaseFragment {
    private final String TAG = "DeliveryDetailFragment";
    @BindView(R.id.line_1)
    OnePXHeightView line1;
    @BindView(R.id.tv_order_logo)
    TextView tvOrderLogo;
    @BindView(R.id.ll_take_orders)
    RelativeLayout llTakeOrders;
    @BindView(R.id.iv_order_status)
    ImageView ivOrderStatus;
    @BindView(R.id.data_layout)
    QNLinearLayout dataLayout;
    @BindView(R.id.scrollView)
    QNScrollView scrollView;
    @BindView(R.id.iv_order_merchant)
    ImageView ivOrderMerchant;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.iv_print)
    ImageView ivPrint;
    @BindView(R.id.btn_print_receipts_one)
    TextView btnPrintReceiptsOne;
    @BindView(R.id.btn_print_receipts_two)
    TextView btnPrintReceiptsTwo;
    @BindView(R.id.btn_print_producing_two)
    TextView btnPrintProducingTwo;
    @BindView(R.id.ll_print_two)
    QNLinearLayout llPrintTwo;
    @BindView(R.id.ll_print_one)
    QNLinearLayout llPrintOne;
    @BindView(R.id.line_2)
    OnePXHeightView line2;
    @BindView(R.id.ll_note_delivery)
    QNLinearLayout llNoteDelivery;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_user_sex)
    ImageView ivUserSex;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.ll_take_order)
    QNLinearLayout llTakeOrder;

    @BindView(R.id.lv_order_dish_list)
    NoScrollListView lvOrderDishList;
    @BindView(R.id.cancle_order_lay)
    QNLinearLayout cancleOrderLay;
    @BindView(R.id.tv_cancle_type)
    TextView tvCancleType;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.delivery_people_lay)
    QNLinearLayout deliveryPeopleLay;
    @BindView(R.id.tv_deliveryman_name)
    TextView tvDeliverymanName;
    @BindView(R.id.tv_deliveryman_phonenumber)
    TextView tvDeliverymanPhonenumber;
    @BindView(R.id.down_delivery_people_lay)
    QNLinearLayout downDeliveryPeopleLay;
    @BindView(R.id.down_tv_deliveryman_name)
    TextView downTvDeliverymanName;
    @BindView(R.id.down_tv_deliveryman_phonenumber)
    TextView downTvDeliverymanPhonenumber;
    @BindView(R.id.ll_refund_dish)
    QNLinearLayout llRefundDish;
    @BindView(R.id.lv_refund_dish_list)
    NoScrollListView lvRefundDishList;
    @BindView(R.id.tv_take_odrer_text)
    TextView tvTakeOrderText;
    @BindView(R.id.no_data_layout)
    QNLinearLayout noDataLayout;
    @BindView(R.id.ll_order_id)
    QNLinearLayout llOrderId;
    @BindView(R.id.rl_remark)
    QNRelativeLayout rlRemark;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.tv_down_name)
    TextView tvDownName;
    @BindView(R.id.tv_down_phone)
    TextView tvDownPhone;
    @BindView(R.id.tv_takeout_time)
    TextView tvTakeoutTime;
    @BindView(R.id.tv_takeout_address)
    TextView tvTakeoutAddress;
    @BindView(R.id.tv_takeout_note)
    TextView tvTakeoutNote;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_receivable)
    TextView tvReceivable;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.tv_cover_charge)
    TextView tvCoverCharge;
    @BindView(R.id.tv_paidin)
    TextView tvPaidin;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_time_remaining)
    DeliveryCountDownView tvTimeRemaining;
    @BindView(R.id.ll_address)
    QNLinearLayout llAddress;
    @BindView(R.id.ll_down_name_and_phone)
    QNLinearLayout llDownNameAndPhone;
    @BindView(R.id.ll_order_dish)
    QNLinearLayout llOrderDish;
    @BindView(R.id.lv_dish_list)
    NoScrollListView lvDishList;

    /**
     * Order currently shown, shared by the print, take-order and view code. It is null until
     * changeData gets an order, and again after changeData(null); only the iv_print branch of
     * onClick checks it for null before use.
     */
    DeliveryOrderInfo deliveryOrderInfo;
    /**
     * Status of the shown order, set by changeData. It drives the section switch in changeView, is
     * passed to both dish adapters and is read back through getOrdreStatus by the countdown
     * callback.
     */
    int orderStatus;
    int odrerStatus;
    /**
     * Id of the shown order, compared with the id the countdown view reports so a timer from
     * another order changes nothing.
     */
    String orderId;
    /**
     * Receives the index chosen in the print popup: 0 prints the kitchen ticket, 1 the customer
     * receipt.
     */
    private CommonListener printBtnListener;
    private DeliveryDishAdapter orderDetailDishListAdapter;
    private OrderDetailPrintBtnPopup orderDetailPrintBtnPopup;
    private DeliveryDishAdapter refundDishAdapter;
    /**
     * Called by tvTimeRemaining with an order id when a countdown ends; created in initListener.
     */
    CommonListener<String> timeCountDownlistener;

    /**
     * Kitchen-print handler; its callback uses only the order and ignores the print type and id
     * list it is given.
     */
    private OnPrintListener onPrintListener;

    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes in the XML are not applied
        // from it; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_delivery_detail, null);
        // Binding has to come before initListener, which calls setCountDownListener on the bound
        // tvTimeRemaining.
        unbinder = ButterKnife.bind(this, view);
        initListener();
        return view;
    }

    /**
     * Builds the three listeners and hands the countdown one to tvTimeRemaining. Nothing else here
     * depends on an order being set, so it can run before the first changeData.
     */
    public void initListener() {

        printBtnListener = new CommonListener() {
            @Override
            public void response(Object o) {
                // The popup reports the chosen index as a boxed int; any index other than 0 or 1
                // falls through the switch and prints nothing.
                int position = (int) o;
                switch (position) {
                    case 0:
                        printKitchenNew();
                        break;
                    case 1:
                        printCustomerNew();
                        break;
                }
            }
        };

        timeCountDownlistener = new CommonListener<String>() {
            @Override
            public void response(String orderId) {
                // Each guard must pass before the button changes: views still bound (ButterKnife
                // nulls them on unbind), detail visible rather than the empty layout, a non-empty
                // id, and that id equal to the order shown now.
                if (dataLayout != null) {
                    if (dataLayout.getVisibility() == View.VISIBLE) {
                        if (!TextUtils.isEmpty(orderId)) {
                            if (orderId.equals(getOrderId())) {
                                // Only a status-1 order has the take-order button, so the
                                // timed-out look applies only to it. Other statuses already hide
                                // that block in changeView.
                                if (getOrdreStatus() == 1) {//待接订单
                                    llTakeOrder.setBackgroundColor(Color.parseColor("#EBEBEB"));
                                    llTakeOrder.setClickable(false);
                                    tvTimeRemaining.setVisibility(View.GONE);
                                    ivPrint.setVisibility(View.GONE);
                                    tvTakeOrderText.setText(getResources().getString(R.string.take_order_time_out));
                                    ivOrderStatus.setImageResource(R.mipmap.ico_book_detail_03);
                                    tvTakeOrderText.setTextColor(Color.parseColor("#444444"));
                                }
                            }
                        }
                    }
                }
            }
        };
        onPrintListener = new OnPrintListener<DeliveryOrderInfo>() {
            @Override
            public void OnPrint(DeliveryOrderInfo data, String printType, String orderIds) {
                // Prints the kitchen ticket for the given order; printType and orderIds are not
                // passed on.
                ControlPrintUtils.manualPrintTakeoutKitchen(data);
            }
        };
        // From here on, the countdown view reports expired timers to the callback above.
        tvTimeRemaining.setCountDownListener(timeCountDownlistener);
    }

    /**
     * 打印用户小票
     */
    private void printCustomerNew() {
        // Passes the shown order as is; nothing here checks it for null.
        ControlPrintUtils.manualPrintTakeoutCustomer(deliveryOrderInfo);
    }

    private void printKitchenNew() {
        // Builds the id list with "all", meaning the main order plus every sub-order, and passes
        // it to onPrintListener.
        onPrintListener.OnPrint(deliveryOrderInfo,"all",getPrintIds("all"));
    }

    /**
     * Returns a comma-separated id list. "all" gives the main id, then every sub-order id: main A
     * with subs B and C gives "A,B,C". "add" keeps only orders whose getPrint() is "0". If none
     * qualify, it falls back to every sub-order id, without the main id. Any other type returns
     * "".
     */
    private String getPrintIds(String type) {
        StringBuffer orderIds = new StringBuffer();
        //all：全部，add:合单
        if (type.equals("all")) {
            //全部打印
            OrderInfo mainOrderInfo = deliveryOrderInfo;
            String mainOrderId = mainOrderInfo.getOrderId();
            // The buffer is still empty at this point, so the main id is always appended without a
            // leading comma.
            if (orderIds.length() == 0) {
                orderIds.append(mainOrderId);
            } else {
                orderIds.append("," + mainOrderId);
            }
            if (mainOrderInfo.getSubOrderList() != null && mainOrderInfo.getSubOrderList().size() > 0) {
                for (OrderInfo subOrder : mainOrderInfo.getSubOrderList()) {
                    String subOrderId = subOrder.getOrderId();
                    if (orderIds.length() == 0) {
                        orderIds.append(subOrderId);
                    } else {
                        orderIds.append("," + subOrderId);
                    }
                }
            }
        } else if (type.equals("add")) {
            //合单打印未打印的订单
            OrderInfo mainOrderInfo = deliveryOrderInfo;
            String mainOrderId = mainOrderInfo.getOrderId();
            // getPrint() must be non-null for the main order and for each sub-order, because
            // equals is called on it directly.
            if (mainOrderInfo.getPrint().equals("0")) {
                if (orderIds.length() == 0) {
                    orderIds.append(mainOrderId);
                } else {
                    orderIds.append("," + mainOrderId);
                }
            }
            if (mainOrderInfo.getSubOrderList() != null && mainOrderInfo.getSubOrderList().size() > 0) {
                for (OrderInfo subOrder : mainOrderInfo.getSubOrderList()) {
                    String subOrderId = subOrder.getOrderId();
                    if (subOrder.getPrint().equals("0")) {
                        if (orderIds.length() == 0) {
                            orderIds.append(subOrderId);
                        } else {
                            orderIds.append("," + subOrderId);
                        }
                    }
                }
            }
            // Fallback when every order is already printed. Example: main A and subs B and C are
            // all marked printed, so the filter above added nothing and the result is "B,C".
            if (orderIds.length() == 0) {
                if (mainOrderInfo.getSubOrderList() != null && mainOrderInfo.getSubOrderList().size() > 0) {
                    for (OrderInfo subOrder : mainOrderInfo.getSubOrderList()) {
                        String subOrderId = subOrder.getOrderId();
                        if (orderIds.length() == 0) {
                            orderIds.append(subOrderId);
                        } else {
                            orderIds.append("," + subOrderId);
                        }
                    }
                }
            }
        }

        return orderIds.toString();
    }

    @OnClick({R.id.iv_print, R.id.btn_print_receipts_one, R.id.btn_print_producing_two, R.id.btn_print_receipts_two, R.id.ll_take_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_print:
                if (deliveryOrderInfo != null) {
                    // A new popup is built on each click and given printBtnListener, so the user's
                    // choice leads to printKitchenNew or printCustomerNew.
                    orderDetailPrintBtnPopup = new OrderDetailPrintBtnPopup(getActivity(), R.style.PopupAnimationFromBottom, deliveryOrderInfo, printBtnListener);
                    orderDetailPrintBtnPopup.setFocusable(true);
                    orderDetailPrintBtnPopup.showPopupWindow(ivPrint);
                }
                break;
            case R.id.btn_print_receipts_one:
            case R.id.btn_print_receipts_two:
                // Both receipt buttons print the customer receipt. Only one of them can be visible
                // at a time, because changeView shows llPrintOne or llPrintTwo depending on
                // status.
                printCustomerNew();
                break;
            case R.id.btn_print_producing_two:
                printKitchenNew();
                break;
            case R.id.ll_take_order:
                // Captured as a final local so the response handles the order that was clicked,
                // even if changeData swaps deliveryOrderInfo before the server replies.
                final DeliveryOrderInfo takenOrderInfo = deliveryOrderInfo;
                DeliveryHttpRequest.takenOrder(getHoldingActivity(), takenOrderInfo.getOrderId(), new CommonListener<String>() {
                    @Override
                    public void response(String code) {
                        // Result codes: "00" means accepted and triggers the automatic takeout
                        // print, "11" means the take window has passed, and any other value, null
                        // included, shows the generic failure text.
                        if ("00".equals(code)) {//接单成功，提示
                            UITools.Toast(getResources().getString(R.string.take_order_success));
                            ControlPrintUtils.autoPrintTakeoutOrder(takenOrderInfo);
                        } else if ("11".equals(code)) {//超时接单
                            UITools.Toast(getResources().getString(R.string.take_order_failure_for_timeout));
                        } else {
                            UITools.Toast(getResources().getString(R.string.take_order_failure));
                        }
                        // Posted after every result, failures included, so the delivery list and
                        // this detail can reload with the server's current state of that order.
                        EventBus.getDefault().post(new EventBusMsg("update_delivery_list_and_detail", takenOrderInfo.getOrderId()));
                    }
                });
                break;
        }
    }

    /**
     * Sets the order to show, or the empty layout for null. In the null case the fields keep the
     * previous id and status.
     */
    public void changeData(DeliveryOrderInfo data) {
        deliveryOrderInfo = data;
        // Stops any running countdown first, so the previous order's timer does not keep running
        // while another order is shown.
        tvTimeRemaining.closeCountDown();
        tvTimeRemaining.setShowInDetail(true);
        if (data != null) {
            orderStatus = data.getOrderStatus();
            orderId = data.getOrderId();
            odrerStatus = data.getOrderStatus();
            changeView();
        } else {
            dataLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Needs deliveryOrderInfo to be non-null; changeData only calls it in that case.
     */
    public void changeView() {
        noDataLayout.setVisibility(View.GONE);
        dataLayout.setVisibility(View.VISIBLE);
        String orderSource = deliveryOrderInfo.getOrderSource();
        // Source "103" and "102" pick their logos. Any other source leaves whatever image the view
        // last held.
        if ("103".equals(orderSource))//美团
        {
            ivOrderMerchant.setImageResource(R.mipmap.icon_takeout_mt);
        } else if ("102".equals(orderSource))//饿了么
        {
            ivOrderMerchant.setImageResource(R.mipmap.icon_takeout_elm);
        }
        tvOrderLogo.setText("#" + deliveryOrderInfo.getOrderNo());
        // Every section toggled below is hidden here first, so a view reused across orders does
        // not keep sections from an earlier status. deliveryPeopleLay is set visible and then
        // hidden, so it ends up hidden.
        llTakeOrders.setVisibility(View.GONE);
        llPrintOne.setVisibility(View.GONE);
        llPrintTwo.setVisibility(View.GONE);
        line1.setVisibility(View.GONE);
        line2.setVisibility(View.VISIBLE);
        tvName.setVisibility(View.GONE);
        tvPhoneNumber.setVisibility(View.GONE);
        deliveryPeopleLay.setVisibility(View.VISIBLE);
        cancleOrderLay.setVisibility(View.GONE);
        downDeliveryPeopleLay.setVisibility(View.GONE);
        deliveryPeopleLay.setVisibility(View.GONE);
        llOrderId.setVisibility(View.GONE);
        llDownNameAndPhone.setVisibility(View.GONE);
        llNoteDelivery.setVisibility(View.GONE);
        try {
            // createTime is expected to start "yyyy-MM-dd HH:mm". Chars 0–10 give the date. For
            // today, chars 11–16 give "HH:mm"; otherwise chars 5–16 give "MM-dd HH:mm". A shorter
            // string throws, is caught and printed, and leaves the old text in place.
            if (!TextUtils.isEmpty(deliveryOrderInfo.getCreateTime())) {
                if (isNow(deliveryOrderInfo.getCreateTime().substring(0, 10))) {
                    tvOrderTime.setText(deliveryOrderInfo.getCreateTime().substring(11, 16));
                } else {
                    tvOrderTime.setText(deliveryOrderInfo.getCreateTime().substring(5, 16));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 1 shows the take-order block and countdown. Status 2 shows the deliverer and the
        // two-button print row. Statuses 3 and 5 show the deliverer and the one-button row. Status
        // 4 shows the cancel reason and the one-button row. Any other value keeps everything as
        // reset above.
        switch (orderStatus) {
            case 1:
                line2.setVisibility(View.GONE);
                llDownNameAndPhone.setVisibility(View.VISIBLE);
                llTakeOrders.setVisibility(View.VISIBLE);
                llTakeOrder.setBackground(getResources().getDrawable(R.drawable.button_rect_blue_selector));                llTakeOrder.setClickable(true);
                tvTakeOrderText.setText(getResources().getString(R.string.take_order));
                ivPrint.setVisibility(View.VISIBLE);

                // The countdown is started for this order before getIsTimeOver is read, so the
                // check reads the view's state for this order rather than the previous one.
                tvTimeRemaining.startCountDown(deliveryOrderInfo);
                if (tvTimeRemaining.getIsTimeOver()) {
                    ivOrderStatus.setImageResource(R.mipmap.ico_book_detail_03);
                    // The selector drawable set above is cleared before the flat grey colour,
                    // giving the disabled look used for an expired order.
                    llTakeOrder.setBackground(null);
                    llTakeOrder.setBackgroundColor(Color.parseColor("#EBEBEB"));
                    llTakeOrder.setClickable(false);
                    tvTakeOrderText.setText(getResources().getString(R.string.take_order_time_out));
                    tvTakeOrderText.setTextColor(Color.parseColor("#444444"));
                    tvTimeRemaining.setVisibility(View.GONE);
                    ivPrint.setVisibility(View.GONE);
                } else {
                    tvTimeRemaining.setVisibility(View.VISIBLE);
                    ivOrderStatus.setImageResource(R.drawable.order_wait_take);
                    llTakeOrder.setBackgroundColor(Color.parseColor("#229AFF"));
                    llTakeOrder.setClickable(true);
                    tvTakeOrderText.setText(getResources().getString(R.string.take_order));
                    tvTakeOrderText.setTextColor(Color.parseColor("#FFFFFF"));
                    tvTimeRemaining.setVisibility(View.VISIBLE);
                    ivPrint.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                //显示出配送人员信息
                downDeliveryPeopleLay.setVisibility(View.VISIBLE);
                llDownNameAndPhone.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.mipmap.wait_take_by_delivery);
                llPrintTwo.setVisibility(View.VISIBLE);
                break;
            case 3:
                llDownNameAndPhone.setVisibility(View.VISIBLE);
                downDeliveryPeopleLay.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.mipmap.order_complete);
                llPrintOne.setVisibility(View.VISIBLE);
                break;
            case 4:
                llDownNameAndPhone.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.mipmap.ico_book_detail_03);
                cancleOrderLay.setVisibility(View.VISIBLE);
                llPrintOne.setVisibility(View.VISIBLE);
                break;
            case 5:
                llDownNameAndPhone.setVisibility(View.VISIBLE);
                downDeliveryPeopleLay.setVisibility(View.VISIBLE);
                ivOrderStatus.setImageResource(R.mipmap.icon_takeout_deliverying);
                llPrintOne.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Hides the deliverer block and its divider when no deliverer name is set, even for
        // statuses that asked for it above.
        if (downDeliveryPeopleLay.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(deliveryOrderInfo.getDeliveryInfo().getDeliverName())) {
                line2.setVisibility(View.GONE);
                downDeliveryPeopleLay.setVisibility(View.GONE);
            }
        }
        // getDeliveryInfo() is dereferenced here without a check, so it must be non-null. Sex 0
        // picks the male icon; every other value picks the female one.
        if (deliveryOrderInfo.getDeliveryInfo().getSex() == 0) {
            ivUserSex.setImageResource(R.mipmap.male_delivery);
        } else {
            ivUserSex.setImageResource(R.mipmap.femalle_delivery);
        }
        tvName.setText(deliveryOrderInfo.getDeliveryInfo().getName());
        tvPhoneNumber.setText(deliveryOrderInfo.getDeliveryInfo().getPhone());
        tvDeliverymanName.setText(deliveryOrderInfo.getDeliveryInfo().getDeliverName());
        tvDeliverymanPhonenumber.setText(deliveryOrderInfo.getDeliveryInfo().getDeliverPhone());
        downTvDeliverymanName.setText(deliveryOrderInfo.getDeliveryInfo().getDeliverName());
        downTvDeliverymanPhonenumber.setText(deliveryOrderInfo.getDeliveryInfo().getDeliverPhone());
        tvCancleType.setText("取消原因：");
        tvCancelReason.setText(deliveryOrderInfo.getCancelReason());
        tvDownName.setText(deliveryOrderInfo.getDeliveryInfo().getName());
        tvDownPhone.setText(deliveryOrderInfo.getDeliveryInfo().getPhone());
        if (deliveryOrderInfo.getDeliveryInfo() != null
                && !deliveryOrderInfo.getDeliveryInfo().getPrepDeliveryTime().isEmpty()) {
            // Chars 11–16 of the "yyyy-MM-dd HH:mm…" time give "HH:mm" for the delivery-time text.
            // An empty time shows the "as soon as possible" text instead.
            String time = deliveryOrderInfo.getDeliveryInfo().getPrepDeliveryTime().substring(11, 16);
            tvTakeoutTime.setText("希望" + time + "送达");
        } else {
            tvTakeoutTime.setText("希望尽快送达");
        }
        tvTakeoutAddress.setText(deliveryOrderInfo.getDeliveryInfo().getAddress());
        tvTakeoutNote.setText(deliveryOrderInfo.getNote());
        tvOrderId.setText(deliveryOrderInfo.getOrderId());
        tvReceivable.setVisibility(View.VISIBLE);
        tvPreferential.setVisibility(View.VISIBLE);
        tvCoverCharge.setVisibility(View.VISIBLE);
        tvPaidin.setVisibility(View.VISIBLE);
        tvRefund.setVisibility(View.VISIBLE);
        // The four rows are reused, and labels move up when a value is absent. With a discount and
        // a refund, the rows read discount, fee, paid, refund. With discount 0 and a refund of 5,
        // tvPreferential shows the fee, tvCoverCharge the paid amount, tvPaidin the refund, and
        // tvRefund is hidden. Negative values match no branch, so all four rows stay visible with
        // their old text.
        tvReceivable.setText("应收：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getTotalPrice()));
        if (deliveryOrderInfo.getPayDiscount() > 0.0 && deliveryOrderInfo.getReturnPrice() > 0) {
            tvPreferential.setText("优惠：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getPayDiscount()));
            tvCoverCharge.setText("服务费：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getTpServiceFee()));
            tvPaidin.setText("已付：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getPayPrice()));
            tvRefund.setText("退款：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getReturnPrice()));
        } else if (deliveryOrderInfo.getPayDiscount() > 0.0 && deliveryOrderInfo.getReturnPrice() == 0) {
            tvPreferential.setText("优惠：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getPayDiscount()));
            tvCoverCharge.setText("服务费：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getTpServiceFee()));
            tvPaidin.setText("已付：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getPayPrice()));
            tvRefund.setVisibility(View.GONE);
        } else if (deliveryOrderInfo.getPayDiscount() == 0.0 && deliveryOrderInfo.getReturnPrice() > 0) {
            tvPreferential.setText("服务费：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getTpServiceFee()));
            tvCoverCharge.setText("已付：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getPayPrice()));
            tvPaidin.setText("退款：￥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getReturnPrice()));
            tvRefund.setVisibility(View.GONE);
        } else if (deliveryOrderInfo.getPayDiscount() == 0.0 && deliveryOrderInfo.getReturnPrice() == 0) {
            tvPreferential.setText("服务费：¥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getTpServiceFee()));
            tvCoverCharge.setText("已付：¥" + OrderHelpUtils.formatTotal(deliveryOrderInfo.getPayPrice()));
            tvPaidin.setVisibility(View.GONE);
            tvRefund.setVisibility(View.GONE);
        }

        //显示菜品
        initDishList();
        setRemark();
    }

    /**
     * The main list always gets a new type-1 adapter. The refund list gets a type-2 adapter with
     * weight editing off, but only when reduce dishes exist; otherwise that list and its block are
     * hidden.
     */
    public void initDishList() {
        //显示菜单详情
        orderDetailDishListAdapter = new DeliveryDishAdapter(deliveryOrderInfo, getHoldingActivity(), false);
        orderDetailDishListAdapter.setORDER_STATUS(orderStatus);
        orderDetailDishListAdapter.setCurrentOrderInfo(deliveryOrderInfo);
        orderDetailDishListAdapter.setType(1);
        lvDishList.setAdapter(orderDetailDishListAdapter);
        //显示已退菜品
        if (deliveryOrderInfo.getReduceDishList() != null && deliveryOrderInfo.getReduceDishList().size() > 0) {
            refundDishAdapter = new DeliveryDishAdapter(deliveryOrderInfo, getActivity(), true);
            refundDishAdapter.setORDER_STATUS(orderStatus);
            refundDishAdapter.setCurrentOrderInfo(deliveryOrderInfo);
            refundDishAdapter.setEditWeightShow(false);
            refundDishAdapter.setType(2);
            lvRefundDishList.setAdapter(refundDishAdapter);
            lvRefundDishList.setVisibility(View.VISIBLE);
            llRefundDish.setVisibility(View.VISIBLE);
        } else {
            lvRefundDishList.setVisibility(View.GONE);
            llRefundDish.setVisibility(View.GONE);
        }

    }


    /**
     * 备注：客人备注 + 店家备注（serving_info与note）
     */
    private void setRemark() {
        rlRemark.setVisibility(View.VISIBLE);
        //店家备注
        String businessRemark = "";
        String businessServingInfo = "";
        String orderNote = "";
        if (TextUtils.isEmpty(deliveryOrderInfo.getServingInfo())) {
            businessServingInfo = "";
        } else {
            businessServingInfo = deliveryOrderInfo.getServingInfo();
        }
        if (TextUtils.isEmpty(deliveryOrderInfo.getNote())) {
            orderNote = "";
        } else {
            orderNote = deliveryOrderInfo.getNote();
        }

        businessRemark = businessServingInfo;
        // getNote() is tested directly here, which matches testing orderNote, since orderNote is
        // "" exactly when the note is empty.
        if (!TextUtils.isEmpty(businessServingInfo) && !TextUtils.isEmpty(deliveryOrderInfo.getNote())) {
            businessRemark = businessRemark + " ";
        }
        businessRemark = businessRemark + orderNote;


        String customerRemark;

        //客人备注
        if (TextUtils.isEmpty(deliveryOrderInfo.getRemark())) {
            customerRemark = "";
        } else {
            customerRemark = deliveryOrderInfo.getRemark();
        }
        String remarkStr = customerRemark;
        if (!TextUtils.isEmpty(businessRemark) && !TextUtils.isEmpty(customerRemark)) {
            remarkStr = remarkStr + " ";
        }
        remarkStr = remarkStr + businessRemark;
        if (!TextUtils.isEmpty(remarkStr)) {
            txtRemark.setText(remarkStr);
        } else {
            txtRemark.setText("无");
        }
    }

    /**
     * Read by the countdown callback to match the expired order against the one shown.
     */
    public String getOrderId() {
        return orderId;
    }

    public int getOrdreStatus() {
        return orderStatus;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which the countdown callback checks through
        // dataLayout before touching any view.
        unbinder.unbind();
    }

    /**
     * True when date, in "yyyy-MM-dd" form, equals today's date in the device's default time zone.
     * Any other format never matches, so changeView then shows month, day and time.
     */
    private static boolean isNow(String date) {
        //获取当前系统时间
        Date nowDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String nowS = simpleDateFormat.format(nowDate);
        return date.equals(nowS);
    }
}
