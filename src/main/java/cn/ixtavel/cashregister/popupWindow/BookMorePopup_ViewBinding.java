// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects BookMorePopup to its layout: the constructor finds three views under source and sends
 * each of their clicks to target.onClick. unbind clears the target and removes those listeners,
 * and a second call throws IllegalStateException.
 */
public class BookMorePopup_ViewBinding implements Unbinder {
  private BookMorePopup target;

  private View view2130772152;

  private View view2130772968;

  private View view2130772166;

  @UiThread
  public BookMorePopup_ViewBinding(final BookMorePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.change_book_tv, "method 'onClick'");
    view2130772152 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warn_arrive_tv, "method 'onClick'");
    view2130772968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The whole content_layout is clickable too and goes to the same onClick, which receives the
    // clicked view and can tell the three apart by its id.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onClick'");
    view2130772166 = view;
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
    // A null target marks the bindings as already cleared, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // The view fields exist only so that the listeners can be removed here, after which the views
    // no longer reference target.
    view2130772152.setOnClickListener(null);
    view2130772152 = null;
    view2130772968.setOnClickListener(null);
    view2130772968 = null;
    view2130772166.setOnClickListener(null);
    view2130772166 = null;
  }
}
