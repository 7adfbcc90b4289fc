package cn.ixtavel.cashregister.db.service;

import android.os.Looper;

import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.http.HttpTestSupport;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up for the local-database tests: a fresh database through DBManager, the preferences
 * the services read, and a way to wait for a DBTask's result, which the DB thread posts to the main
 * looper.
 */
public final class DbTestSupport {

    private DbTestSupport() {
    }

    /**
     * The services read their preferences through GlobalContext.getInstance(). The tests run on a
     * plain Application, so a GlobalContext is attached to it here instead of running its onCreate
     * (push, cloud, printers).
     */
    static void setUp() throws Exception {
        HttpTestSupport.installGlobalContext();

        logInCashier();
        // Paid orders leave the shop at once, as with the "leave after checkout" setting.
        new LoginValueUtils().setLeaveStoreTime(0);

        DBManager.init(RuntimeEnvironment.getApplication());
    }

    /** The preferences a logged-in cashier of the shop has. */
    public static void logInCashier() {
        logIn("ent1", "u1", "cashier", "收银员");
    }

    /** The preferences a user logged in to this shop (enterprise) has. */
    public static void logIn(String entId, String userId, String loginName, String userName) {
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, entId);
        prefs.put(LoginValueUtils.USER_ID, userId);
        prefs.put(LoginValueUtils.LOGIN_NAME, loginName);
        prefs.put(LoginValueUtils.USER_NAME, userName);
        new LoginValueUtils().saveInfosByMap(prefs);
    }

    /** Holds what a listener got; done tells a null answer from no answer yet. */
    static class Answer<T> {
        volatile boolean done;
        volatile T value;

        void set(T value) {
            this.value = value;
            this.done = true;
        }
    }

    static <T> T await(Answer<T> answer) throws InterruptedException {
        for (int i = 0; i < 1000 && !answer.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        if (!answer.done) {
            throw new AssertionError("no answer from the DB thread");
        }
        return answer.value;
    }

    public static MenuDishBean dish(String dishId, String name, int price, int count) {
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

    /**
     * Submits a table order as the cart screen does: 宫保鸡丁 18.00 × 2 and 米饭 2.00 × 1 on desk A1,
     * 38.00 in all. Returns the new order id.
     */
    static String submitTwoDishOrder() throws InterruptedException {
        SubmitOrderBean bean = deskOrder("desk1", "A1");

        final Answer<CreateOrderInfo> answer = new Answer<>();
        OrderServiceTemp.submitOrderByDesk(
                Arrays.asList(dish("d1", "宫保鸡丁", 1800, 2), dish("d2", "米饭", 200, 1)), bean,
                new CommonListener<CreateOrderInfo>() {
                    @Override
                    public void response(CreateOrderInfo data) {
                        answer.set(data);
                    }
                }, null);
        CreateOrderInfo info = await(answer);
        assertEquals("00", info.getReturnCode());
        return info.getOrderId();
    }

    /** A table order for two on a desk, as the cart screen submits it. */
    public static SubmitOrderBean deskOrder(String deskId, String deskNo) {
        SubmitOrderBean bean = new SubmitOrderBean();
        bean.setOrderType("0");
        bean.setMealsNumber(2);
        bean.setOrderSource(0);
        bean.setRemark("");
        bean.setIsSaleSameDish(0);
        DeskInfo desk = new DeskInfo();
        desk.setDeskId(deskId);
        desk.setDeskNo(deskNo);
        desk.setDeskType("1");
        List<DeskInfo> desks = new ArrayList<>();
        desks.add(desk);
        bean.setDeskInfo(desks);
        return bean;
    }

    /** The parameters of an offline cash payment of the order, as the checkout screen sends them. */
    public static Map<String, String> cashPayment(String orderId, int money) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("payWay", "3");
        params.put("money", String.valueOf(money));
        params.put("payMethod", "现金");
        return params;
    }

    /** Pays an order in cash offline, as the checkout screen does. */
    static PaySuccessInfo payCash(String orderId, int money, String oddments) throws InterruptedException {
        Map<String, String> params = cashPayment(orderId, money);
        if (oddments != null) {
            params.put("oddments", oddments);
        }
        final Answer<PaySuccessInfo> answer = new Answer<>();
        OrderService.checkOutByOffLine(null, params, new CheckOutListener<PaySuccessInfo>() {
            @Override
            public void response(PaySuccessInfo info, int type) {
                answer.set(info);
            }
        });
        return await(answer);
    }
}
