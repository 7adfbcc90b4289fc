/*
 * Connects CustomerPayWayFragment to its layout. rv_pay_way is stored in the fragment's rvPayWay.
 * btn_add_pay_way and tv_back get debounced listeners that call addPayWay and back. unbind()
 * clears the field and both listeners, and throws if called a second time.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class CustomerPayWayFragment_ViewBinding implements Unbinder {
  private CustomerPayWayFragment target;

  private View btnAddPayWayView;

  private View tvBackView;

  @UiThread
  public CustomerPayWayFragment_ViewBinding(final CustomerPayWayFragment target, View source) {
    this.target = target;

    target.rvPayWay = Utils.findRequiredViewAsType(source, R.id.rv_pay_way, "field 'rvPayWay'", RecyclerView.class);
    View view;
    // A method-only binding: the button is kept only in this binder so unbind() can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_add_pay_way, "method 'addPayWay'");
    btnAddPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPayWay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    tvBackView = view;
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
    CustomerPayWayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayWay = null;

    // The listeners capture target, so removing them stops these views from keeping the fragment
    // reachable.
    btnAddPayWayView.setOnClickListener(null);
    btnAddPayWayView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
