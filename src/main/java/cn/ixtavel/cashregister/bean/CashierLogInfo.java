/*
 * One cashier login entry: the user name and a login time that is already a display string, so it
 * is not parsed or checked here.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 收银员的登录记录
 */
public class CashierLogInfo {

    private String userName;
    private String loginTimeStr;

    public CashierLogInfo() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginTimeStr() {
        return loginTimeStr;
    }

    public void setLoginTimeStr(String loginTimeStr) {
        this.loginTimeStr = loginTimeStr;
    }
}
