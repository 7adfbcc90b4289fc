/*
 * Holds the reservations found by a phone or name search, as a list of OrderListBean entries. Each
 * entry carries timing, status, contact details, a count, gender and a nested list of DeskInfoBean
 * tables. Every level is a plain holder with no logic. Each list is null until set, and one
 * reservation can span several tables.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

/**
 * 按手机号或姓名查询预订单的结果
 */
public class QueryBookInfo extends BaseInfo {

    /**
     * Null until set, so check it before iterating.
     */
    private List<OrderListBean> orderList;

    public QueryBookInfo() {
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public static class OrderListBean {

        private String id;
        /**
         * Both times are plain strings, so any comparison or sort needs parsing first; nothing
         * here checks their format.
         */
        private String start_time;
        private String expected_arrive_time;
        /**
         * A string code, unlike count and gender, which are ints; its values are not checked here.
         */
        private String reservedStatus;
        private String linkman_name;
        private String linkman_tel;
        /**
         * A string, not a boolean; no format is enforced.
         */
        private String member;
        private String remark;
        /**
         * count and gender default to 0 when unset, so a 0 cannot be told apart from a missing
         * value.
         */
        private int count;
        private int gender;
        /**
         * One reservation can hold several tables, and this list is null until set.
         */
        private List<DeskInfoBean> deskInfo;

        public OrderListBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getExpected_arrive_time() {
            return expected_arrive_time;
        }

        public void setExpected_arrive_time(String expected_arrive_time) {
            this.expected_arrive_time = expected_arrive_time;
        }

        public String getReservedStatus() {
            return reservedStatus;
        }

        public void setReservedStatus(String reservedStatus) {
            this.reservedStatus = reservedStatus;
        }

        public String getLinkman_name() {
            return linkman_name;
        }

        public void setLinkman_name(String linkman_name) {
            this.linkman_name = linkman_name;
        }

        public String getLinkman_tel() {
            return linkman_tel;
        }

        public void setLinkman_tel(String linkman_tel) {
            this.linkman_tel = linkman_tel;
        }

        public String getMember() {
            return member;
        }

        public void setMember(String member) {
            this.member = member;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public List<DeskInfoBean> getDeskInfo() {
            return deskInfo;
        }

        public void setDeskInfo(List<DeskInfoBean> deskInfo) {
            this.deskInfo = deskInfo;
        }

        /**
         * Identifies one table by id, type and number, all strings with no parsing. A
         * numeric-looking deskNo such as "12" therefore sorts before "9" as text.
         */
        public static class DeskInfoBean {

            private String deskId;
            private String deskType;
            private String deskNo;

            public DeskInfoBean() {
            }

            public String getDeskId() {
                return deskId;
            }

            public void setDeskId(String deskId) {
                this.deskId = deskId;
            }

            public String getDeskType() {
                return deskType;
            }

            public void setDeskType(String deskType) {
                this.deskType = deskType;
            }

            public String getDeskNo() {
                return deskNo;
            }

            public void setDeskNo(String deskNo) {
                this.deskNo = deskNo;
            }
        }
    }
}
