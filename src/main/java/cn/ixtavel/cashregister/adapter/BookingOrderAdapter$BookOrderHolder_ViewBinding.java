/*
 * Binds the views of one booking-order row to a BookOrderHolder and later releases them. The
 * constructor looks up each view in the inflated row by its id and stores it in the matching
 * holder field. unbind clears the same fields so the holder no longer keeps the row's views, and
 * it may run only once per binding.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.MyTextView;

public class BookingOrderAdapter$BookOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private BookingOrderAdapter.BookOrderHolder target;

  @UiThread
  public BookingOrderAdapter$BookOrderHolder_ViewBinding(BookingOrderAdapter.BookOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row lacks the id or the view has a different
    // class. The item_book_order layout must therefore hold all eleven ids with matching view
    // types, including MyTextView for the name and phone.
    target.book_order_iv = Utils.findRequiredViewAsType(source, R.id.book_order_iv, "field 'book_order_iv'", ImageView.class);
    target.consumer_name_tv = Utils.findRequiredViewAsType(source, R.id.consumer_name_tv, "field 'consumer_name_tv'", MyTextView.class);
    target.consumer_tel_tv = Utils.findRequiredViewAsType(source, R.id.consumer_tel_tv, "field 'consumer_tel_tv'", MyTextView.class);
    target.booking_time_tv = Utils.findRequiredViewAsType(source, R.id.booking_time_tv, "field 'booking_time_tv'", TextView.class);
    target.consumer_num_tv = Utils.findRequiredViewAsType(source, R.id.consumer_num_tv, "field 'consumer_num_tv'", TextView.class);
    target.booking_desk_tv = Utils.findRequiredViewAsType(source, R.id.booking_desk_tv, "field 'booking_desk_tv'", TextView.class);
    target.booking_status_tv = Utils.findRequiredViewAsType(source, R.id.booking_status_tv, "field 'booking_status_tv'", TextView.class);
    target.action_layout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'action_layout'", LinearLayout.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.arrive_tv = Utils.findRequiredViewAsType(source, R.id.arrive_tv, "field 'arrive_tv'", TextView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingOrderAdapter.BookOrderHolder target = this.target;
    // A repeated call throws instead of doing nothing silently, so double unbinding shows up at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.book_order_iv = null;
    target.consumer_name_tv = null;
    target.consumer_tel_tv = null;
    target.booking_time_tv = null;
    target.consumer_num_tv = null;
    target.booking_desk_tv = null;
    target.booking_status_tv = null;
    target.action_layout = null;
    target.cancel_tv = null;
    target.arrive_tv = null;
    target.item_layout = null;
  }
}
