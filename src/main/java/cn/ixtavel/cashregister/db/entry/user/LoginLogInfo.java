/*
 * Mutable record of one cashier login session: the user, the login and logout times, an upload
 * flag, a version code and five spare text fields. It is built by the thirteen-argument
 * constructor or through setters, and it stores what it is given without checks.
 */
package cn.ixtavel.cashregister.db.entry.user;

/**
 * 收银员登录记录. isSync "0" is not yet uploaded.
 */
public class LoginLogInfo {
    private String id;
    private String userId;
    private String userName;
    private String loginName;
    private String loginTime;
    /**
     * logoutTime is set independently of loginTime; nothing here requires it to be present or
     * later, and the default constructor leaves it null.
     */
    private String logoutTime;
    /**
     * A text flag, so it must be set and compared as a string such as "0", not as the number 0.
     */
    private String isSync;
    /**
     * A String, so version codes compare as text: with compareTo, "10" sorts before "9".
     */
    private String versionCode;
    /**
     * reserve1 to reserve5 have no meaning in this class; each is a free string passed through as
     * set.
     */
    private String reserve1;
    private String reserve2;
    private String reserve3;
    private String reserve4;
    private String reserve5;

    public LoginLogInfo() {
    }

    /**
     * All thirteen arguments are strings, so any two can be swapped without a compile error; they
     * must follow field order exactly.
     */
    public LoginLogInfo(String id, String userId, String userName, String loginName, String loginTime, String logoutTime, String isSync, String versionCode, String reserve1, String reserve2, String reserve3, String reserve4, String reserve5) {
        this.id = id;
        this.userId = userId;
        this.userName = userName;
        this.loginName = loginName;
        this.loginTime = loginTime;
        this.logoutTime = logoutTime;
        this.isSync = isSync;
        this.versionCode = versionCode;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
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

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getLogoutTime() {
        return logoutTime;
    }

    public void setLogoutTime(String logoutTime) {
        this.logoutTime = logoutTime;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }
}
