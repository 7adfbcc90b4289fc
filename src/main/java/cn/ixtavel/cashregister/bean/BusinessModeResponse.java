/*
 * Response with BaseInfo's code and message plus one BusinessMode, which stays null until set.
 */
package cn.ixtavel.cashregister.bean;

public class BusinessModeResponse extends BaseInfo {
    private BusinessMode data;

    public BusinessMode getData() {
        return data;
    }

    public void setData(BusinessMode data) {
        this.data = data;
    }
}
