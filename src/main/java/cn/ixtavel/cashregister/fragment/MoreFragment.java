/*
 * Settings hub: a menu panel whose entries either open a child fragment in fl_item while hiding
 * the menu, or trigger logout, data sync or the cash drawer. Three sources update its views while
 * the view exists: EventBus messages, a broadcast receiver for "have.new.version", and a network
 * update check. onCreateView registers the bus and the receiver, and onDestroyView must unregister
 * both. onBackPressed and homeStatus pop the child back stack and show the menu again. The
 * new-version badge comes from comparing the built-in version with a downloaded one and with the
 * server's.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.MainActivity;
import cn.ixtavel.cashregister.activity.SyncDataActivity;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.hardware.ManufactureUtils;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.receiver.HaveNewVersionReceiver;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.CustomerUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UpdateUtils;
import cn.ixtavel.cashregister.view.IDeviceView;
import cn.ixtavel.cashregister.view.autolayout.QNRelativeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreFragment extends LazyFragment implements BackHandlerHelper.FragmentBackListener {

    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.fl_item)
    FrameLayout flItem;
    @BindView(R.id.iv_have_new_version)
    ImageView ivHaveNewVersion;
    @BindView(R.id.rl_reserve_setting) RelativeLayout rl_reserve_setting;
    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_get_money_way) TextView tv_get_money_way;
    @BindView(R.id.rl_customer_display) QNRelativeLayout rlCustomerDisplay;
    VersionInfo versionInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more, null);
        ButterKnife.bind(this, view);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A new receiver is created on each view creation and unregistered in onDestroyView.
        registerCheckHaveNewVersionReceiver();
        initView();
        // The local check runs first, so the badge reflects a downloaded package before the
        // network reply arrives.
        isLocalHaveNewVersion();
        isHaveNewVersion();
        return view;
    }

    private void initView() {
        tv_get_money_way.setText(CommonUtils.isDeskOrderMode()? "桌台点餐模式" : "收银台点餐模式");
        String userName = new LoginValueUtils().getUserName();
        if (!TextUtils.isEmpty(userName)) {
            tvUserName.setText(userName);
        }
        // The reservation row appears only when tables are distinguished; handleMSG reapplies the
        // same rule on table-update events.
        if(!new LoginValueUtils().getIsDistinguishTable()){
            rl_reserve_setting.setVisibility(View.GONE);
        }else {
            rl_reserve_setting.setVisibility(View.VISIBLE);
        }
        // This only ever makes the row visible, so its hidden default must come from the layout.
        if (CustomerUtils.getDisplay(GlobalContext.getInstance()) != null) {
            rlCustomerDisplay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private HaveNewVersionReceiver haveNewVersionReceiver;

    private void registerCheckHaveNewVersionReceiver() {
        haveNewVersionReceiver = new HaveNewVersionReceiver();
        haveNewVersionReceiver.setListener(new HaveNewVersionReceiver.HaveNewVersionListener() {
            @Override
            public void onHaveNewVersion(int type) {
                // Type 1 shows the badge; any other value hides it.
                if (type == 1) {
                    ivHaveNewVersion.setVisibility(View.VISIBLE);
                } else {
                    ivHaveNewVersion.setVisibility(View.GONE);
                }
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("have.new.version");
        // The receiver is registered on the activity, so onDestroyView must unregister it from
        // that same activity.
        getActivity().registerReceiver(haveNewVersionReceiver, filter);
    }

    @OnClick({R.id.rl_desk_setting, R.id.rl_business_mode, R.id.rl_print_setting,
            R.id.rl_general_setting, R.id.rl_reserve_setting,R.id.tv_loginOut,R.id.rl_sync_data,R.id.rl_open_box,
            R.id.rl_customer_display})
    public void setting(View v) {
        // Each settings row opens a new fragment instance every time it is clicked.
        switch (v.getId()) {
            case R.id.rl_customer_display://客显设置

                replaceFragmentItem(new CustomerDisplayFragment());
                break;
            case R.id.rl_reserve_setting://预订设置
                replaceFragmentItem(new BookSettingFragment());
                break;
            case R.id.rl_desk_setting://桌台设置
                replaceFragmentItem(new DeskSettingFragment());
                break;
            case R.id.rl_business_mode://营业模式设置
                replaceFragmentItem(new BusinessSettingFragment());
                break;
            case R.id.rl_print_setting://打印设置
                replaceFragmentItem(new PrintSettingFragment());
                break;
            case R.id.rl_general_setting://更多 设置
                replaceFragmentItem(new GeneralSettingFragment());
                break;
            case R.id.tv_loginOut://退出登录
                // The cast assumes the host is MainActivity; the null check covers only a detached
                // fragment.
                MainActivity mainActivity = ((MainActivity) getActivity());
                if (mainActivity != null)
                    mainActivity.exitLogin();
                break;
            case R.id.rl_sync_data:
                getActivity().startActivity(SyncDataActivity.newIntent(2));
                break;
            case R.id.rl_open_box:
                // Both callbacks are empty, so no message from the drawer operation reaches the
                // user.
                ManufactureUtils.openCashBox(new IDeviceView() {
                    @Override
                    public void toast(String msg) {

                    }

                    @Override
                    public void displayInfo(String msg) {

                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMSG(EventBusMsg eventBusMsg) {
        // The back event restores the menu and pops one child. The two table events reapply the
        // reservation-row rule, and "update_order_mode" refreshes the mode label. Other message
        // types are ignored.
        if ("more_fragment_back_event".equals(eventBusMsg.getMsgType())) {
            llMore.setVisibility(View.VISIBLE);
            getChildFragmentManager().popBackStack();
        }else if("update_first_table_and_dialog".equals(eventBusMsg.getMsgType())||"update_first_table".equals(eventBusMsg.getMsgType())){
            if(!new LoginValueUtils().getIsDistinguishTable()){
                rl_reserve_setting.setVisibility(View.GONE);
            }else {
                rl_reserve_setting.setVisibility(View.VISIBLE);
            }
        }else if("update_order_mode".equals(eventBusMsg.getMsgType())){
            tv_get_money_way.setText(CommonUtils.isDeskOrderMode()? "桌台点餐模式" : "收银台点餐模式");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(haveNewVersionReceiver);
    }

    //切换Fragment
    public void replaceFragmentItem(BaseFragment baseFragment) {

        if (baseFragment != null) {
            // add is used rather than replace, so the child is stacked in fl_item, and the class
            // simple name serves as both tag and back-stack name. commitAllowingStateLoss lets the
            // commit proceed after the state is saved; the transaction is then not restored.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fl_item, baseFragment, baseFragment.getClass().getSimpleName())
                    .addToBackStack(baseFragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
        // The menu is hidden even when baseFragment is null.
        llMore.setVisibility(View.GONE);
    }

    //处理返回事件
    @Override
    public boolean onBackPressed() {

        FragmentManager fragmentManager = getChildFragmentManager();

        // A child that handles back itself takes priority.
        if (BackHandlerHelper.isChildConsumeBack(fragmentManager)) {
            return true;
        }

        // Only a stack of exactly one entry is popped here. With zero or several entries this
        // returns false, leaving back handling to the caller.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            fragmentManager.popBackStack();
            llMore.setVisibility(View.VISIBLE);
            return true;
        }

        return false;
    }

    @Override
    public void homeStatus() {
        // This resets without checking the stack; popBackStack on an empty stack does nothing.
        llMore.setVisibility(View.VISIBLE);
        getChildFragmentManager().popBackStack();
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 检查是否有新的版本
     */
    public void isHaveNewVersion() {
        // The reply is used only when its return code is "01". Versions are compared by dropping
        // the dots and parsing as integers. For example, the built-in "3.0.2" becomes 302 and a
        // server "3.1.0" becomes 310; since 302 < 310, the badge shows. Empty strings become 0. A
        // non-numeric value throws NumberFormatException, which is caught and printed, leaving the
        // badge as it was.
        UpdateUtils.isHaveUpdate(new CommonListener<VersionInfo>() {
            @Override
            public void response(VersionInfo resp) {
                if (resp != null && "01".equals(resp.getReturnCode())) {
                    try {
                        versionInfo = resp;
                        String netVersionCode = versionInfo.getNewVersion().replace(".", "");
                        String versioncode = "3.0.2".replace(".", "");
                        String downVersioncode = UpdateUtils.getUpdateMsg("version_code").replace(".", "");
                        if (TextUtils.isEmpty(downVersioncode)) {
                            downVersioncode = "0";
                        }
                        if (TextUtils.isEmpty(netVersionCode)) {
                            netVersionCode = "0";
                        }
                        if (Integer.parseInt(versioncode) < Integer.parseInt(downVersioncode) || Integer.parseInt(versioncode) < Integer.parseInt(netVersionCode)) {
                            if (ivHaveNewVersion != null)
                                ivHaveNewVersion.setVisibility(View.VISIBLE);
                        } else ivHaveNewVersion.setVisibility(View.GONE);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, getTagCanCancelRequest());
    }

    /**
     * This uses the same dot-stripping comparison, but only against the version stored by
     * UpdateUtils under "version_code". For example, a stored "3.0.3" gives 303 > 302 and shows
     * the badge.
     */
    public void isLocalHaveNewVersion() {
        String versioncode = "3.0.2".replace(".", "");
        String downVersioncode = UpdateUtils.getUpdateMsg("version_code").replace(".", "");
        if (TextUtils.isEmpty(downVersioncode)) {
            downVersioncode = "0";
        }

        if (Integer.parseInt(versioncode) < Integer.parseInt(downVersioncode)) {
            if (ivHaveNewVersion != null)
                ivHaveNewVersion.setVisibility(View.VISIBLE);
        } else ivHaveNewVersion.setVisibility(View.GONE);


    }


}
