/*
 * Shows and edits the shared shopping cart, GlobalContext.shopping_cart_list, either for a new
 * dine-in order or for dishes added to an existing orderInfo, and then submits it. Swipe-menu
 * buttons, a re-edit dialog and a swipe-to-dismiss gesture all change cart items in place. After
 * each change, updateDishCart recomputes the count text and the total, pushes the cart to the
 * customer display through ManufactureUtils, and tells DishListForOrderNewFragment to refresh.
 * When deskNum is non-zero, shown counts and prices are multiplied by the number of desks.
 * commitOrder scales the shared items themselves before sending, and its failure paths divide the
 * counts back. onCreateView must run initData, initListener and initView in that order, because
 * initView reads what the first two set.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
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
import cn.ixtavel.cashregister.adapter.ShopCartDishListAdapter;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.dialog.ChoicePropOrSubDishDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.listener.OnEditDishListener;
import cn.ixtavel.cashregister.listener.RemarkCallBackListener;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.NoDoubleClickUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.CustomLinearLayoutManager;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeItemChangeBgLisenter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CancelListener so the RemarkFragment it opens can close itself through onCancel, and
 * FragmentBackListener so the host can ask before leaving or route the hardware back key here.
 */
public class DishCartDetailFragment extends BaseFragment implements FoodBackFragment.CancelListener, BackHandlerHelper.FragmentBackListener {
    @BindView(R.id.ll_order_dish)
    LinearLayout llOrderDish;
    @BindView(R.id.lv_order_dish_list)
    NoScrollListView lvOrderDishList;
    @BindView(R.id.ll_add_dish_order)
    LinearLayout llAddDishOrder;
    @BindView(R.id.total_and_pay_price)
    TextView totalAndPayPrice;
    /**
     * Built only when the existing order already has dishes or sub-orders; it lists those dishes
     * above the cart, with weight editing turned off.
     */
    private OrderDetailDishListAdapter orderDetailDishListAdapter;
    @BindView(R.id.txt_orderno)
    TextView orderNo;
    @BindView(R.id.dealtype_and_time)
    TextView dealtypeAndTime;
    @BindView(R.id.v_line_buttom)
    View vLineButtom;
    @BindView(R.id.ll_refund_dish)
    LinearLayout llRefundDish;
    @BindView(R.id.ll_add_dish)
    LinearLayout llAddDish;
    @BindView(R.id.lv_add_dish_list)
    NoScrollListView lvAddDishList;
    @BindView(R.id.lv_refund_dish_list)
    NoScrollListView lvRefundDishList;
    @BindView(R.id.txt_top_title)
    TextView txtTopTitle;
    @BindView(R.id.desk_top_layout)
    RelativeLayout desk_top_layout;
    @BindView(R.id.no_desk_top)
    RelativeLayout no_desk_top;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.btn_sure)
    TextView btnSure;
    @BindView(R.id.sc_view)
    QNScrollView scView;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.ll_change_num)
    LinearLayout llChangeNum;
    @BindView(R.id.txt_human_num)
    TextView txtHumanNum;
    @BindView(R.id.img_human_num_plus)
    ImageView imgHumanNumPlus;
    @BindView(R.id.img_human_num_refund)
    ImageView imgHumanNumRefund;
    @BindView(R.id.rl_remark)
    RelativeLayout rlRemark;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.desk_ll)
    LinearLayout deskLl;
    @BindView(R.id.desk_txt)
    TextView deskTxt;
    @BindView(R.id.dish_num)
    TextView dishNum;
    @BindView(R.id.img_new_order_check)
    ImageView imgNewOrderCheck;
    @BindView(R.id.rl_desk_same_order)
    RelativeLayout rlDeskSameOrder;
    @BindView(R.id.ll_desk_same_order)
    LinearLayout llDeskSameOrder;
    @BindView(R.id.txt_weigh_tips)
    TextView txtWeighTips;
    @BindView(R.id.txt_human_pro)
    TextView txtHumanPro;
    @BindView(R.id.txt_deal_num)
    TextView txtDealNum;
    @BindView(R.id.order_same_txt)
    TextView orderSameTxt;
    @BindView(R.id.same_txt)
    TextView sameTxt;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.ll_back_c)
    LinearLayout ll_back_c;
    @BindView(R.id.txt_human)
    TextView txtHuman;
    @BindView(R.id.rc_dish_list)
    SwipeMenuRecyclerView rcDishList;
    @BindView(R.id.bottom_btn_layout)
    LinearLayout bottom_btn_layout;
    @BindView(R.id.second_top_layout)
    RelativeLayout second_top_layout;
    /**
     * initView hands this list to the cart adapter when the adapter is built. addDishInCart and
     * the edit dialog read the field at the time they are called, so a later setter call reaches
     * them but not the adapter.
     */
    private List<OtherCoupon> otherCoupons;
    private List<DeskInfo> deskInfos;
    /**
     * Diner count for a new order, starting at 4. The minus button is disabled at 1. commitOrder
     * parses the count back from txtHumanNum, not from this field.
     */
    private int orderHumanNum = 4;
    private OrderInfo orderInfo;
    /**
     * ORDERING (1) allows btn_sure to submit. It is set to SUBORDER (2) while a request is in
     * flight. Request callbacks, row taps and swipe events put it back to 1.
     */
    private int orderingStatus = 1;
    /**
     * Toggled between 0 and 1 by both img_check/rl_desk_same_order and ll_desk_same_order. Only
     * the add-to-existing-order request sends it; a new order always sends 0.
     */
    private int isSaleSameDish = 0;//是否加菜至同桌同单
    private IupdateDishCart iupdateDishCart;
    /**
     * 0 means no scaling. Any other value is the number of desks that each cart count, the count
     * text and the total are multiplied by.
     */
    private int deskNum = 0;
    /**
     * Compared against "0" and "1" in initView and in the new-order success path to choose the
     * back button and how the fragment stack is rewritten.
     */
    private String from;
    private OrderDetailFragment.IchangeDeskListener ichangeDeskListener;
    /**
     * Per-dish counts passed to the adapter, to the edit dialog and to the daily-limit check in
     * addDishInCart; when null or empty, that check is given null instead.
     */
    private Map<String, Integer> dishCountMap;
    /**
     * Builds three right-side swipe items in a fixed order: delete at position 0, a 1-pixel
     * divider at 1, and add at 2. The swipe item click handler switches on these exact positions,
     * so reordering them here changes which action runs.
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The width goes through AutoUtils scaling of 90, so the button keeps its proportion
            // across screen sizes; MATCH_PARENT height fills the row.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getHoldingActivity())
                    .setBackgroundColor(Color.parseColor("#E6E6E6"))
                    .setImage(R.mipmap.icon_delete_dish)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(AutoUtils.getPercentWidthSizeBigger(90));
            rightMenu.addMenuItem(deleteItem);
            // Divider only; clicks on it fall into the empty case 1 of the click switch.
            SwipeMenuItem divideItem = new SwipeMenuItem(getHoldingActivity())
                    .setBackgroundColor(Color.parseColor("#DBDBDB"))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(1);
            rightMenu.addMenuItem(divideItem);
            SwipeMenuItem addItem = new SwipeMenuItem(getHoldingActivity())
                    .setBackgroundColor(Color.parseColor("#E6E6E6"))
                    .setImage(R.mipmap.icon_add_dish)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(AutoUtils.getPercentWidthSizeBigger(90));
            rightMenu.addMenuItem(addItem);
        }
    };
    private ShopCartDishListAdapter shopCartDishListAdapter;
    private int totalPrice;
    /**
     * Both are filled by the remark callback. mNote is sent as the remark or note of the order;
     * both are reset by clearData.
     */
    private String mServingId = "";
    private String mNote = "";
    /**
     * calcTotalPrice sets this flag as a side effect. Every place that shows txtWeighTips calls
     * calcTotalPrice first, so the flag matches the current cart.
     */
    private boolean hasWeigh = false;

    /**
     * The argument keys here are the ones initData reads back. The cast requires deskInfos to be
     * an ArrayList or null; any other List type throws ClassCastException.
     */
    public static DishCartDetailFragment getInstance(OrderInfo orderInfo, List<DeskInfo> deskInfos, String from) {
        DishCartDetailFragment instance = new DishCartDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("orderInfo", orderInfo);
        bundle.putParcelableArrayList("deskInfos", (ArrayList) deskInfos);
        bundle.putString("from", from);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Resets the cart and every input to the state of a fresh order. This lets the same instance
     * take another order after a successful submit from "0". The true flag goes on to the customer
     * display call.
     */
    public void clearData() {   //清除购物车保存的数据
        GlobalContext.shopping_cart_list.clear();//清空购物车数据
        orderingStatus = 1;
        orderHumanNum = 4;
        txtHumanNum.setText("" + 4 + "人");
        imgHumanNumRefund.setEnabled(true);
        imgHumanNumRefund.setImageResource(R.drawable.order_human_num_refund_selector);
        txtRemark.setText("无");
        mNote = "";
        mServingId = "";
        updateDishCart(true);
    }

    /**
     * Values of orderingStatus: ORDERING means idle and ready to submit, SUBORDER means a submit
     * is pending.
     */
    public static final int ORDERING = 1;
    public static final int SUBORDER = 2;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dish_cart_detail, container, false);
        // Views must be bound before initData, because initData already sets visibility on bound
        // views.
        ButterKnife.bind(this, view);
        // initData fills orderInfo, deskInfos and from, which initView reads to build the labels.
        initData();
        // Must run before initView: the adapter constructor receives iupdateDishCart, and it would
        // be null if this came later.
        initListener();
        initView();
        return view;
    }

    public void setOtherCoupons(List<OtherCoupon> otherCoupons) {
        this.otherCoupons = otherCoupons;
    }

    public void setDishCountMap(Map<String, Integer> dishCountMap) {
        this.dishCountMap = dishCountMap;
    }

    /**
     * The adapter calls update after changing the cart itself. It refreshes with init false, so
     * totals, the customer display and the dish list follow the adapter's edits.
     */
    private void initListener() {
        iupdateDishCart = new IupdateDishCart() {
            @Override
            public void update() {
                updateDishCart(false);
            }
        };
    }

    /**
     * Replaces the desk list. deskNum is recomputed only while it is already non-zero, that is, in
     * same-order-for-all-desks mode. Example: deskNum 2 with a new list of 3 desks gives 3, so
     * totals triple from then on. The refresh runs before the label is rebuilt.
     */
    public void changeDesk(List<DeskInfo> desk) {
        deskInfos = desk;
        if (deskNum != 0) {
            deskNum = deskInfos != null ? deskInfos.size() : 0;
        }
        updateDishCart(false);
        if (deskInfos != null && deskInfos.size() > 0) {
            StringBuffer sb = new StringBuffer();
            // The label shows the first desk and, for several desks, a suffix with the count. For
            // example, three desks give the first desk name followed by the three-desk suffix, and
            // the same-order toggle row is shown.
            sb.append(OrderHelpUtils.getDesk(deskInfos.get(0).getDeskType(), deskInfos.get(0).getDeskNo()));
            if (deskInfos.size() > 1) {
                sb.append("...等" + deskInfos.size() + "桌");
                llDeskSameOrder.setVisibility(View.VISIBLE);


            } else {
                llDeskSameOrder.setVisibility(View.GONE);
            }
            deskTxt.setText(sb.toString());
        } else if (new LoginValueUtils().getIsDistinguishTable()) {
            deskTxt.setText("未选择桌位");

        } else {

            // Without table mode the label falls back to the order number, or to the open-order
            // text when there is no order yet.
            String orderDesc = "开单";
            if (orderInfo != null) {
                orderDesc = "单号" + orderInfo.getOrderNo();
            }
            deskTxt.setText(orderDesc);
        }
    }

    /**
     * getArguments must not be null; instances made through getInstance always carry a bundle.
     * Table mode decides which top bar is visible.
     */
    private void initData() {
        Bundle bundle = getArguments();
        orderInfo = bundle.getParcelable("orderInfo");
        if (new LoginValueUtils().getIsDistinguishTable()) {
            desk_top_layout.setVisibility(View.VISIBLE);
            no_desk_top.setVisibility(View.GONE);
        } else {
            no_desk_top.setVisibility(View.VISIBLE);
            if (orderInfo != null) {
                txtTopTitle.setText("单号" + orderInfo.getOrderNo());
            }

            desk_top_layout.setVisibility(View.GONE);
        }
        //当从【继续点单】进入，不用选择用餐人数
        //当从【开始点单】进入，需要选择用餐人数
        if (orderInfo != null) {
            llChangeNum.setVisibility(View.GONE);
            txtHumanPro.setVisibility(View.VISIBLE);
            txtDealNum.setVisibility(View.VISIBLE);
            txtDealNum.setText(orderInfo.getMealNumber() + "");
            txtAddDish.setVisibility(View.VISIBLE);
            // Main-order dishes come first, then the dishes of every sub-order. Each group is
            // sorted separately by OrderHelpUtils, so the two groups are not interleaved.
            if ((orderInfo.getDishList() != null && orderInfo.getDishList().size() > 0) || orderInfo.getSubOrderList() != null && orderInfo.getSubOrderList().size() > 0) {
                List<OrderDetailDishList> dishList = new ArrayList<>();
                if (orderInfo.getDishList() != null && orderInfo.getDishList().size() > 0) {
                    dishList.addAll(OrderHelpUtils.sortDishByDishDetails(orderInfo.getDishList()));
                }
                if (orderInfo.getSubOrderList() != null && orderInfo.getSubOrderList().size() > 0) {
                    List<OrderDetailDishList> subOrderDishList = new ArrayList<>();
                    for (OrderInfo order : orderInfo.getSubOrderList()) {
                        subOrderDishList.addAll(order.getDishList());
                    }
                    if (dishList == null) {
                        dishList = OrderHelpUtils.sortDishByDishDetails(subOrderDishList);
                    } else {
                        dishList.addAll(OrderHelpUtils.sortDishByDishDetails(subOrderDishList));
                    }
                }
                orderDetailDishListAdapter = new OrderDetailDishListAdapter(dishList, mActivity, false);
                orderDetailDishListAdapter.setEditWeightShow(false);
                llAddDishOrder.setVisibility(View.VISIBLE);
                lvOrderDishList.setVisibility(View.VISIBLE);
                lvOrderDishList.setAdapter(orderDetailDishListAdapter);
                // Posted so the scroll runs after the list is laid out; calling fullScroll right
                // away would see the old content height.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        scView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        } else {
            llChangeNum.setVisibility(View.VISIBLE);
            txtHumanPro.setVisibility(View.GONE);
            txtDealNum.setVisibility(View.GONE);
            txtAddDish.setVisibility(View.GONE);
        }
        // Desks passed in take priority. The order's own desks are used only when none were
        // passed.
        deskInfos = bundle.getParcelableArrayList("deskInfos");
        if ((deskInfos == null || deskInfos.size() == 0) && orderInfo != null) {
            deskInfos = orderInfo.getDeskInfo();
        }
        // isSaleSameDish is still at its default of 0 here, so deskNum stays 0 after creation. It
        // changes later only through ll_desk_same_order or changeDesk.
        if (deskInfos != null && isSaleSameDish == 1) {
            deskNum = deskInfos.size();
        }
        from = bundle.getString("from");
    }

    @BindView(R.id.txt_add_dish)
    TextView txtAddDish;

    /**
     * Reads the state set by initData. It sets the labels, builds the cart adapter over the shared
     * global list, and wires the swipe, dismiss, tap and edit handlers.
     */
    private void initView() {
        // Entry from "0" hides and disables the secondary back area. Any other entry enables
        // llBack and the desk picker row.
        if ("0".equals(from)) {
            if (ll_back_c != null) {
                ll_back_c.setVisibility(View.INVISIBLE);
                ll_back_c.setEnabled(false);
            }
        } else {
            if (llBack != null) {
                llBack.setVisibility(View.VISIBLE);
                llBack.setEnabled(true);
            }
            if (deskLl != null) {
                deskLl.setEnabled(true);
            }
        }
        // Same label logic as changeDesk, except that entry from "0" goes straight to the
        // order-number text, even in table mode.
        if (deskInfos != null && deskInfos.size() > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append(OrderHelpUtils.getDesk(deskInfos.get(0).getDeskType(), deskInfos.get(0).getDeskNo()));
            if (deskInfos.size() > 1) {
                sb.append("...等" + deskInfos.size() + "桌");
                llDeskSameOrder.setVisibility(View.VISIBLE);
            } else {
                llDeskSameOrder.setVisibility(View.GONE);
            }
            deskTxt.setText(sb.toString());
        } else if ("0".equals(from)) {
            String orderDesc = "开单";
            if (orderInfo != null) {
                orderDesc = "单号" + orderInfo.getOrderNo();
            }
            deskTxt.setText(orderDesc);
        } else if (new LoginValueUtils().getIsDistinguishTable()) {
            deskTxt.setText("未选择桌位");
        } else {
            String orderDesc = "开单";
            if (orderInfo != null) {
                orderDesc = "单号" + orderInfo.getOrderNo();
            }
            deskTxt.setText(orderDesc);
        }
        btnSure.setText("下单");
        txtHumanNum.setText("" + orderHumanNum + "人");
        // The minus button starts disabled when the count is already 1, matching what the minus
        // handler does once it reaches 1.
        if (orderHumanNum == 1) {
            imgHumanNumRefund.setEnabled(false);
            imgHumanNumRefund.setImageResource(R.mipmap.human_num_refund_uneable);
        } else {
            imgHumanNumRefund.setEnabled(true);
            imgHumanNumRefund.setImageResource(R.drawable.order_human_num_refund_selector);
        }
        dishNum.setText(calcShopCartDishNum());
        // calcTotalPrice must run before the hasWeigh check below, because it is what sets the
        // flag.
        totalAndPayPrice.setText("￥" + OrderHelpUtils.formatTotal(calcTotalPrice()));
        if (hasWeigh) {
            txtWeighTips.setVisibility(View.VISIBLE);
        } else {
            txtWeighTips.setVisibility(View.GONE);
        }
        // The adapter holds the global list itself, so in-place edits made here show after the
        // adapter is notified.
        shopCartDishListAdapter = new ShopCartDishListAdapter(GlobalContext.shopping_cart_list, getActivity(), iupdateDishCart, otherCoupons, dishCountMap, deskNum);

        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getActivity());
        linearLayoutManager.setScrollEnabled(false);
        rcDishList.setLayoutManager(linearLayoutManager);//LinearLayoutManager
        // Lets the pool keep up to 100 holders of view type 0. The whole cart is laid out inside
        // scView, so rows are not recycled by scrolling.
        rcDishList.getRecycledViewPool().setMaxRecycledViews(0, 100);

        // Type 0 clears the open flag on every item. Any other type marks only the row at
        // position, if it is within the cart. Position -1 means no row and is ignored.
        rcDishList.setmSwipeItemChangeBgLisenter(new SwipeItemChangeBgLisenter() {
            @Override
            public void onChangeBg(int type, int position) {
                if (position == -1) return;
                if (type == 0) {
                    for (MenuDishBean bean : GlobalContext.shopping_cart_list) {
                        bean.setOpenMenu(false);
                    }
                } else {
                    if (position < GlobalContext.shopping_cart_list.size()) {
                        GlobalContext.shopping_cart_list.get(position).setOpenMenu(true);
                    }
                }
                // Any swipe interaction puts submit back into the ready state.
                orderingStatus = 1;
                shopCartDishListAdapter.notifyDataSetChanged();
            }
        });
        rcDishList.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Returning false refuses drag-to-reorder, so the cart order only changes through
                // adds and removals.
                return false;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
                // The swiped row is removed from the shared list, so the adapter, the totals and
                // the dish list all see it gone.
                GlobalContext.shopping_cart_list.remove(srcHolder.getAdapterPosition());
                shopCartDishListAdapter.notifyItemRemoved(srcHolder.getAdapterPosition());
                totalAndPayPrice.setText("￥" + OrderHelpUtils.formatTotal(calcTotalPrice()));
                if (hasWeigh) {
                    txtWeighTips.setVisibility(View.VISIBLE);
                } else {
                    txtWeighTips.setVisibility(View.GONE);
                }
                dishNum.setText(calcShopCartDishNum());
                // getFragmentManager is null once the fragment is detached, so the dish list
                // refresh is skipped then.
                if (getFragmentManager() != null) {
                    if (getFragmentManager().findFragmentByTag(DishListForOrderNewFragment.class.getSimpleName()) != null) {

                        ((DishListForOrderNewFragment) getFragmentManager().findFragmentByTag(DishListForOrderNewFragment.class.getSimpleName())).updateWhenEditDishCart();//点监听，更新菜品列表餐单总计
                    }
                }
            }


        });
        rcDishList.setSwipeMenuCreator(mSwipeMenuCreator);
        // The switch positions match the order in mSwipeMenuCreator. The cart is refreshed after
        // every click, including a click on the divider.
        rcDishList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                //0删 1分隔线 2加
                MenuDishBean cartDish = GlobalContext.shopping_cart_list.get(menuBridge.getAdapterPosition());
                int direction = menuBridge.getPosition();
                switch (direction) {
                    case 0://删除
                        deleteDishInCart(cartDish, menuBridge);
                        break;
                    case 1://分隔线
                        break;
                    case 2:
                        addDishInCart(cartDish, menuBridge);
                        break;
                }
                updateDishCart(false);
            }
        });
        // Tapping a row opens its swipe menu programmatically instead of needing a swipe.
        shopCartDishListAdapter.setOnItemClickListener(new CommonListener<Integer>() {
            @Override
            public void response(Integer i) {
                rcDishList.smoothOpenRightMenu(i);
                orderingStatus = 1;
            }
        });
        // Opens the attribute and side-dish dialog for the tapped item. Its result is merged back
        // into the cart in onSucceed, using the position captured at tap time.
        shopCartDishListAdapter.setOnEditDishListener(new ShopCartDishListAdapter.OnEditDishClickListener() {

            @Override
            public void onClick(final int position, final MenuDishBean menuDishBean) {
                final DishListForOrderNewFragment fragment = ((DishListForOrderNewFragment) getFragmentManager().findFragmentByTag(DishListForOrderNewFragment.class.getSimpleName()));
                // The dialog takes its width from the dish list fragment's view, so nothing opens
                // when that fragment or its view is missing.
                if (fragment == null || fragment.getView() == null) return;
                ChoicePropOrSubDishDialog choicePropertyPopup = new ChoicePropOrSubDishDialog(mActivity, fragment.getView().getWidth(), menuDishBean.copy(), new CommonUpdateListener() {
                    @Override
                    public void update() {

                    }
                }, false, dishCountMap, otherCoupons, false);
                choicePropertyPopup.show();
                choicePropertyPopup.setOnEditDishListener(new OnEditDishListener() {
                    @Override
                    public void onSucceed(MenuDishBean bean) {
                        // If origin has side dishes: any chosen side dish in the result makes it a
                        // separate line; otherwise an identical line is looked for. Without side
                        // dishes, the cart changes only when an attribute combo differs. Example:
                        // origin count 3 with combo A, user picks B; if a B line with count 1
                        // exists it becomes 2 and origin drops to 2, otherwise origin drops to 2
                        // and bean is appended.
                        if (bean != null) {
                            MenuDishBean origin = GlobalContext.shopping_cart_list.get(position);
                            //如果原来所选的菜品有做法 重新选择做法的时候需要判断是否能够继续修改
                            if (origin.getGarnish() != null && origin.getGarnish().size() > 0) {
                                boolean chooseSideDishes = false;
                                if (bean.getGarnish() != null) {
                                    for (MenuDishBean dishBean : bean.getGarnish()) {
                                        if (dishBean.getCount_in_cart() > 0) {
                                            chooseSideDishes = true;
                                            break;
                                        }
                                    }
                                }
                                //判断重新选择的做法 是否有已选配菜
                                if (chooseSideDishes) {
                                    dealWithoutInCart(origin, bean);
                                } else {
                                    // The search can hit origin itself when the attributes are
                                    // unchanged. Its +1 and the -1 from dealHasSame then cancel
                                    // out.
                                    boolean hasSame = judgeHasInCart(bean, true);
                                    if (hasSame) {
                                        dealHasSame(origin);
                                    } else {
                                        dealWithoutInCart(origin, bean);
                                    }
                                }
                            } else {
                                // compareString returns false when its first argument is null, so
                                // a null combo on bean always counts as a change.
                                if (!compareString(bean.getAttrCombo(), origin.getAttrCombo()) || !compareString(bean.getExtraAttrCombo(), origin.getExtraAttrCombo())) {
                                    boolean hasSame = judgeHasInCart(bean, false);
                                    if (hasSame) {
                                        dealHasSame(origin);
                                    } else {
                                        dealWithoutInCart(origin, bean);
                                    }
                                }
                            }

                        }
                        // Refreshes even when the dialog returned null.
                        updateDishCart(false);
                    }
                });
            }
        });
        rcDishList.setAdapter(shopCartDishListAdapter);

        scView.setOnScrollChanged(new QNScrollView.OnScrollChanged() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                ManufactureUtils.setDishScroll(l, t);
            }
        });
        if (orderInfo != null) { //开台的时候传过来的订单是null
            orderNo.setText("单号 ：" + orderInfo.getOrderNo());
            dealtypeAndTime.setText("堂食：" + (orderInfo.getCreateTime().length() > 16 ? orderInfo.getCreateTime().substring(11, 16) : ""));//只需要时间
            dealtypeAndTime.setVisibility(View.VISIBLE);
            llAddDish.setVisibility(View.GONE);
            llOrderDish.setVisibility(View.GONE);
            llRefundDish.setVisibility(View.GONE);
            //是否加菜至同桌同单
            if (orderInfo.getIsSaleSameDish() == 1) {
                orderSameTxt.setVisibility(View.GONE);
            } else {
                orderSameTxt.setVisibility(View.GONE);
            }
            if (orderInfo.getDeskInfo() == null || orderInfo.getDeskInfo().size() <= 0) {
                rlDeskSameOrder.setVisibility(View.GONE);
            } else {
                rlDeskSameOrder.setVisibility(View.GONE);
            }
        } else {
            orderNo.setText("");
            llAddDish.setVisibility(View.GONE);
            llOrderDish.setVisibility(View.GONE);
            llRefundDish.setVisibility(View.GONE);
            if (deskInfos == null || deskInfos.size() <= 1) {
                llDeskSameOrder.setVisibility(View.GONE);
            } else {
                llDeskSameOrder.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finds the first cart line with the same dishId, attrCombo and extraAttrCombo, adds one unit
     * to it and returns true. With hasSidDishes true, any such line matches. Otherwise the line
     * must have side dishes and bean must have none chosen. Lines with a null dishId never match,
     * because of compareString.
     */
    private boolean judgeHasInCart(MenuDishBean bean, boolean hasSidDishes) {
        boolean hasSame = false;
        for (MenuDishBean all : GlobalContext.shopping_cart_list) {
            if (compareString(all.getDishId(), bean.getDishId())
                    && compareString(all.getAttrCombo(), bean.getAttrCombo())
                    && compareString(all.getExtraAttrCombo(), bean.getExtraAttrCombo())) {
                //如果主菜所选做法相同，判断所配的配菜是否相同
                if (hasSidDishes) // 配菜相同，可直接增加数量
                {
                    hasSame = true;
                    all.setCount_in_cart(all.getCount_in_cart() + 1);
                    // For special dishes, only the shown special count is raised;
                    // special_count_in_cart is left for the price logic to keep as it was.
                    if (OrderHelpUtils.isSpecialDish(all)) {
                        all.setSpecial_count_in_view(all.getSpecial_count_in_view() + 1);
                    }
                    return hasSame;
                }
                //配菜选择不同时，继续查找
                if (all.getGarnish() != null && all.getGarnish().size() > 0) {
                    boolean chooseSideDishes = false;
                    for (MenuDishBean dishBean : bean.getGarnish()) {
                        if (dishBean.getCount_in_cart() > 0) {
                            chooseSideDishes = true;
                            break;
                        }
                    }
                    if (!chooseSideDishes) //配菜都未选择，可直接增加数量
                    {
                        hasSame = true;
                        all.setCount_in_cart(all.getCount_in_cart() + 1);
                        if (OrderHelpUtils.isSpecialDish(all)) {
                            all.setSpecial_count_in_view(all.getSpecial_count_in_view() + 1);
                        }
                        return hasSame;
                    }
                }
            }
        }
        return hasSame;
    }

    /**
     * Takes one unit off origin after that unit was merged into another line. Special counts drop
     * only when they equal the count, so they never exceed it. Example: count 3, view 3, cart 2
     * gives view 2, cart 2, count 2. A count of 1 removes the line, and a count of 0 changes
     * nothing.
     */
    private void dealHasSame(MenuDishBean origin) {
        if (origin.getCount_in_cart() > 1) {
            if (OrderHelpUtils.isSpecialDish(origin)) {
                if (origin.getCount_in_cart() == origin.getSpecial_count_in_view()) {
                    origin.setSpecial_count_in_view(origin.getSpecial_count_in_view() - 1);
                }
                if (origin.getCount_in_cart() == origin.getSpecial_count_in_cart()) {
                    origin.setSpecial_count_in_cart(origin.getSpecial_count_in_cart() - 1);
                }
            }
            origin.setCount_in_cart(origin.getCount_in_cart() - 1);
        } else if (origin.getCount_in_cart() == 1) {
            origin.setCount_in_cart(0);
            GlobalContext.shopping_cart_list.remove(origin);
        }
    }

    /**
     * With more than one unit, one unit moves off origin and bean is appended as its own line.
     * With exactly one unit, origin takes bean's prices, combos, special counts and side dishes in
     * place, keeping its list position and count. dishId is not copied.
     */
    private void dealWithoutInCart(MenuDishBean origin, MenuDishBean bean) {
        if (origin.getCount_in_cart() > 1) {

            if (OrderHelpUtils.isSpecialDish(origin)) {
                if (origin.getCount_in_cart() == origin.getSpecial_count_in_view()) {
                    origin.setSpecial_count_in_view(origin.getSpecial_count_in_view() - 1);
                }
                if (origin.getCount_in_cart() == origin.getSpecial_count_in_cart()) {
                    origin.setSpecial_count_in_cart(origin.getSpecial_count_in_cart() - 1);
                }
            }
            origin.setCount_in_cart(origin.getCount_in_cart() - 1);
            GlobalContext.shopping_cart_list.add(bean);
        } else if (origin.getCount_in_cart() == 1) {
            origin.setPrice(bean.getPrice());
            origin.setAttrCombo(bean.getAttrCombo());
            origin.setExtraAttrCombo(bean.getExtraAttrCombo());
            origin.setPresentPrice(bean.getPresentPrice());
            origin.setOriginalPrice(bean.getOriginalPrice());
            origin.setSpecial_count_in_view(bean.getSpecial_count_in_view());
            origin.setSpecial_count_in_cart(bean.getSpecial_count_in_cart());
            origin.setGarnish(bean.getGarnish());
        }
    }

    /**
     * With side dishes chosen, the add creates a new line holding copies of the dish and its side
     * dishes, so each serving keeps its own choices. Otherwise it raises the existing counts. The
     * special price counts only while the daily limit is not reached. Example: count 2, view 2,
     * cart 2 becomes 3/3/3, or 3/3/2 when over the limit.
     */
    private void addDishInCart(MenuDishBean cartDish, SwipeMenuBridge menuBridge) {
        //是否超过每日限售次数，如果超过则不能享受当前优惠价格
        boolean isOverMaxNum = false;//查询该商品是否超过每日限售次数

        // An empty map is handled the same as a missing one: the limit check is given null.
        if (dishCountMap == null || dishCountMap.size() == 0) {
            isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(cartDish, null, otherCoupons);
        } else {
            isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(cartDish, dishCountMap, otherCoupons);
        }
        //1.判断是否选择配菜
        if (cartDish.getGarnish() != null && cartDish.getGarnish().size() > 0) {
            int sum = 0;
            for (MenuDishBean garnish : cartDish.getGarnish()) {
                sum += garnish.getCount_in_cart();
            }
            if (sum > 0) { //已经为该菜品选择配菜
                List<MenuDishBean> garnish = new ArrayList<>();
                for (MenuDishBean bean : cartDish.getGarnish()) {
                    garnish.add(bean.copyBean());
                }
                MenuDishBean bean = cartDish.copyBean();
                bean.setGarnish(garnish);
                // The new line holds one unit, so special_count_in_cart is 1 only for a special
                // dish still under its daily limit.
                if (isOverMaxNum || !OrderHelpUtils.isSpecialDish(cartDish)) { //如果不是优惠分类 ，或者，已超过每日限售次数
                    bean.setSpecial_count_in_cart(0);
                } else {
                    bean.setSpecial_count_in_cart(1);
                }
                GlobalContext.shopping_cart_list.add(bean);
                // The menu is closed because the new row is appended, and the menu of the old row
                // would otherwise stay open.
                menuBridge.closeMenu();
                //2.追加到购物车结尾
                scView.post(new Runnable() {
                    @Override
                    public void run() {
                        scView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            } else {
                // No side dishes are chosen, so this serving merges into the same line.
                cartDish.setCount_in_cart(cartDish.getCount_in_cart() + 1);
                if (OrderHelpUtils.isSpecialDish(cartDish)) {
                    cartDish.setSpecial_count_in_view(cartDish.getSpecial_count_in_view() + 1);
                    if (!isOverMaxNum) {
                        cartDish.setSpecial_count_in_cart(cartDish.getSpecial_count_in_cart() + 1);
                    }
                }
            }
        } else {
            cartDish.setCount_in_cart(cartDish.getCount_in_cart() + 1);
            if (OrderHelpUtils.isSpecialDish(cartDish)) {
                cartDish.setSpecial_count_in_view(cartDish.getSpecial_count_in_view() + 1);
                if (!isOverMaxNum) {
                    cartDish.setSpecial_count_in_cart(cartDish.getSpecial_count_in_cart() + 1);
                }
            }
        }
    }

    /**
     * Removes one unit. A special count is lowered only while it equals the total count, so
     * discounted units are kept as long as possible. Example: count 3 with cart 2 stays at cart 2
     * and count 2; count 2 with cart 2 becomes 1 and 1. At one unit or fewer, the line is zeroed
     * and removed, and its open menu is closed.
     */
    private void deleteDishInCart(MenuDishBean cartDish, SwipeMenuBridge menuBridge) {
        if (cartDish.getSpecial_count_in_view() > 0 && cartDish.getSpecial_count_in_view() == cartDish.getCount_in_cart()) {
            cartDish.setSpecial_count_in_view(cartDish.getSpecial_count_in_view() - 1);
        }
        if (cartDish.getSpecial_count_in_cart() > 0 && cartDish.getSpecial_count_in_cart() == cartDish.getCount_in_cart()) {
            cartDish.setSpecial_count_in_cart(cartDish.getSpecial_count_in_cart() - 1);
        }
        if (cartDish.getCount_in_cart() > 1) {
            cartDish.setCount_in_cart(cartDish.getCount_in_cart() - 1);
        } else {
            cartDish.setCount_in_cart(0);
            cartDish.setSpecial_count_in_view(0);//移除订单时，将优惠活动复原为可用状态
            cartDish.setSpecial_count_in_cart(0);
            GlobalContext.shopping_cart_list.remove(cartDish);
            menuBridge.closeMenu();
        }
    }

    /**
     * Same refresh as updateDishCart with init false, but it also puts submit back into the ready
     * state and scrolls to the end instead of notifying the dish list fragment.
     */
    public void updateDishCartWhenOrder() {
        orderingStatus = 1;
        ///为自定义副屏界面提供数据
        shopCartDishListAdapter.setDeskNum(deskNum);
        String shopCartDishNum = calcShopCartDishNum();
        dishNum.setText(shopCartDishNum);
        String shopCartDishPrice = "￥" + OrderHelpUtils.formatTotal(calcTotalPrice());
        totalAndPayPrice.setText(shopCartDishPrice);
        ManufactureUtils.CustomDisplayInfo(GlobalContext.shopping_cart_list, deskNum, shopCartDishNum, shopCartDishPrice, false);
        if (hasWeigh) {
            txtWeighTips.setVisibility(View.VISIBLE);
        } else {
            txtWeighTips.setVisibility(View.GONE);
        }

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                scView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Central refresh after any cart change. It passes deskNum to the adapter, rebuilds the count
     * text and the total (which also sets hasWeigh), sends both to the customer display with the
     * init flag, toggles the weigh tip, and asks DishListForOrderNewFragment to update its own
     * totals.
     */
    public void updateDishCart(boolean init) {
        ///为自定义副屏界面提供数据
        shopCartDishListAdapter.setDeskNum(deskNum);
        String shopCartDishNum = calcShopCartDishNum();
        dishNum.setText(shopCartDishNum);
        String shopCartDishPrice = "￥" + OrderHelpUtils.formatTotal(calcTotalPrice());
        totalAndPayPrice.setText(shopCartDishPrice);
        ManufactureUtils.CustomDisplayInfo(GlobalContext.shopping_cart_list, deskNum, shopCartDishNum, shopCartDishPrice, init);
        if (hasWeigh) {
            txtWeighTips.setVisibility(View.VISIBLE);
        } else {
            txtWeighTips.setVisibility(View.GONE);
        }
        if (getFragmentManager() != null) {
            if (getFragmentManager().findFragmentByTag(DishListForOrderNewFragment.class.getSimpleName()) != null) {
                ((DishListForOrderNewFragment) getFragmentManager().findFragmentByTag(DishListForOrderNewFragment.class.getSimpleName())).updateWhenEditDishCart();//点监听，更新菜品列表餐单总计
            }
        }
    }


    /**
     * ButterKnife calls this for each listed view id; handlers are chosen by the clicked view's
     * id.
     */
    @OnClick({R.id.desk_ll, R.id.img_human_num_refund, R.id.img_human_num_plus, R.id.rl_remark, R.id.btn_sure, R.id.rl_desk_same_order, R.id.img_check, R.id.ll_desk_same_order, R.id.back_btn, R.id.ll_back, R.id.ll_back_c})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
            case R.id.btn_cancel:
            case R.id.ll_back_c:
            case R.id.ll_back:
                backClick();
                break;
            // An empty cart only shows a toast. The double-click guard and orderingStatus together
            // let one submit through until a callback resets the status.
            case R.id.btn_sure: {
                if (GlobalContext.shopping_cart_list == null || GlobalContext.shopping_cart_list.size() == 0) {
                    UITools.Toast("请选择菜品");
                    return;
                }
                if (!NoDoubleClickUtils.isDoubleClick() && orderingStatus == DishCartDetailFragment.ORDERING) {
                    orderingStatus = DishCartDetailFragment.SUBORDER;
                    commitOrder();
                }
                break;
            }

            // Works only in table mode and when a listener is set. The flag is "0" when the label
            // shows the unselected text and "1" when desks are already chosen.
            case R.id.desk_ll: {//跳到换桌界面

                if (!new LoginValueUtils().getIsDistinguishTable()) return;
                String orderId = null;
                if (orderInfo != null) {
                    orderId = orderInfo.getOrderId();
                }
                if (ichangeDeskListener != null) {
                    if ("未选择桌位".equals(deskTxt.getText().toString())) {
                        ichangeDeskListener.showChangeDesk(orderId, deskInfos, "0");
                    } else {
                        ichangeDeskListener.showChangeDesk(orderId, deskInfos, "1");
                    }
                }
                break;
            }
            // Flips isSaleSameDish and the imgCheck image only; deskNum and the totals are not
            // touched on this path.
            case R.id.img_check://是否加菜至同桌同单
            case R.id.rl_desk_same_order:
                if (isSaleSameDish == 0) {
                    isSaleSameDish = 1;
                    imgCheck.setImageResource(R.mipmap.check_in);
                } else if (isSaleSameDish == 1) {
                    isSaleSameDish = 0;
                    imgCheck.setImageResource(R.mipmap.check_out);
                }
                break;
            case R.id.img_human_num_plus:
                // No upper bound; re-enables minus after it may have been disabled at 1.
                orderHumanNum = orderHumanNum + 1;
                txtHumanNum.setText("" + orderHumanNum + "人");
                imgHumanNumRefund.setEnabled(true);
                imgHumanNumRefund.setImageResource(R.drawable.order_human_num_refund_selector);
                break;
            case R.id.img_human_num_refund:
                // Disabling the button at 1 keeps the count from reaching 0 through the UI.
                orderHumanNum = orderHumanNum - 1;
                txtHumanNum.setText("" + orderHumanNum + "人");
                if (orderHumanNum == 1) {
                    imgHumanNumRefund.setEnabled(false);
                    imgHumanNumRefund.setImageResource(R.mipmap.human_num_refund_uneable);
                }
                break;
            // Turning this on sets deskNum to the desk count; deskInfos must be non-null, and
            // initView shows this row only for more than one desk. Example: 3 desks and a cart
            // with 2 dishes shows 6 dishes and three times the price.
            case R.id.ll_desk_same_order:
                if (isSaleSameDish == 0) {
                    isSaleSameDish = 1;
                    imgNewOrderCheck.setImageResource(R.mipmap.order_same_desk_press);
                    deskNum = deskInfos.size();
                } else if (isSaleSameDish == 1) {
                    isSaleSameDish = 0;
                    imgNewOrderCheck.setImageResource(R.mipmap.check_out);
                    deskNum = 0;
                }
                updateDishCart(false);

                break;
            case R.id.rl_remark://备注
                showRemarkFragment();
                break;
        }
    }

    /**
     * The cart is cleared even when the fragment is no longer added; only the pop needs an
     * attached parent.
     */
    private void back() {
        GlobalContext.shopping_cart_list.clear();
        if (!isAdded()) {
            return;
        }
        if (getParentFragment() != null && getParentFragment().getFragmentManager() != null) {
            getParentFragment().getFragmentManager().popBackStack();
        }
    }

    /**
     * In table mode with items in the cart, a dialog asks first, and leaving happens only when its
     * listener reports 1. In every case the customer display is reset to its default before
     * popping.
     */
    private void backClick() {
        if (new LoginValueUtils().getIsDistinguishTable()) {
            if (GlobalContext.shopping_cart_list != null && GlobalContext.shopping_cart_list.size() > 0) {
                new SmallerCommonDialog(getContext(), new SmallerCommonDialog.ButtonClickedListener() {
                    @Override
                    public void onCancelOrConfirm(int cancelOrConfirm) {
                        if (cancelOrConfirm == 1) {
                            ManufactureUtils.customDisplayShowDefault();
                            back();
                        }
                    }
                }, "提示", "您已选择菜品，是否放弃", "取消", "立即退出").show();
            } else {
                ManufactureUtils.customDisplayShowDefault();
                back();
            }
        } else {
            ManufactureUtils.customDisplayShowDefault();
            back();
        }
    }


    /**
     * Returns false only in table mode with a non-empty cart, so a table change from the home
     * screen is blocked while dishes are pending.
     */
    @Override
    public boolean backToHomeWhenChangeTable() {
        if (new LoginValueUtils().getIsDistinguishTable()) {
            return GlobalContext.shopping_cart_list == null || GlobalContext.shopping_cart_list.size() <= 0;
        }
        return true;
    }

    /**
     * Opens RemarkFragment in the fl_right container and passes the current remark text in. If a
     * RemarkFragment is already the top back stack entry, nothing happens, so repeated taps do not
     * stack copies.
     */
    private void showRemarkFragment() {
        int containerViewId = R.id.fl_right;
        FragmentManager fm = getFragmentManager();

        if (fm != null) {
            int backStackEntryCount = fm.getBackStackEntryCount();

            if (backStackEntryCount > 0) {
                String tag = fm.getBackStackEntryAt(backStackEntryCount - 1).getName();

                if (RemarkFragment.class.getSimpleName().equals(tag)) {
                    return;
                }
            }
            RemarkFragment remarkFragment = RemarkFragment.getInstance("1", "", txtRemark.getText().toString());

            remarkFragment.setCancelListener(this);
            remarkFragment.setRemarkListener(new RemarkCallBackListener() {
                @Override
                public void callbackRemark(String result, String servingId, String note) {
                    // The remark fragment is popped first; an empty result puts the placeholder
                    // text back in txtRemark.
                    onCancel();
                    txtRemark.setText(TextUtils.isEmpty("" + result) ? "无" : result);
                    mServingId = servingId;
                    mNote = note;
                }
            });
            // commitAllowingStateLoss lets the transaction go through even after state is saved,
            // at the cost of it being dropped if the state is restored.
            fm.beginTransaction().add(containerViewId, remarkFragment, RemarkFragment.class.getSimpleName()).addToBackStack(RemarkFragment.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    /**
     * The temp list is a new ArrayList over the same item objects, so scaling by deskNum changes
     * the shared cart items. That is why the failure paths divide them back. Side dishes with
     * count 0 are removed from each item's garnish list for good.
     */
    private void commitOrder() {
        List<MenuDishBean> shopping_cart_list_temp = new ArrayList<>();
        shopping_cart_list_temp.addAll(GlobalContext.shopping_cart_list);
        //清除多余子菜品
        for (MenuDishBean main : shopping_cart_list_temp) {
            if (main.getGarnish() != null && main.getGarnish().size() > 0) {
                List<MenuDishBean> sub = new ArrayList<>(); //子菜品
                for (MenuDishBean subDish : main.getGarnish()) {
                    if (deskNum != 0) {
                        // Side-dish counts are scaled in this first loop; main counts are scaled
                        // in the next one. Example: deskNum 3, a side dish with count 1 becomes 3.
                        subDish.setCount_in_cart(subDish.getCount_in_cart() * deskNum);
                    }
                    if (subDish.getCount_in_cart() > 0) {
                        sub.add(subDish);
                    }
                }
                main.setGarnish(sub);
            }
        }
        //数量*桌数
        for (MenuDishBean menuDishBean : shopping_cart_list_temp) {
            if (deskNum != 0) {
                // Example: deskNum 3, count 2, special 1 become 6 and 3; dividing on failure gives
                // back 2 and 1.
                menuDishBean.setCount_in_cart(menuDishBean.getCount_in_cart() * deskNum);
                menuDishBean.setSpecial_count_in_cart(menuDishBean.getSpecial_count_in_cart() * deskNum);
            }

            // A non-zero original price replaces the price string when the item has no sAttributes
            // or OrderHelpUtils reports a single one.
            if (menuDishBean.getOriginalPrice() != 0 && ((menuDishBean.getsAttributes() == null) || (menuDishBean.getsAttributes() != null && OrderHelpUtils.isSingle(menuDishBean.getsAttributes())))) {
                menuDishBean.setPrice("" + menuDishBean.getOriginalPrice());
            }
            //免费商品处理
            if (menuDishBean.getIsFree() == 1) {
                // Free items carry no special units, so they never use a discount slot.
                menuDishBean.setSpecial_count_in_cart(0);
            }
        }
        // An existing order gets the cart added to it, with source 23 and the chosen
        // isSaleSameDish. On success it prints, posts three refresh events and goes back. Every
        // failure puts submit back into the ready state and undoes the desk scaling.
        if (orderInfo != null) { //加菜至同一个订单下
            OrderServiceTemp.addOrderByDesk(isSaleSameDish, shopping_cart_list_temp, orderInfo.getOrderStatus(), 23, orderInfo.getOrderId(), mNote, new CommonListener<BaseInfo>() {
                @Override
                public void response(BaseInfo baseInfo) {
                    if (baseInfo != null) {
                        if ("00".equals(baseInfo.getReturnCode())) {
                            UITools.Toast("加菜成功");
                            ControlPrintUtils.printAfterOrder(orderInfo.getOrderId(), false, true);
                            EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderInfo.getOrderId()));
                            EventBus.getDefault().post(new EventBusMsg("updateList"));
                            EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                            back();
                            orderingStatus = DishCartDetailFragment.ORDERING;
                        } else {
                            orderingStatus = DishCartDetailFragment.ORDERING;
                            UITools.Toast("加菜失败:" + baseInfo.getReturnMsg());
                            divideCartCountsByDeskNum();
                        }
                    } else {
                        orderingStatus = DishCartDetailFragment.ORDERING;
                        UITools.Toast("加菜失败");
                        divideCartCountsByDeskNum();
                    }
                }
            }, getHoldingActivity());
        } else {
            //提交订单请求
            SubmitOrderBean orderData = new SubmitOrderBean();
            orderData.setTotalPrice(calcTotalPrice());
            orderData.setOrderSource(23);
            orderData.setOrderType("0");
            // Parses the number before the unit character in txtHumanNum; for example, a "4"
            // prefix gives 4. The text must start with digits followed by that character, or
            // parseInt throws.
            orderData.setMealsNumber(Integer.parseInt(txtHumanNum.getText().toString().substring(0, txtHumanNum.getText().toString().indexOf("人"))));
            orderData.setDeskInfo(deskInfos);
            orderData.setIsSaleSameDish(0);
            orderData.setRemark(mNote);
            LogUtils.e("提交参数orderData", orderData.toString());
            OrderServiceTemp.submitOrderByDesk(shopping_cart_list_temp, orderData, new CommonListener<CreateOrderInfo>() {
                @Override
                public void response(CreateOrderInfo result) {
                    if (result != null && TextUtils.equals(result.getReturnCode(), "00")) {
                        Log.e("下单", "完成");
                        String orderId = result.getOrderId();
                        ControlPrintUtils.printAfterOrder(orderId, true, false);
                        // Entry from "1" first pops its parent's entry. The order detail screen is
                        // then pushed onto fl_fragment, and entry from "0" clears the cart so this
                        // instance can take the next order.
                        if ("1".equals(from)) {
                            getParentFragment().getFragmentManager().popBackStack();
                        }
                        getParentFragment().getFragmentManager().beginTransaction().add(
                                R.id.fl_fragment, DeskOrderDetailControllerFragment.newInstance(orderId, true, false))
                                .addToBackStack(DeskOrderDetailControllerFragment.class.getSimpleName()).commitAllowingStateLoss();
                        if ("0".equals(from)) {
                            clearData();
                        }
                        // The desk screen refresh is posted one second later, after the detail
                        // fragment has been added.
                        backBtn.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
                            }
                        },1000);
                    } else {
                        // Same undo as divideCartCountsByDeskNum, but inline and without the
                        // refresh that method ends with.
                        orderingStatus = 1; //failed, retry
                        UITools.Toast("提交失败，请检查网络后重试");
                        if (deskNum != 0) {
                            for (MenuDishBean bean : GlobalContext.shopping_cart_list) {
                                bean.setCount_in_cart(bean.getCount_in_cart() / deskNum);
                                bean.setSpecial_count_in_cart(bean.getSpecial_count_in_cart() / deskNum);
                                if (bean.getGarnish() != null) {
                                    for (MenuDishBean sBean : bean.getGarnish()) {
                                        sBean.setCount_in_cart(sBean.getCount_in_cart() / deskNum);
                                    }
                                }
                            }
                        }
                    }
                    // The list refresh event is posted one second later after both success and
                    // failure of a new order.
                    btnSure.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new EventBusMsg("updateList"));
                        }
                    }, 1000);
                }
            }, getHoldingActivity());
        }
    }

    /**
     * Adds cart counts into four buckets by type: 2, 1 and 4 each get their own text, and every
     * other type counts as a dish. Buckets are scaled by deskNum, and zero buckets are left out.
     * Example: type 3 lines of 2 and 1 plus a type 1 line of 2 give "3道菜 2份主食 "; an empty cart
     * gives "".
     */
    private String calcShopCartDishNum() {
        String shopCartDishNum = "";
        int cover = 0;
        int mainFood = 0;
        int dish = 0;
        int dishware = 0;

        for (MenuDishBean dishBean : GlobalContext.shopping_cart_list) {
            if (dishBean.getType() == 2) {
                cover += dishBean.getCount_in_cart();
            } else if (dishBean.getType() == 1) {
                mainFood += dishBean.getCount_in_cart();
            } else if (dishBean.getType() == 4) {
                dishware += dishBean.getCount_in_cart();
            } else {
                dish += dishBean.getCount_in_cart();
            }
        }
        if (deskNum != 0) {
            cover = cover * deskNum;
            mainFood = mainFood * deskNum;
            dishware = dishware * deskNum;
            dish = dish * deskNum;
        }
        if (dish != 0) {
            shopCartDishNum += "" + dish + "道菜 ";
        }
        if (mainFood != 0) {
            shopCartDishNum += "" + mainFood + "份主食 ";
        }
        if (cover != 0) {
            shopCartDishNum += "" + cover + "份餐位 ";
        }
        if (dishware != 0) {
            shopCartDishNum += "" + dishware + "份餐具";
        }

        return shopCartDishNum;
    }


    /**
     * Integer total. Free items are skipped, and weighable items only set hasWeigh. Non-special
     * units use the parsed price string and special units use presentPrice, or originalPrice for
     * the rest once any unit is special. Example: original 3000, present 2000, count 3, special 1
     * gives 3000*2+2000 = 8000, and deskNum 2 makes it 16000.
     */
    private int calcTotalPrice() {
        int totalPrice = 0;
        hasWeigh = false;
        for (MenuDishBean dishBean : GlobalContext.shopping_cart_list) {
            if (dishBean.getIsFree() == 0) { //免费商品不需要计算
                if (dishBean.getGarnish() != null && dishBean.getGarnish().size() > 0 && dishBean.getWeighable() == 0) { //计算配菜价格 不计算称重商品
                    for (MenuDishBean garnish : dishBean.getGarnish()) {
                        if (garnish.getCount_in_cart() > 0) {
                            // Side dishes are charged once per line for their own count, not per
                            // unit of the main dish. Prices must parse as int, or parseInt throws.
                            totalPrice += Integer.parseInt(garnish.getPrice()) * garnish.getCount_in_cart();
                        }
                    }
                }
                if (dishBean.getWeighable() == 0) {
                    if (dishBean.getSpecial_count_in_cart() > 0) {
                        totalPrice += (dishBean.getOriginalPrice() * (dishBean.getCount_in_cart() - dishBean.getSpecial_count_in_cart()) +
                                dishBean.getPresentPrice() * dishBean.getSpecial_count_in_cart());
                    } else {
                        totalPrice += (Integer.parseInt(dishBean.getPrice()) * (dishBean.getCount_in_cart() - dishBean.getSpecial_count_in_cart()) +
                                dishBean.getPresentPrice() * dishBean.getSpecial_count_in_cart());
                    }
                } else {
                    hasWeigh = true;
                }
            }
        }
        if (deskNum != 0) {
            return totalPrice * deskNum;
        } else {
            return totalPrice;
        }
    }

    @Override
    public void onCancel() { //关闭备注界面
        // Pops the top entry of this manager, which is the RemarkFragment pushed by
        // showRemarkFragment.
        getFragmentManager().popBackStack();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public boolean onBackPressed() {
        // In table mode the back key is consumed and goes through the same confirm flow as the
        // back buttons; returning false lets the host handle it.
        if (new LoginValueUtils().getIsDistinguishTable()) {
            backClick();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Passed to the cart adapter so that its own edits trigger updateDishCart(false).
     */
    public interface IupdateDishCart {
        void update();
    }

    /**
     * Without a listener, desk_ll clicks do nothing even in table mode.
     */
    public void setIchangeDeskListener(OrderDetailFragment.IchangeDeskListener ichangeDeskListener) {
        this.ichangeDeskListener = ichangeDeskListener;
    }

    /**
     * Undoes the desk scaling applied to the cart counts before submit.
     */
    private void divideCartCountsByDeskNum() {
        // The division is exact because commitOrder multiplied by the same deskNum. Side dishes
        // dropped there for count 0 stay dropped. The closing refresh updates totals and the
        // customer display.
        if (deskNum != 0) {
            for (MenuDishBean bean : GlobalContext.shopping_cart_list) {
                bean.setCount_in_cart(bean.getCount_in_cart() / deskNum);
                bean.setSpecial_count_in_cart(bean.getSpecial_count_in_cart() / deskNum);
                if (bean.getGarnish() != null) {
                    for (MenuDishBean sBean : bean.getGarnish()) {
                        sBean.setCount_in_cart(sBean.getCount_in_cart() / deskNum);
                    }
                }
            }
        }
        updateDishCart(false);
    }

    private boolean compareString(String a, String b) {
        // A null first argument gives false even when both are null, so null combos or ids never
        // count as equal.
        return a == null ? false : a.equals(b);
    }
}
