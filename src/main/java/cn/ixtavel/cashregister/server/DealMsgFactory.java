/*
 * Maps an incoming message type code to the handler that will process it, building a new handler
 * on every call. Related codes are grouped so that one handler class serves several of them: all
 * menu, order, dish, seat, remark and coupon requests go to one handler, and all payment requests
 * go to another. TcpConnection calls this for each message that is not a heartbeat, and drops the
 * message when null comes back.
 */
package cn.ixtavel.cashregister.server;

import cn.ixtavel.cashregister.server.callback.BaseDealMsg;
import cn.ixtavel.cashregister.server.callback.ConnectDealMsg;
import cn.ixtavel.cashregister.server.callback.DeskDealMsg;
import cn.ixtavel.cashregister.server.callback.LoginDealMsg;
import cn.ixtavel.cashregister.server.callback.OrderDealMsg;
import cn.ixtavel.cashregister.server.callback.PayDealMsg;
import cn.ixtavel.cashregister.server.callback.StoreInfoDealMsg;
import cn.ixtavel.cashregister.server.constant.MsgType;

public class DealMsgFactory {

    /**
     * A fresh handler is built per message, so handlers share no state between messages. Any code
     * not listed here returns null, and callers must check for it before dispatching.
     */
    public static BaseDealMsg creator(int messageType) {
        BaseDealMsg dealMsg;
        switch (messageType) {
            case MsgType.CONNECT:
                dealMsg = new ConnectDealMsg();
                break;
            case MsgType.LOGIN:
            // A password update is handled by the same class as a login.
            case MsgType.UPDATE_PASSWORD:
                dealMsg = new LoginDealMsg();
                break;
            case MsgType.GET_STORE_INFO:
                dealMsg = new StoreInfoDealMsg();
                break;
            case MsgType.GET_TABLE_INFO:
                dealMsg = new DeskDealMsg();
                break;
            case MsgType.GET_MENU:
            case MsgType.SUBMIT_ORDER:
            case MsgType.GET_ORDER_DETAIL:
            case MsgType.GET_ORDER_LIST:
            case MsgType.ADD_DISH:
            case MsgType.LEAVE_SHOP:
            case MsgType.HAVE_DESK_SEAT:
            case MsgType.SEARCH_ORDER:
            case MsgType.NO_DESK_SEAT:
            case MsgType.REDUCE_DISH:
            case MsgType.CANCEL_ORDER:
            case MsgType.SET_REMARK:
            case MsgType.GET_REMARK:
            case MsgType.GET_SPECIALDISH_COUPON:
            case MsgType.GET_AMOUNT_BY_REDUCE_DISH:
            case MsgType.GET_REASON_BY_TYPE:
            case MsgType.SET_DISH_WEIGHT:
            case MsgType.GET_BOOK_TABLE_INFO:
                dealMsg = new OrderDealMsg();
                break;
            case MsgType.GET_PAYMSG_BY_OID:
            case MsgType.GET_PAYMSG_BY_PID:
            case MsgType.SAVE_PAYMENT_B_C:
            case MsgType.PAY_BY_C_B:
            case MsgType.GET_PAY_INFO:
                dealMsg = new PayDealMsg();
                break;
            default:
                dealMsg = null;
        }

        return dealMsg;
    }

}
