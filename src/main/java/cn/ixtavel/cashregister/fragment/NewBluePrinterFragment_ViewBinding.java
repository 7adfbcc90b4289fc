/*
 * Connects NewBluePrinterFragment's annotated view fields and click handlers to the views of its
 * inflated layout, and later undoes this. The constructor finds each required view by id, casts it
 * into the target's field, and attaches click listeners for the back and scan buttons. unbind
 * clears every field and listener and may run only once.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.NoScrollListView;

public class NewBluePrinterFragment_ViewBinding implements Unbinder {
  private NewBluePrinterFragment target;

  private View tvBackView;
  private View buttonScanView;

  @UiThread
  public NewBluePrinterFragment_ViewBinding(final NewBluePrinterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the handler method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first one has
    // been processed, so back cannot fire twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.pairedDevicesLv = Utils.findRequiredViewAsType(source, R.id.paired_devices, "field 'pairedDevicesLv'", NoScrollListView.class);
    target.boundDevicesLay = Utils.findRequiredViewAsType(source, R.id.bound_devices, "field 'boundDevicesLay'", LinearLayout.class);
    target.titleNewDevices = Utils.findRequiredViewAsType(source, R.id.title_new_devices, "field 'titleNewDevices'", TextView.class);
    target.newDevicesLv = Utils.findRequiredViewAsType(source, R.id.new_devices, "field 'newDevicesLv'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.button_scan, "field 'scanBt' and method 'onScanClicked'");
    target.scanBt = Utils.castView(view, R.id.button_scan, "field 'scanBt'", Button.class);
    buttonScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBluePrinterFragment target = this.target;
    // A second unbind throws; the fragment unbinds once, in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.pairedDevicesLv = null;
    target.boundDevicesLay = null;
    target.titleNewDevices = null;
    target.newDevicesLv = null;
    target.scanBt = null;

    // Listeners are removed so the views no longer call into or hold the fragment.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    buttonScanView.setOnClickListener(null);
    buttonScanView = null;
  }
}
