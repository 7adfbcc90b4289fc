/*
 * Wires a discount row to its holder: the constructor finds the count TextView in the inflated row
 * and stores it on the holder, and unbind() clears that field once.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DiscountDialog$DiscountAdapter$DiscountHolder_ViewBinding implements Unbinder {
  private DiscountDialog.DiscountAdapter.DiscountHolder target;

  @UiThread
  public DiscountDialog$DiscountAdapter$DiscountHolder_ViewBinding(
      DiscountDialog.DiscountAdapter.DiscountHolder target, View source) {
    this.target = target;

    // This is a required lookup, so a row layout without this id throws with the quoted field
    // name.
    target.discount_count_tv = Utils.findRequiredViewAsType(source, R.id.discount_count_tv, "field 'discount_count_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDialog.DiscountAdapter.DiscountHolder target = this.target;
    // A second unbind() throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discount_count_tv = null;
  }
}
