/*
 * Binds and releases the view fields of a DishListSearchAdapter.ViewHolder. The constructor looks
 * up each view by id in the source view and assigns it to the holder, and unbind sets them back to
 * null. unbind may run only once per binding.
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

public class DishListSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DishListSearchAdapter.ViewHolder target;

  @UiThread
  public DishListSearchAdapter$ViewHolder_ViewBinding(DishListSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has another type, so the layout must contain all five ids.
    target.dishNameTxt = Utils.findRequiredViewAsType(source, R.id.dish_name_txt, "field 'dishNameTxt'", TextView.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.root_rl, "field 'rootRl'", RelativeLayout.class);
    target.soldOutImg = Utils.findRequiredViewAsType(source, R.id.sold_out_img, "field 'soldOutImg'", ImageView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.badge = Utils.findRequiredView(source, R.id.badge, "field 'badge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DishListSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind reach the exception above.
    this.target = null;

    target.dishNameTxt = null;
    target.rootRl = null;
    target.soldOutImg = null;
    target.img1 = null;
    target.badge = null;
  }
}
