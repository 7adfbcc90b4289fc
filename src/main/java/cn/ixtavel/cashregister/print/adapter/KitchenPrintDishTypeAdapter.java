/*
 * Shows a list of DishTypePrintConfig rows, each with a dish type name, the printers it can print
 * on and a selection checkbox. setData swaps in the list and redraws. Tapping a row flips the
 * checkbox and writes the new state straight into that row's config object. The caller's objects
 * therefore hold the user's selection.
 */
package cn.ixtavel.cashregister.print.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfig;

import java.util.List;

public class KitchenPrintDishTypeAdapter extends RecyclerView.Adapter<KitchenPrintDishTypeAdapter.ViewHolder> {
    private List<DishTypePrintConfig> mDishTypePrintConfigs;
    private Context mContext;

    public KitchenPrintDishTypeAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept by reference. Selection changes made in onBindViewHolder's click handler
     * land in the caller's own DishTypePrintConfig objects.
     */
    public void setData(List<DishTypePrintConfig> dishTypePrintConfigs) {
        mDishTypePrintConfigs = dishTypePrintConfigs;
        notifyDataSetChanged();
    }

    private DishTypePrintConfig getItem(int position) {
        return mDishTypePrintConfigs.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_kitchen_print_dish_type, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final DishTypePrintConfig printConfig = getItem(position);
        String dishType = printConfig.getDishTypeName();
        String dishConfig = printConfig.getPrintConfigNames();
        boolean isSelected = printConfig.isSelected();
        holder.dishTypeTv.setText(dishType);
        // An empty or null printer list shows a "no printers" notice; otherwise the names follow a
        // fixed prefix.
        if (TextUtils.isEmpty(dishConfig)) {
            dishConfig = "暂无可打印设备";
        } else {
            dishConfig = "可打印的设备：" + dishConfig;
        }
        holder.typeConfigTv.setText(dishConfig);
        // The checkbox ignores direct taps, so the only way to toggle it is the row click below,
        // which keeps the box and the config flag in step.
        holder.selectCb.setClickable(false);
        if (isSelected) {
            holder.selectCb.setChecked(true);
        } else {
            holder.selectCb.setChecked(false);
        }
        // A recycled holder gets a fresh listener on every bind, replacing the old one, so the
        // click always updates this position's config.
        holder.itemLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.selectCb.setChecked(!holder.selectCb.isChecked());
                printConfig.setSelected(holder.selectCb.isChecked());
            }
        });
        // The divider is hidden only under the last row; with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == getItemCount() - 1) {
            holder.shortDiverLine.setVisibility(View.GONE);
        } else {
            holder.shortDiverLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A list never set counts as zero rows, so getItem is never called while the list is null.
        return mDishTypePrintConfigs == null ? 0 : mDishTypePrintConfigs.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        RelativeLayout itemLay;
        @BindView(R.id.tv_dish_type)
        TextView dishTypeTv;
        @BindView(R.id.tv_type_config)
        TextView typeConfigTv;
        @BindView(R.id.cb_select)
        CheckBox selectCb;
        @BindView(R.id.short_diver_line)
        View shortDiverLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
