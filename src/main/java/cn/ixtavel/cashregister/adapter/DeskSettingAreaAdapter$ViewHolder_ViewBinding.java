/*
 * Attaches the four view fields of a DeskSettingAreaAdapter.ViewHolder to the row view by id and
 * detaches them. The constructor sets every field and keeps the holder. unbind nulls the holder
 * and each field, and it throws if called again.
 */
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

public class DeskSettingAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeskSettingAreaAdapter.ViewHolder target;

  @UiThread
  public DeskSettingAreaAdapter$ViewHolder_ViewBinding(DeskSettingAreaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, throws an exception naming the field, so the row
    // layout must hold all four.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvDeskGroup = Utils.findRequiredViewAsType(source, R.id.tv_desk_group, "field 'tvDeskGroup'", TextView.class);
    target.tvDeskNum = Utils.findRequiredViewAsType(source, R.id.tv_desk_num, "field 'tvDeskNum'", TextView.class);
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskSettingAreaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.tvDeskGroup = null;
    target.tvDeskNum = null;
    target.rlAll = null;
  }
}
