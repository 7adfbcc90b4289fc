// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills the dish name and restore TextViews of a SoldOutListAdapter row holder, and clears them
 * again in unbind.
 */
public class SoldOutListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private SoldOutListAdapter.ViewHolder target;

  @UiThread
  public SoldOutListAdapter$ViewHolder_ViewBinding(SoldOutListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups search below source. A missing view, or one of another type, throws an
    // exception naming the field, so the layout must contain both ids.
    target.tvDishName = Utils.findRequiredViewAsType(source, R.id.tv_dish_name, "field 'tvDishName'", TextView.class);
    target.tvRecovery = Utils.findRequiredViewAsType(source, R.id.tv_recovery, "field 'tvRecovery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldOutListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's hold on the row views.
    target.tvDishName = null;
    target.tvRecovery = null;
  }
}
