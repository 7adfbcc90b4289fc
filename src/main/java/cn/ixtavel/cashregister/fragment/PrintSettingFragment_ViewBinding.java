// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects PrintSettingFragment's layout. It stores the list and the pager on the fragment, and
 * makes the back button call target.back() with no argument, so the clicked view is not passed on.
 */
public class PrintSettingFragment_ViewBinding implements Unbinder {
  private PrintSettingFragment target;

  private View view2130772113;

  @UiThread
  public PrintSettingFragment_ViewBinding(final PrintSettingFragment target, View source) {
    this.target = target;

    View view;
    // The list and the pager only get stored. Neither gets a listener.
    target.rvPrintSetting = Utils.findRequiredViewAsType(source, R.id.rv_print_setting, "field 'rvPrintSetting'", RecyclerView.class);
    // The pager id must hold a ControlScrollViewPager, or the cast throws IllegalStateException
    // while binding.
    target.vpPrintSetting = Utils.findRequiredViewAsType(source, R.id.vp_print_setting, "field 'vpPrintSetting'", ControlScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    view2130772113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, back() takes no argument, so p0 is ignored.
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment so its two fields can be nulled after this.target is
    // cleared.
    PrintSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrintSetting = null;
    target.vpPrintSetting = null;

    // Removing this listener releases the fragment, which the listener holds through the
    // constructor parameter.
    view2130772113.setOnClickListener(null);
    view2130772113 = null;
  }
}
