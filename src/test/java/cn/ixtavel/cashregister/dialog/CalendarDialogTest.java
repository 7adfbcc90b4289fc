/*
 * Exercises two parts of CalendarDialog without showing it: the month grid that daysOfMonth
 * builds, and the date and weekday strings that OnSelectCallBack derives from a set date.
 */
package cn.ixtavel.cashregister.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarDialogTest {

    @Test
    public void monthGridStartsOnSundayWithBlanksBeforeTheFirst() {
        Calendar month = Calendar.getInstance();
        // Any day inside the month gives the same grid. Null cells pad the week before day 1, so a
        // month starting on a Tuesday has two nulls, for Sunday and Monday, before its first day.
        month.set(2026, Calendar.DECEMBER, 17);
        List<Calendar> days = CalendarDialog.daysOfMonth(month);
        // 1 December 2026 is a Tuesday: two blank cells, then 31 days.
        assertEquals(2 + 31, days.size());
        assertNull(days.get(1));
        assertEquals(1, days.get(2).get(Calendar.DAY_OF_MONTH));
        assertEquals(31, days.get(days.size() - 1).get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void callBackGivesThePickedDayAndItsWeekday() throws Exception {
        // Built with null and an empty onSelected, because only the formatting of the set date is
        // checked.
        CalendarDialog.OnSelectCallBack callBack = new CalendarDialog.OnSelectCallBack(null) {
            @Override
            public void onSelected() {
            }
        };
        callBack.setSelectedDate(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-17"));
        assertEquals("2026-12-17", callBack.getSelectedDateStr());
        assertEquals("周四", callBack.getSelectedWeek());
    }
}
