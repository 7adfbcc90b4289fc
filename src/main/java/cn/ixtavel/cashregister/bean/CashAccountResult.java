/*
 * Adds a list of LoginInfo accounts to what BaseInfo holds; the list is stored and returned as the
 * same reference.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.db.entry.user.LoginInfo;

import java.util.List;

public class CashAccountResult extends BaseInfo {
	private List<LoginInfo> accountList;

	public List<LoginInfo> getAccountList() {
		return accountList;
	}

	public void setAccountList(List<LoginInfo> accountList) {
		this.accountList = accountList;
	}

}
