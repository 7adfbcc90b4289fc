/*
 * Fills the fragment's ivSign field from the iv_sign view and clears it again on unbind.
 */
package cn.ixtavel.cashregister.fragment.controllerfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DeliveryListAndDetailControllerFragment_ViewBinding implements Unbinder {
  private DeliveryListAndDetailControllerFragment target;

  @UiThread
  public DeliveryListAndDetailControllerFragment_ViewBinding(
      DeliveryListAndDetailControllerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if iv_sign is missing from the view or is not an ImageView.
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListAndDetailControllerFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSign = null;
  }
}
