/*
 * Draws a fixed two-entry tab strip whose labels come from string resources, and tracks which tab
 * is selected. Binding gives the selected tab a check line, a triangle, the pressed text style and
 * a dark background, and gives the others a divider and a transparent background. Tapping an
 * unselected tab moves the selection, redraws all tabs and then tells the change listener the new
 * position.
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

import com.zhy.autolayout.utils.AutoUtils;

public class DeskSettingTableAdapter extends RecyclerView.Adapter<DeskSettingTableAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Tab labels in display order. Its length sets the item count, so adding an id adds a tab.
     */
    private int[] tableText = {R.string.desk_area, R.string.desk};
    private DeskSettingTableChangeListener deskSettingTableChangeListener;
    /**
     * Selected tab position, which starts at the first tab.
     */
    private int currentIndex = 0;


    public DeskSettingTableAdapter(Context context, DeskSettingTableChangeListener deskSettingTableChangeListener) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.deskSettingTableChangeListener = deskSettingTableChangeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.from(mContext).inflate(R.layout.item_desk_setting_table, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(tableText[position]);
        // Each attribute is set in both branches, so a holder rebound at another position carries
        // over no styling from before.
        if (currentIndex != position) {
            holder.checkLine.setVisibility(View.GONE);
            holder.divideLine.setVisibility(View.VISIBLE);
            holder.tvName.setTextAppearance(mContext, R.style.text_desk_table_normal);
            holder.ivTriangle.setVisibility(View.GONE);
            // A color of 0x0 has zero alpha, so unselected tabs are transparent.
            holder.rlAll.setBackgroundColor(0x0);
        }else {
            holder.checkLine.setVisibility(View.VISIBLE);
            holder.divideLine.setVisibility(View.GONE);
            holder.tvName.setTextAppearance(mContext, R.style.text_desk_table_press);
            holder.ivTriangle.setVisibility(View.VISIBLE);
            holder.rlAll.setBackgroundColor(0xff696973);
        }

        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected tab does nothing. Otherwise the selection is stored
                // before the redraw so onBindViewHolder styles the new tab, and the listener is
                // told only after that.
                if (currentIndex != position) {
                    currentIndex = position;
                    notifyDataSetChanged();
                    if (deskSettingTableChangeListener != null) {
                        deskSettingTableChangeListener.deskSettingTableChange(position);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return tableText.length;
    }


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

    public interface DeskSettingTableChangeListener {
        void deskSettingTableChange(int position);
    }
}
