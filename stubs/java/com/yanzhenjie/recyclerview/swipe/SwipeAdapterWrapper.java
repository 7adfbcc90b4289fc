/*
 * Stand-in for the swipe menu of SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe); the served 1.1.4
 * lacks setmSwipeItemChangeBgLisenter and SwipeItemChangeBgLisenter, which the code calls, so the called
 * classes are written here from the callers (fragment/DishCartDetailFragment, customerDisplay/CScanOrderDisplay).
 * Used by the stand-in SwipeMenuRecyclerView: wraps the app's adapter so that every row it creates sits in
 * a SwipeMenuLayout with the menu the creator builds for its view type; binding and data changes pass
 * straight through to the app's adapter.
 */
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
class SwipeAdapterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static Field sItemViewField;

    private final SwipeMenuRecyclerView mRecyclerView;
    private final RecyclerView.Adapter mAdapter;

    SwipeAdapterWrapper(SwipeMenuRecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.mRecyclerView = recyclerView;
        this.mAdapter = adapter;
        super.setHasStableIds(adapter.hasStableIds());
    }

    void release() {
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mAdapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return mAdapter.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(parent, viewType);
        SwipeMenuCreator creator = mRecyclerView.getSwipeMenuCreator();
        if (creator == null) {
            return holder;
        }
        SwipeMenu leftMenu = new SwipeMenu(SwipeMenu.LEFT_DIRECTION, viewType);
        SwipeMenu rightMenu = new SwipeMenu(SwipeMenu.RIGHT_DIRECTION, viewType);
        creator.onCreateMenu(leftMenu, rightMenu, viewType);
        // Only the right menu decides whether a row is wrapped, and only that menu is shown.
        // Whatever the creator puts in the left menu is dropped. SwipeRecyclerView differs: it
        // also builds a left menu, which opens when the row is dragged to the right.
        if (!rightMenu.hasMenuItems()) {
            return holder;
        }
        View content = holder.itemView;
        ViewGroup.LayoutParams contentParams = content.getLayoutParams();
        int height = contentParams != null ? contentParams.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext(), mRecyclerView);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        layout.setContent(content, height);
        layout.setRightMenu(rightMenu);
        layout.setViewHolder(holder);
        setItemView(holder, layout);
        return holder;
    }

    private static void setItemView(RecyclerView.ViewHolder holder, View view) {
        try {
            if (sItemViewField == null) {
                sItemViewField = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
                sItemViewField.setAccessible(true);
            }
            sItemViewField.set(holder, view);
        } catch (Exception e) {
            throw new IllegalStateException("cannot put the row into its swipe menu", e);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mAdapter.onBindViewHolder(holder, position);
        if (holder.itemView instanceof SwipeMenuLayout) {
            mRecyclerView.onRowBound((SwipeMenuLayout) holder.itemView, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        mAdapter.onBindViewHolder(holder, position, payloads);
        if (holder.itemView instanceof SwipeMenuLayout) {
            mRecyclerView.onRowBound((SwipeMenuLayout) holder.itemView, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        mAdapter.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return mAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        mAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    // The app's adapter notifies its own observers; registering the RecyclerView's observer there makes
    // its notify calls reach the RecyclerView.
    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        mAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        mAdapter.unregisterAdapterDataObserver(observer);
    }
}
