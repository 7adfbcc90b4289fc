/*
 * Supplies the rows of an order's dish list to an Android list view. Each order dish becomes a row
 * showing its icon, its name with attributes and group tag, its count or weight, its price, a
 * struck-out original price, its side dishes and a packing note. The caller configures the adapter
 * through its setters before the list draws, because getView reads those flags on every bind. Rows
 * reuse holders kept in the view tag. For weighable dishes a weight-edit button opens a fill-in
 * dialog whose result is saved through the order service; on success the row, the stored dish and
 * other screens, via EventBus messages, are updated.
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
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.OrderDetailDishList;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.SaveDishWeightInfo;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.dialog.FillWeightDialog;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailDishListAdapter extends BaseAdapter {
    /**
     * Row data; the constructor may reorder this list in place, so the caller's list sees the same
     * order.
     */
    private List<OrderDetailDishList> dishBeanList;
    private Context mContext;
    /**
     * Compared only against add, to choose the flag passed to the print step in the weight
     * callback.
     */
    private int mType = 0;
    /**
     * Values for setType.
     */
    public final static int dish = 1;
    public final static int reduce = 2;
    public final static int add = 3;
    private boolean isRefundDish;
    private boolean isEditWeightShow;// 编辑重量按钮
    /**
     * Read in getView: values 3 and 4 hide the weight-edit button and show the stored weight; 4
     * also shows 未称重 for a dish whose weight is zero.
     */
    private int ORDER_STATUS;
    /**
     * Must be set before a weight save succeeds, because the success callback reads its order id.
     */
    private OrderInfo currentOrderInfo;
    /**
     * Formats weights with exactly three decimals, e.g. 1.5 becomes 1.500, before subZeroAndDot is
     * applied.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("######0.000");

    public OrderDetailDishListAdapter(List<OrderDetailDishList> dishBeanList, Context mContext, boolean isRefundDish) {
        this.dishBeanList = dishBeanList;
        this.mContext = mContext;
        this.isRefundDish = isRefundDish;

        // Refund lists keep their given order; otherwise dishes are sorted by weighable in
        // descending order, so with values 1 and 0 the weighable dishes come first.
        if (!isRefundDish) {
            Collections.sort(this.dishBeanList, new Comparator<OrderDetailDishList>() {
                @Override
                public int compare(OrderDetailDishList o1, OrderDetailDishList o2) {
                    Integer integer1 = o1.getWeighable();
                    Integer integer2 = o2.getWeighable();
                    return integer2.compareTo(integer1);
                }
            });
        }
    }

    /**
     * Takes effect on the next getView; the button still shows only for weighable dishes outside
     * refund lists and statuses 3 and 4.
     */
    public void setEditWeightShow(boolean isShow) {
        isEditWeightShow = isShow;
    }

    private boolean isCustomerDisplay = false;

    /**
     * When true, prices are hidden unless the login setting allows showing dish prices on the
     * customer display.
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
        mType = type;
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return dishBeanList != null ? dishBeanList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dishBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with a dish when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated, wrapped in a holder, stored as its tag and scaled by
        // AutoUtils; recycled rows take the holder back from the tag, so each property set below
        // has to be set in every branch or the previous dish's state would show.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_dish,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 退菜菜品特色显示
        if (isRefundDish) {
            // Only refund rows show the reason and the strike-through line; other rows hide the
            // line and use the normal text color.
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
        // Icon priority: privilege type 4 wins, then a positive special count, then privilege type
        // 3; with none of these the icon is hidden.
        if (dishBeanList.get(position).getPrivilageType() == 4) {
            holder.imgIconDish.setVisibility(View.VISIBLE);
            holder.imgIconDish.setImageResource(R.mipmap.icon_give_dish);
        } else {
            if (dishBeanList.get(position).getSpecialNum() > 0) {
                holder.imgIconDish.setVisibility(View.VISIBLE);
                holder.imgIconDish.setImageResource(R.mipmap.icon_specail_dish);
            } else {
                if (dishBeanList.get(position).getPrivilageType() == 3) {
                    holder.imgIconDish.setVisibility(View.VISIBLE);
                    holder.imgIconDish.setImageResource(R.mipmap.vip);
                } else {
                    holder.imgIconDish.setVisibility(View.GONE);
                }
            }
        }
        // Attributes appear in parentheses after the name, or not at all when empty.
        String attrCombo = "";
        if (!TextUtils.isEmpty(dishBeanList.get(position).getAttrCombo())) {
            attrCombo = "(" + dishBeanList.get(position).getAttrCombo() + ")";
        }
        //按分组类型（主食、餐位、餐具）在菜名后添加标记
        if (dishBeanList.get(position).getGroupType() == 1) {
            String content = dishBeanList.get(position).getDishName() + attrCombo + "[主食]";
            SpannableString span = new SpannableString(content);
            // The color span starts after name plus attributes, so it covers only the group tag,
            // while the size span starts after the name and also shrinks the attributes; e.g. name
            // Rice (4 chars) and attributes (big) give Rice(big)[主食], 13 chars, colored from 9 to
            // 13 and resized from 4 to 13.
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
            // Other group types show only the name and attributes, with no tag or spans.
            holder.txtDishNameAndProps.setText(dishBeanList.get(position).getDishName() + attrCombo);
        }
        //菜品数量
        holder.txtNum.setText(dishBeanList.get(position).getNum() + "");
        // Sum of the side dishes' getMainAndCurrentSubPrice, taken out of the main price below;
        // stays zero when there are no side dishes.
        int totalAmount = 0;
        // 配菜显示
        if (dishBeanList.get(position).getSubDishList() != null && dishBeanList.get(position).getSubDishList().size() > 0) {
            holder.txtGardish.setVisibility(View.VISIBLE);
            holder.side_dish_price.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer("配菜:");
            // Side dishes with a count of zero or less add neither text nor price; count 1 shows
            // only the name, larger counts show name x count, e.g. Eggx2, and each appended dish
            // gets a separator unless it is last in the list.
            for (int i = 0; i < dishBeanList.get(position).getSubDishList().size(); i++) {
                OrderDetailDishList dishBean = dishBeanList.get(position).getSubDishList().get(i);
                if (dishBean.getNum() > 0) {
                    totalAmount += dishBean.getMainAndCurrentSubPrice();
                    if (dishBean.getNum() == 1) {
                        buffer.append(dishBean.getDishName());
                    } else {
                        buffer.append(dishBean.getDishName() + "x" + dishBean.getNum());
                    }
                    if (i != dishBeanList.get(position).getSubDishList().size() - 1) {
                        buffer.append("、");
                    }
                }
            }
            // When the last side dishes were skipped, the final appended one leaves a trailing 、,
            // which is cut here; skipped items add nothing, so there is at most one trailing
            // separator.
            String subDish = "";
            if (buffer.toString().endsWith("、")) {
                subDish = buffer.substring(0, buffer.length() - 1);
            } else {
                subDish = buffer.toString();
            }
            // If every side dish had a count of zero only the 配菜: prefix remains, so the line and
            // its price are hidden.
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
        // The main price excludes the side dishes, e.g. a combined 3000 minus 500 of side dishes
        // shows 2500, passed through formatTotal.
        int currentPrice = dishBeanList.get(position).getMainAndCurrentSubPrice() - totalAmount;
        holder.txtPrice.setText(OrderHelpUtils.formatTotal(currentPrice));

        // Special, member and gift dishes show the price before reductions: the combined price
        // plus the dish discount plus the side-dish discount, minus the side-dish total. The
        // discount string has to parse as an integer, or parseInt throws NumberFormatException.
        // Other rows use INVISIBLE, so the view keeps its space.
        if (dishBeanList.get(position).getIsSpecial() == 1 || dishBeanList.get(position).getPrivilageType() == 3 || dishBeanList.get(position).getPrivilageType() == 4) {
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            holder.txtOldPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getMainAndCurrentSubPrice() +
                    Integer.parseInt(dishBeanList.get(position).getDiscount()) + OrderHelpUtils.calculatingSubDishDiscountPrice(dishBeanList.get(position)) - totalAmount));
        } else {
            holder.txtOldPrice.setVisibility(View.INVISIBLE);
        }
        // Reapplied on every bind, replacing the paint flags, so the strike-through stays on
        // reused rows.
        holder.txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线

        if (dishBeanList.get(position).getIsPackaged() == 1) {
            holder.txtIspackaged.setText("备注:打包");
            holder.txtIspackaged.setVisibility(View.VISIBLE);
        } else {
            holder.txtIspackaged.setVisibility(View.GONE);
        }

        holder.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRefundDish) {
                    return;
                }

            }
        });

        // Weighable rows replace the count with the weight and unit, and the price with a
        // weight-based value, overwriting what was set earlier in this method.
        if (dishBeanList.get(position).getWeighable() == 1) {
            holder.img_icon_weighable.setVisibility(View.VISIBLE);
            // Refund rows and statuses 3 and 4 are read-only and get no edit button.
            if (isRefundDish || ORDER_STATUS == 3 || ORDER_STATUS == 4) {
                holder.edit_weight.setVisibility(View.GONE);
                // For an unweighed dish the stored total price is shown; status 4 shows 未称重 in
                // place of a zero weight.
                if (dishBeanList.get(position).getWeight() == 0) {
                    if (ORDER_STATUS == 4) {
                        holder.txtNum.setText("未称重");
                    } else {
                        holder.txtNum.setText(OrderHelpUtils.subZeroAndDot(decimalFormat.format(dishBeanList.get(position).getWeight())) + dishBeanList.get(position).getDishUnit());
                    }
                    holder.txtPrice.setText(OrderHelpUtils.formatTotal(dishBeanList.get(position).getTotalPrice()));
                } else {
                    holder.txtNum.setText(OrderHelpUtils.subZeroAndDot(decimalFormat.format(dishBeanList.get(position).getWeight())) + dishBeanList.get(position).getDishUnit());
                    if (dishBeanList.get(position).getPrivilageType() == 4) {
                        holder.txtPrice.setText("￥" +OrderHelpUtils.formatTotal(0.0));
                    } else {
                        // Price is unit price times weight, e.g. 20 per unit at weight 1.5 gives
                        // 30 before formatTotal; gift dishes (privilege type 4) show zero.
                        holder.txtPrice.setText("￥" + (OrderHelpUtils.formatTotal(dishBeanList.get(position).unitPrice * dishBeanList.get(position).getWeight())));
                    }
                }
            } else {
                // Editable rows show the button only after setEditWeightShow(true).
                if (isEditWeightShow) {
                    holder.edit_weight.setVisibility(View.VISIBLE);
                } else {
                    holder.edit_weight.setVisibility(View.GONE);
                }
                if (dishBeanList.get(position).getPrivilageType() == 4) {
                    holder.txtPrice.setText("￥" + OrderHelpUtils.formatTotal(0.0));
                } else {
                    holder.txtPrice.setText("￥" + OrderHelpUtils.formatTotal(dishBeanList.get(position).unitPrice * dishBeanList.get(position).getWeight()));
                }
                holder.txtNum.setText(OrderHelpUtils.subZeroAndDot(decimalFormat.format(dishBeanList.get(position).getWeight())) + dishBeanList.get(position).getDishUnit());
            }
        } else {
            // Non-weighable rows hide both views, because a recycled row may have shown them.
            holder.img_icon_weighable.setVisibility(View.GONE);
            holder.edit_weight.setVisibility(View.GONE);
        }
        // The listener fills in the holder that was bound when the click happened, only while it
        // still shows the same dish.
        ViewHolder holderForCallback = holder;
        // The dish object itself tags the count view; the save callback compares by identity to
        // check that this holder still shows the same dish before writing to it.
        holder.txtNum.setTag(dishBeanList.get(position));
        holder.edit_weight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the dish name, unit price and unit; the weight it returns is
                // sent with the row's dish list id and this device's id.
                new FillWeightDialog(mContext,  new CommonListener<Double>() {
                    @Override
                    public void response(final Double weight) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("dishListId", dishBeanList.get(position).getDishListId());
                        params.put("weight", "" + weight);
                        params.put("placeDeviceId", CommonUtils.getDeviceId());
                        OrderService.saveDishWeight(params, new CommonListener<SaveDishWeightInfo>() {
                            @Override
                            public void response(SaveDishWeightInfo info) {
                                // Any returned message is toasted, even on failure; a null reply
                                // gets the generic failure text.
                                if (info != null) {
                                    UITools.Toast(info.getReturnMsg());
                                }else {
                                    UITools.Toast("重量设置失败");
                                }
                                // Only return code 00 counts as success and updates anything.
                                if (info != null && "00".equals(info.getReturnCode())) {
                                    // Skipped when the row was recycled for another dish while the
                                    // request ran; the list data is still updated below.
                                    if (holderForCallback.txtNum.getTag() == dishBeanList.get(position)) {
                                        holderForCallback.txtPrice.setText("￥" + OrderHelpUtils
                                                .formatTotal(info.getDishPrice()));
                                        holderForCallback.txtNum.setText(OrderHelpUtils.subZeroAndDot("" + String.valueOf(weight)) + dishBeanList.get(position).getDishUnit());
                                    }
                                    // Checked before setWeight, so the print runs only when a dish
                                    // gets its first weight, with the add type passed as a flag.
                                    if (dishBeanList.get(position).getWeight() == 0) {
                                        CommonUtils.printWhenWeightAllAddDish(currentOrderInfo.getOrderId(), dishBeanList.get(position).getDishListId(), mType == add);
                                    }
                                    // Stored on the dish so later binds show the new weight; the
                                    // three posts ask other screens to refresh, the second one
                                    // carrying the order id.
                                    dishBeanList.get(position).setWeight(weight);
                                    EventBus.getDefault().post(new EventBusMsg("updateList"));
                                    EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(currentOrderInfo.getOrderId()));//message列表更新订单详情显示
                                    EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));// 更新桌位页面
                                }

                            }
                        });
                    }
                }, dishBeanList.get(position).getDishName(),
                        dishBeanList.get(position).unitPrice, dishBeanList.get(position).getDishUnit()).show();
            }
        });
        //setVisibility(View.GONE);的方式实现价格的隐藏
        if( isCustomerDisplay && !(new LoginValueUtils().isShowDishPriceOnCustomer())){
            // Prices are hidden only when customer display is on and the login setting disallows
            // them; the side-dish price is hidden separately.
            holder.ll_price.setVisibility(View.GONE);
            if (holder.side_dish_price.getVisibility() == View.VISIBLE) {
                holder.side_dish_price.setVisibility(View.GONE);
            }
        }else{
            // Restores the price layout on recycled rows that had it hidden.
            holder.ll_price.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Holds one row's views; ButterKnife.bind fills the fields through the generated binding, and
     * getView reads them on every bind.
     */
    static class ViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.img_icon_dish)
        ImageView imgIconDish;//赠菜、特价菜和会员菜
        @BindView(R.id.img_icon_weighable)
        ImageView img_icon_weighable;//称重菜
        @BindView(R.id.txt_dish_name_and_props)
        TextView txtDishNameAndProps;
        @BindView(R.id.txt_gardish)
        TextView txtGardish;//配菜
        @BindView(R.id.side_dish_price)
        TextView side_dish_price;//配菜价格
        @BindView(R.id.txt_taboos)
        TextView txtTaboos;//禁忌
        @BindView(R.id.txt_ispackaged)
        TextView txtIspackaged;//是否打包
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
            // Set once here and again on each getView.
            txtOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 中划线
        }
    }
}
