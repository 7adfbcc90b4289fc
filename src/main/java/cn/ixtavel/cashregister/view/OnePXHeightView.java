/*
 * Makes the view exactly 1 px tall by replacing the parent's height spec with an EXACTLY 1 spec in
 * onMeasure; the width spec passes through unchanged, and the constructors only forward to View.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal divider line exactly one pixel high, whatever the screen density or layout height.
 */
public class OnePXHeightView extends View {

    public OnePXHeightView(Context context) {
        super(context);
    }

    public OnePXHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnePXHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring takes an EXACTLY spec's size as is, so a layout height of 10dp
        // or match_parent still ends up as 1 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY));
    }
}
