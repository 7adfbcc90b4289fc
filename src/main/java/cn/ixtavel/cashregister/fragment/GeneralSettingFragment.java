/*
 * Runs the general settings screen: it shows the device IP, a new-version badge, and entries that
 * open child screens or start a factory reset. Child screens are added to the child fragment stack
 * inside fl_fragment while the main settings list is hidden, and update() or a back press reverses
 * this. Reset either wipes data at once or first starts SyncDataActivity with request code 3. That
 * result comes back as an EventBus OnActivityResultEvent, and the wipe runs only if the upload
 * reports success. EventBus and the version broadcast receiver are registered in onCreateView and
 * released in onDestroyView.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.activity.SyncDataActivity;
import cn.ixtavel.cashregister.application.BackHandlerHelper;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.EventBusBean.OnActivityResultEvent;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.greendao.DaoMaster;
import cn.ixtavel.cashregister.dialog.SmallerCommonDialog;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.receiver.HaveNewVersionReceiver;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.udp.UdpServer;
import cn.ixtavel.cashregister.server.udp.WifiUtils;
import cn.ixtavel.cashregister.sync.AutoSyncDataService;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通用设置
 */
public class GeneralSettingFragment extends BaseFragment implements BackHandlerHelper.FragmentBackListener {

    /**
     * Badge for a newer version, set by the local check, the server check and the broadcast
     * receiver.
     */
    @BindView(R.id.iv_have_new_version)
    ImageView ivHaveNewVersion;

    /**
     * Main settings list, hidden while a child screen is open; onBackPressed reads its visibility
     * to tell whether a child screen is showing.
     */
    @BindView(R.id.ll_general_setting)
    LinearLayout llGeneralSetting;

    @BindView(R.id.txt_ip)
    TextView txtIp;

    /**
     * Last server response whose return code was "01"; it is written only in isHaveNewVersion.
     */
    VersionInfo versionInfo;

