/*
 * Holds one member privilege record as plain fields with accessors: six ints, plus two strings for
 * the name and the id. It does not extend BaseInfo, so it carries no return code of its own.
 */
package cn.ixtavel.cashregister.bean;

public class MembersPrivileges {

    /**
     * An int rather than a boolean; the class puts no limit on the values it holds.
     */
    private int isMember;

    private int privilegeCondition;

    /**
     * Kept separately from privilegeDiscount; no code here links the two values.
     */
    private int discount;

    private int uncountMoney;

    private String privilegeName;

    private int privilegeType;

    /**
     * The id is a String while privilegeType is an int, so comparisons on the id need equals()
     * rather than ==.
     */
    private String privilegeId;

    private int privilegeDiscount;

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getPrivilegeCondition() {
        return privilegeCondition;
    }

    public void setPrivilegeCondition(int privilegeCondition) {
        this.privilegeCondition = privilegeCondition;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getUncountMoney() {
        return uncountMoney;
    }

    public void setUncountMoney(int uncountMoney) {
        this.uncountMoney = uncountMoney;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    public int getPrivilegeDiscount() {
        return privilegeDiscount;
    }

    public void setPrivilegeDiscount(int privilegeDiscount) {
        this.privilegeDiscount = privilegeDiscount;
    }
}
