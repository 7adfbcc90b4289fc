/*
 * Lists menu groups, each with its name, a count badge and a highlight on the selected group.
 * Badge counts are kept in a separate list indexed by row position. The no-argument
 * updateBadgeView rebuilds that list from each group's selDishCount, and the two-argument overload
 * changes one entry. convert reads this list and currentPosition on every bind, so each setter
 * ends with a notify call to redraw rows.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.Gravity;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.MenuGroupBean;
import cn.ixtavel.cashregister.utils.ScreenUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jauker.widget.BadgeView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DishGroupAdapter extends BaseQNQuickAdapter<MenuGroupBean> {
    private List<MenuGroupBean> data;
    private Context context;
    /**
     * Counts line up with data by index. The list stays empty until the no-argument
     * updateBadgeView runs.
     */
    private List<Integer> badge = new ArrayList<>();
    /**
     * This starts at 0, so the first group shows as selected before any setCurrentPosition call.
     */
    private int currentPosition;

    public DishGroupAdapter(Context context, @Nullable List<MenuGroupBean> data) {
        super(R.layout.item_dish_table_new, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuGroupBean item) {
        BadgeView badgeView;
        // One BadgeView is built per row view and kept in the anchor's tag. Recycled rows reuse
        // it, so badges are not attached twice to the same anchor.
        if (helper.getView(R.id.badge_view).getTag() == null) {
            badgeView = new BadgeView(context);
            badgeView.setTargetView(helper.getView(R.id.badge_view));
            // Sizes are percent-of-height values from AutoUtils. The text size is turned from
            // pixels into sp before it is passed to setTextSize.
            badgeView.setTextSize(ScreenUtils.px2sp(mContext, AutoUtils.getPercentHeightSize(12)));
            badgeView.setMinWidth(AutoUtils.getPercentHeightSize(18));
            badgeView.setHeight(AutoUtils.getPercentHeightSize(18));
            badgeView.setSingleLine(true);
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setBackground(AutoUtils.getPercentHeightSize(10), mContext.getResources().getColor(R.color.new_blue));
            badgeView.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.badge_view).setTag(badgeView);
        } else {
            badgeView = (BadgeView) helper.getView(R.id.badge_view).getTag();
        }
        // The bounds check skips rows the count list does not reach, and their badge text is not
        // changed on this bind.
        if (badge != null && badge.size() > helper.getLayoutPosition()) {
            badgeView.setText("" + String.valueOf(badge.get(helper.getLayoutPosition())));
        }
        helper.setText(R.id.tv_name, item.getName());
        // The selected row shows the line and triangle markers on opaque light grey. Every other
        // row hides them on white.
        if (currentPosition == helper.getLayoutPosition()) {
            helper.setVisible(R.id.check_line, true);
            helper.setVisible(R.id.iv_triangle, true);
            helper.setBackgroundColor(R.id.rl_all, 0xffdcdcdc);

        } else {
            helper.setVisible(R.id.check_line, false);
            helper.setVisible(R.id.iv_triangle, false);
            helper.setBackgroundColor(R.id.rl_all, 0xffffffff);
        }

    }


    /**
     * 全部刷新一次
     */
    public void updateBadgeView() {
        // With null data the old counts are kept, and only the full redraw happens.
        if (data != null) {
            badge.clear();
            for (MenuGroupBean groupBean : data) {
                badge.add(groupBean.selDishCount());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 只刷一个
     */
    public void updateBadgeView(int position, int count) {
        // Only an index inside the list is written. For example, with 5 counts, position 5 changes
        // no count but is still redrawn.
        if (badge != null && badge.size() - 1 >= position) {
            badge.set(position, count);
        }
        notifyItemChanged(position);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full redraw is used because both the previously selected row and the newly selected
        // row must change.
        notifyDataSetChanged();
    }
}
