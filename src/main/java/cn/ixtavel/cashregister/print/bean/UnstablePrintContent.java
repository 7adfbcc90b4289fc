/*
 * Holds a list of PrinterConfig entries, stored and returned through a plain getter and setter.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

public class UnstablePrintContent {

    private List<PrinterConfig> printerConfig;

    public List<PrinterConfig> getPrinterConfig() {
        return printerConfig;
    }

    public void setPrinterConfig(List<PrinterConfig> printerConfig) {
        this.printerConfig = printerConfig;
    }
}
