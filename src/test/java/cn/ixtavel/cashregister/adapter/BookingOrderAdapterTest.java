/*
 * Robolectric test of BookingOrderAdapter's rows. The test builds three not-yet-arrived bookings
 * dated relative to the current time and hands them to the adapter out of order. It then checks
 * that the adapter sorts them by expected arrival. It also checks each row's status text, action
 * area visibility and time colour against how far the current time is past the booking.
 */
package cn.ixtavel.cashregister.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.http.HttpTestSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * The booking list's row rules (J14): a booking not yet arrived keeps its arrive and cancel
 * actions until half an hour past its time, then shows as overdue without them; the rows are in
 * arrival order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BookingOrderAdapterTest {

    @Test
    public void pendingBookingTurnsOverdueHalfAnHourAfterItsTime() throws Exception {
        // The test runs under a plain Application, so the app's GlobalContext is installed by hand
        // before the adapter is created.
        HttpTestSupport.installGlobalContext();
        List<BookOrderInfo> list = new ArrayList<>();
        // Added in the order +60, -60 and -10 minutes; the adapter must sort them to -60, -10,
        // +60.
        list.add(booking("in an hour", 60));
        list.add(booking("an hour ago", -60));
        list.add(booking("ten minutes ago", -10));
        BookingOrderAdapter adapter = new BookingOrderAdapter(RuntimeEnvironment.getApplication(), list);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        assertEquals("an hour ago", ((BookOrderInfo) adapter.getItem(0)).getRemark());
        View overdue = adapter.getView(0, null, parent);
        // Sixty minutes past its time is beyond the half hour, so the row shows the overdue status
        // with the actions hidden.
        assertEquals("逾期未到", text(overdue, R.id.booking_status_tv));
        assertEquals(View.INVISIBLE, overdue.findViewById(R.id.action_layout).getVisibility());

        // Ten minutes past is within the half hour, so the booking still shows as not arrived and
        // keeps its actions, but its time turns red.
        View late = adapter.getView(1, null, parent);
        assertEquals("未到店", text(late, R.id.booking_status_tv));
        assertEquals(View.VISIBLE, late.findViewById(R.id.action_layout).getVisibility());
        assertEquals(0xFFFF4E38, ((TextView) late.findViewById(R.id.booking_time_tv)).getCurrentTextColor());

        // A booking still ahead keeps the grey time colour.
        View coming = adapter.getView(2, null, parent);
        assertEquals("未到店", text(coming, R.id.booking_status_tv));
        assertEquals(View.VISIBLE, coming.findViewById(R.id.action_layout).getVisibility());
        assertEquals(0xFF969696, ((TextView) coming.findViewById(R.id.booking_time_tv)).getCurrentTextColor());
    }

    private static BookOrderInfo booking(String remark, int minutesFromNow) {
        BookOrderInfo info = new BookOrderInfo();
        info.setRemark(remark);
        info.setLinkmanName("王");
        info.setLinkmanTel("13912345678");
        info.setGender(1);
        info.setCount(2);
        // Status "0" marks a booking that has not arrived, which is the only state these rules
        // apply to.
        info.setReservedStatus("0");
        // The time is formatted in the default time zone, the same one the adapter compares
        // against; for example, -60 minutes is -3,600,000 ms, computed as a long.
        info.setExpectedArriveTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new Date(System.currentTimeMillis() + minutesFromNow * 60000L)));
        return info;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
