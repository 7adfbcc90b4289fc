/*
 * Adds two int flags, one for privileges and one for members, to the return code carried by
 * BaseInfo; the class places no range on their values.
 */
package cn.ixtavel.cashregister.bean;

public class IsHavePrivileges extends BaseInfo {

    private int isHaveprivileges;

    private int isHaveMembers;

    public int getIsHaveprivileges() {
        return isHaveprivileges;
    }

    public void setIsHaveprivileges(int isHaveprivileges) {
        this.isHaveprivileges = isHaveprivileges;
    }

    public int getIsHaveMembers() {
        return isHaveMembers;
    }

    public void setIsHaveMembers(int isHaveMembers) {
        this.isHaveMembers = isHaveMembers;
    }
}
