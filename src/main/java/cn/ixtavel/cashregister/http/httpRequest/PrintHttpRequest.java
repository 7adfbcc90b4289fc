/*
 * Wraps the print-configuration and print-job server calls as static methods. Each one posts the
 * caller's parameter map through a session-carrying QNHttp method and turns the reply into
 * listener calls. Return code "00" counts as success. Most methods pass any other code to
 * onFailure, or reduce it to false, and report transport or parse errors with the text
 * "HttpException". Some methods hand QNHttp a tag along with the request. Not every method
 * null-checks its listener, so for those methods the listener must not be null.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.print.bean.DishTypePrintConfigResult;
import cn.ixtavel.cashregister.print.bean.GetOrderDetailPrintResult;
import cn.ixtavel.cashregister.print.bean.GetPrintDataList;
import cn.ixtavel.cashregister.print.bean.QueryGeneralConfigResult;
import cn.ixtavel.cashregister.utils.LogUtils;

import java.util.Map;

public class PrintHttpRequest {

    /**
     * 获取打印机配置参数
     *
     * @param params
     * @param getInfoListener
     * @param tag
     */
    public static void queryDevicePrinterConfig(Map<String, String> params, final GetInfoListener<QueryGeneralConfigResult> getInfoListener, String tag) {

        String requestUrl = "/specificPrint/queryDevicePrintConfig.action";
        // Uses the tag-and-session variant. On "00" the whole result goes to onSuccess; any other
        // code is passed raw to onFailure.
        QNHttp.postByTagAndSessionId(requestUrl, params, new CommonCallBack<QueryGeneralConfigResult>() {
            @Override
            public void onSuccess(QueryGeneralConfigResult queryPrinterConfig) {
                if ("00".equalsIgnoreCase(queryPrinterConfig.getReturnCode())) {
                    if (getInfoListener != null) {
                        getInfoListener.onSuccess(queryPrinterConfig);
                    }
                } else {
                    if (getInfoListener != null) {
                        getInfoListener.onFailure(queryPrinterConfig.getReturnCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // 接口调用失败或解析异常
                if (getInfoListener != null) {
                    // The literal "HttpException" is shared with the other methods, so callers can
                    // tell transport failures apart from server return codes.
                    getInfoListener.onFailure("HttpException");
                }
            }
        },tag);
    }

    /**
     * 保存或更新打印机配置参数
     *
     * @param params
     * @param codeListener
     * @param tag
     */
    public static void saveUpdatePrinterConfig(Map<String, String> params, final OnRequestListener codeListener, String tag) {
        String requestUrl = "/specificPrint/saveOrUpdateSpecificPrinterConfig.action";
        // OnRequestListener reduces every outcome to a boolean: true only for "00", false for any
        // other code or an error.
        QNHttp.postByTagAndSessionId(requestUrl, params, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (codeListener != null) {
                        codeListener.onRequest(true);
                    }
                } else {
                    if (codeListener != null) {
                        codeListener.onRequest(false);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // 接口调用失败或解析异常
                if (codeListener != null) {
                    codeListener.onRequest(false);
                }
            }
        },tag);
    }

    /**
     * 查询所有菜品类型的打印配置
     * @param params
     * @param getInfoListener
     * @param tag
     */
    public static void queryAllDishTypePrintConfig(Map<String, String> params, final GetInfoListener<DishTypePrintConfigResult> getInfoListener,String tag){
        String requestUrl = "/specificPrint/queryAllDishTypePrintConfig.action";
        // The listener is called without a null check, so it must be non-null. Here "00" is
        // matched case-sensitively.
        QNHttp.postByTagAndSessionId(requestUrl, params, new CommonCallBack<DishTypePrintConfigResult>() {
            @Override
            public void onSuccess(DishTypePrintConfigResult dishTypePrintConfigResult) {
                // 接口调用成功
                if ("00".equals(dishTypePrintConfigResult.getReturnCode()) ){
                    getInfoListener.onSuccess(dishTypePrintConfigResult);
                } else {
                    getInfoListener.onFailure(dishTypePrintConfigResult.getReturnCode());
                }
            }


            @Override
            public void onError(Exception e) {
                LogUtils.e("queryAllDishTypePrint","接口调用失败");
                getInfoListener.onFailure("HttpException");
            }
        },tag);
    }


    /**
     * 删除打印机配置
     *
     * @param params       (提交给服务器的参数
     * @param codeListener
     */
    public static void deleteSpecificPrinterConfig(Map<String, String> params, final OnRequestListener codeListener,String tag) {

        String requestUrl = "/specificPrint/deleteSpecificPrinterConfig.action";
        // Follows the same pattern as saveUpdatePrinterConfig: true only for "00", and false for
        // other codes or errors.
        QNHttp.postByTagAndSessionId(requestUrl, params, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (codeListener != null)
                        codeListener.onRequest(true);
                } else {
                    if (codeListener != null)
                        codeListener.onRequest(false);
                }
            }

            @Override
            public void onError(Exception e) {
                // 接口调用失败或解析异常
                if (codeListener != null)
                    codeListener.onRequest(false);
            }
        },tag);
    }

    /**
     * 查询全局打印配置
     *
     * @param params
     * @param getInfoListener
     * @param tag
     */
    public static void queryGeneralConfig(Map<String, String> params, final GetInfoListener<QueryGeneralConfigResult> getInfoListener, String tag) {
        String requestUrl = "/specificPrint/queryGeneralConfig.action";
        // Reuses QueryGeneralConfigResult, the same result type as queryDevicePrinterConfig. The
        // listener must not be null.
        QNHttp.postByTagAndSessionId(requestUrl, params, new CommonCallBack<QueryGeneralConfigResult>() {

            @Override
            public void onSuccess(QueryGeneralConfigResult queryGlobalPrinterConfigResult) {

                // 接口调用成功
                if ("00".equals(queryGlobalPrinterConfigResult.getReturnCode()) ){
                    getInfoListener.onSuccess(queryGlobalPrinterConfigResult);
                } else {
                    getInfoListener.onFailure(queryGlobalPrinterConfigResult.getReturnCode());
                }
            }


            @Override
            public void onError(Exception e) {
                LogUtils.e("queryGlobalPrinterConfig","接口调用失败");
                getInfoListener.onFailure("HttpException");
            }
        },tag);

    }

    /**
     * 更新打印机连接状态
     * @param params
     * @param getInfoListener
     */
    public static void upDatePrinterConnectStatus(Map<String,String> params,final GetInfoListener<BaseInfo> getInfoListener){
        String requestUrl = "/specificPrint/updateSpecificConnectStatus.action";
        // There is no tag and no return-code check. Any parsed reply goes to onSuccess, including
        // a rejected one, so the caller has to inspect the code itself.
        QNHttp.postBySessionId(requestUrl, params, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo queryGlobalPrinterConfigResult) {
                if (getInfoListener != null) {
                    getInfoListener.onSuccess(queryGlobalPrinterConfigResult);
                }
            }

            @Override
            public void onError(Exception e) {
                // 接口调用失败或解析异常
                if (getInfoListener != null) {
                    getInfoListener.onFailure("HttpException");
                }
            }
        });
    }


    /**
     * 保存打印结果
     *
     * @param params
     * @param codeListener
     */
    public static void savePrintResult(Map<String, String> params, final OnRequestListener codeListener) {

        String requestUrl = "/specificPrint/savePrintResult.action";
        // Uses the UnCallbackMainThread variant with null in the tag slot. The callback maps the
        // reply to a boolean the same way the other save methods do.
        QNHttp.postBySessionIdUnCallbackMainThread(requestUrl, params, null,new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (codeListener != null) {
                        codeListener.onRequest(true);
                    }
                } else {
                    if (codeListener != null) {
                        codeListener.onRequest(false);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // 接口调用失败或解析异常
                if (codeListener != null) {
                    codeListener.onRequest(false);
                }
            }
        });
    }

    /**
     * 打印订单详情
     * @param params
     */
    public static void orderDetailPrint(Map<String, String> params, final GetInfoListener<GetOrderDetailPrintResult> getInfoListener) {

        // There is no tag here and no null check, so the listener must not be null. "00" is
        // matched case-sensitively.
        QNHttp.postBySessionId("/specificPrint/orderDetailPrint.action", params, new CommonCallBack<GetOrderDetailPrintResult>() {
            @Override
            public void onSuccess(GetOrderDetailPrintResult orderDetailPrintResult) {

                // 接口调用成功
                if ("00".equals(orderDetailPrintResult.getReturnCode()) ){
                    getInfoListener.onSuccess(orderDetailPrintResult);
                } else {
                    getInfoListener.onFailure(orderDetailPrintResult.getReturnCode());
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("orderDetailPrint" ,"接口调用失败");
                getInfoListener.onFailure("HttpException");
            }
        });
    }

    /**
     * 获取待打印的内容
     * @param params
     * @param getInfoListener
     */
    public static void queryPendingPrintData(Map<String,String> params , String tag ,final GetInfoListener<GetPrintDataList> getInfoListener){
        // In this variant the tag comes before the callback. The listener must not be null.
        QNHttp.postBySessionIdUnCallbackMainThread("/specificPrint/queryPrintDatas.action",params,tag,new CommonCallBack<GetPrintDataList>(){

            @Override
            public void onSuccess(GetPrintDataList getPrintDataListResult) {
                // 接口调用成功
                if ("00".equals(getPrintDataListResult.getReturnCode()) ){
                    getInfoListener.onSuccess(getPrintDataListResult);
                } else {
                    // Return code "10" produces no callback at all, so in that case the caller
                    // hears nothing. Every other code that is not "00" goes to onFailure.
                    if(!"10".equals(getPrintDataListResult.getReturnCode())) {
                        getInfoListener.onFailure(getPrintDataListResult.getReturnCode());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("queryPrintContent" ,"接口调用失败");
                // The failure text appends the exception's string, so a caller comparing the
                // result to the plain "HttpException" that other methods use will not match here.
                getInfoListener.onFailure("HttpException : "+e.toString());
            }
        });
    }
}
