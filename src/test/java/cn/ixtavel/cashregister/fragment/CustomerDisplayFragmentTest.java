package cn.ixtavel.cashregister.fragment;

import android.view.View;
import android.widget.CheckBox;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplayManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J23: with a second display attached, the settings menu offers the customer display settings;
 * order info and dish prices are stored, and turning order info off turns prices off too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class CustomerDisplayFragmentTest {
    private final SettingsTestSupport s = new SettingsTestSupport();

    @After
    public void tearDown() {
        s.stop();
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
}
