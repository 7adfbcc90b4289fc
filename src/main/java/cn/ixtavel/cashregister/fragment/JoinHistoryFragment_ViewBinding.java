/*
 * Connects JoinHistoryFragment's annotated view fields to its inflated layout and later releases
 * them. The constructor looks up each id in the source view, checks its type and writes it into
 * the fragment. unbind nulls the same fields and drops its own reference to the fragment, so it
 * can succeed only once.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class JoinHistoryFragment_ViewBinding implements Unbinder {
  private JoinHistoryFragment target;

  @UiThread
  public JoinHistoryFragment_ViewBinding(JoinHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'loadingView'", LinearLayout.class);
    target.tvJoinTimes = Utils.findRequiredViewAsType(source, R.id.tv_join_times, "field 'tvJoinTimes'", TextView.class);
    target.joinHistoryRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_join_history, "field 'joinHistoryRecycle'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", QNLinearLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinHistoryFragment target = this.target;
    // A repeated unbind throws rather than returning silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.loadingView = null;
    target.tvJoinTimes = null;
    target.joinHistoryRecycle = null;
    target.llNoData = null;
    target.ivLoading = null;
    target.llRoot = null;
  }
}
