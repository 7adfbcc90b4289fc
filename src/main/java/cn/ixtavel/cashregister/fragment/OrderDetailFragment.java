/*
 * Shows one dine-in order's details inside a parent screen and drives the actions on it:
 * confirming, adding dishes, checking out, leaving, cancelling, printing, editing the remark, and
 * opening the return-dish and free-dish sub-pages. A caller sets orderId through changeData, or an
 * "update_order_detail" EventBus message names it. initData then asks OrderService for the detail.
 * onGetOrderDetailListener drops replies for other orders, stores the result through setDataInfo,
 * and setView with setOrderStatusAndPayFlag paints the screen and picks the text of btnSure.
 * onViewClicked switches on that text, so the label acts as the state that the actions read.
 * Confirm, leave and cancel post EventBus messages on success, and those messages bring this
 * fragment back to a reload. The "from" argument ("0" or "1") picks the container that sub-pages
 * go into and which back and button behaviours apply.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.OrderDetailDishListAdapter;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DisableDiscountBean;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.dialog.CancelOrderDialog;
import cn.ixtavel.cashregister.dialog.DialogUtils;
import cn.ixtavel.cashregister.dialog.RefundCashDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOpenOrderControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.http.httpRequest.PrintHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.listener.OnCancelOrderListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.OnNoDeskSeatListener;
import cn.ixtavel.cashregister.listener.OnPrintListener;
import cn.ixtavel.cashregister.listener.RemarkCallBackListener;
import cn.ixtavel.cashregister.popupWindow.OrderDetailMoreBtnPopup;
import cn.ixtavel.cashregister.popupWindow.OrderDetailPrintBtnPopup;
import cn.ixtavel.cashregister.popupWindow.PrintAllOrAddBtnPopup;
import cn.ixtavel.cashregister.print.bean.GetOrderDetailPrintResult;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.EntInfomationPreferenceUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NewMsgRedDotToOrderUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.PrintLogUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情Fragment
 */

public class OrderDetailFragment extends BaseFragment implements FoodBackFragment.CancelListener, FreeDishFragment.CancelListener {
    private final String TAG = "OrderDetailFragment";

