/*
 * Serves the table-status request (type 8194) by loading desk statuses asynchronously and replying
 * with them as a protobuf. It replies with 131105 when the result is null or its conversion
 * throws. Any other type gets no reply.
 */
package cn.ixtavel.cashregister.server.callback;

import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.server.constant.MsgType;

public class DeskDealMsg extends BaseDealMsg {
    @Override
    public void dealRequest() {
        if (msgType == 8194) {
            getDeskList();
        }
    }

    public void getDeskList() {
        // The reply is sent from the callback, not from this method, so it may arrive after
        // getDeskList returns.
        ResourceService.getDeskStatusList(null, new CommonListener() {

            @Override
            public void response(Object results) {
                DeskStatusResponse resResponse = (DeskStatusResponse) results;
                if (resResponse != null) {
                    try {
                        responseMsg(MsgType.GET_TABLE_INFO_RESP, resResponse.toPB());
                    } catch (Exception e) {
                        responseCode(MsgType.GET_TABLE_INFO_RESP, 131105);
                    }
                } else {
                    responseCode(MsgType.GET_TABLE_INFO_RESP, 131105);
                }
            }
        }, null);
    }
}
