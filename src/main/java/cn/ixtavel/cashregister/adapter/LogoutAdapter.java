/*
 * Shows the entries of a statistics map as rows in a RecyclerView. The constructor copies the
 * map's keys into a list so that a row position maps straight to a key. onBindViewHolder looks up
 * the amount in the map each time a row is bound. The map is kept by reference, so a changed value
 * shows on the next bind. Keys added or removed after construction never show, because the key
 * list is fixed.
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
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One cell per entry of the cashier's statistics: the pay way (the key) and its amount in fen (the
 * value), shown in yuan. Cells keep the map's insertion order.
 */
public class LogoutAdapter extends RecyclerView.Adapter<LogoutAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<String> keys = new ArrayList<>();
    private LinkedHashMap<String, Integer> statistics;

    public LogoutAdapter(Context context, LinkedHashMap<String, Integer> statistics) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.statistics = statistics;
        // A null map leaves the key list empty, so there are zero rows and onBindViewHolder never
        // reads the null map.
        if (statistics != null) {
            keys.addAll(statistics.keySet());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_pay_way_amount, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String key = keys.get(position);
        // A key that maps to null shows as 0 instead of throwing when it is unboxed for
        // formatTotal.
        Integer amount = statistics.get(key);
        holder.tvName.setText(key);
        holder.tvMoney.setText(OrderHelpUtils.formatTotal(amount == null ? 0 : amount));
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            // Scales the row view to the screen before ButterKnife fills tvName and tvMoney.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
