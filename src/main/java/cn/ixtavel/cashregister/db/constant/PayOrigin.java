/*
 * Payment origin codes: 0, 1, 2, 100, and -1 for other.
 */
package cn.ixtavel.cashregister.db.constant;

public class PayOrigin {

	public static int APP		= 0;
	public static int IOS		= 1;
	public static int MW	 	= 2;
	public static int NM		= 100;
	public static int OTHER		= -1;

}
