/*
 * Connects NewNetworkPrinterFragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the field's type and stores it on the fragment. It also
 * attaches debounced click listeners for the back and connect views, which call back() and
 * onConn_1_Clicked(). unbind reverses this: it nulls the fields, detaches those listeners and
 * forgets the fragment, so it may only run once per binding.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class NewNetworkPrinterFragment_ViewBinding implements Unbinder {
  private NewNetworkPrinterFragment target;

  /**
   * Kept so unbind can remove the listener set on the back view.
   */
  private View tvBackView;

  /**
   * Kept so unbind can remove the listener set on the connect button.
   */
  private View connectNetBTView;

  @UiThread
  public NewNetworkPrinterFragment_ViewBinding(final NewNetworkPrinterFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not start two
    // connection attempts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvIpHint = Utils.findRequiredViewAsType(source, R.id.tv_ip_hint, "field 'tvIpHint'", TextView.class);
    target.inputIpEt = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'inputIpEt'", EditText.class);
    target.tvPortHint = Utils.findRequiredViewAsType(source, R.id.tv_port_hint, "field 'tvPortHint'", TextView.class);
    target.inputPortEt = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'inputPortEt'", EditText.class);
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_conn_net, "field 'connectNetBT' and method 'onConn_1_Clicked'");
    target.connectNetBT = Utils.castView(view, R.id.bt_conn_net, "field 'connectNetBT'", Button.class);
    connectNetBTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConn_1_Clicked();
      }
    });
    target.btnLay = Utils.findRequiredViewAsType(source, R.id.btn_lay, "field 'btnLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewNetworkPrinterFragment target = this.target;
    // A second unbind finds target already null and throws, so the fragment must call unbind
    // exactly once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.line = null;
    target.tvIpHint = null;
    target.inputIpEt = null;
    target.tvPortHint = null;
    target.inputPortEt = null;
    target.rlInput = null;
    target.connectNetBT = null;
    target.btnLay = null;

    // Removing the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    connectNetBTView.setOnClickListener(null);
    connectNetBTView = null;
  }
}
