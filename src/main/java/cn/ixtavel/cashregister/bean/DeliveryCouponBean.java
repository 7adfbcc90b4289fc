/*
 * Declares an empty class with no fields or behaviour of its own.
 */
package cn.ixtavel.cashregister.bean;

public class DeliveryCouponBean {

}
