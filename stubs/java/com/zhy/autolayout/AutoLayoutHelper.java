/*
 * Stand-in for AutoLayout (com.zhy.autolayout.AutoLayoutHelper), which cannot be had here; used by the
 * stand-in AutoFrameLayout, AutoLinearLayout and AutoRelativeLayout. A child's attributes written in px in
 * the layout (layout_width, layout_height, margins, padding, minWidth/minHeight, textSize) are design
 * values: before each measure they are set to the screen size (AutoUtils). Values in dp/sp stay as they are.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.config.AutoLayoutConifg;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Each Auto* layout asks getAutoLayoutInfo for a per-child AutoLayoutInfo from the child's XML,
 * and adjustChildren later writes those values into the child's layout size, margins, padding,
 * minimum sizes and text size. The values are scaled by AutoUtils, rounded up, and kept at 1 or
 * more when positive. The all-sides margin and padding and the text size scale by height. Nothing
 * is written while AutoLayoutConifg reports it is not initialised.
 */
public class AutoLayoutHelper {

    private static final int[] LL = new int[]{
            android.R.attr.textSize,
            android.R.attr.padding,
            android.R.attr.paddingLeft,
            android.R.attr.paddingTop,
            android.R.attr.paddingRight,
            android.R.attr.paddingBottom,
            android.R.attr.layout_width,
            android.R.attr.layout_height,
            android.R.attr.layout_margin,
            android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom,
            android.R.attr.minWidth,
            android.R.attr.minHeight,
    };

    // The attribute arrays must be sorted by id for obtainStyledAttributes; SORTED holds LL sorted and
    // INDEX maps each LL position to its place in SORTED.
    private static final int[] SORTED = LL.clone();
    private static final int[] INDEX = new int[LL.length];

    static {
        java.util.Arrays.sort(SORTED);
        for (int i = 0; i < LL.length; i++) {
            INDEX[i] = java.util.Arrays.binarySearch(SORTED, LL[i]);
        }
    }

    private static final int TEXT_SIZE = 0, PADDING = 1, PADDING_LEFT = 2, PADDING_TOP = 3, PADDING_RIGHT = 4,
            PADDING_BOTTOM = 5, WIDTH = 6, HEIGHT = 7, MARGIN = 8, MARGIN_LEFT = 9, MARGIN_TOP = 10,
            MARGIN_RIGHT = 11, MARGIN_BOTTOM = 12, MIN_WIDTH = 13, MIN_HEIGHT = 14;

    /** The px design values of one child; -1 where the attribute was absent or not in px. */
    public static class AutoLayoutInfo {
        final int[] px = new int[LL.length];

        AutoLayoutInfo() {
            java.util.Arrays.fill(px, -1);
        }

        boolean isEmpty() {
            for (int v : px) {
                if (v >= 0) {
                    return false;
                }
            }
            return true;
        }

        public void fillAttrs(View view) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                return;
            }
            if (px[WIDTH] >= 0) {
                lp.width = width(px[WIDTH]);
            }
            if (px[HEIGHT] >= 0) {
                lp.height = height(px[HEIGHT]);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                if (px[MARGIN] >= 0) {
                    int m = height(px[MARGIN]);
                    mlp.leftMargin = m;
                    mlp.topMargin = m;
                    mlp.rightMargin = m;
                    mlp.bottomMargin = m;
                }
                if (px[MARGIN_LEFT] >= 0) mlp.leftMargin = width(px[MARGIN_LEFT]);
                if (px[MARGIN_TOP] >= 0) mlp.topMargin = height(px[MARGIN_TOP]);
                if (px[MARGIN_RIGHT] >= 0) mlp.rightMargin = width(px[MARGIN_RIGHT]);
                if (px[MARGIN_BOTTOM] >= 0) mlp.bottomMargin = height(px[MARGIN_BOTTOM]);
            }
            int l = view.getPaddingLeft(), t = view.getPaddingTop(), r = view.getPaddingRight(), b = view.getPaddingBottom();
            boolean padding = false;
            if (px[PADDING] >= 0) {
                int p = height(px[PADDING]);
                l = p;
                t = p;
                r = p;
                b = p;
                padding = true;
            }
            if (px[PADDING_LEFT] >= 0) { l = width(px[PADDING_LEFT]); padding = true; }
            if (px[PADDING_TOP] >= 0) { t = height(px[PADDING_TOP]); padding = true; }
            if (px[PADDING_RIGHT] >= 0) { r = width(px[PADDING_RIGHT]); padding = true; }
            if (px[PADDING_BOTTOM] >= 0) { b = height(px[PADDING_BOTTOM]); padding = true; }
            if (padding) {
                view.setPadding(l, t, r, b);
            }
            if (px[MIN_WIDTH] >= 0) {
                view.setMinimumWidth(width(px[MIN_WIDTH]));
                if (view instanceof TextView) {
                    ((TextView) view).setMinWidth(width(px[MIN_WIDTH]));
                }
            }
            if (px[MIN_HEIGHT] >= 0) {
                view.setMinimumHeight(height(px[MIN_HEIGHT]));
                if (view instanceof TextView) {
                    ((TextView) view).setMinHeight(height(px[MIN_HEIGHT]));
                }
            }
            if (px[TEXT_SIZE] >= 0 && view instanceof TextView) {
                TextView tv = (TextView) view;
                tv.setIncludeFontPadding(false);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, height(px[TEXT_SIZE]));
            }
        }

        private static int width(int val) {
            int v = AutoUtils.getPercentWidthSizeBigger(val);
            return val > 0 ? Math.max(v, 1) : v;
        }

        private static int height(int val) {
            int v = AutoUtils.getPercentHeightSizeBigger(val);
            return val > 0 ? Math.max(v, 1) : v;
        }
    }

    public interface AutoLayoutParams {
        AutoLayoutInfo getAutoLayoutInfo();
    }

    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    /** Applies every child's px design values at the screen's scale; called at the start of onMeasure. */
    public void adjustChildren() {
        if (!AutoLayoutConifg.getInstance().isInit()) {
            return;
        }
        for (int i = 0, n = mHost.getChildCount(); i < n; i++) {
            View view = mHost.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof AutoLayoutParams) {
                AutoLayoutInfo info = ((AutoLayoutParams) params).getAutoLayoutInfo();
                if (info != null) {
                    info.fillAttrs(view);
                }
            }
        }
    }

    /** Reads the attributes given in px from a child's XML; null when there is none. */
    public static AutoLayoutInfo getAutoLayoutInfo(Context context, AttributeSet attrs) {
        AutoLayoutInfo info = new AutoLayoutInfo();
        if (attrs == null) {
            return info;
        }
        TypedArray array = context.obtainStyledAttributes(attrs, SORTED);
        try {
            for (int i = 0; i < LL.length; i++) {
                int index = INDEX[i];
                TypedValue value = array.peekValue(index);
                if (value == null || value.type != TypedValue.TYPE_DIMENSION
                        || ((value.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK) != TypedValue.COMPLEX_UNIT_PX) {
                    continue;
                }
                info.px[i] = array.getDimensionPixelOffset(index, 0);
            }
        } finally {
            array.recycle();
        }
        return info;
    }
}
