package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.customerDisplay.CScanOrderDisplay;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.shown;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.assertOnScreen;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J23: with a second display attached, the settings menu offers the customer display settings;
 * order info and dish prices are stored, and turning order info off turns prices off too. J28: a
 * register started with a second display shows the checkout's total and the order's dishes on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CustomerDisplayFragmentTest {
    private final SettingsTestSupport s = new SettingsTestSupport();

    /** The app started on a register with a customer screen attached. */
    public static class TwoDisplayApp extends GlobalContext {
        @Override
        public void onCreate() {
            ShadowDisplayManager.addDisplay("w800dp-h480dp");
            super.onCreate();
        }
    }

    /** The customer display's window, as the app shows it on the second display. */
    static View customerDisplay() {
        View customer = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CScanOrderDisplay && dialog.isShowing()) {
                customer = dialog.getWindow().getDecorView();
            }
        }
        return customer;
    }

    /** Closes the customer display the app opened (a static of ManufactureUtils), so a later test opens its own. */
    static void closeCustomerDisplay() throws Exception {
        Field field = ManufactureUtils.class.getDeclaredField("cScanOrderDisplay");
        field.setAccessible(true);
        if (field.get(null) != null) {
            ((Dialog) field.get(null)).dismiss();
            field.set(null, null);
        }
    }

    @After
    public void tearDown() throws Exception {
        s.stop();
        OrderScreensSupport.closeActivity();
        closeCustomerDisplay();
    }

    @Test
    public void orderInfoAndPricesAreStoredAndPricesFollowOrderInfo() throws Exception {
        s.startCloud();
        s.login();
        ShadowDisplayManager.addDisplay("w800dp-h480dp");
        MoreFragment more = s.openSettings();
        assertEquals(View.VISIBLE, more.getView().findViewById(R.id.rl_customer_display).getVisibility());
        CustomerDisplayFragment display = s.openItem(more, R.id.rl_customer_display, CustomerDisplayFragment.class);
        LoginValueUtils values = new LoginValueUtils();
        CheckBox orderInfo = (CheckBox) display.getView().findViewById(R.id.cb_show_order_info);
        CheckBox prices = (CheckBox) display.getView().findViewById(R.id.cb_show_dish_info);
        View pricesRow = display.getView().findViewById(R.id.rl_show_dish_info);
        if (orderInfo.isChecked()) {
            SettingsTestSupport.click(display, R.id.rl_show_order_info);
        }
        assertEquals(View.GONE, pricesRow.getVisibility());

        SettingsTestSupport.click(display, R.id.rl_show_order_info);
        assertTrue(values.isShowOrderOnCustomer());
        assertEquals(View.VISIBLE, pricesRow.getVisibility());
        SettingsTestSupport.click(display, R.id.rl_show_dish_info);
        assertTrue(prices.isChecked());
        assertTrue(values.isShowDishPriceOnCustomer());

        SettingsTestSupport.click(display, R.id.rl_show_order_info);
        assertFalse(values.isShowOrderOnCustomer());
        assertFalse(values.isShowDishPriceOnCustomer());
        assertFalse(prices.isChecked());
        assertEquals(View.GONE, pricesRow.getVisibility());
    }

    @Test
    @Config(application = TwoDisplayApp.class)
    public void checkoutShowsItsTotalOnTheSecondDisplay() throws Exception {
        OrderScreensSupport.logIn();
        String orderId = OrderScreensSupport.submitOrder();
        MainActivity activity = OrderScreensSupport.openOrdersTab();
        click(shown(activity, OrderDetailFragment.class).getView(), R.id.btn_sure);
        settle();
        View checkOut = shown(activity, OfflineCheckOutFragment.class).getView();

        View customer = customerDisplay();
        assertEquals("合计: ¥38.00", text(customer, R.id.tv_paycount));
        // 合计 and the order's dishes lie inside the 800×480 display
        assertOnScreen(customer, R.id.tv_paycount, R.id.tv_copepay);
        ListView dishes = customer.findViewById(R.id.lv_dish_list);
        assertEquals(2, dishes.getChildCount());
        assertOnScreen(dishes.getChildAt(0), R.id.txt_dish_name_and_props);
        // the next dish comes in as the cashier scrolls the order's detail, whose scroll the display follows
        shown(activity, OrderDetailFragment.class).getView().findViewById(R.id.scrollView).scrollTo(0, dishes.getChildAt(1).getTop());
        assertOnScreen(dishes.getChildAt(1), R.id.txt_dish_name_and_props);
        click(checkOut, R.id.money_layout);
        settle();
        click(checkOut, R.id.sure_layout);
        settle();

        assertEquals("结账成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3800, OrderScreensSupport.storedOrder(orderId).getPayPrice());
        assertEquals(View.VISIBLE, customer.findViewById(R.id.rl_pay_success).getVisibility());
    }
}
