/*
 * Answers a store-information request on a worker thread from DealMsgThreadPool, reading the
 * store's saved settings through LoginValueUtils and sending them back as a GetStoreInfoResp
 * tagged GET_STORE_INFO_RESP. Any exception while reading or converting a setting replaces the
 * whole reply with a bare FAILURE return code.
 */
package cn.ixtavel.cashregister.server.callback;

import cn.ixtavel.cashregister.bean.pb.GetStoreInfoRespMsg;
import cn.ixtavel.cashregister.server.DealMsgThreadPool;
import cn.ixtavel.cashregister.server.constant.MsgType;
import cn.ixtavel.cashregister.server.constant.ReturnCode;
import cn.ixtavel.cashregister.utils.CommonUtils;
import cn.ixtavel.cashregister.utils.LoginValueUtils;

public class StoreInfoDealMsg extends BaseDealMsg {

    @Override
    public void dealRequest() {
        // dealRequest only queues the work and returns at once; the reply is sent later from the
        // pool thread.
        DealMsgThreadPool.newInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    GetStoreInfoRespMsg.GetStoreInfoResp.Builder storeInfoResp = GetStoreInfoRespMsg.GetStoreInfoResp.newBuilder();
                    LoginValueUtils valueUtils = new LoginValueUtils();
                    storeInfoResp.setReturnCode(ReturnCode.SUCCESS);
                    // 2 when CommonUtils reports desk-order mode, otherwise 1; PushUtils
                    // broadcasts the same choice as the string "2" or "1".
                    storeInfoResp.setBusinessMode(CommonUtils.isDeskOrderMode() ? 2 : 1);
                        // The stored string settings are turned into numbers here; a null or
                        // non-numeric value throws NumberFormatException, which the catch below
                        // turns into a FAILURE reply.
                        storeInfoResp.setDeskSwitchStatus(Integer.valueOf(valueUtils.getIsDistinguishTableStr()));
                        storeInfoResp.setOrderPayMode(Integer.parseInt(valueUtils.getCheckOutMode()));
                        storeInfoResp.setAutoLeaveTime(valueUtils.getLeaveStoreTime() + "");
                        storeInfoResp.setIsFreeDish(Integer.parseInt(valueUtils.getFreeDish()));
                        storeInfoResp.setShopName(valueUtils.getEntShortName());
                        storeInfoResp.setPayWay(Integer.parseInt(valueUtils.getMoneyWay()));
                        storeInfoResp.setBusinessOT(valueUtils.getBusinessOpenTime());
                        storeInfoResp.setBusinessCT(valueUtils.getBusinessCloseTime());
                        storeInfoResp.setAppNodeUrl(valueUtils.getAppNodeUrl());
                        storeInfoResp.setNpsUrl(valueUtils.getNpsUrl());
                    responseMsg(MsgType.GET_STORE_INFO_RESP, storeInfoResp.build());
                } catch (Exception e) {
                    responseCode(MsgType.GET_STORE_INFO_RESP, ReturnCode.FAILURE);
                }
            }
        });
    }
}
