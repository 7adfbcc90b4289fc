/*
 * Makes the view exactly 1 px wide by replacing the parent's width spec with an EXACTLY 1 spec in
 * onMeasure; the height spec passes through unchanged, and the constructors only forward to View.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Vertical divider line exactly one pixel wide, whatever the screen density or layout width.
 */
public class OnePXWidthView extends View {

    public OnePXWidthView(Context context) {
        super(context);
    }

    public OnePXWidthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnePXWidthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // View's default measuring takes an EXACTLY spec's size as is, so a layout width of 10dp
        // or match_parent still ends up as 1 px.
        super.onMeasure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY), heightMeasureSpec);
    }
}
