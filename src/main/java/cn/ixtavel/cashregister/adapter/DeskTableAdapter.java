/*
 * Shows desk groups as tabs with one highlighted by currentIndex, which the bind code and each
 * tab's click handler share. A tap on another tab stores its position, rebinds every tab and then
 * tells DeskTableChangeListener the new index. Unlike DeskManageTableAdapter, setGroupInfoList
 * keeps the old index, so setting a new index takes setCurrentIndex before setGroupInfoList. E.g.
 * index 3 followed by a new list of two groups leaves no tab highlighted.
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
import cn.ixtavel.cashregister.bean.DeskGroupInfo;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * Desk group tabs of the desk board and the change-desk screen. One tab is highlighted, and a
 * change of tab is reported to the listener with the group's index.
 */
public class DeskTableAdapter extends RecyclerView.Adapter<DeskTableAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Kept by reference; null shows no tabs.
     */
    private List<DeskGroupInfo> groupInfoList;
    private DeskTableChangeListener deskTableChangeListener;
    /**
     * Index of the highlighted group; 0 highlights the first group at start.
     */
    private int currentIndex = 0;

    /**
     * The listener comes only through here and may be null, in which case taps still move the
     * highlight.
     */
    public DeskTableAdapter(Context context, List<DeskGroupInfo> groupInfoList, DeskTableChangeListener deskTableChangeListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.groupInfoList = groupInfoList;
        this.deskTableChangeListener = deskTableChangeListener;
    }

    /**
     * Only moves the highlight; setGroupInfoList redraws.
     */
    public void setCurrentIndex(int currentIndex) {
        // Call before setGroupInfoList so that its redraw shows the new highlight.
        this.currentIndex = currentIndex;
    }

    /**
     * Rebinds every tab but leaves currentIndex as it was.
     */
    public void setGroupInfoList(List<DeskGroupInfo> groupInfoList) {
        this.groupInfoList = groupInfoList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_desk_setting_table, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(groupInfoList.get(position).getName());
        // Every style property is set in both branches because recycled holders keep the previous
        // tab's look.
        if (currentIndex != position) {
            holder.checkLine.setVisibility(View.GONE);
            holder.divideLine.setVisibility(View.VISIBLE);
            holder.tvName.setTextAppearance(mContext, R.style.text_desk_table_normal);
            holder.ivTriangle.setVisibility(View.GONE);
            // 0x0 is fully transparent, so the list's background shows behind normal tabs.
            holder.rlAll.setBackgroundColor(0x0);
        } else {
            holder.checkLine.setVisibility(View.VISIBLE);
            holder.divideLine.setVisibility(View.GONE);
            holder.tvName.setTextAppearance(mContext, R.style.text_desk_table_press);
            holder.ivTriangle.setVisibility(View.VISIBLE);
            // The highlighted tab gets an opaque background of its own.
            holder.rlAll.setBackgroundColor(0xff696973);
        }

        // Set on every bind so the handler's position matches the tab the recycled view now shows.
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the highlighted tab does nothing.
                if (currentIndex != position) {
                    // Stored before the notify so that the rebind reads the new index.
                    currentIndex = position;
                    // Only schedules the redraw; the listener below runs at once in the same tap.
                    notifyDataSetChanged();
                    if (deskTableChangeListener != null) {
                        // E.g. tab 1 tapped while tab 0 is highlighted: currentIndex becomes 1,
                        // all tabs rebind and the listener gets 1.
                        deskTableChangeListener.deskTableChange(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero tabs.
        return groupInfoList == null ? 0 : groupInfoList.size();
    }

    /**
     * Holds one tab's views, scaled by AutoUtils and then bound by ButterKnife.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.check_line)
        View checkLine;
        @BindView(R.id.iv_triangle)
        ImageView ivTriangle;
        @BindView(R.id.divide_line)
        View divideLine;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the index of the newly highlighted group.
     */
    public interface DeskTableChangeListener {
        void deskTableChange(int index);
    }
}
