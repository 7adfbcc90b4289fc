/*
 * Holds the reply to an update check: the result code and message, the new version, its download
 * link, how strongly the update is urged, the texts to show and a MAC address. It keeps returnCode
 * and returnMsg as its own fields instead of extending BaseInfo. As a Parcelable it can be handed
 * between Android components; the Parcel constructor and writeToParcel move all nine strings in
 * one fixed order.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 检查更新的返回（returnCode "01" 表示有新版本）
 */
public class VersionInfo implements Parcelable {

    private String returnCode;
    private String returnMsg;
    private String newVersion;//如 3.0.3
    private String downLoadUrl;
    /**
     * Held as a string level, not a boolean, so checks on it compare text.
     */
    private String forceUpdate;//更新级别
    private String updateTitle;
    private String updatePrompt;
    private String updateRemind;
    private String macAddress;

    public VersionInfo() {
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdatePrompt() {
        return updatePrompt;
    }

    public void setUpdatePrompt(String updatePrompt) {
        this.updatePrompt = updatePrompt;
    }

    public String getUpdateRemind() {
        return updateRemind;
    }

    public void setUpdateRemind(String updateRemind) {
        this.updateRemind = updateRemind;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them. A new field must be added at
     * the same position in both methods, or every later value shifts into the wrong field.
     */
    protected VersionInfo(Parcel in) {
        this.returnCode = in.readString();
        this.returnMsg = in.readString();
        this.newVersion = in.readString();
        this.downLoadUrl = in.readString();
        this.forceUpdate = in.readString();
        this.updateTitle = in.readString();
        this.updatePrompt = in.readString();
        this.updateRemind = in.readString();
        this.macAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString call here must have a matching readString at the same place in the
        // Parcel constructor.
        dest.writeString(this.returnCode);
        dest.writeString(this.returnMsg);
        dest.writeString(this.newVersion);
        dest.writeString(this.downLoadUrl);
        dest.writeString(this.forceUpdate);
        dest.writeString(this.updateTitle);
        dest.writeString(this.updatePrompt);
        dest.writeString(this.updateRemind);
        dest.writeString(this.macAddress);
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to recreate instances and arrays from a Parcel.
     */
    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };
}
