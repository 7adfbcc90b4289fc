/*
 * onMeasure and onLayout apply the same line-breaking rule, so a change to one must be made in the
 * other. Gone children are skipped by both. Both cast every child's params to MarginLayoutParams,
 * which the four params overrides at the end guarantee for children from XML, for children added
 * without params and for children added with other param types.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit the
 * width; margins are kept. Its height is the sum of the line heights.
 */
public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so all children stay on one line.
        int maxLineWidth = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : sizeWidth - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // measureChild accounts for this layout's padding but not for the child's margins; the
            // margins are added just below.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child breaks the line only when the line already holds something. With a limit of
            // 300, widths 120, 120 and 100 give a first line of 240 and move the third child down;
            // a child wider than 300 gets a line of its own.
            if (lineWidth + childWidth > maxLineWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // This closes the last line, which the loop never flushes.
        width = Math.max(width, lineWidth);
        height += lineHeight;
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        height = Math.max(height, getSuggestedMinimumHeight());
        // Width: EXACTLY uses the given size, AT_MOST uses the smaller of content and size, and
        // UNSPECIFIED uses the content width. Height follows the same three cases after the
        // minimum-height floor.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : Math.min(width, modeWidth == MeasureSpec.AT_MOST ? sizeWidth : width),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : (modeHeight == MeasureSpec.AT_MOST ? Math.min(height, sizeHeight) : height));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // left starts after the left padding, so this matches the line limit used in onMeasure
        // whenever the laid-out width is at least the measured content width.
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (left + childWidth > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // The child is placed inside its margins, while the full width including margins
            // advances left.
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams built from attributes makes layout_margin in XML take effect.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other param types makes addView convert them through generateLayoutParams(p),
        // which keeps the casts in onMeasure and onLayout valid.
        return p instanceof MarginLayoutParams;
    }
}
