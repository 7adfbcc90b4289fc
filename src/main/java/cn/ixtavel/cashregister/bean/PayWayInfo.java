/*
 * Records which payment method an order used, as order id, integer pay way and description, and
 * offers three ways to move it: Parcelable for Android components, copyPayWayInfo for a detached
 * duplicate, and toPB for the GetOrderDetailResultRespMsg message. The Parcel constructor and
 * writeToParcel share the order orderId, payWay, payWayDesc.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

public class PayWayInfo implements Parcelable {
    public static final Creator<PayWayInfo> CREATOR = new Creator<PayWayInfo>() {
        @Override
        public PayWayInfo createFromParcel(Parcel in) {
            return new PayWayInfo(in);
        }

        @Override
        public PayWayInfo[] newArray(int size) {
            return new PayWayInfo[size];
        }
    };
    private String orderId;
    private int payWay;
    private String payWayDesc;

    public PayWayInfo() {
    }

    protected PayWayInfo(Parcel in) {
        orderId = in.readString();
        payWay = in.readInt();
        payWayDesc = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeInt(payWay);
        dest.writeString(payWayDesc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public String getPayWayDesc() {
        return payWayDesc;
    }

    public void setPayWayDesc(String payWayDesc) {
        this.payWayDesc = payWayDesc;
    }

    /**
     * Leaves payWayDesc out and quotes the int payWay, e.g. PayWayInfo{orderId='A1', payWay='3'}.
     */
    @Override
    public String toString() {
        return "PayWayInfo{" +
                "orderId='" + orderId + '\'' +
                ", payWay='" + payWay + '\'' +
                '}';
    }

    /**
     * Builds a new instance through the setters; the strings are shared, which is harmless since
     * String is immutable, so later setter calls on either object do not affect the other.
     */
    public PayWayInfo copyPayWayInfo() {
        PayWayInfo payWayInfo = new PayWayInfo();
        payWayInfo.setOrderId(this.orderId);
        payWayInfo.setPayWay(this.payWay);
        payWayInfo.setPayWayDesc(this.payWayDesc);
        return payWayInfo;
    }

    /**
     * Replaces null strings with "" so an unset orderId or payWayDesc reaches the builder as an
     * empty string rather than as null.
     */
    public GetOrderDetailResultRespMsg.PayWayInfo toPB() {
        GetOrderDetailResultRespMsg.PayWayInfo payWayInfo = GetOrderDetailResultRespMsg.PayWayInfo.newBuilder()
                .setOrderId(orderId == null ? "" : orderId)
                .setPayWay(payWay)
                .setPayWayDesc(payWayDesc == null ? "" : payWayDesc)
                .build();

        return payWayInfo;
    }
}
