/*
 * Connects the popup's layout to an OrderDetailMoreBtnPopup. The constructor finds each required
 * view in the inflated source, casts it to its declared type and stores it in the popup's field.
 * It also hooks the five text rows to the popup's single onViewClicked handler. The clickable
 * views are kept here so that unbind, which may run only once, can detach their listeners and
 * clear every field it set on the popup.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.OnePXHeightView;

public class OrderDetailMoreBtnPopup_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value marks the bindings as
   * already cleared.
   */
  private OrderDetailMoreBtnPopup target;

  /**
   * Clickable rows are remembered only so unbind can remove their click listeners; the divider
   * views bound below get no listener and are not kept.
   */
  private View txtRefundDishView;
  private View txtCancelOrderView;
  private View txtAddOrderView;
  private View txtPrintKitchenView;
  private View txtFreeDishView;

  @UiThread
  public OrderDetailMoreBtnPopup_ViewBinding(OrderDetailMoreBtnPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes this description when the layout lacks
    // the id, so a missing row breaks binding at once instead of later.
    view = Utils.findRequiredView(source, R.id.txt_refund_dish, "field 'txtRefundDish' and method 'onViewClicked'");
    // castView checks the found view against TextView before it is stored.
    target.txtRefundDish = Utils.castView(view, R.id.txt_refund_dish, "field 'txtRefundDish'", TextView.class);
    txtRefundDishView = view;
    // The debouncing wrapper drops a repeated click that arrives before the previous one has been
    // handled. Every row routes to the same handler, which tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel_order, "field 'txtCancelOrder' and method 'onViewClicked'");
    target.txtCancelOrder = Utils.castView(view, R.id.txt_cancel_order, "field 'txtCancelOrder'", TextView.class);
    txtCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_order, "field 'txtAddOrder' and method 'onViewClicked'");
    target.txtAddOrder = Utils.castView(view, R.id.txt_add_order, "field 'txtAddOrder'", TextView.class);
    txtAddOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Dividers are bound as plain views with no click handling.
    target.add_order_line = Utils.findRequiredView(source, R.id.add_order_line, "field 'add_order_line'");
    target.refund_dish_line = Utils.findRequiredView(source, R.id.refund_dish_line, "field 'refund_dish_line'");
    view = Utils.findRequiredView(source, R.id.txt_print_kitchen, "field 'txt_print_kitchen' and method 'onViewClicked'");
    target.txt_print_kitchen = Utils.castView(view, R.id.txt_print_kitchen, "field 'txt_print_kitchen'", TextView.class);
    txtPrintKitchenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.print_kitchen_line = Utils.findRequiredView(source, R.id.print_kitchen_line, "field 'print_kitchen_line'");
    // Finds the view and casts it in one call, since this divider needs no listener.
    target.cancelOrderLine = Utils.findRequiredViewAsType(source, R.id.cancel_order_line, "field 'cancelOrderLine'", OnePXHeightView.class);
    view = Utils.findRequiredView(source, R.id.txt_free_dish, "field 'txtFreeDish' and method 'onViewClicked'");
    target.txtFreeDish = Utils.castView(view, R.id.txt_free_dish, "field 'txtFreeDish'", TextView.class);
    txtFreeDishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailMoreBtnPopup target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding counts as unbound even while the fields below
    // are still being reset.
    this.target = null;

    target.txtRefundDish = null;
    target.txtCancelOrder = null;
    target.txtAddOrder = null;
    target.add_order_line = null;
    target.refund_dish_line = null;
    target.txt_print_kitchen = null;
    target.print_kitchen_line = null;
    target.cancelOrderLine = null;
    target.txtFreeDish = null;

    // Detaching the listeners stops the rows from calling into a popup whose fields are now null.
    txtRefundDishView.setOnClickListener(null);
    txtRefundDishView = null;
    txtCancelOrderView.setOnClickListener(null);
    txtCancelOrderView = null;
    txtAddOrderView.setOnClickListener(null);
    txtAddOrderView = null;
    txtPrintKitchenView.setOnClickListener(null);
    txtPrintKitchenView = null;
    txtFreeDishView.setOnClickListener(null);
    txtFreeDishView = null;
  }
}
