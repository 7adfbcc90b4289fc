/*
 * Shows dishes as tappable rows and adds a dish to the shared GlobalContext.shopping_cart_list
 * when its row is tapped. Binding sets the count badge, builds the name, greys out sold-out dishes
 * and marks dishes that have options. A tap on a dish with garnishes or multi-select attributes
 * opens ChoicePropOrSubDishDialog. Any other tap adds the dish, or increments it, directly in the
 * cart and then calls IupdateShoppingCart so the host redraws. dishCountMap and otherCoupons feed
 * the over-limit check and are read only when a tap happens.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import cn.ixtavel.cashregister.bean.PropsBean;
import cn.ixtavel.cashregister.dialog.ChoicePropOrSubDishDialog;
import cn.ixtavel.cashregister.fragment.DishListForOrderNewFragment;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.ScreenUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.jauker.widget.BadgeView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

public class DishListAdapter extends RecyclerView.Adapter<DishListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<MenuDishBean> menuDishBeens;//菜品信息
    /**
     * This is called after every cart change made from this list, whether from a direct tap or
     * through the dialog.
     */
    private DishListForOrderNewFragment.IupdateShoppingCart mIupdateShoppingCart;
    /**
     * Set only by setSpecialData. When it is null or empty, the over-limit check runs without a
     * count map.
     */
    private Map<String, Integer> dishCountMap;
    private List<OtherCoupon> otherCoupons;
    private List<MenuDishBean> specialDishList;
    private DishListForOrderNewFragment mFragment;
    /**
     * This is fixed at construction. It changes how the badge is counted, how the name is built,
     * whether the options marker shows and what object is put in the cart.
     */
    private boolean isSpecialGroup;//是否是特价菜

    public DishListAdapter(Context context, List<MenuDishBean> menuDishBeens, DishListForOrderNewFragment.IupdateShoppingCart iupdateShoppingCart,
                           boolean isSpecialGroup, DishListForOrderNewFragment fragment) {
        this.mContext = context;
        this.menuDishBeens = menuDishBeens;
        mIupdateShoppingCart = iupdateShoppingCart;
        this.isSpecialGroup = isSpecialGroup;
        mFragment = fragment;
    }

    /**
     * Taps mutate the entries of this same list object, so counts shown after a later setData
     * depend on the beans passed in.
     */
    public void setData(List<MenuDishBean> menuDishBeens) {
        this.menuDishBeens = menuDishBeens;
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn here. The values are read only by the next tap.
     */
    public void setSpecialData(Map<String, Integer> dishCountMap, List<OtherCoupon> otherCoupons) {
        this.dishCountMap = dishCountMap;
        this.otherCoupons = otherCoupons;
    }
    public void setSpecialDishList(List<MenuDishBean> specialDishList) {
        this.specialDishList = specialDishList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_dish, parent, false);
            holder = new ViewHolder(view);
            // The holder is also stored as the view's tag.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A recycled holder keeps its BadgeView, so the styling below runs once per holder rather
        // than on every bind.
        if (holder.badgeView == null) {//每个holder只创建一次badge
            holder.badgeView = new BadgeView(mContext);
            holder.badgeView.setTargetView(holder.badge);
            holder.badgeView.setTextSize(ScreenUtils.px2sp(mContext, AutoUtils.getPercentHeightSize(15)));
            holder.badgeView.setMinWidth(AutoUtils.getPercentHeightSize(23));
            holder.badgeView.setHeight(AutoUtils.getPercentHeightSize(23));
            holder.badgeView.setSingleLine(true);
            holder.badgeView.setGravity(Gravity.CENTER);
            holder.badgeView.setBackground(AutoUtils.getPercentHeightSize(15), mContext.getResources().getColor(R.color.new_blue));
            holder.badgeView.setTextColor(mContext.getResources().getColor(R.color.white));
        }

        // A zero count hides the badge but still sets its text to "0". The tap handler reads the
        // badge text to choose between a first add and an increment.
        if (menuDishBeens.get(position).getCount_in_cart() == 0) {
            holder.badgeView.setText("0");
            holder.badgeView.setVisibility(View.GONE);
        } else {
            // Several cart entries can carry the same dishId, so the badge shows the sum of their
            // special_count_in_view. For example, entries at 2 and 1 show 3.
            if (isSpecialGroup) {
                int num = 0;
                for (MenuDishBean menuDishBean : GlobalContext.shopping_cart_list) {
                    if (menuDishBeens.get(position).getDishId().equals(menuDishBean.getDishId())) {
                        num += menuDishBean.getSpecial_count_in_view();
                    }
                }
                if (num == 0) {
                    holder.badgeView.setText("0");
                    holder.badgeView.setVisibility(View.GONE);
                } else {
                    holder.badgeView.setVisibility(View.VISIBLE);
                    holder.badgeView.setText("" + num);
                }
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText("" + menuDishBeens.get(position).getCount_in_cart());
            }
        }


        if (!TextUtils.isEmpty(menuDishBeens.get(position).getName())) {
            // Only single-select attributes (multiSelect 0) with exactly one checked value add to
            // the name, each followed by a space.
            if (isSpecialGroup && menuDishBeens.get(position).getsAttributes() != null) {
                StringBuffer sb = new StringBuffer();
                for (String s :
                        menuDishBeens.get(position).getsAttributes().keySet()) {
                    if (menuDishBeens.get(position).getsAttributes().get(s).getCheckedProps().size() == 1
                            && menuDishBeens.get(position).getsAttributes().get(s).getMultiSelect() == 0) {
                        sb.append(menuDishBeens.get(position).getsAttributes().get(s).getCheckedProps().get(0));
                        sb.append(" ");
                    }
                }
                // The trim check ignores a buffer that holds only spaces. The substring drops the
                // final space, so "Hot Large " yields "Noodles(Hot Large)".
                if (!TextUtils.isEmpty(sb.toString().trim())) {
                    holder.dishNameTxt.setText(menuDishBeens.get(position).getName() + "(" + sb.substring(0, sb.length() - 1) + ")");
                } else {
                    holder.dishNameTxt.setText(menuDishBeens.get(position).getName());
                }
            } else {
                holder.dishNameTxt.setText(menuDishBeens.get(position).getName());
            }
        }

        // IsSoldOut is a string flag in which only "1" means sold out. Calling equals on the
        // literal treats null as available.
        if ("1".equals(menuDishBeens.get(position).getIsSoldOut())) {
            holder.soldOutImg.setVisibility(View.VISIBLE);
            holder.rootRl.setBackgroundColor(Color.parseColor("#fafafa"));
            holder.dishNameTxt.setTextColor(mContext.getResources().getColor(R.color.bg_56));
        } else {
            holder.soldOutImg.setVisibility(View.GONE);
            holder.rootRl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.dishNameTxt.setTextColor(mContext.getResources().getColor(R.color.bg_95));
        }
        // The options marker shows only outside special mode, and only when the dish has
        // attributes or garnishes.
        if (((menuDishBeens.get(position).getAttributes() != null && menuDishBeens.get(position).getAttributes().size() != 0) || menuDishBeens.get(position).getGarnish() != null && menuDishBeens.get(position).getGarnish().size() > 0) && !isSpecialGroup) {
            holder.img1.setVisibility(View.VISIBLE);
        } else {
            holder.img1.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, and it uses the position from that bind.
        holder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sold-out dish only shows a toast, and nothing in the cart changes.
                if ("1".equals(menuDishBeens.get(position).getIsSoldOut())) {
                    UITools.Toast("菜品已沽清");
                } else {
                    // The dialog is used when the dish has garnishes, or when it has attributes
                    // that OrderHelpUtils reports as having values and needing a multi-select
                    // choice in this mode. Every other dish is added in a single tap.
                    if ((menuDishBeens.get(position).getGarnish() != null && menuDishBeens.get(position).getGarnish().size() > 0 && menuDishBeens.size() > 0) ||
                            (menuDishBeens.get(position).getAttributes() != null && menuDishBeens.get(position).getAttributes().size() != 0 && !OrderHelpUtils.isAllPropNotValue(menuDishBeens.get(position).getAttributes()) &&
                                    OrderHelpUtils.isMultiSelect(menuDishBeens.get(position).getsAttributes(), isSpecialGroup))) {
                        new ChoicePropOrSubDishDialog(mContext, mFragment.getViewWidth(), menuDishBeens.get(position), new CommonUpdateListener() {
                            @Override
                            public void update() {
                                // After the dialog changes the cart, every row redraws and then
                                // the host is told.
                                notifyDataSetChanged();
                                mIupdateShoppingCart.update();
                            }
                        }, true, dishCountMap, otherCoupons,isSpecialGroup).show();
                    } else {
                        // A copy keeps the combo strings and the price override off the menu
                        // entry. The copy enters the cart only on the special-mode first add. On
                        // every other path it is used only for the over-limit check.
                        MenuDishBean info = menuDishBeens.get(position).copyBean();
                        // Each attribute's first checked value is sorted by influencePrice: 1 goes
                        // into the main combo and 0 into the extra combo, each ended with "|". For
                        // example, Large (1) and Spicy (0) give main "Large" and extra "Spicy".
                        if (info.getsAttributes() != null && info.getsAttributes().size() >0 && isSpecialGroup){
                            StringBuffer main = new StringBuffer();
                            StringBuffer extra = new StringBuffer();
                           for (String str : info.getsAttributes().keySet()){
                              if (1 == info.getsAttributes().get(str).getInfluencePrice()){
                                  main.append(info.getsAttributes().get(str).getCheckedProps().get(0));
                                  main.append("|");
                              }else if (info.getsAttributes().get(str).getInfluencePrice() == 0  ){
                                  extra.append(info.getsAttributes().get(str).getCheckedProps().get(0));
                                  extra.append("|");
                              }
                           }
                            // This drops the final separator. An empty buffer stays empty.
                            String mainStr = !TextUtils.isEmpty(main.toString()) ? main.toString().substring(0,main.toString().length()-1) : main.toString();
                            String extraStr = !TextUtils.isEmpty(extra.toString()) ? extra.toString().substring(0,extra.toString().length()-1) : extra.toString();

                            info.setAttrCombo(mainStr);
                            info.setExtraAttrCombo(extraStr);
                        }

                        // The badge text, set by this adapter to a number, serves as the dish's
                        // current count.
                        String num = holder.badgeView.getText().toString();
                        boolean isOverMaxNum = false;
                        // An empty map is passed as null, so both cases are checked the same way.
                        if (dishCountMap == null || dishCountMap.size() == 0) {
                            isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(info, null, otherCoupons);
                        } else {
                            isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(info, dishCountMap, otherCoupons);
                        }
                        // When the dish is over the limit, the copy goes back to its original
                        // price, and the special cart counter below is not raised.
                        if (isOverMaxNum){
                            info.setPrice(info.getOriginalPrice()+"");
                        }
                        // A nonzero badge means the dish is already in the cart. The badge goes up
                        // by one, for example from "2" to "3", and the first cart entry with this
                        // dishId raises count_in_cart and special_count_in_view. It also raises
                        // special_count_in_cart when the dish is not over the limit.
                        if (!TextUtils.isEmpty(num) && Integer.valueOf(num) != 0) {
                            holder.badgeView.setText("" + (Integer.valueOf(num) + 1));
                            for (MenuDishBean menuDishBean : GlobalContext.shopping_cart_list) {
                                if (menuDishBeens.get(position).getDishId().equals(menuDishBean.getDishId())) {
                                    menuDishBean.setCount_in_cart(menuDishBean.getCount_in_cart() + 1);
                                    menuDishBean.setSpecial_count_in_view(menuDishBean.getSpecial_count_in_view() + 1);
                                    if (!isOverMaxNum) {
                                        menuDishBean.setSpecial_count_in_cart(menuDishBean.getSpecial_count_in_cart() + 1);
                                    }
                                    // Only the first matching cart entry is changed.
                                    break;
                                }
                            }
                            // The menu entry's counts are set to the badge value plus one, not
                            // incremented from its own fields. A badge of "2" sets both counts to
                            // 3.
                            menuDishBeens.get(position).setCount_in_cart(Integer.valueOf(num) + 1);
                            menuDishBeens.get(position).setSpecial_count_in_view(Integer.valueOf(num) + 1);
                        } else {
                            // On a first add, special mode puts the prepared copy in the cart with
                            // counts of 1. Normal mode puts the menu bean itself in the cart, so
                            // that one object is shared by the list and the cart.
                            holder.badgeView.setVisibility(View.VISIBLE);
                            holder.badgeView.setText("1");
                            if (isSpecialGroup) {
                                info.setCount_in_cart(1);
                                info.setSpecial_count_in_view(1);
                                if (!isOverMaxNum) {
                                    info.setSpecial_count_in_cart(1);
                                }
                                GlobalContext.shopping_cart_list.add(info);
                            } else {
                                GlobalContext.shopping_cart_list.add(menuDishBeens.get(position));
                            }
                            // A dish with a specialId also records its special counts on the menu
                            // entry, and the cart counter is set only when the dish is not over
                            // the limit.
                            if (!TextUtils.isEmpty(menuDishBeens.get(position).getSpecialId())) {
                                menuDishBeens.get(position).setSpecial_count_in_view(1);
                                if (!isOverMaxNum) {
                                    menuDishBeens.get(position).setSpecial_count_in_cart(1);
                                }
                            }
                            menuDishBeens.get(position).setCount_in_cart(1);
                        }

                        // The host redraws its cart after every direct add or increment.
                        mIupdateShoppingCart.update();
                    }

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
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
        @BindView(R.id.badge)
        View badge;
        /**
         * Created in onBindViewHolder the first time this holder is bound, and kept for the
         * holder's whole life.
         */
        BadgeView badgeView;

        /**
         * The row is scaled by AutoUtils before ButterKnife fills the annotated fields.
         */
        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
