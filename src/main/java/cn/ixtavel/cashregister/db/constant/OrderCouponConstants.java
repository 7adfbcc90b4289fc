/*
 * Codes for coupon use state, discount category and privilege kind on an order. The PrivilegeType
 * numbers are the same as those in PrivilegeConstants.OrderPrivilegeType: 0 to 6 and 8 to 10.
 */
package cn.ixtavel.cashregister.db.constant;

public class OrderCouponConstants {
    // 使用优惠的状态
    public static class OrderCouponStatus {
        /**
         * Use state: 0 unused, 1 used, 2 use cancelled.
         */
        public static int NO_USE = 0;    //未使用
        public static int USED = 1;        //使用了
        public static int CANCEL_USE = 2;//取消使用
    }

    // 优惠的类别
    public static class DiscountType {
        /**
         * Discount categories run from 0 to 4, and 4 covers anything else.
         */
        public static final int DISCOUNT_PRIVILEGE = 0;                 //折扣
        public static final int MAN_JIAN_PRIVILEGE = 1;              //满减
        public static final int MEI_MAN_JIAN_PRIVILEGE = 2;     //每满减
        public static final int VIP_PRICE_PRIVILEGE = 3;             //会员价
        public static final int OTHER_PRIVILEGE = 4;                //其他
    }

    public static class PrivilegeType {
        /**
         * Value 7 is not assigned in this set.
         */
        public static int notCoupon = 0;
        public static int COUPON = 1;         //优惠券
        public static int DISH = 2;         //菜品
        public static int MEMBER = 3;             //会员
        public static int PAY = 4;             //支付优惠活动订单
        public static int SPECIAL = 5;         //特价
        public static int CHANGEPRICE = 6;        //改价
        public static int IGNORE = 8;            //抹零
        public static int SALE = 9;        // 线下折扣
        public static int FREEDISH = 10;        // 赠菜折扣
    }
}
