// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds thirteen view fields of the dialog, among them the title, the close icon, both buttons and
 * the text views below them, and sends three views' clicks to its onClick(View); unbind clears
 * fields and listeners once.
 */
public class SmallerSureOrderDialog_ViewBinding implements Unbinder {
  private SmallerSureOrderDialog target;

  /**
   * view2130772161, view2130772371 and view2130772628 keep the close, left_tv and right_tv views
   * for unbind's listener removal.
   */
  private View view2130772161;

  private View view2130772371;

  private View view2130772628;

  @UiThread
  public SmallerSureOrderDialog_ViewBinding(SmallerSureOrderDialog target) {
    // Searches under the window's decor view, so the dialog's content view must be set before the
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallerSureOrderDialog_ViewBinding(final SmallerSureOrderDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // Here the close icon's field is named close, matching its id; castView throws
    // IllegalStateException if the view there is not an ImageView.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    view2130772161 = view;
    // All three handlers call the same onClick(View), which must branch on the view; repeated
    // clicks within one frame are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onClick'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    view2130772371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2130772628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining eight lookups are only stored; each is still required, so any id missing from
    // this dialog's layout aborts construction.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", QNLinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    target.deskNumTv = Utils.findRequiredViewAsType(source, R.id.desk_num_tv, "field 'deskNumTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.dishMessageTv = Utils.findRequiredViewAsType(source, R.id.dish_message_tv, "field 'dishMessageTv'", TextView.class);
    // dishMessageLay must be a QNLinearLayout while dishMessageTv above is a TextView; both ids
    // must exist.
    target.dishMessageLay = Utils.findRequiredViewAsType(source, R.id.dish_message_lay, "field 'dishMessageLay'", QNLinearLayout.class);
    target.orderMon = Utils.findRequiredViewAsType(source, R.id.order_mon, "field 'orderMon'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallerSureOrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind runs once per binding; a second call throws here.
    this.target = null;

    // Nulling all thirteen fields lets the dialog drop its references to the view tree.
    target.titleTv = null;
    target.close = null;
    target.contentLayout = null;
    target.leftTv = null;
    target.rightTv = null;
    target.llRoot = null;
    target.tvNotice = null;
    target.deskNumTv = null;
    target.orderNumTv = null;
    target.dishMessageTv = null;
    target.dishMessageLay = null;
    target.orderMon = null;
    target.btnLayout = null;

    // Listener removal also frees the anonymous listeners' captured reference to the dialog.
    view2130772161.setOnClickListener(null);
    view2130772161 = null;
    view2130772371.setOnClickListener(null);
    view2130772371 = null;
    view2130772628.setOnClickListener(null);
    view2130772628 = null;
  }
}
