/*
 * Hosts two child fragments side by side, a sold-out list on the left and a dish list on the
 * right, and loads them lazily. onCreateView builds the child fragments, marks the view prepared
 * and calls lazyLoad, which does work only when the view is prepared and the fragment is visible.
 * The first such call attaches each child to its container, and later calls leave them in place
 * and refresh them. Every such call also empties GlobalContext.prepare_soldout_list and clears the
 * chosen item of any attached search fragment.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.view.autolayout.QNFrameLayout;

public class SoldoutFragment extends LazyFragment {
    @BindView(R.id.fl_soldout_left)
    QNFrameLayout flSoldoutLeft;
    @BindView(R.id.fl_soldout_right)
    QNFrameLayout flSoldoutRight;
    SoldoutListFragment soldoutListFragment;
    DishListForSoldoutFragment dishListForSoldoutFragment;
    private boolean isPrepare = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_soldout, null);
        ButterKnife.bind(this, view);
        initData();
        // The flag is set only after initData, so lazyLoad never runs before the child fragments
        // exist.
        isPrepare = true;
        lazyLoad();
        return view;
    }

    private void initData() {
        dishListForSoldoutFragment = new DishListForSoldoutFragment();
        soldoutListFragment = new SoldoutListFragment();
    }

    @Override
    protected void lazyLoad() {
        if (isPrepare && isVisible) {
            GlobalContext.prepare_soldout_list.clear();
            if (!dishListForSoldoutFragment.isAdded()) {
                replaceFragmentByChildManager(R.id.fl_soldout_right, dishListForSoldoutFragment);
            } else {
                dishListForSoldoutFragment.getData();
            }
            if (!soldoutListFragment.isAdded()) {
                replaceFragmentByChildManager(R.id.fl_soldout_left, soldoutListFragment);
            } else {
                soldoutListFragment.showView();
            }
            SearchDishForSoldoutFragment searchFragment = (SearchDishForSoldoutFragment) getChildFragmentManager().findFragmentByTag(SearchDishForSoldoutFragment.class.getSimpleName());
            if (searchFragment != null) {
                searchFragment.clearChoosedItem();
            }
        } else {
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag keeps lazyLoad idle until onCreateView runs again for a new view.
        isPrepare = false;
    }
}
