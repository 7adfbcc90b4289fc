/*
 * Wraps each server call made by the register for orders, desks, business mode, privileges,
 * coupons and payments in one static method, and the class holds no fields. Each method builds a
 * string parameter map, posts it to a server action path through QNHttp, and turns the typed
 * response into a call on the listener it was given. Many methods accept the response only when
 * returnCode is "00", and a few also accept "03". The rest hand the raw response on, so the
 * listener must check the code itself. Every transport error reaches the listener as null or
 * false.
 */
package cn.ixtavel.cashregister.http.httpRequest;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.AvailableMembersPrivileges;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.BusinessModeResponse;
import cn.ixtavel.cashregister.bean.DeskAreaInfo;
import cn.ixtavel.cashregister.bean.DeskGroupInfo;
import cn.ixtavel.cashregister.bean.DeskInfo;
import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.bean.GetCancelResultResponse;
import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.GetPayMessageResponse;
import cn.ixtavel.cashregister.bean.GetQueryMessageResponse;
import cn.ixtavel.cashregister.bean.IsHavePrivileges;
import cn.ixtavel.cashregister.bean.MemberInfo;
import cn.ixtavel.cashregister.bean.OnNoDeskSeatResult;
import cn.ixtavel.cashregister.bean.OrderAvailablePrivileges;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.OrderListInfo;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.PersonCouponList;
import cn.ixtavel.cashregister.bean.QrUrlResult;
import cn.ixtavel.cashregister.bean.RefundCancelOrderOnlineResponse;
import cn.ixtavel.cashregister.bean.RemarkInfo;
import cn.ixtavel.cashregister.http.CommonCallBack;
import cn.ixtavel.cashregister.http.QNHttp;
import cn.ixtavel.cashregister.listener.BaseDialogCallback;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.listener.OnCancelOrderListener;
import cn.ixtavel.cashregister.listener.OnGetOrderDetailListener;
import cn.ixtavel.cashregister.listener.OnHttpRequestListener;
import cn.ixtavel.cashregister.listener.OnNoDeskSeatListener;
import cn.ixtavel.cashregister.listener.OnRequestListener;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.LogUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;
import cn.ixtavel.cashregister.utils.OrderHelpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderHttpRequest {

    //获取微信支付二维码地址
    public static void getWXPayeeUrl(String orderId, String Amount, CommonListener<QrUrlResult> commonListener) {
        // The merchant id comes from the logged-in state through LoginValueUtils and is sent with
        // every QR-code request.
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("entId", new LoginValueUtils().getEntId());
        // Amount must be a decimal string. A null or non-numeric value throws from the BigDecimal
        // constructor before any request is sent, and the listener is then never called.
        BigDecimal temp = new BigDecimal(Amount);
        // Amount is scaled by 100 and intValue drops any fraction, so "12.30" gives 1230 and
        // "12.345" gives 1234.5, which becomes 1234. The server receives whole hundredths, not the
        // decimal amount.
        temp = temp.multiply(BigDecimal.valueOf(100));
        requestParams.put("money", temp.intValue() + "");
        // orderId is optional. When it is null or empty the key is left out of the map, so no
        // empty orderId is posted.
        if (!TextUtils.isEmpty(orderId))
            requestParams.put("orderId", orderId);
        // This call goes through postBySessionId, which takes no tag, unlike most methods in this
        // class.
        QNHttp.postBySessionId("/order/qrCode.action", requestParams, new CommonCallBack<QrUrlResult>() {
            @Override
            public void onSuccess(QrUrlResult getOrderDetailResult) {
                // Only a "00" code, in any letter case, passes the result on. Any other code gives
                // the listener null, as a transport error does, so the listener cannot tell the
                // two apart.
                if ("00".equalsIgnoreCase(getOrderDetailResult.getReturnCode())) {
                    commonListener.response(getOrderDetailResult);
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


    //获取桌位信息
    public static void getDeskStatusList(final DeskStatusResponse deskStatusResponse, BaseDialogCallback callback, CommonListener listener, String tag) {
        // No parameters are sent. The server's desk list is merged into the deskStatusResponse the
        // caller passed in rather than returned as it is.
        QNHttp.postByTagAndSessionId("/web/catering/getDeskStatusList.action", null, new CommonCallBack<DeskStatusResponse>() {
            @Override
            public void onSuccess(DeskStatusResponse deskStatusResponseHttp) {
                if ("00".equalsIgnoreCase(deskStatusResponseHttp.getReturnCode())) {
                    // 对比接口获取到的桌位信息,更新桌位的状态

                    if (deskStatusResponseHttp != null && "00".equalsIgnoreCase(deskStatusResponseHttp.getReturnCode())) {
                        // Matching is nested. For each server group the loop finds the local group
                        // with the same id, and for each desk in it the local desk with the same
                        // deskId. The cost grows with the product of group and desk counts.
                        List<DeskGroupInfo> groupListHttp = deskStatusResponseHttp.getGroupList();
                        List<DeskGroupInfo> groupList = deskStatusResponse.getGroupList();
                        // A null server group list skips the merge entirely, and the caller's
                        // object is still passed to the listener unchanged.
                        for (int i = 0; groupListHttp != null && i < groupListHttp.size(); i++) {
                            DeskGroupInfo deskGroupInfoHttp = groupListHttp.get(i);
                            List<DeskInfo> deskListHttp = groupListHttp.get(i).getDeskList();
                            // Local groups or desks that the server does not return keep their
                            // current reservations and status.
                            for (int j = 0; groupList != null && j < groupList.size(); j++) {
                                List<DeskInfo> deskList = groupList.get(j).getDeskList();
                                DeskGroupInfo deskGroupInfo = groupList.get(j);
                                // equals is called on the server group's id, so that id must be
                                // non-null for every server group.
                                if (deskGroupInfoHttp.getId().equals(deskGroupInfo.getId())) {
                                    for (DeskInfo deskInfoHttp : deskListHttp) {
                                        for (DeskInfo deskInfo : deskList) {
                                            if (deskInfoHttp.getDeskId().equals(deskInfo.getDeskId())) {
                                                // Whenever the desk ids match, the reservation list
                                                // is replaced with the server's list whatever the
                                                // status is, including by a null list.
                                                deskInfo.setReservationList(deskInfoHttp.getReservationList());
                                                // The status only moves from 1000 to 1004, and only
                                                // when the server reports 1004. Local 1000 with
                                                // server 1004 becomes 1004. Local 1002 with server
                                                // 1004 stays 1002. Local 1000 with server 1001 stays
                                                // 1000.
                                                if (deskInfoHttp.getStatus() == 1004 && deskInfo.getStatus() == 1000) {
                                                    deskInfo.setStatus(deskInfoHttp.getStatus());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The listener receives the caller's own merged object, not the freshly parsed
                    // server response.
                    if (listener != null)
                        listener.response(deskStatusResponse);
                } else {
                    if (listener != null)
                        listener.response(null);
                }

            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //按订单号查询订单详情
    public static void getOrderDetailById(BaseDialogCallback callback, String orderNumber, final OnGetOrderDetailListener listener, String tag) {

        // The order number is logged at error level on every call.
        LogUtils.e("TAG", "根据单号查询订单详情——参数 <orderNumber> ： "+orderNumber);
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderNumber);

        // The CommonCallBack gets the dialog callback and a loading message. The listener is
        // reached only through onGet.
        QNHttp.postByTagAndSessionId("order/queryOrderInfoToEnt.action", params, new CommonCallBack<GetOrderDetailResult>(callback, "正在获取订单详情...") {
            @Override
            public void onSuccess(GetOrderDetailResult getOrderDetailResult) {
                // The code check is case-sensitive here, so only an exact "00" counts as success.
                if ("00".equals(getOrderDetailResult.getReturnCode())) {
                    listener.onGet(true, getOrderDetailResult);
                } else {
                    // A non-"00" code and a transport error both reach the listener as (false,
                    // null).
                    listener.onGet(false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", e.getMessage());
                e.printStackTrace();
                listener.onGet(false, null);
            }
        }, tag);
    }

    //商家为订单加菜
    public static void addDish(final Map<String, String> params, final CommonListener listener, String tag) {
        // The whole parameter map is logged, so whatever the caller puts in it shows up in the
        // log.
        LogUtils.e("TAG", "提交订单参数" + params.toString());

        // On "00" the listener gets the BaseInfo. Any other code or error gives null.
        QNHttp.postByTagAndSessionId("/order/addDishToOrderByEnt.action", params, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo result) {
                if ("00".equals(result.getReturnCode())) {
                    listener.response(result);
                } else {
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        }, tag);
    }

    //按状态分页查询订单列表
    public static void getOrderList(String status, int page, final CommonListener<OrderListInfo> listener, BaseDialogCallback callback, String tag) {
        // status is turned into a string by concatenation, so a null status is sent as the literal
        // text "null".
        Map<String, String> params = new HashMap<>();
        params.put("statusForGGSY", status + "");
        // page is sent as a decimal string, for example page 2 is sent as "2".
        params.put("page", page + "");

        QNHttp.postByTagAndSessionId("/order/queryOrderListByStatus.action", params, new CommonCallBack<OrderListInfo>(callback, "正在获取数据，请稍候...") {
            @Override
            public void onSuccess(OrderListInfo getOrderDetailList) {
                // The response is passed on without checking returnCode, so the listener must
                // check the code itself. null means only that the transport failed.
                if (listener != null)
                    listener.response(getOrderDetailList);
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", e.getMessage() + "");
                if (listener != null)
                    listener.response(null);
                e.printStackTrace();
            }
        }, tag);
    }

    //绑定桌位信息
    public static void saveSeatInfo(String orderId, String deskInfo, BaseDialogCallback callback, final CommonListener listener, String tag) {
        // deskInfo is posted as the caller-built string, with no check on its form.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("deskInfo", deskInfo);

        QNHttp.postByTagAndSessionId("/order/saveSeatInfo.action", params, new CommonCallBack<BaseInfo>(callback, "正在提交数据...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                // On "00" the listener gets the BaseInfo. Any other code or error gives null. A
                // null listener is allowed.
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //按手机号查询订单
    public static void getOrderListByPhone(String searchNum, final CommonListener<OrderListInfo> listener, String tag) {
        Map<String, String> params = new HashMap<>();
        // searchNum is concatenated with "", so null is sent as the text "null".
        params.put("searchNum", searchNum + "");
        // queryType is fixed to "2" for every lookup made by this method.
        params.put("queryType", "2");   // 按手机号查询
        QNHttp.postByTagAndSessionId("/order/queryOrderListByUserPhone.action", params, new CommonCallBack<OrderListInfo>() {
            @Override
            public void onSuccess(OrderListInfo getOrderDetailList) {
                // The success path calls the listener without a null check, so callers must pass a
                // non-null listener. The response is also passed on without a code check.
                listener.response(getOrderDetailList);
            }

            @Override
            public void onError(Exception e) {
                LogUtils.e("TAG", "getOrderList(订单详情列表) :接口调用失败 去问服务器啦");
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //做完与出餐接口
    public static void rockOver(OrderInfo orderInfo, BaseDialogCallback dialogCallback, final OnHttpRequestListener listener, String tag) {
        Map<String, String> params = new HashMap<>();
        // The order's current status is turned into the server's older status form by
        // OrderHelpUtils before it is sent.
        params.put("orderId", orderInfo.getOrderId());
        params.put("orderStatus", OrderHelpUtils.convertToOldStatu(orderInfo.getOrderStatus()));
        QNHttp.postByTagAndSessionId("order/entRockOver.action", params, new CommonCallBack<BaseInfo>(dialogCallback, "正在提交，请稍候...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                // "00" and "03" both report success and pass baseInfo on. The listener cannot tell
                // them apart from the flag. Any other code reports (false, null).
                if ("00".equals(baseInfo.getReturnCode())) {
                    listener.onReturn(true, baseInfo);
                } else if ("03".equals(baseInfo.getReturnCode())) {
                    listener.onReturn(true, baseInfo);
                } else {
                    listener.onReturn(false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.onReturn(false, null);
            }
        }, tag);
    }

    //取消订单接口
    public static void cancelOrder(final Activity activity, OrderInfo orderInfo, Map<String, String> params, BaseDialogCallback dialogCallback, final OnCancelOrderListener listener, boolean hasPay, String cancelOrderReasons, String tag) {
        // The caller's map is written to directly, so after the call it holds orderId,
        // orderStatus, cancelReason and ggsjClientType, and reusing the map carries them along.
        params.put("orderId", orderInfo.getOrderId());
        params.put("orderStatus", OrderHelpUtils.convertToOldStatu(orderInfo.getOrderStatus()));
        params.put("cancelReason", cancelOrderReasons);
        // The client type is fixed to "1" for cancellations from this register.
        params.put("ggsjClientType", "1"); // 操作人员身份

        QNHttp.postByTagAndSessionId("order/entCancleOrder.action", params, new CommonCallBack<GetCancelResultResponse>(dialogCallback, "正在取消订单，请稍候...") {
            @Override
            public void onSuccess(GetCancelResultResponse baseInfo) {
                // In the onReturn arguments, the first is success, the second echoes hasPay, and
                // the third is true only for "03". Back coupons are passed only on "00". For
                // example, code "03" gives (true, hasPay, true, null).
                if ("00".equals(baseInfo.getReturnCode())) {
                    if (listener != null) {
                        listener.onReturn(true, hasPay, false, baseInfo.getBackCoupons());
                    }
                } else if ("03".equals(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.onReturn(true, hasPay, true, null);
                } else {
                    // Any other code and any transport error give (false, hasPay, false, null).
                    // hasPay is echoed in every case.
                    if (listener != null)
                        listener.onReturn(false, hasPay, false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.onReturn(false, hasPay, false, null);
            }
        }, tag);
    }

    //取消订单接口
    public static void cancelOrderOnline(final Activity activity, OrderInfo orderInfo, Map<String, String> params, BaseDialogCallback dialogCallback, final CommonListener listener, boolean hasPay, String cancelOrderReasons, String tag) {
        // The caller's map is filled the same way as in cancelOrder, but the request goes to
        // cancelOrderByCash and the typed response is handed on raw.
        params.put("orderId", orderInfo.getOrderId());
        params.put("orderStatus", OrderHelpUtils.convertToOldStatu(orderInfo.getOrderStatus()));
        params.put("cancelReason", cancelOrderReasons);
        params.put("ggsjClientType", "1"); // 操作人员身份

        QNHttp.postByTagAndSessionId("order/cancelOrderByCash.action", params, new CommonCallBack<RefundCancelOrderOnlineResponse>(dialogCallback, "正在取消订单，请稍候...") {
            @Override
            public void onSuccess(RefundCancelOrderOnlineResponse baseInfo) {
                // No code check is made and the listener is not null-checked on success, so it
                // must be non-null and must read the returnCode itself.
                listener.response(baseInfo);
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //取消订单接口
    public static void cancelOrderOnline(final Map<String, String> params, final CommonListener listener) {
        // In this overload the caller must already have put orderId and the other fields into
        // params. Only the client type is added, and the request is posted with a null tag.
        params.put("ggsjClientType", "1"); // 操作人员身份

        QNHttp.postByTagAndSessionId("order/cancelOrderByCash.action", params, new CommonCallBack<RefundCancelOrderOnlineResponse>() {
            @Override
            public void onSuccess(RefundCancelOrderOnlineResponse baseInfo) {
                // The raw response goes to the listener, which must be non-null on this path.
                listener.response(baseInfo);
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, null);
    }

    /*
      桌位管理
     */
    // 获取桌位列表
    public static void getDeskList(BaseDialogCallback callback, final CommonListener listener, String tag) {
        // The response is taken as a String and parsed by hand with org.json instead of being
        // bound to a bean.
        QNHttp.postByTagAndSessionId("/web/catering/getDeskList.action", null, new CommonCallBack<String>(callback, "正在获取桌位信息...") {
            @Override
            public void onSuccess(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // optString returns "" when returnCode is missing, which counts as failure.
                    String returnCode = jsonObject.optString("returnCode");
                    if ("00".equalsIgnoreCase(returnCode)) {
                        // A "00" reply without groupList gives the listener an empty list, not
                        // null.
                        JSONArray groupList = jsonObject.optJSONArray("groupList");
                        List<DeskAreaInfo> deskAreaInfos = new ArrayList<>();
                        if (groupList != null && groupList.length() > 0) {
                            for (int i = 0; i < groupList.length(); i++) {
                                JSONObject group = groupList.getJSONObject(i);
                                // getJSONArray throws when a group lacks deskList. The exception
                                // ends the whole parse, and the listener gets null even if other
                                // groups were fine.
                                JSONArray deskList = group.getJSONArray("deskList");
                                // Each area keeps only its id, its name and its desk count as a
                                // string. A group with three desks gives "3", and a missing id or
                                // name becomes "".
                                DeskAreaInfo info = new DeskAreaInfo(group.optString("id"), group.optString("name"), deskList.length() + "");
                                deskAreaInfos.add(info);
                            }
                        }
                        if (listener != null)
                            listener.response(deskAreaInfos);
                    } else {
                        if (listener != null)
                            listener.response(null);
                    }
                } catch (JSONException e) {
                    // A malformed body or a missing deskList reaches the listener as null, the
                    // same as a server error code.
                    e.printStackTrace();
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    // 新建或修改桌域
    public static void saveOrUpdateGroupResource(String groupName, String groupId, BaseDialogCallback callback, final CommonListener listener, String tag) {
        Map<String, String> params = new HashMap<>();
        // groupName is always sent. groupId alone decides between creating and renaming.
        params.put("groupName", groupName);
        // A null or empty groupId leaves the key out, which creates a group. A non-empty one
        // updates that group.
        if (!TextUtils.isEmpty(groupId)) {
            // 新增传空，修改传需要修改的groupId
            params.put("groupId", groupId);
        }
        QNHttp.postByTagAndSessionId("/web/catering/saveOrUpdateGroupResource.action", params, new CommonCallBack<BaseInfo>(callback, "正在保存信息...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    // On failure the listener gets the server's returnMsg as a String instead of
                    // null. The listener may receive a BaseInfo, a String or null and must check
                    // the type.
                    if (listener != null)
                        listener.response(baseInfo.getReturnMsg());
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    // 删除桌域
    public static void deleteGroupResourceById(String groupId, BaseDialogCallback callback, final CommonListener listener, String tag) {
        Map<String, String> params = new HashMap<>();
        // groupId is sent unchecked. On "00" the listener gets the BaseInfo, otherwise null.
        params.put("groupId", groupId);
        QNHttp.postByTagAndSessionId("/web/catering/deleteGroupResourceById.action", params, new CommonCallBack<BaseInfo>(callback, "正在删除桌域...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }


    //    删除餐位
    public static void deleteTableByResourceId(String resourceId, BaseDialogCallback callback, final CommonListener listener, String tag) {
        Map<String, String> params = new HashMap<>();
        // resourceId is sent unchecked. The reply is handled the same way as a group delete.
        params.put("resourceId", resourceId);
        QNHttp.postByTagAndSessionId("/web/catering/deleteTableByResourceId.action", params, new CommonCallBack<BaseInfo>(callback, "正在删除桌位...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    // 创建餐位
    public static void addTableResource(String groupId, String count, String categoryId, String deskNum, BaseDialogCallback callback, final CommonListener listener, String tag) {
        // All four values are posted as given. A null argument is put into the map as a null value
        // rather than left out.
        Map<String, String> params = new HashMap<>();
        params.put("groupId", groupId);// 所属的桌域id
        params.put("count", count);
        params.put("deskNum", deskNum);
        params.put("categoryId", categoryId);

        QNHttp.postByTagAndSessionId("/web/catering/addTableResource.action", params, new CommonCallBack<BaseInfo>(callback, "正在添加桌位...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //    修改餐位
    public static void updateTableResource(String resourceNo, String resourceId, String count, String categoryId, BaseDialogCallback callback, final CommonListener listener, String tag) {
        // The table is found by resourceId, and resourceNo, categoryId and count carry the new
        // values.
        Map<String, String> params = new HashMap<>();

        params.put("resourceNo", resourceNo);// 餐位号
        params.put("resourceId", resourceId);// 餐位id

        params.put("categoryId", categoryId);// 餐位类别
        params.put("count", count);

        QNHttp.postByTagAndSessionId("/web/catering/updateTableResource.action", params, new CommonCallBack<BaseInfo>(callback, "正在更新桌位信息...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    // 查询经营模式
    public static void getBusinessMode(BaseDialogCallback callback, final CommonListener listener, String tag) {
        // The request sends no parameters. On "00" only getData() reaches the listener, not the
        // wrapping response.
        QNHttp.postByTagAndSessionId("/order/queryBusinessModel.action", null, new CommonCallBack<BusinessModeResponse>(callback, "正在加载中，请稍候...") {
            @Override
            public void onSuccess(BusinessModeResponse businessModeResponse) {
                if ("00".equalsIgnoreCase(businessModeResponse.getReturnCode())) {
                    if (listener != null)
                        listener.response(businessModeResponse.getData());
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //    修改经营模式
    public static void updateBusinessModel(String checkoutWay, String haveToPay, BaseDialogCallback callback, final CommonListener listener, String tag) {
        Map<String, String> params = new HashMap<>();
        // A null argument leaves its key out, so either setting can be sent alone. If both are
        // null an empty map is posted.
        if (checkoutWay != null) {
            params.put("checkoutWay", checkoutWay);
        }
        if (haveToPay != null) {
            params.put("haveToPay", haveToPay);
        }

        QNHttp.postByTagAndSessionId("/order/updateBusinessModel.action", params, new CommonCallBack<BaseInfo>(callback, "正在提交信息...") {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                // On "00" the listener gets the BaseInfo. Any other code or error gives null.
                if ("00".equalsIgnoreCase(baseInfo.getReturnCode())) {
                    if (listener != null)
                        listener.response(baseInfo);
                } else {
                    if (listener != null)
                        listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        }, tag);
    }

    //线下支付结账
    public static void checkOutByOffLine(Map params, final CommonListener<PaySuccessInfo> listener, String tag) {
        // The raw params map is posted as given and the response is passed on without a code
        // check. The error path calls the listener without a null check.
        QNHttp.postByTagAndSessionId("/order/checkOut.action", params, new CommonCallBack<PaySuccessInfo>() {
            @Override
            public void onSuccess(PaySuccessInfo payInfo) {
                if (listener != null) {
                    listener.response(payInfo);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        }, tag);
    }

//    查询是否有特权

    public static void queryIsHavePrivileges(final CommonListener<IsHavePrivileges> listener, String tag) {
        // The request sends no parameters. The response is passed on unchecked, and null means a
        // transport error.
        QNHttp.postByTagAndSessionId("/order/queryIsHavePrivileges.action", null, new CommonCallBack<IsHavePrivileges>() {
            @Override
            public void onSuccess(IsHavePrivileges isHavePrivileges) {
                if (listener != null) {
                    listener.response(isHavePrivileges);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        }, tag);
    }

    //    查询订单可用特权
    public static void queryOrderAvailablePrivileges(String orderId, final CommonListener<OrderAvailablePrivileges> listener, String tag) {
        // Only orderId is sent. The listener must read the returnCode of the privileges it
        // receives.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);

        QNHttp.postByTagAndSessionId("/order/queryOrderAvailablePrivilegesForGGSY.action", params, new CommonCallBack<OrderAvailablePrivileges>() {
            @Override
            public void onSuccess(OrderAvailablePrivileges orderAvailablePrivileges) {
                if (listener != null) {
                    listener.response(orderAvailablePrivileges);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        }, tag);
    }

    //    查询订单可用会员特权
    public static void queryOrderAvailableMembersPrivileges(Map params, final CommonListener<AvailableMembersPrivileges> listener, String tag) {
        // The caller builds the whole map. The response is passed on unchecked.
        QNHttp.postByTagAndSessionId("/order/queryOrderAvailableMembersPrivilegesForGGSY.action", params, new CommonCallBack<AvailableMembersPrivileges>() {
            @Override
            public void onSuccess(AvailableMembersPrivileges availableMembersPrivileges) {
                if (listener != null) {
                    listener.response(availableMembersPrivileges);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        }, tag);
    }

    //    查询单个会员优惠券，先同步订单数据再请求
    public static void queryPersonCoupon(final Map<String, String> params, final CommonListener<PersonCouponList> listener, String tag) {
        // orderId is read from the caller's map before the background task starts. The same map is
        // later posted as the coupon request.
        final String orderId = params.get("orderId");
        // The AsyncTask runs the order sync on a background thread, and onPostExecute then runs on
        // the main thread. The coupon request is therefore sent only after the sync returns.
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... strings) {
                if (!TextUtils.isEmpty(orderId)) {
                    // syncOrderData runs for every non-empty orderId and "success" is returned
                    // whatever it produced, so a sync that fails still lets the coupon request go
                    // out.
                    new OrderInfoSyncDataTask().syncOrderData(orderId);
                    return "success";
                }
                // With no orderId, no coupon request is sent and the listener gets null on the main
                // thread.
                return null;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s != null) {
                    // The coupon response is passed on without a code check. The listener must be
                    // non-null on every path.
                    QNHttp.postByTagAndSessionId("/order/queryOrderAvailableCouponsPrivilegesForGGSY.action", params, new CommonCallBack<PersonCouponList>() {
                        @Override
                        public void onSuccess(PersonCouponList queryPrivileges) {
                            listener.response(queryPrivileges);
                        }

                        @Override
                        public void onError(Exception e) {
                            listener.response(null);
                        }
                    }, tag);
                } else {
                    listener.response(null);
                }

            }
        }.execute();
    }

    //查询商家是否开启服务
    public static void isOpenServing(final CommonListener listener, String tag) {

        // The request sends no parameters. Only an exact "00" passes the RemarkInfo on, and
        // anything else gives null.
        QNHttp.postByTagAndSessionId("/order/queryEntIsOpenServing.action", null, new CommonCallBack<RemarkInfo>() {
            @Override
            public void onSuccess(RemarkInfo remarkInfo) {
                if ("00".equals(remarkInfo.getReturnCode())) {
                    listener.response(remarkInfo);
                } else {
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);

            }
        }, tag);


    }

    //    向指定地址提交参数，回调是否成功
    public static void SetValue(String dUrl, final OnRequestListener requestListener, Map<String, String> params, String tag) {
        // The caller supplies the action path and the parameters. The result is reduced to a
        // boolean: true only for an exact "00".
        QNHttp.postByTagAndSessionId(dUrl, params, new CommonCallBack<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                if ("00".equals(baseInfo.getReturnCode())) {
                    if (requestListener != null) requestListener.onRequest(true);
                } else {
                    if (requestListener != null) requestListener.onRequest(false);
                }
            }

            @Override
            public void onError(Exception e) {
                // A transport error reports false, the same as a non-"00" code.
                if (requestListener != null) requestListener.onRequest(false);
            }
        }, tag);
    }

    /**
     * 查询支付信息
     */
    public static void getPayMessage(Map<String, String> params, final CommonListener listener, String tag) {
        // The path has no leading slash. The response is passed on without a code check, and the
        // listener must be non-null.
        QNHttp.postByTagAndSessionId("order/getPayMessage.action", params, new CommonCallBack<GetPayMessageResponse>() {
            @Override
            public void onSuccess(GetPayMessageResponse getPayMessageResponse) {
                listener.response(getPayMessageResponse);
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        }, tag);
    }


    public static void noDeskSeat(Map params, final OnNoDeskSeatListener listener, String tag) {
        // The caller builds the map sent to the queue-number action.
        QNHttp.postByTagAndSessionId("/order/getQueueNumber.action", params, new CommonCallBack<OnNoDeskSeatResult>() {
            @Override
            public void onSuccess(OnNoDeskSeatResult result) {
                // "00" and "03" both report success with the result. Any other code and any error
                // report (false, null).
                if ("00".equals(result.getReturnCode())) {
                    listener.onSeat(true, result);
                } else if ("03".equals(result.getReturnCode())) {
                    listener.onSeat(true, result);
                } else {
                    listener.onSeat(false, null);
                }
            }

            @Override
            public void onError(Exception e) {
                listener.onSeat(false, null);
            }
        }, tag);
    }


    public static void getQueryMessage(Map<String, String> params, final CommonListener listener, String tag) {
        // The response is passed on unchecked. Only a transport error gives null, and the listener
        // must be non-null.
        QNHttp.postByTagAndSessionId("/cash/getQueryMessage.action", params, new CommonCallBack<GetQueryMessageResponse>() {
            @Override
            public void onSuccess(GetQueryMessageResponse getPayMessageResponse) {
                listener.response(getPayMessageResponse);
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        }, tag);
    }


    public static void checkOutForCash(final Map params, final CommonListener<PaySuccessInfo> listener, String tag) {
        // The raw map is posted to the cash checkout action.
        QNHttp.postByTagAndSessionId("/order/checkOutForCash.action", params, new CommonCallBack<PaySuccessInfo>() {
            @Override
            public void onSuccess(PaySuccessInfo info) {
                // A null parsed body reaches the listener as null. Otherwise the response is
                // passed on without a code check.
                if (info != null && listener != null) {
                    listener.response(info);
                } else if (listener != null) {
                    listener.response(null);
                }
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) {
                    listener.response(null);
                }
            }
        }, tag);
    }


    //按手机号查询会员
    public static void findContactsByPhone(String userPhone, final CommonListener<MemberInfo> listener, String tag) {
        HashMap<String, String> params = new HashMap<>();
        // The phone number goes under the key telNo. The MemberInfo is passed on unchecked, and
        // the listener must be non-null.
        params.put("telNo", userPhone);

        QNHttp.postByTagAndSessionId("web/contacts/queryMemberByTelNo.action", params, new CommonCallBack<MemberInfo>() {
            @Override
            public void onSuccess(MemberInfo memberShipContactBean) {
                listener.response(memberShipContactBean);
            }

            @Override
            public void onError(Exception e) {
                listener.response(null);
            }
        }, tag);

    }

    //获取桌位状态列表
    public static void getDeskStatusList(final CommonListener listener) {
        // Unlike the four-argument overload, this one sends no tag and merges nothing. On "00" the
        // listener gets the fresh server response itself.
        QNHttp.postBySessionId("/web/catering/getDeskStatusList.action", null, new CommonCallBack<DeskStatusResponse>() {
            @Override
            public void onSuccess(DeskStatusResponse deskStatusResponseHttp) {
                if ("00".equalsIgnoreCase(deskStatusResponseHttp.getReturnCode())) {
                    if (listener != null)
                        listener.response(deskStatusResponseHttp);
                } else {
                    // Any other code or error gives null. A null listener is allowed on every path
                    // here.
                    if (listener != null)
                        listener.response(null);
                }

            }

            @Override
            public void onError(Exception e) {
                if (listener != null)
                    listener.response(null);
            }
        });
    }
}
