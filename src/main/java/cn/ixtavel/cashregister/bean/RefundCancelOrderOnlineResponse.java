/*
 * Carries one CashierOrder next to the status fields inherited from BaseInfo. It only stores the
 * order and returns it.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 退单网络请求返回解析
 */

public class RefundCancelOrderOnlineResponse extends BaseInfo {
    private CashierOrder cashierOrder;

    public CashierOrder getCashierOrder() {
        return cashierOrder;
    }

    public void setCashierOrder(CashierOrder cashierOrder) {
        this.cashierOrder = cashierOrder;
    }
}
