/*
 * Looks up the handover dialog's views by resource id from a root view, stores them in the
 * dialog's fields, and routes taps on six of them to the dialog's single onClick method through
 * debounced listeners. The one-argument constructor uses the dialog window's decor view as the
 * root and delegates to the two-argument one. unbind undoes the work: it nulls the dialog's
 * fields, detaches every listener and drops its own view references. It may run once per binding;
 * a second call throws IllegalStateException.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.MoneyEditText;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class HandoverDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here is the marker that the bindings were already cleared.
   */
  private HandoverDialog target;

  /**
   * Views that received click listeners are kept so unbind can detach them; for the close view
   * this is the only reference, since the dialog has no field for it.
   */
  private View txtOpenMoneyBoxView;
  private View leftTvView;
  private View rightTvView;
  private View tvTakeAllView;
  private View tvRoundingView;
  private View closeView;

  @UiThread
  public HandoverDialog_ViewBinding(HandoverDialog target) {
    // Searching from the decor view covers the whole window, so the dialog's content must already
    // be in place; a missing required id makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HandoverDialog_ViewBinding(final HandoverDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted description is used in that
    // error message.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.edCashBalance = Utils.findRequiredViewAsType(source, R.id.ed_cash_balance, "field 'edCashBalance'", MoneyEditText.class);
    // The view is fetched untyped first and cast separately because the raw view is also needed to
    // attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.txt_open_money_box, "field 'txtOpenMoneyBox' and method 'onClick'");
    target.txtOpenMoneyBox = Utils.castView(view, R.id.txt_open_money_box, "field 'txtOpenMoneyBox'", TextView.class);
    txtOpenMoneyBoxView = view;
    // The debouncing listener drops repeated taps that arrive before the previous click has
    // finished dispatching, so rapid double taps reach the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view funnels into this same handler, so the dialog must tell the buttons
        // apart by view id.
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onClick'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_cash = Utils.findRequiredViewAsType(source, R.id.text_cash, "field 'text_cash'", TextView.class);
    target.money_balance = Utils.findRequiredViewAsType(source, R.id.money_balance, "field 'money_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_takeAll, "field 'tv_takeAll' and method 'onClick'");
    target.tv_takeAll = Utils.castView(view, R.id.tv_takeAll, "field 'tv_takeAll'", TextView.class);
    tvTakeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rounding, "field 'tv_rounding' and method 'onClick'");
    target.tv_rounding = Utils.castView(view, R.id.tv_rounding, "field 'tv_rounding'", TextView.class);
    tvRoundingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", QNLinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", QNLinearLayout.class);
    // The close view is bound only for its click; no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HandoverDialog target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so any later call hits the guard above.
    this.target = null;

    target.titleTv = null;
    target.edCashBalance = null;
    target.txtOpenMoneyBox = null;
    target.contentLayout = null;
    target.leftTv = null;
    target.rightTv = null;
    target.text_cash = null;
    target.money_balance = null;
    target.tv_takeAll = null;
    target.tv_rounding = null;
    target.btnLayout = null;
    target.llRoot = null;

    // Detaching each listener releases the anonymous listener's reference to the dialog along with
    // the view reference.
    txtOpenMoneyBoxView.setOnClickListener(null);
    txtOpenMoneyBoxView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    tvTakeAllView.setOnClickListener(null);
    tvTakeAllView = null;
    tvRoundingView.setOnClickListener(null);
    tvRoundingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
