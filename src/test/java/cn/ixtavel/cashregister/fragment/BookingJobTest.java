/*
 * Works through MainActivity's bookings tab against a cloud test server shared by the class. setUp
 * saves an all-day lunch slot, switches bookings on in the preferences, runs the desk sync so
 * desks exist and opens the tab. Screens are then found by simple class name under
 * BookListAndDetailFragment. One test fills the add form by hand and follows the new booking into
 * the day list, the detail pane, an edit and the search. Another seeds two bookings through the
 * app's request class and changes their state from the list. A third saves lunch and dinner slots
 * and checks the hours the form's time picker offers.
 */
package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.http.OkHttpRequest;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.sync.CloudTestSupport;
import cn.ixtavel.cashregister.sync.task.DeskSyncDataTask;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J14 through MainActivity's bookings tab against the cloud stand-in: a booking added in the form
 * (date, time slot, guests, desk) shows in its day's list and in the search, and the list's arrive
 * and cancel change a booking's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1366dp-h768dp-land-mdpi")
public class BookingJobTest {

    @ClassRule
    public static final CloudTestSupport.ForClass cloud = CloudTestSupport.forClass();
    private final SettingsTestSupport s = new SettingsTestSupport();

    @Before
    public void setUp() throws Exception {
        cloud.get().pointAppAndLogin();
        // lunch open all day, so a booking for any time of today is in the lunch list
        Map<String, String> lunch = new HashMap<>();
        lunch.put("id", "1");
        lunch.put("beginTime", "00:00");
        lunch.put("endTime", "23:59");
        // send waits for the server's "00" answer, so the slot is stored before the tab loads.
        send(lunch, "time");
        // "1" is the same value the settings toggle stores when bookings are on.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save("is_open_book", "1");
        // the desks, as the full download stores them
        CloudTestSupport.SyncAnswers synced = new CloudTestSupport.SyncAnswers();
        // The sync is awaited before the tab opens, so the desk picker has desks to list.
        new DeskSyncDataTask(synced).run();
        assertTrue(synced.await(1, 5000));
        s.openTab(R.id.tv_tab_book);
    }

    @After
    public void closeActivity() {
        s.stop();
    }

