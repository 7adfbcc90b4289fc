package cn.ixtavel.cashregister.adapter;

import android.view.View;

import cn.ixtavel.cashregister.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Source of the tags of a TagFlowLayout: one view per item, built by getView in item order.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
