/*
 * Builds ListView rows for one delivery order's dishes, taken from its main-dish list or, in
 * refund mode, its reduced-dish list, both first passed through
 * OrderHelpUtils.sortDishByDishDetails. Each dish row shows the name with attribute combo and
 * group tag, the count, a sub-dish line with its summed price, the current price, badges and, for
 * special or privileged dishes, a struck-through old price. Outside refund mode, a package-fee row
 * and a shop-delivery-fee row follow the dishes, each only when that fee is positive, and their
 * number is fixed in the constructor. Rows are recycled through the ViewHolder kept in the view
 * tag, so a view set during one bind keeps that state for the next row unless getView sets it
 * again.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeliveryDishAdapter extends BaseAdapter {
    /**
     * Dishes for the current mode; indexes 0 to size-1 are dish rows and any index at or past size
     * is a fee row.
     */
    private List<OrderDetailDishList> dishBeanList;
    DeliveryOrderInfo deliveryOrderInfo;
    private Context mContext;
    private boolean isRefundDish;
    public static final int dish = 1;
    public static final int reduce = 2;
    public static final int add = 3;
    private int mType = 0;
    private int ORDER_STATUS;
    private OrderInfo currentOrderInfo;
    private DecimalFormat decimalFormat = new DecimalFormat("######0.000");
    private boolean isCustomerDisplay = false;
    private boolean showPackageMoney = false;
    private boolean showDeliveryMoney = false;
    private boolean isEditWeightShow;
    /**
     * Number of fee rows after the dishes: 0, 1 or 2, and always 0 in refund mode because the fee
     * checks run only outside it.
     */
    private int footCount = 0;

    public DeliveryDishAdapter(DeliveryOrderInfo deliveryOrderInfo, Context context, boolean isRefundDish) {
        this.deliveryOrderInfo = deliveryOrderInfo;

        if (isRefundDish)
            dishBeanList = OrderHelpUtils.sortDishByDishDetails(deliveryOrderInfo.getReduceDishList());
        else
            dishBeanList = OrderHelpUtils.sortDishByDishDetails(deliveryOrderInfo.getMainDishList());
        mContext = context;
        this.isRefundDish = isRefundDish;
        // Fee rows and the weighable ordering apply only to the normal list; the refund list keeps
        // the helper's order.
        if (!isRefundDish) {
            if (deliveryOrderInfo.getDeliveryInfo().getPackageFee() > 0) {
                showPackageMoney = true;
                footCount++;
            }

            if (deliveryOrderInfo.getDeliveryInfo().getShopDeliverFee() > 0) {
                showDeliveryMoney = true;
                footCount++;
            }
            // Orders by getWeighable descending, so larger values come first; Collections.sort is
            // stable, so equal values keep the order produced by sortDishByDishDetails.
            Collections.sort(dishBeanList, new Comparator<OrderDetailDishList>() {
                @Override
                public int compare(OrderDetailDishList o1, OrderDetailDishList o2) {
                    Integer integer1 = o1.getWeighable();
                    Integer integer2 = o2.getWeighable();
                    return integer2.compareTo(integer1);
                }
            });
        }
    }

    public void setEditWeightShow(boolean isShow) {
        this.isEditWeightShow = isShow;
    }

    /**
     * Read on each bind, so existing rows change only once the list redraws them, for example
     * after notifyDataSetChanged.
     */
    public void setCustomerDisplay(boolean customerDisplay) {
        isCustomerDisplay = customerDisplay;
    }

    public void setORDER_STATUS(int ORDER_STATUS) {
        this.ORDER_STATUS = ORDER_STATUS;
    }

    public void setCurrentOrderInfo(OrderInfo currentOrderInfo) {
        this.currentOrderInfo = currentOrderInfo;
    }

    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public int getCount() {
        // Refund mode counts no fee rows, so the footer branches in getView are never reached
        // there.
        if (isRefundDish)
            return dishBeanList != null ? dishBeanList.size() : 0;
        else
            return (dishBeanList != null ? dishBeanList.size() : 0) + footCount;
    }

    @Override
    public Object getItem(int position) {
        // Valid only for dish positions; a fee-row position lies past the end of the list and has
        // no backing item.
        return dishBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated, given a ViewHolder and scaled by AutoUtils once; recycled rows
        // reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_dish, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else
            holder = (ViewHolder) convertView.getTag();
        // position + 1 - size == 1 means position == size, the first fee row: with both fees
        // positive it shows the package fee, and with only one positive fee it shows that fee,
        // because it is then the only fee row.
        if (position + 1 - dishBeanList.size() == 1) {
            resetFooterViews(holder);
            if (showPackageMoney) {
                holder.txtDishNameAndProps.setText("餐具费");
                holder.txtPrice.setText(OrderHelpUtils.formatTotal(deliveryOrderInfo.getDeliveryInfo().getPackageFee()));
            } else if(showDeliveryMoney) {
                holder.txtDishNameAndProps.setText("配送费");
                holder.txtPrice.setText(OrderHelpUtils.formatTotal(deliveryOrderInfo.getDeliveryInfo().getShopDeliverFee()));
            }
            return convertView;

        } else if (position + 1 - dishBeanList.size() == 2) {
            // Reached only for position == size + 1, which exists only when both fees are
            // positive; this row ends showing the delivery fee label and amount, as each later
            // setText replaces the earlier one.
            resetFooterViews(holder);
            holder.txtDishNameAndProps.setText("餐具费");
            holder.txtPrice.setText(OrderHelpUtils.formatTotal(deliveryOrderInfo.getDeliveryInfo().getPackageFee()));
            holder.txtDishNameAndProps.setText("配送费");
            holder.txtPrice.setText(OrderHelpUtils.formatTotal(deliveryOrderInfo.getDeliveryInfo().getShopDeliverFee()));
            return convertView;
        }
        // Refund rows get the bg_56 colours, the strike line and, when present, the reduce reason;
        // normal rows get bg_95 and no line.
        if (isRefundDish) {
            if (!TextUtils.isEmpty(dishBeanList.get(position).getReduceReason())) {
                holder.refundReason.setVisibility(View.VISIBLE);
                holder.refundReason.setText(dishBeanList.get(position).getReduceReason());
            } else {
                holder.refundReason.setVisibility(View.GONE);
            }
            holder.txtDishNameAndProps.setTextColor(mContext.getResources().getColor(R.color.bg_56));
            holder.txtNum.setTextColor(mContext.getResources().getColor(R.color.bg_56));
            holder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.bg_56));
            holder.side_dish_price.setTextColor(mContext.getResources().getColor(R.color.bg_56));
            holder.deleteLine.setVisibility(View.VISIBLE);
        } else {
            holder.txtDishNameAndProps.setTextColor(mContext.getResources().getColor(R.color.bg_95));
            holder.txtNum.setTextColor(mContext.getResources().getColor(R.color.bg_95));
            holder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.bg_95));
            holder.side_dish_price.setTextColor(mContext.getResources().getColor(R.color.bg_95));
            holder.deleteLine.setVisibility(View.GONE);
        }

        // Badge priority is privilage type 4, then a positive special count, then type 3; a type-4
        // dish with specialNum 2 shows the give icon.
        if (dishBeanList.get(position).getPrivilageType() == 4) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.icon_give_dish);
        } else if (dishBeanList.get(position).getSpecialNum() > 0) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.icon_specail_dish);
        } else if (dishBeanList.get(position).getPrivilageType() == 3) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.vip);
        } else {
            holder.imgIconDish.setVisibility(View.GONE);
        }

        String attrCombo = "";
        if (!TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo())) {
            attrCombo = "(" + dishBeanList.get(position).getAttrCombo() + ")";
        }
        // Group types 1, 2 and 4 append a bracketed tag. The grey span covers only the tag, while
        // the 0.8 size span starts right after the bare name, so combo and tag both shrink: for
        // name A and combo x, A(x)[主食] has 8 chars, grey from 4 to 8 and smaller from 1 to 8.
        if (dishBeanList.get(position).getGroupType() == 1) {
            String content = dishBeanList.get(position).getDishName() + attrCombo + "[主食]";
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), (dishBeanList.get(position).getDishName() + attrCombo).length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getDishName().length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(span);

        } else if (dishBeanList.get(position).getGroupType() == 2) {
            String content = dishBeanList.get(position).getDishName() + attrCombo + "[餐位]";
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), (dishBeanList.get(position).getDishName() + attrCombo).length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getDishName().length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(span);

        } else if (dishBeanList.get(position).getGroupType() == 4) {
            String content = dishBeanList.get(position).getDishName() + attrCombo + "[餐具]";
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#969696")), (dishBeanList.get(position).getDishName() + attrCombo).length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getDishName().length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(span);
        } else {
            holder.txtDishNameAndProps.setText(dishBeanList.get(position).getDishName() + attrCombo);
        }

        holder.txtNum.setText(dishBeanList.get(position).getNum() + "");
        // Sum of the counted sub-dishes' getMainAndCurrentSubPrice; it is shown on the sub-dish
        // line and subtracted from the main price below, and stays 0 without counted sub-dishes.
        int totalAmount = 0;
        if (dishBeanList.get(position).getSubDishList() != null && dishBeanList.get(position).getSubDishList().size() > 0) {
            holder.txtGardish.setVisibility(View.VISIBLE);
            holder.side_dish_price.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer("配菜:");
            for (int i = 0; i < dishBeanList.get(position).getSubDishList().size(); i++) {
                OrderDetailDishList dishBean = (OrderDetailDishList) dishBeanList.get(position).getSubDishList().get(i);
                // A sub-dish with count 0 adds neither its name nor its amount.
                if (dishBean.getNum() > 0) {
                    //控制当赠送的时候配菜的价钱了来
                    if (dishBeanList.get(position).getMainAndCurrentSubPrice() - Integer.parseInt(dishBeanList.get(position).getDiscount()) > 0)
                        totalAmount += dishBean.getMainAndCurrentSubPrice();


                    if (dishBean.getNum() == 1)
                        buffer.append(dishBean.getDishName());
                    else
                        buffer.append(dishBean.getDishName() + "x" + dishBean.getNum());
                    // The separator follows every counted sub-dish except the list's last entry,
                    // so a zero-count last entry leaves one trailing separator, removed below:
                    // B(1), C(2), D(0) builds 配菜:B、Cx2、 and becomes 配菜:B、Cx2.
                    if (i != dishBeanList.get(position).getSubDishList().size() - 1) {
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
            // When no sub-dish has a positive count the text is just the prefix, and both views
            // are hidden.
            if (!subDish.equals("配菜:")) {
                holder.txtGardish.setText(subDish);
                holder.side_dish_price.setText(OrderHelpUtils.formatTotal(totalAmount));
            } else {
                holder.txtGardish.setVisibility(View.GONE);
                holder.side_dish_price.setVisibility(View.GONE);
            }
        } else {
            holder.txtGardish.setVisibility(View.GONE);
            holder.side_dish_price.setVisibility(View.GONE);
        }

        // The unit price is truncated to an int, multiplied by the count, then the parsed discount
        // and sub-dish sum are subtracted: 1500 x 2 - 500 - 300 = 2200. getDiscount must parse as
        // an int here and above, or NumberFormatException ends the bind.
        int currentPrice = new Double(dishBeanList.get(position).getDishPriceByFen()).intValue() * dishBeanList.get(position).getNum() - Integer.valueOf(dishBeanList.get(position).getDiscount()).intValue() - totalAmount;
        holder.txtPrice.setText(OrderHelpUtils.formatTotal(currentPrice));


        // Old price is main-and-sub price plus discount plus the helper's sub-dish discount, minus
        // the sub-dish sum; INVISIBLE rather than GONE keeps its space, so the row layout does not
        // shift.
        if (dishBeanList.get(position).getIsSpecial() == 1 || dishBeanList.get(position).getPrivilageType() == 3 || dishBeanList.get(position).getPrivilageType() == 4) {
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getMainAndCurrentSubPrice() + Integer.parseInt(dishBeanList.get(position).getDiscount()) + OrderHelpUtils.calculatingSubDishDiscountPrice(dishBeanList.get(position)) - totalAmount));
        } else {
            holder.txtOldPrice.setVisibility(View.INVISIBLE);
        }
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing,
        // repeating the ViewHolder constructor's setting on each bind.
        holder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (dishBeanList.get(position).getIsPackaged() == 1) {
            holder.txtIspackaged.setText("备注:打包");
            holder.txtIspackaged.setVisibility(View.VISIBLE);
        } else {
            holder.txtIspackaged.setVisibility(View.GONE);
        }

        // The weighable badge is hidden for every dish row.
        holder.img_icon_weighable.setVisibility(View.GONE);

        // Only on the customer display, and only when the login setting turns dish prices off, are
        // the price block and sub-dish price hidden; every other case shows the price block.
        if (isCustomerDisplay) {
            if (!new LoginValueUtils().isShowDishPriceOnCustomer()) {
                holder.ll_price.setVisibility(View.GONE);
                if (holder.side_dish_price.getVisibility() == View.VISIBLE)
                    holder.side_dish_price.setVisibility(View.GONE);
            } else {
                holder.ll_price.setVisibility(View.VISIBLE);
            }
        } else {
            holder.ll_price.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Hides the dish-only extras and clears the count so a fee row reusing a dish row's view does
     * not show them; text colours, the price block's visibility and the weighable badge stay as
     * the last bind left them.
     */
    private void resetFooterViews(ViewHolder holder) {
        holder.imgIconDish.setVisibility(View.GONE);
        holder.txtNum.setText("");
        holder.txtGardish.setVisibility(View.GONE);
        holder.side_dish_price.setVisibility(View.GONE);
        holder.txtOldPrice.setVisibility(View.INVISIBLE);
        holder.txtIspackaged.setVisibility(View.GONE);
        holder.refundReason.setVisibility(View.GONE);
        holder.deleteLine.setVisibility(View.GONE);
    }

    /**
     * Row view cache stored in the convertView tag; its fields are filled by id through the
     * generated binding.
     */
    static class ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.img_icon_dish)
        ImageView imgIconDish;
        @BindView(R.id.img_icon_weighable)
        ImageView img_icon_weighable;
        @BindView(R.id.txt_dish_name_and_props)
        TextView txtDishNameAndProps;
        @BindView(R.id.txt_gardish)
        TextView txtGardish;
        @BindView(R.id.side_dish_price)
        TextView side_dish_price;
        @BindView(R.id.txt_taboos)
        TextView txtTaboos;
        @BindView(R.id.txt_ispackaged)
        TextView txtIspackaged;
        @BindView(R.id.txt_num)
        TextView txtNum;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_old_price)
        TextView txtOldPrice;
        @BindView(R.id.txt_refund_reason)
        TextView refundReason;
        @BindView(R.id.ll_top)
        LinearLayout llTop;
        @BindView(R.id.delete_line)
        View deleteLine;
        @BindView(R.id.ll_price)
        QNLinearLayout ll_price;
        @BindView(R.id.edit_weight)
        QNRelativeLayout edit_weight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
