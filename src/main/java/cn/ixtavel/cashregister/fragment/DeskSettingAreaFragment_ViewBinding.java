/*
 * Binds DeskSettingAreaFragment's RecyclerView and add button from the inflated layout and routes
 * debounced clicks on the button to addDeskArea(). unbind() may run only once; it clears both
 * fields and removes the listener.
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

public class DeskSettingAreaFragment_ViewBinding implements Unbinder {
  private DeskSettingAreaFragment target;

  /**
   * Kept so unbind() can remove the click listener from the add button after the fragment's fields
   * are cleared.
   */
  private View view2131165312;

  @UiThread
  public DeskSettingAreaFragment_ViewBinding(final DeskSettingAreaFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'addDeskArea'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    view2131165312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDeskArea();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskSettingAreaFragment target = this.target;
    // A second unbind() fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.btnAdd = null;

    view2131165312.setOnClickListener(null);
    view2131165312 = null;
  }
}
