/*
 * Pairs a statistic's name with its count. It converts to GetOrderDetailResultRespMsg.OrderBlock
 * and travels through Android Parcels. The Parcel constructor reads the name and then the count,
 * in the same order writeToParcel writes them.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;

/**
 * 订单统计块（如菜品数、人数）：名称和数量
 */
public class OrderBlock implements Parcelable {

    private String blockName;
    private int blockCount;

    public OrderBlock() {
    }

    /**
     * A null name is sent as "".
     */
    public GetOrderDetailResultRespMsg.OrderBlock toPB() {
        // Example: name null with count 3 becomes a message with name "" and count 3.
        return GetOrderDetailResultRespMsg.OrderBlock.newBuilder()
                .setBlockName(blockName == null ? "" : blockName)
                .setBlockCount(blockCount)
                .build();
    }

    public String getBlockName() {
        return blockName;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public int getBlockCount() {
        return blockCount;
    }

    public void setBlockCount(int blockCount) {
        this.blockCount = blockCount;
    }

    /**
     * The string comes first and the int second; swapping them here without changing writeToParcel
     * misreads both values.
     */
    protected OrderBlock(Parcel in) {
        this.blockName = in.readString();
        this.blockCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.blockName);
        dest.writeInt(this.blockCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this CREATOR via the protected Parcel constructor.
     */
    public static final Creator<OrderBlock> CREATOR = new Creator<OrderBlock>() {
        @Override
        public OrderBlock createFromParcel(Parcel in) {
            return new OrderBlock(in);
        }

        @Override
        public OrderBlock[] newArray(int size) {
            return new OrderBlock[size];
        }
    };
}
