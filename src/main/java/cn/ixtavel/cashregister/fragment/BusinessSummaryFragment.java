/*
 * Shows the register's business summary for a day, a week or a month. Each path turns the chosen
 * period into a start and end string anchored on the account's settlement time and passes them to
 * DishOrderService.getBusinessSummaryInfo; on success its listener fills four lists plus the
 * income and order-count labels. Tab clicks, the day calendar dialog, the week/month DatePop and
 * lazyLoad (run from onResume) each write the shared mStartTime and mEndTime just before querying.
 * onCreateView must run first: it binds the views, builds the dialog and the listener, and only
 * then sets isPrepare so lazyLoad may act.
 */
package cn.ixtavel.cashregister.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.BussinessSummaryAdapter;
import cn.ixtavel.cashregister.bean.BusinessSummaryInfo;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.listener.GetBusinessSummaryInfoListener;
import cn.ixtavel.cashregister.popupWindow.DatePop;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;
import cn.ixtavel.cashregister.view.spinnerwheel.CalendarDialogForBussiness;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

//营业汇总
public class BusinessSummaryFragment extends LazyFragment implements View.OnClickListener, DatePop.SelectedListener {
    /**
     * Values kept in selectedDateType and passed to DatePop; onClick writes the literals 0, 2 and
     * 1, which must stay equal to these.
     */
    public static final int DAY_TYPE = 0;
    public static final int WEEK_TYPE = 1;
    public static final int MONTH_TYPE = 2;
    @BindView(R.id.rv_summary)
    RecyclerView rvSummary;
    @BindView(R.id.iv_time_summary)
    ImageView ivTimeSummary;
    @BindView(R.id.rv_income_detail)
    RecyclerView rvIncomeDetail;
    @BindView(R.id.rv_refound_detail)
    RecyclerView rvRefoundDetail;
    @BindView(R.id.rv_favourable)
    RecyclerView rvFavourableDEtail;
    @BindView(R.id.tv_time_summary)
    TextView tvTimeSummary;
    @BindView(R.id.ll_time)
    LinearLayout timeLin;
    View view;
    BussinessSummaryAdapter summaryAdapter;
    BussinessSummaryAdapter incomeDetailAdapter;
    BussinessSummaryAdapter refoundDetailAdapter;
    BussinessSummaryAdapter favourableDetailAdapter;
    @BindView(R.id.tv_in_money)
    TextView tvInMoney;
    @BindView(R.id.tv_float_money)
    TextView tvFloatMoney;
    @BindView(R.id.txt_order_count)
    TextView txtOrderCount;

    /**
     * Last computed query range, each a date part, a space and settlementTime (or the current
     * second in the day case); every path writes both just before its own service call and log
     * line.
     */
    String mStartTime, mEndTime;
    @BindView(R.id.tv_business_summary_day)
    TextView tvBusinessSummaryDay;
    @BindView(R.id.tv_business_summary_mounth)
    TextView tvBusinessSummaryMounth;
    @BindView(R.id.tv_business_summary_week)
    TextView tvBusinessSummaryWeek;

    @BindView(R.id.line_business_summary_day)
    View lineBusinessSummaryDay;
    @BindView(R.id.line_business_summary_mounth)
    View lineBusinessSummaryMounth;
    @BindView(R.id.line_business_summary_week)
    View lineBusinessSummaryWeek;

    @BindView(R.id.arrow_iv_business_summary_day)
    ImageView arrowIvBusinessSummaryDay;
    @BindView(R.id.arrow_iv_business_summary_mounth)
    ImageView arrowIvBusinessSummaryMounth;
    @BindView(R.id.arrow_iv_business_summary_week)
    ImageView arrowIvBusinessSummaryWeek;

