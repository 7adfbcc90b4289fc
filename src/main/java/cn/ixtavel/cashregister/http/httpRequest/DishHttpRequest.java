/*
 * Static helpers that send the cash register's dish-related requests through
 * QNHttp.postByTagAndSessionId: loading a merchant menu, reducing dishes with refunds, looking up
 * refund amounts, submitting an order, reading special and gift dish info, and listing cancel
 * reasons. Each method builds a parameter map or takes one from the caller, picks an endpoint, and
 * wraps the reply in a CommonCallBack whose onSuccess and onError turn it into a single listener
 * call. Most methods treat a returnCode of "00" as success and report other codes, parse errors
 * and transport errors as a failure, usually with null. The class keeps no shared state, so the
 * methods can be called in any order, and the caller's TAG is passed straight through to QNHttp.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import android.util.Log;

import cn.ixtavel.cashregister.bean.CancelDishReason;
import cn.ixtavel.cashregister.bean.GetRefundAmountInfo;
import cn.ixtavel.cashregister.bean.GetRefundResultResponse;
import cn.ixtavel.cashregister.bean.MenuBean;
import cn.ixtavel.cashregister.bean.RefundReduceDishOnlineResponse;
import cn.ixtavel.cashregister.bean.SpecialDishInOrderInfo;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.GetInfoListener;
import cn.ixtavel.cashregister.listener.OnGetDish;
import cn.ixtavel.cashregister.listener.OnGetRefundListener;
import cn.ixtavel.cashregister.listener.OnGetRefundResultListener;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;
import cn.ixtavel.cashregister.utils.UITools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member is static and holds no fields, so each request is independent and the class is
 * never instantiated for its work.
 */
public class DishHttpRequest {

