/*
 * Drives MainActivity's sold-out tab under Robolectric against a local database seeded in setUp
 * with one dish group and three dishes, while the cloud address points at a closed port. Each test
 * waits for the first menu page in the ViewPager, picks dishes by tapping rows or through the
 * search panel, and confirms. It then checks the picked-count label, the sold-out list, the
 * sold-out mark on each menu row and what DishOrderService.getSoldOutDish() returns. Every wait
 * goes through waitUntil, which polls a condition with LONG_WAIT. rowOf advances the main looper
 * before it reads a view holder, so rows rebound after a data change are the ones checked.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.dish.Dish;
import cn.ixtavel.cashregister.db.entry.dish.DishGroup;
import cn.ixtavel.cashregister.db.entry.dish.DishRelationGroup;
import cn.ixtavel.cashregister.db.service.DishOrderService;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static cn.ixtavel.cashregister.fragment.OrderEntryTestSupport.LONG_WAIT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J16 through MainActivity's sold-out tab: dishes picked in the menu list are marked sold out and
 * listed on the left; restoring one brings it back to the menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1366dp-h768dp-land-mdpi")
public class SoldoutFragmentTest {

    /**
     * Built fresh for each test in setUp with the sold-out tab already clicked, so no screen state
     * carries over from one test to the next.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        // The DAO session must exist before the inserts below and before MainActivity reads
        // dishes.
        DBManager.init(RuntimeEnvironment.getApplication());
        Map<String, String> prefs = new HashMap<>();
        prefs.put(LoginValueUtils.ENT_ID, "E10001");
        // Sold-out uploads fail at once against a closed port and stay pending.
        prefs.put(LoginValueUtils.APP_NODE_URL, "http://127.0.0.1:1/");
        new LoginValueUtils().saveInfosByMap(prefs);
        // All three dishes are tied to this one group, g1, through the relation rows inserted in
        // the loop below.
        DBManager.getDaoSession().getDishGroupDao().insert(new DishGroup("g1", "热菜", "", "", 1, 0, ""));
        String[] names = {"宫保鸡丁", "鱼香肉丝", "米饭"};
        // Ids follow array order (d1 宫保鸡丁, d2 鱼香肉丝, d3 米饭); the tests assume menu positions 0 to 2
        // are in that same order, for example when they expect d2 to be left after restoring
        // position 0.
        for (int i = 0; i < names.length; i++) {
            String id = "d" + (i + 1);
            DBManager.getDaoSession().getDishDao().insert(new Dish(id, id, names[i], "", 1000, "", "1", "", "", i,
                    "", "份", 0, 0, 0, "0", 0, "", 0, -1));
            DBManager.getDaoSession().getDishRelationGroupDao().insert(new DishRelationGroup("r" + i, id, "g1", i));
        }
        // The list is a static field, so picks left over from an earlier test would otherwise
        // raise the count shown on 确认沽清.
        GlobalContext.prepare_soldout_list.clear();
        // setup() takes the activity through create, start and resume before the tab click.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_tab_soldout).performClick();
    }

    @Test
    public void markTwoSoldOutThenRestoreOne() throws Exception {
        final RecyclerView menu = waitForMenuPage();
        // Only the three seeded dishes are on the page.
        assertEquals(3, menu.getAdapter().getItemCount());
        // One dish picked in the menu list, one through the search panel.
        rowOf(menu, 0).findViewById(R.id.root_rl).performClick();
        activity.findViewById(R.id.iv_soldout_search_dish).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.ed_search_content) != null;
            }
        });
        ((EditText) activity.findViewById(R.id.ed_search_content)).setText("鱼");
        // Of the three dish names only 鱼香肉丝 contains 鱼, so a single hit means the filter has run.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView hits = (RecyclerView) activity.findViewById(R.id.rc_search_dish);
                return hits.getAdapter() != null && hits.getAdapter().getItemCount() == 1;
            }
        });
        View hit = rowOf((RecyclerView) activity.findViewById(R.id.rc_search_dish), 0);
        assertEquals("鱼香肉丝", ((TextView) hit.findViewById(R.id.dish_name_txt)).getText().toString());
        hit.findViewById(R.id.root_rl).performClick();
        // Picking a hit closes the panel, which removes the search box from the view tree.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.ed_search_content) == null;
            }
        });
        TextView sure = (TextView) activity.findViewById(R.id.tv_soldout_sure);
        // Both picks, one from the menu row and one from the search panel, count toward the label.
        assertEquals("确认沽清(2)", sure.getText().toString());
        final RecyclerView soldOutList = confirmTwoSoldOut(sure);
        // The label drops its count once the confirmed picks are cleared.
        assertEquals("确认沽清", sure.getText().toString());
        // d1 and d2 are marked, while d3, which was not picked, is not.
        assertTrue(soldOutMarks(waitForMenuPage(), true, true, false));

        // Row 0 of the sold-out list is d1; the next assertion relies on this by expecting d2 to
        // be the only dish left.
        rowOf(soldOutList, 0).findViewById(R.id.tv_recovery).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return soldOutList.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("d2", DishOrderService.getSoldOutDish().get(0).getDishId());
        // The restored dish is back on sale in the menu list.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return soldOutMarks(waitForMenuPage(), false, true, false);
            }
        });
    }

    @Test
    public void nothingPickedIsRefusedAndRestoreAllEmptiesTheList() throws Exception {
        RecyclerView menu = waitForMenuPage();
        TextView sure = (TextView) activity.findViewById(R.id.tv_soldout_sure);
        // A second tap on a dish drops it again, so nothing is picked.
        rowOf(menu, 0).findViewById(R.id.root_rl).performClick();
        // A second tap on the same row drops the pick again, so the label loses its count.
        rowOf(menu, 0).findViewById(R.id.root_rl).performClick();
        assertEquals("确认沽清", sure.getText().toString());
        // Confirming with nothing picked must only show a toast and store nothing as sold out.
        sure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择菜品", ShadowToast.getTextOfLatestToast());
        assertTrue(DishOrderService.getSoldOutDish().isEmpty());

        // Rows 1 and 2 give the two picks that confirmTwoSoldOut expects.
        rowOf(menu, 1).findViewById(R.id.root_rl).performClick();
        rowOf(menu, 2).findViewById(R.id.root_rl).performClick();
        final RecyclerView soldOutList = confirmTwoSoldOut(sure);
        // Restoring all empties the list, so the empty-state layout replaces the data layout.
        activity.findViewById(R.id.tv_revovery_all).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, activity.findViewById(R.id.data_lay).getVisibility());
        assertFalse(soldOutList.isShown());
        assertTrue(DishOrderService.getSoldOutDish().isEmpty());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return soldOutMarks(waitForMenuPage(), false, false, false);
            }
        });
    }

    /**
     * With a dish that has no name on the menu, a query that is neither digits nor letters still
     * shows its hits after a query that found none.
     */
    @Test
    public void searchShowsHitsAfterANoHitQueryWhileADishHasNoName() throws Exception {
        // Stored before the menu page loads it.
        DBManager.getDaoSession().getDishDao().insert(new Dish("d4", "d4", "", "", 1000, "", "1", "", "", 3,
                "", "份", 0, 0, 0, "0", 0, "", 0, -1));
        DBManager.getDaoSession().getDishRelationGroupDao().insert(new DishRelationGroup("r3", "d4", "g1", 3));
        final EditText box = openSearch();
        final RecyclerView hits = (RecyclerView) activity.findViewById(R.id.rc_search_dish);
        // 鱼x matches no dish name, so the hit list is hidden; the next query, 鱼, must then bring
        // back exactly one hit even though the nameless d4 is among the dishes filtered.
        box.setText("鱼x");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hits.getVisibility() == View.GONE;
            }
        });
        box.setText("鱼");
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hits.getVisibility() == View.VISIBLE && hits.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("鱼香肉丝", ((TextView) rowOf(hits, 0).findViewById(R.id.dish_name_txt)).getText().toString());
    }

    /** Going back while a search still runs closes the panel; the late result is dropped. */
    @Test
    public void backWhileASearchRunsClosesThePanel() throws Exception {
        EditText box = openSearch();
        // Kept before going back, so its FragmentManager can still be reached after the panel is
        // gone.
        SearchDishForSoldoutFragment search = OrderEntryTestSupport.shown(activity, SearchDishForSoldoutFragment.class);
        box.setText("yx");
        activity.findViewById(R.id.btn_back).performClick();
        // The panel closes before the search's result reaches the main looper.
        search.getFragmentManager().executePendingTransactions();
        assertNull(activity.findViewById(R.id.ed_search_content));
        // Any result of the 'yx' search is delivered by now; the second null check proves it did
        // not bring the panel back.
        waitForSearchTasks();
        assertNull(activity.findViewById(R.id.ed_search_content));
    }

    /** Opens the search panel from the menu page; its search box. */
    private EditText openSearch() throws Exception {
        waitForMenuPage();
        activity.findViewById(R.id.iv_soldout_search_dish).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.findViewById(R.id.ed_search_content) != null;
            }
        });
        return (EditText) activity.findViewById(R.id.ed_search_content);
    }

    /**
     * Search tasks run one after another on AsyncTask's serial executor: once a task queued after
     * them has posted its result, theirs are posted and run on the main looper before it.
     */
    private static void waitForSearchTasks() throws Exception {
        // A one-element array lets the anonymous task set the flag from inside its callback.
        final boolean[] done = new boolean[1];
        // execute() queues on AsyncTask's default serial executor, which is the ordering
        // waitForSearchTasks relies on.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                done[0] = true;
            }
        }.execute();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return done[0];
            }
        });
    }

    /** Taps 确认沽清 with two dishes picked; returns the sold-out list once it lists both. */
    private RecyclerView confirmTwoSoldOut(TextView sure) throws Exception {
        sure.performClick();
        // The same list object is returned and later watched as restores shrink it.
        final RecyclerView soldOutList = (RecyclerView) activity.findViewById(R.id.rv_soldout_list);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return soldOutList.getAdapter().getItemCount() == 2;
            }
        });
        return soldOutList;
    }

    /** Whether the rows show the sold-out mark exactly as given. */
    private static boolean soldOutMarks(RecyclerView page, boolean... marked) {
        // Only as many rows as there are flags get checked; for example, three flags check rows 0
        // to 2.
        for (int i = 0; i < marked.length; i++) {
            boolean shown = rowOf(page, i).findViewById(R.id.sold_out_img).getVisibility() == View.VISIBLE;
            if (shown != marked[i]) {
                return false;
            }
        }
        return true;
    }

    private RecyclerView waitForMenuPage() throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_soldout_dishes);
                // The page counts as loaded only once the first page holds at least one row, not
                // merely once the pager exists.
                return pager != null && pager.getAdapter() != null && pager.getChildCount() > 0
                        && ((RecyclerView) pager.getChildAt(0)).getChildCount() > 0;
            }
        });
        return (RecyclerView) ((ViewPager) activity.findViewById(R.id.vp_soldout_dishes)).getChildAt(0);
    }

    private static View rowOf(RecyclerView list, int position) {
        // Lets a pending layout pass rebind the rows after a data change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        LONG_WAIT.until(condition);
    }
}
