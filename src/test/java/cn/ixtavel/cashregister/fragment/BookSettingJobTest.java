/*
 * Works through the booking settings page inside MainActivity's settings tab. A cloud test server
 * is shared by the whole class, and each test gets a fresh login and settings page. Screens are
 * found by fragment tag: the settings page under MoreFragment, and its child pages under their
 * class's simple name. Each edit goes through the real widgets, is confirmed and is awaited by its
 * toast. It is then checked by leaving the page and reopening it, so the shown value is loaded
 * again. The booking toggle test instead checks the checkbox together with the is_open_book
 * preference.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.view.NumberPickerView;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J24 through MainActivity's settings tab against the cloud stand-in: the lunch time slot and the
 * booking-success SMS edited in the booking settings are saved and read back when their page opens
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1366dp-h768dp-land-mdpi")
public class BookSettingJobTest {

    @ClassRule
    public static final CloudTestSupport.ForClass cloud = CloudTestSupport.forClass();
    private final SettingsTestSupport s = new SettingsTestSupport();

    @Before
    public void setUp() throws Exception {
        cloud.get().pointAppAndLogin();
        // Opens the settings, then the booking-settings row, so settings() can find
        // BookSettingFragment.
        s.openItem(s.openSettings(), R.id.rl_reserve_setting, BookSettingFragment.class);
    }

    @After
    public void closeActivity() {
        s.stop();
    }

    @Test
    public void lunchSlotSavedIsReadBack() throws Exception {
        click(settings().getView().findViewById(R.id.book_time_layout));
        final Fragment times = child(EditBookTimeFragment.class);
        // The page fills its times asynchronously. Before any edit the lunch start shows 10:00, so
        // this wait also confirms that loading finished.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "10:00".equals(text(times.getView(), R.id.lunch_start_time_tv));
            }
        }, 8000));

        // lunch from 11:00: the picker opens at 10:00 and is turned one hour on
        click(times.getView().findViewById(R.id.lunch_start_time_tv));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPickerView) picker.findViewById(R.id.hours_np)).setValue(11);
        // Confirming writes 11:00 into the lunch start field. sure_tv then saves the slot, and the
        // toast confirms the save.
        click(picker.findViewById(R.id.right_tv));
        assertEquals("11:00", text(times.getView(), R.id.lunch_start_time_tv));
        click(times.getView().findViewById(R.id.sure_tv));
        assertTrue(SettingsTestSupport.waitForToast("午餐预订时间设置成功", 5000));

        // back, and the page opened again shows the saved slot
        click(times.getView().findViewById(R.id.tv_back));
        click(settings().getView().findViewById(R.id.book_time_layout));
        final Fragment again = child(EditBookTimeFragment.class);
        // getView can still be null while the reopened page is being created. The null check keeps
        // the poll from throwing.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.getView() != null && "11:00".equals(text(again.getView(), R.id.lunch_start_time_tv));
            }
        }, 8000));
        // The end time was never edited, so it still shows the 14:00 the page loaded with.
        assertEquals("14:00", text(again.getView(), R.id.lunch_end_time_tv));
    }

    @Test
    public void successSmsEditedIsReadBack() throws Exception {
        click(settings().getView().findViewById(R.id.book_sms_layout));
        final Fragment sms = child(BookSmsSettingFragment.class);
        // Waits until the loaded success text, containing 期待光临, is shown, so the edit starts from
        // the stored message.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(sms.getView(), R.id.success_sms_edit).contains("期待光临");
            }
        }, 8000));

        click(sms.getView().findViewById(R.id.success_sms_edit));
        // Tapping the text opens a separate editing page, found by its own tag under the booking
        // settings.
        Fragment edit = child(EditSuccessSmsFragment.class);
        ((EditText) edit.getView().findViewById(R.id.success_sms_edit)).setText("预订已成功，恭候光临。");
        click(edit.getView().findViewById(R.id.sure_tv));
        assertTrue(SettingsTestSupport.waitForToast("修改成功", 5000));

        // back to the settings, and the SMS page opened again shows the new text
        click(edit.getView().findViewById(R.id.back_layout));
        click(sms.getView().findViewById(R.id.tv_back));
        click(settings().getView().findViewById(R.id.book_sms_layout));
        final Fragment again = child(BookSmsSettingFragment.class);
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return again.getView() != null && text(again.getView(), R.id.success_sms_edit).contains("恭候光临");
            }
        }, 8000));
    }

    @Test
    public void tappingTheBookingRowTurnsBookingOnAndOff() {
        CheckBox open = (CheckBox) settings().getView().findViewById(R.id.cb_auto_print_custom);
        // Starts from whatever state the checkbox is in, so the test holds whether bookings are on
        // or off. Each tap flips both the checkbox and is_open_book, stored as "1" when checked
        // and "0" when not.
        boolean was = open.isChecked();
        click(settings().getView().findViewById(R.id.open_book_layout));
        assertEquals(!was, open.isChecked());
        assertEquals(was ? "0" : "1", PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).get("is_open_book"));
        click(settings().getView().findViewById(R.id.open_book_layout));
        assertEquals(was, open.isChecked());
        assertEquals(was ? "1" : "0", PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).get("is_open_book"));
    }

    /**
     * Looks the page up through MoreFragment's child manager on every call, so each step gets the
     * currently attached instance.
     */
    private Fragment settings() {
        Fragment more = s.activity.getSupportFragmentManager().findFragmentByTag("MoreFragment");
        return more.getChildFragmentManager().findFragmentByTag("BookSettingFragment");
    }

    /**
     * Child pages are tagged with their class's simple name, for example EditBookTimeFragment.
     */
    private Fragment child(Class<?> type) {
        return settings().getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }
}
