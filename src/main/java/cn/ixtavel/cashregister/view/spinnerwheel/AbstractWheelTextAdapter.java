/*
 * Builds text item views for a wheel. getItem creates a view, finds the TextView that should hold
 * the text and fills it from the subclass's getItemText, styling it only when the view was made in
 * code. getEmptyItem supplies the filler view for rows outside the items. Registered data-set
 * observers are kept in a list. Subclasses provide the item count and the text.
 */
package cn.ixtavel.cashregister.view.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items show text (getItemText). An item is either inflated from itemResource,
 * its text going into the TextView itemTextResource (0: the root itself), or, with
 * TEXT_VIEW_ITEM_RESOURCE, a plain centred TextView made in code.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    /** Items are TextViews made in code. */
    public static final int TEXT_VIEW_ITEM_RESOURCE = -1;
    /** No resource: the item root is the text view, or the empty item is a blank view. */
    protected static final int NO_RESOURCE = 0;

    public static final int DEFAULT_TEXT_COLOR = 0xFF101010;
    public static final int DEFAULT_TEXT_SIZE = 24;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * Stays 0 (NO_RESOURCE) unless a subclass sets it, so by default empty rows are blank Views.
     */
    protected int emptyItemResourceId;

    private List<DataSetObserver> datasetObservers;

    protected AbstractWheelTextAdapter(Context context) {
        this(context, TEXT_VIEW_ITEM_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource) {
        this(context, itemResource, NO_RESOURCE);
    }

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        itemResourceId = itemResource;
        itemTextResourceId = itemTextResource;
        // The inflater is used in getView for any resource id other than the two constants.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    /**
     * The text shown for the item at index.
     */
    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // An index out of range returns null, and AbstractWheel puts a blank view in its place.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A null text is shown as empty rather than leaving the view's earlier text.
                if (text == null) {
                    text = "";
                }
                textView.setText(text);
                // Only TextViews made in code get the default look; inflated layouts keep their
                // own styling.
                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        // Styling applies only when emptyItemResourceId is TEXT_VIEW_ITEM_RESOURCE; otherwise the
        // empty view is returned as built.
        if (convertView instanceof TextView && emptyItemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
            configureTextView((TextView) convertView);
        }
        return convertView;
    }

    protected void configureTextView(TextView view) {
        view.setTextColor(DEFAULT_TEXT_COLOR);
        view.setGravity(Gravity.CENTER);
        // setTextSize with a bare number uses scaled pixels, so the 24 follows the user's font
        // size setting.
        view.setTextSize(DEFAULT_TEXT_SIZE);
        view.setLines(1);
        view.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
    }

    private TextView getTextView(View view, int textResource) {
        // With no text id, the root must itself be a TextView, or no text is set. With an id, a
        // missing view gives null, and a view that is not a TextView makes the cast throw
        // ClassCastException.
        if (textResource == NO_RESOURCE && view instanceof TextView) {
            return (TextView) view;
        } else if (textResource != NO_RESOURCE) {
            return (TextView) view.findViewById(textResource);
        }
        return null;
    }

    private View getView(int resource, ViewGroup parent) {
        // 0 gives a blank View and -1 a bare TextView. Any other id is inflated as a layout with
        // the parent's layout params but not attached, because the wheel adds it itself.
        switch (resource) {
            case NO_RESOURCE:
                return new View(context);
            case TEXT_VIEW_ITEM_RESOURCE:
                return new TextView(context);
            default:
                return inflater.inflate(resource, parent, false);
        }
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // The list is created on the first registration, so unregistering before that does
        // nothing.
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }
}
