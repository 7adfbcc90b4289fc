/*
 * Shows search results on the sell-out screen as a RecyclerView list in which the user marks
 * dishes to be sold out. onBindViewHolder styles each row from the dish's isSoldOut and
 * isPrepareToSoldout state, shows an icon for dishes with attributes or garnish, and colours the
 * search key in the dish name. Tapping a row that is on sale flips its prepare flag, adds it to or
 * removes it from the shared GlobalContext.prepare_soldout_list, and passes the dish to the
 * UpdateSoldoutList callback.
 */
package cn.ixtavel.cashregister.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.fragment.SearchDishForSoldoutFragment;
import cn.ixtavel.cashregister.utils.CommonUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

/**
 * 已售中搜索结果
 */
public class DishListSearchForSoldoutAdapter extends RecyclerView.Adapter<DishListSearchForSoldoutAdapter.ViewHolder> {
    private Context mContext;
    private List<MenuDishBean> menuDishBeens;
    private SearchDishForSoldoutFragment.UpdateSoldoutList updateSoldoutList;
    private Map<String, Integer> dishCountMap;
    private List<OtherCoupon> otherCoupons;
    private List<MenuDishBean> specialDishList;
    private int popWith;
    private boolean isSpecialGroup;
    private LayoutInflater layoutInflater;
    /**
     * Search text the results were found with; it must be non-null because every bind matches it
     * against patterns.
     */
    String key;

    public DishListSearchForSoldoutAdapter(Context mContext, List<MenuDishBean> menuDishBeens,
                                           SearchDishForSoldoutFragment.UpdateSoldoutList updateSoldoutList, String key) {
        this.mContext = mContext;
        this.menuDishBeens = menuDishBeens;
        this.updateSoldoutList = updateSoldoutList;
        this.key = key;
    }

    /**
     * Replaces the whole list and redraws every row; the list is held as given, so taps change
     * these same beans.
     */
    public void setData(List<MenuDishBean> menuDishBeens) {
        this.menuDishBeens = menuDishBeens;
        notifyDataSetChanged();
    }

    public void setPopWith(int popWith) {
        this.popWith = popWith;
    }

    public void setSpecialData(Map<String, Integer> dishCountMap, List<OtherCoupon> otherCoupons) {
        this.dishCountMap = dishCountMap;
        this.otherCoupons = otherCoupons;
    }

    public void setSpecialDishList(List<MenuDishBean> specialDishList) {
        this.specialDishList = specialDishList;
    }

    /**
     * Inflates a new item_sold_out_dish row, leaves attaching it to RecyclerView, and keeps the
     * holder as the view's tag.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        View view = null;
        if (view == null) {
            view = layoutInflater.from(mContext).inflate(R.layout.item_sold_out_dish, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.dishNameTxt.setText(menuDishBeens.get(position).getName());
        // Only the string "1" means sold out: the row is greyed, shows the sold-out mark and
        // ignores taps; null or any other value counts as on sale.
        if ("1".equals(menuDishBeens.get(position).getIsSoldOut())) {
            holder.rootRl.setClickable(false);
            holder.soldOutImg.setVisibility(View.VISIBLE);
            holder.rootRl.setBackgroundColor(Color.parseColor("#fafafa"));
            holder.dishNameTxt.setTextColor(mContext.getResources().getColor(R.color.bg_56));
        } else {
            holder.rootRl.setClickable(true);
            holder.soldOutImg.setVisibility(View.GONE);
            holder.rootRl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.dishNameTxt.setTextColor(mContext.getResources().getColor(R.color.bg_95));
        }
        // This choice sets the final background and replaces the colour set just above: the
        // selection drawable for marked dishes, plain white otherwise.
        if (menuDishBeens.get(position).isPrepareToSoldout()) {
            holder.rootRl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_soldout_item_select));
        } else {
            holder.rootRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        // ============================菜品属性=====================================
        if (((menuDishBeens.get(position).getAttributes() != null && menuDishBeens.get(position).getAttributes().size() != 0)
                || (menuDishBeens.get(position).getGarnish() != null && menuDishBeens.get(position).getGarnish().size() > 0)) && !isSpecialGroup) {
            // Reached when the dish has any attribute or garnish; isSpecialGroup keeps its default
            // false in this adapter, so it never hides the icon here.
            holder.img1.setVisibility(View.VISIBLE);
        } else {
            holder.img1.setVisibility(View.GONE);
        }
        //用于支持对输入框内容的更改变成高亮色
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.txt_red));
        // Keys made only of digits are searched in the dish id, keys made only of letters get no
        // highlight, and any other key, such as Chinese text, is searched in the name. Example:
        // key "鱼" in "红烧鱼" gives index 2, so the span covers characters 2 to 3.
        if (key.matches("[0-9]+")) {
            //判断输入框内容是否能在菜品编码中找到
            SpannableStringBuilder builder = new SpannableStringBuilder(menuDishBeens.get(position).getDishId());
            int index = menuDishBeens.get(position).getDishId().indexOf(key);
            if (index != -1) {
                builder.setSpan(span, index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!key.matches("[a-zA-Z]+")) {
            //判断输入框内容是否能在菜品名称中找到
            SpannableStringBuilder builder = new SpannableStringBuilder(menuDishBeens.get(position).getName());
            int index = menuDishBeens.get(position).getName().indexOf(key);
            if (index != -1) {
                // indexOf returns the earliest hit, so only the first match is coloured.
                builder.setSpan(span, index, index + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.dishNameTxt.setText(builder);

            }
        }
        // The listener keeps this bind's position and acts on the bean at that index when tapped.
        holder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires mContext to be an Activity; the keyboard is closed before the
                // row changes.
                CommonUtils.hideSoftInput((Activity) mContext, holder.dishNameTxt);
                if (!"1".equals(menuDishBeens.get(position).getIsSoldOut())) {
                    // The flag guards the shared list: a dish is added only while unflagged and
                    // removed only while flagged, so repeated taps never add it twice.
                    if (menuDishBeens.get(position).isPrepareToSoldout()) {
                        menuDishBeens.get(position).setPrepareToSoldout(false);
                        holder.rootRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        GlobalContext.prepare_soldout_list.remove(menuDishBeens.get(position));
                    } else {
                        GlobalContext.prepare_soldout_list.add(menuDishBeens.get(position));
                        menuDishBeens.get(position).setPrepareToSoldout(true);
                        holder.rootRl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_soldout_item_select));
                    }
                    // Runs after the flag and the shared list are updated, so the callback sees
                    // the new state; taps on sold-out dishes never reach it.
                    updateSoldoutList.updata(menuDishBeens.get(position));
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return menuDishBeens != null ? menuDishBeens.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dish_name_txt)
        TextView dishNameTxt;
        @BindView(R.id.root_rl)
        RelativeLayout rootRl;
        @BindView(R.id.sold_out_img)
        ImageView soldOutImg;
        @BindView(R.id.img1)
        ImageView img1;

        ViewHolder(View view){
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this,view);
        }
    }
}
