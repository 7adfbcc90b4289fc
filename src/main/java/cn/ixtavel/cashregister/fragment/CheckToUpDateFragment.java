/*
 * Shows the update-check screen. When the view is created it plays a checking animation and asks
 * UpdateUtils whether a newer version exists. It then switches to either an update button or an
 * up-to-date notice, and broadcasts the outcome under the action "have.new.version". Tapping the
 * button installs an already downloaded package, or goes through the storage-permission flow in
 * CheckToUpDateFragmentPermissionsDispatcher and then binds DownLoadService to download. Progress
 * from the service listener and the EventBus finish event are posted to one Handler that drives
 * the button, while an EventBus failure event resets the button directly. onDestroyView tears down
 * the handler, the EventBus registration and the service binding.
 */
package cn.ixtavel.cashregister.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.service.DownLoadService;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.UpdateUtils;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 检查更新
 */
@RuntimePermissions
public class CheckToUpDateFragment extends BaseFragment {
    /**
     * Message code for download progress, with the value in arg1: 100 means finished, -1 means
     * failed, and any other value means still downloading. Message code 0 is used separately to
     * fill in the new-version display.
     */
    private static final int UPDATE_PROGRESS = 0x01;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_update)
    ImageView ivUpdate;
    @BindView(R.id.check_process)
    ImageView check_process;
    @BindView(R.id.tv_check_download)
    TextView tvCheckDownload;
    @BindView(R.id.tv_no_version_now)
    TextView tv_no_version_now;
    @BindView(R.id.tv_version_now)
    TextView tvVersionNow;
    @BindView(R.id.ll_business_mode)
    QNLinearLayout llBusinessMode;
    @BindView(R.id.ll_check_have_new)
    QNLinearLayout ll_check_have_new;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which makes every
     * bound view field null again.
     */
    Unbinder unbinder;
    /**
     * Created by initHander in onCreateView and set to null in onDestroyView. Every sender checks
     * it for null, so service or EventBus callbacks that arrive after the view is gone are
     * dropped.
     */
    private Handler handler;
    /**
     * Set only when the check returns code "01". While it is null, the download button shows the
     * network-error toast instead of downloading.
     */
    private VersionInfo versionInfo;
    private DownLoadService.DownBinder downBinder;
    /**
     * True from bindService in downApk until unbindService in onDestroyView, so unbinding is
     * attempted only for a binding that was made.
     */
    private boolean isConed;
    /**
     * On connection, registers a listener on the service's binder that wraps each progress integer
     * in an UPDATE_PROGRESS message. The view changes therefore happen in the handler, on the
     * thread that created it.
     */
    private ServiceConnection con = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            downBinder = (DownLoadService.DownBinder) service;
            if (downBinder != null) {
                downBinder.getBinder().setListener(new CommonListener<Integer>() {
                    @Override
                    public void response(Integer integer) {
                        Message message = new Message();
                        message.what = UPDATE_PROGRESS;
                        message.arg1 = integer;
                        if (handler != null) {
                            handler.sendMessage(message);
                        }
                    }
                });
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            downBinder = null;
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_update, null);
        unbinder = ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //显示当前版本号
        tvVersionNow.setText("牛牛收银v3.0.2");
        // The handler must exist before the check starts, because the check's callback posts
        // message 0 to it.
        initHander();
        Glide.with(this).load("file:///android_asset/check_new.gif").into(check_process);
        // Shows the checking panel and hides the result panel until the check answers; the
        // callback swaps them back.
        if (ll_check_have_new != null && llBusinessMode != null) {
            ll_check_have_new.setVisibility(View.VISIBLE);
            llBusinessMode.setVisibility(View.GONE);
        }
        UpdateUtils.isHaveUpdate(new CommonListener<VersionInfo>() {
            @Override
            public void response(VersionInfo versionInfo) {

                // The broadcast is sent in every branch. IS_HAVE_NEW_VERSION is 1 when a newer
                // version exists and 0 otherwise, and it is absent when the result is null.
                Intent intent = new Intent("have.new.version");
                if (ll_check_have_new != null && llBusinessMode != null) {
                    ll_check_have_new.setVisibility(View.GONE);
                    llBusinessMode.setVisibility(View.VISIBLE);
                }
                if (versionInfo != null) {
                    // "01" marks that a newer version exists; any other return code is treated as
                    // already up to date.
                    if ("01".equals(versionInfo.getReturnCode())) {
                        // Message 0 makes the handler show the new version number and icon, and
                        // choose the button text.
                        handler.sendEmptyMessage(0);
                        CheckToUpDateFragment.this.versionInfo = versionInfo;
                        intent.putExtra("IS_HAVE_NEW_VERSION", 1);
                        tv_no_version_now.setVisibility(View.GONE);
                        tvCheckDownload.setVisibility(View.VISIBLE);
                        tvCheckDownload.setText("立即更新");
                    } else {
                        intent.putExtra("IS_HAVE_NEW_VERSION", 0);
                        tvCheckDownload.setVisibility(View.GONE);
                        tvVersionNow.setText("牛牛收银v3.0.2");
                        tv_no_version_now.setVisibility(View.VISIBLE);
                        ivUpdate.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.is_lastest));
                    }
                } else {
                    // A null result is reported as a network error, and the panels are still
                    // switched.
                    UITools.Toast("网络异常");
                }
                getContext().sendBroadcast(intent);
            }
        }, getTagCanCancelRequest());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Queued messages are removed and the handler is nulled, so no pending update touches
        // views after unbind.
        handler.removeMessages(UPDATE_PROGRESS);
        handler.removeMessages(0);
        handler = null;
        EventBus.getDefault().unregister(this);
        // The guard prevents calling unbindService when no binding was made.
        if (isConed) {
            getContext().unbindService(con);
            isConed = false;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_check_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Requires the parent fragment to be a GeneralSettingFragment; its update()
                // handles going back.
                GeneralSettingFragment generalSettingFragment = ((GeneralSettingFragment) getParentFragment());
                generalSettingFragment.update();
                break;
            case R.id.tv_check_download:
                if (versionInfo != null) {
                    String tempPriority;
                    // An empty force-update value defaults to "0" before being parsed as the
                    // priority passed to isInstanll.
                    if (TextUtils.isEmpty(versionInfo.getForceUpdate())) {
                        tempPriority = "0";
                    } else {
                        tempPriority = versionInfo.getForceUpdate();
                    }
                    if (UpdateUtils.isInstanll(Integer.parseInt(tempPriority), getContext(), true)) {//如果已下载则安装,否则下载。
                        UpdateUtils.install("mnt/sdcard/ggsy/download/ggsy.apk", getContext());
                    } else {
                        CheckToUpDateFragmentPermissionsDispatcher.downApkWithPermissionCheck(this);
                    }
                } else {
                    UITools.Toast("网络异常");
                }
                break;
        }
    }

    /**
     * Called by the dispatcher once storage permission is held. It binds the download service with
     * the intent from UpdateUtils.gotoDownload, and BIND_AUTO_CREATE creates the service if it is
     * not running. It also records the binding for onDestroyView.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    public void downApk() {
        tvCheckDownload.setText("下载中...");
        Intent intent = UpdateUtils.gotoDownload(getContext(), versionInfo, true);
        getContext().bindService(intent, con, Context.BIND_AUTO_CREATE);
        isConed = true;
    }

    @OnPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")
    void requestPermissionDenied() {
        UITools.makeToast("申请权限失败", getActivity());
    }


    /**
     * 初始化handler进行视觉状态的显示
     */
    public void initHander() {
        // For UPDATE_PROGRESS, 100 turns the button into an enabled install action and saves
        // versionInfo, -1 re-enables it for a retry, and any other value (for example 45) disables
        // it while it shows that downloading is in progress. Message 0 reads versionInfo, so it is
        // sent only after a successful check.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case UPDATE_PROGRESS:
                        if (msg.arg1 == 100) {//下载完成，提示是否安装最新版本
                            tvCheckDownload.setText("安装");
                            tvCheckDownload.setEnabled(true);
                            UpdateUtils.saveUpdateMsg(versionInfo);
                        } else if (msg.arg1 == -1) {
                            tvCheckDownload.setText("立即更新");
                            tvCheckDownload.setEnabled(true);
                        } else {
                            tvCheckDownload.setText("下载中...");
                            tvCheckDownload.setEnabled(false);
                        }
                        break;
                    case 0:
                        tvCheckDownload.setVisibility(View.VISIBLE);
                        tvVersionNow.setText("牛牛收银v" + versionInfo.getNewVersion());
                        ivUpdate.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.have_new_version));

                        String tempPriority;
                        if (TextUtils.isEmpty(versionInfo.getForceUpdate())) {
                            tempPriority = "0";
                        } else {
                            tempPriority = versionInfo.getForceUpdate();
                        }
                        // GlobalContext.updateApkStatus equal to 1 is treated as a download
                        // already running. Otherwise the button offers install if isInstanll
                        // reports the package ready, and update now if not.
                        if (GlobalContext.updateApkStatus == 1) {
                            tvCheckDownload.setText("下载中...");
                        } else {
                            if (UpdateUtils.isInstanll(Integer.parseInt(tempPriority), getContext(), true)) {
                                tvCheckDownload.setText("安装");
                            } else {
                                tvCheckDownload.setText("立即更新");
                            }
                        }
                        break;
                }
            }
        };
    }


    /**
     * Passes the request into the dialog so the user can proceed with the system prompt or cancel,
     * which leads to requestPermissionDenied.
     */
    @OnShowRationale("android.permission.WRITE_EXTERNAL_STORAGE")
    void showWhyWrite(final PermissionRequest request) {
        String[] dialogMsg = new String[]{getString(R.string.storage_permission_warn), "取消", "知道了"};
        UITools.showPermissionDialog(getHoldingActivity(), request, false, null, dialogMsg,
                "请授权牛牛收银存储图片权限");
    }

    /**
     * Passes no request and sets the flag to true, because the system prompt can no longer be
     * shown after the user chose never to be asked again.
     */
    @OnNeverAskAgain("android.permission.WRITE_EXTERNAL_STORAGE")
    void gotoSettingWrite() {
        String[] dialogMsg = new String[]{getString(R.string.storage_permission_warn_again), "取消", "去设置"};
        UITools.showPermissionDialog(getHoldingActivity(), null, true, null, dialogMsg,
                "请授权牛牛收银存储图片权限");
    }


    /**
     * 监听是否下载完成
     */
    @Subscribe
    public void downFinish(EventBusMsg msg) {
        // A finish event is turned into a progress message of 100, so completion follows the same
        // handler path as service progress. A failure event resets the button here without going
        // through the handler.
        if ("finish".equals(msg.getMsgType())) {//下载完成
            Message message = new Message();
            message.what = UPDATE_PROGRESS;
            message.arg1 = 100;
            if (handler != null) {
                handler.sendMessage(message);
            }
        } else if ("failed".equals(msg.getMsgType())) {
            tvCheckDownload.setText("立即更新");
            tvCheckDownload.setEnabled(true);
        }
    }
}
