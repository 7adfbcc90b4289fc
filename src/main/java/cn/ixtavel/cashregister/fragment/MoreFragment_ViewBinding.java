/*
 * Connects a MoreFragment's layout to its fields and sends clicks from nine rows to the fragment's
 * single setting(View) method. The constructor looks up each required view by id in the source
 * view and casts some of them to the field types the fragment declares. Each clickable view is
 * also kept in a private field here, so that unbind can detach its listener even when the fragment
 * has no field for it. unbind may run only once per binding: the target is cleared first, so a
 * second call throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null marks bindings that are already cleared, which
   * unbind checks before doing anything.
   */
  private MoreFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other View fields below serve
   * the same purpose.
   */
  private View rlReserveSettingView;

  private View rlCustomerDisplayView;

  private View rlDeskSettingView;

  private View rlBusinessModeView;

  private View rlPrintSettingView;

  private View rlSyncDataView;

  private View rlOpenBoxView;

  private View tvLoginOutView;

  private View rlGeneralSettingView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.ivHaveNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_have_new_version, "field 'ivHaveNewVersion'", ImageView.class);
    View view;
    // The view is looked up once and then cast, because it fills a field and also gets a listener;
    // the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.rl_reserve_setting, "field 'rl_reserve_setting' and method 'setting'");
    target.rl_reserve_setting = Utils.castView(view, R.id.rl_reserve_setting, "field 'rl_reserve_setting'", RelativeLayout.class);
    rlReserveSettingView = view;
    // The debouncing listener ignores repeat clicks until it has re-enabled itself after the
    // previous one, so a quick double tap calls setting only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same method with the tapped view, so that view is the only thing
        // that tells the rows apart.
        target.setting(p0);
      }
    });
    target.tv_get_money_way = Utils.findRequiredViewAsType(source, R.id.tv_get_money_way, "field 'tv_get_money_way'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer_display, "field 'rlCustomerDisplay' and method 'setting'");
    target.rlCustomerDisplay = Utils.castView(view, R.id.rl_customer_display, "field 'rlCustomerDisplay'", QNRelativeLayout.class);
    rlCustomerDisplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    // This row and the ones after it have no field on the fragment; the view is found only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.rl_desk_setting, "method 'setting'");
    rlDeskSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_mode, "method 'setting'");
    rlBusinessModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_setting, "method 'setting'");
    rlPrintSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sync_data, "method 'setting'");
    rlSyncDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open_box, "method 'setting'");
    rlOpenBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    // The logout text also goes through setting(View) rather than a method of its own.
    view = Utils.findRequiredView(source, R.id.tv_loginOut, "method 'setting'");
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_general_setting, "method 'setting'");
    rlGeneralSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, because the field is cleared before the fragment's
    // fields are reset.
    MoreFragment target = this.target;
    // A second unbind call fails here instead of calling setOnClickListener on views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the destroyed view tree, so reading
    // them after unbind gives null.
    target.llMore = null;
    target.flItem = null;
    target.tvUserName = null;
    target.ivHaveNewVersion = null;
    target.rl_reserve_setting = null;
    target.tv_get_money_way = null;
    target.rlCustomerDisplay = null;

    // Removing the listeners drops the anonymous classes, which hold the fragment, from views that
    // may outlive this binding.
    rlReserveSettingView.setOnClickListener(null);
    rlReserveSettingView = null;
    rlCustomerDisplayView.setOnClickListener(null);
    rlCustomerDisplayView = null;
    rlDeskSettingView.setOnClickListener(null);
    rlDeskSettingView = null;
    rlBusinessModeView.setOnClickListener(null);
    rlBusinessModeView = null;
    rlPrintSettingView.setOnClickListener(null);
    rlPrintSettingView = null;
    rlSyncDataView.setOnClickListener(null);
    rlSyncDataView = null;
    rlOpenBoxView.setOnClickListener(null);
    rlOpenBoxView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
    rlGeneralSettingView.setOnClickListener(null);
    rlGeneralSettingView = null;
  }
}
