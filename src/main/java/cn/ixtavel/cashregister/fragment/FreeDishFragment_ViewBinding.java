// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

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
 * Connects FreeDishFragment's layout in the same way. mRecyclerView and tvRight are written into
 * the fragment, and both the tv_right and tv_left views report clicks to target.onViewClicked with
 * the clicked view.
 */
public class FreeDishFragment_ViewBinding implements Unbinder {
  private FreeDishFragment target;

  private View view2130772872;

  private View view2130772828;

  @UiThread
  public FreeDishFragment_ViewBinding(final FreeDishFragment target, View source) {
    this.target = target;

    View view;
    // If this id is missing or is not a RecyclerView, the lookup throws IllegalStateException
    // while binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both uses: the view is cast into tvRight and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2130772872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is needed here, so the view is kept in the binder and not on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onViewClicked'");
    view2130772828 = view;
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
    // Reads the target before clearing it, so the checks and the nulling below still have the
    // fragment.
    FreeDishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fragment fields are null from here on, so the fragment must not read them once
    // unbound.
    target.mRecyclerView = null;
    target.tvRight = null;

    // Removing the listeners releases the captured fragment. The listeners reference it through
    // the constructor parameter, not through this.target.
    view2130772872.setOnClickListener(null);
    view2130772872 = null;
    view2130772828.setOnClickListener(null);
    view2130772828 = null;
  }
}
