/*
 * Attaches the views of an order list layout to fields of an OrderListFragment and routes eight of
 * them to its click handler, then detaches everything in unbind. The constructor looks up each
 * view by id; a required lookup that finds nothing, or a view of the wrong type, fails at once
 * with an exception that quotes the description string. The five tab rows, the open-order image
 * and the two search icons all call target.onClick, so that method must tell them apart by view
 * id. The clickable views are also kept in this object's own fields, because unbind clears the
 * target's fields and still needs to remove those listeners.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks bindings that are already cleared.
   */
  private OrderListFragment target;

  /**
   * These references exist only so unbind can detach click listeners, including on the two search
   * icons, which have no field on the target.
   */
  private View imgOpenOrderView;

  private View layout01View;

  private View layout02View;

  private View layout03View;

  private View layout04View;

  private View layout05View;

  private View searchIvView;

  private View cSearchIvView;

  /**
   * Must run on the UI thread with an already inflated source view; the target's fields are valid
   * from here until unbind.
   */
  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the matching private field keeps each one after the
    // next lookup overwrites this variable.
    View view;
    // Each tab has a text, an underline and an arrow, bound in groups of three for tabs 01 to 05.
    target.tv_01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv_01'", TextView.class);
    target.line_01 = Utils.findRequiredView(source, R.id.line_01, "field 'line_01'");
    target.arrow_iv_01 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_01, "field 'arrow_iv_01'", ImageView.class);
    target.tv_02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'tv_02'", TextView.class);
    target.line_02 = Utils.findRequiredView(source, R.id.line_02, "field 'line_02'");
    target.arrow_iv_02 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_02, "field 'arrow_iv_02'", ImageView.class);
    target.tv_03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'tv_03'", TextView.class);
    target.line_03 = Utils.findRequiredView(source, R.id.line_03, "field 'line_03'");
    target.arrow_iv_03 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_03, "field 'arrow_iv_03'", ImageView.class);
    target.tv_04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'tv_04'", TextView.class);
    target.line_04 = Utils.findRequiredView(source, R.id.line_04, "field 'line_04'");
    target.arrow_iv_04 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_04, "field 'arrow_iv_04'", ImageView.class);
    target.tv_05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'tv_05'", TextView.class);
    target.line_05 = Utils.findRequiredView(source, R.id.line_05, "field 'line_05'");
    target.arrow_iv_05 = Utils.findRequiredViewAsType(source, R.id.arrow_iv_05, "field 'arrow_iv_05'", ImageView.class);
    // The description names both the field and the method, so a missing view reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.img_open_order, "field 'img_open_order' and method 'onClick'");
    target.img_open_order = Utils.castView(view, R.id.img_open_order, "field 'img_open_order'", ImageView.class);
    imgOpenOrderView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view, whose id lets the shared handler pick the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_01, "field 'layout_01' and method 'onClick'");
    target.layout_01 = Utils.castView(view, R.id.layout_01, "field 'layout_01'", RelativeLayout.class);
    layout01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_02, "field 'layout_02' and method 'onClick'");
    target.layout_02 = Utils.castView(view, R.id.layout_02, "field 'layout_02'", RelativeLayout.class);
    layout02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_03, "field 'layout_03' and method 'onClick'");
    target.layout_03 = Utils.castView(view, R.id.layout_03, "field 'layout_03'", RelativeLayout.class);
    layout03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_04, "field 'layout_04' and method 'onClick'");
    target.layout_04 = Utils.castView(view, R.id.layout_04, "field 'layout_04'", RelativeLayout.class);
    layout04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_05, "field 'layout_05' and method 'onClick'");
    target.layout_05 = Utils.castView(view, R.id.layout_05, "field 'layout_05'", RelativeLayout.class);
    layout05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These layouts and the pull-to-refresh list are bound as fields only and get no listener.
    target.rl_order_list = Utils.findRequiredViewAsType(source, R.id.rl_order_list, "field 'rl_order_list'", RelativeLayout.class);
    target.order_list_lv = Utils.findRequiredViewAsType(source, R.id.order_list_lv, "field 'order_list_lv'", PullToRefreshListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.c_mode_top_layout = Utils.findRequiredViewAsType(source, R.id.c_mode_top_layout, "field 'c_mode_top_layout'", LinearLayout.class);
    // Bound for its click alone, with no field on the target, so searchIvView is its only
    // reference here.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_search_iv, "method 'onClick'");
    cSearchIvView = view;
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
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment instance lives on.
    target.tv_01 = null;
    target.line_01 = null;
    target.arrow_iv_01 = null;
    target.tv_02 = null;
    target.line_02 = null;
    target.arrow_iv_02 = null;
    target.tv_03 = null;
    target.line_03 = null;
    target.arrow_iv_03 = null;
    target.tv_04 = null;
    target.line_04 = null;
    target.arrow_iv_04 = null;
    target.tv_05 = null;
    target.line_05 = null;
    target.arrow_iv_05 = null;
    target.img_open_order = null;
    target.layout_01 = null;
    target.layout_02 = null;
    target.layout_03 = null;
    target.layout_04 = null;
    target.layout_05 = null;
    target.rl_order_list = null;
    target.order_list_lv = null;
    target.noDataLayout = null;
    target.top_layout = null;
    target.c_mode_top_layout = null;

    // Listeners come off through the saved references because the target's fields are already null
    // by this point.
    imgOpenOrderView.setOnClickListener(null);
    imgOpenOrderView = null;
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
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    cSearchIvView.setOnClickListener(null);
    cSearchIvView = null;
  }
}
