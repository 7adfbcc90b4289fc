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
 * Connects a DeskSettingFragment to the views of its inflated layout. The constructor stores the
 * RecyclerView and the ControlScrollViewPager into the fragment's fields and routes taps on the
 * return icon to back(). unbind() reverses all three so the fragment no longer holds the views.
 * Create one binding per inflated layout and call unbind() once.
 */
public class DeskSettingFragment_ViewBinding implements Unbinder {
  private DeskSettingFragment target;

  private View view2130772345;

  /**
   * Must run on the main thread. A missing id or a view of the wrong class throws
   * IllegalStateException at once, and the quoted field or method text appears in the message.
   */
  @UiThread
  public DeskSettingFragment_ViewBinding(final DeskSettingFragment target, View source) {
    this.target = target;

    View view;
    target.rvDeskSetting = Utils.findRequiredViewAsType(source, R.id.rv_desk_setting, "field 'rvDeskSetting'", RecyclerView.class);
    target.vpDeskSetting = Utils.findRequiredViewAsType(source, R.id.vp_desk_setting, "field 'vpDeskSetting'", ControlScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'back'");
    view2130772345 = view;
    // The listener captures target, so the view keeps the fragment reachable until unbind()
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeskSettingFragment target = this.target;
    // Because this.target is nulled next, a second call to unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeskSetting = null;
    target.vpDeskSetting = null;

    // The return view is kept only in this binding, so it can be reached here to detach its
    // listener.
    view2130772345.setOnClickListener(null);
    view2130772345 = null;
  }
}
