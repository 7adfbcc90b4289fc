/*
 * Binds the view fields of the dish row holder to the views inside one inflated row, and later
 * clears them. The constructor runs once per holder: it looks up each child of the source view by
 * resource id and stores it on the target holder. unbind drops every one of those references and
 * may run only once per binding.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

public class OrderDetailDishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OrderDetailDishListAdapter.ViewHolder target;

  @UiThread
  public OrderDetailDishListAdapter$ViewHolder_ViewBinding(OrderDetailDishListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view's hierarchy by id and casts the result to the given
    // class; the quoted field name only feeds the error Butter Knife raises when a required view
    // is missing or has another type.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.imgIconDish = Utils.findRequiredViewAsType(source, R.id.img_icon_dish, "field 'imgIconDish'", ImageView.class);
    target.img_icon_weighable = Utils.findRequiredViewAsType(source, R.id.img_icon_weighable, "field 'img_icon_weighable'", ImageView.class);
    target.txtDishNameAndProps = Utils.findRequiredViewAsType(source, R.id.txt_dish_name_and_props, "field 'txtDishNameAndProps'", TextView.class);
    target.txtGardish = Utils.findRequiredViewAsType(source, R.id.txt_gardish, "field 'txtGardish'", TextView.class);
    target.side_dish_price = Utils.findRequiredViewAsType(source, R.id.side_dish_price, "field 'side_dish_price'", TextView.class);
    target.txtTaboos = Utils.findRequiredViewAsType(source, R.id.txt_taboos, "field 'txtTaboos'", TextView.class);
    target.txtIspackaged = Utils.findRequiredViewAsType(source, R.id.txt_ispackaged, "field 'txtIspackaged'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.txt_refund_reason, "field 'refundReason'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Looked up without a type, since the holder declares this field as a plain View.
    target.deleteLine = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine'");
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", QNLinearLayout.class);
    target.edit_weight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'edit_weight'", QNRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailDishListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the holder, while the local copy is
    // still used below.
    this.target = null;

    target.rlRoot = null;
    target.imgIconDish = null;
    target.img_icon_weighable = null;
    target.txtDishNameAndProps = null;
    target.txtGardish = null;
    target.side_dish_price = null;
    target.txtTaboos = null;
    target.txtIspackaged = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.refundReason = null;
    target.llTop = null;
    target.deleteLine = null;
    target.ll_price = null;
    target.edit_weight = null;
  }
}
