package cn.ixtavel.cashregister.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J17/J14: the business-day ranges the summary builds and the day labels of bookings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    @Test
    public void settlementBeforeNoonRunsIntoTheNextDay() {
        // 04:00 settlement: a day runs from its own 04:00 to the next day's 04:00
        assertFalse(DateUtils.isExceedMidTime("04:00:00"));
        assertEquals("2024-03-01", DateUtils.getSpecifiedDayAfter("2024-02-29"));
        // 22:00 settlement: a day runs from the day before's 22:00 to its own 22:00
        assertTrue(DateUtils.isExceedMidTime("22:00:00"));
        assertEquals("2024-02-29", DateUtils.getSpecifiedDayBefore("2024-03-01"));
        assertEquals("2024-01-01", DateUtils.getSpecifiedDayAfter("2023-12-31"));
    }

    @Test
    public void monthRangeEndsOnItsLastDay() {
        assertEquals("2024-02-29", DateUtils.getLastDayOfMonth(2024, 2));
        assertEquals("2023-02-28", DateUtils.getLastDayOfMonth(2023, 2));
        assertEquals("2024-12-31", DateUtils.getLastDayOfMonth(2024, 12));
    }

    @Test
    public void bookingDaysAreNamedNearToday() {
        assertEquals("今天", DateUtils.getDayByDay(DateUtils.getCurrentDate()));
        assertEquals("明天", DateUtils.getDayByDay(DateUtils.getTomorrow()));
        assertEquals("", DateUtils.getDayByDay(DateUtils.getNDaysForward(-10)));
        assertEquals("昨天", DateUtils.getDayByDayForCash(DateUtils.getYesterday()));
        assertEquals("", DateUtils.getDayByDay("not a date"));
    }
}
