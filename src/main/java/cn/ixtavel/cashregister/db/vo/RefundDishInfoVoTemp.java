/*
 * Holds four int totals for a dish refund: count, price, privilege price and order count. It has
 * only plain getters and setters, every field starts at zero, and nothing here computes or checks
 * the values.
 */
package cn.ixtavel.cashregister.db.vo;

public class RefundDishInfoVoTemp {
	private int refundDishNum;
	private int refundDishPrice;
	/**
	 * Kept apart from refundDishPrice; the class does not derive either value from the other.
	 */
	private int refundDishPrivilegePrice;
	private int refundDishOrderNum;
	public int getRefundDishOrderNum() {
		return refundDishOrderNum;
	}
	public void setRefundDishOrderNum(int refundDishOrderNum) {
		this.refundDishOrderNum = refundDishOrderNum;
	}
	public int getRefundDishPrivilegePrice() {
		return refundDishPrivilegePrice;
	}
	public void setRefundDishPrivilegePrice(int refundDishPrivilegePrice) {
		this.refundDishPrivilegePrice = refundDishPrivilegePrice;
	}
	public int getRefundDishNum() {
		return refundDishNum;
	}
	public void setRefundDishNum(int refundDishNum) {
		this.refundDishNum = refundDishNum;
	}
	public int getRefundDishPrice() {
		return refundDishPrice;
	}
	public void setRefundDishPrice(int refundDishPrice) {
		this.refundDishPrice = refundDishPrice;
	}
}
