/*
 * Keeps two midnight-cleared calendars, selectedDate and shownMonth, plus an optional minDate and
 * the booking strings, and draws shownMonth as a seven-column grid. Each constructor parses the
 * opening date, then init inflates the layout, binds the views and calls showMonth, which turns
 * shownMonth into cells through daysOfMonth and hands them to DayAdapter. Binding a cell asks
 * isSelectable and hasBook and compares the cell with selectedDate. A tap goes to select, which
 * ignores days before minDate, dismisses the dialog, then sets the date on the callback before
 * calling onSelected. The arrows step shownMonth through changeMonth and redraw.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Month calendar for picking a booking date. It opens on the date given as "yyyy-MM-dd"; days that
 * have bookings (setBookDate, "yyyy-MM-dd" strings) carry a dot. Built with a Date, days before
 * that date cannot be picked. Picking a day hands it to the OnSelectCallBack and closes.
 */
public class CalendarDialog extends ShowInCenterDialog {
    /**
     * Shared by parsing the opening date, formatting cells for booking matches and
     * getSelectedDateStr; a fresh SimpleDateFormat is made at each use.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Indexed by DAY_OF_WEEK minus SUNDAY: Sunday's 1 gives index 0, Saturday's 7 gives index 6.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;

    private OnSelectCallBack callBack;
    private List<String> bookDate;
    /**
     * First selectable day, or null when every day can be picked.
     */
    private Calendar minDate;
    /**
     * Midnight of the picked day; cells are highlighted by exact millis equality with it, so its
     * time fields must stay cleared.
     */
    private Calendar selectedDate = Calendar.getInstance();
    /**
     * Any day of the month on show.
     */
    private Calendar shownMonth = Calendar.getInstance();
    private DayAdapter dayAdapter;

    /**
     * Days with bookings are marked; every day can be picked.
     */
    public CalendarDialog(@NonNull Context context, String dateStr, List<String> bookDate, OnSelectCallBack callBack) throws ParseException {
        super(context);
        init(dateStr, callBack);
        // Runs after init, so dayAdapter exists and the marks show at once.
        setBookDate(bookDate);
    }

    /**
     * Days before minDate cannot be picked.
     */
    public CalendarDialog(@NonNull Context context, String dateStr, Date minDate, OnSelectCallBack callBack) throws ParseException {
        super(context);
        // A null minDate leaves every day selectable; otherwise its time is cleared so the limit
        // day itself stays pickable, e.g. a minDate of 15:30 today still allows today's midnight
        // cell.
        if (minDate != null) {
            this.minDate = Calendar.getInstance();
            this.minDate.setTime(minDate);
            clearTime(this.minDate);
        }
        init(dateStr, callBack);
    }

    private void init(String dateStr, OnSelectCallBack callBack) throws ParseException {
        this.callBack = callBack;
        // parse throws ParseException when dateStr does not begin with a yyyy-MM-dd date, and it
        // leaves the constructor before any view is set up.
        Date date = new SimpleDateFormat(DATE_FORMAT).parse(dateStr);
        selectedDate.setTime(date);
        clearTime(selectedDate);
        shownMonth.setTime(date);
        // Must come before setContentView, and both before ButterKnife.bind, which looks up
        // tvMonth and rvCalendar in that layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_calendar);
        ButterKnife.bind(this);
        dayAdapter = new DayAdapter();
        // Seven columns, one per weekday, so the leading null cells push the 1st into its
        // weekday's column.
        rvCalendar.setLayoutManager(new GridLayoutManager(getContext(), 7));
        rvCalendar.setAdapter(dayAdapter);
        showMonth();
    }

