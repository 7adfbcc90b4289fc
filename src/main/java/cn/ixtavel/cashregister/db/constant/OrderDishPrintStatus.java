/*
 * Print state of an order dish: 1 printed, 0 not printed, each with a label.
 */
package cn.ixtavel.cashregister.db.constant;

public class OrderDishPrintStatus{
	// 已经打印
	public final static int IS_PRINT = 1;
	public final static String IS_PRINT_DESC = "已经打印";

	// 未打印
	public final static int NO_PRINT = 0;
	public final static String NO_PRINT_DESC = "未打印";
}
