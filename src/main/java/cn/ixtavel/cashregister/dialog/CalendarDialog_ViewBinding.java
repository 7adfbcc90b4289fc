// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects a CalendarDialog to tvMonth and rvCalendar and sends taps on both month arrows to
 * changeMonth, which tells them apart by the tapped view's id.
 */
public class CalendarDialog_ViewBinding implements Unbinder {
  private CalendarDialog target;

  /**
   * Held only so unbind can detach the previous-month arrow's listener; view2130772336 holds the
   * next-month one.
   */
  private View view2130772342;

  private View view2130772336;

  @UiThread
  public CalendarDialog_ViewBinding(CalendarDialog target) {
    // Looks under the window's decor view, which holds these views only once CalendarDialog.init
    // has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalendarDialog_ViewBinding(final CalendarDialog target, View source) {
    this.target = target;

    View view;
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_pre_month, "method 'changeMonth'");
    view2130772342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped arrow; changeMonth steps back for iv_pre_month and forward for any
        // other id.
        target.changeMonth(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_month, "method 'changeMonth'");
    view2130772336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMonth(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarDialog target = this.target;
    // target doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.rvCalendar = null;

    // Detaching both listeners stops the arrows from stepping the month of an unbound dialog.
    view2130772342.setOnClickListener(null);
    view2130772342 = null;
    view2130772336.setOnClickListener(null);
    view2130772336 = null;
  }
}
