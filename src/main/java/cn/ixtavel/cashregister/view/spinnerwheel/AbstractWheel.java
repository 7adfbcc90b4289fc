/*
 * Base of a scrolling picker built on LinearLayout. Whenever the adapter, the row count, cyclic
 * mode or the current index changes, rebuildItems drops all child views and asks the adapter for
 * one view per row, using indexOfRow to centre the current index. Touch handling turns drag
 * distance along the wheel into whole-row steps that go through setCurrentItem, where the index
 * changes and the changing listeners are told. Subclasses set the orientation in initData and
 * supply the row layout params, the motion coordinate and the row size.
 */
package cn.ixtavel.cashregister.view.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

/**
 * A wheel of items from a WheelViewAdapter, showing visibleItems rows with the current item in the
 * middle (empty items fill the rows before the first and after the last, unless it is cyclic).
 * Dragging moves the current item one row per row height dragged; a tap on a row reports that row's
 * index to the clicking listeners. Every change of the current item is reported to the changing
 * listeners.
 */
public abstract class AbstractWheel extends LinearLayout {

    /**
     * Row count used until setVisibleItems is called; with an even count the current item sits
     * just below the middle, e.g. with 4 rows it is in row index 2.
     */
    private static final int DEF_VISIBLE_ITEMS = 4;

    protected WheelViewAdapter mViewAdapter;
    /**
     * Index into the adapter's items, kept within 0..count-1 by setCurrentItem; setViewAdapter
     * leaves it as it is, so callers set it again after swapping adapters.
     */
    protected int mCurrentItemIdx = 0;
    protected int mVisibleItems = DEF_VISIBLE_ITEMS;
    protected boolean mIsCyclic;

    /**
     * Listeners are called in the order they were added; adding the same listener twice makes it
     * called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();

    /**
     * Distance in pixels a finger must move before the gesture counts as a drag rather than a tap.
     */
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    /**
     * Drag distance not yet turned into whole rows; its sign gives the direction, and it is
     * cleared on each down, up and cancel.
     */
    private float mDragRest;
    private boolean mDragging;

    /**
     * Any change the adapter reports redraws the rows without touching the current index.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public AbstractWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        initData();
    }

    protected abstract void initData();

    /**
     * A count of 0 or less builds no rows.
     */
    public void setVisibleItems(int count) {
        mVisibleItems = count;
        rebuildItems();
    }

    public int getVisibleItems() {
        return mVisibleItems;
    }

    /**
     * The observer moves from the old adapter to the new one, so only the shown adapter triggers
     * rebuilds; a null adapter clears all rows.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (mViewAdapter != null) {
            mViewAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mViewAdapter = viewAdapter;
        if (mViewAdapter != null) {
            mViewAdapter.registerDataSetObserver(mDataObserver);
        }
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return mViewAdapter;
    }

    public void setCyclic(boolean isCyclic) {
        mIsCyclic = isCyclic;
        rebuildItems();
    }

    public boolean isCyclic() {
        return mIsCyclic;
    }

    public int getCurrentItem() {
        return mCurrentItemIdx;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Makes the item current (wrapping round when cyclic, else ignored outside the items). The
     * change shows at once; animated only matters for the look.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or an empty one nothing happens, which also keeps the modulo below from
        // dividing by zero.
        if (mViewAdapter == null || mViewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = mViewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (mIsCyclic) {
                // Negative indices wrap first, then large ones fold: with 5 items, -1 becomes 4
                // and 7 becomes 2.
                while (index < 0) {
                    index += itemCount;
                }
                index %= itemCount;
            } else {
                return;
            }
        }
        // Rows are rebuilt before listeners run, so a listener already sees the new rows; setting
        // the same index again rebuilds nothing and tells no one.
        if (index != mCurrentItemIdx) {
            int old = mCurrentItemIdx;
            mCurrentItemIdx = index;
            rebuildItems();
            notifyChangingListeners(old, mCurrentItemIdx);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (OnWheelClickedListener listener : clickingListeners) {
            listener.onItemClicked(this, item);
        }
    }

    /**
     * The index shown in the row, or -1 for an empty row.
     */
    private int indexOfRow(int row) {
        // Offsets each row from the current item: with 3 rows and current 5, rows 0..2 show 4, 5,
        // 6. When not cyclic, indices outside the items become -1, so with current 0 the top row
        // is empty.
        int index = mCurrentItemIdx - mVisibleItems / 2 + row;
        int count = mViewAdapter.getItemsCount();
        // The count > 0 check guards the loop, which would never end for an empty adapter.
        if (mIsCyclic && count > 0) {
            while (index < 0) {
                index += count;
            }
            return index % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    /**
     * Asks the adapter again for every visible row.
     */
    protected void rebuildItems() {
        // Old row views are thrown away, and the adapter always gets a null convertView, so each
        // rebuild creates fresh views.
        removeAllViews();
        if (mViewAdapter == null) {
            return;
        }
        for (int row = 0; row < mVisibleItems; row++) {
            final int index = indexOfRow(row);
            View item = index >= 0 ? mViewAdapter.getItem(index, null, this) : mViewAdapter.getEmptyItem(null, this);
            // A blank View keeps one child per row when the adapter returns null.
            if (item == null) {
                item = new View(getContext());
            }
            LinearLayout.LayoutParams lp = createItemParams();
            addView(item, lp);
            // Only rows showing an item react to taps; index is final, so each listener reports
            // its own row's item.
            if (index >= 0) {
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyClickListenersAboutClick(index);
                    }
                });
            }
        }
    }

    /**
     * Layout params giving each row an equal share of the wheel.
     */
    protected abstract LinearLayout.LayoutParams createItemParams();

    /**
     * The drag distance along the wheel for the event.
     */
    protected abstract float getMotionEventPosition(MotionEvent event);

    /**
     * The size of one row along the wheel.
     */
    protected abstract int getItemDimension();

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = getMotionEventPosition(ev);
                mDragRest = 0;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(getMotionEventPosition(ev) - mDownY) > mTouchSlop) {
                    mDragging = true;
                    // Counting starts here, so the slop distance itself does not turn the wheel.
                    mLastY = getMotionEventPosition(ev);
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
        // When disabled or with no adapter, the wheel behaves like a plain LinearLayout.
        if (!isEnabled() || mViewAdapter == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = getMotionEventPosition(ev);
                mDragRest = 0;
                mDragging = false;
                // Claiming the down makes the following moves arrive here when no child took the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float position = getMotionEventPosition(ev);
                if (!mDragging && Math.abs(position - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Example: with 50 px rows, a 120 px drag downward steps back two items and
                    // keeps 20 px for the next move. Steps past the ends of a non-cyclic wheel are
                    // ignored by setCurrentItem, but the distance is still used up.
                    mDragRest += position - mLastY;
                    // Before layout the row size can be 0; the floor of 1 keeps the loops below
                    // from running forever.
                    int itemDimension = Math.max(1, getItemDimension());
                    // Dragging down by one row shows the previous item, up the next.
                    while (mDragRest >= itemDimension) {
                        mDragRest -= itemDimension;
                        setCurrentItem(mCurrentItemIdx - 1);
                    }
                    while (mDragRest <= -itemDimension) {
                        mDragRest += itemDimension;
                        setCurrentItem(mCurrentItemIdx + 1);
                    }
                }
                // Updated even before the slop is passed, so only movement after the drag starts
                // counts.
                mLastY = position;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Leftover distance smaller than a row is dropped; the wheel neither snaps nor
                // flings.
                mDragging = false;
                mDragRest = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
