/*
 * Connects the view fields of CheckToUpDateFragment to views in the inflated layout and sends
 * clicks on the back and download views to onViewClicked. The constructor finds each view by id
 * and fails with the quoted field name if a view is missing or has the wrong type. unbind reverses
 * all of this and is allowed to run only once, because a second call finds the target cleared and
 * throws.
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

public class CheckToUpDateFragment_ViewBinding implements Unbinder {
  private CheckToUpDateFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View tvBackView;

  private View tvCheckDownloadView;

  @UiThread
  public CheckToUpDateFragment_ViewBinding(final CheckToUpDateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which stops a rapid double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.check_process = Utils.findRequiredViewAsType(source, R.id.check_process, "field 'check_process'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_download, "field 'tvCheckDownload' and method 'onViewClicked'");
    target.tvCheckDownload = Utils.castView(view, R.id.tv_check_download, "field 'tvCheckDownload'", TextView.class);
    tvCheckDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_no_version_now = Utils.findRequiredViewAsType(source, R.id.tv_no_version_now, "field 'tv_no_version_now'", TextView.class);
    target.tvVersionNow = Utils.findRequiredViewAsType(source, R.id.tv_version_now, "field 'tvVersionNow'", TextView.class);
    target.llBusinessMode = Utils.findRequiredViewAsType(source, R.id.ll_business_mode, "field 'llBusinessMode'", QNLinearLayout.class);
    target.ll_check_have_new = Utils.findRequiredViewAsType(source, R.id.ll_check_have_new, "field 'll_check_have_new'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckToUpDateFragment target = this.target;
    // A second unbind throws. The fragment calls unbind once per onDestroyView, which matches one
    // bind per onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. After this, the handler and EventBus code in the
    // fragment must not run, which onDestroyView ensures by clearing the handler.
    target.tvBack = null;
    target.ivUpdate = null;
    target.check_process = null;
    target.tvCheckDownload = null;
    target.tv_no_version_now = null;
    target.tvVersionNow = null;
    target.llBusinessMode = null;
    target.ll_check_have_new = null;

    // Removing the listeners stops the views from keeping references to the fragment through the
    // anonymous click classes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCheckDownloadView.setOnClickListener(null);
    tvCheckDownloadView = null;
  }
}
