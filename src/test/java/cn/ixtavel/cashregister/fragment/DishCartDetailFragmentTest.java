package cn.ixtavel.cashregister.fragment;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;
import cn.ixtavel.cashregister.db.entry.dish.SpecialOfferDish;
import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.greendao.DishListDao;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOpenOrderControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;
import cn.ixtavel.cashregister.utils.NoDoubleClickUtils;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J10: order entry on a free desk of the desk board — the menu (groups, dishes, the property
 * dialog), the cart (guests, remark) and the submit that stores the order locally and opens its
 * detail. Menu from the full download: 宫保鸡丁 28.00 (辣度, no effect on price), 鱼香肉丝 26.00,
 * 可乐 小杯 5.00 / 大杯 8.00, 单人套餐 35.00 (combo).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class DishCartDetailFragmentTest {

    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        OrderEntryTestSupport.setUp();
        activity = OrderEntryTestSupport.startMain();
    }

    @After
    public void tearDown() throws Exception {
        OrderEntryTestSupport.closeMain();
        CustomerDisplayFragmentTest.closeCustomerDisplay();
    }

    /** Opens order entry on desk V01 (包间, the first area). */
    private void openOrderOnV01() throws Exception {
        OrderEntryTestSupport.tapRow(activity, "V01", R.id.rl_all);
        OrderEntryTestSupport.waitForShown(activity, DishCartDetailFragment.class);
    }

    /** Taps a dish of the menu on screen. */
    private void tapDish(String name) throws Exception {
        OrderEntryTestSupport.tapRow(OrderEntryTestSupport.shown(activity, DishListForOrderNewFragment.class).getView(),
                name, R.id.root_rl);
    }

    /** In the property dialog that the last dish tap opened, taps one value. */
    private void chooseInDialog(String value) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        OrderEntryTestSupport.waitForText(dialog.getWindow().getDecorView(), value).performClick();
    }

    private void tapGroup(String name) throws Exception {
        OrderEntryTestSupport.tapRow(activity, name, R.id.rl_all);
    }

    /** Taps a view of the cart on screen (the order's detail below it has views of the same ids). */
    private void tapInCart(int id) {
        OrderEntryTestSupport.shown(activity, DishCartDetailFragment.class).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String cartText(int id) {
        return ((TextView) OrderEntryTestSupport.shown(activity, DishCartDetailFragment.class).getView().findViewById(id))
                .getText().toString();
    }

    private DishOrder submit() throws Exception {
        tapInCart(R.id.btn_sure);
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return DBManager.getDaoSession().getDishOrderDao().count() == 1;
            }
        });
        return DBManager.getDaoSession().getDishOrderDao().loadAll().get(0);
    }

    private List<DishList> lines(String orderId) {
        return DBManager.getDaoSession().getDishListDao().queryBuilder()
                .where(DishListDao.Properties.ParentOrderId.eq(orderId)).orderAsc(DishListDao.Properties.DishName).list();
    }

    @Test
    public void choosingDishesAndSubmittingStoresTheOrderAndShowsItsDetail() throws Exception {
        openOrderOnV01();
        tapDish("鱼香肉丝");
        tapDish("宫保鸡丁");
        chooseInDialog("中辣");
        tapInCart(R.id.img_human_num_refund);
        assertEquals("￥54.00", cartText(R.id.total_and_pay_price));

        DishOrder order = submit();

        assertEquals("V01", order.getDeskNo());
        assertEquals(5400, order.getTotalPrice());
        assertEquals(3, order.getMealNumber());
        List<DishList> lines = lines(order.getOrderId());
        assertEquals(2, lines.size());
        assertEquals("宫保鸡丁", lines.get(0).getDishName());
        assertEquals("中辣", lines.get(0).getAttrCombo());
        DeskOrderDetailControllerFragment detail = OrderEntryTestSupport.waitForShown(activity, DeskOrderDetailControllerFragment.class);
        assertEquals(order.getOrderId(), detail.getArguments().getString("orderId"));
    }

    @Test
    public void remarkSetOnTheCartIsSavedWithTheOrder() throws Exception {
        openOrderOnV01();
        tapDish("鱼香肉丝");
        tapInCart(R.id.rl_remark);
        RemarkFragment remark = OrderEntryTestSupport.waitForShown(activity, RemarkFragment.class);
        ((EditText) remark.getView().findViewById(R.id.other_remark_et)).setText("少放盐");
        remark.getView().findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("少放盐", cartText(R.id.txt_remark));

        assertEquals("少放盐", submit().getRemark());
    }

    /** A price-affecting property sets the line's price; a combo counts at its own price. */
    @Test
    public void cartTotalFollowsThePropertyPriceAndTheCombo() throws Exception {
        openOrderOnV01();
        tapGroup("酒水");
        tapDish("可乐");
        chooseInDialog("大杯");
        tapGroup("精选套餐");
        tapDish("单人套餐");

        assertEquals("￥43.00", cartText(R.id.total_and_pay_price));
        DishOrder order = submit();
        assertEquals(4300, order.getTotalPrice());
        List<DishList> lines = lines(order.getOrderId());
        assertEquals("单人套餐", lines.get(0).getDishName());
        assertEquals(3500, lines.get(0).getDishPrice());
        assertEquals("可乐", lines.get(1).getDishName());
        assertEquals(800, lines.get(1).getDishPrice());
        assertEquals("大杯", lines.get(1).getAttrCombo());
    }

    @Test
    public void anEmptyCartIsNotSubmitted() throws Exception {
        openOrderOnV01();

        tapInCart(R.id.btn_sure);

        assertEquals("请选择菜品", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DBManager.getDaoSession().getDishOrderDao().count());
        assertTrue(OrderEntryTestSupport.shown(activity, DeskOpenOrderControllerFragment.class) != null);
    }

    /** From the order's detail, 加菜 opens order entry for it; what is chosen joins the same order. */
    @Test
    public void addingDishesToAnOpenOrder() throws Exception {
        openOrderOnV01();
        tapDish("鱼香肉丝");
        DishOrder order = submit();
        OrderEntryTestSupport.waitForShown(activity, DeskOrderDetailControllerFragment.class);
        NoDoubleClickUtils.initLastClickTime();

        OrderEntryTestSupport.waitForText(activity, "加菜").performClick();
        OrderEntryTestSupport.waitForShown(activity, DeskOpenOrderControllerFragment.class);
        tapDish("宫保鸡丁");
        chooseInDialog("特辣");
        tapInCart(R.id.btn_sure);

        final String orderId = order.getOrderId();
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the order's total is written after its lines
                return lines(orderId).size() == 2 && OrderScreensSupport.storedOrder(orderId).getTotalPrice() != 2600;
            }
        });
        DBManager.getDaoSession().clear();
        assertEquals(2600 + 2800, DBManager.getDaoSession().getDishOrderDao().load(orderId).getTotalPrice());
        assertEquals("特辣", lines(orderId).get(0).getAttrCombo());
    }

    /**
     * Dishes added to an order held by two desks count once: same-desk ordering is off, so the
     * cart is not multiplied by the desks.
     */
    @Test
    public void addingDishesToAnOrderOnTwoDesksCountsThemOnce() throws Exception {
        final String orderId = OrderEntryTestSupport.submitOrderOn(desk("R5", "V01"), desk("R6", "V02"));
        // the order list shows it, the newest, in its detail
        activity.findViewById(R.id.tv_tab_order).performClick();
        OrderScreensSupport.settle();
        OrderDetailFragment detail = OrderEntryTestSupport.waitForShown(activity, OrderDetailFragment.class);
        NoDoubleClickUtils.initLastClickTime();

        OrderScreensSupport.chooseMore(detail, R.id.txt_add_order);
        OrderEntryTestSupport.waitForShown(activity, DeskOpenOrderControllerFragment.class);
        tapDish("鱼香肉丝");
        tapInCart(R.id.btn_sure);

        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the order's total is written after its lines
                return lines(orderId).size() == 2 && OrderScreensSupport.storedOrder(orderId).getTotalPrice() != 2800;
            }
        });
        DBManager.getDaoSession().clear();
        assertEquals(2800 + 2600, DBManager.getDaoSession().getDishOrderDao().load(orderId).getTotalPrice());
    }

    private static DeskInfo desk(String id, String no) {
        DeskInfo desk = new DeskInfo();
        desk.setDeskId(id);
        desk.setDeskNo(no);
        desk.setDeskType("1");
        return desk;
    }

    /** The menu's search finds a dish by the initials of its name's pinyin; a tap on it adds it. */
    @Test
    public void searchFindsADishByPinyinInitialsAndAddsItToTheCart() throws Exception {
        openOrderOnV01();
        OrderEntryTestSupport.waitForText(activity, "鱼香肉丝");
        DishListForOrderNewFragment menu = OrderEntryTestSupport.shown(activity, DishListForOrderNewFragment.class);
        menu.getView().findViewById(R.id.ll_search).performClick();
        SearchDishFragment search = OrderEntryTestSupport.waitForShown(activity, SearchDishFragment.class);

        ((EditText) search.getView().findViewById(R.id.ed_search_content)).setText("yx");
        final RecyclerView found = search.getView().findViewById(R.id.rc_search_dish);
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getChildCount() > 0;
            }
        });
        assertEquals(1, found.getAdapter().getItemCount());
        View hit = found.getChildAt(0);
        assertEquals("鱼香肉丝", ((TextView) hit.findViewById(R.id.dish_name_txt)).getText().toString());
        hit.findViewById(R.id.root_rl).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("￥26.00", cartText(R.id.total_and_pay_price));
    }

    /**
     * With a dish that has no name on the menu, a query that is neither digits nor letters still
     * shows its hits after a query that found none.
     */
    @Test
    public void searchShowsHitsAfterANoHitQueryWhileADishHasNoName() throws Exception {
        DBManager.getDaoSession().getDishDao().insert(new Dish("D9", "009", "", "", 1000, "", "1", "", "", 9,
                "", "份", 0, 0, 0, "", 1, "", 0, -1));
        DBManager.getDaoSession().getDishRelationGroupDao().insert(new DishRelationGroup("RG9", "D9", "DG1", 9));
        openOrderOnV01();
        OrderEntryTestSupport.waitForText(activity, "鱼香肉丝");
        OrderEntryTestSupport.shown(activity, DishListForOrderNewFragment.class).getView().findViewById(R.id.ll_search).performClick();
        SearchDishFragment search = OrderEntryTestSupport.waitForShown(activity, SearchDishFragment.class);
        EditText box = search.getView().findViewById(R.id.ed_search_content);
        final RecyclerView found = search.getView().findViewById(R.id.rc_search_dish);

        box.setText("鱼x");
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getVisibility() == View.GONE;
            }
        });
        box.setText("鱼");
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return found.getVisibility() == View.VISIBLE && found.getChildCount() > 0;
            }
        });
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("鱼香肉丝", ((TextView) found.getChildAt(0).findViewById(R.id.dish_name_txt)).getText().toString());
    }

    /**
     * 鱼香肉丝 on special at 18.00, at most one a day: the first portion from the 特价菜 group gets
     * the special price, the second is charged at the dish's own price (26.00). The order keeps
     * the dishes' own prices and holds the 8.00 off as its discount.
     */
    @Test
    public void specialPriceHoldsOnlyUpToItsDailyLimit() throws Exception {
        DBManager.getDaoSession().getSpecialOfferDishDao().insert(new SpecialOfferDish("SP1", "D2", "鱼香肉丝", 2600, 1800,
                "", "[]", 1, 1, 0, "", "", 1, 1, 1, "份", "0", 1, 0, "", 1800, 1, 0, 0, 0));
        openOrderOnV01();
        tapGroup("特价菜");
        tapDish("鱼香肉丝");
        tapDish("鱼香肉丝");

        assertEquals("￥44.00", cartText(R.id.total_and_pay_price));
        DishOrder order = submit();
        assertEquals(5200, order.getTotalPrice());
        assertEquals(800, order.getDiscount());
    }

    /** J28: with a customer display attached, the cart's dishes show on it while they are chosen. */
    @Test
    @Config(application = CustomerDisplayFragmentTest.TwoDisplayApp.class)
    public void theCartShowsOnTheCustomerDisplay() throws Exception {
        openOrderOnV01();
        tapDish("鱼香肉丝");
        tapDish("宫保鸡丁");
        chooseInDialog("中辣");

        final RecyclerView dishes = CustomerDisplayFragmentTest.customerDisplay().findViewById(R.id.rv_dish);
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dishes.getChildCount() == 2 && !dishes.isLayoutRequested();
            }
        });
        OrderScreensSupport.assertOnScreen(dishes.getChildAt(0), R.id.txt_dish_name_and_props);
        OrderScreensSupport.assertOnScreen(dishes.getChildAt(1), R.id.txt_dish_name_and_props);
    }

    /** A tap on a cart row opens its menu: add (right) adds one, delete (left) takes one away. */
    @Test
    public void cartRowMenuAddsAndRemovesPortions() throws Exception {
        openOrderOnV01();
        tapDish("鱼香肉丝");
        cartRow().findViewById(R.id.rl_root).performClick();

        tapRowMenu(2);
        assertEquals("￥52.00", cartText(R.id.total_and_pay_price));
        tapRowMenu(0);
        tapRowMenu(0);
        assertEquals("￥0.00", cartText(R.id.total_and_pay_price));
        assertTrue(GlobalContext.shopping_cart_list.isEmpty());
    }

    /** The first cart row (its swipe layout: content, then the menu of delete, divider, add). */
    private ViewGroup cartRow() throws Exception {
        final RecyclerView cart = OrderEntryTestSupport.shown(activity, DishCartDetailFragment.class).getView().findViewById(R.id.rc_dish_list);
        OrderEntryTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cart.getChildCount() == 1 && !cart.isLayoutRequested();
            }
        });
        return (ViewGroup) cart.getChildAt(0);
    }

    private void tapRowMenu(int item) throws Exception {
        ((ViewGroup) cartRow().getChildAt(1)).getChildAt(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
