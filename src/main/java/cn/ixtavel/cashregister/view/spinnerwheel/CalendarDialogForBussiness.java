/*
 * Date-picker dialog built entirely in code: a title, three side-by-side non-cyclic wheels for
 * year, month and day, and cancel and confirm buttons. The selected Calendar is the shared state.
 * fillWheels clamps it to START_YEAR..today and rebuilds each wheel's list and position from it.
 * readWheels works the other way: after the user turns a wheel it builds a date from the three
 * indices and passes it back through fillWheels. The filling flag stops the wheels' own change
 * notifications during a rebuild from re-entering readWheels.
 */
package cn.ixtavel.cashregister.view.spinnerwheel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 营业汇总选择日期: three wheels (year, month, day) for picking one business day, no later than
 * today (setToday) and no earlier than 2000-01-01. 确定 hands the picked day to the
 * OnSelectCallBack (getSelectedDate / getSelectedDateStr, "yyyy-MM-dd") and closes; 取消 closes.
 */
public class CalendarDialogForBussiness extends Dialog {

    private static final int START_YEAR = 2000;
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private final OnSelectCallBack callBack;
    private final WheelVerticalView yearWheel;
    private final WheelVerticalView monthWheel;
    private final WheelVerticalView dayWheel;
    /** The last day that may be picked. */
    private Calendar today = Calendar.getInstance();
    /** The day the wheels show. */
    private Calendar selected = Calendar.getInstance();

