/*
 * Full-screen date picker popup that runs in one of two modes chosen at construction. Type 1
 * embeds a CalendarViewForCash for picking a week. Type 2 shows a year header with previous and
 * next buttons above a four-column grid of the twelve months. Either pick is reported through
 * SelectedListener.onSelected with a label and start and end date strings, and then the popup
 * closes. setOnSelectedListener must be called before the user picks, because the listener is used
 * without a null check.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.adapter.DatePopAdapter;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.CalendarViewForCash;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DatePop extends PopupWindow {
    private Context mContext;
    private List<String> mYears;
    private List<String> mMonths;
    /**
     * Lowest year the previous button can reach; also the first entry of mYears.
     */
    private int mStartYear;
    /**
     * Year shown in the header and passed to the adapter. It starts at the current year and
     * changes through the arrow buttons or setYear.
     */
    private int mSelectedYear;
    private SelectedListener mSelectedListener;
    private DatePopAdapter mDatePopAdapter;
    private int mNowYear;
    private int mNowMonth;
    private int mNowDay;
    private CalendarViewForCash calendarViewForCash;

    private int mSelectedDataType;//选择的类型 1日 2月

    public DatePop(Context mContext, int mSelectedDataType) {
        super();

        this.mContext = mContext;
        this.mSelectedDataType = mSelectedDataType;
        //左右填满
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        mStartYear = 2000;
        mNowYear = Calendar.getInstance().get(Calendar.YEAR);
        mSelectedYear = mNowYear;
        // Calendar.MONTH is 0-based, hence the +1.
        mNowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
        mNowDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        mYears = getYears();
        mMonths = getMonths();
        // The adapter starts without data; month labels are loaded only in mode 2, by initView.
        mDatePopAdapter = new DatePopAdapter(R.layout.item_datepop, null);
        // initView binds the ButterKnife fields, so it must run before anything that touches
        // tvYear or the recycler.
        initView(mContext);
        mDatePopAdapter.setChooseYear(mSelectedYear); //年选择器
        initListener();
    }

    public void setCurrentSelectItemId(int currentSelectItemId) {
        this.currentSelectItemId = currentSelectItemId;
        mDatePopAdapter.setSelectedIndex(currentSelectItemId);
    }

    private int currentSelectItemId;
    @BindView(R.id.imgbtn_pre)
    ImageButton imgbtnPre;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.imgbtn_next)
    ImageButton imgbtnNext;
    @BindView(R.id.rl_month)
    RelativeLayout rlMonth;
    @BindView(R.id.linex1)
    View linex1;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_yearormonth)
    LinearLayout llYearormonth;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_parent_shadow)
    LinearLayout parentShadow;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    CalendarViewForCash.OnClickWeek onClickWeek;


    /**
     * aimsYear must be numeric or parseInt throws. Nothing changes while tvYear is unbound.
     */
    public void setYear(String aimsYear) {
        if (tvYear != null) {
            tvYear.setText(aimsYear);
            mSelectedYear = Integer.parseInt(aimsYear);
            mDatePopAdapter.setChooseYear(mSelectedYear);
        }
    }

    private void initListener() {

        mDatePopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //设置日期不超过今天
                Calendar cal = Calendar.getInstance();
                System.out.println(cal.get(Calendar.YEAR));
                Calendar calendar = Calendar.getInstance();
                Long nowday = calendar.getTime().getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/mm/dd");


                // The click is ignored when the timestamp from getLastDayOfMonth, called with the
                // header year and the clicked grid position, is later than now.
                long lastDayOfMonth = getLastDayOfMonth(Integer.valueOf( tvYear.getText().toString()), position);
                if(lastDayOfMonth>nowday){
                    return;
                }

                mDatePopAdapter.setSelectedIndex(position);
                mDatePopAdapter.notifyDataSetChanged();
                int selectedIndex = mDatePopAdapter.getSelectedIndex();
                if (selectedIndex >= 0 && selectedIndex <= mDatePopAdapter.getItemCount()) {
                    String item = mDatePopAdapter.getItem(selectedIndex);
                    item =item.replace("月","");
                    StringBuilder start = new StringBuilder();
                    // For the item "3月", the suffix is stripped to "3" and padded to "03", giving
                    // the start "<year>-03-01" and the label "<year>/3".
                    start.append(mSelectedYear).append("-").append(item.length() == 1 ? "0" + item : item).append("-").append("01");
                    String startDate = start.toString();
                    // This is DateUtils' helper, not this class's method, and it returns a date
                    // string.
                    String endDate = DateUtils.getLastDayOfMonth(mSelectedYear, Integer.parseInt(item));
                    mSelectedListener.onSelected(false, mSelectedYear + "/" + item, startDate, endDate);
                    dismiss();
                } else {
                    UITools.Toast("请选择月份！");
                }
                dismiss();
            }
        });

    }

    public void setOnSelectedListener(SelectedListener listener) {
        this.mSelectedListener = listener;
    }

    private void initView(Context c) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.pop_date, null);
        // An alpha of 200 out of 255 makes the background partly see-through. The layout's root
        // must have a background, or getBackground returns null.
        view.getBackground().setAlpha(200);
        ButterKnife.bind(this, view); //butter绑定
        setContentView(view);
        tvYear.setText(String.valueOf(mNowYear));
        mRecyclerView.setAdapter(mDatePopAdapter);

        // Reports only when both ends of the week are set, formatted yyyy/MM/dd with the label
        // "周", but closes the popup in every case.
        onClickWeek = new CalendarViewForCash.OnClickWeek() {
            @Override
            public void choised() {

                if (calendarViewForCash.getSelectWeekStart() != null && calendarViewForCash.getSelectWeekLast() != null) {

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
                    String startdate = dateFormat.format(calendarViewForCash.getSelectWeekStart().getTimeInMillis());
                    String enddate = dateFormat.format(calendarViewForCash.getSelectWeekLast().getTimeInMillis());
                    mSelectedListener.onSelected(false, "周", startdate, enddate);
                }
                dismiss();
            }
        };

        calendarViewForCash = new CalendarViewForCash(c, onClickWeek);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // The calendar is added to llDay in both modes; only mode 1 leaves llDay visible.
        llDay.addView(calendarViewForCash, layoutParams);
        switch (mSelectedDataType) {
            case 1://日
                // Net effect for type 1: llDay and llYearormonth end up visible, while linex1,
                // rlMonth and the grid are hidden.
                linex1.setVisibility(View.GONE);
                llDay.setVisibility(View.GONE);
                llYearormonth.setVisibility(View.VISIBLE);
                llDay.setVisibility(View.VISIBLE);
                rlMonth.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                calendarViewForCash.setCurrentSelectDataType(1);
                break;
            case 2://月
                linex1.setVisibility(View.VISIBLE);
                llDay.setVisibility(View.GONE);
                llYearormonth.setVisibility(View.VISIBLE);
                rlMonth.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                mDatePopAdapter.setNewData(mMonths);
                // Date.getMonth is 0-based, matching the grid where position 0 holds "1月", so the
                // current month starts highlighted. Any other type value matches neither case and
                // keeps the layout's own visibility.
                mDatePopAdapter.setSelectedIndex(new Date().getMonth());
                break;
        }
    }

    @OnClick({R.id.btn_cancel, R.id.imgbtn_next, R.id.imgbtn_pre, R.id.ll_parent_shadow})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel://取消
                dismiss();
                break;
            case R.id.imgbtn_next:
                // There is no upper bound here. The previous button is shown again because a lower
                // year is reachable once more.
                mSelectedYear++;
                imgbtnPre.setVisibility(View.VISIBLE);
                tvYear.setText(String.valueOf(mSelectedYear));
                mDatePopAdapter.setChooseYear(mSelectedYear);
                mDatePopAdapter.notifyDataSetChanged();
                break;
            case R.id.imgbtn_pre:
                mSelectedYear--;
                imgbtnNext.setVisibility(View.VISIBLE);
                // Reaching mStartYear hides the previous button, so the arrows cannot take the
                // header below 2000.
                if (mSelectedYear == mStartYear) {
                    imgbtnPre.setVisibility(View.GONE);
                }
                tvYear.setText(String.valueOf(mSelectedYear));
                mDatePopAdapter.setChooseYear(mSelectedYear);
                mDatePopAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_parent_shadow:
                // A tap on ll_parent_shadow closes the popup, just as cancel does.
                dismiss();
                break;
        }
    }


    private List<String> getYears() {
        List<String> lists = new ArrayList<>();
        // Lists each year from mStartYear through mNowYear, so both fields must be set before this
        // runs.
        for (int i = mStartYear; i <= mNowYear; i++) {
            lists.add(String.valueOf(i));
        }
        return lists;
    }

    private List<String> getMonths() {
        List<String> lists = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Each label is the number plus "月", which the grid click strips again.
            lists.add(String.valueOf(i) + "月");
        }
        return lists;
    }


    @Override
    public void showAsDropDown(View anchor) {
        //适配
        if (Build.VERSION.SDK_INT == 24) {//android 7.0解决弹出兼容性
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Limits the height to the space below the anchor's visible bottom. For example, a
            // 1920 px screen and a bottom of 300 give 1620, so the full-height popup does not
            // cover the anchor. Other API levels keep MATCH_PARENT.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

     /**
      * Returns the epoch millis of the month's last day at the current time of day. month is
      * 1-based: month 2 sets Calendar.MONTH to 1, and in a non-leap year getActualMaximum gives
      * 28.
      */
     public Long getLastDayOfMonth(int year,int month)  {
        Calendar cal = Calendar.getInstance();
         // Day 1 is set before getActualMaximum is read, so today's day number, such as 31, cannot
         // roll a shorter month over into the next one.
         cal.set(Calendar.DAY_OF_MONTH, 1);
         cal.set(Calendar.YEAR, year);
         cal.set(Calendar.MONTH, month-1);
         int lastDay = cal.getActualMaximum(Calendar.DATE);
         cal.set(Calendar.DAY_OF_MONTH, lastDay);
        Date lastDay1 = cal.getTime();
        return lastDay1.getTime();

    }

    /**
     * isPeriod is false for both kinds of pick here. The two kinds use different start and end
     * formats: month picks give year-MM-01 with dashes, and week picks give yyyy/MM/dd.
     */
    public interface SelectedListener {
        void onSelected(boolean isPeriod, String date, String start, String end);
    }

}
