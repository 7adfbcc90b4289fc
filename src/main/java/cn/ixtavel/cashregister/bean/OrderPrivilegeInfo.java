/*
 * Describes one discount applied to an order, with the amount in cents. It converts to
 * GetOrderDetailResultRespMsg.OrderPrivilegeInfo and also travels through an Android Parcel. toPB
 * swaps null strings for "" because the protobuf builder does not accept null. The Parcel
 * constructor must read the int and the three strings in the order writeToParcel writes them.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

/**
 * 订单享受的优惠：discount 为优惠金额（分）；privilegeType、discountType 为数字字符串
 */
public class OrderPrivilegeInfo implements Parcelable {

    /**
     * Cents; for example, 500 means 5.00 yuan off.
     */
    private int discount;
    /**
     * Numeric codes kept as strings; nothing here checks them, so parse them before any numeric
     * comparison.
     */
    private String privilegeType;
    private String privilegeName;
    private String discountType;

    public OrderPrivilegeInfo() {
    }

    /**
     * Null strings are sent as "".
     */
    public GetOrderDetailResultRespMsg.OrderPrivilegeInfo toPB() {
        return GetOrderDetailResultRespMsg.OrderPrivilegeInfo.newBuilder()
                .setDiscount(discount)
                .setPrivilegeType(privilegeType == null ? "" : privilegeType)
                .setPrivilegeName(privilegeName == null ? "" : privilegeName)
                .setDiscountType(discountType == null ? "" : discountType)
                .build();
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public String getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(String privilegeType) {
        this.privilegeType = privilegeType;
    }

    public String getPrivilegeName() {
        return privilegeName;
    }

    public void setPrivilegeName(String privilegeName) {
        this.privilegeName = privilegeName;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * Reads discount first and then the three strings, mirroring writeToParcel. A mismatch would
     * shift every later value.
     */
    protected OrderPrivilegeInfo(Parcel in) {
        this.discount = in.readInt();
        this.privilegeType = in.readString();
        this.privilegeName = in.readString();
        this.discountType = in.readString();
    }

    /**
     * Null strings are written as null and come back null, unlike toPB, which turns them into "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.discount);
        dest.writeString(this.privilegeType);
        dest.writeString(this.privilegeName);
        dest.writeString(this.discountType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this CREATOR via the protected Parcel constructor.
     */
    public static final Creator<OrderPrivilegeInfo> CREATOR = new Creator<OrderPrivilegeInfo>() {
        @Override
        public OrderPrivilegeInfo createFromParcel(Parcel in) {
            return new OrderPrivilegeInfo(in);
        }

        @Override
        public OrderPrivilegeInfo[] newArray(int size) {
            return new OrderPrivilegeInfo[size];
        }
    };
}
