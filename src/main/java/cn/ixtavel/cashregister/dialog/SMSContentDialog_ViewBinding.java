/*
 * Connects SMSContentDialog's annotated fields to views found in the dialog's window. Taps on
 * left_tv and tv_SMS_know go to onClickView through ButterKnife's debouncing listener, which drops
 * rapid repeat clicks. The two clicked views are kept so unbind can remove their listeners.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class SMSContentDialog_ViewBinding implements Unbinder {
  private SMSContentDialog target;

  private View view2131165725;

  private View view2131166316;

  @UiThread
  public SMSContentDialog_ViewBinding(SMSContentDialog target) {
    // Searches under the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSContentDialog_ViewBinding(final SMSContentDialog target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the id is not in the layout.
    target.content_title_tv = Utils.findRequiredViewAsType(source, R.id.content_title_tv, "field 'content_title_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onClickView'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    view2131165725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tv_SMS_title = Utils.findRequiredViewAsType(source, R.id.tv_SMS_title, "field 'tv_SMS_title'", TextView.class);
    target.ivSMSCancel = Utils.findRequiredViewAsType(source, R.id.iv_SMS_cancel, "field 'ivSMSCancel'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_SMS_know, "method 'onClickView'");
    view2131166316 = view;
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
    SMSContentDialog target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_title_tv = null;
    target.left_tv = null;
    target.tv_SMS_title = null;
    target.ivSMSCancel = null;

    // Clearing the listeners drops the references their anonymous classes hold to the dialog.
    view2131165725.setOnClickListener(null);
    view2131165725 = null;
    view2131166316.setOnClickListener(null);
    view2131166316 = null;
  }
}
