/*
 * Wraps three activation endpoints. Each one posts through QNHttp without a session id and turns
 * the typed response into a single CommonListener.response call. Network errors are reported as
 * response(null). The first two endpoints use absolute urls, while activateDevice uses a relative
 * path and so needs the stored app node prefix.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import cn.ixtavel.cashregister.bean.AccountInfoResponse;
import cn.ixtavel.cashregister.bean.BindDeviceInfo;
import cn.ixtavel.cashregister.bean.BindDeviceInfoResponse;
import cn.ixtavel.cashregister.bean.EntActivateStatusResponse;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivateHttpRequest {

    /**
     * 获取设备号
     *
     * @param entId
     */
    public static void getDeviceNoByEntId(String entId, final CommonListener commonListener) {
        Map<String, String> params = new HashMap<>();
        // Only entId is sent by the caller's code; QNHttp adds the version code.
        params.put("entId", entId);
        QNHttp.post("https://www.shop-cloud.example/sdm/getDeviceNoByEntId.action", params, new CommonCallBack<BindDeviceInfoResponse>() {
            @Override
            public void onSuccess(BindDeviceInfoResponse bindDeviceInfoResponse) {
                boolean isActivate;
                // isActivate ends up true only when the list is non-empty and no device number in
                // it equals this device's id. A null response, an empty list or a match all give
                // false.
                if (bindDeviceInfoResponse == null || bindDeviceInfoResponse.getDeviceList() == null || bindDeviceInfoResponse.getDeviceList().size() <= 0) {
                    isActivate = false;
                } else {
                    isActivate = true;
                    for (BindDeviceInfo deviceInfo : bindDeviceInfoResponse.getDeviceList()) {
                        // The device id is the receiver of equals, so a null device number in the
                        // list just fails to match.
                        if (CommonUtils.getDeviceId().equals(deviceInfo.getDeviceNo())) {
                            isActivate = false;
                            break;
                        }
                    }
                }
                if (commonListener != null) {
                    commonListener.response(isActivate);
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors send null rather than a Boolean, so the listener can tell a failure from
                // a false result.
                if (commonListener != null) {
                    commonListener.response(null);
                }
            }
        });
    }

    /**
     * 获取激活状态
     * @param params
     * @param commonListener
     */
    public static void checkEntActiveStatus(Map<String, String> params, final CommonListener commonListener) {
        QNHttp.post("https://www.shop-cloud.example/sdm/checkEntActiveStatus.action", params, new CommonCallBack<EntActivateStatusResponse>() {
            @Override
            public void onSuccess(EntActivateStatusResponse entActivateStatusResponse) {
                // Only return code "00" passes the response on. "10", "20" and every other code
                // give null, and the first two log the server message first.
                if (QNHttp.RETURNCODE_OK.equals(entActivateStatusResponse.getReturnCode())) {
                    commonListener.response(entActivateStatusResponse);
                } else if (QNHttp.RETURNCODE_DISH_EXIST.equals(entActivateStatusResponse.getReturnCode())) {
                    LogUtils.e("检测企业是否激活 ", entActivateStatusResponse.getReturnMsg());
                    commonListener.response(null);
                } else if ("20".equals(entActivateStatusResponse.getReturnCode())) {
                    LogUtils.e("检测企业是否激活 ", entActivateStatusResponse.getReturnMsg());
                    commonListener.response(null);
                } else {
                    commonListener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(null);
            }
        });
    }

    /**
     * 激活方法
     * @param params
     * @param commonListener
     */
    public static void activateDevice(Map<String, String> params, final CommonListener commonListener) {
        // This is a relative path, so it needs a stored app node prefix. Without one the request
        // is not sent and the listener gets null.
        QNHttp.post("/cash/activateDevice.action", params, new CommonCallBack<AccountInfoResponse>() {
            @Override
            public void onSuccess(AccountInfoResponse accountInfoResponse) {
                // The response is passed on whatever its return code; checking the code is left to
                // the listener.
                commonListener.response(accountInfoResponse);
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(null);
            }
        });
    }

}
