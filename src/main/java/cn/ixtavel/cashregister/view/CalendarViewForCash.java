/*
 * Drawing and tapping share one grid: a title band, a weekday band and six rows of seven columns.
 * dayAt maps a cell to a date in the month held by month, or to null for cells outside that month.
 * Both today and month are kept at midnight, so before and after compare whole days. A tap changes
 * month or the selected week and then calls invalidate, so onDraw repaints from that state;
 * turning the month does not clear the selection.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

/**
 * Month calendar for choosing a business week (data type 1): a title row "‹ yyyy年M月 ›" to turn the
 * months (not past the current one), a row of weekday names from Monday, and the days. A tap on a
 * day up to today selects its week, Monday to Sunday, cut off at today, and tells OnClickWeek;
 * getSelectWeekStart and getSelectWeekLast give the week (start at 00:00, end the last day).
 */
public class CalendarViewForCash extends View {

    /**
     * Column 0 is Monday, matching firstColumn and selectWeek.
     */
    private static final String[] WEEK_NAMES = {"一", "二", "三", "四", "五", "六", "日"};
    /**
     * Six rows are enough: a 31-day month starting on Sunday (column 6) fills cells up to 36,
     * which is row 5.
     */
    private static final int ROWS = 6;

    private final OnClickWeek onClickWeek;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * today is taken once at construction, so a view kept past midnight still uses the earlier
     * date.
     */
    private final Calendar today = Calendar.getInstance();
    /** First day of the month shown. */
    private final Calendar month = Calendar.getInstance();
    private Calendar selectWeekStart;
    private Calendar selectWeekLast;
    /**
     * Only type 1 draws the selection band and accepts taps on days.
     */
    private int currentSelectDataType = 1;
    /**
     * The ACTION_DOWN position is compared at ACTION_UP to tell a tap from a drag.
     */
    private float downX;
    private float downY;

    public interface OnClickWeek {
        void choised();
    }

