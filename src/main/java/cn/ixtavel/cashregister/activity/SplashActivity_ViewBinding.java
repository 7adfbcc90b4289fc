// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds SplashActivity's progress, download, no-network and loading views, with two click routes:
 * the no-network layout calls onViewClicked and the install text calls onClick. Each clickable
 * view is kept in its own field, so unbind can detach both listeners after nulling the eight
 * activity fields. The constructor must run before any of those fields is read, and unbind may run
 * only once.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Stores the no-network layout so unbind can remove its listener.
   */
  private View view2130772445;

  /**
   * Stores the install text so unbind can remove its listener.
   */
  private View view2130772729;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.downLayout = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'downLayout'", QNLinearLayout.class);
    // Looked up as a plain View first, because the same object becomes both the llNoNet field and
    // the host of the listener.
    view = Utils.findRequiredView(source, R.id.ll_no_net, "field 'llNoNet' and method 'onViewClicked'");
    target.llNoNet = Utils.castView(view, R.id.ll_no_net, "field 'llNoNet'", QNLinearLayout.class);
    // Saved before the local view variable is reused below for the install text; otherwise this
    // reference would be lost.
    view2130772445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.down_apk_msg_tv = Utils.findRequiredViewAsType(source, R.id.down_apk_msg_tv, "field 'down_apk_msg_tv'", TextView.class);
    // The install text is both a field and a click source, so it gets the same find-then-cast
    // treatment as the no-network layout.
    view = Utils.findRequiredView(source, R.id.sure_install_tv, "field 'sure_install_tv' and method 'onClick'");
    target.sure_install_tv = Utils.castView(view, R.id.sure_install_tv, "field 'sure_install_tv'", TextView.class);
    view2130772729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no argument, so the handler is not told which view was tapped.
        target.onClick();
      }
    });
    target.imgProgress = Utils.findRequiredViewAsType(source, R.id.img_progress, "field 'imgProgress'", ImageView.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress, "field 'txtProgress'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that any repeated unbind fails the check above.
    this.target = null;

    target.progress_bar = null;
    target.downLayout = null;
    target.llNoNet = null;
    target.down_apk_msg_tv = null;
    target.sure_install_tv = null;
    target.imgProgress = null;
    target.txtProgress = null;
    target.llLoading = null;

    // Both stored views are detached, one per listener attached in the constructor.
    view2130772445.setOnClickListener(null);
    view2130772445 = null;
    view2130772729.setOnClickListener(null);
    view2130772729 = null;
  }
}
