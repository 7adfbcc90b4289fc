/*
 * Holds two privilege strings and carries them across an Android Parcel, writing and reading them
 * in the same order.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetailPrivilege implements Parcelable {
    private String PrivilegeContent;
    private String privilege;

    public String getPrivilegeContent() {
        return PrivilegeContent;
    }

    public void setPrivilegeContent(String privilegeContent) {
        PrivilegeContent = privilegeContent;
    }

    public String getPriviege() {
        return privilege;
    }

    public void setPrivilege(String privilege) {
        this.privilege = privilege;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PrivilegeContent);
        dest.writeString(this.privilege);
    }

    public static final Creator<OrderDetailPrivilege> CREATOR = new Creator<OrderDetailPrivilege>() {
        @Override
        public OrderDetailPrivilege createFromParcel(Parcel in) {
            // Sets the fields directly on a fresh instance, in the order writeToParcel wrote them.
            // Null strings come back as null.
            OrderDetailPrivilege collectOrderBody = new OrderDetailPrivilege();
            collectOrderBody.PrivilegeContent = in.readString();
            collectOrderBody.privilege = in.readString();
            return collectOrderBody;
        }

        @Override
        public OrderDetailPrivilege[] newArray(int size) {
            return new OrderDetailPrivilege[size];
        }
    };
}
