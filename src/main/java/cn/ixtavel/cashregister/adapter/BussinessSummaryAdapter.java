/*
 * Adapts a list of summary beans to RecyclerView rows. onCreateViewHolder inflates
 * item_business_summary and lets the holder bind its views, and onBindViewHolder copies the bean's
 * strings into them. The isShowCount flag, fixed at construction, decides for every row whether
 * the count column shows.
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
import cn.ixtavel.cashregister.bean.BusinessSummaryInfo;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Rows of one business summary block: type and money, already formatted by the service. The count
 * column (e.g. "2笔") is shown only when isShowCount is set, which the refund block uses.
 */
public class BussinessSummaryAdapter extends RecyclerView.Adapter<BussinessSummaryAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<BusinessSummaryInfo.CommonBean> list;
    private boolean isShowCount;

    public BussinessSummaryAdapter(Context context, List<BusinessSummaryInfo.CommonBean> list, boolean isShowCount) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied, so changes to it appear once the adapter is
        // notified. A null list reads as empty.
        this.list = list;
        this.isShowCount = isShowCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets the right layout params.
        View view = layoutInflater.inflate(R.layout.item_business_summary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessSummaryInfo.CommonBean bean = list.get(position);
        holder.tvType.setText(bean.getType());
        holder.tvMoney.setText(bean.getSummaryMoney());
        // Visibility is set in both branches, so each bind fixes it explicitly instead of relying
        // on the layout's default.
        if (isShowCount) {
            holder.tvCount.setVisibility(View.VISIBLE);
            holder.tvCount.setText(bean.getCount());
        } else {
            holder.tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // For example, a null list or an empty list both give 0 rows, so onBindViewHolder never
        // reads a null list.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            // autoSize runs on the inflated row before binding, so the sizes are adjusted before
            // the fields are looked up.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
