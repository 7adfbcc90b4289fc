/*
 * Stores global print options as plain ints: font size, the kitchen print style, and four
 * auto-print switches. The switches cover kitchen orders, receipts, desk changes and reduced
 * dishes. Setters store values as given with no range checks.
 */
package cn.ixtavel.cashregister.print.bean;

public class GlobalPrintConfig {
    private int fontSize;
	/**
	 * 自动打印厨打单
	 */
    private int autoPrintKitchenOrder;

    private int autoPrintReceipt;

    private int kitchenPrintStyle;
    private int autoPrintChangeDesk;
    private int autoPrintReduceDish;

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public int getAutoPrintKitchenOrder() {
        return autoPrintKitchenOrder;
    }

    public void setAutoPrintKitchenOrder(int autoPrintKitchenOrder) {
        this.autoPrintKitchenOrder = autoPrintKitchenOrder;
    }

    public int getAutoPrintReceipt() {
        return autoPrintReceipt;
    }

    public void setAutoPrintReceipt(int autoPrintReceipt) {
        this.autoPrintReceipt = autoPrintReceipt;
    }

    public int getKitchenPrintStyle() {
        return kitchenPrintStyle;
    }

    public void setKitchenPrintStyle(int kitchenPrintStyle) {
        this.kitchenPrintStyle = kitchenPrintStyle;
    }

    public int getAutoPrintChangeDesk() {
        return autoPrintChangeDesk;
    }

    public void setAutoPrintChangeDesk(int autoPrintChangeDesk) {
        this.autoPrintChangeDesk = autoPrintChangeDesk;
    }

    public int getAutoPrintReduceDish() {
        return autoPrintReduceDish;
    }

    public void setAutoPrintReduceDish(int autoPrintReduceDish) {
        this.autoPrintReduceDish = autoPrintReduceDish;
    }

    /**
     * Labels and values are joined with no separator. For example, fontSize 12 and
     * autoPrintKitchenOrder 1 give "fontSize : 12autoPrintKitchenOrder : 1...". The last label
     * also has no colon, so anything that parses this text must follow that exact layout.
     */
    @Override
    public String toString() {
        return "fontSize : " + fontSize + "autoPrintKitchenOrder : " +
                autoPrintKitchenOrder + "autoPrintReceipt : " +
                autoPrintReceipt + "kitchenPrintStyle : " +
                kitchenPrintStyle + "autoPrintChangeDesk:"+autoPrintChangeDesk+"autoPrintReduceDish"+autoPrintReduceDish;
    }
}
