/*
 * Binds each desk of the settings screen to an item_desk_status cell, putting the desk type, not
 * the status, in the status text. A flag set by setDeleteStatus switches between normal view and
 * delete mode, in which deletable desks show a checked or unchecked icon from isCheckOut and the
 * others are dimmed. The adapter never changes that flag on a desk: taps only pass the position to
 * OnDeskClickListener.singleClick, and the picked state shows after the list is changed and
 * redrawn.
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

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Desk grid of the desk settings: number, type (1 包间, 2 大厅) and seats. In delete mode every desk
 * that may be deleted (not 1001 in use, not 1004 reserved) shows its check mark.
 */
public class DeskManageAdapter extends RecyclerView.Adapter<DeskManageAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Kept by reference; null gives an empty grid.
     */
    private List<DeskInfo> deskInfoList;
    private OnDeskClickListener deskClickListener;
    /**
     * False by default, so the grid starts in normal view with no check marks.
     */
    private boolean isDeleteStatus;

    public DeskManageAdapter(Context context, List<DeskInfo> deskInfoList) {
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
     * The caller redraws.
     */
    public void setDeleteStatus(boolean isDeleteStatus) {
        this.isDeleteStatus = isDeleteStatus;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_desk_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DeskInfo deskInfo = deskInfoList.get(position);
        holder.tvDeskNo.setText(deskInfo.getDeskNo());
        holder.tvPersonCount.setText(deskInfo.getCount() + "人");
        // Comparing from the literal side means a null type raises no exception; null or any other
        // value falls to empty text, which also clears text left by a recycled cell.
        if ("1".equals(deskInfo.getDeskType())) {
            holder.tvStatus.setText("包间");
        } else if ("2".equals(deskInfo.getDeskType())) {
            holder.tvStatus.setText("大厅");
        } else {
            holder.tvStatus.setText("");
        }
        // Only free desks can be deleted, e.g. status 1000 gives true while 1001 or 1004 gives
        // false.
        boolean canDelete = deskInfo.getStatus() != 1001 && deskInfo.getStatus() != 1004;
        if (isDeleteStatus && canDelete) {
            holder.ivCheck.setVisibility(View.VISIBLE);
            // The check_in icon marks a desk picked for deletion, check_out one that is not.
            holder.ivCheck.setImageResource(deskInfo.isCheckOut() ? R.mipmap.ico_book_check_in : R.mipmap.ico_book_check_out);
        } else {
            // Hidden outside delete mode and for desks that cannot be deleted.
            holder.ivCheck.setVisibility(View.GONE);
        }
        // Dimmed only in delete mode, e.g. a reserved desk is light grey while deleting but the
        // same mid grey as the rest in normal view.
        holder.rlAll.setBackgroundColor(isDeleteStatus && !canDelete ? 0xffd8d8d8 : 0xff9b9b9b);
        // Every desk reports taps, even undeletable ones, so the listener has to test the status
        // itself.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deskClickListener != null) {
                    deskClickListener.singleClick(position);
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
        void singleClick(int index);
    }
}
