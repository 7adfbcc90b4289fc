/*
 * setAdapter turns an adapter into children: it clears the layout, asks the adapter for one view
 * per position through getView(this, i, getItem(i)), and gives each view a click handler bound to
 * its index. The handler reads the listener field only when tapped, so the listener can be set
 * before or after the adapter.
 */
package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.ixtavel.cashregister.adapter.TagAdapter;

/**
 * FlowLayout whose tags come from a TagAdapter (one view per item, in item order); a tap on a tag
 * reaches the OnTagClickListener with the tag's position.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Replaces every tag with the adapter's views.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Old tags are removed before the null check, so setAdapter(null) leaves the layout empty.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            // The index is copied into a final local so that each anonymous handler keeps its own
            // position, for example 2 for the third tag.
            final int position = i;
            tagView.setClickable(true);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap does nothing, and the boolean returned by
                    // onTagClick is ignored here.
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }
}
