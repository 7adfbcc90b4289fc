/*
 * Shows the takeout order list for one of five status tabs, loads it over HTTP and keeps a
 * DeliveryDetailFragment and an arrow indicator in step with the selected row. onCreateView sets
 * up the tab highlight, the callbacks, the list and the first request, in that order. Tab clicks
 * go through changeTable to initData, whose reply reaches getOrderListListener, which refills and
 * sorts orderList and shows its first order in the detail. httpOrderStatus records which tab a
 * request was made for, so replies for a tab no longer shown are dropped. Taking an order from a
 * row calls the server, then posts an EventBus message that removes that order from the list.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DeliveryListAdapter;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.GetDeliveryFromHttp;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.DeliveryHttpRequest;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 外卖订单列表
 */

public class DeliveryListFragment extends BaseFragment {
    /**
     * Each of the five tabs has a layout, a label, an underline and an arrow. initTabLayout resets
     * all twenty views, then highlights the set that matches orderStatus.
     */
    @BindView(R.id.layout_01)
    QNRelativeLayout layout01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.line_01)
    View line01;
    @BindView(R.id.arrow_iv_01)
    ImageView arrowIv01;
    @BindView(R.id.layout_02)
    QNRelativeLayout layout02;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.line_02)
    View line02;
    @BindView(R.id.arrow_iv_02)
    ImageView arrowIv02;
    @BindView(R.id.layout_03)
    QNRelativeLayout layout03;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.line_03)
    View line03;
    @BindView(R.id.arrow_iv_03)
    ImageView arrowIv03;
    @BindView(R.id.layout_04)
    QNRelativeLayout layout04;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.line_04)
    View line04;
    @BindView(R.id.arrow_iv_04)
    ImageView arrowIv04;
    @BindView(R.id.layout_05)
    QNRelativeLayout layout05;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.line_05)
    View line05;
    @BindView(R.id.arrow_iv_05)
    ImageView arrowIv05;
    @BindView(R.id.top_layout)
    QNLinearLayout topLayout;
    /**
     * 当前列表的状态
     */
    private int orderStatus = 1;
    @BindView(R.id.order_list_lv)
    PullToRefreshListView order_list_lv;
    @BindView(R.id.rl_order_list)
    RelativeLayout rl_order_list;
    /**
     * Created once in initView over orderList, so rows show changes to that list only after
     * notifyDataSetChanged.
     */
    private DeliveryListAdapter orderListAdapter;

    /**
     * 换detail数据的标志位
     */
    private boolean updateDetailOrNot = true;
    //请求回调
    /**
     * 获取订单列表回调
     */
    private CommonListener<GetDeliveryFromHttp> getOrderListListener;
    /**
     * 点击list回调
     */
    private ListOnItemClickListener itemClickListener;
    /**
     * item 中接单按钮的回调
     */
    private DeliveryListAdapter.TakeOrderInListListener takeOrderInListListener;
    /**
     * 倒计时接口
     */
    private CommonListener<String> countDownListener;
    /**
     * 换Fragment
     */
    private CommonListener<Boolean> changeFragmentListener;
    /**
     * 订单数据
     */
    private List<DeliveryOrderInfo> orderList;
    /**
     * 箭头移动的接口，用来更改箭头的位置
     */
    private ArrowMoveListener arrowmovelistener;
    /**
     * 标签底部的加载更多
     */
    private View footView;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    /**
     * unbind in onDestroyView clears the bound view fields, which is why the list reply checks
     * order_list_lv for null before using it.
     */
    Unbinder unbinder;
    /**
     * 请求网络是的状态 不随着 orderstatus 改变
     */
    private int httpOrderStatus;
    /**
     * 网络请求列表
     */
    private List<String> httpRequestList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it gets no layout params from the container.
        View view = inflater.inflate(R.layout.fragment_delivery_list, null);
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initListener must run before initView, because initView hands those callbacks to the
        // adapter; with the order reversed the adapter would get nulls. initData comes last
        // because its reply needs orderList and the adapter.
        initTabLayout();
        initListener();
        initView();
        initData();
        return view;
    }

    public void initView() {
        topLayout.setVisibility(View.VISIBLE);

        /**
         * 初始化列表
         */

        initFootView();

        //设置下拉刷新的提示文字
        order_list_lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        order_list_lv.getLoadingLayoutProxy(true, true).setPullLabel("下拉加载...");
        order_list_lv.getLoadingLayoutProxy(true, true).setRefreshingLabel("正在加载...");
        order_list_lv.getLoadingLayoutProxy(true, true).setReleaseLabel("放开以加载...");
        // Mode PULL_FROM_START only allows pull-down, and both callbacks reload the current tab
        // through initData.
        order_list_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                initData();
            }
        });

        // This is the only list instance. The reply clears and refills it rather than replacing
        // it, so the adapter's reference stays valid.
        orderList = new ArrayList<>();

        orderListAdapter = new DeliveryListAdapter(getContext(), orderList);
        orderListAdapter.setItemClickListener(itemClickListener);
        orderListAdapter.setTakeOrderListener(takeOrderInListListener);
        orderListAdapter.setCountDownListener(countDownListener);
        order_list_lv.setAdapter(orderListAdapter);

        //设置滚动监听。列表滑动时，让箭头跟随详情中显示的订单条目移动
        order_list_lv.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //让当前显示的箭头跟着列表上下移动
                if (arrowmovelistener != null && orderList != null && orderList.size() > 0 && firstVisibleItem > 0) {
                    float y = 0;
                    ListView listView = (ListView) absListView;

                    // Child index i on screen matches orderList index firstVisibleItem - 1 + i, so
                    // list position 0 is treated as a row that is not an order. For example, with
                    // firstVisibleItem 3, child 0 is order 2.
                    int targetViewID = -1;
                    for (int i = 0; i < visibleItemCount; i++) {
                        // The bounds check stops the trailing non-order rows from indexing past
                        // the list. The row is matched only when a detail fragment is attached, by
                        // comparing order IDs.
                        if (firstVisibleItem - 1 + i < orderList.size() && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName()) != null) {
                            if (orderList.get(firstVisibleItem - 1 + i).getOrderId().equals(((DeliveryDetailFragment) getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).getOrderId())) {
                                targetViewID = i;
                                break;
                            }
                        }
                    }

                    // If the order shown in the detail is not on screen, the arrow is hidden
                    // rather than left at a stale position.
                    if(targetViewID == -1 || listView == null || listView.getChildAt(targetViewID) == null){
                        arrowmovelistener.move(0, View.GONE);
                    }else{

                        // The arrow points at the row's vertical centre, shifted by the list
                        // container's top. For example, a child at y 200 with height 80 and a
                        // container top of 60 gives 200 + 40 + 60 = 300. Note that height / 2 is
                        // integer division.
                        y = listView.getChildAt(targetViewID).getY()
                                + listView.getChildAt(targetViewID).getHeight() / 2 + rl_order_list.getTop();
                        arrowmovelistener.move(y, View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * 切换标签
     */
    public void initTabLayout() {
        // Every tab is first reset to its normal style, hidden line, hidden arrow and transparent
        // background, so that exactly one tab ends up highlighted.
        tv01.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv02.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv03.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv04.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tv05.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        line01.setVisibility(View.GONE);
        line02.setVisibility(View.GONE);
        line03.setVisibility(View.GONE);
        line04.setVisibility(View.GONE);
        line05.setVisibility(View.GONE);
        arrowIv01.setVisibility(View.GONE);
        arrowIv02.setVisibility(View.GONE);
        arrowIv03.setVisibility(View.GONE);
        arrowIv04.setVisibility(View.GONE);
        arrowIv05.setVisibility(View.GONE);
        layout01.setBackgroundColor(Color.TRANSPARENT);
        layout02.setBackgroundColor(Color.TRANSPARENT);
        layout03.setBackgroundColor(Color.TRANSPARENT);
        layout04.setBackgroundColor(Color.TRANSPARENT);
        layout05.setBackgroundColor(Color.TRANSPARENT);
        // Status codes do not map to tabs in order: 3 highlights tab 04, 4 highlights tab 05 and 5
        // highlights tab 03. This matches the mapping in onClick. Any other value leaves every tab
        // plain.
        switch (orderStatus) {
            case 1:
                tv01.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line01.setVisibility(View.VISIBLE);
                arrowIv01.setVisibility(View.VISIBLE);
                layout01.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
                break;
            case 2:
                tv02.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line02.setVisibility(View.VISIBLE);
                arrowIv02.setVisibility(View.VISIBLE);
                layout02.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));

                break;
            case 3:
                tv04.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line04.setVisibility(View.VISIBLE);
                arrowIv04.setVisibility(View.VISIBLE);
                layout04.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));

                break;
            case 4:
                tv05.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line05.setVisibility(View.VISIBLE);
                arrowIv05.setVisibility(View.VISIBLE);
                layout05.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));

                break;
            case 5:
                tv03.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                line03.setVisibility(View.VISIBLE);
                arrowIv03.setVisibility(View.VISIBLE);
                layout03.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));

                break;
        }
    }

    /**
     * 底部布局
     */
    public void initFootView() {
        // Inflated without a parent, so it is given AbsListView layout params of full width and
        // wrapped height directly.
        footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_order_list, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(layoutParams);
    }

    public void initListener() {
        getOrderListListener = new CommonListener<GetDeliveryFromHttp>() {
            @Override
            public void response(GetDeliveryFromHttp orderListInfo) {
                // A reply (or the error of a request cancelled in onDestroyView) that arrives
                // after the view is gone is dropped.
                if (order_list_lv == null) {
                    return;
                }
                // The refresh spinner is stopped before the tab check, so it also stops when the
                // reply is dropped.
                order_list_lv.onRefreshComplete();
                // The reply belongs to the tab recorded in initData. If the user has switched tabs
                // since then, this reply is ignored and the newer request's reply fills the list.
                if(httpOrderStatus != orderStatus){
                    return;
                }
                // A null reply, a null list or an empty list all take the no-data branch below.
                if (orderListInfo != null
                        && orderListInfo.getOrderList() != null
                        && orderListInfo.getOrderList().size() > 0) {
                    noDataLayout.setVisibility(View.GONE);
                    order_list_lv.setVisibility(View.VISIBLE);
                    orderList.clear();
                    orderList.addAll(orderListInfo.getOrderList());

                    //按创建时间倒序排序。
                    ListSortByCreatTime(orderList);

                    // After sorting, row 0 is the newest order. It is marked as chosen, and it is
                    // also pushed to the detail so that both show the same order.
                    orderListAdapter.setChooseItem(0);
                    if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName()) != null) {
                        ((DeliveryDetailFragment) getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(orderList.get(0));
                    }

                    if (arrowmovelistener != null) {
                        float y = 0;
                        try {
                            // The first order row's content view is reached by walking nested
                            // children of the list. Any cast failure, missing child or null leaves
                            // y at 0.
                            ViewGroup tempLifelv = (ViewGroup) ((ViewGroup) order_list_lv.getChildAt(1)).getChildAt(0);
                            View itemContent = tempLifelv.getChildAt(1);
                            y = itemContent.getY() + itemContent.getHeight() / 2 + rl_order_list.getTop();
                        } catch (Exception e) {

                        }
                        // When y could not be measured (still 0), the arrow is placed at a fixed
                        // offset of 133 instead.
                        if (y == 0) {
                            y = 133;
                        }
                        arrowmovelistener.move(y, View.VISIBLE);
                    }

                } else {
                    // In the empty case the detail is cleared with null, the arrow is hidden and
                    // the list view itself is hidden behind the no-data layout.
                    noDataLayout.setVisibility(View.VISIBLE);
                    if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName()) != null) {
                        ((DeliveryDetailFragment) getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(null);
                    }
                    if (arrowmovelistener != null) {
                        arrowmovelistener.move(0, View.GONE);
                    }
                    order_list_lv.setVisibility(View.GONE);
                }
                order_list_lv.onRefreshComplete();

                orderListAdapter.notifyDataSetChanged();
            }
        };

        /**
         * 点击list元素的事件
         */
        itemClickListener = new ListOnItemClickListener() {
            @Override
            public void onclick(int position, View v) {

                /**
                 * 声明点击事件后，去请求detail。
                 */
                if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName()) != null) {
                    // The position is checked against the current list size before it is used as
                    // an index into orderList.
                    if (position < orderList.size()) {
                        ((DeliveryDetailFragment) getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(orderList.get(position));
                    }

                }
                if (arrowmovelistener != null) {
                    // The arrow is centred on the clicked view, using the same formula as the
                    // scroll listener.
                    float y = v.getY()
                            + v.getHeight() / 2 + rl_order_list.getTop();
                    arrowmovelistener.move(y, View.VISIBLE);
                }
            }
        };

        takeOrderInListListener = new DeliveryListAdapter.TakeOrderInListListener() {
            @Override
            public void takeOrder(final String orderId, final int position) {
                // The order is captured when it is taken, so a list reloaded or switched to
                // another tab before the reply still prints this order.
                final DeliveryOrderInfo takenOrder = orderList.get(position);
                // The response runs for each outcome of the take-order request on the server.
                DeliveryHttpRequest.takenOrder(getHoldingActivity(), orderId, new CommonListener<String>() {
                    @Override
                    public void response(String t) {
                        // "00" counts as success and prints the receipt. "11" is reported as a
                        // timeout. Any other value, including null, is reported as a plain
                        // failure.
                        if ("00".equals(t)) {
                            UITools.Toast("接单成功");
                            //自动打印外卖小票
                            ControlPrintUtils.autoPrintTakeoutOrder(takenOrder);
                        } else if ("11".equals(t)) {
                            UITools.Toast("接单失败，订单已超时");
                        } else {
                            UITools.Toast("接单失败");
                        }
                        // The update message is posted whatever the outcome. onReceiveMessage then
                        // removes this order, but only while tab 1 is showing.
                        EventBus.getDefault().post(new EventBusMsg("update_delivery_list_and_detail", orderId));
                    }
                });

            }
        };
        /**
         * 倒计时回调暂不处理
         */
        countDownListener = new CommonListener<String>() {
            // Countdown ticks from the adapter are accepted and ignored.
            @Override
            public void response(String t) {
            }
        };
    }


    /**
     * ThreadMode.MAIN delivers on the UI thread, so the list and the adapter can be changed here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(EventBusMsg message) {
        // Removal only happens on tab 1 and only for a non-empty order ID. It uses the current
        // value of the detail-update flag.
        if("update_delivery_list_and_detail".equals(message.getMsgType())
                && orderStatus == 1 && !TextUtils.isEmpty(message.getMsgContent())){
            removeItemByID(message.getMsgContent(), updateDetailOrNot);
        }
        //更新detail的标志位
        if("change_update_detail_lable_true".equals(message.getMsgType()) && message.getMsgObj() != null){
            // The message object must be a Boolean, because it is cast directly.
            updateDetailOrNot = (Boolean) message.getMsgObj();
        }
    }

    /**
     * 移除订单 ID 对应的第一条订单，ID 为空时不移除。
     * 之后按标志位把详情切换为列表第一条订单，列表为空时清空详情。
     */
    public void removeItemByID(String ID, boolean updateDetail) {

        // Only the first order whose ID matches is removed. An empty or null ID matches nothing,
        // so the list stays unchanged.
        if(orderList != null && orderList.size() > 0){
            Iterator<DeliveryOrderInfo> iterator = orderList.iterator();
            while (iterator.hasNext()) {
                DeliveryOrderInfo item = iterator.next();
                if (!TextUtils.isEmpty(ID) && ID.equals(item.getOrderId())) {
                    iterator.remove();
                    break;
                }
            }
        }
        // The adapter is refreshed even when nothing was removed.
        orderListAdapter.notifyDataSetChanged();

        // When the flag allows it, the detail moves to the new first order. It is cleared with
        // null when no orders remain.
        if (updateDetail && getFragmentManager() != null &&getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName()) != null) {

            if(orderList.size() > 0){
                ((DeliveryDetailFragment) getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(orderList.get(0));
            }else{
                ((DeliveryDetailFragment)getFragmentManager().findFragmentByTag(DeliveryDetailFragment.class.getSimpleName())).changeData(null);
            }
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // Any requests still in flight are cancelled by tag, so that only the newest request can
        // deliver a reply.
        if(httpRequestList != null && httpRequestList.size() > 0){
            for(String tag : httpRequestList){
                QNHttp.cancelHttp(tag);
            }
            httpRequestList.clear();
        }
        // Each reload turns detail updates back on, undoing the false set when the search button
        // was clicked.
        updateDetailOrNot = true;
        String tag = getTagCanCancelRequest();
        httpRequestList.add(tag);
        // The tab is captured at request time, so the reply can be compared with the tab showing
        // when it arrives.
        httpOrderStatus = orderStatus;
        // The status is sent as its decimal string, for example "1" for tab 1.
        DeliveryHttpRequest.getDeliveryOrderList(getHoldingActivity(),tag, orderStatus + "", getOrderListListener);
    }

    /**
     * 修改tab首页的内容切换
     *
     * @param tableNum
     */
    public void changeTable(int tableNum) {
        // Clicking the tab that is already showing neither clears the list nor reloads it.
        if (orderStatus == tableNum) {
            return;
        }
        orderStatus = tableNum;
        // Rows from the old tab are cleared at once, so they are not shown while the new request
        // is pending.
        orderList.clear();
        orderListAdapter.notifyDataSetChanged();
        orderListAdapter.setItemClickListener(itemClickListener);
        initTabLayout();
        // Setting the adapter again, together with setSelection(0), brings the list back to its
        // top for the new tab.
        order_list_lv.setAdapter(orderListAdapter);
        //设置到顶端
        order_list_lv.getRefreshableView().setSelection(0);
        initData();
    }

    @OnClick({R.id.layout_01, R.id.layout_02, R.id.layout_03, R.id.layout_04, R.id.layout_05,R.id.search_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_01:
                changeTable(1);
                break;
            case R.id.layout_02:
                changeTable(2);
                break;
            // Tabs 03, 04 and 05 send statuses 5, 3 and 4, which matches the mapping in
            // initTabLayout.
            case R.id.layout_03:
                changeTable(5);
                break;
            case R.id.layout_04:
                changeTable(3);
                break;
            case R.id.layout_05:
                changeTable(4);
                break;
            case R.id.search_iv:
                if(changeFragmentListener != null){
                    // Before the search fragment is requested, the flag is cleared, so order
                    // removals stop changing the detail until the next initData.
                    updateDetailOrNot = false;
                    changeFragmentListener.response(true);
                }
                break;
        }
    }

    /**
     * 点击搜索按钮的事件
     *
     * @param changeFragmentListener
     */
    public void setChangeFragmentListener(CommonListener<Boolean> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * The listener is stored as given. Each arrow update checks it for null first, so passing null
     * turns off arrow movement.
     */
    public void setSignListener(ArrowMoveListener arrowmovelistener) {
        this.arrowmovelistener = arrowmovelistener;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled and their tags are dropped before the views are unbound
        // and the EventBus subscription ends.
        for (String tag : httpRequestList) {
            QNHttp.cancelHttp(tag);
        }
        httpRequestList.clear();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sorts the list in place, newest first. An order created later comes before an order created
     * earlier.
     */
    private void ListSortByCreatTime(List<DeliveryOrderInfo> list) {
        Collections.sort(list, new Comparator<DeliveryOrderInfo>() {
            @Override
            public int compare(DeliveryOrderInfo employee1, DeliveryOrderInfo employee2) {
                // A new SimpleDateFormat is built for each comparison. createTime must match
                // "yyyy-MM-dd HH:mm:ss" for it to parse.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                try {
                    Date dt1 = format.parse(employee1.getCreateTime());
                    Date dt2 = format.parse(employee2.getCreateTime());
                    // The arguments are reversed (dt2 before dt1), which turns the ascending order
                    // into a descending one.
                    return Long.compare(dt2.getTime(), dt1.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If either time fails to parse, or is null, the pair is treated as equal, so that
                // order keeps its place relative to the other in the stable sort.
                return 0;
            }
        });
    }
}
