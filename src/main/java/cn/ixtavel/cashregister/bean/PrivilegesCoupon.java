/*
 * Holds one privilege coupon: id, name, prompt text, integer type, two double amounts and a
 * usability marker. It is a plain holder whose setters store values unchecked.
 */
package cn.ixtavel.cashregister.bean;

public class PrivilegesCoupon {

	private String privilegeId; // 优惠券id
	private String privilegeName; // 优惠券名称
	private String privilegePrompt; // 提示文本
	private int privilegeType; // 优惠类型
	/**
	 * discount and uncountMoney are doubles, so sums of them can carry binary rounding error, e.g.
	 * 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double discount;
	private double uncountMoney;
	/**
	 * canUse is a String rather than a boolean, so callers compare its text; it is null until set.
	 */
	private String canUse;// 是否可用

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public double getUncountMoney() {
		return uncountMoney;
	}

	public void setUncountMoney(double uncountMoney) {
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

	public String getPrivilegePrompt() {
		return privilegePrompt;
	}

	public void setPrivilegePrompt(String privilegePrompt) {
		this.privilegePrompt = privilegePrompt;
	}

	public String getCanUse() {
		return canUse;
	}

	public void setCanUse(String canUse) {
		this.canUse = canUse;
	}

}
