/*
 * Binds a PrintAllOrAddBtnPopup to the views of its content. The three text rows are looked up,
 * type-checked, stored in the popup and given one debounced listener that calls onViewClicked. The
 * two dividers are only stored. unbind clears all five popup fields and detaches the row
 * listeners, and it throws if called a second time.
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

public class PrintAllOrAddBtnPopup_ViewBinding implements Unbinder {
  private PrintAllOrAddBtnPopup target;

  /**
   * References to the rows that carry listeners, held so unbind can set their listeners to null.
   */
  private View txtRefundDishView;
  private View txtCancelOrderView;
  private View txtAddOrderView;

  @UiThread
  public PrintAllOrAddBtnPopup_ViewBinding(PrintAllOrAddBtnPopup target, View source) {
    this.target = target;

    View view;
    // Throws with this description when the id is absent from the inflated layout.
    view = Utils.findRequiredView(source, R.id.txt_refund_dish, "field 'txtRefundDish' and method 'onViewClicked'");
    target.txtRefundDish = Utils.castView(view, R.id.txt_refund_dish, "field 'txtRefundDish'", TextView.class);
    txtRefundDishView = view;
    // Debouncing keeps a fast double tap from running the handler twice.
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
    // Dividers need neither a cast nor a listener.
    target.add_order_line = Utils.findRequiredView(source, R.id.add_order_line, "field 'add_order_line'");
    target.refund_dish_line = Utils.findRequiredView(source, R.id.refund_dish_line, "field 'refund_dish_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PrintAllOrAddBtnPopup target = this.target;
    // The target is nulled below, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtRefundDish = null;
    target.txtCancelOrder = null;
    target.txtAddOrder = null;
    target.add_order_line = null;
    target.refund_dish_line = null;

    // Listeners are detached after the fields are cleared so the rows can no longer call
    // onViewClicked.
    txtRefundDishView.setOnClickListener(null);
    txtRefundDishView = null;
    txtCancelOrderView.setOnClickListener(null);
    txtCancelOrderView = null;
    txtAddOrderView.setOnClickListener(null);
    txtAddOrderView = null;
  }
}
