/*
 * Binds ChooseGetMoneyWay's two option rows and two icons, sending row clicks to bc and cb, and
 * undoes all of it in unbind.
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

public class ChooseGetMoneyWay_ViewBinding implements Unbinder {
  private ChooseGetMoneyWay target;

  /**
   * Keeps the two clickable rows so unbind can detach their listeners.
   */
  private View view2131165782;

  private View view2131165793;

  @UiThread
  public ChooseGetMoneyWay_ViewBinding(ChooseGetMoneyWay target) {
    // Searches the decor view of the dialog's window, so it only works after the dialog has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseGetMoneyWay_ViewBinding(final ChooseGetMoneyWay target, View source) {
    this.target = target;

    View view;
    // The row is stored both in the dialog's llBC field and here. A click calls bc(), which takes
    // no view, so p0 is unused.
    view = Utils.findRequiredView(source, R.id.ll_b_c, "field 'llBC' and method 'bc'");
    target.llBC = Utils.castView(view, R.id.ll_b_c, "field 'llBC'", QNLinearLayout.class);
    view2131165782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_c_b, "field 'llCB' and method 'cb'");
    target.llCB = Utils.castView(view, R.id.ll_c_b, "field 'llCB'", QNLinearLayout.class);
    view2131165793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cb();
      }
    });
    // The icons get no listener, so no view field is kept for them.
    target.ivBC = Utils.findRequiredViewAsType(source, R.id.iv_b_c, "field 'ivBC'", ImageView.class);
    target.ivCB = Utils.findRequiredViewAsType(source, R.id.iv_c_b, "field 'ivCB'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseGetMoneyWay target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBC = null;
    target.llCB = null;
    target.ivBC = null;
    target.ivCB = null;

    // Removing the listeners drops the rows' references to the dialog, which were held through the
    // anonymous classes.
    view2131165782.setOnClickListener(null);
    view2131165782 = null;
    view2131165793.setOnClickListener(null);
    view2131165793 = null;
  }
}
