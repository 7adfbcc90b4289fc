/*
 * Lists sold-out dishes in a RecyclerView and reports clicks on a row's restore button to a
 * RecoveryListener. The adapter never removes a row itself. The rows change only when setData is
 * given a new list or the caller changes the list it passed in. A click handler is attached again
 * on every bind, so it always refers to the dish now shown in that row.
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
import cn.ixtavel.cashregister.db.entry.dish.DishSoldOut;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sold-out dishes, one row each with a restore button. The button hands the listener a list
 * holding just that row's dish.
 */
public class SoldOutListAdapter extends RecyclerView.Adapter<SoldOutListAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied. It may be null, which getItemCount counts as zero rows.
     */
    private List<DishSoldOut> dataList;
    /**
     * May be null, and restore clicks are then ignored.
     */
    private RecoveryListener recoveryListener;

    public SoldOutListAdapter(Context context, List<DishSoldOut> dataList, RecoveryListener recoveryListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.recoveryListener = recoveryListener;
    }

    /**
     * Swaps in the new list and redraws every row, because no finer change is known.
     */
    public void setData(List<DishSoldOut> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_soldout_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured as final for the click handler. A recycled holder gets a new handler on each
        // bind, replacing the one for its previous dish.
        final DishSoldOut dishSoldOut = dataList.get(position);
        holder.tvDishName.setText(dishSoldOut.getDishName());
        holder.tvRecovery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recoveryListener != null) {
                    // A new one-item list is made on each click, so the listener may keep or
                    // change it without touching dataList.
                    List<DishSoldOut> dishSoldOuts = new ArrayList<>();
                    dishSoldOuts.add(dishSoldOut);
                    recoveryListener.clickRecovery(dishSoldOuts);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dish_name)
        TextView tvDishName;
        @BindView(R.id.tv_recovery)
        TextView tvRecovery;

        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Takes a list, so a single call can also restore several dishes at once.
     */
    public interface RecoveryListener {
        void clickRecovery(List<DishSoldOut> dishSoldOuts);
    }
}
