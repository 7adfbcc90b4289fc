/*
 * Shows the cashier's shift summary and lets them log out from it. The constructor sets the
 * layout, builds the statistics listener, looks up the views, and then sends the cashier-log
 * request behind a loading dialog. The response fills the text fields and two three-column grids
 * from the in and out statistics maps, and sums each map's values for the amount totals. The
 * confirm button sends a logout request. A "00" return code opens LoginActivity, blanks the stored
 * login name, password and session id, notifies the update listener and closes the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.LoginActivity;
import cn.ixtavel.cashregister.adapter.LogoutAdapter;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.CashierData;
import cn.ixtavel.cashregister.http.httpRequest.CommonHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.CustomGridLayoutManager;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class LogoutDialog extends BaseDialog {

    private TextView txtCashier;                            // 收银员
    private TextView txtSucceedTime;                        // 接班时间
    private TextView txcashierLength;                       // 收银时长
    private TextView txtCashierNum;                         // 收银笔数
    private TextView txtCashierAmount;                      // 收银金额
    private TextView txtRefundCashNum;                      // 退款笔数
    private TextView txtRefundAmount;                       // 退款金额
    private RecyclerView rcCashierOrder;                    // 收银统计订单结果
    private RecyclerView rcRefundOrder;                     // 退款统计订单结果
    private LogoutAdapter cashAdapter;                      // 收银适配器
    private LogoutAdapter refundAdpter;                     // 退款适配器
    private CommonListener responseListener;                // 监听成功回调
    /**
     * Created on first use and shared by the statistics request and the logout request; each
     * response dismisses it before doing anything else.
     */
    private Dialog loadingDialog;
    /**
     * Its update() is called only after a logout returns "00", just before the dialog closes.
     */
    private CommonUpdateListener commonUpdateListener;      // 退出成功进行回调返回


    /**
     * 退出登录
     */
    public LogoutDialog(Context context, CommonUpdateListener commonUpdateListener) {
        super(context);
        this.commonUpdateListener = commonUpdateListener;
        setContentLayout(R.layout.dialog_logout);
        // initListener must run before initData, which hands responseListener to the request.
        // initView must run before any response arrives, because the listener writes into those
        // views.
        initListener();
        initView();
        initData();
    }

    private void initListener() {
        responseListener = new CommonListener() {
            @Override
            public void response(Object o) {
                // Dismissed first, so the spinner closes even when o is null; in that case the
                // views keep whatever text the layout gives them.
                loadingDialog.dismiss();
                if (null != o) {
                    // The totals are sums of the statistics map values. For example, in-values
                    // 1200 and 300 give inTotal 1500, which is passed to
                    // OrderHelpUtils.formatTotal for display.
                    int inTotal = 0;
                    int outTotal = 0;
                    CashierData cashierData = (CashierData) o;
                    for (Integer i : cashierData.getInStatistics().values()) {
                        inTotal += i;
                    }
                    for (Integer i : cashierData.getOutStatistics().values()) {
                        outTotal += i;
                    }
                    txtCashier.setText("收银员:" + cashierData.getCashUserInfo().getUserName());
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
                    txtSucceedTime.setText("接班时间:" + cashierData.getCashUserInfo().getLoginTimeStr());
                    txcashierLength.setText("收银时长:" + cashierData.getCashierTimeLength());
                    // Concatenating with "" turns the count into text; passing a bare int to
                    // TextView.setText would treat it as a string resource id.
                    txtCashierNum.setText("" + cashierData.getOrderCounts());
                    txtCashierAmount.setText(OrderHelpUtils.formatTotal(inTotal));
                    txtRefundCashNum.setText("" + cashierData.getRefundCounts());
                    txtRefundAmount.setText(OrderHelpUtils.formatTotal(outTotal));
                    // Each response builds new adapters and grid managers, so the grids show only
                    // the latest statistics.
                    cashAdapter = new LogoutAdapter(context, cashierData.getInStatistics());
                    CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(context,3);
                    customGridLayoutManager.setScrollEnabled(false);
                    rcCashierOrder.setLayoutManager(customGridLayoutManager);
                    rcCashierOrder.setAdapter(cashAdapter);
                    refundAdpter = new LogoutAdapter(context, cashierData.getOutStatistics());
                    CustomGridLayoutManager customGridLayoutManagerRefund = new CustomGridLayoutManager(context,3);
                    customGridLayoutManagerRefund.setScrollEnabled(false);
                    rcRefundOrder.setLayoutManager(customGridLayoutManagerRefund);
                    rcRefundOrder.setAdapter(refundAdpter);
                }
            }
        };
    }

    private void initData() {
        // In the constructor this runs once and loadingDialog is still null, so the else branch
        // creates it with the "正在加载" message.
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            loadingDialog = UITools.createLoadingDialog(context, "正在加载", true);
            loadingDialog.show();
        }
        // The result is delivered to responseListener, which fills the summary views.
        CommonHttpRequest.getCashierLog(responseListener, getTagCanCancelRequest());
    }

    private void initView() {
        // view is the layout set by setContentLayout in the constructor; these lookups need that
        // call to have run first.
        txtCashier = (TextView) view.findViewById(R.id.txt_cashier);
        txtSucceedTime = (TextView) view.findViewById(R.id.txt_succeed_time);
        txcashierLength = (TextView) view.findViewById(R.id.txt_cashier_length);
        txtCashierNum = (TextView) view.findViewById(R.id.txt_cashier_num);
        txtCashierAmount = (TextView) view.findViewById(R.id.txt_cashier_amount);
        txtRefundCashNum = (TextView) view.findViewById(R.id.txt_refund_cash_num);
        txtRefundAmount = (TextView) view.findViewById(R.id.txt_refund_amount);
        rcCashierOrder = (RecyclerView) view.findViewById(R.id.rc_cashier_order);
        rcRefundOrder = (RecyclerView) view.findViewById(R.id.rc_refund_order);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Left button, labelled "确认退出" by initBaseView: it sends the logout request.
            case R.id.left_tv: {
                if (loadingDialog == null) {
                    loadingDialog = UITools.createLoadingDialog(context, "正在加载", true);
                    loadingDialog.show();
                } else {
                    loadingDialog.show();
                }
                CommonHttpRequest.logout(new CommonListener() {
                    @Override
                    public void response(Object o) {
                        loadingDialog.dismiss();
                        if (null != o) {
                            // Only a "00" return code, compared case-insensitively, clears the
                            // login data; any other code just shows the returned message.
                            BaseInfo result = (BaseInfo) o;
                            if ("00".equalsIgnoreCase(result.getReturnCode())) {
                                // LoginActivity is started before the stored login values are
                                // blanked and before the listener is told and the dialog is
                                // closed.
                                context.startActivity(new Intent(context, LoginActivity.class));
                                Map<String, String> preferenceMap = new HashMap<String, String>();
                                LoginValueUtils loginValueUtils = new LoginValueUtils();

                                // The keys are overwritten with empty strings rather than removed.
                                preferenceMap.put("login_Name", "");
                                preferenceMap.put("login_password", "");
                                preferenceMap.put("sessionId", "");
                                loginValueUtils.saveInfosByMap(preferenceMap);
                                commonUpdateListener.update();
                                dismiss();
                            } else {
                                UITools.Toast(result.getReturnMsg());
                            }
                        } else {
                            // A null response falls back to a fixed failure toast, and the dialog
                            // stays open.
                            UITools.Toast("退出登录失败");
                        }
                    }
                });
            }
            break;
            // Right button, "继续收银": it closes the dialog without sending anything.
            case R.id.right_tv: {
                dismiss();
            }
            break;
        }
    }

    @Override
    public void initBaseView() {
        title_tv.setText("退出登录");
        left_tv.setText("确认退出");
        left_tv.setTextColor(Color.parseColor("#ffffff"));
        left_tv.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_blue));
        right_tv.setText("继续收银");
        right_tv.setBackground(context.getResources().getDrawable(R.drawable.button_dark_white_selector));
    }

}
