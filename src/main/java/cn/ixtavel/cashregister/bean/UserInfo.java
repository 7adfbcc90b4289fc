/*
 * Reply to a staff login. Besides BaseInfo's result fields it carries the staff member's id and
 * names in UserInfoBean, and the store's address and contact phone in EntInfoBean. Neither
 * constructor creates the nested objects, so both stay null until they are set.
 */
package cn.ixtavel.cashregister.bean;

/**
 * 员工登录的返回：登录员工和门店信息
 */
public class UserInfo extends BaseInfo {

    private UserInfoBean userInfo;
    private EntInfoBean entInfo;

    public UserInfo() {
    }

    /**
     * Builds a reply that carries only a result code and message, passed on to BaseInfo, with user
     * and store left null.
     */
    public UserInfo(String returnCode, String returnMsg) {
        super(returnCode, returnMsg);
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public EntInfoBean getEntInfo() {
        return entInfo;
    }

    public void setEntInfo(EntInfoBean entInfo) {
        this.entInfo = entInfo;
    }

    /**
     * Static nested, so it can be created without an outer UserInfo instance.
     */
    public static class UserInfoBean {

        private String id;
        private String userName;
        private String loginName;

        public UserInfoBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }

    public static class EntInfoBean {

        private String address;
        private String linkerTel;

        public EntInfoBean() {
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLinkerTel() {
            return linkerTel;
        }

        public void setLinkerTel(String linkerTel) {
            this.linkerTel = linkerTel;
        }
    }
}
