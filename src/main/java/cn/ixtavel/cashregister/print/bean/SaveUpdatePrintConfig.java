/*
 * Bundles a PrintControlDevice and a PrinterConfig into one object with no logic. Each part is
 * stored by reference and stays null until its setter is called, so readers must allow either to
 * be missing.
 */
package cn.ixtavel.cashregister.print.bean;

public class SaveUpdatePrintConfig {
    private PrintControlDevice printControlDevice;
    private PrinterConfig printerConfig;

    public PrinterConfig getPrinterConfig() {
        return printerConfig;
    }

    public void setPrinterConfig(PrinterConfig printerConfig) {
        this.printerConfig = printerConfig;
    }

    public PrintControlDevice getPrintControlDevice() {
        return printControlDevice;
    }

    public void setPrintControlDevice(PrintControlDevice printControlDevice) {
        this.printControlDevice = printControlDevice;
    }
}
