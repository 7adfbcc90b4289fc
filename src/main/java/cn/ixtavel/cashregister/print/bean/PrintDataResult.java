/*
 * Pre-print data with four parts: order information as a SubOrderInfo, the list of OrderDishes to
 * print, the returned dishes and the merchant information. It only stores these values.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

/**
 * 由服务端给的预打印数据
 */
public class PrintDataResult {

    private SubOrderInfo orderInfo;

	private List<OrderDishes> orderDishes; // 主订单，再并上加菜订单一起打印

	/**
	 * Kept apart from orderDishes, so returned dishes are never mixed into the order's dish list.
	 */
	private List<DishDetail> reduceDishes; // 退菜单

	private EntInfo entInfo;

	public EntInfo getEntInfo() {
		return entInfo;
	}

	public void setEntInfo(EntInfo entInfo) {
		this.entInfo = entInfo;
	}

	public List<OrderDishes> getOrderDishes() {
		return orderDishes;
	}

	public void setOrderDishes(List<OrderDishes> orderDishes) {
		this.orderDishes = orderDishes;
	}

	public List<DishDetail> getReduceDishes() {
		return reduceDishes;
	}

	public void setReduceDishes(List<DishDetail> reduceDishes) {
		this.reduceDishes = reduceDishes;
	}

	public SubOrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(SubOrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}
}
