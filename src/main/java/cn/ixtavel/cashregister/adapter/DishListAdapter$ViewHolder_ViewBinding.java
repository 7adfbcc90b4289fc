/*
 * Fills the five view fields of a dish row holder from its inflated item view and nulls them on
 * unbind. Four of them are checked against their expected widget class. The badge is only required
 * to exist, as a plain View that serves as an anchor.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class DishListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishListAdapter.ViewHolder target;

  @UiThread
  public DishListAdapter$ViewHolder_ViewBinding(DishListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.dishNameTxt = Utils.findRequiredViewAsType(source, R.id.dish_name_txt, "field 'dishNameTxt'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.soldOutImg = Utils.findRequiredViewAsType(source, R.id.sold_out_img, "field 'soldOutImg'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    // No type check is made here, because the holder declares badge as a plain View.
    target.badge = Utils.findRequiredView(source, R.id.badge, "field 'badge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DishListAdapter.ViewHolder target = this.target;
    // Unbinding works only once: the target reference is cleared before the fields, so a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishNameTxt = null;
    target.rootRl = null;
    target.soldOutImg = null;
    target.img1 = null;
    target.badge = null;
  }
}
