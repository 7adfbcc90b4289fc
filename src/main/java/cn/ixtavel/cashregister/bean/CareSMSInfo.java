/*
 * Holds one care SMS template record as plain fields with getters and setters, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move all
 * sixteen fields in one fixed order, which is not the declaration order. CREATOR calls that
 * constructor to rebuild an object, so the write and read sequences must stay identical in order
 * and type.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CareSMSInfo implements Parcelable{
    private int    sort;
    private String id;
    private String remark;
    private int    enableStatus;
    private String content;
    private String title;

    /**
     * Kept separate from content and usingContent; the class sets and copies each of the three on
     * its own and never derives one from another.
     */
    private String lastestContent;

    private int    auditStatus;

    private String subType;

    private String modifiedTime;

    private int    timeParam;

    private String type;

    private int    latestAuditStatus;

    private int    isSend;

    private String usingContent;

    private String usingUrl;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getTimeParam() {
        return timeParam;
    }

    public void setTimeParam(int timeParam) {
        this.timeParam = timeParam;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    public void setEnableStatus(int enableStatus) {
        this.enableStatus = enableStatus;
    }

    public String getUsingContent() {
        return usingContent;
    }

    public void setUsingContent(String usingContent) {
        this.usingContent = usingContent;
    }

    public String getUsingUrl() {
        return usingUrl;
    }

    public void setUsingUrl(String usingUrl) {
        this.usingUrl = usingUrl;
    }

    public int getLatestAuditStatus() {
        return latestAuditStatus;
    }

    public void setLatestAuditStatus(int latestAuditStatus) {
        this.latestAuditStatus = latestAuditStatus;
    }

    public String getLastestContent() {
        return lastestContent;
    }

    public void setLastestContent(String lastestContent) {
        this.lastestContent = lastestContent;
    }




    /**
     * Empty constructor for building an instance field by field through the setters; every int
     * starts at 0 and every String at null.
     */
    public CareSMSInfo() {

    }


    /**
     * Returns 0 because no field is a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString also carries null, so a null title comes back as null rather than an empty
     * string; flags goes unused because no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.id);
        dest.writeInt(this.isSend);
        dest.writeString(this.modifiedTime);
        dest.writeString(this.remark);
        dest.writeInt(this.sort);
        dest.writeString(this.subType);
        dest.writeInt(this.timeParam);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeInt(this.auditStatus);
        dest.writeInt(this.enableStatus);
        dest.writeString(this.usingContent);
        dest.writeString(this.usingUrl);
        dest.writeInt(this.latestAuditStatus);
        // Written last, so the constructor must read it last too; a new field should be appended
        // after it here and after the matching read.
        dest.writeString(this.lastestContent);

    }

    /**
     * Reads in exactly the order writeToParcel wrote. Swapping two reads of the same kind would
     * silently exchange values, for example id with content, and mixing an int read with a String
     * read would misalign every later field.
     */
    protected CareSMSInfo(Parcel in) {
        this.content = in.readString();
        this.id = in.readString();
        this.isSend = in.readInt();
        this.modifiedTime = in.readString();
        this.remark = in.readString();
        this.sort = in.readInt();
        this.subType = in.readString();
        this.timeParam = in.readInt();
        this.title = in.readString();
        this.type = in.readString();
        this.auditStatus = in.readInt();
        this.enableStatus = in.readInt();
        this.usingContent = in.readString();
        this.usingUrl = in.readString();

        this.latestAuditStatus = in.readInt();
        this.lastestContent = in.readString();

    }

    /**
     * Android looks up this public static field by name to unparcel the class; createFromParcel
     * delegates to the protected constructor, and newArray supplies arrays for typed-array reads.
     */
    public static final Creator<CareSMSInfo> CREATOR = new Creator<CareSMSInfo>() {
        @Override
        public CareSMSInfo createFromParcel(Parcel source) {
            return new CareSMSInfo(source);
        }

        @Override
        public CareSMSInfo[] newArray(int size) {
            return new CareSMSInfo[size];
        }
    };
}
