/*
 * Binds TagHolder's tag_tv field to the item view's tag_tv view when the holder is created, and
 * clears that field on unbind. A second unbind throws IllegalStateException.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class BookRemarkDialog$TagAdapter$TagHolder_ViewBinding implements Unbinder {
  private BookRemarkDialog.TagAdapter.TagHolder target;

  @UiThread
  public BookRemarkDialog$TagAdapter$TagHolder_ViewBinding(BookRemarkDialog.TagAdapter.TagHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the item layout lacks a TextView with this id.
    target.tag_tv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tag_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRemarkDialog.TagAdapter.TagHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag_tv = null;
  }
}
