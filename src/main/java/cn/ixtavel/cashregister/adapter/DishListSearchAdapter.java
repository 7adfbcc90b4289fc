/*
 * Shows dish search results in a RecyclerView and adds a tapped dish to the shopping cart. Binding
 * sets up a count badge and the dish name, with extra detail for the special group. It also
 * highlights the search text in the name and sets the sold-out look and the choices marker. A tap
 * that needs choices opens ChoicePropOrSubDishDialog. Any other tap adds one unit: it updates the
 * row's bean and the shared GlobalContext.shopping_cart_list, then calls the fragment's update
 * callback. The setters for the group flag, cart data and dialog width should run before rows are
 * bound or tapped, because binding and clicks read those fields.
 */
package cn.ixtavel.cashregister.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.ScreenUtils;
import cn.ixtavel.cashregister.utils.UITools;

import com.jauker.widget.BadgeView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

/**
 * 搜索菜品
 */

public class DishListSearchAdapter extends RecyclerView.Adapter<DishListSearchAdapter.ViewHolder> {
    /**
     * Must be an Activity, because the click handler casts it to hide the soft keyboard.
     */
    private Context mContext;
    /**
     * The list is not copied. A tap changes its beans in place, and outside the special group the
     * bean itself goes into the global cart list.
     */
    private List<MenuDishBean> menuDishBeens;
    /**
     * Called after every direct add, and after the dialog reports a change, so the fragment can
     * refresh its cart.
     */
    private DishListForOrderNewFragment.IupdateShoppingCart mIupdateShoppingCart;
    private LayoutInflater layoutInflater;
    // 新购物车
    private Map<String, Integer> dishCountMap;
    /**
     * Null until setSpecialData runs. It is passed to the dialog and to the purchase-limit check.
     */
    private List<OtherCoupon> otherCoupons;
    /**
     * Replaced by a new dialog on every tap that needs choices.
     */
    private ChoicePropOrSubDishDialog choicePropOrSubDishPopup;
    /**
     * Dialog width; it stays 0 until setPopWith is called.
     */
    private int popWith;
    private View rootView;

    /**
     * Read with regexes on every bind, so it must not be null.
     */
    private String search;
    /**
     * Changes how the badge is counted, whether the name gets an attribute suffix, and which bean
     * a tap stores in the cart.
     */
    private boolean isSpecialGroup;
    private List<MenuDishBean> specialDishList;

