/*
 * Lets a caller turn off vertical scrolling of a RecyclerView grid through a flag.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * GridLayoutManager whose vertical scrolling can be switched off.
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and super must allow scrolling, so a horizontal grid never scrolls
        // vertically either way.
        return isScrollEnabled && super.canScrollVertically();
    }
}
