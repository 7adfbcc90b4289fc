/*
 * Connects an OfflineCheckOutFragment to the views of its inflated layout. The constructor looks
 * up each required view by resource id under the given root, casts it to the type the fragment
 * field declares and stores it there. It also attaches debouncing click listeners that forward
 * taps to the fragment's onClick, onKeyBoardClick or deleteIvOnclick. Every view that gets a
 * listener is also kept in a field of this object so that unbind can detach it later. unbind nulls
 * every fragment field set here, removes every listener and drops the target, so it can run once
 * per binding; a second call throws IllegalStateException.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.MoneyEditText;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

public class OfflineCheckOutFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses null
   * here to mean the bindings are already cleared.
   */
  private OfflineCheckOutFragment target;

  /**
   * Holds the raw View only so unbind can remove its listener. The fragment's
   * preferential_shop_layout field refers to the same view, cast to LinearLayout.
   */
  private View preferentialShopLayoutView;

  private View memberPreferentialLayoutView;

  private View saleLayoutView;

  private View eraseZeroTvView;

  private View printPreOrderTvView;

  private View chooseCouponsIvView;

  private View couponsLabelTvView;

  private View moneyLayoutView;

  private View bankCardLayoutView;

  private View wxZfbLayoutView;

  private View otherPayWayLayoutView;

  private View sureLayoutView;

  /**
   * The discount setting icon has no fragment field, so this is the only reference to it, and it
   * is used only to detach its listener in unbind.
   */
  private View discountSettingIvView;

  /**
   * This field and the ones through deleteTvView hold the on-screen keypad keys, which all report
   * to onKeyBoardClick.
   */
  private View numOneTvView;

  private View numFourTvView;

  private View numSevenTvView;

  private View dotTvView;

  private View numTwoTvView;

  private View numFiveTvView;

  private View numEightTvView;

  private View numZeroTvView;

  private View numThreeTvView;

  private View numSixTvView;

  private View numNineTvView;

  private View deleteTvView;

  /**
   * This field and the next three hold the clear icons beside the four payment amount inputs,
   * which all report to deleteIvOnclick.
   */
  private View cashDeleteIvView;

  private View zwDeleteIvView;

  private View blankDeleteIvView;

  private View otherPayDeleteIvView;

  /**
   * Must run after the fragment's layout has been inflated into source. Any id that is missing
   * under source, or any view whose type differs from the fragment field, throws at once, so the
   * binding either completes or fails during construction.
   */
  @UiThread
  public OfflineCheckOutFragment_ViewBinding(final OfflineCheckOutFragment target, View source) {
    this.target = target;

    // Scratch variable for views that need both a field and a listener. Each block reassigns it
    // before use, so it never carries a view from one block to the next.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. Its description string is
    // only used in the exception message, which then names the field that could not be bound.
    target.total_amount_tv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'total_amount_tv'", TextView.class);
    target.total_amount_decimal_tv = Utils.findRequiredViewAsType(source, R.id.total_amount_decimal_tv, "field 'total_amount_decimal_tv'", TextView.class);
    target.shop_preferential_tv = Utils.findRequiredViewAsType(source, R.id.shop_preferential_tv, "field 'shop_preferential_tv'", TextView.class);
    target.preferential_shop_detail_tv = Utils.findRequiredViewAsType(source, R.id.preferential_shop_detail_tv, "field 'preferential_shop_detail_tv'", TextView.class);
    // Views that also get a listener are looked up and cast in two steps so the uncast View can be
    // stored for unbind. The description names both the field and the method, so a failure shows
    // which binding was missing.
    view = Utils.findRequiredView(source, R.id.preferential_shop_layout, "field 'preferential_shop_layout' and method 'onClick'");
    target.preferential_shop_layout = Utils.castView(view, R.id.preferential_shop_layout, "field 'preferential_shop_layout'", LinearLayout.class);
    preferentialShopLayoutView = view;
    // The listener captures the constructor's final target parameter rather than this.target, so
    // it keeps a reference to the fragment until unbind removes it. DebouncingOnClickListener
    // drops a click that arrives before the main thread has re-enabled clicks after the previous
    // one, and that gate is shared by every such listener in the app.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. Many views share onClick, so the fragment has to branch
        // on the view's id to tell them apart.
        target.onClick(p0);
      }
    });
    target.member_tv = Utils.findRequiredViewAsType(source, R.id.member_tv, "field 'member_tv'", TextView.class);
    target.member_preferential_detail_tv = Utils.findRequiredViewAsType(source, R.id.member_preferential_detail_tv, "field 'member_preferential_detail_tv'", TextView.class);
    target.member_preferential_money_tv = Utils.findRequiredViewAsType(source, R.id.member_preferential_money_tv, "field 'member_preferential_money_tv'", TextView.class);
    // Member preferential row: the field is cast to LinearLayout and taps reach the same shared
    // onClick as the shop preferential row.
    view = Utils.findRequiredView(source, R.id.member_preferential_layout, "field 'member_preferential_layout' and method 'onClick'");
    target.member_preferential_layout = Utils.castView(view, R.id.member_preferential_layout, "field 'member_preferential_layout'", LinearLayout.class);
    memberPreferentialLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sale_tv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'sale_tv'", TextView.class);
    target.sale_detail_tv = Utils.findRequiredViewAsType(source, R.id.sale_detail_tv, "field 'sale_detail_tv'", TextView.class);
    // Sale row: bound like the two rows above, as a LinearLayout field plus a forwarding listener.
    view = Utils.findRequiredView(source, R.id.sale_layout, "field 'sale_layout' and method 'onClick'");
    target.sale_layout = Utils.castView(view, R.id.sale_layout, "field 'sale_layout'", LinearLayout.class);
    saleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rmb_unit_label = Utils.findRequiredViewAsType(source, R.id.rmb_unit_label, "field 'rmb_unit_label'", TextView.class);
    target.need_income_tv = Utils.findRequiredViewAsType(source, R.id.need_income_tv, "field 'need_income_tv'", TextView.class);
    target.need_income_decimal_tv = Utils.findRequiredViewAsType(source, R.id.need_income_decimal_tv, "field 'need_income_decimal_tv'", TextView.class);
    // A plain TextView made tappable; its taps go through the shared onClick and are told apart
    // only by id.
    view = Utils.findRequiredView(source, R.id.erase_zero_tv, "field 'erase_zero_tv' and method 'onClick'");
    target.erase_zero_tv = Utils.castView(view, R.id.erase_zero_tv, "field 'erase_zero_tv'", TextView.class);
    eraseZeroTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Print pre-order text: same pattern, a TextView field plus a listener to the shared onClick.
    view = Utils.findRequiredView(source, R.id.print_pre_order_tv, "field 'print_pre_order_tv' and method 'onClick'");
    target.print_pre_order_tv = Utils.castView(view, R.id.print_pre_order_tv, "field 'print_pre_order_tv'", TextView.class);
    printPreOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The coupon icon and the coupon label below both forward to onClick. The fragment has to
    // handle both ids if either one should open the same action.
    view = Utils.findRequiredView(source, R.id.choose_coupons_iv, "field 'choose_coupons_iv' and method 'onClick'");
    target.choose_coupons_iv = Utils.castView(view, R.id.choose_coupons_iv, "field 'choose_coupons_iv'", ImageView.class);
    chooseCouponsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupons_label_tv, "field 'coupons_label_tv' and method 'onClick'");
    target.coupons_label_tv = Utils.castView(view, R.id.coupons_label_tv, "field 'coupons_label_tv'", TextView.class);
    couponsLabelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coupons_name_tv = Utils.findRequiredViewAsType(source, R.id.coupons_name_tv, "field 'coupons_name_tv'", TextView.class);
    target.preferential_count_tv = Utils.findRequiredViewAsType(source, R.id.preferential_count_tv, "field 'preferential_count_tv'", TextView.class);
    target.total_need_income_tv = Utils.findRequiredViewAsType(source, R.id.total_need_income_tv, "field 'total_need_income_tv'", TextView.class);
    target.total_need_income_decimal_tv = Utils.findRequiredViewAsType(source, R.id.total_need_income_decimal_tv, "field 'total_need_income_decimal_tv'", TextView.class);
    // The four payment method rows (money, bank card, wx_zfb, other) are each cast to
    // RelativeLayout and share onClick, so the fragment picks the payment method by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.money_layout, "field 'money_layout' and method 'onClick'");
    target.money_layout = Utils.castView(view, R.id.money_layout, "field 'money_layout'", RelativeLayout.class);
    moneyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_layout, "field 'bank_card_layout' and method 'onClick'");
    target.bank_card_layout = Utils.castView(view, R.id.bank_card_layout, "field 'bank_card_layout'", RelativeLayout.class);
    bankCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_zfb_layout, "field 'wx_zfb_layout' and method 'onClick'");
    target.wx_zfb_layout = Utils.castView(view, R.id.wx_zfb_layout, "field 'wx_zfb_layout'", RelativeLayout.class);
    wxZfbLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resource id is other_payway_layout, but the field and the description use
    // other_pay_way_layout. A failure message therefore shows the field name, not the id spelling.
    view = Utils.findRequiredView(source, R.id.other_payway_layout, "field 'other_pay_way_layout' and method 'onClick'");
    target.other_pay_way_layout = Utils.castView(view, R.id.other_payway_layout, "field 'other_pay_way_layout'", RelativeLayout.class);
    otherPayWayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the sure_layout block, the views are bound to fields only; taps on them are not
    // routed to the fragment by this class.
    target.need_come_in_tv = Utils.findRequiredViewAsType(source, R.id.need_come_in_tv, "field 'need_come_in_tv'", TextView.class);
    target.come_in_detail_tv = Utils.findRequiredViewAsType(source, R.id.come_in_detail_tv, "field 'come_in_detail_tv'", TextView.class);
    target.total_cost_tv = Utils.findRequiredViewAsType(source, R.id.total_cost_tv, "field 'total_cost_tv'", TextView.class);
    target.need_receive_tv = Utils.findRequiredViewAsType(source, R.id.need_receive_tv, "field 'need_receive_tv'", TextView.class);
    target.shop_preferential_cash_tv = Utils.findRequiredViewAsType(source, R.id.shop_preferential_cash_tv, "field 'shop_preferential_cash_tv'", TextView.class);
    target.coupon_preferential_cash_tv = Utils.findRequiredViewAsType(source, R.id.coupon_preferential_cash_tv, "field 'coupon_preferential_cash_tv'", TextView.class);
    target.erase_zero_cash_tv = Utils.findRequiredViewAsType(source, R.id.erase_zero_cash_tv, "field 'erase_zero_cash_tv'", TextView.class);
    target.actual_receive_tv = Utils.findRequiredViewAsType(source, R.id.actual_receive_tv, "field 'actual_receive_tv'", TextView.class);
    target.go_on_check_out_layout = Utils.findRequiredViewAsType(source, R.id.go_on_check_out_layout, "field 'go_on_check_out_layout'", LinearLayout.class);
    target.other_pay_way_tv = Utils.findRequiredViewAsType(source, R.id.other_pay_way_tv, "field 'other_pay_way_tv'", TextView.class);
    target.tv_check_out = Utils.findRequiredViewAsType(source, R.id.tv_check_out, "field 'tv_check_out'", TextView.class);
    // The cast targets the app's QNRelativeLayout, so the layout XML must declare this id with
    // that class or a subclass, or the cast throws.
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", QNRelativeLayout.class);
    // The field is lldivideCount but the id is ll_count and the description says llCount. A
    // missing view is reported as llCount.
    target.lldivideCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", QNLinearLayout.class);
    target.show_coupons_layout = Utils.findRequiredViewAsType(source, R.id.show_coupons_layout, "field 'show_coupons_layout'", QNLinearLayout.class);
    // The erase_zero_layout field is bound to the erase_zero_privilege_layout id.
    target.erase_zero_layout = Utils.findRequiredViewAsType(source, R.id.erase_zero_privilege_layout, "field 'erase_zero_layout'", QNLinearLayout.class);
    target.privilege_layout = Utils.findRequiredViewAsType(source, R.id.privilege_layout, "field 'privilege_layout'", QNLinearLayout.class);
    target.privilege_name_tv = Utils.findRequiredViewAsType(source, R.id.privilege_name_tv, "field 'privilege_name_tv'", TextView.class);
    target.privilege_count_tv = Utils.findRequiredViewAsType(source, R.id.privilege_count_tv, "field 'privilege_count_tv'", TextView.class);
    target.coupon_count_tv = Utils.findRequiredViewAsType(source, R.id.coupon_count_tv, "field 'coupon_count_tv'", TextView.class);
    target.zero_privileges_tv = Utils.findRequiredViewAsType(source, R.id.zero_privileges_tv, "field 'zero_privileges_tv'", TextView.class);
    // These four MoneyEditText inputs hold the amounts for cash, zw, blank and other payment. Each
    // is paired with a clear icon that is wired to deleteIvOnclick near the end of the
    // constructor.
    target.input_cash_et = Utils.findRequiredViewAsType(source, R.id.input_cash_et, "field 'input_cash_et'", MoneyEditText.class);
    target.zw_pay_et = Utils.findRequiredViewAsType(source, R.id.zw_pay_et, "field 'zw_pay_et'", MoneyEditText.class);
    target.blank_pay_et = Utils.findRequiredViewAsType(source, R.id.blank_pay_et, "field 'blank_pay_et'", MoneyEditText.class);
    target.other_pay_et = Utils.findRequiredViewAsType(source, R.id.other_pay_et, "field 'other_pay_et'", MoneyEditText.class);
    target.other_pay_layout = Utils.findRequiredViewAsType(source, R.id.other_pay_layout, "field 'other_pay_layout'", QNRelativeLayout.class);
    target.blank_pay_layout = Utils.findRequiredViewAsType(source, R.id.blank_pay_layout, "field 'blank_pay_layout'", QNRelativeLayout.class);
    target.zw_pay_layout = Utils.findRequiredViewAsType(source, R.id.zw_pay_layout, "field 'zw_pay_layout'", QNRelativeLayout.class);
    target.cash_pay_layout = Utils.findRequiredViewAsType(source, R.id.cash_pay_layout, "field 'cash_pay_layout'", QNRelativeLayout.class);
    target.still_need_pay_tv = Utils.findRequiredViewAsType(source, R.id.still_need_pay_tv, "field 'still_need_pay_tv'", TextView.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", QNLinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.no_pay_way_tv = Utils.findRequiredViewAsType(source, R.id.no_pay_way_tv, "field 'no_pay_way_tv'", TextView.class);
    // The divider views from line_01 to line_11 are all cast to TextView. Changing one to another
    // widget type in the layout makes this cast throw.
    target.line01 = Utils.findRequiredViewAsType(source, R.id.line_01, "field 'line01'", TextView.class);
    target.line0 = Utils.findRequiredViewAsType(source, R.id.line_0, "field 'line0'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line_2, "field 'line2'", TextView.class);
    target.line3 = Utils.findRequiredViewAsType(source, R.id.line_3, "field 'line3'", TextView.class);
    target.line4 = Utils.findRequiredViewAsType(source, R.id.line_4, "field 'line4'", TextView.class);
    target.line5 = Utils.findRequiredViewAsType(source, R.id.line_5, "field 'line5'", TextView.class);
    target.line6 = Utils.findRequiredViewAsType(source, R.id.line_6, "field 'line6'", TextView.class);
    target.line07 = Utils.findRequiredViewAsType(source, R.id.line_07, "field 'line07'", TextView.class);
    target.line08 = Utils.findRequiredViewAsType(source, R.id.line_08, "field 'line08'", TextView.class);
    target.line09 = Utils.findRequiredViewAsType(source, R.id.line_09, "field 'line09'", TextView.class);
    target.line10 = Utils.findRequiredViewAsType(source, R.id.line_10, "field 'line10'", TextView.class);
    target.line11 = Utils.findRequiredViewAsType(source, R.id.line_11, "field 'line11'", TextView.class);
    target.other_pay_way_detail_tv = Utils.findRequiredViewAsType(source, R.id.other_pay_way_detail_tv, "field 'other_pay_way_detail_tv'", TextView.class);
    // The confirm row is a QNLinearLayout with a field and a listener to the shared onClick.
    view = Utils.findRequiredView(source, R.id.sure_layout, "field 'sure_layout' and method 'onClick'");
    target.sure_layout = Utils.castView(view, R.id.sure_layout, "field 'sure_layout'", QNLinearLayout.class);
    sureLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv01 is bound to a field only and gets no listener.
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'iv01'", ImageView.class);
    // Bound for its click only: the description names just the method, and no fragment field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.discount_setting_iv, "method 'onClick'");
    discountSettingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The keypad keys are bound in column order (1, 4, 7, dot, 2, 5, 8, 0, 3, 6, 9, delete). The
    // order only decides which missing id is reported first. All of them call onKeyBoardClick with
    // the pressed key, which must tell digits, the dot and delete apart by id.
    view = Utils.findRequiredView(source, R.id.num_one_tv, "method 'onKeyBoardClick'");
    numOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_four_tv, "method 'onKeyBoardClick'");
    numFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_seven_tv, "method 'onKeyBoardClick'");
    numSevenTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // The decimal point key goes to the same handler as the digits, so onKeyBoardClick decides how
    // a dot is added to the current amount.
    view = Utils.findRequiredView(source, R.id.dot_tv, "method 'onKeyBoardClick'");
    dotTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_two_tv, "method 'onKeyBoardClick'");
    numTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_five_tv, "method 'onKeyBoardClick'");
    numFiveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_eight_tv, "method 'onKeyBoardClick'");
    numEightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_zero_tv, "method 'onKeyBoardClick'");
    numZeroTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_three_tv, "method 'onKeyBoardClick'");
    numThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_six_tv, "method 'onKeyBoardClick'");
    numSixTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_nine_tv, "method 'onKeyBoardClick'");
    numNineTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // This keypad delete key is separate from the four clear icons below. It goes to
    // onKeyBoardClick, not to deleteIvOnclick.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onKeyBoardClick'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKeyBoardClick(p0);
      }
    });
    // One clear icon per payment input (cash, zw, blank, other). All four share deleteIvOnclick,
    // which receives the tapped icon and has to map its id to the matching MoneyEditText.
    view = Utils.findRequiredView(source, R.id.cash_delete_iv, "method 'deleteIvOnclick'");
    cashDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIvOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zw_delete_iv, "method 'deleteIvOnclick'");
    zwDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIvOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.blank_delete_iv, "method 'deleteIvOnclick'");
    blankDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIvOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_pay_delete_iv, "method 'deleteIvOnclick'");
    otherPayDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIvOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    OfflineCheckOutFragment target = this.target;
    // A second unbind finds this.target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before any other step, so a nested or repeated unbind during the
    // clearing below also throws instead of running twice.
    this.target = null;

    // Nulling every bound field releases the fragment's references to the old view tree. Fragment
    // code that reads these fields after unbind gets null and must check for it.
    // discount_setting_iv has no field and so is absent from this list.
    target.total_amount_tv = null;
    target.total_amount_decimal_tv = null;
    target.shop_preferential_tv = null;
    target.preferential_shop_detail_tv = null;
    target.preferential_shop_layout = null;
    target.member_tv = null;
    target.member_preferential_detail_tv = null;
    target.member_preferential_money_tv = null;
    target.member_preferential_layout = null;
    target.sale_tv = null;
    target.sale_detail_tv = null;
    target.sale_layout = null;
    target.rmb_unit_label = null;
    target.need_income_tv = null;
    target.need_income_decimal_tv = null;
    target.erase_zero_tv = null;
    target.print_pre_order_tv = null;
    target.choose_coupons_iv = null;
    target.coupons_label_tv = null;
    target.coupons_name_tv = null;
    target.preferential_count_tv = null;
    target.total_need_income_tv = null;
    target.total_need_income_decimal_tv = null;
    target.money_layout = null;
    target.bank_card_layout = null;
    target.wx_zfb_layout = null;
    target.other_pay_way_layout = null;
    target.need_come_in_tv = null;
    target.come_in_detail_tv = null;
    target.total_cost_tv = null;
    target.need_receive_tv = null;
    target.shop_preferential_cash_tv = null;
    target.coupon_preferential_cash_tv = null;
    target.erase_zero_cash_tv = null;
    target.actual_receive_tv = null;
    target.go_on_check_out_layout = null;
    target.other_pay_way_tv = null;
    target.tv_check_out = null;
    target.llDiscount = null;
    target.lldivideCount = null;
    target.show_coupons_layout = null;
    target.erase_zero_layout = null;
    target.privilege_layout = null;
    target.privilege_name_tv = null;
    target.privilege_count_tv = null;
    target.coupon_count_tv = null;
    target.zero_privileges_tv = null;
    target.input_cash_et = null;
    target.zw_pay_et = null;
    target.blank_pay_et = null;
    target.other_pay_et = null;
    target.other_pay_layout = null;
    target.blank_pay_layout = null;
    target.zw_pay_layout = null;
    target.cash_pay_layout = null;
    target.still_need_pay_tv = null;
    target.keyboard_layout = null;
    target.scroll_view = null;
    target.no_pay_way_tv = null;
    target.line01 = null;
    target.line0 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.line6 = null;
    target.line07 = null;
    target.line08 = null;
    target.line09 = null;
    target.line10 = null;
    target.line11 = null;
    target.other_pay_way_detail_tv = null;
    target.sure_layout = null;
    target.iv01 = null;

    // Each listener captures the fragment, so removing it drops the view's reference back to the
    // fragment and stops taps from reaching a fragment whose view fields are now null. The stored
    // View is then released too.
    preferentialShopLayoutView.setOnClickListener(null);
    preferentialShopLayoutView = null;
    memberPreferentialLayoutView.setOnClickListener(null);
    memberPreferentialLayoutView = null;
    saleLayoutView.setOnClickListener(null);
    saleLayoutView = null;
    eraseZeroTvView.setOnClickListener(null);
    eraseZeroTvView = null;
    printPreOrderTvView.setOnClickListener(null);
    printPreOrderTvView = null;
    chooseCouponsIvView.setOnClickListener(null);
    chooseCouponsIvView = null;
    couponsLabelTvView.setOnClickListener(null);
    couponsLabelTvView = null;
    moneyLayoutView.setOnClickListener(null);
    moneyLayoutView = null;
    bankCardLayoutView.setOnClickListener(null);
    bankCardLayoutView = null;
    wxZfbLayoutView.setOnClickListener(null);
    wxZfbLayoutView = null;
    otherPayWayLayoutView.setOnClickListener(null);
    otherPayWayLayoutView = null;
    sureLayoutView.setOnClickListener(null);
    sureLayoutView = null;
    // The discount setting icon is released only here, since no fragment field pointed at it.
    discountSettingIvView.setOnClickListener(null);
    discountSettingIvView = null;
    // The keypad keys are released in the same order they were bound; the order has no effect on
    // the result.
    numOneTvView.setOnClickListener(null);
    numOneTvView = null;
    numFourTvView.setOnClickListener(null);
    numFourTvView = null;
    numSevenTvView.setOnClickListener(null);
    numSevenTvView = null;
    dotTvView.setOnClickListener(null);
    dotTvView = null;
    numTwoTvView.setOnClickListener(null);
    numTwoTvView = null;
    numFiveTvView.setOnClickListener(null);
    numFiveTvView = null;
    numEightTvView.setOnClickListener(null);
    numEightTvView = null;
    numZeroTvView.setOnClickListener(null);
    numZeroTvView = null;
    numThreeTvView.setOnClickListener(null);
    numThreeTvView = null;
    numSixTvView.setOnClickListener(null);
    numSixTvView = null;
    numNineTvView.setOnClickListener(null);
    numNineTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
    // The four clear icons are released last. After this, no view bound by this object still calls
    // into the fragment.
    cashDeleteIvView.setOnClickListener(null);
    cashDeleteIvView = null;
    zwDeleteIvView.setOnClickListener(null);
    zwDeleteIvView = null;
    blankDeleteIvView.setOnClickListener(null);
    blankDeleteIvView = null;
    otherPayDeleteIvView.setOnClickListener(null);
    otherPayDeleteIvView = null;
  }
}
