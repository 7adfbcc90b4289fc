/*
 * Holds the result of placing an order as three plain strings (order id, order number and creation
 * date), on top of what the base type carries.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 下单结果
 */
public class CreateOrderInfo extends BaseInfo {

    /**
     * Nothing here parses or checks these values, and any field that is never set reads back as
     * null.
     */
    private String orderId;
    private String orderNo;
    private String createDate;

    public CreateOrderInfo() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
