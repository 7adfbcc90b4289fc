/*
 * Has no fields, so an instance carries no data.
 */
package cn.ixtavel.cashregister.print.bean;

/**
 * 打印数据中的门店信息
 */
public class EntInfo {


    public EntInfo() {
    }
}
