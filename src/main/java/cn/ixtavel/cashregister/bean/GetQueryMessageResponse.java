/*
 * Holds the prepay details returned for a payment query and turns them into the GetQueryResp
 * protobuf message, together with a numeric code derived from the string return code kept by
 * BaseInfo.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetQueryRespMsg;

public class GetQueryMessageResponse extends BaseInfo {

    private PrePayInfo queryParams;

    public PrePayInfo getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(PrePayInfo queryParams) {
        this.queryParams = queryParams;
    }

    /**
     * queryParams must be set before this is called, since its own toPB() is called here.
     */
    public GetQueryRespMsg.GetQueryResp toPB() {
        GetQueryRespMsg.GetQueryResp getQueryResp = GetQueryRespMsg.GetQueryResp.newBuilder()
               .setQueryParams(queryParams.toPB())
                .setReturnCode(returnCodeTOInt())
                .build();
        return getQueryResp;
    }

    // Maps the server return code to the protobuf return code
    public int returnCodeTOInt(){
        int pbReturnCode;
        // Only "0" maps to 200; a code such as "00" falls through to the default 131377.
        switch (getReturnCode()){
            case "0"://success
                pbReturnCode = 200;
                break;
            default:
                pbReturnCode = 131377;
                break;
        }
        return pbReturnCode;
    }

}
