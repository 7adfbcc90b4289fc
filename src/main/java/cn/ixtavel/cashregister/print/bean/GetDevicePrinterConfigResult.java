/*
 * Holds the response for a device's printer setup: a list of per-dish-type print configs, plus the
 * receipt printer ids kept as one unsplit string.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.BaseInfo;

import java.util.List;

public class GetDevicePrinterConfigResult extends BaseInfo {

    private List<DishTypePrintConfig> result;
    private String receiptCoupletPrinterConfigs;//小票打印设备ids

    public List<DishTypePrintConfig> getResult() {
        return result;
    }

    public void setResult(List<DishTypePrintConfig> result) {
        this.result = result;
    }

    public String getReceiptCoupletPrinterConfigs() {
        return receiptCoupletPrinterConfigs;
    }

    public void setReceiptCoupletPrinterConfigs(String receiptCoupletPrinterConfigs) {
        this.receiptCoupletPrinterConfigs = receiptCoupletPrinterConfigs;
    }
}
