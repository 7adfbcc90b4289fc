/*
 * Generated ButterKnife binding for DishlistAdapterForSoldout.ViewHolder that fills its four view
 * fields when ButterKnife.bind runs and clears them in unbind. Each view is looked up by id in the
 * row, and unbind may run only once.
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

public class DishlistAdapterForSoldout$ViewHolder_ViewBinding implements Unbinder {
  private DishlistAdapterForSoldout.ViewHolder target;

  @UiThread
  public DishlistAdapterForSoldout$ViewHolder_ViewBinding(DishlistAdapterForSoldout.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that message.
    target.dishNameTxt = Utils.findRequiredViewAsType(source, R.id.dish_name_txt, "field 'dishNameTxt'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.soldOutImg = Utils.findRequiredViewAsType(source, R.id.sold_out_img, "field 'soldOutImg'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishlistAdapterForSoldout.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishNameTxt = null;
    target.rootRl = null;
    target.soldOutImg = null;
    target.img1 = null;
  }
}
