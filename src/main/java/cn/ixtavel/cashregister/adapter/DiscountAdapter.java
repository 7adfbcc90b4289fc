/*
 * Shows one row for each discount string, then one extra input row at the end. getItemViewType
 * gives the input type only to the position one past the last string, and onCreateViewHolder
 * inflates the layout and holder that match that type. getItemCount adds one to the list size so
 * that the extra row exists.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter{
    Context context;
    List<String> discounts;
    public static final int DISCOUNT_TYPE = 0;
    public static final int INPUT_TYPE = 1;

    public DiscountAdapter(Context context, List<String> discounts) {
        this.context = context;
        this.discounts = discounts;
    }

    @Override
    public int getItemViewType(int position) {
        // With three discounts, positions 0–2 are preset rows and position 3 is the input row.
        if (position == discounts.size()) {
            return INPUT_TYPE;
        }
        return DISCOUNT_TYPE;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case DISCOUNT_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_rv_discount, parent, false);
                holder = new DiscountHolder1(view);
                break;
            case INPUT_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_rv_discount_input, parent, false);
                holder = new DiscountHolder2(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemCount() != 0){
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, not even the input row. An empty list gives a single row, the
        // input row.
        return discounts == null ? 0 : discounts.size() + 1;
    }
    public class DiscountHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.et_discount)
        EditText etdiscount;
        /**
         * AutoUtils scales the row to the screen before ButterKnife fills etdiscount.
         */
        public DiscountHolder2(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public class DiscountHolder1 extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        /**
         * As in the input holder, the row is scaled first and then tvDiscount is bound.
         */
        public DiscountHolder1(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
