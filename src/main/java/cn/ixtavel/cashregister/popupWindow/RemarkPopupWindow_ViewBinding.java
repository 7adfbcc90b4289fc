// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds RemarkPopupWindow's label list and remark input field, and sends clicks on img_close and
 * sure_tv to target.onClick. unbind nulls both fields and removes both listeners; calling it again
 * throws IllegalStateException.
 */
public class RemarkPopupWindow_ViewBinding implements Unbinder {
  private RemarkPopupWindow target;

  private View view2130772294;

  private View view2130772731;

  @UiThread
  public RemarkPopupWindow_ViewBinding(final RemarkPopupWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks both that the id exists under source and that the view is a
    // RecyclerView, and names the field in its error.
    target.remark_label_rv = Utils.findRequiredViewAsType(source, R.id.remark_label_rv, "field 'remark_label_rv'", RecyclerView.class);
    target.other_remark_et = Utils.findRequiredViewAsType(source, R.id.other_remark_et, "field 'other_remark_et'", EditText.class);
    // The close and confirm views share one onClick, which receives the clicked view so it can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2130772294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick'");
    view2130772731 = view;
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
    // The local copy lets the two fields be nulled after this.target is set to null.
    RemarkPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark_label_rv = null;
    target.other_remark_et = null;

    // Removing the listeners drops the views' references to target, so the popup can be released.
    view2130772294.setOnClickListener(null);
    view2130772294 = null;
    view2130772731.setOnClickListener(null);
    view2130772731 = null;
  }
}
