/*
 * Shows a paged, pull-to-refresh list of orders filtered by one of five status tabs, and keeps a
 * detail fragment and a pointer arrow in step with the chosen row. A tab tap, a pull down or a
 * pull up sets orderType and currentPage and then calls initData, which asks OrderService for one
 * page. The reply reaches getOrderListListener, which merges it into the shared orderList,
 * switches the footer and pull mode when paging ends, and refreshes the adapter.
 * CommonUtils.isDeskOrderMode decides which top bar and which of two adapters is used. The host
 * supplies the arrow and search callbacks through the two setters.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.CashierOrderListAdapter;
import cn.ixtavel.cashregister.adapter.OrderListAdapter;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOpenOrderControllerFragment;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单查询列表 OrderListFragment
 */
public class OrderListFragment extends BaseFragment {

    /**
     * Status codes sent to OrderService as orderType; each one matches one tab, from layout_01 to
     * layout_05, in initTabLayout and onClick.
     */
    private static final int NOT_PAY_OFF = 1;   //1 未结账
    private static final int PAY_OFF = 2;  //2 已结账
    private static final int NOT_EAT = 3;  //3 未用餐
    private static final int HAS_FINISHED = 4;  //4 已完成
    private static final int HAS_CANCEL = 5;  //5 已取消

    @BindView(R.id.img_open_order)
    ImageView img_open_order;

    @BindView(R.id.order_list_lv)
    PullToRefreshListView order_list_lv;         //订单列表

    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    @BindView(R.id.layout_01)
    RelativeLayout layout_01;       // "未结账" 布局
    @BindView(R.id.tv_01)
    TextView tv_01;
    @BindView(R.id.line_01)
    View line_01;
    @BindView(R.id.arrow_iv_01)
    ImageView arrow_iv_01;

    @BindView(R.id.layout_02)
    RelativeLayout layout_02;       // "已结账" 布局
    @BindView(R.id.tv_02)
    TextView tv_02;
    @BindView(R.id.line_02)
    View line_02;
    @BindView(R.id.arrow_iv_02)
    ImageView arrow_iv_02;

    @BindView(R.id.layout_03)
    RelativeLayout layout_03;       // "未用餐" 布局
    @BindView(R.id.tv_03)
    TextView tv_03;
    @BindView(R.id.line_03)
    View line_03;
    @BindView(R.id.arrow_iv_03)
    ImageView arrow_iv_03;

    @BindView(R.id.layout_04)
    RelativeLayout layout_04;       // "已完成" 布局
    @BindView(R.id.tv_04)
    TextView tv_04;
    @BindView(R.id.line_04)
    View line_04;
    @BindView(R.id.arrow_iv_04)
    ImageView arrow_iv_04;

    @BindView(R.id.layout_05)
    RelativeLayout layout_05;       // "已取消" 布局
    @BindView(R.id.tv_05)
    TextView tv_05;
    @BindView(R.id.line_05)
    View line_05;
    @BindView(R.id.arrow_iv_05)
    ImageView arrow_iv_05;

    @BindView(R.id.top_layout)
    LinearLayout top_layout;

    @BindView(R.id.c_mode_top_layout)
    LinearLayout c_mode_top_layout;

    @BindView(R.id.rl_order_list)
    RelativeLayout rl_order_list;

    /**
     * Optional; every use is null-checked. It receives a y value in the parent's coordinates (row
     * middle plus the top of rl_order_list) and a visibility.
     */
    private ArrowMoveListener arrowmovelistener;

    /**
     * End-of-list footer. It is added once when a later page comes back empty, and removed on a
     * pull down or when page 1 returns rows.
     */
    private View footView;
    private OrderListAdapter orderListAdapter; //getmod  1 的时候用
    private CashierOrderListAdapter cOrderListAdapter;//getmod  4 的时候用

    private CommonListener<Boolean> changeFragmentListener;

    private CommonListener<OrderListInfo> getOrderListListener; //获取订单列表接口

