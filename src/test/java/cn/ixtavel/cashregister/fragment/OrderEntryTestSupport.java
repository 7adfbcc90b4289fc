package cn.ixtavel.cashregister.fragment;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.CreateOrderInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DownDishTable;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.SubmitOrderBean;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.DBTask;
import cn.ixtavel.cashregister.db.DBThreadExecutor;
import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;
import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.db.service.DbTestSupport;
import cn.ixtavel.cashregister.db.service.OrderServiceTemp;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.NoDoubleClickUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up shared by the desk board and order entry tests: a logged-in cashier and the local tables a
 * full download fills (desks and areas, dish tables, combos), stored the way DeskSyncDataTask and
 * DishSyncDataTask store the cloud's answers, from the cloud stand-in's seed (stubs/cloud/seed.json);
 * and the few steps a user takes on MainActivity's desk tab.
 */
final class OrderEntryTestSupport {

    private OrderEntryTestSupport() {
    }

    static void setUp() throws Exception {
        // Click guards that are static and re-armed later by the clock: reset for each test
        enableButterKnifeClicks();
        NoDoubleClickUtils.initLastClickTime();
        logInAdmin();
        GlobalContext.shopping_cart_list.clear();
        DBManager.init(RuntimeEnvironment.getApplication());

        JsonObject seed;
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("stubs/cloud/seed.json")), "UTF-8")) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        Gson gson = new Gson();
        DaoSession session = DBManager.getDaoSession();
        List<Resource> desks = gson.fromJson(seed.get("resource"), new TypeToken<List<Resource>>() {}.getType());
        List<ResourceGroup> areas = gson.fromJson(seed.get("resourceGroup"), new TypeToken<List<ResourceGroup>>() {}.getType());
        session.getResourceDao().insertOrReplaceInTx(desks);
        session.getResourceGroupDao().insertOrReplaceInTx(areas);

        DownDishTable tables = gson.fromJson(seed.get("dishTables"), DownDishTable.class);
        session.getDishDao().insertInTx(tables.getDish());
        session.getDishAttrDao().insertInTx(tables.getDishAttr());
        session.getDishAttrOptionDao().insertInTx(tables.getDishAttrOption());
        session.getDishGroupDao().insertInTx(tables.getDishGroup());
        session.getDishOptionPriceDao().insertInTx(tables.getDishOptionsPrice());
        session.getDishRelationGroupDao().insertInTx(tables.getDishRelationGroup());
        List<ComboDishlist> combos = gson.fromJson(seed.get("comboList"), new TypeToken<List<ComboDishlist>>() {}.getType());
        session.getComboDishlistDao().insertOrReplaceInTx(combos);
    }

    /**
     * ButterKnife's click guard is static and re-armed by a post to the main looper; a test that
     * ends before that post runs would leave every later click ignored, so each test arms it.
     */
    static void enableButterKnifeClicks() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** The preferences the seed shop's admin has once logged in. */
    static void logInAdmin() {
        DbTestSupport.logIn("E10001", "U1", "admin", "管理员");
    }

    private static ActivityController<MainActivity> main;

    static MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    /**
     * Ends a test on the main screen: the database thread finishes what the test queued, the main
     * looper runs the results it posts, then the screen is destroyed. Robolectric runs the main
     * looper again while it sets up the next test, before that test's application exists; a late
     * result laying out the old screen there fails the next test.
     */
    static void closeMain() throws Exception {
        for (int round = 0; round < 3; round++) {
            final CountDownLatch reached = new CountDownLatch(1);
            DBThreadExecutor.getInstance().execute(new DBTask<Void>() {
                @Override
                public Void runInSubThread() {
                    reached.countDown();
                    return null;
                }

                @Override
                public void onResult(Void result) {
                }

                @Override
                public void onError(Exception e) {
                }
            });
            reached.await(5, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (main != null) {
            main.pause().stop().destroy();
            main = null;
        }
    }

    /**
     * A bounded wait on the main looper, where the DB thread and background tasks post their
     * results: each turn moves the looper's clock on by a step and runs what is due, then, while
     * the condition does not hold, sleeps a pause of real time; after the last turn it fails.
     */
    static final class Wait {
        private final int turns;
        private final Duration step;
        private final long pauseMillis;

        Wait(int turns, long stepMillis, long pauseMillis) {
            this.turns = turns;
            this.step = Duration.ofMillis(stepMillis);
            this.pauseMillis = pauseMillis;
        }

        void until(Callable<Boolean> condition) throws Exception {
            for (int i = 0; i < turns; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(step);
                if (condition.call()) {
                    return;
                }
                Thread.sleep(pauseMillis);
            }
            throw new AssertionError("timed out");
        }
    }

    /** 16 ms of the looper's clock per turn, so layout passes (frames) run too; at most about 15 s. */
    private static final Wait FRAMES = new Wait(1500, 16, 10);

    /** 20 ms of the looper's clock per turn, at most about 30 s: the sold-out and handover tabs' tests. */
    static final Wait LONG_WAIT = new Wait(3000, 20, 10);

    /** An order of one 宫保鸡丁 (28.00) on the given desks, stored as the cart submits it; its id. */
    static String submitOrderOn(DeskInfo... desks) throws Exception {
        MenuDishBean dish = new MenuDishBean();
        dish.setDishId("D1");
        dish.setName("宫保鸡丁");
        dish.setPrice("2800");
        dish.setUnit("份");
        dish.setCount_in_cart(1);
        SubmitOrderBean bean = new SubmitOrderBean();
        bean.setOrderType("0");
        bean.setOrderSource(23);
        bean.setMealsNumber(4);
        bean.setRemark("");
        bean.setDeskInfo(new ArrayList<>(Arrays.asList(desks)));
        final List<CreateOrderInfo> answer = new ArrayList<>();
        OrderServiceTemp.submitOrderByDesk(new ArrayList<>(Collections.singletonList(dish)), bean,
                new CommonListener<CreateOrderInfo>() {
                    @Override
                    public void response(CreateOrderInfo info) {
                        answer.add(info);
                    }
                }, null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !answer.isEmpty();
            }
        });
        return answer.get(0).getOrderId();
    }

    /** Idles the main looper until the condition holds, for at most about 15 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        FRAMES.until(condition);
    }

    static View waitForText(final View root, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return findText(root, text) != null;
            }
        });
        return findText(root, text);
    }

    static View waitForText(Activity activity, String text) throws Exception {
        return waitForText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the clickable area (by id) of the list row showing this text. */
    static void tapRow(Activity activity, String text, int clickId) throws Exception {
        tapRow(activity.getWindow().getDecorView(), text, clickId);
    }

    static void tapRow(View root, String text, int clickId) throws Exception {
        View v = waitForText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.findViewById(clickId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing exactly this text. */
    static View findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The fragment of this class that is on screen, at any depth. */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        return shown(((MainActivity) activity).getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) {
                return type.cast(fragment);
            }
            if (fragment.isAdded()) {
                T child = shown(fragment.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    static <T extends Fragment> T waitForShown(final Activity activity, final Class<T> type) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shown(activity, type) != null;
            }
        });
        return shown(activity, type);
    }
}
