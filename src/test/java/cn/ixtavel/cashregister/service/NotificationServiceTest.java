/*
 * Starts NotificationService under Robolectric with hand-built intents and checks what is shown or
 * spoken. In these tests a "dialog" intent carries a type. Type 4 with bizType 1419 opens a
 * SmallerSureOrderDialog, and a second such order dismisses the first dialog and shows a new one
 * whose confirm broadcasts sure_order with that order's id. With the new-order reminder not saved,
 * a type 1 dialog intent shows nothing, yet a net_notification intent still queues speech on
 * SoundManager.
 */
package cn.ixtavel.cashregister.service;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.dialog.SmallerSureOrderDialog;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.voice.SoundManager;

import butterknife.internal.DebouncingOnClickListener;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The prompts NotificationService raises for pushes, printers and the network. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationServiceTest {

    @Before
    public void setUp() throws Exception {
        // a test that clicked and never idled leaves ButterKnife's clicks off
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        HttpTestSupport.installGlobalContext();
        // Reports overlay permission as granted, so the service may add its dialog windows.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /**
     * Builds one pay-after order's start intent; orderId fills both orderId and data, and only
     * orderId and orderNo differ between calls.
     */
    private static Intent payAfterOrder(String orderId, String orderNo) {
        return new Intent().putExtra("action", "dialog").putExtra("type", "4").putExtra("bizType", "1419")
                .putExtra("orderId", orderId).putExtra("data", orderId).putExtra("orderNo", orderNo)
                .putExtra("dishNum", "3").putExtra("totalPrice", "38").putExtra("deskType", "5");
    }

    /** A second pay-after order replaces the confirm dialog on screen; its confirm names the second order. */
    @Test
    public void confirmDialogIsReplacedNotStacked() {
        // Turns the new-order reminder on; the second test shows no order dialog appears without
        // it.
        new LoginValueUtils().saveInfosByMap(Collections.singletonMap(LoginValueUtils.IS_REMIND_ME_NEW_ORDER_ARRIVE, "1"));
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();

        service.withIntent(payAfterOrder("o1", "0012")).startCommand(0, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SmallerSureOrderDialog && dialog.isShowing());
        // The label is a fixed prefix followed by orderNo, so 0012 reads "单号 :0012".
        assertEquals("单号 :0012", ((TextView) dialog.findViewById(R.id.order_num_tv)).getText().toString());

        service.withIntent(payAfterOrder("o2", "0013")).startCommand(0, 2);
        // The first dialog is checked for dismissal before the latest one is fetched, proving
        // replacement rather than stacking.
        assertFalse(dialog.isShowing());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SmallerSureOrderDialog && dialog.isShowing());
        assertEquals("单号 :0013", ((TextView) dialog.findViewById(R.id.order_num_tv)).getText().toString());

        // with desks in use, an order without a desk is confirmed on the main screen
        dialog.findViewById(R.id.right_tv).performClick();
        // lets ButterKnife take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm click is the only broadcast in this test, so index 0 is its intent.
        Intent sure = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.ixtavel.android.ggsy.sure_order", sure.getAction());
        // o2, not o1: confirm acts on the order that replaced the first.
        assertEquals("o2", sure.getStringExtra("orderId"));
    }

    /** With order reminders off no order dialog shows, but the lost network is still spoken. */
    @Test
    public void remindOffShowsNoDialogButNetworkLossIsSpoken() {
        // Clearing the singleton makes init build a fresh SoundManager with no speech queued by
        // earlier tests.
        ReflectionHelpers.setStaticField(SoundManager.class, "instance", null);
        SoundManager.init(RuntimeEnvironment.getApplication(), false);
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class).create();

        service.withIntent(new Intent().putExtra("action", "dialog").putExtra("type", "1").putExtra("title", "有新订单"))
                .startCommand(0, 1);
        // This test never saves the reminder preference, so the order intent must raise no dialog
        // at all.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(SoundManager.getInstance().hasWaitTask());

        service.withIntent(new Intent().putExtra("action", "net_notification")).startCommand(0, 2);
        // Speech for the lost network is queued even though the order reminder is off.
        assertTrue(SoundManager.getInstance().hasWaitTask());
    }
}
