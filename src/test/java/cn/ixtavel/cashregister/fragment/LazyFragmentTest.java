/*
 * Checks that PrinterControllerFragment defers its content until it is both built and marked
 * visible, running under Robolectric. The test plants a GlobalContext singleton by reflection,
 * then builds and resumes a BaseActivity. It adds the fragment to a container with its visible
 * hint false: the view exists, but no child fragment has been added. Turning the hint on adds one
 * child tagged with MyPrinterFragment's simple name, and an off-then-on toggle leaves that count
 * at one.
 */
package cn.ixtavel.cashregister.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import cn.ixtavel.cashregister.activity.BaseActivity;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.fragment.controllerfragment.PrinterControllerFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * LazyFragment's rule, through PrinterControllerFragment (J22, the printers page of the print
 * settings): nothing loads while the page is built but unseen; the first time it is seen its
 * printer list is added, and seeing it again does not add a second one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LazyFragmentTest {

    @Test
    public void loadsOnlyWhenBuiltAndVisibleAndAddsItsPageOnce() throws Exception {
        // Runs before the activity is built, so the singleton is already in place when activity
        // and fragment code start.
        installGlobalContext();
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        BaseActivity activity = controller.get();
        // getIdentifier returns 0 when no style of that name exists, so the theme is set only when
        // it is found.
        int theme = activity.getResources().getIdentifier("AppTheme", "style", activity.getPackageName());
        if (theme != 0) {
            activity.setTheme(theme);
        }
        controller.setup();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);

        PrinterControllerFragment tab = new PrinterControllerFragment();
        // A pager page that is not the current one.
        tab.setUserVisibleHint(false);
        // commitNow runs the add synchronously, and idling the main looper then drains any
        // messages it posted, so the assertions see a settled state.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(tab.getView());
        assertTrue(tab.getChildFragmentManager().getFragments().isEmpty());

        tab.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(tab.getChildFragmentManager().findFragmentByTag(MyPrinterFragment.class.getSimpleName()));

        tab.setUserVisibleHint(false);
        tab.setUserVisibleHint(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tab.getChildFragmentManager().getFragments().size());
    }

    /** GlobalContext.getInstance() without its onCreate (push, sound, print poll). */
    private static void installGlobalContext() throws Exception {
        GlobalContext context = new GlobalContext();
        // Setting ContextWrapper's base directly sends context calls on this instance to the
        // Robolectric application without running attachBaseContext or onCreate.
        Field base = ContextWrapper.class.getDeclaredField("mBase");
        base.setAccessible(true);
        base.set(context, RuntimeEnvironment.getApplication());
        Field instance = GlobalContext.class.getDeclaredField("globalContext");
        instance.setAccessible(true);
        instance.set(null, context);
    }
}
