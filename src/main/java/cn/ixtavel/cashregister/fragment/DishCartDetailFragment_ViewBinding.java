/*
 * Binds the views of a DishCartDetailFragment layout to the fragment's fields and sends clicks on
 * eleven of them to the fragment's single onViewClicked method, then undoes all of it on unbind.
 * The constructor looks up each view by resource id under the source view, casts it to the field's
 * widget type and stores it on the target. For each clickable view it also keeps its own reference
 * and attaches a debouncing click listener. unbind is meant to run once after construction: it
 * drops the target, nulls every bound field and detaches each stored listener, and a second call
 * throws.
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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Acts as the Unbinder the fragment holds from binding until its views are torn down, so the
 * fragment's widget fields are non-null only between construction and unbind.
 */
public class DishCartDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; unbind sets it to null, which also marks the
   * binding as already cleared.
   */
  private DishCartDetailFragment target;

  /**
   * These eleven View fields hold only the views that got click listeners. They are separate from
   * the target's fields so unbind can still remove each listener after the fragment's own
   * references are nulled.
   */
  private View backBtnView;
  private View deskLlView;
  private View llDeskSameOrderView;
  private View imgHumanNumRefundView;
  private View imgHumanNumPlusView;
  private View imgCheckView;
  private View rlDeskSameOrderView;
  private View rlRemarkView;
  private View btnSureView;
  private View llBackView;
  private View llBackCView;

  /**
   * Precondition: source is the inflated root that contains every id used below. Any missing id
   * makes findRequiredView fail with an exception whose message includes the description string,
   * so a layout change that drops or renames one of these ids fails here rather than later with a
   * null field.
   */
  @UiThread
  public DishCartDetailFragment_ViewBinding(final DishCartDetailFragment target, View source) {
    this.target = target;

    View view;
    // The lookup and cast are split because the uncast View is needed twice, once for the typed
    // field and once for attaching the listener and keeping the reference for unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class calls this same handler with the clicked view, so the
        // fragment must tell them apart by the view's id; adding a new clickable id needs a
        // matching branch there.
        target.onViewClicked(p0);
      }
    });
    // Views that only show data get no listener and no saved reference, so findRequiredViewAsType
    // does the lookup and the cast in one call.
    target.deskTxt = Utils.findRequiredViewAsType(source, R.id.desk_txt, "field 'deskTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.desk_ll, "field 'deskLl' and method 'onViewClicked'");
    target.deskLl = Utils.castView(view, R.id.desk_ll, "field 'deskLl'", LinearLayout.class);
    deskLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dealtypeAndTime = Utils.findRequiredViewAsType(source, R.id.dealtype_and_time, "field 'dealtypeAndTime'", TextView.class);
    target.imgNewOrderCheck = Utils.findRequiredViewAsType(source, R.id.img_new_order_check, "field 'imgNewOrderCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_desk_same_order, "field 'llDeskSameOrder' and method 'onViewClicked'");
    target.llDeskSameOrder = Utils.castView(view, R.id.ll_desk_same_order, "field 'llDeskSameOrder'", LinearLayout.class);
    llDeskSameOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHuman = Utils.findRequiredViewAsType(source, R.id.txt_human, "field 'txtHuman'", TextView.class);
    // The refund and plus images around txtHumanNum are both clickable and share the handler.
    view = Utils.findRequiredView(source, R.id.img_human_num_refund, "field 'imgHumanNumRefund' and method 'onViewClicked'");
    target.imgHumanNumRefund = Utils.castView(view, R.id.img_human_num_refund, "field 'imgHumanNumRefund'", ImageView.class);
    imgHumanNumRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_human_num_plus, "field 'imgHumanNumPlus' and method 'onViewClicked'");
    target.imgHumanNumPlus = Utils.castView(view, R.id.img_human_num_plus, "field 'imgHumanNumPlus'", ImageView.class);
    imgHumanNumPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtHumanNum = Utils.findRequiredViewAsType(source, R.id.txt_human_num, "field 'txtHumanNum'", TextView.class);
    target.sameTxt = Utils.findRequiredViewAsType(source, R.id.same_txt, "field 'sameTxt'", TextView.class);
    // imgCheck is both cast to an ImageView field and given a listener; its click arrives at
    // onViewClicked, not through any checkbox state.
    view = Utils.findRequiredView(source, R.id.img_check, "field 'imgCheck' and method 'onViewClicked'");
    target.imgCheck = Utils.castView(view, R.id.img_check, "field 'imgCheck'", ImageView.class);
    imgCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_desk_same_order, "field 'rlDeskSameOrder' and method 'onViewClicked'");
    target.rlDeskSameOrder = Utils.castView(view, R.id.rl_desk_same_order, "field 'rlDeskSameOrder'", RelativeLayout.class);
    rlDeskSameOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddDish = Utils.findRequiredViewAsType(source, R.id.ll_add_dish, "field 'llAddDish'", LinearLayout.class);
    // QNScrollView and NoScrollListView are the project's own view classes; the cast only checks
    // that the layout declares exactly these types at these ids.
    target.scView = Utils.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", QNScrollView.class);
    target.rcDishList = Utils.findRequiredViewAsType(source, R.id.rc_dish_list, "field 'rcDishList'", SwipeMenuRecyclerView.class);
    target.orderSameTxt = Utils.findRequiredViewAsType(source, R.id.order_same_txt, "field 'orderSameTxt'", TextView.class);
    target.llOrderDish = Utils.findRequiredViewAsType(source, R.id.ll_order_dish, "field 'llOrderDish'", LinearLayout.class);
    target.lvOrderDishList = Utils.findRequiredViewAsType(source, R.id.lv_order_dish_list, "field 'lvOrderDishList'", NoScrollListView.class);
    target.llAddDishOrder = Utils.findRequiredViewAsType(source, R.id.ll_add_dish_order, "field 'llAddDishOrder'", LinearLayout.class);
    target.lvAddDishList = Utils.findRequiredViewAsType(source, R.id.lv_add_dish_list, "field 'lvAddDishList'", NoScrollListView.class);
    target.llRefundDish = Utils.findRequiredViewAsType(source, R.id.ll_refund_dish, "field 'llRefundDish'", LinearLayout.class);
    target.lvRefundDishList = Utils.findRequiredViewAsType(source, R.id.lv_refund_dish_list, "field 'lvRefundDishList'", NoScrollListView.class);
    // vLineButtom is bound as a plain View with no cast, so any widget type at v_line_buttom is
    // accepted.
    target.vLineButtom = Utils.findRequiredView(source, R.id.v_line_buttom, "field 'vLineButtom'");
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class);
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dishNum = Utils.findRequiredViewAsType(source, R.id.dish_num, "field 'dishNum'", TextView.class);
    target.totalAndPayPrice = Utils.findRequiredViewAsType(source, R.id.total_and_pay_price, "field 'totalAndPayPrice'", TextView.class);
    // btnSure is declared as a TextView, so the layout element at btn_sure must be a TextView or a
    // subclass of it for the cast to pass.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    // The field name orderNo differs from its id txt_orderno, so a search by id will not match the
    // field name.
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.txt_orderno, "field 'orderNo'", TextView.class);
    target.llChangeNum = Utils.findRequiredViewAsType(source, R.id.ll_change_num, "field 'llChangeNum'", LinearLayout.class);
    target.txtDealNum = Utils.findRequiredViewAsType(source, R.id.txt_deal_num, "field 'txtDealNum'", TextView.class);
    target.txtHumanPro = Utils.findRequiredViewAsType(source, R.id.txt_human_pro, "field 'txtHumanPro'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
    target.txtAddDish = Utils.findRequiredViewAsType(source, R.id.txt_add_dish, "field 'txtAddDish'", TextView.class);
    target.txtWeighTips = Utils.findRequiredViewAsType(source, R.id.txt_weigh_tips, "field 'txtWeighTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back_c is the second back-style LinearLayout; like llBack it goes to onViewClicked, and
    // the handler tells the two apart by id.
    view = Utils.findRequiredView(source, R.id.ll_back_c, "field 'll_back_c' and method 'onViewClicked'");
    target.ll_back_c = Utils.castView(view, R.id.ll_back_c, "field 'll_back_c'", LinearLayout.class);
    llBackCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bindings take in the header and bottom-bar containers and the title text, with
    // no listeners.
    target.second_top_layout = Utils.findRequiredViewAsType(source, R.id.second_top_layout, "field 'second_top_layout'", RelativeLayout.class);
    target.no_desk_top = Utils.findRequiredViewAsType(source, R.id.no_desk_top, "field 'no_desk_top'", RelativeLayout.class);
    target.desk_top_layout = Utils.findRequiredViewAsType(source, R.id.desk_top_layout, "field 'desk_top_layout'", RelativeLayout.class);
    target.bottom_btn_layout = Utils.findRequiredViewAsType(source, R.id.bottom_btn_layout, "field 'bottom_btn_layout'", LinearLayout.class);
    target.txtTopTitle = Utils.findRequiredViewAsType(source, R.id.txt_top_title, "field 'txtTopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishCartDetailFragment target = this.target;
    // Reading into a local first lets this check run before anything changes; a second unbind
    // finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the field resets makes any further unbind call fail at the
    // guard above.
    this.target = null;

    // Each field set in the constructor is nulled here, so after unbind every one of these
    // references on the fragment is null, and any later use of them throws a NullPointerException.
    target.backBtn = null;
    target.deskTxt = null;
    target.deskLl = null;
    target.dealtypeAndTime = null;
    target.imgNewOrderCheck = null;
    target.llDeskSameOrder = null;
    target.txtHuman = null;
    target.imgHumanNumRefund = null;
    target.imgHumanNumPlus = null;
    target.txtHumanNum = null;
    target.sameTxt = null;
    target.imgCheck = null;
    target.rlDeskSameOrder = null;
    target.llAddDish = null;
    target.scView = null;
    target.rcDishList = null;
    target.orderSameTxt = null;
    target.llOrderDish = null;
    target.lvOrderDishList = null;
    target.llAddDishOrder = null;
    target.lvAddDishList = null;
    target.llRefundDish = null;
    target.lvRefundDishList = null;
    target.vLineButtom = null;
    target.txtRemark = null;
    target.rlRemark = null;
    target.dishNum = null;
    target.totalAndPayPrice = null;
    target.btnSure = null;
    target.llButtom = null;
    target.orderNo = null;
    target.llChangeNum = null;
    target.txtDealNum = null;
    target.txtHumanPro = null;
    target.llTotal = null;
    target.txtAddDish = null;
    target.txtWeighTips = null;
    target.llBack = null;
    target.ll_back_c = null;
    target.second_top_layout = null;
    target.no_desk_top = null;
    target.desk_top_layout = null;
    target.bottom_btn_layout = null;
    target.txtTopTitle = null;

    // Each listener is an anonymous class that captured the fragment, so removing it stops a view
    // that outlives the fragment from keeping the fragment reachable; the saved View references
    // are then dropped too.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    deskLlView.setOnClickListener(null);
    deskLlView = null;
    llDeskSameOrderView.setOnClickListener(null);
    llDeskSameOrderView = null;
    imgHumanNumRefundView.setOnClickListener(null);
    imgHumanNumRefundView = null;
    imgHumanNumPlusView.setOnClickListener(null);
    imgHumanNumPlusView = null;
    imgCheckView.setOnClickListener(null);
    imgCheckView = null;
    rlDeskSameOrderView.setOnClickListener(null);
    rlDeskSameOrderView = null;
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    // This is the last of the eleven views with listeners, matching the eleven set in the
    // constructor; a new clickable binding needs both a saved field and a removal here.
    llBackCView.setOnClickListener(null);
    llBackCView = null;
  }
}
