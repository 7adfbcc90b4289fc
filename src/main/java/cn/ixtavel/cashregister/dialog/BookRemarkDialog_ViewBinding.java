/*
 * Binds BookRemarkDialog's tag grid and remark text field to the views in the dialog window and
 * routes clicks on the confirm view to onClick. unbind nulls both fields, removes that listener,
 * and throws if called twice.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class BookRemarkDialog_ViewBinding implements Unbinder {
  private BookRemarkDialog target;

  private View sureTvView;

  @UiThread
  public BookRemarkDialog_ViewBinding(BookRemarkDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookRemarkDialog_ViewBinding(final BookRemarkDialog target, View source) {
    this.target = target;

    target.remark_label_rv = Utils.findRequiredViewAsType(source, R.id.remark_label_rv, "field 'remark_label_rv'", RecyclerView.class);
    target.other_remark_et = Utils.findRequiredViewAsType(source, R.id.other_remark_et, "field 'other_remark_et'", EditText.class);
    View view;
    // The confirm view has no field of its own. It is kept only so unbind can clear its listener,
    // and its clicks are debounced so quick repeat taps are dropped.
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookRemarkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark_label_rv = null;
    target.other_remark_et = null;

    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
