/*
 * Handles payment requests from connected devices. It fetches prepay data for an order, queries a
 * payment, records a payment reported by the device, gets a payee URL result for an order, and
 * reports a stored payment result. Each branch parses its own protobuf body, calls the order,
 * payment or HTTP services, and replies through responseMsg or responseCode, mostly from a
 * callback. getPayMessage and getPayResultByPaymentId move their work onto DealMsgThreadPool; the
 * others start their service call on the calling thread. A successful recorded payment also
 * refreshes order screens and prints a customer receipt.
 */
package cn.ixtavel.cashregister.server.callback;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.GetOrderDetailResult;
import cn.ixtavel.cashregister.bean.GetPayMessageResponse;
import cn.ixtavel.cashregister.bean.GetQueryMessageResponse;
import cn.ixtavel.cashregister.bean.OrderInfo;
import cn.ixtavel.cashregister.bean.PaySuccessInfo;
import cn.ixtavel.cashregister.bean.QrUrlResult;
import cn.ixtavel.cashregister.bean.pb.GetPayInfoMsg;
import cn.ixtavel.cashregister.bean.pb.GetPayInfoRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetPayMsg;
import cn.ixtavel.cashregister.bean.pb.GetQueryMsg;
import cn.ixtavel.cashregister.bean.pb.PayByCSBMsg;
import cn.ixtavel.cashregister.bean.pb.SavePaymentMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.db.constant.PayWay;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.service.OrderService;
import cn.ixtavel.cashregister.db.service.PaymentService;
import cn.ixtavel.cashregister.http.httpRequest.OrderHttpRequest;
import cn.ixtavel.cashregister.listener.CheckOutListener;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.server.DealMsgThreadPool;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.sync.task.OrderInfoSyncDataTask;
import cn.ixtavel.cashregister.utils.ControlPrintUtils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class PayDealMsg extends BaseDealMsg {
    @Override
    public void dealRequest() {
        // Types not listed here get no reply.
        switch (msgType) {
            case MsgType.GET_PAYMSG_BY_OID:
                getPayMessage();
                break;
            case MsgType.GET_PAYMSG_BY_PID:
                getPayMessageByPayment();
                break;
            case MsgType.SAVE_PAYMENT_B_C:
                savePayment();
                break;
            case MsgType.PAY_BY_C_B:
                checkOutByCScanB();
                break;
            case MsgType.GET_PAY_INFO:
                getPayResultByPaymentId();
                break;
        }
    }


    /**
     * All work runs on DealMsgThreadPool, so the DAO clear, the order query, the sync and the HTTP
     * call stay off the calling thread. A parse failure gives 1, a blank order id 131361, and a
     * failing order query 131362.
     */
    public void getPayMessage() {
        DealMsgThreadPool.newInstance().execute(new Runnable() {
            @Override
            public void run() {
                GetPayMsg.GetPay payMsg = null;
                String orderId = null;
                try {
                    payMsg = GetPayMsg.GetPay.parseFrom(body);
                    orderId = payMsg.getOrderId();
                } catch (Exception e) {
                    responseCode(MsgType.GET_PAYMSG_BY_OID_RESP, 1);
                    return;
                }
                // Clearing the session drops cached entities, so the order query below reads
                // current database rows rather than objects cached earlier.
                DBManager.getDaoSession().clear();
                if (StringUtils.isBlank(orderId)) {
                    responseCode(MsgType.GET_PAYMSG_BY_OID_RESP, 131361);
                    return;
                }
                GetOrderDetailResult getOrderDetailResult = new GetOrderDetailResult();
                Gson gson = new Gson();
                try {
                    getOrderDetailResult = OrderService.queryOrderInfoToEnt(orderId);
                } catch (Exception e) {
                    responseCode(MsgType.GET_PAYMSG_BY_OID_RESP, 131362);
                    return;
                }
                getOrderDetailResult.setReturnCode("00");
                OrderInfo orderInfo = getOrderDetailResult.getOrderInfo();
                // Orders with pay flag "01" or status 3 or 4 are refused with 131363 before any
                // sync or server call.
                if (TextUtils.equals(orderInfo.getPayFlag(), "01") ||
                        orderInfo.getOrderStatus() == 3 || orderInfo.getOrderStatus() == 4) {
                    responseCode(MsgType.GET_PAYMSG_BY_OID_RESP, 131363);
                    return;
                }
                // The unpaid amount is sent as text; for example, 2550 becomes "2550" in the money
                // parameter.
                int payMoney = orderInfo.getUnPayAmount();
                // The order sync is started before the prepay request is sent.
                new OrderInfoSyncDataTask().syncOrderData(orderId);
                Map<String, String> map = new HashMap<>();
                map.put("money", "" + payMoney);
                map.put("payWay", "POSMPAY");
                map.put("orderId", orderId);
                // 提交订单结算预支付消息
                OrderHttpRequest.getPayMessage(map, new CommonListener() {
                    @Override
                    public void response(Object results) {
                        // A data reply needs both a result and its prepay info; otherwise the
                        // reply is 131364. A failing protobuf conversion gives 1.
                        if (results != null && ((GetPayMessageResponse) results).getPrepayInfo() != null) {
                            GetPayMessageResponse response = (GetPayMessageResponse) results;
                            try {
                                responseMsg(MsgType.GET_PAYMSG_BY_OID_RESP, response.toPB());
                            } catch (Exception e) {
                                responseCode(MsgType.GET_PAYMSG_BY_OID_RESP, 1);
                            }
                        } else {
                            responseCode(MsgType.GET_PAYMSG_BY_OID_RESP, 131364);
                        }
                    }
                }, null);
            }
        });
    }

    /**
     * Runs on the calling thread and sends the payment id to the server as it came. Every failure
     * gives 1: a parse error, a missing result or query params, or a failed conversion.
     */
    public void getPayMessageByPayment() {
        GetQueryMsg.GetQuery payMsg;
        String paymentId = null;
        try {
            payMsg = GetQueryMsg.GetQuery.parseFrom(body);
            paymentId = payMsg.getPaymentId();
        } catch (Exception e) {
            responseCode(MsgType.GET_PAYMSG_BY_PID_RESP, 1);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("paymentId", paymentId);
        OrderHttpRequest.getQueryMessage(params, new CommonListener() {
            @Override
            public void response(Object results) {
                if (results != null && ((GetQueryMessageResponse) results).getQueryParams() != null) {
                    GetQueryMessageResponse response = (GetQueryMessageResponse) results;
                    try {
                        responseMsg(MsgType.GET_PAYMSG_BY_PID_RESP, response.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.GET_PAYMSG_BY_PID_RESP, 1);
                    }
                } else {
                    responseCode(MsgType.GET_PAYMSG_BY_PID_RESP, 1);
                }
            }
        }, null);
    }

    /**
     * Accepts only main code "MC_110001" with pay status 1 and a non-empty issNo. Anything else
     * gets 131393. Exceptions raised while setting up the checkout give 131396.
     */
    private void savePayment() {
        SavePaymentMsg.SavePayment savePayment;
        try {
            savePayment = SavePaymentMsg.SavePayment.parseFrom(body);
        } catch (Exception e) {
            responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 1);
            return;
        }
        if (savePayment == null) {
            responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 1);
            return;
        }
        String main_code = savePayment.getMainCode();
        // The numeric status becomes text for the string comparison below; for example, 1 becomes
        // "1".
        String payStatus = savePayment.getPayStatus() + "";
        String issNo = savePayment.getIssNo();
        final String orderId = savePayment.getOrderId();

        final OrderPayment payment = new OrderPayment(savePayment.getPayment());
        try {
            if (payment != null && !TextUtils.isEmpty(main_code) && !TextUtils.isEmpty(payStatus) && !TextUtils.isEmpty(issNo)) {
                if ("MC_110001".equals(main_code)) {
                    if ("1".equals(payStatus)) {
                        HashMap<String, String> paramsHttp = new HashMap<>();
                        paramsHttp.put("orderId", orderId);
                        paramsHttp.put("payWay", "1005");
                        // The money parameter is the payment's amount as text. The pay way code
                        // and its description are then derived from issNo and written into the
                        // payment before checkout.
                        paramsHttp.put("money", payment.getPayAmount() + "");
                        int payWay = PayWay.getOnlinePayWayFromUms(issNo);
                        if (payment != null) {
                            payment.setPayWay(payWay);
                            payment.setPayMethod(PayWay.getPayMethodDesc(payWay, null));
                        }
                        // The checkout reports through the listener, possibly after this method
                        // returns, so the outer catch does not cover it.
                        OrderService.checkOutByOffLine(payment, paramsHttp, new CheckOutListener<PaySuccessInfo>() {
                            @Override
                            public void response(PaySuccessInfo results, int payWay) {
                                if (results != null) {
                                    try {
                                        // The reply carries the checkout's return code converted
                                        // to an int. Only "00" triggers the order refresh and the
                                        // receipt print, and both run after the reply is sent.
                                        responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, results.returnCodeTOInt());
                                        if (TextUtils.equals("00", results.getReturnCode())) {
                                            refreshOrder(orderId);
                                            ControlPrintUtils.printCostomerAfterCheckOut(orderId);
                                        }
                                    } catch (Exception e) {
                                        responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 1);
                                    }
                                } else {
                                    responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 1);
                                }
                            }
                        });
                    } else {
                        responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131393);
                    }
                } else {
                    responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131393);
                }
            } else {
                responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131393);
            }
        } catch (Exception e) {
            responseCode(MsgType.SAVE_PAYMENT_B_C_RESP, 131396);
        }
    }

    /**
     * Requests a payee URL result for the order with the fixed pay way "1000". A null result gives
     * 131409; a parse or conversion failure gives 1.
     */
    public void checkOutByCScanB() {
        PayByCSBMsg.PayByCSB payInfo;
        try {
            payInfo = PayByCSBMsg.PayByCSB.parseFrom(body);
        } catch (Exception e) {
            responseCode(MsgType.PAY_BY_C_B_RESP, 1);
            return;
        }
        if (payInfo == null) {
            responseCode(MsgType.PAY_BY_C_B_RESP, 1);
            return;
        }
        HashMap<String, String> paramsTemp = new HashMap<>();
        paramsTemp.put("orderId", payInfo.getOrderId());
        paramsTemp.put("payWay", "1000");
        int needPayMoney = payInfo.getMoney();
        // The BigDecimal round trip leaves the amount unchanged; for example, 1999 stays 1999.
        BigDecimal traAmtBDP = new BigDecimal(needPayMoney);
        OrderService.getWXPayeeUrl(paramsTemp, traAmtBDP.intValue(), new CommonListener<QrUrlResult>() {
            @Override
            public void response(QrUrlResult results) {
                if (results != null) {
                    try {
                        responseMsg(MsgType.PAY_BY_C_B_RESP, results.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.PAY_BY_C_B_RESP, 1);
                    }
                } else {
                    responseCode(MsgType.PAY_BY_C_B_RESP, 131409);
                }
            }
        });
    }

    /**
     * 根据支付流水号获取支付结果
     */
    private void getPayResultByPaymentId() {
        // Parsing happens on the calling thread, and a parse failure or an empty payment id gives
        // 131537. The try covers only parsing and queuing the work; exceptions thrown inside run()
        // are not caught here.
        try {
            GetPayInfoMsg.GetPayInfo payInfo = GetPayInfoMsg.GetPayInfo.parseFrom(body);
            final String paymentId = payInfo.getPaymentId();
            if (TextUtils.isEmpty(paymentId)) {
                responseCode(MsgType.GET_PAY_INFO_RESP, 131537);
                return;
            }
            DealMsgThreadPool.newInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // The order is found through the payment's order id, so a missing payment and
                    // a missing order both give 131537.
                    OrderPayment op = PaymentService.queryOrderPaymentById(paymentId);
                    DishOrder order = op != null ? OrderService.getDishOrderById(op.getOrderId()) : null;
                    if (op != null && order != null) {
                        GetPayInfoRespMsg.GetPayInfoResp.Builder payInfoResp = GetPayInfoRespMsg.GetPayInfoResp.newBuilder();
                        GetPayInfoRespMsg.PayResultInfo.Builder payResultInfo = GetPayInfoRespMsg.PayResultInfo.newBuilder();
                        GetPayInfoRespMsg.OrderPayWay.Builder orderPayWay = GetPayInfoRespMsg.OrderPayWay.newBuilder();
                        orderPayWay.setOrderId(order.getOrderId());
                        // The pay way is sent as the index of the PayWay entry for the stored
                        // code; its description falls back to "".
                        orderPayWay.setPayWay(PayWay.getPayWay(op.getPayWay()).getIndex());
                        orderPayWay.setPayWayDesc(PayWay.getPayMethodDesc(op.getPayWay(), ""));
                        payResultInfo.setOrderPayWay(orderPayWay);
                        // Optional string fields are set only when non-empty, because
                        // protobuf-lite setters reject null. The desk type text is parsed to an
                        // int; for example, "2" becomes 2.
                        if (!TextUtils.isEmpty(order.getDeskType())) {
                            payResultInfo.setDeskType(Integer.parseInt(order.getDeskType()));
                        }
                        payResultInfo.setOrderCategory(order.getOrderCategory());
                        payResultInfo.setOrderId(order.getOrderId());
                        payResultInfo.setPayAmount(op.getPayAmount());
                        if (!TextUtils.isEmpty(op.getPayEndTime())) {
                            payResultInfo.setPayTime(op.getPayEndTime());
                        }
                        payResultInfo.setTotalPrice(op.getOriginAmount());
                        payResultInfo.setDiscount(op.getDiscount());
                        payResultInfo.setDeskNo(order.getDeskNo());
                        if (!TextUtils.isEmpty(order.getOrderNo())) {
                            payResultInfo.setOrderNo(order.getOrderNo());
                        }
                        if (!TextUtils.isEmpty(order.getUpdateTime())) {
                            payResultInfo.setCreatTime(order.getUpdateTime());
                        }
                        if (!TextUtils.isEmpty(order.getUserPhone())) {
                            payResultInfo.setUserPhone(order.getUserPhone());
                        }
                        // Success is code 200 with the filled result info nested in the response.
                        payInfoResp.setReturnCode(200);
                        payInfoResp.setOrderInfo(payResultInfo);
                        responseMsg(MsgType.GET_PAY_INFO_RESP, payInfoResp.build());
                    } else {
                        responseCode(MsgType.GET_PAY_INFO_RESP, 131537);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            responseCode(MsgType.GET_PAY_INFO_RESP, 131537);
        }
    }
}
