/*
 * Looks up the views of NewUsbPrinterFragment's layout, assigns them to the fragment's fields, and
 * wires the back and refresh clicks to back and onReferenceClicked, following ButterKnife's
 * Unbinder contract. The constructor requires every view, so a missing id in the layout fails at
 * bind time. unbind clears the fields and both click listeners, and it may run only once.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.NoScrollListView;

public class NewUsbPrinterFragment_ViewBinding implements Unbinder {
  private NewUsbPrinterFragment target;

  /**
   * Kept so unbind can remove the back click listener.
   */
  private View view2131166319;

  private View view2131166441;

  @UiThread
  public NewUsbPrinterFragment_ViewBinding(final NewUsbPrinterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131166319 = view;
    // The debouncing listener drops a click that arrives right after another, so a fast double tap
    // pops the back stack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.recognitionDevicesLv = Utils.findRequiredViewAsType(source, R.id.lv_recognition_devices, "field 'recognitionDevicesLv'", NoScrollListView.class);
    target.recognitionDevicesLay = Utils.findRequiredViewAsType(source, R.id.ll_recognition_devices, "field 'recognitionDevicesLay'", LinearLayout.class);
    target.unrecognizedDevicesLv = Utils.findRequiredViewAsType(source, R.id.lv_unrecognized_devices, "field 'unrecognizedDevicesLv'", NoScrollListView.class);
    target.unrecognizedDevicesLay = Utils.findRequiredViewAsType(source, R.id.ll_unrecognized_devices, "field 'unrecognizedDevicesLay'", LinearLayout.class);
    target.sv_data = Utils.findRequiredViewAsType(source, R.id.sv_data, "field 'sv_data'", ScrollView.class);
    // The refresh text view gets both a field and a click handler that calls onReferenceClicked to
    // rescan.
    view = Utils.findRequiredView(source, R.id.tv_reference, "field 'tvReference' and method 'onReferenceClicked'");
    target.tvReference = Utils.castView(view, R.id.tv_reference, "field 'tvReference'", TextView.class);
    view2131166441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferenceClicked();
      }
    });
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUsbPrinterFragment target = this.target;
    // A second call throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.recognitionDevicesLv = null;
    target.recognitionDevicesLay = null;
    target.unrecognizedDevicesLv = null;
    target.unrecognizedDevicesLay = null;
    target.sv_data = null;
    target.tvReference = null;
    target.ll_no_data = null;

    // Removing the listeners stops the views from holding references to the fragment after
    // unbinding.
    view2131166319.setOnClickListener(null);
    view2131166319 = null;
    view2131166441.setOnClickListener(null);
    view2131166441 = null;
  }
}