    public DishListSearchAdapter(Context mContext,
                                 List<MenuDishBean> menuDishBeens,
                                 DishListForOrderNewFragment.IupdateShoppingCart iupdateShoppingCart,
                                 View rootView,
                                 String search) {
        this.mContext = mContext;
        this.menuDishBeens = menuDishBeens;
        this.mIupdateShoppingCart = iupdateShoppingCart;
        this.rootView = rootView;
        this.search = search;
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void setData(List<MenuDishBean> menuDishBeens) {
        this.menuDishBeens = menuDishBeens;
        notifyDataSetChanged();
    }

    public void setIsSpecialGroup(boolean isSpeciQL){
        // Takes effect only on the next bind, so rows already on screen keep their badge and name
        // until they are rebound.
        this.isSpecialGroup = isSpeciQL;
    }

    // 新购物车需要的东西
    public void setSpecialData(Map<String, Integer> dishCountMap, List<OtherCoupon> otherCoupons) {
        // Both values are kept as given and handed to the dialog and to
        // OrderHelpUtils.isOverMaxNumAndCanUsed on tap.
        this.dishCountMap = dishCountMap;
        this.otherCoupons = otherCoupons;
    }

    public void setSpecialDishList(List<MenuDishBean> specialDishList) {
        this.specialDishList = specialDishList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, so the RecyclerView attaches the row itself.
        View view = layoutInflater.from(mContext).inflate(R.layout.item_dish_for_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //购物车角标
        if (holder.badgeView == null) {
            // The BadgeView is built once per holder, anchored to the holder's badge view and
            // reused when the holder is recycled.
            holder.badgeView = new BadgeView(mContext);
            holder.badgeView.setTargetView(holder.badge);
            holder.badgeView.setTextSize(15);
            holder.badgeView.setMinWidth(ScreenUtils.dip2px(mContext, 23));
            holder.badgeView.setHeight(ScreenUtils.dip2px(mContext, 23));
            holder.badgeView.setSingleLine(true);
            holder.badgeView.setGravity(Gravity.CENTER);
            holder.badgeView.setBackground(ScreenUtils.dip2px(mContext, 15), mContext.getResources().getColor(R.color.new_blue));
            holder.badgeView.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        // A count of 0 hides the badge but still sets its text to "0", because the click handler
        // reads that text back as the current count.
        if (menuDishBeens.get(position).getCount_in_cart() == 0) {
            //购物车内不存在，显示为0 角标隐藏
            holder.badgeView.setText("0");
            holder.badgeView.setVisibility(View.GONE);
        } else if(isSpecialGroup) { // 特件组
            int num = 0;
            // In the special group the badge sums special_count_in_view over every cart entry with
            // the same dishId. For example, two entries for one dish holding 1 and 2 show 3.
            for(MenuDishBean menuDishBean: GlobalContext.shopping_cart_list) {
                if(menuDishBeens.get(position).getDishId().equals(menuDishBean.getDishId())){
                    num += menuDishBean.getSpecial_count_in_view();
                }
            }

            if(num == 0) {
                holder.badgeView.setText("0");
                holder.badgeView.setVisibility(View.GONE);
            } else {
                holder.badgeView.setVisibility(View.VISIBLE);
                holder.badgeView.setText(num + "");
            }
        } else {
            holder.badgeView.setVisibility(View.VISIBLE);
            holder.badgeView.setText(menuDishBeens.get(position).getCount_in_cart() + "");
        }

        // The name is set only when non-empty; otherwise a recycled holder keeps the text of its
        // previous row.
        if (!TextUtils.isEmpty(menuDishBeens.get(position).getName())) {
            if(isSpecialGroup && menuDishBeens.get(position).getsAttributes() != null) {
                StringBuffer sb = new StringBuffer();
                // Keeps only single-choice attributes (multiSelect 0) that have exactly one
                // checked prop, each followed by a space. For example, Large and Hot give "Large
                // Hot ".
                for(String key : menuDishBeens.get(position).getsAttributes().keySet()) {
                    if (menuDishBeens.get(position).getsAttributes().get(key).getCheckedProps().size() == 1 && menuDishBeens.get(position).getsAttributes().get(key).getMultiSelect() == 0) {
                        sb.append(menuDishBeens.get(position).getsAttributes().get(key).getCheckedProps().get(0));
                        sb.append(" ");
                    }
                }

                if(!TextUtils.isEmpty(sb.toString().trim())) {
                    // The substring drops the trailing space, giving for example "Noodles(Large
                    // Hot)".
                    holder.dishNameTxt.setText(menuDishBeens.get(position).getName() + "(" + sb.substring(0, sb.length() - 1) + ")");
                } else {
                    holder.dishNameTxt.setText(menuDishBeens.get(position).getName());
                }

            } else {
                holder.dishNameTxt.setText(menuDishBeens.get(position).getName());
            }
        }

       // A new span is made on each bind, and it marks at most one range.
       ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.txt_red));
        if (search.matches("[0-9]+")) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(menuDishBeens.get(position).getDishId());
            int startIndex = menuDishBeens.get(position).getDishId().indexOf(search);
            if (startIndex != -1) {
                spannableStringBuilder.setSpan(span, startIndex, startIndex + search.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (!search.matches("[a-zA-Z]+")) {
            // Reached when the search text is neither all digits nor all ASCII letters. The first
            // match in the name as shown, including any attribute suffix, gets the color span;
            // with no match the plain text stays.
            String shownName = holder.dishNameTxt.getText().toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(shownName);
            int startIndex = shownName.indexOf(search);
            if (startIndex != -1) {
                spannableStringBuilder.setSpan(span, startIndex, startIndex + search.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.dishNameTxt.setText(spannableStringBuilder);
            }
        }

        // Only "1" means sold out. Any other value, including null, restores the normal look. Both
        // branches set all three views, so a recycled row does not keep its previous look.
        if ("1".equals(menuDishBeens.get(position).getIsSoldOut())) {
            holder.soldOutImg.setVisibility(View.VISIBLE);
            holder.rootRl.setBackgroundColor(Color.parseColor("#fafafa"));
            holder.dishNameTxt.setTextColor(mContext.getResources().getColor(R.color.bg_56));
        } else {
            holder.soldOutImg.setVisibility(View.GONE);
            holder.rootRl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.dishNameTxt.setTextColor(mContext.getResources().getColor(R.color.bg_95));
        }

        // img1 is hidden only when the dish has neither attributes nor garnishes.
        if (menuDishBeens.get(position).getAttributes() == null
                || menuDishBeens.get(position).getAttributes().size() == 0) {
            if (!(menuDishBeens.get(position).getGarnish() != null
                    && menuDishBeens.get(position).getGarnish().size() > 0)) {
                holder.img1.setVisibility(View.GONE);
            } else {
                holder.img1.setVisibility(View.VISIBLE);
            }
        } else {
            holder.img1.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind. It captures this position and reads menuDishBeens
        // when the tap happens.
        holder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException if mContext is not an Activity.
                CommonUtils.hideSoftInput((Activity) mContext, holder.badgeView);

                if ("1".equals(menuDishBeens.get(position).getIsSoldOut())) {
                    UITools.Toast("菜品已沽清");
                } else {
                    //有配菜或需要选择属性时弹出选择框
                    if ((menuDishBeens.get(position).getGarnish() != null
                            && menuDishBeens.get(position).getGarnish().size() > 0 && menuDishBeens.size() > 0)
                            || (menuDishBeens.get(position).getAttributes() != null
                            && menuDishBeens.get(position).getAttributes().size() != 0 && (!OrderHelpUtils.isAllPropNotValue(menuDishBeens.get(position).getAttributes())) && OrderHelpUtils.isMultiSelect(menuDishBeens.get(position).getsAttributes(), isSpecialGroup))) {
                        // Reached when the dish has garnishes, or has attributes that are not all
                        // valueless and isMultiSelect returns true for the current group. The
                        // dialog works on a copy, so the list bean changes only through the
                        // dialog.
                        MenuDishBean info = menuDishBeens.get(position).copyBean();
                        // The copy's combo strings are built from the first checked prop of each
                        // sAttribute, in key order. influencePrice 1 goes to attrCombo, 0 goes to
                        // extraAttrCombo, and other values are skipped. For example, Large(1),
                        // Hot(0) and Medium(1) give "Large|Medium" and "Hot".
                        if (!OrderHelpUtils.isAllPropNotValue(menuDishBeens.get(position).getAttributes()) && OrderHelpUtils.isMultiSelect(menuDishBeens.get(position).getsAttributes(), isSpecialGroup)) {
                            StringBuffer attText = new StringBuffer();
                            StringBuffer extraAttText = new StringBuffer();
                            if (info.getsAttributes() != null) {
                                for (String key : info.getsAttributes().keySet()) {
                                    if (1 == info.getsAttributes().get(key).getInfluencePrice()) {
                                        // get(0) requires at least one checked prop on every
                                        // attribute whose influencePrice is 0 or 1.
                                        attText.append(info.getsAttributes().get(key).getCheckedProps().get(0)).append("|");
                                    } else if (info.getsAttributes().get(key).getInfluencePrice() == 0) {
                                        extraAttText.append(info.getsAttributes().get(key).getCheckedProps().get(0)).append("|");
                                    }
                                }
                            }
                            String dishCombo = "";
                            String extraDishCombo = "";
                            if (!TextUtils.isEmpty(attText.toString())) {
                                // Removes the trailing "|"; an empty buffer stays "".
                                dishCombo = attText.toString().substring(0, attText.toString().length() - 1);
                            } else {
                                dishCombo = attText.toString();
                            }
                            if (!TextUtils.isEmpty(extraAttText.toString())) {
                                extraDishCombo = extraAttText.toString().substring(0, extraAttText.toString().length() - 1);
                            } else {
                                extraDishCombo = extraAttText.toString();
                            }

                            info.setAttrCombo(dishCombo);
                            info.setExtraAttrCombo(extraDishCombo);
                        }

                        // The dialog's listener redraws every row and then calls the cart
                        // callback, so the badges show what the dialog added.
                        choicePropOrSubDishPopup = new ChoicePropOrSubDishDialog(mContext, popWith, info, new CommonUpdateListener() {
                            @Override
                            public void update() {
                                notifyDataSetChanged();
                                mIupdateShoppingCart.update();
                            }
                        }, true, dishCountMap, otherCoupons, false);
                        choicePropOrSubDishPopup.show();
                    } else {
                        // A direct add builds combo strings only in the special group, and only
                        // when the copy has sAttributes. It uses the same influencePrice split as
                        // above.
                        MenuDishBean info = menuDishBeens.get(position).copyBean();
                        // 特件组
                        if (info.getsAttributes() != null && info.getsAttributes().size() > 0 && isSpecialGroup) {
                            StringBuffer attText = new StringBuffer();
                            StringBuffer extraAttText = new StringBuffer();
                            for (String key : info.getsAttributes().keySet()) {
                                if (1 == info.getsAttributes().get(key).getInfluencePrice()) {
                                    attText.append(info.getsAttributes().get(key).getCheckedProps().get(0)).append("|");
                                } else if (info.getsAttributes().get(key).getInfluencePrice() == 0) {
                                    extraAttText.append(info.getsAttributes().get(key).getCheckedProps().get(0)).append("|");
                                }
                            }
                            String dishCombo = "";
                            String extraDishCombo = "";
                            if (!TextUtils.isEmpty(attText.toString())) {
                                dishCombo = attText.toString().substring(0, attText.toString().length() - 1);
                            } else {
                                dishCombo = attText.toString();
                            }
                            if (!TextUtils.isEmpty(extraAttText.toString())) {
                                extraDishCombo = extraAttText.toString().substring(0, extraAttText.toString().length() - 1);
                            } else {
                                extraDishCombo = extraAttText.toString();
                            }
                            info.setAttrCombo(dishCombo);
                            info.setExtraAttrCombo(extraDishCombo);
                        }

                        // The badge text is the current count: empty or "0" means the dish is not
                        // in the cart yet, and any other value is parsed with Integer.valueOf.
                        String currentNum = holder.badgeView.getText().toString();
                        //是否超过最大限购 超过的话价格改成原价
                        boolean isOverMaxNum;

                        // An empty map is passed as null, the same as a missing one.
                        if (dishCountMap == null || dishCountMap.size() == 0) {
                            isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(info, null, otherCoupons);
                        } else {
                            isOverMaxNum = OrderHelpUtils.isOverMaxNumAndCanUsed(info, dishCountMap, otherCoupons);
                        }

                        // Over the limit, the copy's price falls back to originalPrice, and
                        // special_count_in_cart is not increased below; the other counts still
                        // are.
                        if (isOverMaxNum) {
                            info.setPrice(info.getOriginalPrice() + "");
                        }

                        // On the first add, the special group stores the prepared copy with its
                        // counts set to 1. Otherwise the list bean itself is stored, so the cart
                        // shares its later count changes, but the copy's adjusted price is not
                        // used.
                        if (TextUtils.isEmpty(currentNum) || Integer.valueOf(currentNum) == 0) {//购物车不存在该菜品
                            holder.badgeView.setVisibility(View.VISIBLE);
                            holder.badgeView.setText("1");

                            //特价菜
                            if (isSpecialGroup)
                            {
                                info.setCount_in_cart(1);
                                info.setSpecial_count_in_view(1);
                                if (!isOverMaxNum) {
                                    info.setSpecial_count_in_cart(1);
                                }
                                GlobalContext.shopping_cart_list.add(info);

                            }else {
                                GlobalContext.shopping_cart_list.add(menuDishBeens.get(position));
                            }

                            //特价 并且满足限购 才添加到购物车
                            if (!TextUtils.isEmpty(menuDishBeens.get(position).getSpecialId())) {
                                menuDishBeens.get(position).setSpecial_count_in_view(1);
                                if (!isOverMaxNum) {
                                    menuDishBeens.get(position).setSpecial_count_in_cart(1);
                                }
                            }

                            menuDishBeens.get(position).setCount_in_cart(1);
                        } else {
                            holder.badgeView.setText((Integer.valueOf(currentNum) + 1) + "");
                            // Only the first cart entry with the same dishId is increased, because
                            // of the break. special_count_in_cart grows only within the limit. For
                            // example, badge "2" becomes "3".
                            for (MenuDishBean menuDishBean : GlobalContext.shopping_cart_list) {
                                if (menuDishBeens.get(position).getDishId().equals(menuDishBean.getDishId())) {
                                    menuDishBean.setCount_in_cart(menuDishBean.getCount_in_cart() + 1);
                                    menuDishBean.setSpecial_count_in_view(menuDishBean.getSpecial_count_in_view() + 1);// 更新特价视图显示
                                    if (!isOverMaxNum) {
                                        menuDishBean.setSpecial_count_in_cart(menuDishBean.getSpecial_count_in_cart() + 1);
                                    }
                                    break;
                                }
                            }

                            // Both list-bean counts are set from the badge value, 2 + 1 = 3 in the
                            // example, not from the cart entry.
                            menuDishBeens.get(position).setCount_in_cart(Integer.valueOf(currentNum) + 1);
                            menuDishBeens.get(position).setSpecial_count_in_view(Integer.valueOf(currentNum) + 1);
                        }
                        // Only the direct path calls the callback here; the dialog path calls it
                        // from its own listener.
                        mIupdateShoppingCart.update();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return menuDishBeens != null ? menuDishBeens.size() : 0;
    }

    public void setPopWith(int withInt) {
        this.popWith = withInt;
    }

    /**
     * ButterKnife fills the view fields through the generated _ViewBinding class. badgeView starts
     * null and is built in onBindViewHolder.
     */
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

        BadgeView badgeView;

        ViewHolder(View itemView) {
            super(itemView);
            // Scales the row's layout sizes before the views are bound.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
