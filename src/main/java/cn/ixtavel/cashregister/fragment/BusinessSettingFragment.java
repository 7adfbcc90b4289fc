/*
 * Builds the business-settings screen of the cash register, with its dining mode, payment mode,
 * leave-store timing, table-number switch, free-dish switch, erase-zero mode and get-money way,
 * and writes each change to local preferences and, for most of them, to the server. Views are
 * bound in onCreateView, which also subscribes to EventBus until onDestroyView unregisters it.
 * Reads come through loginValueUtils and PreferenceUtils, and writes go back through them, through
 * CommonHttpRequest.saveEntSetting, push codes and EventBus messages. The pay-way editor is a
 * child fragment. It is shown by hiding llBusinessMode and is closed by update(), which the
 * child's listener callback or a back press triggers.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.dialog.ChangeDistinguishDeskDialog;
import cn.ixtavel.cashregister.dialog.ChooseCashRegisterModeDialog;
import cn.ixtavel.cashregister.dialog.ChooseGetMoneyWay;
import cn.ixtavel.cashregister.dialog.EraseZeroModeSettingDialog;
import cn.ixtavel.cashregister.dialog.LeaveStoreSetingDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.http.httpRequest.CommonHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.server.constant.PushUtils;
import cn.ixtavel.cashregister.sync.task.CompanyInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements CommonListener so the child CustomerPayWayFragment can report back through
 * response(), and FragmentBackListener so a back press can close that child page first.
 */
