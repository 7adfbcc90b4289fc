/*
 * Connects ActivateActivity's annotated view fields and its click handler to the views in its
 * layout. The constructor looks up each required view by id, casts it and assigns it to the
 * target. It also routes taps on the two tab labels through a debouncing listener to
 * onViewClicked. unbind reverses this and may run only once.
 */
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class ActivateActivity_ViewBinding implements Unbinder {
  private ActivateActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view2131166530;

  private View view2131166523;

  @UiThread
  public ActivateActivity_ViewBinding(ActivateActivity target) {
    // Looks views up from the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateActivity_ViewBinding(final ActivateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_qr_code, "field 'txtQrCode' and method 'onViewClicked'");
    target.txtQrCode = Utils.castView(view, R.id.txt_qr_code, "field 'txtQrCode'", TextView.class);
    view2131166530 = view;
    // The debouncing wrapper filters rapid repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_phone, "field 'txtPhone' and method 'onViewClicked'");
    target.txtPhone = Utils.castView(view, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    view2131166523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ControlScrollViewPager.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", QNLinearLayout.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateActivity target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtQrCode = null;
    target.txtPhone = null;
    target.viewpager = null;
    target.llTop = null;
    target.rlAll = null;

    // Removing the listeners releases their references to the activity.
    view2131166530.setOnClickListener(null);
    view2131166530 = null;
    view2131166523.setOnClickListener(null);
    view2131166523 = null;
  }
}
