/*
 * Pairs an order-detail result with a type string as one checkout event; both are set at
 * construction and can be read or replaced later.
 */
package cn.ixtavel.cashregister.bean.EventBusBean;

import cn.ixtavel.cashregister.bean.GetOrderDetailResult;

public class CheckOutEvent {
    /**
     * Holds the reference passed in, so later changes to that object show through this event.
     */
    private GetOrderDetailResult getOrderDetailResult;
    private String type;

    public CheckOutEvent(GetOrderDetailResult getOrderDetailResult, String type) {
        this.getOrderDetailResult = getOrderDetailResult;
        this.type = type;
    }

    public GetOrderDetailResult getGetOrderDetailResult() {
        return getOrderDetailResult;
    }

    public void setGetOrderDetailResult(GetOrderDetailResult getOrderDetailResult) {
        this.getOrderDetailResult = getOrderDetailResult;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
