/*
 * Binds the views of DeliveryListFragment's layout into that fragment's fields and wires its click
 * handlers. The constructor looks up each required view in source, casts it where the field needs
 * a specific type, and assigns it to target. It attaches a debouncing click listener to the five
 * tab layouts and to the search icon, and every one of these listeners forwards to target.onClick.
 * The six clicked views are also kept in private fields so that unbind can later detach their
 * listeners. unbind nulls the target's view fields and works only once; a second call throws.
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
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DeliveryListFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private DeliveryListFragment target;

  /**
   * This field and the four layout fields after it, plus searchView, exist only so unbind can
   * remove the click listeners from the same view instances.
   */
  private View layout01View;

  private View layout02View;

  private View layout03View;

  private View layout04View;

  private View layout05View;

  private View searchView;

  @UiThread
  public DeliveryListFragment_ViewBinding(final DeliveryListFragment target, View source) {
    this.target = target;

    // A lookup that fails raises an error naming the quoted field, so a layout missing any of
    // these ids fails here rather than later with a null field.
    target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
    target.line01 = Utils.findRequiredView(source, R.id.line_01, "field 'line01'");
    target.arrowIv01 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_01, "field 'arrowIv01'", ImageView.class);
    // The view is fetched once as a plain View, cast for the typed field, and the same instance is
    // then kept and given the listener.
    View view = Utils.findRequiredView(source, R.id.layout_01, "field 'layout01' and method 'onClick'");
    target.layout01 = Utils.castView(view, R.id.layout_01, "field 'layout01'", QNRelativeLayout.class);
    layout01View = view;
    // The listener suppresses rapid repeat clicks; because all six listeners call the same
    // target.onClick, that method has to tell the sources apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv02'", TextView.class);
    target.line02 = Utils.findRequiredView(source, R.id.line_02, "field 'line02'");
    target.arrowIv02 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_02, "field 'arrowIv02'", ImageView.class);
    // The local view variable is reused for each clicked view, so every assignment to a
    // layoutNNView field must happen before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.layout_02, "field 'layout02' and method 'onClick'");
    target.layout02 = Utils.castView(view, R.id.layout_02, "field 'layout02'", QNRelativeLayout.class);
    layout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv03'", TextView.class);
    target.line03 = Utils.findRequiredView(source, R.id.line_03, "field 'line03'");
    target.arrowIv03 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_03, "field 'arrowIv03'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_03, "field 'layout03' and method 'onClick'");
    target.layout03 = Utils.castView(view, R.id.layout_03, "field 'layout03'", QNRelativeLayout.class);
    layout03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv04'", TextView.class);
    target.line04 = Utils.findRequiredView(source, R.id.line_04, "field 'line04'");
    target.arrowIv04 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_04, "field 'arrowIv04'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_04, "field 'layout04' and method 'onClick'");
    target.layout04 = Utils.castView(view, R.id.layout_04, "field 'layout04'", QNRelativeLayout.class);
    layout04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv05'", TextView.class);
    target.line05 = Utils.findRequiredView(source, R.id.line_05, "field 'line05'");
    target.arrowIv05 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_05, "field 'arrowIv05'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_05, "field 'layout05' and method 'onClick'");
    target.layout05 = Utils.castView(view, R.id.layout_05, "field 'layout05'", QNRelativeLayout.class);
    layout05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These containers are bound by type only and get no listener.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", QNLinearLayout.class);
    target.rl_order_list = Utils.findRequiredViewAsType(source, R.id.rl_order_list, "field 'rl_order_list'", RelativeLayout.class);
    target.order_list_lv = Utils.findRequiredViewAsType(source, R.id.order_list_lv, "field 'order_list_lv'", PullToRefreshListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    // The search icon is bound for its click alone; target has no field for it.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared first, so a repeated unbind hits the null check and
    // throws instead of clearing twice.
    DeliveryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding the old view tree once that tree is no
    // longer used.
    target.tv01 = null;
    target.line01 = null;
    target.arrowIv01 = null;
    target.layout01 = null;
    target.tv02 = null;
    target.line02 = null;
    target.arrowIv02 = null;
    target.layout02 = null;
    target.tv03 = null;
    target.line03 = null;
    target.arrowIv03 = null;
    target.layout03 = null;
    target.tv04 = null;
    target.line04 = null;
    target.arrowIv04 = null;
    target.layout04 = null;
    target.tv05 = null;
    target.line05 = null;
    target.arrowIv05 = null;
    target.layout05 = null;
    target.topLayout = null;
    target.rl_order_list = null;
    target.order_list_lv = null;
    target.noDataLayout = null;

    // Each anonymous listener captures target, so removing the listeners drops those references
    // held by the views.
    layout01View.setOnClickListener(null);
    layout01View = null;
    layout02View.setOnClickListener(null);
    layout02View = null;
    layout03View.setOnClickListener(null);
    layout03View = null;
    layout04View.setOnClickListener(null);
    layout04View = null;
    layout05View.setOnClickListener(null);
    layout05View = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
