// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNFrameLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires a DeskStatusFragment to its layout. Eight views are stored into the fragment's fields, and
 * six clickable views all send taps to the one onViewClicked(View) handler, which receives the
 * tapped view as its only clue to the source. Three of the clickable views are also fragment
 * fields; view_close, btn_cancel and btn_open_order are held only by this binding. unbind() nulls
 * the fragment fields, then detaches and drops the six listeners.
 */
public class DeskStatusFragment_ViewBinding implements Unbinder {
  private DeskStatusFragment target;

  /**
   * Each of these fields holds a clicked view only so unbind() can detach its listener; none is
   * given to the fragment through them.
   */
  private View view2130772290;

  private View view2130772875;

  private View view2130772301;

  private View view2130772962;

  private View view2130772114;

  private View view2130772120;

  /**
   * Runs on the main thread. Lookups happen in declaration order, so the first missing or mistyped
   * id aborts the binding with an IllegalStateException naming that field or method.
   */
  @UiThread
  public DeskStatusFragment_ViewBinding(final DeskStatusFragment target, View source) {
    this.target = target;

    View view;
    target.rvDeskTable = Utils.findRequiredViewAsType(source, R.id.rv_desk_table, "field 'rvDeskTable'", RecyclerView.class);
    target.rvDeskStatus = Utils.findRequiredViewAsType(source, R.id.rv_desk_status, "field 'rvDeskStatus'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // One lookup serves both the field and the click binding. castView then checks the view is an
    // ImageView and throws if the layout uses another class.
    view = Utils.findRequiredView(source, R.id.img_btn_more, "field 'imgBtnMore' and method 'onViewClicked'");
    target.imgBtnMore = Utils.castView(view, R.id.img_btn_more, "field 'imgBtnMore'", ImageView.class);
    view2130772290 = view;
    // The listener is debouncing, so a fast double tap reaches onViewClicked once rather than
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fl_open_order = Utils.findRequiredViewAsType(source, R.id.fl_open_order, "field 'fl_open_order'", QNFrameLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view2130772875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_open_order, "field 'img_open_order' and method 'onViewClicked'");
    target.img_open_order = Utils.castView(view, R.id.img_open_order, "field 'img_open_order'", ImageView.class);
    view2130772301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get a listener but no fragment field, so the fragment can reach them only
    // through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_close, "method 'onViewClicked'");
    view2130772962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view2130772114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_order, "method 'onViewClicked'");
    view2130772120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is nulled, so the fields below can still be
    // cleared. Calling unbind() twice throws.
    DeskStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeskTable = null;
    target.rvDeskStatus = null;
    target.llBottom = null;
    target.imgBtnMore = null;
    target.fl_open_order = null;
    target.tv_name = null;
    target.tvSelect = null;
    target.img_open_order = null;

    // Each anonymous listener captures the fragment, so clearing listeners as well as references
    // stops the views from keeping the fragment alive.
    view2130772290.setOnClickListener(null);
    view2130772290 = null;
    view2130772875.setOnClickListener(null);
    view2130772875 = null;
    view2130772301.setOnClickListener(null);
    view2130772301 = null;
    view2130772962.setOnClickListener(null);
    view2130772962 = null;
    view2130772114.setOnClickListener(null);
    view2130772114 = null;
    view2130772120.setOnClickListener(null);
    view2130772120 = null;
  }
}
