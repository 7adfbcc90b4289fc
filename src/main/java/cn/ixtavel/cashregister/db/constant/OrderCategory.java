/*
 * Order category codes: 0 for ordinary orders, 1 for virtual-goods orders.
 */
package cn.ixtavel.cashregister.db.constant;

public class OrderCategory {
    // 普通订单
    public static final int COMMON_ORDER = 0;
    // 虚拟商品订单
    public static final int VIRTUAL_ORDER = 1;
}
