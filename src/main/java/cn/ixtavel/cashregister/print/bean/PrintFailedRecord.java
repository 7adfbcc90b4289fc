/*
 * Holds the state of one failed print job in a mutable bean with no logic. It stores the printer
 * and outline ids, a print record id plus a list of record ids, an int type, the text to print, a
 * separate display string, and the PrintSetting the job came from. The connection and last-item
 * flags stay false until their setters are called.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

/**
 * 打印失败的记录
 */
public class PrintFailedRecord {
    private String printerId;
    private String printOutLineId;
    private String printRecordId;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getRecordIds.
     */
    private List<String> recordIds;
    /**
     * Any int is accepted with no range check; an unset record reads 0.
     */
    private int type;
    private String data;
    /**
     * showInfoData is set independently of data; nothing here derives one from the other.
     */
    private String showInfoData;
    /**
     * Stored by reference, so the failed record and the caller share one PrintSetting object.
     */
    private PrintSetting printSetting;
    private boolean isConnected = false;// 是否已经连接
    private boolean isLast = false;// 是否是最后一个

    public List<String> getRecordIds() {
        return recordIds;
    }

    public void setRecordIds(List<String> recordIds) {
        this.recordIds = recordIds;
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getShowInfoData() {
        return showInfoData;
    }

    public void setShowInfoData(String showInfoData) {
        this.showInfoData = showInfoData;
    }

    public String getPrintOutLineId() {
        return printOutLineId;
    }

    public void setPrintOutLineId(String printOutLineId) {
        this.printOutLineId = printOutLineId;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public String getPrintRecordId() {
        return printRecordId;
    }

    public void setPrintRecordId(String printRecordId) {
        this.printRecordId = printRecordId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public PrintSetting getPrintSetting() {
        return printSetting;
    }

    public void setPrintSetting(PrintSetting printSetting) {
        this.printSetting = printSetting;
    }
}
