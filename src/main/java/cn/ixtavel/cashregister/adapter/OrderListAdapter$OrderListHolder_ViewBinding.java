/*
 * Fills the ten view fields of an order-list row holder from the row's inflated view, and clears
 * them again on unbind. The constructor looks up each view by ID through Butter Knife, which
 * throws if a view is missing or has another type. So the row layout must contain all ten IDs with
 * matching widget classes. unbind may run only once per binding.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class OrderListAdapter$OrderListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderListAdapter.OrderListHolder target;

  @UiThread
  public OrderListAdapter$OrderListHolder_ViewBinding(OrderListAdapter.OrderListHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.order_iv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'order_iv'", ImageView.class);
    target.order_top_tv = Utils.findRequiredViewAsType(source, R.id.order_top_tv, "field 'order_top_tv'", TextView.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.order_msg_tv = Utils.findRequiredViewAsType(source, R.id.order_msg_tv, "field 'order_msg_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.warn_label_tv = Utils.findRequiredViewAsType(source, R.id.warn_label_tv, "field 'warn_label_tv'", TextView.class);
    target.total_price_tv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'total_price_tv'", TextView.class);
    target.customer_msg_tv = Utils.findRequiredViewAsType(source, R.id.customer_msg_tv, "field 'customer_msg_tv'", TextView.class);
    target.has_pay_tv = Utils.findRequiredViewAsType(source, R.id.has_pay_tv, "field 'has_pay_tv'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call hits the check above instead
    // of nulling an already cleared holder.
    this.target = null;

    target.order_iv = null;
    target.order_top_tv = null;
    target.order_no_tv = null;
    target.order_msg_tv = null;
    target.time_tv = null;
    target.warn_label_tv = null;
    target.total_price_tv = null;
    target.customer_msg_tv = null;
    target.has_pay_tv = null;
    target.item_layout = null;
  }
}
