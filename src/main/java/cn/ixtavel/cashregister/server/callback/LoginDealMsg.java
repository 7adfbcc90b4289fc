/*
 * Handles staff login checks and password changes against the local LoginInfo table. Login runs on
 * the calling thread and compares the submitted password, upper-cased, with the stored one. A
 * password change runs on DealMsgThreadPool: it checks the old password against the stored hash
 * and asks the server to save the new one. Only after the server accepts does it store the new
 * hash locally and reply. Types other than these two get no reply.
 */
package cn.ixtavel.cashregister.server.callback;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.pb.LoginMsg;
import cn.ixtavel.cashregister.bean.pb.UpdatePasswordMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.entry.user.LoginInfo;
import cn.ixtavel.cashregister.db.greendao.LoginInfoDao;
import cn.ixtavel.cashregister.http.httpRequest.LoginHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.server.DealMsgThreadPool;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import java.util.HashMap;

public class LoginDealMsg extends BaseDealMsg {
    @Override
    public void dealRequest() {
        switch (msgType) {
            case MsgType.LOGIN:
                login();
                break;
            case MsgType.UPDATE_PASSWORD:
                modifyPassword();
                break;
        }
    }

    private void login() {
        LoginMsg.Login login = null;
        try {
            login = LoginMsg.Login.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A body that fails to parse leaves login null, and no reply is sent.
        if (login != null) {
            // A request with reLogin false needs a stored session id; without one it is refused
            // with 65588 before the credentials are checked.
            if (!login.getReLogin() && TextUtils.isEmpty(new LoginValueUtils().getSessionId())) {
                responseCode(MsgType.LOGIN_RESP, 65588);
                return;
            }
            String loginName = login.getUserName();
            String passwordEnCode = login.getPassword();
            // The submitted value is upper-cased before the empty check and the comparison, so it
            // matches only a stored password held in upper case.
            passwordEnCode = passwordEnCode.toUpperCase();
            if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(passwordEnCode)) {
                responseCode(MsgType.LOGIN_RESP, 2);
                return;
            }
            LoginInfoDao loginInfoDao = DBManager.getDaoSession().getLoginInfoDao();
            // At most one row is expected per login name. No row gives 65585, and a row whose
            // password differs gives 65586.
            LoginInfo mainLoginInfo = loginInfoDao.queryBuilder().where(LoginInfoDao.Properties.LoginName.eq(loginName)).build().unique();
            if (mainLoginInfo != null) {
                if (TextUtils.equals(mainLoginInfo.getPassword(), passwordEnCode)) {
                    responseCode(MsgType.LOGIN_RESP, 200);
                } else {
                    responseCode(MsgType.LOGIN_RESP, 65586);
                }
            } else {
                responseCode(MsgType.LOGIN_RESP, 65585);
            }
        }
    }

    private void modifyPassword() {
        DealMsgThreadPool.newInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    UpdatePasswordMsg.UpdatePassword updatePassword = UpdatePasswordMsg.UpdatePassword.parseFrom(body);
                    final String loginName = updatePassword.getLoginName();
                    String oldPassword = updatePassword.getPasswordOld();
                    final String newPassword = updatePassword.getPasswordNew();
                    // All three fields must be non-empty; otherwise code 2 is returned before any
                    // database lookup.
                    if (TextUtils.isEmpty(loginName) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(oldPassword)) {
                        responseCode(MsgType.UPDATE_PASSWORD_RESP, 2);
                        return;
                    }
                    // Stored passwords are the MD5 string of "#" + login name + "#" + password.
                    // For example, login "cashier1" with "123" hashes "#cashier1#123". The old
                    // password is hashed the same way so it can be compared with the row.
                    oldPassword = EncryptUtils.encryptMD5ToString("#" + loginName + "#" + oldPassword);

                    LoginInfo loginInfo = DBManager.getDaoSession().
                            getLoginInfoDao().queryBuilder().where(LoginInfoDao.Properties.LoginName.eq(loginName)).unique();
                    if (loginInfo == null) {
                        responseCode(MsgType.UPDATE_PASSWORD_RESP, 131490);
                    } else {
                        if (TextUtils.equals(oldPassword, loginInfo.getPassword())) {
                            final LoginInfo info = loginInfo;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("userName", info.getUserName());
                            params.put("loginName", loginName);
                            params.put("password", newPassword);
                            params.put("userId", info.getId());
                            params.put("userType", "" + info.getUser_type());
                            // The new password goes to the server in plain form. The local row
                            // changes only when the server answers with return code "00", so a
                            // refused request leaves the old password working.
                            LoginHttpRequest.addAndEditCashAccount(params, new CommonListener<BaseInfo>() {
                                @Override
                                public void response(BaseInfo bInfo) {
                                    if (bInfo != null && "00".equals(bInfo.getReturnCode())) {
                                        // The same "#name#password" MD5 form is stored, so the
                                        // next password change can check against it.
                                        String passwordEnCode = EncryptUtils.encryptMD5ToString("#" + loginName + "#" + newPassword);
                                        info.setPassword(passwordEnCode);
                                        DBManager.getDaoSession().getLoginInfoDao().update(info);
                                        responseCode(MsgType.UPDATE_PASSWORD_RESP, 200);
                                    } else {
                                        responseCode(MsgType.UPDATE_PASSWORD_RESP, 131489);
                                    }
                                }
                            });
                        } else {
                            responseCode(MsgType.UPDATE_PASSWORD_RESP, 131491);
                        }
                    }
                } catch (Exception e) {
                    responseCode(MsgType.UPDATE_PASSWORD_RESP, 131489);
                }
            }
        });
    }

}
