/*
 * Declares an empty public class with no fields or methods.
 */
package cn.ixtavel.cashregister.hardware.ld;

public class CashBox {
}
