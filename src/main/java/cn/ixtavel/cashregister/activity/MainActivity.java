/*
 * Hosts eight tab fragments in the fl_main container and switches between them through switchTab,
 * driven by tab clicks, broadcasts and EventBus events. currentTab records the tab that is shown,
 * and each switch may first reset the tab being left. A broadcast receiver and an EventBus
 * subscription are registered in onCreate and removed in onDestroy. Through them the screen shows
 * or hides the network error bar, shows or hides the booking tab, opens an order detail inside the
 * desk tab, and pops dialogs for device authorization, app updates and the checkout reminder.
 * Installing an update passes through the generated storage permission dispatcher.
 */
package cn.ixtavel.cashregister.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.OnActivityResultEvent;
import cn.ixtavel.cashregister.bean.EventBusBean.OverLayEvent;
import cn.ixtavel.cashregister.bean.pb.ConnectMsg;
import cn.ixtavel.cashregister.dialog.LogoutDialog;
import cn.ixtavel.cashregister.dialog.NewVersionMsgDialog;
import cn.ixtavel.cashregister.dialog.RequestAuthDialog;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.fragment.BookListAndDetailFragment;
import cn.ixtavel.cashregister.fragment.BusinessSummaryFragment;
import cn.ixtavel.cashregister.fragment.JoinFragment;
import cn.ixtavel.cashregister.fragment.MoreFragment;
import cn.ixtavel.cashregister.fragment.SoldoutFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeliveryControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.DeskOrderDetailControllerFragment;
import cn.ixtavel.cashregister.fragment.controllerfragment.OrderListControllerFragment;
import cn.ixtavel.cashregister.http.httpRequest.CommonHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.CommonUpdateListener;
import cn.ixtavel.cashregister.service.CheckIsHaveDownloadLastestVersionService;
import cn.ixtavel.cashregister.utils.Constant;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.UpdateConstant;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 主界面：八个标签页（桌台、订单、外卖、预订、沽清、营业汇总、交接班、更多）
 */
