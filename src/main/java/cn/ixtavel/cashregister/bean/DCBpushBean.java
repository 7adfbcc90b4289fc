/*
 * Holds two string values, deskSwitchStatus and payWay, with plain accessors; nothing is parsed or
 * checked.
 */
package cn.ixtavel.cashregister.bean;

public class DCBpushBean {
    private String deskSwitchStatus;

    public String getDeskSwitchStatus() {
        return deskSwitchStatus;
    }

    public void setDeskSwitchStatus(String deskSwitchStatus) {
        this.deskSwitchStatus = deskSwitchStatus;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    private String payWay;
}
