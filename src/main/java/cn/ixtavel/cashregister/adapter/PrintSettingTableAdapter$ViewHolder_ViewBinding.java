/*
 * Connects the tab row holder's name text, selection line, triangle marker, divider and row
 * container to the views of its layout, and clears them on unbind. The two line fields are plain
 * Views, so they are looked up without a type check. Each lookup throws if its ID is missing, and
 * unbind throws if it is called a second time.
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

public class PrintSettingTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrintSettingTableAdapter.ViewHolder target;

  @UiThread
  public PrintSettingTableAdapter$ViewHolder_ViewBinding(PrintSettingTableAdapter.ViewHolder target,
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
    PrintSettingTableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.tvName = null;
    target.checkLine = null;
    target.ivTriangle = null;
    target.divideLine = null;
    target.rlAll = null;
  }
}
