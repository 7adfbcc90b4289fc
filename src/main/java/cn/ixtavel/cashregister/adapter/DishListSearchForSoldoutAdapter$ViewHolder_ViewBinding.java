/*
 * Generated ButterKnife binding that fills and clears the four view fields of
 * DishListSearchForSoldoutAdapter.ViewHolder. The constructor runs when the holder calls
 * ButterKnife.bind, and it finds each field by id in the row view. unbind later drops those
 * references and may run only once.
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

public class DishListSearchForSoldoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishListSearchForSoldoutAdapter.ViewHolder target;

  @UiThread
  public DishListSearchForSoldoutAdapter$ViewHolder_ViewBinding(DishListSearchForSoldoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.dishNameTxt = Utils.findRequiredViewAsType(source, R.id.dish_name_txt, "field 'dishNameTxt'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.soldOutImg = Utils.findRequiredViewAsType(source, R.id.sold_out_img, "field 'soldOutImg'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishListSearchForSoldoutAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishNameTxt = null;
    target.rootRl = null;
    target.soldOutImg = null;
    target.img1 = null;
  }
}
