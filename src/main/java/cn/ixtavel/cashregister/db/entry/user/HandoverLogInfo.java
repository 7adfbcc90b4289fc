/*
 * Mutable record of one cashier shift handover: who handed over, when the shift started and ended,
 * three cash amounts, and an upload flag. It is built by the ten-argument constructor or through
 * setters and only stores values.
 */
package cn.ixtavel.cashregister.db.entry.user;

/**
 * 交接班记录. Amounts are in fen; isSync "0" is not yet uploaded.
 */
public class HandoverLogInfo {
    private String id;
    private String userId;
    private String userName;
    private String loginName;
    /**
     * Both times are strings as given; no format or ordering is checked.
     */
    private String handstartTime;
    private String handoverTime;
    /**
     * takeAmount, cashBalance and putAmount are set independently; no formula between them is
     * enforced here, so any balancing has to be computed by the caller.
     */
    private int takeAmount;
    /**
     * As int fen, the largest amount that fits is 2147483647 fen, which is 21474836.47 yuan.
     */
    private int cashBalance;
    private int putAmount;
    /**
     * A String rather than a boolean or int, so checks against "0" have to compare text with
     * equals, not ==.
     */
    private String isSync;

    public HandoverLogInfo() {
    }

    public HandoverLogInfo(String id, String userId, String userName, String loginName, String handstartTime, String handoverTime, int takeAmount, int cashBalance, int putAmount, String isSync) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.loginName = loginName;
        this.handstartTime = handstartTime;
        this.handoverTime = handoverTime;
        this.takeAmount = takeAmount;
        this.cashBalance = cashBalance;
        this.putAmount = putAmount;
        this.isSync = isSync;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getHandstartTime() {
        return handstartTime;
    }

    public void setHandstartTime(String handstartTime) {
        this.handstartTime = handstartTime;
    }

    public String getHandoverTime() {
        return handoverTime;
    }

    public void setHandoverTime(String handoverTime) {
        this.handoverTime = handoverTime;
    }

    public int getTakeAmount() {
        return takeAmount;
    }

    public void setTakeAmount(int takeAmount) {
        this.takeAmount = takeAmount;
    }

    public int getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(int cashBalance) {
        this.cashBalance = cashBalance;
    }

    public int getPutAmount() {
        return putAmount;
    }

    public void setPutAmount(int putAmount) {
        this.putAmount = putAmount;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }
}