    private ListOnItemClickListener itemClickListener;
    /**
     * Starts as NOT_PAY_OFF; initView switches it to HAS_FINISHED outside desk order mode.
     */
    private int orderType = NOT_PAY_OFF;
    /**
     * One-based page sent with each request; only a pull down or changeTable resets it to 1.
     */
    private int currentPage = 1;
    /**
     * A single list shared by both adapters and the reply listener, so clear/addAll followed by
     * notifyDataSetChanged is all that is needed to redraw.
     */
    private List<OrderInfo> orderList;
    /**
     * Cleared by every initData call and set once a page after the first comes back empty.
     */
    private boolean isLast;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initListener must run before initView, because initView hands itemClickListener to the
        // adapters. initTabLayout runs first, so the tabs are painted for the default NOT_PAY_OFF
        // before initView may change orderType.
        View view = inflater.inflate(R.layout.fragment_order_list, null);
        ButterKnife.bind(this, view);
        initTabLayout();
        initListener();
        initView();
        initData();
        return view;
    }

    public void initView() {
        if (CommonUtils.isDeskOrderMode()) {
            top_layout.setVisibility(View.VISIBLE);
            c_mode_top_layout.setVisibility(View.GONE);
            orderType = NOT_PAY_OFF;
        } else {
            orderType = HAS_FINISHED;
            top_layout.setVisibility(View.GONE);
            c_mode_top_layout.setVisibility(View.VISIBLE);
        }

        initFootView();
        // BOTH enables pull down (reload page 1) and pull up (next page);
        // getLoadingLayoutProxy(true, true) sets the same labels on both ends.
        order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
        order_list_lv.getLoadingLayoutProxy(true, true).setPullLabel("下拉加载...");
        order_list_lv.getLoadingLayoutProxy(true, true).setRefreshingLabel("正在加载...");
        order_list_lv.getLoadingLayoutProxy(true, true).setReleaseLabel("放开以加载...");
        order_list_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A fresh page 1 must not show the end marker. Mode goes back to BOTH because
                // reaching the end switched it to PULL_FROM_START, which blocks pulling up.
                if (order_list_lv.getRefreshableView().getFooterViewsCount() > 0) {
                    order_list_lv.getRefreshableView().removeFooterView(footView);
                }
                currentPage = 1;
                order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the reply arrives; an empty reply does not roll it
                // back, but pull up is then disabled until a pull down resets it.
                currentPage++;
                initData();
            }
        });

        // The list is created before either adapter so that both adapters, the scroll handler and
        // the reply listener share this one instance.
        orderList = new ArrayList<>();
        if (CommonUtils.isDeskOrderMode()) {
            orderListAdapter = new OrderListAdapter(getContext(), orderList);
            orderListAdapter.setItemClickListener(itemClickListener);
            order_list_lv.setAdapter(orderListAdapter);
        } else {
            cOrderListAdapter = new CashierOrderListAdapter(getContext(), orderList);
            cOrderListAdapter.setItemClickListener(itemClickListener);
            order_list_lv.setAdapter(cOrderListAdapter);
        }

        //滚动 箭头跟着动
        order_list_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The -1 in the index below treats list position 0 as a row ahead of the orders.
                // So while firstVisibleItem is 0 the arrow is left unchanged.
                if (arrowmovelistener == null || orderList == null || orderList.size() <= 0
                        || firstVisibleItem <= 0) return;

                ListView listView = (ListView) view;
                // index is the position among visible children (for getChildAt), not the order's
                // index. For example, with firstVisibleItem 3, child 0 maps to orderList index 2.
                int index = -1;
                for (int i = 0; i < visibleItemCount; i++) {
                    int n = firstVisibleItem - 1 + i;
                    // The detail fragment is looked up by its class simple name; a row matches
                    // when its order id equals the one the detail fragment is showing.
                    if (n < orderList.size()
                            && (OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())!=null
                            && orderList.get(n).getOrderId().equals(((OrderDetailFragment)
                                getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).getOrderId())) {
                        index = i;
                        break;
                    }
                }
                // The arrow points at the middle of the row: child y + half its height (integer
                // division) + top of rl_order_list. For example, 200 + 80/2 + 60 = 300.
                if (index != -1 && listView != null && listView.getChildAt(index) != null) {
                    float y = listView.getChildAt(index).getY()
                            + listView.getChildAt(index).getHeight() / 2
                            + rl_order_list.getTop();
                    arrowmovelistener.move(y, View.VISIBLE);
                    return;
                }
                // Hides the arrow when the order shown in detail is not among the visible rows.
                arrowmovelistener.move(0, View.GONE);
            }
        });

    }

    public void initListener() {
        getOrderListListener = new CommonListener<OrderListInfo>() {
            @Override
            public void response(OrderListInfo orderListInfo) {
                // Stops the spinner before the list is touched; it is called again near the end
                // for every branch.
                order_list_lv.onRefreshComplete();
                // A null reply, a null list or an empty list are all handled as "no rows".
                if (orderListInfo==null || orderListInfo.getOrderList()==null || orderListInfo.getOrderList().size() <= 0) {
                    // An empty page after the first means the end was passed. The footer is added
                    // only if none is present, and the mode drops pull up.
                    if (currentPage != 1) {
                        isLast = true;
                        if (order_list_lv.getRefreshableView().getFooterViewsCount() < 1) {
                            order_list_lv.getRefreshableView().addFooterView(footView);
                        }
                        order_list_lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

                    } else {
                        // An empty first page hides the list, shows the empty layout, clears the
                        // detail fragment with null and hides the arrow; orderList keeps whatever
                        // it held.
                        noDataLayout.setVisibility(View.VISIBLE);
                        // 查询列表为空全表清空
                        if (getFragmentManager() != null
                                && (OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())!=null) {
                            ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).changeData(null);
                        }
                        //箭头要消失
                        if (arrowmovelistener != null) {
                            arrowmovelistener.move(0,View.GONE);
                        }
                        order_list_lv.setVisibility(View.GONE);
                    }

                } else {
                    // A non-empty reply makes the list visible again, undoing the page-1 empty
                    // case.
                    noDataLayout.setVisibility(View.GONE);
                    order_list_lv.setVisibility(View.VISIBLE);

                    if (!isLast) {
                        if (currentPage == 1) {
                            // Page 1 replaces the contents and later pages append. For example,
                            // page 2 with 10 rows after 20 gives 30.
                            orderList.clear();
                        }
                        orderList.addAll(orderListInfo.getOrderList());
                        if (orderListInfo.getOrderList() != null && orderListInfo.getOrderList().size() == 0) {
                            isLast = true;
                            if (order_list_lv.getRefreshableView().getFooterViewsCount() < 1) {
                                order_list_lv.getRefreshableView().addFooterView(footView);
                            }
                            order_list_lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }

                        // A non-empty page 1 drops an end footer left over from earlier paging.
                        if (currentPage == 1) {
                            if (order_list_lv.getRefreshableView().getFooterViewsCount() >= 1) {
                                order_list_lv.getRefreshableView().removeFooterView(footView);
                            }
                        }
                    } else {
                        order_list_lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }

                    // 显示数据
                    if (CommonUtils.isDeskOrderMode()) {
                        // Every non-empty reply, including appended pages, selects row 0 and
                        // points the detail fragment at orderList.get(0). So loading page 2 jumps
                        // the selection back to the first order.
                        orderListAdapter.setChooseItem(0);
                    } else {
                        cOrderListAdapter.setChooseItem(0);
                    }
                    //右边对应的订单详情更新-------
                    if (getFragmentManager() != null && ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())) != null) {
                        ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).changeData(orderList.get(0).getOrderId());
                    }
                    //箭头x点
                    if (arrowmovelistener != null) {
                        float y = 0;
                        try {
                            // Walks a fixed child path into the list's view tree. A missing child,
                            // a failed cast or a null view is caught and leaves y at 0.
                            View view = ((ViewGroup) ((ViewGroup) order_list_lv.getChildAt(1)).getChildAt(0)).getChildAt(1);
                            y = view.getY() + view.getHeight() / 2 + rl_order_list.getTop();
                        } catch (Exception e) {

                        }
                        // A y of 0, whether from the failed lookup or computed, is replaced by the
                        // fixed fallback 133.
                        y = y == 0 ? 133 : y;
                        arrowmovelistener.move(y, View.VISIBLE);
                    }

                }

                order_list_lv.onRefreshComplete();

                //列表更新
                if (CommonUtils.isDeskOrderMode()) {
                    // Runs for every reply, so the empty-page and end-of-list paths redraw too.
                    orderListAdapter.notifyDataSetChanged();
                } else {
                    cOrderListAdapter.notifyDataSetChanged();
                }
            }

        };

        //listview item 点击事件
        itemClickListener = new ListOnItemClickListener() {
            // childId is compared with orderList.size() before get, so a stale index only skips
            // the detail update; the arrow still moves to the clicked view, using the same formula
            // as onScroll.
            @Override
            public void onclick(int childId, View view) {
                //右边对应的订单详情更新
                if (getFragmentManager() != null
                        && (OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName()) != null
                        && childId<orderList.size()) {
                    ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).changeData(orderList.get(childId).getOrderId());
                }
                //箭头位置跟着动
                if (arrowmovelistener != null) {
                    float y = view.getY() + view.getHeight() / 2 + rl_order_list.getTop();
                    arrowmovelistener.move(y, View.VISIBLE);
                }
            }
        };

    }

    public void initFootView() {
        // Inflating with a null parent drops the root's layout params, so AbsListView params (full
        // width, content height) are set by hand for use as a list footer.
        footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_order_list, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(params);
    }

    public void initData() {
        // Each request clears isLast and fetches page currentPage of orderType. The tag from
        // BaseFragment goes with the request, and the reply goes to getOrderListListener.
        isLast = false;
        Log.e("order_list请求", "" + DateUtils.getCurrentDateSecondSecond());
        OrderService.getOrderList(orderType, currentPage, getOrderListListener, getHoldingActivity(), getTagCanCancelRequest());
    }

    @OnClick({R.id.layout_01, R.id.layout_02, R.id.layout_03, R.id.layout_04, R.id.layout_05, R.id.c_search_iv,R.id.img_open_order,R.id.search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_open_order: {
                // Opening an order adds the controller into R.id.fl_fragment through the parent
                // fragment's manager, on the back stack under its class name.
                // commitAllowingStateLoss avoids an exception if state was already saved.
                getParentFragment().getFragmentManager()
                        .beginTransaction()
                        .add(R.id.fl_fragment, DeskOpenOrderControllerFragment.newInstance(null, null))
                        .addToBackStack(DeskOpenOrderControllerFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
                break;
            }

            case R.id.c_search_iv:
            // Both search icons, one in each top bar, send true to the host; nothing happens if no
            // listener was set.
            case R.id.search_iv:
                if (changeFragmentListener != null)
                    changeFragmentListener.response(true);
                break;
            case R.id.layout_01:
                changeTable(NOT_PAY_OFF);
                break;
            case R.id.layout_02:     //已收银
                changeTable(PAY_OFF);
                break;
            case R.id.layout_03:
                changeTable(NOT_EAT);
                break;
            case R.id.layout_04:     //已完成
                changeTable(HAS_FINISHED);
                break;
            case R.id.layout_05:
                changeTable(HAS_CANCEL);

                break;
        }
    }

    /**
     * Reloads the current tab from page 1.
     */
    public void changeTable() {
        changeTable(orderType);
    }

    /**
     * Resets the page and empties the shared list, then notifies the adapter so the old rows
     * vanish before the reply arrives. Setting the adapter again and selecting 0 returns to the
     * top. BOTH turns pull up back on. Any end footer stays until a non-empty page 1 comes back.
     */
    public void changeTable(int type) {
        orderType = type;
        currentPage = 1;
        orderList.clear();
        initTabLayout();
        if (CommonUtils.isDeskOrderMode()) {
            orderListAdapter.notifyDataSetChanged();
            orderListAdapter.setItemClickListener(itemClickListener);
            order_list_lv.setAdapter(orderListAdapter);
        } else {
            cOrderListAdapter.notifyDataSetChanged();
            cOrderListAdapter.setItemClickListener(itemClickListener);
            order_list_lv.setAdapter(cOrderListAdapter);
        }
        order_list_lv.getRefreshableView().setSelection(0);
        order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
        initData();
    }


    /**
     * First returns all five tabs to normal text, no underline, no arrow and a transparent
     * background, then highlights the tab for orderType; an unknown orderType leaves them all
     * normal.
     */
    public void initTabLayout() {
        //tv大小颜色变化
        tv_01.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv_02.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv_03.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv_04.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv_05.setTextAppearance(getActivity(), R.style.text_desk_table_normal);

        //底下线的隐藏
        line_01.setVisibility(View.GONE);
        line_02.setVisibility(View.GONE);
        line_03.setVisibility(View.GONE);
        line_04.setVisibility(View.GONE);
        line_05.setVisibility(View.GONE);

        //箭头的隐藏
        arrow_iv_01.setVisibility(View.GONE);
        arrow_iv_02.setVisibility(View.GONE);
        arrow_iv_03.setVisibility(View.GONE);
        arrow_iv_04.setVisibility(View.GONE);
        arrow_iv_05.setVisibility(View.GONE);

        //背景色的隐藏
        layout_01.setBackgroundColor(0);
        layout_02.setBackgroundColor(0);
        layout_03.setBackgroundColor(0);
        layout_04.setBackgroundColor(0);
        layout_05.setBackgroundColor(0);

        int push;

        switch (orderType) {
            case NOT_PAY_OFF:
                tv_01.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line_01.setVisibility(View.VISIBLE);
                arrow_iv_01.setVisibility(View.VISIBLE);     //箭头
                push = R.color.order_list_tab_select;
                layout_01.setBackgroundColor(getActivity().getResources().getColor(push));
                break;
            case PAY_OFF:
                tv_02.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line_02.setVisibility(View.VISIBLE);
                arrow_iv_02.setVisibility(View.VISIBLE);     //箭头
                push = R.color.order_list_tab_select;
                layout_02.setBackgroundColor(getActivity().getResources().getColor(push));
                break;
            case NOT_EAT:
                tv_03.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line_03.setVisibility(View.VISIBLE);
                arrow_iv_03.setVisibility(View.VISIBLE);     //箭头
                push = R.color.order_list_tab_select;
                layout_03.setBackgroundColor(getActivity().getResources().getColor(push));
                break;
            case HAS_FINISHED:
                tv_04.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line_04.setVisibility(View.VISIBLE);
                arrow_iv_04.setVisibility(View.VISIBLE);     //箭头
                push = R.color.order_list_tab_select;
                layout_04.setBackgroundColor(getActivity().getResources().getColor(push));
                break;
            case HAS_CANCEL:
                tv_05.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line_05.setVisibility(View.VISIBLE);
                arrow_iv_05.setVisibility(View.VISIBLE);     //箭头
                push = R.color.order_list_tab_select;
                layout_05.setBackgroundColor(getActivity().getResources().getColor(push));
                break;
        }
    }

    /**
     * Called with true when either search icon is tapped.
     */
    public void setChangeFragmentListener(CommonListener<Boolean> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * Without this, scrolling, clicks and replies leave the arrow alone.
     */
    public void setSignListener(ArrowMoveListener arrowmovelistener) {
        this.arrowmovelistener = arrowmovelistener;
    }

}
