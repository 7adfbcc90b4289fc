/*
 * Binds a remark tag item's single text view to its holder and clears it on unbind. Binding fails
 * at once if the item layout lacks the id or the view is not a TextView. A second unbind throws,
 * because the first one nulls the holder reference.
 */
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class RemarkPopupWindow$TagAdapter$TagHolder_ViewBinding implements Unbinder {
  private RemarkPopupWindow.TagAdapter.TagHolder target;

  @UiThread
  public RemarkPopupWindow$TagAdapter$TagHolder_ViewBinding(RemarkPopupWindow.TagAdapter.TagHolder target,
      View source) {
    this.target = target;

    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkPopupWindow.TagAdapter.TagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_tv = null;
  }
}
