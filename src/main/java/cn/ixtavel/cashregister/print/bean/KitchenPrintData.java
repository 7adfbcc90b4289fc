/*
 * Describes one kitchen print job: which record it belongs to, the kitchen ticket data, the target
 * printer, how many copies to print, the paper size, an optional format value and the ticket
 * creation time. The class stores these values and performs no checks.
 */
package cn.ixtavel.cashregister.print.bean;

public class KitchenPrintData {

	/**
	 * 订单打印记录Id
	 */
	private String printRecordId;

	/**
	 * 厨打单数据
	 */
	private KitchenInfo kitchenInfo;

	/**
	 * 需要打印到哪台打印机
	 */
	private String printerId;

	/**
	 * 需要打印几联
	 */
	private int printCount;

	/**
	 * 打印纸大小
	 */
	private String printSize;

	/**
	 * 默认值null，用于打印图片的md5值
	 */
	private String printFormat;

	/**
	 * 小票创建时间
	 */

	private String createTime;

	public String getPrintRecordId() {
		return printRecordId;
	}

	public void setPrintRecordId(String printRecordId) {
		this.printRecordId = printRecordId;
	}

	public KitchenInfo getKitchenInfo() {
		return kitchenInfo;
	}

	public void setKitchenInfo(KitchenInfo kitchenInfo) {
		this.kitchenInfo = kitchenInfo;
	}

	public String getPrinterId() {
		return printerId;
	}

	public void setPrinterId(String printerId) {
		this.printerId = printerId;
	}

	public int getPrintCount() {
		return printCount;
	}

	/**
	 * No lower or upper bound is applied, so zero or a negative count is stored as given.
	 */
	public void setPrintCount(int printCount) {
		this.printCount = printCount;
	}

	public String getPrintSize() {
		return printSize;
	}

	public void setPrintSize(String printSize) {
		this.printSize = printSize;
	}

	public String getPrintFormat() {
		return printFormat;
	}

	public void setPrintFormat(String printFormat) {
		this.printFormat = printFormat;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}
