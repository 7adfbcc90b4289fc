/*
 * Shows shift-handover records in a RecyclerView, one row per JoinInfoBean with time, order count,
 * three money amounts, the person and a print button. The adapter handles print clicks itself:
 * each bound row stores its position in the print view's tag. onClick reads that position to find
 * the record, loads statistics for that shift's time span through ChangeShiftsService and sends
 * them to QNPrintManager. The optional ItemClickedListener is told before printing starts.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.JoinInfoBean;
import cn.ixtavel.cashregister.db.service.ChangeShiftsService;
import cn.ixtavel.cashregister.print.QNPrintManager;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.List;

/**
 * 功能描述：交班记录
 * 适配器
 */

public class JoinHistoryRecycleAdapter extends RecyclerView.Adapter<RecyclerView
        .ViewHolder> implements View.OnClickListener {
    Context context;
    List<JoinInfoBean> data;
    ItemClickedListener itemClickedListener;

    public JoinHistoryRecycleAdapter(Context context, ItemClickedListener
            itemClickedListener, List<JoinInfoBean> data) {
        this.context = context;
        this.itemClickedListener = itemClickedListener;
        this.data = data;
    }

    /**
     * Replaces the list and redraws every row; a null list shows no rows.
     */
    public void setData(List<JoinInfoBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {

        ItemViewHolder itemViewHolder = null;
        View itemView = null;

        if (itemView == null) {
            // Inflated with attachToRoot false so the RecyclerView adds the row itself;
            // ButterKnife binds the holder's fields in its constructor.
            itemView = LayoutInflater.from(context).inflate(R.layout
                    .item_join_history_recycleview, parent, false);
            itemViewHolder = new ItemViewHolder(itemView);
            itemView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) itemView.getTag();
        }

        return itemViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JoinInfoBean joinInfoBean = data.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tvCountOrder.setText(joinInfoBean.getOrderOfCount());
        // Money values arrive as strings, are parsed to double, formatted by OrderHelpUtils and
        // prefixed with ￥; a string that is not a number makes parseDouble throw and the bind
        // fails.
        itemViewHolder.tvIncomeActual.setText("￥" + OrderHelpUtils.formatTotal(Double.parseDouble
                (joinInfoBean
                .getActuallyIncome())));
        itemViewHolder.tvJoinPeople.setText(joinInfoBean.getJoinPeople());
        itemViewHolder.tvJoinTime.setText(joinInfoBean.getJoinTime());
        itemViewHolder.tvMoneyConsume.setText("￥" + OrderHelpUtils.formatTotal(Double.parseDouble
                (joinInfoBean
                .getMoneyOfPay())));
        itemViewHolder.tvShouldIncome.setText("￥" + OrderHelpUtils.formatTotal(Double.parseDouble
                (joinInfoBean
                .getShouldIncome())));
        // Every row shares this adapter as its listener, so the row position is kept in the view
        // tag for onClick to read.
        itemViewHolder.tvPrint.setOnClickListener(this);
        itemViewHolder.tvPrint.setTag(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_print:
                if (itemClickedListener != null) {
                    // The listener always receives 0 for a print tap.
                    itemClickedListener.itemClicked(0);
                }
                int position = (int) view.getTag();
                // The statistics cover the record's start time through its join time.
                QNPrintManager.printChangeShiftsSheet(context, ChangeShiftsService
                        .getOrderStatistics
                                (data.get(position).getStartTime(), data.get(position)
                                        .getJoinTime(), true));
                break;
        }
    }


    /**
     * Its fields are filled by the matching ViewBinding class when ButterKnife.bind runs.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_join_time)
        TextView tvJoinTime;
        @BindView(R.id.tv_count_order)
        TextView tvCountOrder;
        @BindView(R.id.tv_money_consume)
        TextView tvMoneyConsume;
        @BindView(R.id.tv_should_income)
        TextView tvShouldIncome;
        @BindView(R.id.tv_income_actual)
        TextView tvIncomeActual;
        @BindView(R.id.tv_join_people)
        TextView tvJoinPeople;
        @BindView(R.id.tv_print)
        TextView tvPrint;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface ItemClickedListener {
        public void itemClicked(int id);
    }
}
