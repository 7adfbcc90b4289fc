/*
 * Request body for uploading orders, made of a list of OrderList items that each bundle six lists
 * of order-related rows. Unlike the download response, it does not extend BaseInfo and has no
 * total. Its rows are grouped per item rather than sent as one flat set of lists. Every field is
 * null until set, and nothing checks that the rows in one item belong to that item's orders.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.db.entry.order.DishList;
import cn.ixtavel.cashregister.db.entry.order.DishOrder;
import cn.ixtavel.cashregister.db.entry.order.OrderCoupon;
import cn.ixtavel.cashregister.db.entry.order.OrderPayment;
import cn.ixtavel.cashregister.db.entry.order.ReduceDishList;
import cn.ixtavel.cashregister.db.entry.order.RefundRecord;

import java.util.List;

/**
 * 上传订单：每个主单连同加菜单和相关数据为一项
 */
public class UploadOrderInfo {

    /**
     * Null until setOrderList is called.
     */
    private List<OrderList> orderList;

    public UploadOrderInfo() {
    }

    public List<OrderList> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderList> orderList) {
        this.orderList = orderList;
    }

    /**
     * One upload item whose six fields match DownloadOrderInfo.DataBean minus total, so the same
     * entity lists can be copied between the two shapes field by field.
     */
    public static class OrderList {

        /**
         * A list rather than a single order because one item carries the main order together with
         * its added orders; the other five lists hold their dish lines, payments, reductions,
         * refunds and coupons.
         */
        private List<DishOrder> orderInfo;
        private List<DishList> orderDishLists;
        private List<OrderPayment> orderPayments;
        private List<ReduceDishList> reduceDishLists;
        private List<RefundRecord> refundRecords;
        private List<OrderCoupon> orderCoupons;

        public OrderList() {
        }

        public List<DishOrder> getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(List<DishOrder> orderInfo) {
            this.orderInfo = orderInfo;
        }

        public List<DishList> getOrderDishLists() {
            return orderDishLists;
        }

        public void setOrderDishLists(List<DishList> orderDishLists) {
            this.orderDishLists = orderDishLists;
        }

        public List<OrderPayment> getOrderPayments() {
            return orderPayments;
        }

        public void setOrderPayments(List<OrderPayment> orderPayments) {
            this.orderPayments = orderPayments;
        }

        public List<ReduceDishList> getReduceDishLists() {
            return reduceDishLists;
        }

        public void setReduceDishLists(List<ReduceDishList> reduceDishLists) {
            this.reduceDishLists = reduceDishLists;
        }

        public List<RefundRecord> getRefundRecords() {
            return refundRecords;
        }

        public void setRefundRecords(List<RefundRecord> refundRecords) {
            this.refundRecords = refundRecords;
        }

        public List<OrderCoupon> getOrderCoupons() {
            return orderCoupons;
        }

        public void setOrderCoupons(List<OrderCoupon> orderCoupons) {
            this.orderCoupons = orderCoupons;
        }
    }
}
