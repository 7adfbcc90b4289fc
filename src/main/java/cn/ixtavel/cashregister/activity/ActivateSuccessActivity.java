/*
 * Shows the activation success screen and completes the first login. On the button press, it logs
 * in with the name and password passed in the intent. When the login succeeds, it starts
 * SyncDataActivity for a result. When the sync succeeds, it records a login log row, starts the
 * printer connection and data sync polling services, and opens MainActivity. Return codes "-2" and
 * "-3" wipe stored preferences and all database tables, close every activity and restart at
 * SplashActivity. The loading dialog and the listener are created in onCreate before any click can
 * use them.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.BuildConfig;
import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.LoginLogInfo;
import cn.ixtavel.cashregister.db.greendao.DaoMaster;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.udp.UdpServer;
import cn.ixtavel.cashregister.sync.AutoSyncDataService;
import cn.ixtavel.cashregister.utils.ActivityUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.view.autolayout.QNLinearLayout;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;

public class ActivateSuccessActivity extends BaseActivity {

    @BindView(R.id.ll_tips_top)
    QNLinearLayout llTipsTop;

    private String loginName;
    private String passWord;
    private Dialog loadDialog;
    /**
     * Shared handler for the login response. It is created in initListener and used on each button
     * press.
     */
    private CommonListener<Object> loginListener;
    /**
     * Keeps the successful login result until onActivityResult can write the login log.
     */
    private UserInfo currentLoginUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_success);
        ButterKnife.bind(this);
        // Starts the local server and the UDP listener as soon as this screen opens, before the
        // user logs in.
        LoginHttpRequest.ChannelPushRegisterGGSY(this,null);
        initView();
        initData();
        initListener();
        CrashReport.setUserId(new LoginValueUtils().getEntShortName());
        GGMOServerManager.getInstance().startServer();
        UdpServer.getInstance().listener();
    }

    public void initView() {
        loadDialog = UITools.createLoadingDialog(this, "正在登录,请稍候...", false);
    }

    private void initData() {
        // Without a "from" extra, loginName and passWord stay null and the tips bar keeps its
        // layout state. A "from" of "0" shows the tips, and any other value, such as "1" from
        // ActivateActivity, hides them.
        if (getIntent().hasExtra("from")) {
            loginName = getIntent().getStringExtra("loginName");
            passWord = getIntent().getStringExtra("passWord");
            if ("0".equals(getIntent().getStringExtra("from"))) {
                llTipsTop.setVisibility(View.VISIBLE);
            } else {
                llTipsTop.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initListener() {
        loginListener = new CommonListener<Object>() {
            @Override
            public void response(Object response) {
                UserInfo loginUserInfo = (UserInfo) response;
                // "00" means success. Request code 1 ties the sync result back to
                // onActivityResult.
                if ("00".equals(loginUserInfo.getReturnCode())) {// 登录成功
                    currentLoginUserInfo = loginUserInfo;
                    startActivityForResult(SyncDataActivity.newIntent(1), 1);
                } else if ("-2".equals(loginUserInfo.getReturnCode()) || "-3".equals(loginUserInfo.getReturnCode())) {
                    LoginHttpRequest.restoreDevice();
                    new LoginValueUtils().deleteAllInfos(true);
                    new PreferenceUtils(GlobalContext.getInstance()).deletePreferences();
                    DaoMaster daoMaster = DBManager.getDaoMaster();
                    DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
                    DaoMaster.createAllTables(daoMaster.getDatabase(), true);
                    // Closes all tracked activities and relaunches the splash screen from the
                    // application context. That requires FLAG_ACTIVITY_NEW_TASK, because no
                    // activity context starts it.
                    ActivityUtils.getInstance().exit();
                    Intent intent = new Intent();
                    intent.setClass(GlobalContext.getInstance(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    GlobalContext.getInstance().startActivity(intent);
                    // Uses the server message when it has one and otherwise falls back to the
                    // generic failure text.
                    UITools.Toast(TextUtils.isEmpty(loginUserInfo.getReturnMsg()) ? "登录失败"
                            : loginUserInfo.getReturnMsg());
                } else {
                    UITools.Toast(TextUtils.isEmpty(loginUserInfo.getReturnMsg()) ? "登录失败"
                            : loginUserInfo.getReturnMsg());
                }
                // Runs after every branch, so the loading dialog closes whatever the return code.
                if (null != loadDialog && loadDialog.isShowing()) {
                    loadDialog.dismiss();
                }
            }
        };
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // The check keeps a repeated tap from showing the dialog again while a login is already in
        // progress.
        if (null != loadDialog && !loadDialog.isShowing()) {
            loadDialog.show();
        }
        LoginHttpRequest.employeeLogin(this, loginName, passWord, "0", loginListener);
    }

    /**
     * 登录后下载数据的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request 1 with RESULT_OK are handled. A cancelled sync leaves the
        // stored values unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The sync counts as successful only when the "isSuccess" extra is present and true.
            if (data != null && data.hasExtra("isSuccess") && data.getBooleanExtra("isSuccess", false)) {
                // The log row records the user's id, name and login name, the current time and the
                // app version code.
                if (currentLoginUserInfo != null) {
                    DBManager.getDaoSession().getLoginLogInfoDao()
                            .insert(new LoginLogInfo(
                                    UUIDFactory.generateUUID(),
                                    currentLoginUserInfo.getUserInfo().getId(),
                                    currentLoginUserInfo.getUserInfo()
                                            .getUserName(),
                                    currentLoginUserInfo.getUserInfo()
                                            .getLoginName(),
                                    DateUtils.getCurrentTime(), null, "0",
                                    String.valueOf(BuildConfig.VERSION_CODE),
                                    "", "", "", "", ""));
                }
                //开启打印机自动连接服务
                GlobalContext.getInstance()
                        .startPollingService(getApplicationContext(),
                                GlobalContext.pollingTime,
                                GlobalConnectionService.class);
                //开启同步数据服务
                GlobalContext.getInstance().startPollingService(getApplicationContext(),
                        GlobalContext.pollingTime, AutoSyncDataService.class);
                // MainActivity opens only after both polling services have started, and this
                // screen then finishes.
                startActivity(new Intent(
                        ActivateSuccessActivity.this, MainActivity.class));
                ActivateSuccessActivity.this.finish();

            } else {
                // A failed sync blanks the stored login name, password and session id.
                LoginValueUtils loginValueUtils = new LoginValueUtils();
                Map<String, String> preferenceMap = new HashMap<>();
                preferenceMap.put("login_Name", "");
                preferenceMap.put("login_password", "");
                preferenceMap.put("sessionId", "");
                loginValueUtils.saveInfosByMap(preferenceMap);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
