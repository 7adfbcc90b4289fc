/*
 * Binds the six views of a coupon row to a CouponsAdapter.CouponHolder: the row layout, unit
 * label, amount, type label, condition text and chosen tick. unbind sets them back to null.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class CouponsAdapter$CouponHolder_ViewBinding implements Unbinder {
  private CouponsAdapter.CouponHolder target;

  @UiThread
  public CouponsAdapter$CouponHolder_ViewBinding(CouponsAdapter.CouponHolder target, View source) {
    this.target = target;

    // Each view must exist in source with the given type; the quoted field name only labels the
    // failure message.
    target.coupons_layout = Utils.findRequiredViewAsType(source, R.id.coupons_layout, "field 'coupons_layout'", LinearLayout.class);
    target.rmb_unit_label = Utils.findRequiredViewAsType(source, R.id.rmb_unit_label, "field 'rmb_unit_label'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.preferential_type = Utils.findRequiredViewAsType(source, R.id.preferential_type, "field 'preferential_type'", TextView.class);
    target.coupons_content_tv = Utils.findRequiredViewAsType(source, R.id.coupons_content_tv, "field 'coupons_content_tv'", TextView.class);
    target.check_in_iv = Utils.findRequiredViewAsType(source, R.id.check_in_iv, "field 'check_in_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponsAdapter.CouponHolder target = this.target;
    // A second unbind throws instead of clearing again, because target was set to null the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so the binding no longer refers to the
    // holder.
    this.target = null;

    target.coupons_layout = null;
    target.rmb_unit_label = null;
    target.count_tv = null;
    target.preferential_type = null;
    target.coupons_content_tv = null;
    target.check_in_iv = null;
  }
}
