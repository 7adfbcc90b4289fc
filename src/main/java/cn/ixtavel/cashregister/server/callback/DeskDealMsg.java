package cn.ixtavel.cashregister.server.callback;

import cn.ixtavel.cashregister.bean.DeskStatusResponse;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.listener.CommonListener;

public class DeskDealMsg extends BaseDealMsg {
    @Override
    public void dealRequest() {
        if (msgType == 8194) {
            getDeskList();
        }
    }

    public void getDeskList() {
        ResourceService.getDeskStatusList(null, new CommonListener() {

            @Override
            public void response(Object results) {
                DeskStatusResponse resResponse = (DeskStatusResponse) results;
                if (resResponse != null) {
                    try {
                        responseMsg(-2147475454, resResponse.toPB());
                    } catch (Exception e) {
                        responseCode(-2147475454, 131105);
                    }
                } else {
                    responseCode(-2147475454, 131105);
                }
            }
        }, null);
    }
}
