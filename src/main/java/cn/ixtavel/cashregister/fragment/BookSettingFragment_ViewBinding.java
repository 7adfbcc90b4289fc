/*
 * Connects BookSettingFragment to its layout. Each bound field is looked up by id and cast to its
 * declared type, and click listeners on book_sms_layout, book_time_layout, back_layout and tv_back
 * forward to the fragment's onClick or back. The views carrying listeners are also kept here, so
 * unbind can detach them after clearing the fragment's fields. The constructor runs on the UI
 * thread after the layout is inflated, and unbind may be called only once.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class BookSettingFragment_ViewBinding implements Unbinder {
  private BookSettingFragment target;
  /**
   * Views that received a click listener. back_layout and tv_back have no field in the fragment,
   * so these are the only references unbind has to them.
   */
  private View bookSmsLayoutView;
  private View bookTimeLayoutView;
  private View backLayoutView;
  private View tvBackView;

  @UiThread
  public BookSettingFragment_ViewBinding(final BookSettingFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description in its message when the id is missing from
    // source or the view has another type.
    target.left_arrow_iv01 = Utils.findRequiredViewAsType(source, R.id.left_arrow_iv01, "field 'left_arrow_iv01'", ImageView.class);
    target.book_sms_tv = Utils.findRequiredViewAsType(source, R.id.book_sms_tv, "field 'book_sms_tv'", TextView.class);
    target.line_view01 = Utils.findRequiredView(source, R.id.line_view01, "field 'line_view01'");
    target.left_arrow_iv02 = Utils.findRequiredViewAsType(source, R.id.left_arrow_iv02, "field 'left_arrow_iv02'", ImageView.class);
    target.book_time_tv = Utils.findRequiredViewAsType(source, R.id.book_time_tv, "field 'book_time_tv'", TextView.class);
    target.line_view02 = Utils.findRequiredView(source, R.id.line_view02, "field 'line_view02'");
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", FrameLayout.class);
    target.open_book_layout = Utils.findRequiredViewAsType(source, R.id.open_book_layout, "field 'open_book_layout'", RelativeLayout.class);
    // The description names both the field and the method because this view serves both.
    view = Utils.findRequiredView(source, R.id.book_sms_layout, "field 'book_sms_layout' and method 'onClick'");
    target.book_sms_layout = Utils.castView(view, R.id.book_sms_layout, "field 'book_sms_layout'", LinearLayout.class);
    bookSmsLayoutView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the re-enable posted by the first click, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.book_time_layout, "field 'book_time_layout' and method 'onClick'");
    target.book_time_layout = Utils.castView(view, R.id.book_time_layout, "field 'book_time_layout'", LinearLayout.class);
    bookTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_auto_print_custom = Utils.findRequiredViewAsType(source, R.id.cb_auto_print_custom, "field 'cb_auto_print_custom'", CheckBox.class);
    // back_layout and tv_back are bound only to methods, and both lead to the same back event in
    // the fragment.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSettingFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_arrow_iv01 = null;
    target.book_sms_tv = null;
    target.line_view01 = null;
    target.left_arrow_iv02 = null;
    target.book_time_tv = null;
    target.line_view02 = null;
    target.right_layout = null;
    target.open_book_layout = null;
    target.book_sms_layout = null;
    target.book_time_layout = null;
    target.cb_auto_print_custom = null;

    // Detaching each listener drops its captured reference to target, so these views no longer
    // call into the fragment.
    bookSmsLayoutView.setOnClickListener(null);
    bookSmsLayoutView = null;
    bookTimeLayoutView.setOnClickListener(null);
    bookTimeLayoutView = null;
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
