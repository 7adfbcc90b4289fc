/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * Told when a row's menu opens (type 1) or closes (type 0), with the row's adapter position (-1: none).
 */
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeItemChangeBgLisenter {
    void onChangeBg(int type, int position);
}