    @Test
    public void addBookingForTwoThenFindItInThatDaysList() throws Exception {
        click(list().getView().findViewById(R.id.add_new_book_tv));
        Fragment form = child(AddNewBookFragment.class);
        View formView = form.getView();
        ((EditText) formView.findViewById(R.id.input_name)).setText("王");
        // no phone yet: the form says so and sends nothing
        click(formView.findViewById(R.id.sure_tv));
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) formView.findViewById(R.id.input_tel_et)).setText("13912345678");
        // Two taps on the minus button. The saved booking must then have a count of 2.
        click(formView.findViewById(R.id.reduction_iv));
        click(formView.findViewById(R.id.reduction_iv));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The date row opens the calendar dialog, which pickDay then drives.
        click(formView.findViewById(R.id.eating_date_layout));
        pickDay(tomorrow);
        click(formView.findViewById(R.id.eating_time_layout));
        // Confirming the picker untouched takes its first value. With lunch starting at 00:00,
        // that value is 00:00.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right_tv));
        assertEquals("00:00", text(formView, R.id.eating_time_hours_tv));
        // a remark: a tag of the shop's and some words
        click(formView.findViewById(R.id.remark_layout));
        final Dialog remark = ShadowDialog.getLatestDialog();
        // The shop's remark tags load asynchronously. Three are expected, and the second one is
        // chosen.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) remark.findViewById(R.id.remark_label_rv)).getChildCount() == 3;
            }
        }, 5000));
        click(((RecyclerView) remark.findViewById(R.id.remark_label_rv)).getChildAt(1).findViewById(R.id.tag_tv));
        ((EditText) remark.findViewById(R.id.other_remark_et)).setText("两位老人");
        click(remark.findViewById(R.id.sure_tv));
        // The chosen tag and the free text are joined with 、 in that order.
        assertEquals("生日、两位老人", text(formView, R.id.remark_msg_tv));
        // a desk from the desk picker over the list
        click(formView.findViewById(R.id.desk_info_layout));
        final Fragment desks = child(ChangeDeskFragment.class);
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) desks.getView().findViewById(R.id.rv_desk_status)).getChildCount() > 0;
            }
        }, 5000));
        // Picks the first desk cell. Its name is read back from the form afterwards rather than
        // assumed.
        click(((RecyclerView) desks.getView().findViewById(R.id.rv_desk_status)).getChildAt(0).findViewById(R.id.rl_all));
        click(desks.getView().findViewById(R.id.btn_sure_change_desk));
        String desk = text(formView, R.id.desk_msg_tv);
        assertTrue(desk.length() > 0);
        click(formView.findViewById(R.id.sure_tv));
        assertTrue(SettingsTestSupport.waitForToast("添加成功", 5000));

        // The list's date row opens the same calendar, switching the list to tomorrow's bookings.
        click(list().getView().findViewById(R.id.choose_time_layout));
        pickDay(tomorrow);
        final String day = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime());
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows().size() == 1;
            }
        }, 5000));
        BookOrderInfo booking = rows().get(0);
        assertEquals("王", booking.getLinkmanName());
        assertEquals(2, booking.getCount());
        // The chosen 00:00 is stored on the chosen day with seconds added.
        assertEquals(day + " 00:00:00", booking.getExpectedArriveTime());
        assertEquals("生日、两位老人", booking.getRemark());
        assertEquals("已安排桌位:" + desk, text(row("13912345678"), R.id.booking_desk_tv));
        // the detail pane beside the list shows it
        assertEquals("王先生", text(child(BookDetailFragment.class).getView(), R.id.consumer_name_tv));
        assertEquals("2人", text(child(BookDetailFragment.class).getView(), R.id.book_num_tv));
        // it cannot arrive before its day
        click(row("13912345678").findViewById(R.id.arrive_tv));
        assertEquals("还没到预订日期，不能到店", ShadowToast.getTextOfLatestToast());

        // 修改 from the detail pane's menu: the edited time goes out with one space, as the app hands it to its HTTP layer
        final List<String> sentTimes = new ArrayList<>();
        // Re-initialises QNHttp with a subclass that records the arrive time of every
        // saveOrderByEnt post and then posts as usual, so the request still reaches the server.
        QNHttp.init(new OkHttpRequest() {
            @Override
            public <T> void post(String url, Map<String, String> params, CommonCallBack<T> callBack, Object tag,
                                 String uuid, boolean isCallbackMainThread) {
                if (url.contains("saveOrderByEnt")) {
                    sentTimes.add(params.get("expectedArriveTime"));
                }
                super.post(url, params, callBack, tag, uuid, isCallbackMainThread);
            }
        });
        Fragment detail = child(BookDetailFragment.class);
        click(detail.getView().findViewById(R.id.more_tv));
        // morePopup is private. Reflection reaches the popup's content view so its change item can
        // be tapped.
        Field popup = BookDetailFragment.class.getDeclaredField("morePopup");
        popup.setAccessible(true);
        click(((PopupWindow) popup.get(detail)).getContentView().findViewById(R.id.change_book_tv));
        // Confirming the edit form unchanged must send exactly one saveOrderByEnt, carrying the
        // time already stored.
        click(child(AddNewBookFragment.class).getView().findViewById(R.id.sure_tv));
        assertTrue(SettingsTestSupport.waitForToast("修改成功", 5000));
        assertEquals(Collections.singletonList(day + " 00:00:00"), sentTimes);

        // and by its phone number in the search pane over the list
        click(list().getView().findViewById(R.id.search_iv));
        // A seven-digit prefix of the phone number must be enough for the search to find the
        // single booking.
        assertTrue(SettingsTestSupport.searchFindsOne(child(SearchBookFragment.class), "1391234", 5000));
    }

    @Test
    public void arriveAndCancelFromTheDayListChangeTheBookingsState() throws Exception {
        // two bookings for now, in today's lunch list
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()) + ":00";
        send(booking("赵", "13911110001", now), "book");
        send(booking("钱", "13911110002", now), "book");
        click(list().getView().findViewById(R.id.choose_time_layout));
        // Picking today makes the list load after both bookings were sent.
        pickDay(Calendar.getInstance());
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows().size() == 2;
            }
        }, 5000));

        click(row("13911110001").findViewById(R.id.arrive_tv));
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The expected reserved status is "1" after arrive, "2" after cancel and "0" for
                // an untouched booking.
                return "1".equals(find("13911110001").getReservedStatus());
            }
        }, 5000));
        assertEquals("0", find("13911110002").getReservedStatus());

        click(row("13911110002").findViewById(R.id.cancel_tv));
        // Cancel asks for confirmation. The dialog's left button goes ahead with it, while its
        // right button reads 继续预订.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.left_tv));
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "2".equals(find("13911110002").getReservedStatus());
            }
        }, 5000));
        assertEquals("已取消", text(row("13911110002"), R.id.booking_status_tv));
    }

    @Test
    public void formsTimePickerOffersTheHoursOfTheSavedSlots() throws Exception {
        // lunch and dinner overlapping by some hours: each hour from the first start to the last end, once
        slots("10:00", "15:00", "12:00", "20:00");
        Dialog picker = openTimePicker();
        assertEquals(Arrays.asList("10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"),
                shown(picker, R.id.hours_np));
        // Left closes the picker, cancel leaves the form and the confirmation's left button goes
        // ahead, so the list is back for the next openTimePicker.
        click(picker.findViewById(R.id.left_tv));
        click(child(AddNewBookFragment.class).getView().findViewById(R.id.cancel_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.left_tv));

        // both slots saved ending before they start: the picker opens with no time, and its confirm keeps the form's
        slots("14:00", "11:00", "22:00", "17:00");
        picker = openTimePicker();
        assertEquals(Collections.<String>emptyList(), shown(picker, R.id.hours_np));
        String before = text(child(AddNewBookFragment.class).getView(), R.id.eating_time_hours_tv);
        click(picker.findViewById(R.id.right_tv));
        assertEquals(before, text(child(AddNewBookFragment.class).getView(), R.id.eating_time_hours_tv));
    }

    /**
     * Saves lunch as id 1 and dinner as id 2 through send. The expected hours show these replace
     * the all-day slot from setUp.
     */
    private void slots(String lunchBegin, String lunchEnd, String dinnerBegin, String dinnerEnd) throws Exception {
        Map<String, String> lunch = new HashMap<>();
        lunch.put("id", "1");
        lunch.put("beginTime", lunchBegin);
        lunch.put("endTime", lunchEnd);
        send(lunch, "time");
        Map<String, String> dinner = new HashMap<>();
        dinner.put("id", "2");
        dinner.put("beginTime", dinnerBegin);
        dinner.put("endTime", dinnerEnd);
        send(dinner, "time");
    }

    /** A fresh booking form, once its time slots are in, and its time picker. */
    private Dialog openTimePicker() throws Exception {
        click(list().getView().findViewById(R.id.add_new_book_tv));
        final Fragment form = child(AddNewBookFragment.class);
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // bookTimes is private. A non-null value means the form's slot request has
                // answered, so the picker reflects the saved slots.
                return ReflectionHelpers.getField(form, "bookTimes") != null;
            }
        }, 5000));
        click(form.getView().findViewById(R.id.eating_time_layout));
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> shown(Dialog picker, int id) {
        // Reads the picker's private mDisplayedValues by reflection, as in the dialog's own test.
        return Arrays.asList((String[]) ReflectionHelpers.getField(picker.findViewById(id), "mDisplayedValues"));
    }

    /**
     * gender and count are fixed. expectedArriveTime uses the yyyy-MM-dd HH:mm:ss form the list
     * reports back.
     */
    private static Map<String, String> booking(String name, String tel, String at) {
        Map<String, String> params = new HashMap<>();
        params.put("linkmanName", name);
        params.put("linkmanTel", tel);
        params.put("expectedArriveTime", at);
        params.put("gender", "1");
        params.put("count", "2");
        return params;
    }

    /** Stores a time slot or a booking in the stand-in through the app's own requests. */
    private void send(Map<String, String> params, String what) throws Exception {
        // The answer arrives later through the listener. The list is polled for up to five
        // seconds, and its first entry must be "00".
        final List<String> result = new ArrayList<>();
        CommonListener<String> listener = new CommonListener<String>() {
            @Override
            public void response(String s) {
                result.add(s);
            }
        };
        if ("time".equals(what)) {
            BookingHttpRequest.saveBookTime(params, listener, "test");
        } else {
            BookingHttpRequest.addNewBook(params, listener, "test");
        }
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !result.isEmpty();
            }
        }, 5000));
        assertEquals("00", result.get(0));
    }

    /**
     * Searches the list's current items by phone. It fails with AssertionError when no listed
     * booking has that number.
     */
    private BookOrderInfo find(String tel) {
        for (BookOrderInfo info : rows()) {
            if (tel.equals(info.getLinkmanTel())) {
                return info;
            }
        }
        throw new AssertionError("no booking for " + tel);
    }

    /** The shown row of the booking with this phone. */
    private View row(String tel) {
        return SettingsTestSupport.shownRow(bookings(), R.id.consumer_tel_tv, tel);
    }

    /**
     * Works on the latest dialog, the calendar just opened. If the month label differs from the
     * wanted day's, it moves forward one month, which covers today or tomorrow. It then taps the
     * first cell whose day text matches. Blank padding cells show no number, so they never match.
     */
    private void pickDay(Calendar day) {
        Dialog calendar = ShadowDialog.getLatestDialog();
        RecyclerView days = (RecyclerView) calendar.findViewById(R.id.rv_calendar);
        TextView month = (TextView) calendar.findViewById(R.id.tv_month);
        // Calendar months count from 0, hence the +1 to match the label's year 年 month 月 text.
        String wanted = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        if (!wanted.equals(month.getText().toString())) {
            click(calendar.findViewById(R.id.iv_next_month));
        }
        for (int i = 0; i < days.getChildCount(); i++) {
            View cell = days.getChildAt(i);
            if (String.valueOf(day.get(Calendar.DAY_OF_MONTH)).equals(((TextView) cell.findViewById(R.id.tv_day)).getText().toString())) {
                click(cell);
                return;
            }
        }
        throw new AssertionError("day not shown: " + day.getTime());
    }

    private List<BookOrderInfo> rows() {
        return SettingsTestSupport.items(bookings(), BookOrderInfo.class);
    }

    /** The day's list of bookings. */
    private ListView bookings() {
        // The pull-to-refresh wrapper holds the real ListView, which getRefreshableView returns.
        return ((PullToRefreshListView) list().getView().findViewById(R.id.book_order_lv)).getRefreshableView();
    }

    private Fragment list() {
        return child(BookingFragment.class);
    }

    private Fragment child(Class<?> type) {
        // Every screen of the tab lives under BookListAndDetailFragment's child manager, tagged
        // with its class's simple name.
        Fragment host = s.activity.getSupportFragmentManager().findFragmentByTag("BookListAndDetailFragment");
        return host.getChildFragmentManager().findFragmentByTag(type.getSimpleName());
    }

}