    public CalendarViewForCash(Context context, OnClickWeek onClickWeek) {
        super(context);
        this.onClickWeek = onClickWeek;
        // Time fields are cleared so that a tapped day and today compare equal on the same date.
        clearTime(today);
        month.setTime(today.getTime());
        // month must hold day 1, because firstColumn reads its weekday.
        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);
    }

    /**
     * 1: a tap chooses a week.
     */
    public void setCurrentSelectDataType(int currentSelectDataType) {
        this.currentSelectDataType = currentSelectDataType;
        invalidate();
    }

    public Calendar getSelectWeekStart() {
        // Returns the stored Calendar itself, not a copy, and null until the first tap; changing
        // it changes the drawn band.
        return selectWeekStart;
    }

    public Calendar getSelectWeekLast() {
        return selectWeekLast;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float titleHeight() {
        return dp(44);
    }

    private float weekHeight() {
        return dp(32);
    }

    private float rowHeight() {
        return dp(40);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width arrives as size 0, so 360dp is used instead.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) dp(360);
        }
        // The wanted height is 44 + 32 + 6 * 40 = 316dp; resolveSize lets an EXACTLY or AT_MOST
        // spec override or cap it.
        int height = (int) (titleHeight() + weekHeight() + ROWS * rowHeight());
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Column of the month's first day, Monday being 0.
     */
    private int firstColumn() {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Monday (2) maps to 0 and Sunday (1)
        // maps to 6.
        return (month.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    private Calendar dayAt(int row, int column) {
        // If the month starts on Wednesday (column 2), row 0 column 2 gives 1, and row 0 column 0
        // gives -1, which returns null.
        int dayOfMonth = row * 7 + column - firstColumn() + 1;
        if (dayOfMonth < 1 || dayOfMonth > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return null;
        }
        // Cloning leaves month unchanged and keeps its cleared time on the new day.
        Calendar day = (Calendar) month.clone();
        day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return day;
    }

    private boolean isCurrentMonth() {
        return month.get(Calendar.YEAR) == today.get(Calendar.YEAR) && month.get(Calendar.MONTH) == today.get(Calendar.MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        paint.setTextAlign(Paint.Align.CENTER);

        // Title with the month and the arrows.
        paint.setColor(0xFF1F1F1F);
        paint.setTextSize(dp(16));
        // ascent is negative and descent positive, so subtracting half their sum centres the text
        // on the band's middle.
        float titleBase = titleHeight() / 2f - (paint.ascent() + paint.descent()) / 2f;
        canvas.drawText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月", getWidth() / 2f, titleBase, paint);
        canvas.drawText("‹", cellWidth / 2f, titleBase, paint);
        // The right arrow is greyed on the current month, because onTap refuses to move forward
        // from it.
        paint.setColor(isCurrentMonth() ? 0xFFC9C9C9 : 0xFF1F1F1F);
        canvas.drawText("›", getWidth() - cellWidth / 2f, titleBase, paint);

        // Weekday names.
        paint.setColor(0xFF969696);
        paint.setTextSize(dp(13));
        float weekBase = titleHeight() + weekHeight() / 2f - (paint.ascent() + paint.descent()) / 2f;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK_NAMES[i], cellWidth * i + cellWidth / 2f, weekBase, paint);
        }

        // Days; the selected week on a blue band.
        paint.setTextSize(dp(14));
        float top = titleHeight() + weekHeight();
        for (int row = 0; row < ROWS; row++) {
            for (int column = 0; column < 7; column++) {
                Calendar day = dayAt(row, column);
                if (day == null) {
                    continue;
                }
                float cx = cellWidth * column + cellWidth / 2f;
                float cy = top + rowHeight() * row + rowHeight() / 2f;
                // The range is inclusive at both ends; a week spanning two months is banded in
                // both.
                boolean selected = currentSelectDataType == 1 && selectWeekStart != null && selectWeekLast != null
                        && !day.before(selectWeekStart) && !day.after(selectWeekLast);
                if (selected) {
                    paint.setColor(Color.parseColor("#229AFF"));
                    canvas.drawRect(new RectF(cellWidth * column, cy - rowHeight() / 2f + dp(4), cellWidth * (column + 1), cy + rowHeight() / 2f - dp(4)), paint);
                    paint.setColor(Color.WHITE);
                } else if (day.after(today)) {
                    paint.setColor(0xFFC9C9C9);
                } else {
                    paint.setColor(0xFF444444);
                }
                canvas.drawText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on ACTION_DOWN is what makes ACTION_UP arrive here.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a movement under 10dp on each axis counts as a tap; a drag does nothing.
                if (Math.abs(event.getX() - downX) < dp(10) && Math.abs(event.getY() - downY) < dp(10)) {
                    onTap(event.getX(), event.getY());
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        float cellWidth = getWidth() / 7f;
        // In the title band, the left cell goes back without limit and the right cell goes forward
        // only while the shown month is before the current one; the middle of the band does
        // nothing.
        if (y < titleHeight()) {
            if (x < cellWidth) {
                month.add(Calendar.MONTH, -1);
                invalidate();
            } else if (x > getWidth() - cellWidth && !isCurrentMonth()) {
                month.add(Calendar.MONTH, 1);
                invalidate();
            }
            return;
        }
        float top = titleHeight() + weekHeight();
        if (y < top) {
            return;
        }
        // column can reach 7 when x equals the view width, and row can pass 5 in a view taller
        // than six rows; the check below drops both.
        int row = (int) ((y - top) / rowHeight());
        int column = (int) (x / cellWidth);
        if (row >= ROWS || column > 6) {
            return;
        }
        Calendar day = dayAt(row, column);
        // Future days and data types other than 1 leave the selection alone and do not call the
        // listener.
        if (day == null || day.after(today) || currentSelectDataType != 1) {
            return;
        }
        selectWeek(day);
        invalidate();
        if (onClickWeek != null) {
            onClickWeek.choised();
        }
    }

    /**
     * The week of the day, Monday to Sunday, its end cut off at today.
     */
    private void selectWeek(Calendar day) {
        Calendar start = (Calendar) day.clone();
        // Steps back to Monday: a Thursday (5) moves back (5+5)%7 = 3 days, and a Sunday (1) moves
        // back 6; the start may fall in the previous month.
        start.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        Calendar last = (Calendar) start.clone();
        last.add(Calendar.DAY_OF_MONTH, 6);
        // If today is Wednesday and any day of this week is tapped, last becomes today's Wednesday
        // rather than Sunday.
        if (last.after(today)) {
            last = (Calendar) today.clone();
        }
        selectWeekStart = start;
        selectWeekLast = last;
    }
}
