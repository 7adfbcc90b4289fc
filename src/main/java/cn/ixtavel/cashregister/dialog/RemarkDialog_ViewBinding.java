/*
 * Connects RemarkDialog's annotated fields and confirm click to views in its layout. The
 * constructor looks up each required view by id and wires right_tv to a debounced call of
 * RemarkDialog.onClick. unbind reverses this exactly once, nulling the fields and removing the
 * click listener.
 */
package cn.ixtavel.cashregister.dialog;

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

public class RemarkDialog_ViewBinding implements Unbinder {
  private RemarkDialog target;

  /**
   * Keeps the right_tv view so unbind can detach its click listener.
   */
  private View view2131166101;

  @UiThread
  public RemarkDialog_ViewBinding(RemarkDialog target) {
    // Without an explicit source, views are searched in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkDialog_ViewBinding(final RemarkDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view id is missing or has the wrong type, so the layout must
    // contain all six ids.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.cancel_dialog_iv = Utils.findRequiredViewAsType(source, R.id.cancel_dialog_iv, "field 'cancel_dialog_iv'", ImageView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    view2131166101 = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of clicks triggers one
    // confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'bottom_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkDialog target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.cancel_dialog_iv = null;
    target.content_layout = null;
    target.left_tv = null;
    target.right_tv = null;
    target.bottom_layout = null;

    view2131166101.setOnClickListener(null);
    view2131166101 = null;
  }
}
