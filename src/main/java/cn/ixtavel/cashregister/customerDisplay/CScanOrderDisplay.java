/*
 * Runs an Android Presentation on a second Display whose single layout is switched between several
 * modes: a cart list with a blurred background, an order-detail list, a payment panel, a
 * payment-success panel and a hidden state. The host calls showOrderDishWhileChoose,
 * ShowOrderDetail, ShowPayInfo, showOnlyPrice, checkOut and showDefaultImg. Each of these records
 * a mode in currentStatus, which later calls read to pick margins, choose which adapters to
 * refresh and decide whether llBackground may reappear. Two flags, read from LoginValueUtils at
 * construction and changeable through setters, control whether order info and prices appear. After
 * checkOut a delayed Handler message hides the screen, and ShowOrderDetail and
 * showOrderDishWhileChoose cancel that message when isShowOrderInfo is set.
 */
package cn.ixtavel.cashregister.customerDisplay;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.OrderDetailDishListAdapter;
import cn.ixtavel.cashregister.adapter.ShopCartDishListAdapter;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.utils.BitmapUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.QRCodeUtils;
import cn.ixtavel.cashregister.view.CustomLinearLayoutManager;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class CScanOrderDisplay extends Presentation {

    private Context context;

    /**
     * Delay in milliseconds, passed to sendEmptyMessageDelayed, between showing the success panel
     * and hiding the screen.
     */
    public final static int CUSTOMER_CHECK_OUT_SHOW_TIME = 2000;
    /**
     * Decoded once in initView; the blurred drawable built from it is reused as llBackground's
     * background each time cart mode is shown.
     */
    private Bitmap fastblurbitmap;
    private Drawable fastblurdrawable;

    @BindView(R.id.sc_dish)
    QNScrollView sc_dish;
    @BindView(R.id.ll_right)
    QNRelativeLayout llRight;
    @BindView(R.id.rl_default)
    QNRelativeLayout rlDefault;
    @BindView(R.id.tv_custom_title)
    TextView tvCustomTitle;
    @BindView(R.id.rv_dish)
    SwipeMenuRecyclerView rvDish;
    @BindView(R.id.rl_info)
    QNRelativeLayout rlInfo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_dish_number)
    TextView tvDishNumber;
    @BindView(R.id.tv_preferential)
    TextView tvPreferential;
    @BindView(R.id.rl_pay_success)
    QNRelativeLayout rlPaySuccess;

    @BindView(R.id.iv_pay_success)
    ImageView ivPaySuccess;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.ll_pay)
    QNLinearLayout llPay;
    @BindView(R.id.ll_c_b)
    QNLinearLayout llCB;
    @BindView(R.id.tv_c_b)
    TextView tvCB;

    @BindView(R.id.ll_b_c)
    QNLinearLayout llBC;
    @BindView(R.id.tv_b_c)
    TextView tvBC;
    @BindView(R.id.iv_b_c)
    ImageView ivBC;

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    @BindView(R.id.ll_background)
    QNLinearLayout llBackground;

    @BindView(R.id.ll_left)
    QNLinearLayout llLeft;
    @BindView(R.id.line_middle)
    View lineMiddle;
    @BindView(R.id.scrollView)
    QNScrollView scrollView;
    @BindView(R.id.ll_order_dish)
    QNLinearLayout llOrderDish;
    @BindView(R.id.ll_refund_dish)
    QNLinearLayout llRefundDish;

    //点菜单相关
    private ShopCartDishListAdapter shopCartDishListAdapter;

    //订单相关
    @BindView(R.id.lv_dish_list)
    NoScrollListView lvDishList;
    @BindView(R.id.lv_order_dish_list)
    NoScrollListView lvOrderDishList;
    @BindView(R.id.lv_refund_dish_list)
    NoScrollListView lvRefundDishList;
    @BindView(R.id.tv_paycount)
    TextView tvPaycount;
    @BindView(R.id.tv_copepay)
    TextView tvCopepay;
    @BindView(R.id.iv_pay_way)
    ImageView ivPayWay;

    private OrderDetailDishListAdapter orderDetailDishListAdapter;
    private OrderDetailDishListAdapter addDishAdapter;
    private OrderDetailDishListAdapter refundDishAdapter;
    private OrderInfo mOrder;

    /**
     * Mode marker: -1 hidden or initial, 0 cart, 1 order detail, 2 or 3 the payment panel variant
     * passed to ShowPayInfo, 6 after checkOut.
     */
    private int currentStatus;

    private boolean isShowOrderInfo;
    private boolean isShowDishPrice;

    /**
     * One value serves three purposes: posting the delayed hide, cancelling it and checking
     * whether it is still pending.
     */
    private int MSG_WHAT_SHOW_DEFAULT = 0;
    private Handler mHandler;

    public CScanOrderDisplay(Context outerContext, Display display) {
        super(outerContext, display);
        context = outerContext;
        currentStatus = -1;

        LoginValueUtils loginValueUtils = new LoginValueUtils();
        isShowOrderInfo = loginValueUtils.isShowOrderOnCustomer();
        isShowDishPrice = loginValueUtils.isShowDishPriceOnCustomer();

        // The no-argument Handler binds to the Looper of the constructing thread, so the
        // constructor must run on a thread that has one, normally the main thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // When this runs, the dispatched message is no longer queued, so showDefaultImg
                // sees no pending message and hides the screen, unless another hide was posted in
                // the meantime.
                if (msg.what == MSG_WHAT_SHOW_DEFAULT) {
                    showDefaultImg();
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_display_cscanorder);
        // Binding must come before initView, which writes to tvCustomTitle; every public method
        // also relies on the views bound here.
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        fastblurbitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.customer_display_default);
        // The blur is computed once here rather than on every cart refresh.
        fastblurdrawable = new BitmapDrawable(BitmapUtils.fastblur(fastblurbitmap, 35));
        tvCustomTitle.setText(R.string.select_goods);
    }

    /**
     * 结账
     *
     * @param mOrder
     * @param context
     */
    public void ShowOrderDetail(OrderInfo mOrder, Context context) {
        // Only the left and background visibility follow the flag; the pending hide is cancelled
        // only when the background is being shown.
        if (!isShowOrderInfo) {
            llBackground.setVisibility(View.GONE);
        } else {
            llBackground.setVisibility(View.VISIBLE);

            // Stops an earlier checkOut timer from blanking this order after it appears.
            mHandler.removeMessages(MSG_WHAT_SHOW_DEFAULT);
        }
        // The white background replaces the blurred drawable that cart mode may have set.
        llBackground.setBackgroundColor(getResources().getColor(R.color.white));

        // This reads the previous mode, so it must run before currentStatus is overwritten below.
        // If a payment panel was up, llPay keeps the 64 top margin and its QR and pay-way parts
        // stay as they were. Otherwise llPay moves down to 250 and those parts are hidden.
        // AutoUtils scales these design sizes to the screen height.
        if (currentStatus == 2 || currentStatus == 3) {
            llPay.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, AutoUtils.getPercentHeightSize(64), 0, 0);
            llPay.setLayoutParams(layoutParams);
            //收款相关
        } else {
            llPay.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, AutoUtils.getPercentHeightSize(250), 0, 0);
            llPay.setLayoutParams(layoutParams);
            llBC.setVisibility(View.GONE);
            llCB.setVisibility(View.GONE);
            ivPayWay.setVisibility(View.GONE);
        }

        currentStatus = 1;
        this.mOrder = mOrder;
        llLeft.setVisibility(View.VISIBLE);
        lineMiddle.setVisibility(View.VISIBLE);
        llRight.setVisibility(View.VISIBLE);

        rvDish.setVisibility(View.GONE);
        sc_dish.setVisibility(View.GONE);
        scrollView.setVisibility(View.VISIBLE);

        showTotalPriceInOrder();

        rlDefault.setVisibility(View.GONE);
        rlPaySuccess.setVisibility(View.GONE);

        ShowDishList(mOrder, context);
        // The refund section appears only for a non-null, non-empty reduce list; otherwise its
        // header and list are hidden.
        if (mOrder.getReduceDishList() != null && mOrder.getReduceDishList().size() > 0) {
            ShowRefundDish(mOrder, context);
        } else {
            HideRefundDish();
        }
        if (mOrder.getSubOrderList() != null && mOrder.getSubOrderList().size() > 0) {
            // Merges the dishes of every sub-order into one added-dish list. Each sub-order must
            // return a non-null dish list, because addAll rejects null.
            List<OrderDetailDishList> addDishList = new ArrayList<>();
            for (OrderInfo orderInfo : mOrder.getSubOrderList()) {
                addDishList.addAll(orderInfo.getDishList());
            }
            ShowAddOrderDishList(mOrder, addDishList, context);
        } else {
            HideAddOrderDishList();
        }

        // All three totals come from getSummaryPriceByFen, and the discount starts at zero until
        // ShowPayInfo or changePrice supplies a paid amount.
        tvCount.setText("￥" + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));
        tvCopepay.setText(OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));
        tvPaycount.setText("合计: ¥" + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));
        tvPreferential.setText("已优惠: ¥" + OrderHelpUtils.formatTotal(0.0));
        tvDishNumber.setText(calcShopCartDishNum(mOrder));
    }

    /**
     * 根据权限控制显示隐藏
     */
    private void showTotalPriceInOrder() {
        // Applied on every mode change, so the rlInfo totals block follows isShowDishPrice
        // whichever list is showing.
        if (isShowDishPrice) {
            rlInfo.setVisibility(View.VISIBLE);
        } else {
            rlInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 点菜
     *
     * @param dishBeanList
     * @param deskNum
     */
    public void showOrderDishWhileChoose(List<MenuDishBean> dishBeanList, int deskNum, String dishNumStr, String price, boolean isInit) {
        if (!isShowOrderInfo) {
            llBackground.setVisibility(View.GONE);
        } else {
            llBackground.setVisibility(View.VISIBLE);

            mHandler.removeMessages(MSG_WHAT_SHOW_DEFAULT);
        }
        currentStatus = 0;

        // For a null or empty list, the background is hidden unless this is the initial call; with
        // isInit it keeps the visibility set above. The early return leaves the rest of the layout
        // as it was. The adapter is refreshed only for a non-null list.
        if (dishBeanList == null || dishBeanList.size() < 1) {
            if (!isInit) {
                llBackground.setVisibility(View.GONE);
            }

            if (shopCartDishListAdapter != null && dishBeanList != null) {
                shopCartDishListAdapter.notifyDataSetChanged();
            }
            return;
        }
        llBackground.setBackground(fastblurdrawable);

        llLeft.setVisibility(View.VISIBLE);
        lineMiddle.setVisibility(View.GONE);
        llRight.setVisibility(View.VISIBLE);

        rvDish.setVisibility(View.VISIBLE);
        sc_dish.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);

        // The adapter is created on the first non-empty call, and later calls hand it new data
        // through setData. Its layout manager has scrolling turned off, so scrolling is driven
        // through setDishScroll on sc_dish instead.
        if (shopCartDishListAdapter == null) {
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
            layoutManager.setScrollEnabled(false);
            shopCartDishListAdapter = new ShopCartDishListAdapter(dishBeanList, context, null, null, null, deskNum);
            shopCartDishListAdapter.setCustomerDisplay(true);
            rvDish.setLayoutManager(layoutManager);
            // Raises the recycled-view cap for view type 0 to 100.
            rvDish.getRecycledViewPool().setMaxRecycledViews(0, 100);
            rvDish.setAdapter(shopCartDishListAdapter);

        } else {
            shopCartDishListAdapter.setData(dishBeanList, null, null, null, deskNum);
        }
        // The count and price arrive already formatted by the caller, unlike order mode, where
        // they are formatted here.
        tvDishNumber.setText(dishNumStr);
        tvCount.setText(price);
        showTotalPriceInOrder();

        rlDefault.setVisibility(View.VISIBLE);
        rlPaySuccess.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);

    }

    /**
     * 收款
     *
     * @param qrCodeUrl
     */
    public void ShowPayInfo(String qrCodeUrl, int status, double payMoney) {
        // With no order recorded, the previous price texts stay. Discount = summary - payMoney;
        // for example, a summary of 100.0 and payMoney of 88.5 show a discount of 11.5.
        if (mOrder != null) {
            tvPaycount.setText("合计: ¥" + OrderHelpUtils.formatTotal(mOrder.getSummaryPriceByFen()));
            tvCopepay.setText(OrderHelpUtils.formatTotal(payMoney));
            tvPreferential.setText("已优惠: ¥" +
                    OrderHelpUtils.formatTotal((mOrder.getSummaryPriceByFen() - payMoney)));
        }
        // Stored so that a following ShowOrderDetail sees 2 or 3 and keeps the payment layout.
        currentStatus = status;
        // The background is shown whatever isShowOrderInfo is; only the left list and divider
        // follow that flag further down.
        llBackground.setVisibility(View.VISIBLE);
        llBackground.setBackgroundColor(getResources().getColor(R.color.white));
        llRight.setVisibility(View.VISIBLE);
        rlDefault.setVisibility(View.GONE);
        rlPaySuccess.setVisibility(View.GONE);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AutoUtils.getPercentHeightSize(64), 0, 0);
        llPay.setLayoutParams(layoutParams);
        llPay.setVisibility(View.VISIBLE);
        ivPayWay.setVisibility(View.VISIBLE);

        // Status 2 shows llCB with a 256x256 QR image built from qrCodeUrl, and 3 shows llBC. Any
        // other value leaves both as they were while still recording the status.
        switch (status) {
            case 2:
                llBC.setVisibility(View.GONE);
                llCB.setVisibility(View.VISIBLE);

                Bitmap bitmap = QRCodeUtils.createQRImage(qrCodeUrl, 256, 256);
                ivQrCode.setImageBitmap(bitmap);
                break;
            case 3:
                llBC.setVisibility(View.VISIBLE);
                llCB.setVisibility(View.GONE);

                break;
        }

        //根据权限控制显示隐藏
        if (isShowOrderInfo) {
            llLeft.setVisibility(View.VISIBLE);
            lineMiddle.setVisibility(View.VISIBLE);
        } else {
            llLeft.setVisibility(View.GONE);
            lineMiddle.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to the success panel and schedules the return to the hidden state.
     */
    public void checkOut() {
        currentStatus = 6;
        rlDefault.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        rlPaySuccess.setVisibility(View.VISIBLE);

        //根据权限控制显示隐藏
        if (isShowOrderInfo) {
            llLeft.setVisibility(View.VISIBLE);
            lineMiddle.setVisibility(View.VISIBLE);
        } else {
            llLeft.setVisibility(View.GONE);
            lineMiddle.setVisibility(View.GONE);
        }

        // If another display call cancels this message first, the success panel is replaced
        // instead of hidden.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_SHOW_DEFAULT, CUSTOMER_CHECK_OUT_SHOW_TIME);
    }

    /**
     * Counts quantities across the main order and all sub-orders. Group types 2, 1 and 4 are
     * tallied separately, and every other type counts as a dish. Each sub-order's dish list must
     * be non-null.
     */
    private String calcShopCartDishNum(OrderInfo mOrder) {
        String summaryCount = "";
        int dishSeatCount = 0;
        int mainCourseCount = 0;
        int dishCount = 0;
        int dishwareCount = 0;
        List<OrderDetailDishList> tempList = new ArrayList<>();
        if (mOrder.getDishList() != null) {
            tempList.addAll(mOrder.getDishList());
        }
        if (mOrder.getSubOrderList() != null) {
            for (OrderInfo orderInfo : mOrder.getSubOrderList()) {
                tempList.addAll(orderInfo.getDishList());
            }
        }

        for (OrderDetailDishList dish : tempList) {
            if (dish.getGroupType() == 2) {
                dishSeatCount += dish.getNum();
            } else if (dish.getGroupType() == 1) {// 主食
                mainCourseCount += dish.getNum();
            } else if (dish.getGroupType() == 4) {// 餐具
                dishwareCount += dish.getNum();
            } else {
                dishCount += dish.getNum();
            }
        }
        // Zero counts are left out, in the fixed order dishes, staple, seat, tableware. For
        // example, a type 0 dish with num 3 plus a type 4 item with num 2 gives "3道菜 2份餐具". An
        // order with no items gives an empty string.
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
     * Sets order-detail mode and places the pay panel at the lower 250 margin with its payment
     * parts hidden, without rebuilding any list or text.
     */
    public void showOnlyPrice() {
        currentStatus = 1;
        //根据权限控制显示隐藏
        if (isShowOrderInfo) {
            llBackground.setVisibility(View.VISIBLE);
        } else {
            llBackground.setVisibility(View.GONE);
        }

        llPay.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, AutoUtils.getPercentHeightSize(250), 0, 0);
        llPay.setLayoutParams(layoutParams);
        llBC.setVisibility(View.GONE);
        llCB.setVisibility(View.GONE);
        ivPayWay.setVisibility(View.GONE);
    }

    /**
     * Discount = amount - payMoney; for example, an amount of 50 and payMoney of 45 show 5.
     * currentStatus and visibility are left unchanged.
     */
    public void changePrice(double payMoney, double amount) {
        tvCopepay.setText(OrderHelpUtils.formatTotal(payMoney));
        tvPaycount.setText("合计: ¥" + OrderHelpUtils.formatTotal(amount));
        tvPreferential.setText("已优惠: ¥" +
                OrderHelpUtils.formatTotal((amount - payMoney)));
    }

    public void showDefaultImg() {
        // An outside call while a checkOut hide is pending does nothing, so the success panel
        // stays for its full time.
        if (!mHandler.hasMessages(MSG_WHAT_SHOW_DEFAULT)) {
            currentStatus = -1;
            llBackground.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示订单信息
     * @param showOrderInfo
     */
    public void setShowOrderInfo(boolean showOrderInfo) {
        // In the hidden state (-1), visibility is left alone, so turning the flag on does not
        // bring back a hidden screen.
        isShowOrderInfo = showOrderInfo;
        if (isShowOrderInfo) {
            if (llBackground.getVisibility() == View.GONE && currentStatus != -1) {
                llBackground.setVisibility(View.VISIBLE);
            }
        } else {
            if (currentStatus != -1) {
                llBackground.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 是否显示菜品价格
     * @param showDishPrice
     */
    public void setShowDishPrice(boolean showDishPrice) {

        // Only the adapters of the current mode are refreshed; in payment or success modes (2, 3,
        // 6) only rlInfo is updated.
        isShowDishPrice = showDishPrice;
        showTotalPriceInOrder();

        //权限改变，更新菜品列表数据
        if (currentStatus == 0) {
            if (shopCartDishListAdapter != null) {
                shopCartDishListAdapter.notifyDataSetChanged();
            }
        }

        if (currentStatus == 1) {
            if (orderDetailDishListAdapter != null) {
                orderDetailDishListAdapter.notifyDataSetChanged();
            }
            if (addDishAdapter != null) {
                addDishAdapter.notifyDataSetChanged();
            }
            if (refundDishAdapter != null) {
                refundDishAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Scrolls the cart container to an absolute position, since rvDish itself cannot scroll.
     */
    public void setDishScroll(int dx, int dy) {

        sc_dish.scrollTo(dx, dy);
    }

    /**
     * Absolute scroll of the order-detail container, which holds the main, added and refund lists.
     */
    public void setOrderDetailScroll(int dx, int dy) {
        scrollView.scrollTo(dx, dy);
    }


    /**
     * 显示订单菜品列表
     *
     * @param mOrder
     * @param context
     */
    private void ShowDishList(OrderInfo mOrder, Context context) {
        // Each call builds a new adapter over the sorted list, replacing the one used by
        // setShowDishPrice. Type 1 marks the main list, as 3 and 2 mark the added and refund
        // lists.
        orderDetailDishListAdapter = new OrderDetailDishListAdapter(OrderHelpUtils.sortDishByDishDetails(mOrder.getDishList()), context, false);
        orderDetailDishListAdapter.setCustomerDisplay(true);
        orderDetailDishListAdapter.setORDER_STATUS(mOrder.getOrderStatus());
        orderDetailDishListAdapter.setCurrentOrderInfo(mOrder);
        orderDetailDishListAdapter.setType(1);
        lvDishList.setAdapter(orderDetailDishListAdapter);
        lvDishList.setVisibility(View.VISIBLE);

    }


    /***
     * 显示加菜菜品列表
     * @param addDishList
     * @param context
     */
    private void ShowAddOrderDishList(OrderInfo mOrder, List<OrderDetailDishList> addDishList, Context context) {
        // Shows the added-dish header and list together, so HideAddOrderDishList must hide both.
        llOrderDish.setVisibility(View.VISIBLE);
        addDishAdapter = new OrderDetailDishListAdapter(OrderHelpUtils.sortDishByDishDetails(addDishList), context, false);
        addDishAdapter.setCustomerDisplay(true);
        addDishAdapter.setORDER_STATUS(mOrder.getOrderStatus());
        addDishAdapter.setCurrentOrderInfo(mOrder);
        addDishAdapter.setType(3);
        lvOrderDishList.setAdapter(addDishAdapter);
        lvOrderDishList.setVisibility(View.VISIBLE);
    }

    private void HideAddOrderDishList() {
        llOrderDish.setVisibility(View.GONE);
        lvOrderDishList.setVisibility(View.GONE);
    }

    /***
     * 显示退菜菜品列表
     * @param mOrder
     * @param context
     */
    private void ShowRefundDish(OrderInfo mOrder, Context context) {
        // Unlike the main and added lists, this adapter is constructed with true as its third
        // argument.
        refundDishAdapter = new OrderDetailDishListAdapter(OrderHelpUtils.sortDishByDishDetails(mOrder.getReduceDishList()), context, true);
        refundDishAdapter.setCustomerDisplay(true);
        refundDishAdapter.setORDER_STATUS(mOrder.getOrderStatus());
        refundDishAdapter.setCurrentOrderInfo(mOrder);
        refundDishAdapter.setType(2);
        lvRefundDishList.setAdapter(refundDishAdapter);
        lvRefundDishList.setVisibility(View.VISIBLE);
        llRefundDish.setVisibility(View.VISIBLE);
    }


    /**
     * Hides both the refund list and its header, matching ShowRefundDish.
     */
    private void HideRefundDish() {
        lvRefundDishList.setVisibility(View.GONE);
        llRefundDish.setVisibility(View.GONE);
    }

}
