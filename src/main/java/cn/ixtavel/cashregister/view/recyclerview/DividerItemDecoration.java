/*
 * The constructor fixes the mode, the thickness and a fill paint. getItemOffsets reserves the gap
 * next to each cell, and onDraw paints rectangles into exactly those gaps for every child
 * currently laid out, so the two methods must agree on which sides get a gap.
 */
package cn.ixtavel.cashregister.view.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines of a given thickness (px) and colour between list rows (VERTICAL_LIST), columns
 * (HORIZONTAL_LIST) or both, for grids (BOTH_SET): each cell gets the gap below it and/or to its
 * right, painted in the colour.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    public static final int BOTH_SET = 2;

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint;

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Any other value, such as 3, throws here when the decoration is built, not later while
        // drawing.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST && orientation != BOTH_SET) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
        // Despite its name, this one value is both the height of row gaps and the width of column
        // gaps.
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            // Every item gets the gap, the last one included, so a vertical list also ends with a
            // divider.
            outRect.set(0, 0, 0, mDividerHeight);
        } else if (mOrientation == HORIZONTAL_LIST) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, mDividerHeight, mDividerHeight);
        }
    }

    /**
     * RecyclerView calls ItemDecoration.onDraw before the item views, so the rectangles sit under
     * the cells and show only in the reserved gaps.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation != HORIZONTAL_LIST) {
                // Below the cell, across it and the gap to its right.
                int left = child.getLeft() - params.leftMargin;
                // In BOTH_SET the bottom line also runs across the right gap, which fills the
                // corner square where the two gaps meet; a cell spanning x 0 to 100 with thickness
                // 2 gets a line from 0 to 102.
                int right = child.getRight() + params.rightMargin + (mOrientation == BOTH_SET ? mDividerHeight : 0);
                // The decoration's space lies outside the cell's margins, so the line starts after
                // the bottom margin.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            }
            if (mOrientation != VERTICAL_LIST) {
                // To the right of the cell.
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // The right line spans only the cell's height and margins; in BOTH_SET the corner
                // below it is already painted by the bottom line.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}
