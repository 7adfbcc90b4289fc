/*
 * Server reply listing the reasons that can be chosen when a dish is returned or an order is
 * cancelled: the shared BaseInfo fields plus a list of reason entries.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 退菜/取消订单原因列表
 */
public class CancelDishReason extends BaseInfo {

    /**
     * Null until set, so it must be checked before looping over it.
     */
    private List<ReasonDetails> dataList;

    public CancelDishReason() {
    }

    public List<ReasonDetails> getDataList() {
        return dataList;
    }

    public void setDataList(List<ReasonDetails> dataList) {
        this.dataList = dataList;
    }

    /**
     * One selectable reason: an id and its display text, both strings.
     */
    public static class ReasonDetails {

        private String id;
        private String reason;

        public ReasonDetails() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
