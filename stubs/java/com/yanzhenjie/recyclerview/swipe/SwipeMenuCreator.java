/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * Builds the left and right menus of a row of the given view type.
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
