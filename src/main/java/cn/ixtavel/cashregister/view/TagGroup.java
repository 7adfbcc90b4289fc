package cn.ixtavel.cashregister.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * A group of text tags laid out in lines, for choosing one value (single select) or several
 * (multiselect). A tap on a tag checks it; in single select it unchecks the others, and a tap on the
 * checked tag unchecks it only when the group is cancelable. Disabled tags (disableTags) are greyed
 * and take no taps. The OnTagClickListener gets the tapped tag's text in single select ("" when it
 * was unchecked) and in multiselect the whole selection, the checked texts joined by "、" in tag
 * order ("" when none).
 */
public class TagGroup extends FlowLayout {

    /** Joins the checked tags of a multiselect group, and splits setMultiSelectCheckTag's text. */
    public static final String SEPARATOR = "、";

    private static final int COLOR_CHECKED = Color.parseColor("#229AFF");
    private static final int COLOR_TEXT = Color.parseColor("#444444");
    private static final int COLOR_BORDER = Color.parseColor("#DBDBDB");
    private static final int COLOR_DISABLED_TEXT = Color.parseColor("#C9C9C9");
    private static final int COLOR_DISABLED_BG = Color.parseColor("#F2F2F2");

    private boolean isMultiselect;
    private boolean isCancelable;
    private OnTagClickListener mOnTagClickListener;

    public TagGroup(Context context) {
        super(context);
    }

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        void onTagClick(TagGroup view, String tag);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public boolean isMultiselect() {
        return isMultiselect;
    }

    public void setMultiselect(boolean multiselect) {
        isMultiselect = multiselect;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setIsCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }

    public void setTags(List<String> tags) {
        setTags(tags == null ? new String[0] : tags.toArray(new String[tags.size()]));
    }

    /**
     * Replaces every tag; none is checked or disabled afterwards.
     */
    public void setTags(String... tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            addView(new TagView(getContext(), tag));
        }
    }

    /**
     * Checks the tag at index (in single select, unchecking the others); an index outside the tags
     * changes nothing.
     */
    public void setCheckTag(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        if (!isMultiselect) {
            uncheckAll();
        }
        getTagAt(index).setChecked(true);
    }

    /**
     * Checks every tag whose text is one of the "、"-joined texts, keeping the others' state.
     */
    public void setMultiSelectCheckTag(String tags) {
        if (TextUtils.isEmpty(tags)) {
            return;
        }
        List<String> values = Arrays.asList(tags.split(SEPARATOR));
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = getTagAt(i);
            if (values.contains(tagView.getText().toString())) {
                tagView.setChecked(true);
            }
        }
    }

    /**
     * The checked texts joined by "、", in tag order; "" when none is checked.
     */
    public String getCheckedTagsStr() {
        List<String> checked = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = getTagAt(i);
            if (tagView.isChecked()) {
                checked.add(tagView.getText().toString());
            }
        }
        return TextUtils.join(SEPARATOR, checked);
    }

    /**
     * Disables the tags whose text is in the set and enables all others; null enables every tag.
     */
    public void disableTags(Set<String> tags) {
        for (int i = 0; i < getChildCount(); i++) {
            TagView tagView = getTagAt(i);
            tagView.setTagEnabled(tags == null || !tags.contains(tagView.getText().toString()));
        }
    }

    private TagView getTagAt(int index) {
        return (TagView) getChildAt(index);
    }

    private void uncheckAll() {
        for (int i = 0; i < getChildCount(); i++) {
            getTagAt(i).setChecked(false);
        }
    }

    private void onTagClicked(TagView tagView) {
        if (!tagView.isTagEnabled()) {
            return;
        }
        String result;
        if (isMultiselect) {
            tagView.setChecked(!tagView.isChecked());
            result = getCheckedTagsStr();
        } else if (tagView.isChecked()) {
            if (isCancelable) {
                tagView.setChecked(false);
                result = "";
            } else {
                result = tagView.getText().toString();
            }
        } else {
            uncheckAll();
            tagView.setChecked(true);
            result = tagView.getText().toString();
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(this, result);
        }
    }

    private class TagView extends TextView {
        private boolean checked;
        private boolean tagEnabled = true;

        TagView(Context context, String text) {
            super(context);
            setText(text);
            setGravity(Gravity.CENTER);
            setSingleLine(true);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.max(AutoUtils.getPercentHeightSize(20), 1));
            int h = AutoUtils.getPercentWidthSizeBigger(20);
            int v = AutoUtils.getPercentHeightSizeBigger(10);
            setPadding(h, v, h, v);
            setMinWidth(AutoUtils.getPercentWidthSizeBigger(100));
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = AutoUtils.getPercentWidthSizeBigger(16);
            lp.bottomMargin = AutoUtils.getPercentHeightSizeBigger(16);
            setLayoutParams(lp);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(TagView.this);
                }
            });
            refreshLook();
        }

        boolean isChecked() {
            return checked;
        }

        void setChecked(boolean checked) {
            this.checked = checked;
            refreshLook();
        }

        boolean isTagEnabled() {
            return tagEnabled;
        }

        void setTagEnabled(boolean enabled) {
            this.tagEnabled = enabled;
            refreshLook();
        }

        private void refreshLook() {
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(AutoUtils.getPercentHeightSizeBigger(4));
            if (!tagEnabled) {
                bg.setColor(COLOR_DISABLED_BG);
                bg.setStroke(1, COLOR_BORDER);
                setTextColor(COLOR_DISABLED_TEXT);
            } else if (checked) {
                bg.setColor(COLOR_CHECKED);
                bg.setStroke(1, COLOR_CHECKED);
                setTextColor(Color.WHITE);
            } else {
                bg.setColor(Color.WHITE);
                bg.setStroke(1, COLOR_BORDER);
                setTextColor(COLOR_TEXT);
            }
            setBackground(bg);
        }
    }
}
