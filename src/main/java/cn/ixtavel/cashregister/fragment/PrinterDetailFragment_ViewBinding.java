/*
 * Connects the views of a printer-detail screen to the fields of a PrinterDetailFragment and sends
 * clicks on some of those views to the fragment's handler methods. The constructor looks up each
 * view by id under a root view, checks its type and stores it on the fragment, attaching a click
 * listener where a handler applies. Each clickable view is also kept in a private field so that
 * unbind() can later detach its listener. unbind() clears the fragment's fields and those
 * listeners, and it may run only once per binding; a second call throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

/**
 * Implements Butter Knife's Unbinder, so the owning fragment holds this object and calls unbind()
 * when its view goes away.
 */
public class PrinterDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect that it
   * has already run.
   */
  private PrinterDetailFragment target;

  /**
   * Only views that received a click listener are kept in these fields, so unbind() can remove
   * those listeners; views bound only as fields are not kept here.
   */
  private View tvBackView;
  private View printerImvView;
  private View printerStatusTvView;
  private View printTestBTView;
  private View tvKitchenCountView;
  private View tvKitchenTypeView;
  private View tvPreOrderView;
  private View tvCustomCountView;
  private View tvTakeoutCustomCountView;
  private View buttonDeleteView;
  private View buttonSaveView;
  private View paperTvView;
  private View tvPrinterTypeView;

  @UiThread
  public PrinterDetailFragment_ViewBinding(final PrinterDetailFragment target, View source) {
    this.target = target;

    View view;
    // The same found view is cast for the field, remembered for unbind(), and given a listener, so
    // one lookup serves all three uses.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onBackClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // fully dispatched, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener holds the final constructor parameter target, not this.target, so
        // it keeps calling the fragment until it is removed from the view.
        target.onBackClick();
      }
    });
    // The printer image and the status text below both call onSettingClick, so a tap on either one
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.im_printer, "field 'printerImv' and method 'onSettingClick'");
    target.printerImv = Utils.castView(view, R.id.im_printer, "field 'printerImv'", ImageView.class);
    printerImvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printer_status, "field 'printerStatusTv' and method 'onSettingClick'");
    target.printerStatusTv = Utils.castView(view, R.id.tv_printer_status, "field 'printerStatusTv'", TextView.class);
    printerStatusTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_print_test, "field 'printTestBT' and method 'onPrintTestClick'");
    target.printTestBT = Utils.castView(view, R.id.bt_print_test, "field 'printTestBT'", TextView.class);
    printTestBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrintTestClick();
      }
    });
    // These three views get no handler, so they are bound in one step with findRequiredViewAsType
    // and no View field is kept for them.
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.printerName = Utils.findRequiredViewAsType(source, R.id.printer_name, "field 'printerName'", TextView.class);
    target.etPrinterName = Utils.findRequiredViewAsType(source, R.id.et_printer_name, "field 'etPrinterName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_kitchen_count, "field 'tvKitchenCount' and method 'onSelectKitchenCountClick'");
    target.tvKitchenCount = Utils.castView(view, R.id.tv_kitchen_count, "field 'tvKitchenCount'", TextView.class);
    tvKitchenCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectKitchenCountClick();
      }
    });
    target.ivKitchenCount = Utils.findRequiredViewAsType(source, R.id.iv_kitchen_count, "field 'ivKitchenCount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_kitchen_type, "field 'tvKitchenType' and method 'onSelectKitchenTypeClick'");
    target.tvKitchenType = Utils.castView(view, R.id.tv_kitchen_type, "field 'tvKitchenType'", TextView.class);
    tvKitchenTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectKitchenTypeClick();
      }
    });
    target.ivKitchenType = Utils.findRequiredViewAsType(source, R.id.iv_kitchen_type, "field 'ivKitchenType'", ImageView.class);
    // A click on the pre-order text calls preOrder; the surrounding llPreOrder container is bound
    // separately on the following lines.
    view = Utils.findRequiredView(source, R.id.tv_pre_order, "field 'tvPreOrder' and method 'preOrder'");
    target.tvPreOrder = Utils.castView(view, R.id.tv_pre_order, "field 'tvPreOrder'", TextView.class);
    tvPreOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preOrder();
      }
    });
    target.llPreOrder = Utils.findRequiredViewAsType(source, R.id.ll_pre_order, "field 'llPreOrder'", LinearLayout.class);
    // The dine-in and takeout count texts each call their own handler, although both are bound the
    // same way.
    view = Utils.findRequiredView(source, R.id.tv_custom_count, "field 'tvCustomCount' and method 'onSelectCustomCountClick'");
    target.tvCustomCount = Utils.castView(view, R.id.tv_custom_count, "field 'tvCustomCount'", TextView.class);
    tvCustomCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCustomCountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_takeout_custom_count, "field 'tvTakeoutCustomCount' and method 'onSelectTakeoutCustomCountClick'");
    target.tvTakeoutCustomCount = Utils.castView(view, R.id.tv_takeout_custom_count, "field 'tvTakeoutCustomCount'", TextView.class);
    tvTakeoutCustomCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTakeoutCustomCountClick();
      }
    });
    // Delete and save are bound as Button, so both lookups fail unless the layout uses a Button or
    // a subclass of it for these ids.
    view = Utils.findRequiredView(source, R.id.button_delete, "field 'buttonDelete' and method 'deletePrinter'");
    target.buttonDelete = Utils.castView(view, R.id.button_delete, "field 'buttonDelete'", Button.class);
    buttonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletePrinter();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_save, "field 'buttonSave' and method 'onSaveClick'");
    target.buttonSave = Utils.castView(view, R.id.button_save, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paper, "field 'paperTv' and method 'onSelectPaper'");
    target.paperTv = Utils.castView(view, R.id.tv_paper, "field 'paperTv'", TextView.class);
    paperTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPaper();
      }
    });
    // The cast checks the layout's class for this id against the app's own QNLinearLayout; any
    // other LinearLayout makes it throw.
    target.llCustomCount = Utils.findRequiredViewAsType(source, R.id.ll_custom_count, "field 'llCustomCount'", QNLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_printer_type, "field 'tvPrinterType' and method 'onSetPrinterTypeClicked'");
    target.tvPrinterType = Utils.castView(view, R.id.tv_printer_type, "field 'tvPrinterType'", TextView.class);
    tvPrinterTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPrinterTypeClicked();
      }
    });
    // The last three views are display-only and get no listeners.
    target.txtWidth = Utils.findRequiredViewAsType(source, R.id.txt_width, "field 'txtWidth'", TextView.class);
    target.keyCustomNum = Utils.findRequiredViewAsType(source, R.id.key_custom_num, "field 'keyCustomNum'", TextView.class);
    target.llTakeoutCustomCount = Utils.findRequiredViewAsType(source, R.id.ll_takeout_custom_count, "field 'llTakeoutCustomCount'", QNLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterDetailFragment target = this.target;
    // Fails fast on a repeated unbind instead of trying to clear the listener fields a second
    // time, which are already null at that point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a later call hits the check above, even if one of
    // the steps below throws.
    this.target = null;

    // Nulling the fragment's view fields lets the view tree be garbage-collected while the
    // fragment instance lives on.
    target.tvBack = null;
    target.printerImv = null;
    target.printerStatusTv = null;
    target.printTestBT = null;
    target.tvDeviceName = null;
    target.printerName = null;
    target.etPrinterName = null;
    target.tvKitchenCount = null;
    target.ivKitchenCount = null;
    target.tvKitchenType = null;
    target.ivKitchenType = null;
    target.tvPreOrder = null;
    target.llPreOrder = null;
    target.tvCustomCount = null;
    target.tvTakeoutCustomCount = null;
    target.buttonDelete = null;
    target.buttonSave = null;
    target.paperTv = null;
    target.llCustomCount = null;
    target.tvPrinterType = null;
    target.txtWidth = null;
    target.keyCustomNum = null;
    target.llTakeoutCustomCount = null;

    // Removing each listener is needed because the listeners hold the fragment directly through
    // the captured target; without this step a view could still call the fragment after unbinding.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    printerImvView.setOnClickListener(null);
    printerImvView = null;
    printerStatusTvView.setOnClickListener(null);
    printerStatusTvView = null;
    printTestBTView.setOnClickListener(null);
    printTestBTView = null;
    tvKitchenCountView.setOnClickListener(null);
    tvKitchenCountView = null;
    tvKitchenTypeView.setOnClickListener(null);
    tvKitchenTypeView = null;
    tvPreOrderView.setOnClickListener(null);
    tvPreOrderView = null;
    tvCustomCountView.setOnClickListener(null);
    tvCustomCountView = null;
    tvTakeoutCustomCountView.setOnClickListener(null);
    tvTakeoutCustomCountView = null;
    buttonDeleteView.setOnClickListener(null);
    buttonDeleteView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    paperTvView.setOnClickListener(null);
    paperTvView = null;
    tvPrinterTypeView.setOnClickListener(null);
    tvPrinterTypeView = null;
  }
}
