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
 * Looks up the dialog's close icon, text, layout and button views, stores eight of them on the
 * dialog, and routes three views' clicks to its onClick(View); unbind reverses this once.
 */
public class SmallerCommonDialog_ViewBinding implements Unbinder {
  private SmallerCommonDialog target;

  /**
   * Holds the view at R.id.close, also stored as ivClose, so unbind can clear its listener; the
   * next two fields hold left_tv and right_tv.
   */
  private View view2130772161;

  private View view2130772371;

  private View view2130772628;

  @UiThread
  public SmallerCommonDialog_ViewBinding(SmallerCommonDialog target) {
    // Uses the window's decor view as the search root; the dialog's layout has to be set already
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallerCommonDialog_ViewBinding(final SmallerCommonDialog target, View source) {
    this.target = target;

    View view;
    // The field is named ivClose while the id is close; the description string, which appears in
    // the exception when the lookup fails, uses the field name.
    view = Utils.findRequiredView(source, R.id.close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.close, "field 'ivClose'", ImageView.class);
    view2130772161 = view;
    // close, left_tv and right_tv share onClick(View), so the dialog tells them apart by id; the
    // debouncing listener discards another click arriving in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // content_layout, content_tv, ll_root, title_tv and btn_layout are only stored, with no click
    // handling.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", QNLinearLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "field 'leftTv' and method 'onClick'");
    target.leftTv = Utils.castView(view, R.id.left_tv, "field 'leftTv'", TextView.class);
    view2130772371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", QNLinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    view2130772628 = view;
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
    SmallerCommonDialog target = this.target;
    // A second unbind throws IllegalStateException rather than running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.contentLayout = null;
    target.contentTv = null;
    target.leftTv = null;
    target.llRoot = null;
    target.titleTv = null;
    target.btnLayout = null;
    target.rightTv = null;

    // Every listener view was set in the constructor, or construction threw, so none is null here.
    view2130772161.setOnClickListener(null);
    view2130772161 = null;
    view2130772371.setOnClickListener(null);
    view2130772371 = null;
    view2130772628.setOnClickListener(null);
    view2130772628 = null;
  }
}
