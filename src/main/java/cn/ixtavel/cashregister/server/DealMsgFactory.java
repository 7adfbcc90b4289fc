package cn.ixtavel.cashregister.server;

import cn.ixtavel.cashregister.server.callback.BaseDealMsg;
import cn.ixtavel.cashregister.server.callback.ConnectDealMsg;
import cn.ixtavel.cashregister.server.callback.DeskDealMsg;
import cn.ixtavel.cashregister.server.callback.LoginDealMsg;
import cn.ixtavel.cashregister.server.callback.OrderDealMsg;
import cn.ixtavel.cashregister.server.callback.PayDealMsg;
import cn.ixtavel.cashregister.server.callback.StoreInfoDealMsg;

public class DealMsgFactory {

    public static BaseDealMsg creator(int messageType) {
        BaseDealMsg dealMsg;
        switch (messageType) {
            case 4098:
                dealMsg = new ConnectDealMsg();
                break;
            case 4100:
            case 8218:
                dealMsg = new LoginDealMsg();
                break;
            case 8193:
                dealMsg = new StoreInfoDealMsg();
                break;
            case 8194:
                dealMsg = new DeskDealMsg();
                break;
            case 8195:
            case 8196:
            case 8197:
            case 8198:
            case 8200:
            case 8201:
            case 8202:
            case 8203:
            case 8204:
            case 8206:
            case 8207:
            case 8208:
            case 8209:
            case 8214:
            case 8216:
            case 8217:
            case 8219:
            case 8220:
                dealMsg = new OrderDealMsg();
                break;
            case 8210:
            case 8211:
            case 8212:
            case 8213:
            case 8221:
                dealMsg = new PayDealMsg();
                break;
            default:
                dealMsg = null;
        }

        return dealMsg;
    }

}
