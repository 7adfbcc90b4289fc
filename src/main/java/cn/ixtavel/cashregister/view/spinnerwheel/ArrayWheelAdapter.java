/*
 * Shows each element of an array as a wheel item, using the text adapter's code-made TextViews.
 * The count is the array length, and the array is held rather than copied, so element changes show
 * on the next rebuild.
 */
package cn.ixtavel.cashregister.view.spinnerwheel;

import android.content.Context;

/**
 * Wheel adapter over an array: item i shows items[i].toString() in a plain TextView.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < items.length) {
            T item = items[index];
            // CharSequence elements are returned as they are, keeping any styling spans.
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }
}
