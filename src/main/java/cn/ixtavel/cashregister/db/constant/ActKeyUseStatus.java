/*
 * String codes for an activation key's use state: unused, used, cancelled.
 */
package cn.ixtavel.cashregister.db.constant;

/**
 * 激活码使用状态
 */
public class ActKeyUseStatus {
	public static String NO_USE	= "0";	//未使用
	public static String USED	= "1"; 	//使用了
	public static String CANCLE_USE = "2";  //取消使用
}
