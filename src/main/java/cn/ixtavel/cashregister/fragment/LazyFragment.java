package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Base of the fragments that load their data only when the user can see them: as a ViewPager page
 * (setUserVisibleHint) or a fragment shown and hidden by a transaction (onHiddenChanged). isVisible
 * follows that, and each time the fragment becomes visible lazyLoad() runs. A subclass sets its own
 * isPrepare once its views exist, calls lazyLoad() then as well, and loads only when both flags hold,
 * so the load runs once the fragment is both built and visible, and not while it is built but
 * unseen.
 */
public abstract class LazyFragment extends BaseFragment {

    /**
     * Whether the user can see this fragment now.
     */
    protected boolean isVisible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment added directly (no pager, not hidden) is seen as soon as its view exists.
        isVisible = getUserVisibleHint() && !isHidden();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Loads the fragment's data; runs whenever it becomes visible and when the subclass is ready.
     */
    protected abstract void lazyLoad();
}
