/*
 * Binds each desk of one group to an item_desk_status cell, choosing text and background from the
 * status code. Desks in use show the total of their first order when they have any orders, and
 * free desks show a check icon from isCheckOut while select mode is on. Unlike setFrom or
 * setDeleteStatus on the other desk adapters, setIsSelect redraws at once. A tap on any cell hands
 * its position to OnDeskClickListener.click, and the adapter changes no desk state itself.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Status grid of one desk group: 1000 free, 1001 in use (shows its first order's total), 1004
 * reserved. A tap reports the desk's position in the list; in select mode free desks show their
 * check mark.
 */
public class DeskStatusAdapter extends RecyclerView.Adapter<DeskStatusAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Kept by reference; null gives an empty grid.
     */
    private List<DeskInfo> deskInfoList;
    /**
     * Null until setDeskClickListener; while null, taps do nothing.
     */
    private OnDeskClickListener deskClickListener;
    /**
     * False by default, so no check marks show until setIsSelect(true).
     */
    private boolean isSelect;

    public DeskStatusAdapter(Context context, List<DeskInfo> deskInfoList) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.deskInfoList = deskInfoList;
    }

    public void setDeskClickListener(OnDeskClickListener deskClickListener) {
        this.deskClickListener = deskClickListener;
    }

    /**
     * Replaces the list and rebinds every cell.
     */
    public void setData(List<DeskInfo> deskInfoList) {
        this.deskInfoList = deskInfoList;
        notifyDataSetChanged();
    }

    /**
     * Redraws at once, so every free desk's mark appears or goes away with the mode.
     */
    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_desk_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The position must lie within the list as last reported by getItemCount.
        DeskInfo deskInfo = deskInfoList.get(position);
        holder.tvDeskNo.setText(deskInfo.getDeskNo());
        holder.tvPersonCount.setText(deskInfo.getCount() + "人");
        // Hidden first so a recycled cell loses a mark left from a free desk; only the free branch
        // below shows it again.
        holder.ivCheck.setVisibility(View.GONE);
        if (deskInfo.getStatus() == 1001) {//使用中
            // A null or empty order list falls back to the word "使用中"; otherwise the first order's
            // total is shown after ￥.
            if (deskInfo.getOrderInfoList() != null && deskInfo.getOrderInfoList().size() > 0) {
                holder.tvStatus.setText("￥" + OrderHelpUtils.formatTotal(deskInfo.getOrderInfoList().get(0).getTotalAmount()));
            } else {
                holder.tvStatus.setText("使用中");
            }
            holder.rlAll.setBackgroundColor(0xff229aff);
        } else if (deskInfo.getStatus() == 1004) {//预定
            holder.tvStatus.setText("已预订");
            // Reserved desks get their own background and never a check mark.
            holder.rlAll.setBackgroundColor(0xffff9c00);
        } else {//空闲
            // Any status other than 1001 and 1004 lands here, not only 1000.
            holder.tvStatus.setText("空闲");
            holder.rlAll.setBackgroundColor(0xff9b9b9b);
            if (isSelect) {
                holder.ivCheck.setVisibility(View.VISIBLE);
                // The check_in icon marks a picked desk, check_out one not picked.
                holder.ivCheck.setImageResource(deskInfo.isCheckOut() ? R.mipmap.ico_book_check_in : R.mipmap.ico_book_check_out);
            }
        }
        // Taps are reported for every status, in select mode too, so the listener has to filter by
        // status itself.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deskClickListener != null) {
                    deskClickListener.click(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return deskInfoList == null ? 0 : deskInfoList.size();
    }

    /**
     * Holds the five views of one cell, scaled by AutoUtils and then filled by ButterKnife.bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desk_no)
        TextView tvDeskNo;
        @BindView(R.id.tv_person_count)
        TextView tvPersonCount;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the tapped desk.
     */
    public interface OnDeskClickListener {
        void click(int index);
    }
}
