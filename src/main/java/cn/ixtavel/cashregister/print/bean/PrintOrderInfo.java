/*
 * Has no fields, so an instance carries no data.
 */
package cn.ixtavel.cashregister.print.bean;

/**
 * 打印内容中的订单信息
 */
public class PrintOrderInfo {


    public PrintOrderInfo() {
    }
}
