/*
 * Parcelable bean for the ordering setup, made of an int haveToPay, a checkout way and a desk
 * switch status, so it can travel inside an Intent or Bundle. It is written as an int followed by
 * two strings and read back in that same order.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BusinessMode implements Parcelable {
    private int haveToPay;
    /*
    点餐付款方式
     */
    private String checkoutWay;
    /*
    桌台开关状态
     */
    private String deskSwitchStatus;

    public BusinessMode() {
    }

    /**
     * The read order must match writeToParcel exactly; a new field has to be added at the same
     * position in both methods, or every later value is read into the wrong field.
     */
    protected BusinessMode(Parcel in) {
        haveToPay = in.readInt();
        checkoutWay = in.readString();
        deskSwitchStatus = in.readString();
    }

    public int getHaveToPay() {
        return haveToPay;
    }

    public void setHaveToPay(int haveToPay) {
        this.haveToPay = haveToPay;
    }

    public String getCheckoutWay() {
        return checkoutWay;
    }

    public void setCheckoutWay(String checkoutWay) {
        this.checkoutWay = checkoutWay;
    }

    public String getDeskSwitchStatus() {
        return deskSwitchStatus;
    }

    public void setDeskSwitchStatus(String deskSwitchStatus) {
        this.deskSwitchStatus = deskSwitchStatus;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(haveToPay);
        dest.writeString(checkoutWay);
        dest.writeString(deskSwitchStatus);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild objects from a parcel; newArray
     * serves typed arrays of the bean.
     */
    public static final Parcelable.Creator<BusinessMode> CREATOR = new Parcelable.Creator<BusinessMode>() {
        @Override
        public BusinessMode createFromParcel(Parcel source) {
            return new BusinessMode(source);
        }

        @Override
        public BusinessMode[] newArray(int size) {
            return new BusinessMode[size];
        }
    };
}
