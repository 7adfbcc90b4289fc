package cn.ixtavel.cashregister.application;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Sends a back press down the fragment tree. Visible children that implement FragmentBackListener
 * get it first, then this manager's back stack is popped.
 */
public class BackHandlerHelper {

    /**
     * Fragment implements this if it want to receive back event
     */
    public interface FragmentBackListener {

        /**
         * @return if it has consumed the back event
         */
        boolean onBackPressed();
    }

    /**
     * call in Fragment.onBackPressed
     * @param fragment fragment to handle back event
     * @return if back event has been handled
     */
    public static boolean handleBackPress(Fragment fragment) {
        // A minimum of 0 means any entry on the child back stack is popped before the press
        // reaches the enclosing level.
        return handleBackPress(fragment.getChildFragmentManager(), 0);
    }

    /**
     * call in Activity.onBackPressed
     * @param activity activity to handle back event
     * @return if back event has been handled
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager(), 0);
    }

    /**
     * @param manager          manager in Activity
     * @param fragmentBackStack fragment's back stack count
     * @return if my logic handle the back event
     */
    public static boolean handleBackPress(FragmentManager manager, int fragmentBackStack) {
        // Order matters: a child that consumes the press stops the pop. Swapping the two checks
        // would pop an entry the child meant to keep.
        if (isChildConsumeBack(manager)) return true;
        if (popBackStackIndex(manager, fragmentBackStack)) return true;
        return false;
    }

    /**
     * pop the back stack, if anyway
     *
     * @param manager                  manager in Activity
     * @param fragmentMinBackStackSize fragment's back stack count
     * @return pop successfully or not
     */
    private static boolean popBackStackIndex(FragmentManager manager, int fragmentMinBackStackSize) {
        // Pops one entry per press, and only while more entries remain than the minimum. With 0, a
        // stack of one entry is still popped.
        if (manager.getBackStackEntryCount() > fragmentMinBackStackSize) {
            manager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * if he child fragment consume the back press event
     *
     * @param fm manager in Activity
     * @return consume the back press event
     */
    @Nullable
    public static Boolean isChildConsumeBack(FragmentManager fm) {
        List<Fragment> childFragments = fm.getFragments();
        if (null == childFragments)
            return false;
        // Walks from the end so the most recently added fragment is asked first. The first true
        // stops the walk.
        for (int i = childFragments.size() - 1; i >= 0; --i) {
            Fragment child = childFragments.get(i);
            if (isFragmentBackHandled(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * if the fragment handle the back press event
     *
     * @param fragment fragment to deal
     * @return if back event has been handled
     */
    public static boolean isFragmentBackHandled(Fragment fragment) {
        // Short-circuit order means onBackPressed runs only on visible fragments that implement
        // the listener, and the cast never fails.
        return fragment != null
                && fragment.isVisible()
                && (fragment instanceof FragmentBackListener)
                && ((FragmentBackListener) fragment).onBackPressed();
    }

}
