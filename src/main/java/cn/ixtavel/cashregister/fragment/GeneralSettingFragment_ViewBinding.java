/*
 * Connects GeneralSettingFragment's three bound fields and four click handlers to views in its
 * inflated layout, and undoes this on unbind. The constructor looks up each required view, and
 * each clickable view gets a DebouncingOnClickListener that calls the matching fragment method.
 * The clickable views are kept in fields so unbind can detach their listeners and clear every
 * reference.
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

public class GeneralSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private GeneralSettingFragment target;

  /**
   * Each of these four view fields holds one clickable view so that unbind can remove its
   * listener.
   */
  private View view2131166109;

  private View view2131166129;

  private View view2131166141;

  private View view2131166319;

  @UiThread
  public GeneralSettingFragment_ViewBinding(final GeneralSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing from the layout
    // or has another type.
    target.ivHaveNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_have_new_version, "field 'ivHaveNewVersion'", ImageView.class);
    target.llGeneralSetting = Utils.findRequiredViewAsType(source, R.id.ll_general_setting, "field 'llGeneralSetting'", LinearLayout.class);
    target.txtIp = Utils.findRequiredViewAsType(source, R.id.txt_ip, "field 'txtIp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'checkUpdate'");
    view2131166109 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new_msg_setting, "method 'newMsgSetting'");
    view2131166129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newMsgSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reset, "method 'reset'");
    view2131166141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    view2131166319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralSettingFragment target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHaveNewVersion = null;
    target.llGeneralSetting = null;
    target.txtIp = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the click
    // closures.
    view2131166109.setOnClickListener(null);
    view2131166109 = null;
    view2131166129.setOnClickListener(null);
    view2131166129 = null;
    view2131166141.setOnClickListener(null);
    view2131166141 = null;
    view2131166319.setOnClickListener(null);
    view2131166319 = null;
  }
}
