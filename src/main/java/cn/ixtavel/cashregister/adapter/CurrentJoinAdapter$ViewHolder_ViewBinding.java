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
 * Fills a CurrentJoinAdapter.ViewHolder's name and money text fields from its item view when
 * ButterKnife.bind runs in the holder's constructor.
 */
public class CurrentJoinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrentJoinAdapter.ViewHolder target;

  @UiThread
  public CurrentJoinAdapter$ViewHolder_ViewBinding(CurrentJoinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view there that is not a TextView, makes the lookup throw
    // IllegalStateException naming the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentJoinAdapter.ViewHolder target = this.target;
    // Null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields go back to null, so the holder no longer refers to the views.
    target.tvName = null;
    target.tvMoney = null;
  }
}
