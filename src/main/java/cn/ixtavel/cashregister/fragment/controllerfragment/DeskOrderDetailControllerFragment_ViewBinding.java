/*
 * Binds DeskOrderDetailControllerFragment's flRight to the fl_right view when constructed. unbind
 * clears the field and drops the target, so a second unbind throws IllegalStateException.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DeskOrderDetailControllerFragment_ViewBinding implements Unbinder {
  private DeskOrderDetailControllerFragment target;

  @UiThread
  public DeskOrderDetailControllerFragment_ViewBinding(DeskOrderDetailControllerFragment target,
      View source) {
    this.target = target;

    // The lookup fails if fl_right is absent from the source view or is not a FrameLayout.
    target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskOrderDetailControllerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRight = null;
  }
}
