/*
 * Delivery-order requests: list orders by status, list them by customer phone, and accept an
 * order. Each posts with the session id. The two list calls deliver the parsed response on "00"
 * and null otherwise, while accepting passes back a status string.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.GetDeliveryFromHttp;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;

import java.util.HashMap;
import java.util.Map;

public class DeliveryHttpRequest {


    /**
     * The status is sent under "orderStatus" with a progress dialog, and the code is compared
     * case-insensitively. Any non-"00" code or error delivers null, so commonListener must be
     * non-null.
     */
    public static void getDeliveryOrderList(BaseDialogCallback dialogCallback, String tag, String ordreStatus,
                                            final CommonListener<GetDeliveryFromHttp> commonListener) {
        Map<String,String> requestParams=new HashMap<>();
        requestParams.put("orderStatus",ordreStatus);
        QNHttp.postByTagAndSessionId("/order/queryDeliveryOrderByStatus.action",requestParams,
                new CommonCallBack<GetDeliveryFromHttp>(dialogCallback, "正在请求数据...") {
                    @Override
                    public void onSuccess(GetDeliveryFromHttp getDeliveryFromHttp) {
                        if("00".equalsIgnoreCase(getDeliveryFromHttp.getReturnCode())){
                            commonListener.response(getDeliveryFromHttp);
                        }else{
                            commonListener.response(null);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        commonListener.response(null);
                    }
                },tag);

    }

    /**
     * Unlike the status query, there is no progress dialog and "00" must match exactly. Failure
     * codes and errors both deliver null.
     */
    public static void queryDeliveryListByPhone(String tag,final String phone,
                                                final CommonListener<GetDeliveryFromHttp> commonListener){
        Map<String,String> requestParams=new HashMap<>();
        requestParams.put("userPhone",phone);
        QNHttp.postByTagAndSessionId("/order/queryDeliveryOrderByCustPhone.action", requestParams,
                new CommonCallBack<GetDeliveryFromHttp>() {
                    @Override
                    public void onSuccess(GetDeliveryFromHttp getDeliveryFromHttp) {
                        if("00".equals(getDeliveryFromHttp.getReturnCode())){
                            commonListener.response(getDeliveryFromHttp);
                        }else{
                            commonListener.response(null);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        commonListener.response(null);
                    }
                },tag);

    }

    /**
     * Posted without a tag and with an "accepting order" dialog. On success the raw returnCode is
     * forwarded unfiltered, so the caller decides what counts as accepted. On error the fixed text
     * "连接失败" is sent in the same string channel, which the caller must tell apart from server
     * codes.
     */
    public static void takenOrder(final BaseDialogCallback dialogCallback, String orderId,
                                final CommonListener<String> commonListener){

        Map<String,String> params=new HashMap<>();
        params.put("orderId",orderId);
        QNHttp.postBySessionId("/order/receiveDeliveryOrder.action",params,
                new CommonCallBack<BaseInfo>(dialogCallback, "接单中...") {
                    @Override
                    public void onSuccess(BaseInfo baseInfo) {
                        // A null listener is tolerated here, so the reply is simply dropped.
                        if (commonListener!=null) {
                            commonListener.response(baseInfo.getReturnCode());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        commonListener.response("连接失败");
                    }
                });
    }
}
