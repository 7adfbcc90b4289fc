/*
 * Payment status: 0 paid but unconfirmed, 1 confirmed, 2 confirmation failed, 10
 * merchant-initiated.
 */
package cn.ixtavel.cashregister.db.constant;

public class PaymentStatus{

    //已付钱,待确认
    public static int PAYED_NO_CONFIRM		= 0;
    //支付成功,已确认
    public static int PAY_SUCCESS 			= 1;
    //确认失败
    public static int PAYED_FAILURE 		= 2;
    //商家发起
    public static int BUSSINESS_LAUNCH 		= 10;
    
}
