/*
 * Shows the checkout summary of an order that is either cancelled or settled. initData keeps an
 * order-detail result and its order info in fields, then initOkCheckOutView fills the bound views
 * from them. That method walks the privileges once to fill the discount rows and sum a total
 * discount, joins the pay ways without repeats, and shows the amount due as the summary price less
 * that sum, never below zero. For a settled order outside desk-order mode, a delayed Handler
 * message pops the parent fragment's back stack, and onDestroyView drops any pending message. The
 * views are bound in onCreateView, so initData must run after it.
 */
package cn.ixtavel.cashregister.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderPrivilegeInfo;
import cn.ixtavel.cashregister.bean.PayWayInfo;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.util.List;

public class CancelOrClearedOrderFragment extends BaseFragment {

    /**
     * Bound fields are package-private so the binding class in the same package can assign and
     * clear them.
     */
    @BindView(R.id.ok_total_cost_tv)
    TextView ok_total_cost_tv;

    /**
     * Shared by the type 2, 3 and 9 privileges, and bound to the id privilege_type_tv rather than
     * an ok_-prefixed one.
     */
    @BindView(R.id.privilege_type_tv)
    TextView ok_privilege_type_tv;

    @BindView(R.id.ok_shop_privilege_tv)
    TextView ok_shop_privilege_tv;

    @BindView(R.id.ok_coupon_tv)
    TextView ok_coupon_tv;

    @BindView(R.id.ok_erase_zero_tv)
    TextView ok_erase_zero_tv;

    @BindView(R.id.ok_need_income_tv)
    TextView ok_need_income_tv;

    @BindView(R.id.ok_actual_tv)
    TextView ok_actual_tv;

    @BindView(R.id.ok_pay_time_tv)
    TextView ok_pay_time_tv;

    @BindView(R.id.ok_pay_way_tv)
    TextView ok_pay_way_tv;

    @BindView(R.id.ok_check_out_layout)
    LinearLayout ok_check_out_layout;

    @BindView(R.id.ok_privilege_layout)
    RelativeLayout ok_privilege_layout;

    @BindView(R.id.ok_coupon_layout)
    RelativeLayout ok_coupon_layout;

    @BindView(R.id.ok_erase_zero_layout)
    RelativeLayout ok_erase_zero_layout;

    @BindView(R.id.ok_pay_way_layout)
    RelativeLayout ok_pay_way_layout;

    @BindView(R.id.ok_pay_time_layout)
    RelativeLayout ok_pay_time_layout;

    @BindView(R.id.order_status_tv)
    TextView order_status_tv;

    @BindView(R.id.order_status_iv)
    ImageView order_status_iv;


    @BindView(R.id.Refund_rl)
    RelativeLayout rl_Refund;
    @BindView(R.id.Refund_tv)
    TextView tv_Refund;

    /**
     * Row for privilege type 6. It is hidden at the start of every fill and shown only when such a
     * privilege has a positive discount.
     */
    @BindView(R.id.PreTre_rl)
    RelativeLayout rl_PreTre;
    @BindView(R.id.PreTre_tv)
    TextView tv_PreTre;

    /**
     * Holds the countdown text written by the handler, or empty text once it pops.
     */
    @BindView(R.id.ok_warn_tv)
    TextView ok_warn_tv;


