/*
 * Payment mode codes 0, 1, 2 and 10, as named.
 */
package cn.ixtavel.cashregister.db.constant;

public class PaymentMode {

    public static int ALIPAY 	= 0;
    public static int WX_PAY 	= 1;
    public static int BEST_PAY 	= 2;
    public static int TP_PAY 	= 10;
    
}
