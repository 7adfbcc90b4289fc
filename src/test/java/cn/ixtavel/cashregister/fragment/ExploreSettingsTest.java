package cn.ixtavel.cashregister.fragment;

import cn.ixtavel.cashregister.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ExploreSettingsTest {
    SettingsTestSupport s = new SettingsTestSupport();

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void explore() throws Exception {
        s.startCloud();
        s.login();
        MoreFragment more = s.openSettings();
        System.out.println("MORE " + more);
        int[] rows = {R.id.rl_desk_setting, R.id.rl_business_mode, R.id.rl_print_setting, R.id.rl_general_setting, R.id.rl_customer_display};
        for (int row : rows) {
            try {
                more.getView().findViewById(row).performClick();
                SettingsTestSupport.idle();
                System.out.println("OPENED " + more.getChildFragmentManager().getFragments());
                more.homeStatus();
                SettingsTestSupport.idle();
            } catch (Throwable t) {
                System.out.println("FAIL row " + row);
                t.printStackTrace(System.out);
            }
        }
    }
}