    /**
     * 根据商家id获取商家菜单接口
     */
    public static void getAllDishListByMerchantId(BaseDialogCallback dialogCallback, String entId, final OnGetDish onGetDish, String TAG) {
        Map<String, String> param = new HashMap<>();
        param.put("entId", entId);
        // The dialog callback and waiting text go to CommonCallBack, and the String type means the
        // raw response body reaches onSuccess and is parsed by hand below.
        QNHttp.postByTagAndSessionId("/order/queryEntDishMenus.action", param, new CommonCallBack<String>(dialogCallback, "正在获取数据，请稍候...") {
            @Override
            public void onSuccess(String s) {
                try {

                    Log.e("菜品--->", s);

                    JSONObject jsonObject = new JSONObject(s);
                    MenuBean menuList = OrderHelpUtils.parseMenu(jsonObject, true);
                    // Only "00" counts as success; any other code gives the listener false with a
                    // null menu and shows a failure toast.
                    if ("00".equals(menuList.getReturnCode())) {
                        onGetDish.onGet(true, menuList);
                    } else {
                        onGetDish.onGet(false, null);
                        UITools.Toast("获取数据失败");
                    }
                } catch (Exception e) {
                    // Reached on a JSON parse error, and also when parseMenu or the listener
                    // itself throws; the listener is then told false with null.
                    Log.e("getDishListByMerchantId", "json解析或回调异常");
                    onGetDish.onGet(false, null);
                    UITools.Toast("获取数据失败");
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("TAG", "根据商家id获取商家菜单接口调用失败");
                // A transport failure ends the same way as a bad return code: the listener gets
                // false with null, and a toast is shown.
                onGetDish.onGet(false, null);
                UITools.Toast("获取数据失败");
            }
        }, TAG);
    }

    /**
     * 普通退菜接口
     * <p>
     * 有订单号那退菜关联订单
     */
    public static void merchantReduceDishes(Map<String, String> param, BaseDialogCallback dialogCallback, final OnGetRefundResultListener onGetRefundResultListener, String TAG) {
        // The caller builds the whole parameter map. The response arrives already parsed as
        // GetRefundResultResponse, and the listener may be null because every branch checks it.
        QNHttp.postByTagAndSessionId("order/entReduceDishes.action", param, new CommonCallBack<GetRefundResultResponse>(dialogCallback, "正在退菜，请稍候...") {
            @Override
            public void onSuccess(GetRefundResultResponse getRefundResultResponse) {
                if ("00".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    /**退菜成功**/
                    if (onGetRefundResultListener != null) {
                        // On success the listener gets true, the code "00" and the full response.
                        onGetRefundResultListener.onRequest(true, "00", getRefundResultResponse);
                    }
                } else if ("20".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    /**退菜失败**/
                    UITools.Toast("退款失败，请重试");
                    if (onGetRefundResultListener != null) {
                        // Code "20" shows a fixed retry toast and reports a failure with no code,
                        // so the caller cannot tell it apart from an unknown code.
                        onGetRefundResultListener.onRequest(false, null, null);
                    }
                } else if ("30".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    // 退款失败
                    UITools.Toast(getRefundResultResponse.getReturnMsg());
                    if (onGetRefundResultListener != null) {
                        // Code "30" shows the server's own message instead of the fixed text.
                        onGetRefundResultListener.onRequest(false, null, null);
                    }
                } else if ("03".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    /**订单状态已失效**/
                    if (onGetRefundResultListener != null) {
                        // Code "03" shows no toast and passes "03" on, so the caller itself must
                        // handle an order whose status has expired.
                        onGetRefundResultListener.onRequest(false, "03", null);
                    }
                } else if ("-2".equalsIgnoreCase(getRefundResultResponse.getReturnCode())) {
                    /**账户余额不足**/
                    if (onGetRefundResultListener != null) {
                        // Code "-2" shows no toast and joins the code with the server message. For
                        // example, a returnMsg of "abc" gives "-2abc", so callers must test the
                        // prefix rather than compare it to "-2".
                        onGetRefundResultListener.onRequest(false, "-2" + getRefundResultResponse.getReturnMsg(), null);
                    }
                } else {
                    LogUtils.e("接口返回Msg", getRefundResultResponse.getReturnMsg());
                    // Any other code is logged with the server message and treated like "20".
                    UITools.Toast("退款失败，请重试");
                    if (onGetRefundResultListener != null) {
                        onGetRefundResultListener.onRequest(false, null, null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (onGetRefundResultListener != null) {
                    // A transport error shows no toast here and reports the same failure as code
                    // "20".
                    onGetRefundResultListener.onRequest(false, null, null);
                }
            }
        }, TAG);
    }

    /**
     * 普通退菜接口
     * <p>
     * 有订单号那退菜关联订单
     */
    public static void merchantReduceDishesOnline(Map<String, String> param,
                                                  BaseDialogCallback dialogCallback,
                                                  final CommonListener commonListener,
                                                  String TAG) {
        // This uses the same endpoint as the two-argument overload further down, but it filters by
        // return code: the listener receives only the CashierOrder on "00" and null otherwise. A
        // "00" reply without a CashierOrder also yields null, so null alone does not prove
        // failure.
        QNHttp.postByTagAndSessionId("order/reduceDishesByCash.action", param, new CommonCallBack<RefundReduceDishOnlineResponse>(dialogCallback, "正在退菜，请稍候...") {
            @Override
            public void onSuccess(RefundReduceDishOnlineResponse refundReduceDishOnlineResponse) {
                if ("00".equalsIgnoreCase(refundReduceDishOnlineResponse.getReturnCode())) {
                    /**退菜成功**/
                    if (commonListener != null) {
                        commonListener.response(refundReduceDishOnlineResponse.getCashierOrder());
                    }
                } else if ("20".equalsIgnoreCase(refundReduceDishOnlineResponse.getReturnCode())) {
                    /**退菜失败**/
                    UITools.Toast("退款失败，请重试");
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                } else if ("30".equalsIgnoreCase(refundReduceDishOnlineResponse.getReturnCode())) {
                    // 退款失败
                    UITools.Toast(refundReduceDishOnlineResponse.getReturnMsg());
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                } else if ("03".equalsIgnoreCase(refundReduceDishOnlineResponse.getReturnCode())) {
                    /**订单状态已失效**/
                    UITools.Toast("退菜失败，订单状态已失效");
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                } else if ("-2".equalsIgnoreCase(refundReduceDishOnlineResponse.getReturnCode())) {
                    /**账户余额不足**/
                    UITools.Toast("账户余额不足，无法退款");
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                } else {
                    LogUtils.e("接口返回Msg", refundReduceDishOnlineResponse.getReturnMsg());
                    UITools.Toast("退款失败，请重试");
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    // A transport error gives null with no toast.
                    commonListener.response(null);
                }
            }
        }, TAG);
    }

    /**
     * 获取退款金额
     */
    public static void getRefund(String param, final CommonListener commonListener, String TAG) {
        Map<String, String> mapParam = new HashMap<>();
        // The caller's string is sent unchanged under the "dishData" key, so the caller decides
        // its format.
        mapParam.put("dishData", param);
        // The no-argument CommonCallBack gets no dialog callback and no waiting text.
        QNHttp.postByTagAndSessionId("/order/getRefundByReduceDish.action", mapParam, new CommonCallBack<GetRefundAmountInfo>() {
            @Override
            public void onSuccess(GetRefundAmountInfo getRefundAmountInfo) {
                try {
                    if ("00".equals(getRefundAmountInfo.getReturnCode())) {

                        // On "00" the whole GetRefundAmountInfo is passed on; any other code gives
                        // null.
                        commonListener.response(getRefundAmountInfo);

                    } else {
                        commonListener.response(null);
                    }
                } catch (Exception e) {
                    // A null response or an exception from the listener lands here and ends in
                    // response(null).
                    Log.e("根据订单号获得应退金额", "json解析或回调异常");
                    commonListener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                // The listener is not null-checked in this method, so callers must pass one.
                commonListener.response(null);
            }
        }, TAG);
    }

    /**
     * 根据订单号返回取消订单应退金额
     */
    public static void getCancelCashByOrderId(String orderId, final CommonListener commonListener, String TAG) {
        Map<String, String> param = new HashMap<>();
        // This has the same shape as getRefund, but the refund is looked up by order id at a
        // different endpoint.
        param.put("orderId", orderId);
        QNHttp.postByTagAndSessionId("/order/getRefundByOrderId.action", param, new CommonCallBack<GetRefundAmountInfo>() {
            @Override
            public void onSuccess(GetRefundAmountInfo getRefundAmountInfo) {
                try {
                    if ("00".equals(getRefundAmountInfo.getReturnCode())) {

                        commonListener.response(getRefundAmountInfo);

                    } else {
                        commonListener.response(null);
                    }
                } catch (Exception e) {
                    Log.e("根据订单号获得应退金额", "json解析或回调异常");
                    commonListener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(null);
            }
        }, TAG);
    }

    /**
     * 提交点菜接口
     */
    public static void submitOrderByEnt(Map<String, String> param, final OnGetRefundListener onGetRefundListener, String TAG) {
        // The full parameter map is logged before the request is sent.
        LogUtils.e("TAG", "提交订单参数" + param.toString());
        QNHttp.postByTagAndSessionId("/order/submitOrderByEnt.action", param, new CommonCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("TAG", "提交订单接口返回的json" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getString throws when "returnCode" is missing, and the catch below turns
                    // that into a failure.
                    String returnCode = jsonObject.getString("returnCode");

                    if ("00".equals(returnCode)) {
                        // On success the listener gets the raw JSON string, which it parses
                        // itself; it is not null-checked, so it must be supplied.
                        onGetRefundListener.onRequest(true, s);
                    } else {
                        onGetRefundListener.onRequest(false, null);
                    }
                } catch (Exception e) {
                    onGetRefundListener.onRequest(false, null);
                    LogUtils.e("提交订单", "json解析或回调异常");
                }
            }

            @Override
            public void onError(Exception e) {
                onGetRefundListener.onRequest(false, null);
                LogUtils.e("TAG", "提交订单接口调用失败");
            }
        }, TAG);
    }

    /**
     * 根据订单id获得订单中的特价菜和赠菜信息
     */
    public static void getSpecialNumAndPrivileges(String orderId, final GetInfoListener<SpecialDishInOrderInfo> infoGetListener, String TAG) {
        Map<String, String> specialDishParams = new HashMap<>();
        specialDishParams.put("orderId", orderId);
        QNHttp.postByTagAndSessionId("/order/querySpecialDishInfoToOrder.action", specialDishParams, new CommonCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The raw body is parsed by OrderHelpUtils, and a null result is treated below as
                // a parse failure.
                SpecialDishInOrderInfo specialDishInOrderInfo = OrderHelpUtils.parseSpecialsInOrder(s);
                if (specialDishInOrderInfo != null) {
                    if ("00".equals(specialDishInOrderInfo.getReturnCode())) {
                        infoGetListener.onSuccess(specialDishInOrderInfo);
                    } else {
                        // Failures carry a message string: the server's returnMsg here, a fixed
                        // text when parsing gave null, or "Exception" on a transport error.
                        infoGetListener.onFailure(specialDishInOrderInfo.getReturnMsg());
                    }
                } else {
                    infoGetListener.onFailure("specialDishInOrderInfo==null");
                }
            }

            @Override
            public void onError(Exception e) {
                infoGetListener.onFailure("Exception");
            }
        }, TAG);
    }

    /**
     * 获取商家退菜原因接口
     *
     * @param code 退菜原因类型
     */
    public static void getCancelDishReason(String code, final CommonListener commonListener, String TAG) {
        Map<String, String> param = new HashMap<>();
        // The caller's code is sent as "reasonType", which selects the kind of reasons returned.
        param.put("reasonType", code);
        QNHttp.postByTagAndSessionId("/order/queryReasonList.action", param, new CommonCallBack<CancelDishReason>() {
            @Override
            public void onSuccess(CancelDishReason cancelDishReason) {
                // returnCode is not checked here, and a missing data list is treated as empty. An
                // empty reason list yields an empty list, so null reaches the listener only from
                // onError.
                List<CancelDishReason.ReasonDetails> list = cancelDishReason.getDataList();
                List<String> dataList = new ArrayList<>();

                if (list != null && list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Only the reason text of each entry is kept, in order. For example,
                        // entries with reasons "A" and "B" give the list ["A", "B"].
                        dataList.add(list.get(i).getReason());
                    }
                }
                commonListener.response(dataList);
            }

            @Override
            public void onError(Exception e) {
                commonListener.response(null);
            }
        }, TAG);
    }


    /**
     * 普通退菜接口
     * 有订单号那退菜关联订单
     */
    public static void merchantReduceDishesOnline(Map<String, String> param,
                                                  final CommonListener commonListener) {
        // This overload has no dialog and no waiting text, and it passes null as the tag. Unlike
        // the four-argument version, it hands the whole response to the listener whatever its
        // code, so callers must check returnCode themselves.
        QNHttp.postByTagAndSessionId("order/reduceDishesByCash.action", param, new CommonCallBack<RefundReduceDishOnlineResponse>() {
            @Override
            public void onSuccess(RefundReduceDishOnlineResponse refundReduceDishOnlineResponse) {
                // A null response goes to the listener as null, and the sync step is skipped.
                if (refundReduceDishOnlineResponse != null) {
                    // 退菜成功 同步数据
                    if ("00".equals(refundReduceDishOnlineResponse.getReturnCode()) &&
                            refundReduceDishOnlineResponse.getCashierOrder() != null &&
                            refundReduceDishOnlineResponse.getCashierOrder().getOrderInfo() != null &&
                            refundReduceDishOnlineResponse.getCashierOrder().getOrderInfo().size() > 0) {
                        //同步订单
                        new OrderInfoSyncDataTask().syncOrderData(((DishOrder) refundReduceDishOnlineResponse.getCashierOrder().getOrderInfo().get(0)).getParentOrderId());
                    }
                    if (commonListener != null) {
                        // The listener is called after the sync has been started, with the
                        // response for both success and failure codes.
                        commonListener.response(refundReduceDishOnlineResponse);
                    }
                } else {
                    if (commonListener != null) {
                        commonListener.response(null);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                if (commonListener != null) {
                    // A transport error gives null, and no sync takes place.
                    commonListener.response(null);
                }
            }
        }, null);
    }
}
