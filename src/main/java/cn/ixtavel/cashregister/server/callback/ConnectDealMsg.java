/*
 * Answers connection requests from devices, checking each device id against the MealOrderInfo
 * table. A device already stored there gets code 200 and the shop's short name. An unknown device
 * on a non-reconnect request is not answered here; it is handed to the UI as a "request_auth"
 * event. A reconnect never raises that event: an unknown device is refused with a code instead.
 */
package cn.ixtavel.cashregister.server.callback;

import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.EventBusBean.OverLayEvent;
import cn.ixtavel.cashregister.bean.pb.ConnectMsg;
import cn.ixtavel.cashregister.bean.pb.ConnectRespMsg;
import cn.ixtavel.cashregister.db.DBManager;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * des:连接校验
 */
public class ConnectDealMsg extends BaseDealMsg {

    @Override
    public void dealRequest() {
        ConnectMsg.Connect connectMsg = null;
        try {
            connectMsg = ConnectMsg.Connect.parseFrom(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the body fails to parse, connectMsg stays null and no reply is sent.
        if (connectMsg != null) {
            LoginValueUtils loginValueUtils = new LoginValueUtils();
            boolean isReconnect = connectMsg.getAutoConnect();
            String moDeviceId = connectMsg.getMoDeviceId();
            if (!isReconnect) {
                // For a non-reconnect request a stored session id is required; without one the
                // reply is 65554.
                if (!TextUtils.isEmpty(loginValueUtils.getSessionId())) {
                    if (DBManager.getDaoSession().getMealOrderInfoDao().load(moDeviceId) != null) {
                        responseMsg(MsgType.CONNECT_RESP, ConnectRespMsg.ConnectResp.newBuilder()
                                .setReturnCode(200).setShopname(new LoginValueUtils().getEntShortName()).build());
                    } else {
                        // The event carries "address|identifier" and the parsed message, so
                        // whoever handles it has what is needed to answer this exact request
                        // later.
                        EventBus.getDefault().post(new OverLayEvent("request_auth").setMsgContent(requestIpAddress + "|" + requestProtocol.getIdentifier()).setMsgObj(connectMsg));
                    }
                } else {
                    responseCode(MsgType.CONNECT_RESP, 65554);
                }
            } else {
                if (DBManager.getDaoSession().getMealOrderInfoDao().load(moDeviceId) != null) {
                    responseMsg(MsgType.CONNECT_RESP, ConnectRespMsg.ConnectResp.newBuilder().setReturnCode(200)
                            .setShopname(new LoginValueUtils().getEntShortName()).build());
                } else {
                    // An unknown device that asks to reconnect is refused with 65553, without
                    // asking the UI.
                    responseCode(MsgType.CONNECT_RESP, 65553);
                }
            }
        }

    }
}
