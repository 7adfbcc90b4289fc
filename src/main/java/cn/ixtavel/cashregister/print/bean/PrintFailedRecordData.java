/*
 * Groups the failed print records of one order with the order details needed to show them, such as
 * its number, desk and time. All order values are plain strings, orderTime included, so no date
 * parsing happens here. records is null until it is set.
 */
package cn.ixtavel.cashregister.print.bean;

import java.util.List;

/**
 * 一个订单的打印失败记录
 */
public class PrintFailedRecordData {

    private String orderId;
    private String orderNo;
    private String deskType;
    private String deskNo;
    private String orderTime;
    /**
     * The list is stored and returned as given, without copying, so changes made through either
     * reference are shared.
     */
    private List<PrintFailedRecord> records;

    public PrintFailedRecordData() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public List<PrintFailedRecord> getRecords() {
        return records;
    }

    public void setRecords(List<PrintFailedRecord> records) {
        this.records = records;
    }
}
