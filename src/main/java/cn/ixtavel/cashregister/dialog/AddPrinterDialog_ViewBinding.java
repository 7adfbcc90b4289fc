// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects AddPrinterDialog's annotated fields to views found under a root view, and attaches its
 * click handlers. unbind() undoes both.
 */
public class AddPrinterDialog_ViewBinding implements Unbinder {
  private AddPrinterDialog target;

  /**
   * Each clickable view is kept in a field so that unbind() can remove the listener it was given.
   */
  private View view2130772866;

  private View view2130772827;

  private View view2130772839;

  private View view2130772896;

  private View view2130772770;

  private View view2130772294;

  @UiThread
  public AddPrinterDialog_ViewBinding(AddPrinterDialog target) {
    // When no root is passed, the dialog window's decor view is the root, so every id is looked up
    // in the dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPrinterDialog_ViewBinding(final AddPrinterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view has a different type. A
    // layout missing one of these ids fails here, at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llPrinterType = Utils.findRequiredViewAsType(source, R.id.ll_printer_type, "field 'llPrinterType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt_printer, "field 'tvReceiptPrinter' and method 'choosePrinterType'");
    target.tvReceiptPrinter = Utils.castView(view, R.id.tv_receipt_printer, "field 'tvReceiptPrinter'", TextView.class);
    view2130772866 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinterType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_label_printer, "field 'tvLabelPrinter' and method 'choosePrinterType'");
    target.tvLabelPrinter = Utils.castView(view, R.id.tv_label_printer, "field 'tvLabelPrinter'", TextView.class);
    view2130772827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePrinterType(p0);
      }
    });
    // The connection buttons have no fields in the dialog. They are looked up only to attach
    // chooseConnectWay.
    view = Utils.findRequiredView(source, R.id.tv_network, "method 'chooseConnectWay'");
    view2130772839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseConnectWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_usb, "method 'chooseConnectWay'");
    view2130772896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseConnectWay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bluetooth, "method 'chooseConnectWay'");
    view2130772770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseConnectWay(p0);
      }
    });
    // The close icon calls close(), which only dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'close'");
    view2130772294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPrinterDialog target = this.target;
    // Clearing target marks these bindings as released. A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the dialog's view fields to null stops it from holding views after unbind.
    target.tvTitle = null;
    target.llPrinterType = null;
    target.tvReceiptPrinter = null;
    target.tvLabelPrinter = null;

    // Removing each listener drops the views' reference back to the dialog, and clicks after
    // unbind do nothing.
    view2130772866.setOnClickListener(null);
    view2130772866 = null;
    view2130772827.setOnClickListener(null);
    view2130772827 = null;
    view2130772839.setOnClickListener(null);
    view2130772839 = null;
    view2130772896.setOnClickListener(null);
    view2130772896 = null;
    view2130772770.setOnClickListener(null);
    view2130772770 = null;
    view2130772294.setOnClickListener(null);
    view2130772294 = null;
  }
}
