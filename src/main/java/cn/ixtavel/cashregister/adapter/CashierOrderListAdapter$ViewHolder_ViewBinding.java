/*
 * Binds the five views of a cashier order row to the fields of a
 * CashierOrderListAdapter.ViewHolder when constructed, and sets those fields back to null in
 * unbind.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class CashierOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashierOrderListAdapter.ViewHolder target;

  @UiThread
  public CashierOrderListAdapter$ViewHolder_ViewBinding(CashierOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in source with the given type; the quoted field name only labels the
    // failure message when it does not.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.dish_detail_tv = Utils.findRequiredViewAsType(source, R.id.dish_detail_tv, "field 'dish_detail_tv'", TextView.class);
    target.total_money_tv = Utils.findRequiredViewAsType(source, R.id.total_money_tv, "field 'total_money_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierOrderListAdapter.ViewHolder target = this.target;
    // unbind works once per binding: a second call finds target already null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_layout = null;
    target.order_no_tv = null;
    target.time_tv = null;
    target.dish_detail_tv = null;
    target.total_money_tv = null;
  }
}
