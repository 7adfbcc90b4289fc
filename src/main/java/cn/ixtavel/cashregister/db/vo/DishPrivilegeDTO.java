/*
 * Holds the result of a dish discount check: a new discount value, a new Privilege and a flag
 * saying whether anything changed. It stores only what callers set, with the flag false by
 * default.
 */
package cn.ixtavel.cashregister.db.vo;

import cn.ixtavel.cashregister.db.entry.privilege.Privilege;

public class DishPrivilegeDTO {
	private int newDiscount;
	private Privilege newPrivilege;
	private boolean isChange;
	public int getNewDiscount() {
		return newDiscount;
	}
	public void setNewDiscount(int newDiscount) {
		this.newDiscount = newDiscount;
	}
	public Privilege getNewPrivilege() {
		return newPrivilege;
	}
	public void setNewPrivilege(Privilege newPrivilege) {
		this.newPrivilege = newPrivilege;
	}
	public boolean isChange() {
		return isChange;
	}
	public void setChange(boolean isChange) {
		this.isChange = isChange;
	}
}
