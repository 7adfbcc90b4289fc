/*
 * Assigns JoinFragment's nine bound view fields from its inflated layout and clears them on
 * unbind. It binds no click handlers; the fragment sets its own tab listeners.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.ControlScrollViewPager;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

public class JoinFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null so a second call is detected.
   */
  private JoinFragment target;

  @UiThread
  public JoinFragment_ViewBinding(JoinFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or has the wrong type. The
    // two line views are looked up as plain View with no type check.
    target.viewpagerJoin = Utils.findRequiredViewAsType(source, R.id.Viewpager_join, "field 'viewpagerJoin'", ControlScrollViewPager.class);
    target.tvJoinCurrent = Utils.findRequiredViewAsType(source, R.id.tv_join_current, "field 'tvJoinCurrent'", TextView.class);
    target.lineJoinCurrent = Utils.findRequiredView(source, R.id.line_join_current, "field 'lineJoinCurrent'");
    target.arrowIvJoinCurrent = Utils.findRequiredViewAsType(source, R.id.arrow_iv_join_current, "field 'arrowIvJoinCurrent'", ImageView.class);
    target.layoutJoinCurrent = Utils.findRequiredViewAsType(source, R.id.layout_join_current, "field 'layoutJoinCurrent'", QNRelativeLayout.class);
    target.tvJoinHistory = Utils.findRequiredViewAsType(source, R.id.tv_join_history, "field 'tvJoinHistory'", TextView.class);
    target.lineJoinHistory = Utils.findRequiredView(source, R.id.line_join_history, "field 'lineJoinHistory'");
    target.arrowIvJoinHistory = Utils.findRequiredViewAsType(source, R.id.arrow_iv_join_history, "field 'arrowIvJoinHistory'", ImageView.class);
    target.layoutJoinHistory = Utils.findRequiredViewAsType(source, R.id.layout_join_history, "field 'layoutJoinHistory'", QNRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinFragment target = this.target;
    // Calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled so the fragment does not hold views after its
    // view is destroyed.
    target.viewpagerJoin = null;
    target.tvJoinCurrent = null;
    target.lineJoinCurrent = null;
    target.arrowIvJoinCurrent = null;
    target.layoutJoinCurrent = null;
    target.tvJoinHistory = null;
    target.lineJoinHistory = null;
    target.arrowIvJoinHistory = null;
    target.layoutJoinHistory = null;
  }
}
