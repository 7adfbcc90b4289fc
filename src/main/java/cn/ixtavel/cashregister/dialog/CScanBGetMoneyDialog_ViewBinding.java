/*
 * Connects CScanBGetMoneyDialog's amount, panel and button fields to the views in its window and
 * wires three debounced clicks. The receive text calls hasGetMoney, the confirm button calls
 * ensureGetMoney and the cancel button calls cancelGetMoney. The confirm and cancel buttons are
 * bound only for their clicks, with no field on the dialog. unbind can run once; it nulls the six
 * fields and removes the three listeners.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class CScanBGetMoneyDialog_ViewBinding implements Unbinder {
  private CScanBGetMoneyDialog target;

  /**
   * Kept only so unbind can detach the click listeners from these views.
   */
  private View tvGetMoneyView;

  private View btnEnsureView;

  private View btnCancelView;

  @UiThread
  public CScanBGetMoneyDialog_ViewBinding(CScanBGetMoneyDialog target) {
    // Searches the dialog window's decor view, so the content view has to be set first, as the
    // dialog does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CScanBGetMoneyDialog_ViewBinding(final CScanBGetMoneyDialog target, View source) {
    this.target = target;

    target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_money_one, "field 'tvMoneyOne'", TextView.class);
    target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tvMoneyTwo'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    View view;
    // The description string is what the exception reports if the id is missing or the view is not
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney' and method 'hasGetMoney'");
    target.tvGetMoney = Utils.castView(view, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    tvGetMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hasGetMoney();
      }
    });
    // The pay-by-self view must be a QNLinearLayout, or the type check fails with an exception.
    target.llPayBySelf = Utils.findRequiredViewAsType(source, R.id.ll_pay_by_self, "field 'llPayBySelf'", QNLinearLayout.class);
    target.llEnsureAgain = Utils.findRequiredViewAsType(source, R.id.ll_ensure_again, "field 'llEnsureAgain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ensure, "method 'ensureGetMoney'");
    btnEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensureGetMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancelGetMoney'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelGetMoney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CScanBGetMoneyDialog target = this.target;
    // Throws if called twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.llMoney = null;
    target.tvGetMoney = null;
    target.llPayBySelf = null;
    target.llEnsureAgain = null;

    // Listeners are removed so the anonymous click classes stop holding the dialog.
    tvGetMoneyView.setOnClickListener(null);
    tvGetMoneyView = null;
    btnEnsureView.setOnClickListener(null);
    btnEnsureView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