    /**
     * Set only by initData, and only when the result carries non-null order info.
     */
    private OrderInfo mOrderInfo;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_cancel_or_cleared_order, null);
        // Fills every @BindView field from v; initOkCheckOutView and the handler rely on these
        // being set.
        ButterKnife.bind(this, v);

        return v;
    }

    /**
     * Takes no arguments bundle; the order data arrives later through initData.
     */
    public static CancelOrClearedOrderFragment newInstance() {
        CancelOrClearedOrderFragment cancelOrClearedOrderFragment = new CancelOrClearedOrderFragment();
        return cancelOrClearedOrderFragment;
    }

    public void initData(GetOrderDetailResult getOrderDetailResult) {
        // A null result or null order info leaves the fields and views as they were.
        if (getOrderDetailResult == null || getOrderDetailResult.getOrderInfo() == null) {
            return;
        }
        mOrderInfo = getOrderDetailResult.getOrderInfo();
        // Both fields must be set before initOkCheckOutView, since it reads the order info and the
        // result's privilege and pay-way lists.
        this.getOrderDetailResult = getOrderDetailResult;
        initOkCheckOutView();
    }

    private GetOrderDetailResult getOrderDetailResult;

    public void initOkCheckOutView() {
        // Reset to hidden on each call, so rows from an earlier order do not remain when initData
        // is called again.
        ok_coupon_layout.setVisibility(View.GONE);
        ok_erase_zero_layout.setVisibility(View.GONE);
        ok_privilege_layout.setVisibility(View.GONE);

        ok_check_out_layout.setVisibility(View.VISIBLE);

        ok_total_cost_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrderInfo.getSummaryPriceByFen()));
        // Sum of every listed privilege's discount, whether or not its row is shown; it is later
        // subtracted from the summary price.
        double preferentialAll = 0.00;
        List<OrderPrivilegeInfo> privilegeInfos = getOrderDetailResult.getPrivilegesInfo();
        rl_PreTre.setVisibility(View.GONE);
        if (privilegeInfos != null && privilegeInfos.size() > 0) {

            for (OrderPrivilegeInfo info : privilegeInfos
                    ) {
                // Types 2, 3 and 9 write into the same label and amount views, so when several
                // carry a positive discount, the last one in the list is what is shown.
                switch (info.getPrivilegeType()) {
                    case "1":
                        if (info.getDiscount() > 0.00) {
                            ok_coupon_tv.setText("-¥" + OrderHelpUtils.formatTotal(info.getDiscount()));
                            ok_coupon_layout.setVisibility(View.VISIBLE);
                        }
                        preferentialAll += info.getDiscount();

                        break;
                    case "2":
                        if (info.getDiscount() > 0.00) {
                            ok_privilege_type_tv.setText("店铺优惠");
                            ok_shop_privilege_tv.setText("-¥" + OrderHelpUtils.formatTotal(info.getDiscount()));
                            ok_privilege_layout.setVisibility(View.VISIBLE);
                        }
                        preferentialAll += info.getDiscount();
                        break;
                    case "3":
                        // A member privilege with discount type 3 is still added to the total but
                        // gets no row.
                        if (info.getDiscount() > 0.00 && !"3".equals(info.getDiscountType())) {
                            ok_privilege_type_tv.setText("会员优惠");
                            ok_shop_privilege_tv.setText("-¥" + OrderHelpUtils.formatTotal(info.getDiscount()));
                            ok_privilege_layout.setVisibility(View.VISIBLE);
                        }
                        preferentialAll += info.getDiscount();
                        break;
                    case "9":
                        if (info.getDiscount() > 0.00) {
                            ok_privilege_type_tv.setText("折扣优惠");
                            ok_shop_privilege_tv.setText("-¥" + OrderHelpUtils.formatTotal(info.getDiscount()));
                            ok_privilege_layout.setVisibility(View.VISIBLE);
                        }
                        preferentialAll += info.getDiscount();
                        break;
                    case "8":
                        // This row shows for any non-zero amount, negative included, while the
                        // other types need a positive one.
                        if (info.getDiscount() != 0.00) {
                            ok_erase_zero_tv.setText("-¥ " + OrderHelpUtils.formatTotal(info.getDiscount()));
                            ok_erase_zero_layout.setVisibility(View.VISIBLE);
                        }
                        preferentialAll += info.getDiscount();
                        break;
                    case "6":
                        if (info.getDiscount() > 0.00) {
                            rl_PreTre.setVisibility(View.VISIBLE);
                            // The row appears when this privilege's own discount is positive, but
                            // the amount shown is the order's pay discount.
                            tv_PreTre.setText("-¥ " + OrderHelpUtils.formatTotal(mOrderInfo.getPayDiscount()));

                        }
                        preferentialAll += info.getDiscount();
                        break;
                    // Unknown types add nothing to the total and show no row.
                    default:
                        break;
                }
            }
        }


        List<PayWayInfo> payWayInfoList = getOrderDetailResult.getOrderPayWay();
        // Each description is appended followed by the separator 、, which the dedupe check below
        // relies on.
        StringBuffer tempList = new StringBuffer();
        if (payWayInfoList != null) {
            for (PayWayInfo payWay : payWayInfoList
                    ) {
                // Checks against the joined text so far: a description already listed as a whole
                // entry is skipped, and repeated pay ways appear once.
                if (("、" + tempList.toString()).contains("、" + payWay.getPayWayDesc() + "、")) {
                    continue;
                }
                tempList.append(payWay.getPayWayDesc() + "、");
            }
        }
        if (tempList.length() > 0) {
            // Drops the trailing separator; for pay ways A, B, A the text becomes A、B.
            ok_pay_way_tv.setText(tempList.subSequence(0, tempList.length() - 1));
            ok_pay_way_layout.setVisibility(View.VISIBLE);
        } else {
            ok_pay_way_layout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mOrderInfo.getPayTime())) {
            ok_pay_time_tv.setText(mOrderInfo.getPayTime());
            ok_pay_time_layout.setVisibility(View.VISIBLE);
        } else {
            ok_pay_time_layout.setVisibility(View.GONE);
        }

        ok_actual_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrderInfo.getPayAmount()));

        // Compared as formatted text, so any refund that formats to 0.00 hides the row.
        if ("0.00".equals(OrderHelpUtils.formatTotal(mOrderInfo.getRefundAmount()))) {
            rl_Refund.setVisibility(View.GONE);
        } else {
            rl_Refund.setVisibility(View.VISIBLE);
            tv_Refund.setText("-¥ " + OrderHelpUtils.formatTotal(mOrderInfo.getRefundAmount()));
        }

        // Example: a summary of 100 with discounts of 30 and 5 shows 65; discounts totalling 120
        // show 0.
        ok_need_income_tv.setText("¥ " + OrderHelpUtils.formatTotal(mOrderInfo.getSummaryPriceByFen() - preferentialAll <= 0.00 ? 0.00 : mOrderInfo.getSummaryPriceByFen() - preferentialAll));

        // Status 4 is shown as cancelled; every other status is shown as settled.
        if(mOrderInfo.getOrderStatus()==4){
            order_status_tv.setText("已取消");
            order_status_tv.setTextColor(getResources().getColor(R.color.bg_95));
            order_status_iv.setImageResource(R.mipmap.ico_cancel_order);
        }else {
            order_status_tv.setText("已结清");
            order_status_tv.setTextColor(getResources().getColor(R.color.common_green));
            order_status_iv.setImageResource(R.mipmap.ico_ok_check_out);
            // Set to 0, so the first handler message pops right away instead of counting down.
            timerCount = 0;
            if(!CommonUtils.isDeskOrderMode()) {
                // In desk-order mode the fragment stays on screen; otherwise it is removed about
                // 100 ms later.
                handler.sendEmptyMessageDelayed(GO_TO_NEXT, 100);
            }
        }
    }

    /**
     * Seconds left before the handler pops; the handler decrements it once per message.
     */
    private int timerCount =0;

    public static final int GO_TO_NEXT=3;
    /**
     * Created without a Looper, so it delivers messages on the thread that constructed the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
            AnimationUtils.loadAnimation(getContext(), R.anim.push_up_out);
            if(msg.what==GO_TO_NEXT){
                // At zero the handler pops and clears the warning text. Otherwise it reposts
                // itself after a second, shows the remaining seconds and decrements them; for
                // example, 3 shows 3s, 2s and 1s, then pops.
                if(timerCount==0){
                    // Requires the fragment to be nested in a parent fragment; the back stack
                    // popped is the one of the manager holding that parent.
                    getParentFragment().getFragmentManager().popBackStack();
                    ok_warn_tv.setText("");
                }else {
                    handler.sendEmptyMessageDelayed(GO_TO_NEXT, 1000);
                    ok_warn_tv.setText(timerCount+"s后自动跳转至开单页...");
                    timerCount--;
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes a pending GO_TO_NEXT, so a queued pop or text update does not run once the view
        // is destroyed.
        handler.removeMessages(GO_TO_NEXT);
    }
}
