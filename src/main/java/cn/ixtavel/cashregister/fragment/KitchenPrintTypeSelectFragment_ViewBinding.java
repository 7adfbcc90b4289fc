/*
 * Wires KitchenPrintTypeSelectFragment's views and click handlers to its layout, and undoes both
 * on unbind. tv_back and tv_select are each looked up once, stored in the fragment field and in a
 * field here, and given a debounced listener that calls back or onSelectAllCkicked. The list view
 * is only assigned. unbind nulls the fragment fields and detaches the two listeners, which is why
 * the clickable views are kept here.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class KitchenPrintTypeSelectFragment_ViewBinding implements Unbinder {
  private KitchenPrintTypeSelectFragment target;

  private View tvBackView;

  private View tvSelectView;

  @UiThread
  public KitchenPrintTypeSelectFragment_ViewBinding(KitchenPrintTypeSelectFragment target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores a click arriving right after another, so a double tap does
    // not pop the fragment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onSelectAllCkicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllCkicked();
      }
    });
    target.dishTypeRv = Utils.findRequiredViewAsType(source, R.id.rv_dish_type, "field 'dishTypeRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenPrintTypeSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvSelect = null;
    target.dishTypeRv = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
  }
}
