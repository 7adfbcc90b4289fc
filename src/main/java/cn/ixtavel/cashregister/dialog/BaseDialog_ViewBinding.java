/*
 * Connects BaseDialog's view fields and click handlers to the views of its layout, and later
 * disconnects them. The constructor looks up each view by id and assigns it to the matching field
 * on the target. It attaches debounced click listeners that call cancelDialog for the close icon
 * and onClick for both bottom text buttons. unbind reverses this once, nulling the fields and
 * removing the listeners.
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

public class BaseDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private BaseDialog target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View cancelDialogIvView;

  private View leftTvView;

  private View rightTvView;

  @UiThread
  public BaseDialog_ViewBinding(BaseDialog target) {
    // With no source given, lookups search the dialog window's decor view, so the layout must
    // already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view is of another type.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_dialog_iv, "field 'cancel_dialog_iv' and method 'cancelDialog'");
    target.cancel_dialog_iv = Utils.castView(view, R.id.cancel_dialog_iv, "field 'cancel_dialog_iv'", ImageView.class);
    cancelDialogIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // Both bottom buttons call the same onClick with the clicked view, so BaseDialog has to tell
    // them apart by the view's id.
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'left_tv' and method 'onClick'");
    target.left_tv = Utils.castView(view, R.id.left_tv, "field 'left_tv'", TextView.class);
    leftTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'right_tv' and method 'onClick'");
    target.right_tv = Utils.castView(view, R.id.right_tv, "field 'right_tv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field bottom_layout is bound to the view whose id is btn_layout.
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'bottom_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDialog target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.title_tv = null;
    target.cancel_dialog_iv = null;
    target.content_layout = null;
    target.left_tv = null;
    target.right_tv = null;
    target.bottom_layout = null;

    // Removing the listeners drops the anonymous classes' reference to the target, so these views
    // no longer keep the dialog reachable.
    cancelDialogIvView.setOnClickListener(null);
    cancelDialogIvView = null;
    leftTvView.setOnClickListener(null);
    leftTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
