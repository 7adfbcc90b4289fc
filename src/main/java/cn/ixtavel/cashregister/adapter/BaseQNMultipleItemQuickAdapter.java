/*
 * Multi-item list adapter base that fixes the view holder to BaseViewHolder, so subclasses only
 * supply items that carry their own item type; the data list goes straight to the library.
 */
package cn.ixtavel.cashregister.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseQNMultipleItemQuickAdapter<T extends MultiItemEntity>
        extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public BaseQNMultipleItemQuickAdapter(List<T> data) {
        super(data);
    }
}
