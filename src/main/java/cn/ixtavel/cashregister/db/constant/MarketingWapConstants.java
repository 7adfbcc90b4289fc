/*
 * Marketing codes for coupon types, discount kinds and privilege rules, kept as constants in inner
 * classes and read statically without an instance.
 */
package cn.ixtavel.cashregister.db.constant;

public class MarketingWapConstants {

	//优惠券的类型
	public class CouponType {
		/**
		 * Coupon types run from 0 (unknown) to 4.
		 */
		public static final int UNKNOWN = 0;
		public static final int CASH_COUPON = 1;
		public static final int DISCOUNT_COUPON = 2;
		public static final int PHYSICAL_COUPON = 3;
		public static final int LOTTERY_COUPON = 4;
	}
	
	// 折扣优惠
	public class Discount {
		public static final int DISCOUNT_Privilege = 0;
		public static final int CASH_COUPON = 1;
	}

	//优惠的活动规则
	public class PrivilegeType {
		/**
		 * Both here and in Discount, 0 means a discount.
		 */
		public static final int DISCOUNT_Privilege = 0; // 折扣
		public static final int MAN_JIAN_Privilege = 1;
		public static final int MEI_MAN_JIAN_Privilege = 2;
	}
}
