/*
 * Connects CustomerDisplayFragment to its layout. Three views are stored in the fragment's fields.
 * Five views get debounced click listeners that call the fragment's handlers directly with no
 * arguments. rl_show_order_info and tv_back get listeners but are not stored on the fragment, so
 * only this binder refers to them. All five clickable views are held here so unbind() can detach
 * them. unbind() works once and throws on a second call.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

public class CustomerDisplayFragment_ViewBinding implements Unbinder {
  private CustomerDisplayFragment target;

  private View cbShowOrderInfoView;

  private View cbShowDishInfoView;

  private View rlShowDishInfoView;

  private View rlShowOrderInfoView;

  private View tvBackView;

  @UiThread
  public CustomerDisplayFragment_ViewBinding(final CustomerDisplayFragment target, View source) {
    this.target = target;

    View view;
    // The checkbox is both a field and a click source. Its click goes to clickCbShowOrderInfo,
    // which reads the state the checkbox has just toggled to.
    view = Utils.findRequiredView(source, R.id.cb_show_order_info, "field 'cbShowOrderInfo' and method 'clickCbShowOrderInfo'");
    target.cbShowOrderInfo = Utils.castView(view, R.id.cb_show_order_info, "field 'cbShowOrderInfo'", CheckBox.class);
    cbShowOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCbShowOrderInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_show_dish_info, "field 'cbShowDishInfo' and method 'clickCbShowDishInfo'");
    target.cbShowDishInfo = Utils.castView(view, R.id.cb_show_dish_info, "field 'cbShowDishInfo'", CheckBox.class);
    cbShowDishInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCbShowDishInfo();
      }
    });
    // The row around the dish checkbox is also stored on the fragment, because the fragment shows
    // and hides it.
    view = Utils.findRequiredView(source, R.id.rl_show_dish_info, "field 'rlShowDishInfo' and method 'clickRlShowDishInfo'");
    target.rlShowDishInfo = Utils.castView(view, R.id.rl_show_dish_info, "field 'rlShowDishInfo'", QNRelativeLayout.class);
    rlShowDishInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRlShowDishInfo();
      }
    });
    // This is a method-only binding, so there is no cast and no fragment field; the view is kept
    // only in rlShowOrderInfoView.
    view = Utils.findRequiredView(source, R.id.rl_show_order_info, "method 'clickRlShowOrderInfo'");
    rlShowOrderInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRlShowOrderInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerDisplayFragment target = this.target;
    // A second unbind() finds target cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three fields set in the constructor are cleared on the fragment. The two
    // method-only views were never stored there.
    target.cbShowOrderInfo = null;
    target.cbShowDishInfo = null;
    target.rlShowDishInfo = null;

    // Removing listeners breaks the reference from each view to target held by its anonymous
    // listener.
    cbShowOrderInfoView.setOnClickListener(null);
    cbShowOrderInfoView = null;
    cbShowDishInfoView.setOnClickListener(null);
    cbShowDishInfoView = null;
    rlShowDishInfoView.setOnClickListener(null);
    rlShowDishInfoView = null;
    rlShowOrderInfoView.setOnClickListener(null);
    rlShowOrderInfoView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
