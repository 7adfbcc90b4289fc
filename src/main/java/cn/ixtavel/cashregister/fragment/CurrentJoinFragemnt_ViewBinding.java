/*
 * Connects a CurrentJoinFragemnt to its inflated layout. The constructor looks up each required
 * child by id and stores it in a field on the fragment. It gives four of those views debounced
 * click listeners that all call the one target.onclick(View) handler, so that handler must tell
 * them apart by the view it receives. The four clickable views are also kept in this binder's own
 * fields so that unbind() can detach their listeners later. Bind on the UI thread and call
 * unbind() once when the view goes away, because a second call throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class CurrentJoinFragemnt_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind() sets this to null, and a null value also
   * marks the binding as already released.
   */
  private CurrentJoinFragemnt target;

  /**
   * Held apart from the fragment's field so unbind() can still reach this view to remove its
   * listener.
   */
  private View txtOpenMoneyBoxView;

  private View tvBeginChangeView;

  private View tvSaveCashView;

  private View llPayDetailView;

  @UiThread
  public CurrentJoinFragemnt_ViewBinding(final CurrentJoinFragemnt target, View source) {
    this.target = target;

    // Reused for each clickable view. It is looked up untyped first so the same instance can be
    // cast into the fragment field and also given a listener.
    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class. A layout change therefore shows up at bind time, not
    // later as a null field.
    target.tvCurrentAccount = Utils.findRequiredViewAsType(source, R.id.tv_current_account, "field 'tvCurrentAccount'", TextView.class);
    target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
    target.tvCurrentLongTime = Utils.findRequiredViewAsType(source, R.id.tv_current_long_time, "field 'tvCurrentLongTime'", TextView.class);
    target.tvOrderHavePayCount = Utils.findRequiredViewAsType(source, R.id.tv_order_have_pay_count, "field 'tvOrderHavePayCount'", TextView.class);
    target.txtNoPayCount = Utils.findRequiredViewAsType(source, R.id.txt_no_pay_count, "field 'txtNoPayCount'", TextView.class);
    target.tvNoPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_amount, "field 'tvNoPayAmount'", TextView.class);
    target.tvNoPayFloat = Utils.findRequiredViewAsType(source, R.id.tv_no_pay_float, "field 'tvNoPayFloat'", TextView.class);
    target.tvOrderHavePayIntCount = Utils.findRequiredViewAsType(source, R.id.tv_order_have_pay_int_count, "field 'tvOrderHavePayIntCount'", TextView.class);
    target.tvOrderHavePayFloatMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_have_pay_float_money, "field 'tvOrderHavePayFloatMoney'", TextView.class);
    target.imgPayDetail = Utils.findRequiredViewAsType(source, R.id.img_pay_detail, "field 'imgPayDetail'", ImageView.class);
    target.tvCashInt = Utils.findRequiredViewAsType(source, R.id.tv_cash_int, "field 'tvCashInt'", TextView.class);
    target.tvFloatMoney = Utils.findRequiredViewAsType(source, R.id.tv_float_money, "field 'tvFloatMoney'", TextView.class);
    target.tvCashBalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance_money, "field 'tvCashBalanceMoney'", TextView.class);
    target.tvCashBalanceFloat = Utils.findRequiredViewAsType(source, R.id.tv_cash_balance_float, "field 'tvCashBalanceFloat'", TextView.class);
    target.tvThisCashPay = Utils.findRequiredViewAsType(source, R.id.tv_this_cash_pay, "field 'tvThisCashPay'", TextView.class);
    target.tvThisCashPayFloat = Utils.findRequiredViewAsType(source, R.id.tv_this_cash_pay_float, "field 'tvThisCashPayFloat'", TextView.class);
    target.tvMoneyInBox = Utils.findRequiredViewAsType(source, R.id.tv_money_in_box, "field 'tvMoneyInBox'", TextView.class);
    target.tvMoneyInBoxFloat = Utils.findRequiredViewAsType(source, R.id.tv_money_in_box_float, "field 'tvMoneyInBoxFloat'", TextView.class);
    // The description names both the field and the method, because this view is stored and is also
    // clickable.
    view = Utils.findRequiredView(source, R.id.txt_open_money_box, "field 'txtOpenMoneyBox' and method 'onclick'");
    target.txtOpenMoneyBox = Utils.castView(view, R.id.txt_open_money_box, "field 'txtOpenMoneyBox'", TextView.class);
    txtOpenMoneyBoxView = view;
    // All four listeners pass the clicked view to the same onclick. The fragment distinguishes
    // txtOpenMoneyBox, tvBeginChange, tv_save_cash and ll_pay_detail by that view or its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_begin_change, "field 'tvBeginChange' and method 'onclick'");
    target.tvBeginChange = Utils.castView(view, R.id.tv_begin_change, "field 'tvBeginChange'", TextView.class);
    tvBeginChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_cash, "field 'tv_save_cash' and method 'onclick'");
    target.tv_save_cash = Utils.castView(view, R.id.tv_save_cash, "field 'tv_save_cash'", TextView.class);
    tvSaveCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // llBottom is only stored and gets no listener, so unbind() just nulls its field.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_detail, "field 'll_pay_detail' and method 'onclick'");
    target.ll_pay_detail = Utils.castView(view, R.id.ll_pay_detail, "field 'll_pay_detail'", QNLinearLayout.class);
    llPayDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentJoinFragemnt target = this.target;
    // Makes unbind() one-shot: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding the view hierarchy after its view
    // is gone.
    target.tvCurrentAccount = null;
    target.tvCurrentTime = null;
    target.tvCurrentLongTime = null;
    target.tvOrderHavePayCount = null;
    target.txtNoPayCount = null;
    target.tvNoPayAmount = null;
    target.tvNoPayFloat = null;
    target.tvOrderHavePayIntCount = null;
    target.tvOrderHavePayFloatMoney = null;
    target.imgPayDetail = null;
    target.tvCashInt = null;
    target.tvFloatMoney = null;
    target.tvCashBalanceMoney = null;
    target.tvCashBalanceFloat = null;
    target.tvThisCashPay = null;
    target.tvThisCashPayFloat = null;
    target.tvMoneyInBox = null;
    target.tvMoneyInBoxFloat = null;
    target.txtOpenMoneyBox = null;
    target.tvBeginChange = null;
    target.tv_save_cash = null;
    target.llBottom = null;
    target.ll_pay_detail = null;

    // Each listener also has to be removed, because every anonymous listener captures target and
    // would keep the fragment reachable from these views.
    txtOpenMoneyBoxView.setOnClickListener(null);
    txtOpenMoneyBoxView = null;
    tvBeginChangeView.setOnClickListener(null);
    tvBeginChangeView = null;
    tvSaveCashView.setOnClickListener(null);
    tvSaveCashView = null;
    llPayDetailView.setOnClickListener(null);
    llPayDetailView = null;
  }
}
