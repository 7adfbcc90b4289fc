/*
 * Sectioned list adapter base that fixes the view holder to BaseViewHolder and passes the item
 * layout, the section header layout and the data list unchanged to the library's section adapter.
 */
package cn.ixtavel.cashregister.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseQNSectionQuickAdapter<T extends SectionEntity>
        extends BaseSectionQuickAdapter<T, BaseViewHolder> {


    public BaseQNSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, sectionHeadResId, data);
    }


}
