/*
 * Creates a booking for tomorrow through BookingHttpRequest, looks its order id up by phone, and
 * opens BookDetailActivity on it in a landscape tablet configuration. The more popup is then used
 * to edit the booking through AddNewBookFragment and to send the arrival reminder, checking screen
 * text, toasts and the server's stored copy. All callbacks append to one shared list and await
 * counts its size, so each answer lands at a known index: 0 for the add, 1 and 2 for the two
 * lookups.
 */
package cn.ixtavel.cashregister.activity;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BookOrderInfo;
import cn.ixtavel.cashregister.fragment.AddNewBookFragment;
import cn.ixtavel.cashregister.fragment.SettingsTestSupport;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.http.httpRequest.BookingHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.sync.CloudTestSupport;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.SettingsTestSupport.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * J14's booking detail as the desks board opens it (BookDetailActivity with "book_id"), against
 * the cloud stand-in: the detail shows the booking, its more-menu edits it, and the arrival
 * reminder SMS is sent after its preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1366dp-h768dp-land-mdpi")
public class BookDetailActivityTest {

    /**
     * A class rule, so one server serves every test in the class; cloud.get() returns it.
     */
    @ClassRule
    public static final CloudTestSupport.ForClass cloud = CloudTestSupport.forClass();

    @Test
    public void detailShowsTheBookingEditsItAndSendsTheReminder() throws Exception {
        // Points the app at the server and logs in before any booking request is sent.
        cloud.get().pointAppAndLogin();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // A date one day ahead at a fixed noon keeps the expected arrival in the future whenever
        // the test runs.
        String at = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 12:00:00";
        Map<String, String> params = new HashMap<>();
        params.put("linkmanName", "孙");
        params.put("linkmanTel", "13922223333");
        params.put("expectedArriveTime", at);
        // With gender "0" the detail is expected to show the name as "孙女士".
        params.put("gender", "0");
        params.put("count", "2");
        params.put("remark", "靠窗");
        final List<Object> result = new ArrayList<>();
        BookingHttpRequest.addNewBook(params, new CommonListener<String>() {
            @Override
            public void response(String s) {
                result.add(s);
            }
        }, "test");
        // Index 0 holds the add's reply; it is not read, only waited for.
        await(result);
        CommonListener<List<BookOrderInfo>> found = new CommonListener<List<BookOrderInfo>>() {
            @Override
            public void response(List<BookOrderInfo> list) {
                result.add(list);
            }
        };
        BookingHttpRequest.queryBookByValue("13922223333", found, "test");
        await(result, 2);
        // Index 1 is the first lookup's list; the first match supplies the order id the detail
        // screen needs.
        String id = ((List<BookOrderInfo>) result.get(1)).get(0).getOrderId();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("book_id", id);
        final BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        // The detail fills in asynchronously, so this polls up to 5 seconds for the name.
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "孙女士".equals(text(activity.findViewById(R.id.consumer_name_tv)));
            }
        }, 5000));
        // The count "2" is shown as "2人".
        assertEquals("2人", text(activity.findViewById(R.id.book_num_tv)));

        // more → change booking: the form opens filled; one more guest and save
        press(activity.findViewById(R.id.more_tv));
        // The more menu is a PopupWindow, found as the latest one the application shadow recorded.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(more.getContentView().findViewById(R.id.change_book_tv));
        // The edit form is put into fl_book_detail inside the same activity.
        AddNewBookFragment form = (AddNewBookFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_book_detail);
        assertEquals("13922223333", text(form.getView().findViewById(R.id.input_tel_et)));
        // add_iv raises the guest count by one, from 2 to 3.
        press(form.getView().findViewById(R.id.add_iv));
        press(form.getView().findViewById(R.id.sure_tv));
        // On timeout the message shows the latest toast and the fragment then in fl_book_detail.
        assertTrue(ShadowToast.getTextOfLatestToast() + " / " + activity.getSupportFragmentManager().findFragmentById(R.id.fl_book_detail), HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View num = activity.findViewById(R.id.book_num_tv);
                // The null check covers the time the detail's count view is not in the layout.
                return num != null && "3人".equals(text(num));
            }
        }, 5000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // saved with only one more guest: the remark is still the booking's
        BookingHttpRequest.queryBookByValue("13922223333", found, "test");
        await(result, 3);
        assertEquals("靠窗", ((List<BookOrderInfo>) result.get(2)).get(0).getRemark());

        // more → arrival reminder: preview, then send
        press(activity.findViewById(R.id.more_tv));
        // A fresh popup is opened for each press, so the latest one is fetched again.
        more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        press(more.getContentView().findViewById(R.id.warn_arrive_tv));
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The reminder preview is a dialog; polling waits until it is showing.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        }, 5000));
        // Confirming the preview sends the SMS; success is the "发送成功" toast.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_SMS_know));
        assertTrue(SettingsTestSupport.waitForToast("发送成功", 5000));
    }

    private static void await(final List<Object> result) throws Exception {
        await(result, 1);
    }

    /**
     * Polls up to 5 seconds until the list holds at least size answers; the test fails on timeout.
     */
    private static void await(final List<Object> result, final int size) throws Exception {
        assertTrue(HttpTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result.size() >= size;
            }
        }, 5000));
    }

    private static String text(View view) {
        // Only for TextView views; any other view throws ClassCastException.
        return ((TextView) view).getText().toString();
    }
}
