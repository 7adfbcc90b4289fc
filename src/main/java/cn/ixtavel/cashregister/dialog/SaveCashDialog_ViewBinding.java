/*
 * Connects SaveCashDialog's ten annotated fields to views found in the dialog's window. Taps on
 * the drawer, left and right buttons go to its onClick through ButterKnife's debouncing listener,
 * which drops rapid repeat clicks. Those three views are kept in fields so unbind can clear their
 * listeners, and unbind also nulls every bound field.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class SaveCashDialog_ViewBinding implements Unbinder {
  private SaveCashDialog target;

  private View view2131166516;

  private View view2131165725;

  private View view2131166101;

  @UiThread
  public SaveCashDialog_ViewBinding(SaveCashDialog target) {
    // The decor view can only be searched after setContentView, which SaveCashDialog's constructor
    // calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveCashDialog_ViewBinding(final SaveCashDialog target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.edCashBalance = Utils.findRequiredViewAsType(source, R.id.ed_cash_balance, "field 'edCashBalance'", EditText.class);
    View view;
    // A missing id makes the required lookup fail with the quoted description. castView fails in
    // the same way when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.txt_open_money_box, "field 'txtOpenMoneyBox' and method 'onClick'");
    target.txtOpenMoneyBox = Utils.castView(view, R.id.txt_open_money_box, "field 'txtOpenMoneyBox'", TextView.class);
    view2131166516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_cash = Utils.findRequiredViewAsType(source, R.id.text_cash, "field 'text_cash'", TextView.class);
    target.money_balance = Utils.findRequiredViewAsType(source, R.id.money_balance, "field 'money_balance'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", QNLinearLayout.class);
    // left_tv shares onClick with the other two buttons, and onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onClick'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    view2131165725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2131166101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", QNLinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveCashDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.edCashBalance = null;
    target.txtOpenMoneyBox = null;
    target.text_cash = null;
    target.money_balance = null;
    target.contentLayout = null;
    target.leftTv = null;
    target.rightTv = null;
    target.btnLayout = null;
    target.llRoot = null;

    // Clearing the listeners drops the references their anonymous classes hold to the dialog.
    view2131166516.setOnClickListener(null);
    view2131166516 = null;
    view2131165725.setOnClickListener(null);
    view2131165725 = null;
    view2131166101.setOnClickListener(null);
    view2131166101 = null;
  }
}
