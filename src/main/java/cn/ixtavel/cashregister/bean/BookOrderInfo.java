/*
 * A booking record moved between screens as a Parcelable. writeToParcel and the Parcel constructor
 * must list the fields in one fixed order: eight strings, count, gender, createTime, then the desk
 * list through BookDeskInfo's CREATOR. A field added to one of the two methods and not the other
 * shifts every read after it. Times are kept as strings, so comparing or showing them needs
 * parsing by the caller. count and gender are ints that default to 0 when unset, and 0 reads as
 * the women's value under the field note.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 预订单
 */
public class BookOrderInfo implements Parcelable {

    private String orderId;
    private String startTime;//到店时间
    private String expectedArriveTime;//预计到店时间 yyyy-MM-dd HH:mm:ss
    private String reservedStatus;//0:预约成功未到餐厅，1:已到店，2:预约取消，5:逾期未到
    private String linkmanName;
    private String linkmanTel;
    /**
     * A String, unlike count and gender, so it may be null and is written with writeString.
     */
    private String member;
    private String remark;
    private int count;//人数
    private int gender;//0 女士 1 先生
    private String createTime;
    /**
     * May be null. writeTypedList stores null as a -1 length, and createTypedArrayList turns that
     * back into null, so null survives the round trip.
     */
    private List<BookDeskInfo> resources;

    public BookOrderInfo() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpectedArriveTime() {
        return expectedArriveTime;
    }

    public void setExpectedArriveTime(String expectedArriveTime) {
        this.expectedArriveTime = expectedArriveTime;
    }

    public String getReservedStatus() {
        return reservedStatus;
    }

    public void setReservedStatus(String reservedStatus) {
        this.reservedStatus = reservedStatus;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public void setLinkmanName(String linkmanName) {
        this.linkmanName = linkmanName;
    }

    public String getLinkmanTel() {
        return linkmanTel;
    }

    public void setLinkmanTel(String linkmanTel) {
        this.linkmanTel = linkmanTel;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<BookDeskInfo> getResources() {
        return resources;
    }

    public void setResources(List<BookDeskInfo> resources) {
        this.resources = resources;
    }

    /**
     * Must read in exactly the order writeToParcel writes. Reading a field in the wrong place
     * gives wrong values for it and for every field after it.
     */
    protected BookOrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.startTime = in.readString();
        this.expectedArriveTime = in.readString();
        this.reservedStatus = in.readString();
        this.linkmanName = in.readString();
        this.linkmanTel = in.readString();
        this.member = in.readString();
        this.remark = in.readString();
        // count and gender sit between remark and createTime in both methods. Moving them on one
        // side only would mix up ints and strings.
        this.count = in.readInt();
        this.gender = in.readInt();
        this.createTime = in.readString();
        // Rebuilds the desks as an ArrayList through BookDeskInfo.CREATOR; a list written as null
        // comes back as null.
        this.resources = in.createTypedArrayList(BookDeskInfo.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.startTime);
        dest.writeString(this.expectedArriveTime);
        dest.writeString(this.reservedStatus);
        dest.writeString(this.linkmanName);
        dest.writeString(this.linkmanTel);
        dest.writeString(this.member);
        dest.writeString(this.remark);
        dest.writeInt(this.count);
        dest.writeInt(this.gender);
        dest.writeString(this.createTime);
        // Each desk is written by its own writeToParcel, matching the CREATOR used when reading.
        dest.writeTypedList(this.resources);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild a BookOrderInfo from a Bundle or Intent.
     */
    public static final Creator<BookOrderInfo> CREATOR = new Creator<BookOrderInfo>() {
        @Override
        public BookOrderInfo createFromParcel(Parcel in) {
            return new BookOrderInfo(in);
        }

        @Override
        public BookOrderInfo[] newArray(int size) {
            // Returns an array of nulls of the given size.
            return new BookOrderInfo[size];
        }
    };
}
