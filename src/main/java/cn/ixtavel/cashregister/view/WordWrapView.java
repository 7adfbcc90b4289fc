/*
 * Lays out its children left to right in rows, with 5 px after each item. onMeasure and onLayout
 * use the same wrapping rule. The first row takes at most two items and each later row at most
 * three, because a wrap resets the counter m to 0. A row also wraps when the next item would pass
 * the available width, and a final item that still fits may join a full row. The measured width is
 * the widest row, and the height is rows times the last child's height plus margin.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class WordWrapView extends ViewGroup {
    private static final int PADDING_HOR = 0;
    private static final int PADDING_VERTICAL = 0;
    private static final int TEXT_MARGIN = 5;

    public WordWrapView(Context context) {
        super(context);
    }

    public WordWrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WordWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int autualWidth = r - l;
        int x = 0;
        int rows = 1;
        int m = 0;// 用来标识当前行有几个item
        // A single child is centred horizontally. Example: width 300 and child 100 give p=200, so
        // the child spans 100 to 200, from y=5 to y=5+height.
        if (childCount == 1) {
            // 只有一个item时水平居中
            View view = getChildAt(0);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            x += width;

            int y = rows * (height + TEXT_MARGIN);
            int p = autualWidth - width;

            view.layout(x - width + p / 2, y - height, x + p / 2, y);
        } else {
            for (int i = 0; i < childCount; i++) {
                boolean isChangeLine = false;
                View view = getChildAt(i);
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                x += (width + TEXT_MARGIN);
                // x already includes this item. A wrap starts the new row with x equal to this
                // item's width plus margin.
                if ((m == 2) || (x > autualWidth)) {
                    if (m == 2 && (i == childCount - 1) && x <= autualWidth) {
                        // 最后一个item放得下 留在当前行 x不重置 接在前一个item之后
                        m = 0;
                    } else {
                        rows++;
                        // Layout 的时候要加上前一个item的margin 同时当前的x也要加上前一个item的margin
                        x = width + TEXT_MARGIN;
                        m = 0;
                        isChangeLine = true;
                    }
                } else {
                    m++;
                }

                // Row height is taken from the current child, so rows line up only if children
                // share one height.
                int y = rows * (height + TEXT_MARGIN);
                // 需要注意的是每行的第一个和最后一个item不需要margin
                if (isChangeLine || i == 0) {
                    // The first item in a row starts at 0. Later items end at x, which already
                    // holds the previous item's margin. Widths 100 then 50 give spans 0–100 and
                    // 110–160.
                    view.layout(x - width - TEXT_MARGIN,
                            y - height, x - TEXT_MARGIN, y);
                } else {
                    view.layout(x - width, y - height, x, y);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int x = 0;// 当前行宽度
        int y = 0;// 总高度
        int rows = 1;// 初始为1
        int specWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int actualWidth = specWidth;

        int childCount = getChildCount();
        int m = 0;// 用来标识当前行有几个item
        int maxX = 0;// 子内容的宽度最大值

        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            // 设置内边距为0
            child.setPadding(PADDING_HOR, PADDING_VERTICAL, PADDING_HOR,
                    PADDING_VERTICAL);
            // 子内容的测量
            child.measure(PADDING_HOR, PADDING_VERTICAL);
            // 子内容的宽度和高度
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            // 需要加上前一个item的margin
            x += (width + TEXT_MARGIN);
            if (index == 0) {
                maxX = x;
            }
            // 当前行已经有3个了 或者 当前行的多个item加上此item的长度超过了最大限制 需要另起一行
            if (m == 2 || x > actualWidth) {
                // x已经增加了一个元素 现在m=1 -> m =2
                if (m == 2 && index == childCount - 1 && x <= actualWidth) {
                    // x stays unreset for the last item, so the row's width counts it.
                    maxX = maxX < x ? x : maxX;// 最后一个item留在当前行 宽度算到它为止
                } else {
                    rows++;
                }
                // 已经另起一行则需要减去前一个item的margin 再去和之前的比较
                int oldX = x - width - TEXT_MARGIN;
                maxX = maxX < oldX ? oldX : maxX;
                // 另起一行 需要重新加第一个item及之后的item的margin
                x = width + TEXT_MARGIN;
                maxX = maxX < x ? x : maxX;
                m = 0;// 另起一行 需要重新开始计数
            } else {
                maxX = maxX < x ? x : maxX;
                m++;
            }

            y = rows * (height + TEXT_MARGIN);
        }
        // With no children both values stay 0.
        setMeasuredDimension(maxX, y);
    }
}
