// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects the dialog's view fields and click handling to its inflated layout and undoes that in
 * unbind; one instance serves one dialog and can be unbound only once.
 */
public class LeaveStoreSetingDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses the null as its "already unbound"
   * marker.
   */
  private LeaveStoreSetingDialog target;

  /**
   * Holds the view found at R.id.imv_left so unbind can remove its listener; view2130772313,
   * view2130772628 and view2130772371 do the same for imv_right, right_tv and left_tv.
   */
  private View view2130772312;

  private View view2130772313;

  private View view2130772628;

  private View view2130772371;

  @UiThread
  public LeaveStoreSetingDialog_ViewBinding(LeaveStoreSetingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveStoreSetingDialog_ViewBinding(final LeaveStoreSetingDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description when the id is
    // missing; castView throws the same way when the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imv_left, "field 'imvLeft' and method 'onViewClicked'");
    target.imvLeft = Utils.castView(view, R.id.imv_left, "field 'imvLeft'", ImageView.class);
    view2130772312 = view;
    // All four clickable views route to the one onViewClicked(View), which must tell them apart by
    // the view it receives; the debouncing listener drops a second click that arrives in the same
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_right, "field 'imvRight' and method 'onViewClicked'");
    target.imvRight = Utils.castView(view, R.id.imv_right, "field 'imvRight'", ImageView.class);
    view2130772313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox_1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox_2, "field 'checkbox2'", CheckBox.class);
    // right_tv and left_tv get only a click handler and no field on the dialog.
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2130772628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onViewClicked'");
    view2130772371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveStoreSetingDialog target = this.target;
    // A second unbind call fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvLeft = null;
    target.imvRight = null;
    target.tvNum = null;
    target.checkbox1 = null;
    target.checkbox2 = null;

    // No null check is needed: the constructor either set all four views or threw.
    view2130772312.setOnClickListener(null);
    view2130772312 = null;
    view2130772313.setOnClickListener(null);
    view2130772313 = null;
    view2130772628.setOnClickListener(null);
    view2130772628 = null;
    view2130772371.setOnClickListener(null);
    view2130772371 = null;
  }
}
