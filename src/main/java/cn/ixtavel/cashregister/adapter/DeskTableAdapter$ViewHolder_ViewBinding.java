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
 * Fills a DeskTableAdapter.ViewHolder's tab views from an item_desk_setting_table view when
 * ButterKnife.bind runs in the holder's constructor; unbind clears them.
 */
public class DeskTableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeskTableAdapter.ViewHolder target;

  @UiThread
  public DeskTableAdapter$ViewHolder_ViewBinding(DeskTableAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView gives back a plain View, as checkLine needs no cast, and throws
    // IllegalStateException if the id is missing.
    target.checkLine = Utils.findRequiredView(source, R.id.check_line, "field 'checkLine'");
    // Typed lookups also throw when the view is not of the given class.
    target.ivTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'ivTriangle'", ImageView.class);
    target.divideLine = Utils.findRequiredView(source, R.id.divide_line, "field 'divideLine'");
    target.rlAll = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskTableAdapter.ViewHolder target = this.target;
    // Null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The tab's views are released by nulling each field.
    target.tvName = null;
    target.checkLine = null;
    target.ivTriangle = null;
    target.divideLine = null;
    target.rlAll = null;
  }
}
