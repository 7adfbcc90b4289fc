/*
 * Enum of order lifecycle states, each with an int code from 0 to 5 and a Chinese description.
 */
package cn.ixtavel.cashregister.db.constant;

/**
 * 枚举:
 * 未下单;已下单;已接单;已完成;已取消;配送中
 *
 */
public enum OrderStatus {
	ORDER_NO_PLACE(0, "未下单"), // 未下单;
	ORDER_PLACED(1, "已下单"), // 已下单;
	ORDER_RECEIVED(2, "已接单"), // 已接单;
	ORDER_COMPLETED(3, "已完成"), // 已完成;
	ORDER_CANCELED(4, "已取消"), // 已取消;
	ORDER_DELIVERY(5, "配送中"); // 配送中;

	private final int value;
	private final String desc;

	OrderStatus(int value, String desc) {
		this.value = value;
		this.desc = desc.trim();
	}

	/**
	 * Scans values() in order and returns null for a code with no state; for example, toEnum(9)
	 * gives null.
	 */
	public static OrderStatus toEnum(int value) {
		for (OrderStatus orderStatus : OrderStatus.values()) {
			if (orderStatus.getValue() == value) {
				return orderStatus;
			}
		}
		return null;
	}

	public int getValue() {
		return value;
	}

	public int intValue() {
		return value;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * Prints the numeric code, so concatenation shows "3" for ORDER_COMPLETED; name() still gives
	 * the constant name.
	 */
	@Override
	public String toString() {
		return String.valueOf(getValue());
	}

}
