/*
 * Looks up thirteen views in an inflated refund-dish row, assigns them to the matching holder
 * fields, and clears every one of them on unbind. The descriptive string passed with each lookup
 * names the field in the error raised when a view id is absent from the layout. A layout that
 * drops any of these ids therefore fails at bind time rather than later.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class RefundDishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields the constructor fills; it is null once unbind has run.
   */
  private RefundDishListAdapter.ViewHolder target;

  @UiThread
  public RefundDishListAdapter$ViewHolder_ViewBinding(RefundDishListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup also checks the view's class, so an id that points to the wrong widget
    // type fails here.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.imgRefundDish = Utils.findRequiredViewAsType(source, R.id.img_refund_dish, "field 'imgRefundDish'", ImageView.class);
    target.imgIconDish = Utils.findRequiredViewAsType(source, R.id.img_icon_dish, "field 'imgIconDish'", ImageView.class);
    target.txtDishNameAndProps = Utils.findRequiredViewAsType(source, R.id.txt_dish_name_and_props, "field 'txtDishNameAndProps'", TextView.class);
    target.txtGardish = Utils.findRequiredViewAsType(source, R.id.txt_gardish, "field 'txtGardish'", TextView.class);
    target.txtTaboos = Utils.findRequiredViewAsType(source, R.id.txt_taboos, "field 'txtTaboos'", TextView.class);
    target.txtIspackaged = Utils.findRequiredViewAsType(source, R.id.txt_ispackaged, "field 'txtIspackaged'", TextView.class);
    target.txtNum = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txtNum'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", TextView.class);
    target.refundReason = Utils.findRequiredViewAsType(source, R.id.txt_refund_reason, "field 'refundReason'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The delete line is kept as a plain View, so no type cast is checked for it.
    target.deleteLine = Utils.findRequiredView(source, R.id.delete_line, "field 'deleteLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDishListAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target is set to null before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.imgRefundDish = null;
    target.imgIconDish = null;
    target.txtDishNameAndProps = null;
    target.txtGardish = null;
    target.txtTaboos = null;
    target.txtIspackaged = null;
    target.txtNum = null;
    target.txtPrice = null;
    target.txtOldPrice = null;
    target.refundReason = null;
    target.llTop = null;
    target.deleteLine = null;
  }
}
