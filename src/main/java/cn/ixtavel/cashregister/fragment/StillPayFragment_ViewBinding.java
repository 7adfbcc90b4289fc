/*
 * Assigns StillPayFragment's view fields from its layout by id, and routes clicks on five areas to
 * target.onClickView. Four of the clickable views are also stored in fragment fields; sure_layout
 * only gets a listener. Each clickable view is also kept in a private field, so that unbind can
 * detach its listener after nulling every fragment field. One instance belongs to one inflated
 * view, and unbind may run only once.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class StillPayFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as its already-cleared check.
   */
  private StillPayFragment target;

  /**
   * These five views are kept only so that unbind can remove the listeners set here; the
   * fragment's own fields are nulled separately.
   */
  private View moneyLayoutView;
  private View bankCardLayoutView;
  private View wxZfbLayoutView;
  private View otherPayWayLayoutView;
  private View sureLayoutView;

  @UiThread
  public StillPayFragment_ViewBinding(final StillPayFragment target, View source) {
    this.target = target;

    View view;
    target.go_on_check_out_layout = Utils.findRequiredViewAsType(source, R.id.go_on_check_out_layout, "field 'go_on_check_out_layout'", LinearLayout.class);
    target.shop_preferential_cash_tv = Utils.findRequiredViewAsType(source, R.id.shop_preferential_cash_tv, "field 'shop_preferential_cash_tv'", TextView.class);
    target.coupon_preferential_cash_tv = Utils.findRequiredViewAsType(source, R.id.coupon_preferential_cash_tv, "field 'coupon_preferential_cash_tv'", TextView.class);
    target.erase_zero_cash_tv = Utils.findRequiredViewAsType(source, R.id.erase_zero_cash_tv, "field 'erase_zero_cash_tv'", TextView.class);
    target.actual_receive_tv = Utils.findRequiredViewAsType(source, R.id.actual_receive_tv, "field 'actual_receive_tv'", TextView.class);
    target.total_need_income_tv = Utils.findRequiredViewAsType(source, R.id.total_need_income_tv, "field 'total_need_income_tv'", TextView.class);
    target.total_need_income_decimal_tv = Utils.findRequiredViewAsType(source, R.id.total_need_income_decimal_tv, "field 'total_need_income_decimal_tv'", TextView.class);
    // findRequiredView and castView are split so that the same view can receive both the typed
    // field and a click listener.
    view = Utils.findRequiredView(source, R.id.money_layout, "field 'money_layout' and method 'onClickView'");
    target.money_layout = Utils.castView(view, R.id.money_layout, "field 'money_layout'", LinearLayout.class);
    moneyLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
    // main-loop pass, so rapid taps do not call onClickView several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five areas share onClickView, which receives the clicked view and must tell them
        // apart by it, for example by its id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_layout, "field 'bank_card_layout' and method 'onClickView'");
    target.bank_card_layout = Utils.castView(view, R.id.bank_card_layout, "field 'bank_card_layout'", LinearLayout.class);
    bankCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_zfb_layout, "field 'wx_zfb_layout' and method 'onClickView'");
    target.wx_zfb_layout = Utils.castView(view, R.id.wx_zfb_layout, "field 'wx_zfb_layout'", LinearLayout.class);
    wxZfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The layout id is other_payway_layout while the field is other_pay_way_layout; the error
    // message names the field.
    view = Utils.findRequiredView(source, R.id.other_payway_layout, "field 'other_pay_way_layout' and method 'onClickView'");
    target.other_pay_way_layout = Utils.castView(view, R.id.other_payway_layout, "field 'other_pay_way_layout'", LinearLayout.class);
    otherPayWayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.need_come_in_tv = Utils.findRequiredViewAsType(source, R.id.need_come_in_tv, "field 'need_come_in_tv'", TextView.class);
    target.come_in_detail_tv = Utils.findRequiredViewAsType(source, R.id.come_in_detail_tv, "field 'come_in_detail_tv'", TextView.class);
    target.total_cost_tv = Utils.findRequiredViewAsType(source, R.id.total_cost_tv, "field 'total_cost_tv'", TextView.class);
    target.need_receive_tv = Utils.findRequiredViewAsType(source, R.id.need_receive_tv, "field 'need_receive_tv'", TextView.class);
    target.other_pay_way_tv = Utils.findRequiredViewAsType(source, R.id.other_pay_way_tv, "field 'other_pay_way_tv'", TextView.class);
    target.tv_check_out = Utils.findRequiredViewAsType(source, R.id.tv_check_out, "field 'tv_check_out'", TextView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    // sure_layout has no fragment field. This private reference is the only handle to it, used
    // later to detach its listener.
    view = Utils.findRequiredView(source, R.id.sure_layout, "method 'onClickView'");
    sureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StillPayFragment target = this.target;
    // A second unbind throws here before any already-null view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_on_check_out_layout = null;
    target.shop_preferential_cash_tv = null;
    target.coupon_preferential_cash_tv = null;
    target.erase_zero_cash_tv = null;
    target.actual_receive_tv = null;
    target.total_need_income_tv = null;
    target.total_need_income_decimal_tv = null;
    target.money_layout = null;
    target.bank_card_layout = null;
    target.wx_zfb_layout = null;
    target.other_pay_way_layout = null;
    target.need_come_in_tv = null;
    target.come_in_detail_tv = null;
    target.total_cost_tv = null;
    target.need_receive_tv = null;
    target.other_pay_way_tv = null;
    target.tv_check_out = null;
    target.iv01 = null;

    // Removing the listeners stops the detached views from calling back into the fragment. This
    // relies on the check above, because the views would be null after a first unbind.
    moneyLayoutView.setOnClickListener(null);
    moneyLayoutView = null;
    bankCardLayoutView.setOnClickListener(null);
    bankCardLayoutView = null;
    wxZfbLayoutView.setOnClickListener(null);
    wxZfbLayoutView = null;
    otherPayWayLayoutView.setOnClickListener(null);
    otherPayWayLayoutView = null;
    sureLayoutView.setOnClickListener(null);
    sureLayoutView = null;
  }
}