    /**
     * @param dateStr  the day shown first, "yyyy-MM-dd"
     * @param today    the last day that may be picked
     * @param callBack told of the picked day on 确定
     */
    public CalendarDialogForBussiness(Context context, String dateStr, Date today, OnSelectCallBack callBack) throws ParseException {
        super(context);
        this.callBack = callBack;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A null today keeps the current moment, including its time of day, which later
        // comparisons with selected also use.
        if (today != null) {
            this.today.setTime(today);
        }
        // Throws ParseException when dateStr does not start with a date in this pattern;
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing.
        Date initDate = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(dateStr);
        selected.setTime(initDate);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // dp values are converted to pixels for the current screen density.
        bg.setCornerRadius(dp(6));
        root.setBackground(bg);
        root.setPadding(dp(16), dp(12), dp(16), dp(12));

        TextView title = new TextView(context);
        title.setText("选择日期");
        title.setTextColor(0xFF1F1F1F);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = new WheelVerticalView(context);
        monthWheel = new WheelVerticalView(context);
        dayWheel = new WheelVerticalView(context);
        // Each wheel shows 3 rows in a 150 dp slot, so one row is 50 dp; the weights of 1 split
        // the width equally.
        for (WheelVerticalView wheel : new WheelVerticalView[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setVisibleItems(3);
            wheel.setCyclic(false);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, dp(150), 1f));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", 0xFF444444, Color.WHITE);
        TextView sure = button(context, "确定", Color.WHITE, Color.parseColor("#229AFF"));
        LinearLayout.LayoutParams left = new LinearLayout.LayoutParams(0, dp(40), 1f);
        left.rightMargin = dp(8);
        buttons.addView(cancel, left);
        buttons.addView(sure, new LinearLayout.LayoutParams(0, dp(40), 1f));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(12);
        root.addView(buttons, buttonsParams);
        // The dialog content is 420 dp wide and as tall as its contents.
        setContentView(root, new ViewGroup.LayoutParams(dp(420), ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer class writes the nested class's private selectedDate directly, then
                // calls onSelected so the callback can read it through getSelectedDate; getTime
                // gives a new Date each time.
                if (CalendarDialogForBussiness.this.callBack != null) {
                    CalendarDialogForBussiness.this.callBack.selectedDate = selected.getTime();
                    CalendarDialogForBussiness.this.callBack.onSelected();
                }
                dismiss();
            }
        });
        // One listener serves all three wheels, since turning any of them can change which months
        // and days are valid.
        OnWheelChangedListener changedListener = new OnWheelChangedListener() {
            @Override
            public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
                readWheels();
            }
        };
        yearWheel.addChangingListener(changedListener);
        monthWheel.addChangingListener(changedListener);
        dayWheel.addChangingListener(changedListener);
        // The listeners are already attached here, but filling keeps this first fill from calling
        // readWheels.
        fillWheels();
    }

    private TextView button(Context context, String text, int textColor, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setStroke(1, Color.parseColor("#DBDBDB"));
        bg.setCornerRadius(dp(4));
        button.setBackground(bg);
        return button;
    }

    private int dp(float dp) {
        // At mdpi, 1 dp is 1 px; at density 2, dp(6) gives 12 px, and the cast drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Shows the day on the wheels (a day after today shows today).
     */
    public void selectDate(Date date) {
        if (date == null) {
            return;
        }
        selected.setTime(date);
        fillWheels();
    }

    /**
     * The last day that may be picked.
     */
    public void setToday(Date date) {
        // A later today widens the ranges; an earlier one pulls the selected day back to it.
        if (date == null) {
            return;
        }
        today.setTime(date);
        fillWheels();
    }

    /**
     * The day shown the next time, e.g. the one picked last.
     */
    public void setInitSelectedDate(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        selected.setTime(calendar.getTime());
        fillWheels();
    }

    /**
     * Rebuilds the wheels' ranges around the selected day, kept between 2000-01-01 and today.
     */
    private void fillWheels() {
        // The upper clamp comes first and copies today whole, time of day included.
        if (selected.after(today)) {
            selected.setTime(today.getTime());
        }
        if (selected.get(Calendar.YEAR) < START_YEAR) {
            // Only the date fields are set, so the earlier time of day stays.
            selected.set(START_YEAR, Calendar.JANUARY, 1);
        }
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int lastYear = today.get(Calendar.YEAR);
        // Months run to December except in today's year, where they stop at today's month;
        // Calendar months are 0-based, so lastMonth + 1 is the count.
        int lastMonth = year == lastYear ? today.get(Calendar.MONTH) : Calendar.DECEMBER;
        // A copy is used so that setting the day does not change selected.
        Calendar monthStart = (Calendar) selected.clone();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        // Days stop at today's day only in today's year and month; otherwise the list covers the
        // month's real length, e.g. 29 for February in a leap year.
        int lastDay = (year == lastYear && month == today.get(Calendar.MONTH))
                ? today.get(Calendar.DAY_OF_MONTH) : monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);

        // One entry per year from START_YEAR through today's year, e.g. 25 when today's year is
        // START_YEAR + 24; index i stands for year START_YEAR + i.
        String[] years = new String[lastYear - START_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (START_YEAR + i) + "年";
        }
        String[] months = new String[lastMonth + 1];
        for (int i = 0; i < months.length; i++) {
            months[i] = (i + 1) + "月";
        }
        String[] days = new String[lastDay];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + "日";
        }
        // Each index is the value minus its list's start: the month index is the Calendar month,
        // and the day index is day - 1.
        setWheel(yearWheel, years, year - START_YEAR);
        setWheel(monthWheel, months, month);
        setWheel(dayWheel, days, day - 1);
    }

    /**
     * True while setWheel changes a wheel, so the change notifications it causes do not run
     * readWheels.
     */
    private boolean filling;

    private void setWheel(WheelVerticalView wheel, String[] items, int current) {
        filling = true;
        // A fresh adapter each time. setViewAdapter rebuilds the rows but keeps the old index;
        // setCurrentItem then moves it and notifies listeners only if the index differs.
        wheel.setViewAdapter(new ArrayWheelAdapter<String>(getContext(), items));
        // Clamped into the new list, e.g. index 30 on a 28-day list becomes 27.
        wheel.setCurrentItem(Math.max(0, Math.min(current, items.length - 1)));
        filling = false;
    }

    /**
     * Takes the day from the wheels after the user turned one, then fits the other wheels to it.
     */
    private void readWheels() {
        // Ignores the notifications that setWheel causes.
        if (filling) {
            return;
        }
        int year = START_YEAR + yearWheel.getCurrentItem();
        int month = monthWheel.getCurrentItem();
        // Day index 0 is the 1st.
        int day = dayWheel.getCurrentItem() + 1;
        Calendar calendar = Calendar.getInstance();
        // clear zeroes the time fields, so the selected day starts at midnight.
        calendar.clear();
        calendar.set(year, month, 1);
        // Keeps the day valid: turning from the 31st to a 30-day month picks the 30th.
        day = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, day);
        selected = calendar;
        // Clamps again to today and rebuilds all wheels, e.g. moving to today's year removes the
        // months after today's month.
        fillWheels();
    }

    /**
     * Told of the picked day; getSelectedDate and getSelectedDateStr give it inside onSelected.
     */
    public abstract static class OnSelectCallBack {

        /**
         * Null until the first confirm unless the constructor was given a date.
         */
        private Date selectedDate;

        /**
         * @param selectedDate the day it starts with, or null
         */
        public OnSelectCallBack(Date selectedDate) {
            this.selectedDate = selectedDate;
        }

        public abstract void onSelected();

        public Date getSelectedDate() {
            return selectedDate;
        }

        public String getSelectedDateStr() {
            // Gives empty text while no day is set, otherwise yyyy-MM-dd in the default locale.
            return selectedDate == null ? "" : new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(selectedDate);
        }
    }
}
