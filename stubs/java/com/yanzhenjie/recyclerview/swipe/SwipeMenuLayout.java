/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * Used by the stand-in SwipeMenuRecyclerView: one row, its content with the right menu laid out past its
 * right edge. Dragging the row left shows the menu (it settles open past half its width, else closed);
 * a tap on the content of an open row closes it.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import java.util.List;

class SwipeMenuLayout extends FrameLayout {

    private final SwipeMenuRecyclerView mRecyclerView;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private View mContentView;
    private LinearLayout mMenuView;
    private RecyclerView.ViewHolder mViewHolder;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mCloseOnUp;

    SwipeMenuLayout(Context context, SwipeMenuRecyclerView recyclerView) {
        super(context);
        mRecyclerView = recyclerView;
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setViewHolder(RecyclerView.ViewHolder holder) {
        mViewHolder = holder;
    }

    int getAdapterPosition() {
        return mViewHolder == null ? RecyclerView.NO_POSITION : mViewHolder.getAdapterPosition();
    }

    void setContent(View content, int height) {
        mContentView = content;
        addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    /**
     * This stub has only a right menu, placed past the content's right edge and shown by scrolling
     * the layout to the left. SwipeRecyclerView's own layout also takes a left menu, placed before
     * the content and opened by dragging right.
     */
    void setRightMenu(SwipeMenu menu) {
        mMenuView = new LinearLayout(getContext());
        mMenuView.setOrientation(LinearLayout.HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            final SwipeMenuItem item = items.get(i);
            LinearLayout itemView = new LinearLayout(getContext());
            itemView.setOrientation(LinearLayout.VERTICAL);
            itemView.setGravity(Gravity.CENTER);
            if (item.getBackground() != null) {
                itemView.setBackground(item.getBackground());
            }
            if (item.getImage() != null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(item.getImage());
                itemView.addView(imageView);
            }
            if (item.getText() != null) {
                TextView textView = new TextView(getContext());
                textView.setText(item.getText());
                textView.setGravity(Gravity.CENTER);
                itemView.addView(textView);
            }
            final int index = i;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SwipeMenuItemClickListener listener = mRecyclerView.getSwipeMenuItemClickListener();
                    if (listener != null) {
                        listener.onItemClick(new SwipeMenuBridge(SwipeMenuLayout.this, SwipeMenu.RIGHT_DIRECTION, index, getAdapterPosition()));
                    }
                }
            });
            mMenuView.addView(itemView, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        addView(mMenuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private int getMenuWidth() {
        return mMenuView == null ? 0 : mMenuView.getMeasuredWidth();
    }

    boolean isMenuOpenOrMoving() {
        return getScrollX() > 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) {
            mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        }
        if (mMenuView != null) {
            mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), height);
        }
        if (mRecyclerView.isOpenRow(this) && getScrollX() != getMenuWidth() && mScroller.isFinished()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /** Opens or closes at once (rows are reused, so the state follows the adapter position). */
    void setMenuOpen(boolean open) {
        mScroller.abortAnimation();
        if (getMenuWidth() == 0 && open) {
            // Not measured yet: onLayout opens it.
            return;
        }
        scrollTo(open ? getMenuWidth() : 0, 0);
    }

    void smoothOpenMenu() {
        mRecyclerView.onMenuOpened(this);
        smoothScrollTo(getMenuWidth());
    }

    void smoothCloseMenu() {
        mRecyclerView.onMenuClosed(this);
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        int dx = x - getScrollX();
        if (dx == 0) {
            return;
        }
        mScroller.startScroll(getScrollX(), 0, dx, 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mMenuView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // A tap on the content of an open row closes it instead of reaching the content.
                mCloseOnUp = isMenuOpenOrMoving() && ev.getX() < getWidth() - getScrollX();
                return mCloseOnUp;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMenuView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (mDragging) {
                    int x = (int) (getScrollX() + (mLastX - ev.getX()));
                    x = Math.max(0, Math.min(x, getMenuWidth()));
                    scrollTo(x, 0);
                    mLastX = ev.getX();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Only how far the row was dragged decides where it settles: past half the
                    // menu width it opens, otherwise it closes. There is no fling-speed check
                    // here. In SwipeRecyclerView, a quick fling also opens or closes the menu,
                    // however short the drag.
                    if (getScrollX() > getMenuWidth() / 2) {
                        smoothOpenMenu();
                    } else {
                        smoothCloseMenu();
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                if (mCloseOnUp) {
                    mCloseOnUp = false;
                    smoothCloseMenu();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