    /**
     * Kept in a field so onDestroyView can unregister the same instance that was registered.
     */
    private HaveNewVersionReceiver haveNewVersionReceiver;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_setting, null);
        ButterKnife.bind(this, view);
        // EventBus throws if one subscriber is registered twice, so the check keeps a re-created
        // view from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        registerCheckHaveNewVersionReceiver();

        // The local check runs first so the badge reflects the stored downloaded version before
        // the asynchronous server answer arrives.
        isLocalHaveNewVersion();

        isHaveNewVersion();

        String ip = WifiUtils.getIpAddress(GlobalContext.getInstance());
        txtIp.setText(ip);
        return view;
    }

    @OnClick(R.id.rl_check_update)
    public void checkUpdate() {
        llGeneralSetting.setVisibility(View.GONE);
        replaceFragmentItem(new CheckToUpDateFragment());
    }

    /**
     * 新消息提醒设置
     */
    @OnClick(R.id.rl_new_msg_setting)
    public void newMsgSetting() {
        llGeneralSetting.setVisibility(View.GONE);
        replaceFragmentItem(new NewMessageSettingFragment());
    }

    /**
     * 恢复出厂设置
     */
    @OnClick(R.id.rl_reset)
    public void reset() {
        // Button 0 ("erase now") wipes data at once. Button 1 starts SyncDataActivity with mode 3
        // and request code 3 on the host activity, and the wipe is left to the onActivityResult
        // subscriber.
        SmallerCommonDialog
                dialog = new SmallerCommonDialog(getHoldingActivity(), new SmallerCommonDialog.ButtonClickedListener() {
            @Override
            public void onCancelOrConfirm(int cancelOrConfirm) {
                if (cancelOrConfirm == 0) {
                    clearUserData();
                } else if (cancelOrConfirm == 1) {
                    getActivity().startActivityForResult(SyncDataActivity.newIntent(3), 3);
                }
            }
        }, "营业数据还未上传至云端", "如果现在抹掉，存储在您设备上的数据将会丢失，\n建议上传后再抹掉", "立即抹掉", "上传后抹掉", true, false);
        dialog.show();
    }

    /**
     * The activity result reaches this fragment as an event, so events for other target names are
     * dropped. Request code 3 and result code -1 (Activity.RESULT_OK) are needed, and the data
     * must carry isSuccess=true. A missing extra or false leaves all data in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityResult(OnActivityResultEvent resultEvent) {
        if (!resultEvent.getTargetName().equals(GeneralSettingFragment.class.getSimpleName())) {
            return;
        }

        if (resultEvent.getRequestCode() == 3 && resultEvent.getResultCode() == -1) {
            Intent data = resultEvent.getData();
            if (null != data && data.hasExtra("isSuccess") && data.getBooleanExtra("isSuccess",false)){
                clearUserData();
            }
        }
    }

    /**
     * The device record is restored and the servers, polling tasks and services are stopped before
     * the preferences and tables are wiped, so nothing still running uses them during the wipe.
     * GlobalContext.reset comes last, after storage is empty.
     */
    public void clearUserData() {
        //清除Device
        LoginHttpRequest.restoreDevice();
        //停止服务器
        GGMOServerManager.getInstance().stopServer();
        UdpServer.getInstance().close();
        //移除定时任务
        GlobalContext.getInstance().stopPollingService(GlobalContext.getInstance(), AutoSyncDataService.class);
        // 停止自动同步数据服务
        GlobalContext.getInstance().stopService(new Intent(GlobalContext.getInstance(), AutoSyncDataService.class));
        //停止自动连接热敏打印机
        GlobalContext.getInstance().stopPollingService(GlobalContext.getInstance(), GlobalConnectionService.class);
        GlobalContext.getInstance().stopService(new Intent(GlobalContext.getInstance(), GlobalConnectionService.class));
        //清除所有sp
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        loginValueUtils.deleteAllInfos(true);
        PreferenceUtils preferenceUtils = new PreferenceUtils(GlobalContext.getInstance());
        preferenceUtils.deletePreferences();
        //清除数据库
        DaoMaster daoMaster = DBManager.getDaoMaster();
        // Tables are dropped (if they exist) and created again (if missing), so the schema is
        // still there afterwards, only empty.
        DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
        DaoMaster.createAllTables(daoMaster.getDatabase(), true);
        GlobalContext.getInstance().reset();
    }

    @OnClick(R.id.tv_back)
    public void back() {
        // This fragment does not pop itself; the parent screen handles this event.
        EventBus.getDefault().post(new EventBusMsg("more_fragment_back_event"));
    }

    /**
     * 子Fragment回调
     */
    public void update() {
        // Makes the list visible again and pops the top child screen; onBackPressed calls this
        // when a child is open.
        llGeneralSetting.setVisibility(View.VISIBLE);
        getChildFragmentManager().popBackStack();
    }


    /**
     * Each child is added under its class simple name as both tag and back-stack name.
     * commitAllowingStateLoss lets the commit go through even after state is saved. A null
     * fragment adds nothing, but the list is still hidden.
     */
    public void replaceFragmentItem(BaseFragment fragment) {
        // 添加到fragment栈
        if (null != fragment) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName()).commitAllowingStateLoss();
        }
        llGeneralSetting.setVisibility(View.GONE);
    }

    private void registerCheckHaveNewVersionReceiver() {
        haveNewVersionReceiver = new HaveNewVersionReceiver();
        // 注册升级的监听
        haveNewVersionReceiver.setListener(new HaveNewVersionReceiver.HaveNewVersionListener() {
            @Override
            public void onHaveNewVersion(int haveNewVersion) {
                // 1 shows the badge; any other value hides it.
                if (haveNewVersion == 1) {
                    ivHaveNewVersion.setVisibility(View.VISIBLE);
                } else {
                    ivHaveNewVersion.setVisibility(View.GONE);
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("have.new.version");
        getActivity().registerReceiver(haveNewVersionReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        // Both registrations from onCreateView are undone before the base class tears down the
        // view.
        getActivity().unregisterReceiver(haveNewVersionReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public boolean onBackPressed() {
        // GONE means a child screen is open, so the press is consumed by closing it. Returning
        // false lets the host handle back.
        if (llGeneralSetting.getVisibility() == View.GONE) {
            update();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the server for version info and acts only on a non-null reply with return code "01".
     * The installed "3.0.2", the stored downloaded version and the server version have their dots
     * removed and are compared as integers, with empty strings treated as "0". The badge is hidden
     * only when 302 is at least both. For example, server "3.1.0" gives 310 > 302, so the badge
     * shows. A parse failure is caught and leaves the badge unchanged.
     */
    public void isHaveNewVersion() {
        UpdateUtils.isHaveUpdate(new CommonListener<VersionInfo>() {
            @Override
            public void response(VersionInfo downVersionIn) {
                if ((downVersionIn != null) && ("01".equals(downVersionIn.getReturnCode()))) {
                    try {
                        versionInfo = downVersionIn;
                        String netVersionCode = versionInfo.getNewVersion().replace(".", "");
                        String versioncode = "3.0.2".replace(".", "");
                        String downVersioncode = UpdateUtils.getUpdateMsg("version_code").replace(".", "");
                        if (TextUtils.isEmpty(downVersioncode)) downVersioncode = "0";
                        if (TextUtils.isEmpty(netVersionCode)) netVersionCode = "0";
                        if ((Integer.parseInt(versioncode) >= Integer.parseInt(downVersioncode)) && (Integer.parseInt(versioncode) >= Integer.parseInt(netVersionCode))) {
                            ivHaveNewVersion.setVisibility(View.GONE);
                        } else {
                            if (ivHaveNewVersion != null)
                                ivHaveNewVersion.setVisibility(View.VISIBLE);
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }

        }, getTagCanCancelRequest());
    }

    /**
     * Compares the installed "3.0.2" (302) only with the stored downloaded version. A stored
     * "3.0.5" gives 305 > 302, so the badge shows; nothing stored gives "0", so the badge is
     * hidden.
     */
    public void isLocalHaveNewVersion() {
        String netVersionCode = "3.0.2".replace(".", "");
        String downVersioncode = UpdateUtils.getUpdateMsg("version_code").replace(".", "");
        if (TextUtils.isEmpty(downVersioncode)) downVersioncode = "0";
        //显示新版本提示
        if (Integer.parseInt(netVersionCode) >= Integer.parseInt(downVersioncode)) {
            ivHaveNewVersion.setVisibility(View.GONE);
        } else {
            if (ivHaveNewVersion != null)
                ivHaveNewVersion.setVisibility(View.VISIBLE);
        }
    }

}