    @BindView(R.id.layout_business_summary_day)
    QNRelativeLayout layoutBusinessSummaryDay;
    @BindView(R.id.layout_business_summary_mounth)
    QNRelativeLayout layoutBusinessSummaryMounth;
    @BindView(R.id.layout_business_summary_week)
    QNRelativeLayout layoutBusinessSummaryWeek;
    String chooseTime = "";
    /**
     * Tab currently shown; lazyLoad uses it to rebuild the matching range on each resume, and the
     * time-label click uses it to choose between the calendar dialog and the DatePop.
     */
    int selectedDateType = DAY_TYPE;
    /**
     * True from the end of onCreateView until onDestroyView, so lazyLoad never touches unbound
     * views.
     */
    private boolean isPrepare = false;//是否准备好
    /**
     * Day-tab picker built in initDataDialog; its callback always queries one whole business day
     * for the picked date.
     */
    private CalendarDialogForBussiness dateDialog;
    /**
     * Week or month picker, created anew on each switch to those tabs and on each load while one
     * of them is selected; null until the first such switch.
     */
    private DatePop datePop;
    /**
     * Placeholder until onCreateView replaces it with the account time plus ":00", e.g. "04:00"
     * becomes "04:00:00"; every range starts and ends at this clock time except the running day
     * range.
     */
    private String settlementTime = "00:00:00";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_business_summary, null);
        // Binding must come before initDataDialog and initView, because both write tvTimeSummary.
        ButterKnife.bind(this, view);
        // Appending seconds lets the value be compared with, and joined to, "HH:mm:ss" strings.
        settlementTime = new LoginValueUtils().getAccountTime() + ":00";
        initDataDialog();
        initView();
        initListener();
        // Set last, so a lazyLoad triggered before the dialog and listener exist is ignored by its
        // isPrepare check.
        isPrepare = true;
        return view;
    }

    private void initListener() {
        // Built once per view; every query in this fragment, including the calendar dialog's,
        // passes this same instance.
        getBusinessSummaryInfoListener = new GetBusinessSummaryInfoListener() {
            @Override
            public void response(boolean isSuccess, BusinessSummaryInfo businessSummaryInfo) {
                if (isSuccess) {
                    // Each successful response gets fresh adapters and fresh LinearLayoutManagers,
                    // replacing whatever the four lists showed before; the refund list's adapter
                    // is the only one built with true.
                    favourableDetailAdapter = new BussinessSummaryAdapter(mActivity, businessSummaryInfo.getPrivages(), false);
                    refoundDetailAdapter = new BussinessSummaryAdapter(mActivity, businessSummaryInfo.getRefounds(), true);
                    incomeDetailAdapter = new BussinessSummaryAdapter(mActivity, businessSummaryInfo.getIncomes(), false);
                    summaryAdapter = new BussinessSummaryAdapter(mActivity, businessSummaryInfo.getSummarys(), false);
                    rvFavourableDEtail.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvIncomeDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvRefoundDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvSummary.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rvRefoundDetail.setAdapter(refoundDetailAdapter);
                    rvSummary.setAdapter(summaryAdapter);
                    rvIncomeDetail.setAdapter(incomeDetailAdapter);
                    rvFavourableDEtail.setAdapter(favourableDetailAdapter);
                    // Splits the income string at its first '.', the integer part here and the dot
                    // with the fraction in the next label, e.g. "128.50" gives "128" and ".50";
                    // the string must contain a '.', since indexOf returning -1 makes substring
                    // throw.
                    tvInMoney.setText(businessSummaryInfo.getMoneyOfIncome().substring(0, businessSummaryInfo.getMoneyOfIncome().indexOf(".")));
                    tvFloatMoney.setText(businessSummaryInfo.getMoneyOfIncome().substring(businessSummaryInfo.getMoneyOfIncome().indexOf(".")));
                    txtOrderCount.setText(businessSummaryInfo.getCountofOrder());
                } else {
                    // On failure only a toast is shown; the lists keep their previous adapters and
                    // contents.
                    UITools.Toast("获取营业汇总失败");
                }
            }
        };
    }

    private void initView() {
        initTable();
    }

    /**
     * Puts the header into the day state with today's label and registers this fragment as click
     * listener for the three tabs and the three time controls; the styling repeats the day branch
     * of onClick, so both must change together.
     */
    private void initTable() {
        selectedDateType = DAY_TYPE;
        tvTimeSummary.setText(DateUtils.getDayByDayForCash(getToday()));

        tvBusinessSummaryDay.setTextAppearance(getActivity(), R.style.text_desk_table_press);
        tvBusinessSummaryWeek.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
        tvBusinessSummaryMounth.setTextAppearance(getActivity(), R.style.text_desk_table_normal);

        lineBusinessSummaryDay.setVisibility(View.VISIBLE);
        lineBusinessSummaryWeek.setVisibility(View.GONE);
        lineBusinessSummaryMounth.setVisibility(View.GONE);

        arrowIvBusinessSummaryDay.setVisibility(View.VISIBLE);
        arrowIvBusinessSummaryMounth.setVisibility(View.GONE);
        arrowIvBusinessSummaryWeek.setVisibility(View.GONE);

        layoutBusinessSummaryDay.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
        layoutBusinessSummaryWeek.setBackgroundColor(Color.TRANSPARENT);
        layoutBusinessSummaryMounth.setBackgroundColor(Color.TRANSPARENT);

        layoutBusinessSummaryWeek.setOnClickListener(this);
        layoutBusinessSummaryDay.setOnClickListener(this);
        layoutBusinessSummaryMounth.setOnClickListener(this);
        tvTimeSummary.setOnClickListener(this);
        ivTimeSummary.setOnClickListener(this);
        timeLin.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so lazyLoad, run from onResume, leaves the destroyed view's
        // bindings alone until onCreateView runs again.
        isPrepare = false;
    }

    @Override
    protected void lazyLoad() {
        // isVisible belongs to the LazyFragment base; both flags must be true, so a resume while
        // hidden or before the view exists sends no query.
        if (isVisible && isPrepare) {
            // Re-read on each load so a changed account time applies from the next resume.
            settlementTime = new LoginValueUtils().getAccountTime() + ":00";
            switch (selectedDateType) {
                case DAY_TYPE:
                    // Returning to the day tab on load always resets to today, dropping any date
                    // chosen earlier in the calendar dialog.
                    tvTimeSummary.setText(DateUtils.getDayByDayForCash(getToday()));
                    dateDialog.selectDate(new Date());

                    // The clock time is compared with settlementTime as "HH:mm:ss". At or past
                    // the settlement time the range runs
                    // from today's settlement time up to the current second. For example, with
                    // settlement 04:00:00 at 10:15:20, the range is "today 04:00:00" to "today
                    // 10:15:20". Before that time, the full business day is chosen by
                    // isExceedMidTime.
                    if (new SimpleDateFormat("HH:mm:ss").format(new Date()).compareTo(settlementTime) >= 0) {
                        mStartTime = getToday() + " " + settlementTime;
                        mEndTime = getToday() + " " + new SimpleDateFormat("HH:mm:ss").format(new Date());
                    } else if (DateUtils.isExceedMidTime(settlementTime)) {
                        // Worked case for the branch before the settlement time: with settlement
                        // 04:00:00 at 02:00:00, a true isExceedMidTime gives yesterday 04:00:00 to
                        // today 04:00:00, a false one today 04:00:00 to tomorrow 04:00:00.
                        mStartTime = DateUtils.getSpecifiedDayBefore(getToday()) + " " + settlementTime;
                        mEndTime = getToday() + " " + settlementTime;
                    } else {
                        mStartTime = getToday() + " " + settlementTime;
                        mEndTime = DateUtils.getSpecifiedDayAfter(getToday()) + " " + settlementTime;
                    }
                    LogUtils.e("today-mStart-mEnd", mStartTime + "-" + mEndTime);
                    DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                    break;
                case WEEK_TYPE:
                    // Because a new DatePop is made here and in the week and month tab clicks,
                    // datePop is non-null whenever selectedDateType is WEEK_TYPE or MONTH_TYPE,
                    // which the time-label click relies on.
                    datePop = new DatePop(getActivity(), WEEK_TYPE);
                    tvTimeSummary.setText(getWeek());
                    // getWeek joins two "yyyy/MM/dd" dates with '-', and since the dates
                    // themselves use '/', the split yields exactly two parts, Monday and today;
                    // replace then turns each into yyyy-MM-dd.
                    String[] weekTime = getWeek().split("-");
                    // Same one-day shift as the day rule: with Monday M and today T, true gives
                    // (M-1) at settlement time to T at settlement time, false gives M to (T+1),
                    // both at settlement time.
                    if (DateUtils.isExceedMidTime(settlementTime)) {
                        mStartTime = DateUtils.getSpecifiedDayBefore(weekTime[0].replace("/", "-")) + " " + settlementTime;
                        mEndTime = weekTime[1].replace("/", "-") + " " + settlementTime;
                    } else {
                        mStartTime = weekTime[0].replace("/", "-") + " " + settlementTime;
                        mEndTime = DateUtils.getSpecifiedDayAfter(weekTime[1].replace("/", "-")) + " " + settlementTime;
                    }
                    LogUtils.e("week-mStart-mEnd", mStartTime + "-" + mEndTime);
                    DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                    break;
                case MONTH_TYPE:
                    datePop = new DatePop(getActivity(), MONTH_TYPE);
                    tvTimeSummary.setText(getmonth());

                    if (DateUtils.isExceedMidTime(settlementTime)) {
                        // Keeps the first seven characters of getCurrentDate() and appends "-01",
                        // so it relies on that string beginning with a yyyy-MM prefix; this branch
                        // then starts on the day before the 1st.
                        mStartTime = DateUtils.getSpecifiedDayBefore(DateUtils.getCurrentDate().substring(0, 7) + "-01") + " " + settlementTime;
                        // Year and month come from separate formats of the current date, parsed to
                        // ints ("05" becomes 5) for getLastDayOfMonth; the month's last day ends
                        // the range here, the day after it in the other branch.
                        mEndTime = DateUtils.getLastDayOfMonth(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())), Integer.parseInt(new SimpleDateFormat("MM").format(new Date()))) + " " + settlementTime;
                    } else {
                        mStartTime = DateUtils.getCurrentDate().substring(0, 7) + "-01 " + settlementTime;
                        mEndTime = DateUtils.getSpecifiedDayAfter(DateUtils.getLastDayOfMonth(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())), Integer.parseInt(new SimpleDateFormat("MM").format(new Date())))) + " " + settlementTime;
                    }
                    LogUtils.e("month-mStart-mEnd", mStartTime + "-" + mEndTime);
                    DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every click first closes an open DatePop, then acts by view id: the three time controls open
     * the picker for the current tab, and each tab restyles the header, sets selectedDateType and
     * queries its default range.
     */
    @Override
    public void onClick(View view) {
        if (datePop != null) {
            if (datePop.isShowing()) {
                datePop.dismiss();
            }
        }
        switch (view.getId()) {
            case R.id.iv_time_summary:
            case R.id.ll_time:
            case R.id.tv_time_summary:
                switch (selectedDateType) {
                    case DAY_TYPE:
                        // The day tab uses the calendar dialog from initDataDialog, centred, and
                        // given the current date before it is shown.
                        Window dialogWindow = dateDialog.getWindow();
                        dialogWindow.setGravity(Gravity.CENTER);
                        dateDialog.setToday(new Date());
                        dateDialog.show();
                        break;
                    case WEEK_TYPE:
                    case MONTH_TYPE:
                        // The label reads "year/month" in the month tab, "yyyy/MM/dd-yyyy/MM/dd"
                        // in the week tab, or "start-end" after a DatePop choice in the week tab.
                        String tempDate = tvTimeSummary.getText().toString();
                        int currentSelect = -1;
                        if (!TextUtils.isEmpty(tempDate)) {
                            try {
                                // Reads everything after the first '/' as a one-based month and
                                // makes it zero-based, e.g. "Y/5" gives 4; for a week label the
                                // rest "MM/dd-..." is not a number, parseInt throws, the error is
                                // logged and currentSelect stays -1.
                                currentSelect = Integer.parseInt(tempDate.substring(tempDate.indexOf("/") + 1, tempDate.length())) - 1;
                            } catch (Exception e) {
                                Log.e("数据格式错误", e.getMessage().toString());
                            }
                        }
                        // setCurrentSelectItemId is called only when a number was parsed.
                        if (currentSelect >= 0) {
                            datePop.setCurrentSelectItemId(currentSelect);
                        }
                        // The year is the text before the first '/', which holds for both label
                        // shapes.
                        datePop.setYear(tempDate.substring(0, tempDate.indexOf("/")));
                        datePop.setOnSelectedListener(this);
                        // The choice comes back to this fragment through onSelected(boolean,
                        // String, String, String).
                        datePop.showAtLocation(view, Gravity.CENTER, 0, 0);
                        break;
                    default:
                        break;
                }
                break;

            case R.id.layout_business_summary_day:
                tvTimeSummary.setText(DateUtils.getDayByDayForCash(getToday()));
                // Also moves the calendar dialog's selection to today, matching the reset label.
                dateDialog.selectDate(new Date());

                // Equal to DAY_TYPE; the styling below matches initTable's day state.
                selectedDateType = 0;
                tvBusinessSummaryDay.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                tvBusinessSummaryWeek.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
                tvBusinessSummaryMounth.setTextAppearance(getActivity(), R.style.text_desk_table_normal);

                lineBusinessSummaryDay.setVisibility(View.VISIBLE);
                lineBusinessSummaryWeek.setVisibility(View.GONE);
                lineBusinessSummaryMounth.setVisibility(View.GONE);

                arrowIvBusinessSummaryDay.setVisibility(View.VISIBLE);
                arrowIvBusinessSummaryMounth.setVisibility(View.GONE);
                arrowIvBusinessSummaryWeek.setVisibility(View.GONE);

                layoutBusinessSummaryDay.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
                layoutBusinessSummaryWeek.setBackgroundColor(Color.TRANSPARENT);
                layoutBusinessSummaryMounth.setBackgroundColor(Color.TRANSPARENT);

                // Same range rule as the day case in lazyLoad: today's settlement time up to now
                // once the settlement time is reached.
                if (new SimpleDateFormat("HH:mm:ss").format(new Date()).compareTo(settlementTime) >= 0) {
                    mStartTime = getToday() + " " + settlementTime;
                    mEndTime = getToday() + " " + new SimpleDateFormat("HH:mm:ss").format(new Date());
                } else if (DateUtils.isExceedMidTime(settlementTime)) {
                    mStartTime = DateUtils.getSpecifiedDayBefore(getToday()) + " " + settlementTime;
                    mEndTime = getToday() + " " + settlementTime;
                } else {
                    mStartTime = getToday() + " " + settlementTime;
                    mEndTime = DateUtils.getSpecifiedDayAfter(getToday()) + " " + settlementTime;
                }
                LogUtils.e("today-mStart-mEnd", mStartTime + "-" + mEndTime);
                // Unlike lazyLoad, a tab click does not re-read settlementTime, so it uses the
                // value from the last load.
                DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                break;

            case R.id.layout_business_summary_mounth:
                // Equal to MONTH_TYPE; the popup is rebuilt in month mode before the label resets
                // to the current month.
                selectedDateType = 2;
                datePop = new DatePop(getActivity(), selectedDateType);
                tvTimeSummary.setText(getmonth());

                tvBusinessSummaryDay.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
                tvBusinessSummaryWeek.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
                tvBusinessSummaryMounth.setTextAppearance(getActivity(), R.style.text_desk_table_press);

                lineBusinessSummaryDay.setVisibility(View.GONE);
                lineBusinessSummaryWeek.setVisibility(View.GONE);
                lineBusinessSummaryMounth.setVisibility(View.VISIBLE);

                arrowIvBusinessSummaryDay.setVisibility(View.GONE);
                arrowIvBusinessSummaryMounth.setVisibility(View.VISIBLE);
                arrowIvBusinessSummaryWeek.setVisibility(View.GONE);

                layoutBusinessSummaryDay.setBackgroundColor(Color.TRANSPARENT);
                layoutBusinessSummaryWeek.setBackgroundColor(Color.TRANSPARENT);
                layoutBusinessSummaryMounth.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));

                // Same month range as lazyLoad's month case; a later pick in onSelected replaces
                // it.
                if (DateUtils.isExceedMidTime(settlementTime)) {
                    mStartTime = DateUtils.getSpecifiedDayBefore(DateUtils.getCurrentDate().substring(0, 7) + "-01") + " " + settlementTime;
                    mEndTime = DateUtils.getLastDayOfMonth(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())), Integer.parseInt(new SimpleDateFormat("MM").format(new Date()))) + " " + settlementTime;
                } else {
                    mStartTime = DateUtils.getCurrentDate().substring(0, 7) + "-01 " + settlementTime;
                    mEndTime = DateUtils.getSpecifiedDayAfter(DateUtils.getLastDayOfMonth(Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())), Integer.parseInt(new SimpleDateFormat("MM").format(new Date())))) + " " + settlementTime;
                }
                LogUtils.e("month-mStart-mEnd", mStartTime + "-" + mEndTime);
                DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                break;

            case R.id.layout_business_summary_week:
                // Equal to WEEK_TYPE; the popup is rebuilt in week mode and the label reset to
                // Monday through today.
                selectedDateType = 1;
                datePop = new DatePop(getActivity(), selectedDateType);
                tvTimeSummary.setText(getWeek());
                tvBusinessSummaryDay.setTextAppearance(getActivity(), R.style.text_desk_table_normal);
                tvBusinessSummaryWeek.setTextAppearance(getActivity(), R.style.text_desk_table_press);
                tvBusinessSummaryMounth.setTextAppearance(getActivity(), R.style.text_desk_table_normal);

                lineBusinessSummaryDay.setVisibility(View.GONE);
                lineBusinessSummaryWeek.setVisibility(View.VISIBLE);
                lineBusinessSummaryMounth.setVisibility(View.GONE);

                arrowIvBusinessSummaryDay.setVisibility(View.GONE);
                arrowIvBusinessSummaryMounth.setVisibility(View.GONE);
                arrowIvBusinessSummaryWeek.setVisibility(View.VISIBLE);

                layoutBusinessSummaryDay.setBackgroundColor(Color.TRANSPARENT);
                layoutBusinessSummaryWeek.setBackgroundColor(getActivity().getResources().getColor(R.color.order_list_tab_select));
                layoutBusinessSummaryMounth.setBackgroundColor(Color.TRANSPARENT);

                // Week range built as in lazyLoad: Monday of this week to today, shifted by
                // isExceedMidTime.
                String[] weekTime = getWeek().split("-");
                if (DateUtils.isExceedMidTime(settlementTime)) {
                    mStartTime = DateUtils.getSpecifiedDayBefore(weekTime[0].replace("/", "-")) + " " + settlementTime;
                    mEndTime = weekTime[1].replace("/", "-") + " " + settlementTime;
                } else {
                    mStartTime = weekTime[0].replace("/", "-") + " " + settlementTime;
                    mEndTime = DateUtils.getSpecifiedDayAfter(weekTime[1].replace("/", "-")) + " " + settlementTime;
                }
                LogUtils.e("week-mStart-mEnd", mStartTime + "-" + mEndTime);
                DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        dismissDialog();
        lazyLoad();
    }

    private GetBusinessSummaryInfoListener getBusinessSummaryInfoListener;

    private void initDataDialog() {
        String dateStr = String.valueOf(new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis()));
        tvTimeSummary.setText(DateUtils.getDayByDayForCash(dateStr));
        //设置默认日期
        try {
            dateDialog = new CalendarDialogForBussiness(getContext(), dateStr, new Date(), new CalendarDialogForBussiness.OnSelectCallBack(null) {

                @Override
                public void onSelected() {
                    // When getDayByDayForCash gives an empty string for the picked date, the raw
                    // date string is shown instead.
                    if (TextUtils.isEmpty(DateUtils.getDayByDayForCash(getSelectedDateStr()))) {
                        tvTimeSummary.setText(getSelectedDateStr());
                    } else {
                        tvTimeSummary.setText(DateUtils.getDayByDayForCash(getSelectedDateStr()));
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(getSelectedDate());
                    // The picked date is handed back to the dialog as a Calendar through
                    // setInitSelectedDate.
                    dateDialog.setInitSelectedDate(calendar);
                    // A picked day always gets a whole business day, with no cut at the current
                    // second even when today is picked; e.g. settlement 04:00:00 and false gives
                    // the picked day 04:00:00 to the next day 04:00:00.
                    if (DateUtils.isExceedMidTime(settlementTime)) {
                        mStartTime = DateUtils.getSpecifiedDayBefore(getSelectedDateStr()) + " " + settlementTime;
                        mEndTime = getSelectedDateStr() + " " + settlementTime;
                    } else {
                        mStartTime = getSelectedDateStr() + " " + settlementTime;
                        mEndTime = DateUtils.getSpecifiedDayAfter(getSelectedDateStr()) + " " + settlementTime;
                    }
                    LogUtils.e("onSelected-dialog", mStartTime + "-" + mEndTime);
                    DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);
                }

            });
        } catch (ParseException e) {
            // On a ParseException only the stack trace is printed and dateDialog is left
            // unassigned.
            e.printStackTrace();
        }
    }


    @Override
    public void onSelected(boolean isDay, String title, String startTime, String endTime) {
        // Month picks show the popup's title and use its start and end as given; week picks show
        // "start-end" and have '/' turned into '-' before the dates are used.
        if (selectedDateType == 2) {
            tvTimeSummary.setText(title);
            // Both branches apply the tabs' one-day shift: true starts the day before start and
            // ends on end, false starts on start and ends the day after end, each at
            // settlementTime.
            if (DateUtils.isExceedMidTime(settlementTime)) {
                mStartTime = DateUtils.getSpecifiedDayBefore(startTime) + " " + settlementTime;
                mEndTime = endTime + " " + settlementTime;
            } else {
                mStartTime = startTime + " " + settlementTime;
                mEndTime = DateUtils.getSpecifiedDayAfter(endTime) + " " + settlementTime;
            }
        } else {
            tvTimeSummary.setText(startTime + "-" + endTime);
            if (DateUtils.isExceedMidTime(settlementTime)) {
                mStartTime = DateUtils.getSpecifiedDayBefore(startTime.replace("/", "-")) + " " + settlementTime;
                mEndTime = endTime.replace("/", "-") + " " + settlementTime;
            } else {
                mStartTime = startTime.replace("/", "-") + " " + settlementTime;
                mEndTime = DateUtils.getSpecifiedDayAfter(endTime.replace("/", "-")) + " " + settlementTime;
            }
        }
        LogUtils.e("onSelected-mStart-mEnd", mStartTime + "-" + mEndTime);
        DishOrderService.getBusinessSummaryInfo(mStartTime, mEndTime, getHoldingActivity(), getBusinessSummaryInfoListener);

    }

    /**
     * onResume calls this before lazyLoad, which may replace datePop with a new instance, so a
     * popup left showing is closed first.
     */
    public void dismissDialog() {
        if (datePop != null) {
            if (datePop.isShowing()) {
                datePop.dismiss();
            }
        }
    }

    /**
     * 获取今日日期
     */
    public String getToday() {
        // The local date as "yyyy-MM-dd", the date part every day range begins with.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal_1 = Calendar.getInstance();// 获取当前日期
        String today = format.format(cal_1.getTime());
        return today;
    }


    /**
     * 获取周日期
     */
    public String getWeek() {
        SimpleDateFormat fm = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
        Calendar cal = Calendar.getInstance();
        // Today is formatted before the calendar is moved, so the second half always stays the
        // current date.
        String today = fm.format(cal.getTime());
        // The week is taken to start on Monday whatever the default locale. Locale.CHINA affects
        // only the formatter.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // Moves the calendar within the current Monday-first week; on a Sunday this goes six days
        // back, so the range is that Monday to the Sunday.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date date = cal.getTime();
        String firstDayOfWeek = fm.format(date);
        // Result is "yyyy/MM/dd-yyyy/MM/dd"; on a Monday both halves are equal.
        return firstDayOfWeek + "-" + today;
    }

    public String getmonth() {
        Calendar cal = Calendar.getInstance();//使用日历类
        int year = cal.get(Calendar.YEAR);//得到年
        // The month is not zero-padded, so May gives "year/5"; the time-label click reads that
        // number back to preselect the popup item.
        int month = cal.get(Calendar.MONTH) + 1;//得到月，因为从0开始的，所以要加1


        return year + "/" + month;
    }
}
