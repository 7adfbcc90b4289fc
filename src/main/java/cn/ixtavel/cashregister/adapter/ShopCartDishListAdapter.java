/*
 * Shows the dishes of a shopping cart as RecyclerView rows, one MenuDishBean per row. The list and
 * its context come in through the constructor or setData, and onBindViewHolder turns one bean into
 * the row's texts, icons, prices and visibility each time a row is shown. deskNum multiplies the
 * shown quantity and totals, and the customer-display flag hides editing and can hide prices. Row
 * taps and edit taps are passed on to listeners the caller sets; tapping does nothing until a
 * listener is set.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.MenuDishBean;
import cn.ixtavel.cashregister.bean.OtherCoupon;
import cn.ixtavel.cashregister.fragment.DishCartDetailFragment;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Map;

public class ShopCartDishListAdapter extends RecyclerView.Adapter<ShopCartDishListAdapter.ViewHolder> {

    private OnEditDishClickListener mOnEditDishClickListener;
    private List<MenuDishBean> dishBeanList;
    private Context mContext;
    private DishCartDetailFragment.IupdateDishCart iupdateDishCart;
    private CommonListener<Integer> onItemClickListener;
    private List<OtherCoupon> otherCoupons;
    private Map<String, Integer> dishCountMap;
    /**
     * Multiplier for quantities and prices: the count shows as "NxdeskNum" only above 1, and
     * totals are multiplied whenever it is not 0.
     */
    private int deskNum;
    /**
     * When true the row is read-only: the edit button is hidden and prices may be hidden too,
     * depending on a login setting.
     */
    private boolean isCustomerDisplay = false;

    /**
     * Stores the given references as they are; nothing is bound until the RecyclerView asks for
     * rows.
     */
    public ShopCartDishListAdapter(List<MenuDishBean> dishBeanList, Context mContext, DishCartDetailFragment.IupdateDishCart iupdateDishCart, List<OtherCoupon> otherCoupons, Map<String, Integer> dishCountMap, int deskNum) {
        this.dishBeanList = dishBeanList;
        this.mContext = mContext;
        this.iupdateDishCart = iupdateDishCart;
        this.otherCoupons = otherCoupons;
        this.dishCountMap = dishCountMap;
        this.deskNum = deskNum;
    }

    public void setDeskNum(int deskNum) {
        this.deskNum = deskNum;
        // Quantity text and every total depend on deskNum, so all rows are rebound.
        notifyDataSetChanged();
    }

    /**
     * Replaces everything that feeds binding at once and rebinds all rows.
     */
    public void setData(List<MenuDishBean> dishBeanList, DishCartDetailFragment.IupdateDishCart iupdateDishCart, List<OtherCoupon> otherCoupons, Map<String, Integer> dishCountMap, int deskNum) {
        this.dishBeanList = dishBeanList;
        this.iupdateDishCart = iupdateDishCart;
        this.otherCoupons = otherCoupons;
        this.dishCountMap = dishCountMap;
        this.deskNum = deskNum;
        notifyDataSetChanged();
    }

    public void setOnEditDishListener(OnEditDishClickListener onEditDishClickListener) {
        mOnEditDishClickListener = onEditDishClickListener;
    }

    /**
     * No refresh is triggered here, so the change only shows on rows bound after this call.
     */
    public void setCustomerDisplay(boolean customerDisplay) {
        isCustomerDisplay = customerDisplay;
    }

    @Override

    public ShopCartDishListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false attaches the row to nothing yet; RecyclerView adds it itself, while parent
        // still supplies layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shopcart_detail_dish, parent, false);
        return new ShopCartDishListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShopCartDishListAdapter.ViewHolder holder, final int position) {

        // Free dishes win over special-price dishes, so a free dish with a special count still
        // shows the free icon.
        if (dishBeanList.get(position).getIsFree() == 1) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.icon_give_dish);
        } else if (dishBeanList.get(position).getSpecial_count_in_cart() > 0) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.icon_specail_dish);
        } else {
            holder.imgIconDish.setVisibility(View.GONE);
        }

        if (!isCustomerDisplay) {
            // The edit button appears only for dishes that have something to edit: an attribute
            // combo, an extra combo or at least one garnish.
            if (!TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo()) || !TextUtils.isEmpty(dishBeanList.get(position).getExtraAttrCombo()) || (dishBeanList.get(position).getGarnish() != null && dishBeanList.get(position).getGarnish().size() > 0)) {
                holder.cartDishEdit.setVisibility(View.VISIBLE);
                holder.cartDishEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != mOnEditDishClickListener) {
                            // Reports the dish's index in the global cart list rather than this
                            // adapter's position, because this list may hold other items or
                            // another order; indexOf gives -1 if the bean is not found there.
                            mOnEditDishClickListener.onClick(GlobalContext.shopping_cart_list.indexOf(dishBeanList.get(position)), dishBeanList.get(position));
                        }
                    }
                });
            } else {
                holder.cartDishEdit.setVisibility(View.GONE);
            }
        } else {
            holder.cartDishEdit.setVisibility(View.GONE);
        }

        // Builds the bracketed suffix from the two attribute strings, e.g. "hot" and "large" give
        // "(hot|large)", and either one alone gives "(hot)"; both empty give "".
        String attrCombo = "";
        if (TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo()) && TextUtils.isEmpty(dishBeanList.get(position).getExtraAttrCombo())) {
            attrCombo = "";
        } else if (!TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo()) && TextUtils.isEmpty(dishBeanList.get(position).getExtraAttrCombo())) {
            attrCombo = "(" + dishBeanList.get(position).getAttrCombo() + ")";
        } else if (TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo()) && !TextUtils.isEmpty(dishBeanList.get(position).getExtraAttrCombo())) {
            attrCombo = "(" + dishBeanList.get(position).getExtraAttrCombo() + ")";
        } else {
            attrCombo = "(" + dishBeanList.get(position).getAttrCombo() + "|" + dishBeanList.get(position).getExtraAttrCombo() + ")";
        }
        if (attrCombo.contains("|")) {
            // Every bar becomes a space, including any bar inside the combos themselves, so
            // "(hot|large)" is shown as "(hot large)".
            attrCombo = attrCombo.replace("|", " ");
        }


        // Types 1, 2 and 4 append a fixed bracketed tag; other types show only name and
        // attributes.
        if (dishBeanList.get(position).getType() == 1) {
            String content = dishBeanList.get(position).getName() + attrCombo + "[主食]";
            SpannableString span = new SpannableString(content);
            // Grey covers just the tag and the 0.8 size covers attributes plus tag; e.g. name of
            // length 4, attrCombo of length 5 and a 4-character tag give colour 9..13 and size
            // 4..13.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), (dishBeanList.get(position).getName() + attrCombo).length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getName().length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(span);
        } else if (dishBeanList.get(position).getType() == 2) {
            String content = dishBeanList.get(position).getName() + attrCombo + "[餐位]";
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), (dishBeanList.get(position).getName() + attrCombo).length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getName().length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(span);
        } else if (dishBeanList.get(position).getType() == 4) {
            String content = dishBeanList.get(position).getName() + attrCombo + "[餐具]";
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), (dishBeanList.get(position).getName() + attrCombo).length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getName().length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(span);
        } else {
            holder.txtDishNameAndProps.setText(dishBeanList.get(position).getName() + attrCombo);
        }
        // Example: count 2 with deskNum 3 shows "2x3"; deskNum 0 or 1 shows just "2".
        if (deskNum > 1) {
            holder.txtNum.setText(dishBeanList.get(position).getCount_in_cart() + "x" + deskNum);
        } else {
            holder.txtNum.setText(dishBeanList.get(position).getCount_in_cart() + "");
        }
        // Sum of garnish prices times their counts, shown beside the garnish text; garnishes with
        // count 0 are neither named nor priced.
        int totalAmount = 0;
        if (dishBeanList.get(position).getGarnish() != null && dishBeanList.get(position).getGarnish().size() > 0) {
            holder.txtGardish.setVisibility(View.VISIBLE);
            holder.side_dish_price.setVisibility(View.VISIBLE);
            StringBuffer garDish = new StringBuffer("配菜:");
            for (int i = 0; i < dishBeanList.get(position).getGarnish().size(); i++) {
                MenuDishBean garishBean = dishBeanList.get(position).getGarnish().get(i);
                if (garishBean.getCount_in_cart() > 0) {
                    // Garnish prices are parsed as whole numbers, so a non-integer price string
                    // makes Integer.parseInt throw.
                    totalAmount += garishBean.getCount_in_cart() * Integer.parseInt(garishBean.getPrice());
                    if (garishBean.getCount_in_cart() == 1) {
                        garDish.append(garishBean.getName());
                    } else {
                        garDish.append(garishBean.getName() + "x" + garishBean.getCount_in_cart());
                    }
                    // The separator depends on index, not on whether a later garnish is counted,
                    // so a zero-count last garnish leaves a trailing separator.
                    if (i != dishBeanList.get(position).getGarnish().size() - 1) {
                        garDish.append("、");
                    }
                }
            }
            String dishGarListName = garDish.toString();
            // Removes that one trailing separator before the text is shown.
            if (dishGarListName.endsWith("、")) {
                garDish = new StringBuffer(garDish.substring(0, garDish.length() - 1));
            }
            // If nothing was appended after the prefix, no garnish had a count, so both garnish
            // views are hidden.
            if (!garDish.toString().trim().equals("配菜:")) {
                holder.txtGardish.setText(garDish.toString());
                holder.side_dish_price.setText(OrderHelpUtils.formatTotal(totalAmount));
                holder.txtGardish.setVisibility(View.VISIBLE);
                holder.side_dish_price.setVisibility(View.VISIBLE);
            } else {
                holder.txtGardish.setVisibility(View.GONE);
                holder.side_dish_price.setVisibility(View.GONE);
            }
        } else {
            holder.txtGardish.setVisibility(View.GONE);
            holder.side_dish_price.setVisibility(View.GONE);
        }


        // Free dish: old price is the full total struck through, and the shown price is forced to
        // zero.
        if (dishBeanList.get(position).getIsFree() == 1) {
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            // deskNum 0 skips the multiplication so the total is not wiped out to zero.
            if (deskNum != 0) {
                holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(Integer.parseInt(dishBeanList.get(position).getPrice()) * dishBeanList.get(position).getCount_in_cart() * deskNum));
            } else {
                holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(Integer.parseInt(dishBeanList.get(position).getPrice()) * dishBeanList.get(position).getCount_in_cart()));
            }
            holder.txtPrice.setText(OrderHelpUtils.formatTotal(0.0));

        } else if (dishBeanList.get(position).getSpecial_count_in_cart() > 0) {
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            if (deskNum != 0) {
                holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getOriginalPrice() * dishBeanList.get(position).getCount_in_cart() * deskNum));
                // Only the special count uses the present price; e.g. count 3, special 1, original
                // 1000, present 500, deskNum 2 give ((3-1)*1000 + 1*500)*2 = 5000.
                holder.txtPrice.setText(OrderHelpUtils.formatTotal(((dishBeanList.get(position).getCount_in_cart() - dishBeanList.get(position).getSpecial_count_in_cart()) * dishBeanList.get(position).getOriginalPrice() + dishBeanList.get(position).getSpecial_count_in_cart() * dishBeanList.get(position).getPresentPrice()) * deskNum));
            } else {
                holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getOriginalPrice() * dishBeanList.get(position).getCount_in_cart()));
                holder.txtPrice.setText(OrderHelpUtils.formatTotal((dishBeanList.get(position).getCount_in_cart() - dishBeanList.get(position).getSpecial_count_in_cart()) * dishBeanList.get(position).getOriginalPrice() + dishBeanList.get(position).getSpecial_count_in_cart() * dishBeanList.get(position).getPresentPrice()));
            }
        } else {
            // INVISIBLE rather than GONE keeps the old-price slot's space so price columns stay
            // aligned across rows.
            holder.txtOldPrice.setVisibility(View.INVISIBLE);
            if (deskNum != 0) {
                holder.txtPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getCount_in_cart() * Integer.parseInt(dishBeanList.get(position).getPrice()) * deskNum));
            } else {
                holder.txtPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getCount_in_cart() * Integer.parseInt(dishBeanList.get(position).getPrice())));
            }

        }

        // For weighable top-level dishes the computed total is replaced by the unit price per
        // unit, since the count is not a weight.
        if (!dishBeanList.get(position).isSubDish() && dishBeanList.get(position).getWeighable() == 1) {
            holder.txtPrice.setText("￥" + OrderHelpUtils.formatTotal(Integer.parseInt(dishBeanList.get(position).getPrice() + "")) + "/" + dishBeanList.get(position).getUnit());
            holder.img_icon_weighable.setVisibility(View.VISIBLE);
        } else {
            holder.img_icon_weighable.setVisibility(View.GONE);
        }
        // Setting both flags each bind keeps the strike-through on recycled rows; it is harmless
        // while the view is invisible.
        holder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (dishBeanList.get(position).getIsPackaged() == 1) {
            holder.txtIspackaged.setText("备注:打包");
            holder.txtIspackaged.setVisibility(View.VISIBLE);
        } else {
            holder.txtIspackaged.setVisibility(View.GONE);
        }

        // A note equal to the fixed placeholder string is treated like an empty note and hidden.
        if (!TextUtils.isEmpty(dishBeanList.get(position).getNote()) && !"无".equals(dishBeanList.get(position).getNote())) {
            holder.txtTaboos.setText("备注:" + dishBeanList.get(position).getNote());
            holder.txtTaboos.setVisibility(View.VISIBLE);
        } else {
            holder.txtTaboos.setVisibility(View.GONE);
        }


        // The listener captures the bind-time position and is replaced on every bind, so recycled
        // rows report their current item.
        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.response(position);
                }
            }
        });
        if (dishBeanList.get(position).isOpenMenu())
            holder.rlRoot.setBackgroundColor(Color.parseColor("#F0F4FB"));
        else
            holder.rlRoot.setBackgroundColor(Color.WHITE);


        // On customer display the whole price block, including the garnish price, is hidden unless
        // the login setting allows showing prices.
        if (isCustomerDisplay && !new LoginValueUtils().isShowDishPriceOnCustomer()) {
            holder.ll_price.setVisibility(View.GONE);
            if (holder.side_dish_price.getVisibility() == View.VISIBLE) {
                holder.side_dish_price.setVisibility(View.GONE);
            }
        } else {
            holder.ll_price.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return dishBeanList != null ? dishBeanList.size() : 0;
    }


    public void setOnItemClickListener(CommonListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holds one row's views; ButterKnife fills the annotated fields by resource id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon_dish)
        ImageView imgIconDish;
        @BindView(R.id.txt_dish_name_and_props)
        TextView txtDishNameAndProps;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.txt_gardish)
        TextView txtGardish;
        @BindView(R.id.side_dish_price)
        TextView side_dish_price;
        @BindView(R.id.txt_taboos)
        TextView txtTaboos;
        @BindView(R.id.txt_ispackaged)
        TextView txtIspackaged;
        @BindView(R.id.txt_refund_reason)
        TextView txtRefundReason;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.ll_price)
        QNLinearLayout ll_price;
        @BindView(R.id.txt_old_price)
        TextView txtOldPrice;
        @BindView(R.id.delete_line)
        View deleteLine;
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.cart_dish_edit)
        LinearLayout cartDishEdit;
        @BindView(R.id.img_icon_weighable)
        ImageView img_icon_weighable;

        ViewHolder(View view) {
            super(view);
            // Scaling runs before binding so the views are already resized for the screen when the
            // fields are filled.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the dish's index in the global cart list, which may be -1, together with the dish
     * itself.
     */
    public static interface OnEditDishClickListener {
        void onClick(int position, MenuDishBean dishBean);
    }

}
