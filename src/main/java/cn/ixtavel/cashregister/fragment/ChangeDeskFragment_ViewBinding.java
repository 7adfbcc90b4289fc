/*
 * Connects `ChangeDeskFragment` to its layout. The constructor finds the two RecyclerViews and the
 * confirm button and assigns them to the fragment's fields. It sends taps on the confirm button to
 * `changeDesk` and taps on the cancel button to `cancel`, through debounced listeners. `unbind`
 * nulls the fragment's view fields and removes both click listeners.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class ChangeDeskFragment_ViewBinding implements Unbinder {
  private ChangeDeskFragment target;

  /**
   * Kept only so that `unbind` can remove their click listeners.
   */
  private View btnSureChangeDeskView;
  private View btnCancelView;

  @UiThread
  public ChangeDeskFragment_ViewBinding(final ChangeDeskFragment target, View source) {
    this.target = target;

    View view;
    target.rvDeskTable = Utils.findRequiredViewAsType(source, R.id.rv_desk_table, "field 'rvDeskTable'", RecyclerView.class);
    target.rvDeskStatus = Utils.findRequiredViewAsType(source, R.id.rv_desk_status, "field 'rvDeskStatus'", RecyclerView.class);
    // The same view is both the `btnSureChangeDesk` field and the click source for `changeDesk`;
    // the find fails if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.btn_sure_change_desk, "field 'btnSureChangeDesk' and method 'changeDesk'");
    target.btnSureChangeDesk = Utils.castView(view, R.id.btn_sure_change_desk, "field 'btnSureChangeDesk'", Button.class);
    btnSureChangeDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDesk();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDeskFragment target = this.target;
    // Clearing `target` first means a second `unbind` throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeskTable = null;
    target.rvDeskStatus = null;
    target.btnSureChangeDesk = null;

    btnSureChangeDeskView.setOnClickListener(null);
    btnSureChangeDeskView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
