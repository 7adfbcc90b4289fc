/*
 * Connects the icon, name and clickable container of a payment-method row holder to the views in
 * its layout, and releases them on unbind. Each lookup throws if its ID is missing or the view has
 * a different type. unbind nulls its own reference first, so a second call throws instead of
 * clearing twice.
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

public class OtherPayWayAdapter$OtherPayWayHolder_ViewBinding implements Unbinder {
  private OtherPayWayAdapter.OtherPayWayHolder target;

  @UiThread
  public OtherPayWayAdapter$OtherPayWayHolder_ViewBinding(OtherPayWayAdapter.OtherPayWayHolder target,
      View source) {
    this.target = target;

    target.ico_pay_way_iv = Utils.findRequiredViewAsType(source, R.id.ico_pay_way_iv, "field 'ico_pay_way_iv'", ImageView.class);
    target.pay_way_name_tv = Utils.findRequiredViewAsType(source, R.id.pay_way_name_tv, "field 'pay_way_name_tv'", TextView.class);
    target.pay_way_layout = Utils.findRequiredViewAsType(source, R.id.pay_way_layout, "field 'pay_way_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherPayWayAdapter.OtherPayWayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ico_pay_way_iv = null;
    target.pay_way_name_tv = null;
    target.pay_way_layout = null;
  }
}
