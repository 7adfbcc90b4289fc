// Generated code from Butter Knife. Do not modify!
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.ixtavel.cashregister.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Attaches the fragment's list, empty-state layout, date text and dot icons found under its
 * inflated root, and sends five views' clicks to onClick(View); unbind clears everything once.
 */
public class BookingFragment_ViewBinding implements Unbinder {
  private BookingFragment target;

  /**
   * The five view fields keep, in order, dinner_tv, lunch_tv, search_iv, choose_time_layout and
   * add_new_book_tv, only so unbind can remove their listeners.
   */
  private View view2130772206;

  private View view2130772484;

  private View view2130772701;

  private View view2130772159;

  private View view2130772061;

  /**
   * There is no one-argument form here: the caller passes the fragment's inflated view as source.
   * A missing id, or a view not of the stated class, throws IllegalStateException with the quoted
   * description.
   */
  @UiThread
  public BookingFragment_ViewBinding(final BookingFragment target, View source) {
    this.target = target;

    View view;
    // Stored as PullToRefreshListView, so the layout must use that library view at book_order_lv.
    target.book_order_lv = Utils.findRequiredViewAsType(source, R.id.book_order_lv, "field 'book_order_lv'", PullToRefreshListView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    // dinner_tv and lunch_tv are both kept as fields and made clickable, so the fragment can
    // handle their clicks and also update them directly.
    view = Utils.findRequiredView(source, R.id.dinner_tv, "field 'dinner_tv' and method 'onClick'");
    target.dinner_tv = Utils.castView(view, R.id.dinner_tv, "field 'dinner_tv'", TextView.class);
    view2130772206 = view;
    // Every click handler here calls the same onClick(View); the fragment tells the five views
    // apart by the view passed in, and the debouncing listener drops another click in the same
    // frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lunch_tv, "field 'lunch_tv' and method 'onClick'");
    target.lunch_tv = Utils.castView(view, R.id.lunch_tv, "field 'lunch_tv'", TextView.class);
    view2130772484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // eating_date_tv, dot_dinner_iv and dot_lunch_iv are stored only, with no click handling.
    target.eating_date_tv = Utils.findRequiredViewAsType(source, R.id.eating_date_tv, "field 'eating_date_tv'", TextView.class);
    target.dot_dinner_iv = Utils.findRequiredViewAsType(source, R.id.dot_dinner_iv, "field 'dot_dinner_iv'", ImageView.class);
    target.dot_lunch_iv = Utils.findRequiredViewAsType(source, R.id.dot_lunch_iv, "field 'dot_lunch_iv'", ImageView.class);
    // search_iv, choose_time_layout and add_new_book_tv get a click handler but no field, so the
    // fragment cannot reach them through this binding.
    view = Utils.findRequiredView(source, R.id.search_iv, "method 'onClick'");
    view2130772701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_time_layout, "method 'onClick'");
    view2130772159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_new_book_tv, "method 'onClick'");
    view2130772061 = view;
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
    BookingFragment target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_order_lv = null;
    target.no_data_layout = null;
    target.dinner_tv = null;
    target.lunch_tv = null;
    target.eating_date_tv = null;
    target.dot_dinner_iv = null;
    target.dot_lunch_iv = null;

    // Each of the five was set in the constructor, which would otherwise have thrown, so no null
    // check is needed before removing its listener.
    view2130772206.setOnClickListener(null);
    view2130772206 = null;
    view2130772484.setOnClickListener(null);
    view2130772484 = null;
    view2130772701.setOnClickListener(null);
    view2130772701 = null;
    view2130772159.setOnClickListener(null);
    view2130772159 = null;
    view2130772061.setOnClickListener(null);
    view2130772061 = null;
  }
}
