/*
 * Binds the two icons and two option rows of ChooseCashRegisterModeDialog and sends clicks on the
 * rows to bc and cb; unbind clears those fields and removes the listeners. The one-argument
 * constructor binds against the window's decor view, so the content view must be set first, as the
 * dialog does before calling ButterKnife.bind.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class ChooseCashRegisterModeDialog_ViewBinding implements Unbinder {
  private ChooseCashRegisterModeDialog target;

  private View view2131165811;

  private View view2131165836;

  @UiThread
  public ChooseCashRegisterModeDialog_ViewBinding(ChooseCashRegisterModeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCashRegisterModeDialog_ViewBinding(final ChooseCashRegisterModeDialog target,
      View source) {
    this.target = target;

    View view;
    target.ivEatFirst = Utils.findRequiredViewAsType(source, R.id.iv_eat_first, "field 'ivEatFirst'", ImageView.class);
    // One lookup serves both the llEatFirst field and the click routed to bc; castView checks that
    // it is a QNLinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_eat_first, "field 'llEatFirst' and method 'bc'");
    target.llEatFirst = Utils.castView(view, R.id.ll_eat_first, "field 'llEatFirst'", QNLinearLayout.class);
    view2131165811 = view;
    // Debouncing drops a second tap that arrives before clicks are re-enabled, so bc runs once for
    // a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bc();
      }
    });
    target.ivPayFirst = Utils.findRequiredViewAsType(source, R.id.iv_pay_first, "field 'ivPayFirst'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_first, "field 'llPayFirst' and method 'cb'");
    target.llPayFirst = Utils.castView(view, R.id.ll_pay_first, "field 'llPayFirst'", QNLinearLayout.class);
    view2131165836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cb();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCashRegisterModeDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEatFirst = null;
    target.llEatFirst = null;
    target.ivPayFirst = null;
    target.llPayFirst = null;

    // Listeners are removed so the rows no longer call bc or cb on a dialog whose view fields are
    // now null.
    view2131165811.setOnClickListener(null);
    view2131165811 = null;
    view2131165836.setOnClickListener(null);
    view2131165836 = null;
  }
}
