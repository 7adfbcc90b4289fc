/*
 * Lets the user search orders by typed text and page through the results in a pull-to-refresh
 * list, keeping an OrderDetailFragment and an arrow marker in step with the list. onCreateView
 * must run initListener before initListView and initView, since initView hands itemClickListener
 * to the adapter and the footer view built in initListView is attached later by doSearch. Every
 * text change, tap on the search bar or pull from the top restarts at page 1; a pull from the
 * bottom raises currentPage and calls doSearch again. doSearch writes the results into orderList,
 * which backs whichever adapter initView picked by desk-order mode, then passes the first order's
 * id to the detail fragment found by its class-name tag and reports a row position to the
 * ArrowMoveListener.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.CashierOrderListAdapter;
import cn.ixtavel.cashregister.adapter.OrderListAdapter;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderFragment extends BaseFragment {
    @BindView(R.id.ed_search_content)
    EditText edSearchContent;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rc_search_dish)
    PullToRefreshListView order_list_lv;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    Unbinder unbinder;
    @BindView(R.id.no_data_layout)
    LinearLayout nodata_layout;
    private ArrowMoveListener arrowmovelistener;
    private CashierOrderListAdapter cOrderListAdapter;
    private OrderListAdapter orderListAdapter;
    private View footView;
    private Dialog loadDialog;
    /**
     * Set to true when a later page comes back empty, and reset to false in initView.
     */
    private boolean isLast;

    private ListOnItemClickListener itemClickListener;

    /**
     * The page number sent with each request starts at 1. Each new search or pull from the top
     * resets it to 1, and each pull from the bottom raises it by one.
     */
    private int currentPage = 1;

    /**
     * Created once in initView and handed to the adapter; doSearch and the delete button change it
     * in place and then notify the adapter.
     */
    private List<OrderInfo> orderList;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_search_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        initListener();
        initListView();
        initView();
        return view;
    }

    private void initListener() {
        // Tapping a row hides the keyboard, shows that order in the detail fragment if one is
        // attached, and moves the arrow to the row.
        itemClickListener = new ListOnItemClickListener() {
            @Override
            public void onclick(int position, View view) {
                //隐藏键盘
                CommonUtils.hideSoftInput((Activity) getContext(), edSearchContent);
                if (getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName()) != null) {
                    ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).changeData(orderList.get(position).getOrderId());
                }
                if (arrowmovelistener != null) {
                    // The arrow's y is the row's vertical centre in the list's parent: row top
                    // plus half its height (integer division) plus the list's top. For example,
                    // row y 120, height 61 and list top 40 give 120 + 30 + 40 = 190.
                    float y = (view.getY() + view.getHeight() / 2 + order_list_lv.getTop());
                    // The second argument is 0, which equals View.VISIBLE, while hiding the arrow
                    // passes View.GONE.
                    arrowmovelistener.move(y, 0);
                }
            }
        };
    }

    public void initView() {
        // The dialog is created once here. Only the search-bar tap shows it, and doSearch
        // dismisses it when a response for the current text arrives.
        loadDialog = UITools.createLoadingDialog(getContext(), "正在加载...", false);
        orderList = new ArrayList<>();
        isLast = false;
        // Only one of the two adapters is created, chosen by desk-order mode, and later code
        // checks the same mode again to pick which adapter to notify.
        if (CommonUtils.isDeskOrderMode()) {
            orderListAdapter = new OrderListAdapter(getContext(), orderList);
            orderListAdapter.setItemClickListener(itemClickListener);
            order_list_lv.setAdapter(orderListAdapter);
        } else {
            cOrderListAdapter = new CashierOrderListAdapter(getContext(), orderList);
            cOrderListAdapter.setItemClickListener(itemClickListener);
            order_list_lv.setAdapter(cOrderListAdapter);
        }
        order_list_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (arrowmovelistener == null || orderList == null || orderList.size() <= 0) {
                    return;
                }
                ListView listView = (ListView) view;
                int index = -1;
                // i counts visible children, so index is a child position for getChildAt while n
                // is the position in orderList. For example, with firstVisibleItem 5 and a match
                // at n 7, index is 2.
                for (int i = 0; i < visibleItemCount; i++) {
                    int n = firstVisibleItem + i;
                    if (n < orderList.size() && getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName()) != null
                            && orderList.get(n).getOrderId().equals(((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).getOrderId())) {
                        index = i;
                        break;
                    }
                }
                // The arrow is hidden when no visible row matches, when no detail fragment is
                // attached, or when no child exists at that index.
                if (index == -1 || listView == null || listView.getChildAt(index) == null) {
                    arrowmovelistener.move(0, View.GONE);
                    return;
                }
                float y = (listView.getChildAt(index).getY() + listView.getChildAt(index).getHeight() / 2 + order_list_lv.getTop());
                arrowmovelistener.move(y, 0);
            }
        });
        edSearchContent.setHint("请输入单号/手机尾号/桌号");
        edSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text hides the list, the delete icon and the no-data panel without
                // sending a request.
                if (TextUtils.isEmpty(s.toString())) {
                    order_list_lv.setVisibility(View.GONE);
                    imgDelete.setVisibility(View.GONE);
                    nodata_layout.setVisibility(View.GONE);
                } else {
                    // Any non-empty change starts a fresh search on page 1 and re-enables loading
                    // from both ends, which a reached last page may have narrowed to
                    // PULL_FROM_START.
                    currentPage = 1;
                    order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
                    doSearch(s.toString());
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Holds the tag of the last request sent. Each new doSearch cancels the request under the
     * previous tag through QNHttp before starting its own.
     */
    private String oldTagForSearch;

    /**
     * Sends one page request for searchStr at currentPage and applies the response to the list,
     * footer, pull mode, detail fragment and arrow. Callers set currentPage before calling.
     */
    private void doSearch(String searchStr) {
        String newTag = getTagCanCancelRequest();
        if (!TextUtils.isEmpty(oldTagForSearch)) {
            QNHttp.cancelHttp(oldTagForSearch);
        }
        oldTagForSearch = newTag;
        OrderService.getOrderListByPhone(searchStr, currentPage, false, new CommonListener<OrderListInfo>() {
            @Override
            public void response(OrderListInfo orderListInfo) {
                // The refresh animation is ended before the staleness check, so the pull indicator
                // stops even when this response is dropped.
                order_list_lv.onRefreshComplete();
                // A response is dropped if the box text has changed since the request was sent.
                // For example, a reply for "12" arriving after the user typed "123" is ignored, so
                // the list only shows results for the current text.
                if (searchStr != null && !searchStr.equals(edSearchContent.getText().toString())) {
                    return;
                }
                if (loadDialog != null && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
                // A null response, a null list or an empty list all count as no results.
                if (orderListInfo == null || orderListInfo.getOrderList() == null || orderListInfo.getOrderList().size() <= 0) {
                    // On page 1, no results means nothing matches: the no-data panel replaces the
                    // list, the detail fragment is cleared with a null id, and the arrow is
                    // hidden.
                    if (currentPage == 1) {
                        order_list_lv.setVisibility(View.GONE);
                        nodata_layout.setVisibility(View.VISIBLE);
                        if (getFragmentManager() != null) {
                            if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName()) != null) {
                                ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).changeData(null);
                            }
                        }
                        if (arrowmovelistener != null) {
                            arrowmovelistener.move(0, View.GONE);
                        }
                    } else {
                        // On a later page, no results means the end was reached. The footer is
                        // added once and the mode drops to PULL_FROM_START, so pulling from the
                        // bottom loads nothing more until a new search sets BOTH again.
                        isLast = true;
                        if (order_list_lv.getRefreshableView().getFooterViewsCount() < 1) {
                            order_list_lv.getRefreshableView().addFooterView(footView);//加载全部;
                        }
                        order_list_lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    order_list_lv.setVisibility(View.VISIBLE);
                    nodata_layout.setVisibility(View.GONE);
                    order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
                    // Page 1 replaces the list, and later pages append to it.
                    if (currentPage == 1) {
                        orderList.clear();
                    }
                    orderList.addAll(orderListInfo.getOrderList());
                    if (CommonUtils.isDeskOrderMode()) {
                        // Selection is reset to the first row on every page, matching the detail
                        // fragment, which is given orderList.get(0).
                        orderListAdapter.setChooseItem(0);
                        orderListAdapter.notifyDataSetChanged();
                    } else {
                        cOrderListAdapter.setChooseItem(0);
                        cOrderListAdapter.notifyDataSetChanged();
                    }
                    // A fresh first page removes any end-of-list footer left from an earlier
                    // search.
                    if (currentPage == 1) {
                        if (order_list_lv.getRefreshableView().getFooterViewsCount() >= 1) {
                            order_list_lv.getRefreshableView().removeFooterView(footView);
                        }
                    }
                    if (getFragmentManager() != null) {
                        if (getFragmentManager() != null && getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName()) != null) {
                            ((OrderDetailFragment) getFragmentManager().findFragmentByTag(OrderDetailFragment.class.getSimpleName())).changeData(orderList.get(0).getOrderId());
                        }
                    }
                    if (arrowmovelistener != null) {
                        // Before the list has laid out any child, the arrow is placed at y 0.
                        // The list's own pull header comes before the first row.
                        View firstRow = order_list_lv.getRefreshableView().getChildAt(order_list_lv.getRefreshableView().getHeaderViewsCount());
                        float y = (firstRow != null ? firstRow.getY() + firstRow.getHeight() / 2 + order_list_lv.getTop() : 0);
                        arrowmovelistener.move(y, 0);
                    }
                }
            }
        });
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.img_delete,
            R.id.ll_search,
            R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_delete:
                // Setting empty text fires afterTextChanged, which hides the list, the delete icon
                // and the no-data panel. The list is then emptied and the adapter notified.
                edSearchContent.setText("");
                orderList.clear();
                if (CommonUtils.isDeskOrderMode()) {
                    orderListAdapter.notifyDataSetChanged();
                } else {
                    cOrderListAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.ll_search:
                CommonUtils.hideSoftInput((Activity) getContext(), edSearchContent);
                // With an empty search box the tap only closes the keyboard.
                if (TextUtils.isEmpty(edSearchContent.getText().toString())) {
                    break;
                }
                // The loading dialog is shown only for an explicit search tap. It restarts
                // paging from page 1.
                if (loadDialog != null) {
                    if (!loadDialog.isShowing()) {
                        loadDialog.show();
                    }
                }
                currentPage = 1;
                doSearch(edSearchContent.getText().toString());
                break;
            case R.id.btn_back:
                CommonUtils.hideSoftInput((Activity) getContext(), edSearchContent);
                // Pops the back stack of the fragment manager that holds this fragment.
                getFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Registers the receiver of arrow positions. While it is null, row taps, scrolls and results
     * skip all arrow updates.
     */
    public void setSignListener(ArrowMoveListener listener) {
        arrowmovelistener = listener;
    }


    /**
     * 初始化底部消息
     */
    public void initFootView() {
        // The footer is inflated with no parent, so explicit AbsListView layout params are set for
        // its use as a list footer.
        footView = LayoutInflater.from(getContext()).inflate(R.layout.footer_order_list, null);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footView.setLayoutParams(params);
    }

    /**
     * 初始化listview
     */
    public void initListView() {
        // The footer is built first so that later footer add and remove calls have a view to work
        // with.
        initFootView();
        order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
        // Passing true, true applies the same labels to both the top and the bottom loading
        // layouts.
        order_list_lv.getLoadingLayoutProxy(true, true).setPullLabel(
                "下拉加载...");// 刚下拉时，显示的提示
        order_list_lv.getLoadingLayoutProxy(true, true).setRefreshingLabel(
                "正在加载...");// 刷新时
        order_list_lv.getLoadingLayoutProxy(true, true).setReleaseLabel(
                "放开以加载...");// 下来达到一定距离时，显示的提示
        order_list_lv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull from the top drops the end-of-list footer and restores BOTH, since page 1
                // is loaded again.
                if (order_list_lv.getRefreshableView().getFooterViewsCount() > 0) {
                    order_list_lv.getRefreshableView().removeFooterView(footView);
                }
                currentPage = 1;
                order_list_lv.setMode(PullToRefreshBase.Mode.BOTH);
                doSearch(edSearchContent.getText().toString());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // currentPage is raised before the request, so the request asks for the next page.
                currentPage++;
                doSearch(edSearchContent.getText().toString());
            }
        });
    }


}
