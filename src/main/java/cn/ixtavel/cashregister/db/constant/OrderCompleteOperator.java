/*
 * Who completed an order: 1 the business, 2 the customer, 3 automatic.
 */
package cn.ixtavel.cashregister.db.constant;

public class OrderCompleteOperator {
    //商家操作完成订单
    public static final int BUSSINESS = 1;
    //顾客主动操作完成订单
    public static final int CUSTOMER = 2;
    //自动完成
    public static final int SYSTEM = 3;
}
