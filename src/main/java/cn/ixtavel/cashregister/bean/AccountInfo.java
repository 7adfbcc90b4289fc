/*
 * Holds the login name and password created for the device, with plain accessors and no checks.
 * Both fields are null until set.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 激活后生成的登录账号
 */
public class AccountInfo {

    private String loginName;
    private String password;

    public AccountInfo() {
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
