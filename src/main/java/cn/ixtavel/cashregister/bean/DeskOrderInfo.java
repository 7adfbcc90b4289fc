/*
 * Represents an order sitting on a table, with amounts in cents. It converts both ways to the
 * protobuf message GetOrderDetailResultRespMsg.DeskOrderInfo and also travels through Android
 * Parcels. The protobuf constructor copies every field in, and toPB builds the message back. toPB
 * replaces null strings with "" because protobuf builders throw on null. The Parcel constructor
 * and writeToParcel share one field order that must stay in step.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

/**
 * 桌位上的订单（金额为分）
 */
public class DeskOrderInfo implements Parcelable {

    private String orderId;
    private String orderNo;
    private int orderStatus;
    /**
     * totalAmount and payAmount are int cents; for example, 3800 means 38.00 yuan.
     */
    private int totalAmount;
    private int payAmount;
    private String userPhone;
    private String createTime;
    private String payFlag;

    public DeskOrderInfo() {
    }

    /**
     * Protobuf getters return "" or 0 for unset fields. So the strings here are never null right
     * after this constructor, unlike after the no-arg one.
     */
    public DeskOrderInfo(GetOrderDetailResultRespMsg.DeskOrderInfo info) {
        this.orderId = info.getOrderId();
        this.orderNo = info.getOrderNo();
        this.orderStatus = info.getOrderStatus();
        this.totalAmount = info.getTotalAmount();
        this.payAmount = info.getPayAmount();
        this.userPhone = info.getUserPhone();
        this.createTime = info.getCreateTime();
        this.payFlag = info.getPayFlag();
    }

    /**
     * Null strings are sent as "".
     */
    public GetOrderDetailResultRespMsg.DeskOrderInfo toPB() {
        // Round trip example: a bean made with the no-arg constructor and no orderId yields a
        // message whose orderId is "". Converting that message back gives "", not null.
        return GetOrderDetailResultRespMsg.DeskOrderInfo.newBuilder()
                .setOrderId(orderId == null ? "" : orderId)
                .setOrderNo(orderNo == null ? "" : orderNo)
                .setOrderStatus(orderStatus)
                .setTotalAmount(totalAmount)
                .setPayAmount(payAmount)
                .setUserPhone(userPhone == null ? "" : userPhone)
                .setCreateTime(createTime == null ? "" : createTime)
                .setPayFlag(payFlag == null ? "" : payFlag)
                .build();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    /**
     * Reads in the same order as writeToParcel: two strings, three ints, then three strings. Any
     * mismatch shifts every later field.
     */
    protected DeskOrderInfo(Parcel in) {
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderStatus = in.readInt();
        this.totalAmount = in.readInt();
        this.payAmount = in.readInt();
        this.userPhone = in.readString();
        this.createTime = in.readString();
        this.payFlag = in.readString();
    }

    /**
     * Parcel.writeString accepts null, so unlike toPB no replacement is needed here; a null field
     * is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeInt(this.orderStatus);
        dest.writeInt(this.totalAmount);
        dest.writeInt(this.payAmount);
        dest.writeString(this.userPhone);
        dest.writeString(this.createTime);
        dest.writeString(this.payFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this CREATOR, which delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<DeskOrderInfo> CREATOR = new Creator<DeskOrderInfo>() {
        @Override
        public DeskOrderInfo createFromParcel(Parcel in) {
            return new DeskOrderInfo(in);
        }

        @Override
        public DeskOrderInfo[] newArray(int size) {
            return new DeskOrderInfo[size];
        }
    };
}
