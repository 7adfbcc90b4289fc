// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds EditBookActivity's outer layout and book detail container and sends clicks on the back
 * icon to back(). The constructor fills the fields and attaches the listener, and unbind clears
 * them exactly once.
 */
public class EditBookActivity_ViewBinding implements Unbinder {
  private EditBookActivity target;

  private View view2130772326;

  @UiThread
  public EditBookActivity_ViewBinding(EditBookActivity target) {
    // Delegates with the decor view as the root, so ids anywhere in the window's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBookActivity_ViewBinding(final EditBookActivity target, View source) {
    this.target = target;

    View view;
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.flBookDetail = Utils.findRequiredViewAsType(source, R.id.fl_book_detail, "field 'flBookDetail'", FrameLayout.class);
    // Only the click listener needs this view, so no activity field receives it and it is kept in
    // view2130772326 instead.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view2130772326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAll = null;
    target.flBookDetail = null;

    // Must detach through the stored view, because the activity has no field pointing at the back
    // icon.
    view2130772326.setOnClickListener(null);
    view2130772326 = null;
  }
}
