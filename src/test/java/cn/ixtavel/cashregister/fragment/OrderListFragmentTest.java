package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.db.constant.OrderStatus;
import cn.ixtavel.cashregister.db.service.DbTestSupport;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.PreferenceUtils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.findText;
import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.shown;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.click;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.settle;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.storedOrder;
import static cn.ixtavel.cashregister.fragment.OrderScreensSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * J11: the orders tab (OrderListControllerFragment → OrderListAndDetailControllerFragment) lists
 * orders by state in OrderListFragment's tabs, shows the chosen one in OrderDetailFragment, and
 * SearchOrderFragment finds orders by number, phone tail or desk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class OrderListFragmentTest {

    private String unpaid;
    private String paid;

    @Before
    public void setUp() throws Exception {
        OrderScreensSupport.logIn();
        unpaid = OrderScreensSupport.submitOrder("desk1", "A1");
        paid = OrderScreensSupport.submitOrder("desk2", "A2");
        OrderScreensSupport.payCash(paid, 3800);
    }

    @After
    public void tearDown() {
        OrderScreensSupport.closeActivity();
    }

    /**
     * 未结账 lists the unpaid order and offers 结账; 已结账 lists the paid one and offers 离店; after
     * leaving, the order is completed and listed under 已完成.
     */
    @Test
    public void tabsListOrdersByStateAndTheDetailActsOnThem() throws Exception {
        MainActivity activity = OrderScreensSupport.openOrdersTab();
        View list = shown(activity, OrderListFragment.class).getView();
        View detail = shown(activity, OrderDetailFragment.class).getView();
        assertTabShows(list, detail, "包间-A1", "包间-A2", "结账", "合计:￥38.00 已付:￥0.00");

        click(list, R.id.layout_02);
        settle();
        assertTabShows(list, detail, "包间-A2", "包间-A1", "离店", "合计:￥38.00 已付:￥38.00");

        click(detail, R.id.btn_sure);
        settle();
        assertEquals(OrderStatus.ORDER_COMPLETED.getValue(), storedOrder(paid).getOrderStatus());
        assertEquals("打印小票", text(detail, R.id.btn_sure));

        click(list, R.id.layout_04);
        settle();
        assertNotNull(findText(list, "包间-A2"));
    }

    /** In cashier mode the tabs switch the list as well: 已收银 lists the paid order and offers 离店. */
    @Test
    public void cashierModeTabsSwitchTheList() throws Exception {
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).save(Constant.CASHIER_MODE_KEY, Constant.CASHIER_MODE_CASHIDER);
        MainActivity activity = OrderScreensSupport.openOrdersTab();
        View list = shown(activity, OrderListFragment.class).getView();
        click(list, R.id.layout_02);
        settle();
        assertNotNull(findText(list, "单号 " + storedOrder(paid).getOrderNo()));
        assertNull(findText(list, "单号 " + storedOrder(unpaid).getOrderNo()));
        assertEquals("离店", text(shown(activity, OrderDetailFragment.class).getView(), R.id.btn_sure));
    }

    /**
     * The list shows the desk listed and not the other one; the detail offers the action and shows
     * the totals.
     */
    private static void assertTabShows(View list, View detail, String listed, String other, String action,
            String totals) {
        assertNotNull(findText(list, listed));
        assertNull(findText(list, other));
        assertEquals(action, text(detail, R.id.btn_sure));
        assertEquals(totals, text(detail, R.id.total_and_pay_price_long));
    }

    /**
     * A dish sold by weight is weighed from the detail (FillWeightDialog): 0 is refused, 0.5 斤 of
     * 20.00/斤 prices it 10.00 and the order's total follows.
     */
    @Test
    public void weighingADishPricesIt() throws Exception {
        MenuDishBean fish = DbTestSupport.dish("d3", "鲈鱼", 2000, 1);
        fish.setWeighable(1);
        fish.setUnit("斤");
        String weighed = OrderScreensSupport.submitOrder("desk3", "A3", Arrays.asList(fish));
        MainActivity activity = OrderScreensSupport.openOrdersTab();
        OrderDetailFragment detail = shown(activity, OrderDetailFragment.class);
        click(listRow(activity, "包间-A3"), R.id.item_layout);
        settle();
        ListView dishes = (ListView) detail.getView().findViewById(R.id.lv_dish_list);
        View row = dishes.getChildAt(0);
        assertEquals("鲈鱼", text(row, R.id.txt_dish_name_and_props));

        click(row, R.id.edit_weight);
        Dialog weigh = ShadowDialog.getLatestDialog();
        EditText weight = (EditText) weigh.findViewById(R.id.input_et);
        weight.setText("0");
        click(weigh.findViewById(R.id.right_tv));
        assertEquals("重量不能为0", ShadowToast.getTextOfLatestToast());

        weight.setText("0.5");
        assertEquals("￥10.00", ((TextView) weigh.findViewById(R.id.tv_price)).getText().toString());
        click(weigh.findViewById(R.id.right_tv));
        settle();

        assertEquals(1000, storedOrder(weighed).getTotalPrice());
        assertEquals("￥10.00", text(listRow(activity, "包间-A3"), R.id.total_price_tv));
    }

    /** The row of the orders list showing this desk. */
    private static View listRow(MainActivity activity, String desk) {
        View list = shown(activity, OrderListFragment.class).getView();
        View label = findText(list, desk);
        View row = label;
        while (row.findViewById(R.id.item_layout) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Search by desk number shows the match in the detail; an unknown number shows no data. */
    @Test
    public void searchFindsAnOrderByDesk() throws Exception {
        MainActivity activity = OrderScreensSupport.openOrdersTab();
        click(shown(activity, OrderListFragment.class).getView(), R.id.search_iv);
        settle();
        View search = shown(activity, SearchOrderFragment.class).getView();
        View detail = shown(activity, OrderDetailFragment.class).getView();

        ((EditText) search.findViewById(R.id.ed_search_content)).setText("A2");
        settle();
        assertNotNull(findText(search, "包间-A2"));
        assertNull(findText(search, "包间-A1"));
        assertEquals("离店", text(detail, R.id.btn_sure));

        ((EditText) search.findViewById(R.id.ed_search_content)).setText("Z9");
        settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_data_layout).getVisibility());
        assertNull(findText(search, "包间-A2"));
    }
}
