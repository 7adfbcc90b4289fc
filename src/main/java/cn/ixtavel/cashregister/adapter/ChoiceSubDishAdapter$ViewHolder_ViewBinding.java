/*
 * Binds the dish name, plus and refund buttons and count text of a sub-dish row to a
 * ChoiceSubDishAdapter.ViewHolder, and sets those fields to null in unbind.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class ChoiceSubDishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoiceSubDishAdapter.ViewHolder target;

  @UiThread
  public ChoiceSubDishAdapter$ViewHolder_ViewBinding(ChoiceSubDishAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in source with the given type; the quoted name only labels the failure
    // message.
    target.dishName = Utils.findRequiredViewAsType(source, R.id.dish_name, "field 'dishName'", TextView.class);
    target.imgPlus = Utils.findRequiredViewAsType(source, R.id.img_plus, "field 'imgPlus'", ImageView.class);
    target.imgRefund = Utils.findRequiredViewAsType(source, R.id.img_refund, "field 'imgRefund'", ImageView.class);
    target.txtDishNum = Utils.findRequiredViewAsType(source, R.id.txt_dish_num, "field 'txtDishNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceSubDishAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishName = null;
    target.imgPlus = null;
    target.imgRefund = null;
    target.txtDishNum = null;
  }
}
