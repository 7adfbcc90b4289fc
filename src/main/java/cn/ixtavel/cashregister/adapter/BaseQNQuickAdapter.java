/*
 * Single-layout list adapter base that fixes the view holder to BaseViewHolder. Its three
 * constructors pass a layout resource, a data list, or both unchanged to the library's
 * BaseQuickAdapter, and item binding is left to subclasses.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQNQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public BaseQNQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseQNQuickAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseQNQuickAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }
}
