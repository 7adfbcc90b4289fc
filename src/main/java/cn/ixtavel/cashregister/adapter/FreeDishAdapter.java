/*
 * Lists an order's dishes as selectable rows, keeping a parallel list of Tags that holds each
 * row's selected flag and the dish count captured when the list was set. The constructor and
 * setNewData rebuild that list in data order. convert reads it by layout position to choose the
 * row background, the badge icon, the add/subtract strip and the plus button. Callers change
 * selections through the Tags returned by getCheckeds.
 */
package cn.ixtavel.cashregister.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FreeDishAdapter extends BaseQNQuickAdapter<OrderDetailDishList> {
    /**
     * One Tag per dish, in data order, so index i matches layout position i.
     */
    private List<Tag> mCheckeds;//记录item的选中状态

    public FreeDishAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailDishList> data) {
        super(layoutResId, data);
        if (data != null) {
            mCheckeds = new ArrayList<>(data.size());
            for (OrderDetailDishList dish : data) {
                // Rows start unselected, and the count captured here later caps the plus button.
                Tag tag = new Tag(false, dish.getNum());
                mCheckeds.add(tag);
            }
        }
    }

    public List<Tag> getCheckeds() {
        return mCheckeds != null ? mCheckeds : new ArrayList<>();
    }

    @Override
    public void setNewData(@Nullable List<OrderDetailDishList> data) {
        super.setNewData(data);
        if (data != null) {
            // Rebuilt after super.setNewData so indexes follow the new rows; a null list keeps the
            // previous Tags.
            mCheckeds = new ArrayList<>(data.size());
            for (OrderDetailDishList dish : data) {
                Tag tag = new Tag(false, dish.getNum());
                mCheckeds.add(tag);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailDishList item) {
        // The badge shows when the privilege type is 3 or the dish has a special count above zero.
        helper.setVisible(R.id.icon_img, item.getPrivilageType() == 3 || item
                .getSpecialNum() > 0);
        if (mCheckeds.get(helper.getLayoutPosition()).isChecked()) {
            helper.setBackgroundRes(R.id.ll_layout, R.drawable.foodback_white_down);
            // The add/subtract strip appears only for a selected row whose captured count is above
            // 1, for example a dish ordered twice.
            if (mCheckeds.get(helper.getLayoutPosition()).getNum() > 1) {
                helper.setVisible(R.id.ll_addorsub, true);
            } else {
                helper.setVisible(R.id.ll_addorsub, false);
            }
            int resId = R.mipmap.icon_vip_price_select; //会员价标志
            // The special-dish icon replaces the member-price icon unless the privilege type is 4.
            if (item.getSpecialNum() > 0 && item.getPrivilageType() != 4)
                resId = R.mipmap.special_dish_select;
            helper.setImageResource(R.id.icon_img, resId);
        } else {
            helper.setBackgroundRes(R.id.ll_layout, R.color.white);
            helper.setVisible(R.id.ll_addorsub, false);
            int resId = R.mipmap.icon_vip_price_unselect; //会员价标志
            if (item.getSpecialNum() > 0 && item.getPrivilageType() != 4)
                resId = R.mipmap.special_dish_unselect;
            helper.setImageResource(R.id.icon_img, resId);
        }
        String attrCombo = "";
        if (!TextUtils.isEmpty(item.getAttrCombo())) {
            attrCombo = "(" + item.getAttrCombo() + ")";
        }
        helper.setText(R.id.tv_name, item.getDishName() + attrCombo);
        //配菜
        List<OrderDetailDishList> subs = item.getSubDishList();
        TextView tvSub = helper.getView(R.id.tv_sub);
        if (subs != null && subs.size() > 0) {
            StringBuffer buffer = new StringBuffer("配菜:");
            final int size = subs.size();
            for (int i = 0; i < size; i++) {
                OrderDetailDishList dishBean = subs.get(i);
                // Side dishes with count 0 are skipped; count 1 shows the bare name, and larger
                // counts add "x" and the count.
                if (dishBean.getNum() > 0) {
                    if (dishBean.getNum() == 1) {
                        buffer.append(dishBean.getDishName());
                    } else {
                        buffer.append(dishBean.getDishName() + "x" + dishBean.getNum());
                    }
                    if (i != size - 1) {
                        buffer.append("、");
                    }
                }
            }
            String subDish;
            // A skipped last item leaves a trailing separator, so [A×1, B×0] builds "配菜:A、", which
            // is trimmed to "配菜:A"; with [A×1, B×0, C×2] the result is "配菜:A、Cx2".
            if (buffer.toString().endsWith("、")) {
                subDish = buffer.substring(0, buffer.length() - 1);
            } else {
                subDish = buffer.toString();
            }

            tvSub.setVisibility(View.VISIBLE);
            // When every side dish has num 0, the view is hidden.
            if (!subDish.equals("配菜:")) {
                tvSub.setText(subDish);
            } else {
                tvSub.setVisibility(View.GONE);
            }
        } else {
            tvSub.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_num, String.valueOf(item.getNum()));
        helper.addOnClickListener(R.id.img_add).addOnClickListener(R.id.img_sub);
        // Minus shows while the current count is above zero, and plus only while the current count
        // is below the count captured in the Tag, so the count can rise up to that value but not
        // past it.
        helper.setVisible(R.id.img_sub, item.getNum() > 0);//减号按钮
        helper.setVisible(R.id.img_add, item.getNum() < mCheckeds.get(helper.getLayoutPosition())
                .getNum());//加号按钮
    }

    /**
     * Per-row selection state: the checked flag can change, while the captured count is fixed at
     * construction.
     */
    public class Tag {
        private boolean checked;
        private int     num;

        public Tag(boolean checked, int num) {
            this.checked = checked;
            this.num = num;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getNum() {
            return num;
        }
    }
}
