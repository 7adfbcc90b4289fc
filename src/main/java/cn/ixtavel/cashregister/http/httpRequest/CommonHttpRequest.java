/*
 * Static helpers that post form parameters to the cash-register backend through QNHttp and turn
 * each reply into a listener callback. Several calls add the enterprise id, and some also the
 * login name, from LoginValueUtils, and most post with the session id plus an optional tag.
 * Replies are judged by their returnCode: "00" means success for most endpoints, and "01" means an
 * update is available for the version check. The store-info and merchant-setting calls also keep
 * local preferences and pending setting changes in step with the server.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import android.text.TextUtils;

import cn.ixtavel.cashregister.application.GlobalContext;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.GetCashierLogResponse;
import cn.ixtavel.cashregister.bean.VersionInfo;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.PreferenceUtils;
import cn.ixtavel.cashregister.utils.UITools;
import cn.ixtavel.cashregister.utils.URLs;
import cn.ixtavel.cashregister.utils.UpdateUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommonHttpRequest {


    /**
     * Posts the caller's params to dUrl with a "submitting" progress dialog and reduces the reply
     * to a boolean: true only when returnCode is exactly "00" (case-sensitive), and false for any
     * other code or a transport error. A null requestListener is tolerated and simply gets
     * nothing.
     */
    public static void SetValue(final BaseDialogCallback dialogCallback, String dUrl, final OnRequestListener requestListener, Map<String, String> params, String tag){
        QNHttp.postByTagAndSessionId(dUrl,params,new CommonCallBack<BaseInfo>(dialogCallback,"正在提交，请稍候...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if("00".equals(baseInfo.getReturnCode())){
                    if(requestListener!=null)
                        requestListener.onRequest(true);
                }else{
                    if(requestListener!=null)
                        requestListener.onRequest(false);
                }
            }

            @Override
            public void onError(Exception e) {
                if(requestListener!=null)
                    requestListener.onRequest(false);

            }
        },tag);
    }



    /**
     * Sends the login name and enterprise id. The listener gets the parsed BaseInfo whatever its
     * returnCode, so the caller must check the code itself, or null on error. commonListener must
     * not be null.
     */
    public static void logout(final CommonListener commonListener){
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        Map<String, String> param = new HashMap<>();
        param.put("loginName",loginValueUtils.getLoginName());
        param.put("entId",loginValueUtils.getEntId());
        QNHttp.postBySessionId("/cash/logout.action", param, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                commonListener.response(baseInfo);
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(null);
            }
        });
    }

    public static void  getCashierLog(final CommonListener commonListener, String tag){
        LoginValueUtils loginValueUtils = new LoginValueUtils();
        Map<String, String> param = new HashMap<>();
        param.put("loginName",loginValueUtils.getLoginName());
        param.put("entId",loginValueUtils.getEntId());
        QNHttp.postByTagAndSessionId("/cash/queryCashLogByUser.action", param, new CommonCallBack<GetCashierLogResponse>(){
            @Override
            public void onSuccess(GetCashierLogResponse getCashierLogResponse) {
            // The code is compared case-insensitively. On a non-"00" code only a toast is shown
            // and the listener is never called, while on error it gets null plus the same toast,
            // so callers cannot rely on a callback for every request.
            if (getCashierLogResponse.getReturnCode().equalsIgnoreCase("00")) {
                commonListener.response(getCashierLogResponse.getData());
            } else {
                UITools.Toast("获取失败");
            }
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(null);
                UITools.Toast("获取失败");
            }
        },tag);
    }

    public static void checkVersionAction(final CommonListener requestListener, final String version,String packageName,String deviceName,
                                          String systemVersion, String resolution,String mac,String tag) {
        // With no stored NPS URL, the update check falls back to URLs.IP +
        // "npsV2/apkversion/checkUpdate"; otherwise "/apkversion/checkUpdate" is appended to the
        // stored base. This request is posted by tag only, without the session id.
        String url;
        if (TextUtils.isEmpty(new LoginValueUtils().getNpsUrl()))
            url = URLs.IP + "npsV2/apkversion/checkUpdate";
        else url = new LoginValueUtils().getNpsUrl() + "/apkversion/checkUpdate";
        Map<String, String> params = new HashMap<String, String>();
        params.put("version", version);
        params.put("packageName", packageName);
        params.put("deviceName", deviceName);
        params.put("systemVersion", systemVersion);
        params.put("resolution", resolution);
        params.put("mac", mac);
        QNHttp.postByTag(url, params, new CommonCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // "01" means an update exists, so the full body becomes a VersionInfo and is
                    // delivered only when both the listener and the version argument are non-null.
                    // Any other code clears the saved download URL and delivers a VersionInfo
                    // carrying just that code.
                    if ("01".equalsIgnoreCase(jsonObject.getString("returnCode"))) {
                        VersionInfo info = gson.fromJson(s, VersionInfo.class);
                        if (requestListener != null && version != null) {
                            requestListener.response(info);
                        }
                    }else {
                        UpdateUtils.saveUpdateMsg("down_load_url", "");
                        VersionInfo version = new VersionInfo();
                        version.setReturnCode(jsonObject.getString("returnCode"));
                        requestListener.response(version);
                    }
                } catch (Exception e) {
                    // Reached when the body is not JSON or lacks returnCode, and also if the
                    // listener itself throws inside the try. The code "-1" marks a parse failure,
                    // as distinct from a server code.
                    UpdateUtils.saveUpdateMsg("down_load_url", "");
                    VersionInfo version = new VersionInfo();
                    version.setReturnCode("-1");
                    UITools.Toast("解析错误-1");
                    requestListener.response(version);
                }
            }

            @Override
            public void onError(Exception e) {
                UpdateUtils.saveUpdateMsg("down_load_url", "");
                // A null result, unlike the VersionInfo objects above, tells the caller the
                // request itself failed. The saved download URL is cleared first, as in every
                // non-update path.
                requestListener.response(null);
            }
        }, tag);
    }

    /**
     * Only the hasTakeout flag is used. The listener gets null solely when the "is_take_out"
     * preference is first stored or changes. For example, stored "1" and server "0" saves "0" and
     * calls back, while stored "1" and server "1" does nothing. Failure codes and errors only log.
     */
    public static void getStoreBaseInfo(final CommonListener listener) {
        LoginValueUtils valueUtils=new LoginValueUtils();
        Map<String,String> paramsMap=new HashMap<>();
        paramsMap.put("entId", valueUtils.getEntId());
        QNHttp.postBySessionId("/web/catering/getStoreBaseInfo.action", paramsMap, new CommonCallBack<String>() {
            @Override
            public void onSuccess(String s) {

                try{
                    JSONObject jsonObject=new JSONObject(s);
                    if("00".equalsIgnoreCase(jsonObject.getString("returnCode"))){
                        // getJSONObject throws when "data" is missing or is not an object, which
                        // lands in the catch and logs without calling the listener.
                        JSONObject value=jsonObject.getJSONObject("data");
                        if(value!=null){
                            String hasTakeout=value.optString("hasTakeout");
                            if(!TextUtils.isEmpty(hasTakeout)){
                                String nowhasTakeout=PreferenceUtils.getInstance(GlobalContext.getInstance()).get("is_take_out");
                                if(TextUtils.isEmpty(nowhasTakeout)){
                                    //尚未保存过外卖开关时直接保存
                                    PreferenceUtils.getInstance(GlobalContext.getInstance()).save("is_take_out",hasTakeout);
                                    listener.response(null);
                                }else{
                                    if(!nowhasTakeout.equals(hasTakeout)){
                                        PreferenceUtils.getInstance(GlobalContext.getInstance()).save("is_take_out",hasTakeout);
                                        listener.response(null);
                                    }
                                }
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * With isSaveAll true, the full current settings are sent, and on failure they are stored as
     * pending changes. With false, only the pending non-empty changes are sent, and if there are
     * none just entId is posted. Pending keys use "deskSwitchStatus" while the request field is
     * "isDeskSwitchOpen".
     */
    public static void saveEntSetting(final boolean isSaveAll){
        Map<String,String> params=new HashMap<>();
        LoginValueUtils utils=new LoginValueUtils();
        params.put("entId",utils.getEntId());
        if(!isSaveAll){
            Map<String,String> changeSetting=  CommonUtils.getHasChangeEntSetting();
            if(changeSetting !=null && changeSetting.size()>0 ){
                //这里是有没更新的数据的
                params.put("businessMode", TextUtils.equals(PreferenceUtils.getInstance(GlobalContext.getInstance()).get("cashier_mode"),"1")?"1":"2");
                if(!TextUtils.isEmpty(changeSetting.get("payMode")))
                    params.put("payMode",changeSetting.get("payMode"));
                if(!TextUtils.isEmpty(changeSetting.get("deskSwitchStatus")))
                    params.put("isDeskSwitchOpen",changeSetting.get("deskSwitchStatus"));
                if(!TextUtils.isEmpty(changeSetting.get("leaveTime")))
                    params.put("leaveTime",changeSetting.get("leaveTime"));
            }
        }else{
            //是保存数据
            params.put("businessMode", TextUtils.equals(PreferenceUtils.getInstance(GlobalContext.getInstance()).get("cashier_mode"),"1")?"1":"2");
            params.put("payMode",utils.getCheckOutMode());
            params.put("isDeskSwitchOpen",utils.getIsDistinguishTableStr());
            // The leave time is converted to a string by concatenation, e.g. 30 becomes "30".
            params.put("leaveTime",utils.getLeaveStoreTime()+"");
        }
        QNHttp.postBySessionId("/statistics/saveMerchantSetting.action", params, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo info) {
                if("00".equals(info.getReturnCode())){
                    // Any "00" reply clears all pending changes, whether the save was full or
                    // partial.
                    CommonUtils.clearExchangeSetting();
                }else{
                    //失败了
                    if(isSaveAll){
                        //就把数据存起来
                        LoginValueUtils utils=new LoginValueUtils();
                        // These keys match those read back by the partial branch, so a later
                        // saveEntSetting(false) resends them. A failed partial save leaves the
                        // existing pending changes untouched.
                        CommonUtils.saveExchangeSetting("payMode",utils.getCheckOutMode());
                        CommonUtils.saveExchangeSetting("leaveTime",utils.getLeaveStoreTime()+"");
                        CommonUtils.saveExchangeSetting("deskSwitchStatus",utils.getIsDistinguishTableStr());
                    }

                }
            }

            @Override
            public void onError(Exception e) {
                // This mirrors the failure branch of onSuccess, so transport errors and rejected
                // full saves both leave the values pending for a later retry.
                if(isSaveAll){
                    //就把数据存起来
                    LoginValueUtils utils=new LoginValueUtils();
                    CommonUtils.saveExchangeSetting("payMode",utils.getCheckOutMode());
                    CommonUtils.saveExchangeSetting("leaveTime",utils.getLeaveStoreTime()+"");
                    CommonUtils.saveExchangeSetting("deskSwitchStatus",utils.getIsDistinguishTableStr());
                }
            }
        });
    }
}
