package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewParent;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class DishCartDetailFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        OrderEntryTestSupport.setUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private void waitForText(final View[] root, final String text) throws Exception {
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return OrderEntryTestSupport.findText(root[0] == null ? root() : root[0], text) != null;
            }
        });
    }

    /** Taps the list cell showing this text: the item's clickable area (root_rl / rl_all). */
    private void tapCell(String text, int clickId) throws Exception {
        waitForText(new View[1], text);
        View v = OrderEntryTestSupport.findText(root(), text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.findViewById(clickId).performClick();
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return true;
            }
        });
    }

    @Test
    public void choosingDishesAndSubmittingStoresTheOrderAndShowsItsDetail() throws Exception {
        tapCell("V01", R.id.rl_all);
        tapCell("鱼香肉丝", R.id.root_rl);
        tapCell("宫保鸡丁", R.id.root_rl);
        for (cn.ixtavel.cashregister.bean.MenuDishBean b : cn.ixtavel.cashregister.application.GlobalContext.shopping_cart_list) System.out.println("cart " + b.getName() + " " + b.getCount_in_cart() + " attrs=" + b.getAttributes() + " s=" + b.getsAttributes());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        View tag = OrderEntryTestSupport.findText(dialog.getWindow().getDecorView(), "中辣");
        tag.performClick();
        root().findViewById(R.id.btn_sure).performClick();
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DBManager.getDaoSession().getDishOrderDao().count() == 1;
            }
        });
        DishOrder order = DBManager.getDaoSession().getDishOrderDao().loadAll().get(0);
        System.out.println("order " + order.getDeskNo() + " " + order.getTotalPrice());
        List<DishList> lines = DBManager.getDaoSession().getDishListDao().loadAll();
        for (DishList l : lines) System.out.println("line " + l.getDishName() + " " + l.getNum() + " " + l.getAttrCombo());
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    for (Fragment c : f.getChildFragmentManager().getFragments()) {
                        if (c instanceof DeskOrderDetailControllerFragment && c.isVisible()) return true;
                    }
                }
                return false;
            }
        });
    }
}
