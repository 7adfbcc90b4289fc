/*
 * Dish codes and labels: mobile picture-size modes, dish type and status, privilege kinds,
 * attribute categories and selection modes, classification names, and a meat or vegetable flag.
 * Numeric or string codes sit next to the Chinese label shown for them.
 */
package cn.ixtavel.cashregister.db.constant;

public class DishConstants {
	//设置移动端菜品尺寸
	public static String NO_PIC_MOD = "0";
	/**
	 * The picture modes are the strings "0" to "2", so compare them with equals.
	 */
	public static String SMALL_PIC_MOD = "1";
	public static String BIG_PIC_MOD = "2";

	//菜品类别: 普通菜品  和  精选套餐
	public static  class DishType{
		/**
		 * Dish types are boxed Integers: 0 is a normal dish and 1 a set meal, each with a *_DESC
		 * label.
		 */
		public static final Integer DISH_NORMAL = 0;
		public final static String DISH_NORMAL_DESC = "普通菜品";
		public static final Integer DISH_SETMEAL =1;
		public final static String DISH_SETMEAL_DESC = "精选套餐";
	}
	
	//菜品状态
	public static  class NmDishStatus{
		/**
		 * Status strings "0" to "3" are sold out, normal, not for sale and deleted.
		 */
		public final static String SOLD_OUT = "0";
		public final static String NORMAL = "1";
		public final static String NOT_SALE = "2";
		public final static String DELETED = "3";
	}
	/**
	 * Dish privilege kinds run 0 to 3 in the order declared.
	 */
	public static final int DISH_PRIVILAGE_NONE = 0;
	public static final int DISH_PRIVILAGE_SPECIOL = 1;
	public static final int DISH_PRIVILAGE_SECOND = 2;
	public static final int DISH_PRIVILEGE_VIP = 3;
	//菜品属性的类别
	public final static String DISH_NO_INFLUENCE_PRICE_DESC = "不影响价格的属性";
	/**
	 * Attribute category: 0 leaves the price unchanged and 1 changes it.
	 */
	public final static Integer DISH_NO_INFLUENCE_PRICE = 0;
	public final static String DISH_INFLUENCE_PRICE_DESC = "影响价格的属性";
	public final static Integer DISH_INFLUENCE_PRICE = 1;
	//菜品属性的多选
	public final static String DISH_NO_MULTI_SELECT_DESC = "单选";
	/**
	 * Attribute selection: 0 is single choice and 1 is multiple choice.
	 */
	public final static Integer DISH_NO_MULTI_SELECT = 0;
	public final static String DISH_MULTI_SELECT_DESC = "多选";
	public final static Integer DISH_MULTI_SELECT =  1;
	public static final String CLASSIFICATION_NAME_CANWEI = "餐位";
	public final static String CLASSIFICATION_NAME_CANJU = "餐具";
	public final static String CLASSIFICATION_NAME_OTHER = "其他";

	//是否荤菜
	public  final static String DISH_OMNIVOROUS_VEGETABLE_DESC = "素菜";
	public final static String DISH_OMNIVOROUS_MEAT_DESC = "荤菜";
	/**
	 * Meat flag as a string: "0" is vegetable and "1" is meat.
	 */
	public final static String DISH_OMNIVOROUS_VEGETABLE = "0";
	public final static String DISH_OMNIVOROUS_MEAT = "1";
}
