package cn.ixtavel.cashregister.db.constant;

/**
 * 餐位状态
 */
public class DeskStatusConsants {
	// 餐位可下单,未使用
	public static final int AVAILABLE = 1000;
	// 餐位使用中, 开台操作
	public static final int USEING = 1001;
	//餐位已买单, 买单完成
	public static final int INVOICED = 1002;
	//餐位待清洁, 清台成功
	public static final int DIRTYED = 1003;
	//餐位预订
	public static final int RESERVED = 1004;
}
