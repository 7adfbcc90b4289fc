/*
 * Binds the ten view fields of a DeliveryListAdapter.ViewHolder to children of a row view by
 * resource id, and releases them again. The constructor fills every field from the source view and
 * keeps the holder. unbind drops that holder and nulls each field, so each binding can be undone
 * only once.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.DeliveryCountDownView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

public class DeliveryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private DeliveryListAdapter.ViewHolder target;

  @UiThread
  public DeliveryListAdapter$ViewHolder_ViewBinding(DeliveryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the source view or
    // the view is not of the requested class, so a row layout missing any of these ten ids cannot
    // be bound.
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.customerMsgTv = Utils.findRequiredViewAsType(source, R.id.customer_msg_tv, "field 'customerMsgTv'", TextView.class);
    target.deliverTimeTv = Utils.findRequiredViewAsType(source, R.id.deliver_time_tv, "field 'deliverTimeTv'", TextView.class);
    target.cancelReasionTv = Utils.findRequiredViewAsType(source, R.id.cancel_reasion_tv, "field 'cancelReasionTv'", TextView.class);
    target.deliverAddressTv = Utils.findRequiredViewAsType(source, R.id.deliver_address_tv, "field 'deliverAddressTv'", TextView.class);
    target.deliveryInfoLy = Utils.findRequiredViewAsType(source, R.id.delivery_info_ly, "field 'deliveryInfoLy'", QNLinearLayout.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.count_down_tv, "field 'countDownTv'", DeliveryCountDownView.class);
    target.itemLay = Utils.findRequiredViewAsType(source, R.id.item_lay, "field 'itemLay'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing, because the first call cleared the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderIv = null;
    target.tvOrderNum = null;
    target.customerMsgTv = null;
    target.deliverTimeTv = null;
    target.cancelReasionTv = null;
    target.deliverAddressTv = null;
    target.deliveryInfoLy = null;
    target.orderTimeTv = null;
    target.countDownTv = null;
    target.itemLay = null;
  }
}
