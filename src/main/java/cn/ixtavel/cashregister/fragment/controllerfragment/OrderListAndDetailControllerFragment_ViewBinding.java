/*
 * Binds OrderListAndDetailControllerFragment's ivSign to the iv_sign view when constructed. unbind
 * clears the field and drops the target, so a second unbind throws IllegalStateException.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class OrderListAndDetailControllerFragment_ViewBinding implements Unbinder {
  private OrderListAndDetailControllerFragment target;

  @UiThread
  public OrderListAndDetailControllerFragment_ViewBinding(
      OrderListAndDetailControllerFragment target, View source) {
    this.target = target;

    // The lookup fails if iv_sign is absent from the source view or is not an ImageView.
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAndDetailControllerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSign = null;
  }
}
