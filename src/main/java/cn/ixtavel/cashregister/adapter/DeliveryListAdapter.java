/*
 * Supplies list rows for delivery orders, one per DeliveryOrderInfo, and reuses row views through
 * a ViewHolder kept as each view's tag. getView fills a row from its order and chooses which
 * widgets show based on the order status. Tapping a row reports to the item listener, marks that
 * position as chosen and redraws the list, so only the chosen row gets the grey background.
 * Tapping the countdown view passes the order id to the take-order listener, and countdown events
 * are forwarded to the countdown listener.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeliveryOrderInfo;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.view.DeliveryCountDownView;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import java.util.List;

public class DeliveryListAdapter extends BaseAdapter {

    private List<DeliveryOrderInfo> infoList;
    private Context mContext;
    /**
     * Position drawn with the highlighted background. It starts at 0, so the first row is
     * highlighted until it is set otherwise.
     */
    private int chooseItem;
    private ListOnItemClickListener itemClickListener;
    private TakeOrderInListListener takeOrderInListListener;
    private CommonListener<String> countDownListener;

    public DeliveryListAdapter(Context mContext, List<DeliveryOrderInfo> infoList) {
        this.mContext = mContext;
        this.infoList = infoList;
    }

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }

    /**
     * A null list counts as empty, so the widget shows no rows.
     */
    @Override
    public int getCount() {
        if (infoList != null)
            return infoList.size();
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItemClickListener(ListOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setTakeOrderListener(TakeOrderInListListener takeOrderListener) {
        this.takeOrderInListListener = takeOrderListener;
    }

    public void setCountDownListener(CommonListener<String> countDownListener) {
        this.countDownListener = countDownListener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DeliveryOrderInfo info = infoList.get(position);
        int orderStatus = info.getOrderStatus();
        final ViewHolder holder;
        // A new row inflates the layout and stores its holder as the tag, while a recycled row
        // reuses that tag. Every widget below must therefore be set on each call, or it keeps
        // values left over from another order.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delivery_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final View finalConvertView = convertView;
        // Listeners are replaced on each bind so they capture this call's position and order
        // rather than those of the row's previous occupant.
        holder.itemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onclick(position, finalConvertView);
                    // The choice is recorded only when an item listener is set.
                    // notifyDataSetChanged redraws every row, so the previously chosen row loses
                    // its grey background.
                    chooseItem = position;
                    notifyDataSetChanged();
                }
            }
        });
        holder.countDownTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (takeOrderInListListener != null) {
                    takeOrderInListListener.takeOrder(info.getOrderId(), position);
                }
            }
        });
        // Source codes "103" and "102" select two fixed icons. Any other value, null included,
        // clears the image so a recycled row shows none.
        if ("103".equals(info.getOrderSource())) {
            holder.orderIv.setImageResource(R.mipmap.icon_takeout_mt);
        } else if ("102".equals(info.getOrderSource())) {
            holder.orderIv.setImageResource(R.mipmap.icon_takeout_elm);
        } else {
            holder.orderIv.setImageDrawable(null);
        }
        holder.tvOrderNum.setText("#" + info.getOrderNo());
        if (info.getDeliveryInfo() != null) {
            holder.customerMsgTv.setText(info.getDeliveryInfo().getName() + " " + info.getDeliveryInfo().getPhone());
        } else {
            holder.customerMsgTv.setText("");
        }
        if(info.getDeliveryInfo()!=null && !info.getDeliveryInfo().getPrepDeliveryTime().isEmpty()){
            // Characters 11 to 15 of the time string are shown, so for text laid out as yyyy-MM-dd
            // HH:mm:ss the slice is HH:mm. An empty string takes the fixed text in the else branch
            // instead.
            String time = info.getDeliveryInfo().getPrepDeliveryTime().substring(11,16);
            holder.deliverTimeTv.setText("希望" + time + "送达");
        }else {
            holder.deliverTimeTv.setText("希望尽快送达");
        }

        if (info.getDeliveryInfo() != null) {
            holder.deliverAddressTv.setText(info.getDeliveryInfo().getAddress());
        } else {
            holder.deliverAddressTv.setText("");
        }
        // Both views are hidden first because only status 1 shows them. Without this, a recycled
        // row from a status-1 order would keep its countdown.
        holder.countDownTv.setVisibility(View.GONE);
        holder.orderTimeTv.setVisibility(View.GONE);
        switch (orderStatus) {
            case 1:
                holder.deliverTimeTv.setVisibility(View.VISIBLE);
                holder.cancelReasionTv.setVisibility(View.GONE);
                holder.orderTimeTv.setVisibility(View.VISIBLE);
                holder.countDownTv.setVisibility(View.VISIBLE);
                // The countdown starts from the order, and the order-time text is read back from
                // the countdown view afterwards, so that text depends on startCountDown having run
                // first.
                holder.countDownTv.startCountDown(info);
                holder.orderTimeTv.setText(holder.countDownTv.getTimeDistance());
                // The inner listener reads countDownListener when the event fires, so a listener
                // set after binding still receives the event.
                holder.countDownTv.setCountDownListener(new CommonListener<String>() {
                    @Override
                    public void response(String o) {
                        if (countDownListener != null) {
                            countDownListener.response(o);
                        }
                    }
                });
                break;
            case 2:
            case 3:
            case 5:
                holder.deliverTimeTv.setVisibility(View.VISIBLE);
                holder.cancelReasionTv.setVisibility(View.GONE);
                break;
            case 4:
                holder.deliverTimeTv.setVisibility(View.GONE);
                holder.cancelReasionTv.setVisibility(View.VISIBLE);
                // Status 4 hides the delivery time line and shows the cancel reason in its place.
                holder.cancelReasionTv.setText("取消原因：" + info.getCancelReason());
                break;
        }
        // The background is set in both branches so a recycled row does not keep the grey of a
        // previously chosen position.
        if (chooseItem == position) {
            holder.itemLay.setBackgroundColor(Color.parseColor("#f6f6f6"));
        } else {
            holder.itemLay.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.order_iv)
        ImageView orderIv;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.customer_msg_tv)
        TextView customerMsgTv;
        @BindView(R.id.deliver_time_tv)
        TextView deliverTimeTv;
        @BindView(R.id.cancel_reasion_tv)
        TextView cancelReasionTv;
        @BindView(R.id.deliver_address_tv)
        TextView deliverAddressTv;
        @BindView(R.id.delivery_info_ly)
        QNLinearLayout deliveryInfoLy;
        @BindView(R.id.order_time_tv)
        TextView orderTimeTv;
        @BindView(R.id.count_down_tv)
        DeliveryCountDownView countDownTv;
        @BindView(R.id.item_lay)
        QNLinearLayout itemLay;

        /**
         * Binding fills the annotated fields from the row view by id, so the layout must contain
         * every one of them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface TakeOrderInListListener {
        void takeOrder(String orderId, int position);
    }
}
