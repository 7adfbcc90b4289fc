/*
 * Connects a join-history row holder to its views: the constructor finds each required TextView by
 * id in the row view and stores it in the matching holder field, and unbind clears the same
 * fields. Lookups use ButterKnife's required-view helper, which throws when an id is missing or
 * the view has another type, naming the field in its message.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class JoinHistoryRecycleAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private JoinHistoryRecycleAdapter.ItemViewHolder target;

  @UiThread
  public JoinHistoryRecycleAdapter$ItemViewHolder_ViewBinding(
      JoinHistoryRecycleAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_join_time, "field 'tvJoinTime'", TextView.class);
    target.tvCountOrder = Utils.findRequiredViewAsType(source, R.id.tv_count_order, "field 'tvCountOrder'", TextView.class);
    target.tvMoneyConsume = Utils.findRequiredViewAsType(source, R.id.tv_money_consume, "field 'tvMoneyConsume'", TextView.class);
    target.tvShouldIncome = Utils.findRequiredViewAsType(source, R.id.tv_should_income, "field 'tvShouldIncome'", TextView.class);
    target.tvIncomeActual = Utils.findRequiredViewAsType(source, R.id.tv_income_actual, "field 'tvIncomeActual'", TextView.class);
    target.tvJoinPeople = Utils.findRequiredViewAsType(source, R.id.tv_join_people, "field 'tvJoinPeople'", TextView.class);
    target.tvPrint = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tvPrint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinHistoryRecycleAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tvJoinTime = null;
    target.tvCountOrder = null;
    target.tvMoneyConsume = null;
    target.tvShouldIncome = null;
    target.tvIncomeActual = null;
    target.tvJoinPeople = null;
    target.tvPrint = null;
  }
}
