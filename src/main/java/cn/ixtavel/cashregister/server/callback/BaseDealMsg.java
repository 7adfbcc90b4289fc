/*
 * Base for handlers of requests that reach the local server. dealMsg stores the request, the
 * sender's address, the type and the body in fields. It then either rejects the request or passes
 * it to the subclass's dealRequest. Subclasses read msgType and body and reply through responseMsg
 * or responseCode, which address the reply from the stored request fields, so dealMsg must run
 * before any reply. Asynchronous callbacks read these fields when they fire, so one instance
 * should serve one request at a time.
 */
package cn.ixtavel.cashregister.server.callback;

import android.text.TextUtils;
import android.util.Log;

import cn.ixtavel.cashregister.BuildConfig;
import cn.ixtavel.cashregister.bean.EventBusBean.EventBusMsg;
import cn.ixtavel.cashregister.bean.pb.CommonRespMsg;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.GGPMsg;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import com.google.protobuf.GeneratedMessageLite;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDealMsg {

    protected String data;
    protected int    msgType;
    protected byte[] body;
    protected GGPMsg         requestProtocol;
    protected String         requestIpAddress;

    public BaseDealMsg() {

    }

    public void dealMsg(GGPMsg protocol, String ipAddress) {
        this.requestProtocol = protocol;
        this.requestIpAddress = ipAddress;
        this.msgType = protocol.getType();
        this.body = protocol.getBody();
        // With no stored session id, any type outside the list in belongSettingMsg is answered at
        // once with code 3, and dealRequest is not called.
        if (TextUtils.isEmpty(new LoginValueUtils().getSessionId()) && belongSettingMsg()) {
            responseCode(getResType(), 3);
        } else {
            dealRequest();
        }
    }

    public abstract void dealRequest();

    /**
     * Adding 0x80000000 sets the top bit for any type from 0 to 0x7FFFFFFF. For example, 0x2002
     * becomes 0x80002002, which is negative as an int.
     */
    private int getResType() {
        return msgType + 0x80000000;
    }

    /**
     * Returns false for the listed types, which may be served without a session; every other type
     * counts as needing one.
     */
    private boolean belongSettingMsg() {
        switch (msgType) {
            case MsgType.GET_STORE_INFO_RESP:
            case MsgType.GET_TABLE_INFO:
            case MsgType.GET_MENU:
            case MsgType.GET_ORDER_DETAIL:
            case MsgType.GET_ORDER_LIST:
            case MsgType.GET_REMARK:
            case MsgType.GET_SPECIALDISH_COUPON:
            case MsgType.GET_AMOUNT_BY_REDUCE_DISH:
            case MsgType.GET_REASON_BY_TYPE:
            case MsgType.GET_BOOK_TABLE_INFO:
                return false;
        }
        return true;
    }

    public void responseCode(int respMsgType, int returnCode) {
        CommonRespMsg.CommonResp commonResp = CommonRespMsg.CommonResp.newBuilder().setReturnCode(returnCode).build();
        responseMsg(respMsgType, commonResp);
    }

    public void responseMsg(int respMsgType, GeneratedMessageLite respBody) {

        if (BuildConfig.DEBUG) {
            Log.e("server_response", requestIpAddress);
            Log.e("server_" + MsgType.createMsgTypeStr(respMsgType), "" + respBody.toString());
        }
        GGPMsg respMsg = new GGPMsg();
        respMsg.setType(respMsgType);
        // The reply reuses the request's identifier, so the sender can pair the reply with its
        // request.
        respMsg.setIdentifier(requestProtocol.getIdentifier());
        respMsg.setBody(respBody.toByteArray());
        GGMOServerManager.getInstance().sendMsg(requestIpAddress, respMsg);
    }

    /**
     * Posts the detail refresh for this order first, then the same list and desk refreshes as the
     * no-argument version.
     */
    protected void refreshOrder(String orderId) {
        EventBus.getDefault().post(new EventBusMsg("update_order_detail").setMsgContent(orderId));
        refreshOrder();
    }

    protected void refreshOrder() {
        EventBus.getDefault().post(new EventBusMsg("updateList"));
        EventBus.getDefault().post(new EventBusMsg("update_desk_fragment_data"));
    }
}
