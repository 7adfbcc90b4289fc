// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills a DeskStatusAdapter.ViewHolder's five view fields from an item_desk_status view when
 * ButterKnife.bind runs in the holder's constructor, and unbind clears them again.
 */
public class DeskStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeskStatusAdapter.ViewHolder target;

  @UiThread
  public DeskStatusAdapter$ViewHolder_ViewBinding(DeskStatusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another type, so a broken layout fails when the holder is created rather than at
    // bind.
    target.tvDeskNo = Utils.findRequiredViewAsType(source, R.id.tv_desk_no, "field 'tvDeskNo'", TextView.class);
    target.tvPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tvPersonCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskStatusAdapter.ViewHolder target = this.target;
    // A second unbind finds target null, left so by the first, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on its views.
    target.tvDeskNo = null;
    target.tvPersonCount = null;
    target.tvStatus = null;
    target.ivCheck = null;
    target.rlAll = null;
  }
}
