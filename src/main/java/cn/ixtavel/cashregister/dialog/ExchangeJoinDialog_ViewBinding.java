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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects an ExchangeJoinDialog's two text buttons to leftJoinDialog and rightJoinDialog and
 * routes taps on both to a single onClick that receives the tapped view.
 */
public class ExchangeJoinDialog_ViewBinding implements Unbinder {
  private ExchangeJoinDialog target;

  private View view2130772369;

  private View view2130772626;

  @UiThread
  public ExchangeJoinDialog_ViewBinding(ExchangeJoinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeJoinDialog_ViewBinding(final ExchangeJoinDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both field and listener: findRequiredView throws if left_join_dialog is
    // missing, and castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.left_join_dialog, "field 'leftJoinDialog' and method 'onClick'");
    target.leftJoinDialog = Utils.castView(view, R.id.left_join_dialog, "field 'leftJoinDialog'", TextView.class);
    // Kept only so unbind can remove the left button's listener; view2130772626 does the same for
    // the right one.
    view2130772369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons reach the same onClick, so it can tell them apart only by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_join_dialog, "field 'rightJoinDialog' and method 'onClick'");
    target.rightJoinDialog = Utils.castView(view, R.id.right_join_dialog, "field 'rightJoinDialog'", TextView.class);
    view2130772626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeJoinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind stops at the null check.
    this.target = null;

    target.leftJoinDialog = null;
    target.rightJoinDialog = null;

    // Listeners go first, then the kept references, so neither button calls into the dialog after
    // unbind.
    view2130772369.setOnClickListener(null);
    view2130772369 = null;
    view2130772626.setOnClickListener(null);
    view2130772626 = null;
  }
}
