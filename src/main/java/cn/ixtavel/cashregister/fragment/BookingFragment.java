/*
 * Shows the booking orders for one chosen date as two lists, lunch (period id "1") and dinner
 * (period id "2"), with one of them shown in a single pull-to-refresh list at a time. initData
 * sends three BookingHttpRequest calls. Their callbacks refill the lunch or dinner list and call
 * setEatingDate, or pass all booking dates to the calendar dialog. setEatingDate swaps the
 * adapter's data, colours the two tabs, updates the reminder dot of the hidden period, and pushes
 * the first order into a BookDetailFragment that it looks up by tag, moving the ArrowMoveListener
 * marker beside that row. eatingDate, eatingTimeId and the two order lists are shared by all
 * callbacks, and cancel, arrive and BookEvent callbacks all reload through initData.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.BookingOrderAdapter;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.BookEvent;
import cn.ixtavel.cashregister.dialog.CalendarDialog;
import cn.ixtavel.cashregister.dialog.CancleBookDialog;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.ArrowMoveListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lunch and dinner lists are both held in memory, and eatingTimeId decides which one the
 * adapter, clicks and scroll tracking use.
 */
public class BookingFragment extends BaseFragment {

    @BindView(R.id.book_order_lv)
    PullToRefreshListView book_order_lv;
    @BindView(R.id.no_data_layout)
    LinearLayout no_data_layout;
    @BindView(R.id.dinner_tv)
    TextView dinner_tv;
    @BindView(R.id.lunch_tv)
    TextView lunch_tv;
    @BindView(R.id.eating_date_tv)
    TextView eating_date_tv;
    private List<String> bookDate;
    private BookingOrderAdapter bookAdapter;
    /**
     * Lunch orders, cleared and refilled in place by getBookListListener; the adapter is first
     * built on this list.
     */
    private List<BookOrderInfo> bookOrderList;
    /**
     * Dinner orders, cleared and refilled in place by getDinnerBookListListener.
     */
    private List<BookOrderInfo> dinnerBookOrderList;
    /**
     * Receives codes: 1 from the add-booking button, 4 from search, 5 when a clicked order is
     * shown in the detail fragment, and 0 when no detail fragment is found.
     */
    private CommonListener<Integer> changeFragmentListener;
    /**
     * Date string sent with both list requests; it starts as DateUtils.getCurrentDate() and is
     * replaced by the calendar selection.
     */
    private String eatingDate;
    /**
     * "1" for lunch and "2" for dinner; callbacks pass it to Integer.parseInt, so it must stay a
     * numeric string.
     */
    private String eatingTimeId;
    private Dialog loading;
    private CalendarDialog dateDialog;
    @BindView(R.id.dot_dinner_iv)
    ImageView dot_dinner_iv;
    @BindView(R.id.dot_lunch_iv)
    ImageView dot_lunch_iv;
    private int selectItem;
    private ListOnItemClickListener onItemClickListener;
    private CommonListener<List<BookOrderInfo>> getDinnerBookListListener;
    private CommonListener<String> cancelBookListener;
    private CommonListener<List<String>> getTotalBookListener;
    private CommonListener<List<BookOrderInfo>> getBookListListener;
    private CommonListener<Integer> arriveShopListener;
    /**
     * Takes a y coordinate and a visibility for the marker beside the selected row; every use here
     * checks it for null first.
     */
    private ArrowMoveListener arrowmovelistener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking, null);
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must run before initView, because initView hands these listener fields to the adapter
        // and would otherwise pass nulls.
        initListener();
        initView();
        // Today and lunch are set before initData, which sends eatingDate and parses eatingTimeId.
        eatingDate = DateUtils.getCurrentDate();
        eatingTimeId = "1";
        initData();
        // getTotalBookListener drops the dates while dateDialog is still null.
        initDateDialog();
        return view;
    }

    public void initView() {
        bookOrderList = new ArrayList<>();
        dinnerBookOrderList = new ArrayList<>();
        bookAdapter = new BookingOrderAdapter(getContext(), bookOrderList);
        bookAdapter.setOnItemOnClickListener(onItemClickListener);
        bookAdapter.setArriveShopListener(arriveShopListener);
        bookAdapter.setCancelOrderListener(cancelBookListener);
        book_order_lv.setAdapter(bookAdapter);
        book_order_lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                //滑动列表，计算标记位置
                List<BookOrderInfo> bookOrderInfoList = null;
                // Picks the list of the period currently shown; any other id leaves it null and
                // the method returns.
                if ("1".equals(eatingTimeId)){
                    bookOrderInfoList = bookOrderList;
                }
                else if ("2".equals(eatingTimeId)){
                    bookOrderInfoList = dinnerBookOrderList;
                }
                // A data index is firstVisibleItem-1+j, offsetting one leading list row, so a
                // first visible position of 0 returns without touching the marker.
                if (arrowmovelistener==null || bookOrderInfoList == null || bookOrderInfoList.size()<=0 || firstVisibleItem <= 0)
                    return;
                ListView listView = (ListView) absListView;
                int index = -1;
                BookDetailFragment detailFragment = (BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName());
                //计算当前显示的条目是否有包含已选中的订单，如果没有隐藏标记
                for (int j=0;j<visibleItemCount;j++){
                    // Looks for the visible row whose order id matches the order open in the
                    // detail fragment; e.g. firstVisibleItem 3 and j 2 read list index 4.
                    if (detailFragment != null && firstVisibleItem-1+j<bookOrderInfoList.size() && bookOrderInfoList.get(firstVisibleItem-1+j).getOrderId().equals(detailFragment.getOrderId())) {
                        index = j;
                        break;
                    }
                }
                //-1代表不存在已显示订单，隐藏标签
                if (index == -1 || listView == null || listView.getChildAt(index) == null){
                    arrowmovelistener.move(0,View.GONE);
                    return;
                }
                float y = (float) listView.getChildAt(index).getY();
                int height = listView.getChildAt(index).getHeight();
                float top = (float) book_order_lv.getTop();
                // Centre of the row in the parent's coordinates: row y 80, height 60, list top 100
                // gives 80+30+100 = 210; height/2 is integer division.
                y = y+ height / 2 + top;
                arrowmovelistener.move(y,View.VISIBLE);

            }
        });
        // Shows today (今天) until a calendar selection replaces the label.
        eating_date_tv.setText("今天");
        book_order_lv.setMode(PullToRefreshBase.Mode.DISABLED);
        loading = UITools.createLoadingDialog(getContext(), "正在加载...", false);
        // The selected tab gets #696973 and the other #4f4f57; setEatingDate uses the same pair.
        lunch_tv.setBackgroundColor(Color.parseColor("#696973"));
        dinner_tv.setBackgroundColor(Color.parseColor("#4f4f57"));
    }

    public void initListener() {
        getBookListListener = new CommonListener<List<BookOrderInfo>>() {
            @Override
            public void response(List<BookOrderInfo> result) {
                // Cleared before the null check, so a null result leaves the lunch list empty.
                bookOrderList.clear();
                // Only this lunch callback dismisses the loading dialog shown by initData.
                if (loading!=null && loading.isShowing())
                    loading.dismiss();
                if (result != null) {
                    bookOrderList.addAll(result);
                }
                bookAdapter.notifyDataSetChanged();
                // Re-applies the current period so the adapter, dots and detail fragment reflect
                // the new data.
                setEatingDate(Integer.parseInt(eatingTimeId));
            }
        };
        //列表Item点击事件
        onItemClickListener = new ListOnItemClickListener() {
            @Override
            public void onclick(int position, View view) {
                BookDetailFragment fragment = (BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName());
                // Without a detail fragment nothing is shown; code 0 is sent instead.
                if (fragment != null) {
                    changeFragmentListener.response(5);
                    //显示选中的预订详情
                    if ("1".equals(eatingTimeId))   {
                        BookDetailFragment detailFragment = (BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName());
                        // The adapter position indexes the current period's list directly.
                        detailFragment.setBookOrderInfo(bookOrderList.get(position));
                    }
                    else if ("2".equals(eatingTimeId)){
                        ((BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName())).setBookOrderInfo(dinnerBookOrderList.get(position));
                    }
                    if (arrowmovelistener!=null) {
                        float y = (float) view.getY();
                        int height = view.getHeight();
                        float top = (float) book_order_lv.getTop();
                        // Same row-centre formula as in onScroll, applied to the clicked row.
                        y = y+ height / 2 + top;
                        arrowmovelistener.move(y,View.VISIBLE);
                    }
                } else {
                    changeFragmentListener.response(0);//详情框隐藏
                }
                selectItem = position;
            }
        };
        //取消订单
        cancelBookListener =  new CommonListener<String>() {
            @Override
            public void response(String orderId) {
                // The left dialog button sends the cancel request and the right one does nothing;
                // "00" reloads all data, and any other result is shown as a toast.
                CancleBookDialog cancleDialog = new CancleBookDialog(getContext(), new CancleBookDialog.CancleBookListener() {
                    @Override
                    public void clickLeft() {
                        BookingHttpRequest.cancelBookOrder(orderId, new CommonListener<String>() {
                            @Override
                            public void response(String result) {
                                if ("00".equals(result)){
                                    initData();
                                }else {
                                    UITools.Toast(result);
                                }
                            }
                        }, getTagCanCancelRequest());
                    }
                    @Override
                    public void clickRight() {

                    }
                }, 0);
                cancleDialog.show();
            }
        };
        //确认顾客到店
        arriveShopListener = new CommonListener<Integer>() {
            @Override
            public void response(Integer position) {
                // Stays empty if eatingTimeId is neither "1" nor "2", and that empty id is still
                // sent.
                String orderId = "";
                if ("1".equals(eatingTimeId)) {
                    orderId = bookOrderList.get(position).getOrderId();
                    // Arrival is refused when the first ten characters of the expected arrive time
                    // differ from DateUtils.getCurrentDate(); strings of ten characters or fewer
                    // skip the check.
                    if (bookOrderList.get(position).getExpectedArriveTime().length() > 10 && !bookOrderList.get(position).getExpectedArriveTime().substring(0, 10).equals(DateUtils.getCurrentDate())){
                        UITools.Toast("还没到预订日期，不能到店");
                        return;
                    }
                }
                else if ("2".equals(eatingTimeId)){
                    orderId = dinnerBookOrderList.get(position).getOrderId();
                    if (dinnerBookOrderList.get(position).getExpectedArriveTime().length() > 10 && !dinnerBookOrderList.get(position).getExpectedArriveTime().substring(0, 10).equals(DateUtils.getCurrentDate())){
                        UITools.Toast("还没到预订日期，不能到店");
                        return;
                    }
                }
                // Arrival is stamped with DateUtils.getCurrentTime(); "00" reloads, other results
                // are toasted.
                BookingHttpRequest.arriveShopBook(orderId, DateUtils.getCurrentTime(), new CommonListener<String>() {
                    @Override
                    public void response(String result) {
                        if ("00".equals(result))
                            initData();
                        else {
                            UITools.Toast(result);
                        }
                    }
                }, getTagCanCancelRequest());
            }
        };
        //获取晚餐预订
        getDinnerBookListListener = new CommonListener<List<BookOrderInfo>>() {
            @Override
            public void response(List<BookOrderInfo> result) {
                dinnerBookOrderList.clear();
                if (result != null && result.size()>0){
                    dinnerBookOrderList.addAll(result);
                    // This visibility is provisional: setEatingDate below recomputes or hides the
                    // dinner dot.
                    dot_dinner_iv.setVisibility(View.VISIBLE);
                }
                else {
                    dot_dinner_iv.setVisibility(View.GONE);
                }
                setEatingDate(Integer.parseInt(eatingTimeId));
            }
        };
        //获取所有预订日期
        getTotalBookListener = new CommonListener<List<String>>() {
            @Override
            public void response(List<String> result) {
                // Gives the calendar the dates that have bookings.
                if (result != null && dateDialog!=null) {
                    dateDialog.setBookDate(result);
                }
            }
        };
    }

    public void initData() {
        // Shown here and dismissed only when the lunch list arrives.
        if (loading!=null && !loading.isShowing())
            loading.show();
        // Redraws with the lists already held before the new data arrives.
        setEatingDate(Integer.parseInt(eatingTimeId));//导入第一个预订
        // All three requests use the same cancellable tag from getTagCanCancelRequest.
        BookingHttpRequest.getBookingList(eatingDate,"1", getBookListListener, getTagCanCancelRequest());
        BookingHttpRequest.getBookingList(eatingDate, "2", getDinnerBookListListener, getTagCanCancelRequest());
        BookingHttpRequest.getAllBook(getTotalBookListener, getTagCanCancelRequest());
    }

    @OnClick({R.id.lunch_tv, R.id.dinner_tv, R.id.search_iv, R.id.choose_time_layout,R.id.add_new_book_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_new_book_tv:
                if (changeFragmentListener != null)
                    changeFragmentListener.response(1);
                break;
            case R.id.lunch_tv:
                setEatingDate(1);
                break;
            case R.id.dinner_tv:
                setEatingDate(2);
                break;
            case R.id.search_iv:
                if (changeFragmentListener != null)
                    changeFragmentListener.response(4);
                break;
            case R.id.choose_time_layout:
                // Opens the calendar; its callback sets a new date and reloads.
                dateDialog.show();
                break;
            default:
                break;
        }
    }

    //切换午餐(1)/晚餐(其他)预订列表，并更新另一时段的提醒点
    public void setEatingDate(int type) {
        if (type == 1){//午
            lunch_tv.setBackgroundColor(Color.parseColor("#696973"));
            dinner_tv.setBackgroundColor(Color.parseColor("#4f4f57"));
            bookAdapter.setBooList(bookOrderList);
            dot_lunch_iv.setVisibility(View.GONE);
            // The dinner dot is shown if any dinner order has reserved status "0" and now is
            // before its expected arrive time plus 1800000 ms (30 minutes); e.g. arrival at 18:00
            // keeps it lit until 18:30.
            if (dinnerBookOrderList.size()>0) {
                for (BookOrderInfo orderInfo :dinnerBookOrderList){
                    // Hidden on each pass, so it ends hidden when no order matches before the loop
                    // ends.
                    dot_dinner_iv.setVisibility(View.GONE);
                    if ("0".equals(orderInfo.getReservedStatus()) && System.currentTimeMillis()<DateUtils.getLongTime(orderInfo.getExpectedArriveTime())+1800000L){
                        dot_dinner_iv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            else {
                dot_dinner_iv.setVisibility(View.GONE);
            }
            // May be null; noData and setDataInFirst then only update the empty layout.
            BookDetailFragment detailFragment = (BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName());
            if (bookOrderList.size()==0){
                noData(detailFragment);
            }
            else {
                setDataInFirst(detailFragment, bookOrderList.get(0));
            }
        } else {
            lunch_tv.setBackgroundColor(Color.parseColor("#4f4f57"));
            dinner_tv.setBackgroundColor(Color.parseColor("#696973"));
            bookAdapter.setBooList(dinnerBookOrderList);
            BookDetailFragment detailFragment = (BookDetailFragment) getFragmentManager().findFragmentByTag(BookDetailFragment.class.getSimpleName());
            if (dinnerBookOrderList.size()==0){
                noData(detailFragment);
            }
            else {
                setDataInFirst(detailFragment, dinnerBookOrderList.get(0));
            }
            // The period being viewed gets no dot; only lunch is checked below, with the same
            // status and 30-minute rule.
            dot_dinner_iv.setVisibility(View.GONE);
            if (bookOrderList.size()!=0){
                for (BookOrderInfo orderInfo :bookOrderList){
                    dot_lunch_iv.setVisibility(View.GONE);
                    if ("0".equals(orderInfo.getReservedStatus()) && System.currentTimeMillis()<DateUtils.getLongTime(orderInfo.getExpectedArriveTime())+1800000L){
                        dot_lunch_iv.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
            else {
                dot_lunch_iv.setVisibility(View.GONE);
            }
        }
        // Stored last; any type other than 1 shows dinner, and 2 becomes "2".
        eatingTimeId = "" + type;
    }
    //数据源没有数值
    private void noData(BookDetailFragment detailFragment) {
        // The empty layout is shown even when no detail fragment exists; the detail is cleared and
        // the marker hidden only if one does.
        no_data_layout.setVisibility(View.VISIBLE);
        if (detailFragment != null) {
            detailFragment.setBookOrderInfo(null);
            if (arrowmovelistener !=  null)
                arrowmovelistener.move(0,View.GONE);
        }
    }

    //显示第一条预订详情
    private void setDataInFirst(BookDetailFragment detailFragment,BookOrderInfo orderInfo ) {
        no_data_layout.setVisibility(View.GONE);
        if (detailFragment != null) {
            detailFragment.setBookOrderInfo(orderInfo);
            if (arrowmovelistener!=null) {
                float y = 0;
                try
                {
                    // Reads list child 1, then its child 0, then that child's child 1; any
                    // exception leaves y at 0.
                    View itemView = ((ViewGroup) ((ViewGroup) (book_order_lv.getChildAt(1))).getChildAt(0)).getChildAt(1);
                    y = (float) itemView.getY();
                    int height = itemView.getHeight();
                    float top = (float) book_order_lv.getTop();
                    y = y + height / 2 + top;
                }catch (Exception e){}
                // A y of 0 means no row position was read, so the fixed value 133 is used.
                if (y == 0)
                    y = 133;
                arrowmovelistener.move(y, View.VISIBLE);
            }
        }
    }


    public void setChangeFragmentListener(CommonListener<Integer> changeFragmentListener) {
        this.changeFragmentListener = changeFragmentListener;
    }

    /**
     * Delivered on the main thread; only event type "0" reloads the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveLoginMessage(BookEvent event) {
        if ("0".equals(event.getBookEventType())) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView so the destroyed view receives no events.
        EventBus.getDefault().unregister(this);
    }


    //初始化日历盒子
    public void initDateDialog() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        // Today as yyyy-MM-dd, used as the calendar's starting selection.
        String format = String.valueOf(simpleDateFormat.format(System.currentTimeMillis()));
        try {
            // If CalendarDialog throws ParseException, the trace is printed and dateDialog stays
            // null.
            dateDialog = new CalendarDialog(getContext(), format, bookDate, new CalendarDialog.OnSelectCallBack(bookDate) {
                @Override
                public void onSelected() {
                    // When DateUtils.getDayByDay gives an empty string, the label shows the date
                    // and weekday; otherwise it shows that day text.
                    if (TextUtils.isEmpty(DateUtils.getDayByDay(getSelectedDateStr()))) {
                        eating_date_tv.setText(getSelectedDateStr() + " " + getSelectedWeek());
                    } else {
                        eating_date_tv.setText(DateUtils.getDayByDay(getSelectedDateStr()));
                    }
                    Calendar c = Calendar.getInstance();
                    c.setTime(getSelectedDate());
                    // The chosen day becomes the preselected date the next time the calendar
                    // opens.
                    dateDialog.setInitSelectedDate(c);
                    eatingDate = getSelectedDateStr();
                    // A new date always starts on lunch and reloads all three requests.
                    eatingTimeId = "1";
                    initData();
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the marker listener that onScroll, item clicks, noData and setDataInFirst move or hide.
     */
    public void setSignListener(ArrowMoveListener arrowMoveListener) {
        this.arrowmovelistener = arrowMoveListener;
    }
}
