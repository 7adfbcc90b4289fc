/*
 * Response bean wrapping one CashierData object together with the shared BaseInfo fields.
 */
package cn.ixtavel.cashregister.bean;

public class GetCashierLogResponse extends BaseInfo {
    private CashierData data;

    public CashierData getData() {
        return data;
    }

    public void setData(CashierData data) {
        this.data = data;
    }
}
