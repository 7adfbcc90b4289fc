/*
 * Carries an order's remark settings as a reply on top of BaseInfo: a free-text abstinence string
 * plus a list of serving options. Each option can be turned into its GetRemarkRespMsg protobuf
 * form through toPb, one element at a time.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.bean.pb.GetRemarkRespMsg;

import java.util.List;

/**
 * 订单备注设置：上菜方式列表和忌口（"|" 分隔）
 */
public class RemarkInfo extends BaseInfo {

    private String abstinence;
    /**
     * Null until setServingList is called, since the no-argument constructor sets neither field.
     */
    private List<RemarkLabelInfo> servingList;

    public RemarkInfo() {
    }

    public String getAbstinence() {
        return abstinence;
    }

    public void setAbstinence(String abstinence) {
        this.abstinence = abstinence;
    }

    public List<RemarkLabelInfo> getServingList() {
        return servingList;
    }

    public void setServingList(List<RemarkLabelInfo> servingList) {
        this.servingList = servingList;
    }

    public static class RemarkLabelInfo {

        private String id;
        private String servingInfo;

        public RemarkLabelInfo() {
        }

        /**
         * Null strings are sent as "".
         */
        public GetRemarkRespMsg.RemarkLabelInfo toPb() {
            // The protobuf builder refuses null strings, so an unset id or servingInfo would throw
            // here without the empty-string fallback.
            return GetRemarkRespMsg.RemarkLabelInfo.newBuilder()
                    .setId(id == null ? "" : id)
                    .setServingInfo(servingInfo == null ? "" : servingInfo)
                    .build();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getServingInfo() {
            return servingInfo;
        }

        public void setServingInfo(String servingInfo) {
            this.servingInfo = servingInfo;
        }
    }
}
