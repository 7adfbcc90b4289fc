/*
 * Signs an employee in, first against the server and, when the server returns code "-100", against
 * the locally stored login records. onClick checks the two fields, hashes the password and sends
 * the request. loginListener, built in initListener, handles each return code: success logs the
 * login and opens MainActivity, "-100" falls back to local checking, "-2"/"-3" wipes local data
 * and restarts at the splash screen, and anything else shows the message. The userName and
 * passWord fields are written by onClick and read by the listener, so the local check compares the
 * hashed value. initView fills in the company short name and the most recently used login name.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.OrderPayMode;
import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.db.entry.user.LoginLogInfo;
import cn.ixtavel.cashregister.db.greendao.DaoMaster;
import cn.ixtavel.cashregister.db.greendao.LoginInfoDao;
import cn.ixtavel.cashregister.db.utils.UUIDFactory;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.print.service.GlobalConnectionService;
import cn.ixtavel.cashregister.utils.ActivityUtils;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.DateUtils;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.user_name_et)
    EditText user_name_et;
    @BindView(R.id.pass_word_et)
    EditText pass_word_et;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    /**
     * Both are set in onClick; after hashing, passWord holds the hash, not the typed text.
     */
    private String userName;
    private String passWord;
    private CommonListener<Object> loginListener;
    /**
     * Created once in initView and reused for every attempt; the listener dismisses it after
     * handling any return code.
     */
    private Dialog loadDialog;

    @BindView(R.id.ent_name_tv)
    TextView ent_name_tv;
    private String entName;

    /**
     * Starts this screen from any Context with no extras.
     */
    public static void newInstance(Context activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initListener();
        initView();

    }


    public void initListener() {
        loginListener = new CommonListener<Object>() {
            @Override
            public void response(Object object) {
                // The response is read as a UserInfo carrying a return code and message.
                UserInfo userInfo = (UserInfo) object;
                if ("00".equals(userInfo.getReturnCode())) {
                    if (userInfo != null) {
                        // Records the server login with the returned user id and names and the
                        // current time; the other fields are fixed values passed as is.
                        DBManager.getDaoSession().getLoginLogInfoDao().insert(new LoginLogInfo(UUIDFactory.generateUUID(), userInfo.getUserInfo().getId(), userInfo.getUserInfo().getUserName(), userInfo.getUserInfo().getLoginName(), DateUtils.getCurrentTime(), null, "0", String.valueOf(10002), "", "", "", "", ""));
                    }

                    //首次进行登录后才启动服务
                    GlobalContext.getInstance().startPollingService(getApplicationContext(), GlobalContext.pollingTime, GlobalConnectionService.class);

                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    LoginActivity.this.finish();

                } else if ("-100".equals(userInfo.getReturnCode())) {
                    // Looks up the local record by the entered login name; unique() gives null
                    // when no row matches.
                    LoginInfo loginInfo = DBManager.getDaoSession().getLoginInfoDao().queryBuilder().where(LoginInfoDao.Properties.LoginName.eq(userName)).build().unique();
                    if (loginInfo == null) {
                        UITools.Toast("用户不存在");
                    } else if (loginInfo != null && userName.equals(loginInfo.getLoginName()) && passWord.equals(loginInfo.getPassword())) {
                        LoginLogInfo loginLogInfo = new LoginLogInfo(UUIDFactory.generateUUID(), loginInfo.getId() + "", loginInfo.getUserName(), loginInfo.getLoginName(), DateUtils.getCurrentTime(), null, "0", String.valueOf(10002), "", "", "", "", "");
                        DBManager.getDaoSession().getLoginLogInfoDao().insert(loginLogInfo);

                        LoginValueUtils valueUtils = new LoginValueUtils();
                        Map<String, String> prefererenceMap = new HashMap<>();
                        // Stores the user as signed in so the rest of the app reads these values;
                        // login_password holds the hash.
                        prefererenceMap.put("user_id", loginInfo.getId());
                        prefererenceMap.put("user_name", loginInfo.getUserName());

                        prefererenceMap.put("login_Name", loginInfo.getLoginName());
                        prefererenceMap.put("login_password", passWord);
                        // Local sign-in always sets the checkout mode to EAT_FIRST.
                        prefererenceMap.put("check_out_mode", String.valueOf(OrderPayMode.EAT_FIRST.getValue()));
                        //特殊处理，因为是本地登录
                        prefererenceMap.put("sessionId", "1");
                        valueUtils.saveInfosByMap(prefererenceMap);

                        //首次进行登录后才启动服务
                        GlobalContext.getInstance().startPollingService(getApplicationContext(), GlobalContext.pollingTime, GlobalConnectionService.class);

                        //离线登录成功
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        LoginActivity.this.finish();

                    } else if (userName.equals(loginInfo.getLoginName()) && !passWord.equals(loginInfo.getPassword())) {
                        UITools.Toast("密码错误");
                    } else {
                        UITools.Toast(TextUtils.isEmpty(userInfo.getReturnMsg()) ? "登录失败" : userInfo.getReturnMsg());

                    }
                } else if ("-2".equals(userInfo.getReturnCode()) || "-3".equals(userInfo.getReturnCode())) {//账号被注销或者设备被注销了
                    //账号被注销，需要做的逻辑是还原设备和清楚本地数据，退回启动页面
                    //调用接口还原设备参数
                    LoginHttpRequest.restoreDevice();
                    // Clears stored values and preferences, then drops and recreates every table
                    // empty, so the device restarts with no local data.
                    new LoginValueUtils().deleteAllInfos(true);
                    new PreferenceUtils(GlobalContext.getInstance()).deletePreferences();
                    DaoMaster daoMaster = DBManager.getDaoMaster();
                    DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
                    DaoMaster.createAllTables(daoMaster.getDatabase(), true);
                    // All activities are closed first, so the splash screen starts from the
                    // application context and needs FLAG_ACTIVITY_NEW_TASK.
                    ActivityUtils.getInstance().exit();
                    Intent intent = new Intent();
                    intent.setClass(GlobalContext.getInstance(), SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    GlobalContext.getInstance().startActivity(intent);

                    UITools.Toast(TextUtils.isEmpty(userInfo.getReturnMsg()) ? "登录失败" : userInfo.getReturnMsg());

                } else {
                    UITools.Toast(TextUtils.isEmpty(userInfo.getReturnMsg()) ? "登录失败" : userInfo.getReturnMsg());


                }
                // Runs after every branch, so each return code ends the loading state.
                if (loadDialog != null && loadDialog.isShowing()) loadDialog.dismiss();


            }
        };
    }

    /**
     * Must run after ButterKnife.bind, because it writes to the bound views.
     */
    public void initView() {
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        entName = loginValueUtils.getEntShortName();
        ent_name_tv.setText(entName);
        loadDialog = UITools.createLoadingDialog(this, "正在登录,请稍候...", false);
        user_name_et.setText(getLoginNameRecent());
        // Puts the cursor after the pre-filled name.
        user_name_et.setSelection(user_name_et.getText().toString().length());
    }

    @OnClick({R.id.login_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv:
                userName = user_name_et.getText().toString();
                passWord = pass_word_et.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    UITools.Toast("请输入用户名");
                    return;
                } else if (TextUtils.isEmpty(passWord)) {
                    UITools.Toast("请输入密码");
                    return;
                }
                if (loadDialog != null && !loadDialog.isShowing())
                    loadDialog.show();
                // Hashes "#" + name + "#" + password; for example, user "alice" with password
                // "123" sends the MD5 of "#alice#123".
                passWord = EncryptUtils.encryptMD5ToString("#" + userName + "#" + passWord);
                LoginHttpRequest.employeeLogin(this, userName, passWord, "0", loginListener);


                break;

        }

    }


    /**
     * Orders local login records by Last_login_time, newest first, and returns the first name, or
     * "" when there is no session, no DAO or no rows.
     */
    public String getLoginNameRecent() {
        if (DBManager.getDaoSession() != null) {
            if (DBManager.getDaoSession().getLoginInfoDao() != null) {
                List<LoginInfo> userInfos = DBManager.getDaoSession().getLoginInfoDao().queryBuilder().orderDesc(LoginInfoDao.Properties.Last_login_time).list();
                if (userInfos != null && userInfos.size() >= 1) {
                    return userInfos.get(0).getLoginName();
                }

            }
        }


        return "";
    }

    /**
     * Moves focus to the root layout and hides the keyboard on a touch that no view handled;
     * returning false leaves the event unconsumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // 关闭键盘
        rlAll.requestFocus();
        CommonUtils.hideSoftInput(this, rlAll);
        return false;
    }
}
