/*
 * Connects the five view fields of a DeskSettingTableAdapter.ViewHolder to the row by id and
 * disconnects them. checkLine and divideLine are looked up as plain Views with no class check,
 * while the other three are checked against their classes. unbind clears the holder and all
 * fields, and it throws on a second call.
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

public class DeskSettingTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeskSettingTableAdapter.ViewHolder target;

  @UiThread
  public DeskSettingTableAdapter$ViewHolder_ViewBinding(DeskSettingTableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.checkLine = Utils.findRequiredView(source, R.id.check_line, "field 'checkLine'");
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskSettingTableAdapter.ViewHolder target = this.target;
    // The cleared target reference marks the binding as spent, so a repeated unbind fails loudly
    // instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.checkLine = null;
    target.ivTriangle = null;
    target.divideLine = null;
    target.rlAll = null;
  }
}