public class BusinessSettingFragment extends BaseFragment implements CommonListener, BackHandlerHelper.FragmentBackListener {
    Unbinder unbinder;
    private CustomerPayWayFragment customerPayWayFragment;
    @BindView(R.id.iv_triangle)
    ImageView ivTriangle;
    @BindView(R.id.cb_distinguish_desk)
    CheckBox cbDistinguishDesk;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.ll_business_mode)
    LinearLayout llBusinessMode;
    @BindView(R.id.rl_pay_way)
    RelativeLayout rlPayWay;

    @BindView(R.id.rl_cashRegister_Mode)
    QNRelativeLayout rlCashRegisterMode;
    @BindView(R.id.tv_LeaveStoreSeting)
    TextView tvLeaveStoreSeting;
    @BindView(R.id.cb_free_dish)
    CheckBox cbFreeDish;
    @BindView(R.id.rl_get_money_way)
    QNRelativeLayout rlGetMoneyWay;
    @BindView(R.id.tv_get_money_way)
    TextView tvGetMoneyWay;
    @BindView(R.id.rl_free_dish)
    QNRelativeLayout rlFreeDish;
    @BindView(R.id.rl_distinguish_desk)
    RelativeLayout rlDistinguishDesk;
    @BindView(R.id.switch_cashier_mode)
    TextView switch_cashier_mode;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_cashRegister_Mode)
    TextView tvCashRegisterMode;
    @BindView(R.id.erase_zero_tv)
    TextView erase_zero_tv;
    @BindView(R.id.desk_order_setting_layout)
    LinearLayout desk_order_setting_layout;
    @BindView(R.id.cashier_mode_iv)
    ImageView cashier_mode_iv;
    @BindView(R.id.cashier_mode_tv)
    TextView cashier_mode_tv;

    private LoginValueUtils loginValueUtils;
    private ChangeDistinguishDeskDialog changeDistinguishDeskDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The registration guard avoids registering twice if the view is recreated while the
        // instance is still subscribed, since onDestroyView unregisters it.
        View view = inflater.inflate(R.layout.fragment_business_setting, null);
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        unbinder = ButterKnife.bind(this, view);
        loginValueUtils = new LoginValueUtils();
        // The get-money-way row is shown only when both scan flags are exactly "1"; any other
        // value, null included, hides it.
        if ("1".equals(loginValueUtils.getcScanB()) && "1".equals(loginValueUtils.getbScanC())) {
            rlGetMoneyWay.setVisibility(View.VISIBLE);
        } else {
            rlGetMoneyWay.setVisibility(View.GONE);
        }
        // Passing false only refreshes the mode views and checkboxes from stored preferences, with
        // no preference writes, pushes or server saves.
        switchCashierModeView(false);
        initData();
        return view;
    }

    /**
     * Runs on creation and again from update(), so it rebuilds a new CustomerPayWayFragment each
     * time, seeded with the currently stored pay way.
     */
    private void initData() {
        String payWay = PreferenceUtils.getInstance(getActivity()).get("customer_pay_way");
        if (TextUtils.isEmpty(payWay)) {
            // An empty or missing stored value is shown as "无", and that same text is passed to
            // the child fragment.
            payWay = "无";
        }
        tvPayWay.setText(payWay);
        erase_zero_tv.setText(EraseZeroModeSettingDialog.getEraseStringMode());
        setGetMoneyWay(new LoginValueUtils().getMoneyWay());
        customerPayWayFragment = CustomerPayWayFragment.newIntent(payWay);
        customerPayWayFragment.setListener(this);
    }


    /**
     * A time of -1 means manual leave; other values build an automatic label, for example 15 gives
     * "结账后15分钟自动离店" and 0 drops the minutes part entirely.
     */
    private void setLeaveStoreTimeView(int time) {
        if (time == -1) {
            tvLeaveStoreSeting.setText("手动离店");
        } else {
            tvLeaveStoreSeting.setText("结账后" + (time == 0 ? "" : time + "分钟") + "自动离店");
        }
        // Saving with false runs after every pick from the leave-store dialog, so the new timing
        // reaches the server without going through the full mode-switch path.
        CommonHttpRequest.saveEntSetting(false);
    }

    @OnClick({R.id.rl_pay_way, R.id.rl_cashRegister_Mode,R.id.rl_erase_zero_setting_way})
    public void gotoPayWay(View view) {
        switch (view.getId()) {
            case R.id.rl_pay_way:
                // Hiding llBusinessMode marks the pay-way page as open, and onBackPressed relies
                // on that state to decide whether to close it.
                llBusinessMode.setVisibility(View.GONE);
                replaceFragmentByChildManager(R.id.fl_fragment, customerPayWayFragment);
                break;
            case R.id.rl_cashRegister_Mode:
                ChooseCashRegisterModeDialog dialog = new ChooseCashRegisterModeDialog(getActivity(), new CommonListener() {
                    @Override
                    public void response(Object obj) {
                        // The result is turned into a string first, so a null result becomes
                        // "null" and falls into the PAY_FIRST branch like any value other than
                        // "1".
                        if ("1".equals(obj + "")) {
                            tvCashRegisterMode.setText(OrderPayMode.EAT_FIRST.getDesc());
                        } else {
                            tvCashRegisterMode.setText(OrderPayMode.PAY_FIRST.getDesc());
                        }
                        CommonHttpRequest.saveEntSetting(false);
                    }
                });
                dialog.show();
                break;
            case R.id.rl_erase_zero_setting_way:
                EraseZeroModeSettingDialog eraseDialog = new EraseZeroModeSettingDialog(getContext());
                eraseDialog.setCommonListener(new CommonListener<String>() {
                    @Override
                    public void response(String model) {
                        erase_zero_tv.setText(model);
                    }
                }).show();
                break;
        }
    }

    @OnClick({R.id.tv_get_money_way, R.id.rl_get_money_way})
    public void selectGetMoneyWay() {
        new ChooseGetMoneyWay(getActivity(), new CommonListener() {
            @Override
            public void response(Object obj) {
                String way = (String) obj;
                setGetMoneyWay(way);
            }
        }).show();
    }

    /**
     * Only "0" selects the scan gun label; any other value, null included, shows the self-scan
     * label.
     */
    private void setGetMoneyWay(String way) {
        if ("0".equals(way)) {
            tvGetMoneyWay.setText(R.string.scan_gun);
        } else {
            tvGetMoneyWay.setText(R.string.scan_by_self);
        }

    }

    @OnClick(R.id.tv_back)
    public void back() {
        EventBus.getDefault().post(new EventBusMsg("more_fragment_back_event"));
    }

    @OnClick(R.id.rl_distinguish_desk)
    public void distinguishDesk() {
        cbDistinguishDesk.setChecked(!cbDistinguishDesk.isChecked());
        cbClick();
    }

    @OnClick(R.id.cb_distinguish_desk)
    public void cbClick() {
        // When the user has opted out of the notice, the new checked state is persisted at once;
        // otherwise the dialog decides, and any result other than "LEFT" flips the checkbox back
        // to undo the change.
        if (loginValueUtils.isNotNoticeChangeDesk()) {
            updateDeskStatus();
        } else {
            changeDistinguishDeskDialog = new ChangeDistinguishDeskDialog(getActivity(), cbDistinguishDesk.isChecked(), new CommonListener() {
                @Override
                public void response(Object obj) {
                    String result = (String) obj;
                    if ("LEFT".equals(result)) {
                        updateDeskStatus();
                    } else {
                        cbDistinguishDesk.setChecked(!cbDistinguishDesk.isChecked());
                    }
                }
            });
            changeDistinguishDeskDialog.show();
        }
    }

    /**
     * Caches the stored cashier mode at the moment the switch button is tapped; the dialogs later
     * read it to choose the target mode, "1" becoming "2" and anything else becoming "1".
     */
    private String mode;

    @OnClick(R.id.switch_cashier_mode)
    public void switchCashierMode() {
        mode = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("cashier_mode");
        // Leaving desk-order mode first checks for weighable dishes and unsettled orders; leaving
        // the other mode goes straight to the confirmation dialog.
        if(CommonUtils.isDeskOrderMode()){
            isHaveWeightAbleDish();
        }else{
            showSwitchDialog();
        }
    }


    /**
     * Persists the table-number switch in four places: login preferences, push code 12289, the
     * exchange setting "deskSwitchStatus" and the server save. It then posts "update_first_table"
     * so listeners can refresh their table views.
     */
    private void updateDeskStatus() {
        Map<String, String> preferenceMap = new HashMap<>();
        preferenceMap.put("is_distinguish_table_num", cbDistinguishDesk.isChecked() ? "1" : "0");
        loginValueUtils.saveInfosByMap(preferenceMap);
        PushUtils.sendPush(12289);
        CommonUtils.saveExchangeSetting("deskSwitchStatus", cbDistinguishDesk.isChecked() ? "1" : "0");
        CommonHttpRequest.saveEntSetting(false);
        EventBus.getDefault().post(new EventBusMsg("update_first_table"));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The dialog holds this fragment's checkbox in its callback, so it is dismissed here
        // rather than left showing after the views are unbound.
        if (changeDistinguishDeskDialog != null && changeDistinguishDeskDialog.isShowing()) {
            changeDistinguishDeskDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the child pay-way fragment when it is done, and it closes that page.
     */
    @Override
    public void response(Object obj) {
        update();
    }

    /**
     * Shows the main layout again, removes the child fragment and reloads the displayed values, so
     * a newly saved pay way appears.
     */
    private void update() {
        llBusinessMode.setVisibility(View.VISIBLE);
        removeFragmentByChildManager(customerPayWayFragment);
        initData();
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only while the pay-way page is open, with llBusinessMode hidden;
        // otherwise it returns false and the host handles the back press.
        if (llBusinessMode.getVisibility() == View.GONE) {
            update();
            return true;
        }
        return false;
    }

    @OnClick(R.id.rl_LeaveStoreSeting)
    public void leaveStoreSeting() {
        new LeaveStoreSetingDialog(getHoldingActivity(), new CommonListener<Integer>() {
            @Override
            public void response(Integer obj) {
                setLeaveStoreTimeView(obj);
            }
        }).show();

    }


    /**
     * 从 收银台点餐模式 桌台点餐模式 两种模式中切换
     */
    private void switchCashierModeView(boolean isSwitchMode) {
        // Any stored value other than "1", "2" or "" matches no case, which leaves the layout as
        // it is while initExchangeView still runs.
        String mode = PreferenceUtils.getInstance(GlobalContext.getInstance()).get("cashier_mode");
        switch (mode) {
            case "1":
                desk_order_setting_layout.setVisibility(View.GONE);
                cashier_mode_iv.setImageResource(R.mipmap.ico_cashier_order);
                cashier_mode_tv.setText("收银台点餐");
                switch_cashier_mode.setText("切换至\"桌台点餐模式\"");
                if (isSwitchMode) {
                    // Switching to cashier ordering forces pay-first settings: leave time 0,
                    // check_out_mode "0" and table-number distinction off, followed by push 12291.
                    loginValueUtils.setLeaveStoreTime(0);
                    Map<String, String> preferenceMap = new HashMap<>();
                    preferenceMap.put("check_out_mode", "0");
                    preferenceMap.put("is_distinguish_table_num", "0");
                    loginValueUtils.saveInfosByMap(preferenceMap);
                    PushUtils.sendPush(12291);
                }

                break;
            case "":
            case "2":
                desk_order_setting_layout.setVisibility(View.VISIBLE);
                cashier_mode_iv.setImageResource(R.mipmap.ico_desk_order);
                cashier_mode_tv.setText("桌台点餐");
                switch_cashier_mode.setText("切换至\"收银台点餐模式\"");
                if (isSwitchMode) {
                    Map<String, String> dePreferenceMap2 = new HashMap<>();
                    dePreferenceMap2.put("check_out_mode", "1");
                    // Switching to desk ordering applies the opposite defaults: check_out_mode
                    // "1", manual leave (-1) and table-number distinction on.
                    loginValueUtils.setLeaveStoreTime(-1);
                    dePreferenceMap2.put("is_distinguish_table_num", "1");
                    loginValueUtils.saveInfosByMap(dePreferenceMap2);
                    PushUtils.sendPush(12291);
                }

                break;
        }
        // These steps run after either switch. They turn off the booking flag and broadcast the
        // change, notify table and order-mode listeners, clear the exchange settings and save to
        // the server with true. Then order-remark data syncs on a background thread so the UI
        // thread is not blocked.
        if(isSwitchMode){
            PreferenceUtils.getInstance(getContext()).save("is_open_book", "0");
            getContext().sendBroadcast(new Intent("is_open_book_fun"));
            EventBus.getDefault().post(new EventBusMsg("update_first_table"));
            EventBus.getDefault().post(new EventBusMsg("update_order_mode"));
            CommonUtils.clearExchangeSetting();
            CommonHttpRequest.saveEntSetting(true);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    new CompanyInfoSyncDataTask().syncOrderRemarksInfo();
                }
            }).start();
        }
        initExchangeView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isDistinguishTable(EventBusMsg message) {
        if ("update_company_info".equals(message.getMsgType())) {
            initExchangeView();
        }
    }

    /**
     * Reloads the checkboxes, payment-mode label and leave-store label from loginValueUtils, so it
     * must run after binding and after any preference change it should reflect.
     */
    protected void initExchangeView() {
        cbDistinguishDesk.setChecked(loginValueUtils.getIsDistinguishTable());
        cbFreeDish.setChecked("1".equals(loginValueUtils.getFreeDish()));
        String checkOutMode;
        // The stored check-out mode is a string, so it is compared with the EAT_FIRST value turned
        // into text; every other value is shown as pay-first.
        if (loginValueUtils.getCheckOutMode().equals(OrderPayMode.EAT_FIRST.getValue() + "")) {
            checkOutMode = OrderPayMode.EAT_FIRST.getDesc();
        } else {
            checkOutMode = OrderPayMode.PAY_FIRST.getDesc();
        }
        tvCashRegisterMode.setText(checkOutMode);
        tvLeaveStoreSeting.setText(new LoginValueUtils().getLeaveStoreTimeStr());
    }

    /**
     *  是否有 称重菜
     * */
    private void isHaveWeightAbleDish(){
        CommonUtils.isHaveWeightableDish(new CommonListener<Boolean>() {
            @Override
            public void response(Boolean haveWeightDishs) {
                // A null result is treated as having no weighable dishes; if there are any, only
                // an info dialog appears and the mode stays unchanged.
                if(haveWeightDishs !=null && haveWeightDishs){
                    new SmallerCommonDialog(getContext(), null, "提示", "您的菜单中包含称重菜品，仅支持餐后结账模式，需要下架称重菜品后才能切换模式", "知道了", -1, getContext().getResources().getDrawable(R.drawable.button_rect_blue_selector)).show();
                }else{
                    // With unsettled orders, status 1 posts "turn_to_order_list" to go handle
                    // them, and status 0 flips the stored mode and switches at once without the
                    // separate confirmation dialog.
                    if(OrderService.isNotSettleOrder()>0){
                        new SmallerCommonDialog(getHoldingActivity(), new SmallerCommonDialog.ButtonClickedListener() {
                            @Override
                            public void onCancelOrConfirm(int responseStatus) {
                                if (responseStatus == 1) {
                                    EventBus.getDefault().post(new EventBusMsg("turn_to_order_list"));
                                } else if (responseStatus == 0) {
                                    PreferenceUtils.getInstance(GlobalContext.getInstance()).save("cashier_mode", TextUtils.equals("1",mode) ?  "2":"1");
                                    switchCashierModeView(true);
                                }
                            }
                        }, "提示", "您有" + OrderService.isNotSettleOrder() + "个订单尚未离店，是否立即处理", "继续切换", "立即处理").show();
                    }else{
                        // With no weighable dishes and no unsettled orders, it falls through to
                        // the ordinary confirmation.
                        showSwitchDialog();
                    }
                }
            }
        });
    }

    /**
     * 展示 切换 餐厅模式弹框
     * */

    public void showSwitchDialog(){
        // Relies on mode having been read in switchCashierMode; only response status 1 flips and
        // persists cashier_mode and then applies it with switchCashierModeView(true), while any
        // other status leaves everything unchanged.
        SmallerCommonDialog dialog = new SmallerCommonDialog(getHoldingActivity(), new SmallerCommonDialog.ButtonClickedListener() {
            @Override
            public void onCancelOrConfirm(int responseStatus) {
                if (responseStatus == 1) {
                    PreferenceUtils.getInstance(GlobalContext.getInstance()).save("cashier_mode", TextUtils.equals("1",mode) ?  "2":"1");
                    switchCashierModeView(true);
                }
            }
        }, "提示", "请您确认是否切换至" + (TextUtils.equals("1",mode) ? "桌台" : "收银台") + "点餐模式", "取消", "确认");
        dialog.show();
    }


    @OnClick(R.id.rl_free_dish)
    public void clickedRlFreeDish() {
        cbFreeDish.setChecked(!cbFreeDish.isChecked());
        cbFreeDishClicked();
    }

    @OnClick(R.id.cb_free_dish)
    public void cbFreeDishClicked() {
        // Only the local login preference is written here, with no push, server save or event,
        // unlike the table-number switch.
        Map<String, String> preferenceMap = new HashMap<>();
        preferenceMap.put("free_dish", cbFreeDish.isChecked() ? "1" : "0");
        loginValueUtils.saveInfosByMap(preferenceMap);
    }
}
