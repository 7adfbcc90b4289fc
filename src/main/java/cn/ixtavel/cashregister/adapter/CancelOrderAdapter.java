/*
 * Shows cancellation reasons as a RecyclerView of tappable labels, and keeps each label's chosen
 * state on its Reason object rather than in the adapter. The first reason is marked chosen once,
 * when the first holder is created. A tap toggles the tapped reason, first clearing all the others
 * in single-select mode. It then repaints the label and tells an optional listener whether the
 * last reason in the list is chosen.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.Reason;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CancelOrderAdapter extends RecyclerView.Adapter<CancelOrderAdapter.ReasonsHolder> {

    private List<Reason> reasons;
    private Context context;
    private boolean isSingleSelect;
    private CommonListener<Boolean> isChooseOtherListener;
    /**
     * Set once the first reason has been pre-chosen, so creating later holders does not choose it
     * again even if the user has since deselected it.
     */
    private boolean isDefaultChosen;


    public CancelOrderAdapter(List<Reason> reasons, Context context, boolean isSingleSelect) {
        this.reasons = reasons;
        this.context = context;
        this.isSingleSelect = isSingleSelect;
    }

    public void setIsChooseOtherListener(CommonListener<Boolean> isChooseOtherListener){
        this.isChooseOtherListener = isChooseOtherListener;
    }

    @Override
    public ReasonsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reason, parent, false);
        // The size check keeps an empty list from failing on get(0).
        if (!isDefaultChosen && reasons.size() > 0) {
            isDefaultChosen = true;
            Reason r = reasons.get(0);
            r.setChoose(true);
        }
        return new ReasonsHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReasonsHolder holder, int position) {
        final Reason reason = reasons.get(position);
        holder.content_tv.setText(reason.getReason());
        holder.content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single-select mode every reason is cleared and all rows redrawn before the
                // toggle, so the tapped reason always ends up chosen and tapping a chosen one
                // keeps it chosen. In multi-select mode the tap simply flips its state.
                if (isSingleSelect) {
                    for (Reason r : reasons) {
                        r.setChoose(false);
                    }
                    notifyDataSetChanged();
                }

                reason.setChoose(!reason.isChoose());
                setItemView(holder.content_tv, reason.isChoose());

                if(isChooseOtherListener != null){
                    // Reports the state of the last reason in the list, whichever row was tapped.
                    isChooseOtherListener.response(reasons.get(reasons.size()-1).isChoose());
                }
            }
        });

        // Paints from the stored state on every bind, because recycled labels keep the previous
        // reason's colours.
        setItemView(holder.content_tv, reason.isChoose());
    }


    @Override
    public int getItemCount() {
        return reasons == null ? 0 : reasons.size();
    }


    /**
     * A chosen label gets white text on a solid background colour. An unchosen label gets dark
     * text on the bg_frame_1dp drawable.
     */
    public void setItemView(TextView itemView, boolean isChoose) {
        if (isChoose) {
            itemView.setTextColor(Color.parseColor("#ffffff"));
            itemView.setBackgroundColor(Color.parseColor("#29b29a"));
        } else {
            itemView.setTextColor(Color.parseColor("#1f1f1f"));
            itemView.setBackgroundResource(R.drawable.bg_frame_1dp);
        }
    }

    public class ReasonsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content_tv)
        TextView content_tv;


        /**
         * Scales the row with AutoUtils, then binds content_tv into this holder.
         */
        public ReasonsHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
