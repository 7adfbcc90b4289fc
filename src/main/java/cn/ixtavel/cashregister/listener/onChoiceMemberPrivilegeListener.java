/*
 * Click callback carrying a boolean and the chosen AvailableMembersPrivileges.
 */
package cn.ixtavel.cashregister.listener;

import cn.ixtavel.cashregister.bean.AvailableMembersPrivileges;

public interface onChoiceMemberPrivilegeListener {
    void onClick(boolean data, AvailableMembersPrivileges privilege);
}