    @BindView(R.id.ll_back_c)
    LinearLayout ll_back_c;
    @BindView(R.id.no_desk_time)
    TextView no_desk_time;
    @BindView(R.id.order_no_tv)
    TextView order_no_tv;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.second_top_layout)
    RelativeLayout second_top_layout;
    @BindView(R.id.no_desk_top)
    RelativeLayout no_desk_top;
    @BindView(R.id.sure_layout)
    LinearLayout sure_layout;

    @BindView(R.id.ll_back)
    LinearLayout backBtn;
    @BindView(R.id.img_order_pay_status)
    ImageView imgOrderPayStatus;
    @BindView(R.id.ll_about_order_detail)
    LinearLayout llAboutOrderDetail;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.dealtype_and_time)
    TextView dealtypeAndTime;
    @BindView(R.id.desk_txt)
    TextView deskTxt;
    @BindView(R.id.desk_ll)
    LinearLayout deskLl;

    @BindView(R.id.txt_human_num)
    TextView txtHumanNum;
    @BindView(R.id.txt_human_num_unit)
    TextView txtHumanNumUnit;

    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.txt_cancel_reason)
    TextView txtCancelReason;
    @BindView(R.id.rl_reason)
    RelativeLayout rlReason;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.ll_order_dish)
    LinearLayout llOrderDish;
    @BindView(R.id.lv_order_dish_list)
    NoScrollListView lvOrderDishList;
    @BindView(R.id.ll_refund_dish)
    LinearLayout llRefundDish;
    @BindView(R.id.lv_refund_dish_list)
    NoScrollListView lvRefundDishList;
    @BindView(R.id.lv_dish_list)
    NoScrollListView lvDishList;
    @BindView(R.id.dish_num)
    TextView dishNum;
    @BindView(R.id.total_and_pay_price)
    TextView totalAndPayPrice;
    @BindView(R.id.total_and_pay_price_long)
    TextView totalAndPayPriceLong;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_buttom_btn)
    RelativeLayout llButtomBtn;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.img_btn_more)
    ImageView imgBtnMore;
    @BindView(R.id.img_btn_print)
    ImageView imgBtnPrint;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.scrollView)
    QNScrollView scrollView;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Sends the kitchen print for an order: it prints locally, then tells the server. Both
     * printKitchenNew and printAllOrAddListener call it, so a change to its signature or arguments
     * affects both paths.
     */
    private OnPrintListener onPrintListener;
    /**
     * Tables of the current order. setDataInfo and changeDesk replace it. The confirm and desk
     * clicks read it, and saveSeatInfo serializes it to JSON.
     */
    private List<DeskInfo> deskInfos;
    /**
     * Order on display, taken from the last accepted detail result. It stays null until the first
     * successful load. The more, print and remark clicks check it for null before use.
     */
    private OrderInfo mOrder;
    /**
     * Last full detail result. It is handed to refreshCheckOutFragmentListener after each
     * successful load.
     */
    private GetOrderDetailResult getOrderDetailResult;
    /**
     * Pay methods of the current order, passed to ControlPrintUtils when the customer receipt is
     * printed.
     */
    private List<PayWayInfo> payWayInfos;
    /**
     * Adapter for the added-dish list, type 3. setView rebuilds it whenever the order has
     * sub-orders.
     */
    private OrderDetailDishListAdapter addDishAdapter;
    /**
     * Adapter for the returned-dish list, type 2. setView builds it only when the order has a
     * non-empty reduce list.
     */
    private OrderDetailDishListAdapter refundDishAdapter;
    /**
     * Adapter for the original dishes, type 1. setView rebuilds it on each call.
     */
    private OrderDetailDishListAdapter orderDetailDishListAdapter;
    /**
     * Copied from mOrder in setDataInfo. It chooses the branches in setOrderStatusAndPayFlag and
     * changeDesk, and it goes through OrderHelpUtils.convertToOldStatu before any service call.
     */
    private int orderStatus;  //订单状态
    private OnGetOrderDetailListener onGetOrderDetailListener;
    /**
     * Set by the host through setRefreshFragmentListener. When it is null, a successful load only
     * updates this screen.
     */
    private CommonListener<GetOrderDetailResult> refreshCheckOutFragmentListener;
    /**
     * Kept in a field so that changeData and onDestroyView can dismiss a popup that is still open
     * and still holds the old order.
     */
    private OrderDetailMoreBtnPopup orderDetailMoreBtnPopup;
    private CommonListener moreBtnListener;
    private CommonListener printBtnListener;
    /**
     * Read from the arguments in onCreateView. "0" places sub-pages in fl_right and enables the
     * back and cancel paths. "1" places them in fg_order_list and starts with the empty
     * placeholder.
     */
    private String from;
    private OrderDetailPrintBtnPopup orderDetailPrintBtnPopup;
    /**
     * Receives the result of OrderService.entRockOver, whether the user leaves from the departure
     * dialog or leaves directly.
     */
    private CommonListener onRockOverListener;  //离店监听
    private CommonListener<Integer> printAllOrAddListener;
    /**
     * Kept so that the cancel callback can dismiss the reason picker after a paid cancel.
     */
    private CancelOrderDialog cancelOrderDialog;   //取消订单Dialog
    /**
     * Shared by the cash-refund dialog and the direct cancel call, so both cancel paths report
     * through the same toasts and refresh messages.
     */
    private OnCancelOrderListener onCancelOrderListener;
    private RefundCashDialog cancelOrderCashDialog;   //现金退款Dialog
    /**
     * Holds the last result of CommonUtils.getIsNotWeighDish for the leave action. When it is
     * true, a departure dialog is shown before leaving.
     */
    private boolean isSure;
    /**
     * Set from mOrder.getMealNumber on each render. It defaults to 0 before any order is shown.
     */
    private int orderHumanNum = 0;   //人数
    /**
     * Supplied by the host. When it is null, neither the desk row nor the confirm button opens a
     * table picker.
     */
    private IchangeDeskListener ichangeDeskListener;
    /**
     * Comma-separated ids from the last kitchen print. It is sent as "orderIds" only when printing
     * the "add" set.
     */
    private String printOrderIds = "";
    /**
     * Passed into OrderDetailMoreBtnPopup. setView sets it back to true on each render and clears
     * it only for a non-desk order with status 0.
     */
    private boolean isCanCancelOrder = true;   //是否可以撤单（默认可以）
    /**
     * Id of the order this screen is bound to. changeData and setDataInfo set it. Detail replies
     * and EventBus messages for any other id are ignored.
     */
    private String orderId;

    /**
     * Keeps "from" in the arguments Bundle, which the framework restores when the fragment is
     * recreated. It is not kept in a constructor field.
     */
    public static OrderDetailFragment newInstance(String from) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, as a fragment's view must
        // be. ButterKnife has to bind before initView, because initView touches bound views.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_order_info_dish_detail, container, false);

        ButterKnife.bind(this, view);
        // The same instance can create its view more than once. The guard stops a second
        // registration, which EventBus rejects. onDestroyView unregisters each time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // "from" must be read before initView and before any sub-page is placed, because both
        // branch on it.
        from = getArguments().getString("from");
        initView();
        initListener();
        return view;
    }

    /**
     * With from "1" the screen starts on the empty placeholder, and both back buttons are hidden
     * and disabled. Other values keep the layout's own defaults.
     */
    private void initView() {
        if ("1".equals(from)) {
            noDataLayout.setVisibility(View.VISIBLE);
            llRoot.setVisibility(View.GONE);
            backBtn.setVisibility(View.INVISIBLE);
            ll_back_c.setVisibility(View.INVISIBLE);
            ll_back_c.setEnabled(false);
            backBtn.setEnabled(false);
        }

    }

    /**
     * Builds every callback once per created view. The callbacks read mOrder, orderId and
     * orderStatus when they run, not when they are built, so they always act on the order shown at
     * that moment.
     */
    private void initListener() {
        onGetOrderDetailListener = new OnGetOrderDetailListener() {
            @Override
            public void onGet(boolean flag, GetOrderDetailResult result) {
                // A reply for an order other than orderId is dropped, so a late response cannot
                // overwrite a newer selection.
                if (isNotTheNeedResult(result)) {
                    return;
                }
                // When flag is true the placeholder is hidden even if result is null. In that case
                // the last rendered order stays in view.
                if (flag) {
                    if (result != null) {
                        LogUtils.e(TAG, "获取订单详情成功");
                        setDataInfo(result);
                        // With isRefresh true these two calls only refresh a return-dish or
                        // free-dish page that is already on top of the back stack. They never open
                        // one.
                        showFoodBackPage(true);
                        showFreeDishPage(true);
                        if (refreshCheckOutFragmentListener != null) {
                            refreshCheckOutFragmentListener.response(getOrderDetailResult);
                        }
                    }
                    noDataLayout.setVisibility(View.GONE);
                    llRoot.setVisibility(View.VISIBLE);
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                    llRoot.setVisibility(View.GONE);
                    UITools.Toast("获取详情失败！");
                }

            }
        };
        // Handles the index chosen in OrderDetailMoreBtnPopup. 0 opens the return-dish page, 1
        // starts a cancel, 2 opens the add-dish screen, and 3 opens the free-dish page. Any other
        // index is ignored.
        moreBtnListener = new CommonListener() {
            @Override
            public void response(Object o) {
                int position = (int) o;
                switch (position) {
                    case 0:
                        showFoodBackPage(false);
                        break;
                    case 1:
                        // The reasons come from local preferences, and "其他原因" is always appended
                        // as the last choice.
                        List<String> list = EntInfomationPreferenceUtils.getReasonsFromLocal("cancel_order_reasons");
                        list.add("其他原因");
                        // An order counts as paid when payAmount minus refundAmount is above zero.
                        // For example, paid 5000 and refunded 5000 gives 0, so the order is
                        // cancelled directly. Paid 5000 and refunded 2000 gives 3000, so the
                        // refund dialog opens.
                        final boolean isPay = mOrder.getPayAmount() - mOrder.getRefundAmount() > 0 ? true : false;
                        cancelOrderDialog = new CancelOrderDialog(getHoldingActivity(), list);
                        cancelOrderDialog.show();
                        cancelOrderDialog.setChooseReasonListener(new CommonListener<String>() {
                            @Override
                            public void response(String selectedReason) {
                                // For a paid order, the reason is stored on mOrder and
                                // RefundCashDialog opens for the full payAmount. The cancel result
                                // comes back through onCancelOrderListener.
                                if (isPay) {
                                    mOrder.setCancelReason(selectedReason);
                                    cancelOrderCashDialog = new RefundCashDialog(getHoldingActivity(),
                                            mOrder, 0, mOrder.getPayAmount(), selectedReason,
                                            null, onCancelOrderListener, null);
                                    cancelOrderCashDialog.show();
                                } else {
                                    Map<String, String> params = new HashMap<>();
                                    // An unpaid order is cancelled straight through OrderService,
                                    // using the status converted by convertToOldStatu and the
                                    // chosen reason.
                                    OrderService.doEntCancelOrder("", orderId, OrderHelpUtils.convertToOldStatu(orderStatus),
                                            selectedReason, isPay, "1", "", -1,
                                            getHoldingActivity(), onCancelOrderListener);
                                }
                                // The reason picker closes on both paths right after the choice,
                                // whether or not the cancel later succeeds.
                                cancelOrderDialog.dismiss();
                            }
                        });

                        break;
                    case 2:
                        // Uses the parent's fragment manager so that the add-dish screen covers
                        // the parent's fl_fragment container, not just this fragment's area.
                        getParentFragment().getFragmentManager()
                                .beginTransaction()
                                .add(R.id.fl_fragment, DeskOpenOrderControllerFragment.newInstance(null, mOrder))
                                .addToBackStack(DeskOpenOrderControllerFragment.class.getSimpleName())
                                .commitAllowingStateLoss();
                        break;
                    case 3:
                        showFreeDishPage(false);
                        break;
                    default:
                        break;
                }
            }
        };

        // Handles the index chosen in OrderDetailPrintBtnPopup. 0 prints the kitchen ticket and 1
        // prints the customer receipt.
        printBtnListener = new CommonListener() {
            @Override
            public void response(Object o) {
                int position = (int) o;
                switch (position) {
                    case 0:
                        printKitchenNew();
                        break;
                    case 1:
                        printCustomerNew();
                        break;
                    default:

                        break;
                }
            }
        };

        // Handles the choice in PrintAllOrAddBtnPopup. 0 prints the whole order with every id, and
        // 1 prints only the ids that getPrintIds("add") returns.
        printAllOrAddListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer position) {
                switch (position) {
                    case 0:
                        onPrintListener.OnPrint(mOrder, "all", getPrintIds("all"));
                        break;
                    case 1:
                        onPrintListener.OnPrint(mOrder, "add", getPrintIds("add"));
                        break;
                }
            }
        };

        // Prints locally first, using the full order when isPrintAll is "all". It then posts
        // orderDetailPrint with printWhich "0". A failed request is only written to the SD-card
        // print log, and the user sees no toast.
        onPrintListener = new OnPrintListener<OrderInfo>() {
            @Override
            public void OnPrint(OrderInfo orderInfo, String isPrintAll, String orderIds) {
                ControlPrintUtils.manualPrintKitchen(orderInfo, "all".equals(isPrintAll), false);
                printOrderIds = orderIds;
                LogUtils.e(TAG, "要打印的单号" + orderIds);
                Map<String, String> params = new HashMap<>();
                params.put("orderId", mOrder.getOrderId());
                params.put("placeDeviceId", CommonUtils.getDeviceId());
                params.put("printWhich", "0");
                // With "all" the server gets isFullPrint "1". With "add" it gets isFullPrint "0"
                // plus the ids. Any other value sends neither key.
                if (isPrintAll.equals("all")) {
                    params.put("isFullPrint", "1");
                } else if (isPrintAll.equals("add")) {
                    params.put("isFullPrint", "0");
                    params.put("orderIds", printOrderIds);
                }
                PrintHttpRequest.orderDetailPrint(params, new GetInfoListener<GetOrderDetailPrintResult>() {
                    @Override
                    public void onSuccess(GetOrderDetailPrintResult getOrderDetailPrintResult) {
                        UITools.Toast("制作单打印中...");
                    }

                    @Override
                    public void onFailure(String returnCode) {
                        PrintLogUtils.write2SDcard("接口请求失败/specificPrint/orderDetailPrint.action" + "returnCode:" + returnCode);
                    }
                });

            }
        };

        // A return code of "00" shows success and posts three refresh messages: the detail for
        // orderId, the order list, and the desk data. A null result or code "03" shows a failure
        // toast. Any other code shows nothing.
        onRockOverListener = new CommonListener() {
            @Override
            public void response(Object baseInfo) {
                if (baseInfo != null) {
                    if ("00".equals(((BaseInfo) baseInfo).getReturnCode())) {
                        UITools.Toast("离店成功");
                        EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                        EventBus.getDefault().post(new EventBusMsg("updateList"));//刷新订单列表
                        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));

                    } else if ("03".equals(((BaseInfo) baseInfo).getReturnCode())) {
                        UITools.Toast("离店失败");
                    }
                } else {
                    UITools.Toast("离店失败");
                }
            }
        };

        // The cash dialog is closed first, whatever the outcome. Only isSuccess true with
        // isOrderStatusDisable false counts as a success. Any other combination shows the same
        // failure toast.
        onCancelOrderListener = new OnCancelOrderListener() {
            @Override
            public void onReturn(boolean isSuccess, boolean hasPay, boolean isOrderStatusDisable, List<DisableDiscountBean> disableDiscountBeanList) {
                if (cancelOrderCashDialog != null && cancelOrderCashDialog.isShowing()) {
                    cancelOrderCashDialog.dismiss();
                }
                if (isSuccess) {
                    if (!isOrderStatusDisable) {
                        EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                        EventBus.getDefault().post(new EventBusMsg("updateList"));//  刷新订单列表
                        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));//刷新拼桌台订单列表
                        // Voucher entries are joined with "、". For example, beans (num 2, amount
                        // 10) and (num 1, amount 20) give "订单撤销成功，顾客领取的2张10元代金券、1张20元代金券已失效".
                        StringBuffer s = new StringBuffer();
                        s.append("订单撤销成功");
                        if (disableDiscountBeanList != null && disableDiscountBeanList.size() > 0) {
                            s.append("，顾客领取的");
                            for (int i = 0; i < disableDiscountBeanList.size(); i++) {
                                s.append(disableDiscountBeanList.get(i).getNum() + "张" + disableDiscountBeanList.get(i).getAmount() + "元代金券");
                                if (i != disableDiscountBeanList.size() - 1) {
                                    s.append("、");
                                }
                            }
                            s.append("已失效");
                        }
                        UITools.Toast(s.toString());
                        // The reason picker is dismissed here only on the paid path. The unpaid
                        // path already dismissed it right after calling the service.
                        if (hasPay && cancelOrderDialog != null)
                            cancelOrderDialog.dismiss();
                    } else {
                        UITools.Toast("订单撤销失败");
                    }
                } else {
                    UITools.Toast("订单撤销失败");
                }
            }
        };

    }

    /**
     * Places FreeDishFragment in fl_right when from is "0" and in fg_order_list when from is "1".
     * If that page is already on top of the back stack, it is only refreshed, and only when
     * isRefresh is true. Otherwise a new page is added, and only when isRefresh is false.
     */
    private void showFreeDishPage(boolean isRefresh) {
        int id = 0;
        FragmentManager fragmentManager = getFragmentManager();
        //处理页面id
        if ("0".equals(from)) {
            id = R.id.fl_right;
        } else if ("1".equals(from)) {
            id = R.id.fg_order_list;
        }

        if (fragmentManager != null) {
            int count = fragmentManager.getBackStackEntryCount();
            //如果返回栈中存在Fragment，需要先判断最靠近顶层的Fragment是否为新的Fragment
            if (count > 0) {
                // Only the top back-stack entry is checked. A FreeDishFragment lower in the stack
                // does not count, so a new one can be pushed above it.
                String name = fragmentManager.getBackStackEntryAt(count - 1).getName();
                if (FreeDishFragment.class.getSimpleName().equals(name)) {
                    //如果是并且是刷新,刷新Fragment的数据
                    if (isRefresh) {
                        Fragment fragment = fragmentManager.findFragmentByTag(FreeDishFragment.class.getSimpleName());
                        if (fragment != null) {
                            ((FreeDishFragment) fragment).refreshData(mOrder);
                        }
                    }
                    return;
                }
            }
            if (!isRefresh) {
                //创建新的Fragment
                FreeDishFragment freeDishFragment = FreeDishFragment.getInstance(mOrder);
                // The sub-page calls onCancel when it closes, which pops this fragment manager's
                // back stack.
                freeDishFragment.setCancelListener(this);
                //添加Fragment
                fragmentManager.beginTransaction()
                        .add(id, freeDishFragment, FreeDishFragment.class.getSimpleName())
                        .addToBackStack(FreeDishFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }

        }
    }

    /**
     * Works like showFreeDishPage for FoodBackFragment, and also passes "from" to the page on
     * creation and on refresh. A refresh never opens the page. A user action with isRefresh false
     * adds it unless it is already on top.
     */
    private void showFoodBackPage(boolean isRefresh) {
        int id = 0;
        FragmentManager fragmentManager = getFragmentManager();
        //处理页面id
        if ("0".equals(from)) {
            id = R.id.fl_right;
        } else if ("1".equals(from)) {
            id = R.id.fg_order_list;
        }

        if (fragmentManager != null) {
            int count = fragmentManager.getBackStackEntryCount();
            //如果返回栈中存在Fragment，需要先判断最靠近顶层的Fragment是否为新的Fragment
            if (count > 0) {
                String name = fragmentManager.getBackStackEntryAt(count - 1).getName();
                if (FoodBackFragment.class.getSimpleName().equals(name)) {
                    //如果是并且是刷新,刷新Fragment的数据
                    if (isRefresh) {
                        Fragment fragment = fragmentManager.findFragmentByTag(FoodBackFragment.class.getSimpleName());
                        if (fragment != null) {
                            ((FoodBackFragment) fragment).refreshData(mOrder, from);
                        }
                    }
                    return;
                }
            }
            if (!isRefresh) {
                //创建新的Fragment
                FoodBackFragment foodBackFragment = FoodBackFragment.getInstance(mOrder, from);
                foodBackFragment.setCancelListener(this);
                //添加Fragment
                fragmentManager.beginTransaction()
                        .add(id, foodBackFragment, FoodBackFragment.class.getSimpleName())
                        .addToBackStack(FoodBackFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }

        }

    }

    /**
     * 显示备注原因的Fragment
     */
    private void showRemarkFragment() {
        // Opens RemarkFragment in the same container that "from" selects for the other sub-pages.
        // It does nothing if a RemarkFragment is already the top back-stack entry.
        int id = 0;
        FragmentManager fragmentManager = getFragmentManager();
        //处理页面id
        if ("0".equals(from)) {
            id = R.id.fl_right;
        } else if ("1".equals(from)) {
            id = R.id.fg_order_list;
        }

        if (fragmentManager != null) {
            int count = fragmentManager.getBackStackEntryCount();
            //如果返回栈中存在Fragment，需要先判断最靠近顶层的Fragment是否为新的Fragment
            if (count > 0) {
                String name = fragmentManager.getBackStackEntryAt(count - 1).getName();
                if (RemarkFragment.class.getSimpleName().equals(name)) {
                    return;
                }
            }
            // Passes the text currently shown in txtRemark. When the order has no remark,
            // setRemark has set that text to "无", so "无" is what gets passed.
            RemarkFragment remarkFragment = RemarkFragment.getInstance("1", mOrder.getOrderId(), txtRemark.getText().toString().trim());
            remarkFragment.setCancelListener(this);
            remarkFragment.setRemarkListener(new RemarkCallBackListener() {
                @Override
                public void callbackRemark(String result, String servingId, String note) {
                    //刷新订单详情
                    onCancel();
                    OrderService.getOrderDetailById(getHoldingActivity(), orderId, onGetOrderDetailListener, getTagCanCancelRequest());
                }
            });
            //添加Fragment
            fragmentManager.beginTransaction()
                    .add(id, remarkFragment, RemarkFragment.class.getSimpleName())
                    .addToBackStack(RemarkFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }

    }

    /**
     * Returns true, meaning ignore, when no order is bound or the result belongs to another order.
     * A null result passes through, so the failure branch can still show.
     */
    private boolean isNotTheNeedResult(GetOrderDetailResult result) {
        if (orderId == null) {
            return true;
        }
        if (result != null && !orderId.equals(result.getOrderInfo().getOrderId())) {
            return true;
        }
        return false;
    }

    /**
     * 拼桌换桌
     *
     * @param desk
     */
    public void changeDesk(List<DeskInfo> desk) {
        // Replaces deskInfos with the chosen tables. A change slip is printed only when the order
        // already had tables. The label shows the first table, plus "...等N桌" when more were
        // picked; for three tables that is the first table's name followed by "...等3桌".
        deskInfos = desk;
        if (deskInfos != null && deskInfos.size() > 0) {
            if (mOrder.getDeskInfo() != null && mOrder.getDeskInfo().size() > 0) {
                ControlPrintUtils.printChangeDesk(deskInfos.get(0).getDeskType(), deskInfos.get(0).getDeskNo(), mOrder);
            }
            StringBuffer buffer = new StringBuffer();
            buffer.append(OrderHelpUtils.getDesk(deskInfos.get(0).getDeskType(), deskInfos.get(0).getDeskNo()));
            if (deskInfos.size() > 1) {
                buffer.append("...等" + deskInfos.size() + "桌");
            }

            deskTxt.setText(buffer.toString());
            deskTxt.setTextSize(25f);
        }

        // Status 1 reloads the detail from the service. Other statuses keep the label change
        // without a reload.
        if (1 == orderStatus) {
            initData();
        }
    }

    /**
     * With a null or empty orderId, no request is made and the placeholder is shown.
     */
    private void initData() {
        if (!TextUtils.isEmpty(orderId)) {
            OrderService.getOrderDetailById(getHoldingActivity(), orderId, onGetOrderDetailListener, getTagCanCancelRequest());
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            llRoot.setVisibility(View.GONE);
        }
    }

    /**
     * The more popup is closed before loading, because it was built with the previous order and
     * its choices would act on that order.
     */
    public void changeData(String orderId) {
        this.orderId = orderId;
        if (orderDetailMoreBtnPopup != null && orderDetailMoreBtnPopup.isShowing()) {
            orderDetailMoreBtnPopup.dismiss();
        }
        initData();
    }

    /**
     * Stores the result and rebinds orderId, mOrder, payWayInfos, deskInfos and orderStatus from
     * it before rendering. setView and every click handler read these fields.
     */
    public void setDataInfo(GetOrderDetailResult result) {
        getOrderDetailResult = result;
        mOrder = getOrderDetailResult.getOrderInfo();
        orderId = mOrder.getOrderId();
        payWayInfos = getOrderDetailResult.getOrderPayWay();

        if (mOrder != null) {
            // The invoice from the result is copied onto mOrder, so code that reads the order
            // object also sees it.
            if (getOrderDetailResult.getInvoice() != null) {
                mOrder.setInvoice(getOrderDetailResult.getInvoice());
            }
            deskInfos = mOrder.getDeskInfo();
            orderStatus = mOrder.getOrderStatus();
            setView();
        }

    }

    /**
     * Paints the whole screen from mOrder, deskInfos and orderStatus. The adapters are rebuilt on
     * every call, not updated in place.
     */
    private void setView() {
        // Creation times longer than 16 characters are cut to characters 11 to 16. For a
        // "yyyy-MM-dd HH:mm:ss" value that is "HH:mm", giving "堂食HH:mm". Shorter values show just
        // "堂食".
        dealtypeAndTime.setText("堂食" + (mOrder.getCreateTime() != null && mOrder.getCreateTime().length() > 16 ? mOrder
                .getCreateTime().substring(11, 16) : ""));
        dealtypeAndTime.setVisibility(View.VISIBLE);
        orderNo.setText("单号 " + mOrder.getOrderNo());
        order_no_tv.setText("单号 " + mOrder.getOrderNo());
        //不拼桌设置用餐时间
        if (mOrder.getOrderStatus() ==3){
            no_desk_time.setText(DateUtils.getMealTime(mOrder.getLeaveShopTime()));
        }else {
            no_desk_time.setText(DateUtils.getMealTime(mOrder.getCreateTime()));
        }

        //设置右上角状态
        setOrderStatusAndPayFlag();
        //显示桌号
        if (deskInfos != null && deskInfos.size() > 0) {
            // Shows the first table, and adds "...等N桌" when the order spans more than one table.
            StringBuffer buffer = new StringBuffer();
            buffer.append(OrderHelpUtils.getDesk(deskInfos.get(0).getDeskType(), deskInfos.get(0).getDeskNo()));
            if (deskInfos.size() > 1) {
                buffer.append("...等" + deskInfos.size() + "桌");
            }
            deskTxt.setText(buffer.toString());
            deskTxt.setTextSize(25f);
            deskLl.setVisibility(View.VISIBLE);

        } else {
            // With no tables, status 1 keeps the row visible with a prompt to seat the guest, so
            // that tapping it can open the table picker. Other statuses hide the row.
            if (1 == orderStatus) {
                deskTxt.setText("请确认顾客到店并入座");
                deskTxt.setTextSize(22f);
                deskLl.setVisibility(View.VISIBLE);
            } else {
                deskLl.setVisibility(View.GONE);
            }
        }

        //设置人数
        orderHumanNum = mOrder.getMealNumber();
        txtHumanNum.setText(orderHumanNum + "");
        txtHumanNumUnit.setVisibility(View.VISIBLE); //默认显示人数单位


        // The cancel-reason row appears only when the order carries a non-empty reason.
        if (!TextUtils.isEmpty(mOrder.getCancelReason())) {
            rlReason.setVisibility(View.VISIBLE);
            txtCancelReason.setText(mOrder.getCancelReason());
        } else {
            rlReason.setVisibility(View.GONE);
        }

        setRemark();
        // Each scroll reports its position to ManufactureUtils.setOrderDetailScroll.
        scrollView.setOnScrollChanged(new QNScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                ManufactureUtils.setOrderDetailScroll(l, t);
            }
        });

        //显示购物车各个菜的显示数量
        dishNum.setText(calcShopCartDishNum());
        //显示总价和支付金额
        totalAndPayPriceLong.setVisibility(View.VISIBLE);
        totalAndPayPrice.setVisibility(View.GONE);

        // Builds one line from four amounts, each passed through OrderHelpUtils.formatTotal. The
        // discount and refund parts are left out when their value is 0. For example, summary
        // 12800, paid 10000, discount 2800 and refund 0 give the total, paid and discount parts
        // only.
        totalAndPayPriceLong.setText("合计:￥" + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()) + " 已付:￥"
                + OrderHelpUtils.formatTotal(mOrder.getPayAmount()) + (mOrder.getPayDiscount() == 0 ? "" : (" 优惠:￥" + OrderHelpUtils.formatTotal(mOrder.getPayDiscount())))
                + (mOrder.getRefundAmount() == 0 ? "" : (" 退款:￥" + OrderHelpUtils.formatTotal(mOrder.getRefundAmount()))));

        //设置原订单和退菜单的列表
        orderDetailDishListAdapter = new OrderDetailDishListAdapter(OrderHelpUtils.sortDishByDishDetails(mOrder.getDishList()), getActivity(), false);
        // Only the original list and the added list allow editing weighed dishes. The returned
        // list turns editing off.
        orderDetailDishListAdapter.setEditWeightShow(true);//原订单允许编辑称重菜
        orderDetailDishListAdapter.setORDER_STATUS(orderStatus);
        orderDetailDishListAdapter.setCurrentOrderInfo(mOrder);
        orderDetailDishListAdapter.setType(1);
        lvDishList.setAdapter(orderDetailDishListAdapter);

        if (mOrder.getReduceDishList() != null && mOrder.getReduceDishList().size() > 0) {
            refundDishAdapter = new OrderDetailDishListAdapter(OrderHelpUtils.sortDishByDishDetails(mOrder.getReduceDishList()), getActivity(), true);
            refundDishAdapter.setORDER_STATUS(orderStatus);
            refundDishAdapter.setCurrentOrderInfo(mOrder);
            refundDishAdapter.setEditWeightShow(false); //退菜单不允许编辑称重菜
            refundDishAdapter.setType(2);
            lvRefundDishList.setAdapter(refundDishAdapter);
            lvRefundDishList.setVisibility(View.VISIBLE);
            llRefundDish.setVisibility(View.VISIBLE);
        } else {
            lvRefundDishList.setVisibility(View.GONE);
            llRefundDish.setVisibility(View.GONE);
        }

        //设置加菜列表
        if (mOrder.getSubOrderList() != null && mOrder.getSubOrderList().size() > 0) {
            llOrderDish.setVisibility(View.VISIBLE);
            // The dishes of all sub-orders are merged into one sorted list, so the added dishes
            // show together, not grouped by sub-order.
            List<OrderDetailDishList> addDishList = new ArrayList<>();
            for (OrderInfo orderInfo : mOrder.getSubOrderList()) {
                addDishList.addAll(orderInfo.getDishList());
            }
            addDishAdapter = new OrderDetailDishListAdapter(OrderHelpUtils.sortDishByDishDetails(addDishList), getActivity(), false);
            addDishAdapter.setORDER_STATUS(orderStatus);
            addDishAdapter.setCurrentOrderInfo(mOrder);
            addDishAdapter.setEditWeightShow(true);//加菜允许编辑称重菜
            addDishAdapter.setType(3);
            lvOrderDishList.setAdapter(addDishAdapter);
            lvOrderDishList.setVisibility(View.VISIBLE);
        } else {
            llOrderDish.setVisibility(View.GONE);
            lvOrderDishList.setVisibility(View.GONE);
        }

        // The table-style header shows only when the distinguish-table setting is on and the order
        // has at least one table. In every other case the no-desk header shows.
        if (new LoginValueUtils().getIsDistinguishTable() && deskInfos != null && deskInfos.size() > 0) {
            no_desk_top.setVisibility(View.GONE);
            rlRoot.setVisibility(View.VISIBLE);
        } else {
            no_desk_top.setVisibility(View.VISIBLE);
            rlRoot.setVisibility(View.GONE);
        }

        //不拼桌点餐后付款，并且是未确认 可以取消订单
        isCanCancelOrder = true;
        if (!CommonUtils.isDeskOrderMode() && mOrder.getOrderStatus() == 0) {
            imgBtnPrint.setVisibility(View.GONE);
            isCanCancelOrder = false;
            btnSure.setText("取消");
        }
        Log.e("订单详情", "结束");
    }

    @Override
    public void onDestroyView() {

        // Open popups are dismissed while the bound views still exist.
        if (imgBtnMore != null)
            dissMissorderDetailMoreBtnPopup();
        if (imgBtnPrint != null)
            dissMissorderDetailPirntBtnPopup();
        super.onDestroyView();

        // Matches the registration in onCreateView, so a destroyed view receives no more
        // "update_order_detail" events.
        EventBus.getDefault().unregister(this);
    }

    public void dissMissorderDetailMoreBtnPopup() {
        if (orderDetailMoreBtnPopup != null && orderDetailMoreBtnPopup.isShowing())
            orderDetailMoreBtnPopup.dismiss();
    }

    public void dissMissorderDetailPirntBtnPopup() {
        if (orderDetailPrintBtnPopup != null && orderDetailPrintBtnPopup.isShowing())
            orderDetailPrintBtnPopup.dismiss();
    }

    @OnClick({R.id.back_btn, R.id.btn_sure, R.id.img_btn_more, R.id.img_btn_print, R.id.rl_remark, R.id.ll_back,R.id.ll_back_c, R.id.desk_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.back_btn:
            case R.id.ll_back_c:
                // The back buttons act only when from is "0". With from "1", initView has disabled
                // them.
                if ("0".equals(from)) {
                    // If a sub-page such as the return-dish, free-dish or remark page is open,
                    // back closes that page first. Only with an empty stack does it leave the
                    // parent screen.
                    if (getFragmentManager().getBackStackEntryCount() != 0) {
                        getFragmentManager().popBackStack();
                    } else {
                        //不拼桌并且点餐后付款 并且是未确认  如果点完菜退出弹出提示
                        if (!CommonUtils.isDeskOrderMode() && mOrder.getOrderStatus() == 0) {
                            SmallerCommonDialog smallerCommonDialog = new SmallerCommonDialog(getContext(), new SmallerCommonDialog.ButtonClickedListener() {
                                @Override
                                public void onCancelOrConfirm(int cancelOrConfirm) {
                                    if (cancelOrConfirm == 1) {
                                        //点击放弃  直接撤销订单
                                        OrderService.doEntCancelOrder("", orderId, OrderHelpUtils.convertToOldStatu(orderStatus),
                                                "", false, "1", "", -1, getHoldingActivity(), null);

                                        getParentFragment().getFragmentManager().popBackStack();
                                    }
                                }
                            }, "提示", "您已选择菜品，是否放弃", "取消", "立即退出");
                            smallerCommonDialog.show();
                        } else {
                            getParentFragment().getFragmentManager().popBackStack();
                        }

                    }
                }
                break;
            case R.id.desk_ll:
                // The table picker opens with type "1" and only when the distinguish-table setting
                // is on and the host has set a listener.
                if (ichangeDeskListener != null && new LoginValueUtils().getIsDistinguishTable()) {
                    ichangeDeskListener.showChangeDesk(mOrder.getOrderId(), deskInfos, "1");
                }
                break;
            case R.id.btn_sure:
                // "确认订单" is only set for status 1 in desk mode. In table mode it saves the chosen
                // seats, or opens the picker with type "0" when there are none yet.
                if ("确认订单".equals(btnSure.getText().toString())) {
                    if (new LoginValueUtils().getIsDistinguishTable()) {
                        if (deskInfos != null && deskInfos.size() > 0) {
                            saveSeatInfo(orderId, deskInfos);
                        } else {
                            //这里要去选择餐桌
                            if (ichangeDeskListener != null) {
                                ichangeDeskListener.showChangeDesk(mOrder.getOrderId(), deskInfos, "0");
                            }
                        }
                    } else {
                        //无桌模式点餐付款点击确认订单直接改状态为已确认
                        Map<String, String> params = new HashMap<>();
                        params.put("orderId", mOrder.getOrderId());
                        params.put("orderStatus", OrderHelpUtils.convertToOldStatu(mOrder.getOrderStatus()));
                        params.put("placeDeviceId", CommonUtils.getDeviceId());
                        OrderHttpRequest.noDeskSeat(params, new OnNoDeskSeatListener() {
                            @Override
                            public void onSeat(boolean flag, OnNoDeskSeatResult result) {
                                if (result != null && "00".equals(result.getReturnCode())) {
                                    /**
                                     * 把服务器数据更改成功之后，进行本地更新操作
                                     */
                                    OrderService.noDeskSeat(orderId, OrderHelpUtils.convertToOldStatu(1), new OnNoDeskSeatListener() {
                                        @Override
                                        public void onSeat(boolean flag, OnNoDeskSeatResult result) {
                                            if (flag) {
                                                if ("00".equals(result.getReturnCode())) {
                                                    //确认订单，打印
                                                    ControlPrintUtils.printWhenPayAfterEatingMode(orderId, false, false);
                                                    UITools.Toast("确认订单成功");
                                                    EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                                                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                                                    EventBus.getDefault().post(new EventBusMsg("updateList"));//刷新订单列表
                                                } else if ("03".equals(result.getReturnCode())) {
                                                    UITools.Toast("操作失败，订单已失效");
                                                } else {
                                                    UITools.Toast("确认订单失败");
                                                }
                                            } else {
                                                UITools.Toast("确认订单失败");
                                            }


                                        }
                                    });
                                } else {
                                    UITools.Toast("确认订单失败，请检查网络");
                                }
                            }
                        }, getTagCanCancelRequest());

                    }

                } else if ("结账".equals(btnSure.getText().toString())) {
                    // "结账" opens the checkout controller for this orderId in the parent's
                    // fl_fragment, added to the back stack.
                    getParentFragment().getFragmentManager()
                            .beginTransaction()
                            .add(R.id.fl_fragment, DeskOrderDetailControllerFragment.newInstance(orderId, false, false))
                            .addToBackStack(DeskOrderDetailControllerFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                } else if ("加菜".equals(btnSure.getText().toString())) {
                    getParentFragment().getFragmentManager()
                            .beginTransaction()
                            .add(R.id.fl_fragment, DeskOpenOrderControllerFragment.newInstance(null, mOrder))
                            .addToBackStack(DeskOpenOrderControllerFragment.class.getSimpleName())
                            .commitAllowingStateLoss();
                } else if ("打印小票".equals(btnSure.getText().toString())) {
                    // "打印小票" is shown for statuses 3 and 4 and prints the customer receipt.
                    printCustomerNew();
                } else if ("离店".equals(btnSure.getText().toString())) {
                    // When getIsNotWeighDish is true, a departure dialog asks first, and any
                    // non-zero button value proceeds. Otherwise the order leaves at once. Both
                    // paths report through onRockOverListener.
                    isSure = CommonUtils.getIsNotWeighDish(mOrder);
                    if (isSure) {
                        DialogUtils.DepartureDialog(getContext(), new SmallerCommonDialog.ButtonClickedListener() {
                            @Override
                            public void onCancelOrConfirm(int cancelOrConfirm) {
                                if (cancelOrConfirm != 0) {
                                    OrderService.entRockOver(mOrder.getOrderId(), "" + OrderHelpUtils.convertToOldStatu(orderStatus),
                                            getHoldingActivity(), onRockOverListener);
                                }
                            }
                        }).show();
                    } else {
                        OrderService.entRockOver(orderId, OrderHelpUtils.convertToOldStatu(orderStatus),
                                getHoldingActivity(), onRockOverListener);
                    }
                } else if ("取消".equals(btnSure.getText().toString()) && "0".equals(from)) {
                    if (getFragmentManager().getBackStackEntryCount() != 0) {
                        getFragmentManager().popBackStack();
                    } else {
                        //不拼桌并且点餐后付款 并且是未确认  如果点完菜退出弹出提示
                        if (!CommonUtils.isDeskOrderMode() && mOrder.getOrderStatus() == 0) {
                            SmallerCommonDialog smallerCommonDialog = new SmallerCommonDialog(getContext(), new SmallerCommonDialog.ButtonClickedListener() {
                                @Override
                                public void onCancelOrConfirm(int cancelOrConfirm) {
                                    if (cancelOrConfirm == 1) {
                                        //点击放弃  直接撤销订单
                                        OrderService.doEntCancelOrder("", orderId, OrderHelpUtils.convertToOldStatu(orderStatus),
                                                "", false, "1", "", -1, getHoldingActivity(), null);

                                        getParentFragment().getFragmentManager().popBackStack();
                                    }
                                }
                            }, "提示", "您已选择菜品，是否放弃", "取消", "立即退出");
                            smallerCommonDialog.show();
                        } else {
                            getParentFragment().getFragmentManager().popBackStack();
                        }

                    }
                }


                break;
            case R.id.img_btn_more:
                // The icon switches to its pressed image and is restored by the popup's update
                // callback. The popup gets whether from is "0" and the current isCanCancelOrder.
                if (mOrder != null) {
                    imgBtnMore.setImageResource(R.drawable.img_order_more_press);
                    orderDetailMoreBtnPopup = new OrderDetailMoreBtnPopup(getActivity(), R.style.PopupAnimationFromBottom, mOrder, moreBtnListener, new CommonUpdateListener() {
                        @Override
                        public void update() {
                            imgBtnMore.setImageResource(R.drawable.img_order_more_normal);
                        }
                    }, "0".equals(from), isCanCancelOrder);
                    orderDetailMoreBtnPopup.setFocusable(true);
                    orderDetailMoreBtnPopup.showPopupWindow(imgBtnMore);
                }


                break;
            case R.id.img_btn_print:
                if (mOrder != null) {
                    // Both choices in this popup come back through printBtnListener.
                    orderDetailPrintBtnPopup = new OrderDetailPrintBtnPopup(getActivity(), R.style.PopupAnimationFromBottom, mOrder, printBtnListener);
                    orderDetailPrintBtnPopup.setFocusable(true);
                    orderDetailPrintBtnPopup.showPopupWindow(imgBtnPrint);
                }

                break;
            case R.id.rl_remark:
                if (mOrder != null) {
                    // Guarded on mOrder because the remark page needs the order id.
                    showRemarkFragment();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Each call first restores the print button and places sure_layout to the right of the info
     * block. Status 3 then makes sure_layout full width. A status that matches no branch leaves
     * btnSure with the text from the previous render.
     */
    private void setOrderStatusAndPayFlag() {
        imgBtnPrint.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.ll_about_order_detail);
        sure_layout.setLayoutParams(params);
        if (CommonUtils.isDeskOrderMode()) {
            if (3 == orderStatus) {//已离店
                // isOverAccountTime hides both the badge and the info block for a finished order.
                // Otherwise the complete badge is shown.
                if (OrderHelpUtils.isOverAccountTime(mOrder)) {
                    imgOrderPayStatus.setVisibility(View.GONE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_complete);
                    llAboutOrderDetail.setVisibility(View.GONE);
                } else {
                    imgOrderPayStatus.setVisibility(View.VISIBLE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_complete);
                    llAboutOrderDetail.setVisibility(View.VISIBLE);
                }

                imgBtnPrint.setVisibility(View.GONE);
                btnSure.setText("打印小票");
                params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                sure_layout.setLayoutParams(params);
            } else if (4 == orderStatus) {
                imgOrderPayStatus.setVisibility(View.VISIBLE);
                imgOrderPayStatus.setImageResource(R.drawable.order_cancel);
                llAboutOrderDetail.setVisibility(View.GONE);
                btnSure.setText("打印小票");
            } else if (2 == orderStatus) {
                // Pay flag "01" shows the paid badge and "离店". "02" and "03" show the unpaid
                // badge. Any other flag shows no badge. Every flag except "01" gives "加菜" when
                // from is "0" and "结账" otherwise.
                if ("01".equals(mOrder.getPayFlag())) { //已付款

                    imgOrderPayStatus.setVisibility(View.VISIBLE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_pay_off);
                    btnSure.setText("离店");
                } else if ("03".equals(mOrder.getPayFlag()) || "02".equals(mOrder.getPayFlag())) { //待支付
                    imgOrderPayStatus.setVisibility(View.VISIBLE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_unpay_off);

                    if ("0".equals(from))
                        btnSure.setText("加菜");
                    else
                        btnSure.setText("结账");
                } else {
                    imgOrderPayStatus.setVisibility(View.GONE);

                    if ("0".equals(from))
                        btnSure.setText("加菜");
                    else
                        btnSure.setText("结账");
                }

                llAboutOrderDetail.setVisibility(View.VISIBLE);
            } else if (1 == orderStatus) {  //客户到店  点完菜还未确认
                imgOrderPayStatus.setVisibility(View.GONE);
                llAboutOrderDetail.setVisibility(View.GONE);
                btnSure.setText("确认订单");
            }
        } else {
            if (3 == orderStatus) {//已离店
                if (OrderHelpUtils.isOverAccountTime(mOrder)) {
                    imgOrderPayStatus.setVisibility(View.GONE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_complete);
                    llAboutOrderDetail.setVisibility(View.GONE);
                } else {
                    imgOrderPayStatus.setVisibility(View.VISIBLE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_complete);
                    llAboutOrderDetail.setVisibility(View.VISIBLE);
                }

                imgBtnPrint.setVisibility(View.GONE);
                btnSure.setText("打印小票");
                params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                sure_layout.setLayoutParams(params);

            } else if (2 == orderStatus || 1 == orderStatus || orderStatus == 0) { //客户到店
                if ("01".equals(mOrder.getPayFlag())) { //已付款
                    imgOrderPayStatus.setVisibility(View.VISIBLE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_pay_off);
                    btnSure.setText("离店");
                } else if ("03".equals(mOrder.getPayFlag()) || "02".equals(mOrder.getPayFlag())) { //待支付
                    imgOrderPayStatus.setVisibility(View.VISIBLE);
                    imgOrderPayStatus.setImageResource(R.drawable.order_unpay_off);
                    if ("0".equals(from))
                        btnSure.setText("加菜");
                    else
                        btnSure.setText("结账");
                } else {
                    imgOrderPayStatus.setVisibility(View.GONE);
                    if ("0".equals(from))
                        btnSure.setText("加菜");
                    else
                        btnSure.setText("结账");
                }
                llAboutOrderDetail.setVisibility(View.VISIBLE);

            } else if (4 == orderStatus) {
                imgOrderPayStatus.setVisibility(View.VISIBLE);
                imgOrderPayStatus.setImageResource(R.drawable.order_cancel);
                llAboutOrderDetail.setVisibility(View.GONE);
                btnSure.setText("打印小票");
            }


        }
    }

    /**
     * Counts quantities across the main dish list and every sub-order by groupType, and leaves out
     * any category whose count is 0. For example, groupType 3 with num 2, groupType 1 with num 1
     * and groupType 2 with num 4 give "2道菜 1份主食 4份餐位 ". If every count is 0, it returns "".
     */
    private String calcShopCartDishNum() {
        String summaryCount = "";
        int dishSeatCount = 0;
        int mainCourseCount = 0;
        int dishCount = 0;
        int dishwareCount = 0;//餐具数量
        List<OrderDetailDishList> tempList = new ArrayList<>();
        if (mOrder.getDishList() != null) {
            tempList.addAll(mOrder.getDishList());
        }
        if (mOrder.getSubOrderList() != null) {
            for (OrderInfo orderInfo : mOrder.getSubOrderList()) {
                tempList.addAll(orderInfo.getDishList());
            }
        }
        // groupType: 2 餐位, 1 主食, 4 餐具, 其他为菜品
        for (OrderDetailDishList dish : tempList) {
            if (dish.getGroupType() == 2) {
                dishSeatCount += dish.getNum();
            } else if (dish.getGroupType() == 1) {
                mainCourseCount += dish.getNum();
            } else if (dish.getGroupType() == 4) {
                dishwareCount += dish.getNum();

            } else {
                dishCount += dish.getNum();
            }
        }
        if (dishCount != 0) {
            summaryCount += dishCount + "道菜 ";
        }
        if (mainCourseCount != 0) {
            summaryCount += mainCourseCount + "份主食 ";
        }
        if (dishSeatCount != 0) {
            summaryCount += dishSeatCount + "份餐位 ";
        }
        if (dishwareCount != 0) {
            summaryCount += dishwareCount + "份餐具";

        }

        return summaryCount;
    }

    /**
     * Joins the customer remark, the serving info and the note in that order, with single spaces,
     * skipping empty parts. For example, remark "R", serving info "S" and note "N" give "R S N",
     * and serving info alone gives "S". When all are empty it shows "无".
     */
    private void setRemark() {
        rlRemark.setVisibility(View.VISIBLE);
        String businessServingInfo = TextUtils.isEmpty(mOrder.getServingInfo()) ? "" : mOrder.getServingInfo();

        String businessRemark = (!TextUtils.isEmpty(businessServingInfo) && !TextUtils.isEmpty(mOrder.getNote()) ?
                businessServingInfo + " " : businessServingInfo) +
                (TextUtils.isEmpty(mOrder.getNote()) ? "" : mOrder.getNote());
        String customerRemark = TextUtils.isEmpty(mOrder.getRemark()) ? "" : mOrder.getRemark();
        String remarkStr = (!TextUtils.isEmpty(businessRemark) && !TextUtils.isEmpty(customerRemark) ?
                customerRemark + " " : customerRemark) + businessRemark;
        if (!TextUtils.isEmpty(remarkStr)) {
            txtRemark.setText(remarkStr);
        } else {
            txtRemark.setText("无");
        }
    }

    private boolean checkIsUnionPay(List<PayWayInfo> payWayInfos) {
        for (PayWayInfo payWayInfo : payWayInfos) {
            if (payWayInfo.getPayWay() == 1004
                    || payWayInfo.getPayWay() == 1008
                    || payWayInfo.getPayWay() == 1005
                    || payWayInfo.getPayWay() == 1009
                    || payWayInfo.getPayWay() == 10090
                    || payWayInfo.getPayWay() == 10091
                    || payWayInfo.getPayWay() == 10092
                    || payWayInfo.getPayWay() == 10093
                    || payWayInfo.getPayWay() == 10050
                    || payWayInfo.getPayWay() == 10051
                    || payWayInfo.getPayWay() == 10052
                    || payWayInfo.getPayWay() == 10053) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prints the full receipt locally with the order's pay methods. It then posts orderDetailPrint
     * with isFullPrint "1" and printWhich "1". A failure is only logged to the SD card.
     */
    private void printCustomerNew() {
        ControlPrintUtils.manualPrintCustomer(mOrder, payWayInfos, true, false);
        //发送通知后台  点击打印 打印小票
        Map<String, String> params = new HashMap<>();
        params.put("orderId", mOrder.getOrderId());
        params.put("isFullPrint", "1");
        params.put("placeDeviceId", CommonUtils.getDeviceId());
        params.put("printWhich", "1");
        PrintHttpRequest.orderDetailPrint(params, new GetInfoListener<GetOrderDetailPrintResult>() {
            @Override
            public void onSuccess(GetOrderDetailPrintResult getOrderDetailPrintResult) {
                LogUtils.e(TAG, "订单详情点击打印按钮，发送打印请求成功");
                UITools.Toast("小票打印中...");
            }

            @Override
            public void onFailure(String returnCode) {
                PrintLogUtils.write2SDcard("接口请求失败/specificPrint/orderDetailPrint.action" + "returnCode:" + returnCode);
            }
        });

    }

    /**
     * If any sub-order fails CommonUtils.getIsNotWeighDish, a popup asks whether to print all or
     * only the added orders. Otherwise the whole order is printed with every id.
     */
    private void printKitchenNew() {

        boolean isOpenDialog = false;
        if (mOrder.getSubOrderList() != null && mOrder.getSubOrderList().size() > 0) {
            //有加菜单不满足getIsNotWeighDish时，弹出整单/加菜打印选择
            for (OrderInfo info : mOrder.getSubOrderList()) {
                if (!CommonUtils.getIsNotWeighDish(info)) {
                    isOpenDialog = true;
                    break;
                }
            }
        }

        if (isOpenDialog) {
            PrintAllOrAddBtnPopup printAllOrAddBtnPopup = new PrintAllOrAddBtnPopup(getActivity(), R.style.PopupAnimationFromBottom, printAllOrAddListener);
            printAllOrAddBtnPopup.showPopupWindow(imgBtnPrint);
        } else {
            onPrintListener.OnPrint(mOrder, "all", getPrintIds("all"));
        }

    }


    /**
     * 获取要打印的单号
     *
     * @param type all 打印原单和加单  add 只打印未打印过的单
     */
    private String getPrintIds(String type) {
        // With "all", returns the main id followed by every sub-order id, for example "A,B,C".
        // With "add", only ids whose getPrint is "0" are kept. If none remain, every sub-order id
        // is used and the main id is left out, so main A and sub-orders B and C, all printed, give
        // "B,C".
        StringBuffer orderIds = new StringBuffer();
        if (type.equals("all")) {
            OrderInfo info = mOrder;
            String orderId = info.getOrderId();
            if (orderIds.length() == 0) {
                orderIds.append(orderId);
            } else {
                orderIds.append("," + orderId);
            }
            if (info.getSubOrderList() != null && info.getSubOrderList().size() > 0) {
                for (OrderInfo orderInfo : info.getSubOrderList()) {
                    String id = orderInfo.getOrderId();
                    if (orderIds.length() == 0) {
                        orderIds.append(id);
                    } else {
                        orderIds.append("," + id);
                    }
                }
            }
        } else if (type.equals("add")) {
            OrderInfo info = mOrder;
            String orderId = info.getOrderId();
            //只取还未打印过的单号
            if (info.getPrint().equals("0")) {
                if (orderIds.length() == 0) {
                    orderIds.append(orderId);
                } else {
                    orderIds.append("," + orderId);
                }
            }

            if (info.getSubOrderList() != null && info.getSubOrderList().size() > 0) {
                for (OrderInfo orderInfo : info.getSubOrderList()) {
                    String id = orderInfo.getOrderId();
                    if (orderInfo.getPrint().equals("0")) {
                        if (orderIds.length() == 0) {
                            orderIds.append(id);
                        } else {
                            orderIds.append("," + id);
                        }
                    }
                }
            }

            // With no sub-orders and nothing unprinted, the result stays "". In that case the
            // server gets an empty orderIds value.
            if (orderIds.length() == 0) {
                if (info.getSubOrderList() != null && info.getSubOrderList().size() > 0) {
                    for (OrderInfo orderInfo : info.getSubOrderList()) {
                        String id = orderInfo.getOrderId();
                        if (orderIds.length() == 0) {
                            orderIds.append(id);
                        } else {
                            orderIds.append("," + id);
                        }
                    }
                }
            }
        }

        return orderIds.toString();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateData(EventBusMsg msg) {
        if ("update_order_detail".equals(msg.getMsgType())) {
            if (!TextUtils.isEmpty(msg.getMsgContent()) && msg.getMsgContent().equals(orderId)) {
                //这里要将这个订单的新消息删除
                NewMsgRedDotToOrderUtils utils = new NewMsgRedDotToOrderUtils(GlobalContext.getInstance());
                utils.deletDataByOrderId(orderId);

                initData();
            }
        }
    }

    /**
     * The listener receives the full detail result after each successful load that passes the
     * order-id check.
     */
    public void setRefreshFragmentListener(CommonListener<GetOrderDetailResult> refreshCheckOutFragmentListener) {
        this.refreshCheckOutFragmentListener = refreshCheckOutFragmentListener;
    }

    /**
     * The host opens the table picker through this. Type "0" marks a pick made while confirming
     * and "1" a pick for any other reason.
     */
    public void setIchangeDeskListener(IchangeDeskListener ichangeDeskListener) {
        this.ichangeDeskListener = ichangeDeskListener;
    }


    //多桌  选择的餐桌listener
    public interface IchangeDeskListener {
        /**
         * @param deskInfoList
         * @param type         0代表确认订单选择的餐位
         *                     1其他
         */
        void showChangeDesk(String orderId, List<DeskInfo> deskInfoList, String type);
    }

    /**
     * 保存多桌座位信息
     */
    public void saveSeatInfo(final String orderId, final List<DeskInfo> currentSelectDeskInfoList) {
        // Only fields marked with Gson's @Expose go into the JSON. The JSON sent to the server is
        // built from the deskInfos field, while the local update receives
        // currentSelectDeskInfoList. The btnSure path passes deskInfos as that list.
        final Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        OrderHttpRequest.saveSeatInfo(orderId, gson.toJson(deskInfos), getHoldingActivity(), new CommonListener() {
            @Override
            public void response(Object o) {
                // The local seat record is written only after the server returns "00". A null
                // local response shows no toast.
                if (o != null && "00".equals(((BaseInfo) o).getReturnCode())) {
                    /**
                     * 把后台数据更新成功之后，更新本地数据
                     */
                    OrderService.saveSeatInfo(orderId, "", "", currentSelectDeskInfoList, getHoldingActivity(), false, new CommonListener() {
                        @Override
                        public void response(Object o) {
                            if (o != null) {
                                BaseInfo baseInfo = (BaseInfo) o;
                                if ("00".equals(baseInfo.getReturnCode())) {
                                    UITools.Toast("确认订单成功");
                                    EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
                                    EventBus.getDefault().post(new EventBusMsg("updateList"));//刷新订单列表
                                } else if ("03".equals(baseInfo.getReturnCode())) {
                                    UITools.Toast("操作失败，订单已失效");
                                } else {
                                    UITools.Toast("确认订单失败，请重试");
                                }
                            }
                        }
                    });

                } else {
                    UITools.Toast("确认订单失败，请检查网络");
                }
            }
        }, getTagCanCancelRequest());
    }


    @Override
    public void onCancel() {
        // Pops this fragment manager's back stack. The return-dish, free-dish and remark pages
        // call it to close themselves, and the remark callback calls it before reloading.
        getFragmentManager().popBackStack();
    }

    /**
     * Returns null until changeData or a loaded result has set the id.
     */
    public String getOrderId() {
        return orderId;
    }
}
