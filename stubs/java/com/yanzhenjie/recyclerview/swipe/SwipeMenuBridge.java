/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * What a menu tap hands on: the row's adapter position, the item's index in its menu, the side, and a way
 * to close the menu.
 */
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {

    private final SwipeMenuLayout mLayout;
    private final int mDirection;
    private final int mPosition;
    private final int mAdapterPosition;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position, int adapterPosition) {
        this.mLayout = layout;
        this.mDirection = direction;
        this.mPosition = position;
        this.mAdapterPosition = adapterPosition;
    }

    public int getDirection() {
        return mDirection;
    }

    /** The index of the tapped item in its menu. */
    public int getPosition() {
        return mPosition;
    }

    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mLayout.smoothCloseMenu();
    }
}
