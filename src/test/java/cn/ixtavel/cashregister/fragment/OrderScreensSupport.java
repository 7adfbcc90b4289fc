package cn.ixtavel.cashregister.fragment;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.service.DbTestSupport;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.Wait;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the order screens' tests (J11-J13): a logged-in shop with a fresh database, a
 * table order submitted as the cart screen does, and MainActivity opened on its orders tab, as a
 * cashier reaches them.
 */
final class OrderScreensSupport {

    private OrderScreensSupport() {
    }

    /** The preferences a logged-in cashier has, and the local database; ButterKnife's clicks armed. */
    static void logIn() throws Exception {
        OrderEntryTestSupport.enableButterKnifeClicks();
        DbTestSupport.logInCashier();
        DBManager.init(RuntimeEnvironment.getApplication());
    }

    /** 20 ms of the looper's clock per turn, 400 turns. */
    private static final Wait WAIT = new Wait(400, 20, 5);

    /** Runs the main looper until the condition holds (the DB thread posts its answers there). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        WAIT.until(condition);
    }

    /**
     * Lets the DB thread and the main looper settle: the DB thread runs its tasks in order, so a
     * marker task answering means every task queued before it has answered; answers may queue more
     * (list → detail → checkout pane), hence a few rounds.
     */
    static void settle() throws Exception {
        for (int round = 0; round < 4; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            final boolean[] done = new boolean[1];
            DBThreadExecutor.getInstance().execute(new DBTask<Boolean>() {
                @Override
                public Boolean runInSubThread() {
                    return true;
                }

                @Override
                public void onResult(Boolean result) {
                    done[0] = true;
                }

                @Override
                public void onError(Exception e) {
                    done[0] = true;
                }
            });
            waitFor(() -> done[0]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Submits 宫保鸡丁 18.00 × 2 and 米饭 2.00 × 1 (38.00) on desk A1; returns the order id. */
    static String submitOrder() throws Exception {
        return submitOrder("desk1", "A1");
    }

    /** The same order on another desk. */
    static String submitOrder(String deskId, String deskNo) throws Exception {
        return submitOrder(deskId, deskNo, Arrays.asList(DbTestSupport.dish("d1", "宫保鸡丁", 1800, 2), DbTestSupport.dish("d2", "米饭", 200, 1)));
    }

    /** An order of these dishes on a desk. */
    static String submitOrder(String deskId, String deskNo, List<MenuDishBean> dishes) throws Exception {
        CreateOrderInfo info = submitOrder(WAIT, deskId, deskNo, dishes);
        assertEquals("00", info.getReturnCode());
        return info.getOrderId();
    }

    /** An order of one dish, 菜&lt;deskNo&gt; (id d&lt;deskNo&gt;), on desk deskNo (id desk&lt;deskNo&gt;). */
    static CreateOrderInfo submitOneDishOrder(Wait wait, String deskNo, int price, int count) throws Exception {
        return submitOrder(wait, "desk" + deskNo, deskNo,
                Collections.singletonList(DbTestSupport.dish("d" + deskNo, "菜" + deskNo, price, count)));
    }

    /** Submits the order as the cart screen does; wait runs the main looper until it is answered. */
    static CreateOrderInfo submitOrder(Wait wait, String deskId, String deskNo, List<MenuDishBean> dishes)
            throws Exception {
        SubmitOrderBean bean = DbTestSupport.deskOrder(deskId, deskNo);
        final CreateOrderInfo[] answer = new CreateOrderInfo[1];
        OrderServiceTemp.submitOrderByDesk(dishes, bean,
                new CommonListener<CreateOrderInfo>() {
                    @Override
                    public void response(CreateOrderInfo data) {
                        answer[0] = data;
                    }
                }, null);
        wait.until(() -> answer[0] != null);
        return answer[0];
    }

    /** Pays the order in full in cash, as the checkout screen does. */
    static void payCash(String orderId, int money) throws Exception {
        assertEquals("00", payCash(WAIT, orderId, money).getReturnCode());
    }

    /** Pays the order in cash as the checkout screen does; wait runs the main looper until it is answered. */
    static PaySuccessInfo payCash(Wait wait, String orderId, int money) throws Exception {
        Map<String, String> params = DbTestSupport.cashPayment(orderId, money);
        final PaySuccessInfo[] answer = new PaySuccessInfo[1];
        OrderService.checkOutByOffLine(null, params, new CheckOutListener<PaySuccessInfo>() {
            @Override
            public void response(PaySuccessInfo info, int type) {
                answer[0] = info;
            }
        });
        wait.until(() -> answer[0] != null);
        return answer[0];
    }

    private static ActivityController<MainActivity> opened;

    /** The main screen, switched to its orders tab as the user taps it. */
    static MainActivity openOrdersTab() throws Exception {
        closeActivity();
        opened = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = opened.get();
        activity.findViewById(R.id.tv_tab_order).performClick();
        settle();
        return activity;
    }

    /**
     * Destroys the main screen opened last, so its screens leave EventBus (a static bus shared by
     * every later test in this JVM).
     */
    static void closeActivity() {
        if (opened != null) {
            shadowOf(Looper.getMainLooper()).idle();
            opened.pause().stop().destroy();
            opened = null;
        }
    }

    static DishOrder storedOrder(String orderId) {
        DBManager.getDaoSession().clear();
        return DBManager.getDaoSession().getDishOrderDao().load(orderId);
    }

    /** A tap as the user makes it; the main looper then runs what the tap posted. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    /** Taps the row at position of a RecyclerView once it is laid out. */
    static void clickRow(View root, int recyclerId, int position) {
        android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) root.findViewById(recyclerId);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a reason in a reason dialog's grid. */
    static void clickReason(View reasons, int position) {
        click(((android.support.v7.widget.RecyclerView) reasons).findViewHolderForAdapterPosition(position)
                .itemView.findViewById(R.id.content_tv));
    }

    /** Opens the detail's 更多 menu and taps one of its items. */
    static void chooseMore(OrderDetailFragment detail, int itemId) throws Exception {
        click(detail.getView(), R.id.img_btn_more);
        Field field = OrderDetailFragment.class.getDeclaredField("orderDetailMoreBtnPopup");
        field.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(detail);
        click(popup.getContentView(), itemId);
        settle();
    }

    /**
     * Taps the detail's button; the items of the pop-up it opens (the fragment's field) lie wholly
     * inside the window's width. A tap outside then closes the pop-up.
     */
    static void assertPopupInWindow(OrderDetailFragment detail, int buttonId, String popupField, int... itemIds)
            throws Exception {
        click(detail.getView(), buttonId);
        Field field = OrderDetailFragment.class.getDeclaredField(popupField);
        field.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) field.get(detail);
        for (int id : itemIds) {
            View item = popup.getContentView().findViewById(id);
            int[] at = new int[2];
            item.getLocationOnScreen(at);
            assertTrue(item.getResources().getResourceEntryName(id) + " at x " + at[0] + "-" + (at[0] + item.getWidth()),
                    item.isShown() && at[0] >= 0 && at[0] + item.getWidth() <= detail.getView().getRootView().getWidth());
        }
        popup.dismiss();
    }

    /** The views lie wholly inside the window, where the user sees and taps them. */
    static void assertOnScreen(View root, int... ids) {
        for (int id : ids) {
            View view = root.findViewById(id);
            android.graphics.Rect seen = new android.graphics.Rect();
            assertTrue(root.getResources().getResourceEntryName(id),
                    view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight());
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
