/*
 * Attaches the input holder's edit field, found in the inflated item view, to the holder's field,
 * and detaches it again on unbind.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DiscountAdapter$DiscountHolder2_ViewBinding implements Unbinder {
  private DiscountAdapter.DiscountHolder2 target;

  @UiThread
  public DiscountAdapter$DiscountHolder2_ViewBinding(DiscountAdapter.DiscountHolder2 target,
      View source) {
    this.target = target;

    // This throws, naming the field, if the layout lacks et_discount or that view is not an
    // EditText.
    target.etdiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'etdiscount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountAdapter.DiscountHolder2 target = this.target;
    // Unbinding works only once: the target is dropped before the field is cleared, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etdiscount = null;
  }
}
