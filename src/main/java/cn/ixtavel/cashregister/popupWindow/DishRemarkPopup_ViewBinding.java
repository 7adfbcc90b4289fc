/*
 * Connects the annotated fields of DishRemarkPopup to views found in an inflated layout, and
 * routes clicks on the packaging toggle and the confirm button to its onViewClicked. Each required
 * lookup fails during construction if the view is missing or has the wrong type. unbind reverses
 * all of it and may run only once.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DishRemarkPopup_ViewBinding implements Unbinder {
  private DishRemarkPopup target;

  /**
   * Kept so unbind can detach the click listener of the packaging toggle.
   */
  private View view2131166520;

  /**
   * Kept so unbind can detach the click listener of the confirm button.
   */
  private View view2131166257;

  @UiThread
  public DishRemarkPopup_ViewBinding(DishRemarkPopup target, View source) {
    this.target = target;

    View view;
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.label_tv, "field 'labelTv'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.txt_package, "field 'txtPackage' and method 'onViewClicked'");
    target.txtPackage = Utils.castView(view, R.id.txt_package, "field 'txtPackage'", TextView.class);
    view2131166520 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to the shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherRemarkEt = Utils.findRequiredViewAsType(source, R.id.other_remark_et, "field 'otherRemarkEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    view2131166257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineButtom = Utils.findRequiredView(source, R.id.line_buttom, "field 'lineButtom'");
    target.llProps = Utils.findRequiredViewAsType(source, R.id.ll_props, "field 'llProps'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishRemarkPopup target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTv = null;
    target.lineView = null;
    target.txtPackage = null;
    target.otherRemarkEt = null;
    target.sureTv = null;
    target.lineButtom = null;
    target.llProps = null;

    // Removing the listeners stops the views from holding references back into the popup.
    view2131166520.setOnClickListener(null);
    view2131166520 = null;
    view2131166257.setOnClickListener(null);
    view2131166257 = null;
  }
}
