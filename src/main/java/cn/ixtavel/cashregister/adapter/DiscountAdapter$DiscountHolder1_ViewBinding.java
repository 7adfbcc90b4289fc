/*
 * Attaches the discount holder's text view, found in the inflated item view, to the holder's
 * field, and detaches it again on unbind.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DiscountAdapter$DiscountHolder1_ViewBinding implements Unbinder {
  private DiscountAdapter.DiscountHolder1 target;

  @UiThread
  public DiscountAdapter$DiscountHolder1_ViewBinding(DiscountAdapter.DiscountHolder1 target,
      View source) {
    this.target = target;

    // This throws, naming the field, if the layout has no tv_discount view or that view is not a
    // TextView.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountAdapter.DiscountHolder1 target = this.target;
    // Dropping the target first makes any second unbind call throw instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiscount = null;
  }
}
