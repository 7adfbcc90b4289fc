/*
 * Connects the fragment's annotated fields to the views of the layout passed in, and routes clicks
 * on more_tv, cancel_tv and arrive_tv to the fragment's onClick. unbind clears those fields and
 * listeners again. unbind can run only once per binding, because the second call finds target
 * already null and throws.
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

public class BookDetailFragment_ViewBinding implements Unbinder {
    private BookDetailFragment target;

    /**
     * The three clickable views are kept so unbind can remove their click listeners.
     */
    private View view7f0702e4;
    private View view7f0700af;
    private View view7f070041;

    @UiThread
    public BookDetailFragment_ViewBinding(final BookDetailFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the id or the view has another type. The quoted text names
        // the field in that error.
        target.consumer_name_tv = Utils.findRequiredViewAsType(source, R.id.consumer_name_tv, "field 'consumer_name_tv'", TextView.class);
        target.consumer_tel_tv = Utils.findRequiredViewAsType(source, R.id.consumer_tel_tv, "field 'consumer_tel_tv'", TextView.class);
        target.book_status_iv = Utils.findRequiredViewAsType(source, R.id.book_status_iv, "field 'book_status_iv'", ImageView.class);
        target.member_msg_iv = Utils.findRequiredViewAsType(source, R.id.member_msg_iv, "field 'member_msg_iv'", TextView.class);
        target.booking_time_tv = Utils.findRequiredViewAsType(source, R.id.booking_time_tv, "field 'booking_time_tv'", TextView.class);
        target.rl_desk = Utils.findRequiredViewAsType(source, R.id.rl_desk, "field 'rl_desk'", RelativeLayout.class);
        target.book_desk_info_tv = Utils.findRequiredViewAsType(source, R.id.book_desk_info_tv, "field 'book_desk_info_tv'", TextView.class);
        target.book_num_tv = Utils.findRequiredViewAsType(source, R.id.book_num_tv, "field 'book_num_tv'", TextView.class);
        target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
        target.create_time_tv = Utils.findRequiredViewAsType(source, R.id.create_time_tv, "field 'create_time_tv'", TextView.class);
        // Looked up once and used both for the field and for attaching the click handler.
        view = Utils.findRequiredView(source, R.id.more_tv, "field 'more_tv' and method 'onClick'");
        target.more_tv = Utils.castView(view, R.id.more_tv, "field 'more_tv'", ImageView.class);
        view7f0702e4 = view;
        // The debouncing listener ignores further clicks until the main thread resets it, so a
        // quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancel_tv' and method 'onClick'");
        target.cancel_tv = Utils.castView(view, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
        view7f0700af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.arrive_tv, "field 'arrive_tv' and method 'onClick'");
        target.arrive_tv = Utils.castView(view, R.id.arrive_tv, "field 'arrive_tv'", TextView.class);
        view7f070041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
        target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
        target.book_info_layout = Utils.findRequiredViewAsType(source, R.id.book_info_layout, "field 'book_info_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookDetailFragment target = this.target;
        // target is cleared on the first call, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the fragment stops referring to the views of a destroyed
        // layout.
        target.consumer_name_tv = null;
        target.consumer_tel_tv = null;
        target.book_status_iv = null;
        target.member_msg_iv = null;
        target.booking_time_tv = null;
        target.rl_desk = null;
        target.book_desk_info_tv = null;
        target.book_num_tv = null;
        target.remark_tv = null;
        target.create_time_tv = null;
        target.more_tv = null;
        target.cancel_tv = null;
        target.arrive_tv = null;
        target.bottom_layout = null;
        target.no_data_layout = null;
        target.book_info_layout = null;

        // Removing the listeners ends the views' references, through the anonymous classes, to the
        // fragment.
        view7f0702e4.setOnClickListener(null);
        view7f0702e4 = null;
        view7f0700af.setOnClickListener(null);
        view7f0700af = null;
        view7f070041.setOnClickListener(null);
        view7f070041 = null;
    }
}
