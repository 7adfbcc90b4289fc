/*
 * Wraps the reservation id attached to a table. It converts the id to and from
 * GetOrderDetailResultRespMsg.DeskReserveInfo and carries it in an Android Parcel.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

/**
 * 桌位上的预订（id 为预订单 id）
 */
public class DeskReserveInfo implements Parcelable {

    private String id;

    public DeskReserveInfo() {
    }

    public DeskReserveInfo(GetOrderDetailResultRespMsg.DeskReserveInfo info) {
        this.id = info.getId();
    }

    /**
     * A null id becomes "" because the protobuf builder does not accept null. Reading that message
     * back therefore gives "", not null.
     */
    public GetOrderDetailResultRespMsg.DeskReserveInfo toPB() {
        return GetOrderDetailResultRespMsg.DeskReserveInfo.newBuilder()
                .setId(id == null ? "" : id)
                .build();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the single string written by writeToParcel. A null id survives the Parcel round trip
     * as null.
     */
    protected DeskReserveInfo(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeskReserveInfo> CREATOR = new Creator<DeskReserveInfo>() {
        @Override
        public DeskReserveInfo createFromParcel(Parcel in) {
            return new DeskReserveInfo(in);
        }

        @Override
        public DeskReserveInfo[] newArray(int size) {
            return new DeskReserveInfo[size];
        }
    };
}
