/*
 * Shows a list of refund reasons as tappable rows and tracks which ones are chosen through each
 * Reason's choose flag, which this adapter flips in place on the caller's list. A tap clears every
 * flag first if single-select is enabled, then toggles the row. It then keeps the last row, the
 * 'other' entry, mutually exclusive with every other row, and finally reports the last row's state
 * to the optional listener. Row colours are redrawn from the flags on every bind.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class RefundDishAdapter extends RecyclerView.Adapter<RefundDishAdapter.ReasonsHolder> {
    private List<Reason> reasons;
    private Context context;
    private boolean isSingleSelect;
    private CommonListener<Boolean> isChooseOtherListener;

    public RefundDishAdapter(List<Reason> reasons, Context context,boolean isSingleSelect) {
        this.reasons = reasons;
        this.context=context;
        this.isSingleSelect=isSingleSelect;
        // The first reason starts chosen; an empty or null list simply starts with nothing chosen.
        if(reasons!=null&&reasons.size()>0){
            reasons.get(0).setChoose(true);
        }
    }

    public void setIsChooseOtherListener(CommonListener<Boolean> isChooseOtherListener) {
        this.isChooseOtherListener = isChooseOtherListener;
    }

    @Override
    public ReasonsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_reason,parent,false);
        Log.i("TAG","onCreateViewHolder");
        return new ReasonsHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReasonsHolder holder, final int position) {
        Log.i("TAG","onBindViewHolder");
        final Reason reason=reasons.get(position);
        holder.content_tv.setText(reason.getReason());
        holder.content_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否是单选
                if (isSingleSelect){
                    // In single-select mode every flag is cleared first, so the toggle below
                    // always ends true: a chosen row tapped again stays chosen (true, cleared to
                    // false, toggled to true).
                    for (Reason reason : reasons) {
                        reason.setChoose(false);
                    }
                    notifyDataSetChanged();
                }
                reason.setChoose(!reason.isChoose());
                //最后一项为其它
                if (position==getItemCount()-1){
                    //若选择了其它
                    if (reason.isChoose()){
                        //将其他所有的选项设为false
                        for(int i=0;i<getItemCount()-1;i++){
                            // Choosing the last row clears rows 0 to count-2; for example, with 4
                            // rows it clears rows 0, 1 and 2.
                            reasons.get(i).setChoose(false);
                        }
                        notifyDataSetChanged();
                    }
                }else{
                    //其它被选中
                    if (reasons.get(getItemCount() - 1).isChoose()) {
                        //最后一项置为false
                        reasons.get(getItemCount()-1).setChoose(false);
                        // A tap on any row other than the last unchecks the last row if it was
                        // chosen.
                        notifyDataSetChanged();
                    }
                }
                // The tapped row is repainted at once, while notifyDataSetChanged only schedules a
                // rebind of the other rows.
                setItemView(holder.content_tv,reason.isChoose());
                if (isChooseOtherListener != null) {
                    //其它是被选中状态
                    isChooseOtherListener.response(reasons.get(reasons.size()-1).isChoose());
                }
            }
        });
        // Colours are set on every bind because holders are reused across positions.
        setItemView(holder.content_tv,reason.isChoose());
    }

    @Override
    public int getItemCount() {
        return reasons==null?0:reasons.size();
    }

    /**
     * Chosen rows get white text on a green fill; the others get dark text over the framed
     * drawable.
     */
    public void setItemView(TextView itemView,boolean isChoose){
        if(isChoose){
            itemView.setTextColor(Color.parseColor("#ffffff"));
            itemView.setBackgroundColor(Color.parseColor("#29b29a"));
        }else{
            itemView.setTextColor(Color.parseColor("#1f1f1f"));
            itemView.setBackgroundResource(R.drawable.bg_frame_1dp);
        }
    }
    public class  ReasonsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.content_tv)
        TextView content_tv;

        public ReasonsHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
