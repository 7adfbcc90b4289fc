/*
 * Orders dish lines first by dish group sort value and then by sort value within a group. For
 * example, group 1 with sort 5 comes before group 2 with sort 0.
 */
package cn.ixtavel.cashregister.comparator;

import cn.ixtavel.cashregister.bean.OrderDetailDishList;

import java.util.Comparator;

public class OrderDetailDishListComparator implements Comparator<OrderDetailDishList> {

	public OrderDetailDishListComparator() {
	}

	@Override
	public int compare(OrderDetailDishList goods, OrderDetailDishList newGoods) {
		// Only equal group values let the item sort decide; equal sorts return 0, so a stable sort
		// keeps those lines in input order.
		if (goods.getDishGroupSort() == newGoods.getDishGroupSort()) {
			if (goods.getSort() < newGoods.getSort()) {
				return -1;
			} else if (goods.getSort() == newGoods.getSort()) {
				return 0;
			}
			return 1;
		} else {
			if (goods.getDishGroupSort() < newGoods.getDishGroupSort()) {
				return -1;
			} else {
				return 1;
			}
		}
	}
}
