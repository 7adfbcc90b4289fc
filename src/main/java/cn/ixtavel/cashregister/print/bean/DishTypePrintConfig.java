/*
 * Carries the kitchen print setting of one dish category and, as a Parcelable, can be put into a
 * Bundle or an Intent. writeToParcel and the Parcel constructor must handle the four fields in the
 * same order: dishTypeId, dishTypeName, printConfigNames, and then selected as a single byte.
 */
package cn.ixtavel.cashregister.print.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个菜品分类的厨房打印设置：printConfigNames 为可打印该分类的设备名，selected 为当前打印机是否打印该分类
 */
public class DishTypePrintConfig implements Parcelable {

    private String dishTypeId;
    private String dishTypeName;
    /**
     * printConfigNames is a single String, not a list.
     */
    private String printConfigNames;
    private boolean selected;

    public DishTypePrintConfig() {
    }

    public String getDishTypeId() {
        return dishTypeId;
    }

    public void setDishTypeId(String dishTypeId) {
        this.dishTypeId = dishTypeId;
    }

    public String getDishTypeName() {
        return dishTypeName;
    }

    public void setDishTypeName(String dishTypeName) {
        this.dishTypeName = dishTypeName;
    }

    public String getPrintConfigNames() {
        return printConfigNames;
    }

    public void setPrintConfigNames(String printConfigNames) {
        this.printConfigNames = printConfigNames;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected DishTypePrintConfig(Parcel in) {
        this.dishTypeId = in.readString();
        this.dishTypeName = in.readString();
        this.printConfigNames = in.readString();
        // selected travels as one byte, and any nonzero value reads back as true.
        this.selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor; swapping two string writes would
        // silently swap those fields on the receiving side.
        dest.writeString(this.dishTypeId);
        dest.writeString(this.dishTypeName);
        dest.writeString(this.printConfigNames);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up CREATOR by name to rebuild instances; newArray lets arrays of this type be
     * unparcelled.
     */
    public static final Creator<DishTypePrintConfig> CREATOR = new Creator<DishTypePrintConfig>() {
        @Override
        public DishTypePrintConfig createFromParcel(Parcel in) {
            return new DishTypePrintConfig(in);
        }

        @Override
        public DishTypePrintConfig[] newArray(int size) {
            return new DishTypePrintConfig[size];
        }
    };
}
