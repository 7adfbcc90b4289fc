/*
 * Connects CancelOrClearedOrderFragment's view fields to the views of its inflated layout and
 * later releases them, as a ButterKnife Unbinder. The constructor looks up each id in source and
 * assigns the typed view to the matching field. unbind sets each of those fields back to null and
 * drops the fragment reference. Because it writes the fragment's package-private fields directly,
 * it must stay in the same package, and both lists must change together when a bound field is
 * added or removed.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;

public class CancelOrClearedOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; clearing it marks the bindings as released.
     */
    private CancelOrClearedOrderFragment target;

    /**
     * Annotated for the UI thread, and it needs the already inflated layout as source, since each
     * lookup searches it.
     */
    @UiThread
    public CancelOrClearedOrderFragment_ViewBinding(CancelOrClearedOrderFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is absent from
        // source or the view is not of the given class, so the layout must contain every id listed
        // here.
        target.ok_total_cost_tv = Utils.findRequiredViewAsType(source, R.id.ok_total_cost_tv, "field 'ok_total_cost_tv'", TextView.class);
        // Field and id names differ here, as they do for the refund and PreTre views below; the id
        // passed is the one the layout must define.
        target.ok_privilege_type_tv = Utils.findRequiredViewAsType(source, R.id.privilege_type_tv, "field 'ok_privilege_type_tv'", TextView.class);
        target.ok_shop_privilege_tv = Utils.findRequiredViewAsType(source, R.id.ok_shop_privilege_tv, "field 'ok_shop_privilege_tv'", TextView.class);
        target.ok_coupon_tv = Utils.findRequiredViewAsType(source, R.id.ok_coupon_tv, "field 'ok_coupon_tv'", TextView.class);
        target.ok_erase_zero_tv = Utils.findRequiredViewAsType(source, R.id.ok_erase_zero_tv, "field 'ok_erase_zero_tv'", TextView.class);
        target.ok_need_income_tv = Utils.findRequiredViewAsType(source, R.id.ok_need_income_tv, "field 'ok_need_income_tv'", TextView.class);
        target.ok_actual_tv = Utils.findRequiredViewAsType(source, R.id.ok_actual_tv, "field 'ok_actual_tv'", TextView.class);
        target.ok_pay_time_tv = Utils.findRequiredViewAsType(source, R.id.ok_pay_time_tv, "field 'ok_pay_time_tv'", TextView.class);
        target.ok_pay_way_tv = Utils.findRequiredViewAsType(source, R.id.ok_pay_way_tv, "field 'ok_pay_way_tv'", TextView.class);
        target.ok_check_out_layout = Utils.findRequiredViewAsType(source, R.id.ok_check_out_layout, "field 'ok_check_out_layout'", LinearLayout.class);
        target.ok_privilege_layout = Utils.findRequiredViewAsType(source, R.id.ok_privilege_layout, "field 'ok_privilege_layout'", RelativeLayout.class);
        target.ok_coupon_layout = Utils.findRequiredViewAsType(source, R.id.ok_coupon_layout, "field 'ok_coupon_layout'", RelativeLayout.class);
        target.ok_erase_zero_layout = Utils.findRequiredViewAsType(source, R.id.ok_erase_zero_layout, "field 'ok_erase_zero_layout'", RelativeLayout.class);
        target.ok_pay_way_layout = Utils.findRequiredViewAsType(source, R.id.ok_pay_way_layout, "field 'ok_pay_way_layout'", RelativeLayout.class);
        target.ok_pay_time_layout = Utils.findRequiredViewAsType(source, R.id.ok_pay_time_layout, "field 'ok_pay_time_layout'", RelativeLayout.class);
        target.order_status_tv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'order_status_tv'", TextView.class);
        target.order_status_iv = Utils.findRequiredViewAsType(source, R.id.order_status_iv, "field 'order_status_iv'", ImageView.class);
        target.rl_Refund = Utils.findRequiredViewAsType(source,R.id.Refund_rl, "field 'rl_Refund'", RelativeLayout.class);
        target.tv_Refund = Utils.findRequiredViewAsType(source,R.id.Refund_tv, "field 'tv_Refund'", TextView.class);
        target.rl_PreTre = Utils.findRequiredViewAsType(source,R.id.PreTre_rl, "field 'rl_PreTre'", RelativeLayout.class);
        target.tv_PreTre = Utils.findRequiredViewAsType(source,R.id.PreTre_tv, "field 'tv_PreTre'", TextView.class);

        // This view receives the countdown text written by the fragment's handler.
        target.ok_warn_tv=Utils.findRequiredViewAsType(source, R.id.ok_warn_tv, "field 'ok_warn_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelOrClearedOrderFragment target = this.target;
        // A second call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null until a new binding is made, so the
        // fragment must not touch them in between.
        target.ok_total_cost_tv = null;
        target.ok_privilege_type_tv = null;
        target.ok_shop_privilege_tv = null;
        target.ok_coupon_tv = null;
        target.ok_erase_zero_tv = null;
        target.ok_need_income_tv = null;
        target.ok_actual_tv = null;
        target.ok_pay_time_tv = null;
        target.ok_pay_way_tv = null;
        target.ok_check_out_layout = null;
        target.ok_privilege_layout = null;
        target.ok_coupon_layout = null;
        target.ok_erase_zero_layout = null;
        target.ok_pay_way_layout = null;
        target.ok_pay_time_layout = null;
        target.order_status_tv = null;
        target.order_status_iv = null;
        target.rl_Refund=null;
        target.tv_Refund=null;
        target.rl_PreTre=null;
        target.tv_PreTre=null;
        target.ok_warn_tv=null;
    }
}
