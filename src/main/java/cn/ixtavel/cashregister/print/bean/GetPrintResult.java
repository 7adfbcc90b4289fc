/*
 * Adds merchant information and a list of per-printer PrintContents to the fields inherited from
 * BaseInfo. It stores values only and does no work of its own.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.BaseInfo;

import java.util.List;

public class GetPrintResult extends BaseInfo {
    private EntInfo entInfo;
    private List<PrintContents> printContents;

    public EntInfo getEntInfo() {
        return entInfo;
    }

    public void setEntInfo(EntInfo entInfo) {
        this.entInfo = entInfo;
    }

    public List<PrintContents> getPrintContents() {
        return printContents;
    }

    public void setPrintContents(List<PrintContents> printContents) {
        this.printContents = printContents;
    }
}
