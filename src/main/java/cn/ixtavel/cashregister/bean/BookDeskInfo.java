/*
 * A booking's desk entry, made Parcelable so it can travel in a Bundle by itself or inside a
 * parcelled BookOrderInfo desk list. All three fields are Strings and may be null; the parcel code
 * writes and reads them in one fixed order.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 预订单的桌位：categoryId 为桌位类型，resourceNo 为桌号
 */
public class BookDeskInfo implements Parcelable {

    private String resourceId;
    private String categoryId;
    private String resourceNo;

    public BookDeskInfo() {
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getResourceNo() {
        return resourceNo;
    }

    public void setResourceNo(String resourceNo) {
        this.resourceNo = resourceNo;
    }

    /**
     * Reads resourceId, categoryId and resourceNo in the order writeToParcel writes them. All
     * three are strings, so a mismatch would not fail, but it would silently give wrong fields.
     */
    protected BookDeskInfo(Parcel in) {
        this.resourceId = in.readString();
        this.categoryId = in.readString();
        this.resourceNo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resourceId);
        dest.writeString(this.categoryId);
        dest.writeString(this.resourceNo);
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * BookOrderInfo's parcel constructor uses this to rebuild its desk list, so it must stay
     * public static final and keep this name.
     */
    public static final Creator<BookDeskInfo> CREATOR = new Creator<BookDeskInfo>() {
        @Override
        public BookDeskInfo createFromParcel(Parcel in) {
            return new BookDeskInfo(in);
        }

        @Override
        public BookDeskInfo[] newArray(int size) {
            // Returns an array of nulls for the Parcel code to fill.
            return new BookDeskInfo[size];
        }
    };
}
