// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires ActivateSuccessActivity's llTipsTop layout to its field and sends taps on the next button
 * to onViewClicked, then undoes both in unbind. The constructors look up each view by id under a
 * root view, store it on the target and attach click handling. unbind may run only once, and it
 * clears every reference the constructor set.
 */
public class ActivateSuccessActivity_ViewBinding implements Unbinder {
  private ActivateSuccessActivity target;

  private View view2130772119;

  @UiThread
  public ActivateSuccessActivity_ViewBinding(ActivateSuccessActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateSuccessActivity_ViewBinding(final ActivateSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.llTipsTop = Utils.findRequiredViewAsType(source, R.id.ll_tips_top, "field 'llTipsTop'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view2130772119 = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs its re-enable
    // step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivateSuccessActivity target = this.target;
    // target doubles as the "still bound" flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTipsTop = null;

    view2130772119.setOnClickListener(null);
    view2130772119 = null;
  }
}
