/*
 * Fills the target fragment's two frame-layout fields from the source view by id, and unbind sets
 * them back to null. The target reference is cleared on the first unbind, so a second call throws
 * IllegalStateException.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNFrameLayout;

public class SoldoutFragment_ViewBinding implements Unbinder {
  private SoldoutFragment target;

  @UiThread
  public SoldoutFragment_ViewBinding(SoldoutFragment target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the view with that id is missing.
    target.flSoldoutLeft = Utils.findRequiredViewAsType(source, R.id.fl_soldout_left, "field 'flSoldoutLeft'", QNFrameLayout.class);
    target.flSoldoutRight = Utils.findRequiredViewAsType(source, R.id.fl_soldout_right, "field 'flSoldoutRight'", QNFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldoutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSoldoutLeft = null;
    target.flSoldoutRight = null;
  }
}
