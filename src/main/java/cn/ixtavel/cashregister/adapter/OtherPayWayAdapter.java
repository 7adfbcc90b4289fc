/*
 * Lists payment methods in a RecyclerView, one row per name, each with an optional icon, and
 * reports the position of a tapped row through a CommonListener. The names, icons and listener are
 * supplied after construction through setters that return the adapter, so the calls can be
 * chained. None of these setters refreshes the list.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 支持的支付列表
 */

public class OtherPayWayAdapter extends RecyclerView.Adapter<OtherPayWayAdapter.OtherPayWayHolder> {

    private Context mContext;
    private List<String> payWayList;
    /**
     * Icon resource IDs matched to payWayList by index. This list may be null or shorter than the
     * names, in which case the later rows get no icon from this adapter.
     */
    private List<Integer> icoList;

    public OtherPayWayAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public OtherPayWayAdapter setPayWayList(List<String> payWayList) {
        this.payWayList = payWayList;
        return this;
    }

    public OtherPayWayAdapter setIcoList(List<Integer> icoList) {
        this.icoList = icoList;
        return this;
    }

    private CommonListener<Integer> chooseOtherPayWayListener;
    public OtherPayWayAdapter setChooseOtherPayWayListener(CommonListener<Integer> chooseOtherPayWayListener) {
        this.chooseOtherPayWayListener = chooseOtherPayWayListener;
        return this;
    }

    @Override
    public OtherPayWayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_other_pay_way,parent,false);
        return new OtherPayWayHolder(view);
    }

    @Override
    public void onBindViewHolder(OtherPayWayHolder holder, final int position) {
        holder.pay_way_name_tv.setText(payWayList.get(position));
        // The bounds check stops a short icon list from throwing; rows past its end keep whatever
        // image the layout or a recycled view already had.
        if (icoList != null && position < icoList.size()) {
            holder.ico_pay_way_iv.setImageResource(icoList.get(position));
        }
        holder.pay_way_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chooseOtherPayWayListener!=null) {
                    // Reports the position this row was bound at, which the caller maps back to
                    // its own payWayList index.
                    chooseOtherPayWayListener.response(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null name list gives an empty list instead of an exception.
        return payWayList==null?0:payWayList.size();
    }

    public class OtherPayWayHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ico_pay_way_iv)
        ImageView ico_pay_way_iv;
        @BindView(R.id.pay_way_name_tv)
        TextView pay_way_name_tv;
        @BindView(R.id.pay_way_layout)
        LinearLayout pay_way_layout;
        public OtherPayWayHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
