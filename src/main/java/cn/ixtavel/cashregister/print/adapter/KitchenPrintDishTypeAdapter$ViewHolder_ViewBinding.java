/*
 * Binds the five view fields of a KitchenPrintDishTypeAdapter.ViewHolder to views looked up by id
 * in an item layout, then clears them again. The constructor looks up each view in the source view
 * and stores it on the holder. unbind nulls the same fields and drops the target reference, so
 * each binding can be released only once.
 */
package cn.ixtavel.cashregister.print.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class KitchenPrintDishTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KitchenPrintDishTypeAdapter.ViewHolder target;

  @UiThread
  public KitchenPrintDishTypeAdapter$ViewHolder_ViewBinding(KitchenPrintDishTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class makes ButterKnife throw,
    // so the layout must contain all five ids.
    target.itemLay = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'itemLay'", RelativeLayout.class);
    target.dishTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_dish_type, "field 'dishTypeTv'", TextView.class);
    target.typeConfigTv = Utils.findRequiredViewAsType(source, R.id.tv_type_config, "field 'typeConfigTv'", TextView.class);
    target.selectCb = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'selectCb'", CheckBox.class);
    target.shortDiverLine = Utils.findRequiredView(source, R.id.short_diver_line, "field 'shortDiverLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenPrintDishTypeAdapter.ViewHolder target = this.target;
    // The target is nulled just below, so a second unbind call ends here with an exception instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLay = null;
    target.dishTypeTv = null;
    target.typeConfigTv = null;
    target.selectCb = null;
    target.shortDiverLine = null;
  }
}
