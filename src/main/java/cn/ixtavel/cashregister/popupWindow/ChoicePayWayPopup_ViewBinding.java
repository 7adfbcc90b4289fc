/*
 * ButterKnife binding for ChoicePayWayPopup. The constructor looks up sc_refund_method and
 * ll_pay_method in the source view and stores them in the target's fields, failing if either is
 * missing or of another type. unbind clears those fields and the target reference, and a second
 * unbind throws IllegalStateException.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class ChoicePayWayPopup_ViewBinding implements Unbinder {
  private ChoicePayWayPopup target;

  @UiThread
  public ChoicePayWayPopup_ViewBinding(ChoicePayWayPopup target, View source) {
    this.target = target;

    target.scRefundMethod = Utils.findRequiredViewAsType(source, R.id.sc_refund_method, "field 'scRefundMethod'", ScrollView.class);
    target.llPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_pay_method, "field 'llPayMethod'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoicePayWayPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scRefundMethod = null;
    target.llPayMethod = null;
  }
}
