/*
 * Copies one DishList row into a refund-side snapshot of its id, order id, price, discount, count
 * and special count. It also records how many portions may still be discounted after the refund.
 */
package cn.ixtavel.cashregister.db.vo;

import cn.ixtavel.cashregister.db.entry.order.DishList;

public class RefundDishInfoVo {
	private String dishListId;

	private String orderId;

	private int num;

	private int specialNum;

	private int dishPrice;

	private int discount;

	private int refundPrivilageNum;// 退款后菜品剩余优惠份数 0不能再优惠

	/**
	 * The values are copied once here, so later changes to the DishList do not reach this object,
	 * and a null dishList throws NullPointerException.
	 */
	public RefundDishInfoVo(DishList dishList, int refundPrivilageNum) {
		this.refundPrivilageNum = refundPrivilageNum;
		this.dishListId = dishList.getDishListId();
		// Assigned directly, while the other fields go through setters; because the setters only
		// assign, the result is the same.
		this.dishPrice = dishList.getDishPrice();
		setDiscount(dishList.getDiscount());
		setNum(dishList.getNum());
		setOrderId(dishList.getOrderId());
		setSpecialNum(dishList.getSpecialNum());
	}

	public int getRefundPrivilageNum() {
		return refundPrivilageNum;
	}

	public void setRefundPrivilageNum(int refundPrivilageNum) {
		this.refundPrivilageNum = refundPrivilageNum;
	}

	public String getDishListId() {
		return dishListId;
	}

	public void setDishListId(String dishListId) {
		this.dishListId = dishListId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public int getDishPrice() {
		return dishPrice;
	}

	public void setDishPrice(int dishPrice) {
		this.dishPrice = dishPrice;
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		this.discount = discount;
	}

	public int getSpecialNum() {
		return specialNum;
	}

	public void setSpecialNum(int specialNum) {
		this.specialNum = specialNum;
	}

}
