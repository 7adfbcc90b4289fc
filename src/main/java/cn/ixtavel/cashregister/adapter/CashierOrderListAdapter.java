/*
 * Shows orders in a cashier list view, one row per OrderInfo, and keeps one row highlighted.
 * getView fills a newly inflated or recycled row through its ViewHolder with the order number,
 * meal time, dish summary and total. When a listener is set, a tap reports the position and the
 * row view to the ListOnItemClickListener, moves the highlight to that row and redraws the list.
 * setChooseItem moves the highlight without notifying, so the change shows only on the next
 * redraw.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.listener.ListOnItemClickListener;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.List;

public class CashierOrderListAdapter extends BaseAdapter{

    private Context mContext;
    private ListOnItemClickListener itemClickListener;
    private List<OrderInfo> infoList;
    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until
     * another is chosen.
     */
    private int chooseItem;

    public CashierOrderListAdapter(Context context, List<OrderInfo> infoList){
        this.mContext = context;
        this.infoList = infoList;
    }

    public void setItemClickListener(ListOnItemClickListener mListOnItemClickListener) {
        this.itemClickListener = mListOnItemClickListener;
    }

    public void setChooseItem(int position){
        chooseItem = position;
    }

    @Override
    public int getCount() {
        // A null list reads as empty, so getView is not called; getItem still indexes infoList
        // directly.
        return infoList==null ? 0 : infoList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OrderInfo info = infoList.get(position);
        final ViewHolder holder;
        // Rows are inflated once and then reused; the holder is kept as the view's tag so a
        // recycled row skips the view lookups.
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashier_order_list,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        holder.order_no_tv.setText("单号 "+info.getOrderNo());
        holder.time_tv.setText(DateUtils.getMealTime(info.getLeaveShopTime()));
        holder.dish_detail_tv.setText(OrderHelpUtils.getShowDishNumStrForCashier(info));
        holder.total_money_tv.setText("¥"+ OrderHelpUtils.formatTotal(info.getSummaryPriceByFen()));
        // The click listener is replaced on every bind, so a recycled row reports the position it
        // shows now, captured at bind time.
        final View finalConvertView = convertView;
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing at all, and the highlight does not move
                // either.
                if (itemClickListener != null) {
                    itemClickListener.onclick(position, finalConvertView);
                    chooseItem = position;
                    notifyDataSetChanged();
                }
            }
        });
        // Both branches set the background because a recycled row may still carry the colour of
        // the row it showed before.
        if(chooseItem==position){
            holder.item_layout.setBackgroundColor(Color.parseColor("#f6f6f6"));
        }else{
            holder.item_layout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        return convertView;
    }

    class ViewHolder{

        @BindView(R.id.order_no_tv)
        TextView order_no_tv;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.dish_detail_tv)
        TextView dish_detail_tv;
        @BindView(R.id.total_money_tv)
        TextView total_money_tv;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;

        public ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
