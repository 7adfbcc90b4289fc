/*
 * Binds the views of a ChoicePropOrSubDishDialog to its fields and routes clicks on the confirm
 * text and on the dialog root to target.onViewClicked; unbind undoes all of it. Each lookup is
 * required, so a missing id or a view of the wrong type fails at bind time with the quoted field
 * name in the message. The two clicked views are kept in fields so unbind can remove their
 * listeners.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.NoScrollListView;

public class ChoicePropOrSubDishDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private ChoicePropOrSubDishDialog target;

  private View view2131166541;

  private View view2131165462;

  @UiThread
  public ChoicePropOrSubDishDialog_ViewBinding(ChoicePropOrSubDishDialog target) {
    // Binds against the window's decor view, so the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoicePropOrSubDishDialog_ViewBinding(final ChoicePropOrSubDishDialog target,
      View source) {
    this.target = target;

    View view;
    target.scContent = Utils.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", ScrollView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtProp = Utils.findRequiredViewAsType(source, R.id.txt_prop, "field 'txtProp'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.llProps = Utils.findRequiredViewAsType(source, R.id.ll_props, "field 'llProps'", LinearLayout.class);
    target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    target.subDishList = Utils.findRequiredViewAsType(source, R.id.sub_dish_list, "field 'subDishList'", NoScrollListView.class);
    target.subDishLl = Utils.findRequiredViewAsType(source, R.id.sub_dish_ll, "field 'subDishLl'", LinearLayout.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'llMiddle'", LinearLayout.class);
    target.lineButtom = Utils.findRequiredView(source, R.id.line_buttom, "field 'lineButtom'");
    // One lookup serves both the txtSure field and its click handler; castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onViewClicked'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view2131166541 = view;
    // The debouncing listener ignores a click that arrives before the main thread re-enables
    // clicks after the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // dialog_root gets no field, only the click, and shares onViewClicked with txtSure, so that
    // method must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.dialog_root, "method 'onViewClicked'");
    view2131165462 = view;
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
    ChoicePropOrSubDishDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails fast at the check above.
    this.target = null;

    target.scContent = null;
    target.txtName = null;
    target.txtProp = null;
    target.rlTop = null;
    target.lineTop = null;
    target.llProps = null;
    target.lineDivider = null;
    target.subDishList = null;
    target.subDishLl = null;
    target.llMiddle = null;
    target.lineButtom = null;
    target.txtSure = null;
    target.llButtom = null;
    target.rlRoot = null;

    // Listeners are removed before the references are dropped, so these views stop holding the
    // target through the anonymous listeners.
    view2131166541.setOnClickListener(null);
    view2131166541 = null;
    view2131165462.setOnClickListener(null);
    view2131165462 = null;
  }
}
