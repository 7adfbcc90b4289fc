/*
 * Models one dining table as a Parcelable bean that can pass between Android components, be
 * filtered for Gson through @Expose, and be converted to and from the
 * GetOrderDetailResultRespMsg.DeskInfo protobuf message. The protobuf constructor copies the
 * scalar fields and wraps each nested order and reservation message in a DeskOrderInfo or
 * DeskReserveInfo. toPB walks the same lists back through their own toPB methods. The table type
 * is a String here but an int in the protobuf, so it is turned into text on the way in and parsed
 * back by stringTOInt on the way out. Equality and hashing both rest on deskId alone.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌台
 */
public class DeskInfo implements Parcelable {
    @Expose
    private String deskId;
    private int status; //桌台状态，1空闲，2已点餐，3锁定,其中已点餐状态中还需要详细判断有第几单未结账，可根据返回信息中OrderInfoList中count判断，值为0表示除最后一单外没有未结账的单，值大于0，则改桌台存在从最后一单到第count个一共count单未结账的单。
    private int count;
    @Expose
    private String deskNo; // 别名
    @Expose
    private String deskType;
    private List<DeskOrderInfo> orderInfoList;
    private List<DeskReserveInfo> reservationList;
    private boolean isCheckOut;// 是否结账

    public String getDeskId() {
        return deskId;
    }

    public void setDeskId(String deskId) {
        this.deskId = deskId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DeskInfo() {
    }

    public String getDeskNo() {
        return deskNo;
    }

    public void setDeskNo(String deskNo) {
        this.deskNo = deskNo;
    }

    public String getDeskType() {
        return deskType;
    }

    public void setDeskType(String deskType) {
        this.deskType = deskType;
    }

    public List<DeskOrderInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public void setOrderInfoList(List<DeskOrderInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public List<DeskReserveInfo> getReservationList() {
        return reservationList;
    }

    public void setReservationList(List<DeskReserveInfo> reservationList) {
        this.reservationList = reservationList;
    }

    public boolean isCheckOut() {
        return isCheckOut;
    }

    public void setCheckOut(boolean checkOut) {
        isCheckOut = checkOut;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in exactly
        // the same order; adding or moving a field means changing both places together, or every
        // later value will be read from the wrong position.
        dest.writeString(this.deskId);
        dest.writeInt(this.status);
        dest.writeInt(this.count);
        dest.writeString(this.deskNo);
        dest.writeString(this.deskType);
        dest.writeTypedList(this.orderInfoList);
        dest.writeTypedList(this.reservationList);
        // The flag is written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isCheckOut ? (byte) 1 : (byte) 0);
    }

    protected DeskInfo(Parcel in) {
        this.deskId = in.readString();
        this.status = in.readInt();
        this.count = in.readInt();
        this.deskNo = in.readString();
        this.deskType = in.readString();
        this.orderInfoList = in.createTypedArrayList(DeskOrderInfo.CREATOR);
        this.reservationList = in.createTypedArrayList(DeskReserveInfo.CREATOR);
        this.isCheckOut = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DeskInfo> CREATOR = new Parcelable.Creator<DeskInfo>() {
        @Override
        public DeskInfo createFromParcel(Parcel source) {
            return new DeskInfo(source);
        }

        @Override
        public DeskInfo[] newArray(int size) {
            return new DeskInfo[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        DeskInfo i = (DeskInfo) obj;
        if (deskId.equals(i.getDeskId())) {
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes only deskId, in line with equals, so tables with the same id land in the same
        // bucket of a HashSet or HashMap; a null id hashes to 0.
        return deskId == null ? 0 : deskId.hashCode();
    }

    public DeskInfo(GetOrderDetailResultRespMsg.DeskInfo deskInfo){
        // The protobuf desk type is numeric and is appended to an empty string to store it as
        // text, so 2 becomes "2".
        setDeskType(deskInfo.getDeskType()+"");
        setDeskNo(deskInfo.getDeskNo());
        setDeskId(deskInfo.getDeskId());
        setCount(deskInfo.getCount());
        setStatus(deskInfo.getStatus());
        // Each list is assigned only when the message holds at least one entry; an empty repeated
        // field leaves the matching list field null rather than an empty list.
        if (deskInfo.getOrderInfoListList()!=null && deskInfo.getOrderInfoListList().size()>0) {
            List<DeskOrderInfo> orderInfoList=new ArrayList<>();
            for (GetOrderDetailResultRespMsg.DeskOrderInfo orderInfo :deskInfo.getOrderInfoListList()) {
                orderInfoList.add(new DeskOrderInfo(orderInfo));
            }
            setOrderInfoList(orderInfoList);
        }
        if (deskInfo.getReservationListList()!=null && deskInfo.getReservationListList().size()>0){
            List<DeskReserveInfo> reservationList=new ArrayList<>();
            for (GetOrderDetailResultRespMsg.DeskReserveInfo info:deskInfo.getReservationListList()) {
                reservationList.add(new DeskReserveInfo(info));
            }
            setReservationList(reservationList);
        }
    }

    public GetOrderDetailResultRespMsg.DeskInfo toPB(){
        // A null list on this side becomes an empty repeated field in the message, so addAll is
        // always given a list.
        List<GetOrderDetailResultRespMsg.DeskOrderInfo> deskOrderInfoList =new ArrayList<>();
        if (orderInfoList!=null) {
            for (DeskOrderInfo orderInfo :orderInfoList) {
				deskOrderInfoList.add(orderInfo.toPB());
			}
        }
        List<GetOrderDetailResultRespMsg.DeskReserveInfo> reservationList=new ArrayList<>();
        if (this.reservationList!=null) {
			for (DeskReserveInfo deskReserveInfo : this.reservationList) {
				reservationList.add(deskReserveInfo.toPB());
			}
		}
        // stringTOInt reverses the conversion done in the protobuf constructor, turning "2" back
        // into 2.
        GetOrderDetailResultRespMsg.DeskInfo deskInfo=GetOrderDetailResultRespMsg.DeskInfo.newBuilder().setDeskId(deskId)
                .setStatus(status).setCount(count).setDeskNo(deskNo).setDeskType(stringTOInt(deskType))
                .addAllOrderInfoList(deskOrderInfoList).addAllReservationList(reservationList)
                .build();
        return deskInfo;
    }

    /**
     * Parses a numeric string, returning 0 for null, an empty string, or anything Integer.parseInt
     * rejects; for example "12" gives 12, while "" and "A1" both give 0.
     */
    public int stringTOInt(String s){

        if (TextUtils.isEmpty(s))
        {
            return 0;
        }
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {

        }
        return 0;
    }
}
