/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * The items of one side's menu, in the order added.
 */
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    public static final int LEFT_DIRECTION = 1;
    public static final int RIGHT_DIRECTION = -1;

    private final int mDirection;
    private final int mViewType;
    private final List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>(2);

    public SwipeMenu(int direction, int viewType) {
        this.mDirection = direction;
        this.mViewType = viewType;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.add(item);
    }

    public void removeMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.remove(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return mSwipeMenuItems.get(index);
    }

    public boolean hasMenuItems() {
        return !mSwipeMenuItems.isEmpty();
    }

    public int getDirection() {
        return mDirection;
    }

    public int getViewType() {
        return mViewType;
    }
}
