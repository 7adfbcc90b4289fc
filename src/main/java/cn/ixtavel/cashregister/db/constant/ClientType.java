/*
 * Integer client-type codes: WX is 1, ALI is 0, OTHER is 10.
 */
package cn.ixtavel.cashregister.db.constant;

public class ClientType {
	public static int WX	= 1;
	public static int ALI	= 0;
	public static int OTHER = 10;

}
