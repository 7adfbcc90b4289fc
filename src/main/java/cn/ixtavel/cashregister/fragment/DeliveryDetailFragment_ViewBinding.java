// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.DeliveryCountDownView;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.OnePXHeightView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Ties the fragment's many view fields to its inflated layout and clears them again in unbind;
 * five of the views also route clicks to the fragment's onClick(View).
 */
public class DeliveryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null as its "already cleared" check.
   */
  private DeliveryDetailFragment target;

  /**
   * Kept only so unbind can detach the listener from the iv_print view.
   */
  private View view2130772343;

  /**
   * Same for btn_print_receipts_one; view2130772123 and view2130772121 hold btn_print_receipts_two
   * and btn_print_producing_two.
   */
  private View view2130772122;

  private View view2130772123;

  private View view2130772121;

  /**
   * Holds the ll_take_order view for unbind.
   */
  private View view2130772468;

  /**
   * Only this two-argument form exists: the caller passes the fragment's inflated root as source,
   * and each lookup searches below it. Any id missing from that layout, or bound to a view of a
   * class other than the one named, makes the constructor throw IllegalStateException with the
   * quoted description, leaving the fields assigned so far in place.
   */
  @UiThread
  public DeliveryDetailFragment_ViewBinding(final DeliveryDetailFragment target, View source) {
    this.target = target;

    View view;
    // line1 and line2 are typed OnePXHeightView, so the layout must declare that class at these
    // ids, not a plain View.
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line_1, "field 'line1'", OnePXHeightView.class);
    target.tvOrderLogo = Utils.findRequiredViewAsType(source, R.id.tv_order_logo, "field 'tvOrderLogo'", TextView.class);
    // llTakeOrders, with the plural s, is a RelativeLayout at ll_take_orders; llTakeOrder further
    // down is a separate QNLinearLayout at ll_take_order and is the clickable one.
    target.llTakeOrders = Utils.findRequiredViewAsType(source, R.id.ll_take_orders, "field 'llTakeOrders'", RelativeLayout.class);
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", QNLinearLayout.class);
    // Stored as QNScrollView; a standard ScrollView at R.id.scrollView would fail the type check.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", QNScrollView.class);
    target.ivOrderMerchant = Utils.findRequiredViewAsType(source, R.id.iv_order_merchant, "field 'ivOrderMerchant'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    // iv_print, the three print buttons and ll_take_order all call the same onClick(View), so the
    // fragment tells them apart by the view it receives; the debouncing listener drops a further
    // click on any debounced view within the same frame.
    view = Utils.findRequiredView(source, R.id.iv_print, "field 'ivPrint' and method 'onClick'");
    target.ivPrint = Utils.castView(view, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    view2130772343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This button is stored and clickable, unlike the rows llPrintOne and llPrintTwo that hold it,
    // which are only stored.
    view = Utils.findRequiredView(source, R.id.btn_print_receipts_one, "field 'btnPrintReceiptsOne' and method 'onClick'");
    target.btnPrintReceiptsOne = Utils.castView(view, R.id.btn_print_receipts_one, "field 'btnPrintReceiptsOne'", TextView.class);
    view2130772122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_print_receipts_two, "field 'btnPrintReceiptsTwo' and method 'onClick'");
    target.btnPrintReceiptsTwo = Utils.castView(view, R.id.btn_print_receipts_two, "field 'btnPrintReceiptsTwo'", TextView.class);
    view2130772123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_print_producing_two is the third print button and the last one given both a field and a
    // click handler.
    view = Utils.findRequiredView(source, R.id.btn_print_producing_two, "field 'btnPrintProducingTwo' and method 'onClick'");
    target.btnPrintProducingTwo = Utils.castView(view, R.id.btn_print_producing_two, "field 'btnPrintProducingTwo'", TextView.class);
    view2130772121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two print rows are only looked up and stored; any showing or hiding of them is left to
    // the fragment.
    target.llPrintTwo = Utils.findRequiredViewAsType(source, R.id.ll_print_two, "field 'llPrintTwo'", QNLinearLayout.class);
    target.llPrintOne = Utils.findRequiredViewAsType(source, R.id.ll_print_one, "field 'llPrintOne'", QNLinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", OnePXHeightView.class);
    target.llNoteDelivery = Utils.findRequiredViewAsType(source, R.id.ll_note_delivery, "field 'llNoteDelivery'", QNLinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'ivUserSex'", ImageView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // castView requires QNLinearLayout here, so changing this row's class in the layout means
    // changing the field type too.
    view = Utils.findRequiredView(source, R.id.ll_take_order, "field 'llTakeOrder' and method 'onClick'");
    target.llTakeOrder = Utils.castView(view, R.id.ll_take_order, "field 'llTakeOrder'", QNLinearLayout.class);
    view2130772468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The dish lists at lv_order_dish_list, lv_refund_dish_list and lv_dish_list are all
    // NoScrollListView, and each must have that class in the layout.
    target.lvOrderDishList = Utils.findRequiredViewAsType(source, R.id.lv_order_dish_list, "field 'lvOrderDishList'", NoScrollListView.class);
    target.cancleOrderLay = Utils.findRequiredViewAsType(source, R.id.cancle_order_lay, "field 'cancleOrderLay'", QNLinearLayout.class);
    target.tvCancleType = Utils.findRequiredViewAsType(source, R.id.tv_cancle_type, "field 'tvCancleType'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    // deliveryPeopleLay and downDeliveryPeopleLay each get their own name and phone TextViews,
    // bound from distinct ids, so the two groups can be filled independently.
    target.deliveryPeopleLay = Utils.findRequiredViewAsType(source, R.id.delivery_people_lay, "field 'deliveryPeopleLay'", QNLinearLayout.class);
    target.tvDeliverymanName = Utils.findRequiredViewAsType(source, R.id.tv_deliveryman_name, "field 'tvDeliverymanName'", TextView.class);
    target.tvDeliverymanPhonenumber = Utils.findRequiredViewAsType(source, R.id.tv_deliveryman_phonenumber, "field 'tvDeliverymanPhonenumber'", TextView.class);
    target.downDeliveryPeopleLay = Utils.findRequiredViewAsType(source, R.id.down_delivery_people_lay, "field 'downDeliveryPeopleLay'", QNLinearLayout.class);
    target.downTvDeliverymanName = Utils.findRequiredViewAsType(source, R.id.down_tv_deliveryman_name, "field 'downTvDeliverymanName'", TextView.class);
    target.downTvDeliverymanPhonenumber = Utils.findRequiredViewAsType(source, R.id.down_tv_deliveryman_phonenumber, "field 'downTvDeliverymanPhonenumber'", TextView.class);
    target.llRefundDish = Utils.findRequiredViewAsType(source, R.id.ll_refund_dish, "field 'llRefundDish'", QNLinearLayout.class);
    target.lvRefundDishList = Utils.findRequiredViewAsType(source, R.id.lv_refund_dish_list, "field 'lvRefundDishList'", NoScrollListView.class);
    // The id is spelled tv_take_odrer_text while the field is tvTakeOrderText; renaming either
    // side means updating this lookup to match.
    target.tvTakeOrderText = Utils.findRequiredViewAsType(source, R.id.tv_take_odrer_text, "field 'tvTakeOrderText'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", QNLinearLayout.class);
    target.llOrderId = Utils.findRequiredViewAsType(source, R.id.ll_order_id, "field 'llOrderId'", QNLinearLayout.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", QNRelativeLayout.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.tvDownName = Utils.findRequiredViewAsType(source, R.id.tv_down_name, "field 'tvDownName'", TextView.class);
    target.tvDownPhone = Utils.findRequiredViewAsType(source, R.id.tv_down_phone, "field 'tvDownPhone'", TextView.class);
    target.tvTakeoutTime = Utils.findRequiredViewAsType(source, R.id.tv_takeout_time, "field 'tvTakeoutTime'", TextView.class);
    target.tvTakeoutAddress = Utils.findRequiredViewAsType(source, R.id.tv_takeout_address, "field 'tvTakeoutAddress'", TextView.class);
    target.tvTakeoutNote = Utils.findRequiredViewAsType(source, R.id.tv_takeout_note, "field 'tvTakeoutNote'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvReceivable = Utils.findRequiredViewAsType(source, R.id.tv_receivable, "field 'tvReceivable'", TextView.class);
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    target.tvCoverCharge = Utils.findRequiredViewAsType(source, R.id.tv_cover_charge, "field 'tvCoverCharge'", TextView.class);
    target.tvPaidin = Utils.findRequiredViewAsType(source, R.id.tv_paidin, "field 'tvPaidin'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    // tvTimeRemaining is typed DeliveryCountDownView rather than TextView; the layout must use
    // that class at tv_time_remaining.
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tv_time_remaining, "field 'tvTimeRemaining'", DeliveryCountDownView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", QNLinearLayout.class);
    target.llDownNameAndPhone = Utils.findRequiredViewAsType(source, R.id.ll_down_name_and_phone, "field 'llDownNameAndPhone'", QNLinearLayout.class);
    target.llOrderDish = Utils.findRequiredViewAsType(source, R.id.ll_order_dish, "field 'llOrderDish'", QNLinearLayout.class);
    // Last lookup; once it returns, every field that unbind clears has been set.
    target.lvDishList = Utils.findRequiredViewAsType(source, R.id.lv_dish_list, "field 'lvDishList'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailFragment target = this.target;
    // Throws on a second call, so unbind runs once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the old view tree be released while the fragment object lives on.
    target.line1 = null;
    target.tvOrderLogo = null;
    target.llTakeOrders = null;
    target.ivOrderStatus = null;
    target.dataLayout = null;
    target.scrollView = null;
    target.ivOrderMerchant = null;
    target.tvOrderTime = null;
    target.ivPrint = null;
    target.btnPrintReceiptsOne = null;
    target.btnPrintReceiptsTwo = null;
    target.btnPrintProducingTwo = null;
    target.llPrintTwo = null;
    target.llPrintOne = null;
    target.line2 = null;
    target.llNoteDelivery = null;
    target.tvName = null;
    target.ivUserSex = null;
    target.tvPhoneNumber = null;
    target.llTakeOrder = null;
    target.lvOrderDishList = null;
    target.cancleOrderLay = null;
    target.tvCancleType = null;
    target.tvCancelReason = null;
    target.deliveryPeopleLay = null;
    target.tvDeliverymanName = null;
    target.tvDeliverymanPhonenumber = null;
    target.downDeliveryPeopleLay = null;
    target.downTvDeliverymanName = null;
    target.downTvDeliverymanPhonenumber = null;
    target.llRefundDish = null;
    target.lvRefundDishList = null;
    target.tvTakeOrderText = null;
    target.noDataLayout = null;
    target.llOrderId = null;
    target.rlRemark = null;
    target.txtRemark = null;
    target.tvDownName = null;
    target.tvDownPhone = null;
    target.tvTakeoutTime = null;
    target.tvTakeoutAddress = null;
    target.tvTakeoutNote = null;
    target.tvOrderId = null;
    target.tvReceivable = null;
    target.tvPreferential = null;
    target.tvCoverCharge = null;
    target.tvPaidin = null;
    target.tvRefund = null;
    target.tvTimeRemaining = null;
    target.llAddress = null;
    target.llDownNameAndPhone = null;
    target.llOrderDish = null;
    target.lvDishList = null;

    // No null checks: each of these five was set in the constructor, which would have thrown
    // otherwise.
    view2130772343.setOnClickListener(null);
    view2130772343 = null;
    view2130772122.setOnClickListener(null);
    view2130772122 = null;
    view2130772123.setOnClickListener(null);
    view2130772123 = null;
    view2130772121.setOnClickListener(null);
    view2130772121 = null;
    view2130772468.setOnClickListener(null);
    // Clearing the listeners also drops their captured reference to the fragment.
    view2130772468 = null;
  }
}
