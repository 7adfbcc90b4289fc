/*
 * Order codes: big food classes with Chinese labels, numbers for the channel an order came from,
 * and an enum of order types with Chinese constant names. Source numbers are grouped by tens, and
 * 100 and 101 stand apart.
 */
package cn.ixtavel.cashregister.db.constant;

public class OrderConstants {

	// 菜品大分类类
	public static class BigFoodClass{
		//菜品
		public final static Integer DISH_FOOD = 0 ;
		public  static final String DISH_FOOD_DESC = "菜品";
		// 主食
		public final static Integer MAIN_FOOD = 1 ;
		public  static final String MAIN_FOOD_DESC = "主食";
		/**
		 * The commodity label and the special-commodity label have no numeric code of their own.
		 */
		public final static String COMMODITY_DESC = "商品";
		//餐位
		public static final Integer MEAL_FOOD = 2;
		public static final String  MEAL_FOOD_DESC = "餐位";
		//特色商品推荐
		public static final String SPECIAL_COMMODITY_DESC = "特色商品推荐";
		//特色菜推荐
		public static final Integer SPECIAL_DISHES = 3;
		public static final String SPECIAL_DISHES_DESC = "特色菜推荐";
		//餐具
		public static final Integer CHARGE_TABLEWARE = 4;
		public static final String CHARGE_TABLEWARE_DESC = "餐具";
	}
	
	
	//订单来源渠道
	public static class OrderSource {
		
		public static final int ORDER_SOURCE_APP		= 0;
		public static final int ORDER_SOURCE_IOS		= 1;
		public static final int ORDER_SOURCE_MW		= 2;
		public static final int ORDER_SOURCE_APP_INDEX= 10;
		public static final int ORDER_SOURCE_IOS_INDEX= 11;
		public static final int ORDER_SOURCE_M_ANDR	= 20;
		public static final int ORDER_SOURCE_M_IOS	= 21;
		public static final int ORDER_SOURCE_M_N8		= 22;
		/**
		 * GGSY and WECHAT are the only sources here not declared final, so they are plain static
		 * fields.
		 */
		public static int ORDER_SOURCE_GGSY		= 23;
		public static int ORDER_SOURCE_WECHAT	= 3;
		public static final int ORDER_SOURCE_NM		= 100;
		public static final int ORDER_SOURCE_NM_C		= 101;
	}
	/**
	 * The order types' ordinal() runs from 0 for dine-in ordering to 4 for waybill, in declaration
	 * order, so reordering the constants changes their ordinals.
	 */
	public enum OrderType{
		店内点餐,外卖,闪吃,预订单,运单
	}

}
