/*
 * Holds one print job's data: the target printer id, how many copies, the CustomInfo content, a
 * print record id and a creation time. All fields are plain accessors with no validation.
 */
package cn.ixtavel.cashregister.print.bean;

public class CustomPrintData {
    private String printerId;
    /**
     * Starts at 0 until set; nothing here checks that the count is positive.
     */
    private int printCount;
    private CustomInfo customInfo;
    private String printRecordId;
    /**
     * Kept as an unparsed string.
     */
    private String createTime;

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public int getPrintCount() {
        return printCount;
    }

    public void setPrintCount(int printCount) {
        this.printCount = printCount;
    }

    public CustomInfo getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(CustomInfo customInfo) {
        this.customInfo = customInfo;
    }

    public String getPrintRecordId() {
        return printRecordId;
    }

    public void setPrintRecordId(String printRecordId) {
        this.printRecordId = printRecordId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