@RuntimePermissions
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The TAB_ constants index both TAB_IDS and tabs; for example, TAB_DELIVERY = 2 selects
     * tv_tab_delivery and DeliveryControllerFragment.
     */
    public static final int TAB_DESK = 0;
    public static final int TAB_ORDER = 1;
    public static final int TAB_DELIVERY = 2;
    public static final int TAB_BOOK = 3;

    /**
     * Parallel to tabs: the button at position i shows tabs[i]. A new tab needs an entry at the
     * same position in both arrays.
     */
    private static final int[] TAB_IDS = {R.id.tv_tab_desk, R.id.tv_tab_order, R.id.tv_tab_delivery,
            R.id.tv_tab_book, R.id.tv_tab_soldout, R.id.tv_tab_summary, R.id.tv_tab_join, R.id.tv_tab_more};

    /**
     * Created once per activity and reused on every switch, so a tab keeps its state while another
     * tab is shown.
     */
    private final BaseFragment[] tabs = {new DeskControllerFragment(), new OrderListControllerFragment(),
            new DeliveryControllerFragment(), new BookListAndDetailFragment(), new SoldoutFragment(),
            new BusinessSummaryFragment(), new JoinFragment(), new MoreFragment()};
    /**
     * Filled in onCreate from TAB_IDS in the same order, and its selection state mirrors
     * currentTab.
     */
    private TextView[] tabViews = new TextView[TAB_IDS.length];
    private TextView tvNetError;
    /**
     * -1 means no tab has been shown yet, which keeps the first switchTab from resetting a
     * previous tab.
     */
    private int currentTab = -1;

    /**
     * Registered in onCreate with an explicit filter, so only the five actions tested below arrive
     * here.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Constant.IS_OPNE_BOOK_FUN.equals(action)) {
                showBookTab();
            } else if (Constant.SHOW_NET_ERRO.equals(action)) {
                tvNetError.setVisibility(View.VISIBLE);
            } else if (Constant.HIDE_NET_ERRO.equals(action)) {
                tvNetError.setVisibility(View.GONE);
            } else if (Constant.OPNE_ORDER_DETAIL.equals(action)) {
                if ("1".equals(intent.getStringExtra("isTakeOut"))) {//外卖订单
                    switchTab(TAB_DELIVERY);
                    if (tabs[TAB_DELIVERY].isAdded()) {//首次打开时外卖页尚未创建，其列表默认即显示第一个标签
                        ((DeliveryControllerFragment) tabs[TAB_DELIVERY]).setTurnToNewOrder();
                    }
                } else {
                    // For a non-delivery order, the order detail opens inside the desk tab.
                    openOrder(intent.getStringExtra("orderId"), false);
                }
            } else if (Constant.SURE_ORDER.equals(action)) {
                // Same route as an order detail, but it opens the detail in confirm mode
                // (isSureOrder true).
                openOrder(intent.getStringExtra("orderId"), true);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tvNetError = (TextView) findViewById(R.id.tv_net_error);
        for (int i = 0; i < TAB_IDS.length; i++) {
            tabViews[i] = (TextView) findViewById(TAB_IDS[i]);
            tabViews[i].setOnClickListener(this);
        }
        // Sets the booking tab's visibility before the first switch, so the tab bar is final when
        // the desk tab appears.
        showBookTab();
        switchTab(TAB_DESK);
        // A pending sync result is reported once, and the flag is cleared so a later onCreate does
        // not repeat the toast.
        if (GlobalContext.isIsSync()) {//手动同步后重启回到主界面
            UITools.Toast(GlobalContext.isIsSyncSucceed() ? "同步成功" : "部分数据同步失败，请检查您的网络");
            GlobalContext.setIsSync(false);
        }
        EventBus.getDefault().register(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.IS_OPNE_BOOK_FUN);
        filter.addAction(Constant.SHOW_NET_ERRO);
        filter.addAction(Constant.HIDE_NET_ERRO);
        filter.addAction(Constant.OPNE_ORDER_DETAIL);
        filter.addAction(Constant.SURE_ORDER);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked id against every tab id, so only a view from TAB_IDS triggers a
        // switch.
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                switchTab(i);
            }
        }
    }

    /**
     * 切换标签页：再次点击当前标签回到其首页；离开的标签页在其页面允许时回到首页，否则保留当前页面（如购物车未提交）
     */
    public void switchTab(int index) {
        // Tapping the tab that is already shown only returns that tab to its home page. No
        // fragment transaction runs and the selection is unchanged.
        if (index == currentTab) {
            tabs[index].homeStatus();
            return;
        }
        // The tab being left is reset only when it and all its visible child pages agree;
        // otherwise it keeps its current page, such as a cart that has not been submitted.
        if (currentTab >= 0 && backToHome(tabs[currentTab])) {
            tabs[currentTab].homeStatus();
        }
        switchFragment(R.id.fl_main, tabs[index]);
        // Example: when switching from desk (0) to order (1), only tabViews[1] ends up selected,
        // and currentTab then becomes 1.
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setSelected(i == index);
        }
        currentTab = index;
    }

    /**
     * Returns true only if the fragment is attached, allows a reset, and each visible BaseFragment
     * child (checked recursively) also allows one. Hidden children and children of other types do
     * not block the reset.
     */
    private boolean backToHome(BaseFragment fragment) {
        if (!fragment.isAdded() || !fragment.backToHomeWhenChangeTable()) {
            return false;
        }
        for (android.support.v4.app.Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof BaseFragment && child.isVisible() && !backToHome((BaseFragment) child)) {
                return false;
            }
        }
        return true;
    }

    private void showBookTab() {
        // Reads Constant.isOpenBook() each time, so the IS_OPNE_BOOK_FUN broadcast can show or
        // hide the tab while the screen is open.
        tabViews[TAB_BOOK].setVisibility(Constant.isOpenBook() ? View.VISIBLE : View.GONE);
    }

    private void openOrder(String orderId, boolean isSureOrder) {
        // The desk tab must be current before its child container can take the detail page.
        switchTab(TAB_DESK);
        DeskControllerFragment deskFragment = (DeskControllerFragment) tabs[TAB_DESK];
        // The desk fragment may not be attached yet on this pass (for example, the first time it
        // is opened). In that case no detail is opened.
        if (!deskFragment.isAdded()) {
            return;
        }
        // The detail is pushed into the desk tab's own fl_fragment container and back stack, so
        // back returns to the desk page. commitAllowingStateLoss does not throw if a broadcast
        // arrives after the state has been saved.
        deskFragment.getChildFragmentManager().beginTransaction()
                .add(R.id.fl_fragment, DeskOrderDetailControllerFragment.newInstance(orderId, false, isSureOrder))
                .addToBackStack(DeskOrderDetailControllerFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Runs on the main thread, and it reacts only to TURN_TO_ORDER_LIST; other message types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMsg(EventBusMsg msg) {
        if (Constant.EventBusStr.TURN_TO_ORDER_LIST.equals(msg.getMsgType())) {
            switchTab(TAB_ORDER);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverLayEvent(OverLayEvent event) {
        String type = event.getMsgType();
        if (Constant.EventBusStr.REQUEST_AUTH.equals(type)) {
            // msgContent 为 "ip|identifier"
            String[] content = event.getMsgContent().split("\\|");
            // For example, content "x|7" gives ip "x" and identifier 7. The '|' is escaped because
            // split takes a regex. Content without '|', or with a non-integer after it, throws
            // here.
            RequestAuthDialog dialog = new RequestAuthDialog(this);
            dialog.setIp(content[0]);
            dialog.setIdentifier(Integer.parseInt(content[1]));
            dialog.setConnect((ConnectMsg.Connect) event.getMsgObj());
            dialog.show();
        } else if (Constant.EventBusStr.DIALOG_FOR_UPDATE_APP_LOW.equals(type)
                || Constant.EventBusStr.DIALOG_FOR_UPDATE_APP_HIGH.equals(type)) {
            // Both the low and the high update events open the same dialog, and only
            // DIALOG_FOR_UPDATE_APP_HIGH makes it high priority.
            showNewVersionDialog(Constant.EventBusStr.DIALOG_FOR_UPDATE_APP_HIGH.equals(type));
        } else if (Constant.EventBusStr.DIALOG_FOR_NOTICE_ARRIVE_ACCOUNT_TIME.equals(type)) {
            new SmallerCommonDialog(this, new SmallerCommonDialog.ButtonClickedListener() {
                @Override
                public void onCancelOrConfirm(int cancelOrConfirm) {
                    // Only a result of 1 (the "查看订单" choice) moves to the order tab. The other
                    // button just closes the dialog.
                    if (cancelOrConfirm == 1) {
                        switchTab(TAB_ORDER);
                    }
                }
            }, "提示", "已到结账时间，还有" + event.getMsgContent() + "个订单未结账", "知道了", "查看订单").show();
        }
    }

    /**
     * 新版本已下载：低优先级可忽略本版本，高优先级只能安装
     */
    private void showNewVersionDialog(final boolean isHigh) {
        new NewVersionMsgDialog(this, new NewVersionMsgDialog.ButtonClickedListener() {
            @Override
            public void buttonClick(int leftOrRight) {
                // A high-priority update installs on either button. A low-priority one installs
                // only when the listener reports 1.
                if (leftOrRight == 1 || isHigh) {
                    MainActivityPermissionsDispatcher.requestPermissionWithPermissionCheck(MainActivity.this);
                } else {
                    // Ignoring stores the downloaded update's version code under the service's
                    // VERSION_NOT_NOTIF_KEY.
                    PreferenceUtils.getInstance(MainActivity.this).save(CheckIsHaveDownloadLastestVersionService.VERSION_NOT_NOTIF_KEY,
                            UpdateUtils.getUpdateMsg(UpdateConstant.VERSION_CODE));
                }
            }
        }, UpdateUtils.getUpdateMsg(UpdateConstant.UPDATE_TITLE), R.layout.layout_new_version_msg,
                UpdateUtils.getUpdateMsg(UpdateConstant.UPDATE_DECRIBLE),
                isHigh ? "立即安装" : "忽略此版本", isHigh ? "" : "立即安装").show();
    }

    /**
     * 安装已下载的新版本（需要存储权限）
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    void requestPermission() {
        // The generated dispatcher calls this only after WRITE_EXTERNAL_STORAGE is granted, so it
        // must not be private.
        UpdateUtils.install(UpdateConstant.APK_FILE_LABEL, this);
    }

    @OnShowRationale("android.permission.WRITE_EXTERNAL_STORAGE")
    void showWhyWrite(PermissionRequest request) {
        String[] dialogMsg = new String[]{getString(R.string.storage_permission_warn), "取消", "知道了"};
        // The rationale dialog receives the PermissionRequest, so the user's choice can resume or
        // cancel the pending request.
        UITools.showPermissionDialog(this, request, false, null, dialogMsg, "请授权存储权限");
    }

    @OnNeverAskAgain("android.permission.WRITE_EXTERNAL_STORAGE")
    void gotoSettingWrite() {
        String[] dialogMsg = new String[]{getString(R.string.storage_permission_warn_again), "取消", "去设置"};
        // No request is passed here because the system will not ask again; this dialog's button
        // points the user to settings instead.
        UITools.showPermissionDialog(this, null, true, null, dialogMsg, "请授权存储权限");
    }

    @OnPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")
    void requestPermissionDenied() {
        UITools.makeToast("申请权限失败", this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result to the dispatcher, which then calls requestPermission or
        // one of the denied handlers. Without this call the install never runs after the prompt.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-posts every activity result on EventBus tagged "GeneralSettingFragment", for
        // subscribers that cannot receive it directly.
        EventBus.getDefault().post(new OnActivityResultEvent("GeneralSettingFragment", requestCode, resultCode, data));
    }

    /**
     * 退出登录：先展示本班次收银汇总，确认后退出
     */
    public void exitLogin() {
        new LogoutDialog(this, new CommonUpdateListener() {
            @Override
            public void update() {
                // The activity finishes only when the dialog reports an update through this
                // callback.
                finish();
            }
        }).show();
    }

    /**
     * 交接班后直接退出登录
     */
    public void logout() {
        CommonHttpRequest.logout(new CommonListener() {
            @Override
            public void response(Object o) {
                // Only return code "00", compared case-insensitively, counts as success. A
                // non-null failure shows its message, and a null response does nothing.
                if (o != null && "00".equalsIgnoreCase(((BaseInfo) o).getReturnCode())) {
                    Map<String, String> preferenceMap = new HashMap<>();
                    // Stored credentials and the session are overwritten with empty strings, so
                    // the login screen starts with no saved login.
                    preferenceMap.put("login_Name", "");
                    preferenceMap.put("login_password", "");
                    preferenceMap.put("sessionId", "");
                    new LoginValueUtils().saveInfosByMap(preferenceMap);
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                } else if (o != null) {
                    UITools.Toast(((BaseInfo) o).getReturnMsg());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The helper gets the first chance at back presses, and the default back runs only when it
        // returns false.
        if (!BackHandlerHelper.handleBackPress(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate, before super.onDestroy.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
