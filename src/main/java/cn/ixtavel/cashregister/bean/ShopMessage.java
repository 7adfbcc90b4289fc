/*
 * Holds shop settings next to BaseInfo's status fields: a node address, opening and closing times,
 * business mode, desk and pay modes, a leave time, a short company name, payment and free-dish
 * flags, and NPS nodes. Every field is a String, even the modes and flags, and nothing here parses
 * or validates them. Any field stays null when it was never set.
 */
package cn.ixtavel.cashregister.bean;

public class ShopMessage extends BaseInfo{
    private String appNodeUrl;//app授权node节点地址
    /**
     * Times are kept as raw text; no format is checked or converted here.
     */
    private String businessOpenTime;//营业开始时间
    private String businessCloseTime;//营业结束时间
    /**
     * Holds the mode as text such as "0" or "1", not as an int.
     */
    private String businessMode;//经营模式 0：所有桌面都可以用 1：指定桌台
    private String deskSwitchStatus;
    private String orderPayMode;
    private String leaveTime;
    private String companyShortName;//商家精简名称
    /**
     * A yes/no setting kept as a String, like the other flags in this class.
     */
    private String moneyWay;//有无后付款业务
    private String freeDish;//有无免费赠送
    /**
     * The field starts with capitals, so its accessors keep that form: getNPSUrls and setNPSUrls.
     */
    private String NPSUrls; //NPS节点

    public String getAppNodeUrl() {
        return appNodeUrl;
    }

    public void setAppNodeUrl(String appNodeUrl) {
        this.appNodeUrl = appNodeUrl;
    }

    public String getBusinessOpenTime() {
        return businessOpenTime;
    }

    public void setBusinessOpenTime(String businessOpenTime) {
        this.businessOpenTime = businessOpenTime;
    }

    public String getBusinessCloseTime() {
        return businessCloseTime;
    }

    public void setBusinessCloseTime(String businessCloseTime) {
        this.businessCloseTime = businessCloseTime;
    }

    public String getBusinessMode() {
        return businessMode;
    }

    public void setBusinessMode(String businessMode) {
        this.businessMode = businessMode;
    }

    public String getDeskSwitchStatus() {
        return deskSwitchStatus;
    }

    public void setDeskSwitchStatus(String deskSwitchStatus) {
        this.deskSwitchStatus = deskSwitchStatus;
    }

    public String getOrderPayMode() {
        return orderPayMode;
    }

    public void setOrderPayMode(String orderPayMode) {
        this.orderPayMode = orderPayMode;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getCompanyShortName() {
        return companyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }

    public String getMoneyWay() {
        return moneyWay;
    }

    public void setMoneyWay(String moneyWay) {
        this.moneyWay = moneyWay;
    }

    public String getFreeDish() {
        return freeDish;
    }

    public void setFreeDish(String freeDish) {
        this.freeDish = freeDish;
    }

    public String getNPSUrls() {
        return NPSUrls;
    }

    public void setNPSUrls(String NPSUrls) {
        this.NPSUrls = NPSUrls;
    }
}
