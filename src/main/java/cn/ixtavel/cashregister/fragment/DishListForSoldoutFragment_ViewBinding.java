/*
 * Connects DishListForSoldoutFragment to its layout: the constructor looks up four views in the
 * inflated root by id and stores them in the fragment's fields, failing when a view is missing or
 * has the wrong type. unbind clears those fields and drops the fragment reference, so the views
 * can be released after the view is destroyed.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.VerticalViewPager;

public class DishListForSoldoutFragment_ViewBinding implements Unbinder {
  private DishListForSoldoutFragment target;

  @UiThread
  public DishListForSoldoutFragment_ViewBinding(DishListForSoldoutFragment target, View source) {
    this.target = target;

    target.ivSoldoutSearchDish = Utils.findRequiredViewAsType(source, R.id.iv_soldout_search_dish, "field 'ivSoldoutSearchDish'", ImageView.class);
    target.sureSoldout = Utils.findRequiredViewAsType(source, R.id.tv_soldout_sure, "field 'sureSoldout'", TextView.class);
    target.vpSoldoutDishes = Utils.findRequiredViewAsType(source, R.id.vp_soldout_dishes, "field 'vpSoldoutDishes'", VerticalViewPager.class);
    target.rvSoldoutDishGroup = Utils.findRequiredViewAsType(source, R.id.rv_soldout_dish_group, "field 'rvSoldoutDishGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishListForSoldoutFragment target = this.target;
    // A second call to unbind finds the reference already cleared and throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSoldoutSearchDish = null;
    target.sureSoldout = null;
    target.vpSoldoutDishes = null;
    target.rvSoldoutDishGroup = null;
  }
}
