/*
 * Lists desk groups in a RecyclerView, with each row showing the group name and how many desks it
 * holds. Tapping the delete icon passes the group to the delete listener, and tapping elsewhere on
 * the row passes it to the update listener. setDeskAreaInfos swaps the list but does not notify
 * the adapter, so the caller must do that for the change to show.
 */
package cn.ixtavel.cashregister.adapter;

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
import cn.ixtavel.cashregister.activity.BaseActivity;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class DeskSettingAreaAdapter extends RecyclerView.Adapter<DeskSettingAreaAdapter.ViewHolder> {

    private LayoutInflater layoutInflater;
    private BaseActivity mContext;
    private List<DeskGroupInfo> deskGroupInfoList;
    /**
     * Both listeners are raw CommonListener and receive the DeskGroupInfo of the tapped row.
     */
    private CommonListener deleteListener;
    private CommonListener updateListener;

    public DeskSettingAreaAdapter(BaseActivity context, List<DeskGroupInfo> deskGroupInfoList) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        this.deskGroupInfoList = deskGroupInfoList;
    }

    /**
     * Either listener may be null, in which case its taps are ignored.
     */
    public void setListener(CommonListener deleteListener, CommonListener updateListener) {
        this.deleteListener = deleteListener;
        this.updateListener = updateListener;
    }

    public void setDeskAreaInfos(List<DeskGroupInfo> deskGroupInfoList) {
        this.deskGroupInfoList = deskGroupInfoList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it, since the RecyclerView attaches it itself.
        View view = layoutInflater.from(mContext).inflate(R.layout.item_desk_setting_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DeskGroupInfo info = deskGroupInfoList.get(position);
        holder.tvDeskGroup.setText(info.getName());
        // A null desk list counts as zero desks, and a list of three desks puts 3 into the text.
        holder.tvDeskNum.setText("共" + (info.getDeskList() == null? 0 : info.getDeskList().size()) + "个桌位");
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.response(info);
                }

            }
        });

        holder.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateListener != null) {
                    updateListener.response(info);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The group list must be non-null here, unlike the desk list inside each group, which is
        // null-checked.
        return deskGroupInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_desk_group)
        TextView tvDeskGroup;
        @BindView(R.id.tv_desk_num)
        TextView tvDeskNum;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        ViewHolder(View view) {
            super(view);
            // AutoUtils scales the row's dimensions once, when the holder is created, not on every
            // bind.
            AutoUtils.autoSize(view);
            ButterKnife.bind(this, view);
        }
    }
}
