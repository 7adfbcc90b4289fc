/*
 * Binds each DeskInfo of the list to an item_desk_status cell showing desk number, seats, a status
 * word, a background colour and a check mark. The mode string from, given by setFrom, changes only
 * how desks in use are coloured, while the picked look comes from each DeskInfo's isCheckOut flag
 * as read at bind time. The adapter itself never changes a flag: a tap only hands the cell's
 * position to OnDeskClickListener.singleClick, and whatever flags the list holds show at the next
 * redraw.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
 * Desk grid of the change-desk screen. The picked desk (checkOut) is marked; desks in use
 * (status 1001) are shown dimmed unless the mode "from" is "2" (confirm), where they can be picked.
 */
public class ChangeDeskAdapter extends RecyclerView.Adapter<ChangeDeskAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Kept by reference, so a change the caller makes to this list shows at the next bind; null
     * gives an empty grid through getItemCount.
     */
    private List<DeskInfo> deskInfoList;
    /**
     * Null until setDeskClickListener is called; while null, taps do nothing.
     */
    private OnDeskClickListener deskClickListener;
    /**
     * Compared with TextUtils.equals, so a value never set (null) counts as not "2" and in-use
     * desks show dimmed.
     */
    private String from;//换台:1，入座：0,确认:2

    public ChangeDeskAdapter(Context context, List<DeskInfo> deskInfoList) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.deskInfoList = deskInfoList;
    }

    /**
     * Does not redraw, so cells already on screen keep the old colours until the next bind.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public void setDeskClickListener(OnDeskClickListener deskClickListener) {
        this.deskClickListener = deskClickListener;
    }

    /**
     * Replaces the list and rebinds every cell; passing null empties the grid.
     */
    public void setData(List<DeskInfo> deskInfoList) {
        this.deskInfoList = deskInfoList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, since RecyclerView attaches the cell itself.
        View view = layoutInflater.inflate(R.layout.item_desk_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DeskInfo deskInfo = deskInfoList.get(position);
        holder.tvDeskNo.setText(deskInfo.getDeskNo());
        // The seat count gets 人 appended, e.g. 4 gives "4人".
        holder.tvPersonCount.setText(deskInfo.getCount() + "人");
        boolean isUsed = deskInfo.getStatus() == 1001;
        // Any status other than 1001 or 1004 reads as free, e.g. 1000 gives "空闲".
        holder.tvStatus.setText(isUsed ? "使用中" : deskInfo.getStatus() == 1004 ? "已预订" : "空闲");
        // The in-use test comes first, so a desk with status 1001 and from "1" stays light grey
        // even when checkOut is true, though its check mark still shows below.
        if (isUsed && !TextUtils.equals(from, "2")) {
            holder.rlAll.setBackgroundColor(0xffd8d8d8);
        } else if (deskInfo.isCheckOut()) {
            // Picked desks that are not dimmed get the blue background.
            holder.rlAll.setBackgroundColor(0xff229aff);
        } else {
            holder.rlAll.setBackgroundColor(0xff9b9b9b);
        }
        // Visibility follows checkOut alone, regardless of status or mode.
        holder.ivCheck.setVisibility(deskInfo.isCheckOut() ? View.VISIBLE : View.GONE);
        holder.ivCheck.setImageResource(R.mipmap.ico_book_check_in);
        // A new listener is set on every bind, so a recycled cell reports its new position, not
        // the one it showed before.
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
        // A null list gives zero cells rather than an exception.
        return deskInfoList == null ? 0 : deskInfoList.size();
    }

    /**
     * Holds the five views of one cell; the fields are filled by ButterKnife.bind through its
     * ViewBinding class.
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
            // AutoUtils scales the inflated view's sizes before the fields are bound.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the tapped cell; the caller looks up the desk in its own
     * list.
     */
    public interface OnDeskClickListener {
        void singleClick(int position);
    }
}
