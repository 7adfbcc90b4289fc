/*
 * Holds one print job: the target printer id, the pages of bytes to send, the outline id that keys
 * its local record and server report, a local-task flag, comma-separated order ids, and a creation
 * time used to decide expiry.
 */
package cn.ixtavel.cashregister.print.printtask;

import java.util.List;
import java.util.UUID;

public class PrintTask {
    private long createTime;
    /**
     * Lifetime in seconds; the default of 5 * 60 gives 300 seconds.
     */
    private int usefulTime = 5 * 60;
    private String printerId;
    /**
     * Each element is one page passed to printPage. The list stays null until setPrintBuf is
     * called.
     */
    private List<byte[]> printBuf;
    private String printOutlineId;
    private boolean isLocalTask = false;
    /**
     * Comma-separated order ids that printSuccess splits apart.
     */
    private String orderIds;

    public PrintTask(long createTime, String printerId, String printOutlineId, boolean isLocalTask) {
        this.isLocalTask = isLocalTask;
        this.createTime = createTime;
        this.printerId = printerId;
        this.printOutlineId = printOutlineId;
    }

    /**
     * Gives the task a random UUID as its outline id instead of taking one from the caller.
     */
    public PrintTask(long createTime, String printerId, boolean isLocalTask) {
        this.isLocalTask = isLocalTask;
        this.createTime = createTime;
        this.printerId = printerId;
        this.printOutlineId = UUID.randomUUID().toString();
    }

    /**
     * createTime is in milliseconds, while usefulTime is in seconds and is scaled by 1000. With
     * the default, a task created 300,001 ms ago is expired, and one created exactly 300,000 ms
     * ago is not.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() - createTime > usefulTime * 1000;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getUsefulTime() {
        return usefulTime;
    }

    public void setUsefulTime(int usefulTime) {
        this.usefulTime = usefulTime;
    }

    public String getPrinterId() {
        return printerId;
    }

    public void setPrinterId(String printerId) {
        this.printerId = printerId;
    }

    public List<byte[]> getPrintBuf() {
        return printBuf;
    }

    public void setPrintBuf(List<byte[]> printBuf) {
        this.printBuf = printBuf;
    }

    public String getPrintOutlineId() {
        return printOutlineId;
    }

    public void setPrintOutlineId(String printOutlineId) {
        this.printOutlineId = printOutlineId;
    }

    public boolean isLocalTask() {
        return isLocalTask;
    }

    public void setLocalTask(boolean localTask) {
        isLocalTask = localTask;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }
}
