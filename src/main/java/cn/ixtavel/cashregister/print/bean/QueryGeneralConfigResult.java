/*
 * Holds a query result: it extends BaseInfo with a list of PrinterConfig entries and one
 * GlobalPrintConfig. Both fields stay null until they are set.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.BaseInfo;

import java.util.List;

public class QueryGeneralConfigResult extends BaseInfo {

    private List<PrinterConfig> result;
    private GlobalPrintConfig config;

    public List<PrinterConfig> getResult() {
        return result;
    }

    public void setResult(List<PrinterConfig> result) {
        this.result = result;
    }

    public GlobalPrintConfig getConfig() {
        return config;
    }

    public void setConfig(GlobalPrintConfig config) {
        this.config = config;
    }
}
