/*
 * Binds the two views BookListAndDetailFragment uses, looked up by id in the inflated layout, and
 * clears them again on unbind.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class BookListAndDetailFragment_ViewBinding implements Unbinder {
  private BookListAndDetailFragment target;

  @UiThread
  public BookListAndDetailFragment_ViewBinding(BookListAndDetailFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view has
    // another type.
    target.fragment_book_list = Utils.findRequiredViewAsType(source, R.id.fragment_book_list, "field 'fragment_book_list'", FrameLayout.class);
    target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookListAndDetailFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_book_list = null;
    target.ivSign = null;
  }
}
