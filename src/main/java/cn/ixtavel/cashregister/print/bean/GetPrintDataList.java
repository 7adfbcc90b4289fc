/*
 * Carries a batch of print jobs and a polling interval, on top of whatever BaseInfo holds. Each
 * job pairs print data with its printer settings, and the class only stores these values.
 */
package cn.ixtavel.cashregister.print.bean;

import cn.ixtavel.cashregister.bean.BaseInfo;

import java.util.List;

public class GetPrintDataList extends BaseInfo {
    private int pollingIntervalTime;
    private List<GetPrintDataResult> printDatas;

    public int getPollingIntervalTime() {
        return pollingIntervalTime;
    }

    public void setPollingIntervalTime(int pollingIntervalTime) {
        this.pollingIntervalTime = pollingIntervalTime;
    }

    public List<GetPrintDataResult> getPrintDatas() {
        return printDatas;
    }

    public void setPrintDatas(List<GetPrintDataResult> printDatas) {
        this.printDatas = printDatas;
    }
}
