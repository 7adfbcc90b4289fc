/*
 * Binds the fragment's views by id and sends clicks on the search area to onViewClicked. unbind
 * undoes both, and the target must not use these views afterward.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.VerticalViewPager;

public class DishListForOrderNewFragment_ViewBinding implements Unbinder {
  private DishListForOrderNewFragment target;

  private View llSearchView;

  @UiThread
  public DishListForOrderNewFragment_ViewBinding(final DishListForOrderNewFragment target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type; the message
    // names the field.
    target.rvDishGroup = Utils.findRequiredViewAsType(source, R.id.rv_dish_group, "field 'rvDishGroup'", RecyclerView.class);
    target.pagerDishes = Utils.findRequiredViewAsType(source, R.id.vp_dishes, "field 'pagerDishes'", VerticalViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener filters out rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DishListForOrderNewFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDishGroup = null;
    target.pagerDishes = null;
    target.ll_search = null;

    // Removing the listener stops the search view from holding on to the fragment after unbinding.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
