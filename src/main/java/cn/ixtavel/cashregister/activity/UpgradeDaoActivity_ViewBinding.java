// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds UpgradeDaoActivity's progress text and progress image to its fields. There are no
 * listeners to track, so unbind just clears the two fields, and only the first call succeeds.
 */
public class UpgradeDaoActivity_ViewBinding implements Unbinder {
  private UpgradeDaoActivity target;

  @UiThread
  public UpgradeDaoActivity_ViewBinding(UpgradeDaoActivity target) {
    // Passes the decor view so that the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeDaoActivity_ViewBinding(UpgradeDaoActivity target, View source) {
    this.target = target;

    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // findRequiredViewAsType requires the view at progress to be an ImageView, or binding throws.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeDaoActivity target = this.target;
    // The null target shows the bindings were already cleared, and the call is refused with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProgress = null;
    target.progress = null;
  }
}
