package cn.ixtavel.cashregister.fragment;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class ExploreOrdersTest {
    @Test
    public void explore() throws Exception {
        OrderScreensSupport.logIn();
        String id = OrderScreensSupport.submitOrder();
        MainActivity a = OrderScreensSupport.openOrdersTab();
        OrderDetailFragment d = OrderScreensSupport.find(a, OrderDetailFragment.class);
        d.getView().findViewById(R.id.btn_sure).performClick();
        OrderScreensSupport.settle();
        OfflineCheckOutFragment c = OrderScreensSupport.find(a, OfflineCheckOutFragment.class);
        System.out.println("CHECKOUT " + c);
        dump(c.getView(), "");
        c.getView().findViewById(R.id.money_layout).performClick();
        OrderScreensSupport.settle();
        c.getView().findViewById(R.id.sure_layout).performClick();
        OrderScreensSupport.settle();
        System.out.println("STATUS " + OrderScreensSupport.storedOrder(id).getOrderStatus() + " pay " + OrderScreensSupport.storedOrder(id).getPayPrice());
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        dump(a.getWindow().getDecorView(), "");
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String s = ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "");
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
    }

    static MenuDishBean dish(String dishId, String name, int price, int count) {
        MenuDishBean dish = new MenuDishBean();
        dish.setDishId(dishId);
        dish.setName(name);
        dish.setPrice(String.valueOf(price));
        dish.setCount_in_cart(count);
        dish.setUnit("份");
        dish.setType(0);
        dish.setDishType(0);
        return dish;
    }
}
