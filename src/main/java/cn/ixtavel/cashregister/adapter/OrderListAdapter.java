/*
 * Shows orders as rows of a ListView, one order per row, and highlights a row when it is tapped.
 * getView recycles row views through a holder kept in the view tag, fills the row through
 * setItemView, and colours the row whose position equals chooseItem. A tap tells the registered
 * listener, moves chooseItem there and redraws the list, but only when a listener is set. getView
 * stores the order's status in orderType before it calls setItemView, which switches on that
 * field, so setItemView depends on that call order.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * A null list shows as zero rows in getCount, but getItem and getView still read it directly.
     */
    private List<OrderInfo> infoList;
    private ListOnItemClickListener itemClickListener;
    /**
     * Position drawn with the highlight colour. It starts at 0, so the first row is highlighted
     * until a tap or setChooseItem changes it.
     */
    private int  chooseItem;
    /**
     * Status of the order being drawn, written by getView and read by the switch in setItemView.
     */
    private String orderType;
    public OrderListAdapter(Context mContext, List<OrderInfo> infoList) {
        this.mContext = mContext;
        this.infoList = infoList;
    }

    public void setItemClickListener(ListOnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return infoList != null ? infoList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return infoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderInfo info = infoList.get(position);
        // Concatenating with an empty string turns the status into text, so a status of 2 becomes
        // "2" and matches the string cases in setItemView.
        orderType = info.getOrderStatus()+"";
        OrderListHolder holder;
        // A new row is inflated, bound and scaled only when there is no recycled view; a recycled
        // row already carries its holder in the tag.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_order_list,parent,false);
            holder=new OrderListHolder(convertView);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else {
            holder= (OrderListHolder) convertView.getTag();
        }
        setItemView(holder,info);
        final View finalConvertView = convertView;
        // The listener is replaced on every bind, so it reports this row's current position and
        // not the position the recycled view was first built for.
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onclick(position, finalConvertView);
                    chooseItem = position;
                    // Redrawing all rows moves the highlight from the old row to the tapped one.
                    notifyDataSetChanged();
                }
            }
        });
        // Both colours are set on every bind because a recycled view may still carry the highlight
        // from another position.
        if (chooseItem == position) {
            holder.item_layout.setBackgroundColor(Color.parseColor("#f6f6f6"));
        } else {
            holder.item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    public void setItemView(OrderListHolder holder,OrderInfo info){
        // Rows are reused, so these texts are cleared first; not every branch below sets them.
        holder.customer_msg_tv.setText("");
        holder.order_top_tv.setText("");
        String desk="";
        // Builds the table label from the first table only. With more tables it appends the count,
        // so three tables give the first label followed by "...等3桌".
        if (info.getDeskInfo()!=null&&info.getDeskInfo().size()>=1) {
            DeskInfo deskInfo= info.getDeskInfo().get(0);
            desk=OrderHelpUtils.getDesk(deskInfo.getDeskType(),deskInfo.getDeskNo());
            if (info.getDeskInfo().size()>1) {
                desk=desk+"..."+"等"+info.getDeskInfo().size()+"桌";
            }
        }
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        // With the table-distinguishing setting on and at least one table, the order number moves
        // to its own view and the top line shows the table label. Otherwise the top line shows the
        // order number, and order_no_tv is hidden but keeps its space.
        if (loginValueUtils.getIsDistinguishTable() && info.getDeskInfo() != null && info.getDeskInfo().size() >= 1) {
            holder.order_no_tv.setVisibility(View.VISIBLE);
            holder.order_no_tv.setText("单号:" + info.getOrderNo());
            // Without a table label, the top line is hidden and the customer line is built
            // instead. It holds the member info plus the phone, or only the phone when there is no
            // member info; if both are empty, the line is hidden.
            if (TextUtils.isEmpty(desk)) {
                holder.order_top_tv.setVisibility(View.INVISIBLE);
                String userPhone= CommonUtils.phoneNumFormat(info.getUserPhone());
                String userMsg=OrderHelpUtils.getMemberUserInfo(info.getUserName(),info.getGender(),info.getUserPhone());

                String customerStr="";
                if (TextUtils.isEmpty(userMsg)) {
                    customerStr=userPhone;
                }else {
                    customerStr=String.format("%s %s", userMsg,TextUtils.isEmpty(userPhone)?"":userPhone);
                }
                if (TextUtils.isEmpty(customerStr)) {
                    holder.customer_msg_tv.setVisibility(View.GONE);
                }else {
                    holder.customer_msg_tv.setVisibility(View.VISIBLE);
                    holder.customer_msg_tv.setText(customerStr);
                }
            }else {
                holder.order_top_tv.setVisibility(View.VISIBLE);
                holder.order_top_tv.setText(desk);
                holder.customer_msg_tv.setVisibility(View.GONE);
            }
        }else {
            holder.order_no_tv.setVisibility(View.INVISIBLE);
            holder.order_top_tv.setVisibility(View.VISIBLE);
            holder.order_top_tv.setText("单号 "+info.getOrderNo());
        }
        // The total is passed to formatTotal in fen to get the displayed amount.
        holder.order_msg_tv.setText("已点"+OrderHelpUtils.getShowDishNumStr(info));
        holder.total_price_tv.setText("￥"+OrderHelpUtils.formatTotal(info.getSummaryPriceByFen()));

        // The icon, warning label, outstanding amount and time text depend on the status, and each
        // case sets the visibility of the views it uses.
        switch (orderType){
            case "1"://未就餐
                holder.order_iv.setImageResource(R.mipmap.ico_order_not_eating);
                holder.warn_label_tv.setVisibility(View.VISIBLE);
                holder.warn_label_tv.setText("请确定顾客到店后入座");
                holder.has_pay_tv.setVisibility(View.GONE);
                holder.time_tv.setText(DateUtils.getMealTime(info.getCreateTime())+"下单");
                break;
            case "2"://已就餐
                String timeStr="";
                // Pay flag "01" hides the outstanding-amount views and shows the settled icon; any
                // other flag shows the amount still due.
                if (TextUtils.equals(info.getPayFlag(), "01")) {
                    holder.warn_label_tv.setVisibility(View.GONE);
                    holder.has_pay_tv.setVisibility(View.GONE);
                    holder.order_iv.setImageResource(R.mipmap.ico_order_settled);
                }else {
                    holder.has_pay_tv.setVisibility(View.VISIBLE);
                    holder.warn_label_tv.setVisibility(View.VISIBLE);
                    holder.order_iv.setImageResource(R.mipmap.ico_order_not_settled);
                }
                // The label and amount texts are set in both branches, so they are ready even
                // while hidden.
                holder.warn_label_tv.setText("仍需支付:");
                holder.has_pay_tv.setText("￥"+OrderHelpUtils.formatTotal(info.getUnPayAmount()) );
                if ("0".equals(info.getOrderStatus())) {
                    timeStr=DateUtils.getMealTime(info.getCreateTime())+"下单";
                }else {
                    if (!TextUtils.isEmpty(DateUtils.getDistanceTime(info.getArrivedTime()))) {
                        // The distance text is fetched again for each use, and its last character
                        // is dropped before it is appended.
                        timeStr=DateUtils.getMealTime(info.getCreateTime())+"下单"+"  已就餐"+ DateUtils.getDistanceTime(info.getArrivedTime()).substring(0,DateUtils.getDistanceTime(info.getArrivedTime()).length()-1);
                    }else {
                        timeStr=DateUtils.getMealTime(info.getCreateTime())+"下单";
                    }
                }
                holder.time_tv.setText(timeStr);
                break;
            case "3"://已完成
                holder.order_iv.setImageResource(R.mipmap.ico_order_complete);
                holder.warn_label_tv.setVisibility(View.GONE);
                holder.has_pay_tv.setVisibility(View.GONE);
                holder.time_tv.setText(DateUtils.getMealTime(info.getLeaveShopTime())+"离店");
                break;
            case "4"://已取消
                holder.order_iv.setImageResource(R.mipmap.ico_order_cancel);
                holder.warn_label_tv.setVisibility(View.GONE);
                holder.has_pay_tv.setVisibility(View.GONE);
                holder.time_tv.setText(DateUtils.getMealTime(info.getCancelOrderTime())+"取消");
                break;
            default:
                break;
        }
    }

    /**
     * Sets the highlighted position without redrawing; the caller must refresh the list for the
     * change to show.
     */
    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the matching
     * binding class, which throws if any ID is missing from item_order_list.
     */
    public class OrderListHolder{

        @BindView(R.id.order_iv)
        ImageView order_iv;
        @BindView(R.id.order_top_tv)
        TextView order_top_tv;
        @BindView(R.id.order_no_tv)
        TextView order_no_tv;
        @BindView(R.id.order_msg_tv)
        TextView order_msg_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.warn_label_tv)
        TextView warn_label_tv;

        @BindView(R.id.total_price_tv)
        TextView total_price_tv;

        @BindView(R.id.customer_msg_tv)
        TextView customer_msg_tv;
        @BindView(R.id.has_pay_tv)
        TextView has_pay_tv;
        @BindView(R.id.item_layout)
        RelativeLayout item_layout;

        public OrderListHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
