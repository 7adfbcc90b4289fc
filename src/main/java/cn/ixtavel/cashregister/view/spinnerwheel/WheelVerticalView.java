/*
 * Vertical form of the wheel: rows stack top to bottom, each with an equal share of the height,
 * the touch coordinate is Y, and a row's size is the view height divided by the row count.
 */
package cn.ixtavel.cashregister.view.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The vertical wheel: rows stacked top to bottom, each an equal share of the height; dragging up
 * and down turns it.
 */
public class WheelVerticalView extends AbstractWheel {

    public WheelVerticalView(Context context) {
        this(context, null);
    }

    public WheelVerticalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelVerticalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData() {
        // Runs from the superclass constructor, before this class's constructor body.
        setOrientation(VERTICAL);
    }

    @Override
    protected LinearLayout.LayoutParams createItemParams() {
        // Height 0 with weight 1 gives every row the same share of the wheel's height.
        return new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
    }

    @Override
    protected float getMotionEventPosition(MotionEvent event) {
        return event.getY();
    }

    @Override
    protected int getItemDimension() {
        // E.g. a 150 px wheel with 3 rows gives 50 px; integer division drops any remainder, and
        // before layout the result is 0.
        return mVisibleItems > 0 ? getHeight() / mVisibleItems : getHeight();
    }
}
