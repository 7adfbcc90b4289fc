/*
 * Runs a search screen for booking orders. Typing in the search box, or tapping the search area,
 * calls doSearch, which queries bookings by the entered text and refills one list shared with the
 * adapter. Each result updates the list, the empty-result layout, and any BookDetailFragment found
 * by its class-name tag, which gets the first order or null. An arrow listener set from outside is
 * moved to the middle of the row holding the detail fragment's order, both after a search and on
 * each scroll. initListener must run before initView, because initView hands the listener fields
 * to the adapter.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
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
import cn.ixtavel.cashregister.adapter.BookingOrderAdapter;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.dialog.CancleBookDialog;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.listener.SimpleTextChangeListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.List;

public class SearchBookFragment extends BaseFragment {
    //预订标记箭头
    private ArrowMoveListener arrowmovelistener;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ed_search_content)
    EditText edSearchContent;
    @BindView(R.id.img_delete)
    ImageView imgDelete;

    //搜索结果
    @BindView(R.id.rc_search_dish)
    ListView book_order_lv;

    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.no_data_layout)
    LinearLayout nodata_layout;

    private BookingOrderAdapter bookAdapter;
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * replaced; the adapter sees changes after notifyDataSetChanged.
     */
    private List<BookOrderInfo> bookOrderList;

    /**
     * Created in initView; shown only by a tap on the search area, and dismissed when results
     * arrive or the view is destroyed.
     */
    private Dialog loading;
    /**
     * Receives the value 3 on a back tap, or on a row tap when no BookDetailFragment is attached.
     */
    private CommonListener<Integer> changeFragmentListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_search_order_or_booking, container, false);
        // Binding comes first because both init methods use the bound views; swapping initListener
        // and initView would give the adapter null listeners.
        unbinder = ButterKnife.bind(this, view);
        initListener();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A dialog still showing when the view goes away would outlive its window, so it is
        // dismissed first.
        if (loading != null && loading.isShowing()){
            loading.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder means a repeated onDestroyView does not unbind twice.
            unbinder = null;
        }
    }

    private void initListener() {
        edSearchContent.addTextChangedListener(new SimpleTextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Empty text hides the list, the delete icon and the no-data layout and sends no
                // request; bookOrderList keeps its old entries.
                if (TextUtils.isEmpty(s.toString())){
                    book_order_lv.setVisibility(View.GONE);
                    imgDelete.setVisibility(View.GONE);
                    nodata_layout.setVisibility(View.GONE);
                }else{
                    // Every non-empty edit sends a request, one per keystroke; doSearch cancels
                    // the previous one by its tag.
                    doSearch(s.toString());
                    imgDelete.setVisibility(View.VISIBLE);
                }
            }
        });

        // Used only to refresh after an arrive or cancel action; unlike the doSearch callback, it
        // leaves the no-data layout, the detail fragment, the adapter key and the arrow untouched.
        getBookListListener = new CommonListener<List<BookOrderInfo>>() {
            @Override
            public void response(List<BookOrderInfo> bookList) {
                if (loading != null && loading.isShowing()){
                    loading.dismiss();
                }
                // A null or empty reply hides the list but keeps the previous entries in
                // bookOrderList.
                if (bookList!=null && bookList != null && bookList.size() > 0) {
                    bookOrderList.clear();
                    book_order_lv.setVisibility(View.VISIBLE);
                    // Sorting before the copy keeps the adapter rows in the sorted order.
                    CommonUtils.sortBookList(bookList);
                    bookOrderList.addAll(bookList);
                    bookAdapter.notifyDataSetChanged();
                } else {
                    book_order_lv.setVisibility(View.GONE);
                }
            }
        };

        onItemClickListener = new ListOnItemClickListener() {
            @Override
            public void onclick(int position, View view) {
                CommonUtils.hideSoftInput((Activity) getContext(),edSearchContent);
                // With a detail fragment attached, the tapped order is shown there and the arrow
                // follows the row; otherwise the host is asked to switch screens.
                if ((BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())!=null){
                    ((BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())).setBookOrderInfo(bookOrderList.get(position));
                    if (arrowmovelistener != null) {
                        // The row's y within the list, plus half its height, plus the list's top
                        // gives the row's middle in the parent; e.g. 120 + 80/2 + 60 = 220.
                        // Integer division drops half a pixel for odd heights.
                        float y = view.getY()+
                                view.getHeight()/2+
                                book_order_lv.getTop();
                        arrowmovelistener.move(y,View.VISIBLE);
                    }

                }else {
                    if (changeFragmentListener != null) {
                        changeFragmentListener.response(3);
                    }
                }
            }
        };

        arriveShopListener = new CommonListener<Integer>() {
            @Override
            public void response(final Integer position) {
                // position indexes bookOrderList, which holds the same entries as the adapter
                // rows.
                String orderId = bookOrderList.get(position).getOrderId();
                // Arrival is refused only when the expected time is longer than ten characters and
                // its first ten differ from DateUtils.getCurrentDate(); shorter values skip the
                // check.
                if (bookOrderList.get(position).getExpectedArriveTime().length() > 10 && !bookOrderList.get(position).getExpectedArriveTime().substring(0, 10).equals(DateUtils.getCurrentDate())) {
                    UITools.Toast("还没到预订日期，不能到店");
                    return;
                }
                BookingHttpRequest.arriveShopBook(orderId, DateUtils.getCurrentTime(), new CommonListener<String>() {
                    @Override
                    public void response(String s) {
                        // "00" is read as success and re-runs the query with the current box text;
                        // any other reply is shown as a toast.
                        if ("00".equals(s)) {
                            BookingHttpRequest.queryBookByValue(edSearchContent.getText().toString(), getBookListListener, getTagCanCancelRequest());
                        } else {
                            UITools.Toast(s);
                        }
                    }
                }, getTagCanCancelRequest());
            }
        };
        cancelBookListener = new CommonListener<String>() {
            @Override
            public void response(final String orderId) {
                // Only clickLeft sends the cancel request; clickRight closes nothing and sends
                // nothing.
                new CancleBookDialog(getContext(), new CancleBookDialog.CancleBookListener() {
                    @Override
                    public void clickLeft() {
                        BookingHttpRequest.cancelBookOrder(orderId, new CommonListener<String>() {
                            @Override
                            public void response(String s) {
                                if ("00".equals(s)) {
                                    BookingHttpRequest.queryBookByValue(edSearchContent.getText().toString(), getBookListListener, getTagCanCancelRequest());
                                } else {
                                    UITools.Toast(s);
                                }
                            }
                        }, getTagCanCancelRequest());
                    }

                    @Override
                    public void clickRight() {

                    }
                },0).show();
            }
        };
    }

    /**
     * Tag of the previous search request; null before the first search, so nothing is cancelled
     * then.
     */
    private String oldTagForSearch;

    private void doSearch(String searchStr){
        //保留旧tag，发起新搜索前取消上一次的搜索请求；结果回来后不是本次搜索内容的丢弃
        String newTag = getTagCanCancelRequest();
        if (!TextUtils.isEmpty(oldTagForSearch)){
            QNHttp.cancelHttp(oldTagForSearch);
        }
        oldTagForSearch = newTag;
        // The callback gets the reply together with the key, which is searchStr passed as the last
        // argument.
        BookingHttpRequest.queryBookByValue(edSearchContent.getText().toString(), new WithKeyResultListener() {
            @Override
            public void getBookWithKey(List<BookOrderInfo> bookList,String key) {
                // Stale replies are dropped: if "13" was searched and the box now reads "138", the
                // "13" reply returns here without touching the views.
                if (searchStr!=null){
                    if (!searchStr.equals(edSearchContent.getText().toString()))return;
                }
                if (loading != null && loading.isShowing()){
                    loading.dismiss();
                }
                if (bookList!=null && bookList != null && bookList.size() > 0) {
                    bookOrderList.clear();
                    nodata_layout.setVisibility(View.GONE);
                    book_order_lv.setVisibility(View.VISIBLE);
                    CommonUtils.sortBookList(bookList);
                    bookOrderList.addAll(bookList);

                    // The adapter gets the flag and the search key before the redraw, so rows are
                    // built with the current key.
                    bookAdapter.setMarkAndKey(true,key);
                    bookAdapter.notifyDataSetChanged();
                    // Scrolling to the top makes the first row, which the detail fragment now
                    // shows, the row the arrow points at.
                    book_order_lv.setSelection(0);
                    //更新到预订详情
                    if (getFragmentManager()!=null && getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())!=null)
                        ((BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())).setBookOrderInfo(bookOrderList.get(0));
                    //箭头动画移动到第一个位置
                    if (arrowmovelistener!=null){
                        float y = 0;
                        // The first child can be null before the list has laid out its rows; the
                        // arrow is then moved to 0 but kept visible.
                        if (book_order_lv.getChildAt(0)!=null){
                            y = book_order_lv.getChildAt(0).getY()+
                                    book_order_lv.getChildAt(0).getHeight()/2+
                                    book_order_lv.getTop();
                        }

                        arrowmovelistener.move(y,View.VISIBLE);
                    }
                } else {
                    book_order_lv.setVisibility(View.GONE);
                    // No result shows the no-data layout, clears the detail fragment and hides the
                    // arrow at 0.
                    nodata_layout.setVisibility(View.VISIBLE);
                    //更新到预订详情
                    if (getFragmentManager()!=null && getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())!=null)
                        ((BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())).setBookOrderInfo(null);
                    //箭头移动到原点位置并隐藏
                    if (arrowmovelistener!=null){
                        arrowmovelistener.move(0, View.GONE);
                    }
                }
            }
        }, getTagCanCancelRequest(), searchStr);
    }

    @OnClick({ R.id.btn_back, R.id.img_delete, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The keyboard is hidden and the search cleared before the host switches screens.
                CommonUtils.hideSoftInput((Activity) getContext(),edSearchContent);
                clearSearch();
                if (changeFragmentListener != null) {
                    changeFragmentListener.response(3);
                    // The BookingFragment reloads its data only when a changeFragmentListener is
                    // set and that fragment is attached.
                    if (getFragmentManager().findFragmentByTag(BookingFragment.class.getSimpleName())!=null)
                        ((BookingFragment) getFragmentManager().findFragmentByTag(BookingFragment.class.getSimpleName())).initData();
                }
                break;
            case R.id.img_delete:
                // setText("") in clearSearch fires afterTextChanged with empty text, which hides
                // the list and the delete icon.
                clearSearch();
                break;
            case R.id.ll_search:
                CommonUtils.hideSoftInput((Activity) getContext(),edSearchContent);
                // An empty box shows no dialog and sends no request.
                if (TextUtils.isEmpty(edSearchContent.getText().toString())) {
                    return;
                }
                // Only this path shows the loading dialog; searches started by typing run without
                // it.
                if (loading != null && !loading.isShowing()){
                    loading.show();
                }
                doSearch(edSearchContent.getText().toString());
                break;
        }
    }

    /**
     * 清除搜索
     */
    private void clearSearch() {
        // Clearing the text first runs the empty-text branch of the watcher, then the list is
        // emptied and redrawn.
        edSearchContent.setText("");
        bookOrderList.clear();
        bookAdapter.notifyDataSetChanged();
    }

    public void initView() {
        bookOrderList = new ArrayList<>();
        bookAdapter = new BookingOrderAdapter(getContext(), bookOrderList);
        bookAdapter.setOnItemOnClickListener(onItemClickListener);
        bookAdapter.setArriveShopListener(arriveShopListener);
        bookAdapter.setCancelOrderListener(cancelBookListener);
        book_order_lv.setAdapter(bookAdapter);

        book_order_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Each scroll searches the visible rows for the order the detail fragment shows.
                // With firstVisibleItem 5 and visibleItemCount 4, positions 5 to 8 are checked; a
                // match at 7 gives index 2, which is also the child index passed to getChildAt.
                if (arrowmovelistener!=null &&bookOrderList!=null&&bookOrderList.size()>0) {
                    ListView listView = (ListView) view;
                    int index = -1;
                    for (int i = 0; i < visibleItemCount; i++) {
                        int n = firstVisibleItem + i;
                        // The size check stops the loop from reading past bookOrderList when the
                        // list reports more visible items than entries.
                        if (n < bookOrderList.size() && getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName()) != null && bookOrderList.get(n).getOrderId().equals(((BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())).getOrderId())) {
                            index = i;
                            break;
                        }
                    }
                    if (index != -1 && listView != null && listView.getChildAt(index) != null) {
                        float y = listView.getChildAt(index).getY() +
                                listView.getChildAt(index).getHeight() / 2 +
                                book_order_lv.getTop();
                        arrowmovelistener.move(y,View.VISIBLE);
                    } else {
                        // With no visible row matching the detail order, the arrow is hidden at 0.
                        arrowmovelistener.move(0,View.GONE);
                    }
                }
            }
        });

        loading = UITools.createLoadingDialog(getContext(), "正在加载...", false);
        edSearchContent.setHint("请输入姓名或手机号");
    }

    /**
     * These four listeners are created in initListener and handed to the adapter in initView, so
     * they are null until initListener has run.
     */
    private ListOnItemClickListener onItemClickListener;
    private CommonListener<List<BookOrderInfo>> getBookListListener;
    private CommonListener<Integer> arriveShopListener;
    private CommonListener<String> cancelBookListener;

    public void setChangeFragmentListener(CommonListener<Integer> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    public void setSignListener(ArrowMoveListener arrowmovelistener) {
        this.arrowmovelistener = arrowmovelistener;
    }

    /**
     * Callback type for doSearch; it delivers the search key with the list so the reply can be
     * handled with the key it was made for.
     */
    public interface WithKeyResultListener{
        void getBookWithKey(List<BookOrderInfo> bookList, String key);
    }
}
