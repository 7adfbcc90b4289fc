/*
 * Connects MyPrinterFragment's RecyclerView, add button and bottom layout to its fields, and sends
 * add-button clicks to addPrinter. unbind clears those fields and the listener, and throws if it
 * is called a second time.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class MyPrinterFragment_ViewBinding implements Unbinder {
  private MyPrinterFragment target;

  private View btnAddPrinterView;

  @UiThread
  public MyPrinterFragment_ViewBinding(final MyPrinterFragment target, View source) {
    this.target = target;

    target.rvPrinter = Utils.findRequiredViewAsType(source, R.id.rv_printer, "field 'rvPrinter'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_printer, "field 'btnAddPrinter' and method 'addPrinter'");
    target.btnAddPrinter = Utils.castView(view, R.id.btn_add_printer, "field 'btnAddPrinter'", Button.class);
    btnAddPrinterView = view;
    // The debouncing listener ignores a repeat click until it has re-enabled itself, so a quick
    // double tap reaches addPrinter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPrinter();
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPrinterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrinter = null;
    target.btnAddPrinter = null;
    target.bottomLayout = null;

    // Removing the listener drops its reference to the fragment held by the button view.
    btnAddPrinterView.setOnClickListener(null);
    btnAddPrinterView = null;
  }
}
