/*
 * Builds the rows of a dish list. Each row shows the dish name with its attributes and a set-meal
 * role tag, the quantity, side dishes, the current price and a struck-through original price, a
 * packing note and a tappable image. setDishBeanList replaces the data with only the dishes whose
 * count is nonzero, then redraws the list. getView reuses recycled rows through the ViewHolder
 * stored in the row tag and sets each view it uses on every call, because a recycled row still
 * carries the previous dish's state. Tapping a row's image passes the row position to the
 * CommonListener given to the constructor.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundDishListAdapter extends BaseAdapter {
    private List<OrderDetailDishList> dishBeanList;
    private Context mContext;
    private OrderInfo orderInfo;
    private BaseDialogCallback baseDialogCallback;
    private CommonListener commonListener;

    public RefundDishListAdapter(List<OrderDetailDishList> dishBeanList, Context mContext,
                                 OrderInfo orderInfo, BaseDialogCallback baseDialogCallback, CommonListener commonListener) {
        this.dishBeanList = dishBeanList;
        this.mContext = mContext;
        this.orderInfo = orderInfo;
        this.baseDialogCallback = baseDialogCallback;
        this.commonListener = commonListener;
    }

    /**
     * Copies only entries whose getNum is not 0 into a fresh list, so the caller's list is left as
     * it is; a null argument throws NullPointerException from the loop. The constructor, by
     * contrast, keeps its list as given, zero-quantity dishes included.
     */
    public void setDishBeanList(List<OrderDetailDishList> dishBeanList) {
        this.dishBeanList = new ArrayList<>();
        for (OrderDetailDishList orderDetailDishList : dishBeanList) {
            if (orderDetailDishList.getNum() != 0) {
                this.dishBeanList.add(orderDetailDishList);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dishBeanList != null ? dishBeanList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return dishBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order rather than the dish.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated only when no recycled view is passed in. Its holder is stored in
        // the tag so later calls reuse it, and AutoUtils scales the row once, when it is created.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_refund_dish, viewGroup, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // These three colours and the hidden delete line are reset on every call, so state left on
        // a recycled row does not show through.
        holder.txtDishNameAndProps.setTextColor(mContext.getResources().getColor(R.color.bg_95));
        holder.txtNum.setTextColor(mContext.getResources().getColor(R.color.bg_95));
        holder.txtPrice.setTextColor(mContext.getResources().getColor(R.color.bg_95));
        holder.deleteLine.setVisibility(View.GONE);

        // 1--赠菜，2--特价菜(两者只显示其中一个)
        if (dishBeanList.get(position).getIsFree() == 1) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.icon_give_dish);
        } else {
            // Reached only when isFree is not 1: a positive specialNum shows the special icon and
            // anything else hides it, so at most one icon shows.
            if (dishBeanList.get(position).getSpecialNum() > 0) {
                holder.imgIconDish.setVisibility(View.VISIBLE);
                holder.imgIconDish.setImageResource(R.mipmap.icon_specail_dish);
            } else {
                holder.imgIconDish.setVisibility(View.GONE);
            }
        }

        /*菜品名和属性*/
        String str = "";
        // Attributes, when present, are appended in parentheses; for example, attrCombo 'L' gives
        // '(L)'.
        if (!TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo()))
            str = "(" + dishBeanList.get(position).getAttrCombo() + ")";

        // The three set-meal branches differ only in the bracketed tag they append.
        if (dishBeanList.get(position).getGroupType() == 1) {//groupType=1--套餐主菜
            String content = dishBeanList.get(position).getDishName() + str + "[主食]";
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999")); //需要设置的颜色
            // The grey span starts after the name and attributes, while the 0.8 size span starts
            // right after the name. For name 'Rice' (4 chars), '(L)' (3) and a 4-character tag,
            // content is 11 long: chars 7-11 turn grey and chars 4-11 shrink, so the attributes
            // are small but keep the normal colour.
            spannableString.setSpan(foregroundColorSpan, (dishBeanList.get(position).getDishName() + str).length(),
                    content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//需要设置的位置

            //设置字体大小
            spannableString.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getDishName().length(), content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(spannableString);
        } else if (dishBeanList.get(position).getGroupType() == 2) {//套餐餐位
            String content = dishBeanList.get(position).getDishName() + str + "[餐位]";
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999")); //需要设置的颜色
            spannableString.setSpan(foregroundColorSpan, (dishBeanList.get(position).getDishName() + str).length(),
                    content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//需要设置的位置

            //设置字体大小
            spannableString.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getDishName().length(), content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(spannableString);
        } else if (dishBeanList.get(position).getGroupType() == 4) {//套餐餐具
            String content = dishBeanList.get(position).getDishName() + str + "[餐具]";
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999")); //需要设置的颜色
            spannableString.setSpan(foregroundColorSpan, (dishBeanList.get(position).getDishName() + str).length(),
                    content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//需要设置的位置

            //设置字体大小
            spannableString.setSpan(new RelativeSizeSpan(0.8f), dishBeanList.get(position).getDishName().length(), content.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtDishNameAndProps.setText(spannableString);
        } else {//普通菜
            // Any groupType other than 1, 2 or 4 shows the name and attributes with no tag and no
            // spans.
            holder.txtDishNameAndProps.setText(dishBeanList.get(position).getDishName() + str);
        }
        /*数量*/
        holder.txtNum.setText(dishBeanList.get(position).getNum() + "");

        /*配菜*/
        if (dishBeanList.get(position).getSubDishList() != null && dishBeanList.get(position).getSubDishList().size() > 0) {
            holder.txtGardish.setVisibility(View.VISIBLE);
            StringBuffer sb = new StringBuffer("配菜:");
            for (int i = 0; i < dishBeanList.get(position).getSubDishList().size(); i++) {
                OrderDetailDishList subDish = (OrderDetailDishList) dishBeanList.get(position).getSubDishList().get(i);
                // Entries with a num of 0 or less are skipped. A count of 1 prints the bare name,
                // and larger counts print the name x getCurrentNum, not getNum.
                if (subDish.getNum() > 0) {
                    if (subDish.getNum() == 1) {
                        sb.append(subDish.getDishName());
                    } else {
                        sb.append(subDish.getDishName() + "x" + subDish.getCurrentNum());
                    }

                    // The separator is added only when the entry is not at the last index, so a
                    // skipped last entry leaves a trailing separator: A(1), B(0) gives '配菜:A、',
                    // which is trimmed below.
                    if (i != dishBeanList.get(position).getSubDishList().size() - 1) sb.append("、");
                }
            }

            String subContent = "";
            if (sb.toString().endsWith("、")) {
                subContent = sb.substring(0, sb.length() - 1);
            } else {
                subContent = sb.toString();
            }
            // If every sub-dish was skipped, only the prefix remains and the line is hidden rather
            // than showing an empty label.
            if (!subContent.equals("配菜:"))
                holder.txtGardish.setText(subContent);
            else
                holder.txtGardish.setVisibility(View.GONE);
        } else {
            holder.txtGardish.setVisibility(View.GONE);
        }
        /*价格处理*/
        if (dishBeanList.get(position).getIsFree() == 1) {
            holder.txtPrice.setText(OrderHelpUtils.formatTotal(0.0));
            //显示原价
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            // A free dish shows a price of 0, and its original price is rebuilt as
            // getMainAndCurrentSubPrice plus the discount; for example, 18 with discount '2'
            // formats 20. getDiscount must hold an integer string, or Integer.parseInt throws
            // NumberFormatException.
            holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).
                    getMainAndCurrentSubPrice() + Integer.parseInt(dishBeanList.get(position).getDiscount())));
        } else {
            holder.txtPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getMainAndCurrentSubPrice()));
            // Special dishes (isSpecial 1) show the same rebuilt original price next to the
            // current one; all other dishes hide it.
            if (dishBeanList.get(position).getIsSpecial() == 1) {
                holder.txtOldPrice.setVisibility(View.VISIBLE);
                holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).
                        getMainAndCurrentSubPrice() + Integer.parseInt(dishBeanList.get(position).getDiscount())));
            } else {
                holder.txtOldPrice.setVisibility(View.GONE);
            }
        }
        // setFlags replaces the paint's flags with strike-through plus antialiasing, as the
        // ViewHolder constructor also does.
        holder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        /*备注*/
        if (dishBeanList.get(position).getIsPackaged() == 1) {
            holder.txtIspackaged.setText("备注:打包");
            holder.txtIspackaged.setVisibility(View.VISIBLE);
        } else {
            holder.txtIspackaged.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so that the captured position matches the row
        // now shown; commonListener must be non-null, or the tap throws NullPointerException.
        holder.imgRefundDish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonListener.response(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        @BindView(R.id.img_refund_dish)
        ImageView imgRefundDish;

        @BindView(R.id.img_icon_dish)
        ImageView imgIconDish;

        @BindView(R.id.txt_dish_name_and_props)
        TextView txtDishNameAndProps;

        @BindView(R.id.txt_gardish)
        TextView txtGardish;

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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // This must run after binding, since txtOldPrice stays null until ButterKnife.bind
            // assigns it.
            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
    }
}
