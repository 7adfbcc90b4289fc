// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DatePop's ten view fields and its click handlers to views under source. Four views
 * (imgbtn_pre, imgbtn_next, ll_parent_shadow and btn_cancel) send their clicks to
 * target.onViewClicked. Each lookup throws, naming the field, if the id is missing or the view has
 * the wrong type. unbind nulls every field, removes the four listeners, and throws if it is called
 * a second time.
 */
public class DatePop_ViewBinding implements Unbinder {
  private DatePop target;

  private View view2130772311;

  private View view2130772310;

  private View view2130772449;

  private View view2130772114;

  @UiThread
  public DatePop_ViewBinding(final DatePop target, View source) {
    this.target = target;

    View view;
    // This view backs both a field and a click listener, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.imgbtn_pre, "field 'imgbtnPre' and method 'onViewClicked'");
    // castView checks that the view is an ImageButton and reports the field name if it is not.
    target.imgbtnPre = Utils.castView(view, R.id.imgbtn_pre, "field 'imgbtnPre'", ImageButton.class);
    view2130772311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for fields that have no click
    // handler.
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_next, "field 'imgbtnNext' and method 'onViewClicked'");
    target.imgbtnNext = Utils.castView(view, R.id.imgbtn_next, "field 'imgbtnNext'", ImageButton.class);
    view2130772310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlMonth = Utils.findRequiredViewAsType(source, R.id.rl_month, "field 'rlMonth'", RelativeLayout.class);
    // linex1 is declared as a plain View, so the lookup needs no cast.
    target.linex1 = Utils.findRequiredView(source, R.id.linex1, "field 'linex1'");
    target.llDay = Utils.findRequiredViewAsType(source, R.id.ll_day, "field 'llDay'", LinearLayout.class);
    target.llYearormonth = Utils.findRequiredViewAsType(source, R.id.ll_yearormonth, "field 'llYearormonth'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The shadow layout around the content also gets a click listener, and its clicks reach the
    // same onViewClicked as the buttons.
    view = Utils.findRequiredView(source, R.id.ll_parent_shadow, "field 'parentShadow' and method 'onViewClicked'");
    target.parentShadow = Utils.castView(view, R.id.ll_parent_shadow, "field 'parentShadow'", LinearLayout.class);
    view2130772449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // btn_cancel has no field on target, only a click handler, so the view field below is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2130772114 = view;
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
    // target is copied to a local first, so its fields can still be nulled after this.target has
    // been cleared.
    DatePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgbtnPre = null;
    target.tvYear = null;
    target.imgbtnNext = null;
    target.rlMonth = null;
    target.linex1 = null;
    target.llDay = null;
    target.llYearormonth = null;
    target.mRecyclerView = null;
    target.parentShadow = null;
    target.llContent = null;

    // The listeners are removed through the stored views; target's fields were nulled above, but
    // these references still point at the same views.
    view2130772311.setOnClickListener(null);
    view2130772311 = null;
    view2130772310.setOnClickListener(null);
    view2130772310 = null;
    view2130772449.setOnClickListener(null);
    view2130772449 = null;
    view2130772114.setOnClickListener(null);
    view2130772114 = null;
  }
}
