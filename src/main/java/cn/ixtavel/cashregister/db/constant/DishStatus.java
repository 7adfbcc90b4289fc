/*
 * Dish codes: online or offline as strings, common or combo type, and 0/1 flags for having
 * attributes and for being sold out.
 */
package cn.ixtavel.cashregister.db.constant;

public class DishStatus {
	
	public static String ON_LINE = "1"; // 菜品上线
	public static String OUT_LINE = "0"; // 菜品下线
	public static int TYPE_COMMON = 0;
	public static int TYPE_COMBO = 1;

	//是否有属性
	public static int HAS_ATTR		= 1;
	public static int NOT_ATTR		= 0;

	// 是否沽清
	public static int IS_SOLD_OUT	= 1;
	public static int NOT_SOLD_OUT	= 0;
	
	
}
