/*
 * Pairs an EntInfo with an OrderInfo in one holder, with plain getters and setters and no checks.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.OrderInfo;

public class CustomInfo {
    private EntInfo entInfo;
    private OrderInfo orderInfo;

    public EntInfo getEntInfo() {
        return entInfo;
    }

    public void setEntInfo(EntInfo entInfo) {
        this.entInfo = entInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }
}
