/*
 * Butter Knife view binding for the dialog: it finds the RecyclerView by id in the given view and
 * stores it in the dialog's field, and unbind clears that field again.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class OtherPayWayDialog_ViewBinding implements Unbinder {
  private OtherPayWayDialog target;

  @UiThread
  public OtherPayWayDialog_ViewBinding(OtherPayWayDialog target) {
    // By default the lookup searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherPayWayDialog_ViewBinding(OtherPayWayDialog target, View source) {
    this.target = target;

    target.other_pay_way_rv = Utils.findRequiredViewAsType(source, R.id.other_pay_way_rv, "field 'other_pay_way_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPayWayDialog target = this.target;
    // The target is nulled on the first unbind, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.other_pay_way_rv = null;
  }
}
