/*
 * Connects the layout views of a CScanOrderDisplay to its fields and later releases them. The
 * one-argument constructor passes the target's window decor view to the two-argument constructor.
 * That constructor looks up each id under the source view and stores the view in the matching
 * target field. unbind drops the stored target and sets every bound field back to null, so each
 * binding pairs one constructor call with at most one unbind.
 */
package cn.ixtavel.cashregister.customerDisplay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Held as an Unbinder by whoever creates it; calling unbind is how the bound fields are set back
 * to null.
 */
public class CScanOrderDisplay_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CScanOrderDisplay target;

  @UiThread
  public CScanOrderDisplay_ViewBinding(CScanOrderDisplay target) {
    // Uses the whole window's decor view as the search root, so each bound id only has to exist
    // somewhere in the window's view tree. The target must already have its window content set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CScanOrderDisplay_ViewBinding(CScanOrderDisplay target, View source) {
    // Stored before the lookups so unbind can reach the target; if a lookup below throws, the
    // fields assigned before it stay set.
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the call throw
    // instead of leaving the field null, so the layout and these fields must change together. The
    // string only names the field in that error.
    target.tvCustomTitle = Utils.findRequiredViewAsType(source, R.id.tv_custom_title, "field 'tvCustomTitle'", TextView.class);
    target.rvDish = Utils.findRequiredViewAsType(source, R.id.rv_dish, "field 'rvDish'", SwipeMenuRecyclerView.class);
    target.lvDishList = Utils.findRequiredViewAsType(source, R.id.lv_dish_list, "field 'lvDishList'", NoScrollListView.class);
    target.llOrderDish = Utils.findRequiredViewAsType(source, R.id.ll_order_dish, "field 'llOrderDish'", QNLinearLayout.class);
    target.lvOrderDishList = Utils.findRequiredViewAsType(source, R.id.lv_order_dish_list, "field 'lvOrderDishList'", NoScrollListView.class);
    target.llRefundDish = Utils.findRequiredViewAsType(source, R.id.ll_refund_dish, "field 'llRefundDish'", QNLinearLayout.class);
    target.lvRefundDishList = Utils.findRequiredViewAsType(source, R.id.lv_refund_dish_list, "field 'lvRefundDishList'", NoScrollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", QNScrollView.class);
    target.tvDishNumber = Utils.findRequiredViewAsType(source, R.id.tv_dish_number, "field 'tvDishNumber'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", QNRelativeLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", QNLinearLayout.class);
    // lineMiddle is looked up without a type, so any View class is accepted for it.
    target.lineMiddle = Utils.findRequiredView(source, R.id.line_middle, "field 'lineMiddle'");
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", QNRelativeLayout.class);
    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'ivPaySuccess'", ImageView.class);
    target.rlPaySuccess = Utils.findRequiredViewAsType(source, R.id.rl_pay_success, "field 'rlPaySuccess'", QNRelativeLayout.class);
    target.tvCopepay = Utils.findRequiredViewAsType(source, R.id.tv_copepay, "field 'tvCopepay'", TextView.class);
    target.tvPaycount = Utils.findRequiredViewAsType(source, R.id.tv_paycount, "field 'tvPaycount'", TextView.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.tvCB = Utils.findRequiredViewAsType(source, R.id.tv_c_b, "field 'tvCB'", TextView.class);
    target.llCB = Utils.findRequiredViewAsType(source, R.id.ll_c_b, "field 'llCB'", QNLinearLayout.class);
    target.ivBC = Utils.findRequiredViewAsType(source, R.id.iv_b_c, "field 'ivBC'", ImageView.class);
    target.tvBC = Utils.findRequiredViewAsType(source, R.id.tv_b_c, "field 'tvBC'", TextView.class);
    target.llBC = Utils.findRequiredViewAsType(source, R.id.ll_b_c, "field 'llBC'", QNLinearLayout.class);
    target.ivPayWay = Utils.findRequiredViewAsType(source, R.id.iv_pay_way, "field 'ivPayWay'", ImageView.class);
    target.llPay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'llPay'", QNLinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", QNRelativeLayout.class);
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", QNLinearLayout.class);
    // sc_dish and scrollView are both QNScrollView but are looked up by different ids.
    target.sc_dish = Utils.findRequiredViewAsType(source, R.id.sc_dish, "field 'sc_dish'", QNScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field itself is cleared before the view fields are.
    CScanOrderDisplay target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared in this list, so a field added there needs a
    // matching line here.
    target.tvCustomTitle = null;
    target.rvDish = null;
    target.lvDishList = null;
    target.llOrderDish = null;
    target.lvOrderDishList = null;
    target.llRefundDish = null;
    target.lvRefundDishList = null;
    target.scrollView = null;
    target.tvDishNumber = null;
    target.tvCount = null;
    target.rlInfo = null;
    target.llLeft = null;
    target.lineMiddle = null;
    target.tvContinue = null;
    target.rlDefault = null;
    target.ivPaySuccess = null;
    target.rlPaySuccess = null;
    target.tvCopepay = null;
    target.tvPaycount = null;
    target.tvPreferential = null;
    target.ivQrCode = null;
    target.tvCB = null;
    target.llCB = null;
    target.ivBC = null;
    target.tvBC = null;
    target.llBC = null;
    target.ivPayWay = null;
    target.llPay = null;
    target.llRight = null;
    target.llBackground = null;
    target.sc_dish = null;
  }
}
