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
 * Binds one BussinessSummaryAdapter row holder's type, count and money text views from the row's
 * item view. It is created by ButterKnife.bind in the holder's constructor, with the inflated row
 * as source. There are no listeners, so unbind only nulls the three fields and rejects a second
 * call.
 */
public class BussinessSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BussinessSummaryAdapter.ViewHolder target;

  /**
   * There is no single-argument form here: a holder has no window, so the inflated row view must
   * be supplied as source.
   */
  @UiThread
  public BussinessSummaryAdapter$ViewHolder_ViewBinding(BussinessSummaryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // tvCount is always bound, even when the adapter hides the count column.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessSummaryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a second unbind finds the target null and throws.
    this.target = null;

    target.tvType = null;
    target.tvCount = null;
    target.tvMoney = null;
  }
}
