/*
 * Draws a fixed three-tab bar for print settings in a RecyclerView and reports when the tab
 * changes. The labels come from the string resources in tableText, currentIndex marks the selected
 * tab, and onBindViewHolder styles each row as selected or not. A tap on an unselected tab moves
 * currentIndex, redraws all rows and then calls the change listener with that tab's position.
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

public class PrintSettingTableAdapter extends RecyclerView.Adapter<PrintSettingTableAdapter.ViewHolder>{

    /**
     * The index into this array is the position reported to the listener, and the array's length
     * sets the number of tabs.
     */
    private int[] tableText = new int[]{
            R.string.print_general_setting,
            R.string.my_print,
            R.string.print_fail_record
    };
    private Context mContext;
    private LayoutInflater layoutInflater;
    private PrintSettingTableChangeListener printSettingTableChangeListener;
    /**
     * Starts at 0, so the first tab is selected until another tab is tapped.
     */
    private int currentIndex = 0;

    public interface PrintSettingTableChangeListener{
        void printSettingTableChange(int newTable);
    }


    public PrintSettingTableAdapter(Context context,PrintSettingTableChangeListener printSettingTableChangeListener){
        mContext=context;
        layoutInflater = LayoutInflater.from(context);
        this.printSettingTableChangeListener=printSettingTableChangeListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.from(mContext).inflate(R.layout.item_desk_setting_table,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvName.setText(tableText[position]);
        // Every view touched in one branch is also set in the other, so a recycled row never keeps
        // the style of the other state.
        if(currentIndex != position){
            holder.checkLine.setVisibility(View.GONE);
            holder.divideLine.setVisibility(View.VISIBLE);
            holder.tvName.setTextAppearance(mContext,R.style.text_desk_table_normal);
            holder.ivTriangle.setVisibility(View.GONE);
            // Colour 0 is fully transparent and lets the parent's background show through; the
            // selected row gets the opaque grey below.
            holder.rlAll.setBackgroundColor(0);
        }else{
            holder.checkLine.setVisibility(View.VISIBLE);
            holder.divideLine.setVisibility(View.GONE);
            holder.tvName.setTextAppearance(mContext,R.style.text_desk_table_press);
            holder.ivTriangle.setVisibility(View.VISIBLE);
            holder.rlAll.setBackgroundColor(0xff696973);
        }
        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, so the listener hears
                // only real changes.
                if(currentIndex != position){
                    currentIndex = position;
                    // Redrawing restyles both the previously selected row and the newly selected
                    // one.
                    notifyDataSetChanged();
                    if(printSettingTableChangeListener != null){
                        printSettingTableChangeListener.printSettingTableChange(position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always three, matching tableText.
        return tableText.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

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
            ButterKnife.bind(this,view);
        }
    }
}
