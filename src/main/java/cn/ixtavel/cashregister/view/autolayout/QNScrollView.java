/*
 * Passes each scroll change on to one optional listener, after ScrollView has handled it. A new
 * setOnScrollChanged call replaces the previous listener, and null stops the reports.
 */
package cn.ixtavel.cashregister.view.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll position change to an OnScrollChanged listener, e.g. so a
 * customer display can follow the cashier's list.
 */
public class QNScrollView extends ScrollView {

    private OnScrollChanged onScrollChanged;

    public QNScrollView(Context context) {
        super(context);
    }

    public QNScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QNScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base class runs first, so its own scroll handling is done before the listener is
        // told.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChanged != null) {
            // t is the new vertical offset in px and oldt the previous one; for example, scrolling
            // down 40 px from the top gives t = 40 and oldt = 0.
            onScrollChanged.onScroll(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.onScrollChanged = onScrollChanged;
    }

    public interface OnScrollChanged {
        void onScroll(int l, int t, int oldl, int oldt);
    }
}
