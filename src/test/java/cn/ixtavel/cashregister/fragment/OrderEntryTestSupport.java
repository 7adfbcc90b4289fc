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
import cn.ixtavel.cashregister.bean.DownDishTable;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.ComboDishlist;
import cn.ixtavel.cashregister.db.entry.dish.DishAttrOption;
import cn.ixtavel.cashregister.db.entry.resource.Resource;
import cn.ixtavel.cashregister.db.entry.resource.ResourceGroup;
import cn.ixtavel.cashregister.db.greendao.DaoSession;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        NoDoubleClickUtils.initLastClickTime();
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        prefs.put(LoginValueUtils.USER_ID, "U1");
        prefs.put(LoginValueUtils.LOGIN_NAME, "admin");
        prefs.put(LoginValueUtils.USER_NAME, "管理员");
        new LoginValueUtils().saveInfosByMap(prefs);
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

    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idles the main looper (where the DB thread and background tasks post their results) until
     * the condition holds, for at most about 15 s.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500; i++) {
            // 16 ms of the looper's clock per turn, so layout passes (frames) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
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
