/*
 * Lets the user set the administrator password while activating the device. Clicking next checks
 * that both fields are filled and match. It then sends the token, the temporary enterprise id, the
 * password and device details to ActivateHttpRequest.activateDevice while a loading dialog shows.
 * On a success code, the temporary enterprise values are promoted to the saved ones and
 * ActivateSuccessActivity opens with the admin login name and a hashed password. Any failure only
 * shows a toast.
 */
package cn.ixtavel.cashregister.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.AccountInfoResponse;
import cn.ixtavel.cashregister.http.httpRequest.ActivateHttpRequest;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.EncryptUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.HashMap;
import java.util.Map;

public class BuildAdminActivity extends AppCompatActivity {

    @BindView(R.id.et_input_pwd)
    EditText etInputPwd;
    @BindView(R.id.et_input_pwd_again)
    EditText etInputPwdAgain;
    private Dialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_admin);
        ButterKnife.bind(this);
        // Created once and reused, so repeated clicks show the same loading dialog.
        dialog = UITools.createLoadingDialog(this, "正在激活...", true);
    }


    @OnClick(R.id.txt_next)
    public void onViewClicked() {
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        // Declared final because the response callback reads it to build the hashed password.
        final String inputPwd = etInputPwd.getText().toString().trim();
        String inputPwdAgain = etInputPwdAgain.getText().toString().trim();
        if (!TextUtils.isEmpty(inputPwd)) {
            if (!TextUtils.isEmpty(inputPwdAgain)) {
                if (inputPwd.equals(inputPwdAgain)) {
                    Map<String, String> params = new HashMap();
                    params.put("tokenId", loginValueUtils.getTokenId());
                    params.put("entId", loginValueUtils.getTempEntId());
                    params.put("password", inputPwd);
                    params.put("deviceNo", CommonUtils.getDeviceId());
                    // A model name longer than 10 characters is cut to its first 10; for example,
                    // a 14-character name sends only 10.
                    if (Build.MODEL.length() > 10) {
                        params.put("deviceModel", Build.MODEL.substring(0, 10));
                    } else {
                        params.put("deviceModel", Build.MODEL);
                    }
                    params.put("screenType", "" + CommonUtils.getScreenNumber(BuildAdminActivity.this));
                    if (dialog != null) {
                        dialog.show();
                    }
                    ActivateHttpRequest.activateDevice(params, new CommonListener() {
                        @Override
                        public void response(Object object) {
                            // Dismissed first, so the dialog closes on success, on an error code
                            // and on a null response alike.
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (object != null) {
                                AccountInfoResponse response = (AccountInfoResponse) object;
                                // "00" is the code treated as success here; any other code, like a
                                // null response, only shows a failure toast.
                                if ("00".equals(response.getReturnCode())) {
                                    //将企业信息保存到sharedPreference中去
                                    Map<String, String> infoMap = new HashMap<>();
                                    //激活成功后跳转
                                    Intent intent = new Intent(BuildAdminActivity.this, ActivateSuccessActivity.class);
                                    intent.putExtra("from", "0");
                                    intent.putExtra("loginName", "admin");
                                    // The password passed on is the MD5 hex string of the fixed
                                    // prefix "#admin#" plus the entered text, not the raw input.
                                    String enPwd = EncryptUtils.encryptMD5ToString("#admin#" + inputPwd);
                                    intent.putExtra("passWord", enPwd);
                                    // The temporary id and short name are read before
                                    // saveInfosByMap writes empty strings over them, so this order
                                    // must be kept.
                                    infoMap.put("entId", loginValueUtils.getTempEntId());
                                    infoMap.put("entShortName", loginValueUtils.getTempEntShortName());
                                    infoMap.put("tempEntId", "");
                                    infoMap.put("tempEntShortName", "");
                                    loginValueUtils.saveInfosByMap(infoMap);
                                    startActivity(intent);
                                    // Finished so that pressing back from the success screen does
                                    // not return to the password form.
                                    BuildAdminActivity.this.finish();
                                } else {
                                    UITools.Toast("激活设备失败");
                                }
                            } else {
                                UITools.Toast("激活设备失败");
                            }
                        }
                    });
                } else {
                    UITools.Toast("两次输入不一致");
                }
            } else {
                UITools.Toast("请再次输入密码");
                // The field is made focusable again so the user can type the confirmation.
                etInputPwdAgain.setFocusable(true);
            }
        } else {
            UITools.Toast("请输入密码");
            etInputPwd.setFocusable(true);
        }


    }
}
