/*
 * Fills one item_pay_way_amount row per IncomeDetialBean with the income way's name and its money,
 * parsed by Double.parseDouble and formatted by OrderHelpUtils.formatTotal. The list comes only
 * through the constructor and no setter exists, so showing other figures takes a new adapter or a
 * change to the same list followed by a notify. Rows have no click handling.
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
import cn.ixtavel.cashregister.bean.IncomeDetialBean;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Income of the current shift by pay way. Each bean's money is a count of fen as a string and is
 * shown in yuan, e.g. "1250" gives "12.50". A null list shows nothing.
 */
public class CurrentJoinAdapter extends RecyclerView.Adapter<CurrentJoinAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Kept by reference from the constructor; null shows no rows.
     */
    private List<IncomeDetialBean> incomeDetialBeans;

    public CurrentJoinAdapter(Context context, List<IncomeDetialBean> incomeDetialBeans) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.incomeDetialBeans = incomeDetialBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_pay_way_amount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position must lie within the list as last reported by getItemCount.
        IncomeDetialBean bean = incomeDetialBeans.get(position);
        holder.tvName.setText(bean.getIncomeWay());
        // A money string that is null or not a number makes parseDouble throw while the row is
        // bound.
        holder.tvMoney.setText(OrderHelpUtils.formatTotal(Double.parseDouble(bean.getMoney())));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return incomeDetialBeans == null ? 0 : incomeDetialBeans.size();
    }

    /**
     * Holds the name and money views of one row, filled by ButterKnife.bind after AutoUtils scales
     * the view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
