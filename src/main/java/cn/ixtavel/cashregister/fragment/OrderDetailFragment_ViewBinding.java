/*
 * Wires the views of an order-detail layout into the fields of an OrderDetailFragment and routes
 * clicks on eight of those views to the fragment's onViewClicked method. The constructor does all
 * lookups at once from a root view, and each lookup fails fast if an id is missing or has the
 * wrong widget type. Each click listener is a DebouncingOnClickListener, so a rapid repeat tap is
 * dropped rather than delivered twice. unbind reverses the work: it nulls the fragment's view
 * fields and detaches every listener, and it may be called only once per binding.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.NoScrollListView;
import cn.ixtavel.cashregister.view.autolayout.QNScrollView;

public class OrderDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; set to null by unbind, after which it also
   * marks this binding as already cleared.
   */
  private OrderDetailFragment target;

  /**
   * This field and the seven other View fields below hold each view that got a click listener, so
   * unbind can detach those listeners later; without them unbind would have no handle on back_btn,
   * which has no field on the fragment.
   */
  private View view9c1;

  private View view941;

  private View viewa67;

  private View viewa7a;

  private View view9df;

  private View view8fb;

  private View view886;

  private View view77a;

  /**
   * Must run on the UI thread with source as the inflated root that holds every id below. If the
   * layout lacks one of these ids, construction stops with an IllegalStateException whose message
   * quotes the description string. For example, a missing R.id.desk_txt reports field 'deskTxt'.
   */
  @UiThread
  public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
    this.target = target;

    // A single local variable is reused for each clickable view, because the view must be both
    // cast into a field and stored for unbind.
    View view;
    // The description names both the field and the click method, so an error message points at
    // whichever binding needs that id.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'backBtn' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws, naming 'backBtn', if the
    // layout uses another widget type for this id.
    target.backBtn = Utils.castView(view, R.id.ll_back, "field 'backBtn'", LinearLayout.class);
    view9c1 = view;
    // The debouncing listener filters rapid repeat clicks. A double tap on the back button
    // therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart, for example by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call for views that only
    // need a field and no click handler.
    target.deskTxt = Utils.findRequiredViewAsType(source, R.id.desk_txt, "field 'deskTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.desk_ll, "field 'deskLl' and method 'onViewClicked'");
    target.deskLl = Utils.castView(view, R.id.desk_ll, "field 'deskLl'", LinearLayout.class);
    view941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dealtypeAndTime = Utils.findRequiredViewAsType(source, R.id.dealtype_and_time, "field 'dealtypeAndTime'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.imgOrderPayStatus = Utils.findRequiredViewAsType(source, R.id.img_order_pay_status, "field 'imgOrderPayStatus'", ImageView.class);
    target.txtHumanNum = Utils.findRequiredViewAsType(source, R.id.txt_human_num, "field 'txtHumanNum'", TextView.class);
    target.txtHumanNumUnit = Utils.findRequiredViewAsType(source, R.id.txt_human_num_unit, "field 'txtHumanNumUnit'", TextView.class);
    // The dish lists use NoScrollListView, so the id must map to that exact class or to a
    // subclass, or the cast check fails.
    target.lvDishList = Utils.findRequiredViewAsType(source, R.id.lv_dish_list, "field 'lvDishList'", NoScrollListView.class);
    target.llOrderDish = Utils.findRequiredViewAsType(source, R.id.ll_order_dish, "field 'llOrderDish'", LinearLayout.class);
    target.lvOrderDishList = Utils.findRequiredViewAsType(source, R.id.lv_order_dish_list, "field 'lvOrderDishList'", NoScrollListView.class);
    target.llRefundDish = Utils.findRequiredViewAsType(source, R.id.ll_refund_dish, "field 'llRefundDish'", LinearLayout.class);
    target.lvRefundDishList = Utils.findRequiredViewAsType(source, R.id.lv_refund_dish_list, "field 'lvRefundDishList'", NoScrollListView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtCancelReason = Utils.findRequiredViewAsType(source, R.id.txt_cancel_reason, "field 'txtCancelReason'", TextView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    view9df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dishNum = Utils.findRequiredViewAsType(source, R.id.dish_num, "field 'dishNum'", TextView.class);
    target.totalAndPayPrice = Utils.findRequiredViewAsType(source, R.id.total_and_pay_price, "field 'totalAndPayPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_more, "field 'imgBtnMore' and method 'onViewClicked'");
    target.imgBtnMore = Utils.castView(view, R.id.img_btn_more, "field 'imgBtnMore'", ImageView.class);
    view8fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_print, "field 'imgBtnPrint' and method 'onViewClicked'");
    target.imgBtnPrint = Utils.castView(view, R.id.img_btn_print, "field 'imgBtnPrint'", ImageView.class);
    view886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAboutOrderDetail = Utils.findRequiredViewAsType(source, R.id.ll_about_order_detail, "field 'llAboutOrderDetail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view77a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtomBtn = Utils.findRequiredViewAsType(source, R.id.ll_buttom_btn, "field 'llButtomBtn'", RelativeLayout.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.totalAndPayPriceLong = Utils.findRequiredViewAsType(source, R.id.total_and_pay_price_long, "field 'totalAndPayPriceLong'", TextView.class);
    // These snake_case fields bind the same way as the camelCase ones above. Field names must
    // match the fragment's declarations exactly.
    target.second_top_layout = Utils.findRequiredViewAsType(source, R.id.second_top_layout, "field 'second_top_layout'", RelativeLayout.class);
    target.no_desk_time = Utils.findRequiredViewAsType(source, R.id.no_desk_time, "field 'no_desk_time'", TextView.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.no_desk_top = Utils.findRequiredViewAsType(source, R.id.no_desk_top, "field 'no_desk_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back_c, "field 'll_back_c' and method 'onViewClicked'");
    target.ll_back_c = Utils.castView(view, R.id.ll_back_c, "field 'll_back_c'", LinearLayout.class);
    viewa67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sure_layout = Utils.findRequiredViewAsType(source, R.id.sure_layout, "field 'sure_layout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", QNScrollView.class);
    // back_btn is bound only as a click target. Nothing is assigned on the fragment, so viewa7a is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    viewa7a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, so it can be cleared from the binding before the
    // fields are reset.
    OrderDetailFragment target = this.target;
    // A second unbind call finds target already null and throws here instead of running into the
    // nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each of these fields lets the views be collected while the fragment object lives on.
    // Any fragment code that touches these fields after unbind will see null.
    target.backBtn = null;
    target.deskTxt = null;
    target.deskLl = null;
    target.dealtypeAndTime = null;
    target.orderNo = null;
    target.imgOrderPayStatus = null;
    target.txtHumanNum = null;
    target.txtHumanNumUnit = null;
    target.lvDishList = null;
    target.llOrderDish = null;
    target.lvOrderDishList = null;
    target.llRefundDish = null;
    target.lvRefundDishList = null;
    target.txtReason = null;
    target.txtCancelReason = null;
    target.rlReason = null;
    target.txtRemark = null;
    target.rlRemark = null;
    target.dishNum = null;
    target.totalAndPayPrice = null;
    target.imgBtnMore = null;
    target.imgBtnPrint = null;
    target.llAboutOrderDetail = null;
    target.btnSure = null;
    target.llButtomBtn = null;
    target.llButtom = null;
    target.rlRoot = null;
    target.llRoot = null;
    target.noDataLayout = null;
    target.totalAndPayPriceLong = null;
    target.second_top_layout = null;
    target.no_desk_time = null;
    target.order_no_tv = null;
    target.no_desk_top = null;
    target.ll_back_c = null;
    target.sure_layout = null;
    target.scrollView = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // fragment reachable from that view. Removing it and then nulling the stored view drops both
    // links.
    view9c1.setOnClickListener(null);
    view9c1 = null;
    view941.setOnClickListener(null);
    view941 = null;
    view9df.setOnClickListener(null);
    view9df = null;
    view8fb.setOnClickListener(null);
    view8fb = null;
    view886.setOnClickListener(null);
    view886 = null;
    view77a.setOnClickListener(null);
    view77a = null;
    viewa67.setOnClickListener(null);
    viewa67 = null;
    // back_btn's listener is cleared like the others, even though the fragment had no field for it
    // to null.
    viewa7a.setOnClickListener(null);
    viewa7a = null;
  }
}
