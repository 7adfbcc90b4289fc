/*
 * Defines platform codes as strings and delivery order status codes as ints, running from 1 for a
 * new order to 5 for delivering.
 */
package cn.ixtavel.cashregister.bean;

public class DeliveryOrderStatusConstant {
    //饿了么
    public static final String ELM="102";
    //美团
    public static final String MT="103";

    //新订单
    public static final int NEW_ORDER=1;
    //已接单
    public static final int HAVE_TAKEN=2;
    //已完成
    public static final int HAS_FINISHED=3;
    //已取消
    public static final int HAS_CANCEL=4;
    //配送中
    public static final int IS_DELIVEYING=5;
}
