/*
 * Lists a menu group's dishes on the sell-out screen so the user can mark dishes to be sold out.
 * Rows are styled from each dish's isSoldOut and isPrepareToSoldout state, and the attribute icon
 * also depends on the isSpecialGroup flag passed in. Tapping a dish that is on sale toggles its
 * prepare flag, keeps GlobalContext.prepare_soldout_list in step and then calls
 * UpdateSoldoutList.updata with no arguments.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import cn.ixtavel.cashregister.fragment.DishListForSoldoutFragment;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

/**
 * 已售中菜单菜品列表
 */
public class DishlistAdapterForSoldout extends RecyclerView.Adapter<DishlistAdapterForSoldout.ViewHolder> {
    private Context mContext;
    private List<MenuDishBean> menuDishBeens;
    private DishListForSoldoutFragment.UpdateSoldoutList updateSoldoutList;
    private Map<String, Integer> dishCountMap;
    private List<OtherCoupon> otherCoupons;
    private List<MenuDishBean> specialDishList;
    private View rootView;
    private int popWith;
    /**
     * Set once in the constructor; when true, the attribute icon stays hidden on every row.
     */
    private boolean isSpecialGroup;

    private LayoutInflater layoutInflater;

    public DishlistAdapterForSoldout(Context mContext, List<MenuDishBean> menuDishBeens, DishListForSoldoutFragment.UpdateSoldoutList updateSoldoutList, View rootView, boolean isSpecialGroup) {
        this.mContext = mContext;
        this.menuDishBeens = menuDishBeens;
        this.updateSoldoutList = updateSoldoutList;
        this.rootView = rootView;
        this.isSpecialGroup = isSpecialGroup;
    }

    /**
     * Swaps in a new list and redraws all rows; the beans are shared with the caller, so flags set
     * by taps show in its list too.
     */
    public void setData(List<MenuDishBean> menuDishBeens) {
        this.menuDishBeens = menuDishBeens;
        notifyDataSetChanged();
    }


    public void setSpecialData(Map<String, Integer> dishCountMap, List<OtherCoupon> otherCoupons) {
        this.dishCountMap = dishCountMap;
        this.otherCoupons = otherCoupons;
    }


    public void setSpecialDishList(List<MenuDishBean> specialDishList) {
        this.specialDishList = specialDishList;
    }

    /**
     * Inflates a new item_sold_out_dish row, leaves attaching it to RecyclerView, and tags the
     * view with its holder.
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

        // Only the string "1" means sold out: the row is greyed, shows the mark and ignores taps;
        // null or other values count as on sale.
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
        // This background replaces the colour set above, so marked dishes get the selection
        // drawable and all others get plain white.
        if (menuDishBeens.get(position).isPrepareToSoldout()) {
            holder.rootRl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_soldout_item_select));
        } else {
            holder.rootRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

        // ============================菜品属性=====================================
        if (((menuDishBeens.get(position).getAttributes() != null && menuDishBeens.get(position).getAttributes().size() != 0)
                || (menuDishBeens.get(position).getGarnish() != null && menuDishBeens.get(position).getGarnish().size() > 0)) && !isSpecialGroup) {
            // Shown when the dish has at least one attribute or at least one garnish, and the
            // adapter is not a special group.
            holder.img1.setVisibility(View.VISIBLE);
        } else {
            holder.img1.setVisibility(View.GONE);
        }

        // The listener keeps the bind-time position and reads the bean at that index when tapped.
        holder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(menuDishBeens.get(position).getIsSoldOut())) {
                    // Flag and shared list change together: a dish is added only while unflagged
                    // and removed only while flagged, so repeated taps never add it twice.
                    if (menuDishBeens.get(position).isPrepareToSoldout()) {
                        menuDishBeens.get(position).setPrepareToSoldout(false);
                        holder.rootRl.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        GlobalContext.prepare_soldout_list.remove(menuDishBeens.get(position));
                    } else {
                        GlobalContext.prepare_soldout_list.add(menuDishBeens.get(position));
                        menuDishBeens.get(position).setPrepareToSoldout(true);
                        holder.rootRl.setBackground(mContext.getResources().getDrawable(R.drawable.bg_soldout_item_select));
                    }
                    // Fires after the state change and only for dishes on sale; it passes no dish,
                    // so the listener learns that something changed but not which dish.
                    updateSoldoutList.updata();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives an empty adapter rather than an exception.
        return menuDishBeens != null ? menuDishBeens.size() : 0;
    }

    public void setPopWith(int popWith) {
        this.popWith = popWith;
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
