/*
 * Response bean that adds member privilege data to the return code and message inherited from
 * BaseInfo. That data is a privilege type, a phone number, the string fields specialIsShare and
 * isMember, and a list of MembersPrivileges. Every field keeps its default until its setter runs,
 * and getMembers returns the stored list itself, so a caller's changes to it show here.
 */
package cn.ixtavel.cashregister.bean;

import java.util.List;

public class AvailableMembersPrivileges extends BaseInfo {
    private int privilegeType;
    private String phone;
    private String specialIsShare;
    private String isMember;

    public String getIsMember() {
        return isMember;
    }

    public void setIsMember(String isMember) {
        this.isMember = isMember;
    }

    private List<MembersPrivileges> members;

    public int getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(int privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSpecialIsShare() {
        return specialIsShare;
    }

    public void setSpecialIsShare(String specialIsShare) {
        this.specialIsShare = specialIsShare;
    }

    public List<MembersPrivileges> getMembers() {
        return members;
    }

    public void setMembers(List<MembersPrivileges> members) {
        this.members = members;
    }
}
