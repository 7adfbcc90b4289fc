/*
 * Holds the table groups returned by a table-status request and converts them into a
 * GetTableInfoResp protobuf, passing each DeskGroupInfo through its own toPB and mapping the text
 * return code to a number.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetTableInfoRespMsg;

import java.util.ArrayList;
import java.util.List;

public class DeskStatusResponse extends BaseInfo {
    private List<DeskGroupInfo> groupList;

    public List<DeskGroupInfo> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<DeskGroupInfo> groupList) {
        this.groupList = groupList;
    }

    public GetTableInfoRespMsg.GetTableInfoResp toPB(){

        // A null group list produces a message with no groups.
        List<GetTableInfoRespMsg.TableGroupInfo> groupList=new ArrayList<>();
        if (this.groupList!=null) {
            for (DeskGroupInfo groupInfo : this.groupList) {
                GetTableInfoRespMsg.TableGroupInfo info=groupInfo.toPB();
                groupList.add(info);
            }
        }
        GetTableInfoRespMsg.GetTableInfoResp tableInfoResp=GetTableInfoRespMsg.GetTableInfoResp.newBuilder()
                .addAllTableGroupList(groupList).setReturnCode(stringToInt()).build();
        return tableInfoResp;
    }

    /**
     * Maps the inherited text return code to the protobuf status: "00" becomes 200 and every other
     * code becomes -1.
     */
    public int stringToInt(){
        int code = -1;
        switch (getReturnCode()){
            case "00":
                code=200;
                break;
        }
        return code;
    }
}
