/*
 * Looks up the single content_tv text view inside a reason row and assigns it to the holder, then
 * clears it again on unbind. The holder reference is dropped first, so a second unbind call fails
 * with IllegalStateException instead of running twice.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class RefundDishAdapter$ReasonsHolder_ViewBinding implements Unbinder {
  private RefundDishAdapter.ReasonsHolder target;

  @UiThread
  public RefundDishAdapter$ReasonsHolder_ViewBinding(RefundDishAdapter.ReasonsHolder target,
      View source) {
    this.target = target;

    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDishAdapter.ReasonsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_tv = null;
  }
}
