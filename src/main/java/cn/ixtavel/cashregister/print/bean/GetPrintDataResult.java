/*
 * Pairs one PrintData with the list of PrintSetting entries that go with it, as one item of
 * GetPrintDataList.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

public class GetPrintDataResult {
    private PrintData printData;
    private List<PrintSetting> printSetting;

    public PrintData getPrintData() {
        return printData;
    }

    public void setPrintData(PrintData printData) {
        this.printData = printData;
    }

    public List<PrintSetting> getPrintSetting() {
        return printSetting;
    }

    public void setPrintSetting(List<PrintSetting> printSetting) {
        this.printSetting = printSetting;
    }

    /**
     * The ternaries guard the nested toString calls. A missing printData or printSetting shows as
     * null in the text instead of throwing, so a half-filled result can still be logged.
     */
    @Override
    public String toString() {
        return "GetPrintDataResult{" +
                "printData=" + (printData == null ? null : printData.toString()) +
                ", printSetting=" + (printSetting != null ? printSetting.toString() : null) +
                '}';
    }
}
