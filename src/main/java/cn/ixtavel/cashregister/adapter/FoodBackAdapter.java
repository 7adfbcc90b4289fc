/*
 * Shows an order's dishes in a list where the user picks dishes and how many of each, up to the
 * quantity recorded for that dish. A parallel list of Tag objects, one per dish by position, holds
 * a checked flag and the quantity taken when the data was set; the constructor and setNewData
 * rebuild it. convert draws each row from the dish and its Tag. Taps on the add and subtract
 * buttons go to the adapter's child click listener.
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

public class FoodBackAdapter extends BaseQNQuickAdapter<OrderDetailDishList> {
    /**
     * Indexed by layout position, so it must hold one entry per row; each Tag's num caps how high
     * that dish's chosen quantity can go.
     */
    private List<Tag> mCheckeds;

    public FoodBackAdapter(@LayoutRes int layoutResId, @Nullable List<OrderDetailDishList> data) {
        super(layoutResId, data);
        if (data != null) {
            mCheckeds = new ArrayList<>(data.size());
            for (OrderDetailDishList dish : data) {
                Tag tag = new Tag(false, dish.getNum());
                mCheckeds.add(tag);
            }
        }
    }

    /**
     * Never returns null; with no tags it returns a new empty list, and changes to that list are
     * not kept.
     */
    public List<Tag> getCheckeds() {
        return mCheckeds != null ? mCheckeds : new ArrayList<Tag>();
    }

    @Override
    public void setNewData(@Nullable List<OrderDetailDishList> data) {
        super.setNewData(data);
        if (data != null) {
            mCheckeds = new ArrayList<>(data.size());
            for (OrderDetailDishList dish : data) {
                Tag tag = new Tag(false, dish.getNum());
                mCheckeds.add(tag);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailDishList item) {

        // The badge shows for privilege types 3 and 4, or for any dish with a positive special
        // count.
        helper.setVisible(R.id.icon_img_free, item.getPrivilageType() == 4 || item.getPrivilageType() == 3 || item.getSpecialNum() > 0);

        if (mCheckeds.get(helper.getLayoutPosition()).isChecked()) {
            helper.setBackgroundRes(R.id.ll_layout, R.drawable.foodback_white_down);
            // The add/subtract bar shows only when the recorded quantity is at least 2.
            if (mCheckeds.get(helper.getLayoutPosition()).getNum() > 1) {
                helper.setVisible(R.id.ll_addorsub, true);
            } else {
                helper.setVisible(R.id.ll_addorsub, false);
            }
            // Type 3 gets the VIP icon first; otherwise a special count above zero gives the
            // special icon unless the type is 4, which keeps the free icon. Example: type 4 with
            // special count 2 shows the free icon.
            int resId = R.mipmap.free_dish_select;
            if (item.getPrivilageType() == 3) {
                resId = R.mipmap.icon_vip_price_select;
            } else if (item.getSpecialNum() > 0 && item.getPrivilageType() != 4) {
                resId = R.mipmap.special_dish_select;
            }
            helper.setImageResource(R.id.icon_img_free, resId);
        } else {
            helper.setBackgroundRes(R.id.ll_layout, R.color.white);
            helper.setVisible(R.id.ll_addorsub, false);
            int resId = R.mipmap.free_dish_unselect;
            if (item.getPrivilageType() == 3) {
                resId = R.mipmap.icon_vip_price_unselect;
            } else if (item.getSpecialNum() > 0 && item.getPrivilageType() != 4) {
                resId = R.mipmap.special_dish_unselect;
            }
            helper.setImageResource(R.id.icon_img_free, resId);
        }


        String attrCombo = "";
        if (!TextUtils.isEmpty(item.getAttrCombo())) {
            attrCombo = "(" + item.getAttrCombo() + ")";
        }
        helper.setText(R.id.tv_name, item.getDishName() + attrCombo);

        List<OrderDetailDishList> subs = item.getSubDishList();
        TextView tvSub = (TextView) helper.getView(R.id.tv_sub);

        if (subs != null && subs.size() > 0) {
            // Sub-dishes with num 0 or less are skipped, and num above 1 adds an "x" count; a
            // separator follows each included item except the one at the last index. Example:
            // A(1), B(3), C(0) builds "配菜:A、Bx3、", and the trailing separator is cut to give
            // "配菜:A、Bx3".
            StringBuffer buffer = new StringBuffer("配菜:");
            int size = subs.size();
            for (int i = 0; i < size; i++) {
                OrderDetailDishList dishBean = subs.get(i);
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
            if (buffer.toString().endsWith("、")) {
                subDish = buffer.substring(0, buffer.length() - 1);
            } else {
                subDish = buffer.toString();
            }
            tvSub.setVisibility(View.VISIBLE);
            // When every sub-dish was skipped, only the prefix remains and the line is hidden.
            if (!subDish.equals("配菜:")) {
                tvSub.setText(subDish);
            } else {
                tvSub.setVisibility(View.GONE);
            }
        } else {
            tvSub.setVisibility(View.GONE);
        }
        // num is the quantity chosen now: subtract shows while it is above 0 and add while it is
        // below the Tag's recorded quantity, so recorded 3 with chosen 3 hides add.
        helper.setText(R.id.tv_num, String.valueOf(item.getNum()));
        helper.addOnClickListener(R.id.img_add).addOnClickListener(R.id.img_sub);
        helper.setVisible(R.id.img_sub, item.getNum() > 0);
        helper.setVisible(R.id.img_add, item.getNum() < mCheckeds.get(helper.getLayoutPosition()).getNum());
    }

    /**
     * Selection state for one row; checked can change, but num is fixed when the Tag is created.
     */
    public class Tag {
        private boolean checked;
        private int num;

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
