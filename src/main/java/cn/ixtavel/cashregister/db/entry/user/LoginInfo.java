/*
 * Mutable record of one cashier account: login name, password, display name, a numeric user type
 * and the last login time, filled by the constructor or by setters.
 */
package cn.ixtavel.cashregister.db.entry.user;

/**
 * 收银账号, kept for offline login.
 */
public class LoginInfo {
    private String id;
    private String loginName;
    private String password;
    private String userName;
    /**
     * The underscore names carry into the accessors getUser_type and getLast_login_time, unlike
     * the camel-case names of the other fields.
     */
    private int user_type;
    /**
     * Kept as a string as given; nothing here parses or compares it.
     */
    private String last_login_time;

    public LoginInfo() {
    }

    /**
     * Arguments follow field order; the four strings before user_type can be swapped without a
     * compile error, so their order matters.
     */
    public LoginInfo(String id, String loginName, String password, String userName, int user_type, String last_login_time) {
        this.id = id;
        this.loginName = loginName;
        this.password = password;
        this.userName = userName;
        this.user_type = user_type;
        this.last_login_time = last_login_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }
}
