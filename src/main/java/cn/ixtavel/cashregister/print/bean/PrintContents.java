/*
 * Bundles what one printer receives: an outline id, the printer configuration, and the content to
 * print.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.OrderInfo;

/**
 * 适用于传入到打印客户端，各打印机的内容
 */

public class PrintContents {

	/**
	 * 第几个字段说是 订单类型
	 */
	private String printOutlineId;

	/**
	 * 厨打单打印信息  orderInfo和kitchenPrintContent要二选一
	 */
	private PrintOrderInfo orderInfo;

    /**
     * 打印机配置信息
     */
	private PrinterConfig printerConfig;

	/**
	 * 厨打单打印信息
	 */
	private KitchenPrintContent kitchenPrintContent;

	/**
	 * 小票打印信息
	 */
	private OrderInfo receiptPrintContent;

	public String getPrintOutlineId() {
		return printOutlineId;
	}

	public void setPrintOutlineId(String printOutlineId) {
		this.printOutlineId = printOutlineId;
	}

	public PrintOrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(PrintOrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

	public PrinterConfig getPrinterConfig() {
		return printerConfig;
	}

	public void setPrinterConfig(PrinterConfig printerConfig) {
		this.printerConfig = printerConfig;
	}

	public KitchenPrintContent getKitchenPrintContent() {
		return kitchenPrintContent;
	}

	public void setKitchenPrintContent(KitchenPrintContent kitchenPrintContent) {
		this.kitchenPrintContent = kitchenPrintContent;
	}

	/**
	 * A third form of content, a full order used for receipts. Nothing in this class stops more
	 * than one content field from being set at once.
	 */
	public OrderInfo getReceiptPrintContent() {
		return receiptPrintContent;
	}

	public void setReceiptPrintContent(OrderInfo receiptPrintContent) {
		this.receiptPrintContent = receiptPrintContent;
	}

}
