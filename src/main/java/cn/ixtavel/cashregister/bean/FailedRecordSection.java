/*
 * Adapts failed print records to the sectioned-list model of BaseRecyclerViewAdapterHelper's
 * SectionEntity. Header rows are built with header text plus the desk type, desk number, order id,
 * order number and order time. Item rows wrap one PrintFailedRecord and leave those five order
 * fields null.
 */
package cn.ixtavel.cashregister.bean;

import cn.ixtavel.cashregister.print.bean.PrintFailedRecord;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FailedRecordSection extends SectionEntity<PrintFailedRecord> {

    private String deskType;
    private String deskNo;
    private String orderId;
    private String orderNo;
    private String orderTime;

    public FailedRecordSection(boolean isHeader, String header, String deskType, String deskNo, String orderId, String orderNo, String orderTime) {
        super(isHeader, header);
        this.deskType = deskType;
        this.deskNo = deskNo;
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.orderTime = orderTime;
    }

    public FailedRecordSection(PrintFailedRecord printFailedRecord) {
        super(printFailedRecord);
    }

    public String getDeskType() {
        return deskType;
    }

    public String getDeskNo() {
        return deskNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }
}
