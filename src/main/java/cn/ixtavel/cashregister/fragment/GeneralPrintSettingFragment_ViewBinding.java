/*
 * Connects GeneralPrintSettingFragment's annotated view fields and click methods to the views of
 * its inflated layout, and can later disconnect them. The constructor looks up each required view
 * in source, type-checks it into the matching fragment field, and attaches a debounced click
 * listener that calls the fragment's handler. The two rows that have only a click method get a
 * listener but no fragment field. Every view that receives a listener is also kept in a field here
 * so that unbind can remove it. unbind works once: it clears the fragment's fields and detaches
 * every listener, and a second call throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

/**
 * Implements Unbinder, so the holder of this binding can release the fragment's views through
 * unbind.
 */
public class GeneralPrintSettingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private GeneralPrintSettingFragment target;

  /**
   * Each of these ten fields holds one view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View view2131165368;

  private View view2131165369;

  private View view2131166392;

  private View view2131166391;

  private View view2131166111;

  private View view2131165370;

  private View view2131165371;

  private View view2131166112;

  private View view2131166105;

  private View view2131166104;

  /**
   * Runs on the UI thread, as the annotation marks, because it looks up views and sets their
   * listeners.
   */
  @UiThread
  public GeneralPrintSettingFragment_ViewBinding(final GeneralPrintSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting the given description when the id is
    // not found in source, so a layout lacking any of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.cb_auto_print_custom, "field 'autoPrintCustomCb' and method 'onAutoPrintCustomChecked'");
    // castView fails in the same way, quoting the description, when the found view is not a
    // CheckBox.
    target.autoPrintCustomCb = Utils.castView(view, R.id.cb_auto_print_custom, "field 'autoPrintCustomCb'", CheckBox.class);
    view2131165368 = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap runs the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoPrintCustomChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_auto_print_kitchen, "field 'autoPrintKitchenCb' and method 'onAutoPrintKitchenChecked'");
    target.autoPrintKitchenCb = Utils.castView(view, R.id.cb_auto_print_kitchen, "field 'autoPrintKitchenCb'", CheckBox.class);
    view2131165369 = view;
    // CheckBox toggles its own checked state before calling its click listener, so
    // onAutoPrintKitchenChecked already reads the new state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoPrintKitchenChecked();
      }
    });
    // Setting this listener makes the size label clickable; the fragment turns that off again
    // while the 一菜一单 format is active.
    view = Utils.findRequiredView(source, R.id.tv_kitchen_size, "field 'kitchenSizeTv' and method 'kitchenTextSizeClicked'");
    target.kitchenSizeTv = Utils.castView(view, R.id.tv_kitchen_size, "field 'kitchenSizeTv'", TextView.class);
    view2131166392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kitchenTextSizeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kitchen_format, "field 'kitchenFormatTv' and method 'kitchenFormatClicked'");
    target.kitchenFormatTv = Utils.castView(view, R.id.tv_kitchen_format, "field 'kitchenFormatTv'", TextView.class);
    view2131166391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kitchenFormatClicked();
      }
    });
    // The arrow has no click method, so it is looked up and type-checked in a single call and
    // needs no listener field here.
    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    // Row layouts call the handlers that flip their checkbox first, while the checkboxes
    // themselves call the plain handlers.
    view = Utils.findRequiredView(source, R.id.rl_control_print_after_change_desk, "field 'llControlPrintAfterChangeDesk' and method 'clickAutoPrintKitchenAfterChangeDesk'");
    target.llControlPrintAfterChangeDesk = Utils.castView(view, R.id.rl_control_print_after_change_desk, "field 'llControlPrintAfterChangeDesk'", QNRelativeLayout.class);
    view2131166111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAutoPrintKitchenAfterChangeDesk();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_control_print_after_change_desk, "field 'cbControlPrintAfterChangeDesk' and method 'onAutoPrintKitchenAfterChangeDeskChecked'");
    target.cbControlPrintAfterChangeDesk = Utils.castView(view, R.id.cb_control_print_after_change_desk, "field 'cbControlPrintAfterChangeDesk'", CheckBox.class);
    view2131165370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoPrintKitchenAfterChangeDeskChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_control_print_reduce_dish, "field 'cbControlPrintReduceDish' and method 'onAutoPrintReduceDishChecked'");
    target.cbControlPrintReduceDish = Utils.castView(view, R.id.cb_control_print_reduce_dish, "field 'cbControlPrintReduceDish'", CheckBox.class);
    view2131165371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAutoPrintReduceDishChecked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_control_print_reduce_dish, "field 'llControlPrintReduceDish' and method 'clickAutoPrintReduceDish'");
    target.llControlPrintReduceDish = Utils.castView(view, R.id.rl_control_print_reduce_dish, "field 'llControlPrintReduceDish'", QNRelativeLayout.class);
    view2131166112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAutoPrintReduceDish();
      }
    });
    // This row and the next have click methods but no fragment field, so only the view carrying
    // the listener is kept.
    view = Utils.findRequiredView(source, R.id.rl_auto_print_kitchen, "method 'clickAutoPrintKitchen'");
    view2131166105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAutoPrintKitchen();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_auto_print_custom, "method 'clickAutoPrintCustome'");
    view2131166104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAutoPrintCustome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralPrintSettingFragment target = this.target;
    // The target field serves as the bound flag: once it is null, any further unbind call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches every later call.
    this.target = null;

    // Nulls the fragment's view fields so it no longer holds views from the discarded layout.
    target.autoPrintCustomCb = null;
    target.autoPrintKitchenCb = null;
    target.kitchenSizeTv = null;
    target.kitchenFormatTv = null;
    target.iv_right_arrow = null;
    target.llControlPrintAfterChangeDesk = null;
    target.cbControlPrintAfterChangeDesk = null;
    target.cbControlPrintReduceDish = null;
    target.llControlPrintReduceDish = null;

    // Removing each listener drops that view's reference to the fragment, which the anonymous
    // listener holds through target.
    view2131165368.setOnClickListener(null);
    view2131165368 = null;
    view2131165369.setOnClickListener(null);
    view2131165369 = null;
    view2131166392.setOnClickListener(null);
    view2131166392 = null;
    view2131166391.setOnClickListener(null);
    view2131166391 = null;
    view2131166111.setOnClickListener(null);
    view2131166111 = null;
    view2131165370.setOnClickListener(null);
    view2131165370 = null;
    view2131165371.setOnClickListener(null);
    view2131165371 = null;
    view2131166112.setOnClickListener(null);
    view2131166112 = null;
    view2131166105.setOnClickListener(null);
    view2131166105 = null;
    view2131166104.setOnClickListener(null);
    view2131166104 = null;
  }
}
