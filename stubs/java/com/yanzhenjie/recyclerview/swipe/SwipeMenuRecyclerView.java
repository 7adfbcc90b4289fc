/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * A RecyclerView whose rows, once a SwipeMenuCreator is set before setAdapter, carry the right menu the
 * creator builds (SwipeMenuLayout). One row's menu is open at a time; menu taps go to the
 * SwipeMenuItemClickListener, opening and closing to the SwipeItemChangeBgLisenter. Without a creator it is
 * a plain RecyclerView. Only the right menu is shown; swiping rows away or dragging them is off (as in the
 * library by default), so the OnItemMoveListener is kept but not called.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeMenuCreator mSwipeMenuCreator;
    private SwipeMenuItemClickListener mSwipeMenuItemClickListener;
    private SwipeItemChangeBgLisenter mSwipeItemChangeBgLisenter;
    private OnItemMoveListener mOnItemMoveListener;
    private SwipeAdapterWrapper mAdapterWrapper;
    /** Adapter position of the row whose menu is open, or NO_POSITION. */
    private int mOpenPosition = NO_POSITION;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator menuCreator) {
        this.mSwipeMenuCreator = menuCreator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener menuItemClickListener) {
        this.mSwipeMenuItemClickListener = menuItemClickListener;
    }

    SwipeMenuItemClickListener getSwipeMenuItemClickListener() {
        return mSwipeMenuItemClickListener;
    }

    public void setmSwipeItemChangeBgLisenter(SwipeItemChangeBgLisenter swipeItemChangeBgLisenter) {
        this.mSwipeItemChangeBgLisenter = swipeItemChangeBgLisenter;
    }

    public void setOnItemMoveListener(OnItemMoveListener onItemMoveListener) {
        this.mOnItemMoveListener = onItemMoveListener;
    }

    SwipeMenuCreator getSwipeMenuCreator() {
        return mSwipeMenuCreator;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mAdapterWrapper != null) {
            mAdapterWrapper.release();
            mAdapterWrapper = null;
        }
        mOpenPosition = NO_POSITION;
        if (adapter != null && mSwipeMenuCreator != null) {
            mAdapterWrapper = new SwipeAdapterWrapper(this, adapter);
            super.setAdapter(mAdapterWrapper);
        } else {
            super.setAdapter(adapter);
        }
    }

    /** Opens the right menu of the row at the adapter position, closing any other. */
    public void smoothOpenRightMenu(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).smoothOpenMenu();
        }
    }

    boolean isOpenRow(SwipeMenuLayout layout) {
        int position = layout.getAdapterPosition();
        return position != NO_POSITION && position == mOpenPosition;
    }

    void onMenuOpened(SwipeMenuLayout layout) {
        int position = layout.getAdapterPosition();
        if (mOpenPosition != NO_POSITION && mOpenPosition != position) {
            ViewHolder other = findViewHolderForAdapterPosition(mOpenPosition);
            mOpenPosition = NO_POSITION;
            if (other != null && other.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) other.itemView).smoothCloseMenu();
            }
        }
        mOpenPosition = position;
        if (mSwipeItemChangeBgLisenter != null) {
            mSwipeItemChangeBgLisenter.onChangeBg(1, position);
        }
    }

    void onMenuClosed(SwipeMenuLayout layout) {
        int position = layout.getAdapterPosition();
        if (position == mOpenPosition) {
            mOpenPosition = NO_POSITION;
        }
        if (mSwipeItemChangeBgLisenter != null) {
            mSwipeItemChangeBgLisenter.onChangeBg(0, position);
        }
    }

    void onRowBound(SwipeMenuLayout layout, int position) {
        layout.setMenuOpen(position != NO_POSITION && position == mOpenPosition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // A touch outside the open row closes that row's menu first.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && mOpenPosition != NO_POSITION) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            ViewHolder open = findViewHolderForAdapterPosition(mOpenPosition);
            if (open != null && open.itemView != touched && open.itemView instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) open.itemView).smoothCloseMenu();
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
