/*
 * Carries one CashierOrder next to the status fields inherited from BaseInfo. It only stores the
 * order and returns it.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 退菜查询在线订单
 */
public class RefundReduceDishOnlineResponse extends BaseInfo {
    private CashierOrder cashierOrder;

    public CashierOrder getCashierOrder() {
        return cashierOrder;
    }

    public void setCashierOrder(CashierOrder cashierOrder) {
        this.cashierOrder = cashierOrder;
    }
}
