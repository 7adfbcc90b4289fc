/*
 * Broadcasts server-initiated messages to connected clients through GGMOServerManager. The
 * one-argument sendPush reads the current store settings from LoginValueUtils, builds the protobuf
 * message matching the push code and passes it to the two-argument sendPush, which serialises it
 * into a GGPMsg carrying the code and broadcasts it. Setting values go out as strings here,
 * whereas StoreInfoDealMsg sends the same settings as integers.
 */
package cn.ixtavel.cashregister.server.constant;

import cn.ixtavel.cashregister.bean.pb.PushBusinessModeMsg;
import cn.ixtavel.cashregister.bean.pb.PushDeskStatusMsg;
import cn.ixtavel.cashregister.bean.pb.PushPayModeMsg;
import cn.ixtavel.cashregister.server.GGMOServerManager;
import cn.ixtavel.cashregister.server.GGPMsg;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

import com.google.protobuf.GeneratedMessageLite;

public class PushUtils {
    private static final String TAG = "push_error";

    /**
     * Any protobuf lite message works; its serialised bytes become the body as they are.
     */
    public static void sendPush(int msgType, GeneratedMessageLite pb) {
        GGPMsg ggpMsg = new GGPMsg();
        ggpMsg.setType(msgType);
        ggpMsg.setBody(pb.toByteArray());
        GGMOServerManager.getInstance().broadcast(ggpMsg);
    }

    public static void sendPush(int msgType) {
        /**
         * 将店铺设置的变更广播给已连接的客户端
         */
        LoginValueUtils valueUtils = new LoginValueUtils();
        // Codes other than the three handled here, PUSH_PAY_MSG included, send nothing.
        switch (msgType) {
            case MsgType.PUSH_DESK_STATUS:
                PushDeskStatusMsg.PushDeskStatus.Builder pushDeskStatus = PushDeskStatusMsg.PushDeskStatus.newBuilder();
                pushDeskStatus.setDeskSwitchStatus(valueUtils.getIsDistinguishTableStr());
                sendPush(msgType, pushDeskStatus.build());
                break;
            case MsgType.PUSH_PAY_MODE:
                PushPayModeMsg.PushPayMode.Builder pushPayMode = PushPayModeMsg.PushPayMode.newBuilder();
                String payWay = "";
                // The pay way is pushed only when either scan flag equals "1"; otherwise an empty
                // string goes out.
                if ("1".equals(valueUtils.getcScanB()) || "1".equals(valueUtils.getbScanC())) {
                    payWay = valueUtils.getMoneyWay();
                }
                pushPayMode.setPayWay(payWay);
                sendPush(msgType, pushPayMode.build());
                break;
            case MsgType.PUSH_BUSINESS_MODE:
                PushBusinessModeMsg.PushBusinessMode.Builder pushBusinessMode = PushBusinessModeMsg.PushBusinessMode.newBuilder();
                String mode = CommonUtils.isDeskOrderMode() ? "2" : "1";
                pushBusinessMode.setBusinessMode(mode);
                sendPush(msgType, pushBusinessMode.build());
                break;
            default:
                break;
        }
    }

}
