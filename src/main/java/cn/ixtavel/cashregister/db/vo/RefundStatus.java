/*
 * Gives six refund states the int codes 0 through 5, one per static field, for callers to compare
 * against.
 */
package cn.ixtavel.cashregister.db.vo;

public class RefundStatus {
	 public static int REFUND_APPLY = 0;//申请退款
	 public static int ENT_AGREE = 1;//商家同意
	 public static int ENT_RERUSE = 2;//商家拒绝
	 public static int REFUND_SUCCESS = 3;//退款成功
	 public static int REFUND_FAILURE = 4;//退款失败
	 public static int APPLY_FAILURE = 5;//申请退款失败
}
