/*
 * BaseInfo subclass carrying a PrivilegesCoupon object and a specialIsShare string; both are plain
 * fields reached only through their getters and setters, with no logic of their own.
 */
package cn.ixtavel.cashregister.bean;

public class OrderAvailablePrivileges extends BaseInfo {

    private PrivilegesCoupon privileges;

    public String getSpecialIsShare() {
        return specialIsShare;
    }

    public void setSpecialIsShare(String specialIsShare) {
        this.specialIsShare = specialIsShare;
    }

    private String specialIsShare;

    public PrivilegesCoupon getPrivileges() {
        return privileges;
    }

    public void setPrivileges(PrivilegesCoupon privileges) {
        this.privileges = privileges;
    }

}
