/*
 * Carries one invoice record of an order as four strings and lets it travel between Android
 * components as a Parcelable. The protected constructor reads the fields back in exactly the order
 * writeToParcel writes them, and CREATOR is the entry point the platform uses to rebuild instances
 * from a Parcel.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInvoiceBean implements Parcelable {

    private String invoiceRecordId;
    private String invoiceHeader;
    private String issueDate;
    private String invoiceStatus;

    public OrderInvoiceBean() {

    }

    /**
     * Reads the four strings in the same order writeToParcel wrote them; a Parcel holds no field
     * names, so reordering either side silently swaps values between fields.
     */
    protected OrderInvoiceBean(Parcel in) {
        invoiceRecordId = in.readString();
        invoiceHeader = in.readString();
        issueDate = in.readString();
        invoiceStatus = in.readString();
    }

    /**
     * Required by the Parcelable contract; the platform looks up this static field to unmarshal
     * single instances and typed arrays.
     */
    public static final Creator<OrderInvoiceBean> CREATOR = new Creator<OrderInvoiceBean>() {
        @Override
        public OrderInvoiceBean createFromParcel(Parcel in) {
            return new OrderInvoiceBean(in);
        }

        @Override
        public OrderInvoiceBean[] newArray(int size) {
            return new OrderInvoiceBean[size];
        }
    };

    public String getInvoiceRecordId() {
        return invoiceRecordId;
    }

    public void setInvoiceRecordId(String invoiceRecordId) {
        this.invoiceRecordId = invoiceRecordId;
    }

    public String getInvoiceHeader() {
        return invoiceHeader;
    }

    public void setInvoiceHeader(String invoiceHeader) {
        this.invoiceHeader = invoiceHeader;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceRecordId);
        dest.writeString(invoiceHeader);
        dest.writeString(issueDate);
        dest.writeString(invoiceStatus);
    }
}
