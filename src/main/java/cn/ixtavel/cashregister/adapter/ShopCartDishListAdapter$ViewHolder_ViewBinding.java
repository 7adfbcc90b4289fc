/*
 * Butter Knife binding for the cart row holder: it fills the holder's view fields from an inflated
 * row and later clears them again. The constructor looks each field up by its resource id inside
 * the given root view, so every listed id must be present in that layout or construction fails.
 * The expected type is checked for each lookup except deleteLine, which is taken as a plain View.
 * The holder reference kept in target is what lets unbind null the same fields afterwards.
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

public class ShopCartDishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written by the constructor and nulled by unbind; it becomes null once
   * unbind has run.
   */
  private ShopCartDishListAdapter.ViewHolder target;

  @UiThread
  public ShopCartDishListAdapter$ViewHolder_ViewBinding(ShopCartDishListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each string names the holder field so a failed lookup can report which binding broke, and
    // the class argument casts the found view to the field's declared type.
    target.imgIconDish = Utils.findRequiredViewAsType(source, R.id.img_icon_dish, "field 'imgIconDish'", ImageView.class);
    target.img_icon_weighable = Utils.findRequiredViewAsType(source, R.id.img_icon_weighable, "field 'img_icon_weighable'", ImageView.class);
    target.txtDishNameAndProps = Utils.findRequiredViewAsType(source, R.id.txt_dish_name_and_props, "field 'txtDishNameAndProps'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.txtGardish = Utils.findRequiredViewAsType(source, R.id.txt_gardish, "field 'txtGardish'", TextView.class);
    target.side_dish_price = Utils.findRequiredViewAsType(source, R.id.side_dish_price, "field 'side_dish_price'", TextView.class);
    target.txtTaboos = Utils.findRequiredViewAsType(source, R.id.txt_taboos, "field 'txtTaboos'", TextView.class);
    target.txtIspackaged = Utils.findRequiredViewAsType(source, R.id.txt_ispackaged, "field 'txtIspackaged'", TextView.class);
    target.txtRefundReason = Utils.findRequiredViewAsType(source, R.id.txt_refund_reason, "field 'txtRefundReason'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", QNLinearLayout.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.deleteLine = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine'");
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.cartDishEdit = Utils.findRequiredViewAsType(source, R.id.cart_dish_edit, "field 'cartDishEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartDishListAdapter.ViewHolder target = this.target;
    // Unbind works once: the first call clears target, so a second call reaches this check and
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIconDish = null;
    target.img_icon_weighable = null;
    target.txtDishNameAndProps = null;
    target.llTop = null;
    target.txtGardish = null;
    target.side_dish_price = null;
    target.txtTaboos = null;
    target.txtIspackaged = null;
    target.txtRefundReason = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.ll_price = null;
    target.txtOldPrice = null;
    target.deleteLine = null;
    target.rlRoot = null;
    target.cartDishEdit = null;
  }
}
