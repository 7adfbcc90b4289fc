/*
 * Connects DiscountDialog's layout to its fields and click handlers. The constructor looks up the
 * input field, the grid and the two layouts and assigns them. It then gives each clickable view a
 * debouncing listener that forwards to onClick, to onClickKeyBoard, or for sure_tv to both in that
 * order, and keeps that view in a field. unbind() clears the dialog's view fields, detaches every
 * listener and drops the stored views, and it works only once.
 */
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.MoneyEditText;

public class DiscountDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here marks the bindings as cleared.
   */
  private DiscountDialog target;

  /**
   * Each view field holds one view that got a click listener, so unbind() can remove the listener
   * again; this one is the input field.
   */
  private View view2131165641;

  private View view2131165725;

  private View view2131166101;

  private View view2131165615;

  private View view2131166257;

  private View view2131165964;

  private View view2131165962;

  private View view2131165966;

  private View view2131165482;

  private View view2131165969;

  private View view2131165961;

  private View view2131165960;

  private View view2131165970;

  private View view2131165968;

  private View view2131165967;

  private View view2131165963;

  private View view2131165433;

  @UiThread
  public DiscountDialog_ViewBinding(DiscountDialog target) {
    // Uses the window's decor view as the search root, so the dialog must have set its content
    // view before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountDialog_ViewBinding(final DiscountDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing view throws with the quoted text naming the field and method.
    view = Utils.findRequiredView(source, R.id.input_discount_et, "field 'discount_et' and method 'onClick'");
    // castView checks the type, so the view must be a MoneyEditText.
    target.discount_et = Utils.castView(view, R.id.input_discount_et, "field 'discount_et'", MoneyEditText.class);
    view2131165641 = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are fields only; they get no click listener and so no stored view.
    target.discount_rv = Utils.findRequiredViewAsType(source, R.id.discount_rv, "field 'discount_rv'", RecyclerView.class);
    target.btn_layout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btn_layout'", LinearLayout.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_tv, "method 'onClick'");
    view2131165725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view2131166101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
    view2131165615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sure_tv calls onClick first, which may dismiss the dialog, then onClickKeyBoard, which has
    // no case for this id.
    view = Utils.findRequiredView(source, R.id.sure_tv, "method 'onClick' and method 'onClickKeyBoard'");
    view2131166257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClickKeyBoard(p0);
      }
    });
    // Each number-pad key from here on goes only to onClickKeyBoard, which maps it to a key event.
    view = Utils.findRequiredView(source, R.id.num_one_tv, "method 'onClickKeyBoard'");
    view2131165964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_four_tv, "method 'onClickKeyBoard'");
    view2131165962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_seven_tv, "method 'onClickKeyBoard'");
    view2131165966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dot_tv, "method 'onClickKeyBoard'");
    view2131165482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_two_tv, "method 'onClickKeyBoard'");
    view2131165969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_five_tv, "method 'onClickKeyBoard'");
    view2131165961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_eight_tv, "method 'onClickKeyBoard'");
    view2131165960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_zero_tv, "method 'onClickKeyBoard'");
    view2131165970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_three_tv, "method 'onClickKeyBoard'");
    view2131165968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_six_tv, "method 'onClickKeyBoard'");
    view2131165967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_nine_tv, "method 'onClickKeyBoard'");
    view2131165963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onClickKeyBoard'");
    view2131165433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickKeyBoard(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDialog target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's bound fields are null and must not be used.
    target.discount_et = null;
    target.discount_rv = null;
    target.btn_layout = null;
    target.keyboard_layout = null;

    // Removing the listeners drops the views' references back to target through the anonymous
    // classes that captured it.
    view2131165641.setOnClickListener(null);
    view2131165641 = null;
    view2131165725.setOnClickListener(null);
    view2131165725 = null;
    view2131166101.setOnClickListener(null);
    view2131166101 = null;
    view2131165615.setOnClickListener(null);
    view2131165615 = null;
    view2131166257.setOnClickListener(null);
    view2131166257 = null;
    view2131165964.setOnClickListener(null);
    view2131165964 = null;
    view2131165962.setOnClickListener(null);
    view2131165962 = null;
    view2131165966.setOnClickListener(null);
    view2131165966 = null;
    view2131165482.setOnClickListener(null);
    view2131165482 = null;
    view2131165969.setOnClickListener(null);
    view2131165969 = null;
    view2131165961.setOnClickListener(null);
    view2131165961 = null;
    view2131165960.setOnClickListener(null);
    view2131165960 = null;
    view2131165970.setOnClickListener(null);
    view2131165970 = null;
    view2131165968.setOnClickListener(null);
    view2131165968 = null;
    view2131165967.setOnClickListener(null);
    view2131165967 = null;
    view2131165963.setOnClickListener(null);
    view2131165963 = null;
    view2131165433.setOnClickListener(null);
    view2131165433 = null;
  }
}
