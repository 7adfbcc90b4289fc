/*
 * Drives NewSelectTimeDialogInAddBooking directly with hand-made BookTime slots and reads what its
 * hour and minute NumberPickerViews display. Each test installs the global context from
 * HttpTestSupport and builds an activity. One test then shows the dialog and confirms with
 * right_tv, which should report the selected time to the CommonListener. The other replaces the
 * slots through setBookTimes and checks the offered hours.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Activity;
import android.os.Looper;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookTime;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.view.NumberPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The booking form's time picker (J14) offers the lunch and dinner slots in quarter hours: the
 * first hour of a slot only from its start, an hour two slots share once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NewSelectTimeDialogInAddBookingTest {

    @Test
    public void slotsGiveQuarterHoursBetweenTheirStartAndEnd() throws Exception {
        HttpTestSupport.installGlobalContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The slots are 11:30 to 13:15 and 13:15 to 14:00. Hours run from 11 to 14, with 13 listed
        // once. Hour 11 is selected first and is the first slot's start hour, so its minutes begin
        // at 30, giving 30 and 45.
        NewSelectTimeDialogInAddBooking dialog = new NewSelectTimeDialogInAddBooking(activity,
                Arrays.asList(slot("1", "11:30", "13:15"), slot("2", "13:15", "14:00")));
        final List<String> picked = new ArrayList<>();
        dialog.setListener(new CommonListener<String>() {
            @Override
            public void response(String s) {
                picked.add(s);
            }
        });
        dialog.show();
        NumberPickerView hours = (NumberPickerView) dialog.findViewById(R.id.hours_np);
        NumberPickerView minutes = (NumberPickerView) dialog.findViewById(R.id.minutes_np);
        assertEquals(Arrays.asList("11", "12", "13", "14"), shown(hours));
        assertEquals(Arrays.asList("30", "45"), shown(minutes));

        // ButterKnife lets a bound view be clicked again from the main looper once it is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.right_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was turned, so the confirm reports the initial position, 11 and 30, as a single
        // HH:mm string.
        assertEquals(Arrays.asList("11:30"), picked);
    }

    @Test
    public void newSlotsReplaceTheEarlierOnes() throws Exception {
        HttpTestSupport.installGlobalContext();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NewSelectTimeDialogInAddBooking dialog = new NewSelectTimeDialogInAddBooking(activity,
                Arrays.asList(slot("1", "11:00", "13:00"), slot("2", "17:00", "19:00")));
        // the shop now takes lunch bookings only
        dialog.setBookTimes(Arrays.asList(slot("1", "11:00", "12:00")));
        assertEquals(Arrays.asList("11", "12"), shown((NumberPickerView) dialog.findViewById(R.id.hours_np)));
    }

    /**
     * Reads the private mDisplayedValues field of NumberPickerView by reflection, so the whole
     * list of offered labels can be compared. This depends on that field name.
     */
    private static List<String> shown(NumberPickerView picker) {
        return Arrays.asList((String[]) ReflectionHelpers.getField(picker, "mDisplayedValues"));
    }

    /**
     * Sets only id, begin and end, which is all these tests need.
     */
    private static BookTime slot(String id, String begin, String end) {
        BookTime time = new BookTime();
        time.setId(id);
        time.setBeginTime(begin);
        time.setEndTime(end);
        return time;
    }
}
