/*
 * Shows a person's coupons in a RecyclerView and lets the user pick them. Rows of type 1 and type
 * 2 each get their own colours, label and background, and show a tick while the coupon is chosen.
 * A tap changes the isChoose flags in the shared PersonCouponInfo list, reports the position to
 * the CommonListener and redraws. setCanChoose(false) clears every choice and makes taps do
 * nothing, and setCouponList swaps in a new list and redraws.
 */
package cn.ixtavel.cashregister.adapter;

import android.content.Context;
import android.graphics.Color;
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
import cn.ixtavel.cashregister.bean.PersonCouponInfo;
import cn.ixtavel.cashregister.listener.CommonListener;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.CouponHolder> {

    private Context mContext;
    private List<PersonCouponInfo> couponList;
    private CommonListener<Integer> listener;
    /**
     * While false, taps are ignored; it starts true.
     */
    private boolean isCanChoose = true;
    /**
     * Type of the coupon last tapped under the rules below; 0 means none yet. Neither
     * setCouponList nor setCanChoose resets it.
     */
    private int couponTypeNow = 0;

    public CouponsAdapter(Context context, List<PersonCouponInfo> data) {
        this.mContext = context;
        this.couponList = data;
    }

    public void setListener(CommonListener<Integer> listener) {
        this.listener = listener;
    }

    public void setCouponList(List<PersonCouponInfo> list) {
        couponList = list;
        notifyDataSetChanged();
    }

    public void setCanChoose(boolean canChoose) {
        this.isCanChoose = canChoose;
        // Turning choosing off drops every choice, so isChoose reads false everywhere afterwards;
        // turning it back on does not restore them.
        if (couponList != null && !isCanChoose) {
            for (PersonCouponInfo info : couponList) {
                info.setChoose(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupons, parent, false);
        return new CouponHolder(view);
    }

    @Override
    public void onBindViewHolder(final CouponHolder holder, final int position) {
        final PersonCouponInfo coupon = couponList.get(position);
        // Only types 1 and 2 are styled here. A coupon of any other type keeps the colours,
        // labels, background and tick that a recycled holder last showed, though its condition
        // text and click handler are still set below.
        if (1 == coupon.getCouponType()) {//代金券
            holder.rmb_unit_label.setVisibility(View.VISIBLE);
            holder.count_tv.setTextColor(Color.parseColor("#ffae23"));
            holder.preferential_type.setTextColor(Color.parseColor("#ffae23"));
            holder.preferential_type.setText("代金券");
            holder.count_tv.setText(coupon.getCouponDetail());
            holder.coupons_layout.setBackgroundResource(R.mipmap.ico_person_coupon);
            if (coupon.isChoose()) {
                holder.check_in_iv.setVisibility(View.VISIBLE);
            } else {
                holder.check_in_iv.setVisibility(View.GONE);
            }
        } else if (2 == coupon.getCouponType()) {//折扣券
            holder.rmb_unit_label.setVisibility(View.GONE);
            holder.count_tv.setTextColor(Color.parseColor("#32b16c"));
            holder.preferential_type.setTextColor(Color.parseColor("#32b16c"));
            holder.preferential_type.setText("折折扣券");
            holder.count_tv.setText(coupon.getCouponDetail() + " ");
            holder.coupons_layout.setBackgroundResource(R.mipmap.ico_discount_coupon);
            if (coupon.isChoose()) {
                holder.check_in_iv.setVisibility(View.VISIBLE);
            } else {
                holder.check_in_iv.setVisibility(View.GONE);
            }
        }
        // The condition text puts getConsumeAmountLimit between a fixed prefix and suffix for
        // every type.
        holder.coupons_content_tv.setText("满" + coupon.getConsumeAmountLimit() + "元使用");
        holder.coupons_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While choosing is off, the tap does not reach the listener either.
                if (!isCanChoose) {
                    return;
                }
                // Single choice: tapping toggles this coupon and clears all others, including any
                // chosen alongside it. For example, if row 2 is chosen and row 4 is tapped, only
                // row 4 stays chosen. Tapping row 4 again leaves none chosen. The tapped coupon's
                // type is recorded in couponTypeNow.
                if (coupon.getUseLimit() == 0 || 2 == coupon.getCouponType()) {
                    couponTypeNow = coupon.getCouponType();
                    for (int i = 0; i < couponList.size(); i++) {
                        if (i != position) {
                            couponList.get(i).setChoose(false);
                        } else {
                            coupon.setChoose(!coupon.isChoose());
                        }
                    }
                } else if (coupon.getUseLimit() == 1 && coupon.getCouponType() == 1) {
                    // A voucher with useLimit 1 toggles without clearing others, so several such
                    // vouchers can be chosen together. The first tap records type 1 in
                    // couponTypeNow. Later taps take the equal-type branch. After a coupon of
                    // another type was tapped, the voucher clears all others and is chosen alone.
                    if (couponTypeNow == 0) {
                            couponTypeNow = coupon.getCouponType();
                            coupon.setChoose(!coupon.isChoose());
                    } else if (couponTypeNow != coupon.getCouponType()) {
                        for (int i = 0; i < couponList.size(); i++) {
                            if (i != position) {
                                couponList.get(i).setChoose(false);
                            }
                        }
                        coupon.setChoose(true);
                            couponTypeNow = coupon.getCouponType();
                    } else if (couponTypeNow == coupon.getCouponType()) {
                        coupon.setChoose(!coupon.isChoose());
                    }
                }
                // The listener hears of every tap while choosing is on, even when no flag changed,
                // for example a type 1 coupon whose useLimit is neither 0 nor 1.
                if (listener != null) {
                    listener.response(position);
                }
                // Every row is redrawn because a tap can clear the ticks of other rows.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder never indexes it.
        return couponList == null ? 0 : couponList.size();
    }

    public class CouponHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.coupons_layout)
        LinearLayout coupons_layout;
        @BindView(R.id.rmb_unit_label)
        TextView rmb_unit_label;
        @BindView(R.id.count_tv)
        TextView count_tv;
        @BindView(R.id.preferential_type)
        TextView preferential_type;
        @BindView(R.id.coupons_content_tv)
        TextView coupons_content_tv;
        @BindView(R.id.check_in_iv)
        ImageView check_in_iv;

        public CouponHolder(View itemView) {
            super(itemView);
            // autoSize runs once per holder, when it is created, before the views are bound.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
