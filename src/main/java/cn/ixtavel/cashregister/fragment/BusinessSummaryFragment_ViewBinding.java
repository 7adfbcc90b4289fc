/*
 * Binds the business summary fragment's views in one pass: each required view under the given root
 * is found, cast where needed and stored in the fragment. No click listeners are attached here, so
 * the class keeps no views of its own, only the target. Unbind must follow construction at most
 * once; it nulls every field the constructor set, and a second call throws.
 */
package cn.ixtavel.cashregister.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

public class BusinessSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; nulled by unbind, and that null marks the binding as
   * already cleared.
   */
  private BusinessSummaryFragment target;

  /**
   * Must run on the UI thread. Every id must be present under source, or the lookup throws
   * IllegalStateException quoting the field description, leaving earlier fields assigned and later
   * ones unset.
   */
  @UiThread
  public BusinessSummaryFragment_ViewBinding(BusinessSummaryFragment target, View source) {
    this.target = target;

    target.tvBusinessSummaryDay = Utils.findRequiredViewAsType(source, R.id.tv_business_summary_day, "field 'tvBusinessSummaryDay'", TextView.class);
    // The divider lines use findRequiredView without a cast because the fragment declares these
    // fields as plain View; the day, week and month groups each follow the same pattern of text,
    // line, arrow and layout.
    target.lineBusinessSummaryDay = Utils.findRequiredView(source, R.id.line_business_summary_day, "field 'lineBusinessSummaryDay'");
    target.arrowIvBusinessSummaryDay = Utils.findRequiredViewAsType(source, R.id.arrow_iv_business_summary_day, "field 'arrowIvBusinessSummaryDay'", ImageView.class);
    target.layoutBusinessSummaryDay = Utils.findRequiredViewAsType(source, R.id.layout_business_summary_day, "field 'layoutBusinessSummaryDay'", QNRelativeLayout.class);
    target.tvBusinessSummaryWeek = Utils.findRequiredViewAsType(source, R.id.tv_business_summary_week, "field 'tvBusinessSummaryWeek'", TextView.class);
    target.ivTimeSummary = Utils.findRequiredViewAsType(source, R.id.iv_time_summary, "field 'ivTimeSummary'", ImageView.class);
    target.lineBusinessSummaryWeek = Utils.findRequiredView(source, R.id.line_business_summary_week, "field 'lineBusinessSummaryWeek'");
    target.arrowIvBusinessSummaryWeek = Utils.findRequiredViewAsType(source, R.id.arrow_iv_business_summary_week, "field 'arrowIvBusinessSummaryWeek'", ImageView.class);
    target.layoutBusinessSummaryWeek = Utils.findRequiredViewAsType(source, R.id.layout_business_summary_week, "field 'layoutBusinessSummaryWeek'", QNRelativeLayout.class);
    target.tvBusinessSummaryMounth = Utils.findRequiredViewAsType(source, R.id.tv_business_summary_mounth, "field 'tvBusinessSummaryMounth'", TextView.class);
    target.lineBusinessSummaryMounth = Utils.findRequiredView(source, R.id.line_business_summary_mounth, "field 'lineBusinessSummaryMounth'");
    target.arrowIvBusinessSummaryMounth = Utils.findRequiredViewAsType(source, R.id.arrow_iv_business_summary_mounth, "field 'arrowIvBusinessSummaryMounth'", ImageView.class);
    target.layoutBusinessSummaryMounth = Utils.findRequiredViewAsType(source, R.id.layout_business_summary_mounth, "field 'layoutBusinessSummaryMounth'", QNRelativeLayout.class);
    target.tvTimeSummary = Utils.findRequiredViewAsType(source, R.id.tv_time_summary, "field 'tvTimeSummary'", TextView.class);
    target.tvFloatMoney = Utils.findRequiredViewAsType(source, R.id.tv_float_money, "field 'tvFloatMoney'", TextView.class);
    // The four lists are only located here; adapters and layout managers are not set, so they must
    // be attached elsewhere before the lists show rows.
    target.rvSummary = Utils.findRequiredViewAsType(source, R.id.rv_summary, "field 'rvSummary'", RecyclerView.class);
    target.rvIncomeDetail = Utils.findRequiredViewAsType(source, R.id.rv_income_detail, "field 'rvIncomeDetail'", RecyclerView.class);
    target.rvFavourableDEtail = Utils.findRequiredViewAsType(source, R.id.rv_favourable, "field 'rvFavourableDEtail'", RecyclerView.class);
    target.rvRefoundDetail = Utils.findRequiredViewAsType(source, R.id.rv_refound_detail, "field 'rvRefoundDetail'", RecyclerView.class);
    target.timeLin = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'timeLin'", LinearLayout.class);
    target.tvInMoney = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tvInMoney'", TextView.class);
    target.txtOrderCount = Utils.findRequiredViewAsType(source, R.id.txt_order_count, "field 'txtOrderCount'", TextView.class);
  }

  /**
   * Removes the fragment's references to the views so the views can be collected after the
   * fragment's layout is torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    BusinessSummaryFragment target = this.target;
    // Guards against a double call: target is null only after a previous unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order as they were assigned, so a field added to the
    // constructor also needs a matching line here.
    target.tvBusinessSummaryDay = null;
    target.lineBusinessSummaryDay = null;
    target.arrowIvBusinessSummaryDay = null;
    target.layoutBusinessSummaryDay = null;
    target.tvBusinessSummaryWeek = null;
    target.ivTimeSummary = null;
    target.lineBusinessSummaryWeek = null;
    target.arrowIvBusinessSummaryWeek = null;
    target.layoutBusinessSummaryWeek = null;
    target.tvBusinessSummaryMounth = null;
    target.lineBusinessSummaryMounth = null;
    target.arrowIvBusinessSummaryMounth = null;
    target.layoutBusinessSummaryMounth = null;
    target.tvTimeSummary = null;
    target.tvFloatMoney = null;
    target.rvSummary = null;
    target.rvIncomeDetail = null;
    target.rvFavourableDEtail = null;
    target.rvRefoundDetail = null;
    target.timeLin = null;
    target.tvInMoney = null;
    target.txtOrderCount = null;
  }
}
