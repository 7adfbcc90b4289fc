// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class NewVersionMsgDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as "already cleared".
   */
  private NewVersionMsgDialog target;

  /**
   * Keeps left_tv's view, while view2130772628 keeps right_tv's, so unbind can detach their
   * listeners.
   */
  private View view2130772371;

  private View view2130772628;

  @UiThread
  public NewVersionMsgDialog_ViewBinding(NewVersionMsgDialog target) {
    // Looks views up under the window's decor view, so the dialog's layout has to be in place
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewVersionMsgDialog_ViewBinding(final NewVersionMsgDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, if the id is absent or the view is not the stated class.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", QNLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onClick'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    view2130772371 = view;
    // Both buttons share onClick(View); the dialog distinguishes them by the passed view, and the
    // debouncing listener ignores a repeated click in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2130772628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_layout is looked up last but only stored; it has no click handler.
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVersionMsgDialog target = this.target;
    // unbind may run only once; a second call throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.titleTv = null;
    target.contentLayout = null;
    target.leftTv = null;
    target.rightTv = null;
    target.btnLayout = null;

    // Removing the listeners also drops their captured reference to the dialog.
    view2130772371.setOnClickListener(null);
    view2130772371 = null;
    view2130772628.setOnClickListener(null);
    view2130772628 = null;
  }
}