    private static void clearTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * The dates that have bookings; null marks none.
     */
    public void setBookDate(List<String> bookDate) {
        this.bookDate = bookDate;
        if (dayAdapter != null) {
            dayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Marks this day as picked and shows its month the next time.
     */
    public void setInitSelectedDate(Calendar calendar) {
        selectedDate.setTime(calendar.getTime());
        clearTime(selectedDate);
        shownMonth.setTime(calendar.getTime());
        // Redraws at once; it needs the bound views, so it is usable only after construction.
        showMonth();
    }

    private void showMonth() {
        tvMonth.setText(shownMonth.get(Calendar.YEAR) + "年" + (shownMonth.get(Calendar.MONTH) + 1) + "月");
        dayAdapter.setDays(daysOfMonth(shownMonth));
    }

    /**
     * The cells of a month: one null per weekday before the 1st (weeks start on Sunday), then each
     * day at midnight.
     */
    static List<Calendar> daysOfMonth(Calendar month) {
        List<Calendar> days = new ArrayList<>();
        // Cloned so the caller's calendar is not moved to the 1st.
        Calendar first = (Calendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(first);
        // Count of blank cells: a month whose 1st is a Wednesday (DAY_OF_WEEK 4) gets 4 - 1 = 3
        // nulls; one starting on Sunday gets none.
        int blank = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blank; i++) {
            days.add(null);
        }
        // The month's real length, so February yields 28 or 29 cells and other months 30 or 31.
        int max = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= max; i++) {
            Calendar day = (Calendar) first.clone();
            day.set(Calendar.DAY_OF_MONTH, i);
            days.add(day);
        }
        return days;
    }

    boolean isSelectable(Calendar day) {
        // before is strict, so a day equal to minDate is selectable.
        return minDate == null || !day.before(minDate);
    }

    boolean hasBook(Calendar day) {
        if (bookDate == null) {
            return false;
        }
        // Matches by prefix, so a booking string carrying a time after the date, like "yyyy-MM-dd
        // HH:mm", still marks the day; the whole list is scanned for every bound cell.
        String s = new SimpleDateFormat(DATE_FORMAT).format(day.getTime());
        for (String date : bookDate) {
            if (date != null && date.startsWith(s)) {
                return true;
            }
        }
        return false;
    }

    void select(Calendar day) {
        if (!isSelectable(day)) {
            return;
        }
        selectedDate.setTime(day.getTime());
        dayAdapter.notifyDataSetChanged();
        dismiss();
        if (callBack != null) {
            // The date is set before onSelected, so the receiver can read getSelectedDate or
            // getSelectedDateStr inside it.
            callBack.setSelectedDate(day.getTime());
            callBack.onSelected();
        }
    }

    @OnClick({R.id.iv_pre_month, R.id.iv_next_month})
    public void changeMonth(View view) {
        // Pinning to the 1st keeps add from having to clamp the day to a shorter month; add also
        // rolls the year, so stepping back from January gives December of the year before.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        shownMonth.add(Calendar.MONTH, view.getId() == R.id.iv_pre_month ? -1 : 1);
        showMonth();
    }

    private class DayAdapter extends RecyclerView.Adapter<DayHolder> {
        private List<Calendar> days = new ArrayList<>();

        void setDays(List<Calendar> days) {
            this.days = days;
            notifyDataSetChanged();
        }

        @Override
        public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_day, parent, false));
        }

        @Override
        public void onBindViewHolder(DayHolder holder, int position) {
            final Calendar day = days.get(position);
            if (day == null) {
                // Holders are recycled, so a blank cell clears the text, dot, selection and
                // listener a day cell may have left.
                holder.tvDay.setText("");
                holder.vDot.setVisibility(View.INVISIBLE);
                holder.tvDay.setSelected(false);
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.tvDay.setText("" + day.get(Calendar.DAY_OF_MONTH));
            // Days before minDate look disabled but keep a listener; select ignores them.
            holder.tvDay.setEnabled(isSelectable(day));
            holder.tvDay.setSelected(day.getTimeInMillis() == selectedDate.getTimeInMillis());
            holder.vDot.setVisibility(hasBook(day) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(day);
                }
            });
        }

        @Override
        public int getItemCount() {
            return days.size();
        }
    }

    private static class DayHolder extends RecyclerView.ViewHolder {
        TextView tvDay;
        View vDot;

        DayHolder(View view) {
            super(view);
            tvDay = (TextView) view.findViewById(R.id.tv_day);
            vDot = view.findViewById(R.id.v_dot);
        }
    }

    /**
     * Told of the picked day. The booking dates given here are kept for the receiver.
     */
    public abstract static class OnSelectCallBack {
        private List<String> bookDate;
        private Date selectedDate;

        public OnSelectCallBack(List<String> bookDate) {
            this.bookDate = bookDate;
        }

        public abstract void onSelected();

        void setSelectedDate(Date selectedDate) {
            this.selectedDate = selectedDate;
        }

        /**
         * Null until select hands over a day, so the getters below need a pick first.
         */
        public Date getSelectedDate() {
            return selectedDate;
        }

        /**
         * The picked day as "yyyy-MM-dd".
         */
        public String getSelectedDateStr() {
            return new SimpleDateFormat(DATE_FORMAT).format(selectedDate);
        }

        /**
         * The picked day's weekday, "周一" … "周日".
         */
        public String getSelectedWeek() {
            Calendar c = Calendar.getInstance();
            c.setTime(selectedDate);
            return WEEKS[c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];
        }
    }
}
