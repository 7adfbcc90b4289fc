/*
 * Wraps the cashier app's login-related server calls as static methods. Each one builds a
 * form-parameter map from device data, caller input and values stored through LoginValueUtils,
 * posts it, and turns the reply into listener callbacks. The two login methods follow the same
 * path. They post the credentials, decode the reply as GBK text into a UserInfo, and on return
 * code "00" store the JSESSIONID value taken from the Set-Cookie header, then store the user and
 * enterprise fields. The synchronous login holds a class-wide lock and skips the request when the
 * stored session no longer matches the expired one, so threads that hit an expired session at the
 * same time share a single re-login.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.BossCompanyInfo;
import cn.ixtavel.cashregister.bean.QrResult;
import cn.ixtavel.cashregister.bean.UserInfo;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.http.okHttp.OkHttpUtils;
import cn.ixtavel.cashregister.http.okHttp.callback.Callback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetCodeListener;
import cn.ixtavel.cashregister.listener.OnGetQrUrlListener;
import cn.ixtavel.cashregister.listener.VerifyCodeListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.URLs;

import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginHttpRequest {

    /**
     * 获取授权二维码
     * @param context
     * @param regId
     */
    public static void get_wx_auth_ur(final Context context,final String regId,final OnGetQrUrlListener onGetQrUrlListener) {
        // Builds the request from device identity. The model string is cut to its first 10
        // characters, so a 14-character model is sent as only its first 10, and a model of 10 or
        // fewer characters is sent whole.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("deviceId", CommonUtils.getDeviceId());
        if(Build.MODEL.length()>10){
            requestParams.put("deviceModel", Build.MODEL.substring(0,10));
        }else {
            requestParams.put("deviceModel",Build.MODEL);
        }
        requestParams.put("deviceOsVersion", Build.VERSION.RELEASE);
        requestParams.put("regId", regId);
        requestParams.put("appVersion", CommonUtils.getVersionName2(context));
        requestParams.put("deviceOsType", "1");
        requestParams.put("mp", "GGSJ");
        requestParams.put("product","ggcashier");

        String requestUrl = "http://www.cashier.example/sdm/web/wx/authUrl.action";

        // Only return code "00" passes a URL to the listener. Code "20", every other code and any
        // transport error all report false with a null URL, so the listener receives the same call
        // in each of those cases.
        QNHttp.post(requestUrl, requestParams, new CommonCallBack<QrResult>() {
            @Override
            public void onSuccess(QrResult result) {
                if ("00".equalsIgnoreCase(result.getReturnCode())) {
                    onGetQrUrlListener.OnRequest(true, result.getQrUrl());
                } else if ("20".equalsIgnoreCase(result.getReturnCode())){
                    onGetQrUrlListener.OnRequest(false,null);
                }else {
                    onGetQrUrlListener.OnRequest(false,null);
                }
            }

            @Override
            public void onError(Exception ex) {
                onGetQrUrlListener.OnRequest(false,null);
            }

        });
    }

    /**
     * 老板/员工登陆使用的接口
     *
     * @param context
     * @param loginName       员工登录名
     * @param password        登录密码
     * @param isReLogin
     * @param listener
     */
    public static void employeeLogin(final Context context, final String loginName, final String password, final String isReLogin, final CommonListener<Object> listener) {
        // 登录名和密码都不为空时
        if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(password)) {
            // The login URL is built from the stored app node address. employeeLoginSync builds an
            // identical request, so any parameter change has to be made in both methods.
            final LoginValueUtils loginValueUtils = new LoginValueUtils();
            String url = loginValueUtils.getAppNodeUrl() + "/cash/login.action";

            Map<String, String> params = new HashMap<>();
            params.put("deviceNo", CommonUtils.getDeviceId());
            params.put("entId", new LoginValueUtils().getEntId());
            params.put("loginName", loginName);
            params.put("password", password);
            // versionCode is a fixed value sent as a string, the same as in the synchronous login.
            params.put("versionCode", String.valueOf(10002));
            params.put("isReLogin", isReLogin);

            // parseNetworkResponse runs first and turns the raw reply into a UserInfo. Whatever it
            // returns arrives as the response argument of onResponse, and failures go to onError.
            OkHttpUtils.post().url(url).params(params).build().execute(new Callback() {


                @Override
                public Object parseNetworkResponse(Response response, int id) throws Exception {
                    // The body is decoded as GBK before Gson parses it. bytes() consumes the body,
                    // so it is closed right after the text is read.
                    String string = new String(response.body().bytes(), "GBK");
                    if (response.body() != null)
                        response.body().close();
                    LogUtils.e("老板登陆的json", string);
                    Gson gson = new Gson();

                    UserInfo userInfo = gson.fromJson(string, UserInfo.class);
                    if ("00".equalsIgnoreCase(userInfo.getReturnCode())) {
                        LoginValueUtils loginValueUtils = new LoginValueUtils();
                        //保存sessionId到本地
                        String cookies = response.header("Set-Cookie");
                        // The Set-Cookie value is split on ";" and every part that contains
                        // JSESSIONID is saved with its first 11 characters dropped, which is the
                        // length of "JSESSIONID=". For example, "JSESSIONID=abc" stores "abc".
                        if (!TextUtils.isEmpty(response.header("Set-Cookie"))) {

                            String[] split = cookies.split(";");
                            for (String s : split) {
                                if (s.contains("JSESSIONID")) {
                                    //去掉前面的"JSESSIONID="后保存到本地
                                    LogUtils.e("授权登录获取sessionid=", "***");
                                    Map<String, String> map = new HashMap<>();
                                    map.put("sessionId", s.substring(11));
                                    loginValueUtils.saveInfosByMap(map);
                                }
                            }
                        }
                    }
                    // The parsed UserInfo is returned for every return code, so onResponse can
                    // always pass something to the listener. The cookie is stored only for "00".
                    return userInfo;
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (listener != null) {
                        // Network or parsing failures report code "-100". Empty input and failures
                        // inside onResponse report "-1" instead.
                        listener.response(new UserInfo("-100", "登录失败"));
                    }
                }

                @Override
                public void onResponse(Object response, int id) {
                    UserInfo userInfo = (UserInfo) response;

                    try {
                        // On "00" the method stores the employee id, name and login name, the
                        // password the caller passed in, and the enterprise address and contact
                        // phone. If the nested user or enterprise info is missing, the call throws
                        // and lands in the catch block.
                        if ("00".equalsIgnoreCase(userInfo.getReturnCode())) {
                            Map<String, String> infosUtilMap = new HashMap<String, String>();
                            LoginValueUtils loginValueUtils = new LoginValueUtils();
                            //保存登录员工信息
                            infosUtilMap.put("user_id", userInfo.getUserInfo().getId());
                            infosUtilMap.put("user_name", userInfo.getUserInfo().getUserName());
                            infosUtilMap.put("login_Name", userInfo.getUserInfo().getLoginName());
                            infosUtilMap.put("login_password", password);
                            //保存老板信息
                            infosUtilMap.put("merchantAddress", userInfo.getEntInfo().getAddress());
                            infosUtilMap.put("tel", userInfo.getEntInfo().getLinkerTel());
                            loginValueUtils.saveInfosByMap(infosUtilMap);
                        }
                        // The listener gets the parsed UserInfo whatever its return code, so
                        // callers must check getReturnCode themselves.
                        if (listener != null) {
                            listener.response(userInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        //容错处理,防止json解析错误程序崩溃
                        if (listener != null) {
                            listener.response(new UserInfo("-1", "登录失败"));
                        }
                    }

                }
            }, true);
        } else {
            // If the login name or password is empty, no request is sent and the listener is told
            // the login failed with code "-1".
            if (listener != null) {
                listener.response(new UserInfo("-1", "登录失败"));
            }
        }
    }

    /**
     * sessionId 过期时同步重新登录
     * @return
     */
    public static UserInfo employeeLoginSync(final String loginName, final String password, final String isReLogin,String oldSession) {
        // The lock is on the class, so threads whose session expired run this block one at a time.
        // A thread that gets the lock after a successful re-login finds a changed session and
        // returns early.
        synchronized (LoginHttpRequest.class){
            // 登录名和密码都不为空时
            if (!TextUtils.isEmpty(loginName) && !TextUtils.isEmpty(password)) {
                LogUtils.e("Login","sessionId ："+oldSession+" 过期，重新登录");
                final LoginValueUtils loginValueUtils = new LoginValueUtils();
                // oldSession must not be null, because equals is called on it. If the stored
                // session differs, another thread has already logged in. In that case a bare
                // UserInfo with code "00" and no user data is returned, and no request is made.
                if(!oldSession.equals(loginValueUtils.getSessionId())){
                    LogUtils.e("Login","已经获取新的sessionId");
                    //已经有线程获取新的session
                    UserInfo userInfo = new UserInfo();
                    userInfo.setReturnCode("00");
                    return userInfo;
                }
                String url = loginValueUtils.getAppNodeUrl() + "/cash/login.action";
                Map<String, String> params = new HashMap<>();
                params.put("deviceNo", CommonUtils.getDeviceId());
                params.put("entId", new LoginValueUtils().getEntId());
                params.put("loginName", loginName);
                params.put("password", password);
                params.put("versionCode", String.valueOf(10002));
                params.put("isReLogin", isReLogin);


                try {
                    // This is a blocking call, so on Android this method has to run off the main
                    // thread.
                    Response response = OkHttpUtils.post().url(url).params(params).build().execute();

                    String string = new String(response.body().bytes(), "GBK");
                    if (response.body() != null)
                        response.body().close();
                    Gson gson = new Gson();
                    UserInfo userInfo = gson.fromJson(string, UserInfo.class);

                    // A reply that is not "00" is returned unchanged before anything is stored.
                    if ("00".equalsIgnoreCase(userInfo.getReturnCode())) {
                        //保存sessionId到本地
                        String cookies = response.header("Set-Cookie");
                        if (!TextUtils.isEmpty(response.header("Set-Cookie"))) {

                            String[] split = cookies.split(";");
                            for (String s : split) {
                                if (s.contains("JSESSIONID")) {
                                    //去掉前面的"JSESSIONID="后保存到本地
                                    LogUtils.e("授权登录获取sessionid=", "***");
                                    Map<String, String> map = new HashMap<>();
                                    map.put("sessionId", s.substring(11));
                                    loginValueUtils.saveInfosByMap(map);
                                }
                            }
                        }
                    }else {
                        return userInfo;
                    }
                    // These are the same stored fields as in the asynchronous login. They are
                    // written only after the session id is saved.
                    Map<String, String> infosUtilMap = new HashMap<String, String>();
                    //保存登录员工信息
                    infosUtilMap.put("user_id", userInfo.getUserInfo().getId());
                    infosUtilMap.put("user_name", userInfo.getUserInfo().getUserName());
                    infosUtilMap.put("login_Name", userInfo.getUserInfo().getLoginName());
                    infosUtilMap.put("login_password", password);
                    //保存老板信息
                    infosUtilMap.put("merchantAddress", userInfo.getEntInfo().getAddress());
                    infosUtilMap.put("tel", userInfo.getEntInfo().getLinkerTel());
                    loginValueUtils.saveInfosByMap(infosUtilMap);
                    return userInfo;

                } catch (Exception e) {
                    // Any exception, whether from the network, decoding or missing nested info,
                    // returns null. Empty credentials return null as well, so callers must handle
                    // a null result.
                    e.printStackTrace();
                    //容错处理,防止json解析错误程序崩溃
                    return null;

                }
            } else {
                return null;
            }

        }
    }




    /**
     * 获取验证码
     *
     * @param param             (提交给服务器的参数
     * @param getCodeListener
     */
    public static void generateCode(Map<String, String> param, final GetCodeListener getCodeListener) {

        // The full URL is built from URLs.IP plus the verification-code path. The caller supplies
        // all form fields.
        String requestUrl = URLs.IP + "sdm/vcode/generateCode.action";
        QNHttp.post(requestUrl, param, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                LogUtils.e("获取校验码的json", baseInfo.toString());
                // Every outcome shows a toast. The listener gets a success flag and always 1 as
                // its second argument.
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    UITools.Toast("获取验证码成功");
                    if (getCodeListener != null) {
                        getCodeListener.onGetCodeListener(true, 1);
                    }
                } else {
                    // Return code "30" has its own toast message. Any other code that is not "00"
                    // shows the generic failure toast.
                    if ("30".equalsIgnoreCase(baseInfo.getReturnCode())) {
                        // 手机号错误(非老板手机号
                        UITools.Toast("手机号码为非老板号");
                    } else {
                        // 获取验证码失败
                        UITools.Toast("获取验证码失败");
                    }
                    if (getCodeListener != null) {
                        getCodeListener.onGetCodeListener(false, 1);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport errors show the same failure toast as a rejected request and report
                // false.
                UITools.Toast("获取验证码失败");
                if (getCodeListener != null) {
                    getCodeListener.onGetCodeListener(false, 1);
                }
            }
        });
    }

    /**
     * 校验验证码
     *
     * @param param              (提交给服务器的参数
     * @param verifyCodeListener
     */
    public static void verify_Code(Map<String, String> param, final VerifyCodeListener verifyCodeListener) {

        String requestUrl = URLs.IP + "sdm/vcode/verifyCode.action";

        // The reply is read as a raw String instead of a BaseInfo. That way the same text can be
        // parsed twice: once by Gson for the return code, and once with org.json for the nested
        // data.
        QNHttp.post(requestUrl, param, new CommonCallBack<String>() {
            @Override
            public void onSuccess(String baseInfo1) {
                Gson gson = new Gson();

                try {
                    BaseInfo baseInfo = gson.fromJson(baseInfo1, BaseInfo.class);
                    if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                        // Token storage and company parsing happen only when a listener is given.
                        // With a null listener, a successful reply stores nothing.
                        if (verifyCodeListener != null) {
                            ArrayList<BossCompanyInfo> bossCompanInfoList = new ArrayList<>();
                            try {
                                Map<String, String> infosUtilMap = new HashMap<>();
                                LoginValueUtils loginValueUtils = new LoginValueUtils();
                                //公司信息
                                JSONObject jsonObject = new JSONObject(baseInfo1);
                                // data is read with optString and parsed again. This works whether
                                // the server sends data as a JSON object or as a string holding
                                // one.
                                JSONObject result = new JSONObject(jsonObject.optString("data"));


                                // tokenId and npsUrl are stored before the company list is read,
                                // so they stay saved even if the list later fails to parse. A
                                // missing key stores an empty string.
                                String tokenId = result.optString("tokenId");
                                infosUtilMap.put("tokenId", tokenId);
                                String npsUrl = result.optString("npsUrl");
                                infosUtilMap.put("npsUrl", npsUrl);
                                loginValueUtils.saveInfosByMap(infosUtilMap);


                                // getJSONArray throws when companyInfo is absent. The catch below
                                // then reports false with a null list.
                                JSONArray companyInfo2 = result.getJSONArray("companyInfo");
                                //JSONArray转ArrayList
                                for (int i = 0; i < companyInfo2.length(); i++) {
                                    // Each array element is turned into a BossCompanyInfo that
                                    // holds only ent id, help desk URL, short name and micro-web
                                    // URL. Any other fields are dropped.
                                    JSONObject jsonObject1 = new JSONObject(companyInfo2.get(i).toString());
                                    BossCompanyInfo bossCompanyInfo = new BossCompanyInfo();
                                    bossCompanyInfo.setEntId(jsonObject1.optString("entId"));
                                    bossCompanyInfo.setHelpdeskUrl(jsonObject1.optString("helpdeskUrl"));
                                    bossCompanyInfo.setShortName(jsonObject1.optString("shortName"));
                                    bossCompanyInfo.setMicrowebUrl(jsonObject1.optString("microwebUrl"));
                                    bossCompanInfoList.add(bossCompanyInfo);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                verifyCodeListener.verifyCodeListener(false, null);
                                return;
                            }
                            // Success passes the list, which is empty if the server's array was
                            // empty.
                            verifyCodeListener.verifyCodeListener(true, bossCompanInfoList);
                        }
                    } else {
                        if (verifyCodeListener != null) {
                            verifyCodeListener.verifyCodeListener(false, null);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (verifyCodeListener != null) {
                        verifyCodeListener.verifyCodeListener(false, null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

                if (verifyCodeListener != null) {
                    verifyCodeListener.verifyCodeListener(false, null);
                }
            }

        });

    }

    /**
     * 小米推送注册
     *
     * @param context
     * @param listener
     */
    public static void ChannelPushRegisterGGSY(final Context context, CommonCallBack<BaseInfo> listener) {
        // Registration goes ahead only when the ent id, the app node URL and the MiPush
        // registration id are all non-empty. Otherwise the method returns without calling the
        // listener.
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        if(TextUtils.isEmpty(loginValueUtils.getEntId())||TextUtils.isEmpty(loginValueUtils.getAppNodeUrl())||TextUtils.isEmpty(MiPushClient.getRegId(GlobalContext.getInstance()))){
            return;
        }

        String url = "/csnc/registerDevice.action";

        Map<String, String> params = new HashMap<String, String>();
        params.put("regId", MiPushClient.getRegId(GlobalContext.getInstance()));
        params.put("osType", "1");
        params.put("deviceOsVersion", Build.VERSION.RELEASE);
        params.put("alias", CommonUtils.getDeviceId());
        params.put("deviceModel", Build.MODEL);
        // The enterprise id is sent as userAcount and the device id as alias. Unlike the QR auth
        // request, the model is sent here without being shortened.
        params.put("userAcount", loginValueUtils.getEntId());
        params.put("appVersion", CommonUtils.getVersionName2(context));
        params.put("product", "ggsy");
        QNHttp.post(url,params,listener );
    }


    /**
     * Posts the device number and enterprise id with no callback, so the caller never learns the
     * result.
     */
    public static void restoreDevice(){
        Map<String, String> params = new HashMap<String,String>();
        params.put("deviceNo",CommonUtils.getDeviceId());
        params.put("entId",new LoginValueUtils().getEntId());
        params.put("product","ggsy");
        QNHttp.post("/cash/restoreDevice.action",params,null);
    }

    /**
     * 新增或修改收银账号
     * @param params
     */
    public static void addAndEditCashAccount(Map params, final CommonListener<BaseInfo> listener){
        // The listener receives the server's BaseInfo for any return code, or null on a transport
        // or parse error.
        QNHttp.postBySessionId("/cash/addAccount.action",params,new CommonCallBack<BaseInfo>(){
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if(listener!=null)
                    listener.response(baseInfo);
            }

            @Override
            public void onError(Exception e) {
                if(listener!=null)
                    listener.response(null);
            }
        });
    }
}
