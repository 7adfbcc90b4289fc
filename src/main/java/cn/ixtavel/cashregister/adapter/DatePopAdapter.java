/*
 * Renders date-picker label cells and greys out, as unclickable, each cell whose computed
 * end-of-month instant lies after the moment the adapter was built. It highlights the cell whose
 * layout position equals the selected index. setChooseYear and setSelectedIndex only store values,
 * and the change shows when rows are next bound, for example after notifyDataSetChanged.
 */
package cn.ixtavel.cashregister.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class DatePopAdapter extends BaseQNQuickAdapter<String> {
    /**
     * -1 matches no layout position, since positions start at 0, so no cell is highlighted until
     * an index is set.
     */
    private int mSelectedIndex = -1;
    private int chooseYear;
    private int mType;

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        mSelectedIndex = selectedIndex;
    }

    public void setChooseYear(int chooseYear) {
        this.chooseYear = chooseYear;
    }

    /**
     * Captured once in the constructor as epoch milliseconds; every later bind compares against
     * this instant, not the current time.
     */
    private Long nowday;
    SimpleDateFormat format;

    public DatePopAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        Calendar cal = Calendar.getInstance();
        nowday = cal.getTime().getTime();
        format = new SimpleDateFormat("yyyy/mm/dd");
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        final TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item);
        // The layout position is passed as the month argument; getLastDayOfMonth subtracts one
        // before setting Calendar.MONTH, so each cell is judged by the month before it: months up
        // to the current one stay enabled (DatePop preselects the current month) and later ones
        // are greyed out.
        if (getLastDayOfMonth(chooseYear, helper.getLayoutPosition()) > nowday) {
            tv_title.setClickable(false);
            tv_title.setTextColor(Color.parseColor("#C9C9C9"));
        } else {
            if (mSelectedIndex == helper.getLayoutPosition()) {//选中的tab
                helper.setBackgroundRes(R.id.tv_title, R.drawable.datpop_checked_noborder_bg);
                tv_title.setTextColor(Color.parseColor("#ffffff"));
                tv_title.setBackgroundColor(Color.parseColor("#229AFF"));
            } else {
                helper.setBackgroundRes(R.id.tv_title, R.drawable.datepop_unchecked_noborder_bg);
                tv_title.setTextColor(Color.parseColor("#444444"));
                tv_title.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Returns epoch milliseconds for the last day of the given month at the current time of day;
     * month is 1-based and shifted to the zero-based Calendar field, so 0 becomes -1, which the
     * lenient default Calendar rolls to December of the previous year.
     */
    public Long getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // Day 1 is set first so that switching to a shorter month cannot overflow: with day 31
        // still set, choosing February would roll into March before the maximum is read.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        //设置年份
        cal.set(Calendar.YEAR, year);
        //设置月份
        cal.set(Calendar.MONTH, month - 1);
        //获取某月最大天数
        int lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数
        cal.set(Calendar.DAY_OF_MONTH, lastDay);

        return cal.getTime().getTime();
    }

}
