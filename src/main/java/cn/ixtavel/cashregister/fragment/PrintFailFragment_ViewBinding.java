/*
 * Binds the four views of the failed-record layout to PrintFailFragment's fields and nulls them on
 * unbind; it attaches no listeners, so clicks are wired by the fragment itself.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class PrintFailFragment_ViewBinding implements Unbinder {
  private PrintFailFragment target;

  @UiThread
  public PrintFailFragment_ViewBinding(PrintFailFragment target, View source) {
    this.target = target;

    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.lv_print_failed = Utils.findRequiredViewAsType(source, R.id.lv_print_failed, "field 'lv_print_failed'", RecyclerView.class);
    // The field btn_clean is looked up under the id clean.
    target.btn_clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'btn_clean'", Button.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clears the stored target first, so a second unbind throws instead of running again.
    PrintFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_layout = null;
    target.lv_print_failed = null;
    target.btn_clean = null;
    target.ll_no_data = null;
  }
}
