/*
 * Looks up SoldoutListFragment's four view fields in the inflated layout by id, and nulls them
 * again on unbind.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class SoldoutListFragment_ViewBinding implements Unbinder {
  private SoldoutListFragment target;

  @UiThread
  public SoldoutListFragment_ViewBinding(SoldoutListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source, naming the quoted field in
    // its message.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", QNLinearLayout.class);
    target.tvRevoveryAll = Utils.findRequiredViewAsType(source, R.id.tv_revovery_all, "field 'tvRevoveryAll'", TextView.class);
    target.rvSoldoutList = Utils.findRequiredViewAsType(source, R.id.rv_soldout_list, "field 'rvSoldoutList'", RecyclerView.class);
    target.dataLay = Utils.findRequiredViewAsType(source, R.id.data_lay, "field 'dataLay'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldoutListFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLayout = null;
    target.tvRevoveryAll = null;
    target.rvSoldoutList = null;
    target.dataLay = null;
  }
}
