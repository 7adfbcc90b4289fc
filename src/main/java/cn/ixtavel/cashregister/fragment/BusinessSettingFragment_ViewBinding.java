/*
 * Wires the settings fragment to its layout by looking up each required view under the given root,
 * storing it in the fragment's fields, and attaching click listeners that call the fragment's
 * handler methods. The constructor does all the binding in one pass, and unbind reverses it. The
 * two share the target reference and the twelve held listener views, so unbind can detach exactly
 * the listeners the constructor attached. Unbind must run at most once per binding and only after
 * construction.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

/**
 * 营业设置   界面
 */

public class BusinessSettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and handles the clicks; set to null by unbind, and that null
   * is how a second unbind call is detected.
   */
  private BusinessSettingFragment target;

  /**
   * Each of these twelve fields holds one view that was given a click listener, kept only so
   * unbind can remove that listener later; views bound without a listener get no field here.
   */
  private View view2131166319;

  private View view2131166118;

  private View view2131166135;

  private View view2131165372;

  private View view2131166373;

  private View view2131166123;

  private View view2131166108;

  private View view2131166262;

  private View view2131165373;

  private View view2131166121;

  private View view2131166119;

  private View view2131166107;

  /**
   * Runs on the UI thread because it touches views. Source is the root to search, and every listed
   * id must exist under it, otherwise the Butter Knife lookup throws and binding stops partway.
   */
  @UiThread
  public BusinessSettingFragment_ViewBinding(final BusinessSettingFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is missing, naming
    // both the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131166319 = view;
    // DebouncingOnClickListener drops repeat taps that land before the main thread re-enables
    // clicks, so a quick double tap calls back once rather than twice; the anonymous class
    // captures target, so the view holds the fragment until the listener is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, and fits views that get a
    // field but no listener.
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_distinguish_desk, "field 'rlDistinguishDesk' and method 'distinguishDesk'");
    target.rlDistinguishDesk = Utils.castView(view, R.id.rl_distinguish_desk, "field 'rlDistinguishDesk'", RelativeLayout.class);
    view2131166118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distinguishDesk();
      }
    });
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay' and method 'gotoPayWay'");
    target.rlPayWay = Utils.castView(view, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
    view2131166135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPayWay(p0);
      }
    });
    target.llBusinessMode = Utils.findRequiredViewAsType(source, R.id.ll_business_mode, "field 'llBusinessMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_distinguish_desk, "field 'cbDistinguishDesk' and method 'cbClick'");
    target.cbDistinguishDesk = Utils.castView(view, R.id.cb_distinguish_desk, "field 'cbDistinguishDesk'", CheckBox.class);
    view2131165372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cbClick();
      }
    });
    // The text and its row both call selectGetMoneyWay, so tapping either one does the same thing.
    view = Utils.findRequiredView(source, R.id.tv_get_money_way, "field 'tvGetMoneyWay' and method 'selectGetMoneyWay'");
    target.tvGetMoneyWay = Utils.castView(view, R.id.tv_get_money_way, "field 'tvGetMoneyWay'", TextView.class);
    view2131166373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGetMoneyWay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_get_money_way, "field 'rlGetMoneyWay' and method 'selectGetMoneyWay'");
    target.rlGetMoneyWay = Utils.castView(view, R.id.rl_get_money_way, "field 'rlGetMoneyWay'", QNRelativeLayout.class);
    view2131166123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGetMoneyWay();
      }
    });
    target.tvCashRegisterMode = Utils.findRequiredViewAsType(source, R.id.tv_cashRegister_Mode, "field 'tvCashRegisterMode'", TextView.class);
    // gotoPayWay is shared by three rows: this one, rl_pay_way and rl_erase_zero_setting_way. Each
    // passes the clicked view p0, so the handler receives whichever one fired.
    view = Utils.findRequiredView(source, R.id.rl_cashRegister_Mode, "field 'rlCashRegisterMode' and method 'gotoPayWay'");
    target.rlCashRegisterMode = Utils.castView(view, R.id.rl_cashRegister_Mode, "field 'rlCashRegisterMode'", QNRelativeLayout.class);
    view2131166108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPayWay(p0);
      }
    });
    target.erase_zero_tv = Utils.findRequiredViewAsType(source, R.id.erase_zero_tv, "field 'erase_zero_tv'", TextView.class);
    target.tvLeaveStoreSeting = Utils.findRequiredViewAsType(source, R.id.tv_LeaveStoreSeting, "field 'tvLeaveStoreSeting'", TextView.class);
    target.desk_order_setting_layout = Utils.findRequiredViewAsType(source, R.id.desk_order_setting_layout, "field 'desk_order_setting_layout'", LinearLayout.class);
    target.cashier_mode_iv = Utils.findRequiredViewAsType(source, R.id.cashier_mode_iv, "field 'cashier_mode_iv'", ImageView.class);
    target.cashier_mode_tv = Utils.findRequiredViewAsType(source, R.id.cashier_mode_tv, "field 'cashier_mode_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.switch_cashier_mode, "field 'switch_cashier_mode' and method 'switchCashierMode'");
    target.switch_cashier_mode = Utils.castView(view, R.id.switch_cashier_mode, "field 'switch_cashier_mode'", TextView.class);
    view2131166262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchCashierMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_free_dish, "field 'cbFreeDish' and method 'cbFreeDishClicked'");
    target.cbFreeDish = Utils.castView(view, R.id.cb_free_dish, "field 'cbFreeDish'", CheckBox.class);
    view2131165373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cbFreeDishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_dish, "field 'rlFreeDish' and method 'clickedRlFreeDish'");
    target.rlFreeDish = Utils.castView(view, R.id.rl_free_dish, "field 'rlFreeDish'", QNRelativeLayout.class);
    view2131166121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedRlFreeDish();
      }
    });
    // This row and the leave-store row are looked up only to attach a listener; the fragment gets
    // no field for them, so unbind nulls no target field for them.
    view = Utils.findRequiredView(source, R.id.rl_erase_zero_setting_way, "method 'gotoPayWay'");
    view2131166119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoPayWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cashRegister_LeaveStoreSeting, "method 'leaveStoreSeting'");
    view2131166107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leaveStoreSeting();
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches every listener and drops the held
   * views, so the fragment and the views stop referencing each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessSettingFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so a
    // double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be collected once the fragment's view hierarchy is destroyed,
    // even if the fragment instance lives on.
    target.tvBack = null;
    target.ivTriangle = null;
    target.rlDistinguishDesk = null;
    target.tvPayWay = null;
    target.rlPayWay = null;
    target.llBusinessMode = null;
    target.cbDistinguishDesk = null;
    target.tvGetMoneyWay = null;
    target.rlGetMoneyWay = null;
    target.tvCashRegisterMode = null;
    target.rlCashRegisterMode = null;
    target.erase_zero_tv = null;
    target.tvLeaveStoreSeting = null;
    target.desk_order_setting_layout = null;
    target.cashier_mode_iv = null;
    target.cashier_mode_tv = null;
    target.switch_cashier_mode = null;
    target.cbFreeDish = null;
    target.rlFreeDish = null;

    // Removing the listener matters because each anonymous listener keeps a reference to the
    // fragment; the held view field is then nulled as well.
    view2131166319.setOnClickListener(null);
    view2131166319 = null;
    view2131166118.setOnClickListener(null);
    view2131166118 = null;
    view2131166135.setOnClickListener(null);
    view2131166135 = null;
    view2131165372.setOnClickListener(null);
    view2131165372 = null;
    view2131166373.setOnClickListener(null);
    view2131166373 = null;
    view2131166123.setOnClickListener(null);
    view2131166123 = null;
    view2131166108.setOnClickListener(null);
    view2131166108 = null;
    view2131166262.setOnClickListener(null);
    view2131166262 = null;
    view2131165373.setOnClickListener(null);
    view2131165373 = null;
    view2131166121.setOnClickListener(null);
    view2131166121 = null;
    view2131166119.setOnClickListener(null);
    view2131166119 = null;
    view2131166107.setOnClickListener(null);
    view2131166107 = null;
  }
}
