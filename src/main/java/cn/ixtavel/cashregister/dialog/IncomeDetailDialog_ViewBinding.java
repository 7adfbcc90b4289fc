// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects an IncomeDetailDialog to imgClose and rcPayDetail; the close icon is its only click
 * target.
 */
public class IncomeDetailDialog_ViewBinding implements Unbinder {
  private IncomeDetailDialog target;

  private View view2130772294;

  @UiThread
  public IncomeDetailDialog_ViewBinding(IncomeDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailDialog_ViewBinding(final IncomeDetailDialog target, View source) {
    this.target = target;

    View view;
    // img_close is both a field and a listener target, so it is found once and cast to ImageView,
    // throwing if absent or of another type.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2130772294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed, because onViewClicked takes no argument here.
        target.onViewClicked();
      }
    });
    // Throws if rc_pay_detail is missing or is not a RecyclerView.
    target.rcPayDetail = Utils.findRequiredViewAsType(source, R.id.rc_pay_detail, "field 'rcPayDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, since target is now null.
    this.target = null;

    target.imgClose = null;
    target.rcPayDetail = null;

    view2130772294.setOnClickListener(null);
    view2130772294 = null;
  }
}
