package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.ixtavel.cashregister.bean.MenuGroupBean;

import java.util.List;

/**
 * Pages of the dish menu: page i is the prepared RecyclerView i, and its title is the name of group
 * i, so both lists must be in the same order.
 */
public class TabPageIndicatorAdapter extends PagerAdapter {

    private Context context;
    private List<MenuGroupBean> groupList;
    private List<RecyclerView> recyclerViewList;

    public TabPageIndicatorAdapter(Context context, List<MenuGroupBean> groupList, List<RecyclerView> recyclerViewList) {
        this.context = context;
        this.groupList = groupList;
        this.recyclerViewList = recyclerViewList;
    }

    @Override
    public int getCount() {
        return recyclerViewList == null ? 0 : recyclerViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView page = recyclerViewList.get(position);
        // A page may still sit in the pager from before (the same views are handed to a new
        // adapter), so it is taken out first.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (groupList != null && position < groupList.size()) {
            return groupList.get(position).getName();
        }
        return "";
    }
}
